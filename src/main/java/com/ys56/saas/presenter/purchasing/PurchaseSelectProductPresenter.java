/*
 * Pages through a depot's product list for purchasing while tracking the products already picked.
 * mSelectProductList comes from the intent and is the shared selection. List replies and
 * detail-screen results swap matching rows for the selected objects, and the bottom totals are
 * recomputed from that selection. Tapping a product opens its detail screen with the selected copy
 * when one exists. The product returned from that screen replaces the copy. confirmClick hands the
 * selection back to the view. onCreateView must run before updateList, because the request reads
 * mDepotInfo.
 */
package com.ys56.saas.presenter.purchasing;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.purchasing.IPurchaseSelectProductActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PurchaseSelectProductPresenter extends BaseListPresenter<IPurchaseSelectProductActivity, ProductInfo>
        implements IPurchaseSelectProductPresenter {

    private String mKeyword;

    private DepotInfo mDepotInfo;

    private IProductModel mProductModel;

    private List<ProductInfo> mSelectProductList;

    public PurchaseSelectProductPresenter(IPurchaseSelectProductActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    protected void updateList() {
        // The query is fixed at 15 items per page, category 0 and sort key "news". mPage comes
        // from the base class and mKeyword from searchClick.
        int maxResults = 15;
        int categoryId = 0;
        String sortSearchName = "news";
        mProductModel.getGenerationProductList(mDepotInfo.getId(), categoryId, mKeyword,
                sortSearchName, mPage, maxResults);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mDepotInfo = (DepotInfo) mView.getIntent().getSerializableExtra("depot");
        // The caller is expected to pass "productlist". getSelectProduct, setPriceAndCountData and
        // updateSelectProduct all iterate this list directly.
        mSelectProductList = (List<ProductInfo>) mView.getIntent().getSerializableExtra("productlist");
        if (mDepotInfo == null) {
            mDepotInfo = new DepotInfo();
            mDepotInfo.setId(-1);
        }
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void confirmClick() {
        mView.complete(mSelectProductList);
    }

    @Override
    public void onProductClick(ProductInfo productInfo) {
        // The already-selected object is preferred, so the detail screen opens with the earlier
        // SKU counts. Otherwise the list row itself is sent.
        ProductInfo selectProductDetail = getSelectProduct(productInfo.getId());
        if(selectProductDetail ==null) {
            selectProductDetail = productInfo;
        }
        mView.toProductDetailStartForResult(mDepotInfo, selectProductDetail);
    }

    /**
     * Linear search by id that returns the first match, or null when the product is not selected.
     */
    private ProductInfo getSelectProduct(int id){
        for(ProductInfo selectItem : mSelectProductList){
            if(selectItem.getId() == id){
                return selectItem;
            }
        }
        return null;
    }

    @Override
    public void searchClick(String keywords) {
        mKeyword = keywords;
        // A new keyword restarts paging at page 1.
        mPage = 1;
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GlobalConstant.REQUEST_PRODUCTDETAIL && resultCode == GlobalConstant.RESULT_OK) {
            ProductInfo productInfo = (ProductInfo) data.getSerializableExtra("productinfo");
            // Order matters here. First the selection is updated, then list rows are swapped for
            // the selected objects. Only then is the list redrawn and the totals recomputed from
            // the new selection.
            updateSelectProduct(productInfo);
            replaceSelectProduct(mList);
            notifyDataChanged(mList);
            setPriceAndCountData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置总数和总价
     */
    private void setPriceAndCountData() {
        // Totals are summed over the selection only, not the visible list. For example, two
        // selected items with counts 3 and 2 and prices 30.0 and 12.5 give 5 and 42.5.
        int allCount = 0;
        float allPrice = 0;
        for (ProductInfo item : mSelectProductList) {
            allCount += item.getTotalCount();
            allPrice += item.getTotalPrice();
        }
        mView.setBottomView(allCount, allPrice);
    }

    /**
     * Replaces the selected product that has the same id. The old copy has its totals and every
     * SKU select count set to 0 before removal, because list rows may still hold that object after
     * replaceSelectProduct. The returned product is added only if its total count is above 0.
     * Coming back with nothing chosen therefore drops the product from the selection.
     */
    private void updateSelectProduct(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        for (int i = 0; i < mSelectProductList.size(); i++) {
            if (mSelectProductList.get(i).getId() == productInfo.getId()) {
                ProductInfo oldProductInfo = mSelectProductList.get(i);
                oldProductInfo.setTotalCount(0);
                oldProductInfo.setTotalPrice(0);
                Iterator<Map.Entry<String, SkuDataInfo>> iterator = oldProductInfo.getSkuData().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, SkuDataInfo> entry = iterator.next();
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
     * 对比新增查询的数据和已选数据，保留已选的
     */
    private void replaceSelectProduct(List<ProductInfo> list) {
        // Each row whose id matches a selected product is swapped for the selected object, so the
        // row shows the user's counts. With a null list or a null selection, nothing changes.
        if (list == null || mSelectProductList == null) {
            return;
        }
        for (ProductInfo item : mSelectProductList) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == item.getId()) {
                    list.set(i, item);
                }
            }
        }
    }

    /** event */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductListEvent(EventInfo.GetGenerationProductListEvent getGenerationProductListEvent) {
        mView.closeLoadingDialog();
        List<ProductInfo> productInfoList = getGenerationProductListEvent.productInfoList;
        // A newly loaded page is matched against the selection before it is shown, and the totals
        // are refreshed.
        replaceSelectProduct(productInfoList);
        setPriceAndCountData();
        notifyDataChanged(productInfoList);
    }

}
