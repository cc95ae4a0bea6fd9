// Stand-in for the app's backend, written from the app's callers: frame, store, seed and shared rules.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One in-memory store behind the app's hosts, reached through -Dhttp.proxyHost/-Dhttp.proxyPort.
 * Routes are keyed by the host's first label and the path; keys starting with "$" stay in the store.
 */
public final class StubBackend {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc12345";

    interface Handler {
        Object handle(Req r);
    }

    static final Map<String, Handler> routes = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, byte[]> images = new HashMap<>();
    static final List<JSONObject> users = new ArrayList<>(), enterprises = new ArrayList<>(), depots = new ArrayList<>(),
            payTypes = new ArrayList<>(), companies = new ArrayList<>(), shipTypes = new ArrayList<>(), types = new ArrayList<>(),
            products = new ArrayList<>(), customers = new ArrayList<>(), ranks = new ArrayList<>(), tags = new ArrayList<>(),
            addresses = new ArrayList<>(), orders = new ArrayList<>(), rules = new ArrayList<>(), adSlots = new ArrayList<>(),
            suppliers = new ArrayList<>(), purchases = new ArrayList<>();
    static final JSONArray regions = new JSONArray();
    static final JSONObject config = new JSONObject();
    static final Random random = new Random();
    static int seq = 1000;
    private static HttpServer server;

