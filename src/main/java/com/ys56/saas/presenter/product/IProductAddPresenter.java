package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

/**
 * Add-product actions. complete receives every form field. Weight and volume arrive as strings,
 * the brand as an int id, and categories as a list of ids.
 */
public interface IProductAddPresenter extends IBasePresenter{

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 是否通用规格 点击
     */
    void hasSkuClick();

    /**
     * 点击 销售定价 、 编码 进入编辑
     */
    void salesPriceAndCodeClick();

    /**
     * 点击完成
     *
     * @param  productName 商品名称
     * @param  productCode 商品编码
     * @param  categoryIds 商品类型集合
     * @param  brandId 品牌Id
     * @param  unitName 单位名称
     * @param  barcode 条形码
     * @param  weight 重量
     * @param  volume 体积
     * @param  remark 备注
     * @param  tags 标签
     * @param  imageInfoList 图片
     */
    void complete(String productName, String productCode, List<Integer> categoryIds,
                  int brandId, String unitName, String barcode, String weight, String volume, String remark, String tags,
                  List<ProductDetailInfo.ImageInfoEntity> imageInfoList);
}
