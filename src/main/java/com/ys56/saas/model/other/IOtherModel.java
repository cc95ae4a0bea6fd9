package com.ys56.saas.model.other;

import com.ys56.saas.model.IBaseModel;

/**
 * 其他
 *
 */
public interface IOtherModel extends IBaseModel {

    /**
     * 获取首页轮播图片列表
     */
    void getBannerList();

    /**
     * 获取版本更新信息
     */
    void getUpdateInfo();

    /**
     * 更新首页数据
     */
    void updateHomeData();

    /**
     * 获取地区列表
     *
     * @param regionId 地区id
     */
    void getRegionList(int regionId);

    /**
     * 添加地址
     *
     * @param customId         用户Id
     * @param consigneename    收货人
     * @param regionId         地区Id
     * @param addressDetail    地址
     * @param phone            手机
     */
    void addAddress(int customId, String consigneename, int regionId, String addressDetail, String phone);

}
