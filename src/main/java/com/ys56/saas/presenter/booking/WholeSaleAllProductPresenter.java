/*
 * Lists the products that can be added to a wholesale rule, filtered by name, category and brand,
 * and sends the user's picks to the booking model in one batch. onCreateView reads the rule id
 * from the intent and starts the first load. searchClick and the two activity results change the
 * filter fields and then call refresh. Model results come back as events handled on the main
 * thread, and each handler closes the loading dialog opened before its request.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.booking.IWholeSaleAllProductActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class WholeSaleAllProductPresenter extends BaseListPresenter<IWholeSaleAllProductActivity,
    ProductInfo> implements IWholeSaleAllProductPresenter {

  private IBookingModel mBookingModel;

  /**
   * Rule id from the "ruleid" extra, defaulting to -1 when absent; every model call on this screen
   * sends it.
   */
  private int mRuleId;

  private int mCategoryId;

  private int mBrandId;

  private String mProductName;

  public WholeSaleAllProductPresenter(IWholeSaleAllProductActivity view) {
    super(view);

    mBookingModel = BeanFactory.getModel(IBookingModel.class);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    // Both filters start at -1, the same default the search-result reads below fall back to.
    mCategoryId = -1;
    mBrandId = -1;

    mRuleId = mView.getIntent().getIntExtra("ruleid", -1);
    // A negative id ends setup after the toast, so no list request is sent.
    if (mRuleId < 0) {
      mView.showToast("获取页面信息失败！");
      return;
    }

    mView.showLoadingDialog();
    refresh();
  }

  @Override
  public void addClick(List<ProductInfo> productInfoList) {
    if (JudgeUtil.isCollectionEmpty(productInfoList)) {
      mView.showToast("请选择商品！");
      return;
    }

    mView.showLoadingDialog();
    // The dialog stays open until batchAddProductEvent closes it and calls complete on the view.
    mBookingModel.batchAddProduct(mRuleId, productInfoList);
  }

  @Override
  public void searchClick(String keyword) {
    // Skips the reload when the keyword has not changed, so searching "a" twice in a row sends
    // only one request.
    if (!JudgeUtil.isStringEquals(mProductName, keyword)) {
      mProductName = keyword;
      mView.showLoadingDialog();
      refresh();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == GlobalConstant.REQUEST_WHOLESALEALLPRODUCT && resultCode == GlobalConstant.RESULT_OK) {
      List<ProductInfo> newProductInfoList =
          (List<ProductInfo>) data.getSerializableExtra("productlist");
      // An empty or absent returned list means nothing was added, so no reload happens.
      if (JudgeUtil.isCollectionEmpty(newProductInfoList)) {
        return;
      }

      mView.showLoadingDialog();
      refresh();
    }

    if (requestCode == GlobalConstant.REQUEST_WHOLESALEPRODUCTSEARCH && resultCode == GlobalConstant.RESULT_OK) {
      // A search result replaces all three filters at once, so a field absent from the intent goes
      // back to null or -1.
      mProductName = data.getStringExtra("productname");
      mCategoryId = data.getIntExtra("categoryid", -1);
      mBrandId = data.getIntExtra("brandid", -1);

      mView.showLoadingDialog();
      refresh();
    }
  }

  @Override
  protected void updateList() {
    // Rule id, brand and category filters, product name, the current page from the base class and
    // 15 are passed straight through.
    mBookingModel.getWholeSaleAllProduct(mRuleId, mBrandId, mCategoryId, mProductName, mPage,
        15);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getWholeSaleAllProductEvent(
      EventInfo.GetWholeSaleAllProductEvent
          getWholeSaleAllProductEvent) {
    mView.closeLoadingDialog();
    notifyDataChanged(getWholeSaleAllProductEvent.productInfoList);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void batchAddProductEvent(EventInfo.BatchAddProductEvent batchAddProductEvent) {
    mView.closeLoadingDialog();
    mView.complete();
  }
}
