/*
 * Stand-in for the com.kishan.askpermission library (not served here). It asks for the runtime
 * permissions through a headless fragment and reports to the callbacks: granted, denied, a
 * rationale to show first, or the settings screen once the system no longer asks.
 */
package com.kishan.askpermission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AskPermission {

    public static class Builder {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        private PermissionCallback callback;
        private ErrorCallback errorCallback;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setErrorCallback(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public void request(final int requestCode) {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                callback.onPermissionsGranted(requestCode);
                return;
            }
            final RequestFragment fragment = new RequestFragment();
            fragment.builder = this;
            fragment.requestCode = requestCode;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "ask_permission").commitNow();
            boolean explain = false;
            for (String permission : missing) {
                explain |= fragment.shouldShowRequestPermissionRationale(permission);
            }
            final String[] asked = missing.toArray(new String[0]);
            if (explain && errorCallback != null) {
                errorCallback.onShowRationalDialog(new PermissionInterface() {
                    @Override
                    public void onDialogShown() {
                        fragment.requestPermissions(asked, requestCode);
                    }

                    @Override
                    public void onSettingsShown() {
                        fragment.openSettings();
                    }
                }, requestCode);
            } else {
                fragment.requestPermissions(asked, requestCode);
            }
        }
    }

    public static class RequestFragment extends Fragment {
        Builder builder;
        int requestCode;

        void openSettings() {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null)));
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            boolean asksAgain = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    asksAgain |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                builder.callback.onPermissionsGranted(code);
            } else if (!asksAgain && builder.errorCallback != null) {
                builder.errorCallback.onShowSettings(new PermissionInterface() {
                    @Override
                    public void onDialogShown() {
                    }

                    @Override
                    public void onSettingsShown() {
                        openSettings();
                    }
                }, code);
            } else {
                builder.callback.onPermissionsDenied(code);
            }
        }
    }
}
