package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * List presenter for product types. It adds a type by name and edits one by position and name.
 */
public interface IProductTypeManagerPresenter extends IBaseListPresenter{

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 新增商品类型
     *
     * @param addTypeName 新的商品类型名称
     */
    void addTypeClick(String addTypeName);

    /**
     * 编辑点击
     *
     * @param position 点击编辑允许，返回商品分类的位置
     * @param itemName 商品分类名称
     */
    void onEditClick(int position, String itemName);
}
