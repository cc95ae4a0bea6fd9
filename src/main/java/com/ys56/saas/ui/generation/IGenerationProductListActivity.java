/*
 * List screen of SkuDataInfo rows that adds nothing to the base list contract.
 */
package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IGenerationProductListActivity extends IBaseListActivity<SkuDataInfo> {

}
