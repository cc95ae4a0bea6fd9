/*
 * Lists the wholesale rules matching a keyword and deletes selected ones. updateList asks the
 * model for rules matching mKeyword. It runs at start, on each search, and when the add or detail
 * screen returns OK, and the list event hands the result to the base list. deleteWholeSale
 * remembers the selection and sends its rule ids. The delete event then drops that remembered
 * selection from the current list locally instead of reloading.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.booking.IWholeSaleManagerActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class WholeSaleManagerPresenter extends BaseListPresenter<IWholeSaleManagerActivity,
    WholeSaleInfo> implements IWholeSaleManagerPresenter {

  private IBookingModel mBookingModel;

  private String mKeyword;

  /**
   * Selection from the last delete request, read by deleteWholeSaleEvent to know which rows to
   * drop.
   */
  private List<WholeSaleInfo> mDeleteWholeSaleList;

  public WholeSaleManagerPresenter(IWholeSaleManagerActivity view) {
    super(view);

    mBookingModel = BeanFactory.getModel(IBookingModel.class);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    // An empty keyword for the first load.
    mKeyword = "";

    mView.showLoadingDialog();
    updateList();
  }

  @Override
  protected void updateList() {
    mBookingModel.getWholeSaleList(mKeyword);
  }

  @Override
  public void searchClick(String text) {
    // Unlike the product screens, a search always reloads, even when the text has not changed.
    mKeyword = text;

    mView.showLoadingDialog();
    updateList();
  }

  @Override
  public void deleteWholeSale(List<WholeSaleInfo> checkDataSet) {
    if (JudgeUtil.isCollectionEmpty(checkDataSet)) {
      mView.showToast("请选择批发规则！");
      return;
    }

    mDeleteWholeSaleList = checkDataSet;

    // Joins rule ids with commas and no spaces, so ids 3, 7 and 12 become "3,7,12".
    StringBuilder sb = new StringBuilder();
    for (WholeSaleInfo wholeSaleInfo : checkDataSet) {
      if (sb.length() != 0) {
        sb.append(',');
      }

      sb.append(wholeSaleInfo.getRuleId());
    }

    mView.showLoadingDialog();
    mBookingModel.deleteWholeSale(sb.toString());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == GlobalConstant.REQUEST_WHOLESALEADD && resultCode == GlobalConstant.RESULT_OK) {
      mView.showLoadingDialog();
      updateList();
    } else if (requestCode == GlobalConstant.REQUEST_WHOLESALEDETAIL && resultCode == GlobalConstant.RESULT_OK) {
      mView.showLoadingDialog();
      updateList();
    }
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getWholeSaleListEvent(EventInfo.GetWholeSaleListEvent getWholeSaleListEvent) {
    mView.closeLoadingDialog();
    notifyDataChanged(getWholeSaleListEvent.wholeSaleInfoList);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void deleteWholeSaleEvent(EventInfo.DeleteWholeSaleEvent deleteWholeSaleEvent) {
    mView.closeLoadingDialog();

    // removeAll matches by equals, so only rows equal to the remembered selection are dropped.
    mList.removeAll(mDeleteWholeSaleList);
    notifyDataChanged(mList);
  }
}
