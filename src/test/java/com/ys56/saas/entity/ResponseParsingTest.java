/*
 * Passes JSON bodies shaped like order detail and product detail responses to
 * JsonParserUtil.parseObject and checks that the nested entities are filled. The order has an
 * address object, a payment object, and a product list whose entries hold buy items. The product
 * has a property list and a skuData map keyed by a string that joins property ids.
 */
package com.ys56.saas.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ys56.lib.utils.JsonParserUtil;

import org.junit.Test;

public class ResponseParsingTest {

    @Test
    public void orderDetailAndProductDetailBodiesFillTheNestedEntities() {
        OrderInfo order = JsonParserUtil.parseObject("{\"orderId\":9,\"orderCode\":\"D1\",\"mainStatus\":5,"
                + "\"buyerName\":\"李四\",\"time\":\"2024-05-01 10:00\",\"productcount\":2,"
                + "\"address_info\":{\"phone\":\"13800000000\",\"addressArea\":\"浙江 杭州\",\"areaDetail\":\"文三路1号\"},"
                + "\"payment_info\":{\"productprice\":50,\"freightAdjusted\":10.5,\"discountAdjusted\":-1,\"orderprice\":59.5},"
                + "\"productlist\":[{\"name\":\"T恤\",\"buyitem\":[{\"shopCarColorKey\":\"红,XL\",\"saleprice\":25,\"number\":2}]}]}",
                OrderInfo.class);
        assertEquals("D1", order.getOrderCode());
        assertEquals(5, order.getMainStatus());
        assertEquals("文三路1号", order.getAddress_info().getAreaDetail());
        assertEquals("13800000000", order.getAddress_info().getPhone());
        // A delta of 0 means exact float equality. It holds here because 10.5 and 59.5 are exact
        // in binary.
        assertEquals(10.5f, order.getPayment_info().getFreightAdjusted(), 0);
        assertEquals(59.5f, order.getPayment_info().getOrderprice(), 0);
        BuyItem item = order.getProductlist().get(0).getBuyitem().get(0);
        assertEquals("红,XL", item.getShopCarColorKey());
        assertEquals(2, item.getNumber());

        ProductInfo product = JsonParserUtil.parseObject("{\"id\":3,\"name\":\"T恤\",\"hasStock\":true,\"hasSKU\":true,"
                + "\"saleprice\":25.5,\"stockcount\":8,\"productProperty\":[{\"id\":12,\"value\":\"红\"},{\"id\":34,\"value\":\"XL\"}],"
                + "\"skuData\":{\"12,34\":{\"count\":5,\"price\":24.5,\"sku\":\"T-R-XL\"}}}", ProductInfo.class);
        assertTrue(product.isHasSKU());
        assertEquals(34, product.getProductProperty().get(1).getId());
        // The key "12,34" joins the ids of the two properties, 12 and 34, with a comma.
        SkuDataInfo sku = product.getSkuData().get("12,34");
        assertEquals(5, sku.getCount());
        assertEquals(24.5f, sku.getPrice(), 0);
        assertEquals("T-R-XL", sku.getSku());
    }
}
