/*
 * Hosts a customer-management web page in a shared web-view screen and maps the native title-bar
 * buttons to JavaScript calls on that page. The page starts at the H5 base address plus crm/Index.
 * onCreate registers a JavaScript interface so the page can ask to open the order screen for a
 * customer id. What each title button does depends on the page currently shown, as judgeCurPage
 * reports. Coming back from a REQUEST_ADDCUSTOM request reloads the page.
 */
package com.ys56.saas.ui.custom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ICustomManagerPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;
import com.ys56.saas.utils.SpecialUtil;

public class CustomManagerActivity extends WebViewBaseActivity<ICustomManagerPresenter> implements ICustomManagerActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.webview_common;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The interface is set before super.onCreate runs, so it is already in place for whatever
		// the base onCreate does with it.
		setJavascriptInterface(new CustomJavascriptInterface());
		super.onCreate(savedInstanceState);
	}

	class CustomJavascriptInterface extends BaseJavascriptInterface {

		/**
		 * The JavascriptInterface annotation is what makes this method callable from page script
		 * through the bridge.
		 */
		@JavascriptInterface
		public void toGenerationOrderActivity(int customId){
			ActivityManager.generationShoppingcartStart(CustomManagerActivity.this, customId);
		}
	}

	@Override
	public void onTitleCreateClick(View v) {
		if(!SpecialUtil.isFastClick()) {
			super.onTitleCreateClick(v);

			// Only the first matching page acts. The list page opens the add screen natively, and
			// the three other pages each call a script function on the page. Any other page does
			// nothing here beyond the base call.
			if (judgeCurPage(UrlConstant.API_URL_H5 + "crm/Index")) {
				ActivityManager.addCustomStartForResult(this);

			} else if (judgeCurPage(UrlConstant.API_URL_H5 + "User/UserRank")) {
				getWebView().loadUrl("javascript:addRank()");

			} else if (judgeCurPage(UrlConstant.API_URL_H5 + "User/Userlabel")) {
				getWebView().loadUrl("javascript:addLabel()");

			} else if (judgeCurPage(UrlConstant.API_URL_H5 + "User/QueryAddress")) {
				getWebView().loadUrl("javascript:SetAddress()");
			}
		}
	}

	@Override
	public void onTitleRightTextClick(View v) {
		if(!SpecialUtil.isFastClick()) {
			super.onTitleRightTextClick(v);

			// User/Add and User/Modify both call SaveUser. The address check is a separate if, so
			// it is tested even after an earlier branch has matched.
			if (judgeCurPage(UrlConstant.API_URL_H5 + "User/Add")) {
				getWebView().loadUrl("javascript:SaveUser()");
			} else if (judgeCurPage(UrlConstant.API_URL_H5 + "User/Modify")) {
				getWebView().loadUrl("javascript:SaveUser()");
			}

			//修改收货地址
			if (judgeCurPage(UrlConstant.API_URL_H5 + "User/SetAddress")) {
				getWebView().loadUrl("javascript:SaveAddress()");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		//请求码46：刷新网页
		if(requestCode== GlobalConstant.REQUEST_ADDCUSTOM){
			// The reload happens for every return from that request, whatever its resultCode.
			getWebView().reload();
		}
	}

	@Override
	protected String getUrl() {
		return UrlConstant.API_URL_H5 + "crm/Index";
	}
}
