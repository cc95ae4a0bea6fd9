/*
 * Drives the product multi-specification (SKU) screen. From the intent it reads the SKU flag, the
 * type id and name, the previously chosen attributes and a mode: "add" by default, or "edit". It
 * marks all passed attributes and values as selected, and when SKU is on it requests the type's
 * attributes. Model answers arrive as main-thread events. The type-list event adopts the first
 * type and requests its attributes. The attribute event merges the earlier selection flags into
 * the fresh list, appends placeholder entries with id -1, and pushes the list to the view. The add
 * events re-request attributes. complete strips placeholders and unselected entries before
 * returning the result to the view.
 */
package com.ys56.saas.presenter.product;

import android.content.Intent;
import android.view.View;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductSpecificationActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品多规格
 *
 */
public class ProductSpecificationPresenter extends BasePresenter<IProductSpecificationActivity> implements IProductSpecificationPresenter {

    private IProductModel mProductModel;

    private boolean mHasSku;    //是否多规格
    private int mTypeId;    //分组id
    private String mTypeName;   //分组名称
    /**
     * A shared list that clicks mutate, synchronousData replaces, and addSpreadView extends with
     * trailing id -1 placeholders. The merge skips entries with a negative id.
     */
    private List<ProductTypeInfo.AttributeInfo> mAttributeInfoList;
    private String mIdentifying;    //标识。默认add、添加；edit、编辑

    public ProductSpecificationPresenter(IProductSpecificationActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mHasSku = mView.getIntent().getBooleanExtra("hassku", false);
        mTypeId = mView.getIntent().getIntExtra("typeid", -1);
        mTypeName = mView.getIntent().getStringExtra("typename");
        // An absent extra gives null, which becomes an empty list below so later loops need no
        // null checks.
        mAttributeInfoList = (List<ProductTypeInfo.AttributeInfo>) mView.getIntent().getSerializableExtra("attributeinfo");
        mIdentifying = mView.getIntent().getStringExtra("identifying");

        if (mAttributeInfoList == null) {
            mAttributeInfoList = new ArrayList<>();
        }

        // All incoming entries are marked selected before server data arrives, so synchronousData
        // carries that state onto fresh entries with the same ids.
        initSelectStatus();

        if (mIdentifying == null) {
            mIdentifying = "add";
        }

        // Without SKU the type id is reset to -1, so a later switch-on in hasSkuCheckedChanged
        // fetches the type list instead of reusing the passed type.
        if (!mHasSku) {
            mTypeId = -1;
            mView.setHasSku(false);
        } else {
            mView.setHasSku(true);
            mView.setSpecificationGroupView(mTypeName);
            mView.showLoadingDialog();
            mProductModel.getProductAttribute(mTypeId);
        }
    }

    /**
     * 初始化选择状态（所有选中）
     */
    private void initSelectStatus() {
        for (ProductTypeInfo.AttributeInfo attributeInfo : mAttributeInfoList) {
            if (attributeInfo == null) {
                continue;
            }

            attributeInfo.setSelect(true);

            if (attributeInfo.getAttributeValues() == null) {
                continue;
            }
            for (ProductTypeInfo.AttributeValueInfo attributeValueInfo : attributeInfo.getAttributeValues()) {
                if (attributeValueInfo == null) {
                    continue;
                }

                attributeValueInfo.setSelect(true);
            }
        }
    }

    @Override
    public void hasSkuCheckedChanged(boolean isChecked) {
        // A repeated report of the current state is ignored.
        if (mHasSku == isChecked) {
            return;
        }

        // In edit mode the new state is never stored, so mHasSku keeps its old value. mIdentifying
        // is non-null here because onCreateView defaults it.
        if (mIdentifying.equals("edit")) {
            mView.showToast("编辑状态下，商品多规格不可关闭！");
        } else {
            mHasSku = isChecked;
            if (!mHasSku) {
                mView.setHasSku(false);
            } else {
                mView.setHasSku(true);

                // With a known type, the held list is shown again. Otherwise the type list is
                // fetched, and its event picks the first type and loads its attributes.
                if (mTypeId > 0) {
                    mView.setSpecificationGroupView(mTypeName);

                    notifySpecificationChanged();
                } else {
                    mView.showLoadingDialog();
                    mProductModel.getProductTypeList();
                }
            }
        }
    }

