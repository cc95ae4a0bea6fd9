/*
 * Hosts the order screen: six status tabs in a ViewPager, plus the search criteria that all the
 * tabs share. The source comes from the title dropdown, the keyword from the search box, and the
 * customer, consignee and date filters from the order search screen's result. Tabs are not given
 * these criteria; they read them through the public getters. Any change to the criteria posts
 * OrderDataChangedEvent through updateData, and a page switch posts OrderPageChangedEvent.
 * initViews sets the keyword to "" and the source to "all" and creates the tabs, so these values
 * exist before any tab asks for them.
 */
package com.ys56.saas.ui.orders;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ViewPagerIndicator;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.orders.IOrdersPresenter;
import com.ys56.saas.ui.BaseFragment;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrdersFragment extends BaseFragment<IOrdersPresenter> implements IOrdersFragment {

    /**
     * These are the title texts that changeSource shows for source indexes 0, 1 and 2.
     */
    private static final String ORDER_ALL_TEXT = "全部订单";
    private static final String ORDER_POS_TEXT = "POS订单";
    private static final String ORDER_MALL_TEXT = "商城订单";

    @BindView(R.id.vpi_order_indicator)
    protected ViewPagerIndicator mIndicatorVPI;

    @BindView(R.id.vp_order_viewpager)
    protected ViewPager mViewPagerVP;

    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;

    @BindView(R.id.ll_order_title_name)
    protected LinearLayout mTitleNameLL;

    @BindView(R.id.et_order_search)
    protected EditText mSearchET;

    /**
     * Each title matches, by position, the fragment at the same index in initTabContents, so the
     * two lists must keep the same order and length.
     */
    private final List<String> mIndicatorDatas = Arrays.asList("全部", "待审核", "待发货", "已发货", "已完成", "已取消");

    private PopupWindow mPopupWindow;

    private String mSource;
    private String mKeyword;
    /**
     * The customer, consignee and date filters stay null until a search result arrives. The tab
     * getters turn null into "".
     */
    private String mCustomName;
    private String mConsigneeName;
    private String mConsigneePhone;
    private String mStartDate;
    private String mEndDate;
    private List<OrderTabContentFragment> mTabContents;

    public OrdersFragment() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @OnClick(R.id.tv_order_search_filter)
    public void searchFilter() {
        if (!SpecialUtil.isFastClick()) {
            // The result comes back through onActivityResult with REQUEST_ORDERSEARCH.
            ActivityManager.orderSearchStartForResult(mActivity);
        }
    }

    @OnClick(R.id.ll_order_title_name)
    public void onTitleNameClick() {
        if (!SpecialUtil.isFastClick()) {
            // The popup is built on the first tap and then reused.
            if (mPopupWindow == null) {
                initPopupwindow();
            }
            // The selected state highlights the title while the popup is open, and the dismiss
            // listener clears it.
            mTitleNameLL.setSelected(true);
            mPopupWindow.showAsDropDown(mTitleNameLL, 0, 0);
        }
    }

    @OnClick(R.id.iv_order_search)
    public void searchClick() {
        if (!SpecialUtil.isFastClick()) {
            String keyword = mSearchET.getText().toString();
            // A search runs only when the text differs from the last searched keyword. For
            // example, tapping search again with an unchanged box posts no event.
            if (!JudgeUtil.isStringEquals(keyword, mKeyword)) {
                mKeyword = keyword;
                updateData();
            }
        }
    }

    private void initPopupwindow() {
        // 创建弹出的View
        View selectDateLayout = View.inflate(mActivity, R.layout.order_source, null);

        // 创建PopupWindow
        mPopupWindow = new PopupWindow(selectDateLayout, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mTitleNameLL.setSelected(false);
            }
        });

        // 设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // With a background drawable set and outside touches allowed, a tap outside the popup
        // dismisses it, and that fires the listener above.
        mPopupWindow.setOutsideTouchable(true);

        // 设置相对于父控件的位置
        mPopupWindow.showAsDropDown(mTitleNameLL, 0, 0);

        // 为弹出布局中的三个订单来源选项设置点击事件
        selectDateLayout.findViewById(R.id.tv_order_source_all).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The source is changed before the event is posted, so tabs that react to the
                // event already read the new source. The same order holds for all three options.
                changeSource(0);
                updateData();
                mPopupWindow.dismiss();
            }
        });

        selectDateLayout.findViewById(R.id.tv_order_source_pos).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                changeSource(1);
                updateData();
                mPopupWindow.dismiss();
            }
        });

        selectDateLayout.findViewById(R.id.tv_order_source_mall).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                changeSource(2);
                updateData();
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The keyword starts as "", so searching with an empty box posts nothing.
        mKeyword = "";

        // 点击软键盘上的搜索按钮，执行搜索
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action starts a search even without a KeyEvent, and IME_NULL starts
                // one only with a KeyEvent. Returning true consumes every editor action.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchClick();
                    }
                }
                return true;
            }
        });

        // Sets the default source "all" and its title before any tab can query.
        changeSource(0);

        initTabContents();
        initPagers();
    }

    private void initTabContents() {
        mTabContents = new ArrayList<>();
        // There is one fragment per tab, in the order of mIndicatorDatas, and each carries the
        // status code that its tab queries with.
        mTabContents.add(OrderTabContentFragment.newInstance(1));
        mTabContents.add(OrderTabContentFragment.newInstance(3));
        mTabContents.add(OrderTabContentFragment.newInstance(4));
        mTabContents.add(OrderTabContentFragment.newInstance(5));
        mTabContents.add(OrderTabContentFragment.newInstance(6));
        mTabContents.add(OrderTabContentFragment.newInstance(7));
    }

    private void initPagers() {
        // The pager takes its pages from the fixed mTabContents list through the child fragment
        // manager.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }

            // Leaving destroyItem empty keeps each page's fragment attached when it scrolls out of
            // range, so its list is not torn down on paging.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };

        mViewPagerVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The event carries no page index. A tab can call isShowing to learn whether it is now
            // the current page.
            @Override
            public void onPageSelected(int position) {
                // 发送事件
                EventBusUtils.post(new EventInfo.OrderPageChangedEvent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIndicatorVPI.setTabItemTitles(mIndicatorDatas);
        mIndicatorVPI.setIndicatorStyle(ViewPagerIndicator.Indicator.LINE);
        mViewPagerVP.setAdapter(adapter);
        // Titles and style are set before the pager is bound, and the pager starts on tab 0.
        mIndicatorVPI.setViewPager(mViewPagerVP, 0);
    }

    /**
     * Maps indexes 0, 1 and 2 to the source strings "all", "pos" and "mall" and sets the matching
     * title. Any other index changes nothing.
     */
    private void changeSource(int pos) {
        switch (pos) {
            case 0:
                mSource = "all";
                mTitleNameTV.setText(ORDER_ALL_TEXT);
                break;
            case 1:
                mSource = "pos";
                mTitleNameTV.setText(ORDER_POS_TEXT);
                break;
            case 2:
                mSource = "mall";
                mTitleNameTV.setText(ORDER_MALL_TEXT);
                break;
            default:
                break;
        }
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // 发送事件
        EventBusUtils.post(new EventInfo.OrderDataChangedEvent());
    }

    public String getSource() {
        return mSource;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public String getCustomName() {
        return mCustomName;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getConsigneeName() {
        return mConsigneeName;
    }

    public String getConsigneePhone() {
        return mConsigneePhone;
    }

    /**
     * Returns false when there is no fragment or the pager field is null. Otherwise it compares by
     * identity with the list entry at the current page index.
     */
    public boolean isShowing(OrderTabContentFragment orderTabContentFragment) {
        if (orderTabContentFragment == null || mViewPagerVP == null) {
            return false;
        }
        return orderTabContentFragment == mTabContents.get(mViewPagerVP.getCurrentItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted search result is applied, so a cancelled search leaves the earlier
        // filters as they were.
        if (requestCode == GlobalConstant.REQUEST_ORDERSEARCH && resultCode == GlobalConstant.RESULT_OK) {
            // A missing extra gives null, which the tab getters report as "". This assumes data is
            // non-null whenever the result is OK.
            mCustomName = data.getStringExtra("customname");
            mStartDate = data.getStringExtra("startdate");
            mEndDate = data.getStringExtra("enddate");
            mConsigneeName = data.getStringExtra("consigneename");
            mConsigneePhone = data.getStringExtra("consigneephone");
            // One event is posted after all five filters are set, so tabs never read a partly
            // updated set.
            updateData();
        }
    }
}
