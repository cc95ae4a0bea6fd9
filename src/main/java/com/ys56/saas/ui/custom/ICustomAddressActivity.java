/*
 * List view contract over AddressInfo items that can also open an add-address screen with a
 * request code.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ICustomAddressActivity extends IBaseListActivity<AddressInfo> {

    void toAddAddressActivity(int requestCode);
}
