/*
 * Shows a customer's extra company details (three text fields, two pick-from-list fields and a
 * business-license image) and sends them back to the screen that opened it. The presenter drives
 * the screen: it fills the views through the notify* methods, opens option lists through the
 * show*PoupWindow methods, and receives the user's choices as list positions. Pressing confirm
 * passes the raw text to the presenter, which ends the flow by calling complete; complete returns
 * the values and the two chosen ids in a result Intent. When the presenter reports the data cannot
 * be edited, initViews turns the screen into a read-only view.
 */
package com.ys56.saas.ui.custom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ICustomOtherPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.view.CenterListPopupWindow;

import java.util.List;

/**
 * 其他信息界面
 * <p/>
 *
 */
public class CustomOtherActivity extends BaseActivity<ICustomOtherPresenter> implements ICustomOtherActivity {

    @BindView(R.id.et_customother_artiperson)
    protected EditText mArtiPersonET;

    @BindView(R.id.et_customother_companyphone)
    protected EditText mCompanyPhoneET;

    @BindView(R.id.et_customother_fax)
    protected EditText mFaxET;

    //企业层次控件
    @BindView(R.id.tv_customother_enterclass)
    protected TextView mEnterClassTV;


    //公司类型控件
    @BindView(R.id.tv_customother_companytype)
    protected TextView mCompanyTypeTV;

    @BindView(R.id.tv_customother_businesslicense_prompt)
    protected TextView mBusinessLicensePromptTV;

    @BindView(R.id.iv_customother_businesslicense)
    protected ImageView mBusinessLicenseIV;


    @BindView(R.id.btn_customother_confirm)
    protected Button mConfirmBTN;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customother;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // In read-only mode the hints are cleared so empty fields show blank, the two pickers and
        // the image are disabled so their click handlers are not reached, and the confirm button
        // is hidden so onConfirmClick cannot send a result.
        if (!mPresenter.canEdit()) {
            mArtiPersonET.setFocusable(false);
            mArtiPersonET.setHint("");

            mCompanyPhoneET.setFocusable(false);
            mCompanyPhoneET.setHint("");

            mFaxET.setFocusable(false);
            mFaxET.setHint("");

            mEnterClassTV.setText("");
            // The pickers lose their text, and their alignment moves to the start so they read
            // like plain read-only values.
            mEnterClassTV.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mEnterClassTV.setEnabled(false);

            mCompanyTypeTV.setText("");
            mCompanyTypeTV.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mCompanyTypeTV.setEnabled(false);


            mBusinessLicenseIV.setEnabled(false);
            // The prompt becomes a plain label, because no picture can be picked in this mode.
            mBusinessLicensePromptTV.setText("营业执照");
            mConfirmBTN.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.btn_customother_confirm)
    public void onConfirmClick() {
        // Text is passed as typed, with no trimming or checks here, so any validation of empty or
        // bad values belongs to the presenter.
        String artiPerson = mArtiPersonET.getText().toString();
        String companyPhone = mCompanyPhoneET.getText().toString();
        String fax = mFaxET.getText().toString();
        mPresenter.confirmClick(artiPerson, companyPhone, fax);
    }

    @OnClick(R.id.tv_customother_enterclass)
    public void onEnterClassClick() {

        mPresenter.enterClassClick();
    }

    @OnClick(R.id.tv_customother_companytype)
    public void onCompanyTypeClick() {
        mPresenter.companyTypeClick();
    }

    @OnClick(R.id.iv_customother_businesslicense)
    public void onBusinessLicenseClick() {
        // A click that SpecialUtil.isFastClick reports as too fast is ignored, so repeated taps do
        // not open the picture picker twice.
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.selectPicStartForResult(this, false, true, true, null);
        }
    }


    @Override
    public void notifyBasicView(String artiPerson, String companyPhone, String fax) {
        mArtiPersonET.setText(artiPerson);
        mCompanyPhoneET.setText(companyPhone);
        mFaxET.setText(fax);
    }

    @Override
    public void showEnterClassPoupWindow(List<String> enterClassList) {
        // Each call builds a new popup, and the presenter receives only the index of the tapped
        // row in enterClassList, so it must map that index against the same list it supplied.
        new CenterListPopupWindow(this).setListData(enterClassList).setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                mPresenter.enterClassItemClick(position);
                return false;
            }
        }).show();
    }

    @Override
    public void showCompanyTypePoupWindow(List<String> companyTypeList) {
        new CenterListPopupWindow(this).setListData(companyTypeList).setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                mPresenter.companyTypeItemClick(position);
                return false;
            }
        }).show();
    }

    @Override
    public void notifyEnterClassView(String enterClass) {
        mEnterClassTV.setText(enterClass);
    }

    @Override
    public void notifyCompanyTypeView(String companyType) {
        mCompanyTypeTV.setText(companyType);
    }


    @Override
    public void notifyBusinessLicenseView(Bitmap bitmap) {
        if(null == bitmap){
            // Without a bitmap, the image shows an add-picture icon if editing is allowed and a
            // no-picture icon otherwise.
            mBusinessLicenseIV.setImageResource(mPresenter.canEdit() ? R.mipmap.ic_add_pic : R.mipmap.ic_nopic);
        }else{
            mBusinessLicenseIV.setImageBitmap(bitmap);
        }
    }

    @Override
    public void complete(String artiPerson, String companyPhone, String fax, int enterClass, int companyType) {
        // enterClass and companyType go back as int ids, not as the text shown in the pickers; the
        // caller reads all five extras by these exact keys.
        Intent i = new Intent();
        i.putExtra("artiperson", artiPerson);
        i.putExtra("companyphone", companyPhone);
        i.putExtra("fax", fax);
        i.putExtra("enterclass", enterClass);
        i.putExtra("companytype", companyType);
        // finish runs right after setResult, so the result reaches the caller only on this path;
        // leaving by back sends no result.
        setResult(GlobalConstant.RESULT_OK, i);
        finish();
    }


}
