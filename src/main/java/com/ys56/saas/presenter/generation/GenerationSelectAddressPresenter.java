/*
 * Lists a customer's addresses for selection and lets the user add a new one. The customer id
 * comes from the intent and is kept for every address request. The list arrives as a
 * GetAddressListEvent and is handed to the base list presenter. When the add-address screen
 * returns success, the list is requested again for the same customer.
 */
package com.ys56.saas.presenter.generation;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.generation.IGenerationModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.generation.IGenerationSelectAddressActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class GenerationSelectAddressPresenter extends BaseListPresenter<IGenerationSelectAddressActivity, AddressInfo> implements IGenerationSelectAddressPresenter {

    private IGenerationModel mPosModel;
    /**
     * The customer whose addresses are shown; -1 means the intent had no id.
     */
    private int mCustomId;

    public GenerationSelectAddressPresenter(IGenerationSelectAddressActivity view) {
        super(view);
        mPosModel = BeanFactory.getModel(IGenerationModel.class);
    }

    @Override
    protected void updateList() {
        mPosModel.getAddressList(mCustomId);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mCustomId = mView.getIntent().getIntExtra("customid", -1);
        // -1 is the default passed to getIntExtra, so it marks a missing extra; no request is made
        // in that case.
        if (mCustomId == -1) {
            mView.showToast("获取客户信息失败！");
            return;
        }
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void createClick() {
        // The add screen is opened for the same customer, so a new address belongs to the listed
        // customer.
        mView.addressAddActivity(mCustomId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_ADDRESSADD && resultCode == GlobalConstant.RESULT_OK) {
            mView.showLoadingDialog();
            // Calls the model directly instead of updateList; both request the same customer's
            // list.
            mPosModel.getAddressList(mCustomId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getAddressList(EventInfo.GetAddressListEvent getAddressListEvent) {
        notifyDataChanged(getAddressListEvent.addressInfoList);
    }

}
