/*
 * Declares a contract for objects that can hand back a Bitmap.
 */
package com.db.surveyapp.utils.imagezoom.graphics;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    Bitmap getBitmap();
}
