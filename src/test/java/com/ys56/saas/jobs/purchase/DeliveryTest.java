/*
 * Robolectric tests for shipping sales orders, built on the helpers statically imported from
 * PurchaseTest. Each test starts the stub backend and submits a fresh order over HTTP. It then
 * opens the sales-outbound screen from the purchase-sell-stock menu and searches for that order's
 * code. The order is shipped either from its list row or from the detail screen. tab() reaches
 * each pager page by its fragment tag, and confirm() answers the confirmation dialog, so the test
 * can check which tab or status the order lands in.
 */
package com.ys56.saas.jobs.purchase;

import static com.ys56.saas.jobs.purchase.PurchaseTest.click;
import static com.ys56.saas.jobs.purchase.PurchaseTest.find;
import static com.ys56.saas.jobs.purchase.PurchaseTest.http;
import static com.ys56.saas.jobs.purchase.PurchaseTest.menu;
import static com.ys56.saas.jobs.purchase.PurchaseTest.next;
import static com.ys56.saas.jobs.purchase.PurchaseTest.tap;
import static com.ys56.saas.jobs.purchase.PurchaseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;

/** Shipping sales orders. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Test
    public void shipFromListMovesOrderToShippedTab() {
        String code = newSale();
        Activity delivery = delivery(code);
        View row = find(tab(delivery, 0), code);
        // Climb from the matched code text to the item view directly under the RecyclerView, so
        // the confirm button is looked up inside this order's row only, not the first one on the
        // page.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView))
            row = (View) row.getParent();
        click(row.findViewById(R.id.btn_delivery_confirm));
        confirm();
        // Page 0 lists orders waiting to ship, so after confirming, the order's code must no
        // longer be found there.
        assertNull(find(tab(delivery, 0), code));
        // The shipped tab is opened by its title before page 1 is searched for the code.
        tap(delivery, "已发货");
        assertNotNull(find(tab(delivery, 1), code));
    }

    @Test
    public void shipFromDetail() {
        String code = newSale();
        Activity delivery = delivery(code);
        tap(tab(delivery, 0), code);
        Activity detail = next(delivery);
        // text() joins the three views with "|", so one assertion checks the code, the pending
        // status and the customer together.
        assertEquals(code + "|（待发货）|王五超市", text(detail, R.id.tv_deliverydetail_ordercode, R.id.tv_deliverydetail_ordercode_status,
                R.id.tv_deliverydetail_custom));
        click(detail, R.id.btn_deliverydetail_confirm);
        confirm();
        assertEquals("（已发货）", text(detail, R.id.tv_deliverydetail_ordercode_status));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_deliverydetail_confirm).getVisibility());
        // The detail screen was started from the list, and that list's pending page must also have
        // dropped the order.
        assertNull(find(tab(delivery, 0), code));
    }

    /** 新的待发货单: 王五超市买矿泉水1件 */
    static String newSale() {
        // The stub backend must be running before the two HTTP calls below.
        StubBackend.start();
        // The order body needs a real shipping id, so the first address returned for user 102
        // supplies ShippingId; the order itself is one unit of SKU KS003.
        int ship = JSON.parseArray(http("http://crmapi.shop.example/v1.0/customer/shipaddress?userId=102", null)).getJSONObject(0).getIntValue("ShippingId");
        return JSON.parseObject(http("http://dhapi.shop.example/v1.0/order/submit", "{\"depotId\":1,\"userId\":102,\"shipId\":" + ship
                + ",\"shipTypeId\":1,\"paymentId\":1,\"productList\":[{\"sKU\":\"KS003\",\"count\":1}]}")).getString("orderCode");
    }

    /** 销售出库, 按单号搜索 */
    static Activity delivery(String code) {
        Activity menu = menu();
        tap(menu, "销售出库");
        Activity delivery = next(menu);
        ((TextView) delivery.findViewById(R.id.et_delivery_search)).setText(code);
        click(delivery, R.id.iv_delivery_search);
        return delivery;
    }

    static View tab(Activity delivery, int page) {
        // A ViewPager's FragmentPagerAdapter tags each fragment "android:switcher:<pager
        // id>:<position>", so page 0 is the pending list and page 1 the shipped list.
        return ((FragmentActivity) delivery).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_delivery_viewpager + ":" + page).getView();
    }

    static void confirm() {
        // Takes the most recently shown dialog and checks that it is the shipping question before
        // pressing its confirm view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定发货吗？", ((TextView) dialog.findViewById(R.id.tv_warningcommon_message)).getText().toString());
        click(dialog.findViewById(R.id.tv_warningcommon_confirm));
    }
}
