/*
 * Holds one static Bitmap for the whole process; it stays null until assigned.
 */
package com.ys56.lib.common;

import android.graphics.Bitmap;

/**
 * 中转变量，存放无法通过Intent传递和XML不一定可以持久化存储的变量，如Bitmap
 */
public class TempVariables {
    public static Bitmap photo = null;  //拍照的照片

}
