/* Stand-in for the com.kishan.askpermission library (not served here): the result callback. */
package com.kishan.askpermission;

public interface PermissionCallback {
    void onPermissionsGranted(int requestCode);

    void onPermissionsDenied(int requestCode);
}
