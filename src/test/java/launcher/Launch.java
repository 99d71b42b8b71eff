/*
 * Works both as a command-line entry and as the step interpreter the tests reuse. main runs the
 * nested Robolectric test Screen through JUnitCore, which launches the app and applies each step
 * from the steps property through apply. Screen then prints the view tree and writes a screenshot.
 * apply splits a step into at most three parts and passes it to Screens or to the select and row
 * helpers here. print and dump write the visible views depth-first, then the showing dialog,
 * notifications and the latest toast.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import com.db.surveyapp.TestSurveyApp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start tool: starts the app's launcher activity under Robolectric against the in-process stub
 * server, applies -Dsteps (separated by ';': click ID, type ID TEXT, sms ID NUMBER (types the
 * latest code the stub server texted to that number), select ID TEXT, row ID N, dialog TEXT,
 * menu ID, back, wait, screen, battery PERCENT, alarm, camera, gallery, network on|off,
 * permissions allow|deny; an ID may be "ID#N", the Nth visible view with that id), then prints
 * the screen and writes a PNG of it to -Dscreenshot (default target/screen.png).
 */
public class Launch {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit code is 0 only if the run passed, and each failure's trace goes to standard
        // error first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics let root.draw produce real pixels. The qualifiers fix the screen at 360 by
     * 640 dp at xhdpi, which is 720 by 1280 px.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {
        @Test
        public void start() throws Exception {
            Screens screens = Screens.launch();
            // An unset steps property gives one empty string, which the check below skips.
            for (String step : System.getProperty("steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                apply(screens, step);
                screens.idle();
            }
            print(screens);
            String png = System.getProperty("screenshot", "target/screen.png");
            // Setting screenshot to an empty string turns the PNG off, while the screen is still
            // printed.
            if (!png.isEmpty()) {
                Dialog dialog = Screens.dialog();
                // A showing dialog is drawn in place of the activity, since it is what the screen
                // shows on top.
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                        : screens.current().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // Android's ARGB_8888 getPixels returns packed ARGB ints in the same layout as
                // TYPE_INT_ARGB, so they copy into the AWT image unchanged for ImageIO.
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] px = new int[w * h];
                bitmap.getPixels(px, 0, w, 0, 0, w, h);
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                img.setRGB(0, 0, w, h, px, 0, w);
                // Made absolute so getParentFile is not null for a bare file name, and its
                // directories are created before writing.
                File out = new File(png).getAbsoluteFile();
                out.getParentFile().mkdirs();
                ImageIO.write(img, "png", out);
                System.out.println("== screenshot: " + out);
            }
        }
    }

