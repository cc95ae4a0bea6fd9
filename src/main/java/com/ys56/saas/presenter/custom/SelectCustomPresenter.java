/*
 * Loads a searchable, paged list of customers for a picker screen. The model call in updateList
 * returns nothing. The result arrives later as a GetCustomListEvent on the main thread, which
 * closes the loading dialog and hands the list to the base list presenter. The keyword and the
 * "active" intent extra are kept in fields, so every reload (from search, a returned add-customer
 * screen or paging) sends the same filter.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.custom.ISelectCustomActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class SelectCustomPresenter extends BaseListPresenter<ISelectCustomActivity, CustomInfo> implements ISelectCustomPresenter {

    private ICustomModel mCustomModel;
    /**
     * The "active" filter is read once from the launching intent and may be null if the extra is
     * absent.
     */
    private String mActive;
    private String mKeyword;

    public SelectCustomPresenter(ISelectCustomActivity view) {
        super(view);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
    }

    @Override
    protected void updateList() {
        // The page size is fixed at 15; mPage comes from the base list presenter.
        mCustomModel.getCustomList(mKeyword, mPage, 15, mActive);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // An empty string rather than null, so the first request searches with no keyword.
        mKeyword = "";
        mActive = mView.getIntent().getStringExtra("active");
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void searchClick(String keyword) {
        mKeyword = keyword;
        mView.showLoadingDialog();
        // The new keyword is stored before refresh so the reload picks it up.
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add-customer screen reports success.
        if (requestCode == GlobalConstant.REQUEST_ADDCUSTOM && resultCode == GlobalConstant.RESULT_OK) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomListEvent(EventInfo.GetCustomListEvent getCustomListEvent) {
        mView.closeLoadingDialog();
        List<CustomInfo> newCustomList = getCustomListEvent.customInfoList;
        notifyDataChanged(newCustomList);
    }

}
