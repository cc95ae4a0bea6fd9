/*
 * Shows agreement text in a single text view. The layout comes from getLayoutId, and setView
 * renders the given string as HTML.
 */
package com.ys56.saas.ui.user;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.ys56.saas.R;
import com.ys56.saas.presenter.user.IAgreementPresenter;
import com.ys56.saas.ui.BaseActivity;

/**
 * 功能：注册协议Activity
 */
public class AgreementActivity extends BaseActivity<IAgreementPresenter> implements IAgreementActivity {
    @BindView(R.id.tv_agreement_content)
    protected TextView mContentTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void setView(String logo) {
        // Tags in the string become formatting rather than visible characters.
        mContentTV.setText(Html.fromHtml(logo));
    }
}
