package com.ys56.saas.model.purchasesellstock;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.model.IBaseModel;

import java.util.List;

/**
 * 采购入库
 *
 */
public interface IPurchaseSellStockModel extends IBaseModel {

    /**
     * 添加采购单
     *
     * @param depot         仓库信息
     * @param supplier      供应商信息
     * @param productList   商品信息
     * @param quantity      数量
     * @param totalAmount   总金额
     * @param paidAmount    已付金额
     * @param remark        备注
     * @param supplierOrder 供应商单号
     */
    void addPurchase(DepotInfo depot, SupplierInfo supplier, List<ProductInfo> productList, float quantity, float totalAmount, float paidAmount, String remark, String supplierOrder);

    /**
     * 验货
     *
     * @param purchaseId 采购单Id
     */
    void checkPurchase(int purchaseId);

    /**
     * 交货/入库
     *
     * @param purchaseId 采购单Id
     */
    void deliveryConfirm(int purchaseId);

    /**
     * 获取采购单详情
     *
     * @param purchaseId 根据采购单id
     */
    void getPurchaseDetail(int purchaseId);

    /**
     * 编辑采购单
     *
     * @param purchase      采购单信息
     * @param depot         仓库信息
     * @param supplier      供应商信息
     * @param productList   商品信息
     * @param quantity      数量
     * @param totalAmount   总金额
     * @param paidAmount    已付金额
     * @param remark        备注
     * @param supplierOrder 供应商单号
     */
    void editPurchase(PurchaseInfo purchase, DepotInfo depot, SupplierInfo supplier, List<ProductInfo> productList, float quantity, float totalAmount, float paidAmount, String remark, String supplierOrder);

    /**
     * 获取出货详情
     *
     * @param orderId 出货单id
     */
    void getDeliveryDetail(int orderId);

    /**
     * 获取出货单列表
     *
     * @param depotId  仓库ID
     * @param sellName 筛选条件
     */
    void getDeliveryList(int depotId, String sellName);

}
