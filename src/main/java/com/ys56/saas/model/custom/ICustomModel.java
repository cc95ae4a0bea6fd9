package com.ys56.saas.model.custom;

import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.model.IBaseModel;

/**
 * 客户管理Model
 */
public interface ICustomModel extends IBaseModel {

    /**
     * 获取客户列表
     *
     * @param keyword  搜索关键字
     * @param start    起始
     * @param count    每页数量
     * @param isActive 活跃度
     */
    void getCustomList(String keyword, int start, int count, String isActive);

    /**
     * The implementation filters by rank only when rankId is above 0. The four-argument form
     * behaves like passing -1.
     */
    void getCustomList(String keyword, int start, int count, String isActive, int rankId);

    /**
     * 获取客户资料
     *
     * @param customId 客户Id
     */
    void getCustomById(int customId);

    /**
     * 获得客户详情
     *
     * @param customId 客户主键
     */
    void getCustomDetail(int customId);

    /**
     * 获得客户分级列表
     */
    void getRankList();

    /**
     * 编辑客户信息
     *
     * @param customInfo 客户信息
     */
    void editCustom(CustomInfo customInfo);

    /**
     * 客户标签
     *
     * @param customId 客户Id
     */
    void getCustomerLabelByUser(int customId);

    /**
     * 添加客户分级
     *
     * @param rankStr 客户分级描述
     */
    void addCustomRank(String rankStr);

    /**
     * 获取客户标签
     */
    void getLabelList();

    /**
     * 添加客户标签
     *
     * @param labelStr 客户标签
     */
    void addCustomLabel(String labelStr);

    /**
     * 添加客户
     *
     * @param customInfo 客户信息
     */
    void addCustom(CustomInfo customInfo);
}
