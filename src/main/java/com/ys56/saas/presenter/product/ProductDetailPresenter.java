/*
 * Loads one product's details by its "pid" intent extra and shows them, reloading after the edit
 * screen returns. Both onCreateView and onActivityResult show a loading dialog and ask the model
 * for the product. The answer arrives as a GetProductDetailEvent on the main thread, which closes
 * the dialog and fills the view. hasEdit records that such a reload after editing took place, so
 * the view can query it.
 */
package com.ys56.saas.presenter.product;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductDetailActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ProductDetailPresenter extends BasePresenter<IProductDetailActivity> implements
        IProductDetailPresenter {
    private IProductModel                             mProductModel;

    /**
     * Becomes true only after an edit returns with a valid id, and is never set back to false.
     */
    private boolean hasEdit;

    public ProductDetailPresenter(IProductDetailActivity ProductDetailActivity) {
        super(ProductDetailActivity);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        //获取商品id
        int pId = mView.getIntent().getIntExtra("pid", -1);
        // -1 is the default for a missing extra; the screen then shows only a toast and loads
        // nothing.
        if (pId == -1) {
            mView.showToast("获取商品信息失败！");
        } else {
            //获取商品详细信息
            mView.showLoadingDialog();
            mProductModel.getProductDetail(pId);
        }
    }

    @Override
    public boolean hasEdit() {
        return hasEdit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_PRODUCTEDIT && resultCode == GlobalConstant.RESULT_OK) {
            int pId = data.getIntExtra("pid",-1);
            // Any negative id counts as missing.
            if (pId < 0) {
                mView.showToast("获取商品信息失败！");
            } else {
                hasEdit = true;
                mView.showLoadingDialog();
                mProductModel.getProductDetail(pId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductDetailEvent(EventInfo.GetProductDetailEvent getProductDetailEvent) {
        mView.closeLoadingDialog();
        mView.initView(getProductDetailEvent.productDetailInfo);
    }
}
