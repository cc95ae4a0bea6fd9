/*
 * Shows one wholesale rule and its customer ranks, loading them in two chained requests.
 * onCreateView asks the model for the rule detail. getWholeSaleDetailEvent stores the rule, draws
 * the view, then requests rank names for the rule's rank items, which searchRankNameListEvent
 * shows. After the edit screen returns OK the detail is reloaded and isEdit turns true. A product
 * list returned from the selection screen is kept and handed back on the next productListClick.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IWholeSaleDetailActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class WholeSaleDetailPresenter extends BasePresenter<IWholeSaleDetailActivity> implements
    IWholeSaleDetailPresenter {

  private IBookingModel mBookingModel;

  private WholeSaleInfo mWholeSaleInfo;

  /**
   * Starts false and becomes true only after an edit result arrives; nothing here sets it back.
   */
  private boolean isEdit;

  /**
   * Null until the selection screen returns a list, and passed on as is, so the first open of that
   * screen receives null.
   */
  private List<ProductInfo> mProductInfoList;

  public WholeSaleDetailPresenter(IWholeSaleDetailActivity view) {
    super(view);

    mBookingModel = BeanFactory.getModel(IBookingModel.class);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    int wholeSaleId;
    wholeSaleId = mView.getIntent().getIntExtra("wholesaleid", -1);
    if (wholeSaleId == -1) {
      mView.showToast("获取批发规则信息失败！");
      return;
    }

    isEdit = false;

    mView.showLoadingDialog();
    mBookingModel.getWholeSaleDetail(wholeSaleId);
  }

  @Override
  public boolean isEdit() {
    return isEdit;
  }

  @Override
  public void productListClick() {
    if (mWholeSaleInfo == null) {
      mView.showToast("获取批发规则信息失败！");
      return;
    }

    // "look" opens the selection screen in read-only mode for this rule.
    mView.wholeSaleSelectProductActivity("look", mWholeSaleInfo
        .getRuleId(), mProductInfoList);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == GlobalConstant.REQUEST_WHOLESALEEDIT && resultCode == GlobalConstant.RESULT_OK) {
      WholeSaleInfo wholeSaleInfo = (WholeSaleInfo) data.getSerializableExtra("wholesaleinfo");
      if (wholeSaleInfo == null) {
        mView.showToast("获取批发信息失败！");
        return;
      }

      isEdit = true;
      mView.showLoadingDialog();
      // The reload uses the id carried by the edited rule, not the one from the launch intent.
      mBookingModel.getWholeSaleDetail(wholeSaleInfo.getRuleId());
    }

    if (requestCode == GlobalConstant.REQUEST_WHOLESALESELECTPRODUCT && resultCode == GlobalConstant.RESULT_OK) {
      mProductInfoList = (List<ProductInfo>) data.getSerializableExtra("productlist");
    }
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getWholeSaleDetailEvent(EventInfo.GetWholeSaleDetailEvent getWholeSaleDetailEvent) {
    mView.closeLoadingDialog();

    mWholeSaleInfo = getWholeSaleDetailEvent.wholeSaleInfo;
    mView.initView(mWholeSaleInfo);

    // The rank names need the rule's rank items, so this request can only start once the detail
    // has arrived. A new dialog covers it right after the first one closes.
    mView.showLoadingDialog();
    mBookingModel.searchRankNameList(mWholeSaleInfo.getRankItem());
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void searchRankNameListEvent(
      EventInfo.SearchRankNameListEvent searchRankNameListEvent) {
    mView.closeLoadingDialog();

    mView.initRank(searchRankNameListEvent.rankNameList);
  }
}
