/*
 * Shows the products attached to a wholesale rule in one of three modes chosen by the
 * "identifying" extra: "look", "edit" or "add". In "look" and "edit" a passed list is shown
 * directly; otherwise pages are loaded from the model with name, category and brand filters. "add"
 * only shows the passed list. Delete and clear requests go to the model, and their events reload
 * the list through refresh. Adding opens the full product screen, and its OK result also triggers
 * a reload.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.booking.IWholeSaleSelectProductActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class WholeSaleSelectProductPresenter extends BaseListPresenter<IWholeSaleSelectProductActivity, ProductInfo> implements
    IWholeSaleSelectProductPresenter {

  private IBookingModel mBookingModel;

  /**
   * Mode string from the intent; null stops setup with a toast, and any other value matches no
   * case, so nothing is shown.
   */
  private String mIdentifying;

  private int mCategoryId;

  private int mBrandId;

  private String mProductName;

  /**
   * -1 when the extra is absent; "look" and "edit" stop on a negative id, but "add" does not check
   * it.
   */
  private int mRuleId;

  public WholeSaleSelectProductPresenter(IWholeSaleSelectProductActivity view) {
    super(view);

    mBookingModel = BeanFactory.getModel(IBookingModel.class);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    mCategoryId = -1;
    mBrandId = -1;

    mIdentifying = mView.getIntent().getStringExtra("identifying");
    mRuleId = mView.getIntent().getIntExtra("ruleid", -1);
    List<ProductInfo> productInfoList = (List<ProductInfo>) mView.getIntent().getSerializableExtra
        ("productlist");

    if (mIdentifying == null) {
      mView.showToast("获取页面信息失败！");
      return;
    }

    switch (mIdentifying) {
      case "look":
        // Only "look" turns editing off; "edit" and "add" leave the view as it is.
        mView.setEdit(false);
        // falls through: read-only mode loads the list like edit mode
      case "edit":
        if (mRuleId < 0) {
          mView.showToast("获取页面信息失败！");
          return;
        }

        // A list from the caller wins over a server load, so the list kept by the detail screen
        // reappears without a request.
        if (productInfoList != null) {
          notifyDataChanged(productInfoList);
        } else {
          mView.showLoadingDialog();
          updateList();
        }
        break;
      case "add":
        // In add mode, the passed list is shown as is. A missing one is replaced by an empty list.
        if (productInfoList == null) {
          productInfoList = new ArrayList<>();
        }
        notifyDataChanged(productInfoList);
        break;
    }
  }

  @Override
  public void deleteClick(ProductInfo productInfo) {
    if (productInfo == null) {
      return;
    }

    // Wraps the single product in a list so the batch delete call can be reused.
    List<ProductInfo> productInfoList = new ArrayList<>();
    productInfoList.add(productInfo);

    mView.showLoadingDialog();
    mBookingModel.batchDeleteProduct(mRuleId, productInfoList);
  }

  @Override
  public void clearClick() {
    mView.showLoadingDialog();
    // Clears every product of the rule in one request; this method asks for no confirmation.
    mBookingModel.batchClearProduct(mRuleId);
  }

  @Override
  public void searchClick(String keyword) {
    // Skips the reload when the keyword has not changed.
    if (!JudgeUtil.isStringEquals(mProductName, keyword)) {
      mProductName = keyword;
      mView.showLoadingDialog();
      refresh();
    }
  }

  @Override
  public void addClick() {
    // The target screen's OK result comes back as REQUEST_WHOLESALEALLPRODUCT in onActivityResult
    // below.
    mView.toWholeSaleAllProductListActivity(mRuleId);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == GlobalConstant.REQUEST_WHOLESALEALLPRODUCT && resultCode == GlobalConstant.RESULT_OK) {
      mView.showLoadingDialog();
      refresh();
    } else if (requestCode == GlobalConstant.REQUEST_WHOLESALEPRODUCTSEARCH && resultCode == GlobalConstant.RESULT_OK) {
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
    // Rule id, brand and category filters, name, the current page and 15 are passed straight
    // through.
    mBookingModel.getWholeSaleProduct(mRuleId, mBrandId, mCategoryId, mProductName, mPage, 15);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getWholeSaleProductEvent(
      EventInfo.GetWholeSaleProductEvent
          getWholeSaleProductEvent) {
    mView.closeLoadingDialog();

    notifyDataChanged(getWholeSaleProductEvent.productInfoList);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void batchDeleteProductEvent(
      EventInfo.BatchDeleteProductEvent
          batchDeleteProductEvent) {
    mView.closeLoadingDialog();

    // refresh starts a new request right away, so a fresh dialog covers it after the delete dialog
    // closes.
    mView.showLoadingDialog();
    refresh();
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void batchClearProductEvent(
      EventInfo.BatchClearProductEvent
          batchClearProductEvent) {
    mView.closeLoadingDialog();

    // As after a delete, the list is reloaded rather than emptied locally.
    mView.showLoadingDialog();
    refresh();
  }
}
