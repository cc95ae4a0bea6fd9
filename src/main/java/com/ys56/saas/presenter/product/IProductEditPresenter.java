package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

/**
 * Edit-product actions. complete takes the same fields, in the same order, as
 * IProductAddPresenter.complete.
 */
public interface IProductEditPresenter extends IBasePresenter {
    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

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
