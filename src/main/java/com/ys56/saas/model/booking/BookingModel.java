/*
 * Runs the wholesale-rule, member-rank, rule-product and banner requests for the booking screens
 * off the calling thread. Each public method submits a Runnable to the shared ThreadPoolManager
 * pool, builds a request map with initMap and an endpoint constant, sends it with one of the
 * inherited getArray, getObject, getString or postString helpers, and posts the outcome through
 * EventBusUtils. A null response becomes an ErrorEvent carrying the inherited errorMessage;
 * anything else is wrapped in the event type matching the method. Calls return before any request
 * runs, so callers must subscribe to these events, and getBannerList also keeps an unfiltered
 * banner list in GlobalVariable.
 */
package com.ys56.saas.model.booking;

import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.entity.Temp_WholeSaleProductInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 预定
 */
public class BookingModel extends BaseModel implements IBookingModel {
    /**
     * Sends keyword as advName, the same key getBannerList uses, and posts the parsed
     * WholeSaleInfo list. A null keyword is put into the map unchanged, and any outcome where
     * getArray yields null reaches the caller only as an ErrorEvent.
     */
    @Override
    public void getWholeSaleList(final String keyword) {
        // The Runnable captures keyword, which is why it is final; the caller learns the result
        // only from GetWholeSaleListEvent or ErrorEvent.
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetWholeSaleListAddress);
                map.put("advName", keyword);
                List<WholeSaleInfo> wholeSaleInfoList = getArray(map, WholeSaleInfo.class);
                if (wholeSaleInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetWholeSaleListEvent getWholeSaleListEvent = new EventInfo.GetWholeSaleListEvent();
                    getWholeSaleListEvent.wholeSaleInfoList = wholeSaleInfoList;
                    EventBusUtils.post(getWholeSaleListEvent);
                }
            }
        });
    }

    /**
     * Deletes rules through getString with idStr sent unchanged as ids. It is neither split nor
     * checked here, so the caller must format it as the server expects, and the raw response
     * string is handed on in DeleteWholeSaleEvent.result without parsing.
     */
    @Override
    public void deleteWholeSale(final String idStr) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.DeleteWholeSaleAddress);
                map.put("ids", idStr);
                String result = getString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.DeleteWholeSaleEvent deleteWholeSaleEvent = new EventInfo.DeleteWholeSaleEvent();
                    deleteWholeSaleEvent.result = result;
                    EventBusUtils.post(deleteWholeSaleEvent);
                }
            }
        });
    }

    /**
     * Loads every member rank with no parameters beyond what initMap supplies; searchRankNameList
     * calls the same address but returns only names.
     */
    @Override
    public void getRankList() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetRankListAddress);
                List<RankInfo> rankInfoList = getArray(map, RankInfo.class);
                if (rankInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetRankListEvent getRankListEvent = new EventInfo.GetRankListEvent();
                    getRankListEvent.rankInfoList = rankInfoList;
                    EventBusUtils.post(getRankListEvent);
                }
            }
        });
    }

    //深拷贝
    private List<RankInfo> newRankInfoList(List<RankInfo> rankInfoList) {
        // Builds a new list holding rankInfo.clone() of each element in the same order, so the
        // copy is independent of the input only as far as RankInfo.clone copies fields; a null
        // input throws NullPointerException in the for-each.
        List<RankInfo> newRankInfoList = new ArrayList<>();
        for (RankInfo rankInfo : rankInfoList) {
            newRankInfoList.add(((RankInfo) rankInfo.clone()));
        }
        return newRankInfoList;
    }

    /**
     * Creates a wholesale rule by POST: way, unit and isStart go out as RuleMode, RuleUnit and
     * Status, and the rank ids and privilege rules as RankItem and RuleItem. Both lists are placed
     * in the map as list objects, not JSON strings, unlike bannerEdit. The result is the raw
     * response string.
     */
    @Override
    public void wholeSaleAdd(final String nameStr, final int way, final int unit, final boolean isStart, final List<Integer> rankIdList, final List<PrivilegeRuleInfo> newPrivilegeRuleList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.WholeSaleAddAddress);
                map.put("RuleName", nameStr);
                map.put("RuleMode", way);
                map.put("RuleUnit", unit);
                map.put("Status", isStart);
                // The creator id is read from UserCacheManager when the task runs on the pool
                // thread, not when wholeSaleAdd is called, so the cached user must still be
                // present at that moment.
                map.put("CreatedUserID", UserCacheManager.getInstance().getUserInfo().getUserId());
                map.put("RuleItem", newPrivilegeRuleList);
                map.put("RankItem", rankIdList);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.WholeSaleAddEvent wholeSaleAddEvent = new EventInfo.WholeSaleAddEvent();
                    wholeSaleAddEvent.result = result;
                    EventBusUtils.post(wholeSaleAddEvent);
                }
            }
        });
    }

    /**
     * Fetches one rule by ruleId and posts it in GetWholeSaleDetailEvent; whenever getObject
     * returns null, the caller gets an ErrorEvent instead.
     */
    @Override
    public void getWholeSaleDetail(final int wholeSaleId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetWholeSaleDetailAddress);
                map.put("ruleId", wholeSaleId);
                WholeSaleInfo wholeSaleInfo = getObject(map, WholeSaleInfo.class);
                if (wholeSaleInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetWholeSaleDetailEvent getWholeSaleDetailEvent = new EventInfo.GetWholeSaleDetailEvent();
                    getWholeSaleDetailEvent.wholeSaleInfo = wholeSaleInfo;
                    EventBusUtils.post(getWholeSaleDetailEvent);
                }
            }
        });
    }

    /**
     * Resolves rank ids to display names. It downloads the full rank list from the same address as
     * getRankList, then maps rankItem through searchRankName. A null rankItem still costs a
     * request and yields an empty name list rather than an error.
     */
    @Override
    public void searchRankNameList(final List<Integer> rankItem) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetRankListAddress);
                List<RankInfo> rankInfoList = getArray(map, RankInfo.class);
                if (rankInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.SearchRankNameListEvent searchRankNameListEvent = new EventInfo.SearchRankNameListEvent();
                    // The fetched list is copied into a new ArrayList before lookup;
                    // searchRankName only reads it.
                    searchRankNameListEvent.rankNameList = searchRankName(new ArrayList<>(rankInfoList), rankItem);
                    EventBusUtils.post(searchRankNameListEvent);
                }
            }
        });
    }

    /**
     * For each id in rankItem order, scans rankInfoList and adds the name of the first rank whose
     * id matches, then stops scanning for that id. Ids with no match are dropped and repeated ids
     * give repeated names. Example: rankItem [3, 1, 9] over ranks {1: A, 2: B, 3: C} gives [C, A];
     * 9 has no rank, so the output is shorter than the input. Cost is rankItem size times
     * rankInfoList size.
     */
    private List<String> searchRankName(List<RankInfo> rankInfoList, List<Integer> rankItem) {
        List<String> rankNameList;
        // Both branches create an empty list and only the non-null branch fills it, so the result
        // is never null.
        if (rankItem == null) {
            rankNameList = new ArrayList<>();
        } else {
            rankNameList = new ArrayList<>();
            for (Integer rankId : rankItem) {
                for (RankInfo rankInfo : rankInfoList) {
                    if (rankInfo.getRankId() == rankId) {
                        rankNameList.add(rankInfo.getName());
                        break;
                    }
                }
            }
        }
        return rankNameList;
    }

    /**
     * Sends the same payload as wholeSaleAdd plus RuleId, posted to the edit address.
     * CreatedUserID is filled again from the user cached when the task runs, not from the rule's
     * stored creator.
     */
    @Override
    public void wholeSaleEdit(final int ruleId, final String nameStr, final int way, final int unit, final boolean isStart, final List<Integer> rankIdList, final List<PrivilegeRuleInfo> newPrivilegeRuleList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.WholeSaleEditAddress);
                map.put("RuleId", ruleId);
                map.put("RuleName", nameStr);
                map.put("RuleMode", way);
                map.put("RuleUnit", unit);
                map.put("Status", isStart);
                map.put("CreatedUserID", UserCacheManager.getInstance().getUserInfo().getUserId());
                map.put("RuleItem", newPrivilegeRuleList);
                map.put("RankItem", rankIdList);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.WholeSaleEditEvent wholeSaleEditEvent = new EventInfo.WholeSaleEditEvent();
                    wholeSaleEditEvent.result = result;
                    EventBusUtils.post(wholeSaleEditEvent);
                }
            }
        });
    }

    /**
     * Pages through products attached to rule ruleId. A negative categoryId or brandId leaves that
     * key out, so -1 means no filter, while 0 or more is sent. Example: brandId -1 and categoryId
     * 5 send categoryId=5 and no brandId. productName, page and pageNum are always put in,
     * including a null productName.
     */
    @Override
    public void getWholeSaleProduct(final int ruleId, final int brandId, final int categoryId, final String productName, final int page, final int pageNum) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.WholeSaleProductAddress);
                map.put("ruleId", ruleId);
                if (categoryId >= 0) {
                    map.put("categoryId", categoryId);
                }
                if (brandId >= 0) {
                    map.put("brandId", brandId);
                }
                map.put("productName", productName);
                map.put("page", page);
                map.put("pageNum", pageNum);
                List<ProductInfo> productInfoList = getArray(map, ProductInfo.class);
                if (productInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetWholeSaleProductEvent getWholeSaleProductEvent = new EventInfo.GetWholeSaleProductEvent();
                    getWholeSaleProductEvent.productInfoList = productInfoList;
                    EventBusUtils.post(getWholeSaleProductEvent);
                }
            }
        });
    }

    /**
     * Attaches products to a rule by POST. Each ProductInfo is reduced to a
     * Temp_WholeSaleProductInfo carrying ruleId, name and id, so ruleId travels inside every item
     * rather than as a key of its own.
     */
    @Override
    public void batchAddProduct(final int ruleId, final List<ProductInfo> productInfoList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.BatchAddProductAddress);
                if (productInfoList != null) {
                    List<Temp_WholeSaleProductInfo> temp_wholeSaleProductInfoList = new ArrayList<>();
                    for (ProductInfo productInfo : productInfoList) {
                        Temp_WholeSaleProductInfo temp_wholeSaleProductInfo = new Temp_WholeSaleProductInfo();
                        temp_wholeSaleProductInfo.setRuleId(ruleId);
                        temp_wholeSaleProductInfo.setProductName(productInfo.getName());
                        temp_wholeSaleProductInfo.setProductId(productInfo.getId());
                        temp_wholeSaleProductInfoList.add(temp_wholeSaleProductInfo);
                    }
                    // The item list is stored under a null map key, not a named field. A null
                    // productInfoList skips this block, and the request goes out with only
                    // initMap's entries.
                    map.put(null, temp_wholeSaleProductInfoList);
                }
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.BatchAddProductEvent batchAddProductEvent = new EventInfo.BatchAddProductEvent();
                    batchAddProductEvent.result = result;
                    EventBusUtils.post(batchAddProductEvent);
                }
            }
        });
    }

    /**
     * Detaches products by POST. RuleId is always sent, and ProductIds holds the product ids in
     * list order. A null list sends only RuleId, and an empty list sends an empty ProductIds.
     */
    @Override
    public void batchDeleteProduct(final int ruleId, final List<ProductInfo> productInfoList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.BatchDeleteProductAddress);
                map.put("RuleId", ruleId);
                if (productInfoList != null) {
                    List<Integer> productIdList = new ArrayList<>();
                    for (ProductInfo productInfo : productInfoList) {
                        productIdList.add(productInfo.getId());
                    }
                    map.put("ProductIds", productIdList);
                }
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.BatchDeleteProductEvent batchDeleteProductEvent = new EventInfo.BatchDeleteProductEvent();
                    batchDeleteProductEvent.result = result;
                    EventBusUtils.post(batchDeleteProductEvent);
                }
            }
        });
    }

    /**
     * Clears every product from a rule, sending only RuleId; unlike batch add and delete it goes
     * through getString rather than postString.
     */
    @Override
    public void batchClearProduct(final int ruleId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.BatchClearProductAddress);
                map.put("RuleId", ruleId);
                String result = getString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.BatchClearProductEvent batchClearProductEvent = new EventInfo.BatchClearProductEvent();
                    batchClearProductEvent.result = result;
                    EventBusUtils.post(batchClearProductEvent);
                }
            }
        });
    }

    /**
     * Returns banners, using GlobalVariable.bannerDetailInfoList as a process-wide cache for the
     * unfiltered list. An empty name with a filled cache posts the cached list without any
     * request. Otherwise it fetches with advName and stores the result only when name is empty, so
     * a filtered search never replaces the cache.
     */
    @Override
    public void getBannerList(final String name) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Nothing in this class clears the cache. After the first successful unfiltered
                // load, each later unfiltered call gets that same list instance, and server
                // changes are not picked up by this method.
                if (GlobalVariable.bannerDetailInfoList != null && JudgeUtil.isStringEmpty(name)) {
                    EventInfo.GetBannerListEvent getBannerListEvent = new EventInfo.GetBannerListEvent();
                    getBannerListEvent.bannerDetailInfoList = GlobalVariable.bannerDetailInfoList;
                    EventBusUtils.post(getBannerListEvent);
                } else {
                    Map<String, Object> map = initMap(UrlConstant.GetBannerListAddress);
                    map.put("advName", name);
                    List<BannerDetailInfo> bannerDetailInfoList = getArray(map, BannerDetailInfo.class);
                    if (bannerDetailInfoList == null) {
                        EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    } else {
                        EventInfo.GetBannerListEvent getBannerListEvent = new EventInfo.GetBannerListEvent();
                        getBannerListEvent.bannerDetailInfoList = bannerDetailInfoList;
                        EventBusUtils.post(getBannerListEvent);
                        // A failed fetch posts only an ErrorEvent and leaves GlobalVariable
                        // unchanged; on success the event is posted before the cache is written.
                        if (JudgeUtil.isStringEmpty(name)) {
                            GlobalVariable.bannerDetailInfoList = bannerDetailInfoList;
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches one banner group, sending id as advId.
     */
    @Override
    public void getBannerDetail(final int id) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetBannerDetailAddress);
                map.put("advId", id);
                BannerDetailInfo bannerDetailInfo = getObject(map, BannerDetailInfo.class);
                if (bannerDetailInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetBannerDetailEvent getBannerDetailEvent = new EventInfo.GetBannerDetailEvent();
                    getBannerDetailEvent.bannerDetailInfo = bannerDetailInfo;
                    EventBusUtils.post(getBannerDetailEvent);
                }
            }
        });
    }

    /**
     * Saves a banner group by POST. A null argument is rejected before any request with a
     * fixed-text ErrorEvent rather than errorMessage.
     */
    @Override
    public void bannerEdit(final BannerDetailInfo bannerDetailInfo) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (bannerDetailInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("提交失败！"));
                } else {
                    Map<String, Object> map = initMap(UrlConstant.BannerEditAddress);
                    // Only banners whose getBitmap() is non-null are sent. Each becomes a fresh
                    // BannerInfo with the same id and url, the bitmap encoded as Base64 and a
                    // fixed image name. Example: three banners where only the second has a bitmap
                    // give a one-element Advertisement, and a null advertisement list gives an
                    // empty one.
                    List<BannerInfo> bannerInfoList = new ArrayList<>();
                    if (bannerDetailInfo.getAdvertisement() != null) {
                        for (BannerInfo bannerInfo : bannerDetailInfo.getAdvertisement()) {
                            if (bannerInfo.getBitmap() != null) {
                                BannerInfo newBannerInfo = new BannerInfo();
                                newBannerInfo.setId(bannerInfo.getId());
                                newBannerInfo.setImageName("aaa.png");
                                // The Base64 encoding runs inside the Runnable, so this work stays
                                // off the caller's thread.
                                newBannerInfo.setImage(SpecialUtil.bitmapToBase64(bannerInfo.getBitmap()));
                                newBannerInfo.setUrl(bannerInfo.getUrl());
                                bannerInfoList.add(newBannerInfo);
                            }
                        }
                    }
                    map.put("Id", bannerDetailInfo.getId());
                    map.put("Name", bannerDetailInfo.getName());
                    map.put("IsOne", bannerDetailInfo.isOne());
                    // Advertisement is serialized to a JSON string here, whereas wholeSaleAdd puts
                    // its lists into the map as objects. An empty list is serialized too, so the
                    // key is always present.
                    map.put("Advertisement", JsonParserUtil.toJson(bannerInfoList));
                    String result = postString(map);
                    if (result == null) {
                        EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    } else {
                        EventInfo.BannerEditEvent bannerEditEvent = new EventInfo.BannerEditEvent();
                        bannerEditEvent.result = result;
                        EventBusUtils.post(bannerEditEvent);
                    }
                }
            }
        });
    }

    /**
     * Uses the same query shape and filter rule as getWholeSaleProduct, where a negative brandId
     * or categoryId is omitted. It calls WholeSaleAllProductAddress instead and posts
     * GetWholeSaleAllProductEvent, so subscribers can tell the two result lists apart.
     */
    @Override
    public void getWholeSaleAllProduct(final int ruleId, final int brandId, final int categoryId, final String productName, final int page, final int pageNum) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.WholeSaleAllProductAddress);
                map.put("ruleId", ruleId);
                if (categoryId >= 0) {
                    map.put("categoryId", categoryId);
                }
                if (brandId >= 0) {
                    map.put("brandId", brandId);
                }
                map.put("productName", productName);
                map.put("page", page);
                map.put("pageNum", pageNum);
                List<ProductInfo> productInfoList = getArray(map, ProductInfo.class);
                if (productInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetWholeSaleAllProductEvent getWholeSaleAllProductEvent = new EventInfo.GetWholeSaleAllProductEvent();
                    getWholeSaleAllProductEvent.productInfoList = productInfoList;
                    EventBusUtils.post(getWholeSaleAllProductEvent);
                }
            }
        });
    }
}
