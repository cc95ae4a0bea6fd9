/*
 * Edits one product type's specifications (attributes) and their values in a list without refresh
 * or paging. The title's right text toggles edit mode: isEdit flips, the label changes, and the
 * adapter is told to redraw. The add button opens a dialog that checks the name locally before
 * mPresenter.addAttribute. Adapter callbacks add a value, delete a value, or delete a
 * specification through the presenter. onNotifyDataChangedFinish reapplies the current mode after
 * each data change, so a reload does not drop edit mode.
 */
package com.ys56.saas.ui.product;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductTypeAttributeAdapter;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.product.IProductTypeEditPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

public class ProductTypeEditActivity extends BaseListActivity<IProductTypeEditPresenter, ProductTypeInfo.AttributeInfo> implements IProductTypeEditActivity {
    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;
    @BindView(R.id.tv_title_righttext)
    protected TextView mTitleRightTextTV;
    @BindView(R.id.btn_producttypeedit_addattribute)
    protected Button mAddAttributeBTN;

    /**
     * Single source of the edit mode. changeEidt only mirrors it to the label and adapter and
     * never changes it.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_producttypeedit;
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    @Override
    public void onTitleRightTextClick(View view) {
        // super runs before the fast-click check, so the base handling happens even for a tap that
        // does not toggle edit mode.
        super.onTitleRightTextClick(view);
        if (!SpecialUtil.isFastClick()) {
            isEdit = !isEdit;
            changeEidt(isEdit);
        }
    }

    /**
     * 更改编辑模式
     *
     * @param isEdit 是否处于编辑模式
     */
    private void changeEidt(boolean isEdit) {
        if (isEdit) {
            mTitleRightTextTV.setText("完成");
        } else {
            mTitleRightTextTV.setText("编辑");
        }
        ((ProductTypeAttributeAdapter) mAdapter).setEdit(isEdit);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_producttypeedit_addattribute)
    public void addAttributeClick() {
        if (!SpecialUtil.isFastClick()) {
            View rootView = View.inflate(this, R.layout.dialog_addattribute, null);
            final EditText nameET = (EditText) rootView.findViewById(R.id.et_dialog_addattribute_name), valueET = (EditText) rootView.findViewById(R.id.et_dialog_addattribute_value);
            DialogManager.showCommonSelectDialog(this, "新增规格", rootView, new DialogManager.OnConfirmListenter() {
                @Override
                public boolean onConfirm() {
                    // The name loses all spaces and must be non-empty and unique. The value is
                    // only trimmed and may be empty here, unlike the add-value dialog below, which
                    // rejects an empty value.
                    String nameStr = nameET.getText().toString().replace(" ", "");
                    String valueStr = valueET.getText().toString().trim();
                    if (JudgeUtil.isStringEmpty(nameStr)) {
                        showToast("请输入规格名称！");
                        return false;
                    } else if (isAttributeExistByName(nameStr)) {
                        showToast("规格名称已存在！");
                        return false;
                    }
                    mPresenter.addAttribute(nameStr, valueStr);
                    return true;
                }
            }, null);
        }
    }

    /**
     * 通过名称判断规格是否存在
     *
     * @param attributeName
     * @return true =存在
     */
    private boolean isAttributeExistByName(String attributeName) {
        boolean result = false;
        // Linear scan of the shown specifications, stopping at the first equal name; an empty list
        // yields false.
        for (ProductTypeInfo.AttributeInfo info : mList) {
            if (JudgeUtil.isStringEquals(attributeName, info.getAttributeName())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 判断规格值是否存在
     *
     * @param attributePosition 当前规格组的position
     * @param attributeValue
     * @return true =存在
     */
    private boolean isAttributeValueExistByValue(int attributePosition, String attributeValue) {
        boolean result = false;
        for (ProductTypeInfo.AttributeValueInfo info : mList.get(attributePosition).getAttributeValues()) {
            if (JudgeUtil.isStringEquals(attributeValue, info.getValueStr())) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void setTitleName(String titleName) {
        mTitleNameTV.setText(titleName);
    }

    @Override
    protected void onNotifyDataChangedFinish(boolean hasData) {
        super.onNotifyDataChangedFinish(hasData);
        // The edit toggle is hidden when there is no data. Calling changeEidt again puts the
        // current label and mode back onto the adapter after the data change.
        mTitleRightTextTV.setVisibility(hasData ? View.VISIBLE : View.GONE);
        changeEidt(isEdit);
    }

    @Override
    protected BaseQuickAdapter<ProductTypeInfo.AttributeInfo> getAdapter() {
        // The adapter starts in the current isEdit state; later changes reach it through setEdit
        // in changeEidt.
        return new ProductTypeAttributeAdapter(mList, isEdit) {
            @Override
            public void addAttributeValue(View view, final int position) {
                if (!SpecialUtil.isFastClick()) {
                    View rootView = View.inflate(ProductTypeEditActivity.this, R.layout.dialog_addattributevalue, null);
                    final EditText valueET = (EditText) rootView.findViewById(R.id.et_dialog_addattributevalue_name);
                    DialogManager.showCommonSelectDialog(ProductTypeEditActivity.this, "新增规格值", rootView, new DialogManager.OnConfirmListenter() {

                        @Override
                        public boolean onConfirm() {
                            String valueStr = valueET.getText().toString().trim();
                            if (JudgeUtil.isStringEmpty(valueStr)) {
                                showToast("请输入规格值！");
                                return false;
                            }
                            // position is captured when the dialog opens, but mList.get(position)
                            // is read on confirm. The presenter's boolean becomes the dialog's
                            // result.
                            return mPresenter.addAttributeValue(position, mList.get(position).getAttributeId(), valueStr, mList);
                        }
                    }, null);
                }
            }

            @Override
            public void valueDelete(View view, final int position, int valuePosition) {
                if (!SpecialUtil.isFastClick()) {
                    // A value is deleted at once, with no confirmation. Both indices and both ids
                    // (attribute, value) are read from mList at tap time.
                    mPresenter.attributeValueDelete(position, valuePosition, mList.get(position).getAttributeId(), mList.get(position).getAttributeValues().get(valuePosition).getValueId());
                }
            }

            @Override
            public void attributeDelete(View view, final int position) {
                if (!SpecialUtil.isFastClick()) {
                    // Deleting a whole specification first asks for confirmation, since its values
                    // go with it.
                    DialogManager.showCommonWarningDialog(ProductTypeEditActivity.this, "删除规格将一同删除规格值，确认删除？", new DialogManager.OnConfirmListenter() {
                        @Override
                        public boolean onConfirm() {
                            // Confirm always returns true, so the dialog result does not wait on
                            // the delete outcome.
                            mPresenter.attributeDelete(position, mList.get(position).getAttributeId());
                            return true;
                        }
                    }, null);
                }
            }
        };
    }
}
