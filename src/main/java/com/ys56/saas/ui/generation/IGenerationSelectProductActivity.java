/*
 * Product picker list. The presenter pushes the search text and a bottom summary of the selected
 * count and money total. complete hands back the chosen products, and
 * toProductDetailStartForResult opens one product's detail together with its depot, expecting a
 * result.
 */
package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseListActivity;

import java.util.List;

public interface IGenerationSelectProductActivity extends IBaseListActivity<ProductInfo> {

    /**
     * 设置搜索
     *
     * @param searchContent
     */
    void setSearchView(String searchContent);

    /**
     * 设置底部总金额
     *
     * @param selectNum
     * @param totalMoney
     */
    void setBottomView(int selectNum, float totalMoney);

    /**
     * 完成
     */
    void complete(List<ProductInfo> selectList);

    /**
     * 跳转到产品详情
     */
    void toProductDetailStartForResult(ProductInfo product, DepotInfo depotInfo);
}
