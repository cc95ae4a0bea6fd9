/*
 * Robolectric tests for purchase orders, supplier picking and the purchase-sell-stock menu, along
 * with UI and HTTP helpers that DeliveryTest also uses. Screens are reached by starting an
 * activity (by a tap or through ActivityManager) and then taking it with next(). A finished
 * screen's result code and a parcelled copy of its intent are fed back to its caller with back().
 * Each click waits, performs the click and then settles. Backend state is seeded and read back
 * with http(): newOrder() writes a purchase order, and stock() reads depot stock from the product
 * spec sheet. scan() stands in for the camera by answering the scan request with a barcode result.
 */
package com.ys56.saas.jobs.purchase;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.ui.delivery.DeliveryManagementActivity;
import com.ys56.saas.ui.other.CustomScanActivity;
import com.ys56.saas.ui.purchasing.PurchasingActivity;
import com.ys56.saas.ui.stock.StockActivity;
import com.ys56.saas.ui.supplier.SupplierAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/** Purchase-sell-stock menu and purchase orders. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void menuOpensPurchasingSellingAndStock() {
        Activity menu = menu();
        tap(menu, "采购入库");
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the tap just before it.
        assertEquals(PurchasingActivity.class.getName(), started(menu));
        tap(menu, "销售出库");
        assertEquals(DeliveryManagementActivity.class.getName(), started(menu));
        tap(menu, "库存查询");
        assertEquals(StockActivity.class.getName(), started(menu));
    }

    @Test
    public void createOrderFromPickedAndScannedProducts() {
        Activity add = add(purchasing());
        assertEquals("总仓", text(add, R.id.tv_purchasingadd_depot));
        click(add, R.id.ll_purchasingadd_supplier);
        Activity suppliers = next(add);
        tap(suppliers, "华南食品批发");
        // The supplier reaches the form only through this handed-back result, so the supplier text
        // is checked after back(), not before.
        back(add, suppliers);
        assertEquals("华南食品批发", text(add, R.id.tv_purchasingadd_supplier));
        click(add, R.id.fl_purchasingadd_operate_add);
        Activity select = next(add);
        tap(select, "矿泉水");
        Activity sheet = next(select);
        // Two presses on the sheet give the two KS003 units that appear later as KS003x2.
        click(sheet, R.id.iv_selectproductnum_add);
        click(sheet, R.id.iv_selectproductnum_add);
        click(sheet, R.id.tv_productdetail_confirm);
        back(select, sheet);
        click(select, R.id.tv_selectproduct_confirm);
        back(add, select);
        scan(add, R.id.fl_purchasingadd_operate_scan, "TX001-BL");
        assertTrue(has(add, "纯棉T恤") && has(add, "62.00"));
        // Two picked waters plus one scanned T-shirt make the count 3, and the purchase price
        // 67.00 is the total before any adjustment.
        assertEquals("3|67.00", text(add, R.id.tv_purchasingadd_bottom_num, R.id.et_purchasingadd_purchaseprice));
        // The adjusted price 60 becomes the order amount while the purchase price stays 67, which
        // is why the stored order shows CostAmount 67.0 and Amount 60.0.
        type(add, R.id.et_purchasingadd_adjustprice, "60");
        type(add, R.id.et_purchasingadd_other_remark, "月初补货");
        assertEquals("60.00", text(add, R.id.tv_purchasingadd_bottom_price));
        click(add, R.id.tv_purchasingadd_confirm);
        assertEquals(1, shadowOf(add).getResultCode());
        // Reads back the purchase order the stub backend recorded from the form's submit.
        JSONObject po = JSON.parseObject(http("http://backend.stub/v1.0/purchase", null));
        assertEquals("华南食品批发|总仓|67.0|60.0|月初补货|" + text(add, R.id.tv_purchasingadd_other_date), String.join("|", po.getString("SupplierName"),
                po.getString("DepotName"), po.getString("CostAmount"), po.getString("Amount"), po.getString("Remark"), po.getString("BusinessDate")));
        // The lines are sorted before comparing, so the order of items in the request doesn't
        // matter.
        assertEquals("[KS003x2, TX001-BLx1]", po.getJSONArray("Items").stream()
                .map(o -> ((JSONObject) o).getString("Sku") + "x" + ((JSONObject) o).get("Quantity")).sorted().toList().toString());
    }

    @Test
    public void pickProductsBySearchAndSheet() {
        Activity add = add(purchasing());
        click(add, R.id.fl_purchasingadd_operate_add);
        Activity select = next(add);
        type(select, R.id.et_selectproduct_search, "T恤");
        click(select, R.id.tv_selectproduct_search);
        assertFalse(has(select, "矿泉水"));
        tap(select, "纯棉T恤");
        Activity sheet = next(select);
        click(sheet, R.id.iv_selectproductnum_add);
        // The count shown on the sheet is carried back to the select screen on confirm, and it
        // shows again when the same product is reopened.
        assertEquals("4", text(sheet, R.id.tv_productdetail_bottom_num));
        click(sheet, R.id.tv_productdetail_confirm);
        back(select, sheet);
        assertEquals("4", text(select, R.id.tv_selectproduct_bottom_num));
        tap(select, "纯棉T恤");
        sheet = next(select);
        assertEquals("4", text(sheet, R.id.tv_productdetail_bottom_num));
        // The refresh control clears the picked quantity, so confirming afterwards brings the
        // select screen's total back to 0.
        click(sheet, R.id.ll_productdetail_info_refresh);
        click(sheet, R.id.tv_productdetail_confirm);
        back(select, sheet);
        assertEquals("0", text(select, R.id.tv_selectproduct_bottom_num));
    }

    @Test
    public void checkOrderRaisesDepotStock() {
        Activity list = purchasing();
        // Stock is read before the order is seeded, so the difference measures only the effect of
        // checking it.
        int before = stock(list);
        int id = newOrder();
        Activity detail = detail(list, id);
        assertTrue(has(detail, "矿泉水") && has(detail, "华南食品批发") && has(detail, "总仓"));
        // The seeded order has 4 units at 2.0, which gives a purchase price of 8.00; its Amount of
        // 7 shows as both the adjusted price and the bottom price.
        assertEquals("4|8.00|7.00|7.00", text(detail, R.id.tv_purchasingdetail_bottom_num, R.id.et_purchasingdetail_purchaseprice,
                R.id.et_purchasingdetail_adjustprice, R.id.tv_purchasingdetail_bottom_price));
        click(detail, R.id.tv_purchasingdetail_confirm);
        assertEquals("审核成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(1, shadowOf(detail).getResultCode());
        // The detail is reopened to see the checked state, where both the check button and the
        // title's edit text are hidden.
        Activity again = detail(list, id);
        assertEquals(View.GONE, again.findViewById(R.id.tv_purchasingdetail_confirm).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_title_righttext).getVisibility());
        // The check must add exactly the seeded quantity of 4 to depot stock.
        assertEquals(before + 4, stock(list));
    }

    @Test
    public void editOrder() {
        Activity list = purchasing();
        Activity detail = detail(list, newOrder());
        click(detail, R.id.tv_title_righttext);
        Activity edit = next(detail);
        assertEquals(text(detail, R.id.tv_purchasingdetail_code), text(edit, R.id.tv_purchasingedit_code));
        assertEquals("华南食品批发|总仓|4", text(edit, R.id.tv_purchasingedit_supplier, R.id.tv_purchasingedit_depot, R.id.tv_purchasingedit_bottom_num));
        click(edit, R.id.ll_purchasingedit_supplier);
        Activity suppliers = next(edit);
        tap(suppliers, "广州服装厂");
        back(edit, suppliers);
        scan(edit, R.id.fl_purchasingedit_operate_scan, "KS003");
        scan(edit, R.id.fl_purchasingedit_operate_scan, "NZ002-KL");
        // Each scan adds one unit, so the two scans take the seeded count of 4 to 6.
        assertEquals("6", text(edit, R.id.tv_purchasingedit_bottom_num));
        click(edit, R.id.tv_purchasingedit_confirm);
        assertEquals(1, shadowOf(edit).getResultCode());
        back(detail, edit);
        assertTrue(has(detail, "广州服装厂") && has(detail, "牛仔裤"));
        assertEquals("6|139.00", text(detail, R.id.tv_purchasingdetail_bottom_num, R.id.et_purchasingdetail_purchaseprice));
        // Leaving the detail with the back arrow after an edit still reports result code 1 to the
        // list.
        click(detail, R.id.iv_title_back);
        assertEquals(1, shadowOf(detail).getResultCode());
    }

    @Test
    public void selectSupplierSearchesAndCreates() {
        Activity list = purchasing();
        // The supplier chooser is started directly from the list, without any form.
        ActivityManager.selectSupplierStartForResult(list);
        Activity suppliers = next(list);
        type(suppliers, R.id.et_selectsupplier_search, "服装");
        click(suppliers, R.id.tv_selectsupplier_search);
        assertFalse(has(suppliers, "华南食品批发"));
        click(suppliers, R.id.iv_title_create);
        // peekNextStartedActivity leaves the intent in place, so started() on the next line still
        // sees the same one.
        assertEquals("back_type_finish", shadowOf(suppliers).peekNextStartedActivity().getStringExtra("back_type"));
        assertEquals(SupplierAddActivity.class.getName(), started(suppliers));
        tap(suppliers, "广州服装厂");
        assertEquals("广州服装厂", ((SupplierInfo) shadowOf(suppliers).getResultIntent().getSerializableExtra("supplierinfo")).getName());
    }

    @Test
    public void addFormMessages() {
        Activity list = purchasing();
        // The form is opened while the depot list is empty, so no depot is preselected; the global
        // is set to null right after the form opens.
        GlobalVariable.depotInfoList = new ArrayList<>();
        Activity add = add(list);
        GlobalVariable.depotInfoList = null;
        click(add, R.id.fl_purchasingadd_operate_add);
        assertEquals("请先选择仓库！", ShadowToast.getTextOfLatestToast());
        // A code that matches no product gives a toast, and nothing is added.
        scan(add, R.id.fl_purchasingadd_operate_scan, "NO-SUCH-CODE");
        assertEquals("未找到商品", ShadowToast.getTextOfLatestToast());
        scan(add, R.id.fl_purchasingadd_operate_scan, "KS003");
        click(add, R.id.tv_purchasingadd_confirm);
        assertEquals("请选择仓库！", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_purchasingadd_depot);
        Activity depots = next(add);
        tap(depots, "深圳仓");
        back(add, depots);
        click(add, R.id.tv_purchasingadd_confirm);
        assertEquals("请选择供应商！", ShadowToast.getTextOfLatestToast());
        // Clearing the adjusted price shows the price message as soon as the text changes, and
        // confirming then fails on the amount.
        type(add, R.id.et_purchasingadd_adjustprice, "");
        assertEquals("请输入正确的价格！", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_purchasingadd_confirm);
        assertEquals("金额错误！", ShadowToast.getTextOfLatestToast());
        // Because every submit was rejected, the form stays open.
        assertFalse(add.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    static Activity menu() {
        // Each navigation starts from a fresh logged-in main screen and opens the
        // purchase-sell-stock menu from it.
        Activity main = AppRun.loggedIn();
        tap(main, "进销存");
        return next(main);
    }

    static Activity purchasing() {
        Activity menu = menu();
        tap(menu, "采购入库");
        return next(menu);
    }

    static Activity add(Activity list) {
        ActivityManager.purchasingAddStartForResult(list);
        return next(list);
    }

    static Activity detail(Activity list, int orderId) {
        ActivityManager.purchasingDetailStartForResult(list, orderId);
        return next(list);
    }

    /** 新采购单: 华南食品批发, 总仓, 矿泉水4件@2.0, 调整为7 */
    static int newOrder() {
        http("http://erpapi.shop.example/v1.0/purchaseorder/add", "{\"DepotId\":1,\"SupplierId\":2,\"BusinessDate\":\"2024-05-06\",\"Amount\":7,"
                + "\"Items\":[{\"sku\":\"KS003\",\"quantity\":4,\"costPrice\":2.0}]}");
        // The id of the new order is taken from the purchase record the stub backend holds.
        return JSON.parseObject(http("http://backend.stub/v1.0/purchase", null)).getIntValue("OrderId");
    }

    /** 总仓里矿泉水的库存, 读自采购选品的规格面板 */
    static int stock(Activity from) {
        // Depot id 1 and product id 3 choose the stock figure to read; the sheet's label is parsed
        // after its prefix is removed.
        DepotInfo depot = new DepotInfo();
        depot.setId(1);
        ProductInfo product = new ProductInfo();
        product.setId(3);
        ActivityManager.purchaseProductDetailStartForResult(from, depot, product);
        Activity sheet = next(from);
        return Integer.parseInt(text(sheet, R.id.tv_productattribute_stock).replace("库存：", ""));
    }

    /** 扫码: 库的CaptureManager给出的结果回到发起扫码的界面 */
    static void scan(Activity a, int scanId, String code) {
        click(a, scanId);
        // The request is only peeked, not taken, so the same intent can be matched when the scan
        // result is delivered.
        Intent request = shadowOf(a).peekNextStartedActivity();
        assertTrue(AppRun.next(a) instanceof CustomScanActivity);
        // CaptureManager.resultIntent builds the intent the scanning library would return, here
        // holding the code as a CODE_128 barcode.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null), null);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, parcel(result));
        AppRun.settle();
    }

    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    public static String http(String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Output is enabled only when there is a body, which makes HttpURLConnection send a
            // POST; with a null body the request is a GET.
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(UTF_8));
            }
            // The whole response is decoded as UTF-8, and an IOException is wrapped as unchecked
            // so callers need no throws clause.
            return new String(c.getInputStream().readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The texts of the views, joined by "|" */
    static String text(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids)
            b.append(b.length() > 0 ? "|" : "").append(((TextView) a.findViewById(id)).getText());
        return b.toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        // Each click is preceded by a one-second wait and followed by settle().
        AppRun.wait(Duration.ofSeconds(1));
        v.performClick();
        AppRun.settle();
    }

    /** Taps the visible text, as a finger would: the nearest view that takes clicks gets it. */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null)
            throw new AssertionError("no " + text);
        // A text view often has no listener of its own, so the click goes to the nearest ancestor
        // that has one.
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        click(v);
    }

    static boolean has(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    static View find(View v, String text) {
        // Views that are not VISIBLE are skipped with their whole subtree, so hidden pages and
        // gone buttons never match.
        if (v.getVisibility() != View.VISIBLE)
            return null;
        // Matching uses contentEquals on the whole text, not a substring, and the search is
        // depth-first, so the first match in child order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** Android hands intents over marshalled, so the receiver gets copies of the extras. */
    static Intent parcel(Intent i) {
        // A null intent passes through as null, which covers a callee that set no result data.
        return i == null ? null : AppRun.copy(i);
    }

    static <T extends Activity> T next(Activity from) {
        return AppRun.next(from);
    }

    /** Feeds the finished callee's result to its caller's onActivityResult. */
    static void back(Activity caller, Activity callee) {
        // The callee must already have called finish() before its result is handed back.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), parcel(shadowOf(callee).getResultIntent()));
        AppRun.settle();
    }
}
