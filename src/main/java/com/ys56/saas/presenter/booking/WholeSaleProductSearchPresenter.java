/*
 * Holds the category and brand picked on sub-screens and passes them to the view with the typed
 * name when search is pressed. Each pick result stores its id and shows its name on the view. Both
 * ids start at -1 and stay so unless a pick returns OK.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IWholeSaleProductSearchActivity;

public class WholeSaleProductSearchPresenter extends BasePresenter<IWholeSaleProductSearchActivity>
    implements IWholeSaleProductSearchPresenter {

  private int mCategoryId;

  private int mBrandId;

  public WholeSaleProductSearchPresenter(IWholeSaleProductSearchActivity view) {
    super(view);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    mCategoryId = -1;
    mBrandId = -1;
  }

  @Override
  public void onSearchClick(String nameStr) {
    // The name goes through as typed, with no empty check, so an empty search still completes.
    mView.complete(nameStr, mCategoryId, mBrandId);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == GlobalConstant.REQUEST_SELECTCATEGORY && resultCode == GlobalConstant.RESULT_OK) {
      // A result without the extra resets the id to -1 while still showing the returned name.
      mCategoryId = data.getIntExtra("categoryid", -1);
      String categoryName = data.getStringExtra("categoryname");

      mView.setCategoryView(categoryName);
    } else if (requestCode == GlobalConstant.REQUEST_SELECTBRAND && resultCode == GlobalConstant.RESULT_OK) {
      mBrandId = data.getIntExtra("brandid", -1);
      String brandName = data.getStringExtra("brandname");

      mView.setBrandView(brandName);
    }
  }
}
