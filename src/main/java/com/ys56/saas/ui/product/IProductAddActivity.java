/*
 * View side of the product-adding screen, called by its presenter. The presenter uses it to open
 * the specification and SKU screens with the current type, attributes and SKU data. It also
 * switches the form between single-price and SKU display, and either finishes the screen or moves
 * on to product management.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IProductAddActivity extends IBaseActivity {
    void toProductSpecificationActivity(boolean specificationHasSku, int specificationTypeId,
            String specificationTypeName, List<ProductTypeInfo.AttributeInfo> specificationAttrsList);

    void setSpecificationView(boolean hasSku);

    void toProductSkuActivity(int skuTypeId, List<ProductTypeInfo.AttributeInfo> skuAttrsList,
            List<ProductDetailInfo.SkuInfoEntity> skuInfoList);

    void toProductManagerActivity();

    void complete();
}
