/*
 * Contract for the specification-group list, built on the list presenter. The addTypeClick method
 * adds a group by name, and onItemClick takes a position and a default flag and returns a boolean.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface IProductSpecificationGroupPresenter extends IBaseListPresenter{

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 新增
     *
     * @param addTypeName 新增组名称
     */
    void addTypeClick(String addTypeName);

    /**
     * 是否为默认分组名
     *
     * @param position 分组位置
     * @return
     */
    boolean onItemClick(int position, boolean isDefault);
}
