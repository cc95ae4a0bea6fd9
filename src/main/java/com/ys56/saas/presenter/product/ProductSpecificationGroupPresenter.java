/*
 * Lets the user pick a product type (group) from a list. It reads the starting type id and name
 * from the launching intent and asks the product model for the type list. When the list event
 * arrives on the main thread, the entry matching that id is marked selected before the list goes
 * to the base list presenter. Clicking an item hands that entry to the view through complete.
 * Adding a type is sent to the model, and its completion event calls refresh.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.product.IProductSpecificationGroupActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/**
 * 商品分组
 *
 */
public class ProductSpecificationGroupPresenter extends BaseListPresenter<IProductSpecificationGroupActivity, ProductTypeInfo> implements
        IProductSpecificationGroupPresenter {

    private IProductModel mProductModel;

    /**
     * The currently chosen type. It starts as a stub built from the intent extras, and is replaced
     * by the matching list entry in synchronousData or by the clicked item.
     */
    private ProductTypeInfo mProductTypeInfo;

    public ProductSpecificationGroupPresenter(IProductSpecificationGroupActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // This is -1 when the extra is absent, which makes synchronousData fall back to the first
        // entry, since -1 <= 0.
        int typeId = mView.getIntent().getIntExtra("typeid", -1);
        String typeName = mView.getIntent().getStringExtra("typename");

        mProductTypeInfo = new ProductTypeInfo();
        mProductTypeInfo.setTypeId(typeId);
        mProductTypeInfo.setTypeName(typeName);

        mView.showLoadingDialog();
        updateList();
    }

    @Override
    protected void updateList() {
        mProductModel.getProductTypeList();
    }

    @Override
    public boolean onItemClick(int position, boolean selected) {
        // The position indexes mList, which the base presenter fills from notifyDataChanged.
        mProductTypeInfo = mList.get(position);

        mView.complete(mProductTypeInfo);

        return true;
    }

    @Override
    public void addTypeClick(String typeName) {
        // Only emptiness is checked, with no duplicate-name test, before the add request goes out.
        if (JudgeUtil.isStringEmpty(typeName)) {
            mView.showToast("名称不能为空！");
            return;
        }
        mView.showLoadingDialog();
        mProductModel.productTypeAdd(typeName);
    }

    /**
     * 同步数据
     */
    private void synchronousData(List<ProductTypeInfo> productTypeInfoList) {
        if (JudgeUtil.isCollectionEmpty(productTypeInfoList)) {
            return;
        }
        for (ProductTypeInfo productTypeInfo : productTypeInfoList) {
            if (productTypeInfo == null) {
                continue;
            }
            // Entries are matched by type id only, so the stub's name plays no part.
            if (productTypeInfo.getTypeId() == mProductTypeInfo.getTypeId()) {
                productTypeInfo.setSelect(true);
                mProductTypeInfo = productTypeInfo;

                break;
            }
        }

        // Only the unmatched stub can reach here with its intent id. For example, typeid -1
        // selects the first entry, while a positive id missing from the list leaves nothing
        // selected.
        if (mProductTypeInfo.getTypeId() <= 0) {
            mProductTypeInfo = productTypeInfoList.get(0);
            mProductTypeInfo.setSelect(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductTypeListEvent(EventInfo.GetProductTypeListEvent getProductTypeListEvent) {
        // The selection flags are set before notifyDataChanged, so the view receives the list
        // already marked.
        synchronousData(getProductTypeListEvent.productTypeInfoList);

        mView.closeLoadingDialog();
        notifyDataChanged(getProductTypeListEvent.productTypeInfoList);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productTypeAddEvent(EventInfo.ProductTypeAddEvent productTypeAddEvent) {
        refresh();
    }

}
