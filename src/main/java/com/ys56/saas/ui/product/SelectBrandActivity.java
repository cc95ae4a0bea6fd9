/*
 * Lets the user pick a brand from a web page listing brands and returns the chosen id and name to
 * the caller as "brandid" and "brandname". The page signals a choice through a URL that
 * executeSpecificAgreement parses. The title create button opens the native brand-add screen for a
 * result, and a successful add reloads the page so the new brand can be picked. The create icon is
 * made visible after each page finishes loading.
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.product.ISelectBrandPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class SelectBrandActivity extends WebViewBaseActivity<ISelectBrandPresenter> implements
        ISelectBrandActivity
{

    @Override
    protected String getUrl()
    {
        return UrlConstant.API_URL_H5 + "Product/BrandList?type=App";
    }
    

    @Override
    public void onTitleCreateClick(View view)
    {
        super.onTitleCreateClick(view);
        ActivityManager.brandAddStartForResult(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        setWebViewClient(new SelectBrandBaseWebViewClient());
        super.initViews(savedInstanceState);
    }
    
    class SelectBrandBaseWebViewClient extends BaseWebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            mTitleCreateIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.webview_common;
    }

    @Override
    protected void executeSpecificAgreement(String url)
    {
        super.executeSpecificAgreement(url);
        if (url.contains("//SelectBrand"))
        {
            try
            {
                String paramsStr = url.split("\\?")[1];
                String idStrParams = paramsStr.split("&")[0];
                String nameStrParams = paramsStr.split("&")[1];
                int id = Integer.parseInt(idStrParams.split("=")[1]);
                String name = nameStrParams.split("=")[1];

                Intent intent = new Intent();
                intent.putExtra("brandid", id);
                intent.putExtra("brandname", name);
                setResult(GlobalConstant.RESULT_OK, intent);
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 39: brand add page, 1: success
        if(requestCode == GlobalConstant.REQUEST_BRANDADD && resultCode == GlobalConstant.RESULT_OK)
        {
            getWebView().reload();
        }
    }
}
