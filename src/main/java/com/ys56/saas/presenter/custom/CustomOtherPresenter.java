/*
 * Edits a customer's other company details: legal person, phone, fax, enterprise class, company
 * type and business licence image. Both types are held as positions in fixed lists whose entry 0
 * is a "请选择" placeholder, so the ids read from the intent, set by item clicks and passed to
 * complete() are all list indexes. onCreate sets the mode from the "identifying" extra, which
 * canEdit() reads while onCreateView fills the view. The licence bitmap is shared through
 * GlobalVariable.mBusinessLicense.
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
import com.ys56.saas.ui.custom.ICustomOtherActivity;
import com.ys56.saas.utils.BitmapCompressor;

import java.util.ArrayList;
import java.util.List;

public class CustomOtherPresenter extends BasePresenter<ICustomOtherActivity> implements
        ICustomOtherPresenter {
    /**
     * While this is null, before onCreate runs, canEdit() treats the screen as editable; "look" is
     * the only read-only value.
     */
    private String mIdentify;
    // 企业类型列表
    private final List<String> enterClassList = new ArrayList<>();
    // 公司类型列表
    private final List<String> companyTypeList;
    // 企业类型选中ID
    private int mEnterClassId;
    // 公司类型选中ID
    private int mCompanyTypeId;

    public CustomOtherPresenter(ICustomOtherActivity view) {
        super(view);
        // 初始化企业类型列表
        enterClassList.add("请选择");
        // Enterprise class ids 0 to 8 are valid, and companyTypeList below allows 0 to 3. The
        // intent ids are passed to get() directly, so they must lie in these ranges.
        enterClassList.add("合资");
        enterClassList.add("独资");
        enterClassList.add("国有");
        enterClassList.add("私营");
        enterClassList.add("全民所有制");
        enterClassList.add("集体所有制");
        enterClassList.add("股份制");
        enterClassList.add("有限责任制");

        // 初始化公司类型列表
        companyTypeList = new ArrayList<>();
        companyTypeList.add("请选择");
        companyTypeList.add("个体工商");
        companyTypeList.add("私营独资商家");
        companyTypeList.add("国营商家");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取页面类型
        mIdentify = mView.getIntent().getStringExtra("identifying");
        if (mIdentify == null) {
            mIdentify = "edit";
        }
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        // 获取跳转数据
        String artiperson = mView.getIntent().getStringExtra("artiperson");// 企业法人
        String companyphone = mView.getIntent().getStringExtra("companyphone");// 企业电话
        String fax = mView.getIntent().getStringExtra("fax");// 传真
        // Missing extras default to 0, the placeholder entry.
        mEnterClassId = mView.getIntent().getIntExtra("enterclass", 0);// 企业类型
        mCompanyTypeId = mView.getIntent().getIntExtra("companytype", 0);// 公司类型

        // 显示基本数据
        mView.notifyBasicView(artiperson, companyphone, fax);

        // 显示企业类型及公司类型
        if (canEdit() || mEnterClassId > 0) {
            // Edit mode, or a chosen enterprise class, shows both types, even a placeholder
            // company type. In read-only mode with class 0, the company type shows only when it is
            // above 0, and the class is not shown.
            mView.notifyEnterClassView(enterClassList.get(mEnterClassId));
            mView.notifyCompanyTypeView(companyTypeList.get(mCompanyTypeId));
        } else if (mCompanyTypeId > 0) {
            mView.notifyCompanyTypeView(companyTypeList.get(mCompanyTypeId));
        }

        // 显示营业执照
        mView.notifyBusinessLicenseView(GlobalVariable.mBusinessLicense);
    }

    @Override
    public boolean canEdit() {
        return !"look".equals(mIdentify);
    }

    /**
     * 企业类型监听
     */
    @Override
    public void enterClassClick() {
        ((ICustomOtherActivity) mView).showEnterClassPoupWindow(enterClassList);
    }

    @Override
    public void enterClassItemClick(int position) {
        // The popup position is stored as the id, which lines up because the popup shows
        // enterClassList itself.
        mEnterClassId = position;
        mView.notifyEnterClassView(enterClassList.get(mEnterClassId));
    }

    /**
     * 公司类型监听
     */
    @Override
    public void companyTypeClick() {
        ((ICustomOtherActivity) mView).showCompanyTypePoupWindow(companyTypeList);
    }

    @Override
    public void companyTypeItemClick(int position) {
        mCompanyTypeId = position;
        mView.notifyCompanyTypeView(companyTypeList.get(position));
    }

    @Override
    public void confirmClick(String artiperson, String companyphone, String fax) {
        // The ids go back as list indexes, so 0 means nothing was chosen.
        mView.complete(artiperson, companyphone, fax, mEnterClassId, mCompanyTypeId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片返回
        if ((requestCode == GlobalConstant.REQUEST_SELECTPIC)
                && (resultCode == Constants.RESULT_OK)) {
            String photo = data.getStringExtra("photo");
            Bitmap bitmap = SelectPicUtil.getBitmapFile(photo);
            BitmapCompressor.compressBitmap(bitmap, 500);
            // The bitmap is stored globally before it is shown, so later instances display it from
            // onCreateView.
            GlobalVariable.mBusinessLicense = bitmap;
            mView.notifyBusinessLicenseView(bitmap);
        }
    }

}
