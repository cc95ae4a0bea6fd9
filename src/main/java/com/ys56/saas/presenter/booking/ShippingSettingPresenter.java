/*
 * Shows the shipping method list from the order model and reloads it after the add or edit screen
 * returns. onCreateView shows a loading dialog and calls updateList to request the list.
 * onActivityResult requests it again after a successful return from the edit screen. Each
 * GetShippingSettingListEvent reply on the main thread closes the dialog and passes the list to
 * notifyDataChanged.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.model.order.IOrderModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.booking.IShippingSettingActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class ShippingSettingPresenter extends BaseListPresenter<IShippingSettingActivity, ShippingInfo>
        implements IShippingSettingPresenter {
    private IOrderModel mOrderModel;

    public ShippingSettingPresenter(IShippingSettingActivity view) {
        super(view);
        mOrderModel = BeanFactory.getModel(IOrderModel.class);
    }

    @Override
    protected void updateList() {
        mOrderModel.getShippingSettingList();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen reloads; any other result leaves the list
        // as it is. The reload calls the model directly, the same call updateList makes.
        if(requestCode == GlobalConstant.REQUEST_EDITSHIPPINGSETTING //添加，编辑配送方式返回，重新获取配送方式列表
                && resultCode == GlobalConstant.RESULT_OK){
            mView.showLoadingDialog();
            mOrderModel.getShippingSettingList();
        }
    }

    /**
     * The initial load and each reload after editing both end here, so the list shown always comes
     * from the latest reply.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getShippingList(EventInfo.GetShippingSettingListEvent getShippingSettingListEvent){
        mView.closeLoadingDialog();
        List<ShippingInfo> shippingInfoList = getShippingSettingListEvent.shippingInfoList;
        notifyDataChanged(shippingInfoList);
    }
}
