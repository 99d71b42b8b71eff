/* Stand-in for the com.kishan.askpermission library (not served here): how the app's dialog goes on. */
package com.kishan.askpermission;

public interface PermissionInterface {
    void onDialogShown();

    void onSettingsShown();
}
