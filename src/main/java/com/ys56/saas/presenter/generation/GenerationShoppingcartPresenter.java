/*
 * Runs the cart screen for placing an order for a customer: it picks a customer and a depot, keeps
 * a running total for the chosen products, and hands everything to the submit-order screen.
 * onCreateView requests a customer and the depot list, and EventBus handlers on the main thread
 * fill in mCustomInfo and mDepotInfo from the replies. Picker screens can replace either choice,
 * or return products, through onActivityResult. Each change to the cart goes through
 * getNewProduct, which asks the product model for pricing. The GetShoppingCartProductEvent reply
 * then updates the bottom total. Both selections must be set before products can be added, priced
 * or submitted.
 */
package com.ys56.saas.presenter.generation;

import android.content.Intent;
import android.view.KeyEvent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.GenerationShoppingcartInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.generation.IGenerationShoppingcartActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class GenerationShoppingcartPresenter extends BasePresenter<IGenerationShoppingcartActivity> implements IGenerationShoppingcartPresenter {
    /**
     * Both models come from BeanFactory; requests made on them return their results as events, not
     * return values.
     */
    private IProductModel mProductModel;
    private ICustomModel mCustomModel;

    /**
     * Set by the depot-list event or the depot picker; getNewProduct reads its id, so products are
     * only priced once a depot is chosen.
     */
    private DepotInfo mDepotInfo;
    /**
     * Set by either customer event or the customer picker; its userId goes into the cart pricing
     * request.
     */
    private CustomInfo mCustomInfo;

    public GenerationShoppingcartPresenter(IGenerationShoppingcartActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Clearing both here lets getDepotList's fall-back to the first depot apply on every fresh
        // view.
        mDepotInfo = null;
        mCustomInfo = null;

        // -1 means the launching screen passed no customer; the list request's reply is handled by
        // getCustomList, which takes its first entry.
        int customId = mView.getIntent().getIntExtra("customid", -1);
        if (customId == -1) {
            mView.showLoadingDialog();
            mCustomModel.getCustomList("", 1, 1, "1");
        } else {
            mView.showLoadingDialog();
            mCustomModel.getCustomById(customId);
        }

        // The depot list is requested in both branches, so each start issues two requests.
        mView.showLoadingDialog();
        mProductModel.getDepotList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; a cancelled picker leaves the current selections as
        // they are.
        if (requestCode == GlobalConstant.REQUEST_SELECTCUSTOM && resultCode == GlobalConstant.RESULT_OK) { //选择客户
            mCustomInfo = (CustomInfo) data.getSerializableExtra("custom");
            mView.setCustomView(mCustomInfo);
        } else if (requestCode == GlobalConstant.REQUEST_SELECTDEPOT && resultCode == GlobalConstant.RESULT_OK) { //选择仓库
            mDepotInfo = (DepotInfo) data.getSerializableExtra("depot");
            mView.setDepotView(mDepotInfo);
        } else if (requestCode == GlobalConstant.REQUEST_SELECTPRODUCT && resultCode == GlobalConstant.RESULT_OK) { //选择商品
            // A missing "productlist" extra yields null and only a toast, so the displayed cart is
            // not touched.
            List<ProductInfo> productInfoList = (List<ProductInfo>) data.getSerializableExtra("productlist");
            if (productInfoList == null) {
                mView.showToast("获取商品信息失败！");
            } else {
                mView.notifyDataChangedProductView(productInfoList, false);
                getNewProduct(productInfoList);
            }
        } else if (requestCode == GlobalConstant.REQUEST_SUBMITORDER && resultCode == GlobalConstant.RESULT_OK) {
            // After the order is submitted, this screen closes as well.
            mView.finish();
        }
    }

    @Override
    public void operateAddClick() {
        if (mDepotInfo == null) {
            mView.showToast("请选择仓库！");
        } else if (mCustomInfo == null) {
            mView.showToast("请选择客户");
        } else {
            mView.toSelectProductActivity(mDepotInfo, "");
        }
    }

    @Override
    public void confirmClick(List<ProductInfo> productInfoList) {
        if (JudgeUtil.isNull(mDepotInfo)) {
            mView.showToast("请选择仓库！");
        } else if (JudgeUtil.isNull(mCustomInfo)) {
            mView.showToast("请选择客户！");
        } else if (JudgeUtil.isCollectionEmpty(productInfoList)) {
            mView.showToast("请选择商品！");
        } else {
            mView.toSubmitOrderActivity(mDepotInfo, mCustomInfo, productInfoList);
        }
    }

    @Override
    public void onDelete(List<ProductInfo> productInfoList) {
        getNewProduct(productInfoList);
    }

    @Override
    public void onCountChanged(List<ProductInfo> productInfoList) {
        getNewProduct(productInfoList);
    }

    /**
     * An empty or null list sets the total to 0 locally with no request. Otherwise both selections
     * are dereferenced, and the total arrives later through getShoppingCartProductEvent.
     */
    private void getNewProduct(List<ProductInfo> productInfoList) {
        if (JudgeUtil.isCollectionEmpty(productInfoList)) {
            mView.initBottomView(0);
        } else {
            mView.showLoadingDialog();
            mProductModel.getGenerationCartProduct(mDepotInfo.getId(), mCustomInfo.getUserId(), productInfoList);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed to show a leave-confirmation dialog instead of closing; every other key
        // is left to the base presenter.
        boolean isHandled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mView.showFinishDialog();
            isHandled = true;
        } else {
            isHandled = super.onKeyDown(keyCode, event);
        }
        return isHandled;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDepotList(EventInfo.GetDepotListEvent event) {
        if (!mView.isForeground()) return;
        mView.closeLoadingDialog();
        List<DepotInfo> depotInfoList = event.depotInfoList;
        if (JudgeUtil.isCollectionEmpty(depotInfoList)) return;

        if (mDepotInfo == null) {
            mDepotInfo = depotInfoList.get(0);
        }

        for (DepotInfo depotInfo : depotInfoList) {
            if (depotInfo.isDefault()) {
                mDepotInfo = depotInfo;
                break;
            }
        }
        mView.setDepotView(mDepotInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomList(EventInfo.GetCustomListEvent event) {
        if (!mView.isForeground()) return;
        mView.closeLoadingDialog();

        List<CustomInfo> customInfoList = event.customInfoList;
        if (JudgeUtil.isCollectionEmpty(customInfoList)) return;
        mCustomInfo = customInfoList.get(0);
        mView.setCustomView(mCustomInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomById(EventInfo.GetCustomByIdEvent event) {
        mView.closeLoadingDialog();
        mCustomInfo = event.customInfo;
        mView.setCustomView(mCustomInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getShoppingCartProductEvent(EventInfo.GetShoppingCartProductEvent event) {
        mView.closeLoadingDialog();
        GenerationShoppingcartInfo generationShoppingcartInfo = event.generationShoppingcartInfo;
        mView.initBottomView(generationShoppingcartInfo.getTotalAdjustedPrice());
    }
}
