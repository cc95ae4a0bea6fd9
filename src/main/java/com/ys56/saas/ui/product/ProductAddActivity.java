/*
 * Collects a new product's name, code, unit, price, category, brand and up to five pictures, and
 * passes them to the presenter on save. Category, brand and pictures are chosen in other screens
 * started for a result. onActivityResult writes their answers into mCategotyId, mBrandId and
 * mImageInfoList, which onSaveClick later reads. The presenter decides SKU handling and calls back
 * into setSpecificationView, the specification and SKU launchers, complete or
 * toProductManagerActivity. initViews creates the picture list that the adapter and the result
 * handling share, so it must run before either is used.
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.common.Constants;
import com.ys56.lib.manager.camaremanager.SelectPicUtil;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductDetailPicAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.product.IProductAddPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.BitmapCompressor;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductAddActivity extends BaseActivity<IProductAddPresenter>
		implements IProductAddActivity {

	@BindView(R.id.et_productinfo_name)
	protected EditText mNameET;
	@BindView(R.id.tv_productinfo_classify)
	protected TextView mClassifyTV;
	@BindView(R.id.tv_productinfo_brand)
	protected TextView mBrandTV;
	@BindView(R.id.et_other_salesprice)
	protected EditText mSalesPriceET;
	@BindView(R.id.et_other_code)
	protected EditText mCodeET;
	@BindView(R.id.et_productinfo_unit)
	protected EditText mUnitET;
	/**
	 * Shows the on or off text for SKU mode, set by setSpecificationView.
	 */
	@BindView(R.id.tv_other_hassku)
	protected TextView mHasSkuTV;
	@BindView(R.id.rv_other)
	protected RecyclerView mOtherRV;
	@BindView(R.id.ll_other_code)
	protected LinearLayout mCodeLL;
	@BindView(R.id.ll_other_salesprice)
	protected LinearLayout mSalesPriceLL;
	/**
	 * Row shown only in SKU mode. Tapping it asks the presenter to move on, through
	 * salesPriceAndCodeClick.
	 */
	@BindView(R.id.ll_other_salespriceandcode)
	protected LinearLayout mSalesPriceAndCodeLL;
	@BindView(R.id.view_other_salesprice_line)
	protected View mSalesPriceLineView;

	/**
	 * Grid adapter over mImageInfoList. Slots are changed in place and the adapter notified, so
	 * the list instance is never replaced.
	 */
	private ProductDetailPicAdapter mAdapter;
	/**
	 * Index of the slot tapped last. The picked picture is written into this slot when the picker
	 * returns.
	 */
	private int mSelectPicPos;
	/**
	 * Five slots created in initViews. A slot named "add" is empty, and any other name marks a
	 * chosen picture.
	 */
	private List<ProductDetailInfo.ImageInfoEntity> mImageInfoList;
	/**
	 * Null until a category is picked, so a save before that passes null. Once set, it holds
	 * exactly one id.
	 */
	private List<Integer> mCategotyId;
	/**
	 * Stays 0 until a brand result arrives, and becomes -1 if that result lacks a "brandid" extra.
	 */
	private int mBrandId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_productadd;
	}

	@OnClick(R.id.tv_right)
	public void onSaveClick(View view) {
		// When SpecialUtil.isFastClick reports a fast repeat tap, the save is skipped so the
		// product is not submitted twice.
		if (!SpecialUtil.isFastClick()) {
			String nameStr = mNameET.getText().toString();
			String codeStr = mCodeET.getText().toString();
			String salesPriceStr = mSalesPriceET.getText().toString();
			String unitStr = mUnitET.getText().toString();
			// Text fields go as raw strings for the presenter to check. Four arguments are always
			// "0", and the category list may still be null.
			mPresenter.complete(nameStr, codeStr, mCategotyId, mBrandId,
					salesPriceStr, "0",
					"0", unitStr, "0", "0", mImageInfoList);
		}
	}

	@OnClick(R.id.tv_productinfo_classify)
	public void classifyClick() {
		ActivityManager.selectCategoryStartForResult(this);
	}

	@OnClick(R.id.tv_productinfo_brand)
	public void brandClick() {
		ActivityManager.selectBrandStartForResult(this);
	}

	@OnClick(R.id.tv_other_hassku)
	public void hasSkuClick() {
		if (!SpecialUtil.isFastClick()) {
			// The presenter decides what follows and answers through this class's
			// IProductAddActivity methods.
			mPresenter.hasSkuClick();
		}
	}

	@Override
	public void toProductSpecificationActivity(boolean specificationHasSku,
			int specificationTypeId, String specificationTypeName,
			List<ProductTypeInfo.AttributeInfo> specificationAttrsList) {
		// The trailing "add" mode string is the same one given to the SKU screen launcher.
		ActivityManager
				.productSpecificationStartForResult(this, specificationHasSku,
						specificationTypeId, specificationTypeName,
						specificationAttrsList, "add");
	}

	@OnClick(R.id.ll_other_salespriceandcode)
	public void salesPriceAndCodeClick() {
		if (!SpecialUtil.isFastClick()) {
			mPresenter.salesPriceAndCodeClick();
		}
	}

	@Override
	public void toProductSkuActivity(int skuTypeId,
			List<ProductTypeInfo.AttributeInfo> skuAttrsList,
			List<ProductDetailInfo.SkuInfoEntity> skuInfoList) {
		ActivityManager.productSkuStartForResult(this, skuTypeId, skuAttrsList,
				skuInfoList, "add");
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
        // Starts in single-price display, with the separate price and code rows shown and the SKU
        // row hidden.
        setSpecificationView(false);
		mImageInfoList = new ArrayList<>();
		// five empty "add" slots for product pictures
		for (int i = 0; i < 5; i++) {
			mImageInfoList.add(new ProductDetailInfo.ImageInfoEntity(
					"add"));
		}
		// Must follow the list creation, because the adapter is built on mImageInfoList.
		setProductPicView();
	}

	private void setProductPicView() {
		// Four columns, so the five slots wrap into a row of four and a row of one.
		mOtherRV.setLayoutManager(new GridLayoutManager(this, 4));
		mAdapter = new ProductDetailPicAdapter(mImageInfoList);
		mAdapter.setCanEdit(true);
		mAdapter.setOnPicDeleteClickListener(
            new ProductDetailPicAdapter.OnPicDeleteClickListener() {
                @Override
                public void onPicDelete(int position) {
                    // Deleting resets the slot to the "add" placeholder instead of removing it,
                    // which keeps five slots and stable positions for mSelectPicPos.
                    mImageInfoList.get(position)
                        .setImageName("add");
                    mImageInfoList.get(position).setBitmap(null);
                    mAdapter.notifyDataSetChanged();
                }
            }
        );
		mAdapter.setOnRecyclerViewItemClickListener(
            new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Stored because the picker's answer reaches onActivityResult without the
                    // position.
                    mSelectPicPos = position;
                    ActivityManager
                            .selectPicStartForResult(ProductAddActivity.this,
                                    false, false, true, null);
                }
            }
        );
		mOtherRV.setAdapter(mAdapter);
	}

	@Override
	public void setSpecificationView(boolean hasSku) {
        // SKU mode hides the separate price row, its divider and the code row, and shows the
        // combined row; the else branch reverses each of these.
        if (hasSku) {
            mHasSkuTV.setText("已开启");
            mSalesPriceAndCodeLL.setVisibility(View.VISIBLE);
            mSalesPriceLL.setVisibility(View.GONE);
            mSalesPriceLineView.setVisibility(View.GONE);
            mCodeLL.setVisibility(View.GONE);
        } else {
            mHasSkuTV.setText("未开启");
            mSalesPriceAndCodeLL.setVisibility(View.GONE);
            mSalesPriceLL.setVisibility(View.VISIBLE);
            mSalesPriceLineView.setVisibility(View.VISIBLE);
            mCodeLL.setVisibility(View.VISIBLE);
        }
	}

	private void setClassifyView(List<String> categoryName) {
		// An empty or null list, or a null first name, leaves the current label unchanged.
		if (JudgeUtil.isCollectionEmpty(categoryName)) {
			return;
		}
        if (categoryName.get(0) == null) {
            return;
        }
		// Separators arrive as "&raquo;" and are shown as ">>". For example, "Food&raquo;Fruit"
		// becomes "Food>>Fruit".
		String categoryName2 = categoryName.get(0).replace("&raquo;", ">>");
		mClassifyTV.setText(categoryName2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // Each request code is paired with its own result constant. The picture branch compares
        // against the library's Constants.RESULT_OK, while the others use
        // GlobalConstant.RESULT_OK.
        if (requestCode == GlobalConstant.REQUEST_SELECTPIC
				&& resultCode == Constants.RESULT_OK) {
			String photoPath = data.getStringExtra("photo");
			Bitmap bitmap = SelectPicUtil.getBitmapFile(photoPath);
            // If the file cannot be decoded, the toast shows and the slot keeps its previous
            // content.
            if (bitmap == null) {
                showToast("获取图片失败！");
                return;
            }
			BitmapCompressor.compressBitmap(bitmap, 500);
			mImageInfoList.get(mSelectPicPos).setBitmap(bitmap);
			// Any name other than "add" marks the slot as filled, while the stored bitmap holds
			// the picture itself.
			mImageInfoList.get(mSelectPicPos).setImageName("aaa.png");
			mAdapter.notifyDataSetChanged();
		}
		if (requestCode == GlobalConstant.REQUEST_SELECTCATEGORY
				&& resultCode == GlobalConstant.RESULT_OK) {
            // -1 is the default when the id extra is missing. In that case the toast shows, and
            // the stored id and label stay as they were.
            int categoryId = data.getIntExtra("categoryid", -1);
			String categoryName = data
					.getStringExtra("categoryname");
            if (categoryId == -1) {
                showToast("获取分类信息失败！");
                return;
            }
			// The single id and name are wrapped in one-element lists, the form that mCategotyId
			// and setClassifyView take.
			List<Integer> categoryId2 = new ArrayList<>();
			categoryId2.add(categoryId);
			List<String> categoryName2 = new ArrayList<>();
			categoryName2.add(categoryName);
			mCategotyId = categoryId2;
			setClassifyView(categoryName2);
		}
		if (requestCode == GlobalConstant.REQUEST_SELECTBRAND
				&& resultCode == GlobalConstant.RESULT_OK) {
			// Unlike the category branch, a missing id is stored as -1 and the label is still
			// updated.
			mBrandId = data.getIntExtra("brandid", -1);
			String brandName = data
					.getStringExtra("brandname");
			mBrandTV.setText(brandName);
		}
	}

	@Override
	public void complete() {
		// Tells the starting screen that the product was saved, then closes.
		setResult(GlobalConstant.RESULT_OK);
		finish();
	}

	@Override
	public void toProductManagerActivity() {
		ActivityManager.productManagerStart(this);
	}
}
