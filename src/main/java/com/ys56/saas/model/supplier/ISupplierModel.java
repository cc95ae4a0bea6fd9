package com.ys56.saas.model.supplier;

import com.ys56.saas.model.IBaseModel;

/**
 * Returns nothing. The implementation posts its result or error as an event on the event bus.
 */
public interface ISupplierModel extends IBaseModel {
    /**
     * 获取供应商列表
     * @param keyword  关键字
     * @param start 开始页码
     * @param pageCount 页面数量
     */
    public void getSupplierList(String keyword, int start, int pageCount);
}
