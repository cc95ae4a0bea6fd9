/*
 * Shows a read-only view of one product: the presenter hands a ProductDetailInfo to initView,
 * which stores it and fills the name, category, brand, unit, price, code and picture grid. The SKU
 * flag decides which rows show. With SKUs, the single price and code rows are hidden, and tapping
 * the SKU row opens the SKU screen in look mode; without them, the price and code rows show
 * instead. The title's right button opens the edit screen for a result, and leaving by back or
 * title back reports RESULT_OK only when the presenter says an edit was made.
 */
package com.ys56.saas.ui.product;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductDetailPicAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.product.IProductDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.ConvertUtil;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;
import java.util.List;

public class ProductDetailActivity extends BaseActivity<IProductDetailPresenter> implements IProductDetailActivity {

    @BindView(R.id.tv_productinfo_name)
    protected TextView mNameTV;
    @BindView(R.id.tv_productinfo_classify)
    protected TextView mClassifyTV;
    @BindView(R.id.tv_productinfo_brand)
    protected TextView mBrandTV;
    @BindView(R.id.tv_productinfo_unit)
    protected TextView mUnitTV;
    //规格选项
    @BindView(R.id.tv_other_hassku)
    protected TextView mHasSkuTV;
    @BindView(R.id.iv_other_hassku_arrow)
    protected ImageView mHasSkuArrowIV;
    @BindView(R.id.view_other_hassku_line)
    protected View mHasSkuLineView;
    @BindView(R.id.tv_other_hassku_below_prompt)
    protected TextView mHasSkuBelowPromptTV;

    @BindView(R.id.ll_other_salesprice)
    protected LinearLayout mSalesPriceLL;
    @BindView(R.id.view_other_salesprice_line)
    protected View mSalespriceLineView;
    @BindView(R.id.tv_other_salesprice)
    protected TextView mSalesPriceTV;
    @BindView(R.id.ll_other_code)
    protected LinearLayout mCodeLL;
    @BindView(R.id.tv_other_code)
    protected TextView mCodeTV;
    @BindView(R.id.rv_other)
    protected RecyclerView mOtherRV;

    /**
     * Null until initView receives a non-null product; the SKU and edit actions check it before
     * use.
     */
    private ProductDetailInfo mProductDetailInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_productdetail;
    }

    @Override
    public void onTitleBackClick(View view) {
        // Same rule as onBackPressed: after an edit the caller gets a result, otherwise the screen
        // just closes.
        if (mPresenter.hasEdit()) {
            complete();
        } else {
            finish();
        }
    }

    @Override
    public void onTitleRightTextClick(View view) {
        super.onTitleRightTextClick(view);
        // super runs on every tap; only the launch of the edit screen is skipped on a fast repeat.
        if (SpecialUtil.isFastClick()) {
            return;
        }
        if (mProductDetailInfo == null) {
            showToast("获取商品信息失败！");
        } else {
            ActivityManager.productEditStartForResult(this, mProductDetailInfo);
        }
    }

    @OnClick(R.id.ll_other_hassku)
    public void hasSkuClick() {
        // Does nothing for products without SKUs, whose arrow is hidden by setSpecificationView.
        if (!SpecialUtil.isFastClick() && mProductDetailInfo != null &&
                mProductDetailInfo.isHasSku()) {
            ActivityManager.productSkuStartForResult(this, mProductDetailInfo.getTypeId(),
                    mProductDetailInfo.getAttributeInfoList(), mProductDetailInfo.getSkuInfo(),
                    "look");
        }
    }

    @Override
    public void initView(ProductDetailInfo productDetailInfo) {
        if (productDetailInfo == null) {
            return;
        }
        mProductDetailInfo = productDetailInfo;
        // Set before the field texts so row visibility is right even if a later step throws.
        setSpecificationView(productDetailInfo.isHasSku());

        // Any exception while filling fields stops the remaining ones and shows a data-error toast
        // instead of crashing; fields set before it keep their values.
        try {
            mNameTV.setText(productDetailInfo.getProductName());
            mCodeTV.setText(ConvertUtil.convertToString(productDetailInfo.getProductCode(), ""));
            if (!JudgeUtil.isCollectionEmpty(productDetailInfo.getCategoryName())) {
                setClassifyView(productDetailInfo.getCategoryName());
            }
            mBrandTV.setText(productDetailInfo.getBrandName());
            // The price shown is the first SKU's sale price, prefixed with a yuan sign and
            // formatted with 2 passed as the digits argument; with no SKUs the price text is left
            // as it was.
            if (!JudgeUtil.isCollectionEmpty(productDetailInfo.getSkuInfo())) {
                mSalesPriceTV.setText(MessageFormat.format("{0}{1}", "￥", SpecialUtil.getDoubleStr
                        (productDetailInfo.getSkuInfo().get(0).getSalePrice(), 2)));
            }
            mUnitTV.setText(productDetailInfo.getUnit());
            setProductPicView(productDetailInfo.getImageInfo());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据错误！");
        }

    }

    private void setSpecificationView(boolean hasSku) {
        // With SKUs, the single price and code rows and the SKU row's divider are hidden, and the
        // arrow and the prompt under the row are shown; without SKUs it is the reverse.
        if (hasSku) {
            mHasSkuTV.setText("已开启");
            mHasSkuArrowIV.setVisibility(View.VISIBLE);
            mHasSkuBelowPromptTV.setVisibility(View.VISIBLE);
            mSalesPriceLL.setVisibility(View.GONE);
            mSalespriceLineView.setVisibility(View.GONE);
            mCodeLL.setVisibility(View.GONE);
            mHasSkuLineView.setVisibility(View.GONE);
        } else {
            mHasSkuTV.setText("未开启");
            mHasSkuArrowIV.setVisibility(View.GONE);
            mHasSkuBelowPromptTV.setVisibility(View.GONE);
            mSalesPriceLL.setVisibility(View.VISIBLE);
            mSalespriceLineView.setVisibility(View.VISIBLE);
            mCodeLL.setVisibility(View.VISIBLE);
            mHasSkuLineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the first category path, with "&raquo;" turned into ">>", e.g. "A&raquo;B"
     * becomes "A>>B". A null first entry leaves the text unchanged.
     */
    private void setClassifyView(List<String> categoryName) {
        if (!JudgeUtil.isCollectionEmpty(categoryName) && categoryName.get(0)
                != null) {
            mClassifyTV.setText(categoryName.get(0).replace("&raquo;",
                    ">>"));
        }
    }

    private void setProductPicView(List<ProductDetailInfo.ImageInfoEntity> imageInfoList) {
        ProductDetailPicAdapter productDetailPicAdapter = new ProductDetailPicAdapter(imageInfoList);
        // A read-only grid of four columns; a new adapter replaces any earlier one each time
        // initView runs.
        productDetailPicAdapter.setCanEdit(false);
        mOtherRV.setLayoutManager(new GridLayoutManager(this, 4));
        mOtherRV.setAdapter(productDetailPicAdapter);
    }

    @Override
    public void onBackPressed() {
        if (mPresenter.hasEdit()) {
            complete();
        } else {
            super.onBackPressed();
        }
    }

    private void complete() {
        // Rechecked here so that calling complete() without an edit only finishes, leaving the
        // caller's result unset.
        if (mPresenter.hasEdit()) {
            setResult(GlobalConstant.RESULT_OK);
        }
        finish();
    }
}
