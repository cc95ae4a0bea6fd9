/*
 * Shows the address list of one customer, whose id is read from the intent extra "customid" (-1
 * when absent). The generation model loads the list, and the reply comes back as a
 * GetAddressListEvent, handled on the main thread, which closes the loading dialog and passes the
 * list to notifyDataChanged. The list is reloaded after the add-address screen returns RESULT_OK.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.generation.IGenerationModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.custom.ICustomAddressActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CustomAddressPresenter extends BaseListPresenter<ICustomAddressActivity, AddressInfo>
        implements ICustomAddressPresenter {
    private IGenerationModel mPosModel;
    private int mCustomId;

    public CustomAddressPresenter(ICustomAddressActivity baseView) {
        super(baseView);
        mPosModel = BeanFactory.getModel(IGenerationModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // The id must be read before updateList, which sends it to the model.
        mCustomId = mView.getIntent().getIntExtra("customid", -1);

        mView.showLoadingDialog();
        updateList();
    }

    @Override
    protected void updateList() {
        mPosModel.getAddressList(mCustomId);
    }

    @Override
    public void addAddressClick() {
        // The same customer id goes to the add screen, so the new address is linked to the list
        // being shown.
        mView.toAddAddressActivity(mCustomId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_ADDRESSADD && resultCode == GlobalConstant.RESULT_OK) {
            mView.showLoadingDialog();
            updateList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getAddressList(EventInfo.GetAddressListEvent event) {
        mView.closeLoadingDialog();
        notifyDataChanged(event.addressInfoList);
    }

}
