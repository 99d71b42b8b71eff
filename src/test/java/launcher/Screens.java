package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.MediaStore;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.TestSurveyApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.io.File;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Drives the app as a user would, for the start tool and the tests: starts the launcher with the
 * entry screen's permissions granted (unless -Dpermissions=ask) and a fixed device location, follows each activity that is
 * started, goes back to the one below when a screen finishes, and idles the main looper until the
 * stub server's replies have landed. The device's side: a full battery (see battery), the
 * services the app starts are run, the SMS that the stub server sends arrive, and alarm() fires
 * the app's next alarm.
 */
public class Screens {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The camera or gallery request that a screen has made and that camera() or gallery() answers. */
    private ShadowActivity.IntentForResult pictureRequest;
    /** The device's network while it is taken off (see network). */
    private NetworkInfo online;
    /** For each screen, the request code it was started with for a result, or -1. */
    private final List<Integer> requestCodes = new ArrayList<>();
    private int servicesRun;
    private int smsDelivered;

    public static Screens launch() {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    public static Screens start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (!"ask".equals(System.getProperty("permissions"))) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadowLocations = shadowOf(locations);
        shadowLocations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.2599);
        here.setLongitude(77.4126);
        here.setTime(System.currentTimeMillis());
        shadowLocations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        battery(100);
        Screens screens = new Screens();
        screens.open(intent, -1);
        return screens;
    }

    /** Starts the app and logs in through the survey login. */
    public static Screens loginSurvey(String mobile, String password) {
        Screens screens = launch();
        screens.click("card_survey");
        screens.type("mobile", mobile);
        screens.type("password", password);
        screens.click("btn_login");
        screens.waitForServer();
        return screens;
    }

    /** Clicks the visible view with that id name and follows what it opens. */
    public Screens click(String idName) {
        view(idName).performClick();
        idle();
        return this;
    }

    public Screens type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        return this;
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent, int requestCode) {
        requestCodes.add(requestCode);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    /** The device's battery: percent charged, unplugged below 100. */
    public static void battery(int percent) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, percent < 100 ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : BatteryManager.BATTERY_STATUS_FULL));
    }

    /**
     * Answers the screen's pending camera request with a small picture: written to the request's
     * EXTRA_OUTPUT where it names one, else handed back as the "data" thumbnail.
     */
    public Screens camera() {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x1e, 0x88, 0xe5));
        Uri output = pictureRequest.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent().putExtra("data", picture);
        if (output != null) {
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : current().getContentResolver().openOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data = null;
        }
        deliverResult(current(), pictureRequest.requestCode, Activity.RESULT_OK, data);
        pictureRequest = null;
        idle();
        return this;
    }

    /**
     * Answers the screen's pending gallery pick with a small picture: a file in the app's pictures
     * folder, handed back as a gallery item whose DATA column gives its path.
     */
    public Screens gallery() {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x43, 0xa0, 0x47));
        File file = new File(current().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "picked.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Uri item = Uri.parse("content://gallery/picked/1");
        shadowOf(current().getContentResolver()).setCursor(item, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }

            @Override
            public void close() {
            }
        });
        deliverResult(current(), pictureRequest.requestCode, Activity.RESULT_OK, new Intent().setData(item));
        pictureRequest = null;
        waitForServer();
        return this;
    }

    /** Takes the device off its network, or puts it back on. */
    public Screens network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) current().getSystemService(Context.CONNECTIVITY_SERVICE);
        online = online != null ? online : manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? online : null);
        return this;
    }

    /**
     * Answers the screen's latest permission request: allow grants each permission; deny leaves
     * them ungranted and, as after a first denial on a device, may be asked again with a rationale.
     */
    public Screens permissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        for (String permission : request.requestedPermissions) {
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            }
            shadowOf(current().getPackageManager()).setShouldShowRequestPermissionRationale(permission, !allow);
        }
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        return this;
    }

    /** Fires the app's next alarm as at its time and follows what it starts. */
    public Screens alarm() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        waitForServer();
        return this;
    }

    /** Delivers an SMS to the device as the SMS_RECEIVED broadcast (a GSM deliver PDU, 7-bit text). */
    public static void sms(String sender, String text) {
        byte[] address = pack7(sender);
        byte[] body = pack7(text);
        byte[] pdu = new byte[4 + address.length + 9 + 1 + body.length];
        pdu[1] = 0x04;
        pdu[2] = (byte) ((sender.length() * 7 + 3) / 4);
        pdu[3] = (byte) 0xD0;
        System.arraycopy(address, 0, pdu, 4, address.length);
        pdu[6 + address.length] = 0x62; // sent 2026-12-10 00:00
        pdu[7 + address.length] = 0x21;
        pdu[8 + address.length] = 0x01;
        pdu[4 + address.length + 9] = (byte) text.length();
        System.arraycopy(body, 0, pdu, pdu.length - body.length, body.length);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new byte[][]{pdu}).putExtra("format", "3gpp"));
    }

    private static byte[] pack7(String text) {
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0, bit = 0; i < text.length(); i++, bit += 7) {
            packed[bit / 8] |= (byte) (text.charAt(i) << (bit % 8));
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (text.charAt(i) >> (8 - bit % 8));
            }
        }
        return packed;
    }

    /** Runs the services the app started and delivers the SMS the stub server sent since. */
    private void device() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = shadowOf(app).getAllStartedServices();
        while (servicesRun < started.size()) {
            Intent service = started.get(servicesRun++);
            try {
                Class<?> cls = Class.forName(service.getComponent().getClassName());
                Robolectric.buildIntentService(cls.asSubclass(IntentService.class), service).create().handleIntent();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonArray outbox = new JsonArray();
        synchronized (TestSurveyApp.server) {
            outbox.addAll(TestSurveyApp.server.table("sms"));
        }
        while (smsDelivered < outbox.size()) {
            JsonObject sms = outbox.get(smsDelivered++).getAsJsonObject();
            sms(sms.get("sender").getAsString(), sms.get("text").getAsString());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the main looper until it is idle and lets the device do its part, then follows started
     * and finished activities.
     */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        device();
        Activity top = current();
        ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
        Intent next = shadowOf(top).getNextStartedActivity();
        Intent asked = next != null && Intent.ACTION_CHOOSER.equals(next.getAction())
                ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
        if (asked != null && forResult != null && (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())
                || Intent.ACTION_PICK.equals(asked.getAction()))) {
            pictureRequest = forResult;
        }
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(top.getPackageName())) {
            if (top.isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                requestCodes.remove(requestCodes.size() - 1);
            } else {
                stack.get(stack.size() - 1).pause().stop();
            }
            open(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
            return;
        }
        if (top.isFinishing() && stack.size() > 1) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            done.pause().stop().destroy();
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                deliverResult(below.get(), requestCode, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            below.restart().start().resume();
            idle();
        }
    }

    /** Idles until no request of the app's HTTP clients is in flight and the replies are handled. */
    public void waitForServer() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            idle();
            boolean busy = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                String name = t.getName();
                busy |= name.startsWith("Retrofit-") && !name.equals("Retrofit-Idle") || name.startsWith("OkHttp http");
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    /** Hands a result to the screen that asked for it, as the system does. */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            result.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The dialogs still showing, newest first: a progress dialog shown and closed since may be
     * newer than the one in use. A closed screen's dialogs went with its window.
     */
    public static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && !(owner instanceof Activity && ((Activity) owner).isDestroyed())) {
                showing.add(0, dialog);
            }
        }
        return showing;
    }

    /** The newest dialog still showing, or null. */
    public static Dialog dialog() {
        List<Dialog> showing = dialogs();
        return showing.isEmpty() ? null : showing.get(0);
    }

    /** The first visible view with that id name, or with "name#N" the Nth (in the open dialogs first). */
    public View view(String idName) {
        String[] nth = idName.split("#");
        List<View> found = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            find(dialog.getWindow().getDecorView(), nth[0], found);
        }
        find(current().getWindow().getDecorView(), nth[0], found);
        int n = nth.length > 1 ? Integer.parseInt(nth[1]) : 1;
        if (found.size() < n) {
            throw new IllegalArgumentException("no visible view #" + idName + " on " + current().getClass().getSimpleName());
        }
        return found.get(n - 1);
    }

    static void find(View v, String idName, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() != View.NO_ID && idName.equals(entryName(v))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), idName, found);
            }
        }
    }

    static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String entryName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }
}
