/*
 * Edits the attributes and attribute values of one product type. The type comes from the
 * "producttypeinfo" serializable extra; its name becomes the title and its attributes are loaded
 * through the model. The loaded list arrives in the main-thread attribute event and goes to the
 * base list presenter's notifyDataChanged. Every add or delete request is sent to the model keyed
 * by this type's id, and each matching completion event calls refresh.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.product.IProductTypeEditActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 编辑商品分组
 *
 */
public class ProductTypeEditPresenter extends BaseListPresenter<IProductTypeEditActivity, ProductTypeInfo.AttributeInfo> implements
        IProductTypeEditPresenter {

    private IProductModel mProductModel;

    /**
     * Set only in onCreateView. Every model request reads its type id.
     */
    private ProductTypeInfo mProductTypeInfo;

    public ProductTypeEditPresenter(IProductTypeEditActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    protected void updateList() {
        // The result arrives in getProductAttributeEvent.
        mProductModel.getProductAttribute(mProductTypeInfo.getTypeId());
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mProductTypeInfo = (ProductTypeInfo) mView.getIntent().getSerializableExtra("producttypeinfo");
        // When the extra is missing, only a toast is shown and nothing is loaded.
        if (mProductTypeInfo == null) {
            mView.showToast("获取规格信息失败！");
        } else {
            mView.setTitleName(mProductTypeInfo.getTypeName());
            mView.showLoadingDialog();
            updateList();
        }
    }

    @Override
    public void addAttribute(String nameStr, String valueStr) {
        // Only the name is checked. valueStr is passed to the model exactly as typed.
        if (JudgeUtil.isStringEmpty(nameStr)) {
            mView.showToast("请输入规格名称！");
            return;
        }
        mView.showLoadingDialog();
        mProductModel.productAttributeAdd(mProductTypeInfo.getTypeId(), nameStr, valueStr);
    }

    @Override
    public void attributeDelete(int attributePosition, int attributeId) {
        mView.showLoadingDialog();
        // Deletion goes by ids alone, and the list updates through productAttributeDeleteEvent.
        mProductModel.productAttributeDelete(mProductTypeInfo.getTypeId(), attributeId);
    }

    @Override
    public void attributeValueDelete(int attributePosition, int attributeValuePosition, int attributeId, int valueId) {
        mView.showLoadingDialog();
        mProductModel.productAttributeValueDelete(mProductTypeInfo.getTypeId(), attributeId, valueId);
    }

    @Override
    public boolean addAttributeValue(int attributePosition, int attributeId, String valueStr, List<ProductTypeInfo.AttributeInfo> attributeInfoValueList) {
        if (JudgeUtil.isStringEmpty(valueStr)) {
            mView.showToast("请输入规格值！");
            return false;
        }

        // The same split and dedupe as the specification screen. For example, "A B A" becomes [A,
        // B], and runs of spaces yield skipped empty pieces.
        String[] valueArray = valueStr.split(" ");
        Set<String> valueSet = new LinkedHashSet<>();
        for (String value : valueArray) {
            if (!JudgeUtil.isStringEmpty(value)) {
                // One piece already present on the attribute at attributePosition rejects the
                // whole input before any request.
                if (isAttributeValueExistByValue(value, attributeInfoValueList.get(attributePosition))) {
                    mView.showToast("规格值[" + value + "]已存在！");
                    return false;
                }

                valueSet.add(value);
            }
        }

        mView.showLoadingDialog();
        mProductModel.productAttributeValueAdd(mProductTypeInfo.getTypeId(), attributeId, new ArrayList<String>(valueSet));

        return true;
    }

    private boolean isAttributeValueExistByValue(String attributeValue, ProductTypeInfo.AttributeInfo attributeInfo) {
        for (ProductTypeInfo.AttributeValueInfo attributeValueInfo : attributeInfo.getAttributeValues()) {
            if (JudgeUtil.isStringEquals(attributeValue, attributeValueInfo.getValueStr())) {
                return true;
            }
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductAttributeEvent(EventInfo.GetProductAttributeEvent getProductAttributeEvent) {
        // This closes the dialog opened by the initial load or by any add or delete, since each of
        // those ends in a reload.
        mView.closeLoadingDialog();
        notifyDataChanged(getProductAttributeEvent.attributeInfoList);
    }

    /**
     * Each completed mutation calls refresh instead of patching the list locally.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAttributeAddEvent(EventInfo.ProductAttributeAddEvent productAttributeAddEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAttributeDeleteEvent(EventInfo.ProductAttributeDeleteEvent productAttributeDeleteEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAttributeValueAddEvent(EventInfo.ProductAttributeValueAddEvent productAttributeValueAddEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAttributeValueDeleteEvent(EventInfo.ProductAttributeValueDeleteEvent productAttributeValueDeleteEvent) {
        refresh();
    }

}
