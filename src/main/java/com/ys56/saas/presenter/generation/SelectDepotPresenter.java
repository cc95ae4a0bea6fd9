/*
 * Feeds a depot picker list. onCreateView shows a loading dialog and requests the depots. Each
 * GetDepotListEvent then closes the dialog and hands the list to the base list presenter's
 * notifyDataChanged.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.generation.ISelectDepotActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SelectDepotPresenter extends BaseListPresenter<ISelectDepotActivity, DepotInfo> implements ISelectDepotPresenter {
    private IProductModel mProductModel;

    public SelectDepotPresenter(ISelectDepotActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    protected void updateList() {
        mProductModel.getDepotList();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        updateList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDepotList(EventInfo.GetDepotListEvent event) {
        mView.closeLoadingDialog();
        notifyDataChanged(event.depotInfoList);
    }
}
