/*
 * Each method hands its request to the ThreadPoolManager pool, so the caller returns at once and
 * all results arrive only as events. Inside the task, initMap starts a request map for one
 * UrlConstant address, BaseModel's getArray, getObject or post performs the call, and
 * EventBusUtils posts an EventInfo event. A null result is handled as a failure and reported with
 * the model's errorMessage. Banner and home-data requests raise GlobalVariable flags while they
 * run. Successful home data is also kept in GlobalVariable, and the full region list is cached in
 * OtherCacheManager.
 */
package com.ys56.saas.model.other;

import com.ys56.saas.cache.OtherCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.HomePageInfo;
import com.ys56.saas.entity.RegionInfo;
import com.ys56.saas.entity.UpdateInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;

import java.util.List;
import java.util.Map;

/**
 * 其他
 *
 */
public class OtherModel extends BaseModel implements IOtherModel {

    @Override
    public void getBannerList() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // The flag is raised before the request and lowered on both branches. On failure
                // it is lowered before the ErrorEvent is posted; on success it is lowered after
                // the list event is posted.
                GlobalVariable.isGetBannerList = true;
                Map<String, Object> map = initMap(UrlConstant.GetHomeBannerListAddress);
                List<BannerInfo> bannerList = getArray(map, BannerInfo.class);
                if (bannerList == null) {
                    GlobalVariable.isGetBannerList = false;
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetHomeBannerListEvent getHomeBannerListEvent = new EventInfo.GetHomeBannerListEvent();
                    getHomeBannerListEvent.bannerList = bannerList;
                    EventBusUtils.post(getHomeBannerListEvent);
                    GlobalVariable.isGetBannerList = false;
                }
            }
        });
    }

    @Override
    public void getUpdateInfo() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetUpdateInfoAddress);
                UpdateInfo updateInfo = getObject(map, UpdateInfo.class);
                EventInfo.GetUpdateInfoEvent getUpdateInfoEvent = new EventInfo.GetUpdateInfoEvent();
                // Unlike the other methods, failure does not post a standalone ErrorEvent. A
                // GetUpdateInfoEvent is posted every time, and on failure it carries an ErrorEvent
                // with a null updateInfo, so subscribers must check errorEvent.
                if (updateInfo == null) {
                    getUpdateInfoEvent.errorEvent = new EventInfo.ErrorEvent(errorMessage);
                }
                getUpdateInfoEvent.updateInfo = updateInfo;
                EventBusUtils.post(getUpdateInfoEvent);
            }
        });
    }

    @Override
    public void updateHomeData() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                GlobalVariable.isUpdateHomeData = true;
                Map<String, Object> map = initMap(UrlConstant.UpdateHomeDataAddress);
                HomePageInfo homePageInfo = getObject(map, HomePageInfo.class);
                // The flag is lowered right after the fetch and before either event is built,
                // whatever the outcome.
                GlobalVariable.isUpdateHomeData = false;
                EventInfo.UpdateHomeDataEvent updateHomeDataEvent = new EventInfo.UpdateHomeDataEvent();
                if (homePageInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    // The shared copy is replaced only on success, so a failed refresh leaves the
                    // previous home data in GlobalVariable.
                    GlobalVariable.homePageInfo = homePageInfo;
                    updateHomeDataEvent.homePageInfo = homePageInfo;
                    EventBusUtils.post(updateHomeDataEvent);
                }
            }
        });
    }

    @Override
    public void getRegionList(final int regionId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // 如果地区列表缓存不为空且地区Id不大于0，不请求网络
                if (OtherCacheManager.getInstance().getRegionListInfo() != null &&
                        regionId <= 0) {
                    // The cache is used only when regionId is 0 or negative. Any positive id
                    // always goes to the network, which is asked for that region's sub-regions.
                    EventInfo.GetRegionListEvent getRegionListEvent = new EventInfo.GetRegionListEvent();
                    getRegionListEvent.regionInfoList = OtherCacheManager.getInstance().getRegionListInfo();
                    EventBusUtils.post(getRegionListEvent);
                    return;
                }

                Map<String, Object> map = initMap(UrlConstant.GetRegionListAddress);
                // A regionId of 0 or below sends no RegionId key. For example, getRegionList(0)
                // with an empty cache requests the list with no key and later caches it, while
                // getRegionList(12) sends RegionId=12 and caches nothing.
                if (regionId > 0) {
                    map.put("RegionId", regionId);
                }
                List<RegionInfo> regionInfoList = getArray(map, RegionInfo.class);
                if (regionInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetRegionListEvent getRegionListEvent = new EventInfo.GetRegionListEvent();
                    getRegionListEvent.regionInfoList = regionInfoList;
                    // The event is posted before the cache is written. Only the whole list, asked
                    // for without a positive regionId, replaces the cached list.
                    EventBusUtils.post(getRegionListEvent);
                    // 缓存地区列表数据
                    if (regionId <= 0) {
                        OtherCacheManager.getInstance().saveRegionList(regionInfoList);
                    }
                }
            }
        });
    }

    @Override
    public void addAddress(final int customId, final String consigneename, final int regionId, final String addressDetail, final String phone) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.AddAddressAddress);
                // The server-side keys differ from the parameter names: customId goes out as
                // UserId, consigneename as ShipName, and phone as CelPhone.
                map.put("UserId", customId);
                map.put("ShipName", consigneename);
                map.put("RegionId", regionId);
                map.put("Address", addressDetail);
                map.put("CelPhone", phone);

                // Only a null Boolean counts as failure. A false result is still delivered in an
                // AddAddressEvent rather than as an ErrorEvent, so subscribers must read result.
                Boolean result = post(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.AddAddressEvent addAddressEvent = new EventInfo.AddAddressEvent();
                    addAddressEvent.result = result;
                    EventBusUtils.post(addAddressEvent);
                }
            }
        });
    }
}
