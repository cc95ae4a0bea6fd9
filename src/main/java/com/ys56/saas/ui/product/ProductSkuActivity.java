/*
 * Lets the user view and edit a product's SKU rows under the control of its presenter. The
 * presenter pushes data and display choices (title, top bar, edit modes, per-row errors) through
 * the interface methods, and the activity forwards them to the row adapter. The SKU list is
 * created once and handed to the adapter, and later updates refill that same list. A settings
 * dialog applies one sale price to all rows through the presenter. Confirming sends the list to
 * the presenter, whose complete callback returns it to the caller.
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductSkuAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.product.IProductSkuPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.ConvertUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductSkuActivity extends BaseActivity<IProductSkuPresenter> implements IProductSkuActivity {

    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;
    @BindView(R.id.tv_title_righttext)
    protected TextView mRightTextTV;
    @BindView(R.id.productsku_top)
    protected View mTopView;
    @BindView(R.id.tv_productsku_top_prompt)
    protected TextView mTopPromptTV;
    @BindView(R.id.view_productsku_line)
    protected View mLineView;
    @BindView(R.id.lll_productsku)
    protected ListLinearLayout mProductSkuLLL;

    private ProductSkuAdapter mProductSkuAdapter;
    /**
     * An ArrayList created in initProductSkuView; complete relies on it being Serializable.
     */
    private List<ProductDetailInfo.SkuInfoEntity> mSkuInfoEntityList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_productsku;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The adapter and list must exist before the presenter calls notifyProductSkuListChanged
        // or any forwarding method that touches the adapter.
        initProductSkuView();
    }

    private void initProductSkuView() {
        mSkuInfoEntityList = new ArrayList<>();
        mProductSkuAdapter = new ProductSkuAdapter(this, mSkuInfoEntityList);
        mProductSkuLLL.setAdapter(mProductSkuAdapter);
    }

    @Override
    public void notifyProductSkuListChanged(List<ProductDetailInfo.SkuInfoEntity> skuInfoEntityList) {
        if (skuInfoEntityList != null) {
            // The contents are replaced in place so the instance the adapter was built with stays
            // current; a null argument leaves the rows unchanged.
            mSkuInfoEntityList.clear();
            mSkuInfoEntityList.addAll(skuInfoEntityList);
            mProductSkuLLL.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_productsku_top_setting)
    public void onSettingClick() {
        if (!SpecialUtil.isFastClick()) showSettingDialog();
    }

    private void showSettingDialog() {
        View view = View.inflate(this, R.layout.dialog_productsku_setting, null);
        final EditText settingET = (EditText) view.findViewById(R.id.et_productsku_setting);
        DialogManager.showCommonSelectDialog(this, "统一设置", view, new DialogManager.OnConfirmListenter() {
            @Override
            public boolean onConfirm() {
                // The dialog's confirm result is the presenter's answer for the typed text, passed
                // through unchanged.
                return mPresenter.settingSalePrice(settingET.getText().toString());
            }
        }, null);
    }

    @Override
    public void onTitleRightTextClick(View view) {
        // Unlike the edit screen, no super call is made here; the fast-click check keeps a double
        // tap from confirming twice.
        if (!SpecialUtil.isFastClick()) mPresenter.confirm(mSkuInfoEntityList);
    }

    @Override
    public void setRightTextVisiable(boolean isVisiable) {
        mRightTextTV.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void topVisiable(boolean isVisiable) {
        // The top bar and the divider line are exclusive: one is shown while the other is gone.
        if (isVisiable) {
            mTopView.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.GONE);
        } else {
            mTopView.setVisibility(View.GONE);
            mLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleName(String titleName) {
        mTitleNameTV.setText(ConvertUtil.convertToString(titleName, ""));
    }

    @Override
    public void salePriceAllChanged(double price) {
        mProductSkuAdapter.salePriceAllChanged(price);
    }

    @Override
    public void setCodeEdit(boolean edit) {
        mProductSkuAdapter.codeEdit(edit);
    }

    @Override
    public void setPriceEdit(boolean edit) {
        mProductSkuAdapter.priceEdit(edit);
    }

    @Override
    public void setCodeError(int position, String errorMsg) {
        mProductSkuAdapter.setCodeError(position, errorMsg);
    }

    @Override
    public void setSalePriceError(int position, String errorMsg) {
        mProductSkuAdapter.setSalePriceError(position, errorMsg);
    }

    @Override
    public void complete() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Returned under "skuinfoentitylist"; the cast holds because the field is an ArrayList.
        bundle.putSerializable("skuinfoentitylist", (Serializable) mSkuInfoEntityList);
        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
