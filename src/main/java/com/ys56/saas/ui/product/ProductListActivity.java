/*
 * Shows the product list as a web page, built from the H5 base URL plus "product", inside the
 * shared WebView screen. The title's create button opens product creation. Its right text opens a
 * drop-down menu leading to category, specification and brand management. When the product detail
 * or add screen returns, the page reloads.
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.product.IProductListPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class ProductListActivity extends WebViewBaseActivity<IProductListPresenter> implements IProductListActivity {

    /**
     * Created on the first right-text tap and reused afterwards.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }

    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "product";
    }

    @Override
    public void onTitleCreateClick(View view) {
        super.onTitleCreateClick(view);
        ActivityManager.productAddStartForResult(this);
    }

    @Override
    public void onTitleRightTextClick(View view) {
        super.onTitleRightTextClick(view);
        if (mPopupWindow == null) {
            initPopupwindow();
        }
        mPopupWindow.showAsDropDown(mTitleRightTextTV, 0, 0);
    }

    private void initPopupwindow() {
        View productListTitleLayout = View.inflate(this, R.layout.popupwindow_productlist_title, null);
        // The last argument makes the popup focusable; with a background drawable set and outside
        // touch enabled, a tap outside closes it.
        mPopupWindow = new PopupWindow(productListTitleLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mTitleRightTextTV, 0, 0);
        productListTitleLayout.findViewById(R.id.tv_productlist_title_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu item opens its screen and then closes the menu.
                ActivityManager.categoryListStart(ProductListActivity.this);
                mPopupWindow.dismiss();
            }
        });
        productListTitleLayout.findViewById(R.id.tv_productlist_title_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.specificationManagerStart(ProductListActivity.this);
                mPopupWindow.dismiss();
            }
        });
        productListTitleLayout.findViewById(R.id.tv_productlist_title_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.brandListStart(ProductListActivity.this);
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so the page is refreshed after both a saved and a
        // cancelled visit.
        if (requestCode == GlobalConstant.REQUEST_PRODUCTDETAIL) {
            getWebView().reload();
        }
        if (requestCode == GlobalConstant.REQUEST_PRODUCTADD) {
            getWebView().reload();
        }
    }
}
