/*
 * A menu screen with two rows, recharge and financial order management. Each row opens its screen
 * through ActivityManager, using this activity as the context.
 */
package com.ys56.saas.ui.my;

import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.my.IFinancialManagementPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

public class FinancialManagementActivity extends BaseActivity<IFinancialManagementPresenter> implements IFinancialManagementActivity {
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_financialmanagement;
    }
    
    @OnClick(R.id.rl_financialmanagement_recharge)
    public void rechargeClick() {
        // isFastClick drops a tap that follows another too closely. This comes on top of the
        // binding's own debounce, so one burst of taps opens the screen once.
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.rechargeStart(this);
        }
    }
    
    @OnClick(R.id.rl_financialmanagement_ordermanager)
    public void orderManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.financialOrderManagerStart(this);
        }
    }
}
