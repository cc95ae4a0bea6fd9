// Stand-in for the app's backend, written from the app's callers: dhapi (分销) and crmapi.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.StubBackend.*;

final class DhApi {
    static void routes() {
        on("dhapi", "depot/list", r -> depots);
        on("dhapi", "paytype/list", r -> payTypes);
        on("dhapi", "region/list", r -> regions);
        on("dhapi", "company/list", r -> companies);
        on("dhapi", "shippingtype/list", r -> shipTypes);
        on("dhapi", "shipping/list", r -> {
            JSONArray res = new JSONArray();
            for (JSONObject st : shipTypes)
                res.add(obj("id", st.get("ModeId"), "name", st.get("Name")));
            return res;
        });
        on("dhapi", "shippingtype/add", r -> {
            shipTypes.add(readShip(r, obj("ModeId", id())));
            return ok("添加成功");
        });
        on("dhapi", "shippingtype/edit", r -> {
            readShip(r, need(shipTypes, "ModeId", r.i("ModeId"), "配送方式不存在"));
            return ok("修改成功");
        });
        on("dhapi", "product/getlist", r -> {
            List<JSONObject> res = new ArrayList<>();
            int cid = r.i("cid");
            for (int i = products.size() - 1; i >= 0; i--) {
                JSONObject p = products.get(i);
                if (p.getBooleanValue("SaleStatus") && (cid <= 0 || p.getJSONArray("CategoryId").contains(cid)) && matches(p, r.s("keyword")))
                    res.add(dhView(p, r.i("depotId", -1)));
            }
            return page(res, r);
        });
        on("dhapi", "product/detail", r -> {
            String sku = r.s("sku");
            if (sku == null)
                return dhView(need(products, "ProductId", r.i("pId"), "商品不存在"), r.i("depotId", -1));
            // 按SKU查到的商品, 售价为该SKU的售价
            for (JSONObject p : products)
                for (JSONObject s : skus(p))
                    if (sku.equals(code(p, s)))
                        return dhView(p, -1).fluentPut("saleprice", s.get("SalePrice"));
                    else if (sku.equals(p.getString("ProductCode")))
                        return dhView(p, -1);
            throw fail("未找到商品");
        });
        on("dhapi", "address/add", r -> {
            int userId = r.i("UserId");
            need(customers, "UserId", userId, "客户不存在");
            if (regionPath(regions, r.i("RegionId")) == null)
                throw fail("请选择地区");
            address(userId, r.s("ShipName"), r.s("CelPhone"), r.i("RegionId"), r.s("Address"));
            return ok("true");
        });
        on("dhapi", "freight/get", r -> {
            JSONObject st = need(shipTypes, "ModeId", r.i("shipTypeId"), "配送方式不存在");
            need(addresses, "ShippingId", r.i("shipId"), "收货地址不存在");
            List<Line> lines = lines(r, "productList");
            double amount = 0;
            for (Line l : lines)
                amount += l.count() * l.price();
            return obj("productAmount", r2(amount), "freight", lines.isEmpty() ? 0 : freight(st, lines));
        });
        on("dhapi", "order/cartlist", r -> {
            List<Line> lines = lines(r, "ProductList");
            double[] pr = prices(find(customers, "UserId", r.i("UserId")), lines);
            double sell = 0, adjusted = 0;
            for (int i = 0; i < pr.length; i++) {
                sell += lines.get(i).count() * lines.get(i).price();
                adjusted += lines.get(i).count() * pr[i];
            }
            return obj("totalAdjustedPrice", r2(adjusted), "totalSellPrice", r2(sell), "totalRate", sell == 0 ? 1 : r2(adjusted / sell));
        });
        on("dhapi", "order/submit", r -> {
            need(payTypes, "id", r.i("paymentId"), "支付方式不存在");
            return makeOrder(need(depots, "id", r.i("depotId"), "仓库不存在").getIntValue("id"), need(customers, "UserId", r.i("userId"), "客户不存在"),
                    need(addresses, "ShippingId", r.i("shipId"), "收货地址不存在"), need(shipTypes, "ModeId", r.i("shipTypeId"), "配送方式不存在"),
                    lines(r, "productList"), r.d("couponAmount"), 5, "pos", time(0)).fluentPut("deliveryDate", r.s("deliveryDate"));
        });
        on("dhapi", "order/list", r -> {
            List<JSONObject> res = new ArrayList<>();
            String src = r.s("source"), start = r.s("startDate"), end = r.s("endDate");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject o = orders.get(i), a = o.getJSONObject("address_info");
                String day = o.getString("time").substring(0, 10);
                if (tab(r.i("type", 1), o.getIntValue("mainStatus")) && (src == null || src.equals("all") || src.equals(o.get("source")))
                        && like(o.get("orderCode") + "\n" + o.get("buyerName") + "\n" + list(o.getJSONArray("productlist")).stream().map(x -> x.get("name")).toList(), r.s("keyWords"))
                        && like(o.get("buyerName"), r.s("customerName")) && like(a.get("name"), r.s("shipName")) && like(a.get("phone"), r.s("shipCellPhone"))
                        && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0))
                    res.add(o);
            }
            return page(res, r);
        });
        on("dhapi", "order/detail", r -> need(orders, "orderId", r.i("orderId"), "订单不存在"));

        on("dhapi", "salerule/list", r -> rules.stream().filter(x -> like(x.get("RuleName"), r.s("advName"))).toList());
        on("dhapi", "salerule/detail", r -> need(rules, "RuleId", r.i("ruleId"), "规则不存在"));
        on("dhapi", "salerule/delete", r -> {
            List<String> ids = Arrays.asList(String.valueOf(r.s("ids")).split(","));
            rules.removeIf(x -> ids.contains(x.getString("RuleId")));
            return ok("true");
        });
        on("dhapi", "salerule/add", r -> {
            rules.add(readRule(r, obj("RuleId", id(), "$products", new JSONArray())));
            return ok("添加成功");
        });
        on("dhapi", "salerule/edit", r -> {
            readRule(r, need(rules, "RuleId", r.i("RuleId"), "规则不存在"));
            return ok("修改成功");
        });
        on("dhapi", "rule/product", r -> ruleProducts(r, true));
        on("dhapi", "rule/noruleproduct", r -> ruleProducts(r, false));
        on("dhapi", "rule/batchaddproduct", r -> {
            for (P x : r.objs("null")) {
                JSONArray ids = need(rules, "RuleId", x.i("ruleId"), "规则不存在").getJSONArray("$products");
                Object pid = need(products, "ProductId", x.i("productId"), "商品不存在").get("ProductId");
                if (!ids.contains(pid))
                    ids.add(pid);
            }
            return ok("添加成功");
        });
        on("dhapi", "rule/batchdelproduct", r -> {
            JSONArray del = r.arr("ProductIds");
            need(rules, "RuleId", r.i("RuleId"), "规则不存在").getJSONArray("$products").removeIf(del::contains);
            return ok("删除成功");
        });
        on("dhapi", "rule/delallproduct", r -> {
            need(rules, "RuleId", r.i("RuleId"), "规则不存在").getJSONArray("$products").clear();
            return ok("清空成功");
        });

        on("dhapi", "advertise/list", r -> adSlots.stream().filter(x -> like(x.get("name"), r.s("advName"))).toList());
        on("dhapi", "advertise/detail", r -> need(adSlots, "id", r.i("advId"), "广告位不存在"));
        on("dhapi", "advertise/edit", r -> {
            JSONObject slot = need(adSlots, "id", r.i("Id"), "广告位不存在");
            JSONArray ads = new JSONArray();
            for (P x : r.objs("Advertisement")) {
                JSONObject old = x.i("id", -1) < 0 ? null : find(list(slot.getJSONArray("advertisement")), "id", x.i("id"));
                String image = saveImage(x.s("image"), x.s("imageName"));
                ads.add(obj("id", old == null ? id() : x.i("id"), "image", image == null && old != null ? old.get("image") : image, "url", x.s("url")));
            }
            slot.putAll(obj("name", r.s("Name"), "isOne", r.b("IsOne"), "advertisement", ads));
            return ok("保存成功");
        });

        on("crmapi", "customer/list", r -> {
            String act = r.s("Activity");
            int rank = r.i("RankId");
            List<JSONObject> res = new ArrayList<>();
            for (JSONObject c : customers)
                if (like(c.get("CustomerName") + "\n" + c.get("UserName") + "\n" + c.get("Contact") + "\n" + c.get("Phone"), r.s("Name"))
                        && (act == null || c.getBooleanValue("Activity") == act.equals("1")) && (rank <= 0 || c.getIntValue("UserRankId") == rank))
                    res.add(c);
            return page(res, r);
        });
        on("crmapi", "customer/summary", r -> need(customers, "UserId", r.i("userId"), "客户不存在"));
        on("crmapi", "customer/detail", r -> need(customers, "UserId", r.i("userId"), "客户不存在"));
        on("crmapi", "customer/add", r -> {
            if (r.s("TrueName") == null)
                throw fail("请输入客户名称");
            if (r.s("UserName") != null && find(customers, "UserName", r.s("UserName")) != null)
                throw fail("该手机号已是客户");
            JSONObject user = find(users, "userCode", r.header("YSWL_SAAS_UserName"));
            customers.add(readCustomer(r, obj("UserId", id(), "Activity", true, "Sales", user == null ? null : user.getOrDefault("trueName", user.get("userName")))));
            return ok("true");
        });
        on("crmapi", "customer/edit", r -> {
            readCustomer(r, need(customers, "UserId", r.i("UserId"), "客户不存在"));
            return ok("true");
        });
        on("crmapi", "customer/shipaddress", r -> addresses.stream().filter(a -> a.getIntValue("UserId") == r.i("userId")).toList());
        on("crmapi", "customer/rank", r -> ranks);
        on("crmapi", "rank/list", r -> ranks);
        on("crmapi", "rank/add", r -> {
            String name = r.s("Name");
            if (name == null || find(ranks, "name", name) != null)
                throw fail(name == null ? "请输入等级名称" : "该等级已存在");
            int id = id();
            ranks.add(obj("key", id, "value", name, "rankId", id, "name", name));
            return ok("true");
        });
        on("crmapi", "tag/list", r -> page(tags, r));
        on("crmapi", "tag/add", r -> {
            String name = r.s("Name");
            if (name == null || find(tags, "name", name) != null)
                throw fail(name == null ? "请输入标签名称" : "该标签已存在");
            tags.add(obj("tagId", id(), "name", name, "tagName", name));
            return ok("true");
        });
        on("crmapi", "tag/user", r -> {
            List<JSONObject> res = new ArrayList<>();
            for (String t : String.valueOf(need(customers, "UserId", r.i("userId"), "客户不存在").get("TagIds")).split("[,;]"))
                if (find(tags, "tagId", t) != null)
                    res.add(find(tags, "tagId", t));
            return res;
        });
    }

    static String tagNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String t : String.valueOf(ids).split("[,;]"))
            if (find(tags, "tagId", t) != null)
                names.add(find(tags, "tagId", t).getString("name"));
        return String.join(",", names);
    }

    private static boolean matches(JSONObject p, String kw) {
        return like(p.get("ProductName") + "\n" + p.get("ProductCode"), kw) || skus(p).stream().anyMatch(s -> like(s.get("sku"), kw));
    }

    /** 订单页签: 1全部 3待审核 4待发货 5已发货 6已完成 7已取消 */
    private static boolean tab(int type, int st) {
        return switch (type) {
            case 3 -> st == 1 || st == 2;
            case 4 -> st >= 5 && st <= 7;
            case 5 -> st == 8;
            case 6 -> st == 9;
            case 7 -> st == 3;
            default -> true;
        };
    }

    private static JSONObject readShip(Req r, JSONObject st) {
        if (r.s("Name") == null)
            throw fail("请输入配送方式名称");
        st.putAll(obj("Name", r.s("Name"), "ExpressCompanyName", r.s("ExpressCompanyName"), "Weight", r.i("Weight"), "AddWeight", r.i("AddWeight"),
                "Price", r.d("Price"), "AddPrice", r.d("AddPrice"), "Description", r.s("Description")));
        return st;
    }

    private static JSONObject readRule(Req r, JSONObject rule) {
        if (r.s("RuleName") == null)
            throw fail("请输入规则名称");
        JSONArray items = new JSONArray();
        for (P x : r.objs("RuleItem"))
            items.add(obj("ItemId", id(), "RuleId", rule.get("RuleId"), "ItemType", x.i("itemType"), "UnitValue", x.i("unitValue"), "RateValue", x.i("rateValue")));
        rule.putAll(obj("RuleName", r.s("RuleName"), "RuleMode", r.i("RuleMode"), "RuleUnit", r.i("RuleUnit"), "Status", r.b("Status"),
                "CreatedUserID", r.i("CreatedUserID"), "RuleItem", items, "RankItem", r.arr("RankItem")));
        return rule;
    }

    /** 规则内(in)或规则外的商品, 可按分类、品牌、名称筛选 */
    private static List<JSONObject> ruleProducts(Req r, boolean in) {
        JSONArray ids = need(rules, "RuleId", r.i("ruleId"), "规则不存在").getJSONArray("$products");
        int cat = r.i("categoryId", -1), brand = r.i("brandId", -1);
        List<JSONObject> res = new ArrayList<>();
        for (JSONObject p : products)
            if (ids.contains(p.get("ProductId")) == in && (cat < 0 || p.getJSONArray("CategoryId").contains(cat))
                    && (brand < 0 || p.getIntValue("BrandId") == brand) && like(p.get("ProductName"), r.s("productName")))
                res.add(dhView(p, -1));
        return page(res, r);
    }

    /** 客户资料照收, 等级、标签、地区名称按id从库里取, 图片存成路径 */
    private static JSONObject readCustomer(Req r, JSONObject c) {
        for (Map.Entry<String, Object> e : r.m.entrySet())
            if (!e.getKey().equalsIgnoreCase("BusinessLicense") && !e.getKey().equalsIgnoreCase("LOGO")) {
                String k = c.keySet().stream().filter(e.getKey()::equalsIgnoreCase).findFirst().orElse(e.getKey());
                c.put(k, e.getValue());
            }
        JSONObject rank = find(ranks, "rankId", c.get("UserRankId"));
        // 列表上的状态与开通同种子客户一样, 由所存的启用与订货账号算出
        c.putAll(obj("CustomerName", c.get("TrueName"), "UserRank", rank == null ? null : rank.get("name"), "Rank", rank == null ? null : rank.get("name"),
                "Tags", tagNames(c.getString("TagIds")), "Region", regionPath(regions, c.getIntValue("RegionId")),
                "UserStates", c.getBooleanValue("Activity") ? "正常" : "冻结", "IsOpend", c.getBooleanValue("ApproveState")));
        String bl = saveImage(r.s("BusinessLicense"), r.s("BlFileName")), logo = saveImage(r.s("LOGO"), r.s("LogoFileName"));
        if (bl != null)
            c.put("BusinessLicense", bl);
        if (logo != null)
            c.put("LOGO", logo);
        return c;
    }
}
