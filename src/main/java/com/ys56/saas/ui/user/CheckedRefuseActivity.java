/*
 * Shows why manual review was refused and lets the user submit again. The presenter fills in the
 * reason through setBecause and can route through the three to... methods. Resubmitting opens the
 * review screen and closes this one.
 */
package com.ys56.saas.ui.user;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.user.ICheckedRefusePresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 功能：人工审核拒绝Activity
 */
public class CheckedRefuseActivity extends BaseActivity<ICheckedRefusePresenter> implements ICheckedRefuseActivity {
    @BindView(R.id.tv_checkedrefuse_because)
    protected TextView mBecauseTV;

    @OnClick(R.id.tv_checkedrefuse_resubmit)
    public void resubmit( ){
        if( SpecialUtil.isFastClick( ) ) return;
        // Closing after starting the review screen keeps the refused screen off the back stack, so
        // Back does not return to it.
        toCheckActivity( );
        finish( );
    }

    @Override
    protected int getLayoutId( ) { return R.layout.activity_checkedrefuse; }

    @Override
    public void setBecause( String because ) { mBecauseTV.setText( because ); }

    @Override
    public void toCheckActivity( ) { ActivityManager.checkedStart( this ); }
    @Override
    public void toHomeActivity( ) { ActivityManager.mainStart( this, 0 ); }
    @Override
    public void toCheckWaitingActivity( ) { ActivityManager.checkedWaitingStart( this ); }
}
