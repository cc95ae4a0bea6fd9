package com.ys56.saas.ui.purchasing;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

/**
 * View side of an existing purchase order. It shows the order with its depot, supplier and
 * products, sets the order status display, and can hand all of these to the edit screen.
 */
public interface IPurchasingDetailActivity extends IBaseActivity
{
    /**
     * 初始化view
     * @param purchaseInfo 采购信息
     * @param depotInfo 仓库信息
     * @param supplierInfo 供应商信息
     * @param productInfoList 商品信息列表
     */
	void initView(PurchaseInfo purchaseInfo, DepotInfo depotInfo, SupplierInfo supplierInfo, List<ProductInfo> productInfoList);
	
	 /**
     * 进入编辑页
     * @param purchaseInfo 采购信息
     * @param depotInfo 仓库信息
     * @param supplierInfo 供应商信息
     * @param productInfoList 商品信息列表
     */
    void toPurchasingEditActivity(PurchaseInfo purchaseInfo, DepotInfo depotInfo, SupplierInfo supplierInfo, List<ProductInfo> productInfoList);

    /**
     * 点击完成
     */
    void complete();

    /**
     * 弹出完成对话框
     */
    void showFinishDialog();
    
    /**
     * 设置采购单状态
     * @param type 采购单状态
     */
    void setOrderStatusView(int type);
}
