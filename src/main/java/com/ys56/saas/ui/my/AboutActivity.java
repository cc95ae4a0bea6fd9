/*
 * Shows the about screen: the installed version name, a row that starts VersionUpdatingService to
 * check for updates, and rows that open a QQ chat, a QQ group or a phone call using values read
 * from string resources. The presenter reports the update result back through setVersionView,
 * which switches the new-version icon and the status text. AboutActivity_ViewBinding calls the
 * click handlers by name, so renaming one means changing it there too.
 */
package com.ys56.saas.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.VersionUpdatingService;
import com.ys56.saas.presenter.my.IAboutPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;

public class AboutActivity extends BaseActivity<IAboutPresenter> implements IAboutActivity {
    
    @BindView(R.id.tv_about_versionname)
    protected TextView mVersionNameTV;
    @BindView(R.id.iv_about_checkversion)
    protected ImageView mCheckVersionIV;
    @BindView(R.id.tv_about_checkversion)
    protected TextView mCheckVersionTV;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Prefixes the version name with "V". For example, a version name of 1.2.0 shows as
        // V1.2.0.
        mVersionNameTV.setText(MessageFormat.format("{0}{1}", "V", SpecialUtil.getAppVersionName(this)));
    }
    
    @Override
    public void setVersionView(boolean isNewVersion) {
        // When true, this shows the icon and the "new version available" text. When false, it
        // hides the icon with GONE, so the icon takes no layout space, and shows "no new version".
        if (isNewVersion) {
            mCheckVersionIV.setVisibility(View.VISIBLE);
            mCheckVersionTV.setText("有新版本可用");
        } else {
            mCheckVersionIV.setVisibility(View.GONE);
            mCheckVersionTV.setText("暂无新版本");
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    
    @OnClick(R.id.ll_about_checkversion)
    public void checkVersion() {
        Intent intent = new Intent(this, VersionUpdatingService.class);
        // The service receives checkversion=true. Nothing comes back to this method; any result
        // reaches the screen later through setVersionView.
        intent.putExtra("checkversion", true);
        startService(intent);
    }
    
    
    @OnClick(R.id.ll_about_customqq)
    public void customQQClick() {
        // The QQ number, group and phone number all come from string resources, so changing them
        // needs no code change.
        SpecialUtil.startQQClient(this, SpecialUtil.getString(this, R.string.about_customqq_text));
    }
                    
    
    @OnClick(R.id.ll_about_qqun)
    public void qqunClick() {
        SpecialUtil.startQQunClient(this, SpecialUtil.getString(this, R.string.about_qqun_text));
    }
    
    
    @OnClick(R.id.ll_about_servicetel)
    public void serviceTelClick() {
        SpecialUtil.startCallActivity(this, SpecialUtil.getString(this, R.string.about_servicetel_text));
    }
}
