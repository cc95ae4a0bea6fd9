/*
 * Lets the user browse a depot's products, pick quantities for each product on a detail screen,
 * and return the selection. The selection list starts from the intent and changes each time the
 * detail screen returns a product. The old copy is reset and removed, and the new one is added
 * only if its total count is positive. Before each list is shown, selected products replace the
 * matching entries so rows display the user's choices. The bottom bar then gets the summed count
 * and price of the selection.
 */
package com.ys56.saas.presenter.generation;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.generation.IGenerationSelectProductActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;
import java.util.Map;

public class GenerationSelectProductPresenter extends BaseListPresenter<IGenerationSelectProductActivity, ProductInfo> implements IGenerationSelectProductPresenter {

    private IProductModel mProductModel;
    /**
     * The depot whose products are listed; updateList needs it to send a request.
     */
    private DepotInfo mDepotInfo;
    /**
     * Products chosen so far; a selected copy is sent to the detail screen and the whole list is
     * returned by confirmClick.
     */
    private List<ProductInfo> mSelectProductList;
    private String mKeyword;

    public GenerationSelectProductPresenter(IGenerationSelectProductActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    protected void updateList() {
        // Without a depot no request is sent and only a toast is shown.
        if (mDepotInfo == null) {
            mView.showToast("请先选择仓库！");
            return;
        }
        // Category 0 and ordering "news" are fixed here, and the page size is 15.
        int cid = 0;
        String orderBy = "news";
        mProductModel.getGenerationProductList(mDepotInfo.getId(), cid, mKeyword, orderBy, mPage, 15);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mDepotInfo = (DepotInfo) mView.getIntent().getSerializableExtra("depot");
        mKeyword = mView.getIntent().getStringExtra("keyword");
        mSelectProductList = (List<ProductInfo>)mView.getIntent().getSerializableExtra("productlist");
        mView.setSearchView(mKeyword);
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void confirmClick() {
        mView.complete(mSelectProductList);
    }

    @Override
    public void onProductClick(ProductInfo productInfo) {
        // Opens the detail screen with the selected copy when one exists, so the detail starts
        // from the user's earlier choices rather than the plain list item.
        ProductInfo selectProductInfo = getSelectProduct(productInfo.getId());
        if (selectProductInfo == null) {
            selectProductInfo = productInfo;
        }
        mView.toProductDetailStartForResult(selectProductInfo, mDepotInfo);
    }

    /**
     * Linear search by id; returns null when the product has not been selected.
     */
    private ProductInfo getSelectProduct(int pId) {
        for (ProductInfo productInfo : mSelectProductList) {
            if (productInfo.getId() == pId)
                return productInfo;
        }
        return null;
    }

    @Override
    public void searchClick(String keyword) {
        mKeyword = keyword;
        // A new search restarts at the first page.
        mPage = 1;
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handled before the super call, so the selection and list are updated first.
        if (requestCode == GlobalConstant.REQUEST_PRODUCTDETAIL && resultCode == GlobalConstant.RESULT_OK) {
            ProductInfo productInfo = (ProductInfo) data.getSerializableExtra("productinfo");
            // The order of steps matters: the selection is updated, the current list's entries are
            // swapped for selected copies, then the list is redrawn and the totals recomputed.
            updateSelectProduct(productInfo);
            replaceSelectProduct(mList);
            notifyDataChanged(mList);
            setPriceAndCountData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sums total count and total price over every selected product; for example, totals of 3 at
     * 30.0 and 2 at 12.5 give 5 and 42.5.
     */
    private void setPriceAndCountData() {
        int allCount = 0;
        float allPrice = 0.0f;
        for (ProductInfo productInfo : mSelectProductList) {
            allCount += productInfo.getTotalCount();
            allPrice += productInfo.getTotalPrice();
        }
        mView.setBottomView(allCount, allPrice);
    }

    /**
     * The old copy's totals and every SKU select count are reset to zero before it is removed,
     * because that same object may still sit in the current list. The returned product is added
     * back only when its total count is above zero, so dropping all units takes it out of the
     * selection.
     */
    private void updateSelectProduct(ProductInfo productInfo) {
        if (productInfo == null)
            return;
        for (int i = 0; i < mSelectProductList.size(); i++) {
            if (mSelectProductList.get(i).getId() == productInfo.getId()) {
                ProductInfo oldProduct = mSelectProductList.get(i);
                oldProduct.setTotalCount(0);
                oldProduct.setTotalPrice(0);
                for (Map.Entry<String, SkuDataInfo> entry : oldProduct.getSkuData().entrySet()) {
                    entry.getValue().setSelectCount(0);
                }
                mSelectProductList.remove(i);
                break;
            }
        }
        if (productInfo.getTotalCount() > 0) {
            mSelectProductList.add(productInfo);
        }
    }

    /**
     * Replaces in place each list entry whose id matches a selected product with that selected
     * object, so the list and the selection share the same instances.
     */
    private void replaceSelectProduct(List<ProductInfo> productInfoList) {
        if (productInfoList == null | mSelectProductList == null)
            return;
        for (ProductInfo selectProductInfo : mSelectProductList) {
            for (int i = 0; i < productInfoList.size(); i++) {
                if (productInfoList.get(i).getId() == selectProductInfo.getId()) {
                    productInfoList.set(i, selectProductInfo);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductListEvent(EventInfo.GetGenerationProductListEvent getGenerationProductListEvent) {
        mView.closeLoadingDialog();
        List<ProductInfo> newProductInfoList = getGenerationProductListEvent.productInfoList;
        // Selected copies are swapped in before the list is handed over, so each page shows the
        // user's selection.
        replaceSelectProduct(newProductInfoList);
        setPriceAndCountData();
        notifyDataChanged(newProductInfoList);
    }

}
