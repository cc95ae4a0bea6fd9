/*
 * Drives the enterprise screen's logo. It reads the "identifying" extra to choose between
 * read-only and editable mode, and shows the logo held in GlobalVariable.mLOGOBitmap when the view
 * is created. On a picture-selection result it loads, compresses and stores the new bitmap before
 * showing it. Because the logo sits in a static field, any later screen that reads
 * GlobalVariable.mLOGOBitmap sees the last picture chosen here.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.ys56.lib.common.Constants;
import com.ys56.lib.manager.camaremanager.SelectPicUtil;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.ICustomEnterpriseActivity;
import com.ys56.saas.utils.BitmapCompressor;

public class CustomEnterprisePresenter extends BasePresenter<ICustomEnterpriseActivity> implements
        ICustomEnterprisePresenter {
    private String mIdentify;

    public CustomEnterprisePresenter(ICustomEnterpriseActivity view) {
        super(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取页面类型
        mIdentify = mView.getIntent().getStringExtra("identifying");
        if (mIdentify == null) {
            // A missing extra counts as edit mode, so only the exact value "look" makes canEdit()
            // return false.
            mIdentify = "edit";
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // 获取页面类型
        mIdentify = mView.getIntent().getStringExtra("identifying");
        if (mIdentify == null) {
            mIdentify = "edit";
        }

        // 显示LOGO
        mView.notifyLOGOView(GlobalVariable.mLOGOBitmap);
    }

    @Override
    public boolean canEdit() {
        return !"look".equals(mIdentify);
    }

    @Override
    public void confirmClick() {
        mView.complete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片返回
        if ((requestCode == GlobalConstant.REQUEST_SELECTPIC)
                && (resultCode == Constants.RESULT_OK)) {
            // The picker returns a file path under "photo". The bitmap is written to the global
            // field before the view is told, so both hold the same object.
            String photo = data.getStringExtra("photo");
            Bitmap bitmap = SelectPicUtil.getBitmapFile(photo);
            BitmapCompressor.compressBitmap(bitmap, 500);
            GlobalVariable.mLOGOBitmap = bitmap;
            mView.notifyLOGOView(bitmap);
        }
    }
}
