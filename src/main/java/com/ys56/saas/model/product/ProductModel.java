/*
 * Runs the app's product, product-type and attribute requests off the calling thread and reports
 * each outcome through the event bus, not through return values. Each public method except
 * getDepotList builds a parameter map with initMap for one endpoint address, submits a Runnable to
 * the shared ThreadPoolManager pool, calls one inherited helper (getArray, getObject, postObject,
 * getString or postString) and then posts either a typed EventInfo event or an ErrorEvent when the
 * helper returned null. Callers must subscribe to those events to receive results, because no
 * public method returns data. getDepotList is the one method that can answer on the caller's
 * thread, from a depot list cached in GlobalVariable. Product add and edit flatten a
 * ProductDetailInfo into form fields, sending nested lists as JSON strings and newly picked
 * bitmaps as Base64 images.
 */
package com.ys56.saas.model.product;

import com.alibaba.fastjson.JSONObject;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.GenerationShoppingcartInfo;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.entity.Temp_SubmitProductInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares no fields of its own; the errorMessage and errorCode read inside each task are
 * inherited and are read right after the helper call that returned null.
 */
public class ProductModel extends BaseModel implements IProductModel {

    /**
     * Fetches one page of products for a depot and category, filtered by keyword and sorted by
     * orderby, and delivers the list in a GetGenerationProductListEvent.
     */
    @Override
    public void getGenerationProductList(final int depotId, final int cid, final String keyword, final String orderby, final int page, final int pageNum) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetGenerationProductListAddress);
                map.put("depotId", depotId);
                map.put("cid", cid);
                // brandid, price and SaleStatus are sent with these fixed values whatever the
                // arguments are, so this method cannot filter by brand, price or sale status.
                map.put("brandid", -1);
                map.put("keyword", keyword);
                map.put("orderby", orderby);
                map.put("price", "");
                map.put("SaleStatus", -1);
                map.put("page", page);
                map.put("pageNum", pageNum);
                // Only a null list counts as failure; any non-null list, including an empty one,
                // is posted as a success event.
                List<ProductInfo> productInfoList = getArray(map, ProductInfo.class);
                if (productInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventBusUtils.post(new EventInfo.GetGenerationProductListEvent(productInfoList));
                }
            }
        });
    }

    /**
     * Serves the depot list from the process-wide GlobalVariable cache when it is present and
     * fetches it only on the first successful call.
     */
    @Override
    public void getDepotList() {
        // On a cache hit the event is posted at once on the caller's thread, so subscribers may
        // receive it before this method returns; on a miss it arrives later from a pool thread.
        if (GlobalVariable.depotInfoList != null) {
            EventInfo.GetDepotListEvent getDepotListEvent = new EventInfo.GetDepotListEvent();
            // The cached list object itself is placed in the event, so a subscriber that changes
            // it also changes what later calls receive.
            getDepotListEvent.depotInfoList = GlobalVariable.depotInfoList;
            EventBusUtils.post(getDepotListEvent);
        } else {
            // Until a fetch succeeds and reaches the assignment below, each further call sends its
            // own request; a failed fetch leaves the cache null, so the next call tries again.
            ThreadPoolManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = initMap(UrlConstant.GetDepotListAddress);
                    List<DepotInfo> depotInfoList = getArray(map, DepotInfo.class);
                    if (depotInfoList == null) {
                        EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    } else {
                        EventInfo.GetDepotListEvent getDepotListEvent = new EventInfo.GetDepotListEvent();
                        getDepotListEvent.depotInfoList = depotInfoList;
                        EventBusUtils.post(getDepotListEvent);
                        // The cache is filled only after the success event has been posted, and
                        // only when the response list was non-null.
                        GlobalVariable.depotInfoList = depotInfoList;
                    }
                }
            });
        }
    }

    /**
     * Looks up a single product within a depot by product id and posts it as a ProductInfo in a
     * GetGenerationProductDetailEvent.
     */
    @Override
    public void getGenerationProductDetail(final int depotId, final int pId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GenerationProductDetailAddress);
                map.put("depotId", depotId);
                map.put("pId", pId);
                // The helper result must be cast to the requested class; a null result, whatever
                // its cause, is reported as an ErrorEvent.
                ProductInfo productInfo = (ProductInfo) getObject(map, ProductInfo.class);
                if (productInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetGenerationProductDetailEvent getGenerationProductDetailEvent = new EventInfo.GetGenerationProductDetailEvent();
                    getGenerationProductDetailEvent.productInfo = productInfo;
                    EventBusUtils.post(getGenerationProductDetailEvent);
                }
            }
        });
    }

    /**
     * Uses a different endpoint from the depot lookup, sends the id under the key productId and
     * parses the reply as the richer ProductDetailInfo used by the add and edit forms.
     */
    @Override
    public void getProductDetail(final int pId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetProductDetailAddress);
                map.put("productId", pId);
                ProductDetailInfo productDetailInfo = (ProductDetailInfo) getObject(map, ProductDetailInfo.class);
                if (productDetailInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetProductDetailEvent getProductDetailEvent = new EventInfo.GetProductDetailEvent();
                    getProductDetailEvent.productDetailInfo = productDetailInfo;
                    EventBusUtils.post(getProductDetailEvent);
                }
            }
        });
    }

    /**
     * Reuses the depot product-detail endpoint but sends only the sku, then trims the reply so
     * that it describes just that SKU.
     */
    @Override
    public void getProductDetailBySku(final String sku) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GenerationProductDetailAddress);
                map.put("sku", sku);
                ProductInfo productInfo = (ProductInfo) getObject(map, ProductInfo.class);
                // excludeSku can turn a non-null reply into null when none of the product's SKU
                // entries carries the requested sku, so "not found" is reported through the same
                // ErrorEvent path as a failed request.
                productInfo = excludeSku(productInfo, sku);
                if (productInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetProductDetailBySkuEvent getProductDetailBySkuEvent = new EventInfo.GetProductDetailBySkuEvent();
                    getProductDetailBySkuEvent.productInfo = productInfo;
                    EventBusUtils.post(getProductDetailBySkuEvent);
                }
            }
        });
    }

    /**
     * 排除非自身的SKU数据
     */
    private ProductInfo excludeSku(ProductInfo productInfo, String sku) {
        // A null reply or a product without SKUs passes through unchanged; only SKU products are
        // filtered.
        if (productInfo == null || !productInfo.isHasSKU()) {
            return productInfo;
        }
        SkuDataInfo skuDataInfo = null;
        // key keeps its empty start value only when no match is found, and in that case it is
        // never used.
        String key = "";
        // Scans the entries in the map's iteration order and keeps the first one whose sku equals
        // the requested one by JudgeUtil.isStringEquals.
        for (Map.Entry<String, SkuDataInfo> skudataEntry : productInfo.getSkuData().entrySet()) {
            if (JudgeUtil.isStringEquals(skudataEntry.getValue().getSku(), sku)) {
                skuDataInfo = skudataEntry.getValue();
                key = skudataEntry.getKey();
                break;
            }
        }
        // No matching entry makes the whole product null, which the caller reports as an error.
        if (skuDataInfo == null) {
            productInfo = null;
        } else {
            Map<String, SkuDataInfo> skuData = productInfo.getSkuData();
            // The product's own map is cleared and refilled in place, so the entry keeps its
            // original key; for example {a: S1, b: S2} searched with S2's sku becomes {b: S2}.
            skuData.clear();
            skuData.put(key, skuDataInfo);
        }
        return productInfo;
    }

    /**
     * Submits an edited product; the server's raw reply string is delivered in a ProductEditEvent
     * and is not parsed here.
     */
    @Override
    public void productEdit(final ProductDetailInfo productDetailInfo) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // The null check runs inside the task, so even a null argument is reported
                // asynchronously, as an ErrorEvent with its own fixed message.
                if (productDetailInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("提交失败！"));
                } else {
                    Map<String, Object> map = initMap(UrlConstant.GetProductEditAddress);

                    // Only images that carry a Bitmap are uploaded; entries without one, such as
                    // images already on the server, are left out of ImageInfo entirely.
                    List<ProductDetailInfo.ImageInfoEntity> imageInfoList = new ArrayList<>();
                    if (productDetailInfo.getImageInfo() != null) {
                        for (ProductDetailInfo.ImageInfoEntity imageInfo : productDetailInfo.getImageInfo()) {
                            if (imageInfo.getBitmap() != null) {
                                ProductDetailInfo.ImageInfoEntity imageInfoEntity = new ProductDetailInfo.ImageInfoEntity();
                                // Every uploaded image gets this same fixed file name, unlike
                                // productAdd, which keeps each image's own name.
                                imageInfoEntity.setImageName("aaa.png");
                                // The bitmap is sent inline as a Base64 string produced by
                                // SpecialUtil.bitmapToBase64.
                                imageInfoEntity.setImage(SpecialUtil.bitmapToBase64(imageInfo.getBitmap()));
                                imageInfoList.add(imageInfoEntity);
                            }
                        }
                    }

                    map.put("ProductId", productDetailInfo.getProductId());
                    map.put("ProductName", productDetailInfo.getProductName());
                    map.put("ProductCode", productDetailInfo.getProductCode());
                    // Category id and name are serialized to JSON strings, while the scalar fields
                    // around them are placed in the map as they are.
                    map.put("CategoryId", JsonParserUtil.toJson(productDetailInfo.getCategoryId()));
                    map.put("CategoryName", JsonParserUtil.toJson(productDetailInfo.getCategoryName()));
                    map.put("BrandId", productDetailInfo.getBrandId());
                    map.put("BrandName", productDetailInfo.getBrandName());
                    map.put("hasSku", productDetailInfo.isHasSku());
                    map.put("TypeId", productDetailInfo.getTypeId());
                    map.put("TypeName", productDetailInfo.getTypeName());
                    // Each attribute is reduced to its id, name and values, and the values become
                    // a nested JSON string inside the JSON object, so the final field is JSON
                    // holding JSON strings.
                    List<JSONObject> attributeJsonObjectList = new ArrayList<>();
                    if (productDetailInfo.getAttributeInfoList() != null) {
                        for (ProductTypeInfo.AttributeInfo skuInfoEntity : productDetailInfo.getAttributeInfoList()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("attributeId", skuInfoEntity.getAttributeId());
                            jsonObject.put("attributeName", skuInfoEntity.getAttributeName());
                            jsonObject.put("attributeValues", JsonParserUtil.toJson(skuInfoEntity.getAttributeValues()));
                            attributeJsonObjectList.add(jsonObject);
                        }
                    }
                    map.put("attributeInfoList", JsonParserUtil.toJson(attributeJsonObjectList));
                    map.put("MarketPrice", productDetailInfo.getMarketPrice());
                    map.put("Unit", productDetailInfo.getUnit());
                    map.put("DisplaySequence", productDetailInfo.getDisplaySequence());
                    // The product is always submitted with SaleStatus true; nothing in
                    // productDetailInfo can change this.
                    map.put("SaleStatus", true);
                    map.put("ImageInfo", JsonParserUtil.toJson(imageInfoList));
                    // Each SKU contributes weight, sale price, cost price, sku code and its
                    // skuItem serialized to JSON; a null SKU list is sent as an empty JSON array.
                    List<JSONObject> skuJsonObjectList = new ArrayList<>();
                    if (productDetailInfo.getSkuInfo() != null) {
                        for (ProductDetailInfo.SkuInfoEntity skuInfoEntity : productDetailInfo.getSkuInfo()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Weight", skuInfoEntity.getWeight());
                            jsonObject.put("SalePrice", skuInfoEntity.getSalePrice());
                            jsonObject.put("CostPrice", skuInfoEntity.getCostPrice());
                            jsonObject.put("sku", skuInfoEntity.getSku());
                            jsonObject.put("skuItem", JsonParserUtil.toJson(skuInfoEntity.getSkuItem()));
                            skuJsonObjectList.add(jsonObject);
                        }
                    }
                    map.put("SkuInfo", JsonParserUtil.toJson(skuJsonObjectList));

                    // A null reply means failure; any non-null string, including an error text
                    // from the server, is posted as success, and subscribers must read it
                    // themselves.
                    String result = postString(map);
                    if (result == null) {
                        EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    } else {
                        EventInfo.ProductEditEvent productEditEvent = new EventInfo.ProductEditEvent();
                        productEditEvent.result = result;
                        EventBusUtils.post(productEditEvent);
                    }
                }
            }
        });
    }

    /**
     * Builds the same payload as productEdit but sends it to the add endpoint and keeps each
     * uploaded image's own name; the two bodies must be kept in step when fields change.
     */
    @Override
    public void productAdd(final ProductDetailInfo productDetailInfo) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (productDetailInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("提交失败！"));
                } else {
                    Map<String, Object> map = initMap(UrlConstant.GetProductAddAddress);

                    List<ProductDetailInfo.ImageInfoEntity> imageInfoList = new ArrayList<>();
                    if (productDetailInfo.getImageInfo() != null) {
                        for (ProductDetailInfo.ImageInfoEntity imageInfo : productDetailInfo.getImageInfo()) {
                            if (imageInfo.getBitmap() != null) {
                                ProductDetailInfo.ImageInfoEntity imageInfoEntity = new ProductDetailInfo.ImageInfoEntity();
                                // Unlike productEdit, the name supplied with each picked image is
                                // carried through.
                                imageInfoEntity.setImageName(imageInfo.getImageName());
                                imageInfoEntity.setImage(SpecialUtil.bitmapToBase64(imageInfo.getBitmap()));
                                imageInfoList.add(imageInfoEntity);
                            }
                        }
                    }

                    // ProductId is sent for an add as well, with whatever value the form object
                    // holds.
                    map.put("ProductId", productDetailInfo.getProductId());
                    map.put("ProductName", productDetailInfo.getProductName());
                    map.put("ProductCode", productDetailInfo.getProductCode());
                    map.put("CategoryId", JsonParserUtil.toJson(productDetailInfo.getCategoryId()));
                    map.put("CategoryName", JsonParserUtil.toJson(productDetailInfo.getCategoryName()));
                    map.put("BrandId", productDetailInfo.getBrandId());
                    map.put("BrandName", productDetailInfo.getBrandName());
                    map.put("hasSku", productDetailInfo.isHasSku());
                    map.put("TypeId", productDetailInfo.getTypeId());
                    map.put("TypeName", productDetailInfo.getTypeName());
                    List<JSONObject> attributeJsonObjectList = new ArrayList<>();
                    if (productDetailInfo.getAttributeInfoList() != null) {
                        for (ProductTypeInfo.AttributeInfo skuInfoEntity : productDetailInfo.getAttributeInfoList()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("attributeId", skuInfoEntity.getAttributeId());
                            jsonObject.put("attributeName", skuInfoEntity.getAttributeName());
                            jsonObject.put("attributeValues", JsonParserUtil.toJson(skuInfoEntity.getAttributeValues()));
                            attributeJsonObjectList.add(jsonObject);
                        }
                    }
                    map.put("attributeInfoList", JsonParserUtil.toJson(attributeJsonObjectList));
                    map.put("MarketPrice", productDetailInfo.getMarketPrice());
                    map.put("Unit", productDetailInfo.getUnit());
                    map.put("DisplaySequence", productDetailInfo.getDisplaySequence());
                    // As in productEdit, a new product is always submitted as on sale.
                    map.put("SaleStatus", true);
                    map.put("ImageInfo", JsonParserUtil.toJson(imageInfoList));
                    List<JSONObject> skuJsonObjectList = new ArrayList<>();
                    if (productDetailInfo.getSkuInfo() != null) {
                        for (ProductDetailInfo.SkuInfoEntity skuInfoEntity : productDetailInfo.getSkuInfo()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Weight", skuInfoEntity.getWeight());
                            jsonObject.put("SalePrice", skuInfoEntity.getSalePrice());
                            jsonObject.put("CostPrice", skuInfoEntity.getCostPrice());
                            jsonObject.put("sku", skuInfoEntity.getSku());
                            jsonObject.put("skuItem", JsonParserUtil.toJson(skuInfoEntity.getSkuItem()));
                            skuJsonObjectList.add(jsonObject);
                        }
                    }
                    map.put("SkuInfo", JsonParserUtil.toJson(skuJsonObjectList));

                    // The raw reply string is handed to subscribers through a ProductAddEvent
                    // without any interpretation.
                    String result = postString(map);
                    if (result == null) {
                        EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    } else {
                        EventInfo.ProductAddEvent productAddEvent = new EventInfo.ProductAddEvent();
                        productAddEvent.result = result;
                        EventBusUtils.post(productAddEvent);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to build a shopping cart for a customer and depot from the quantities
     * selected on the given products, and posts the parsed GenerationShoppingcartInfo.
     */
    @Override
    public void getGenerationCartProduct(final int depotId, final int customId, final List<ProductInfo> productInfoList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetShoppngCartProductAddress);
                map.put("UserId", customId);
                map.put("DepotId", depotId);
                // With a null list the ProductList key is left out of the request entirely, rather
                // than being sent as an empty list.
                if (productInfoList != null) {
                    List<Temp_SubmitProductInfo> productJsobList = new ArrayList<>();
                    for (int i = 0; i < productInfoList.size(); i++) {
                        ProductInfo product = productInfoList.get(i);
                        // Every SKU entry of every product is checked, and only those with a
                        // selectCount above zero are sent; for example a product whose SKUs have
                        // counts 2 and 0 adds one item, (sku, 2, price).
                        for (Map.Entry<String, SkuDataInfo> entry : product.getSkuData().entrySet()) {
                            if (entry.getValue().getSelectCount() > 0) {
                                productJsobList.add(new Temp_SubmitProductInfo(entry.getValue().getSku(), entry.getValue().getSelectCount(), entry.getValue().getPrice()));
                            }
                        }
                    }
                    // The list goes into the map as a list object, not as a pre-serialized JSON
                    // string as in the product add and edit payloads.
                    map.put("ProductList", productJsobList);
                }
                GenerationShoppingcartInfo generationShoppingcartInfo = (GenerationShoppingcartInfo) postObject(map, GenerationShoppingcartInfo.class);
                if (generationShoppingcartInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetShoppingCartProductEvent getShoppingCartProductEvent = new EventInfo.GetShoppingCartProductEvent();
                    getShoppingCartProductEvent.generationShoppingcartInfo = generationShoppingcartInfo;
                    EventBusUtils.post(getShoppingCartProductEvent);
                }
            }
        });
    }

    /**
     * Loads all product types and posts them in a GetProductTypeListEvent; there are no paging or
     * filter parameters.
     */
    @Override
    public void getProductTypeList() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetProductTypeListAddress);
                List<ProductTypeInfo> productTypeInfoList = getArray(map, ProductTypeInfo.class);
                if (productTypeInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetProductTypeListEvent getProductTypeListEvent = new EventInfo.GetProductTypeListEvent();
                    getProductTypeListEvent.productTypeInfoList = productTypeInfoList;
                    EventBusUtils.post(getProductTypeListEvent);
                }
            }
        });
    }

    /**
     * Renames the product type with the given id and delivers the server's raw reply string.
     */
    @Override
    public void productTypeEdit(final int typeId, final String typeName) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductTypeEditAddress);
                map.put("TypeId", typeId);
                map.put("TypeName", typeName);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductTypeEditEvent productTypeEditEvent = new EventInfo.ProductTypeEditEvent();
                    productTypeEditEvent.result = result;
                    EventBusUtils.post(productTypeEditEvent);
                }
            }
        });
    }

    /**
     * Creates a product type with the given name and posts the raw reply in a ProductTypeAddEvent.
     */
    @Override
    public void productTypeAdd(final String typeName) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductTypeAddAddress);
                map.put("TypeName", typeName);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductTypeAddEvent productTypeInfoEvent = new EventInfo.ProductTypeAddEvent();
                    productTypeInfoEvent.result = result;
                    EventBusUtils.post(productTypeInfoEvent);
                }
            }
        });
    }

    /**
     * Loads the attributes defined for one product type, parsed as ProductTypeInfo.AttributeInfo
     * items.
     */
    @Override
    public void getProductAttribute(final int typeId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetProductAttributeListAddress);
                map.put("typeId", typeId);
                List<ProductTypeInfo.AttributeInfo> attributeInfoList = getArray(map, ProductTypeInfo.AttributeInfo.class);
                if (attributeInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetProductAttributeEvent getProductAttributeEvent = new EventInfo.GetProductAttributeEvent();
                    getProductAttributeEvent.attributeInfoList = attributeInfoList;
                    EventBusUtils.post(getProductAttributeEvent);
                }
            }
        });
    }

    /**
     * Creates an attribute on a type, optionally with initial values typed as one space-separated
     * string.
     */
    @Override
    public void productAttributeAdd(final int typeId, final String attributeName, final String attributeValue) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductAttributeAddAddress);
                map.put("TypeId", typeId);
                map.put("AttributeName", attributeName);
                // With a null or empty value string, no ValueStr key is sent and the attribute is
                // created without values.
                if (!JudgeUtil.isStringEmpty(attributeValue)) {
                    // Splitting on a single space leaves empty tokens wherever spaces repeat, and
                    // the loop below drops them; for example "red blue  red" splits to [red, blue,
                    // "", red] and yields {red, blue}.
                    String[] split = attributeValue.split(" ");
                    // LinkedHashSet drops duplicate values and keeps the order in which each value
                    // first appears.
                    Set<String> valueSet = new LinkedHashSet<>();
                    for (String value : split) {
                        if (!JudgeUtil.isStringEmpty(value)) {
                            valueSet.add(value);
                        }
                    }
                    // The set itself is placed in the map, not a JSON string.
                    map.put("ValueStr", valueSet);
                }
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductAttributeAddEvent productAttributeAddEvent = new EventInfo.ProductAttributeAddEvent();
                    productAttributeAddEvent.result = result;
                    EventBusUtils.post(productAttributeAddEvent);
                }
            }
        });
    }

    /**
     * Deletes an attribute from a type with a GET request; the attribute id is sent under the key
     * id.
     */
    @Override
    public void productAttributeDelete(final int typeId, final int attributeId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductAttributeDeleteAddress);
                map.put("TypeId", typeId);
                map.put("id", attributeId);
                String result = getString(map);
                if (result == null) {
                    // Unlike the other failure paths in this class, this ErrorEvent also carries
                    // the inherited errorCode alongside the message.
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorCode, errorMessage));
                } else {
                    EventInfo.ProductAttributeDeleteEvent productAttributeDeleteEvent = new EventInfo.ProductAttributeDeleteEvent();
                    productAttributeDeleteEvent.result = result;
                    EventBusUtils.post(productAttributeDeleteEvent);
                }
            }
        });
    }

    /**
     * Adds values to an existing attribute; the list is sent as given, with none of the trimming
     * or de-duplication done in productAttributeAdd.
     */
    @Override
    public void productAttributeValueAdd(final int typeId, final int attributeId, final List<String> valueList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductAttributeValueAddAddress);
                map.put("TypeId", typeId);
                map.put("AttributeId", attributeId);
                map.put("ValueStrs", valueList);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductAttributeValueAddEvent productAttributeValueAddEvent = new EventInfo.ProductAttributeValueAddEvent();
                    productAttributeValueAddEvent.result = result;
                    EventBusUtils.post(productAttributeValueAddEvent);
                }
            }
        });
    }

    /**
     * Deletes one value of an attribute with a GET request, addressed by type id, attribute id and
     * value id.
     */
    @Override
    public void productAttributeValueDelete(final int typeId, final int attributeId, final int valueId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductAttributeValueDeleteAddress);
                map.put("TypeId", typeId);
                map.put("AttributeId", attributeId);
                map.put("id", valueId);
                String result = getString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductAttributeValueDeleteEvent productAttributeValueDeleteEvent = new EventInfo.ProductAttributeValueDeleteEvent();
                    productAttributeValueDeleteEvent.result = result;
                    EventBusUtils.post(productAttributeValueDeleteEvent);
                }
            }
        });
    }

    /**
     * Sends the chosen attributes and values for a type as one JSON string and receives a
     * ProductDetailInfo, posted in a GetCombinationSkuInfoEvent, for the add and edit forms to
     * use.
     */
    @Override
    public void getCombinationSkuInfo(final int typeId, final List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetCombinationSkuInfoAddress);
                map.put("TypeId", typeId);
                map.put("AttributeInfoList", JsonParserUtil.toJson(attributeInfoList));
                // The reply is parsed into the same ProductDetailInfo type that productAdd and
                // productEdit later submit.
                ProductDetailInfo productDetailInfo = (ProductDetailInfo) postObject(map, ProductDetailInfo.class);
                if (productDetailInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetCombinationSkuInfoEvent getCombinationSkuInfoEvent = new EventInfo.GetCombinationSkuInfoEvent();
                    getCombinationSkuInfoEvent.productDetailInfo = productDetailInfo;
                    EventBusUtils.post(getCombinationSkuInfoEvent);
                }
            }
        });
    }

    /**
     * Checks a product code with the server; the raw reply string is passed on, and deciding
     * whether the code is usable is left to the subscriber.
     */
    @Override
    public void productCodeValidate(final String code) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductCodeValidateAddress);
                map.put("code", code);
                String result = getString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductCodeValidateEvent productCodeValidateEvent = new EventInfo.ProductCodeValidateEvent();
                    productCodeValidateEvent.result = result;
                    EventBusUtils.post(productCodeValidateEvent);
                }
            }
        });
    }

    /**
     * Checks a SKU code the same way as productCodeValidate and posts the raw reply in a
     * ProductSkuValidateEvent.
     */
    @Override
    public void productSkuValidate(final String sku) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.ProductSkuValidateAddress);
                map.put("sku", sku);
                String result = getString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.ProductSkuValidateEvent productSkuValidateEvent = new EventInfo.ProductSkuValidateEvent();
                    productSkuValidateEvent.result = result;
                    EventBusUtils.post(productSkuValidateEvent);
                }
            }
        });
    }

}
