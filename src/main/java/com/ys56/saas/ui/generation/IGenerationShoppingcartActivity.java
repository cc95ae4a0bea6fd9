/*
 * Shopping-cart screen contract. The presenter pushes the depot, the customer, the product list
 * with an all-selected flag, and the bottom total. It then moves on either to product selection,
 * given the depot and a string of product ids, or to order submission, given the depot, the
 * customer and the products. showFinishDialog shows the completion prompt.
 */
package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IGenerationShoppingcartActivity extends IBaseActivity {

    /**
     * 设置仓库
     *
     * @param depotInfo
     */
    void setDepotView(DepotInfo depotInfo);

    /**
     * 设置客户
     *
     * @param customInfo
     */
    void setCustomView(CustomInfo customInfo);

    /**
     * 设置商品信息和是否全选
     *
     * @param productInfoList
     * @param isAllSelected
     */
    void notifyDataChangedProductView(List<ProductInfo> productInfoList, boolean isAllSelected);

    /**
     * 跳转到添加商品界面
     */
    void toSelectProductActivity(DepotInfo depotInfo, String productIds);

    /**
     * 跳转到提交订单界面
     */
    void toSubmitOrderActivity(DepotInfo depotInfo, CustomInfo customInfo, List<ProductInfo> productInfoList);

    /**
     * 初始化底部金额
     */
    void initBottomView(double totalMoney);

    /**
     * 提示完成
     */
    void showFinishDialog();
}
