/*
 * Robolectric tests walk the app's launch, login, registration, password reset and merchant
 * onboarding screens through AppDriver, and check three things: the activity reached, what
 * PreferenceUtil stored, and the account record the server holds. The helpers chain in a fixed
 * order. loginScreen blanks the stored token, empties the queue of started activities, starts the
 * app and follows the splash to login. submit types the credentials and follows the next start.
 * relaunch starts the app again and keeps the stored token. Each step must empty the
 * started-activity queue before it starts something, so that follow() returns what this step
 * opened and not a leftover from earlier.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.ui.login.RefactorPwdActivity;
import com.zentetec.app.way.ui.login.RegisterActivity;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

import static com.zentetec.app.way.AppDriver.account;
import static com.zentetec.app.way.AppDriver.app;
import static com.zentetec.app.way.AppDriver.click;
import static com.zentetec.app.way.AppDriver.follow;
import static com.zentetec.app.way.AppDriver.server;
import static com.zentetec.app.way.AppDriver.texts;
import static com.zentetec.app.way.AppDriver.toast;
import static com.zentetec.app.way.AppDriver.type;
import static com.zentetec.app.way.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, login, registration, password reset and the merchant onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTestBase {

    /**
     * An account the server already knows: it logs in with "shop123" and reaches the main screen,
     * and registerChecks expects the known-phone message for it.
     */
    private static final String MERCHANT = "13800000003";

    @Test
    public void firstLaunchGoesFromSplashToLogin() throws Exception {
        // The splash itself is not checked; only the activity it starts next matters, and with no
        // stored session that is login.
        Activity splash = AppDriver.startApp();
        Activity next = AppDriver.follow();
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
    }

    /** Once logged in, a later launch checks the stored token and goes straight to the main screen. */
    @Test
    public void laterLaunchRestoresTheSession() throws Exception {
        // Logging in first stores a token. The UID is then blanked, so the "2" asserted after the
        // relaunch can only come from the launch's session check, not from the earlier login.
        assertEquals(MainActivity.class, submit(loginScreen(), MERCHANT, "shop123").getClass());
        PreferenceUtil.getInstance().setUID("");
        Activity next = relaunch();
        assertEquals(MainActivity.class, next.getClass());
        assertEquals("2", PreferenceUtil.getInstance().getUID());
        // This merchant's main screen has the mini-program tab; the delegate row in the routing
        // test asserts the opposite.
        assertTrue(texts(next).contains(str(R.string.wxapp_shop)));
    }

    /** The seeded merchant logs in; the session and the account's data are stored. */
    @Test
    public void logInOpensTheMainScreen() throws Exception {
        Activity main = submit(loginScreen(), MERCHANT, "shop123");
        assertEquals(MainActivity.class, main.getClass());
        PreferenceUtil p = PreferenceUtil.getInstance();
        assertEquals("3", p.getUserType());
        assertEquals(MERCHANT, p.getPhone());
        assertFalse(p.getToken().isEmpty());
        assertTrue(texts(main).containsAll(java.util.Arrays.asList(str(R.string.shop_manage), str(R.string.me))));
    }

    /** Login and a later launch route by role, is_open/status and reset_pwd alike; a dead token ends at login. */
    @Test
    public void loginAndLaunchRouteByRoleAndShopState() throws Exception {
        // Each row holds the phone, the password, the expected activity's simple name without
        // "Activity", and the expected "audit_result" extra (null when the intent carries none).
        String[][] cases = {
                {"13800000002", "agent123", "Main", null},      // delegate: no mini-program tab
                {"13800000007", "cash123", "Main", null},       // cashier, password already changed
                {"13800000009", "shop123", "AccessPay", "no"},  // merchant, is_open "0"
                {"13800000008", "shop123", "AccessPay", "0"},   // merchant, status "0" (under review)
                {"13800000010", "123456", "RefactorPwd", null}, // cashier, reset_pwd "1"
        };
        for (String[] c : cases) {
            Activity login = loginScreen();
            // The array initializer runs left to right, so submit logs in and stores the session
            // before relaunch reads it. That lets one loop body check that login routing and
            // launch routing agree.
            for (Activity a : new Activity[]{submit(login, c[0], c[1]), relaunch()}) {
                // The phone is the assertion message, so a failure names its row; for example,
                // AccessPayActivity becomes "AccessPay" and is compared with column 2.
                assertEquals(c[0], c[2], a.getClass().getSimpleName().replace("Activity", ""));
                assertEquals(c[0], c[3], a.getIntent().getStringExtra("audit_result"));
                if (c[0].equals("13800000002")) {
                    assertFalse(texts(a).contains(str(R.string.wxapp_shop)));
                }
            }
            // For the reset-password row, the prompt shows up on the login screen that submitted
            // and also as a toast. The test waits for it because it can arrive after the next
            // activity has started.
            if (c[2].equals("RefactorPwd")) {
                assertTrue(waitFor(() -> texts(login).contains("请修改默认密码")));
                assertEquals("请修改默认密码", toast());
            }
        }
        // The server does not accept this token, so the launch's session check fails and the
        // splash falls back to login.
        PreferenceUtil.getInstance().setToken("expired-token");
        assertEquals(LoginActivity.class, relaunch().getClass());
    }

    /** Login checks: empty fields, the phone hint while typing, the server's message for a wrong password. */
    @Test
    public void loginShowsInputChecksAndServerMessage() throws Exception {
        Activity login = loginScreen();
        // The password field is untouched at this point, so both fields are empty and the check
        // happens locally, as a snackbar.
        type(login, R.id.phoneEt_login, "");
        click(login, R.id.loginBtn_login);
        assertEquals("请输入账号和密码", AppDriver.snackbar(login));
        // A partial, seven-digit phone already shows the phone-format hint while typing, before
        // any submit.
        type(login, R.id.phoneEt_login, "1380000");
        assertTrue(texts(login).contains(str(R.string.input_phone_err)));
        type(login, R.id.phoneEt_login, MERCHANT);
        type(login, R.id.pwdEt_login, "wrong-pwd");
        click(login, R.id.loginBtn_login);
        assertTrue(waitFor(() -> texts(login).contains("账号或密码错误")));
        // A wrong password leaves the user on login: nothing was started after the server's error.
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The password is still the wrong one; an unknown phone gets a different server message,
        // so the two cases can be told apart.
        type(login, R.id.phoneEt_login, "13912349999");
        click(login, R.id.loginBtn_login);
        assertTrue(waitFor(() -> texts(login).contains("该手机号未注册")));
    }

    /** Register from the login screen with the SMS code the server sent; the onboarding hub opens. */
    @Test
    public void registerANewMerchantAccount() throws Exception {
        String phone = "13912340001";
        Activity login = loginScreen();
        click(login, R.id.registerTv_login);
        Activity reg = follow();
        assertEquals(RegisterActivity.class, reg.getClass());
        type(reg, R.id.phoneEt_register, phone);
        click(reg, R.id.smsCodeTv_register);
        // The code is read back from the server's record of sent SMS codes, standing in for the
        // user reading the message. The wait covers the time until the request reaches the server.
        assertTrue(waitFor(() -> server().smsCode(phone) != null));
        assertTrue(AppDriver.codeButtonComesBack(reg, R.id.smsCodeTv_register));
        type(reg, R.id.smsEt_register, server().smsCode(phone));
        type(reg, R.id.pwdEt_register, "abc123");
        // Without the agreement ticked, the register button only shows the agreement toast (see
        // registerChecks).
        click(reg, R.id.registerProtocolCb);
        click(reg, R.id.registerBtn_register);
        Activity next = follow();
        assertEquals(AccessPayActivity.class, next.getClass());
        assertEquals(str(R.string.register_success), toast());
        // The server's record must hold the password as typed, role "3" and is_open "0". The UID
        // stored locally must equal the server's uid for this account.
        Map<String, Object> acc = account(phone);
        assertEquals("abc123", acc.get("pwd"));
        assertEquals("3", acc.get("role_id"));
        assertEquals("0", acc.get("is_open"));
        assertEquals(acc.get("uid"), PreferenceUtil.getInstance().getUID());
    }

    /** Registration checks: button states, the agreement, the server's messages for a known phone and a wrong code. */
    @Test
    public void registerChecks() throws Exception {
        click(loginScreen(), R.id.registerTv_login);
        Activity reg = follow();
        // A three-digit phone disables the code button and shows the format hint.
        type(reg, R.id.phoneEt_register, "123");
        assertFalse(reg.findViewById(R.id.smsCodeTv_register).isEnabled());
        assertTrue(texts(reg).contains(str(R.string.input_phone_err)));
        // For an already registered phone, the server refuses to send a code, and its message
        // appears as a snackbar.
        type(reg, R.id.phoneEt_register, MERCHANT);
        click(reg, R.id.smsCodeTv_register);
        assertEquals("该手机号已注册", AppDriver.snackbar(reg));

        type(reg, R.id.phoneEt_register, "13912340002");
        type(reg, R.id.pwdEt_register, "abc123");
        // A two-digit code keeps register disabled and six digits enable it, so the button is
        // gated on the code field's length as well as the phone and password.
        type(reg, R.id.smsEt_register, "12");
        assertFalse(reg.findViewById(R.id.registerBtn_register).isEnabled());
        type(reg, R.id.smsEt_register, "000000");
        assertTrue(reg.findViewById(R.id.registerBtn_register).isEnabled());
        click(reg, R.id.registerBtn_register);
        assertEquals(str(R.string.please_read_agreement), toast());
        click(reg, R.id.registerProtocolCb);
        click(reg, R.id.registerBtn_register);
        assertTrue(waitFor(() -> texts(reg).contains("验证码错误")));
        // The rejected code must not leave a half-created account behind.
        assertNull(account("13912340002"));
    }

    /** "forgot password" on the login screen: SMS code, new password, back to login, which takes the new one. */
    @Test
    public void resetAForgottenPassword() throws Exception {
        String phone = "13912340003";
        registerAtServer(phone, "old123");
        Activity first = loginScreen();
        click(first, R.id.forgetPwdTv_login);
        Activity reset = follow();
        assertEquals(RefactorPwdActivity.class, reset.getClass());
        type(reset, R.id.phoneEt_refactorPwd, phone);
        // registerAtServer already left a code for this phone. Waiting until the stored code
        // differs proves that the reset screen requested a fresh one.
        String registerCode = server().smsCode(phone);
        click(reset, R.id.smsCodeTv_refactorPwd);
        assertTrue(waitFor(() -> !registerCode.equals(server().smsCode(phone))));
        assertTrue(AppDriver.codeButtonComesBack(reset, R.id.smsCodeTv_refactorPwd));
        type(reset, R.id.smsEt_refactorPwd, server().smsCode(phone));
        type(reset, R.id.pwdEt_refactorPwd, "new456");
        click(reset, R.id.submitBtn_refactorPwd);
        Activity login = follow();
        assertEquals(LoginActivity.class, login.getClass());
        // The reset screen and the login screen it came from are closed: Back cannot return to them.
        assertTrue(reset.isFinishing() && first.isFinishing());
        assertEquals("密码修改成功，请重新登录", toast());
        assertEquals("new456", account(phone).get("pwd"));
        // The new password works, and it routes to AccessPay because an account registered this
        // way starts with is_open "0".
        assertEquals(AccessPayActivity.class, submit(login, phone, "new456").getClass());
    }

    /** Password reset checks: submit enabled only with all three fields valid; a wrong code shows the server's message. */
    @Test
    public void resetPasswordChecks() throws Exception {
        click(loginScreen(), R.id.forgetPwdTv_login);
        Activity reset = follow();
        // A seven-digit phone keeps the code button disabled.
        type(reset, R.id.phoneEt_refactorPwd, "1391234");
        assertFalse(reset.findViewById(R.id.smsCodeTv_refactorPwd).isEnabled());
        type(reset, R.id.phoneEt_refactorPwd, "13800000011");
        // A two-character password keeps submit disabled and shows the password hint, even with a
        // valid phone and a six-digit code.
        type(reset, R.id.pwdEt_refactorPwd, "12");
        type(reset, R.id.smsEt_refactorPwd, "123456");
        assertFalse(reset.findViewById(R.id.submitBtn_refactorPwd).isEnabled());
        assertTrue(texts(reset).contains(str(R.string.input_pwd_err)));
        type(reset, R.id.pwdEt_refactorPwd, "abcdef");
        click(reset, R.id.submitBtn_refactorPwd);
        // The server's wrong-code message arrives as a toast. No screen opens, and the account
        // keeps its old password "123456".
        assertTrue(waitFor(() -> "验证码错误".equals(toast())));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("123456", account("13800000011").get("pwd"));
    }

    /** The onboarding hub of a merchant that never applied: apply, customer service, hotline, back to login. */
    @Test
    public void onboardingHub() throws Exception {
        // This account never applied, so login lands on the onboarding hub (audit_result "no" in
        // the routing test).
        Activity hub = submit(loginScreen(), "13800000009", "shop123");
        assertEquals(AccessPayActivity.class, hub.getClass());
        assertTrue(shown(hub, R.id.selfApplyTv_access));
        // Apply swaps the form into the same activity rather than starting a new one, and Back
        // returns to the hub. The form's result panel stays hidden until something is submitted.
        click(hub, R.id.selfApplyTv_access);
        assertTrue(shown(hub, R.id.merchantNameLcv_selfApply));
        assertFalse(shown(hub, R.id.submitResultLl_selfApply));
        hub.onBackPressed();
        AppDriver.idle();
        assertTrue(shown(hub, R.id.contactCustomerTv_access));
        // The customer-service panel replaces the hub, hiding the hub's own entry to it.
        click(hub, R.id.contactCustomerTv_access);
        assertFalse(shown(hub, R.id.contactCustomerTv_access));
        hub.onBackPressed();
        AppDriver.idle();

        // Without CALL_PHONE nothing starts and a toast asks for the permission. Once it is
        // granted, a second tap starts ACTION_CALL with the number from R.string.tel as its data.
        click(hub, R.id.customerTelTv_access);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(AppDriver.waitFor(() -> "打电话需要权限".equals(AppDriver.toast())));
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(hub, R.id.customerTelTv_access);
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(str(R.string.tel), call.getDataString());

        // The back arrow sits inside the hub's title-bar widget, so it is looked up under
        // title_access.
        hub.findViewById(R.id.title_access).findViewById(R.id.widget_title_back).performClick();
        assertEquals(LoginActivity.class, follow().getClass());
    }

    /** A newly registered merchant fills the form, adds the photos and submits; the server holds the application. */
    @Test
    public void selfApplyForThePaymentService() throws Exception {
        String phone = "13912340004";
        registerAtServer(phone, "abc123");
        Activity a = submit(loginScreen(), phone, "abc123");
        click(a, R.id.selfApplyTv_access);
        fillForm(a, "13800000002");
        // The address picker was accepted with its defaults, which gives this three-level region.
        assertEquals("北京市 北京市 东城区", content(a, R.id.merchantAddressLcv_selfApply));
        click(a, R.id.accessPayCb_selfApply);
        click(a, R.id.submit_selfApply);

        // Submitting goes through the server, so the test waits for the waiting panel, which
        // appears without a resubmit button.
        assertTrue(waitFor(() -> shown(a, R.id.submitTv_selfApply)));
        assertFalse(shown(a, R.id.resubmitBtn_selfApply));
        Map<String, Object> acc = account(phone);
        assertEquals("阳光小馆", acc.get("merchant_name"));
        assertEquals("北京市", acc.get("province"));
        assertEquals("东城区", acc.get("county"));
        assertEquals("零售", acc.get("industry"));
        assertEquals("0", acc.get("account_type"));
        assertEquals("1", acc.get("is_open"));
        assertEquals("0", acc.get("status"));
        assertEquals(account("13800000002").get("uid"), acc.get("agent_id"));
        // Each of the four photo fields must hold a path under the server's upload folder, so
        // every picked file was uploaded.
        for (String part : new String[]{"business_license", "positive_id_card_img", "id_card_img", "header_interior_img1"}) {
            assertTrue(part, String.valueOf(acc.get(part)).startsWith("data/upload/"));
        }
        // The next login of this shop lands on the waiting panel.
        Activity again = submit(loginScreen(), phone, "abc123");
        // On the next login the waiting state comes from "audit_result" "0" on the intent, and the
        // hub opens straight onto the waiting panel.
        assertEquals("0", again.getIntent().getStringExtra("audit_result"));
        assertTrue(shown(again, R.id.submitTv_selfApply));
        // Refused: the failed panel offers to resubmit, which leads back to the hub. Approved: main.
        server().store().review(phone, false);
        Activity refused = submit(loginScreen(), phone, "abc123");
        assertTrue(shown(refused, R.id.auditFailTv_selfApply));
        click(refused, R.id.resubmitBtn_selfApply);
        assertTrue(shown(refused, R.id.selfApplyTv_access));
        server().store().review(phone, true);
        assertEquals(MainActivity.class, submit(loginScreen(), phone, "abc123").getClass());
    }

    /** Self-apply checks, in the order the form makes them: empty field, unset pickers/photos, agreement, referrer. */
    @Test
    public void selfApplyChecks() throws Exception {
        // The same never-applied account as in onboardingHub, so the form starts empty.
        Activity a = submit(loginScreen(), "13800000009", "shop123");
        click(a, R.id.selfApplyTv_access);
        // Submitting an empty form stops at the first field, with the not_empty error set on its
        // inner edit text.
        click(a, R.id.submit_selfApply);
        assertEquals(str(R.string.not_empty), edit(a, R.id.merchantNameLcv_selfApply).getError().toString());
        // All eight text fields are filled, but the pickers and photos are not, so the next check
        // to fail is the certificate one. The referrer row is left empty here.
        for (int id : new int[]{R.id.merchantNameLcv_selfApply, R.id.addressDetailLcv_selfApply,
                R.id.busmanNameLcv_selfApply, R.id.busmanIdLcv_selfApply, R.id.accountNameLcv_selfApply,
                R.id.bankNameLcv_selfApply, R.id.bankBranchNameLcv_selfApply, R.id.bankNumLcv_selfApply}) {
            edit(a, id).setText("x1");
        }
        click(a, R.id.submit_selfApply);
        assertEquals(str(R.string.please_upload_cert), toast());
        // fillForm overwrites every field, picker and photo and sets the referrer to "3". The
        // agreement is still unticked, so that check comes next. With it ticked, the referrer
        // phone is rejected.
        fillForm(a, "3");
        click(a, R.id.submit_selfApply);
        assertEquals(str(R.string.please_read_agreement), toast());
        click(a, R.id.accessPayCb_selfApply);
        click(a, R.id.submit_selfApply);
        assertEquals("推荐人手机号错误", AppDriver.snackbar(a));
        // None of the failed submits changed the server record: the account still has not applied.
        assertEquals("0", account("13800000009").get("is_open"));
    }

    // Helpers -------------------------------------------------------------------------------------

    private static String str(int id) {
        // Strings come from the app's resources, so the assertions follow the text the app shows.
        return app().getString(id);
    }

    /** The login screen of a fresh start with no stored session. */
    private static Activity loginScreen() throws Exception {
        // Blanking the token makes the splash go to login even if an earlier step in the same test
        // logged in.
        PreferenceUtil.getInstance().setToken("");
        drainStarted();
        AppDriver.startApp();
        return follow();
    }

    /**
     * Returns whatever the login button starts next, such as main, the hub or the reset screen;
     * callers assert the class.
     */
    private static Activity submit(Activity login, String phone, String pwd) throws Exception {
        type(login, R.id.phoneEt_login, phone);
        type(login, R.id.pwdEt_login, pwd);
        click(login, R.id.loginBtn_login);
        return follow();
    }

    /** Starts the app again, as a later launch with what it stored, and returns where the splash goes. */
    private static Activity relaunch() throws Exception {
        // Unlike loginScreen, the stored token is kept, so the splash runs its session check on
        // it.
        drainStarted();
        AppDriver.startApp();
        return follow();
    }

    private static void drainStarted() {
        // Each call removes one queued start, so the empty loop runs until the queue is empty.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // forget activities started but not followed
        }
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown is true only if the view and all its ancestors are visible, so panels hidden by
        // a swap count as not shown. An id missing from the current layout gives null, and so
        // false.
        return v != null && v.isShown();
    }

    private static EditText edit(Activity a, int lcvId) {
        // Form rows are compound views: text rows hold an inner contentEt edit, and picker rows
        // show their value in an inner content text view (see content).
        return (EditText) a.findViewById(lcvId).findViewById(R.id.contentEt);
    }

    private static String content(Activity a, int lcvId) {
        return ((android.widget.TextView) a.findViewById(lcvId).findViewById(R.id.content)).getText().toString();
    }

    private static View popup() {
        // The latest popup the app opened. Callers open it in the step just before, so it belongs
        // to that step.
        PopupWindow pw = shadowOf(app()).getLatestPopupWindow();
        return pw.getContentView();
    }

    private static void tapRow(int lcvId, Activity a) {
        // The click target is the row's inner item_LCV. idle() lets the popup or upload screen it
        // opens appear before callers look it up.
        a.findViewById(lcvId).findViewById(R.id.item_LCV).performClick();
        AppDriver.idle();
    }

    /** Fills every field, the three pickers and the photos of the self-apply form (agreement left alone). */
    private static void fillForm(Activity a, String referrer) throws Exception {
        String[][] fields = {{"merchantNameLcv_selfApply", "阳光小馆"}, {"addressDetailLcv_selfApply", "长安街1号"},
                {"busmanNameLcv_selfApply", "李阳"}, {"busmanIdLcv_selfApply", "110101199001011234"},
                {"accountNameLcv_selfApply", "李阳"}, {"bankNameLcv_selfApply", "工商银行"},
                {"bankBranchNameLcv_selfApply", "东城支行"}, {"bankNumLcv_selfApply", "6222020200112233445"},
                {"recommendPhoneLcv_selfApply", referrer}};
        for (String[] f : fields) {
            edit(a, R.id.class.getField(f[0]).getInt(null)).setText(f[1]);
        }
        // The address and account-type pickers are accepted with their defaults. For industry, the
        // left list's row at position 1 (the second row) is chosen.
        tapRow(R.id.merchantAddressLcv_selfApply, a);
        popup().findViewById(R.id.doneTv_pw).performClick();
        tapRow(R.id.tradeLcv_selfApply, a);
        ListView trades = (ListView) popup().findViewById(R.id.leftView_pw);
        // Position 1 and id 1 are passed with no view, which is enough to fire the list's item
        // listener.
        trades.performItemClick(null, 1, 1);
        tapRow(R.id.accountTypeLcv_selfApply, a);
        popup().findViewById(R.id.doneTv_pw).performClick();
        AppDriver.idle();

        // With storage and camera granted, the photo slots open their source popup instead of
        // asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tapRow(R.id.merchantCertLcv_selfApply, a);
        // Pressing done with no photo shows the add-photo toast. The certificate screen then takes
        // two photos and the ID screen two more.
        click(a, R.id.doneBtn_uploadCert);
        assertEquals("请添加照片", AppDriver.toast());
        pickPhoto(a, R.id.gatePlusIv_cert, "gate.jpg");
        pickPhoto(a, R.id.busLicensePlusIv_cert, "license.jpg");
        click(a, R.id.doneBtn_uploadCert);
        tapRow(R.id.idPhotoLcv_selfApply, a);
        pickPhoto(a, R.id.idFrontPlusIv_cert, "id1.jpg");
        pickPhoto(a, R.id.idBackPlusIv_cert, "id2.jpg");
        click(a, R.id.doneBtn_uploadCert);
        // After both upload screens the form is back, and the ID row reads has_upload.
        assertTrue(shown(a, R.id.merchantNameLcv_selfApply));
        assertEquals(str(R.string.has_upload), content(a, R.id.idPhotoLcv_selfApply));
    }

    /** Taps a photo slot, picks "album" and answers with a picture file, as the gallery would. */
    private static void pickPhoto(Activity a, int plusId, String name) throws Exception {
        click(a, plusId);
        popup().findViewById(R.id.albumTv_pw).performClick();
        AppDriver.idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(app()).getNextStartedActivity();
        File f = new File(app().getCacheDir(), name);
        // An 8×8 RGB JPEG is written to the cache directory, so the file URI handed back points to
        // a real image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
        // The app gets RESULT_OK with the file's URI as data, as a gallery pick would deliver it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        AppDriver.idle();
    }

    /** Registers an account through the server's own routes (getSms, register), for jobs that start after it. */
    private static void registerAtServer(String phone, String pwd) throws Exception {
        // getSms leaves a code on the server, and register sends that same code back. The
        // assertion confirms the account exists before the test goes on.
        post("Api/Public/getSms", "phone", phone, "type", "1");
        post("api/Public/register", "phone", phone, "pwd", pwd, "sms", server().smsCode(phone));
        assertNotNull(account(phone));
    }

    private static String post(String route, String... kv) throws Exception {
        // The route goes in an "s=" form field. kv alternates field names and values, as in
        // "phone", phone.
        return AppDriver.postForm("s=" + route, kv);
    }
}
