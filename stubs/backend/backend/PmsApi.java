// Stand-in for the app's backend, written from the app's callers: pmsapi (商品) and erpapi (采购、发货).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StubBackend.*;

final class PmsApi {
    static void routes() {
        on("pmsapi", "types/list", r -> types);
        on("pmsapi", "types/add", r -> {
            types.add(obj("typeId", id(), "typeName", typeName(r), "$attrs", new JSONArray()));
            return ok("添加成功");
        });
        on("pmsapi", "types/edit", r -> {
            need(types, "typeId", r.i("TypeId"), "类型不存在").put("typeName", typeName(r));
            return ok("修改成功");
        });
        on("pmsapi", "attribute/list", r -> attrs(r.i("typeId")));
        on("pmsapi", "attribute/add", r -> {
            if (r.s("AttributeName") == null)
                throw fail("请输入属性名称");
            attrs(r.i("TypeId")).add(obj("attributeId", id(), "attributeName", r.s("AttributeName"), "attributeValues", values(r.arr("ValueStr"))));
            return ok("添加成功");
        });
        on("pmsapi", "attribute/delete", r -> {
            if (!attrs(r.i("TypeId")).removeIf(a -> ((JSONObject) a).getIntValue("attributeId") == r.i("id")))
                throw fail("属性不存在");
            return ok("删除成功");
        });
        on("pmsapi", "attrvalue/add", r -> {
            attr(r).getJSONArray("attributeValues").addAll(values(r.arr("ValueStrs")));
            return ok("添加成功");
        });
        on("pmsapi", "attrvalue/delete", r -> {
            if (!attr(r).getJSONArray("attributeValues").removeIf(v -> ((JSONObject) v).getIntValue("valueId") == r.i("id")))
                throw fail("属性值不存在");
            return ok("删除成功");
        });
        on("pmsapi", "attribute/makesku", r -> {
            // 选中的各属性值做笛卡尔积, 每个组合一个SKU
            List<JSONArray> combos = new ArrayList<>();
            combos.add(new JSONArray());
            for (P a : r.objs("AttributeInfoList")) {
                List<JSONArray> next = new ArrayList<>();
                for (P v : a.objs("attributeValues"))
                    if (v.s("select") == null || v.b("select"))
                        for (JSONArray c : combos) {
                            JSONArray n = new JSONArray(new ArrayList<>(c));
                            n.add(obj("valueId", v.i("valueId"), "valueStr", v.s("valueStr"), "attributeid", a.i("attributeId")));
                            next.add(n);
                        }
                if (!next.isEmpty())
                    combos = next;
            }
            JSONArray skuInfo = new JSONArray();
            for (JSONArray c : combos)
                if (!c.isEmpty())
                    skuInfo.add(obj("Weight", 0, "CostPrice", 0, "SalePrice", 0, "skuItem", c));
            return obj("typeId", r.i("TypeId"), "SkuInfo", skuInfo);
        });
        on("pmsapi", "product/detail", r -> need(products, "ProductId", r.i("productId"), "商品不存在"));
        on("pmsapi", "product/add", r -> {
            products.add(readProduct(r, obj("ProductId", id(), "$stock", new JSONObject())));
            return ok("添加成功");
        });
        on("pmsapi", "product/edit", r -> {
            readProduct(r, need(products, "ProductId", r.i("ProductId"), "商品不存在"));
            return ok("修改成功");
        });
        on("pmsapi", "product/codevalidate", r -> ok(owner(r.s("code")) != null));
        on("pmsapi", "product/skuvalidate", r -> ok(owner(r.s("sku")) != null));
        on("pmsapi", "supplier/list", r -> page(suppliers.stream().filter(s -> like(s.get("name"), r.s("name"))).toList(), r));

        on("erpapi", "purchaseorder/detail", r -> need(purchases, "OrderId", r.i("orderId"), "采购单不存在"));
        on("erpapi", "purchaseorder/add", r -> {
            int id = id();
            purchases.add(readPurchase(r, obj("OrderId", id, "OrderCode", "PO" + time(0).substring(0, 10).replace("-", "") + id, "Status", 0)));
            return ok("添加成功");
        });
        on("erpapi", "purchaseorder/edit", r -> {
            JSONObject po = need(purchases, "OrderId", r.i("OrderId"), "采购单不存在");
            if (po.getIntValue("Status") != 0)
                throw fail("采购单已审核, 不能修改");
            readPurchase(r, po);
            return ok("修改成功");
        });
        // 测试看最新的采购单(如H5列表所示)
        on("backend", "purchase", r -> purchases.get(purchases.size() - 1));
        on("erpapi", "purchaseorder/confirm", r -> {
            JSONObject po = need(purchases, "OrderId", r.i("orderId"), "采购单不存在");
            if (po.getIntValue("Status") != 0)
                throw fail("采购单已审核");
            for (JSONObject it : list(po.getJSONArray("Items")))
                addStock(line(it.getString("Sku"), 0).p(), it.getString("Sku"), po.getIntValue("DepotId"), it.getIntValue("Quantity"));
            po.put("Status", 1);
            return ok("审核成功");
        });
        on("erpapi", "proorder/list", r -> {
            List<JSONObject> res = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject o = orders.get(i);
                if (o.containsKey("$ship") && o.getIntValue("$ship") == r.i("status") && like(o.get("orderCode") + "\n" + o.get("buyerName"), r.s("code")))
                    res.add(delivery(o).fluentRemove("orderItems")); // 列表只带概要
            }
            return res;
        });
        on("erpapi", "proorder/detail", r -> delivery(shipment(r)));
        on("erpapi", "proorder/confirm", r -> {
            JSONObject o = shipment(r);
            if (o.getIntValue("$ship") != 0)
                throw fail("该订单已发货");
            o.put("$ship", 2);
            o.put("mainStatus", 8);
            return ok("发货成功");
        });
    }

    private static String typeName(Req r) {
        String name = r.s("TypeName");
        if (name == null || find(types, "typeName", name) != null)
            throw fail(name == null ? "请输入类型名称" : "该类型已存在");
        return name;
    }

    private static JSONArray attrs(int typeId) {
        return need(types, "typeId", typeId, "类型不存在").getJSONArray("$attrs");
    }

    private static JSONObject attr(Req r) {
        return need(list(attrs(r.i("TypeId"))), "attributeId", r.i("AttributeId"), "属性不存在");
    }

    private static JSONArray values(JSONArray strs) {
        JSONArray res = new JSONArray();
        for (Object s : strs)
            res.add(obj("valueId", id(), "valueStr", s));
        return res;
    }

    /** 用到该编码(商品编码或SKU编码)的商品 */
    private static JSONObject owner(String code) {
        for (JSONObject p : products)
            if (code != null && (code.equals(p.getString("ProductCode")) || skus(p).stream().anyMatch(s -> code.equals(s.getString("sku")))))
                return p;
        return null;
    }

    /** 新增和编辑共用: 图片存成路径, 仍在的SKU编码保留库存 */
    private static JSONObject readProduct(Req r, JSONObject p) {
        if (r.s("ProductName") == null || !r.b("hasSku") && r.s("ProductCode") == null)
            throw fail("请输入商品名称和编码");
        JSONObject other = owner(r.s("ProductCode"));
        if (other != null && other != p)
            throw fail("商品编码已存在");
        JSONArray attrInfo = new JSONArray(), images = new JSONArray(), skuInfo = new JSONArray();
        for (P a : r.objs("attributeInfoList")) {
            JSONArray vals = new JSONArray();
            for (P v : a.objs("attributeValues"))
                vals.add(obj("valueId", v.i("valueId"), "valueStr", v.s("valueStr")));
            attrInfo.add(obj("attributeId", a.i("attributeId"), "attributeName", a.s("attributeName"), "attributeValues", vals));
        }
        for (P img : r.objs("ImageInfo")) {
            String path = saveImage(img.s("image"), img.s("imageName"));
            images.add(obj("ImageName", img.s("imageName"), "Image", path, "Thumbnail", path));
        }
        for (P s : r.objs("SkuInfo")) {
            other = owner(s.s("sku"));
            if (other != null && other != p)
                throw fail("SKU编码已存在：" + s.s("sku"));
            JSONArray items = new JSONArray();
            for (P v : s.objs("skuItem"))
                items.add(obj("valueId", v.i("valueId"), "valueStr", v.s("valueStr"), "attributeid", v.i("attributeid")));
            skuInfo.add(obj("Weight", s.i("Weight"), "CostPrice", s.d("CostPrice"), "SalePrice", s.d("SalePrice"), "sku", s.s("sku"), "skuItem", items));
        }
        if (skuInfo.isEmpty())
            throw fail("请设置商品价格");
        // 新增时客户端只传分类、品牌的id, 名称取自库里同id的商品
        JSONArray catIds = r.arr("CategoryId"), catNames = r.arr("CategoryName");
        if (catNames.isEmpty())
            for (Object id : catIds)
                for (JSONObject o : products)
                    if (o.getJSONArray("CategoryId").contains(id)) {
                        catNames.add(o.getJSONArray("CategoryName").get(o.getJSONArray("CategoryId").indexOf(id)));
                        break;
                    }
        JSONObject brand = find(products, "BrandId", r.i("BrandId"));
        p.putAll(obj("ProductName", r.s("ProductName"), "ProductCode", r.s("ProductCode"), "CategoryId", catIds, "CategoryName", catNames,
                "BrandId", r.i("BrandId"), "BrandName", r.s("BrandName") != null || brand == null ? r.s("BrandName") : brand.get("BrandName"), "hasSku", r.b("hasSku"),
                "typeId", r.i("TypeId"), "typeName", r.s("TypeName"), "attributeInfoList", attrInfo, "MarketPrice", r.d("MarketPrice"),
                "Unit", r.s("Unit"), "DisplaySequence", r.i("DisplaySequence"), "SaleStatus", r.b("SaleStatus"), "ImageInfo", images, "SkuInfo", skuInfo));
        JSONObject stock = new JSONObject();
        for (JSONObject s : skus(p))
            if (p.getJSONObject("$stock").containsKey(code(p, s)))
                stock.put(code(p, s), p.getJSONObject("$stock").get(code(p, s)));
        p.put("$stock", stock);
        return p;
    }

    /** 新增和编辑共用: 仓库、供应商取自库里, 采购金额按明细算, 明细的规格值取自商品 */
    private static JSONObject readPurchase(Req r, JSONObject po) {
        JSONObject depot = need(depots, "id", r.i("DepotId"), "仓库不存在"), sup = need(suppliers, "supplierId", r.i("SupplierId"), "供应商不存在");
        JSONArray items = new JSONArray();
        double cost = 0;
        for (P it : r.objs("Items")) {
            Line l = line(it.s("sku"), it.i("quantity"));
            items.add(obj("ProductId", l.p().get("ProductId"), "ProductCode", l.p().get("ProductCode"), "Name", l.p().get("ProductName"),
                    "Sku", l.sku(), "Quantity", l.count(), "CostPrice", it.d("costPrice"), "Attributes", attrsList(l.s())));
            cost += l.count() * it.d("costPrice");
        }
        if (items.isEmpty())
            throw fail("请选择商品");
        po.putAll(obj("DepotId", depot.get("id"), "DepotName", depot.get("name"), "SupplierId", sup.get("supplierId"), "SupplierName", sup.get("name"),
                "SuppTelPhone", sup.get("telPhone"), "CostAmount", r2(cost), "Amount", r.d("Amount"), "BusinessDate", r.s("BusinessDate"),
                "CreateTrueName", r.s("CreateTrueName"), "Remark", r.s("Remark"), "Items", items));
        return po;
    }

    private static JSONArray attrsList(JSONObject s) {
        JSONArray res = new JSONArray();
        for (JSONObject v : list(s.getJSONArray("skuItem")))
            res.add(v.get("valueStr"));
        return res;
    }

    private static JSONObject shipment(Req r) {
        JSONObject o = need(orders, "orderId", r.i("orderId"), "发货单不存在");
        if (!o.containsKey("$ship"))
            throw fail("发货单不存在");
        return o;
    }

    /** 订单对应的发货单(DeliveryOrderInfo) */
    private static JSONObject delivery(JSONObject o) {
        JSONObject a = o.getJSONObject("address_info"), pay = o.getJSONObject("payment_info");
        JSONArray items = new JSONArray();
        for (JSONObject p : list(o.getJSONArray("productlist"))) {
            JSONArray pro = new JSONArray();
            for (JSONObject b : list(p.getJSONArray("buyitem")))
                pro.add(obj("Attribute", b.get("shopCarColorKey"), "AdjustedPrice", b.get("saleprice"), "Quantity", b.get("number")));
            items.add(obj("Name", p.get("name"), "ProItems", pro));
        }
        return obj("orderId", o.get("orderId"), "orderCode", o.get("orderCode"), "mainStatus", o.get("$ship"), "buyerName", o.get("buyerName"),
                "amount", o.get("allprice"), "createdDate", o.get("time"), "phone", a.get("phone"), "shipAddress", a.get("addressArea") + " " + a.get("areaDetail"),
                "productCount", o.get("productcount"), "orderTotal", pay.get("productprice"), "freightAdjusted", pay.get("freightAdjusted"),
                "discountAdjusted", pay.get("discountAdjusted"), "orderItems", items);
    }
}
