/*
 * Loads and pages the customer list with optional keyword, rank and active-state filters. Each
 * filter change or successful return from another screen shows the loading dialog and calls
 * refresh(). updateList sends the current filters and mPage to the model. The GetCustomListEvent
 * reply closes the dialog and passes the customers to the base list presenter.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.custom.ICustomListActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CustomListPresenter extends BaseListPresenter<ICustomListActivity, CustomInfo>
        implements ICustomListPresenter {
    private ICustomModel mCustomModel;
    private String mKeyword;
    private String isActive;
    /**
     * -1 means no rank filter and matches the default used when the search result has no "rankid"
     * extra; isActive stays null until a search result sets it.
     */
    private int mRandId = -1;

    public CustomListPresenter(ICustomListActivity view) {
        super(view);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // 显示加载中对话框
        mView.showLoadingDialog();
        // 更新客户列表
        updateList();
    }

    @Override
    public void search(String keyword) {
        // A keyword equal to the current one returns without reloading; a changed one replaces
        // mKeyword before refresh(), so updateList sends it.
        if (!JudgeUtil.isStringEquals(keyword, mKeyword)) {
            mKeyword = keyword;
            // 显示加载中对话框
            mView.showLoadingDialog();
            // 更新列表
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索监听
        if ((requestCode == GlobalConstant.REQUEST_CUSTOMLISTSEARCH)
                && (resultCode == GlobalConstant.RESULT_OK)) {
            // The search screen's result replaces all three filters at once; a missing "active"
            // extra clears the active filter to null and a missing "rankid" gives -1.
            mKeyword = data.getStringExtra("keyword");
            mRandId = data.getIntExtra("rankid", -1);
            isActive = data.getStringExtra("active");
            // 显示加载中对话框
            mView.showLoadingDialog();
            // 更新列表
            refresh();
        }
        // 其他页面返回后刷新
        if ((requestCode == GlobalConstant.REQUEST_CUSTOMDETAIL)
                && (resultCode == GlobalConstant.RESULT_OK)) {
            // 显示加载中对话框
            mView.showLoadingDialog();
            // 更新列表
            refresh();
        }

        // Like the return from the detail screen, a successful add reloads with the filters
        // unchanged.
        if ((requestCode == GlobalConstant.REQUEST_ADDCUSTOM)
                && (resultCode == GlobalConstant.RESULT_OK)) {
            // 显示加载中对话框
            mView.showLoadingDialog();
            // 更新列表
            refresh();
        }
    }

    @Override
    protected void updateList() {
        // Pages hold 15 customers; mPage comes from the base list presenter.
        mCustomModel.getCustomList(mKeyword, mPage, 15, isActive, mRandId);
    }

    /**
     * 获取客户列表回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomListEvent(EventInfo.GetCustomListEvent event) {
        mView.closeLoadingDialog();
        notifyDataChanged(event.customInfoList);
    }

}
