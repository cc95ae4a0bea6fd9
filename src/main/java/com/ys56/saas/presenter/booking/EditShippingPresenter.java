/*
 * Adds or edits a shipping method and takes the logistics company picked on another screen.
 * onCreateView reads an optional ShippingInfo from the intent and gives it to the view; when it is
 * present save edits that record, otherwise save adds a new one. The picked company arrives
 * through onActivityResult and is shown on the view. The model's AddShippingWayEvent reply closes
 * the dialog and completes the screen.
 */
package com.ys56.saas.presenter.booking;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.model.order.IOrderModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IEditShippingActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class EditShippingPresenter extends BasePresenter<IEditShippingActivity> implements
        IEditShippingPresenter {
    private IOrderModel mOrderModel;
    /**
     * Null means add mode; otherwise its mode id selects the record that save edits.
     */
    private ShippingInfo mShippingInfo;

    public EditShippingPresenter(IEditShippingActivity view) {
        super(view);
        mOrderModel = BeanFactory.getModel(IOrderModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mShippingInfo = (ShippingInfo) mView.getIntent().getSerializableExtra("shippinginfo");
        mView.initShippingView(mShippingInfo);
    }

    @Override
    public void save(String shipwayStr, String logisticsCompanyStr, String startWeightStr,
                     String addWeightStr, String startPriceStr, String addPriceStr,
                     String describStr) {
        // Only the shipping method and company are checked; the weight, price and description
        // strings go to the model as given, empty or not.
        if (JudgeUtil.isStringEmpty(shipwayStr)){
            mView.showToast("请输入配送方式！");
        }else if(JudgeUtil.isStringEmpty(logisticsCompanyStr)){
            mView.showToast("请选择物流公司");
        }else if(mShippingInfo == null){ //添加
            mView.showLoadingDialog();
            mOrderModel.addShippingWay(shipwayStr,logisticsCompanyStr,startWeightStr,
                    addWeightStr,startPriceStr,addPriceStr,describStr);
        }else{
            mView.showLoadingDialog();
            mOrderModel.editShippingWay(mShippingInfo.getModeId(),shipwayStr,logisticsCompanyStr,
                    startWeightStr,addWeightStr,startPriceStr,addPriceStr,describStr);
        }
    }

    /**
     * Closes the dialog, shows the model's result text and completes the screen whatever that text
     * says.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addShippingWay(EventInfo.AddShippingWayEvent addShippingWayEvent) {
        mView.closeLoadingDialog();
        mView.showToast(addShippingWayEvent.result);
        mView.complete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the logistics company picker is handled; the chosen
        // company is read from the "logisticscompanyinfo" extra.
        if(requestCode == GlobalConstant.REQUEST_SELECTLOGISTICSCOMPANY
                && resultCode == GlobalConstant.RESULT_OK){
            LogisticsCompanyInfo logisticsCompanyInfo
                    = (LogisticsCompanyInfo) data.getSerializableExtra("logisticscompanyinfo");
            mView.initLogisticsCompanyView(logisticsCompanyInfo);
        }
    }
}
