/*
 * Shows one customer's details as read-only text. The views are filled from the CustomInfo and
 * region text that the presenter passes to initView and initRegionView. Taps on the shipping
 * address, other info, enterprise image and the title edit action go to the presenter, which
 * answers with a to...Activity callback that opens the next screen. Both the title back button and
 * the hardware back key call mPresenter.complete, which ends in complete(isModify) to set the
 * result and finish.
 */
package com.ys56.saas.ui.custom;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CustomLabelAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ICustomDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 客户详情
 */
public class CustomDetailActivity extends BaseActivity<ICustomDetailPresenter> implements ICustomDetailActivity {

  @BindView(R.id.tv_basicinfo_customstate)
  protected TextView mCustomStateTV;

  @BindView(R.id.tv_basicinfo_customname)
  protected TextView mCustomNameTV;

  @BindView(R.id.tv_basicinfo_contacts)
  protected TextView mContactsTV;

  @BindView(R.id.tv_basicinfo_phone)
  protected TextView mPhoneTV;

  @BindView(R.id.tv_basicinfo_rank)
  protected TextView mRankTV;

  @BindView(R.id.gv_basicinfo_label)
  protected GridView mLabelGV;

  @BindView(R.id.tv_basicinfo_region)
  protected TextView mRegionTV;

  @BindView(R.id.tv_basicinfo_address)
  protected TextView mAddressTV;

  @BindView(R.id.tv_basicinfo_orderaccount)
  protected TextView mOrderAccountTV;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_customdetail;
  }

  @OnClick(R.id.ll_basicinfo_shippingaddress)
  public void onShippingAddressClick() {
    mPresenter.addressClick();
  }

  @Override
  public void toCustomAddressActivity(int customId) {
    ActivityManager.customAddressStart(this, customId);
  }

  @OnClick(R.id.ll_basicinfo_other)
  public void onOtherClick() {
    mPresenter.otherClick();
  }

  @Override
  public void toCustomOtherActivity(String artiPerson, String companyPhone, String fax, int enterClassId, int companyTypeId) {
    // "look" is passed as the mode, with the same fields the edit screen uses.
    ActivityManager.customOtherStartForResult(this, "look", artiPerson, companyPhone, fax, enterClassId, companyTypeId);
  }

  @OnClick(R.id.ll_basicinfo_enterpriseimage)
  public void onEnterpriseImageClick() {
    mPresenter.enterpriseImageClick();
  }

  @Override
  public void toEnterpriseImageActivity() {
    ActivityManager.customEnterpriseStartForResult(this, "look");
  }

  @Override
  public void onTitleRightTextClick(View view) {
    super.onTitleRightTextClick(view);
    // The fast-click guard keeps a double tap from starting the edit screen twice.
    if (!SpecialUtil.isFastClick())
      mPresenter.editClick();
  }

  @Override
  public void toEditCustomActivity(CustomInfo customInfo) {
    ActivityManager.editCustomStartForResult(this, customInfo);
  }

  @Override
  public void initView(CustomInfo customInfo) {
    // A null customInfo leaves every view unchanged.
    if (customInfo != null) {
      //用户信息
      mCustomStateTV.setText(customInfo.getActivity() ? "已开启" : "未开启");
      mCustomNameTV.setText(customInfo.getTrueName());
      mContactsTV.setText(customInfo.getContact());
      // When the phone is empty the user name is shown instead. For example, phone "" and user
      // name "abc" display "abc".
      mPhoneTV.setText(JudgeUtil.isStringEmpty(customInfo.getPhone()) ? customInfo.getUserName() : customInfo.getPhone());
      mRankTV.setText(customInfo.getUserRank());
      //标签初始化
      initLabelView(customInfo.getTags());
      mAddressTV.setText(customInfo.getAddress());
      //是否开通
      mOrderAccountTV.setText(customInfo.isApproveState() ? "已开通" : "未开通");
    }
  }

  /**
   * tags is a comma-separated string. "a,b" gives two cells "a" and "b". An empty value hides the
   * grid entirely instead of showing an empty one.
   */
  private void initLabelView(String tags) {
    if (JudgeUtil.isStringEmpty(tags)) {
      mLabelGV.setVisibility(View.GONE);
    } else {
      // String.split drops trailing empty pieces, so "a,b," also gives two cells. Arrays.asList
      // returns a fixed-size list.
      List<String> labelList = Arrays.asList(tags.split(","));
      mLabelGV.setVisibility(View.VISIBLE);
      mLabelGV.setAdapter(new CustomLabelAdapter(this, labelList));
    }
  }

  @Override
  public void initRegionView(String region) {
    mRegionTV.setText(region);
  }

  @Override
  public void onTitleBackClick(View view) {
    // super is not called. Closing is left to the presenter, which calls complete.
    mPresenter.complete();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result;
    // Returning true consumes the back key, so the activity does not close by default before the
    // presenter has set the result.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      mPresenter.complete();
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  @Override
  public void complete(boolean isModify) {
    // The result code tells the starting screen whether the customer was modified. finish follows
    // in both cases.
    if (isModify)
      setResult(GlobalConstant.RESULT_OK);
    else
      setResult(GlobalConstant.RESULT_CANCEL);
    finish();
  }
}
