/*
 * Edits an existing product: initView fills the form from a ProductDetailInfo and keeps it in
 * mProductDetailInfo. That object then collects the category, brand and picture choices returned
 * by the pickers started from this screen. The SKU switch decides whether the single sale price
 * and code rows or the combined SKU row is shown. Tapping the title's right text reads the form
 * and hands it, with the held ids and image list, to the presenter, whose complete callback
 * returns the product id to the caller and closes the screen. The picture grid is padded to five
 * slots, with empty ones marked "add".
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.product.IProductEditPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.BitmapCompressor;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductEditActivity extends BaseActivity<IProductEditPresenter> implements IProductEditActivity {

    @BindView(R.id.et_productinfo_name)
    protected EditText mNameET;// 商品名称
    @BindView(R.id.tv_productinfo_classify)
    protected TextView mClassifyTV;// 商品分类
    @BindView(R.id.tv_productinfo_brand)
    protected TextView mBrandTV;// 品牌
    @BindView(R.id.et_productinfo_unit)
    protected EditText mUnitET;// 销售单位

    @BindView(R.id.tv_other_hassku)
    protected TextView mHasSkuTV;// 规格
    @BindView(R.id.ll_other_salespriceandcode)
    protected LinearLayout mSalesPriceAndCodeLL;// 销售价和商品编码（有规格时）
    @BindView(R.id.ll_other_salesprice)
    protected LinearLayout mSalesPriceLL;// 销售价（无规格时）
    @BindView(R.id.et_other_salesprice)
    protected EditText mSalesPriceET;// 销售价（无规格时）
    @BindView(R.id.view_other_salesprice_line)
    protected View mSalesPriceLineView;// 销售价和商品编码（无规格时）的底部分隔线
    @BindView(R.id.ll_other_code)
    protected LinearLayout mCodeLL;// 商品编码（无规格时）
    @BindView(R.id.tv_other_code)
    protected TextView mCodeTV;// 商品编码（无规格时）
    @BindView(R.id.rv_other)
    protected RecyclerView mOtherRV;// 商品图片

    /**
     * Set only by initView with non-null input; clicks and results that arrive before that find it
     * null.
     */
    private ProductDetailInfo mProductDetailInfo;
    /**
     * Adapter position of the picture slot the user tapped, read when the picked photo comes back
     * in onActivityResult.
     */
    private int mSelectPicPos;
    private ProductDetailPicAdapter mAdapter;

    @OnClick(R.id.ll_productinfo_classify)
    public void classifyClick() {
        ActivityManager.selectCategoryStartForResult(this);
    }

    @OnClick(R.id.ll_productinfo_brand)
    public void brandClick() {
        ActivityManager.selectBrandStartForResult(this);
    }

    @OnClick(R.id.ll_other_salespriceandcode)
    public void salesPriceAndCodeClick() {
        if (!SpecialUtil.isFastClick()) {
            // Opens the SKU editor in "edit" mode with the product's type, attributes and current
            // SKU list; the fast-click check stops a double tap from opening it twice.
            ActivityManager.productSkuStartForResult(this, mProductDetailInfo.getTypeId(), mProductDetailInfo.getAttributeInfoList(),
                    mProductDetailInfo.getSkuInfo(), "edit");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_productedit;
    }

    @Override
    public void initView(ProductDetailInfo productDetailInfo) {
        if (productDetailInfo != null) {
            mProductDetailInfo = productDetailInfo;
            // Done before the try block, so the row layout follows hasSku even when filling the
            // fields below throws.
            setSpecificationView(productDetailInfo.isHasSku());
            try {
                mNameET.setText(productDetailInfo.getProductName());
                mCodeTV.setText(productDetailInfo.getProductCode());
                if (!JudgeUtil.isCollectionEmpty(productDetailInfo.getCategoryName())) {
                    setClassifyView(productDetailInfo.getCategoryName());
                }
                mBrandTV.setText(productDetailInfo.getBrandName());
                if (!JudgeUtil.isCollectionEmpty(productDetailInfo.getSkuInfo())) {
                    // Only the first SKU's sale price fills the single price field, formatted with
                    // precision argument 2; with an empty SKU list the field is left as it was.
                    mSalesPriceET.setText(SpecialUtil.getDoubleStr(productDetailInfo.getSkuInfo().get(0).getSalePrice(), 2));
                }
                mUnitET.setText(productDetailInfo.getUnit());
                // A missing image list is replaced by an empty one inside the entity itself, so
                // the padding slots added next land in the same list that saving and
                // onActivityResult read.
                if (productDetailInfo.getImageInfo() == null) {
                    productDetailInfo.setImageInfo(new ArrayList<ProductDetailInfo.ImageInfoEntity>());
                }
                setProductPicView(productDetailInfo.getImageInfo());
            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据错误！");
            }
        }
    }

    @Override
    public void setSpecificationView(boolean hasSku) {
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
        // Only the first category name is shown, with "&raquo;" separators shown as ">>".
        if (!JudgeUtil.isCollectionEmpty(categoryName) && categoryName.get(0) != null) {
            mClassifyTV.setText(categoryName.get(0).replace("&raquo;", ">>"));
        }
    }

    private void setProductPicView(final List<ProductDetailInfo.ImageInfoEntity> imageInfoList) {
        // Pads the list in place to five entries; with two images the loop runs for i = 3, 2, 1
        // and adds three "add" slots, while five or more images add none.
        if (imageInfoList.size() < 5) {
            for (int i = 5 - imageInfoList.size(); i > 0; i--) {
                imageInfoList.add(new ProductDetailInfo.ImageInfoEntity("add"));
            }
        }
        // Four columns, so five slots wrap onto a second row.
        mOtherRV.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ProductDetailPicAdapter(imageInfoList);
        mAdapter.setCanEdit(true);
        mAdapter.setOnPicDeleteClickListener(new ProductDetailPicAdapter.OnPicDeleteClickListener() {
            @Override
            public void onPicDelete(int position) {
                // Deleting turns the slot back into an "add" placeholder rather than removing it,
                // so the list keeps its length and positions stay valid for mSelectPicPos.
                imageInfoList.get(position).setImageName("add");
                imageInfoList.get(position).setBitmap(null);
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored before the picker starts because the chosen photo arrives later in
                // onActivityResult, which needs to know which slot to fill.
                mSelectPicPos = position;
                ActivityManager.selectPicStartForResult(ProductEditActivity.this, false, false, true, null);
            }
        });
        mOtherRV.setAdapter(mAdapter);
    }

    @Override
    public void onTitleRightTextClick(View view) {
        super.onTitleRightTextClick(view);
        if (!SpecialUtil.isFastClick()) {
            // Guards against saving before initView has supplied product data.
            if (mProductDetailInfo == null) {
                showToast("获取商品信息失败！");
            } else {
                String nameStr = mNameET.getText().toString();
                String codeStr = mCodeTV.getText().toString();
                String salesPriceStr = mSalesPriceET.getText().toString();
                String unitStr = mUnitET.getText().toString();
                // Category and brand ids come from the held entity rather than the text views, so
                // they reflect the last picker result; the remaining parameters are passed as
                // fixed "0" strings.
                mPresenter.complete(nameStr, codeStr, mProductDetailInfo.getCategoryId(), mProductDetailInfo.getBrandId(), salesPriceStr, "0", "0",
                        unitStr, "0", "0", mProductDetailInfo.getImageInfo());
            }
        }
    }

    @Override
    public void complete(ProductDetailInfo productDetailInfo) {
        Intent intent = new Intent();
        // The caller receives the saved product's id under "pid".
        intent.putExtra("pid", productDetailInfo.getProductId());
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTitleLeftTextClick(View view) {
        super.onTitleLeftTextClick(view);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片返回
        if (requestCode == GlobalConstant.REQUEST_SELECTPIC && resultCode == Constants.RESULT_OK) {
            // The picked photo is decoded, passed to the compressor with the argument 500, and
            // stored in the remembered slot of the held image list, then the grid refreshes.
            String photoPath = data.getStringExtra("photo");
            Bitmap bitmap = SelectPicUtil.getBitmapFile(photoPath);
            BitmapCompressor.compressBitmap(bitmap, 500);
            mProductDetailInfo.getImageInfo().get(mSelectPicPos).setBitmap(bitmap);
            // Replaces the "add" name that placeholders carry with a picture file name.
            mProductDetailInfo.getImageInfo().get(mSelectPicPos).setImageName("aaa.png");
            mAdapter.notifyDataSetChanged();
        }
        // 选择分类返回
        if (requestCode == GlobalConstant.REQUEST_SELECTCATEGORY && resultCode == GlobalConstant.RESULT_OK && mProductDetailInfo != null) {
            // -1 is the default when no id came back, which aborts with a toast and leaves the
            // held category unchanged.
            int categoryid = data.getIntExtra("categoryid", -1);
            String categoryname = data.getStringExtra("categoryname");
            if (categoryid == -1) {
                showToast("获取分类信息失败！");
                return;
            }
            // A picked category replaces any earlier lists with exactly one id and one name.
            List<Integer> categoryIds = new ArrayList<>();
            categoryIds.add(categoryid);
            List<String> categoryNames = new ArrayList<>();
            categoryNames.add(categoryname);
            mProductDetailInfo.setCategoryId(categoryIds);
            mProductDetailInfo.setCategoryName(categoryNames);
            setClassifyView(categoryNames);
        }
        // 选择品牌返回
        if (requestCode == GlobalConstant.REQUEST_SELECTBRAND && resultCode == GlobalConstant.RESULT_OK) {
            int brandid = data.getIntExtra("brandid", -1);
            String brandname = data.getStringExtra("brandname");
            // brandid falls back to -1 when the extra is absent; the id, name and label are
            // updated together.
            mProductDetailInfo.setBrandId(brandid);
            mProductDetailInfo.setBrandName(brandname);
            mBrandTV.setText(brandname);
        }
    }
}
