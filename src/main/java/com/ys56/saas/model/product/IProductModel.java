package com.ys56.saas.model.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.IBaseModel;

import java.util.List;

/**
 * 商品
 *
 */
public interface IProductModel extends IBaseModel {

    /**
     * 获取仓库列表
     */
    void getDepotList();

    /**
     * <前台调用>根据分类（可为0），商品名称或sku查询生产列表
     *
     * @param depotId     仓库Id
     * @param typeId      商品分类Id
     * @param sku         商品名称或sku
     * @param keyword     关键字筛选（商品名称或sku）
     * @param pageIndex   当前页码
     * @param pageSize    每页数量
     */
    void getGenerationProductList(int depotId, int typeId, String sku, String keyword, int pageIndex, int pageSize);

    /**
     * <前台调用>生成商品详情
     *
     * @param productId      商品id
     * @param depotId        仓库Id
     */
    void getGenerationProductDetail(int productId, int depotId);

    /**
     * 根据sku获取商品详情
     *
     * @param sku 商品sku
     */
    void getProductDetailBySku(String sku);

    /**
     * 根据商品id获取商品详情
     *
     * @param productId 商品id
     */
    void getProductDetail(int productId);

    /**
     * 获取特征属性
     *
     * @param typeId 分类id
     */
    void getProductAttribute(int typeId);

    /**
     * 验证商品sku
     *
     * @param sku 商品sku
     */
    void productSkuValidate(String sku);

    /**
     * 验证商品编号
     *
     * @param code 商品编号
     */
    void productCodeValidate(String code);

    /**
     * 添加特征属性
     *
     * @param typeId    分类id
     * @param value     特征属性
     * @param attribute 属性名称
     */
    void productAttributeAdd(int typeId, String attribute, String value);

    /**
     * 添加特征属性值
     *
     * @param typeId         分类id
     * @param attributeId    属性名Id
     * @param attributeValue 属性值列表
     */
    void productAttributeValueAdd(int typeId, int attributeId, List<String> attributeValue);

    /**
     * 删除特征属性
     *
     * @param typeId        分类id
     * @param attributeId   属性id
     */
    void productAttributeDelete(int typeId, int attributeId);

    /**
     * 删除特征属性值
     *
     * @param typeId        分类id
     * @param attributeId   属性id
     * @param valueId       属性值Id
     */
    void productAttributeValueDelete(int typeId, int attributeId, int valueId);

    /**
     * 商品添加
     *
     * @param product 商品信息
     */
    void productAdd(ProductDetailInfo product);

    /**
     * 商品编辑
     *
     * @param product 商品信息
     */
    void productEdit(ProductDetailInfo product);

    /**
     * 特征属性组合
     *
     * @param productId     商品id
     * @param attributeList 属性组合
     */
    void getCombinationSkuInfo(int productId, List<ProductTypeInfo.AttributeInfo> attributeList);

    /**
     * 获取商品类型
     */
    void getProductTypeList();

    /**
     * <前台调用>生成购物车商品信息
     *
     * @param cartItemList 购物车本地列表
     * @param depotId      仓库Id
     * @param customId     会员ID
     */
    void getGenerationCartProduct(int customId, int depotId, List<ProductInfo> cartItemList);

    /**
     * 商品分类添加
     *
     * @param typeName 商品分类名称
     */
    void productTypeAdd(String typeName);

    /**
     * 商品分类编辑
     *
     * @param typeId 商品分类Id
     * @param typeName 商品分类名称
     */
    void productTypeEdit(int typeId, String typeName);
}
