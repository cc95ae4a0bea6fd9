/*
 * List screen for picking an AddressInfo; addressAddActivity opens the add-address flow for the
 * given customer id.
 */
package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IGenerationSelectAddressActivity extends IBaseListActivity<AddressInfo> {

    /**
     * 添加收货地址
     */
    void addressAddActivity(int customId);
}
