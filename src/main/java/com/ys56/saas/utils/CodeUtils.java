/*
 * Makes a picture captcha. createBitmap picks four random characters, stores them as the current
 * code, and draws them with random colours and offsets, plus three random lines, onto a 200×80
 * white bitmap. getCurCode returns the code from the latest createBitmap call, and null before the
 * first one, so a check must use the same shared instance that drew the image. Every new bitmap
 * replaces the previous code.
 */
package com.ys56.saas.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图片验证码：createBitmap 生成新的4位验证码及其图片，getCurCode 返回该验证码
 */
public class CodeUtils {
    // 去掉易混淆的 0/O/o、1/I/l
    private static final char[] CHARS = "23456789abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static CodeUtils sInstance;

    private final Random mRandom = new Random();
    private String mCode;

    public static CodeUtils getInstance() {
        if (sInstance == null) {
            sInstance = new CodeUtils();
        }
        return sInstance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        mCode = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // Each character gets a 50 px cell. Its x starts 0–15 px into the cell (nextInt(16)), and
        // its baseline lies between 48 and 67 px.
        int cellWidth = WIDTH / CODE_LENGTH;
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            canvas.drawText(String.valueOf(mCode.charAt(i)), i * cellWidth + mRandom.nextInt(cellWidth / 3),
                    HEIGHT * 0.6f + mRandom.nextInt(HEIGHT / 4), paint);
        }
        // 干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT),
                    mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCurCode() {
        return mCode;
    }

    private int randomColor() {
        // Each channel is capped below 160, which keeps strokes darker than the white background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }
}
