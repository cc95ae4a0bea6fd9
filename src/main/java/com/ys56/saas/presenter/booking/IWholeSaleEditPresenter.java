/*
 * Presenter contract for editing a wholesale rule; complete receives the form's name, start flag,
 * integer option codes and the privilege rule and rank lists.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

public interface IWholeSaleEditPresenter extends IBasePresenter {
    void complete(String nameStr, boolean isStart, int unit, int way, int privilegeRule,
                  List<PrivilegeRuleInfo> privilegeRuleList, List<RankInfo> rankList);
}
