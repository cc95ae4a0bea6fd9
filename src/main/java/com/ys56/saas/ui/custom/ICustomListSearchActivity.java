/*
 * View contract that offers active and rank choices in popup windows, then completes with the
 * chosen active position and rank name.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface ICustomListSearchActivity extends IBaseActivity {

    void showActivePopupWindow(List<String> activeList);

    void showRankPopupWindow(List<String> rankList);

    void complete(int activePosition, String rankName);
}
