/*
 * Manual review submission screen: the user picks a picture and enters an enterprise name, and the
 * presenter handles validation, upload and routing. Click handlers pass a fast-click guard and
 * then forward to mPresenter. The presenter calls back through the set... methods to update the
 * view, and through the to... methods to navigate. The submit button stays enabled only while the
 * name field has text.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.user.ICheckedPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 功能：人工审核Activity
 */
public class CheckedActivity extends BaseActivity<ICheckedPresenter> implements ICheckedActivity {
    @BindView(R.id.iv_checked_uploadingpic)
    protected ImageView mUploadingPicIV;
    @BindView(R.id.et_checked_enterprisename)
    protected EditText  mEnterpriseNameET;
    @BindView(R.id.btn_checked_submit)
    protected Button    mSubmitBTN;

    @OnClick(R.id.iv_checked_uploadingpic)
    public void uploadingPicClick( ){
        if( SpecialUtil.isFastClick( ) ) return;
        mPresenter.uploadingPicClick( );
    }
    @OnClick(R.id.btn_checked_submit)
    public void submitClick( ){
        if( SpecialUtil.isFastClick( ) ) return;
        // The raw text is passed as it is; validation messages come back through
        // setEnterpriseNameError.
        mPresenter.submitClick( mEnterpriseNameET.getText( ).toString( ) );
    }

    @Override
    public void onTitleRightTextClick( View view ) {
        super.onTitleRightTextClick( view );
        if( SpecialUtil.isFastClick( ) ) return;
        // On this screen the right title text logs the user out, using the base class's logout().
        logout( );
    }

    @Override
    protected int getLayoutId( ) { return R.layout.activity_checked; }

    @OnTextChanged(R.id.et_checked_enterprisename)
    public void textChange( ){
        // Runs on every change to the name field, so deleting the last character disables submit
        // at once.
        mSubmitBTN.setEnabled( !JudgeUtil.isTextViewEmpty( mEnterpriseNameET ) );
    }

    @Override
    public void setUploadingPic( Bitmap bitmap ) {
        // A null bitmap leaves the current image unchanged.
        if( bitmap != null ) mUploadingPicIV.setImageBitmap( bitmap );
    }

    @Override
    public void setEnterpriseName( String enterpriseName ) { mEnterpriseNameET.setText( enterpriseName ); }
    @Override
    public void setEnterpriseNameError( String errorStr ) {
        SpecialUtil.setTextViewError( this, mEnterpriseNameET, errorStr );
    }

    @Override
    public void toSelectPicManager( ) { ActivityManager.selectPicStartForResult( this, false, false, true, null ); }
    @Override
    public void toCheckedWaitingActivity( ) { ActivityManager.checkedWaitingStart( this ); }
    @Override
    public void toHomeActivity( ) { ActivityManager.mainStart( this, 0 ); }
}
