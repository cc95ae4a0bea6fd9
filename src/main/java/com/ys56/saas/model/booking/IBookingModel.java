/*
 * Defines the operations for the booking screens' wholesale rules, member ranks, rule products and
 * banners. Every method returns void; in BookingModel each call only queues the work, and its
 * outcome arrives later as an event.
 */
package com.ys56.saas.model.booking;

import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.model.IBaseModel;

import java.util.List;

/**
 * 预定
 */
public interface IBookingModel extends IBaseModel {

    void getWholeSaleList(String keyword);

    /**
     * In BookingModel, ids is a single string sent unchanged in one request.
     */
    void deleteWholeSale(String ids);

    void getRankList();

    void wholeSaleAdd(String ruleName, int ruleMode, int ruleUnit, boolean status, List<Integer> rankIdList, List<PrivilegeRuleInfo> ruleItem);

    void getWholeSaleDetail(int wholeSaleId);

    void searchRankNameList(List<Integer> rankItem);

    void wholeSaleEdit(int ruleId, String ruleName, int ruleMode, int ruleUnit, boolean status, List<Integer> rankIdList, List<PrivilegeRuleInfo> newPrivilegeRuleList);

    /**
     * In BookingModel, a negative brandId or categoryId is left out of the request, so it means no
     * filter.
     */
    void getWholeSaleProduct(int ruleId, int brandId, int categoryId, String productName, int page, int pageNum);

    void batchAddProduct(int ruleId, List<ProductInfo> productInfoList);

    void batchDeleteProduct(int ruleId, List<ProductInfo> productInfoList);

    void batchClearProduct(int ruleId);

    /**
     * In BookingModel, an empty keyword can be answered from a cached list without a request.
     */
    void getBannerList(String keyword);

    void getBannerDetail(int id);

    void bannerEdit(BannerDetailInfo bannerDetailInfo);

    void getWholeSaleAllProduct(int ruleId, int brandId, int categoryId, String productName, int page, int pageNum);
}
