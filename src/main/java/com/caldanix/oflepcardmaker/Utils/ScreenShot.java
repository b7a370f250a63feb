package com.caldanix.oflepcardmaker.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenShot {

    /**
     * Draws v, with its children, into a new bitmap of its current size. v must be laid out: a
     * width or height of 0 makes createBitmap throw.
     */
    public static Bitmap takeScreenshot(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
