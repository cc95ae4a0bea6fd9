/*
 * Robolectric walk-through of building a customer sales order in the app's cart, driven entirely
 * through on-screen taps and typed text. Each step opens a screen with a tap and takes it with
 * open, then hands that screen's result back to the opener with back. The first test checks stock
 * limits, member pricing and clearing the cart. The second test chooses depot, goods, shipping,
 * address and delivery date, submits, and checks the finished order through the HTTP order list.
 * It then submits the same order again to hit the stock error. The view helpers accept either an
 * Activity or a View as the parent.
 */
package com.ys56.saas.jobs.generation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.jobs.purchase.PurchaseTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** A sales order for a customer, from the cart to the orders tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class GenerationTest {

    /** Cart from the home module; pick a SKU past its stock; quantity, customer and delete reprice. */
    @Test
    public void cartFromHomeModule() {
        // The first cell of the common-functions list on the home screen opens the cart with no
        // customer preset.
        Activity main = AppRun.loggedIn();
        tap(row(main, R.id.rv_common, 0));
        Activity cart = open(main);
        // A fresh cart starts on this depot; submitOrderFromCustomerList relies on the same
        // default when it continues after an order.
        assertEquals("总仓", text(cart, R.id.tv_custominfo_depot));
        tap(cart, R.id.tv_generation_confirm);
        // Confirming before any goods are added stays on the cart and only raises this toast.
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());

        tap(cart, R.id.fl_generation_operate_add);
        Activity select = open(cart);
        type(select, R.id.et_selectproduct_search, "牛仔");
        tap(select, R.id.tv_selectproduct_search);
        tap(row(select, R.id.rv_baselist, 0));
        Activity detail = open(select);
        View sku = row(detail, R.id.rv_productdetail, 0);
        // The stock label is read as a prefix followed by a number, so the limit is taken from the
        // data rather than fixed in the test.
        int stock = Integer.parseInt(text(sku, R.id.tv_productattribute_stock).replace("库存：", ""));
        tap(sku, R.id.iv_selectproductnum_add);
        tap(sku, R.id.tv_selectproductnum);
        // The plus tap above made the count 1. An entry one above stock is refused with the toast,
        // and the count ends at stock, since the single minus tap that follows leaves stock − 1.
        typeNumber(String.valueOf(stock + 1));
        assertEquals("商品库存不足！", ShadowToast.getTextOfLatestToast());
        tap(sku, R.id.iv_selectproductnum_sub);
        assertEquals(String.valueOf(stock - 1), text(detail, R.id.tv_productdetail_bottom_num));
        tap(detail, R.id.tv_productdetail_confirm);
        // The detail screen's result must reach the selection screen before its bottom count shows
        // the picked amount.
        back(select, detail);
        assertEquals(String.valueOf(stock - 1), text(select, R.id.tv_selectproduct_bottom_num));
        tap(select, R.id.tv_selectproduct_confirm);
        back(cart, select);
        assertEquals(String.valueOf(stock - 1), text(cart, R.id.tv_generation_bottom_num));

        // 李四商行 is a silver member: the seeded rule gives 10 % off from 10 pieces of 牛仔裤
        // the same count again only closes the dialog
        tap(cart, R.id.ll_generationproductattribute_count);
        typeNumber(String.valueOf(stock - 1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(cart, R.id.ll_generationproductattribute_count);
        typeNumber("10");
        // 10 × 129.00 = 1290.00, and 10 % off gives 1161.00.
        assertEquals("￥1161.00", text(cart, R.id.tv_generation_bottom_price));
        tap(cart, R.id.ll_custominfo_customname);
        Activity customs = open(cart);
        // The cart's default customer is the first row of the customer picker.
        assertEquals(text(row(customs, R.id.rv_baselist, 0), R.id.tv_item_selectcustom_name), text(cart, R.id.tv_custominfo_customname));
        String other = text(row(customs, R.id.rv_baselist, 1), R.id.tv_item_selectcustom_name);
        tap(row(customs, R.id.rv_baselist, 1));
        back(cart, customs);
        assertEquals(other, text(cart, R.id.tv_custominfo_customname));
        // Switching to the second customer drops the discount, so the same 10 pieces cost the full
        // 1290.00.
        assertEquals("￥1290.00", text(cart, R.id.tv_generation_bottom_price));

        // Edit mode relabels the top button and shows the per-line delete control.
        tap(cart, R.id.ll_generation_selecttop_edit);
        assertEquals("完成", text(cart, R.id.tv_generation_selecttop_edit));
        tap(cart, R.id.iv_generationproduct_delete);
        // Deleting the only line empties the cart: the empty view shows and the count falls to 0.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_generation_selecttop_empty).getVisibility());
        assertEquals("0", text(cart, R.id.tv_generation_bottom_num));
    }

    /** Cart from the customer list: address, depot, delivery date, discount, submit and the finished order; then the same order again runs short of stock (1500). */
    @Test
    public void submitOrderFromCustomerList() {
        Activity main = AppRun.loggedIn();
        tap(row(main, R.id.rv_myapplication, 1));
        Activity customs = open(main);
        String custom = text(row(customs, R.id.rv_baselist, 0), R.id.tv_item_customlist_custname);
        // Taps the row's own order button, not the row, so the cart opens with that customer
        // preset.
        tap(row(customs, R.id.rv_baselist, 0).findViewById(R.id.tv_item_customlist_generationorder));
        Activity cart = open(customs);
        assertEquals(custom, text(cart, R.id.tv_custominfo_customname));
        tap(cart, R.id.ll_custominfo_depot);
        Activity depots = open(cart);
        // The second depot row, checked below to be 深圳仓, which the stock error at the end depends
        // on.
        tap(row(depots, R.id.rv_baselist, 1));
        back(cart, depots);
        assertEquals("深圳仓", text(cart, R.id.tv_custominfo_depot));

        // both SKUs of 牛仔裤 once: 2 × 129.00, 1200 g
        tap(cart, R.id.fl_generation_operate_add);
        Activity select = open(cart);
        type(select, R.id.et_selectproduct_search, "牛仔");
        tap(select, R.id.tv_selectproduct_search);
        tap(row(select, R.id.rv_baselist, 0));
        Activity detail = open(select);
        // A single tap of the plus control. The 258.00 total and the two product lines checked
        // below show what it selected.
        tap(detail, R.id.iv_selectproductnum_add);
        tap(detail, R.id.tv_productdetail_confirm);
        back(select, detail);
        tap(select, R.id.tv_selectproduct_confirm);
        back(cart, select);

        tap(cart, R.id.tv_generation_confirm);
        Activity submit = open(cart);
        // 2 × 129.00 = 258.00. The first shipping row charges 15.00 freight and the second charges
        // 20.00, so the total is 258.00 + 20.00 = 278.00.
        assertEquals("258.00", text(submit, R.id.tv_submitorder_price_productprice));
        assertEquals("15.00", text(submit, R.id.tv_submitorder_price_freight));
        tap(row(submit, R.id.rv_submitorder_ship, 1));
        assertEquals("20.00", text(submit, R.id.tv_submitorder_price_freight));
        assertEquals("278.00", text(submit, R.id.tv_submitorder_bottom_price));

        tap(submit, R.id.submitorder_address);
        Activity addresses = open(submit);
        tap(addresses, R.id.iv_title_create);
        Activity add = open(addresses);
        type(add, R.id.et_addaddress_consigneename, "收货人G3");
        type(add, R.id.et_addaddress_phone, "13900000099");
        type(add, R.id.et_addaddress_addressdetail, "前海路1号");
        tap(add, R.id.tv_addaddress_provinceregion);
        // The region chooser is a popup window, not an activity, so it is taken from the
        // application shadow's latest popup.
        ListView regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popupwindow_list);
        // Picks position 1 of the region list with a null view, which is enough for the item-click
        // listener.
        regions.performItemClick(null, 1, 1);
        tap(add, R.id.tv_title_righttext);
        back(addresses, add);
        RecyclerView list = addresses.findViewById(R.id.rv_baselist);
        // The address just saved is expected as the last laid-out row of the address list.
        View created = list.getChildAt(list.getChildCount() - 1);
        assertEquals("收货人G3", text(created, R.id.tv_selectaddress_name));
        tap(created);
        back(submit, addresses);
        assertEquals("收货人G3", text(submit, R.id.tv_submitorder_consignee));

        tap(submit, R.id.submitorder_productdetail);
        Activity products = open(submit);
        // The product-detail screen lists the two SKU lines of this order.
        assertEquals(2, ((RecyclerView) products.findViewById(R.id.rv_baselist)).getAdapter().getItemCount());

        tap(submit, R.id.submitorder_deliverydate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A date three days ahead. DatePicker months count from 0, hence the − 1 on the next line.
        LocalDate delivery = LocalDate.now().plusDays(3);
        picker.getDatePicker().updateDate(delivery.getYear(), delivery.getMonthValue() - 1, delivery.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settle after the positive button so the chosen date reaches the field before it is read
        // back as ISO text.
        AppRun.settle();
        assertEquals(delivery.toString(), text(submit, R.id.tv_submitorder_deliverydate));
        // The bottom price is an editable field, and the typed 270 overrides the computed 278.00.
        type(submit, R.id.tv_submitorder_bottom_price, "270");
        tap(submit, R.id.tv_submitorder_confirm);
        confirmDialog("提交订单后将不能更改哦~");
        Activity finish = open(submit);
        back(cart, submit);
        // Submitting closes the cart as well as opening the success screen.
        assertTrue(cart.isFinishing());
        assertEquals("提交订单成功", text(finish, R.id.tv_title_name));
        assertEquals("￥270.00", text(finish, R.id.tv_submitorder_success_price));
        String code = text(finish, R.id.tv_submitorder_success_code);
        // The order code shown on success is used as a search keyword, and the first order
        // returned must carry the chosen delivery date.
        String orders = PurchaseTest.http("http://dhapi.shop.example/v1.0/order/list?keyWords=" + code, null);
        assertEquals(delivery.toString(), JSON.parseArray(orders).getJSONObject(0).getString("deliveryDate"));

        tap(finish, R.id.btn_submitordersuccess_continue);
        // Continue opens a new cart, back on the default depot and not the one chosen for the
        // order.
        assertEquals("总仓", text(open(finish), R.id.tv_custominfo_depot));
        tap(finish, R.id.btn_submitordersuccess_myorder);
        assertTrue(texts(open(finish).getWindow().getDecorView()).contains(code));

        // the same order again: 黑/XL had one piece in 深圳仓
        Activity again = AppRun.start(submit.getIntent());
        tap(again, R.id.tv_submitorder_confirm);
        confirmDialog("提交订单后将不能更改哦~");
        View error = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The error dialog carries a general message plus per-item lines, which texts gathers for
        // the contains check.
        assertEquals("商品库存不足，请减少数量，重新提交订单！", text(error, R.id.tv_submiterror_msg));
        assertTrue(texts(error).contains("库存不足！剩余库存0"));
    }

    private static Activity open(Activity from) {
        return AppRun.next(from);
    }

    /**
     * Plays Android's result delivery: the opener receives the finished screen's result code and
     * an AppRun.copy of its result intent, or null when none was set, and then settles.
     */
    private static void back(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(),
                shadowOf(from).getResultIntent() == null ? null : AppRun.copy(shadowOf(from).getResultIntent()));
        AppRun.settle();
    }

    private static void tap(Object parent, int id) {
        tap(view(parent).findViewById(id));
    }

    private static void type(Object parent, int id, String text) {
        ((EditText) view(parent).findViewById(id)).setText(text);
    }

    /**
     * Activities are searched from the decor view, so findViewById sees the whole window. Any
     * other parent must be a View.
     */
    private static View view(Object parent) {
        return parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
    }

    /** Taps past the fast-click guard's 500 ms. */
    private static void tap(View view) {
        // Advances the app clock before the click, so two taps in a row are never taken as a
        // double click.
        AppRun.wait(Duration.ofSeconds(1));
        view.performClick();
        AppRun.settle();
    }

    /**
     * Only children already laid out are reachable, so the index counts visible rows and
     * out-of-range indexes give null.
     */
    private static View row(Activity activity, int list, int index) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(index);
    }

    private static String text(Object parent, int id) {
        return ((TextView) view(parent).findViewById(id)).getText().toString();
    }

    /**
     * Depth-first collection of every TextView's text, one per line. A TextView is a leaf, and
     * views that are neither text nor groups add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /**
     * Works on the latest dialog, so it must follow directly the tap that opened the number
     * dialog. Confirming also taps past the click guard.
     */
    private static void typeNumber(String number) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.et_selectnumdialog, number);
        tap(dialog, R.id.btn_selectnumdialog_confirm);
    }

    /**
     * Checks the library confirm dialog's title before confirming, so a different dialog fails the
     * test instead of being accepted.
     */
    private static void confirmDialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(com.ys56.lib.R.id.lib_sweet_title)).getText().toString());
        tap(dialog.getWindow().getDecorView(), com.ys56.lib.R.id.lib_sweet_confirm);
    }
}
