/*
 * Hosts the supplier web pages in a WebView and controls them from the native title bar. On the
 * supplier index page, the create button loads the add page with mHeaders. The right text button
 * either calls the page's AddSupplier() script or toggles the edit page between view and edit.
 * isEdit is shared by the title button and SupplierWebViewClient: navigating to an edit page
 * resets it to false, and each toggle flips it and updates the title text to match.
 */
package com.ys56.saas.ui.supplier;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.supplier.ISupplierPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 供应商
 */
public class SupplierActivity extends WebViewBaseActivity<ISupplierPresenter> implements ISupplierActivity {
    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;
    @BindView(R.id.tv_title_righttext)
    protected TextView mTitleRightTextTV;
    /**
     * False means the edit page shows details and the right button reads 编辑; true means edit mode
     * and the button reads 保存.
     */
    private boolean isEdit;

    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "Supplier/Index";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //使用自己的WebViewClient
        setWebViewClient(new SupplierWebViewClient());
        // The custom client is set before super.initViews(savedInstanceState) runs.
        super.initViews(savedInstanceState);
    }

    @Override
    public void onTitleCreateClick(View v) {
        super.onTitleCreateClick(v);
        if (!SpecialUtil.isFastClick() && judgeCurPage(UrlConstant.API_URL_H5 + "Supplier/Index")) {
            //添加供应商
            getWebView().loadUrl(UrlConstant.API_URL_H5 + "Supplier/AddSupplier", mHeaders);
        }
    }

    @Override
    public void onTitleRightTextClick(View v) {
        super.onTitleRightTextClick(v);
        if (!SpecialUtil.isFastClick()) {
            if (judgeCurPage(UrlConstant.API_URL_H5 + "Supplier/AddSupplier")) {
                //添加供应商保存
                getWebView().loadUrl("javascript:AddSupplier()");
            } else if (judgeCurPage(UrlConstant.API_URL_H5 + "Supplier/EditSupplier")) {
                //编辑供应商编辑or保存
                isEdit = !isEdit;
                // Example: with isEdit false, a tap sets it to true, runs
                // javascript:EditSupplier(true) and shows 编辑供应商 / 保存. Another tap runs
                // EditSupplier(false) and shows 供应商详情 / 编辑.
                getWebView().loadUrl("javascript:EditSupplier(" + isEdit + ")");
                setEditSupplier(isEdit);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }

    //切换编辑/详情标题
    private void setEditSupplier(boolean isEDit) {
        if (isEDit) {
            mTitleNameTV.setText("编辑供应商");
            mTitleRightTextTV.setText("保存");
        } else {
            mTitleNameTV.setText("供应商详情");
            mTitleRightTextTV.setText("编辑");
        }
    }

    //自己的WebViewClient
    class SupplierWebViewClient extends BaseWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //开始编辑供应商
            if (url.contains(UrlConstant.API_URL_H5 + "Supplier/EditSupplier")) {
                // Any URL containing the edit page path starts in details mode, so the next
                // right-text tap switches the page to editing.
                isEdit = false;
                setEditSupplier(isEdit);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
