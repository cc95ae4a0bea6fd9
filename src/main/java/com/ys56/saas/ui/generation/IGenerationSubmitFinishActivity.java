package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.ui.IBaseActivity;

/**
 * Result screen after submit. errorMsg matters on failure, and paymentWay and orderInfo describe
 * the placed order.
 */
public interface IGenerationSubmitFinishActivity extends IBaseActivity {

    /**
     * 初始化界面
     *
     * @param isSuccess
     * @param errorMsg
     * @param paymentWay
     * @param orderInfo
     */
    void initView(boolean isSuccess, String errorMsg, PayShipInfo paymentWay, OrderInfo orderInfo);
}