    @Override
    public void selectGrouping() {
        mView.toSpecificationGroupingActivity(mTypeId, mTypeName);
    }

    @Override
    public boolean onSpecificationClick(int position, View v, boolean selected) {
        boolean flag = false;
        // In add mode the tapped attribute's select flag follows the view and the list is redrawn.
        // Edit mode only shows a toast. Both modes return true, and any other mode returns false.
        if (mIdentifying.equals("add")) {
            mAttributeInfoList.get(position).setSelect(selected);

            notifySpecificationChanged();

            flag = true;
        } else if (mIdentifying.equals("edit")) {
            mView.showToast("编辑状态下，商品规格不可修改！");
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean onSpecificationValueClick(int position, int valuePosition, View view, boolean selected) {
        // Value taps change nothing here and always report false.
        return false;
    }

    @Override
    public boolean specificationAdd(String nameStr, String valueStr, List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        if (JudgeUtil.isStringEmpty(nameStr)) {
            mView.showToast("请输入规格名称！");
            return false;
        }
        // Names are compared exactly against the list the view passes in, placeholder entries
        // included.
        if (isAttributeExistByName(nameStr, attributeInfoList)) {
            mView.showToast("规格名称已存在！");
            return false;
        }

        mView.showLoadingDialog();
        // The attribute is added to mTypeId. productAttributeAddEvent then reloads that type's
        // attributes, and the resulting attribute event closes the dialog.
        mProductModel.productAttributeAdd(mTypeId, nameStr, valueStr);

        // true only means the request was sent, not that the server accepted it.
        return true;
    }

    private boolean isAttributeExistByName(String attributeName, List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        for (ProductTypeInfo.AttributeInfo attributeInfo : attributeInfoList) {
            if (JudgeUtil.isStringEquals(attributeName, attributeInfo.getAttributeName())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean addSpecificationValue(int position, int attributeId, String valueStr, List<ProductTypeInfo.AttributeInfo> attributeInfoValueList) {
        if (JudgeUtil.isStringEmpty(valueStr)) {
            mView.showToast("请输入规格值！");
            return false;
        }

        // The input is split on single spaces, empty pieces are skipped, and the LinkedHashSet
        // drops repeats while keeping order. For example, "S M  S" splits to [S, M, "", S] and
        // sends [S, M].
        String[] valueArray = valueStr.split(" ");
        Set<String> valueSet = new LinkedHashSet<>();
        for (String value : valueArray) {
            if (!JudgeUtil.isStringEmpty(value)) {
                // One piece already present on the attribute at position rejects the whole input,
                // and nothing is sent.
                if (isAttributeValueExistByValue(value, attributeInfoValueList.get(position))) {
                    mView.showToast("规格值[" + value + "]已存在！");
                    return false;
                }

                valueSet.add(value);
            }
        }


        mView.showLoadingDialog();
        mProductModel.productAttributeValueAdd(mTypeId, attributeId, new ArrayList<>(valueSet));

        return true;
    }

    private boolean isAttributeValueExistByValue(String attributeValue, ProductTypeInfo.AttributeInfo attributeInfo) {
        // An attribute without a value list has no existing values.
        if (attributeInfo.getAttributeValues() == null) {
            return false;
        }
        for (ProductTypeInfo.AttributeValueInfo attributeValueInfo : attributeInfo.getAttributeValues()) {
            if (JudgeUtil.isStringEquals(attributeValue, attributeValueInfo.getValueStr())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 52: 选择规格分组的请求码；1: 规格分组的结果码
        if (requestCode == GlobalConstant.REQUEST_PRODUCTSPECIFICATIONGROUP) {
            if (resultCode == GlobalConstant.RESULT_OK) {
                int typeId = data.getIntExtra("typeid", -1);
                String typeName = data.getStringExtra("typename");

                // A non-positive id from the picker counts as failure, and the current type stays
                // unchanged.
                if (typeId <= 0) {
                    mView.showToast("获取规格分组数据失败！");
                    return;
                }

                // The new type is adopted before its attributes load. The later merge keeps flags
                // only for attribute ids found in both the old and the new list.
                mTypeId = typeId;
                mTypeName = typeName;

                mView.setSpecificationGroupView(typeName);

                mView.showLoadingDialog();
                mProductModel.getProductAttribute(mTypeId);
            }
        }
    }

    /**
     * 通知规格改变
     */
    private void notifySpecificationChanged() {
        // The placeholders are appended to mAttributeInfoList itself before the view gets it.
        // Appending is skipped when the last entry is already a placeholder, so repeated calls
        // don't stack them.
        addSpreadView(mAttributeInfoList);
        mView.notifySpecificationChanged(mAttributeInfoList);
    }

    @Override
    public void complete(List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        if (!mHasSku) {
            // Turning SKU off returns false, type -1, an empty name and no attributes.
            mView.complete(false, -1, "", null);
            return;
        }

        if (attributeInfoList == null) {
            mView.showToast("至少选择一个规格值！");
            return;
        }

        List<ProductTypeInfo.AttributeInfo> newAttributeInfoList = new ArrayList<>();
        for (int i = 0; i < attributeInfoList.size(); i++) {
            ProductTypeInfo.AttributeInfo attributeInfo = attributeInfoList.get(i);
            // An attribute is kept only if it is selected, has a non-negative id (which drops the
            // -1 placeholder) and has a non-empty value list.
            if (!(attributeInfo.isSelect() && (attributeInfo.getAttributeId() >= 0)
                    && !JudgeUtil.isCollectionEmpty(attributeInfo.getAttributeValues()))) {
                continue;
            }


            List<ProductTypeInfo.AttributeValueInfo> newAttributeValueList = new ArrayList<>();
            for (int j = 0; j < attributeInfo.getAttributeValues().size(); j++) {
                ProductTypeInfo.AttributeValueInfo attributeValueInfo = attributeInfo.getAttributeValues().get(j);
                // Values follow the same rule, so the -1 value placeholder and unselected values
                // drop out.
                if (attributeValueInfo.isSelect() && (attributeValueInfo.getValueId() >= 0)) {
                    newAttributeValueList.add(attributeValueInfo);
                }
            }

            // An attribute whose only values were placeholders or unselected is left out entirely.
            if (JudgeUtil.isCollectionEmpty(newAttributeValueList)) {
                continue;
            }

            // A new attribute object carries the filtered values, so the view's entries are not
            // trimmed. The value objects themselves are the same instances.
            ProductTypeInfo.AttributeInfo newAttributeInfo = new ProductTypeInfo.AttributeInfo();
            newAttributeInfo.setAttributeId(attributeInfo.getAttributeId());
            newAttributeInfo.setAttributeName(attributeInfo.getAttributeName());
            newAttributeInfo.setSelect(attributeInfo.isSelect());
            newAttributeInfo.setAttributeValues(newAttributeValueList);

            newAttributeInfoList.add(newAttributeInfo);
        }

        // For example, if the only selected attribute has just its -1 placeholder value, nothing
        // survives and the toast is shown.
        if (newAttributeInfoList.size() == 0) {
            mView.showToast("至少选择一个规格值！");
            return;
        }

        mView.complete(true, mTypeId, mTypeName, newAttributeInfoList);
    }

    /**
     * 为了展示，特加一个FooterView
     */
    private void addSpreadView(List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        if (attributeInfoList == null) {
            attributeInfoList = new ArrayList<>();
        }

        // An empty list gets a single placeholder attribute, and this branch leaves that
        // attribute's values alone.
        if (attributeInfoList.size() == 0) {
            ProductTypeInfo.AttributeInfo attributeInfo = new ProductTypeInfo.AttributeInfo();
            attributeInfo.setAttributeId(-1);

            attributeInfoList.add(attributeInfo);
        } else {
            // A new placeholder is added only when the list does not already end with one.
            if (attributeInfoList.get(attributeInfoList.size() - 1).getAttributeId() != -1) {
                ProductTypeInfo.AttributeInfo attributeInfo = new ProductTypeInfo.AttributeInfo();
                attributeInfo.setAttributeId(-1);

                attributeInfoList.add(attributeInfo);
            }

            // The loop also visits the placeholder attribute added just above.
            for (ProductTypeInfo.AttributeInfo attributeInfo : attributeInfoList) {
                List<ProductTypeInfo.AttributeValueInfo> attributeValueList = attributeInfo.getAttributeValues();
                if (attributeValueList == null) {
                    attributeValueList = new ArrayList<>();
                }

                // Each value list ends with exactly one placeholder whose valueId is -1. An empty
                // list gets only that placeholder.
                if (attributeValueList.size() == 0) {
                    ProductTypeInfo.AttributeValueInfo attributeValueInfo = new ProductTypeInfo.AttributeValueInfo();
                    attributeValueInfo.setValueId(-1);
                    attributeValueList.add(attributeValueInfo);

                    continue;
                }

                if (attributeValueList.get(attributeValueList.size() - 1).getValueId() != -1) {
                    ProductTypeInfo.AttributeValueInfo attributeValueInfo = new ProductTypeInfo.AttributeValueInfo();
                    attributeValueInfo.setValueId(-1);
                    attributeValueList.add(attributeValueInfo);
                }
            }
        }
    }

    private void synchronousData(List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        // On a first load, or while nothing is held, the fresh list is adopted with whatever flags
        // it arrived with.
        if (JudgeUtil.isCollectionEmpty(mAttributeInfoList)) {
            mAttributeInfoList = attributeInfoList;
            return;
        }

        // For each real old attribute, the same id is found in the fresh list, the attribute's
        // flag is copied, and then the value flags are copied by value id. For example, if old
        // attribute 5 is selected with value 12 unselected, and the fresh attribute 5 has values
        // 12 and 13, then 5 ends selected, 12 unselected, and 13 keeps its incoming flag.
        for (ProductTypeInfo.AttributeInfo attributeInfo : mAttributeInfoList) {
            if (attributeInfo.getAttributeId() < 0) {
                continue;
            }
            for (ProductTypeInfo.AttributeInfo newAttributeInfo : attributeInfoList) {
                if (newAttributeInfo.getAttributeId() == attributeInfo.getAttributeId()) {
                    newAttributeInfo.setSelect(attributeInfo.isSelect());

                    if (JudgeUtil.isCollectionEmpty(attributeInfo.getAttributeValues())) { //不存在规格值
                        break;
                    }

                    if (!JudgeUtil.isCollectionEmpty(newAttributeInfo.getAttributeValues())) { //存在规格值
                        for (ProductTypeInfo.AttributeValueInfo attributeValueInfo : attributeInfo.getAttributeValues()) {
                            for (ProductTypeInfo.AttributeValueInfo newAttributeValueInfo : newAttributeInfo.getAttributeValues()) {
                                if (attributeValueInfo.getValueId() == newAttributeValueInfo.getValueId()) {
                                    newAttributeValueInfo.setSelect(attributeValueInfo.isSelect());

                                    break;
                                }
                            }
                        }
                    }

                    break;
                }
            }
        }

        // The fresh list replaces the old one. Attributes and values that were not in the old list
        // keep their incoming flags.
        mAttributeInfoList = attributeInfoList;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductTypeListEvent(EventInfo.GetProductTypeListEvent getProductTypeListEvent) {
        // The event is ignored while this screen is not in the foreground, for example while the
        // group picker, which requests the same list, is on top.
        if (!mView.isForeground()) {
            return;
        }

        List<ProductTypeInfo> productTypeInfoList = getProductTypeListEvent.productTypeInfoList;
        if (JudgeUtil.isCollectionEmpty(productTypeInfoList)) {
            mView.closeLoadingDialog();
            mView.showToast("暂无规格分组！");
            return;
        }

        // The first type becomes the default. The loading dialog stays open until
        // getProductAttributeEvent closes it.
        mTypeId = productTypeInfoList.get(0).getTypeId();
        mTypeName = productTypeInfoList.get(0).getTypeName();

        mView.setSpecificationGroupView(mTypeName);

        mProductModel.getProductAttribute(mTypeId);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductAttributeEvent(EventInfo.GetProductAttributeEvent getProductAttributeEvent) {
        // The merge runs before notifySpecificationChanged, so the placeholders are appended to
        // the merged list.
        synchronousData(getProductAttributeEvent.attributeInfoList);
        mView.closeLoadingDialog();
        notifySpecificationChanged();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAttributeAddEvent(EventInfo.ProductAttributeAddEvent productAttributeAddEvent) {
        // After an add, the current type's attributes are reloaded, and the merge keeps the user's
        // existing selections.
        mProductModel.getProductAttribute(mTypeId);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAttributeValueAddEvent(EventInfo.ProductAttributeValueAddEvent productAttributeValueAddEvent) {
        mProductModel.getProductAttribute(mTypeId);
    }

}
