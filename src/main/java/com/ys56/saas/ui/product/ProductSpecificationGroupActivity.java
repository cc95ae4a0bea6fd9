/*
 * Lists specification groups (ProductTypeInfo items), supports pull-to-refresh without paged
 * loading, and returns the picked group to the caller. Item taps, with the adapter's delete flag,
 * go to mPresenter.onItemClick. The title's create action opens a name dialog. That dialog rejects
 * an empty name or one already in mList before it calls mPresenter.addTypeClick. complete sends
 * back the chosen type's id and name and closes the screen.
 */
package com.ys56.saas.ui.product;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductSpecificationGroupAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.product.IProductSpecificationGroupPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

public class ProductSpecificationGroupActivity extends BaseListActivity<IProductSpecificationGroupPresenter, ProductTypeInfo> implements IProductSpecificationGroupActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_productspecificationgroup;
    }

    @Override
    protected boolean isCanRefresh() {
        // Pull-to-refresh is enabled here, while isCanLoading turns off loading more pages.
        return true;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    @Override
    protected BaseQuickAdapter<ProductTypeInfo> getAdapter() {
        // The adapter is built over mList, the base class's list, so isTypeExistByName checks
        // exactly the rows shown.
        return new ProductSpecificationGroupAdapter(mList) {
            @Override
            protected boolean onItemClick(int position, View view, boolean isDelete) {
                return mPresenter.onItemClick(position, isDelete);
            }
        };
    }

    @Override
    public void onTitleCreateClick(View view) {
        if (!SpecialUtil.isFastClick()) {
            // The base handler runs only after the fast-click check passes, so a filtered tap does
            // nothing at all.
            super.onTitleCreateClick(view);
            View typeView = View.inflate(this, R.layout.dialog_edittype, null);
            final EditText typeNameET = (EditText) typeView.findViewById(R.id.et_dialog_edittype_name);
            DialogManager.showCommonSelectDialog(this, "新增规格分组", typeView, new DialogManager.OnConfirmListenter() {
                @Override
                public boolean onConfirm() {
                    // All spaces are removed before checks, so " A B " is validated and submitted
                    // as "AB".
                    String typeName = typeNameET.getText().toString().replace(" ", "");
                    if (JudgeUtil.isStringEmpty(typeName)) {
                        showToast("请输入名称！");
                        // Returning false after the toast gives DialogManager a failed confirm,
                        // and the presenter is not called.
                        return false;
                    } else if (isTypeExistByName(typeName)) {
                        showToast("名称已存在！");
                        return false;
                    }
                    mPresenter.addTypeClick(typeName);
                    return true;
                }
            }, null);
        }

    }

    /**
     * 通过名称判断类型是否存在
     *
     * @param typeName
     * @return true =存在
     */
    private boolean isTypeExistByName(String typeName) {
        // Linear scan of mList that stops at the first name match; an empty list yields false.
        boolean result = false;
        for (ProductTypeInfo info : mList) {
            if (JudgeUtil.isStringEquals(typeName, info.getTypeName())) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void complete(ProductTypeInfo productTypeInfo) {
        Intent intent = new Intent();
        // Uses the same "typeid" and "typename" keys as ProductSpecificationActivity.complete.
        intent.putExtra("typeid", productTypeInfo.getTypeId());
        intent.putExtra("typename", productTypeInfo.getTypeName());
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
