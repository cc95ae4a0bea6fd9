/*
 * Runs the screen where a product's SKU switch, specification group, specifications and their
 * values are edited, and returns the choices to the caller. Each user action goes to mPresenter,
 * which answers through setHasSku, setSpecificationGroupView, notifySpecificationChanged,
 * toSpecificationGroupingActivity and complete. One set of specifications feeds both the grid and
 * the value layout: notifySpecificationChanged copies the same items into two lists. The add
 * dialogs pass the typed text and the current list to the presenter, and return its boolean as the
 * dialog's confirm result.
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductSpecificationAdapter;
import com.ys56.saas.adapter.impl.ProductSpecificationValueAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.product.IProductSpecificationPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationActivity extends BaseActivity<IProductSpecificationPresenter> implements IProductSpecificationActivity {
    @BindView(R.id.tb_productspecification_hassku)
    protected ToggleButton mHasSkuTB;
    @BindView(R.id.productspecification_grouping)
    protected View mGroupingView;
    @BindView(R.id.tv_productspecification_grouping)
    protected TextView mGroupingTV;
    @BindView(R.id.productspecification_specificationvalue)
    protected View mSpecificationValueView;
    @BindView(R.id.gv_productspecafication_specification)
    protected GridView mSpecificationGV;
    @BindView(R.id.ll_productspecification_specification_empty)
    protected LinearLayout mSpecificationEmptyLL;
    @BindView(R.id.lll_productspecification_specificationvalue)
    protected ListLinearLayout mAttributeLLL;

    /**
     * Both lists are created empty in initViews and are the instances given to the adapters. They
     * are only cleared and refilled, never reassigned, so the adapters stay on the lists that get
     * updated.
     */
    private List<ProductTypeInfo.AttributeInfo> mAttributeInfoList, mAttributeInfoValueList;
    private ProductSpecificationAdapter mProductSpecificationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_productspecification;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // setHasSku calls setChecked, so a state change made there also reaches the presenter
        // through this listener, not just taps by the user.
        mHasSkuTB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.hasSkuCheckedChanged(isChecked);
            }
        });
        // These must run before notifySpecificationChanged is first called, since that method
        // clears both lists and notifies both views without null checks.
        initSpecificationView();
        initSpecificationValueView();
    }

    /**
     * 初始化规格列表
     */
    private void initSpecificationView() {
        mAttributeInfoList = new ArrayList<>();
        // A tap on the spread cell opens the add-specification dialog, skipped if it follows
        // another tap too quickly. A tap on a specification returns whatever the presenter
        // decides, along with the adapter's delete flag.
        mProductSpecificationAdapter = new ProductSpecificationAdapter(this, mAttributeInfoList) {
            @Override
            protected void onSpreadClick(int position, View view) {
                if (!SpecialUtil.isFastClick()) {
                    onSpecificationAdd();
                }
            }

            @Override
            protected boolean onSpecificationClick(int position, View view, boolean attributeDelete) {
                return mPresenter.onSpecificationClick(position, view, attributeDelete);
            }
        };
        mSpecificationGV.setAdapter(mProductSpecificationAdapter);
    }

    /**
     * 新增规格
     */
    private void onSpecificationAdd() {
        View rootView = View.inflate(this, R.layout.dialog_addattribute, null);
        // Both fields are final because the confirm listener reads them later, when the user
        // presses confirm, not when the dialog opens.
        final EditText nameET = (EditText) rootView.findViewById(R.id.et_dialog_addattribute_name), valueET = (EditText) rootView.findViewById(R.id.et_dialog_addattribute_value);
        DialogManager.showCommonSelectDialog(this, "新增规格", rootView, new DialogManager.OnConfirmListenter() {
            @Override
            public boolean onConfirm() {
                // The name has every space removed, while the value is only trimmed at both ends.
                // For example " Co lor " becomes "Color", but " Dark red " becomes "Dark red".
                String nameStr = nameET.getText().toString().replace(" ", "");
                String valueStr = valueET.getText().toString().trim();
                return mPresenter.specificationAdd(nameStr, valueStr, mAttributeInfoList);
            }
        }, null);
    }

    /**
     * 初始化规格值列表
     */
    private void initSpecificationValueView() {
        mAttributeInfoValueList = new ArrayList<>();
        // The value adapter works on mAttributeInfoValueList. Its callbacks pass a specification
        // position, and for value taps also a value position.
        ProductSpecificationValueAdapter productSpecificationValueAdapter = new ProductSpecificationValueAdapter(this, mAttributeInfoValueList) {
            @Override
            protected boolean onSpecificationValueClick(int position, int valuePosition, View view, boolean attributeValueDelete) {
                return mPresenter.onSpecificationValueClick(position, valuePosition, view, attributeValueDelete);
            }

            @Override
            protected void addSpecificationValue(View view, int position) {
                // Quick repeat taps are filtered inside onSpecificationValueAdd rather than here.
                onSpecificationValueAdd(position);
            }
        };
        mAttributeLLL.setAdapter(productSpecificationValueAdapter);
    }

    /**
     * 新增规格值
     *
     * @param position 规格位置
     */
    private void onSpecificationValueAdd(final int position) {
        // The position indexes mAttributeInfoValueList. get(position) runs only when confirm is
        // pressed, so a refill of the list while the dialog is open changes which attribute id is
        // sent.
        if (!SpecialUtil.isFastClick()) {
            View rootView = View.inflate(this, R.layout.dialog_addattributevalue, null);
            final EditText valueET = (EditText) rootView.findViewById(R.id.et_dialog_addattributevalue_name);
            DialogManager.showCommonSelectDialog(this, "新增规格值", rootView, new DialogManager.OnConfirmListenter() {

                @Override
                public boolean onConfirm() {
                    String valueStr = valueET.getText().toString().trim();
                    return mPresenter.addSpecificationValue(position, mAttributeInfoValueList.get(position).getAttributeId(), valueStr, mAttributeInfoValueList);
                }
            }, null);
        }
    }

    @OnClick(R.id.ll_productspecification_grouping)
    public void selectGroupingClick() {
        // isFastClick filters rapid repeat taps so the presenter gets one selectGrouping call per
        // burst.
        if (!SpecialUtil.isFastClick()) {
            mPresenter.selectGrouping();
        }
    }

    @OnClick(R.id.iv_productspecification_specification_empty_add)
    public void specificationEmptyAddClick() {
        if (!SpecialUtil.isFastClick()) {
            onSpecificationAdd();
        }
    }

    @Override
    public void setHasSku(boolean hasSku) {
        mHasSkuTB.setChecked(hasSku);
        if (hasSku) {
            mSpecificationValueView.setVisibility(View.VISIBLE);
            mGroupingView.setVisibility(View.VISIBLE);
        } else {
            mSpecificationValueView.setVisibility(View.GONE);
            mGroupingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void toSpecificationGroupingActivity(int typeId, String typeName) {
        // Started for a result, carrying the current type id and name.
        ActivityManager.specificationGroupingStartForResult(this, typeId, typeName);
    }

    @Override
    public void setSpecificationGroupView(String typeName) {
        mGroupingTV.setText(typeName);
    }

    @Override
    public void notifySpecificationChanged(List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        // Both lists receive the same elements in the same order. A position from the grid
        // therefore means the same item in the value layout.
        mAttributeInfoList.clear();
        mAttributeInfoList.addAll(attributeInfoList);
        mProductSpecificationAdapter.notifyDataSetChanged();
        mAttributeInfoValueList.clear();
        mAttributeInfoValueList.addAll(attributeInfoList);
        mAttributeLLL.notifyDataSetChanged();
    }

    @Override
    public void onTitleRightTextClick(View view) {
        // Only the grid's list is sent. The presenter supplies the SKU flag and type when it calls
        // complete.
        mPresenter.complete(mAttributeInfoList);
    }

    @Override
    public void complete(boolean hasSku, int typeId, String typeName, List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        // The result carries "hassku", "typeid" and "typename" as extras, and the list in a bundle
        // under "attributeinfolist". The cast to Serializable throws ClassCastException if the
        // list given is not Serializable (an ArrayList is).
        Intent intent = new Intent();
        intent.putExtra("hassku", hasSku);
        intent.putExtra("typeid", typeId);
        intent.putExtra("typename", typeName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("attributeinfolist", (Serializable) attributeInfoList);
        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
