package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

import java.util.List;

/**
 * List presenter for editing a product type. Attributes and values are addressed by group,
 * attribute and value positions. attributeValueDelete also takes an arrayType.
 */
public interface IProductTypeEditPresenter extends IBaseListPresenter{

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 添加属性
     *
     * @param addAttribute 新增属性名称
     * @param addSpecificationValue 新增商品属性值
     */
    void addAttribute(String addAttribute, String addSpecificationValue);

    /**
     * 选择am默属性值控制
     *
     * @param groupPosition 分组
     * @param specificationPosition 子项属性
     * @param addSpecificationValue 子项属性的值
     * @param productTypeInfoList 商品分组、规格、属性列表
     *
     * @return 是否成功新增
     */
    boolean addAttributeValue(int groupPosition, int specificationPosition, String addSpecificationValue, List<ProductTypeInfo.AttributeInfo> productTypeInfoList);

    /**
     * 属性删除
     *
     * @param groupPosition 分组位置
     * @param attributePosition 子项属性位置
     */
    void attributeDelete(int groupPosition, int attributePosition);

    /**
     * 属性值删除
     *
     * @param groupPosition 分组位置
     * @param attributePosition 属性位置
     * @param valuePosition 属性值位置
     */
    void attributeValueDelete(int groupPosition, int attributePosition, int valuePosition, int arrayType);

}