    public static void apply(Screens screens, String step) {
        // A limit of 3 keeps spaces in the last part: "type edtState Madhya Pradesh" gives type,
        // edtState and Madhya Pradesh. A step missing a part it needs throws
        // ArrayIndexOutOfBoundsException.
        String[] p = step.split("\\s+", 3);
        switch (p[0]) {
            case "click":
                screens.click(p[1]);
                break;
            case "type":
                // type without text types an empty string.
                screens.type(p[1], p.length > 2 ? p[2] : "");
                break;
            case "sms":
                // The code comes from the stub server's texts, keyed by number. A number with no
                // text gives null.
                screens.type(p[1], TestSurveyApp.server.sms.get(p[2]));
                break;
            case "select":
                select(screens.view(p[1]), p[2]);
                break;
            case "row":
                row(screens.view(p[1]), Integer.parseInt(p[2]));
                break;
            case "dialog":
                // Taken from the whole rest of the step, because a button label can contain
                // spaces.
                String text = step.substring("dialog".length()).trim();
                View button = null;
                // Every open dialog is searched, and the first button found keeps priority.
                for (Dialog dialog : Screens.dialogs()) {
                    button = button != null ? button : Screens.findText(dialog.getWindow().getDecorView(), text);
                }
                if (button == null) {
                    throw new IllegalArgumentException("no dialog button " + text);
                }
                button.performClick();
                break;
            case "menu":
                // "home" means the action bar's up item. Any other name is looked up as an id in
                // the app's package.
                int id = p[1].equals("home") ? android.R.id.home
                        : screens.current().getResources().getIdentifier(p[1], "id", screens.current().getPackageName());
                shadowOf(screens.current()).clickMenuItem(id);
                break;
            case "back":
                screens.current().onBackPressed();
                break;
            case "wait":
                screens.waitForServer();
                break;
            case "battery":
                Screens.battery(Integer.parseInt(p[1]));
                break;
            case "camera":
                screens.camera();
                break;
            case "gallery":
                screens.gallery();
                break;
            case "network":
                screens.network(p[1].equals("on"));
                break;
            case "permissions":
                screens.permissions(p[1].equals("allow"));
                break;
            case "alarm":
                screens.alarm();
                break;
            case "screen":
                screens.idle();
                print(screens);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Picks the spinner or autocomplete item whose text, or the text its adapter shows, is the given one. */
    public static void select(View view, String text) {
        // An AutoCompleteTextView has its own adapter; any other view must be an AdapterView whose
        // adapter is a ListAdapter.
        ListAdapter adapter = view instanceof AutoCompleteTextView
                ? ((AutoCompleteTextView) view).getAdapter()
                : (ListAdapter) ((AdapterView<?>) view).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // An item matches if its trimmed string form equals the text ignoring case, or if the
            // row view the adapter builds shows that text. The row's parent is the view itself
            // when it is a ViewGroup, otherwise its parent.
            if (String.valueOf(adapter.getItem(i)).trim().equalsIgnoreCase(text)
                    || text.equalsIgnoreCase(shownText(adapter.getView(i, null,
                            view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent())))) {
                if (view instanceof AutoCompleteTextView) {
                    AutoCompleteTextView auto = (AutoCompleteTextView) view;
                    // Passing false stops the new text from filtering the adapter before the row
                    // is clicked.
                    auto.setText(String.valueOf(adapter.getItem(i)), false);
                    auto.showDropDown();
                    // Runs the main looper for 100 ms so the drop-down is shown and laid out
                    // before its row is tapped.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // a tap on the drop-down's laid-out row, as performCompletion finds no selection here
                    ((ListPopupWindow) ReflectionHelpers.getField(auto, "mPopup")).performItemClick(i);
                } else if (view instanceof android.widget.AbsSpinner) {
                    // Robolectric's setSelection(int) calls the listener at once and the layout
                    // calls it again; this form leaves the one call at layout, as on a device
                    ((android.widget.AbsSpinner) view).setSelection(i, false);
                } else {
                    ((AdapterView<?>) view).setSelection(i);
                }
                // Only the first matching item is picked.
                return;
            }
        }
        // Fails naming the view's id, so a mistyped step shows which list lacked the item.
        throw new IllegalArgumentException("no item '" + text + "' in #" + Screens.entryName(view));
    }

    /** The first text that a view shows, itself or in its children, or null. */
    static String shownText(View v) {
        // A TextView returns its trimmed text, which may be empty but not null. Otherwise children
        // are searched depth-first.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().trim();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = shownText(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    public static void row(View view, int n) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls to n, then measures and lays out at the list's current size, so the holder
            // for n is bound before it is looked up.
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            list.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view;
            // Child views of an AdapterView are indexed from the first visible position. For
            // example, position 5 with 3 first visible is child 2.
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        }
    }

    static void print(Screens screens) {
        // Only the current activity's window is dumped. A showing dialog follows it one level
        // deeper.
        View root = screens.current().getWindow().getDecorView();
        System.out.println("== " + screens.current().getClass().getName());
        dump(root, 0);
        Dialog dialog = Screens.dialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), 1);
        }
        NotificationManager notifications = (NotificationManager) screens.current().getSystemService(Context.NOTIFICATION_SERVICE);
        // Each posted notification is printed by its title and text extras.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            System.out.println("== notification \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    static void dump(View v, int depth) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so the dump shows
        // only what a user could see.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            line.append(" #").append(Screens.entryName(v));
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            line.append(" \"").append(t.getText()).append('"');
            // The hint is printed only for an empty EditText, where it is what shows.
            if (v instanceof EditText && t.getText().length() == 0 && t.getHint() != null) {
                line.append(" hint=\"").append(t.getHint()).append('"');
            }
            if (t.getError() != null) {
                line.append(" error=\"").append(t.getError()).append('"');
            }
        }
        if (v instanceof CompoundButton) {
            line.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        }
        // Spinner-like AdapterViews print their selected item. AbsListView lists are excluded,
        // since their rows are dumped as children.
        if (v instanceof AdapterView && !(v instanceof android.widget.AbsListView)) {
            line.append(" selected=\"").append(((AdapterView<?>) v).getSelectedItem()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
