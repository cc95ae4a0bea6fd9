/*
 * Shows the recharge page in a web view by giving the shared web-view base activity a page address
 * and a layout.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.my.IRechargePresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

/**
 * Description: 进货充值界面
 */

public class RechargeActivity extends WebViewBaseActivity<IRechargePresenter> implements IRechargeActivity {

    @Override
    protected String getUrl() {
        // The page path is appended to the H5 root held in UrlConstant.
        return UrlConstant.API_URL_H5 + "Financial/RechargeIndex";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }

}
