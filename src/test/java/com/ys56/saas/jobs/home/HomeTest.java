/*
 * Robolectric tests that drive the logged-in home screen, the bottom tabs, the my-centre pages,
 * the password change, the about page and the version-update service through real clicks and touch
 * events. Most expected values are read straight from the stub backend over HTTP, so a test checks
 * what the screen shows against what the server answers. The static helpers wrap each tap in a
 * one-second wait and a settle, read texts from views, and list grid names either from the
 * laid-out cells or from the adapter's private list. Some tests change state that other tests
 * share, such as the saved module order, the password and the served version. The password and
 * version tests put their value back before they end.
 */
package com.ys56.saas.jobs.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.VersionUpdatingService;
import com.ys56.saas.ui.my.*;
import com.ys56.saas.ui.orders.OrdersFragment;
import com.ys56.saas.ui.other.*;
import com.ys56.saas.ui.report.ReportFragment;
import com.ys56.saas.ui.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StubBackend;

/** Home, main tabs and my centre, on the start's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

    /** 隔一会儿再点(连点会被丢掉) */
    static void tap(View view) {
        AppRun.wait(Duration.ofSeconds(1));
        // performClick returns true only when a click listener ran, so a view without a handler
        // fails here and not at a later assertion.
        assertTrue(view.performClick());
        // Callers read the screen only after AppRun.settle, so whatever the click posted has
        // already run.
        AppRun.settle();
    }

    /** 手指按下又抬起在格子里(dx, dy)处, 负数从右下角量起; 单位dp */
    static void touch(RecyclerView grid, View cell, float dx, float dy) {
        AppRun.wait(Duration.ofSeconds(1));
        float density = grid.getResources().getDisplayMetrics().density;
        // At xhdpi the density is 2, so dx = 6 gives x = cell left + 12 px, and dx = -6 gives x =
        // cell right - 12 px. Cell edges are in the grid's own coordinates, which is what the
        // grid's dispatchTouchEvent expects.
        float x = (dx < 0 ? cell.getRight() : cell.getLeft()) + dx * density;
        float y = (dy < 0 ? cell.getBottom() : cell.getTop()) + dy * density;
        // Both events share down time t, so they form one gesture, with the lift 50 ms after the
        // press.
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }

    /**
     * T comes from the caller's target type and nothing checks it here, so a wrong screen only
     * shows up where the caller tests its class.
     */
    static <T extends Activity> T open(Activity from, int id) {
        tap(from.findViewById(id));
        return AppRun.next(from);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 格子里显示的名称, 依次; 展开格无名称 */
    static List<String> names(RecyclerView grid, int nameId) {
        // Only laid-out children are read, not the whole adapter, so cells scrolled out of the
        // grid are missed.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(nameId);
            if (name.getVisibility() == View.VISIBLE)
                names.add(name.getText().toString());
        }
        return names;
    }

    /** 适配器里的模块名称, 依次, 不含常用的展开格 */
    @SuppressWarnings("unchecked")
    static List<String> modules(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        try {
            // mData is private in BaseQuickAdapter and is read by reflection; the check below
            // compares by identity, so only that one shared expand-cell object is skipped.
            Field data = BaseQuickAdapter.class.getDeclaredField("mData");
            data.setAccessible(true);
            for (ModulesInfo module : (List<ModulesInfo>) data.get(grid.getAdapter()))
                if (module != GlobalConstant.defaultModulesInfo)
                    names.add(module.getName());
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails without every
            // caller having to declare a checked exception.
            throw new AssertionError(e);
        }
        return names;
    }

    /** 把首页滚到格子处, 格子要整个看得见 */
    static void scrollTo(View cell) {
        // The rectangle is in the cell's own coordinates, and immediate = true asks the ancestors
        // to scroll without animation.
        cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()), true);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the cell is on screen; the height
        // check then rules out a cell that is partly clipped.
        assertTrue(cell.getGlobalVisibleRect(shown));
        assertEquals(cell.getHeight(), shown.height());
    }

    /** 替身对种子企业E1的回答 */
    static String stub(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // The stub picks its answer by this enterprise header, so the figures match what the app
        // received for the seed enterprise.
        connection.setRequestProperty("YSWL_SAAS_EnterpriseID", "E1");
        try (InputStream in = connection.getInputStream()) {
            // The whole body is read and decoded as UTF-8, so the Chinese texts compare equal to
            // those on screen.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    static Activity myCentre() {
        // The main activity is returned, not a fragment, so callers find my-centre views through
        // main once the tab has switched.
        Activity main = AppRun.loggedIn();
        tap(main.findViewById(R.id.rl_bottom_mycenter));
        return main;
    }

    /** 照Android的做法跑一次更新服务 */
    static void runService(Intent intent) {
        // flags 0 and start id 1 match a first plain startService; destroy comes only after
        // settle, so work the service posted while starting runs first.
        ServiceController<VersionUpdatingService> service = Robolectric.buildService(VersionUpdatingService.class, intent).create().startCommand(0, 1);
        AppRun.settle();
        service.destroy();
    }

    static String save(Activity edit, String old, String pwd, String confirm) {
        ((EditText) edit.findViewById(R.id.et_editpassword_oldpassword)).setText(old);
        ((EditText) edit.findViewById(R.id.et_editpassword_newpassword)).setText(pwd);
        ((EditText) edit.findViewById(R.id.et_editpassword_confirmpassword)).setText(confirm);
        tap(edit.findViewById(R.id.btn_editpassword_save));
        // This is the latest toast of the run, so when a save shows none, an earlier text comes
        // back; callers that check field errors ignore it.
        return ShadowToast.getTextOfLatestToast();
    }

    static CharSequence error(Activity edit, int id) {
        // Returns whatever setError put on the field, or null when it has none.
        return ((EditText) edit.findViewById(id)).getError();
    }

    static int pixel(ImageView view) {
        // Samples pixel (5, 5) of the bitmap; any drawable that is not a BitmapDrawable reads as
        // 0, which never equals an opaque colour.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5) : 0;
    }

    @Test
    public void dashboardShowsEnterpriseAndFiguresOfServer() throws IOException {
        Activity main = AppRun.loggedIn();
        // The figures are fetched from the stub after login, so the test follows the stub's data
        // instead of fixed numbers.
        JSONObject home = JSON.parseObject(stub("http://biapi.shop.example/v1.0/users/getsaasuser"));
        assertEquals("示例商贸有限公司", text(main, R.id.tv_title_name));
        // The amount uses grouping and two decimals, e.g. 12345.6 becomes "12,345.60"; the counts
        // are compared as the strings the server sends.
        assertEquals(String.format("%,.2f", home.getDoubleValue("CurrentMonthAmount")), text(main, R.id.tv_home_top_monthsaleprice));
        assertEquals(home.getString("CurrentMonthCount"), text(main, R.id.tv_home_top_ordernum));
        assertEquals(home.getString("YesterdayCount"), text(main, R.id.tv_home_top_monthactivecustom));
        assertEquals(home.getString("SevenDayCount"), text(main, R.id.tv_home_top_customeramount));
        assertEquals(home.getString("SendCount"), text(main, R.id.tv_home_top_monthproductstock));
    }

    @Test
    public void bannersOfServerAndTapOpensItsUrl() throws IOException {
        Activity main = AppRun.loggedIn();
        JSONArray banners = JSON.parseArray(stub("http://saasapi.shop.example/v1.0/UserCenter/IndexBaner"));
        // The banner view wraps its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.rpv_banner)).getChildAt(0);
        assertEquals(banners.size(), pager.getAdapter().getCount());
        for (int i = 0; i < banners.size(); i++) {
            // false switches pages without the scroll animation, so the scroll position is final
            // after settle.
            pager.setCurrentItem(i, false);
            AppRun.settle();
            // Only the child whose left edge equals the pager's scroll X is the page on screen;
            // tapping the others would open their urls instead.
            for (int c = 0; c < pager.getChildCount(); c++)
                if (pager.getChildAt(c).getLeft() == pager.getScrollX())
                    tap(pager.getChildAt(c));
            String url = banners.getJSONObject(i).getString("url");
            // An empty url must start nothing. getNextStartedActivity consumes the queue, so each
            // banner is checked on its own.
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
    public void modulesOfBothGridsOpenTheirScreens() {
        Activity main = AppRun.loggedIn();
        // The same checks run on the common grid and on the my-applications grid.
        for (int grid : new int[]{R.id.rv_common, R.id.rv_myapplication}) {
            RecyclerView rv = main.findViewById(grid);
            List<String> modules = modules(rv);
            assertFalse(modules.isEmpty());
            // Adapter data equal to the visible names means every module is laid out and in order,
            // so child i is adapter item i in the loop below.
            assertEquals(modules, names(rv, R.id.tv_modules_name));
            for (int i = 0; i < modules.size(); i++) {
                // Each cell is brought fully on screen before its icon is checked and it is
                // tapped.
                scrollTo(rv.getChildAt(i));
                assertNotNull(((ImageView) rv.getChildAt(i).findViewById(R.id.iv_modules_icon)).getDrawable());
                tap(rv.getChildAt(i));
                Intent intent = shadowOf(main).getNextStartedActivity();
                // resolveActivity returns null for an activity missing from the manifest, and the
                // message names the intent.
                assertNotNull("not declared: " + intent, main.getPackageManager().resolveActivity(intent, 0));
                // The module's screen must start and stay open, not finish right away.
                assertFalse(AppRun.start(intent).isFinishing());
            }
        }
    }

    @Test
    public void draggedOrderIsKeptAcrossRestart() {
        Activity main = AppRun.loggedIn();
        RecyclerView rv = main.findViewById(R.id.rv_common);
        List<String> expected = names(rv, R.id.tv_modules_name);
        // The expected order swaps the first two modules, e.g. [A, B, C] becomes [B, A, C].
        expected.add(0, expected.remove(1));
        View first = rv.getChildAt(0), second = rv.getChildAt(1), spread = rv.getChildAt(rv.getChildCount() - 1);
        // 按住第一格, 长按开始拖动(展开格隐藏), 移到第二格上, 松开
        long t = SystemClock.uptimeMillis();
        // x and y are the middle of the first cell; to is one pixel inside the right edge of the
        // second cell, so the drop lands on it.
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f, to = second.getRight() - 1;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue(first.performLongClick());
        assertEquals(View.GONE, spread.getVisibility());
        // A small first move starts the drag, then a second move reaches the target, with 100 ms
        // between moves.
        for (float at : new float[]{x + 1, to}) {
            AppRun.wait(Duration.ofMillis(100));
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, at, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, to, y, 0));
        // The spread cell only shows again once the drop has finished.
        AppRun.wait(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, spread.getVisibility());

        // The app is launched again through login, so the order now comes from what was saved, not
        // from the old screen.
        Activity again = AppRun.next(AppRun.launchToLogin());
        assertEquals(expected, names(again.findViewById(R.id.rv_common), R.id.tv_modules_name));
    }

    @Test
    public void customisedCommonModulesComeBackToHome() {
        Activity main = AppRun.loggedIn();
        RecyclerView home = main.findViewById(R.id.rv_common);
        // 展开格整格都是"更多": 按在左上角也打开常用应用
        touch(home, home.getChildAt(home.getChildCount() - 1), 6, 6);
        // The spread cell's touch must open the common menu screen, and nothing else.
        Activity menu = AppRun.next(main);
        assertTrue(menu instanceof CommonMenuActivity);
        TextView manage = menu.findViewById(R.id.tv_title_righttext);
        assertEquals("管理", manage.getText().toString());
        tap(manage);
        assertEquals("完成", manage.getText().toString());

        // 去掉第一个常用模块, 它在分组里又可添加; 加回后排到最后; 再添一个, 共四个
        RecyclerView common = menu.findViewById(R.id.rv_common);
        // moved is the first common module; it is re-added later and is expected at the end.
        List<String> expected = names(common, R.id.tv_commonmenu_name);
        String moved = expected.remove(0);
        // In manage mode, each common cell's operate icon removes it from the common list.
        tap(common.getChildAt(0).findViewById(R.id.iv_commonmenu_operate));
        assertEquals(expected, names(common, R.id.tv_commonmenu_name));
        expected.add(moved);
        RecyclerView basis = menu.findViewById(R.id.rv_basis);
        // The candidate is the first basis module not already common; if every one is common,
        // get(0) fails the test.
        List<String> offered = names(basis, R.id.tv_othermenu_name);
        offered.removeAll(expected);
        String added = offered.get(0);
        // The removed module may belong to any of the four groups, so its add icon is tapped
        // wherever it is listed.
        for (int group : new int[]{R.id.rv_booking, R.id.rv_basis, R.id.rv_purchasesellstock, R.id.rv_custommanager}) {
            RecyclerView rv = menu.findViewById(group);
            int at = names(rv, R.id.tv_othermenu_name).indexOf(moved);
            if (at >= 0)
                tap(rv.getChildAt(at).findViewById(R.id.iv_othermenu_operate));
        }
        tap(basis.getChildAt(names(basis, R.id.tv_othermenu_name).indexOf(added)).findViewById(R.id.iv_othermenu_operate));
        expected.add(added);
        assertEquals(expected, names(common, R.id.tv_commonmenu_name));
        tap(manage);
        assertEquals("管理", manage.getText().toString());

        tap(menu.findViewById(R.id.iv_title_back));
        assertTrue(menu.isFinishing());
        // The home screen gets the menu's result only through receiveResult here, and then
        // rebuilds its grid from it.
        shadowOf(main).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        AppRun.settle();
        assertEquals(expected, names(home, R.id.tv_modules_name));

        // 重启后也是这四个, 其后的展开格仍可再打开
        Activity again = AppRun.next(AppRun.launchToLogin());
        home = again.findViewById(R.id.rv_common);
        assertEquals(expected, names(home, R.id.tv_modules_name));
        // The spread cell sits right after the modules, at index expected.size(), i.e. 4.
        View spread = home.getChildAt(expected.size());
        scrollTo(spread);
        // Negative offsets measure from the bottom-right corner, so this touch lands 6 dp inside
        // that corner.
        touch(home, spread, -6, -6);
        assertTrue(AppRun.next(again) instanceof CommonMenuActivity);
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() {
        MainActivity main = AppRun.loggedIn();
        int[] tabs = {R.id.rl_bottom_orders, R.id.rl_bottom_report, R.id.rl_bottom_mycenter, R.id.rl_bottom_home};
        // shown[i] is the fragment tab i must put in the content frame; home comes last, so the
        // back presses start from the home tab.
        Class<?>[] shown = {OrdersFragment.class, ReportFragment.class, MyCenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            assertEquals(shown[i], main.getSupportFragmentManager().findFragmentById(R.id.fl_content_layout).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // The first back only shows a toast and keeps the activity; a second press right after
        // finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void myCentreShowsUserOfServerAndOpensItsEntries() throws IOException {
        Activity main = myCentre();
        JSONObject user = JSON.parseObject(stub("http://saasapi.shop.example/v1.0/usercenter/userinfo?userId=1"));
        assertEquals(user.getString("trueName"), text(main, R.id.tv_mycenter_username));
        // The balance gets a yuan sign and two decimals, e.g. 3.5 becomes "￥3.50".
        assertEquals(String.format("￥%.2f", user.getDoubleValue("balance")), text(main, R.id.tv_mycenter_price));
        assertEquals("示例商贸有限公司", text(main, R.id.tv_mycenter_enterprisename));
        ImageView head = main.findViewById(R.id.iv_mycenter_userhead);
        // The head image loads after the screen shows, so this polls for up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && pixel(head) != 0xFF3F8EFC; i++) // 种子用户的头像是纯色#3F8EFC
            AppRun.wait(Duration.ofMillis(50));
        assertEquals(0xFF3F8EFC, pixel(head));
        // Each open taps on main's my-centre views and consumes the screen it started.
        assertTrue(open(main, R.id.rl_mycenter_myapplication) instanceof ApplicationManagerActivity);
        assertTrue(open(main, R.id.iv_title_setting) instanceof SettingActivity);
        Activity finance = open(main, R.id.rl_mycenter_financialmanagement);
        assertTrue(finance instanceof FinancialManagementActivity);
        assertTrue(open(finance, R.id.rl_financialmanagement_recharge) instanceof RechargeActivity);
        assertTrue(open(finance, R.id.rl_financialmanagement_ordermanager) instanceof FinancialOrderManagerActivity);
    }

    @Test
    public void clearCacheAndLogOutThenTabsAskForLogin() {
        Activity setting = open(myCentre(), R.id.iv_title_setting);
        tap(setting.findViewById(R.id.rl_setting_clearcache));
        // The confirm dialog is the latest one created; its confirm tap must show the success
        // toast and close it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要清除缓存吗？", ((TextView) confirm.findViewById(R.id.tv_warningcommon_message)).getText().toString());
        tap(confirm.findViewById(R.id.tv_warningcommon_confirm));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());

        // Exit must open login and finish the setting screen.
        Activity login = open(setting, R.id.btn_setting_exit);
        assertTrue(login instanceof LoginActivity);
        assertTrue(setting.isFinishing());

        // 没有缓存用户时, 底栏2-4弹出登录框, 确定去登录页
        ActivityManager.mainStart(login, 0);
        Activity main = AppRun.next(login);
        for (int tab : new int[]{R.id.rl_bottom_orders, R.id.rl_bottom_report, R.id.rl_bottom_mycenter}) {
            tap(main.findViewById(tab));
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("您确定要去登录吗？", shadowOf(ask).getMessage().toString());
            assertTrue(main.findViewById(R.id.rl_bottom_home).isSelected());
            // The positive button leads to login each time, and the same main screen is reused for
            // the next tab.
            tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
            assertTrue(AppRun.next(main) instanceof LoginActivity);
        }
    }

    @Test
    public void changePasswordChecksThenLogsOutAndNewOneLogsIn() {
        Activity edit = open(open(myCentre(), R.id.iv_title_setting), R.id.rl_setting_editpassword);
        assertTrue(edit instanceof EditPasswordActivity);
        // A short old password is caught on its own field, before the new password is checked.
        save(edit, "abc", "abc123456", "abc123456");
        assertEquals("原密码错误！", error(edit, R.id.et_editpassword_oldpassword));
        save(edit, StubBackend.PASSWORD, "12345678", "12345678");
        // "12345678" is all digits, so it fails the two-kinds rule; "abc123456" mixes letters and
        // digits in 9 characters.
        assertEquals("密码需要8-16位含两种或以上字符组合", error(edit, R.id.et_editpassword_newpassword));
        save(edit, StubBackend.PASSWORD, "abc123456", "abc123457");
        assertEquals("两次输入的密码不一致！", error(edit, R.id.et_editpassword_confirmpassword));
        // A well-formed but wrong old password comes back as a toast, not a field error, and the
        // screen stays open.
        assertEquals("原密码错误", save(edit, "xyz12345", "abc123456", "abc123456"));
        assertFalse(edit.isFinishing());

        assertEquals("修改成功！请重新登录", save(edit, StubBackend.PASSWORD, "abc123456", "abc123456"));
        Activity login = AppRun.next(edit);
        assertTrue(login instanceof LoginActivity);
        // The wait keeps the login tap from landing too soon after the previous tap.
        AppRun.wait(Duration.ofSeconds(1));
        AppRun.logIn(login, StubBackend.PHONE, "abc123456");
        Activity main = AppRun.next(login);
        assertTrue(main instanceof MainActivity);

        // 改回种子密码, 别的测试还要用
        tap(main.findViewById(R.id.rl_bottom_mycenter));
        // The password is changed back to StubBackend.PASSWORD so the tests that log in with it
        // still pass.
        edit = open(open(main, R.id.iv_title_setting), R.id.rl_setting_editpassword);
        assertEquals("修改成功！请重新登录", save(edit, "abc123456", StubBackend.PASSWORD, StubBackend.PASSWORD));
    }

    @Test
    public void aboutShowsVersionAndDialsServicePhone() {
        Activity about = open(open(myCentre(), R.id.iv_title_setting), R.id.rl_setting_about);
        assertTrue(about instanceof AboutActivity);
        assertEquals("V1.0", text(about, R.id.tv_about_versionname));
        assertEquals("暂无新版本", text(about, R.id.tv_about_checkversion));
        tap(about.findViewById(R.id.ll_about_servicetel));
        // Only a dial intent is started, so nothing is called; its data is "tel:" plus the service
        // number string resource.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + about.getString(R.string.about_servicetel_text), dial.getDataString());
    }

    @Test
    public void updateDialogOnlyWhenServerVersionIsNewer() {
        Activity main = AppRun.loggedIn();
        // Logging in starts the update service. The test takes that intent and also checks the
        // service is declared in the manifest.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VersionUpdatingService.class.getName(), started.getComponent().getClassName());
        assertNotNull(main.getPackageManager().resolveService(started, 0));
        runService(started);
        // With the served version not newer than the app's, running the service shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 1.0 -> 1.0.1: the added segment makes it newer
        StubBackend.setVersion("1.0.1");
        try {
            runService(started);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("应用更新下载", shadowOf(update).getTitle().toString());
            assertEquals("修复已知问题\n优化订单列表的加载", shadowOf(update).getMessage().toString());
            // The negative button only closes the dialog.
            tap(update.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertFalse(update.isShowing());

            // 关于页: 有新版本; 点检查更新再弹一次
            tap(main.findViewById(R.id.rl_bottom_mycenter));
            Activity about = open(open(main, R.id.iv_title_setting), R.id.rl_setting_about);
            assertEquals("有新版本可用", text(about, R.id.tv_about_checkversion));
            // Started services are cleared so the next one read is the service the check-version
            // tap starts, not an earlier one.
            shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
            tap(about.findViewById(R.id.ll_about_checkversion));
            runService(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            // A new dialog must appear, not the one that was already closed.
            assertNotSame(update, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

            // 立即下载: 下完替身的包, 由应用自己的包名与签名校验裁定
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            // The download toast is replaced when the download ends; this polls for up to 300 × 10
            // ms = 3 s.
            for (int i = 0; i < 300 && "开始下载apk".equals(ShadowToast.getTextOfLatestToast()); i++)
                AppRun.wait(Duration.ofMillis(10));
            assertEquals("无法安装apk", ShadowToast.getTextOfLatestToast());
        } finally {
            // Even when an assertion fails, the served version goes back to 0.0.1 and the service
            // runs once more with it.
            StubBackend.setVersion("0.0.1");
            runService(started);
        }
    }
}
