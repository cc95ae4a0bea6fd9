/*
 * Screen for composing a purchase: the user picks a supplier and a depot, gathers products by
 * selection or barcode scan, adjusts the total, picks a date and remark, and confirms. Product
 * rows live in mProductInfoList, the same list object handed to PurchaseAddProductAdapter and to
 * the product selection screen, so each change to it is followed by
 * mProductListLLL.notifyDataSetChanged(). Quantity and price changes go through setBottomView(),
 * which recomputes the totals, and executeShowHidden(), which toggles sections on whether the list
 * is empty. Results from the presenter arrive through the IPurchasingAddActivity callbacks further
 * down.
 */
package com.ys56.saas.ui.purchasing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ys56.lib.manager.DateSelectManager;
import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.PurchaseAddProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductPropertyInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.purchasing.IPurchasingAddPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchasingAddActivity extends BaseActivity<IPurchasingAddPresenter> implements IPurchasingAddActivity {

	@BindView(R.id.tv_purchasingadd_supplier)
	protected TextView mSupplierTV;
	@BindView(R.id.tv_purchasingadd_depot)
	protected TextView mDepotTV;
	@BindView(R.id.tv_purchasingadd_selecttop_empty)
	protected TextView mSelectTopEmptyTV;
	@BindView(R.id.ll_purchasingadd_selecttop_edit)
	protected LinearLayout mSelectTopEditLL;
	@BindView(R.id.ll_purchasingadd_price)
	protected LinearLayout mPriceLL;
	@BindView(R.id.ll_purchasingadd_other)
	protected LinearLayout mOtherLL;
	@BindView(R.id.ll_purchasingadd_bottom)
	protected LinearLayout mBottomLL;
	@BindView(R.id.tv_purchasingadd_selecttop_edit)
	protected TextView mSelectTopEditTV;
	@BindView(R.id.ll_purchasingadd_productlist)
	protected ListLinearLayout mProductListLLL;
	@BindView(R.id.et_purchasingadd_purchaseprice)
	protected EditText mPurchasePriceET;
	@BindView(R.id.et_purchasingadd_adjustprice)
	protected EditText mAdjustPriceET;
	@BindView(R.id.tv_purchasingadd_other_date)
	protected TextView mDateTV;
	@BindView(R.id.et_purchasingadd_other_remark)
	protected EditText mRemarkET;
	@BindView(R.id.tv_purchasingadd_bottom_num)
	protected TextView mBottomNumTV;
	@BindView(R.id.tv_purchasingadd_bottom_price)
	protected TextView mBottomPriceTV;

	/**
	 * Whether the product list is in edit mode; it is reset to false on every onResume(), so edit
	 * mode never survives leaving the screen.
	 */
	private boolean isEdit;
	/**
	 * Created in initProductView() during initViews(); null before that, which is why scanFinish()
	 * and setBottomView() check it.
	 */
	private List<ProductInfo> mProductInfoList;
	private PurchaseAddProductAdapter mAdapter;

	// 供应商选择点击
	@OnClick(R.id.ll_purchasingadd_supplier)
	public void supplierClick() {
		if (SpecialUtil.isFastClick()) return;
		ActivityManager.selectSupplierStartForResult(this);
	}

	// 仓库选择
	@OnClick(R.id.ll_purchasingadd_depot)
	public void selectDepotClick() {
		if (SpecialUtil.isFastClick()) return;
		ActivityManager.generationSelectDepotStartForResult(this);
	}

	// 商品，编辑
	@OnClick(R.id.ll_purchasingadd_selecttop_edit)
	public void selectTopEditClick() {
		// Toggle first, then push the new mode to the adapter so the rows and the label agree.
		isEdit = !isEdit;
		if (isEdit)
			mSelectTopEditTV.setText("完成编辑");
		else
			mSelectTopEditTV.setText("编辑");
		mAdapter.setEdit(isEdit);
	}

	// 确定按钮
	@OnClick(R.id.tv_purchasingadd_confirm)
	public void bottomConfirmClick() {
		if (SpecialUtil.isFastClick()) return;
		try {
			// Both fields are parsed as floats; empty or non-numeric text throws, and the catch
			// shows a toast instead of submitting.
			float allTotal = Float.parseFloat(mPurchasePriceET.getText().toString());
			float inputTotal = Float.parseFloat(mAdjustPriceET.getText().toString());
			// The fourth argument is the discount: a purchase price of 100.00 and an adjusted
			// price of 90.00 send 10.0.
			mPresenter.confirmClick(mProductInfoList, allTotal, inputTotal, allTotal - inputTotal, mDateTV.getText()
					.toString(), mRemarkET.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
			showToast("金额错误！");
		}
	}

	// 操作栏，扫码入库
	@OnClick(R.id.fl_purchasingadd_operate_scan)
	public void operateScanClick() {
		if (SpecialUtil.isFastClick()) return;
		ActivityManager.scanStartForResult(this);
	}

	// 操作栏，添加商品
	@OnClick(R.id.fl_purchasingadd_operate_add)
	public void operateAddClick() {
		if (SpecialUtil.isFastClick()) return;
		mPresenter.operateAddClick();
	}

	// 选择商品,点击
	@Override
	public void toPurchaseSelectProductActivity(DepotInfo depot) {
		// Passes the current list so the selection screen starts from the products already chosen.
		ActivityManager.purchaseSelectProductStartForResult(this, depot, mProductInfoList);
	}

	@Override
	public void complete() {
		// Reports success to the caller before closing.
		setResult(GlobalConstant.RESULT_OK);
		finish();
	}

	// 入库日期
	@OnClick(R.id.ll_purchasingadd_other_date)
	public void dateClick() {
		// The picker starts from the date currently shown, and the chosen string replaces it.
		new DateSelectManager(this, mDateTV.getText().toString()) {
			@Override
			public boolean onNewTime(String strDate, int y, int m, int d, int selectY, int selectM, int selectD) {
				mDateTV.setText(strDate);
				return true;
			}
		};
	}

	// 调整金额变化
	@OnTextChanged(R.id.et_purchasingadd_adjustprice)
	public void adjustPriceChanged(CharSequence s) {
		// Falls back to 0 when parsing fails, so clearing the field shows a toast and the bottom
		// price shows 0 formatted. This also runs whenever setBottomView() writes the adjust
		// field.
		double adjust = 0;
		try {
			adjust = Double.parseDouble(s.toString().trim());
		} catch (Exception e) {
			e.printStackTrace();
			showToast("请输入正确的价格！");
		}
		mBottomPriceTV.setText(SpecialUtil.getDoubleStr(adjust, 2));
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		executeShowHidden();
		mDateTV.setText(SpecialUtil.getSysDate("yyyy-MM-dd"));
		// Creates the list and the adapter that onResume() and the click handlers use.
		initProductView();
	}

	private void executeShowHidden() {
		// An empty list shows only the placeholder; otherwise the edit toggle, price, other and
		// bottom sections are shown.
		if (JudgeUtil.isCollectionEmpty(mProductInfoList)) {
			mSelectTopEmptyTV.setVisibility(View.VISIBLE);
			mSelectTopEditLL.setVisibility(View.GONE);
			mPriceLL.setVisibility(View.GONE);
			mOtherLL.setVisibility(View.GONE);
			mBottomLL.setVisibility(View.GONE);
		} else {
			mSelectTopEmptyTV.setVisibility(View.GONE);
			mSelectTopEditLL.setVisibility(View.VISIBLE);
			mPriceLL.setVisibility(View.VISIBLE);
			mOtherLL.setVisibility(View.VISIBLE);
			mBottomLL.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning to the screen resets edit mode so the label and the adapter agree.
		isEdit = false;
		mSelectTopEditTV.setText("编辑");
		mAdapter.setEdit(isEdit);
	}

	private void initProductView() {
		isEdit = false;
		mProductInfoList = new ArrayList<ProductInfo>();
		// Row callbacks: a delete removes the item by position and refreshes totals, visibility
		// and the list; a price or count edit only refreshes the totals.
		mAdapter = new PurchaseAddProductAdapter(this, mProductInfoList) {
			@Override
			public void onDelete(int position) {
				mProductInfoList.remove(position);
				executeShowHidden();
				setBottomView();
				mProductListLLL.notifyDataSetChanged();
			}

			@Override
			public void onPriceAndCountChanged() {
				setBottomView();
			}
		};
		mProductListLLL.setAdapter(mAdapter);
	}

	// 供应商设置
	@Override
	public void setSupplierView(SupplierInfo supplier) {
		if (supplier != null) mSupplierTV.setText(supplier.getName());
	}

	@Override
	public void setDepotView(DepotInfo depot) {
		if (depot != null) mDepotTV.setText(depot.getName());
	}

	@Override
	public void notifyDataChangedProductView(List<ProductInfo> productInfoList, boolean isLoading) {
		// With isLoading true the new items are appended to the current list; with false they
		// replace it.
		if (!isLoading) {
			mProductInfoList.clear();
		}
		mProductInfoList.addAll(productInfoList);
		mProductListLLL.notifyDataSetChanged();
		setBottomView();
		executeShowHidden();
	}

	@Override
	public void scanFinish(String barCode) {
		// Looks for an SKU already in the list whose code equals barCode. The first match gets one
		// more unit, its product's count goes up by 1 and its price by that SKU's price (for
		// example 2 and 25.0 become 3 and 37.5 for an SKU priced 12.5), and the method returns.
		// Only when nothing matches is the presenter asked to look the code up.
		if (mProductInfoList != null) {
			for (ProductInfo productInfo : mProductInfoList) {
				if (productInfo != null && productInfo.getSkuData() != null) {
					for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData()
							.entrySet()) {
						if (JudgeUtil.isStringEquals(entry.getValue().getSku(), barCode)) {
							entry.getValue().setSelectCount(entry.getValue().getSelectCount() + 1);
							productInfo.setTotalCount(productInfo.getTotalCount() + 1);
							float totalPrice = productInfo.getTotalPrice();
							productInfo.setTotalPrice(totalPrice + entry.getValue().getPrice());
							mProductListLLL.notifyDataSetChanged();
							setBottomView();
							executeShowHidden();
							return;
						}
					}
				}
			}
			mPresenter.getScanProduct(barCode);
		}
	}

	@Override
	public void addScanProductView(ProductInfo productInfo) {
		if (productInfo != null) {
			addScanProduct(productInfo);
			mProductListLLL.notifyDataSetChanged();
			setBottomView();
			executeShowHidden();
		}
	}

	private void addScanProduct(ProductInfo productInfo) {
		// A product without SKUs gets a one-entry map built from its own sku and sale price, with
		// an empty skus list, so the code below can treat every product as SKU-based.
		if (!productInfo.isHasSKU()) {
			Map<String, SkuDataInfo> skuData = new HashMap<String, SkuDataInfo>();
			SkuDataInfo skuData_item = new SkuDataInfo();
			skuData_item.setPrice(productInfo.getSaleprice());
			skuData_item.setSku(productInfo.getSku());
			skuData_item.setSkus(new ArrayList<String>());
			skuData.put("", skuData_item);
			productInfo.setSkuData(skuData);
		}
		// A newly scanned product starts at one unit priced at its sale price; every SKU entry
		// gets a select count of 1 and the product name.
		productInfo.setTotalCount(1);
		productInfo.setTotalPrice(productInfo.getSaleprice());
		for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
			entry.getValue().setSelectCount(1);
			entry.getValue().setName(productInfo.getName());
			// An SKU entry without a skus list has it rebuilt from the product properties.
			if (entry.getValue().getSkus() == null) {
				initSkus(productInfo);
			}
		}
		mProductInfoList.add(productInfo);
	}

	/**
	 * For each SKU entry, parses its ids from the key, then fills its skus with the values of the
	 * product properties whose id is among those ids, replacing any earlier contents.
	 */
	private void initSkus(ProductInfo productInfo) {
		Map<String, SkuDataInfo> skuData = productInfo.getSkuData();
		for (Map.Entry<String, SkuDataInfo> entry : skuData.entrySet()) {
			initSkuDataList(entry);
			if (entry.getValue().getSkus() == null) {
				entry.getValue().setSkus(new ArrayList<String>());
			} else {
				entry.getValue().getSkus().clear();
			}
			if (productInfo.getProductProperty() != null) {
				for (ProductPropertyInfo property : productInfo.getProductProperty()) {
					if (entry.getValue().getIds().contains(property.getId())) {
						entry.getValue().getSkus().add(property.getValue());
					}
				}
			}
		}
	}

	private void initSkuDataList(Map.Entry<String, SkuDataInfo> entry) {
		if (entry.getValue().getIds() == null) {
			entry.getValue().setIds(new ArrayList<Integer>());
		} else {
			entry.getValue().getIds().clear();
		}
		// The map key is a comma-separated list of property ids: the key 3,7 gives the ids [3, 7].
		// Pieces that don't parse as integers are logged and skipped.
		String[] idStrArray = entry.getKey().split(",");
		for (String idStr : idStrArray) {
			try {
				entry.getValue().getIds().add(Integer.parseInt(idStr));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 底部
	private void setBottomView() {
		// Sums count and price over all products and writes the same total into the purchase,
		// adjusted and bottom price fields, so any manual adjustment is overwritten. For example,
		// products at 2 units for 21.0 and 1 unit for 4.0 give 3 and 25.0. Writing the adjust
		// field also triggers adjustPriceChanged().
		int num = 0;
		double price = 0;
		if (mProductInfoList != null) {
			for (ProductInfo product : mProductInfoList) {
				num += product.getTotalCount();
				price += product.getTotalPrice();
			}
		}
		mBottomNumTV.setText(String.valueOf(num));
		mPurchasePriceET.setText(SpecialUtil.getDoubleStr(price, 2));
		mAdjustPriceET.setText(SpecialUtil.getDoubleStr(price, 2));
		mBottomPriceTV.setText(SpecialUtil.getDoubleStr(price, 2));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_purchasingadd;
	}

	@Override
	public void onTitleBackClick(View view) {
		showFinishDialog();
	}

	@Override
	public void showFinishDialog() {
		// Closes the screen without asking for confirmation.
		finish();
	}


}
