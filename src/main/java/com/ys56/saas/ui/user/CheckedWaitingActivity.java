/*
 * Waiting screen for manual review. Tapping refresh asks the presenter to check the review status
 * again, and the presenter routes through the three to... methods. The right title text logs the
 * user out, as it does on the review screen.
 */
package com.ys56.saas.ui.user;

import android.view.View;

import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.user.ICheckedWaitingPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 功能：人工审核等待Activity
 */
public class CheckedWaitingActivity extends BaseActivity<ICheckedWaitingPresenter> implements ICheckedWaitingActivity {
    @OnClick(R.id.tv_checkedfinish_refresh)
    public void refreshStatus() {
        if( SpecialUtil.isFastClick( ) ) return;
        // Only the check is started here; any screen change comes later through the presenter's
        // calls to the to... methods.
        mPresenter.refreshStatus( );
    }

    @Override
    public void onTitleRightTextClick( View view ) {
        super.onTitleRightTextClick( view );
        if( SpecialUtil.isFastClick( ) ) return;
        logout( );
    }

    @Override
    protected int getLayoutId( ) { return R.layout.activity_checkedwaiting; }

    @Override
    public void toCheckActivity( ) { ActivityManager.checkedStart( this ); }
    @Override
    public void toHomeActivity( ) { ActivityManager.mainStart( this, 0 ); }
    @Override
    public void toCheckRefuseActivity( ) { ActivityManager.checkedRefuseStart(this); }
}
