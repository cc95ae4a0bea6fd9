/*
 * Shows a date picker as soon as it is constructed, preset to a yyyy-MM-dd default or to today if
 * parsing fails. "完成" formats the picked date as yyyy-MM-dd and passes it, with today's date and
 * the picked date, to the subclass's onNewTime. The dialog closes only if onNewTime returns true.
 * Closing and keeping the dialog open both work by setting the platform Dialog's private mShowing
 * field through reflection before dismiss().
 */
package com.ys56.lib.manager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class DateSelectManager {
    /**
     * Months are 1-based. y0, m0 and d0 are the date when the manager was built; y1, m1 and d1 are
     * the picked date. Returning false keeps the dialog open.
     */
    public abstract boolean onNewTime(String newTime, int y0, int m0, int d0, int y1, int m1, int d1);
    private Activity mActivity;
    private String mDefaultTime;

    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;

    private int mDefaultYear;
    private int mDefaultMonth;
    private int mDefaultDay;

    private int mNewYear;
    private int mNewMonth;
    private int mNewDay;
    private String mNewTime;

    /**
     * The dialog appears from the constructor, so subclasses must not need their own fields set
     * before onNewTime runs.
     */
    public DateSelectManager(Activity activity, String defaultTime) {
        this.mActivity = activity;
        this.mDefaultTime = defaultTime;

        initTime();
        showDialog();
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();

        mCurYear = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added; the dialog below subtracts it again.
        mCurMonth = calendar.get(Calendar.MONTH) + 1;
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // If defaultTime is null or not yyyy-MM-dd, the exception is printed, the calendar
            // keeps the current date, and the default becomes today.
            calendar.setTime(sdf.parse(mDefaultTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDefaultYear = calendar.get(Calendar.YEAR);
        mDefaultMonth = calendar.get(Calendar.MONTH) + 1;
        mDefaultDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void showDialog() {
        // The date-set listener is null; the picked values are read directly from the DatePicker
        // when "完成" is pressed.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                null,
                mDefaultYear,
                mDefaultMonth - 1,
                mDefaultDay);
        // With this off, back and outside taps do not close the dialog, so only the two buttons
        // can.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();

                mNewYear = datePicker.getYear();
                mNewMonth = datePicker.getMonth() + 1;
                mNewDay = datePicker.getDayOfMonth();
                // The month and day are zero-padded but the year is not. For example, picker month
                // 0, day 5 and year 7 give "7-01-05".
                mNewTime = mNewYear + "-" +
                        String.format(Locale.getDefault(), "%02d", mNewMonth) + "-" +
                        String.format(Locale.getDefault(), "%02d", mNewDay);

                if (onNewTime(mNewTime, mCurYear, mCurMonth, mCurDay, mNewYear, mNewMonth, mNewDay)) {
                    closeDialog(dialog);
                } else {
                    noCloseDialog(dialog);
                }
            }
        });
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeDialog(dialog);
            }
        });

        datePickerDialog.show();
    }

    private void noCloseDialog(DialogInterface dialog) {
        try {
            // Two superclasses up from DatePickerDialog is Dialog, which owns mShowing. With it
            // false, dismiss() and the button's own later dismiss do nothing, so the dialog stays
            // shown. Exceptions are printed and ignored.
            Field field = dialog.getClass().getSuperclass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, false);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeDialog(DialogInterface dialog) {
        try {
            // Setting mShowing back to true lets dismiss() actually close the dialog, even after
            // an earlier noCloseDialog call set it false.
            Field field = dialog.getClass().getSuperclass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, true);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
