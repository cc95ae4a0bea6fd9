/*
 * Main screen holding a bottom bar of four tabs and a content area that shows one fragment at a
 * time. Tab clicks pass the SpecialUtil.isFastClick filter and go to the presenter. changeBottom,
 * from IMainActivity, records the index, highlights the matching tab and swaps the fragment into
 * fl_content_layout. mPosition then routes onActivityResult and key presses to the current
 * fragment. The fragment array and the cases in changeBottomView share one numbering: 0 home, 2
 * orders, 3 report, 4 my center.
 */
package com.ys56.saas.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.ys56.saas.R;
import com.ys56.saas.presenter.other.IMainPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.ui.BaseFragment;
import com.ys56.saas.ui.my.MyCenterFragment;
import com.ys56.saas.ui.orders.OrdersFragment;
import com.ys56.saas.ui.report.ReportFragment;
import com.ys56.saas.utils.SpecialUtil;

/**
 * Description: 主页面： Activity + 底栏 + Fragments
 */
public class MainActivity extends BaseActivity<IMainPresenter> implements IMainActivity {

    /******************************************************************当前位置下标**************************************************/

    private int mPosition;

    /********************************************************************fragments**************************************************/

    /**
     * 装载fragments
     */
    private BaseFragment[] mFragments;

    /********************************************************************底栏**************************************************/

    /**
     * 底栏 RL
     */
    @BindView(R.id.bottom_main)
    protected View mBottomView;

    /**
     * 首页 RL
     */
    @BindView(R.id.rl_bottom_home)
    protected RelativeLayout mBottomHomeRL;

    /**
     * 订单 RL
     */
    @BindView(R.id.rl_bottom_orders)
    protected RelativeLayout mBottomOrdersRL;

    /**
     * 报表 RL
     */
    @BindView(R.id.rl_bottom_report)
    protected RelativeLayout mBottomReportRL;

    /**
     * 我的 RL
     */
    @BindView(R.id.rl_bottom_mycenter)
    protected RelativeLayout mBottomMycenterRL;

    /*****************************************************************初始化**************************************************/

    @Override
    protected void initVariables() {
        super.initVariables();

        // fragments初始化
        mFragments = new BaseFragment[5];
        // Fragments are created once here and reused on every tab switch, so each keeps its
        // instance for the activity's life.
        mFragments[0] = new HomeFragment();         // 首页
        mFragments[2] = new OrdersFragment();       // 订单
        mFragments[3] = new ReportFragment();       // 报表
        mFragments[4] = new MyCenterFragment();     // 我的
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick(R.id.rl_bottom_home)
    public void homeClick() {
        if (!SpecialUtil.isFastClick())
            mPresenter.changeHome();
    }

    @OnClick(R.id.rl_bottom_orders)
    public void ordersClick() {
        if (!SpecialUtil.isFastClick())
            mPresenter.changeOrders();
    }

    @OnClick(R.id.rl_bottom_report)
    public void reportClick() {
        if (!SpecialUtil.isFastClick())
            mPresenter.changeReport();
    }

    @OnClick(R.id.rl_bottom_mycenter)
    public void myCenterClick() {
        if (!SpecialUtil.isFastClick())
            mPresenter.changeMycenter();
    }

    @Override
    public void changeBottom(int postion) {
        changeBottom(postion, null);
    }

    @Override
    public void changeBottom(int position, Bundle bundle) {
        // The index is checked only against the array length of 5; when it is in range, the index
        // is stored, the tab bar updated and the fragment shown.
        if (position >= 0 && position < mFragments.length) {
            // 更新当前下标
            mPosition = position;
            // 底栏更新
            changeBottomView(position);
            // fragment 更新
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BaseFragment fragment = mFragments[position];
            // Arguments are set only when a bundle is given; a call without one keeps whatever
            // arguments the reused fragment already has.
            if (null != bundle)
                fragment.setArguments(bundle);
            // replace removes the fragment currently in fl_content_layout and adds this one;
            // commit schedules the change instead of applying it at once.
            fragmentTransaction.replace(R.id.fl_content_layout, fragment);
            fragmentTransaction.commit();
        } else {
            Logger.e("没有这个下标的bottom");
        }
    }

    /**
     * 底部栏状态改变
     *
     * @param position 改成 position 位置的底栏状态
     */
    private void changeBottomView(int position) {
        // Maps the position to its tab view; an unknown position logs an error and leaves every
        // tab's selected state as it was.
        View v = null;
        switch (position) {
            case 0:
                v = mBottomHomeRL;
                break;
            case 2:
                v = mBottomOrdersRL;
                break;
            case 3:
                v = mBottomReportRL;
                break;
            case 4:
                v = mBottomMycenterRL;
                break;
            default:
                Logger.e("改变底部栏的状态失败！");
                break;
        }
        if (v != null) {
            // All four tabs are cleared before one is selected, so exactly one shows as selected.
            mBottomHomeRL.setSelected(false);
            mBottomOrdersRL.setSelected(false);
            mBottomReportRL.setSelected(false);
            mBottomMycenterRL.setSelected(false);
            v.setSelected(true);
        }
    }

    /********************************************************************Activity 生命周期**************************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity first and are then handed to the fragment at mPosition, which
        // is index 0 until changeBottom first runs.
        mFragments[mPosition].onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The current fragment sees the key first; if it returns true, the activity's own
        // handling, such as back, is skipped.
        return mFragments[mPosition].onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
