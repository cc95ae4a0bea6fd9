/*
 * Contract for the product-detail presenter. Its hasEdit reports, on a back press, whether the
 * product info was changed, so the view can ask whether to save it.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBasePresenter;

public interface IProductDetailPresenter extends IBasePresenter{

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 返回键点击，判断商品信息是否修改，来提示是否保存该修改的商品信息
     * @return
     */
    boolean hasEdit();
}
