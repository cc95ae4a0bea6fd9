/*
 * Home screen fragment with a banner carousel, five headline figures and two four-column module
 * grids: a "common" grid that can be reordered by dragging, and a "my applications" grid.
 * initViews builds each section empty, with its adapter built over a list field. The
 * notifyDataChanged* methods later refill those lists in place and refresh the adapters, while
 * initTopView and setTitleName fill the text views. Dropping a dragged item saves the common list
 * through ModulesCacheManager, and taps open web pages or module screens through ActivityManager
 * and startActivity. The list fields stay null until initViews runs, so the notify methods depend
 * on it having run first.
 */
package com.ys56.saas.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.rollviewpager.RollPagerView;
import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseRollPagerViewAdapter;
import com.ys56.lib.adapter.callback.ItemDragAndSwipeCallback;
import com.ys56.lib.adapter.listener.OnItemDragListener;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.BannerAdapter;
import com.ys56.saas.adapter.impl.HomeModulesAdapter;
import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.HomePageInfo;
import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.other.IHomePresenter;
import com.ys56.saas.ui.BaseFragment;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首页
 */
public class HomeFragment extends BaseFragment<IHomePresenter> implements IHomeFragment {

    //--------------------------------主体部分--------------------------------//

    /**
     * 顶部标题
     */
    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;

    /**
     * 顶部图表（本月销售额、订单数、本月活跃客户、7日邀约客户、本月发货量）
     */
    @BindView(R.id.tv_home_top_monthsaleprice)
    protected TextView mMonthSalePriceTV;

    @BindView(R.id.tv_home_top_ordernum)
    protected TextView mOrderNumTV;

    @BindView(R.id.tv_home_top_monthactivecustom)
    protected TextView mMonthActiveCustomTV;

    @BindView(R.id.tv_home_top_customeramount)
    protected TextView mCustomerAmountTV;

    @BindView(R.id.tv_home_top_monthproductstock)
    protected TextView mMonthProductStockTV;

    /**
     * 广告窗
     */
    @BindView(R.id.rpv_banner)
    protected RollPagerView mBannerRPV;

    /**
     * Adapter for the banner carousel, created in initBannerView over mBannerList.
     */
    private BannerAdapter mBannerAdapter;

    /**
     * The banner click listener reads this list by position, so its contents must stay in step
     * with what the adapter shows.
     */
    private List<BannerInfo> mBannerList;

    /**
     * 常用菜单
     */
    @BindView(R.id.rv_common)
    protected RecyclerView mCommonRV;

    private HomeModulesAdapter mCommonAdapter;

    /**
     * Items of the common grid; after notifyDataChangedCommonView the last entry is
     * GlobalConstant.defaultModulesInfo. The list in its current order is what gets saved on drag
     * end and handed to the common-menu screen.
     */
    private List<ModulesInfo> mCommonList;

    /**
     * 我的应用
     */
    @BindView(R.id.rv_myapplication)
    protected RecyclerView mMyApplicationRV;

    private HomeModulesAdapter mMyApplicationAdapter;

