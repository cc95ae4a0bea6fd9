package com.ys56.saas.jobs.h5;

import static com.ys56.saas.common.UrlConstant.API_URL_H5;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.cache.HomeViewCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.ui.custom.AddCustomActivity;
import com.ys56.saas.ui.custom.CustomManagerActivity;
import com.ys56.saas.ui.generation.GenerationShoppingcartActivity;
import com.ys56.saas.ui.my.AddressAddActivity;
import com.ys56.saas.ui.product.CategoryListActivity;
import com.ys56.saas.ui.product.ProductAddActivity;
import com.ys56.saas.ui.product.ProductDetailActivity;
import com.ys56.saas.ui.purchasing.PurchasingAddActivity;
import com.ys56.saas.ui.purchasing.PurchasingDetailActivity;
import com.ys56.saas.ui.user.LoginActivity;
import com.ys56.saas.utils.JudgeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** The H5 screens, their title items and the page-to-app protocol (system WebView under X5). */
@RunWith(RobolectricTestRunner.class)
public class H5PagesTest {

    private static WebView web(Activity a) {
        // Casting the widget's getView result gives the android.webkit.WebView, whose shadow
        // records loads, headers, reloads and the clients.
        return (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webview)).getView();
    }

    private static ShadowWebView sw(Activity a) {
        return shadowOf(web(a));
    }

    /** The web view starts and finishes the page. */
    private static void page(Activity a, String path) {
        // Both callbacks are sent in order because the screens set their title items on page
        // finish. Settling lets posted UI work run.
        sw(a).getWebViewClient().onPageStarted(web(a), API_URL_H5 + path, null);
        sw(a).getWebViewClient().onPageFinished(web(a), API_URL_H5 + path);
        AppRun.settle();
    }

    /** The page follows a link. */
    private static void link(Activity a, String url) {
        // The return value is ignored; the tests check the screen's side effects instead.
        sw(a).getWebViewClient().shouldOverrideUrlLoading(web(a), url);
        AppRun.settle();
    }

    private static void tap(View v) {
        AppRun.wait(Duration.ofSeconds(1));
        v.performClick();
        AppRun.settle();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static <T extends Activity> T open(Activity from, int id) {
        tap(from, id);
        return AppRun.next(from);
    }

    private static View find(View v, Predicate<View> p) {
        if (p.test(v))
            return v;
        // Pre-order, depth-first; the first match wins. The instanceof check in the loop condition
        // ends at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null)
                return f;
        }
        return null;
    }

    /** Taps the home "my applications" cell with this name. */
    private static <T extends Activity> T module(Activity main, String name) {
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.rv_myapplication);
        // Taps every cell whose texts contain the name; a name that matches nothing taps nothing
        // before AppRun.next is asked.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (find(rv.getChildAt(i), v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())) != null)
                tap(rv.getChildAt(i));
        return AppRun.next(main);
    }

    /** The screen loaded this H5 page with the user's headers. */
    private static void shows(Activity a, String path) {
        // The URL must match exactly, query included.
        assertEquals(API_URL_H5 + path, sw(a).getLastLoadedUrl());
        Map<String, String> h = sw(a).getLastAdditionalHttpHeaders();
        UserInfo u = UserCacheManager.getInstance().getUserInfo();
        // Both headers come from the cached user, so the test fails if a screen loads without them
        // or while logged out.
        assertEquals(u.getEnterpriseStr(), h.get("YSWL_SAAS_EnterpriseID"));
        assertEquals(u.getUserCode(), h.get("YSWL_SAAS_UserName"));
    }

    private static Intent started(Activity a, Class<?> type) {
        // Each call takes the next started intent from the queue, so checks must follow the start
        // order. An empty queue yields null and fails here.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the one that started it, as Android would. */
    private static Intent back(Activity host, Activity done) {
        // The done screen must already be finishing; add.finish() in listAndPick exists for this.
        assertTrue(done.isFinishing());
        shadowOf(host).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppRun.settle();
        // Returned so callers can read the extras the picker sent back.
        return shadowOf(done).getResultIntent();
    }

    /** The page's customer and supplier picks: the first row of each picker comes back into the page. */
    private static void picks(Activity host, String customerLink) {
        link(host, customerLink);
        Activity picker = AppRun.next(host);
        // The first RecyclerView in the picker's window, then its first laid-out row.
        tap(((ViewGroup) find(picker.getWindow().getDecorView(), v -> v instanceof RecyclerView)).getChildAt(0));
        CustomInfo c = (CustomInfo) back(host, picker).getSerializableExtra("custom");
        // A customer pick reloads the host with the customer's id and name in the query, and a
        // supplier pick does the same on the next line.
        shows(host, "BI/UserOrder?userId=" + c.getUserId() + "&userName=" + c.getCustomerName());
        link(host, "ys56://SelectSupplier");
        picker = AppRun.next(host);
        tap(((ViewGroup) find(picker.getWindow().getDecorView(), v -> v instanceof RecyclerView)).getChildAt(0));
        SupplierInfo s = (SupplierInfo) back(host, picker).getSerializableExtra("supplierinfo");
        shows(host, "PurchaseOrder/Filter?id=" + s.getSupplierId() + "&name=" + s.getName());
    }

    @Test
    public void productList() {
        Activity list = open(module(AppRun.loggedIn(), "基础资料"), R.id.tv_productinfo_productlist);
        shows(list, "product");
        page(list, "product");
        assertTrue(shown(list, R.id.iv_title_create));
        assertEquals("更多", text(list, R.id.tv_title_righttext));
        tap(list, R.id.iv_title_create);
        Intent add = started(list, ProductAddActivity.class);
        // The number after = becomes the pid extra, here 7.
        link(list, "ys56://ProductDetail=7");
        assertEquals(7, started(list, ProductDetailActivity.class).getIntExtra("pid", 0));
        link(list, "ys56://ProductAdd");
        started(list, ProductAddActivity.class);
        tap(list, R.id.tv_title_righttext);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_productlist_title_category));
        started(list, CategoryListActivity.class);
        // Result code 1 from the add screen reloads the list once.
        shadowOf(list).receiveResult(add, 1, null);
        assertEquals(1, sw(list).getReloadInvocations());
    }

    /** A category or brand list and its create page; the pick from the product form, its create screen, the pick link and result. */
    private static void listAndPick(Consumer<Activity> listStart, String list, String addPage, int row, int field, String proto) {
        Activity main = AppRun.loggedIn();
        listStart.accept(main);
        Activity shown = AppRun.next(main);
        shows(shown, list + "?type=Show");
        page(shown, list + "?type=Show");
        tap(shown, R.id.iv_title_create);
        shows(shown, addPage);
        // The form is opened for a result from main, so the pick's result flows back through the
        // form.
        ActivityManager.productAddStartForResult(main);
        Activity form = AppRun.next(main);
        Activity pick = open(form, row);
        shows(pick, list + "?type=App");
        page(pick, list + "?type=App");
        Activity add = open(pick, R.id.iv_title_create);
        shows(add, addPage + "?type=App");
        add.finish();
        back(pick, add);
        assertEquals(1, sw(pick).getReloadInvocations());
        link(pick, "ys56://" + proto + "?id=5&name=%E6%BD%AE%E7%89%8C");
        back(form, pick);
        assertEquals("潮牌", text(form, field));
    }

    @Test
    public void categories() {
        listAndPick(ActivityManager::categoryListStart, "Product/CategoriesList", "Product/AddCategories", R.id.ll_productinfo_classify, R.id.tv_productinfo_classify, "SelectCategories");
    }

    @Test
    public void brands() {
        listAndPick(ActivityManager::brandListStart, "Product/BrandList", "Product/AddBrand", R.id.ll_productinfo_brand, R.id.tv_productinfo_brand, "SelectBrand");
    }

    @Test
    public void upAndDownAndWeChatMenu() {
        Activity booking = module(AppRun.loggedIn(), "订货商城");
        Activity updown = open(booking, R.id.tv_bookingmanager_commodityupanddown);
        shows(updown, "product/list");
        page(updown, "product/list");
        tap(updown, R.id.iv_title_search);
        // The search icon runs page JavaScript through loadUrl instead of starting a screen.
        assertEquals("javascript:upDownSearch()", sw(updown).getLastLoadedUrl());
        shows(open(booking, R.id.tv_bookingmanager_publicmenusetting), "WeChat/Index");
    }

    @Test
    public void purchaseOrdersAndStock() {
        Activity pss = module(AppRun.loggedIn(), "进销存");
        Activity po = open(pss, R.id.tv_purchasesellstock_purchasing);
        shows(po, "PurchaseOrder/Index");
        page(po, "PurchaseOrder/Index");
        tap(po, R.id.iv_title_create);
        Intent add = started(po, PurchasingAddActivity.class);
        link(po, "ys56://PurchaseAdd");
        started(po, PurchasingAddActivity.class);
        link(po, "ys56://PurchaseDetail?id=1");
        Intent detail = started(po, PurchasingDetailActivity.class);
        assertEquals(1, detail.getIntExtra("orderid", 0));
        // Result 0 from the add screen does not reload, and result 1 from the detail screen does,
        // so the count is 1 and not 2.
        shadowOf(po).receiveResult(add, 0, null);
        shadowOf(po).receiveResult(detail, 1, null);
        assertEquals(1, sw(po).getReloadInvocations());
        shows(open(pss, R.id.tv_purchasesellstock_stocksearch), "Stock/Index");
    }

    @Test
    public void suppliers() {
        Activity s = open(module(AppRun.loggedIn(), "基础资料"), R.id.tv_wmsinfo_suppliermanager);
        shows(s, "Supplier/Index");
        page(s, "Supplier/Index");
        tap(s, R.id.iv_title_create);
        shows(s, "Supplier/AddSupplier");
        page(s, "Supplier/AddSupplier");
        assertEquals("保存", text(s, R.id.tv_title_righttext));
        tap(s, R.id.tv_title_righttext);
        assertEquals("javascript:AddSupplier()", sw(s).getLastLoadedUrl());
        // Following the edit link loads it in the same screen, with headers, and the next line
        // checks that.
        link(s, API_URL_H5 + "Supplier/EditSupplier?id=1");
        shows(s, "Supplier/EditSupplier?id=1");
        page(s, "Supplier/EditSupplier?id=1");
        assertEquals("编辑", text(s, R.id.tv_title_righttext));
        // On the edit page the right item toggles. Its first tap calls EditSupplier(true) and
        // shows the save labels, and the second calls EditSupplier(false) and restores the detail
        // labels.
        tap(s, R.id.tv_title_righttext);
        assertEquals("javascript:EditSupplier(true)", sw(s).getLastLoadedUrl());
        assertEquals("编辑供应商保存", text(s, R.id.tv_title_name) + text(s, R.id.tv_title_righttext));
        tap(s, R.id.tv_title_righttext);
        assertEquals("javascript:EditSupplier(false)", sw(s).getLastLoadedUrl());
        assertEquals("供应商详情编辑", text(s, R.id.tv_title_name) + text(s, R.id.tv_title_righttext));
    }

    @Test
    public void addSupplierFromPicker() {
        Activity main = AppRun.loggedIn();
        ActivityManager.selectSupplierStartForResult(main);
        Activity add = open(AppRun.next(main), R.id.iv_title_create);
        shows(add, "Supplier/AddSupplier");
        page(add, "Supplier/AddSupplier");
        tap(add, R.id.tv_title_righttext);
        assertEquals("javascript:AddSupplier()", sw(add).getLastLoadedUrl());
        // Reaching the supplier index after adding from the picker closes the add screen with
        // result 1 instead of loading the index.
        link(add, API_URL_H5 + "Supplier/Index");
        assertTrue(add.isFinishing());
        assertEquals(1, shadowOf(add).getResultCode());
    }

    @Test
    public void reportsTab() {
        Activity main = AppRun.loggedIn();
        tap(main, R.id.rl_bottom_report);
        shows(main, "BI");
        page(main, "BI");
        // The report tab sits inside main, so its title bar has no back button.
        assertFalse(shown(main, R.id.iv_title_back));
        shows(open(main, R.id.tv_title_righttext), "BI/SeeReport");
        // The number after = becomes the customid extra.
        link(main, "ys56://GenOrder=101");
        assertEquals(101, started(main, GenerationShoppingcartActivity.class).getIntExtra("customid", 0));
        link(main, "ys56://ProductDetail=7");
        assertEquals(7, started(main, ProductDetailActivity.class).getIntExtra("pid", 0));
        link(main, "ys56://ProductAdd");
        started(main, ProductAddActivity.class);
        link(main, "ys56://CustomerList");
        shows(main, "crm/Index");
        picks(main, "ys56://SelectCusotmer");
    }

    @Test
    public void protocolOnScreens() {
        Activity stock = open(module(AppRun.loggedIn(), "进销存"), R.id.tv_purchasesellstock_stocksearch);
        picks(stock, "ys56://SelectCustomer");
        // This link closes the hosting screen.
        link(stock, "ys56://finish");
        assertTrue(stock.isFinishing());
    }

    @Test
    public void warehouseBasisAndConfig() {
        Activity main = AppRun.loggedIn();
        // This module's cell opens the web screen directly, so module's result is checked at once.
        shows(module(main, "云仓储"), "Usercenter/GoPc");
        Activity basis = module(main, "基础资料");
        tap(basis, R.id.tv_productinfo_addproduct);
        started(basis, ProductAddActivity.class);
        shows(open(basis, R.id.tv_configmanager_configcenter), "Config/Add?type=add");
    }

    @Test
    public void myCentreScreens() {
        Activity main = AppRun.loggedIn();
        tap(main, R.id.rl_bottom_mycenter);
        Activity fin = open(main, R.id.rl_mycenter_financialmanagement);
        shows(open(fin, R.id.rl_financialmanagement_recharge), "Financial/RechargeIndex");
        shows(open(fin, R.id.rl_financialmanagement_ordermanager), "Financial/applicationorder");
        shows(open(main, R.id.rl_mycenter_myapplication), "System/ApplicationManager");
    }

    @Test
    public void bannerOpensUniversalWebView() {
        Activity main = AppRun.loggedIn();
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.rpv_banner)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++)
            tap(pager.getChildAt(i));
        String url = null;
        for (BannerInfo b : HomeViewCacheManager.getInstance().getBannerList())
            if (url == null && !JudgeUtil.isStringEmpty(b.getUrl()))
                url = b.getUrl();
        assertEquals(url, sw(AppRun.next(main)).getLastLoadedUrl());
    }

    @Test
    public void loginRedirectLogsOut() {
        Activity main = AppRun.loggedIn();
        ActivityManager.groupByStart(main);
        Activity page = AppRun.next(main);
        // A redirect to the login page logs out: a toast, the login screen, and cleared cached
        // user info.
        link(page, API_URL_H5 + "Account/Login?ReturnUrl=x");
        assertEquals("登录过期，请重新登录！", ShadowToast.getTextOfLatestToast());
        started(page, LoginActivity.class);
        assertNull(UserCacheManager.getInstance().getUserInfo());
    }

    @Test
    public void fileChooserResultReachesPage() {
        Activity main = AppRun.loggedIn();
        ActivityManager.seeReportStart(main);
        // The file chooser is tested both on a separate report screen and on main's report tab.
        chooses(AppRun.next(main));
        tap(main, R.id.rl_bottom_report);
        chooses(main);
    }

    private static void chooses(Activity a) {
        // One-element holder because the lambda may only capture an effectively final variable.
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> cb = v -> got[0] = v;
        sw(a).getWebChromeClient().onShowFileChooser(web(a), cb, null);
        // The screen starts a chooser for a result and wraps a GET_CONTENT intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri uri = Uri.parse("content://media/external/images/1");
        // RESULT_OK with a data URI must reach the page callback as a one-element array.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        assertArrayEquals(new Uri[]{uri}, got[0]);
    }

    @Test
    public void screensByStartOnly() throws ReflectiveOperationException {
        Activity main = AppRun.loggedIn();
        ActivityManager.groupByStart(main);
        shows(AppRun.next(main), "System/groupbuy");
        Activity addr = AppRun.start(new Intent(main, AddressAddActivity.class).putExtra("customid", 101));
        // The customid extra, 101, appears as UserId in the page query.
        shows(addr, "User/SetAddress?type=app&UserId=101");
        page(addr, "User/SetAddress?type=app&UserId=101");
        tap(addr, R.id.tv_title_righttext);
        assertEquals("javascript:SaveAddress()", sw(addr).getLastLoadedUrl());
        Activity crm = AppRun.start(new Intent(main, CustomManagerActivity.class));
        shows(crm, "crm/Index");
        page(crm, "crm/Index");
        tap(crm, R.id.iv_title_create);
        started(crm, AddCustomActivity.class);
        // Calls the bridge the screen registered under ys56 by reflection, as the page script
        // would. setAccessible lets the call through whatever the access of the bridge's class.
        Object js = sw(crm).getJavascriptInterface("ys56");
        Method m = js.getClass().getMethod("toGenerationOrderActivity", int.class);
        m.setAccessible(true);
        m.invoke(js, 101);
        started(crm, GenerationShoppingcartActivity.class);
    }
}
