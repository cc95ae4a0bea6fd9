/*
 * List screen of DepotInfo rows with no members beyond the base list contract.
 */
package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ISelectDepotActivity extends IBaseListActivity<DepotInfo> {

}
