/*
 * Shows the purchase order list as a web page inside WebViewBaseActivity and turns links the page
 * triggers into native screens. A link containing "//PurchaseDetail" opens the detail screen for
 * the id in its first parameter. A link containing "//PurchaseAdd", like the title's create
 * button, opens the add screen. When either screen returns RESULT_OK, the page is reloaded.
 */
package com.ys56.saas.ui.purchasing;

import android.content.Intent;
import android.view.View;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.purchasing.IPurchasingPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

import java.util.List;

public class PurchasingActivity extends WebViewBaseActivity<IPurchasingPresenter>
		implements IPurchasingActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.webview_common;
	}

	@Override
	protected String getUrl() {
		// The page address is the H5 base URL with the purchase order index path appended.
		return UrlConstant.API_URL_H5 + "PurchaseOrder/Index";
	}

	@Override
	public void onTitleCreateClick(View v) {
		// The base class handles the click first; then the add screen is started for a result.
		super.onTitleCreateClick(v);
		ActivityManager.purchasingAddStartForResult(this);
	}

	@Override
	protected void executeSpecificAgreement(String agreementUrl) {
		super.executeSpecificAgreement(agreementUrl);
		// The two checks are independent, so a URL containing both markers opens both screens.
		if (agreementUrl.contains("//PurchaseDetail")) {
			List<String> params = getAgreementParams(agreementUrl);
			try {
				// If the first parameter is missing or not an integer, an exception is thrown; it
				// is caught and printed, and no screen opens.
				ActivityManager.purchasingDetailStartForResult(this, Integer.parseInt(params.get(0)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (agreementUrl.contains("//PurchaseAdd")) {
			ActivityManager.purchasingAddStartForResult(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class sees the result first; the two checks below then decide whether to
		// reload.
		super.onActivityResult(requestCode, resultCode, data);
		// Reload the page when a started screen reports a change
		if (requestCode == GlobalConstant.REQUEST_PURCHASINGADD
				&& resultCode == GlobalConstant.RESULT_OK) {
			getWebView().reload();
		}
		if (requestCode == GlobalConstant.REQUEST_PURCHASINGDETAIL
				&& resultCode == GlobalConstant.RESULT_OK) {
			getWebView().reload();
		}
	}
}
