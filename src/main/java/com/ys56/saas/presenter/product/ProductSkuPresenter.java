/*
 * Drives the screen where each product SKU gets a sales price and a code, in add, edit or look
 * mode taken from the "identifying" extra. onCreateView shows the SKU list it was given, or, when
 * there is none and attributes were passed, asks the model to build combinations, which arrive in
 * getCombinationSkuInfoEvent. confirm checks the rows locally and then, outside edit mode, checks
 * the codes with the server one at a time. productSkuValidateEvent moves mCurCodePos on and
 * requests the next code until all pass or one already exists. mCodeList and mCurCodePos are
 * shared by confirm and that handler.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductSkuActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品SKU逻辑
 */
public class ProductSkuPresenter extends BasePresenter<IProductSkuActivity> implements IProductSkuPresenter {
    private int                                           mTypeId;
    private List<ProductDetailInfo.SkuInfoEntity> mSkuInfoEntityList;
    private String                                   mIdentifying;    //标识当前的页面类型  add表示添加商品，edit表示编辑商品，look表示查看商品规格
    private IProductModel mProductModel;
    /**
     * Codes from the last confirm in row order; after a full pass, index i is row i, which is why
     * a position here can be used as a row index.
     */
    private List<String> mCodeList = new ArrayList<>();
    /**
     * Index of the code being checked with the server, and the row flagged if it already exists.
     */
    private int mCurCodePos;

    public ProductSkuPresenter(IProductSkuActivity productSkuActivity) {
        super(productSkuActivity);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mTypeId = mView.getIntent().getIntExtra("typeid", -1);
        List<ProductTypeInfo.AttributeInfo> attributeInfoList = (List<ProductTypeInfo.AttributeInfo>) mView.getIntent().getSerializableExtra("attributeinfo");
        mSkuInfoEntityList = (List<ProductDetailInfo.SkuInfoEntity>) mView.getIntent().getSerializableExtra("skuinfoentity");
        mIdentifying = mView.getIntent().getStringExtra("identifying");
        // A missing extra means read-only look mode.
        if (mIdentifying == null) {
            mIdentifying = "look";
        }
        setPageType();
        if (mIdentifying.equals("look")) {
            mView.notifyProductSkuListChanged(mSkuInfoEntityList);
        } else {
            // An existing list wins over rebuilding, so prices entered earlier survive reopening
            // the screen.
            if (mSkuInfoEntityList != null) {
                mView.notifyProductSkuListChanged(mSkuInfoEntityList);
            } else {
                // With neither rows nor attributes, the list is never shown.
                if (!JudgeUtil.isCollectionEmpty(attributeInfoList)) {
                    mView.showLoadingDialog();
                    mProductModel.getCombinationSkuInfo(mTypeId, attributeInfoList);
                }
            }
        }
    }

    private void setPageType() {
        // A value other than the three cases changes no view settings.
        switch (mIdentifying) {
            case "add":
                mView.setTitleName("销售价/商品编码");
                mView.topVisiable(true);    //添加商品
                mView.setCodeEdit(true);    //商品编号可输入
                mView.setPriceEdit(true);   //销售价可输入
                break;
            case "edit":
                mView.setTitleName("销售价/商品编码");
                mView.topVisiable(true);
                mView.setCodeEdit(false);    //商品编号不可输入
                mView.setPriceEdit(true);   //销售价可输入
                break;
            case "look":
                mView.setTitleName("商品规格");
                mView.setRightTextVisiable(false);
                mView.topVisiable(false);   //查看商品规格
                mView.setCodeEdit(false);    //商品编号不可输入
                mView.setPriceEdit(false);   //销售价不可输入
                break;
        }
    }

    @Override
    public boolean settingSalePrice(String salePriceStr) {
        if (JudgeUtil.isStringEmpty(salePriceStr)) {
            mView.showToast("请输入销售价");
            return false;
        }

        double salePrice = 0;
        try {
            salePrice = Double.parseDouble(salePriceStr);
        } catch (Exception e) {
            e.printStackTrace();
            mView.showToast("请输入正确的价格！");
            return false;
        }

        mView.salePriceAllChanged(salePrice);
        return true;
    }

    @Override
    public void confirm(List<ProductDetailInfo.SkuInfoEntity> skuInfoEntityList) {
        // An empty list returns without completing or showing any message.
        if (JudgeUtil.isCollectionEmpty(skuInfoEntityList)) {
            return;
        }

        mCodeList.clear();
        for (int i = 0; i < skuInfoEntityList.size(); i++) {
            ProductDetailInfo.SkuInfoEntity skuInfoEntity = skuInfoEntityList.get(i);
            // A negative price marks an unfilled row, because combination rows start at -1; 0 is
            // accepted.
            if (skuInfoEntity.getSalePrice() < 0) {
                mView.setSalePriceError(i, "销售价不能为空！");
                return;
            }
            if (skuInfoEntity.getSku() == null) {
                mView.setCodeError(i, "商品编码不能为空！");
                return;
            }

            // A duplicate flags both rows: if rows 0 and 2 are both "A1", at i = 2 indexOf returns
            // 0, and rows 2 and 0 get the error.
            int codeIndex = mCodeList.indexOf(skuInfoEntity.getSku());
            if (codeIndex >= 0) {
                mView.setCodeError(i, "商品编码重复！");
                mView.setCodeError(codeIndex, "商品编码重复！");
                return;
            }
            mCodeList.add(skuInfoEntity.getSku());
        }

        if (mCodeList.size() == 0) {
            mView.complete();
            return;
        }
        if (mIdentifying.equals("edit")) { //编辑界面商品编码不能编辑，不需验证商品编码是否存在
            mView.complete();
            return;
        }
        mView.showLoadingDialog();
        // Resets the position to 0 and checks only the first code; the event handler chains the
        // rest.
        mProductModel.productSkuValidate(mCodeList.get(mCurCodePos = 0));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCombinationSkuInfoEvent(EventInfo.GetCombinationSkuInfoEvent getCombinationSkuInfo) {
        mView.closeLoadingDialog();
        mTypeId = getCombinationSkuInfo.productDetailInfo.getTypeId();
        // Replaces any earlier rows, and takes the type id from the response.
        mSkuInfoEntityList = getCombinationSkuInfo.productDetailInfo.getSkuInfo();
        //组合（不缺省规格）获得的sku集合可能销售价不为空，但是要求编辑填写销售价，所以变更一下，
        for (ProductDetailInfo.SkuInfoEntity skuInfoEntity : mSkuInfoEntityList) {
            // After this, confirm rejects every row until a price is entered.
            skuInfoEntity.setSalePrice(-1);
        }
        mView.notifyProductSkuListChanged(mSkuInfoEntityList);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productSkuValidateEvent(EventInfo.ProductSkuValidateEvent productSkuValidateEvent) {
        // "true" means the code already exists: the chain stops and later codes stay unchecked.
        // Otherwise, with three codes, false answers at positions 0, 1 and 2 bring the position to
        // 3, which equals the size and completes.
        if (productSkuValidateEvent.result.equals("true")) { //存在
            mView.closeLoadingDialog();
            mView.setCodeError(mCurCodePos, "商品编码已存在！");
        } else {
            mCurCodePos++;
            if (mCodeList.size() == mCurCodePos) {
                mView.closeLoadingDialog();
                mView.complete();
            } else {
                mProductModel.productSkuValidate(mCodeList.get(mCurCodePos));
            }
        }
    }
}
