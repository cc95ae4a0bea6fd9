package com.ys56.saas.jobs.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.ys56.saas.utils.SpecialUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/** Issue 20: products (P2-P8, P13 and the product-list popup). */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private final String code = "T" + System.nanoTime() % 100000000;

    @Before
    public void freshClock() {
        // Robolectric's clock restarts with every test, the app's click guard does not
        ReflectionHelpers.setStaticField(SpecialUtil.class, "sLastClickTime", -500L);
    }

    @After
    public void closeScreens() {
        YSActivityManager.getInstance().finishAll();
    }

    @Test
    public void addWithSkusPictureCategoryBrandThenDetailShowsIt() throws IOException {
        Activity main = AppRun.loggedIn();
        click(row(main.findViewById(R.id.rv_common), "新增商品"));
        Activity add = AppRun.next(main);
        type(add, R.id.et_productinfo_name, "商品" + code);
        pickCategoryAndBrand(add);
        assertEquals("食品", text(add, R.id.tv_productinfo_classify));
        assertEquals("清泉", text(add, R.id.tv_productinfo_brand));
        chooseRedAndBlue(add);
        assertEquals("已开启", text(add, R.id.tv_other_hassku));

        click(add.findViewById(R.id.ll_other_salespriceandcode));
        Activity sku = AppRun.next(add);
        ViewGroup rows = sku.findViewById(R.id.lll_productsku);
        assertEquals("红", text(rows.getChildAt(0), R.id.tv_productsku_sku));
        assertEquals("蓝", text(rows.getChildAt(1), R.id.tv_productsku_sku));
        setAllPrices(sku, "88.5");
        type(rows.getChildAt(0), R.id.et_productsku_code, code + "R");
        type(rows.getChildAt(1), R.id.et_productsku_code, code + "B");
        click(sku.findViewById(R.id.tv_title_righttext));
        back(add, sku);

        click(((RecyclerView) add.findViewById(R.id.rv_other)).getChildAt(0));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectPicManager.class.getName(), pick.getComponent().getClassName());
        shadowOf(add).receiveResult(pick, Constants.RESULT_OK, new Intent().putExtra(Constants.KEY_PHOTOPATH, photo(add)));
        AppRun.settle();
        click(add.findViewById(R.id.btn_productadd_save));
        assertTrue(add.isFinishing());
        assertEquals(1, shadowOf(add).getResultCode());
        Activity list = AppRun.next(add);
        assertTrue(list instanceof ProductListActivity);

        Activity detail = detail(list, code + "R");
        assertEquals("商品" + code, text(detail, R.id.tv_productinfo_name));
        assertEquals("食品", text(detail, R.id.tv_productinfo_classify));
        assertEquals("清泉", text(detail, R.id.tv_productinfo_brand));
        assertEquals("已开启", text(detail, R.id.tv_other_hassku));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_other)).getAdapter().getItemCount());
        click(detail.findViewById(R.id.ll_other_hassku));
        Activity look = AppRun.next(detail);
        assertEquals("商品规格", text(look, R.id.tv_title_name));
        rows = look.findViewById(R.id.lll_productsku);
        assertEquals("88.50", text(rows.getChildAt(1), R.id.et_productsku_saleprice));
        assertEquals(code + "B", text(rows.getChildAt(1), R.id.et_productsku_code));
        assertFalse(rows.getChildAt(1).findViewById(R.id.et_productsku_code).isFocusable());
    }

    @Test
    public void editSavesThroughEditAndCancelLeavesIt() throws IOException {
        Activity list = addSimple(AppRun.loggedIn(), "12");
        Activity detail = detail(list, code);
        assertEquals("￥12.00", text(detail, R.id.tv_other_salesprice));
        click(detail.findViewById(R.id.tv_title_righttext));
        Activity edit = AppRun.next(detail);
        assertEquals(code, text(edit, R.id.tv_other_code));
        type(edit, R.id.et_productinfo_name, "改名" + code);
        type(edit, R.id.et_other_salesprice, "15");
        pickCategoryAndBrand(edit);
        click(((RecyclerView) edit.findViewById(R.id.rv_other)).getChildAt(0));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Constants.RESULT_OK, new Intent().putExtra(Constants.KEY_PHOTOPATH, photo(edit)));
        click(edit.findViewById(R.id.tv_title_righttext));
        back(detail, edit);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_other)).getAdapter().getItemCount());
        assertEquals("改名" + code, text(detail, R.id.tv_productinfo_name));
        assertEquals("￥15.00", text(detail, R.id.tv_other_salesprice));
        assertEquals("清泉", text(detail, R.id.tv_productinfo_brand));
        assertEquals(code, text(detail, R.id.tv_other_code));

        click(detail.findViewById(R.id.tv_title_righttext));
        edit = AppRun.next(detail);
        type(edit, R.id.et_productinfo_name, "不要");
        click(edit.findViewById(R.id.tv_title_lefttext));
        back(detail, edit);
        assertEquals("改名" + code, text(detail(list, code), R.id.tv_productinfo_name));
    }

    @Test
    public void addFormMessages() throws IOException {
        Activity main = AppRun.loggedIn();
        ActivityManager.productAddStartForResult(main);
        Activity add = AppRun.next(main);
        View save = add.findViewById(R.id.btn_productadd_save);
        click(save);
        assertEquals("请输入商品名称！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_productinfo_name, "名称");
        click(save);
        assertEquals("请选择分类！", ShadowToast.getTextOfLatestToast());
        pickCategoryAndBrand(add);
        click(save);
        assertEquals("请输入销售价！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_other_salesprice, "9");
        click(save);
        assertEquals("请输入商品编号！", ShadowToast.getTextOfLatestToast());
        click(((RecyclerView) add.findViewById(R.id.rv_other)).getChildAt(0));
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Constants.RESULT_OK,
                new Intent().putExtra(Constants.KEY_PHOTOPATH, new File(add.getCacheDir(), "none.png").getPath()));
        assertEquals("获取图片失败！", ShadowToast.getTextOfLatestToast());
        chooseRedAndBlue(add);
        click(save);
        assertEquals("请设置商品销售价/商品编码！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void skuRowChecks() {
        Activity main = AppRun.loggedIn();
        ActivityManager.productAddStartForResult(main);
        Activity add = AppRun.next(main);
        chooseRedAndBlue(add);
        click(add.findViewById(R.id.ll_other_salespriceandcode));
        Activity sku = AppRun.next(add);
        ViewGroup rows = sku.findViewById(R.id.lll_productsku);
        View ok = sku.findViewById(R.id.tv_title_righttext);
        click(sku.findViewById(R.id.tv_productsku_top_setting));
        assertTrue(input(R.id.et_productsku_setting, "").isShowing());
        assertEquals("请输入销售价", ShadowToast.getTextOfLatestToast());
        assertTrue(input(R.id.et_productsku_setting, "1.2.3").isShowing());
        assertEquals("请输入正确的价格！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        click(ok);
        assertEquals("销售价不能为空！", error(rows, 0, R.id.et_productsku_saleprice));
        setAllPrices(sku, "10");
        click(ok);
        assertEquals("商品编码不能为空！", error(rows, 0, R.id.et_productsku_code));
        type(rows.getChildAt(0), R.id.et_productsku_code, code);
        type(rows.getChildAt(1), R.id.et_productsku_code, code);
        click(ok);
        assertEquals("商品编码重复！", error(rows, 1, R.id.et_productsku_code));
        type(rows.getChildAt(1), R.id.et_productsku_code, "TX001-RM");
        click(ok);
        assertEquals("商品编码已存在！", error(rows, 1, R.id.et_productsku_code));
        assertFalse(sku.isFinishing());
    }

    @Test
    public void specificationGroupSpecsAndValues() {
        Activity main = AppRun.loggedIn();
        ActivityManager.productAddStartForResult(main);
        Activity add = AppRun.next(main);
        click(add.findViewById(R.id.ll_other_hassku));
        Activity spec = AppRun.next(add);
        click(spec.findViewById(R.id.tb_productspecification_hassku));
        click(spec.findViewById(R.id.ll_productspecification_grouping));
        Activity group = AppRun.next(spec);
        assertTrue(row(group.findViewById(R.id.rv_baselist), "服装") != null);
        newTypeDialogChecks(group, "分组" + code);
        click(row(group.findViewById(R.id.rv_baselist), "分组" + code));
        back(spec, group);
        assertEquals("分组" + code, text(spec, R.id.tv_productspecification_grouping));

        click(spec.findViewById(R.id.iv_productspecification_specification_empty_add));
        attributeDialogChecks(spec);
        click(find(spec.findViewById(R.id.gv_productspecafication_specification), "颜色"));
        View values = spec.findViewById(R.id.lll_productspecification_specificationvalue);
        click(shown(values, R.id.iv_productspecificationvaluecontent_spread));
        valueDialogChecks();
        click(spec.findViewById(R.id.tv_title_righttext));
        assertEquals("至少选择一个规格值！", ShadowToast.getTextOfLatestToast());
        click(find(values, "绿"));
        click(spec.findViewById(R.id.tv_title_righttext));
        Intent result = shadowOf(spec).getResultIntent();
        assertTrue(result.getBooleanExtra("hassku", false));
        assertEquals("分组" + code, result.getStringExtra("typename"));
        ProductTypeInfo.AttributeInfo attribute = ((List<ProductTypeInfo.AttributeInfo>) result.getSerializableExtra("attributeinfolist")).get(0);
        assertEquals("颜色", attribute.getAttributeName());
        assertEquals(1, attribute.getAttributeValues().size());
        assertEquals("绿", attribute.getAttributeValues().get(0).getValueStr());
    }

    @Test
    public void listPopupTypeManagerAndAttributes() {
        Activity main = AppRun.loggedIn();
        ActivityManager.productManagerStart(main);
        Activity list = AppRun.next(main);
        click(list.findViewById(R.id.tv_title_righttext));
        click(popup(R.id.tv_productlist_title_category));
        assertEquals(CategoryListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list.findViewById(R.id.tv_title_righttext));
        click(popup(R.id.tv_productlist_title_brand));
        assertEquals(BrandListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list.findViewById(R.id.tv_title_righttext));
        click(popup(R.id.tv_productlist_title_type));
        Activity types = AppRun.next(list);
        RecyclerView rv = types.findViewById(R.id.rv_baselist);
        assertTrue(row(rv, "食品") != null);
        newTypeDialogChecks(types, "类" + code);
        AppRun.wait(Duration.ofMillis(600));
        row(rv, "类" + code).performLongClick();
        assertEquals("编辑规格分组", dialogTitle());
        assertTrue(input(R.id.et_dialog_edittype_name, "").isShowing());
        assertEquals("名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(input(R.id.et_dialog_edittype_name, "食品").isShowing());
        assertEquals("名称已存在！", ShadowToast.getTextOfLatestToast());
        input(R.id.et_dialog_edittype_name, "改" + code);
        assertNull(row(rv, "类" + code));

        click(row(rv, "改" + code));
        Activity attrs = AppRun.next(types);
        assertEquals("改" + code, text(attrs, R.id.tv_title_name));
        click(attrs.findViewById(R.id.btn_producttypeedit_addattribute));
        attributeDialogChecks(attrs);
        click(attrs.findViewById(R.id.tv_title_righttext));
        assertEquals("完成", text(attrs, R.id.tv_title_righttext));
        rv = attrs.findViewById(R.id.rv_baselist);
        click(shown(rv, R.id.iv_producttypeattribute_spread));
        valueDialogChecks();
        View red = row(rv.findViewById(R.id.gv_producttypeattribute_attributevalue), "红");
        click(shown(red, R.id.iv_producttypeattributevalue_delete));
        assertNull(find(rv, "红"));
        assertTrue(find(rv, "绿") != null);
        click(shown(rv, R.id.iv_producttypeattribute_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除规格将一同删除规格值，确认删除？", text(confirm, R.id.tv_warningcommon_message));
        click(confirm.findViewById(R.id.tv_warningcommon_confirm));
        assertNull(find(rv, "颜色"));
    }

    // ---- shared steps

    /** The title-create dialog of the group screens: empty and existing names rejected, a new one listed. */
    private static void newTypeDialogChecks(Activity screen, String name) {
        click(screen.findViewById(R.id.iv_title_create));
        assertEquals("新增规格分组", dialogTitle());
        assertTrue(input(R.id.et_dialog_edittype_name, " ").isShowing());
        assertEquals("请输入名称！", ShadowToast.getTextOfLatestToast());
        assertTrue(input(R.id.et_dialog_edittype_name, "服装").isShowing());
        assertEquals("名称已存在！", ShadowToast.getTextOfLatestToast());
        input(R.id.et_dialog_edittype_name, name);
        assertTrue(row(screen.findViewById(R.id.rv_baselist), name) != null);
    }

    /** "新增规格" with an empty name, then 颜色 with 红 蓝, then 颜色 again. */
    private static void attributeDialogChecks(Activity screen) {
        assertEquals("新增规格", dialogTitle());
        assertTrue(input(R.id.et_dialog_addattribute_name, "").isShowing());
        assertEquals("请输入规格名称！", ShadowToast.getTextOfLatestToast());
        type(ShadowDialog.getLatestDialog(), R.id.et_dialog_addattribute_value, "红 蓝 红");
        input(R.id.et_dialog_addattribute_name, "颜色");
        View add = screen.findViewById(R.id.btn_producttypeedit_addattribute);
        click(add != null ? add : screen.findViewById(R.id.iv_productspecification_specification_empty_add));
        assertTrue(input(R.id.et_dialog_addattribute_name, "颜色").isShowing());
        assertEquals("规格名称已存在！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** "新增规格值" for 颜色 (红 蓝): empty and existing values rejected, 绿 added. */
    private static void valueDialogChecks() {
        assertEquals("新增规格值", dialogTitle());
        assertTrue(input(R.id.et_dialog_addattributevalue_name, "").isShowing());
        assertEquals("请输入规格值！", ShadowToast.getTextOfLatestToast());
        assertTrue(input(R.id.et_dialog_addattributevalue_name, "绿 红").isShowing());
        assertEquals("规格值[红]已存在！", ShadowToast.getTextOfLatestToast());
        input(R.id.et_dialog_addattributevalue_name, "绿");
    }

    /** The spec screen: multi-spec on, the first group (服装), 颜色 with 红 and 蓝; its result back to the caller. */
    private static void chooseRedAndBlue(Activity caller) {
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

    /** Category 食品 (id 2) and brand 清泉 (id 2), returned as the H5 pickers return them. */
    private static void pickCategoryAndBrand(Activity screen) {
        click(screen.findViewById(R.id.ll_productinfo_classify));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectCategoryActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(screen).receiveResult(started, 1, new Intent().putExtra("categoryid", 2).putExtra("categoryname", "食品"));
        click(screen.findViewById(R.id.ll_productinfo_brand));
        started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectBrandActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(screen).receiveResult(started, 1, new Intent().putExtra("brandid", 2).putExtra("brandname", "清泉"));
        AppRun.settle();
    }

    /** Adds a product without specifications (code = this test's code) from the home grid; returns the list it opens. */
    private Activity addSimple(Activity main, String price) {
        click(row(main.findViewById(R.id.rv_common), "新增商品"));
        Activity add = AppRun.next(main);
        type(add, R.id.et_productinfo_name, "商品" + code);
        click(add.findViewById(R.id.ll_productinfo_classify));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 1, new Intent().putExtra("categoryid", 1).putExtra("categoryname", "服装"));
        type(add, R.id.et_other_salesprice, price);
        type(add, R.id.et_other_code, code);
        click(add.findViewById(R.id.btn_productadd_save));
        return AppRun.next(add);
    }

    /** Opens the product whose code or SKU code is given, as the H5 list's ProductDetail link does. */
    private static Activity detail(Activity list, String sku) {
        try (InputStream in = new URL("http://dhapi.shop.example/v1.0/product/detail?sku=" + sku).openStream()) {
            ActivityManager.productDetailStartForResult(list, JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getIntValue("id"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Activity detail = AppRun.next(list);
        AppRun.wait(Duration.ofMillis(100));
        return detail;
    }

    private static void setAllPrices(Activity sku, String price) {
        click(sku.findViewById(R.id.tv_productsku_top_setting));
        assertEquals("统一设置", dialogTitle());
        input(R.id.et_productsku_setting, price);
    }

    private static String photo(Activity screen) throws IOException {
        File file = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    // ---- acting on views

    private static void click(View view) {
        AppRun.wait(Duration.ofMillis(600));
        view.performClick();
        AppRun.wait(Duration.ofMillis(100));
    }

    /** Types into the latest dialog's field and taps its confirm; returns the dialog. */
    private static Dialog input(int id, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, id, text);
        click(dialog.findViewById(R.id.tv_selectcommon_confirm));
        return dialog;
    }

    private static String dialogTitle() {
        return text(ShadowDialog.getLatestDialog(), R.id.tv_selectcommon_title);
    }

    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void back(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.wait(Duration.ofMillis(100));
    }

    private static View view(Object root, int id) {
        return root instanceof Activity ? ((Activity) root).findViewById(id) : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static void type(Object root, int id, String text) {
        ((TextView) view(root, id)).setText(text);
    }

    private static String text(Object root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    private static String error(ViewGroup rows, int row, int id) {
        return String.valueOf(((EditText) rows.getChildAt(row).findViewById(id)).getError());
    }

    /** The first shown view under root that matches, or null. */
    private static View find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static View shown(View root, int id) {
        return find(root, v -> v.getId() == id);
    }

    /** The child of the list that shows this text, or null. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }
}
