/*
 * View contract for the specification screen. The presenter uses it to refresh the attribute list,
 * the SKU switch and the group name, and to open group selection with the current type. It returns
 * the SKU flag, type and attributes through complete.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IProductSpecificationActivity extends IBaseActivity {
    void notifySpecificationChanged(List<ProductTypeInfo.AttributeInfo> attributeInfoList);

    void setHasSku(boolean hasSku);

    void setSpecificationGroupView(String specificationGroupName);

    /**
     * 跳转至选择分组
     */
    void toSpecificationGroupingActivity(int typeId, String typeName);

    void complete(boolean hasSku, int typeId, String typeName, List<ProductTypeInfo.AttributeInfo> attributeInfoList);
}
