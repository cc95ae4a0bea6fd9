/*
 * Hosts an H5 address-setting page in a WebView for one customer, whose id comes from the
 * launching intent. The right title button runs the page's own SaveAddress script. Every exit sets
 * a result code for the caller.
 */
package com.ys56.saas.ui.my;

import android.os.Bundle;
import android.view.View;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.my.IAddressAddPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;
import com.ys56.saas.utils.SpecialUtil;

public class AddressAddActivity extends WebViewBaseActivity<IAddressAddPresenter> implements IAddressAddActivity {
    
    private int mCustomId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate, so it is already set if base setup calls getUrl.
        // The default is -1 when the extra is absent. An id of 0 or less shows a "failed to get
        // customer info" toast, but the screen is not closed here.
        mCustomId = getIntent().getIntExtra("customid", -1);
        super.onCreate(savedInstanceState);
        if (mCustomId <= 0) {
            showToast("获取客户信息失败！");

        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
    
    @Override
    protected String getUrl() {
        // For example, customid 42 gives API_URL_H5 + "User/SetAddress?type=app&UserId=42". A
        // missing id gives UserId=-1.
        return UrlConstant.API_URL_H5 + "User/SetAddress?type=app&UserId=" + mCustomId;
    }
    
    @Override
    public void onTitleRightTextClick(View view) {
        super.onTitleRightTextClick(view);
        if (!SpecialUtil.isFastClick()) {
            // This calls the SaveAddress function defined by the loaded page. It is skipped when
            // isFastClick reports a repeated tap.
            getWebView().loadUrl("javascript:SaveAddress()");
        }
    }
    
    @Override
    public void finish() {
        // This is set on every finish, back navigation included, so the caller always receives
        // this result code.
        setResult(GlobalConstant.RESULT_OK);
        super.finish();
    }

}
