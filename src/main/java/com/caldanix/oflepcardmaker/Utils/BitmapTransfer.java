/*
 * A single static Bitmap slot, shared by all code in the process.
 */
package com.caldanix.oflepcardmaker.Utils;

import android.graphics.Bitmap;

public class BitmapTransfer {
 public static  Bitmap transBitmap ;


}
