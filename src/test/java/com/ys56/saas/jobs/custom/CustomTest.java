/*
 * Drives the customer screens end to end under Robolectric: each test gets a logged-in main screen
 * from AppRun, opens further screens by tapping views, fills forms, and checks what lists, detail
 * screens, popups and toasts show. The static helpers do the navigation. tap waits, clicks and
 * settles. open taps and takes the next screen from AppRun. back hands a finishing child's result
 * to its parent. rows, row and items rebuild list content by binding views through each screen's
 * own adapter. U makes created names and phone numbers unique per run, so each test finds its own
 * rows among rows already present.
 */
package com.ys56.saas.jobs.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.ui.custom.AddCustomActivity;
import com.ys56.saas.ui.custom.CustomListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Customers through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomTest {
    /**
     * Six zero-padded digits from the nanosecond clock; for example 123456789012 % 1000000 gives
     * 789012, so U is "789012".
     */
    static final String U = String.format("%06d", System.nanoTime() % 1000000);

    /**
     * Waits 600 ms through AppRun before the click and settles after it, so the next assertion
     * runs once AppRun has settled the work the click set off.
     */
    static void tap(View v) {
        AppRun.wait(Duration.ofMillis(600));
        v.performClick();
        AppRun.settle();
    }

    /**
     * The id must exist in the activity's layout, or findViewById returns null and the click
     * fails.
     */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /**
     * Sets the text directly with no key events, so nothing but the view's text changes before the
     * next tap reads it.
     */
    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Joins the texts with no separator, so assertions compare against one run-on string, such as
     * "金牌会员冻结" from two views.
     */
    static String text(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids)
            b.append(((TextView) a.findViewById(id)).getText());
        return b.toString();
    }

    /**
     * Walks the tree depth first and appends each TextView's text plus "|", including buttons and
     * edit fields. A row showing a name and then a rank gives "李四商行|银牌会员|…"; a view with no text
     * views gives "".
     */
    static String texts(View v) {
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** The data rows of a list screen, each bound by the screen's own adapter. */
    static List<View> rows(Activity a) {
        // Binds a fresh holder for every adapter position rather than reading laid-out children,
        // so the result covers every loaded item, not only those on screen.
        RecyclerView rv = a.findViewById(R.id.rv_baselist);
        RecyclerView.Adapter ad = rv.getAdapter();
        List<View> l = new ArrayList<>();
        for (int i = 0; i < ad.getItemCount(); i++)
            if (ad.getItemViewType(i) == 0) {
                RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
                ad.bindViewHolder(h, i);
                l.add(h.itemView);
            }
        return l;
    }

    /** The row starting with the text, scrolling down (so loading further pages) until it shows. */
    static View row(Activity a, String t) {
        // Makes up to nine passes, scrolling after each miss. Matching t plus "|" as a prefix
        // means the row's first text must equal t exactly, so "…a" does not match a row whose name
        // starts with "…ab".
        for (int n = 0; n < 9; n++, scrollDown(a))
            for (View r : rows(a))
                if (texts(r).startsWith(t + "|"))
                    return r;
        throw new AssertionError("no row " + t);
    }

    static void scrollDown(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_baselist);
        // Scrolling to the last loaded item is what brings in the next page: in
        // browseSearchPageAndOpen the list grows from 15 to 16 rows after this call.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppRun.wait(Duration.ofMillis(100));
    }

    /** The items of a label grid or popup list, as its adapter shows them. */
    static List<String> items(AbsListView v) {
        List<String> l = new ArrayList<>();
        // getView gets a null convertView, so each item is inflated fresh. Removing "|" flattens
        // an item with several text views into one string.
        for (int i = 0; i < v.getAdapter().getCount(); i++)
            l.add(texts(v.getAdapter().getView(i, null, v)).replace("|", ""));
        return l;
    }

    static List<String> labels(Activity a) {
        return items(a.findViewById(R.id.gv_basicinfo_label));
    }

    static void pick(String item) {
        // Reads the popup the app showed most recently. The item must be listed, or the assertion
        // fails with the item as its message. The click passes no view, and i serves as both the
        // position and the id.
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popupwindow_list);
        int i = items(lv).indexOf(item);
        assertTrue(item, i >= 0);
        lv.performItemClick(null, i, i);
        AppRun.settle();
    }

    static void dialog(int editId, String s) {
        // Acts on the dialog shown most recently, so the button that opens it must be tapped just
        // before.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(editId)).setText(s);
        tap(d.findViewById(R.id.tv_selectcommon_confirm));
    }

    static String toast() {
        // Only the latest toast is read, so each case that checks a message must raise a new
        // toast; an old one would otherwise still be returned.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands a finished screen's result to the screen that started it. */
    static void back(Activity parent, Activity child) {
        // The child must already be finishing. Robolectric then delivers its result code and
        // result intent to the parent, as if the child's own intent had been the request.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.settle();
    }

    static Activity open(Activity a, View v) {
        tap(v);
        return AppRun.next(a);
    }

    /**
     * Taps the view with that id and returns the screen AppRun reports as next after the tap.
     */
    static Activity open(Activity a, int id) {
        return open(a, a.findViewById(id));
    }

    static Activity home(Activity main, int grid, String module) {
        // Only direct children of the grid are checked. A child matches only if its sole text is
        // the module name, as "客户管理|".
        ViewGroup g = main.findViewById(grid);
        for (int i = 0; i < g.getChildCount(); i++)
            if (texts(g.getChildAt(i)).equals(module + "|"))
                return open(main, g.getChildAt(i));
        throw new AssertionError("no module " + module);
    }

    static void region(Activity a, int p, int c, int d, String... names) {
        // The number of names decides how many levels are tapped, in province, city, district
        // order. With two names the district id is never read, which is why a test passes 0 for
        // it.
        for (int i = 0; i < names.length; i++) {
            tap(a, new int[]{p, c, d}[i]);
            pick(names[i]);
        }
    }

    static void fill(Activity form, String name, String contact, String phone) {
        type(form, R.id.et_basicinfo_customname, name);
        type(form, R.id.et_basicinfo_contacts, contact);
        type(form, R.id.et_basicinfo_phone, phone);
        // Saving is the title bar's right-hand text. Each call therefore submits the form, and the
        // form's check raises a toast on bad input.
        tap(form, R.id.tv_title_righttext);
    }

    static void formErrors(Activity form) {
        // Three invalid inputs, each with the toast it must raise: an empty name, a name with no
        // contact, and a seven-digit phone number.
        String[][] cases = {{"", "", "", "请输入客户名称！"}, {"甲", "", "", "请输入联系人！"}, {"甲", "乙", "1380000", "请输入正确的手机号！"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
    }

    static String phone(int i) {
        // Gives 11 digits: with U "789012" and i 5, the result is "13778901205". Each test uses
        // its own i, so the numbers differ between tests within a run.
        return "137" + U + String.format("%02d", i);
    }

    static Activity startAdd(Activity from) {
        // Screens started this way are followed in the tests by customers(...), which opens the
        // list separately instead of waiting for the form to open one.
        return AppRun.start(new Intent(from, AddCustomActivity.class).putExtra("back_type", "back_type_finish"));
    }

    static Activity customers(Activity from) {
        return AppRun.start(new Intent(from, CustomListActivity.class));
    }

    /** Waits for the screen that an image download on a worker thread opens. */
    static Activity awaitNext(Activity a) throws InterruptedException {
        // Polls up to 200 times, 20 ms apart, so about four seconds of real time. Settling on each
        // round lets the main thread run what the worker thread posts. AppRun.next is then called
        // whether or not a screen was started.
        for (int i = 0; i < 200 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            AppRun.settle();
        }
        return AppRun.next(a);
    }

    /** Taps a picture and picks one from the gallery through the app's picture picker. */
    static void picture(Activity a, int id) {
        // Item 1 of the chooser dialog must launch ACTION_PICK, as the next assertion checks.
        // Three bytes are registered under a content URI so the picker can read the picked image.
        // The gallery result goes to the picker first, and back then carries the picker's result
        // to a.
        Activity picker = open(a, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(picker.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        back(a, picker);
    }

    /** Whether the image view shows a loaded picture rather than a placeholder resource. */
    static boolean shown(Activity a, int id) {
        // The shadow reports -1 when the drawable was not made from a resource id, so true means a
        // decoded image replaced the layout's placeholder.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId() == -1;
    }

    @Test
    public void browseSearchPageAndOpen() {
        Activity main = AppRun.loggedIn();
        // Creates 16 customers whose names end in 'a' through 'p'; 'a' + 15 is 'p', so the last
        // one sits on the second page.
        for (int i = 0; i < 16; i++)
            fill(startAdd(main), "翻页" + U + (char) ('a' + i), "联系人", phone(i));
        Activity list = home(main, R.id.rv_myapplication, "客户管理");
        // Before any search the first row is 李四商行, with all its fields in row order.
        assertTrue(texts(rows(list).get(0)).startsWith("李四商行|银牌会员|13900000001|正常|广东省深圳市南山区|"));
        type(list, R.id.et_customlist_search, "翻页" + U);
        tap(list, R.id.iv_customlist_search);
        // The first page of search results holds 15 rows, and the scroll below adds the 16th.
        assertEquals(15, rows(list).size());
        scrollDown(list);
        assertEquals(16, rows(list).size());
        tap(row(list, "翻页" + U + "p").findViewById(R.id.tv_item_customlist_generationorder));
        // The generate-order button on a row starts the shopping-cart screen. Its customid must
        // match the userId of the customer passed to the detail screen opened from the same row.
        Intent cart = shadowOf(list).getNextStartedActivity();
        assertTrue(cart.getComponent().getClassName().endsWith("GenerationShoppingcartActivity"));
        Activity d = open(list, row(list, "翻页" + U + "p"));
        assertEquals(cart.getIntExtra("customid", 0), ((CustomInfo) d.getIntent().getSerializableExtra("custom")).getUserId());
        assertEquals("翻页" + U + "p", text(d, R.id.tv_basicinfo_customname));
    }

    @Test
    public void filterByRankAndState() {
        Activity list = home(AppRun.loggedIn(), R.id.rv_myapplication, "客户管理");
        Activity search = open(list, R.id.tv_customlist_search_filter);
        tap(search, R.id.ll_customlistsearch_rank);
        pick("金牌会员");
        tap(search, R.id.ll_customlistsearch_active);
        pick("冻结");
        // Rank and state each read back the popup item picked for them.
        assertEquals("金牌会员冻结", text(search, R.id.tv_customlistsearch_rank, R.id.tv_customlistsearch_active));
        tap(search, R.id.btn_customlistsearch_confirm);
        back(list, search);
        assertFalse(rows(list).isEmpty());
        for (View r : rows(list))
            assertTrue(texts(r), texts(r).contains("|金牌会员|") && texts(r).endsWith("|已停用|"));
    }

    @Test
    public void viewCustomer() {
        Activity list = home(AppRun.loggedIn(), R.id.rv_myapplication, "客户管理");
        Activity d = open(list, row(list, "李四商行"));
        // Eight detail fields, joined with no separator, from the state down to the order account.
        assertEquals("已开启李四商行李四13900000001银牌会员广东省深圳市南山区科技园1号已开通", text(d, R.id.tv_basicinfo_customstate,
                R.id.tv_basicinfo_customname, R.id.tv_basicinfo_contacts, R.id.tv_basicinfo_phone, R.id.tv_basicinfo_rank,
                R.id.tv_basicinfo_region, R.id.tv_basicinfo_address, R.id.tv_basicinfo_orderaccount));
        assertEquals(List.of("批发商", "VIP"), labels(d));
        // The address list opened from the detail screen shows 李四仓库, with the full address as its
        // last text.
        assertTrue(texts(row(open(d, R.id.ll_basicinfo_shippingaddress), "李四仓库")).endsWith("|广东省深圳市福田区福田路2号|"));
        Activity other = open(d, R.id.ll_basicinfo_other);
        assertEquals("李四合资", text(other, R.id.et_customother_artiperson, R.id.tv_customother_enterclass));
        // Opened from the detail screen, the other-info and logo screens are read only: their
        // fields are disabled and their confirm buttons are gone.
        assertFalse(other.findViewById(R.id.tv_customother_enterclass).isEnabled());
        assertEquals(View.GONE, other.findViewById(R.id.btn_customother_confirm).getVisibility());
        Activity logo = open(d, R.id.ll_basicinfo_enterpriseimage);
        assertFalse(logo.findViewById(R.id.iv_customenterprise_logo).isEnabled());
        assertEquals(View.GONE, logo.findViewById(R.id.btn_customenterprise_confirm).getVisibility());
        // The edit screen opens with the customer's name already filled in.
        assertEquals("李四商行", text(open(d, R.id.tv_title_righttext), R.id.et_basicinfo_customname));
        tap(d, R.id.iv_title_back);
        // Leaving the detail screen by its back icon sets result code 2.
        assertEquals(2, shadowOf(d).getResultCode());
    }

    /** The form's checks, region, a new rank and a new label, saved and listed. */
    @Test
    public void addCustomerWithNewRankAndLabel() {
        Activity add = home(AppRun.loggedIn(), R.id.rv_common, "新增客户");
        formErrors(add);
        region(add, R.id.tv_basicinfo_provinceregion, R.id.tv_basicinfo_cityregion, R.id.tv_basicinfo_districtregion, "广东省", "广州市", "越秀区");
        // another province and city: the district chosen before is gone
        region(add, R.id.tv_basicinfo_provinceregion, R.id.tv_basicinfo_cityregion, 0, "浙江省", "杭州市");
        // The empty name must raise a toast before the new rank is created. Tapping the new rank's
        // row selects it and finishes the rank screen.
        Activity rank = open(add, R.id.ll_basicinfo_rank);
        tap(rank, R.id.iv_title_create);
        dialog(R.id.et_dialog_aaddcustomrank, "");
        assertEquals("请输入用户等级", toast());
        dialog(R.id.et_dialog_aaddcustomrank, "钻石" + U);
        tap(row(rank, "钻石" + U));
        back(add, rank);
        Activity label = open(add, R.id.ll_basicinfo_label);
        // The labels are selected in order, 批发商 and then the new label, and the add form's grid
        // shows them in that order.
        tap(row(label, "批发商").findViewById(R.id.tv_item_customlistlabel));
        tap(label, R.id.iv_title_create);
        dialog(R.id.et_dialog_addcustomlabel, "");
        assertEquals("请输入客户标签", toast());
        dialog(R.id.et_dialog_addcustomlabel, "新标签" + U);
        tap(row(label, "新标签" + U).findViewById(R.id.tv_item_customlistlabel));
        tap(label, R.id.btn_customlable_confirm);
        back(add, label);
        assertEquals(List.of("批发商", "新标签" + U), labels(add));
        fill(add, "新客户" + U, "钱七", phone(90));
        // Saving this form, opened from the common grid, itself starts the customer list and
        // finishes the form.
        Activity list = AppRun.next(add);
        assertTrue(add.isFinishing());
        assertEquals("新客户" + U + "|钻石" + U + "|" + phone(90) + "|正常|浙江省杭州市|业务员：|张三|未开通|代下单|", texts(row(list, "新客户" + U)));
        assertEquals(List.of("批发商", "新标签" + U), labels(open(list, row(list, "新客户" + U))));
    }

    @Test
    public void editCustomer() {
        Activity list = home(AppRun.loggedIn(), R.id.rv_myapplication, "客户管理");
        Activity add = open(list, R.id.iv_title_create);
        fill(add, "待改" + U, "孙八", phone(91));
        // The form opened from the list's create button returns to that list, so the new row can
        // be found there.
        back(list, add);
        Activity d = open(list, row(list, "待改" + U));
        Activity edit = open(d, R.id.tv_title_righttext);
        assertEquals(phone(91), text(edit, R.id.et_basicinfo_phone));
        formErrors(edit);
        region(edit, R.id.tv_basicinfo_provinceregion, R.id.tv_basicinfo_cityregion, R.id.tv_basicinfo_districtregion, "浙江省", "杭州市", "西湖区");
        // Toggling the state switch makes the detail screen read 未开启, and the list row then shows
        // 冻结 and 已停用.
        tap(edit, R.id.tb_basicinfo_customstate);
        fill(edit, "已改" + U, "孙八", phone(91));
        back(d, edit);
        assertEquals("未开启已改" + U + "浙江省杭州市西湖区", text(d, R.id.tv_basicinfo_customstate, R.id.tv_basicinfo_customname, R.id.tv_basicinfo_region));
        tap(d, R.id.iv_title_back);
        back(list, d);
        assertTrue(texts(row(list, "已改" + U)).endsWith("|冻结|浙江省杭州市西湖区|业务员：|张三|未开通|已停用|"));
    }

    @Test
    public void orderAccount() {
        Activity add = startAdd(AppRun.loggedIn());
        type(add, R.id.et_basicinfo_phone, phone(95));
        Activity acc = open(add, R.id.ll_basicinfo_orderaccount);
        // The account field shows the phone number typed on the form before the account screen was
        // opened.
        assertEquals(phone(95), text(acc, R.id.tv_customorderaccount_orderaccount));
        tap(acc, R.id.ll_customorderaccount_state);
        // Cases: no password, six characters, then eight characters with an empty confirmation.
        // The last case leaves "abc12345" in the password field, which the next step relies on
        // when it fills only the confirmation.
        String[][] cases = {{"", "", "请输入密码！"}, {"abc123", "", "密码不能少于8位！"}, {"abc12345", "", "两次输入的密码不一致!"}};
        for (String[] c : cases) {
            type(acc, R.id.et_customorderaccount_password, c[0]);
            type(acc, R.id.et_customorderaccount_confirmpassword, c[1]);
            tap(acc, R.id.btn_customorderaccount_confirm);
            assertEquals(c[2], toast());
        }
        type(acc, R.id.et_customorderaccount_confirmpassword, "abc12345");
        tap(acc, R.id.btn_customorderaccount_confirm);
        back(add, acc);
        assertEquals("已开通", text(add, R.id.tv_basicinfo_orderaccount));
        fill(add, "开通" + U, "周九", phone(95));
        Activity list = customers(add);
        assertTrue(texts(row(list, "开通" + U)).endsWith("|已开通|代下单|"));
        assertEquals("已开通", text(open(list, row(list, "开通" + U)), R.id.tv_basicinfo_orderaccount));
    }

    @Test
    public void otherInfoLicenceAndLogo() throws InterruptedException {
        Activity add = startAdd(AppRun.loggedIn());
        Activity other = open(add, R.id.ll_basicinfo_other);
        type(other, R.id.et_customother_artiperson, "周九");
        tap(other, R.id.tv_customother_enterclass);
        pick("独资");
        tap(other, R.id.tv_customother_companytype);
        pick("国营商家");
        // The licence image goes through the same picker as the logo below.
        picture(other, R.id.iv_customother_businesslicense);
        tap(other, R.id.btn_customother_confirm);
        back(add, other);
        Activity logo = open(add, R.id.ll_basicinfo_enterpriseimage);
        picture(logo, R.id.iv_customenterprise_logo);
        tap(logo, R.id.btn_customenterprise_confirm);
        back(add, logo);
        fill(add, "形象" + U, "周九", phone(92));
        Activity list = customers(add);
        Activity d = open(list, row(list, "形象" + U));
        // From the detail screen these screens open only after an image download on another
        // thread, so awaitNext is used instead of open.
        tap(d, R.id.ll_basicinfo_other);
        Activity look = awaitNext(d);
        assertEquals("周九独资国营商家", text(look, R.id.et_customother_artiperson, R.id.tv_customother_enterclass, R.id.tv_customother_companytype));
        assertTrue(shown(look, R.id.iv_customother_businesslicense));
        tap(d, R.id.ll_basicinfo_enterpriseimage);
        assertTrue(shown(awaitNext(d), R.id.iv_customenterprise_logo));
    }

    @Test
    public void addressesAndAddAddress() {
        Activity main = AppRun.loggedIn();
        fill(startAdd(main), "收货" + U, "郑十", phone(93));
        Activity list = home(main, R.id.rv_myapplication, "客户管理");
        Activity addresses = open(open(list, row(list, "收货" + U)), R.id.ll_basicinfo_shippingaddress);
        // A newly created customer starts with no shipping addresses.
        assertTrue(rows(addresses).isEmpty());
        Activity add = open(addresses, R.id.iv_title_create);
        // The expected toasts follow the form's check order: name, region, detail address, phone.
        // The region is chosen just before the third case and stays chosen for the fourth.
        String[][] cases = {{"", "", "请输入收货姓名！"}, {"郑十", "", "请选择所在地区！"}, {"郑十", "", "请输入详细地址！"}, {"郑十", "文一路1号", "请输入手机号！"}};
        for (String[] c : cases) {
            if (c[2].equals("请输入详细地址！"))
                region(add, R.id.tv_addaddress_provinceregion, R.id.tv_addaddress_cityregion, R.id.tv_addaddress_districtregion, "浙江省", "杭州市", "西湖区");
            type(add, R.id.et_addaddress_consigneename, c[0]);
            type(add, R.id.et_addaddress_addressdetail, c[1]);
            tap(add, R.id.tv_title_righttext);
            assertEquals(c[2], toast());
        }
        type(add, R.id.et_addaddress_phone, "13711112222");
        tap(add, R.id.tv_title_righttext);
        back(addresses, add);
        // The first address saved is marked 默认, and the region and detail are joined into one
        // text.
        assertEquals("郑十|13711112222|默认|浙江省杭州市西湖区文一路1号|", texts(row(addresses, "郑十")));
    }

    @Test
    public void selectCustomerForTheCart() {
        Activity cart = home(AppRun.loggedIn(), R.id.rv_common, "销售开单");
        Activity select = open(cart, R.id.ll_custominfo_customname);
        // A search for 赵六 lists no rows.
        type(select, R.id.et_selectcustom_search, "赵六");
        tap(select, R.id.tv_selectcustom_search);
        assertTrue(rows(select).isEmpty());
        // The search is set to the new name before the customer exists. After the add form
        // returns, the select list contains the new row.
        type(select, R.id.et_selectcustom_search, "选中" + U);
        tap(select, R.id.tv_selectcustom_search);
        Activity add = open(select, R.id.iv_title_create);
        fill(add, "选中" + U, "王十一", phone(94));
        back(select, add);
        tap(row(select, "选中" + U));
        // Tapping a row finishes the select screen, and the cart then shows the chosen customer's
        // name.
        back(cart, select);
        assertEquals("选中" + U, text(cart, R.id.tv_custominfo_customname));
    }
}
