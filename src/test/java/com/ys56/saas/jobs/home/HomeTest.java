package com.ys56.saas.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.ui.my.MyCenterFragment;
import com.ys56.saas.ui.orders.OrdersFragment;
import com.ys56.saas.ui.other.CommonMenuActivity;
import com.ys56.saas.ui.other.HomeFragment;
import com.ys56.saas.ui.other.MainActivity;
import com.ys56.saas.ui.other.UniversalWebViewActivity;
import com.ys56.saas.ui.report.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** issue 16, H1-H6: the home tab, its banners and module grids, the menu screen, the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Taps as a person would: a while after the last tap (the app drops fast repeats). */
    static void tap(View view) {
        AppRun.wait(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        AppRun.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The names shown in a module grid, in order; the spread cell shows none. */
    static List<String> names(RecyclerView grid, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(nameId);
            if (name.getVisibility() == View.VISIBLE)
                names.add(name.getText().toString());
        }
        return names;
    }

    /** What the stand-in answers the logged-in enterprise (E1) on that URL. */
    static String stub(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setRequestProperty("YSWL_SAAS_EnterpriseID", "E1");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void h1DashboardShowsEnterpriseAndFiguresOfServer() throws IOException {
        Activity main = AppRun.loggedIn();
        JSONObject home = JSON.parseObject(stub("http://biapi.shop.example/v1.0/users/getsaasuser"));
        assertEquals("示例商贸有限公司", text(main, R.id.tv_title_name));
        assertEquals(String.format("%,.2f", home.getDoubleValue("CurrentMonthAmount")), text(main, R.id.tv_home_top_monthsaleprice));
        assertEquals(home.getString("CurrentMonthCount"), text(main, R.id.tv_home_top_ordernum));
        assertEquals(home.getString("YesterdayCount"), text(main, R.id.tv_home_top_monthactivecustom));
        assertEquals(home.getString("SevenDayCount"), text(main, R.id.tv_home_top_customeramount));
        assertEquals(home.getString("SendCount"), text(main, R.id.tv_home_top_monthproductstock));
    }

    @Test
    public void h2BannersOfServerAndTapOpensItsUrl() throws IOException {
        Activity main = AppRun.loggedIn();
        JSONArray banners = JSON.parseArray(stub("http://saasapi.shop.example/v1.0/UserCenter/IndexBaner"));
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.rpv_banner)).getChildAt(0);
        assertEquals(banners.size(), pager.getAdapter().getCount());
        for (int i = 0; i < banners.size(); i++) {
            pager.setCurrentItem(i, false);
            AppRun.settle();
            for (int c = 0; c < pager.getChildCount(); c++)
                if (pager.getChildAt(c).getLeft() == pager.getScrollX())
                    tap(pager.getChildAt(c));
            String url = banners.getJSONObject(i).getString("url");
            if (url.isEmpty()) {
                assertNull(shadowOf(main).getNextStartedActivity());
            } else {
                Activity web = AppRun.next(main);
                assertTrue(web instanceof UniversalWebViewActivity);
                assertEquals(url, web.getIntent().getStringExtra("url"));
            }
        }
    }

    @Test
    public void h3ModulesOfBothGridsOpenTheirScreens() {
        Activity main = AppRun.loggedIn();
        String[] mine = {"订货商城", "客户管理", "进销存", "基础资料", "云仓储"};
        assertEquals(List.of(mine), names(main.findViewById(R.id.rv_myapplication), R.id.tv_modules_name));
        for (int grid : new int[]{R.id.rv_common, R.id.rv_myapplication}) {
            RecyclerView rv = main.findViewById(grid);
            int modules = names(rv, R.id.tv_modules_name).size();
            assertTrue(modules > 0);
            for (int i = 0; i < modules; i++) {
                tap(rv.getChildAt(i));
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertNotNull("not declared: " + intent, main.getPackageManager().resolveActivity(intent, 0));
                Activity screen = AppRun.start(intent);
                assertFalse(screen.isFinishing());
            }
        }
    }

    @Test
    public void h4DraggedOrderIsKeptAcrossRestart() {
        Activity main = AppRun.loggedIn();
        RecyclerView rv = main.findViewById(R.id.rv_common);
        List<String> before = names(rv, R.id.tv_modules_name);
        View first = rv.getChildAt(0), second = rv.getChildAt(1), spread = rv.getChildAt(rv.getChildCount() - 1);
        // 按住第一格, 长按开始拖动(展开格隐藏), 移到第二格上, 松开
        long t = SystemClock.uptimeMillis();
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue(first.performLongClick());
        assertEquals(View.GONE, spread.getVisibility());
        float to = second.getRight() - 1;
        for (float at : new float[]{x + 1, to}) {
            AppRun.wait(Duration.ofMillis(100));
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, at, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, to, y, 0));
        AppRun.wait(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, spread.getVisibility());

        List<String> expected = new ArrayList<>(before);
        expected.add(0, expected.remove(1));
        Activity again = AppRun.next(AppRun.launchToLogin());
        assertEquals(expected, names(again.findViewById(R.id.rv_common), R.id.tv_modules_name));
    }

    @Test
    public void h5CustomisedCommonModulesComeBackToHome() {
        Activity main = AppRun.loggedIn();
        RecyclerView home = main.findViewById(R.id.rv_common);
        tap(home.getChildAt(home.getChildCount() - 1).findViewById(R.id.iv_modules_spread));
        Activity menu = AppRun.next(main);
        assertTrue(menu instanceof CommonMenuActivity);
        TextView manage = menu.findViewById(R.id.tv_title_righttext);
        assertEquals("管理", manage.getText().toString());
        tap(manage);
        assertEquals("完成", manage.getText().toString());

        // 去掉第一个常用模块: 它在分组里又可添加; 加回后排到最后
        RecyclerView common = menu.findViewById(R.id.rv_common);
        List<String> expected = names(common, R.id.tv_commonmenu_name);
        String moved = expected.remove(0);
        tap(common.getChildAt(0).findViewById(R.id.iv_commonmenu_operate));
        assertEquals(expected, names(common, R.id.tv_commonmenu_name));
        expected.add(moved);
        for (int group : new int[]{R.id.rv_booking, R.id.rv_basis, R.id.rv_purchasesellstock, R.id.rv_custommanager}) {
            RecyclerView rv = menu.findViewById(group);
            int at = names(rv, R.id.tv_othermenu_name).indexOf(moved);
            if (at >= 0)
                tap(rv.getChildAt(at).findViewById(R.id.iv_othermenu_operate));
        }
        assertEquals(expected, names(common, R.id.tv_commonmenu_name));
        tap(manage);
        assertEquals("管理", manage.getText().toString());

        tap(menu.findViewById(R.id.iv_title_back));
        assertTrue(menu.isFinishing());
        shadowOf(main).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        AppRun.settle();
        assertEquals(expected, names(home, R.id.tv_modules_name));
    }

    @Test
    public void h6TabsSwitchAndBackTwiceLeaves() {
        MainActivity main = AppRun.loggedIn();
        int[] tabs = {R.id.rl_bottom_orders, R.id.rl_bottom_report, R.id.rl_bottom_mycenter, R.id.rl_bottom_home};
        Class<?>[] shown = {OrdersFragment.class, ReportFragment.class, MyCenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fl_content_layout);
            assertEquals(shown[i], fragment.getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
