/*
 * Robolectric tests for adding, editing and checking products, their specifications and groups,
 * and the product-list popup, all against the stub backend. Each test instance builds a fresh code
 * from the clock, so the names and codes it creates do not clash with data left by earlier runs.
 * The category, brand and photo pickers are never opened; their answers are handed back with
 * receiveResult, and back does the same for any finished screen. The click helper waits 600 ms
 * before and 100 ms after each tap. Dialogs are always read from the latest one shown.
 */
package com.ys56.saas.jobs.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ys56.lib.base.YSActivityManager;
import com.ys56.lib.common.Constants;
import com.ys56.lib.manager.camaremanager.SelectPicManager;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.ui.product.BrandListActivity;
import com.ys56.saas.ui.product.CategoryListActivity;
import com.ys56.saas.ui.product.ProductListActivity;
import com.ys56.saas.ui.product.SelectBrandActivity;
import com.ys56.saas.ui.product.SelectCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/** Products: list, detail, edit, add, specifications and the product-list popup. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    /**
     * nanoTime modulo 10^8 keeps at most 8 digits, e.g. 123456789012 gives "T56789012"; JUnit
     * makes a new instance per test, so each test gets its own.
     */
    private final String code = "T" + System.nanoTime() % 100000000;

    @Test
    public void addWithSkusAndPictureThenDetailShowsIt() throws IOException {
        Activity main = AppRun.loggedIn();
        click(row(main.findViewById(R.id.rv_common), "新增商品"));
        Activity add = AppRun.next(main);
        type(add, R.id.et_productinfo_name, "商品" + code);
        // Category 2 named 食品 and brand 2 named 清泉 come back as if the pickers had chosen them.
        pick(add, 2, "食品", 2, "清泉");
        redAndBlue(add);
        click(add.findViewById(R.id.ll_other_salespriceandcode));
        Activity sku = AppRun.next(add);
        ViewGroup rows = sku.findViewById(R.id.lll_productsku);
        eq("红", rows.getChildAt(0), R.id.tv_productsku_sku);
        eq("蓝", rows.getChildAt(1), R.id.tv_productsku_sku);
        // One price is set for both SKU rows at once, before each row gets its own code.
        setAllPrices("88.5");
        type(rows.getChildAt(0), R.id.et_productsku_code, code + "R");
        type(rows.getChildAt(1), R.id.et_productsku_code, code + "B");
        click(sku.findViewById(R.id.tv_title_righttext));
        back(add, sku);
        photo(add, true);
        click(add.findViewById(R.id.btn_productadd_save));
        // Save must set result code 1 and start the product list; that list is then started by
        // hand.
        assertEquals(1, shadowOf(add).getResultCode());
        Activity list = AppRun.start(started(add, ProductListActivity.class));

        // The detail is found by the red SKU's code, which must resolve to the new product.
        Activity detail = detail(list, code + "R");
        eq("商品" + code, detail, R.id.tv_productinfo_name);
        eq("食品", detail, R.id.tv_productinfo_classify);
        eq("清泉", detail, R.id.tv_productinfo_brand);
        eq("已开启", detail, R.id.tv_other_hassku);
        // The picture list holds the one saved photo.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_other)).getAdapter().getItemCount());
        click(detail.findViewById(R.id.ll_other_hassku));
        Activity look = AppRun.next(detail);
        eq("商品规格", look, R.id.tv_title_name);
        View blue = ((ViewGroup) look.findViewById(R.id.lll_productsku)).getChildAt(1);
        // The price shows with two decimals, and in view mode the code field takes no focus.
        eq("88.50", blue, R.id.et_productsku_saleprice);
        eq(code + "B", blue, R.id.et_productsku_code);
        assertFalse(blue.findViewById(R.id.et_productsku_code).isFocusable());
    }

    @Test
    public void editSavesAndCancelLeavesItAsItWas() throws IOException {
        Activity main = AppRun.loggedIn();
        click(row(main.findViewById(R.id.rv_common), "新增商品"));
        Activity add = AppRun.next(main);
        type(add, R.id.et_productinfo_name, "商品" + code);
        pick(add, 1, "服装", 1, "优品");
        type(add, R.id.et_other_salesprice, "12");
        type(add, R.id.et_other_code, code);
        click(add.findViewById(R.id.btn_productadd_save));
        // Here save leads straight to the list screen, which the next activity gives back.
        Activity list = AppRun.next(add);
        Activity detail = detail(list, code);
        eq("￥12.00", detail, R.id.tv_other_salesprice);
        click(detail.findViewById(R.id.tv_title_righttext));
        Activity edit = AppRun.next(detail);
        type(edit, R.id.et_productinfo_name, "改名" + code);
        type(edit, R.id.et_other_salesprice, "15");
        pick(edit, 2, "食品", 2, "清泉");
        photo(edit, true);
        click(edit.findViewById(R.id.tv_title_righttext));
        back(detail, edit);
        eq("改名" + code, detail, R.id.tv_productinfo_name);
        eq("￥15.00", detail, R.id.tv_other_salesprice);
        eq("食品", detail, R.id.tv_productinfo_classify);
        eq("清泉", detail, R.id.tv_productinfo_brand);
        eq(code, detail, R.id.tv_other_code);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_other)).getAdapter().getItemCount());

        click(detail.findViewById(R.id.tv_title_righttext));
        edit = AppRun.next(detail);
        // The cancel button on the left must leave the saved name unchanged, which the reopened
        // detail shows.
        type(edit, R.id.et_productinfo_name, "不要");
        click(edit.findViewById(R.id.tv_title_lefttext));
        back(detail, edit);
        eq("改名" + code, detail(list, code), R.id.tv_productinfo_name);
    }

    @Test
    public void addAndSkuFormMessages() throws IOException {
        Activity add = addScreen();
        View save = add.findViewById(R.id.btn_productadd_save);
        click(save);
        toast("请输入商品名称！");
        type(add, R.id.et_productinfo_name, "名称");
        click(save);
        toast("请选择分类！");
        pick(add, 2, "食品", 2, "清泉");
        click(save);
        toast("请输入销售价！");
        type(add, R.id.et_other_salesprice, "9");
        click(save);
        toast("请输入商品编号！");
        // With invalid image data refused, the unwritten none.png decodes to null, which raises
        // the failed-picture toast.
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
        photo(add, false);
        toast("获取图片失败！");
        redAndBlue(add);
        click(save);
        // Specifications are on but the SKU rows have no price or code yet, so save is refused.
        toast("请设置商品销售价/商品编码！");

        click(add.findViewById(R.id.ll_other_salespriceandcode));
        Activity sku = AppRun.next(add);
        ViewGroup rows = sku.findViewById(R.id.lll_productsku);
        View ok = sku.findViewById(R.id.tv_title_righttext);
        click(sku.findViewById(R.id.tv_productsku_top_setting));
        // An empty price and "1.2.3" are both refused, and the dialog stays open each time.
        assertTrue(input(R.id.et_productsku_setting, "").isShowing());
        toast("请输入销售价");
        assertTrue(input(R.id.et_productsku_setting, "1.2.3").isShowing());
        toast("请输入正确的价格！");
        dialog().dismiss();
        click(ok);
        // Validation stops at the first empty field, here row 0's price, before any code is
        // checked.
        assertEquals("销售价不能为空！", error(rows, 0, R.id.et_productsku_saleprice));
        setAllPrices("10");
        click(ok);
        assertEquals("商品编码不能为空！", error(rows, 0, R.id.et_productsku_code));
        type(rows.getChildAt(0), R.id.et_productsku_code, code);
        type(rows.getChildAt(1), R.id.et_productsku_code, code);
        click(ok);
        // Two rows with the same code flag the second row.
        assertEquals("商品编码重复！", error(rows, 1, R.id.et_productsku_code));
        // TX001-RM is a code already in the backend, so it is refused even though it is unique on
        // this screen.
        type(rows.getChildAt(1), R.id.et_productsku_code, "TX001-RM");
        click(ok);
        assertEquals("商品编码已存在！", error(rows, 1, R.id.et_productsku_code));
        assertFalse(sku.isFinishing() || add.isFinishing());
    }

    @Test
    public void specificationGroupSpecsAndValues() {
        Activity add = addScreen();
        click(add.findViewById(R.id.ll_other_hassku));
        Activity spec = AppRun.next(add);
        // Specifications must be switched on before the group row and specification grid can be
        // used.
        click(spec.findViewById(R.id.tb_productspecification_hassku));
        click(spec.findViewById(R.id.ll_productspecification_grouping));
        Activity group = AppRun.next(spec);
        newType(group, "分组" + code);
        // Tapping the new group in the list chooses it and finishes the group screen.
        click(row(group.findViewById(R.id.rv_baselist), "分组" + code));
        back(spec, group);
        eq("分组" + code, spec, R.id.tv_productspecification_grouping);

        // The empty-state add button opens the new-specification dialog that newAttribute then
        // fills.
        click(spec.findViewById(R.id.iv_productspecification_specification_empty_add));
        newAttribute(spec, R.id.iv_productspecification_specification_empty_add);
        click(find(spec.findViewById(R.id.gv_productspecafication_specification), "颜色"));
        View values = spec.findViewById(R.id.lll_productspecification_specificationvalue);
        click(shown(values, R.id.iv_productspecificationvaluecontent_spread));
        newValue();
        click(spec.findViewById(R.id.tv_title_righttext));
        // Saving with no value chosen is refused; choosing 绿 lets the screen finish with its
        // result.
        toast("至少选择一个规格值！");
        click(find(values, "绿"));
        click(spec.findViewById(R.id.tv_title_righttext));
        Intent result = shadowOf(spec).getResultIntent();
        assertTrue(result.getBooleanExtra("hassku", false));
        assertEquals("分组" + code, result.getStringExtra("typename"));
        // The extra is read with an unchecked cast to the list the screen put in it.
        ProductTypeInfo.AttributeInfo color = ((List<ProductTypeInfo.AttributeInfo>) result.getSerializableExtra("attributeinfolist")).get(0);
        assertEquals("颜色", color.getAttributeName());
        assertEquals(1, color.getAttributeValues().size());
        assertEquals("绿", color.getAttributeValues().get(0).getValueStr());
    }

    @Test
    public void listPopupTypeManagerAndAttributes() {
        Activity main = AppRun.loggedIn();
        ActivityManager.productManagerStart(main);
        Activity list = AppRun.next(main);
        // The category and brand entries are only checked for the screen they start; the type
        // entry is opened and used.
        popup(list, R.id.tv_productlist_title_category);
        started(list, CategoryListActivity.class);
        popup(list, R.id.tv_productlist_title_brand);
        started(list, BrandListActivity.class);
        popup(list, R.id.tv_productlist_title_type);
        Activity types = AppRun.next(list);
        RecyclerView rv = types.findViewById(R.id.rv_baselist);
        assertNotNull(row(rv, "食品"));
        newType(types, "类" + code);
        // The wait keeps the long click from counting as a repeat of the create tap.
        AppRun.wait(Duration.ofMillis(600));
        row(rv, "类" + code).performLongClick();
        assertEquals("编辑规格分组", title());
        // An empty name and an existing name are both refused, and the dialog stays open.
        assertTrue(input(R.id.et_dialog_edittype_name, "").isShowing());
        toast("名称不能为空！");
        assertTrue(input(R.id.et_dialog_edittype_name, "食品").isShowing());
        toast("名称已存在！");
        input(R.id.et_dialog_edittype_name, "改" + code);
        // After the rename, no row may keep the old name.
        assertNull(row(rv, "类" + code));

        click(row(rv, "改" + code));
        Activity attrs = AppRun.next(types);
        eq("改" + code, attrs, R.id.tv_title_name);
        click(attrs.findViewById(R.id.btn_producttypeedit_addattribute));
        newAttribute(attrs, R.id.btn_producttypeedit_addattribute);
        // The right title button switches the list to edit mode, after which it reads 完成.
        click(attrs.findViewById(R.id.tv_title_righttext));
        eq("完成", attrs, R.id.tv_title_righttext);
        rv = attrs.findViewById(R.id.rv_baselist);
        click(shown(rv, R.id.iv_producttypeattribute_spread));
        newValue();
        // Only 红's own delete icon is tapped, found as the first visible one inside that value
        // cell.
        click(shown(row(rv.findViewById(R.id.gv_producttypeattribute_attributevalue), "红"), R.id.iv_producttypeattributevalue_delete));
        assertNull(find(rv, "红"));
        assertNotNull(find(rv, "绿"));
        click(shown(rv, R.id.iv_producttypeattribute_delete));
        Dialog confirm = dialog();
        eq("删除规格将一同删除规格值，确认删除？", confirm, R.id.tv_warningcommon_message);
        // Deleting a specification asks first; confirming removes it along with its values.
        click(confirm.findViewById(R.id.tv_warningcommon_confirm));
        assertNull(find(rv, "颜色"));
    }

    private static void newType(Activity screen, String name) {
        click(screen.findViewById(R.id.iv_title_create));
        assertEquals("新增规格分组", title());
        // A name of a single space counts as empty.
        assertTrue(input(R.id.et_dialog_edittype_name, " ").isShowing());
        toast("请输入名称！");
        // 服装 already exists as a group, so it is refused.
        assertTrue(input(R.id.et_dialog_edittype_name, "服装").isShowing());
        toast("名称已存在！");
        input(R.id.et_dialog_edittype_name, name);
        assertNotNull(row(screen.findViewById(R.id.rv_baselist), name));
    }

    /**
     * The caller must already have opened the add dialog with opener; the same button then reopens
     * it to check that a repeated name is refused.
     */
    private static void newAttribute(Activity screen, int opener) {
        assertEquals("新增规格", title());
        assertTrue(input(R.id.et_dialog_addattribute_name, "").isShowing());
        toast("请输入规格名称！");
        // The values are space-separated, and 红 is typed twice.
        type(dialog(), R.id.et_dialog_addattribute_value, "红 蓝 红");
        input(R.id.et_dialog_addattribute_name, "颜色");
        click(screen.findViewById(opener));
        assertTrue(input(R.id.et_dialog_addattribute_name, "颜色").isShowing());
        toast("规格名称已存在！");
        dialog().dismiss();
    }

    private static void newValue() {
        assertEquals("新增规格值", title());
        assertTrue(input(R.id.et_dialog_addattributevalue_name, "").isShowing());
        toast("请输入规格值！");
        // One existing value rejects the whole entry, and the toast names that value.
        assertTrue(input(R.id.et_dialog_addattributevalue_name, "绿 红").isShowing());
        toast("规格值[红]已存在！");
        input(R.id.et_dialog_addattributevalue_name, "绿");
    }

    /**
     * Relies on the seed specification 颜色 offering 红 and 蓝; both are chosen and the result goes
     * back to caller.
     */
    private static void redAndBlue(Activity caller) {
        click(caller.findViewById(R.id.ll_other_hassku));
        Activity spec = AppRun.next(caller);
        click(spec.findViewById(R.id.tb_productspecification_hassku));
        click(find(spec.findViewById(R.id.gv_productspecafication_specification), "颜色"));
        View values = spec.findViewById(R.id.lll_productspecification_specificationvalue);
        click(find(values, "红"));
        click(find(values, "蓝"));
        click(spec.findViewById(R.id.tv_title_righttext));
        back(caller, spec);
    }

    /** Category and brand returned the way the H5 pickers return them. */
    private static void pick(Activity screen, int category, String categoryName, int brand, String brandName) {
        click(screen.findViewById(R.id.ll_productinfo_classify));
        // The select screens are only checked as started; result code 1 with id and name extras
        // stands for their answer.
        shadowOf(screen).receiveResult(started(screen, SelectCategoryActivity.class), 1, new Intent().putExtra("categoryid", category).putExtra("categoryname", categoryName));
        click(screen.findViewById(R.id.ll_productinfo_brand));
        shadowOf(screen).receiveResult(started(screen, SelectBrandActivity.class), 1, new Intent().putExtra("brandid", brand).putExtra("brandname", brandName));
        AppRun.settle();
    }

    private static void photo(Activity screen, boolean exists) throws IOException {
        click(((RecyclerView) screen.findViewById(R.id.rv_other)).getChildAt(0));
        Intent started = started(screen, SelectPicManager.class);
        // exists = false points at a file that is never written.
        File file = new File(screen.getCacheDir(), exists ? "photo.png" : "none.png");
        if (exists)
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 40 × 40 PNG is written so the screen has a real image to decode.
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        // The identifying extra is copied from the request so the screen can match this answer to
        // it.
        shadowOf(screen).receiveResult(started, Constants.RESULT_OK, new Intent().putExtra(Constants.KEY_PHOTOPATH, file.getPath())
                .putExtra(Constants.KEY_IDENTIFYING, started.getStringExtra(Constants.KEY_IDENTIFYING)));
        AppRun.settle();
    }

    private static Activity addScreen() {
        Activity main = AppRun.loggedIn();
        // The add screen is started for a result directly, without going through the home grid.
        ActivityManager.productAddStartForResult(main);
        return AppRun.next(main);
    }

    /** Opens the product holding this code as the H5 list's ProductDetail link does. */
    private static Activity detail(Activity list, String sku) {
        // The stub looks up the product by SKU code, and its id opens the detail as the list
        // would.
        try (InputStream in = new URL("http://dhapi.shop.example/v1.0/product/detail?sku=" + sku).openStream()) {
            ActivityManager.productDetailStartForResult(list, JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getIntValue("id"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Activity detail = AppRun.next(list);
        // The wait gives the detail time to load before callers read it.
        AppRun.wait(Duration.ofMillis(100));
        return detail;
    }

    private static void setAllPrices(String price) {
        // The SKU screen must be the top activity, since the setting button is looked up there.
        click(YSActivityManager.getInstance().getLastActivity().findViewById(R.id.tv_productsku_top_setting));
        assertEquals("统一设置", title());
        input(R.id.et_productsku_setting, price);
    }

    private static void popup(Activity list, int id) {
        click(list.findViewById(R.id.tv_title_righttext));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    private static Intent started(Activity screen, Class<?> type) {
        // The next started intent is consumed, so a second call sees the one after it.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void back(Activity caller, Activity screen) {
        // The screen must already be finishing; its result code and intent are taken from its
        // shadow.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.wait(Duration.ofMillis(100));
    }

    private static void click(View view) {
        // The gap before the tap keeps it from being dropped as a repeat; nothing settles
        // afterwards, only the 100 ms wait.
        AppRun.wait(Duration.ofMillis(600));
        view.performClick();
        AppRun.wait(Duration.ofMillis(100));
    }

    private static Dialog input(int id, String text) {
        // The dialog is returned so callers can check it is still showing after a refused entry.
        Dialog dialog = dialog();
        type(dialog, id, text);
        click(dialog.findViewById(R.id.tv_selectcommon_confirm));
        return dialog;
    }

    private static Dialog dialog() {
        // This is the latest dialog created, which can be one that has already closed.
        return ShadowDialog.getLatestDialog();
    }

    private static String title() {
        return text(dialog(), R.id.tv_selectcommon_title);
    }

    private static void toast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static View view(Object root, int id) {
        // Activity and Dialog search their own windows; anything else must be a View.
        return root instanceof Activity ? ((Activity) root).findViewById(id) : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static void type(Object root, int id, String text) {
        ((TextView) view(root, id)).setText(text);
    }

    private static String text(Object root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    private static void eq(String expected, Object root, int id) {
        assertEquals(expected, text(root, id));
    }

    private static String error(ViewGroup rows, int row, int id) {
        // String.valueOf turns a missing error into the text "null", so the assertion shows it
        // plainly.
        return String.valueOf(((EditText) rows.getChildAt(row).findViewById(id)).getError());
    }

    private static View find(View root, Predicate<View> match) {
        // The search is depth-first, checks a view before its children, and skips any subtree that
        // is not VISIBLE; it returns the first match or null.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View root, String text) {
        // Matches only the exact full text.
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static View shown(View root, int id) {
        // Unlike findViewById, this returns only a view that is visible along with all its
        // ancestors.
        return find(root, v -> v.getId() == id);
    }

    private static View row(ViewGroup list, String text) {
        // Returns the direct child of the list that holds the text, so callers can click or look
        // inside that whole cell.
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }
}
