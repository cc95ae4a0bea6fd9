/*
 * Shows the enterprise logo and, when mPresenter.canEdit allows, lets the user replace it and
 * confirm. In view-only mode initViews disables the logo tap and hides the confirm button. A logo
 * tap starts the picture picker for a result. The presenter pushes the image back through
 * notifyLOGOView. Confirm goes to the presenter, which ends with complete.
 */
package com.ys56.saas.ui.custom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ICustomEnterprisePresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 企业形象
 */
public class CustomEnterpriseActivity extends BaseActivity<ICustomEnterprisePresenter> implements ICustomEnterpriseActivity {

  @BindView(R.id.iv_customenterprise_logo)
  protected ImageView mLogoIV;

  @BindView(R.id.btn_customenterprise_confirm)
  protected Button mConfirmBTN;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_customenterprise;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // When editing is not allowed, the logo cannot be tapped and confirm is hidden.
    if (!mPresenter.canEdit()) {
      mLogoIV.setEnabled(false);
      mConfirmBTN.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.btn_customenterprise_confirm)
  public void onConfirmClick() {
    mPresenter.confirmClick();
  }

  @OnClick(R.id.iv_customenterprise_logo)
  public void onLogoClick() {
    // The fast-click guard keeps a double tap from opening the picker twice.
    if (!SpecialUtil.isFastClick())
      ActivityManager.selectPicStartForResult(this, false, true, true ,null);
  }


  @Override
  public void notifyLOGOView(Bitmap bitmap) {
    // A null bitmap shows a placeholder: the add-picture icon when editing is allowed, otherwise
    // the no-picture icon.
    if (bitmap == null) {
      mLogoIV.setImageResource(mPresenter.canEdit() ? R.mipmap.ic_add_pic : R.mipmap.ic_nopic);
    } else {
      mLogoIV.setImageBitmap(bitmap);
    }
  }

  @Override
  public void complete() {
    // RESULT_OK is always returned here. The screen closes right after.
    setResult(GlobalConstant.RESULT_OK);
    finish();
  }
}
