/*
 * Stand-in for com.android.support:support-v13's ActivityCompat, which no registry serves here.
 * It hands every call on to the served support-v4 ActivityCompat.
 */
package android.support.v13.app;

public class ActivityCompat extends android.support.v4.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
