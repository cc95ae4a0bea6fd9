/*
 * Builds a confirm dialog whose title and button texts are stored by chained setters and copied
 * into the views only when onCreate inflates the layout. The setters therefore take effect only if
 * called before the dialog is first shown. One click handler serves both buttons. A confirm tap
 * calls the stored listener when there is one; a cancel tap, or a confirm tap with no listener,
 * dismisses the dialog.
 */
package com.ys56.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ys56.lib.R;

/**
 * 确认对话框：标题、取消按钮（关闭对话框）、确定按钮（回调 OnSweetClickListener，未设置时关闭）
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    private String mTitleText;
    private String mConfirmText;
    private String mCancelText;
    /**
     * When this is null, the confirm button acts like cancel and simply dismisses.
     */
    private OnSweetClickListener mConfirmClickListener;

    public SweetAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_sweetalert_dialog);
        ((TextView) findViewById(R.id.lib_sweet_title)).setText(mTitleText);
        TextView confirm = (TextView) findViewById(R.id.lib_sweet_confirm);
        TextView cancel = (TextView) findViewById(R.id.lib_sweet_cancel);
        confirm.setText(mConfirmText);
        cancel.setText(mCancelText);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * SweetAlertDialog(ctx).setTitleText(a).setConfirmText(b).show().
     */
    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        return this;
    }

    /**
     * The listener replaces the confirm button's default close. It is not followed by dismiss, so
     * the handler must close the dialog itself if it should close.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Both conditions are needed to reach the callback; any other click falls through to
        // dismiss.
        if (v.getId() == R.id.lib_sweet_confirm && mConfirmClickListener != null) {
            mConfirmClickListener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * The dialog is passed in so the handler can dismiss or change it.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }
}
