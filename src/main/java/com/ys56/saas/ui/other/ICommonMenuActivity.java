package com.ys56.saas.ui.other;

import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

/**
 * There is one callback per module group, each receiving that group's list of ModulesInfo.
 */
public interface ICommonMenuActivity extends IBaseActivity {

    /**
     * 通知数据改变基础资料模块
     *
     * @param basisList 基础资料模块列表
     */
    void notifyBasisDataChanged(List<ModulesInfo> basisList);

    /**
     * 通知数据改变采购销售库存模块
     *
     * @param purchaseSellStockList 采购销售库存模块列表
     */
    void notifyPurchaseSellStockDataChanged(List<ModulesInfo> purchaseSellStockList);

    /**
     * 通知数据改变预约单模块
     *
     * @param bookingList 预约单模块列表
     */
    void notifyBookingDataChanged(List<ModulesInfo> bookingList);

    /**
     * 通知数据改变客户管理模块
     *
     * @param customManagerList 客户管理模块列表
     */
    void notifyCustomManagerDataChanged(List<ModulesInfo> customManagerList);

    /**
     * 通知数据改变常用模块
     *
     * @param commonList 常用模块列表
     */
    void notifyCommonDataChanged(List<ModulesInfo> commonList);

}
