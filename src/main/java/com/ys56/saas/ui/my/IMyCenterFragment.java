/*
 * View contract the my-center presenter uses to fill the screen with user and enterprise data. The
 * fragment skips either argument when it is null.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.ui.IBaseFragment;

public interface IMyCenterFragment extends IBaseFragment {
    void initView(UserInfo userInfo, EnterpriseInfo enterpriseInfo);
}
