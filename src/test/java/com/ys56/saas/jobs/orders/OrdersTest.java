/*
 * Robolectric tests for the orders tab. They cover its six status pages, paging to the next batch,
 * the source popup, keyword search by button and by keyboard, the search screen with its date
 * rules, and the order detail. Rows are read by binding every adapter item into a fresh holder, so
 * orders scrolled off screen are counted too. The click helper waits a second before the tap and
 * settles after it. The expected figures come from the stub backend's seed orders.
 */
package com.ys56.saas.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.ui.orders.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The orders tab, its search screen and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Tab titles in pager order; on tab t every row's status column equals TABS.get(t), and index
     * 0 is the unfiltered list.
     */
    private static final List<String> TABS = Arrays.asList("全部", "待审核", "待发货", "已发货", "已完成", "已取消");

    @Test
    public void eachTabListsItsStatusAndTheListPagesFiltersBySourceAndKeyword() {
        Activity main = ordersTab();
        RecyclerView all = page(main, 0);
        List<List<String>> first = rows(all);
        // The first load shows one page of 15 orders.
        assertEquals(15, first.size());
        for (int t = 1; t < TABS.size(); t++) {
            List<String> codes = new ArrayList<>();
            for (List<String> row : rows(page(main, t))) {
                assertEquals(TABS.get(t), row.get(1));
                codes.add(row.get(0));
            }
            // Any order on the all page whose status belongs to tab t must also be listed on tab
            // t.
            for (List<String> row : first)
                assertTrue(!row.get(1).equals(TABS.get(t)) || codes.contains(row.get(0)));
        }

        page(main, 0);
        // Scrolling to the last item loads the next batch, so more than 15 orders must follow, and
        // none may repeat, since the set size equals the list size.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        AppRun.settle();
        List<String> codes = column(rows(all), 0);
        assertTrue(codes.size() > 15);
        assertEquals(codes.size(), new HashSet<>(codes).size());

        // Each source is picked through the title popup, and the mall and pos code lists must not
        // share an order.
        List<String> mall = column(rows(source(main, R.id.tv_order_source_mall)), 0);
        assertEquals("商城订单", ((TextView) main.findViewById(R.id.tv_title_name)).getText().toString());
        List<String> pos = column(rows(source(main, R.id.tv_order_source_pos)), 0);
        assertFalse(mall.isEmpty() || pos.isEmpty());
        pos.forEach(code -> assertFalse(mall.contains(code)));

        ((TextView) main.findViewById(R.id.et_order_search)).setText(pos.get(1));
        click(main.findViewById(R.id.iv_order_search));
        assertEquals(pos.subList(1, 2), column(rows(all), 0));
        // the keyboard's search key sends its action without a key event
        TextView box = main.findViewById(R.id.et_order_search);
        box.setText(pos.get(0));
        AppRun.wait(Duration.ofSeconds(1));
        // The wait before keeps this search from being dropped as a repeat, and the list must then
        // hold only pos.get(0).
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals(pos.subList(0, 1), column(rows(all), 0));
    }

    @Test
    public void searchScreenChecksItsDatesAndFiltersTheList() {
        Activity main = ordersTab();
        click(main.findViewById(R.id.tv_order_search_filter));
        // The search screen is started for a result, so its answer comes back through
        // request.intent below.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity search = AppRun.start(request.intent);
        LocalDate today = LocalDate.now();
        // Tomorrow is rejected with a toast and the picker stays open; choosing today minus 30
        // days then closes it.
        DatePickerDialog start = pick(search, R.id.ll_ordersearch_startdate, today.plusDays(1));
        assertEquals("日期不能大于当前日期！", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isShowing());
        choose(start, today.minusDays(30));
        assertFalse(start.isShowing());
        // An end date 40 days back is before the chosen start, so it is refused.
        DatePickerDialog end = pick(search, R.id.ll_ordersearch_enddate, today.minusDays(40));
        assertEquals("结束日期不能小于开始日期！", ShadowToast.getTextOfLatestToast());
        choose(end, today.minusDays(1));
        // Picking today as the start after an end of yesterday is refused, and the shown start
        // keeps the earlier date. The date texts use LocalDate's yyyy-MM-dd form.
        pick(search, R.id.ll_ordersearch_startdate, today).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("开始日期不能大于结束日期！", ShadowToast.getTextOfLatestToast());
        assertEquals(today.minusDays(30).toString(), ((TextView) search.findViewById(R.id.tv_ordersearch_startdate)).getText().toString());

        ((TextView) search.findViewById(R.id.et_ordersearch_customname)).setText("李四商行");
        ((TextView) search.findViewById(R.id.et_ordersearch_consigneephone)).setText("139");
        click(search.findViewById(R.id.btn_ordersearch_search));
        assertTrue(search.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRun.settle();
        List<List<String>> rows = rows(page(main, 0));
        assertFalse(rows.isEmpty());
        for (List<String> row : rows) {
            assertEquals("李四商行", row.get(2));
            // The first 10 characters of the time are the date; yyyy-MM-dd strings compare in the
            // same order as the dates.
            String day = row.get(4).substring(0, 10);
            assertTrue(day, day.compareTo(today.minusDays(30).toString()) >= 0 && day.compareTo(today.minusDays(1).toString()) <= 0);
        }
    }

    @Test
    public void detailShowsTheChosenOrder() {
        Activity main = ordersTab();
        RecyclerView shipped = page(main, 3);
        List<String> row = rows(shipped).get(0);
        // findViewHolderForAdapterPosition needs the first row laid out, which it is at the top of
        // the list.
        click(shipped.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(row.get(0), text(detail, R.id.tv_orderdetail_ordercode));
        assertEquals("（已发货）", text(detail, R.id.tv_orderdetail_ordercode_status));
        assertEquals(row.get(2), text(detail, R.id.tv_orderdetail_custom));
        assertEquals(row.get(4), text(detail, R.id.tv_orderdetail_date));
        assertFalse(text(detail, R.id.tv_orderdetail_address).isEmpty() || text(detail, R.id.tv_orderdetail_phone).isEmpty());
        assertEquals(row.get(3), text(detail, R.id.tv_orderdetail_price_totalprice));
        // Goods plus extra charges minus the discount must give the total within half a cent, e.g.
        // 100 + 10 - 5 = 105.
        assertEquals(Double.parseDouble(row.get(3)), number(detail, R.id.tv_orderdetail_price_productprice)
                + number(detail, R.id.tv_orderdetail_price_extraprice) - number(detail, R.id.tv_orderdetail_price_discount), 0.005);
        ViewGroup products = (ViewGroup) detail.findViewById(R.id.lll_orderdetail_productdetail);
        int count = 0;
        // The SKU counts of all products are summed and must equal the total item count shown.
        for (int i = 0; i < products.getChildCount(); i++) {
            assertFalse(text(products.getChildAt(i), R.id.tv_orderdetailproduct_name).isEmpty());
            ViewGroup skus = (ViewGroup) products.getChildAt(i).findViewById(R.id.lll_orderdetailproduct_sku);
            for (int k = 0; k < skus.getChildCount(); k++)
                count += Integer.parseInt(text(skus.getChildAt(k), R.id.tv_orderdetailproductattribute_count));
        }
        assertTrue(count > 0);
        assertEquals(String.valueOf(count), text(detail, R.id.tv_orderdetail_price_num));
    }

    private static Activity ordersTab() {
        Activity main = AppRun.loggedIn();
        click(main.findViewById(R.id.rl_bottom_orders));
        return main;
    }

    /** Swipes to the tab and returns its list. */
    private static RecyclerView page(Activity main, int tab) {
        // getItem must hand back the fragment the pager shows, since a new fragment would have no
        // view yet.
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_order_viewpager);
        pager.setCurrentItem(tab);
        AppRun.settle();
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_baselist);
    }

    /** Picks the order source in the title popup; returns the shown list. */
    private static RecyclerView source(Activity main, int id) {
        click(main.findViewById(R.id.ll_order_title_name));
        // The popup is the latest one the application shadow tracks, and the tap on its source
        // entry reloads tab 0.
        click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
        return page(main, 0);
    }

    /** Each order row as its texts: code, status, buyer, price, time. */
    @SuppressWarnings("unchecked")
    private static List<List<String>> rows(RecyclerView list) {
        // A fresh holder is created and bound for each item outside the list's own layout, so rows
        // not on screen are read as well.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        // The loop stops at the first item whose view type is not 0, so a footer or loading row
        // ends it.
        for (int i = 0; i < adapter.getItemCount() && adapter.getItemViewType(i) == 0; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            View v = holder.itemView;
            rows.add(Arrays.asList(text(v, R.id.tv_item_orderall_code), text(v, R.id.tv_item_orderall_type), text(v, R.id.tv_item_orderall_custname),
                    text(v, R.id.tv_item_orderall_price), text(v, R.id.tv_item_orderall_time)));
        }
        return rows;
    }

    private static List<String> column(List<List<String>> rows, int i) {
        // Collects the i-th text of every row in order, e.g. column 0 gives the order codes.
        List<String> l = new ArrayList<>();
        rows.forEach(r -> l.add(r.get(i)));
        return l;
    }

    /** Opens the date picker behind the given row and chooses the date in it. */
    private static DatePickerDialog pick(Activity search, int row, LocalDate date) {
        click(search.findViewById(row));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        choose(dialog, date);
        return dialog;
    }

    private static void choose(DatePickerDialog dialog, LocalDate date) {
        // DatePicker months are zero-based, so March (3) is passed as 2; the positive button then
        // applies the date.
        dialog.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }

    private static void click(View view) {
        AppRun.wait(Duration.ofSeconds(1));
        // Unlike the home tests, the click result is not checked, so a view without a listener
        // passes silently.
        view.performClick();
        AppRun.settle();
    }

    private static String text(Object in, int id) {
        // An Activity is searched from its decor view; anything else must be a View, or the cast
        // fails.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static double number(Activity a, int id) {
        return Double.parseDouble(text(a, id));
    }
}
