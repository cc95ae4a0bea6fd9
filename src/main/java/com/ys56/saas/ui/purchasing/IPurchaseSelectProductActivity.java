package com.ys56.saas.ui.purchasing;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseListActivity;

import java.util.List;

/**
 * View side of product selection for a purchase. It opens quantity entry per product, shows the
 * search term and running totals, and returns the chosen list.
 */
public interface IPurchaseSelectProductActivity extends IBaseListActivity<ProductInfo>
{
    /**
     * 选择数量
     */
    void toProductDetailStartForResult(DepotInfo depotInfo, ProductInfo productInfo);

    /**
     * 完成
     * @param list 返回列表
     */
    void complete(List<ProductInfo> list);
    
    /**
     * 设置搜索界面
     * @param searchKey 搜索词
     */
    void setSearchView(String searchKey);

    /**
     * 更新底部信息
     * @param allCount 总数
     * @param allPrice 总价
     */
    void setBottomView(int allCount, float allPrice);
}
