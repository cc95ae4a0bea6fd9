/*
 * List view contract over CustomLabelInfo items that also hands back the current selection through
 * getNewSelectList().
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.ui.IBaseListActivity;

import java.util.List;

public interface ICustomLabelActivity extends IBaseListActivity<CustomLabelInfo> {

    List<CustomLabelInfo> getNewSelectList();
}
