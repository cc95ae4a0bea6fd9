/*
 * Drives the account screens end to end through AppRun against StubBackend. Each test starts a new
 * app at the login screen, types into fields, taps with click, and follows each newly started
 * screen with AppRun.next. Results are read from field errors, the latest toast, the texts shown
 * and which activity opens next. register creates a new phone with newPhone and is reused by the
 * later tests. Picture codes come from CodeUtils and SMS codes from StubBackend.smsCode.
 */
package com.ys56.saas.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.ys56.lib.manager.camaremanager.SelectPicManager;
import com.ys56.saas.AppRun;
import com.ys56.saas.R;
import com.ys56.saas.ui.other.MainActivity;
import com.ys56.saas.ui.user.CheckedActivity;
import com.ys56.saas.ui.user.CheckedRefuseActivity;
import com.ys56.saas.ui.user.CheckedWaitingActivity;
import com.ys56.saas.ui.user.LoginActivity;
import com.ys56.saas.utils.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import backend.StubBackend;

/** Log in, register, agreement, reset password, certification. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The password given to every phone registered here: eight characters mixing letters and
     * digits, which satisfies the 8-16, two-kinds rule.
     */
    private static final String PW = "pass1234";

    @Test
    public void logInRoutesToHomeAndRemembersTheUser() {
        Activity login = AppRun.launchToLogin();
        // The login button stays disabled until both fields have text; the username alone is not
        // enough.
        assertFalse(login.findViewById(R.id.btn_login_login).isEnabled());
        type(login, R.id.et_login_username, "1380000");
        assertFalse(login.findViewById(R.id.btn_login_login).isEnabled());
        type(login, R.id.et_login_password, StubBackend.PASSWORD);
        assertTrue(login.findViewById(R.id.btn_login_login).isEnabled());
        // A seven-digit number enables the button but fails on tap, and the error is set on the
        // username field.
        click(login, R.id.btn_login_login);
        assertEquals("请输入正确的账号！", error(login, R.id.et_login_username));

        logIn(login, StubBackend.PHONE, "wrong123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(login, StubBackend.PHONE, StubBackend.PASSWORD) instanceof MainActivity);

        // A second launch in the same JVM finds the user remembered, so the login screen finishes
        // at once and MainActivity opens.
        Activity again = AppRun.launchToLogin();
        assertTrue(again.isFinishing());
        assertTrue(AppRun.next(again) instanceof MainActivity);
    }

    @Test
    public void registerReadTheAgreementAndLogInToCertify() {
        Activity login = AppRun.launchToLogin();
        // A new registration logs in to CheckedActivity with the registered company name filled
        // in.
        Activity checked = logIn(login, register(login, "新星贸易有限公司"), PW);
        assertTrue(checked instanceof CheckedActivity);
        assertEquals("新星贸易有限公司", text(checked, R.id.et_checked_enterprisename));
    }

    @Test
    public void registerFormShowsEachMessage() {
        Activity reg = open(AppRun.launchToLogin(), R.id.tv_login_register);
        type(reg, R.id.et_register_companyname, "某公司");
        formMessages(reg, R.id.et_register_phone, R.id.tv_register_getverifycode, R.id.et_register_password, R.id.et_register_confirmpassword,
                R.id.et_register_picverify, R.id.et_register_messageverify, R.id.btn_register_register);
        type(reg, R.id.et_register_phone, StubBackend.PHONE);
        // For a phone that is already registered the code request is refused, and the button keeps
        // its label instead of counting down.
        click(reg, R.id.tv_register_getverifycode);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", text(reg, R.id.tv_register_getverifycode));
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() {
        Activity login = AppRun.launchToLogin();
        String phone = register(login, "忘记密码商行");
        Activity find = open(login, R.id.tv_login_findpassword);
        formMessages(find, R.id.et_findpassword_phone, R.id.tv_findpassword_getverifycode, R.id.et_findpassword_newpassword,
                R.id.et_findpassword_confirmpassword, R.id.et_findpassword_picverify, R.id.et_findpassword_messageverify,
                R.id.btn_findpassword_findpassword);
        // Reset refuses a phone that was never registered.
        type(find, R.id.et_findpassword_phone, newPhone());
        click(find, R.id.tv_findpassword_getverifycode);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        type(find, R.id.et_findpassword_phone, phone);
        click(find, R.id.tv_findpassword_getverifycode);
        // The picture code is the one CodeUtils currently shows, and the SMS code is the one
        // StubBackend issued for this phone.
        fill(find, R.id.et_findpassword_newpassword, "newpass99", R.id.et_findpassword_confirmpassword, "newpass99",
                R.id.et_findpassword_picverify, CodeUtils.getInstance().getCurCode(), R.id.et_findpassword_messageverify, StubBackend.smsCode(phone));
        click(find, R.id.btn_findpassword_findpassword);
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing());

        // After the reset the old password is rejected and only the new one logs in.
        logIn(login, phone, PW);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(login, phone, "newpass99") instanceof CheckedActivity);
    }

    @Test
    public void certifyThenWaitForTheApproval() throws IOException {
        Activity login = AppRun.launchToLogin();
        String phone = register(login, "审核通过有限公司");
        Activity checked = logIn(login, phone, PW);
        // Submitting without a licence picture is refused with a toast.
        click(checked, R.id.btn_checked_submit);
        assertEquals("请上传企业营业执照！", ShadowToast.getTextOfLatestToast());
        pickLicence(checked);
        click(checked, R.id.btn_checked_submit);
        Activity waiting = AppRun.next(checked);
        assertTrue(waiting instanceof CheckedWaitingActivity);
        // The waiting screen stays open after it starts.
        assertFalse(waiting.isFinishing());

        // The right-hand title text leads back to login. Logging in again lands on the waiting
        // screen, which on this visit goes on to MainActivity.
        click(waiting, R.id.tv_title_righttext);
        Activity login2 = AppRun.next(waiting);
        assertTrue(login2 instanceof LoginActivity);
        Activity waiting2 = logIn(login2, phone, PW);
        assertTrue(waiting2 instanceof CheckedWaitingActivity);
        assertTrue(AppRun.next(waiting2) instanceof MainActivity);
    }

    @Test
    public void refusedCertificationShowsTheReasonAndIsResubmitted() throws IOException {
        Activity login = AppRun.launchToLogin();
        String phone = register(login, "原名有限公司");
        Activity checked = logIn(login, phone, PW);
        pickLicence(checked);
        // Submitting a name that differs from the registered one produces the refusal reason
        // checked below.
        type(checked, R.id.et_checked_enterprisename, "另一个名字");
        click(checked, R.id.btn_checked_submit);
        Activity waiting = AppRun.next(checked);
        // Refresh opens CheckedRefuseActivity once the submission has been refused.
        click(waiting, R.id.tv_checkedfinish_refresh);
        Activity refuse = AppRun.next(waiting);
        assertTrue(refuse instanceof CheckedRefuseActivity);
        assertEquals("企业名称与注册时填写的不一致", text(refuse, R.id.tv_checkedrefuse_because));

        click(refuse, R.id.tv_checkedrefuse_resubmit);
        Activity again = AppRun.next(refuse);
        assertTrue(again instanceof CheckedActivity && refuse.isFinishing());
        click(again, R.id.tv_title_righttext);
        // After the refusal, logging in again lands on the refusal screen.
        assertTrue(logIn(AppRun.next(again), phone, PW) instanceof CheckedRefuseActivity);
    }

    /** The checks a register or reset form makes, in their order; leaves the form filled but for the codes. */
    private static void formMessages(Activity a, int phone, int getCode, int pw, int confirm, int pic, int sms, int submit) {
        // Each step fixes one field so the next check can surface, in this order: phone format on
        // the code request, phone format on submit, password rule, password confirmation, picture
        // code, SMS code, and finally the pairing of phone and SMS code.
        type(a, phone, "1234");
        click(a, getCode);
        assertEquals("请输入正确的手机号", error(a, phone));
        fill(a, pw, "abcdefgh", confirm, "abcdefgh", pic, "zzzz", sms, "123");
        click(a, submit);
        assertEquals("请输入正确的手机号", error(a, phone));
        type(a, phone, newPhone());
        click(a, submit);
        assertEquals("密码需要8-16位含两种或以上字符组合", error(a, pw));
        type(a, pw, PW);
        click(a, submit);
        assertEquals("两次输入密码不一致", error(a, confirm));
        type(a, confirm, PW);
        // The shown code is kept so the test can prove that a wrong entry makes the form draw a
        // new one.
        String shown = CodeUtils.getInstance().getCurCode();
        click(a, submit);
        assertEquals("图片验证码错误", error(a, pic));
        assertNotEquals(shown, CodeUtils.getInstance().getCurCode());
        type(a, pic, CodeUtils.getInstance().getCurCode());
        click(a, submit);
        assertEquals("短信验证码错误", error(a, sms));
        // A six-digit code passes the format check but is not the one sent to this phone, so the
        // error moves to the phone field.
        type(a, sms, "123456");
        click(a, submit);
        assertEquals("手机号与短信验证码不匹配", error(a, phone));
    }

    /** Registers a new phone from the login screen, reading the agreement on the way; the password is PW. */
    private static String register(Activity login, String company) {
        Activity reg = open(login, R.id.tv_login_register);
        // Opens and checks the agreement screen; the register screen behind it stays usable.
        assertTrue(text(open(reg, R.id.tv_register_agreement), R.id.tv_agreement_content).startsWith("欢迎使用本平台。注册即表示您同意"));
        String phone = newPhone();
        type(reg, R.id.et_register_phone, phone);
        click(reg, R.id.tv_register_getverifycode);
        // The countdown starts at 60s and reads 45s after 15 seconds on the app's clock.
        assertEquals("60s", text(reg, R.id.tv_register_getverifycode));
        AppRun.wait(Duration.ofSeconds(15));
        assertEquals("45s", text(reg, R.id.tv_register_getverifycode));
        fill(reg, R.id.et_register_password, PW, R.id.et_register_confirmpassword, PW, R.id.et_register_companyname, company,
                R.id.et_register_picverify, CodeUtils.getInstance().getCurCode(), R.id.et_register_messageverify, StubBackend.smsCode(phone));
        click(reg, R.id.btn_register_register);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isFinishing());
        return phone;
    }

    /** Taps the licence picture, picks an image in the gallery that SelectPicManager opens, and hands its result back. */
    private static void pickLicence(Activity checked) throws IOException {
        click(checked, R.id.iv_checked_uploadingpic);
        // The upload tap starts SelectPicManager for a result. The test builds it, answers its
        // gallery request with a file URI to a 40x30 PNG, then passes the picker's result code and
        // intent back to the certification screen.
        IntentForResult pick = shadowOf(checked).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(SelectPicManager.class, pick.intent).setup().get();
        IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        File image = new File(checked.getFilesDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(checked).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.settle();
    }

    private static Activity logIn(Activity login, String phone, String pw) {
        // The one-second wait clears the fast-click guard. The method returns null when the login
        // screen stays open, for example after a wrong password.
        AppRun.wait(Duration.ofSeconds(1));
        AppRun.logIn(login, phone, pw);
        return login.isFinishing() ? AppRun.next(login) : null;
    }

    private static Activity open(Activity a, int id) {
        click(a, id);
        return AppRun.next(a);
    }

    /** Taps as a person would, after the app's fast-click guard has passed. */
    private static void click(Activity a, int id) {
        // One second on the app's clock lets a repeated tap count as a new click.
        AppRun.wait(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        AppRun.settle();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Takes id and text pairs, so an odd number of arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity a, Object... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2)
            type(a, (Integer) idAndText[i], (String) idAndText[i + 1]);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the field shows no error.
     */
    private static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    private static String newPhone() {
        // Adds nanoTime modulo one billion to 15000000000, giving an 11-digit number: a remainder
        // of 123456789 gives 15123456789.
        return String.valueOf(15_000_000_000L + System.nanoTime() % 1_000_000_000L);
    }
}
