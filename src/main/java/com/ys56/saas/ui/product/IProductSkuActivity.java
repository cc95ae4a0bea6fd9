/*
 * View contract for the SKU screen. The presenter uses it to refresh the SKU list, set the title
 * and the code and price edit modes by whether SKUs are being added, and show price and code
 * errors at a list position. It also passes a single sale price for all rows.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IProductSkuActivity extends IBaseActivity {
    void topVisiable(boolean isSkuAdd);

    void notifyProductSkuListChanged(List<ProductDetailInfo.SkuInfoEntity> skuInfoList);

    void setTitleName(String titleName);

    void complete();

    void salePriceAllChanged(double salePriceAll);

    void setSalePriceError(int position, String error);

    void setCodeError(int position, String error);

    void setCodeEdit(boolean isSkuAdd);

    void setPriceEdit(boolean isSkuAdd);

    void setRightTextVisiable(boolean visiable);
}
