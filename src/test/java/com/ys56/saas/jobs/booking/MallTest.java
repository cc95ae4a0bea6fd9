/*
 * Works through the ordering-mall screens from the home screen after login: the menu, wholesale
 * rules and their products, banner pictures and shipping modes. The tall h1500dp screen lets the
 * lists lay out more rows as child views, which row and texts read. Each screen is reached by a
 * tap and AppRun.next. When a screen finishes, back passes its result code and intent to the
 * caller the way Android would. Screens the test does not build, such as the category and brand
 * pages, the gallery and crop, are answered with receiveResult.
 */
package com.ys56.saas.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.ui.booking.BannerManagerActivity;
import com.ys56.saas.ui.booking.PublicMenuSettingActivity;
import com.ys56.saas.ui.booking.ShippingSettingActivity;
import com.ys56.saas.ui.booking.WholeSaleManagerActivity;
import com.ys56.saas.ui.product.ProductUpAndDownListActivity;
import com.ys56.saas.ui.product.SelectBrandActivity;
import com.ys56.saas.ui.product.SelectCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 订货商城: 菜单、批发规则及其商品、广告图、配送设置, 都从登录后首页的"订货商城"走起 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MallTest {

    @Test
    public void mallMenuOpensItsFiveScreensAndPromptsForTheRest() {
        // Only the started intent's class is checked for these five entries; no activity is built.
        Activity mall = mall();
        int[] open = {R.id.tv_bookingmanager_bannermanager, R.id.tv_bookingmanager_commodityupanddown,
                R.id.tv_bookingmanager_shippingsettings, R.id.tv_bookingmanager_wholesalemanager, R.id.tv_bookingmanager_publicmenusetting};
        Class<?>[] screens = {BannerManagerActivity.class, ProductUpAndDownListActivity.class, ShippingSettingActivity.class,
                WholeSaleManagerActivity.class, PublicMenuSettingActivity.class};
        for (int i = 0; i < open.length; i++) {
            tap(mall, open[i]);
            assertEquals(screens[i].getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        }
        for (int id : new int[]{R.id.tv_bookingmanager_basicinfo, R.id.tv_bookingmanager_productrecommend, R.id.tv_bookingmanager_vippricemanager,
                R.id.tv_bookingmanager_groupbuymanager, R.id.tv_bookingmanager_flashsale, R.id.tv_bookingmanager_morepromotion,
                R.id.tv_bookingmanager_couponmanager, R.id.tv_bookingmanager_templatesettings, R.id.tv_bookingmanager_interfacesetting}) {
            // Resetting the toasts makes each tap prove its own toast; otherwise the text left by
            // the previous tap would pass.
            ShadowToast.reset();
            tap(mall, id);
            assertEquals("功能正在开发中，请耐心等待！", toast());
            // getNextStartedActivity removes the intent it returns, so null here means this tap
            // started nothing.
            assertNull(shadowOf(mall).getNextStartedActivity());
        }
    }

    @Test
    public void ruleIsAddedThenShownThenEdited() {
        Activity rules = mall(R.id.tv_bookingmanager_wholesalemanager);
        tap(rules, R.id.btn_wholesalemanager_add);
        Activity add = AppRun.next(rules);
        View ranks = add.findViewById(R.id.rv_wholesaleadd_rank);
        // The rank list offers the three member levels.
        assertEquals(l("普通会员", "银牌会员", "金牌会员"), texts(ranks));
        type(add, R.id.et_wholesaleadd_name, "金牌满百减五");
        // Turns the state on, picks unit price, total mode and the reduce privilege, and adds a
        // second privilege row so that index 1 exists.
        for (int id : new int[]{R.id.tb_wholesaleadd_state, R.id.rb_wholesaleadd_unit_price, R.id.rb_wholesaleadd_way_total,
                R.id.rb_wholesaleadd_privilegerule_reduce, R.id.tv_wholesaleadd_privilegerule_add})
            tap(add, id);
        privilege(add, R.id.lll_wholesaleadd_privilegerule, 0, "100", "5");
        privilege(add, R.id.lll_wholesaleadd_privilegerule, 1, "200", "12");
        tap(find(ranks, "金牌会员"));
        tap(add, R.id.btn_wholesaleadd_save);
        // Passes the add screen's result back so the rule list reloads and shows the new rule.
        back(rules, add);

        tap(row(rules, "金牌满百减五"));
        Activity detail = AppRun.next(rules);
        // Each privilege row appears as a sentence built from its threshold and value, here 100
        // with 5 and 200 with 12.
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(l("金牌满百减五", "启用", "金额", "商品总计",
                "减价", "金额满100时，金额减5", "金额满200时，金额减12", "金牌会员")));

        tap(detail, R.id.tv_title_righttext);
        Activity edit = AppRun.next(detail);
        assertEquals("金牌满百减五", text(edit, R.id.et_wholesaleedit_name));
        assertTrue(((Checkable) find(edit.findViewById(R.id.rv_wholesaleedit_rank), "金牌会员")).isChecked());
        type(edit, R.id.et_wholesaleedit_name, "金牌满百定价");
        // Switching to fixed price keeps the thresholds and values but changes the wording of each
        // line, as the check after back shows.
        tap(edit, R.id.rb_wholesaleedit_privilegerule_fixedprice);
        tap(edit, R.id.tv_title_righttext);
        back(detail, edit);
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(l("金牌满百定价", "固定价",
                "金额满100时，每件减5", "金额满200时，每件减12")));

        tap(detail, R.id.iv_title_back);
        back(rules, detail);
        // Back on the list, the new name replaces the old one rather than adding a row.
        List<String> names = texts(rules, R.id.tv_wholesalemanager_name);
        assertTrue(names.contains("金牌满百定价"));
        assertFalse(names.contains("金牌满百减五"));
    }

    @Test
    public void ruleFormsRejectAMissingNameOrPrivilege() {
        Activity rules = mall(R.id.tv_bookingmanager_wholesalemanager);
        tap(rules, R.id.btn_wholesalemanager_add);
        Activity add = AppRun.next(rules);
        tap(add, R.id.btn_wholesaleadd_save);
        assertEquals("请输入规则名称！", toast());
        type(add, R.id.et_wholesaleadd_name, "无优惠");
        tap(add, R.id.btn_wholesaleadd_save);
        assertEquals("请设置优惠规则！", toast());
        assertFalse(add.isFinishing());

        // This rule is already in the list when the test starts.
        tap(row(rules, "银牌会员满10件9折"));
        Activity detail = AppRun.next(rules);
        tap(detail, R.id.tv_title_righttext);
        Activity edit = AppRun.next(detail);
        type(edit, R.id.et_wholesaleedit_name, "");
        tap(edit, R.id.tv_title_righttext);
        assertEquals("请输入规则名称！", toast());
        type(edit, R.id.et_wholesaleedit_name, "无优惠");
        // Deletes the first privilege row; the refusal that follows shows the form has none left.
        tap(((ViewGroup) edit.findViewById(R.id.lll_wholesaleedit_privilegerule)).getChildAt(0).findViewById(R.id.iv_privilegerule_delete));
        tap(edit, R.id.tv_title_righttext);
        assertEquals("请设置优惠规则！", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void ruleListSearchesAndDeletesTheSelectedRules() {
        Activity rules = mall(R.id.tv_bookingmanager_wholesalemanager);
        addRule(rules, "待删规则甲");
        addRule(rules, "待删规则乙");
        // The keyword matches both new rules and nothing else.
        type(rules, R.id.et_wholesalemanager_search, "待删");
        tap(rules, R.id.iv_wholesalemanager_search);
        assertEquals(l("待删规则甲", "待删规则乙"), texts(rules, R.id.tv_wholesalemanager_name));

        // The right-hand title switches the list into delete mode, and the add button relabels
        // itself.
        tap(rules, R.id.tv_title_righttext);
        assertEquals("删除批发规则", text(rules, R.id.btn_wholesalemanager_add));
        tap(rules, R.id.btn_wholesalemanager_add);
        // Deleting with no row selected is refused.
        assertEquals("请选择批发规则！", toast());
        tap(row(rules, "待删规则甲"));
        tap(rules, R.id.btn_wholesalemanager_add);
        // After the delete the title goes back to edit mode.
        assertEquals("编辑", text(rules, R.id.tv_title_righttext));
        // Searching again with the same keyword shows only the rule that remains.
        tap(rules, R.id.iv_wholesalemanager_search);
        assertEquals(l("待删规则乙"), texts(rules, R.id.tv_wholesalemanager_name));
    }

    @Test
    public void productsAreAddedToARuleSearchedDeletedAndCleared() {
        Activity rules = mall(R.id.tv_bookingmanager_wholesalemanager);
        addRule(rules, "商品规则");
        // The set-product link inside the row opens that rule's product list.
        tap(row(rules, "商品规则").findViewById(R.id.tv_wholesalemanager_settingproduct));
        Activity products = AppRun.next(rules);
        tap(products, R.id.btn_wholesaleselectproduct_add);
        Activity all = AppRun.next(products);
        assertEquals(l("纯棉T恤", "牛仔裤", "矿泉水", "坚果礼盒"), texts(all, R.id.tv_wholesaleallproduct_name));
        tap(all, R.id.btn_wholesaleallproduct_add);
        assertEquals("请选择商品！", toast());
        tap(row(all, "纯棉T恤"));
        tap(row(all, "矿泉水"));
        tap(all, R.id.btn_wholesaleallproduct_add);
        back(products, all);
        assertEquals(l("纯棉T恤", "矿泉水"), texts(products, R.id.tv_wholesaleselectproduct_name));

        type(products, R.id.et_wholesaleselectproduct_search, "矿泉");
        tap(products, R.id.iv_wholesaleselectproduct_search);
        assertEquals(l("矿泉水"), texts(products, R.id.tv_wholesaleselectproduct_name));
        // Deleting while filtered leaves the view empty; clearing the search shows the product
        // that remains.
        tap(row(products, "矿泉水").findViewById(R.id.iv_wholesaleselectproduct_delete));
        assertEquals(l(), texts(products, R.id.tv_wholesaleselectproduct_name));
        type(products, R.id.et_wholesaleselectproduct_search, "");
        tap(products, R.id.iv_wholesaleselectproduct_search);
        assertEquals(l("纯棉T恤"), texts(products, R.id.tv_wholesaleselectproduct_name));
        // The right-hand title clears every product from the rule.
        tap(products, R.id.tv_title_righttext);
        assertEquals(l(), texts(products, R.id.tv_wholesaleselectproduct_name));
    }

    @Test
    public void filterHandsNameCategoryAndBrandBackToTheList() {
        Activity rules = mall(R.id.tv_bookingmanager_wholesalemanager);
        tap(row(rules, "银牌会员满10件9折").findViewById(R.id.tv_wholesalemanager_settingproduct));
        Activity products = AppRun.next(rules);
        tap(products, R.id.btn_wholesaleselectproduct_add);
        Activity all = AppRun.next(products);
        tap(all, R.id.tv_wholesaleallproduct_search_filter);
        Activity filter = AppRun.next(all);
        tap(filter, R.id.ll_wholesaleproductsearch_category);
        // The picker screens are not built; their answers arrive as results carrying the id and
        // name extras.
        picked(filter, SelectCategoryActivity.class, new Intent().putExtra("categoryid", 2).putExtra("categoryname", "食品"));
        tap(filter, R.id.ll_wholesaleproductsearch_brand);
        picked(filter, SelectBrandActivity.class, new Intent().putExtra("brandid", 3).putExtra("brandname", "果园"));
        assertEquals("食品", text(filter, R.id.tv_wholesaleproductsearch_category));
        assertEquals("果园", text(filter, R.id.tv_wholesaleproductsearch_brand));
        type(filter, R.id.et_wholesaleproductsearch_name, "礼盒");
        tap(filter, R.id.btn_wholesaleproductsearch_search);
        // The filter hands its choices back in the result intent. back passes them to the
        // all-products list, which then shows only the matching product.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("礼盒", result.getStringExtra("productname"));
        assertEquals(2, result.getIntExtra("categoryid", -1));
        assertEquals(3, result.getIntExtra("brandid", -1));
        back(all, filter);
        assertEquals(l("坚果礼盒"), texts(all, R.id.tv_wholesaleallproduct_name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerPicturesAreAddedReplacedDeletedAndSaved() throws IOException {
        Activity banners = mall(R.id.tv_bookingmanager_bannermanager);
        // This banner starts enabled with one picture.
        tap(row(banners, "活动广告"));
        Activity detail = AppRun.next(banners);
        assertEquals("活动广告", text(detail, R.id.tv_bannerdetail_name));
        assertTrue(((Checkable) detail.findViewById(R.id.tb_bannerdetail_state)).isChecked());
        assertEquals(1, pictures(detail).size());
        // Four more pictures make five, the limit, so the next add tap is refused and starts
        // nothing.
        for (int color : new int[]{0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00}) {
            tap(detail, R.id.tv_bannerdetail_pic_add);
            pick(detail, color);
        }
        tap(detail, R.id.tv_bannerdetail_pic_add);
        assertEquals("图片不能超过5张", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        ListView list = detail.findViewById(R.id.lv_bannerdetail);
        // Deletes the second picture (red), then replaces the first by tapping it and picking
        // magenta. That leaves magenta, green, blue and yellow, the order checked below.
        tap(list.getChildAt(1).findViewById(R.id.iv_bannerdetail_delete));
        tap(list.getChildAt(0).findViewById(R.id.iv_bannerdetail_pic));
        pick(detail, 0xFF00FF);
        // Switches the state off, which the reopened detail must show.
        tap(detail, R.id.tb_bannerdetail_state);
        tap(detail, R.id.btn_bannerdetail_save);
        assertEquals("保存成功", toast());
        assertTrue(detail.isFinishing());

        tap(row(banners, "活动广告"));
        Activity again = AppRun.next(banners);
        assertFalse(((Checkable) again.findViewById(R.id.tb_bannerdetail_state)).isChecked());
        int[] colors = {0xFF00FF, 0x00FF00, 0x0000FF, 0xFFFF00};
        List<BannerInfo> shown = pictures(again);
        assertEquals(colors.length, shown.size());
        for (int i = 0; i < colors.length; i++) {
            Bitmap b = shown.get(i).getBitmap();
            // The centre pixel is compared channel by channel at shifts 0, 8 and 16 (blue, green,
            // red), each within 24. Alpha is not compared.
            int pixel = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            for (int shift = 0; shift < 24; shift += 8)
                assertEquals(colors[i] >> shift & 0xFF, pixel >> shift & 0xFF, 24);
        }
    }

    @Test
    public void shippingModeIsAddedAndEdited() {
        Activity list = mall(R.id.tv_bookingmanager_shippingsettings);
        tap(list, R.id.iv_title_create);
        Activity edit = AppRun.next(list);
        assertEquals("新增配送方式", text(edit, R.id.tv_title_name));
        // Save checks the shipping name first, then the logistics company.
        tap(edit, R.id.btn_editshipping_save);
        assertEquals("请输入配送方式！", toast());
        type(edit, R.id.et_editshipping_shipway, "同城急送");
        tap(edit, R.id.btn_editshipping_save);
        assertEquals("请选择物流公司", toast());
        tap(edit, R.id.ll_editshipping_logisticscompany);
        Activity companies = AppRun.next(edit);
        tap(row(companies, "中通快递"));
        back(edit, companies);
        assertEquals("中通快递", text(edit, R.id.tv_editshipping_logisticscompany));
        // Weights are in grams and prices in yuan; the list shows them as 2000g and ￥8.00, with
        // two decimals.
        type(edit, R.id.et_editshipping_startweight, "2000");
        type(edit, R.id.et_editshipping_addweight, "500");
        type(edit, R.id.et_editshipping_startprice, "8");
        type(edit, R.id.et_editshipping_addprice, "2");
        tap(edit, R.id.btn_editshipping_save);
        back(list, edit);
        assertTrue(texts(row(list, "同城急送")).containsAll(l("2000g", "￥8.00", "500g", "￥2.00")));

        tap(row(list, "同城急送"));
        // A tap on a row opens the same form in view mode with a different title; saving there
        // updates the row, so 9.5 shows as ￥9.50.
        Activity view = AppRun.next(list);
        assertEquals("查看配送方式", text(view, R.id.tv_title_name));
        assertEquals("中通快递", text(view, R.id.tv_editshipping_logisticscompany));
        type(view, R.id.et_editshipping_startprice, "9.5");
        tap(view, R.id.btn_editshipping_save);
        back(list, view);
        assertTrue(texts(row(list, "同城急送")).contains("￥9.50"));
    }

    /** 登录后点首页"我的应用"里的订货商城 */
    private static Activity mall() {
        // loggedIn ends on the home screen, where the mall entry is found by its text in the
        // my-application list.
        Activity main = AppRun.loggedIn();
        tap(row(main.findViewById(R.id.rv_myapplication), "订货商城"));
        return AppRun.next(main);
    }

    /**
     * Goes one tap further from the mall menu to the screen for the given entry.
     */
    private static Activity mall(int entry) {
        Activity mall = mall();
        tap(mall, entry);
        return AppRun.next(mall);
    }

    /** 加一条只有名称和一行优惠的规则, 回到规则表 */
    private static void addRule(Activity rules, String name) {
        tap(rules, R.id.btn_wholesalemanager_add);
        Activity add = AppRun.next(rules);
        type(add, R.id.et_wholesaleadd_name, name);
        privilege(add, R.id.lll_wholesaleadd_privilegerule, 0, "10", "95");
        tap(add, R.id.btn_wholesaleadd_save);
        back(rules, add);
    }

    /**
     * Takes the row at the given index of the privilege container and fills its threshold and
     * value fields.
     */
    private static void privilege(Activity form, int list, int index, String unit, String value) {
        View row = ((ViewGroup) form.findViewById(list)).getChildAt(index);
        ((EditText) row.findViewById(R.id.et_privilegerule_unit)).setText(unit);
        ((EditText) row.findViewById(R.id.et_privilegerule_value)).setText(value);
    }

    /** 选择页(H5)选中后交回的结果 */
    private static void picked(Activity screen, Class<?> picker, Intent data) {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        // Result code 1 is RESULT_FIRST_USER, not RESULT_OK.
        shadowOf(screen).receiveResult(started, 1, data);
        AppRun.settle();
    }

    /** 经 SelectPicManager 从相册选一张纯色图并按它要的比例尺寸裁剪, 把它的结果交回启动它的页面 */
    private static void pick(Activity screen, int color) throws IOException {
        // The tap started SelectPicManager. The test answers its ACTION_PICK with a content URI
        // that streams an 800x600 PNG. The picker then asks for a crop at aspect 210:100 and
        // output 375x180; the test writes a 375x180 PNG to the crop's output path, answers
        // RESULT_OK with no data, and back relays the picker's result.
        Activity picker = AppRun.next(screen);
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The colour in the URI keeps each picture's URI distinct.
        Uri image = Uri.parse("content://media/external/images/media/" + color);
        shadowOf(picker.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png(color, 800, 600)));
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));
        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(Arrays.asList(210, 100, 375, 180), Arrays.asList(crop.getIntExtra("aspectX", 0), crop.getIntExtra("aspectY", 0),
                crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0)));
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(png(color, 375, 180));
        }
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, null);
        back(screen, picker);
    }

    private static byte[] png(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ORing in 0xFF000000 makes the colour opaque, so 0x00FF00 becomes 0xFF00FF00.
        bitmap.eraseColor(0xFF000000 | color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Reads the adapter's items rather than its child views, so pictures that are not laid out are
     * counted too.
     */
    private static List<BannerInfo> pictures(Activity detail) {
        ListView list = detail.findViewById(R.id.lv_bannerdetail);
        List<BannerInfo> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            l.add((BannerInfo) list.getAdapter().getItem(i));
        return l;
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        AppRun.wait(Duration.ofSeconds(1));
        // performClick is false when no click listener ran. A Checkable is still accepted because
        // the click toggles it; any other view without a listener fails the test.
        assertTrue(v.performClick() || v instanceof Checkable);
        AppRun.settle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** 被启动的页面结束后, 把它的结果交回启动它的页面 */
    private static void back(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        // The callee's own starting intent identifies the request the caller made, so the result
        // reaches the matching handler.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppRun.settle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> l(String... s) {
        return Arrays.asList(s);
    }

    /** 列表里含该文字的那一行 */
    private static View row(Activity a, String text) {
        // Looks in the list with id rv_baselist.
        return row(a.findViewById(R.id.rv_baselist), text);
    }

    private static View row(View list, String text) {
        View v = find(list, text);
        // Climbs from the matching text view up to the list's direct child, which is the row. If
        // no view has the text, find returns null and this line throws NullPointerException.
        while (v.getParent() != list)
            v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        // Matches the whole text exactly, depth first, and returns the first hit in child order.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null)
                return r;
        }
        return null;
    }

    /** 可见的文字, 按出现顺序 */
    private static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        // Hidden views are skipped along with their children; the rest are collected in tree
        // order.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView)
            l.add(((TextView) v).getText().toString());
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    /** 列表各行里某个id的文字 */
    private static List<String> texts(Activity a, int id) {
        // Gives one entry per laid-out row that holds the id; rows without that view are skipped.
        ViewGroup list = a.findViewById(R.id.rv_baselist);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(id) != null)
                l.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return l;
    }
}
