/*
 * Shows the product type (spec group) list and lets the user add a type from the title bar, open a
 * type's edit screen by tapping it, or rename it by long-pressing. Both dialogs check the entered
 * name against mList before handing the change to mPresenter. The screen returns false from
 * isCanLoading and isCanRefresh.
 */
package com.ys56.saas.ui.product;

import android.view.View;
import android.widget.EditText;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductTypeAdapter;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.product.IProductTypeManagerPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.ConvertUtil;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

public class ProductTypeManagerActivity extends BaseListActivity<IProductTypeManagerPresenter, ProductTypeInfo> implements
        IProductTypeManagerActivity
{

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_producttypemanager;
    }

    @Override
    protected boolean isCanLoading()
    {
        return false;
    }

    @Override
    protected boolean isCanRefresh()
    {
        return false;
    }

    @Override
    public void onTitleCreateClick(View view)
    {
        // A tap that SpecialUtil.isFastClick reports as too quick does nothing.
        if (!SpecialUtil.isFastClick())
        {
            super.onTitleCreateClick(view);
            View v = View.inflate(this, R.layout.dialog_edittype, null);
            final EditText typeNameET = (EditText) v.findViewById(R.id.et_dialog_edittype_name);
            DialogManager.showCommonSelectDialog(this, "新增规格分组", v, new DialogManager.OnConfirmListenter() {
                @Override
                public boolean onConfirm()
                {
                    boolean b = false;
                    // All spaces are removed before validation, so " 颜 色 " is checked and sent as
                    // "颜色"; a name made only of spaces becomes empty and is refused.
                    String str = typeNameET.getText().toString().replace(" ", "");
                    if (JudgeUtil.isStringEmpty(str))
                    {
                    showToast("请输入名称！");
                    }
                    else if(isTypeExistByName(str))
                    {
                        showToast("名称已存在！");
                    }
                    else
                    {
                        mPresenter.addTypeClick(str);
                        b = true;
                    }
                    // Returns true only after the name was handed to addTypeClick; an empty or
                    // duplicate name returns false.
                    return b;
                }
                
            }, null);
        }
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position)
    {
        if (!SpecialUtil.isFastClick())
        {
            super.onRecyclerViewItemClick(view, position);
            // Opens the edit screen for a result, passing the tapped ProductTypeInfo from mList.
            ActivityManager.productTypeEditStartForResult(this, mList.get(position));
        }
    }

    @Override
    protected boolean onRecyclerViewItemLongClick(final View view, final int position)
    {
        boolean isLongClick = true;
        // Unlike the tap handlers, a long-press judged too fast falls through to the base handler
        // and returns its value; otherwise the rename dialog opens and true is returned.
        if (SpecialUtil.isFastClick())
        {
            isLongClick = super.onRecyclerViewItemLongClick(view, position);
        }
        else
        {
            View v = View.inflate(this, R.layout.dialog_edittype, null);
            final EditText typeNameET = (EditText) v.findViewById(R.id.et_dialog_edittype_name);
            // Prefills the field with the current name, or empty text when convertToString gets
            // null, with the cursor at the end.
            typeNameET.setText(ConvertUtil.convertToString(mList.get(position).getTypeName(), ""));
            typeNameET.setSelection(typeNameET.length());
            DialogManager.showCommonSelectDialog(this, "编辑规格分组", v, new DialogManager.OnConfirmListenter() {
                @Override
                public boolean onConfirm()
                {
                    boolean b = false;
                    String typeName = typeNameET.getText().toString();
                    // An unchanged name returns true without calling the presenter, and the text
                    // is compared as typed, spaces kept. Example: with types 颜色 and 尺码, confirming
                    // 颜色 on the 颜色 row just returns, while renaming it to 尺码 is refused by the
                    // duplicate check below.
                    if (JudgeUtil.isStringEquals(typeName, mList.get(position).getTypeName()))
                    {
                        b = true;
                    }
                    else
                    {
                        if (JudgeUtil.isStringEmpty(typeName))
                        {
                            showToast("名称不能为空！");
                        }
                        else if(isTypeExistByName(typeName))
                        {
                            showToast("名称已存在！");
                        }
                        else
                        {
                            mPresenter.onEditClick(mList.get(position).getTypeId(), typeName);
                            b = true;
                        }
                    }
                    return b;
                }
            }, null);
        }
        return isLongClick;
    }

    /**
     * Linear scan of mList for an exact match via JudgeUtil.isStringEquals; an empty list yields
     * false.
     */
    private boolean isTypeExistByName(String str)
    {
        boolean b = false;
        for(ProductTypeInfo info : mList)
        {
            if(JudgeUtil.isStringEquals(str, info.getTypeName()))
            {
                b = true;
                break;
            }
        }
        return b;
    }
    
    @Override
    protected BaseQuickAdapter<ProductTypeInfo> getAdapter()
    {
        return new ProductTypeAdapter(mList);
    }
}
