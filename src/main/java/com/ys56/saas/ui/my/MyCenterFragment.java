/*
 * Shows a user's avatar, name and balance and an enterprise name, filled in when the presenter
 * calls initView. Taps on the settings title button, the application row and the financial row
 * open other screens through ActivityManager, with the host activity as context. Each handler
 * first checks isFastClick, so a quick repeated tap is ignored.
 */
package com.ys56.saas.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.my.IMyCenterPresenter;
import com.ys56.saas.ui.BaseFragment;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;

public class MyCenterFragment extends BaseFragment<IMyCenterPresenter> implements IMyCenterFragment {
    
    @BindView(R.id.iv_mycenter_userhead)
    protected ImageView mUserHeadIV;
    @BindView(R.id.tv_mycenter_username)
    protected TextView mUserNameTV;
    @BindView(R.id.tv_mycenter_phone)
    protected TextView mUserPhoneTV;
    @BindView(R.id.tv_mycenter_enterprisename)
    protected TextView mEnterpriseNameTV;
    /**
     * This view shows the user's balance.
     */
    @BindView(R.id.tv_mycenter_price)
    protected TextView mPirceTV;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycenter;
    }
    
    @Override
    public void initView(UserInfo userInfo, EnterpriseInfo enterpriseInfo) {
        // A null userInfo leaves the avatar, name and balance as they were. Likewise, a null
        // enterpriseInfo leaves the enterprise name unchanged.
        if (userInfo != null) {
            // An empty avatar URL falls back to the bundled ic_userhead image instead of loading
            // anything.
            if (!JudgeUtil.isStringEmpty(userInfo.getUserHead())) {
                ImageLoaderUtil.loadImage(userInfo.getUserHead(), mUserHeadIV, false);
            } else {
                mUserHeadIV.setImageResource(R.mipmap.ic_userhead);
            }
            // The real name is preferred. When it is empty, the account name is shown instead.
            if (!JudgeUtil.isStringEmpty(userInfo.getTrueName())) {
                mUserNameTV.setText(userInfo.getTrueName());
            } else {
                mUserNameTV.setText(userInfo.getUserName());
            }
            // The balance goes through Float.valueOf and then getFloatStr with 2, and the result
            // gets a ￥ prefix.
            mPirceTV.setText(MessageFormat.format("{0}{1}", "￥", SpecialUtil.getFloatStr(Float.valueOf(userInfo.getBalance()), 2)));
        }
        if (enterpriseInfo != null) {
            mEnterpriseNameTV.setText(enterpriseInfo.getName());
        }
    }
    
    @Override
    public void onTitleSettingClick(View view) {
        // The base handler runs first. Opening settings is then gated by isFastClick.
        super.onTitleSettingClick(view);
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.settingActivityStart(mActivity);
        }
    }
    
    @OnClick(R.id.rl_mycenter_userinfo)
    public void userInfoClick() {
        if (!SpecialUtil.isFastClick()) {
        }
    }
    
    @OnClick(R.id.rl_mycenter_enterpriseinfo)
    public void enterpriseInfoClick() {
        if (!SpecialUtil.isFastClick()) {
        }
    }

    @OnClick(R.id.rl_mycenter_warehousemanagement)
    public void warehouseManagementClick() {
        if (!SpecialUtil.isFastClick()) {
        }
    }
    
    @OnClick(R.id.rl_mycenter_myapplication)
    public void myApplicationClick() {
        if (!SpecialUtil.isFastClick()) {
            // mActivity is the hosting activity, used as the context for starting the application
            // manager screen.
            ActivityManager.applicationManagerStart(mActivity);
        }
    }
    
    @OnClick(R.id.rl_mycenter_financialmanagement)
    public void financialManagementClick() {
        if (!SpecialUtil.isFastClick()) {
            // This opens FinancialManagementActivity, whose rows lead on to recharge and order
            // management.
            ActivityManager.financialManagementStart(mActivity);
        }
    }
}
