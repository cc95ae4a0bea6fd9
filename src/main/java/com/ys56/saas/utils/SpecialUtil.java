/*
 * Static helpers used across the app: resource and package lookups, device and screen information,
 * number formatting, click throttling, error display, dial and chat intents, and a repeating timer
 * on the main thread. isFastClick and the timer keep their state in static fields. They are
 * therefore shared by every caller in the process: there is one click window for the whole app and
 * at most one running timer.
 */
package com.ys56.saas.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 常用工具方法
 */
public class SpecialUtil {
    private static final long FAST_CLICK_DELAY_TIME = 500;
    // 初值为负，第一次点击不算快速点击
    private static long sLastClickTime = -FAST_CLICK_DELAY_TIME;
    private static Handler sDelayedHandler;

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getInteger(Context context, int resId) {
        return context.getResources().getInteger(resId);
    }

    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 带边界的Drawable，可直接用于setCompoundDrawables
     */
    public static Drawable getDrawable(Context context, int resId) {
        // setCompoundDrawables draws a drawable using its existing bounds, so the bounds are set
        // to the intrinsic size here.
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 由设备信息生成的设备标识
     */
    public static String getUnique() {
        // The result depends only on build properties. It therefore stays the same across
        // reinstalls and matches on any devices whose fields and fingerprint hash alike.
        String devInfo = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MODEL + Build.PRODUCT;
        return new UUID(devInfo.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /**
     * application 的 meta-data
     */
    public static String getMetaData(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 距上次有效点击不足500ms时返回true
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // Only clicks that pass update sLastClickTime. Clicks at 1000, 1300 and 1600 ms give
        // false, true, false, because the third is measured from 1000, which is 600 ms earlier.
        if (time - sLastClickTime < FAST_CLICK_DELAY_TIME) {
            return true;
        }
        sLastClickTime = time;
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void setTextViewError(Context context, TextView textView, String error) {
        setError(textView, error);
    }

    public static void setError(TextView textView, String error) {
        // Focus is requested first, since a TextView shows the error popup only while it is
        // focused.
        textView.requestFocus();
        textView.setError(error);
    }

    public static String getSysDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static int getWindowsWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getwindowsHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 保留num位小数（四舍五入），如 (110, 2) → "110.00"
     */
    public static String getDoubleStr(double d, int num) {
        // Locale.US keeps the separator a '.', which the split calls below rely on. num 0 produces
        // no separator at all; for example, (2.5, 0) gives "3".
        return String.format(Locale.US, "%." + num + "f", d);
    }

    public static String getFloatStr(float f, int num) {
        // 经字符串转double，避免float直接转double带来的误差（2.675f → "2.68"）
        return getDoubleStr(Double.parseDouble(String.valueOf(f)), num);
    }

    /**
     * 两位小数后的整数部分，如 12.345 → "12"
     */
    public static String getDoubleToIntStr(double d) {
        // Rounding happens before the split, so 9.999 becomes "10.00" and then "10", not "9".
        return getDoubleStr(d, 2).split("\\.")[0];
    }

    /**
     * 保留num位小数后的小数部分，如 (12.345, 2) → "35"
     */
    public static String getDoubleDecimal(double d, int num) {
        // Needs num of at least 1: with 0 the formatted string has no point, and index 1 does not
        // exist.
        return getDoubleStr(d, num).split("\\.")[1];
    }

    public static String getFloatToIntStr(float f) {
        return getFloatStr(f, 2).split("\\.")[0];
    }

    public static String getFloatDecimalStr(float f, int num) {
        return getFloatStr(f, num).split("\\.")[1];
    }

    /**
     * 整数字符串每三位加逗号，如 "1234567" → "1,234,567"
     */
    public static String addComma(String str) {
        // The lookahead puts a comma after each digit that is followed by a multiple of three
        // digits up to the end of the string. Grouping therefore counts from the end, which suits
        // a plain integer string.
        return str.replaceAll("(\\d)(?=(\\d{3})+$)", "$1,");
    }

    /**
     * PNG格式的Base64，bitmap为null时返回""
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static void startCallActivity(Context context, String tel) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    public static void startQQClient(Context context, String qq) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
    }

    public static void startQQunClient(Context context, String qqun) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + qqun)));
    }

    /**
     * 每隔delayed毫秒回调一次 delayFinish(已计次数)，共times次。同一时间只有一个计时，再次开始会停止上一个。
     */
    public static void startDelayedOper(final long delayed, final int times, final DelayedOperListener listener) {
        // Stopping first cancels any timer still pending, so only the newest timer's callbacks
        // arrive.
        stopDelayedOper();
        // The main looper makes every delayFinish call run on the UI thread, whichever thread
        // starts the timer.
        final Handler handler = sDelayedHandler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            private int mCount;

            @Override
            public void run() {
                mCount++;
                // The next run is posted before the listener is told, so a listener may call
                // stopDelayedOper to cancel it. With delayed 1000 and times 3, callbacks come at
                // about 1, 2 and 3 s with counts 1, 2 and 3. A times of 0 or 1 still gives one
                // call.
                if (mCount < times) {
                    handler.postDelayed(this, delayed);
                }
                listener.delayFinish(mCount);
            }
        }, delayed);
    }

    public static void stopDelayedOper() {
        if (sDelayedHandler != null) {
            // A null token removes every callback and message on this handler, including the
            // self-reposting runnable.
            sDelayedHandler.removeCallbacksAndMessages(null);
            sDelayedHandler = null;
        }
    }

    public interface DelayedOperListener {
        void delayFinish(int times);
    }
}
