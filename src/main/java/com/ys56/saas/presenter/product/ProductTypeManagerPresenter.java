/*
 * Drives a screen that lists product types and lets the user add or rename them. The model calls
 * start requests and return nothing here. Each result comes back as a bus event handled on the
 * main thread. The list reply closes the loading dialog and hands the rows to the base list logic.
 * Edit and add replies call refresh() from the base class to reload the list.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.product.IProductTypeManagerActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ProductTypeManagerPresenter
        extends BaseListPresenter<IProductTypeManagerActivity, ProductTypeInfo>
        implements IProductTypeManagerPresenter {

    private IProductModel mProductModel;

    public ProductTypeManagerPresenter(IProductTypeManagerActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    protected void updateList() {
        // This only starts the request; the rows arrive later in getProductTypeListEvent.
        mProductModel.getProductTypeList();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // The dialog opened here is closed by getProductTypeListEvent when the list reply arrives.
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void onEditClick(int typeId, String typeName) {
        // An empty name is rejected with a toast before any loading dialog opens, so nothing is
        // left waiting for a model reply.
        if(JudgeUtil.isStringEmpty(typeName)) {
            mView.showToast("名称不能为空！");
            return;
        }
        mView.showLoadingDialog();
        mProductModel.productTypeEdit(typeId, typeName);
    }

    @Override
    public void addTypeClick(String typeName) {
        // This is the same empty-name check as onEditClick, done before the dialog and the model
        // call.
        if(JudgeUtil.isStringEmpty(typeName)) {
            mView.showToast("名称不能为空！");
            return;
        }
        mView.showLoadingDialog();
        mProductModel.productTypeAdd(typeName);
    }

    /** event */

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductTypeListEvent(EventInfo.GetProductTypeListEvent getProductTypeListEvent) {
        mView.closeLoadingDialog();
        // The list carried by the event is handed to the base class unchanged.
        notifyDataChanged(getProductTypeListEvent.productTypeInfoList);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productTypeEditEvent(EventInfo.ProductTypeEditEvent productTypeEditEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productTypeAddEvent(EventInfo.ProductTypeAddEvent productTypeAddEvent) {
        refresh();
    }

}
