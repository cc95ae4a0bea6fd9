/*
 * Hosts the add and edit supplier web pages in a WebView and drives the page's JavaScript from the
 * native title bar. initViews installs SupplierAddWebViewClient and reads the "back_type" extra
 * before the base setup runs. The client watches navigation: it resets the edit toggle on the edit
 * page, and it closes the screen on the index page when back_type asks for that. The right title
 * text either submits the add form or flips edit mode, keeping isEdit, the page script and the
 * title texts in step.
 */
package com.ys56.saas.ui.supplier;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.supplier.ISupplierAddPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 功能：添加供应商Activity；
 */

public class SupplierAddActivity extends WebViewBaseActivity<ISupplierAddPresenter> implements ISupplierAddActivity {
    /**
     * Taken from the "back_type" intent extra and possibly null; the client then treats it as an
     * empty string and never finishes on index navigation.
     */
    private String       mBackType;
    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;
    @BindView(R.id.tv_title_righttext)
    protected TextView mTitleRightTextTV;
    /**
     * Edit toggle shared by onTitleRightTextClick and the WebViewClient; false means the read-only
     * details view.
     */
    private boolean    isEdit;

    @Override
    protected void initViews( Bundle savedInstanceState ) {
        // The client and mBackType are set before super.initViews, so any loading the base setup
        // starts already goes through this client.
        setWebViewClient( new SupplierAddWebViewClient() );
        mBackType = getIntent( ).getStringExtra( "back_type" );
        super.initViews( savedInstanceState );
    }

    @Override
    protected String getUrl( ) {
        return UrlConstant.API_URL_H5 + "Supplier/AddSupplier";
    }

    @Override
    public void onTitleCreateClick( View view ) {
        super.onTitleCreateClick( view );
        // Returns early when SpecialUtil.isFastClick reports a repeated tap.
        if( SpecialUtil.isFastClick( ) ) return;
        // The create button opens the add form only when judgeCurPage accepts the supplier index
        // URL, and it sends mHeaders with the request.
        if( judgeCurPage( UrlConstant.API_URL_H5 + "Supplier/Index" ) )
            getWebView( ).loadUrl( UrlConstant.API_URL_H5 + "Supplier/AddSupplier", mHeaders );
    }

    @Override
    public void onTitleRightTextClick( View view ) {
        super.onTitleRightTextClick( view );
        if( SpecialUtil.isFastClick( ) ) return;
        // On the add page this calls the page's AddSupplier() script. On the edit page it flips
        // isEdit, passes the new value to EditSupplier and updates the titles; for example, false
        // becomes true, which sends "javascript:EditSupplier(true)" and shows 编辑供应商/保存. Any other
        // page is ignored.
        if( judgeCurPage( UrlConstant.API_URL_H5 + "Supplier/AddSupplier" ) ) {
            getWebView( ).loadUrl( "javascript:AddSupplier()" );
        } else if( judgeCurPage( UrlConstant.API_URL_H5 + "Supplier/EditSupplier" ) ) {
            isEdit = !isEdit;
            getWebView( ).loadUrl( "javascript:EditSupplier(" + isEdit + ")" );
            setEditSupplier( isEdit );
        }
    }

    @Override
    protected int getLayoutId( ) { return R.layout.webview_common; }

    /**
     * Keeps the title and the right button text matching the mode that was just sent to the page
     * script.
     */
    private void setEditSupplier( boolean isEdit ) {
        if( isEdit ) {
            mTitleNameTV.setText( "编辑供应商" );
            mTitleRightTextTV.setText( "保存" );
        } else {
            mTitleNameTV.setText( "供应商详情" );
            mTitleRightTextTV.setText( "编辑" );
        }
    }

    /**
     * Overridden so every exit, including the client's back_type branch, hands
     * GlobalConstant.RESULT_OK to the caller.
     */
    @Override
    public void finish( ) {
        // 设置返回代码，返回前一页后调用onActivityResult(int, int, Intent)方法
        setResult( GlobalConstant.RESULT_OK );
        super.finish( );
    }

    class SupplierAddWebViewClient extends BaseWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url ) {
            // Every navigation to the edit page starts in read-only mode, so the next right-text
            // tap always switches into editing.
            if( url.contains( UrlConstant.API_URL_H5 + "Supplier/EditSupplier" ) ) {
                isEdit = false;
                setEditSupplier( isEdit );
            }
            if( url.contains( UrlConstant.API_URL_H5 + "Supplier/Index" ) ) {
                // A null back type is mapped to "" because a switch on a null String throws
                // NullPointerException. Only "back_type_finish" closes the screen and consumes the
                // load by returning true; other values fall through to the base client.
                switch( mBackType == null ? "" : mBackType ) {
                case "back_type_finish":
                    finish( );
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading( view, url );
        }
    }
}