    public static synchronized void start() {
        if (server != null)
            return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        } catch (BindException e) {
            return; // 端口已由另一个Robolectric沙箱(另一个类加载器)里的本类服务, 数据在那边
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seed();
        SaasApi.routes();
        DhApi.routes();
        PmsApi.routes();
        on("backend", "sms", r -> smsCodes.getOrDefault(r.s("phone"), "").getBytes(UTF_8));
        on("backend", "version", r -> config.getJSONObject("update").put("versionNum", r.s("num")));
        server.createContext("/", StubBackend::serve);
        // 在守护线程里启动, 分发线程随之为守护线程, 不拦住JVM退出
        Thread t = new Thread(server::start);
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 短信收件箱: 该手机号最近收到且未用掉的验证码; 经代理问服务, 因为服务可能在另一个类加载器里 */
    public static String smsCode(String phone) {
        try (InputStream in = new URL("http://backend.stub/v1.0/sms?phone=" + phone).openStream()) {
            String code = new String(in.readAllBytes(), UTF_8);
            return code.isEmpty() ? null : code;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 设定app/updateinfo给出的版本号(测试换成更新或更旧的版本); 经代理, 理由同smsCode */
    public static void setVersion(String versionNum) {
        try (InputStream in = new URL("http://backend.stub/v1.0/version?num=" + versionNum).openStream()) {
            in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        Object res;
        try {
            URI u = ex.getRequestURI();
            String host = u.getHost() != null ? u.getHost() : ex.getRequestHeaders().getFirst("Host");
            synchronized (StubBackend.class) {
                res = images.get(u.getPath());
                if (res == null) {
                    Handler h = routes.get(host.split("[.:]")[0].toLowerCase() + u.getPath().toLowerCase());
                    if (h == null)
                        throw new Fail(404, "接口不存在");
                    res = h.handle(new Req(ex));
                } else
                    type = "image/png";
            }
        } catch (Fail f) {
            status = f.code == 404 ? 404 : 400;
            res = obj("code", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            res = obj("code", 500, "msg", String.valueOf(e));
        }
        byte[] out = res instanceof byte[] ? (byte[]) res : JSON.toJSONString(res,
                (PropertyFilter) (o, name, v) -> !name.startsWith("$"), SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static void on(String host, String path, Handler h) {
        routes.put((host + "/v1.0/" + path).toLowerCase(), h);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    /** 参数表, 键不分大小写; 空串和"null"都当作没有 */
    static class P {
        final Map<String, Object> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        P(Map<?, ?> src) {
            if (src != null)
                src.forEach((k, v) -> m.put(String.valueOf(k), v));
        }

        String s(String k) {
            Object v = m.get(k);
            String t = v == null ? null : v.toString().trim();
            return t == null || t.isEmpty() || t.equals("null") ? null : t;
        }

        double d(String k) {
            String t = s(k);
            try {
                return t == null ? 0 : Double.parseDouble(t);
            } catch (NumberFormatException e) {
                throw fail(k + "格式不正确");
            }
        }

        int i(String k, int def) {
            return s(k) == null ? def : (int) d(k);
        }

        int i(String k) {
            return i(k, 0);
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k));
        }

        JSONArray arr(String k) {
            Object v = m.get(k);
            if (v instanceof List)
                return new JSONArray((List<Object>) v);
            String t = s(k);
            return t == null ? new JSONArray() : JSON.parseArray(t);
        }

        List<P> objs(String k) {
            List<P> l = new ArrayList<>();
            for (Object o : arr(k))
                l.add(new P((Map<?, ?>) o));
            return l;
        }
    }

    /** GET参数取自查询串, POST参数取自JSON体(不是JSON时按表单) */
    static class Req extends P {
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            super(null);
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            if (body.startsWith("{"))
                m.putAll(JSON.parseObject(body));
            else if (body.startsWith("["))
                m.put("null", JSON.parseArray(body));
            else
                form(body);
        }

        private void form(String q) {
            if (q == null || q.isEmpty())
                return;
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                m.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    // ---------------------------------------------------------------- 通用小工具

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2)
            o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONArray arr(Object... xs) {
        JSONArray a = new JSONArray();
        for (Object x : xs)
            a.add(x);
        return a;
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        if (a != null)
            for (Object o : a)
                l.add((JSONObject) o);
        return l;
    }

    static JSONObject ok(Object msg) {
        return obj("code", 200, "msg", String.valueOf(msg));
    }

    static int id() {
        return ++seq;
    }

    static JSONObject find(List<JSONObject> l, String key, Object v) {
        for (JSONObject o : l)
            if (String.valueOf(o.get(key)).equals(String.valueOf(v)))
                return o;
        return null;
    }

    static JSONObject need(List<JSONObject> l, String key, Object v, String msg) {
        JSONObject o = find(l, key, v);
        if (o == null)
            throw fail(msg);
        return o;
    }

    static boolean like(Object hay, String kw) {
        return kw == null || hay != null && hay.toString().toLowerCase().contains(kw.toLowerCase());
    }

    /** page从1开始, 越过末页给空表 */
    static <T> List<T> page(List<T> l, P r) {
        int n = r.i("pageNum", l.size()), from = (r.i("page", 1) - 1) * n;
        return n <= 0 || from < 0 || from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String time(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /** 存下Base64图片, 路径里带"T_"(认证上传按它拆分) */
    static String saveImage(String base64, String name) {
        if (base64 == null)
            return null;
        String path = "/upload/" + id() + "/T_" + (name == null ? "image.png" : name);
        images.put(path, Base64.getMimeDecoder().decode(base64));
        return path;
    }

    private static String png(String path, int rgb) {
        try {
            BufferedImage im = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics g = im.getGraphics();
            g.setColor(new Color(rgb));
            g.fillRect(0, 0, 120, 120);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            images.put(path, out.toByteArray());
            return path;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 地区的各级名称连起来, 如"广东省深圳市南山区"; 找不到为null */
    static String regionPath(JSONArray level, int id) {
        for (JSONObject r : list(level)) {
            if (r.getIntValue("id") == id)
                return r.getString("name");
            String sub = regionPath(r.getJSONArray("childlist"), id);
            if (sub != null)
                return r.getString("name") + sub;
        }
        return null;
    }

    // ---------------------------------------------------------------- 商品、库存、价格

    /** 订单行: 商品, 它的一个SKU, 数量 */
    record Line(JSONObject p, JSONObject s, int count) {
        String sku() {
            return code(p, s);
        }

        double price() {
            return s.getDoubleValue("SalePrice");
        }
    }

    /** 无规格商品的唯一SKU不带编码, 用商品编码 */
    static String code(JSONObject p, JSONObject s) {
        String c = s.getString("sku");
        return c == null || c.isEmpty() ? p.getString("ProductCode") : c;
    }

    static List<JSONObject> skus(JSONObject p) {
        return list(p.getJSONArray("SkuInfo"));
    }

    static Line line(String sku, int count) {
        for (JSONObject p : products)
            for (JSONObject s : skus(p))
                if (code(p, s).equals(sku))
                    return new Line(p, s, count);
        throw fail("商品不存在：" + sku);
    }

    static List<Line> lines(P r, String key) {
        List<Line> l = new ArrayList<>();
        for (P x : r.objs(key))
            l.add(line(x.s("sku"), x.i("count")));
        return l;
    }

    /** depot<0时为各仓合计 */
    static int stock(JSONObject p, String code, int depot) {
        JSONObject st = p.getJSONObject("$stock").getJSONObject(code);
        int n = 0;
        if (st != null)
            for (Map.Entry<String, Object> e : st.entrySet())
                if (depot < 0 || e.getKey().equals(String.valueOf(depot)))
                    n += ((Number) e.getValue()).intValue();
        return n;
    }

    static void addStock(JSONObject p, String code, int depot, int delta) {
        JSONObject all = p.getJSONObject("$stock"), st = all.getJSONObject(code);
        if (st == null)
            all.put(code, st = new JSONObject());
        st.put(String.valueOf(depot), st.getIntValue(String.valueOf(depot)) + delta);
    }

    static String pic(JSONObject p) {
        JSONArray imgs = p.getJSONArray("ImageInfo");
        return imgs.isEmpty() ? null : imgs.getJSONObject(0).getString("Image");
    }

    /** SKU的规格值, 如"红,M" */
    static String attrs(JSONObject s) {
        List<String> l = new ArrayList<>();
        for (JSONObject v : list(s.getJSONArray("skuItem")))
            l.add(v.getString("valueStr"));
        return String.join(",", l);
    }

    /** 分销端看到的商品(ProductInfo): skuData的键是规格值id用逗号连起来 */
    static JSONObject dhView(JSONObject p, int depot) {
        JSONObject skuData = new JSONObject(true);
        JSONArray props = new JSONArray();
        List<Object> seen = new ArrayList<>();
        int total = 0;
        for (JSONObject s : skus(p)) {
            int n = stock(p, code(p, s), depot);
            total += n;
            if (!p.getBooleanValue("hasSku"))
                continue;
            List<String> ids = new ArrayList<>();
            for (JSONObject v : list(s.getJSONArray("skuItem"))) {
                ids.add(v.getString("valueId"));
                if (!seen.contains(v.get("valueId"))) {
                    seen.add(v.get("valueId"));
                    props.add(obj("id", v.get("valueId"), "value", v.get("valueStr")));
                }
            }
            skuData.put(String.join(",", ids), obj("count", n, "price", s.get("SalePrice"), "sku", code(p, s)));
        }
        List<JSONObject> ss = skus(p);
        return obj("id", p.get("ProductId"), "name", p.get("ProductName"), "code", p.get("ProductCode"), "pic", pic(p),
                "saleprice", ss.isEmpty() ? 0 : ss.get(0).get("SalePrice"), "brandName", p.get("BrandName"),
                "hasSKU", p.getBooleanValue("hasSku"), "sku", p.get("ProductCode"), "stockcount", total, "hasStock", total > 0,
                "productProperty", props, "skuData", skuData);
    }

    /** 每行按客户等级适用的批发规则定价: 0打折(百分比) 1每件减价 2固定价; 一个商品只用第一条达到门槛的规则 */
    static double[] prices(JSONObject customer, List<Line> lines) {
        double[] pr = new double[lines.size()];
        boolean[] done = new boolean[lines.size()];
        for (int i = 0; i < pr.length; i++)
            pr[i] = lines.get(i).price();
        int rank = customer == null ? 0 : customer.getIntValue("UserRankId");
        for (JSONObject rule : rules) {
            JSONArray ranks = rule.getJSONArray("RankItem");
            if (!rule.getBooleanValue("Status") || !ranks.isEmpty() && !ranks.contains(rank))
                continue;
            Map<Object, List<Integer>> groups = new LinkedHashMap<>();
            for (int i = 0; i < pr.length; i++) {
                Object pid = lines.get(i).p().get("ProductId");
                if (!done[i] && rule.getJSONArray("$products").contains(pid))
                    groups.computeIfAbsent(rule.getIntValue("RuleMode") == 1 ? "all" : pid, k -> new ArrayList<>()).add(i);
            }
            for (List<Integer> g : groups.values()) {
                double measure = 0;
                for (int i : g)
                    measure += rule.getIntValue("RuleUnit") == 0 ? lines.get(i).count() : lines.get(i).count() * pr[i];
                JSONObject best = null;
                for (JSONObject it : list(rule.getJSONArray("RuleItem")))
                    if (it.getIntValue("UnitValue") <= measure && (best == null || it.getIntValue("UnitValue") > best.getIntValue("UnitValue")))
                        best = it;
                if (best != null)
                    for (int i : g) {
                        done[i] = true;
                        double rate = best.getDoubleValue("RateValue");
                        pr[i] = r2(best.getIntValue("ItemType") == 0 ? pr[i] * rate / 100 : best.getIntValue("ItemType") == 1 ? Math.max(0, pr[i] - rate) : rate);
                    }
            }
        }
        return pr;
    }

    /** 首重Weight克内收Price, 超出部分每AddWeight克加AddPrice */
    static double freight(JSONObject st, List<Line> lines) {
        double w = 0, f = st.getDoubleValue("Price");
        for (Line l : lines)
            w += l.count() * l.s().getDoubleValue("Weight");
        int first = st.getIntValue("Weight"), add = st.getIntValue("AddWeight");
        if (w > first && add > 0)
            f += Math.ceil((w - first) / add) * st.getDoubleValue("AddPrice");
        return r2(f);
    }

    /** 下单: 库存不足时以1500失败, msg为[{sku,stockcount}]; 成功则扣库存, 待发货及以后的单带发货单($ship 0待发货 2已发货) */
    static JSONObject makeOrder(int depot, JSONObject cust, JSONObject addr, JSONObject st, List<Line> lines, double coupon,
                                int status, String source, String time) {
        if (lines.isEmpty())
            throw fail("请选择商品");
        JSONArray shortage = new JSONArray();
        for (Line l : lines)
            if (stock(l.p(), l.sku(), depot) < l.count())
                shortage.add(obj("sku", l.sku(), "stockcount", stock(l.p(), l.sku(), depot)));
        if (!shortage.isEmpty())
            throw new Fail(1500, shortage.toJSONString());
        double[] pr = prices(cust, lines);
        double amount = 0, ruled = 0;
        int count = 0;
        Map<Object, JSONObject> byProduct = new LinkedHashMap<>();
        for (int i = 0; i < pr.length; i++) {
            Line l = lines.get(i);
            addStock(l.p(), l.sku(), depot, -l.count());
            amount += l.count() * l.price();
            ruled += l.count() * pr[i];
            count += l.count();
            byProduct.computeIfAbsent(l.p().get("ProductId"), k -> obj("id", k, "name", l.p().get("ProductName"), "pic", pic(l.p()), "buyitem", new JSONArray()))
                    .getJSONArray("buyitem").add(obj("shopCarColorKey", attrs(l.s()), "saleprice", pr[i], "number", l.count()));
        }
        double freight = freight(st, lines), discount = r2(amount - ruled + coupon), total = r2(amount + freight - discount);
        int id = id();
        JSONObject o = obj("orderId", id, "orderCode", "SO" + time.substring(0, 10).replace("-", "") + id, "mainStatus", status,
                "source", source, "buyerId", cust.get("UserId"), "buyerName", cust.get("CustomerName"), "time", time, "productcount", count, "allprice", total, "productAmount", r2(amount), "freight", freight,
                "address_info", obj("name", addr.get("ShipName"), "phone", addr.get("CelPhone"), "addressArea", addr.get("RegionAddress"), "areaDetail", addr.get("Address")),
                "payment_info", obj("productprice", r2(amount), "freightAdjusted", freight, "discountAdjusted", discount, "orderprice", total),
                "productlist", new JSONArray(new ArrayList<>(byProduct.values())));
        if (status >= 5 && status <= 9)
            o.put("$ship", status >= 8 ? 2 : 0);
        orders.add(o);
        return o;
    }

    // ---------------------------------------------------------------- 初始数据

    static JSONObject product(int id, String name, String code, int typeId, String brand, String category, int weight, String img, int rgb,
                              Object[][] skuRows) {
        JSONObject type = find(types, "typeId", typeId);
        JSONArray skuInfo = new JSONArray(), attrInfo = new JSONArray();
        for (Object[] row : skuRows) {
            JSONArray items = new JSONArray();
            for (int k = 3; k < row.length; k++)
                for (JSONObject a : list(type.getJSONArray("$attrs")))
                    for (JSONObject v : list(a.getJSONArray("attributeValues")))
                        if (v.getIntValue("valueId") == (Integer) row[k])
                            items.add(obj("valueId", row[k], "valueStr", v.get("valueStr"), "attributeid", a.get("attributeId")));
            skuInfo.add(obj("Weight", weight, "CostPrice", r2((Double) row[1] * 0.6), "SalePrice", row[1], "sku", row[0], "skuItem", items));
        }
        if (skuRows[0].length > 3)
            for (JSONObject a : list(type.getJSONArray("$attrs")))
                attrInfo.add(obj("attributeId", a.get("attributeId"), "attributeName", a.get("attributeName"), "attributeValues", a.get("attributeValues")));
        JSONObject p = obj("ProductId", id, "ProductName", name, "ProductCode", code, "CategoryId", arr(typeId), "CategoryName", arr(category),
                "BrandId", List.of("优品", "清泉", "果园").indexOf(brand) + 1, "BrandName", brand, "hasSku", skuRows[0].length > 3, "typeId", typeId, "typeName", type.get("typeName"),
                "attributeInfoList", attrInfo, "MarketPrice", r2((Double) skuRows[0][1] * 1.2), "Unit", "件", "DisplaySequence", id, "SaleStatus", true,
                "ImageInfo", arr(obj("ImageName", img, "Image", png("/img/" + img, rgb), "Thumbnail", "/img/" + img)), "SkuInfo", skuInfo, "$stock", new JSONObject());
        for (Object[] row : skuRows) {
            String c = row[0] == null ? code : (String) row[0];
            addStock(p, c, 1, (Integer) row[2]);
            addStock(p, c, 2, (Integer) row[2] / 5);
        }
        products.add(p);
        return p;
    }

    private static void seed() {
        config.putAll(obj("isAuthentication", true, "terms", "<p>欢迎使用本平台。注册即表示您同意遵守平台的服务条款与隐私政策。</p>",
                "update", obj("versionNum", "0.0.1", "versionDesc", "修复已知问题|优化订单列表的加载", "versionUrl", "app/download/YS56SAAS.apk", "isEnforce", false)));
        enterprises.add(obj("enterpriseId", 1, "name", "示例商贸有限公司", "status", 1, "$code", "E1", "$regName", "示例商贸有限公司"));
        users.add(obj("userId", 1, "userName", PHONE, "$password", PASSWORD, "trueName", "张三", "userHead", png("/img/head1.png", 0x3F8EFC),
                "balance", 1280.5, "enterpriseId", 1, "enterpriseStr", "E1", "userCode", "U1"));

        depots.add(obj("id", 1, "name", "总仓", "isDefault", true));
        depots.add(obj("id", 2, "name", "深圳仓", "isDefault", false));
        depots.add(obj("id", 3, "name", "广州仓", "isDefault", false));
        payTypes.add(obj("id", 1, "name", "货到付款"));
        payTypes.add(obj("id", 2, "name", "银行转账"));
        payTypes.add(obj("id", 3, "name", "预存款支付"));
        companies.add(obj("ComName", "顺丰速运"));
        companies.add(obj("ComName", "圆通速递"));
        companies.add(obj("ComName", "中通快递"));
        shipTypes.add(obj("ModeId", 1, "Name", "快递配送", "ExpressCompanyName", "顺丰速运", "Weight", 1000, "AddWeight", 500, "Price", 10.0, "AddPrice", 5.0, "Description", "首重1kg"));
        shipTypes.add(obj("ModeId", 2, "Name", "物流配送", "ExpressCompanyName", "圆通速递", "Weight", 5000, "AddWeight", 1000, "Price", 20.0, "AddPrice", 3.0, "Description", "大件物流"));
        regions.add(obj("id", 1, "name", "广东省", "childlist", arr(
                obj("id", 11, "name", "深圳市", "childlist", arr(obj("id", 111, "name", "南山区", "childlist", arr()), obj("id", 112, "name", "福田区", "childlist", arr()))),
                obj("id", 12, "name", "广州市", "childlist", arr(obj("id", 121, "name", "天河区", "childlist", arr()), obj("id", 122, "name", "越秀区", "childlist", arr()))))));
        regions.add(obj("id", 2, "name", "浙江省", "childlist", arr(
                obj("id", 21, "name", "杭州市", "childlist", arr(obj("id", 211, "name", "西湖区", "childlist", arr()))))));

        types.add(obj("typeId", 1, "typeName", "服装", "$attrs", arr(
                obj("attributeId", 1, "attributeName", "颜色", "attributeValues", arr(obj("valueId", 1, "valueStr", "红"), obj("valueId", 2, "valueStr", "蓝"), obj("valueId", 3, "valueStr", "黑"))),
                obj("attributeId", 2, "attributeName", "尺码", "attributeValues", arr(obj("valueId", 4, "valueStr", "M"), obj("valueId", 5, "valueStr", "L"), obj("valueId", 6, "valueStr", "XL"))))));
        types.add(obj("typeId", 2, "typeName", "食品", "$attrs", arr(
                obj("attributeId", 3, "attributeName", "规格", "attributeValues", arr(obj("valueId", 7, "valueStr", "500g"), obj("valueId", 8, "valueStr", "1kg"))))));
        // 行: sku, 售价, 总仓库存(深圳仓为其1/5), 规格值id...
        product(1, "纯棉T恤", "TX001", 1, "优品", "服装", 200, "p1.png", 0xE53935, new Object[][]{
                {"TX001-RM", 59.0, 50, 1, 4}, {"TX001-RL", 59.0, 50, 1, 5}, {"TX001-BM", 62.0, 50, 2, 4}, {"TX001-BL", 62.0, 50, 2, 5}});
        product(2, "牛仔裤", "NZ002", 1, "优品", "服装", 600, "p2.png", 0x1E88E5, new Object[][]{
                {"NZ002-KL", 129.0, 20, 3, 5}, {"NZ002-KXL", 129.0, 5, 3, 6}});
        product(3, "矿泉水", "KS003", 2, "清泉", "食品", 550, "p3.png", 0x43A047, new Object[][]{{null, 2.5, 200}});
        product(4, "坚果礼盒", "JG004", 2, "果园", "食品", 1200, "p4.png", 0xFB8C00, new Object[][]{{null, 88.0, 3}});

        ranks.add(obj("key", 1, "value", "普通会员", "rankId", 1, "name", "普通会员"));
        ranks.add(obj("key", 2, "value", "银牌会员", "rankId", 2, "name", "银牌会员"));
        ranks.add(obj("key", 3, "value", "金牌会员", "rankId", 3, "name", "金牌会员"));
        tags.add(obj("tagId", 1, "name", "批发商", "tagName", "批发商"));
        tags.add(obj("tagId", 2, "name", "零售商", "tagName", "零售商"));
        tags.add(obj("tagId", 3, "name", "VIP", "tagName", "VIP"));
        customer(101, "李四商行", "李四", "13900000001", true, 2, "1,3", 111, "科技园1号");
        customer(102, "王五超市", "王五", "13900000002", true, 1, "2", 121, "天河路8号");
        customer(103, "赵六批发部", "赵六", "13900000003", false, 3, "1", 211, "文三路66号");
        address(101, "李四", "13900000001", 111, "科技园1号");
        address(101, "李四仓库", "13900000011", 112, "福田路2号");
        address(102, "王五", "13900000002", 121, "天河路8号");
        address(103, "赵六", "13900000003", 211, "文三路66号");

        rules.add(obj("RuleId", 1, "RuleName", "银牌会员满10件9折", "Status", true, "RuleMode", 0, "RuleUnit", 0, "CreatedUserID", 1,
                "RuleItem", arr(obj("ItemId", 1, "RuleId", 1, "ItemType", 0, "UnitValue", 10, "RateValue", 90)), "RankItem", arr(2), "$products", arr(1, 2)));
        adSlots.add(obj("id", 1, "name", "首页轮播", "isOne", false, "advertisement", arr(
                obj("id", 1, "image", png("/img/banner1.png", 0x8E24AA), "url", ""),
                obj("id", 2, "image", png("/img/banner2.png", 0x00897B), "url", "http://h5.shop.example/MSAAS/product"))));
        adSlots.add(obj("id", 2, "name", "活动广告", "isOne", true, "advertisement", arr(obj("id", 3, "image", png("/img/banner3.png", 0xF4511E), "url", ""))));
        suppliers.add(obj("supplierId", 1, "name", "广州服装厂", "contact", "陈经理", "telPhone", "020-88886666"));
        suppliers.add(obj("supplierId", 2, "name", "华南食品批发", "contact", "林经理", "telPhone", "0755-66668888"));
        purchases.add(obj("OrderId", 1, "OrderCode", "PO" + time(2).substring(0, 10).replace("-", "") + "1", "Status", 0, "DepotId", 1, "DepotName", "总仓",
                "SupplierId", 1, "SupplierName", "广州服装厂", "SuppTelPhone", "020-88886666", "CostAmount", 708.0, "Amount", 700.0,
                "BusinessDate", time(2).substring(0, 10), "CreateTrueName", PHONE, "Remark", "补货", "Items", arr(
                        obj("ProductId", 1, "ProductCode", "TX001", "Name", "纯棉T恤", "Sku", "TX001-RM", "Quantity", 20, "CostPrice", 35.4, "Attributes", arr("红", "M")))));

        // 更早的已完成订单, 让订单列表满一页(15条)后还能翻页
        for (int d = 21; d >= 10; d--) {
            JSONObject cust = customers.get(d % 3), p = find(products, "ProductId", 3);
            makeOrder(1, cust, find(addresses, "UserId", cust.get("UserId")), shipTypes.get(0),
                    List.of(new Line(p, skus(p).get(0), 1)), 0, 9, d % 2 == 0 ? "mall" : "pos", time(d));
        }
        int[][] seedOrders = {{101, 1, 5, 1}, {101, 1, 9, 9}, {102, 3, 8, 3}, {102, 1, 1, 0}, {103, 3, 3, 5}, {101, 2, 5, 0}};
        for (int[] so : seedOrders) {
            JSONObject cust = find(customers, "UserId", so[0]);
            JSONObject p = find(products, "ProductId", so[1]);
            makeOrder(1, cust, find(addresses, "UserId", so[0]), shipTypes.get(0),
                    List.of(new Line(p, skus(p).get(0), 2 + so[3])), 0, so[2], so[2] == 1 || so[2] == 9 ? "mall" : "pos", time(so[3]));
        }
    }

    private static void customer(int id, String name, String contact, String phone, boolean active, int rankId, String tagIds, int regionId, String address) {
        JSONObject rank = find(ranks, "rankId", rankId);
        customers.add(obj("UserId", id, "UserName", phone, "CustomerName", name, "TrueName", name, "Contact", contact, "Phone", phone,
                "Tel", phone, "Activity", active, "IsOpend", true, "UserStates", active ? "正常" : "冻结",
                "UserRankId", rankId, "UserRank", rank.get("name"), "Rank", rank.get("name"), "TagIds", tagIds, "Tags", DhApi.tagNames(tagIds),
                "RegionId", regionId, "Region", regionPath(regions, regionId), "Address", address, "Sales", "张三",
                "ApproveState", true, "Password", "", "ArtiPerson", contact, "TelPhone", "", "Fax", "", "EnteClassId", 1, "CompanyType", 1));
    }

    static JSONObject address(int userId, String name, String phone, int regionId, String detail) {
        JSONObject a = obj("ShippingId", id(), "UserId", userId, "ShipName", name, "CelPhone", phone, "TelPhone", "",
                "RegionId", regionId, "RegionAddress", regionPath(regions, regionId), "Address", detail,
                "isDefault", find(addresses, "UserId", userId) == null);
        addresses.add(a);
        return a;
    }
}
