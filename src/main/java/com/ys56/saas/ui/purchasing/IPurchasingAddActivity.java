package com.ys56.saas.ui.purchasing;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

/**
 * View side of creating a purchase order. It covers the depot, the supplier, the selected or
 * scanned products, and the finish dialog. isFirst tells whether this is the first batch of
 * products added.
 */
public interface IPurchasingAddActivity extends IBaseActivity
{
    /**
     * 选择商品
     * @param depotInfo 仓库信息
     */
    void toPurchaseSelectProductActivity(DepotInfo depotInfo);

    /**
     * 完成
     */
    void complete();

    /**
     * 弹出完成对话框
     */
    void showFinishDialog();

    /**
     * 设置仓库
     * @param depotInfo 仓库信息
     */
    void setDepotView(DepotInfo depotInfo);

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

	/**
	 * 显示供应商信息
	 * @param supplierInfo 供应商信息
	 */
	void setSupplierView(SupplierInfo supplierInfo);
}
