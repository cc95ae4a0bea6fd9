package com.ys56.saas.presenter.product;

import android.view.View;

import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

/**
 * Specification screen actions. The add methods take the whole group, specification and value list
 * and return whether the addition happened. The click methods also pass the clicked view and
 * whether the group is the default one.
 */
public interface IProductSpecificationPresenter extends IBasePresenter{

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 商品规格是否通用
     *
     * @param newCheck 关闭要弹出提示
     */
    void hasSkuCheckedChanged(boolean newCheck);

    /**
     * 选择商品分组
     */
    void selectGrouping();

    /**
     * 添加商品组名称
     *
     * @param groupName 商品组名称
     * @param defaultName 默认名称
     * @param productTypeInfoList 商品分组、规格、属性列表
     *
     * @return 是否新增成功
     */
    boolean specificationAdd(String groupName, String defaultName, List<ProductTypeInfo.AttributeInfo> productTypeInfoList);

    /**
     * 商品分组点击
     *
     * @param groupPosition 分组位置
     * @param v 当前布局
     * @param isDefault 是否为默认属性分组
     * @return
     */
    boolean onSpecificationClick(int groupPosition, View v, boolean isDefault);

    /**
     * 子项属性点击
     * @param groupPosition 分组位置
     * @param specificationPosition 属性位置
     * @param v 当前布局
     * @param isDefault 是否为默认属性分组
     * @return
     */
    boolean onSpecificationValueClick(int groupPosition, int specificationPosition, View v, boolean isDefault);

    /**
     * 选择规格属性值控制
     *
     * @param groupPosition 分组
     * @param specificationPosition 子项属性
     * @param addSpecificationValue 子项属性的值
     * @param productTypeInfoList 商品分组、规格、属性列表
     *
     * @return 是否新增成功
     */
    boolean addSpecificationValue(int groupPosition, int specificationPosition, String addSpecificationValue, List<ProductTypeInfo.AttributeInfo> productTypeInfoList);

    /**
     * 确定规格属性的关联
     *
     * @param productTypeInfoList 商品分组、规格、属性列表
     */
    void complete(List<ProductTypeInfo.AttributeInfo> productTypeInfoList);

}
