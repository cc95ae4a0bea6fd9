package com.ys56.saas.ui.purchasing;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

/**
 * View side of editing a purchase order. It mirrors the add screen (depot, supplier, product
 * selection, scanning and the finish dialog) and also fills in the existing order through
 * setPurchaseView.
 */
public interface IPurchasingEditActivity extends IBaseActivity
{
    /**
     * 初始化采购单view
     * @param purchaseInfo 采购信息
     */
    void setPurchaseView(PurchaseInfo purchaseInfo);

    /**
     * 设置仓库
     * @param depotInfo 仓库信息
     */
    void setDepotView(DepotInfo depotInfo);

    /**
     * 选择商品
     * @param depotInfo 仓库信息
     */
    void toPurchaseSelectProductActivity(DepotInfo depotInfo);

    /**
     * 点击完成
     */
    void complete();

    /**
     * 弹出完成对话框
     */
    void showFinishDialog();

    /**
     * 设置供应商
     * @param supplierInfo 供应商信息
     */
    void setSupplierView(SupplierInfo supplierInfo);

    /**
     * 完成扫一扫
     * @param code 条码
     */
    void scanFinish(String code);

    /**
     * 通知数据改变
     * @param productInfoList 商品信息列表
     * @param isFirst 是否是第一次添加
     */
    void notifyDataChangedProductView(List<ProductInfo> productInfoList, boolean isFirst);

    /**
     * 添加扫一扫的商品view
     * @param productInfo 商品信息
     */
    void addScanProductView(ProductInfo productInfo);
}