    /**
     * Items of the my-applications grid, refilled in place by notifyDataChangedMyApplicationView.
     */
    private List<ModulesInfo> mMyApplicationList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Each section starts with an empty list; data only arrives later through the
        // notifyDataChanged* calls.
        initBannerView();
        initCommonView();
        initMyApplicationView();
    }

    private void initBannerView() {
        mBannerList = new ArrayList<>();
        mBannerAdapter = new BannerAdapter(mActivity, mBannerList);
        mBannerAdapter.setOnItemClickListener(new BaseRollPagerViewAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // A banner whose URL is empty ignores the tap; any other URL is opened through
                // ActivityManager.universalWebViewStart.
                if (!JudgeUtil.isStringEmpty(mBannerList.get(position).getUrl()))
                    ActivityManager.universalWebViewStart(mActivity, mBannerList.get(position).getUrl());
            }
        });
        mBannerRPV.setAdapter(mBannerAdapter);
        // The page-change animation length is read from the viewpager_animation_durtion integer
        // resource.
        mBannerRPV.setAnimationDurtion(SpecialUtil.getInteger(mActivity, R.integer.viewpager_animation_durtion));
        mBannerRPV.setHintView(null);// 去掉点
    }

    private void initCommonView() {
        // 常用
        mCommonList = new ArrayList<>();
        // The only constructor difference from the my-applications adapter is this true flag,
        // where that one passes false.
        mCommonAdapter = new HomeModulesAdapter(mCommonList, true);
        // Drag wiring takes three steps: the callback drives the adapter, the ItemTouchHelper
        // attaches to the RecyclerView, and the adapter receives the same helper through
        // enableDragItem.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mCommonAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mCommonRV);
        mCommonAdapter.enableDragItem(itemTouchHelper);
        mCommonAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Gray marks the item being dragged; onItemDragEnd sets it back to white.
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bgcolor_gray_layout_bg));
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bgcolor_white));
                // Saves mCommonList as it stands after each drop, which includes the trailing
                // default entry appended by notifyDataChangedCommonView.
                ModulesCacheManager.getInstance().saveCommonModules(mCommonList);
            }
        });
        mCommonAdapter.setCommonSpreadListener(new HomeModulesAdapter.CommonSpreadListener() {
            @Override
            public void onSpreadClick() {
                // Opens the common-menu screen for a result with the current list; MainActivity
                // forwards onActivityResult to the fragment at its current tab.
                ActivityManager.commonMenuStartForResult(mActivity, mCommonList);
            }
        });
        mCommonAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each module carries the Activity class to launch, and the adapter position
                // indexes mCommonList directly.
                startActivity(new Intent(mActivity, mCommonList.get(position).getStartPageClass()));
            }
        });
        // Four columns, matched by the divider decoration's column count of 4, so change both
        // together.
        mCommonRV.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mCommonRV.addItemDecoration(new DividerGridItemDecoration(mActivity, 4));
        mCommonRV.setAdapter(mCommonAdapter);
    }

    private void initMyApplicationView() {
        /**
         * 我的应用
         */
        mMyApplicationList = new ArrayList<>();
        // Unlike the common grid, no drag helper is attached here and nothing is saved to the
        // cache.
        mMyApplicationAdapter = new HomeModulesAdapter(mMyApplicationList, false);
        mMyApplicationAdapter.setCommonSpreadListener(new HomeModulesAdapter.CommonSpreadListener() {
            @Override
            public void onSpreadClick() {
                // The spread action here opens the application manager instead of the common-menu
                // screen.
                ActivityManager.applicationManagerStart(mActivity);
            }
        });
        mMyApplicationAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ModulesInfo modulesInfo = mMyApplicationList.get(position);
                startActivity(new Intent(mActivity, modulesInfo.getStartPageClass()));
            }
        });
        mMyApplicationRV.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mMyApplicationRV.addItemDecoration(new DividerGridItemDecoration(mActivity, 4));
        mMyApplicationRV.setAdapter(mMyApplicationAdapter);
    }

    @Override
    public void notifyDataChangedBannerView(List<BannerInfo> bannerList) {
        // Null or empty input hides the carousel and leaves the previous banners in mBannerList.
        if (bannerList == null || bannerList.size() == 0) {
            mBannerRPV.setVisibility(View.GONE);
        } else {
            mBannerRPV.setVisibility(View.VISIBLE);
            // Clear then addAll keeps mBannerList the same object the adapter was built with.
            mBannerList.clear();
            mBannerList.addAll(bannerList);
            mBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataChangedCommonView(List<ModulesInfo> commonList) {
        // 常用
        if (commonList != null) {
            mCommonList.clear();
            mCommonList.addAll(commonList);
            // A default module is always appended after the given ones, e.g. 3 modules in gives 4
            // grid items; a null list changes nothing.
            mCommonList.add(GlobalConstant.defaultModulesInfo);
            mCommonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataChangedMyApplicationView(List<ModulesInfo> myApplicationList) {
        // 我的应用
        if (myApplicationList != null) {
            // A null list leaves the grid as it was, while an empty list clears it.
            mMyApplicationList.clear();
            mMyApplicationList.addAll(myApplicationList);
            mMyApplicationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTitleName(String titleName) {
        mTitleNameTV.setText(titleName);
    }

    @Override
    public void initTopView(HomePageInfo homePageInfo) {
        // A null homePageInfo leaves all five figures unchanged.
        if (homePageInfo != null) {
            // The sale amount text joins SpecialUtil.addComma applied to the whole-number string,
            // a dot, and the 2-digit decimal string from SpecialUtil.getDoubleDecimal.
            mMonthSalePriceTV.setText(SpecialUtil.addComma(SpecialUtil.getDoubleToIntStr(homePageInfo.getCurrentMonthAmount()))
                    + "." + SpecialUtil.getDoubleDecimal(homePageInfo.getCurrentMonthAmount(), 2));
            mOrderNumTV.setText(String.valueOf(homePageInfo.getCurrentMonthCount()));
            // This view shows getYesterdayCount and the next one shows getSevenDayCount.
            mMonthActiveCustomTV.setText(String.valueOf(homePageInfo.getYesterdayCount()));
            mCustomerAmountTV.setText(String.valueOf(homePageInfo.getSevenDayCount()));
            mMonthProductStockTV.setText(String.valueOf(homePageInfo.getSendCount()));
        }
    }
}
