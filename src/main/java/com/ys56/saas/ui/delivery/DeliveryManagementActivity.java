/*
 * Hosts two tabs of delivery orders, pending (status 0) and shipped (status 2), in a ViewPager
 * with a line indicator, plus a keyword search box. Tabs are not given data directly. Each reads
 * the last searched keyword through getKeyword and checks isShowing to learn whether it is the
 * visible page. The activity posts EventBus events when the page changes and when the keyword
 * changes. initViews sets the keyword to "" and builds the fragments before the pager adapter is
 * attached.
 */
package com.ys56.saas.ui.delivery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ViewPagerIndicator;
import com.ys56.saas.R;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.presenter.delivery.IDeliveryManagementPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 配送员（订单）管理界面
 */
public class DeliveryManagementActivity extends BaseActivity<IDeliveryManagementPresenter> implements
        IDeliveryManagementActivity {

    @BindView(R.id.et_delivery_search)
    protected EditText mSearchET;

    @BindView(R.id.vpi_delivery_indicator)
    protected ViewPagerIndicator mIndicatorVPI;
    /**
     * The order of the titles must match mTabContents: index 0 is the status 0 tab and index 1 is
     * the status 2 tab.
     */
    private final List<String> mIndicatorDatas = Arrays
            .asList("待发货", "已发货");
    /**
     * The fragments are created once and kept, because isShowing compares them by identity against
     * the pager's current item.
     */
    private List<DeliveryTabContentFragment> mTabContents;

    @BindView(R.id.vp_delivery_viewpager)
    protected ViewPager mViewPagerVP;

    @BindView(R.id.ll_delivery_title_name)
    protected LinearLayout mTitleNameLL;

    /**
     * Holds the keyword of the last search, not the live text in mSearchET; the tab fragments read
     * this value.
     */
    private String mKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliverymanagement;
    }

    @OnClick(R.id.iv_title_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.iv_delivery_search)
    public void searchClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        // An event is posted only when the text differs from the last search. For example, going
        // from "" to "abc" posts one event, and searching "abc" again posts nothing.
        final String keyword = mSearchET.getText().toString();
        if (!JudgeUtil.isStringEquals(keyword, mKeyword)) {
            mKeyword = keyword;
            updateData();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mKeyword = "";
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search action, or an action that carries a KeyEvent, starts a search. All
                // actions are consumed either way, because the method returns true.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchClick();
                    }
                }
                return true;
            }
        });

        initTabContents();
        initPagers();
    }

    private void initTabContents() {
        mTabContents = new ArrayList<>();
        // These status codes, 0 and 2, are the same ones DeliveryDetailActivity.getStatusStr
        // labels as pending and shipped.
        mTabContents.add(DeliveryTabContentFragment.newInstance(0));
        mTabContents.add(DeliveryTabContentFragment.newInstance(2));
    }

    private void initPagers() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mTabContents.get(i);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {}
        };
        mViewPagerVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The event carries no page index. Subscribers are expected to ask isShowing which
                // tab is current.
                EventBusUtils.post(new EventInfo.DeliveryPageChangedEvent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mIndicatorVPI.setTabItemTitles(mIndicatorDatas);
        mIndicatorVPI.setIndicatorStyle(ViewPagerIndicator.Indicator.LINE);
        mViewPagerVP.setAdapter(adapter);
        // The indicator and pager start on tab 0, the pending list.
        mIndicatorVPI.setViewPager(mViewPagerVP, 0);
    }

    private void updateData() {
        EventBusUtils.post(new EventInfo.DeliveryDataChangedEvent());
    }

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * Returns true only for the exact fragment instance at the pager's current index. It returns
     * false for a null fragment or before mViewPagerVP is bound.
     */
    public boolean isShowing(DeliveryTabContentFragment fragment) {
        return fragment != null
                && mViewPagerVP != null
                && fragment == mTabContents.get(mViewPagerVP.getCurrentItem());
    }

}
