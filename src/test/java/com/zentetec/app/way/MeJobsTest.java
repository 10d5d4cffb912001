/*
 * Robolectric tests that drive the app's "me" tab end to end against a stub server. Each test logs
 * in through AppDriver, taps a row on the main screen's last tab and follows the screen that row
 * opens. It then checks both the UI and the server's state, the latter through direct form POSTs
 * that bypass the app. Tests that change an account first create their own merchant with
 * freshMerchant, which registers a number from the shared nextPhone counter and has the store
 * approve it, so shared accounts such as SHOP keep their data. The helpers at the end wrap
 * navigation, popups, dialogs, started services, SMS codes and raw HTTP reads.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentetec.app.way.component.ForceLoginService;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.component.UpdateService;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.ui.main.activity.AboutActivity;
import com.zentetec.app.way.ui.main.activity.ChangePhoneActivity;
import com.zentetec.app.way.ui.main.activity.FAQActivity;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.main.activity.ProfileActivity;
import com.zentetec.app.way.ui.main.activity.SettingsActivity;
import com.zentetec.app.way.ui.main.activity.SwitchShopActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab's profile, shop switch, settings (voice, cache, phone, logout), about, FAQ and the force-login watch. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends AppTestBase {

    /**
     * Shared merchant used by tests that only read or log in again; the switch-shop test expects
     * this account to list exactly two shops.
     */
    private static final String SHOP = "13800000003";
    /** Fresh merchants of this class (jobs that change an account use their own). */
    private static int nextPhone = 100;

    /**
     * Checks the profile rows and the headers, then picks a new avatar from the album and verifies
     * that the server stores exactly those bytes as the shop's logo.
     */
    @Test
    public void profileShowsTheShopAndUploadsANewLogo() throws Exception {
        String phone = freshMerchant("好味面馆");
        // Writes the referrer straight into the stub store's accounts table, so the profile has an
        // agent to show; every record with the new phone is updated.
        for (Store.Rec a : AppDriver.server().store().table("accounts")) {
            if (phone.equals(a.get("user_phone"))) {
                a.put("referrer", "13800000002");
            }
        }
        Activity main = AppDriver.loginAs(phone, "shop123");
        final Activity profile = clickMeRow(main, R.id.headLl_me);
        assertEquals(ProfileActivity.class, profile.getClass());
        // Polls until the merchant name arrives; the rows asserted directly after are expected to
        // be filled by the same load.
        assertTrue(AppDriver.waitFor(() -> "好味面馆".equals(lcv(profile, R.id.merchantNameLcv_profile).getContent())));
        assertEquals("广东省 深圳市 南山区", lcv(profile, R.id.merchantAddressLcv_profile).getContent());
        assertEquals("个人账户", lcv(profile, R.id.merchantTypeLcv_profile).getContent());
        // The home and "me" headers show the shop's name.
        assertEquals("好味面馆", ((TextView) main.findViewById(R.id.nameTv_mainFrag)).getText().toString());
        assertEquals("好味面馆", ((TextView) main.findViewById(R.id.nameTv_me)).getText().toString());
        // The merchant's agent and referrer rows are shown.
        assertTrue(lcv(profile, R.id.delegateNameLcv_profile).isShown());
        assertTrue(lcv(profile, R.id.delegatePhoneLcv_profile).isShown());
        // Agent name and phone share one row, joined by a single space.
        assertEquals("张代理 13800000002", lcv(profile, R.id.delegatePhoneLcv_profile).getContent());

        // The permission is granted before the tap; without it the app only shows a snackbar, as
        // the next test checks.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(profile, R.id.avatarLl_profile);
        popup().getContentView().findViewById(R.id.albumTv_pw).performClick();
        // Tapping the album entry must have started an ACTION_PICK for a result; the recorded
        // intent is needed to deliver the answer back.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The album answers with an image the app has no file path for: the app copies it and uploads the copy.
        Uri picked = Uri.parse("android.resource://" + profile.getPackageName() + "/" + R.mipmap.ic_avatar_default);
        byte[] png = readAll(profile.getResources().openRawResource(R.mipmap.ic_avatar_default));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        final ImageView avatar = main.findViewById(R.id.avatarIv_me);
        // Kept before the upload finishes so the identity check below can see that the drawable
        // was replaced.
        final Drawable before = avatar.getDrawable();
        assertTrue(AppDriver.waitFor(() -> "修改成功".equals(AppDriver.toast())));
        // The "me" tab shows the new avatar, and the server answers the uploaded picture as the shop's logo.
        assertTrue(AppDriver.waitFor(() -> avatar.getDrawable() != before));
        // Asks for the logo URL with the session's current token, then downloads it and compares
        // it with png.
        JsonObject logo = post("Api/Coupon/logo_url", "token", PreferenceUtil.getInstance().getToken());
        assertArrayEquals(png, get(logo.getAsJsonObject("data").get("logo_url").getAsString()));
    }

    /**
     * Uses a content provider that exposes only a file path, to check the permission gate and the
     * detour through the crop screen for a large picture.
     */
    @Test
    public void avatarNeedsStorageAndBigPicturesAreCroppedFirst() throws Exception {
        String phone = freshMerchant("大图小店");
        final Activity profile = fromMe(phone, "shop123", R.id.headLl_me);
        File big = new File(profile.getCacheDir(), "big.jpg");
        // Writes 3 * 1024 * 1024 = 3,145,728 zero bytes; the test relies on the size alone, since
        // the picture is expected to go to cropping rather than be uploaded.
        try (OutputStream out = new FileOutputStream(big)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        // Registers Album under the authority "album.test", so the content URI below resolves to
        // it.
        Robolectric.setupContentProvider(Album.class, "album.test");
        Album.path = big.getPath();
        Uri picked = Uri.parse("content://album.test/images/1");

        // Without the storage permission nothing is sent.
        AppDriver.click(profile, R.id.avatarLl_profile);
        popup().getContentView().findViewById(R.id.albumTv_pw).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The first delivery happens before the permission is granted, so only the snackbar may
        // follow.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("修改头像需要文件读取权限", AppDriver.snackbar(profile));

        // A picture of 3 MB goes to the crop screen; the cropped picture is uploaded.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same pick result is delivered again after the grant; idle lets the app start the
        // crop screen.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppDriver.idle();
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CropImgActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop request must carry the picked URI under "source_uri".
        assertEquals(picked, crop.intent.getParcelableExtra("source_uri"));
        File small = new File(profile.getCacheDir(), "cropped.png");
        byte[] png = readAll(profile.getResources().openRawResource(R.mipmap.ic_avatar_default));
        try (OutputStream out = new FileOutputStream(small)) {
            out.write(png);
        }
        // The crop result points "output_uri" at a file holding the default avatar, whose bytes
        // the uploaded logo must match.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("output_uri", Uri.fromFile(small)));
        assertTrue(AppDriver.waitFor(() -> "修改成功".equals(AppDriver.toast())));
        JsonObject logo = post("Api/Coupon/logo_url", "token", PreferenceUtil.getInstance().getToken());
        assertArrayEquals(png, get(logo.getAsJsonObject("data").get("logo_url").getAsString()));
    }

    /** An album whose pictures the app finds by their file path (the _data column). */
    public static class Album extends ContentProvider {
        /**
         * Path every query answers with; the test sets it before delivering the pick result.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("read by path only");
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Picks the second shop in the switch list and checks that both the stored preferences and the
     * server-side session now refer to it.
     */
    @Test
    public void switchShopMovesTheSessionToTheOtherShop() throws Exception {
        Activity main = AppDriver.loginAs(SHOP, "shop123");
        final Activity switchShop = clickMeRow(main, R.id.switchShopTv_me);
        assertEquals(SwitchShopActivity.class, switchShop.getClass());
        final android.support.v7.widget.RecyclerView rv = switchShop.findViewById(R.id.rv_switchShop);
        assertTrue(AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 2));
        View second = null;
        // Only the laid-out children are scanned; the row is matched by the phone number shown in
        // text2.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if ("13800000004".equals(((TextView) row.findViewById(android.R.id.text2)).getText().toString())) {
                second = row;
            }
        }
        assertNotNull(second);
        second.performClick();
        // Choosing a shop finishes the screen, after which the preferences hold the second shop's
        // phone and name.
        assertTrue(AppDriver.waitFor(switchShop::isFinishing));
        assertEquals("13800000004", PreferenceUtil.getInstance().getSubPhone());
        assertEquals("好邻居二店", PreferenceUtil.getInstance().getName());
        // The same session now works on the second shop.
        JsonObject me = post("Api/Public/checkToken", "token", PreferenceUtil.getInstance().getToken());
        assertEquals("13800000004", me.getAsJsonObject("data").get("user_phone").getAsString());
    }

    @Test
    public void voiceSwitchIsSavedOnTheServerAndLocally() throws Exception {
        String phone = freshMerchant("声音小馆");
        Activity settings = fromMe(phone, "shop123", R.id.settingsTv_me);
        assertEquals(SettingsActivity.class, settings.getClass());
        final Switch voice = lcv(settings, R.id.voiceBroadcastLcv_settings).findViewById(R.id.btnSwitch);
        // Voice broadcast starts switched on; one tap turns it off.
        assertTrue(voice.isChecked());
        voice.performClick();
        // The local state is stored as the string "0", and the server's voice_open field must
        // match it.
        assertTrue(AppDriver.waitFor(() -> "0".equals(PreferenceUtil.getInstance().getVoiceState())));
        JsonObject me = post("Api/Public/checkToken", "token", PreferenceUtil.getInstance().getToken());
        assertEquals("0", me.getAsJsonObject("data").get("voice_open").getAsString());
    }

    @Test
    public void voiceSwitchKeepsTheStoredStateWhenTheServerRefuses() throws Exception {
        Activity settings = fromMe(SHOP, "shop123", R.id.settingsTv_me);
        // The same account logs in elsewhere: this session is no longer accepted.
        post("api/Public/login", "phone", SHOP, "pwd", "shop123");
        lcv(settings, R.id.voiceBroadcastLcv_settings).findViewById(R.id.btnSwitch).performClick();
        assertEquals("登录已失效，请重新登录", AppDriver.snackbar(settings));
        // After the refusal the local state stays "1" and the snackbar reports the expired
        // session.
        assertEquals("1", PreferenceUtil.getInstance().getVoiceState());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirs() throws Exception {
        Activity settings = fromMe(SHOP, "shop123", R.id.settingsTv_me);
        // A file inside a subdirectory, so the clearing must recurse.
        File junk = new File(settings.getCacheDir(), "junk/old.bin");
        junk.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        // Backdates the file by 60000 ms, one minute.
        junk.setLastModified(System.currentTimeMillis() - 60000);
        LineControllerView row = lcv(settings, R.id.clearCacheLcv_settings);
        // The click goes to the row's inner item_LCV view, which is the view that reacts to taps.
        row.findViewById(R.id.item_LCV).performClick();
        AppDriver.idle();
        // btn2 of the confirmation popup confirms the clearing.
        popup().getContentView().findViewById(R.id.btn2Tv_pw).performClick();
        assertTrue(AppDriver.waitFor(() -> "缓存清理成功".equals(AppDriver.toast())));
        assertFalse(junk.exists());
        assertEquals(android.text.format.Formatter.formatFileSize(settings, 0), row.getContent());
    }

    @Test
    public void changePhoneChecksTheOldNumberThenMovesTheLoginToTheNewOne() throws Exception {
        String phone = freshMerchant("换号小店");
        final Activity change = fromSettings(phone, R.id.changePhoneLcv_settings);
        assertEquals(ChangePhoneActivity.class, change.getClass());

        AppDriver.type(change, R.id.originPhoneEt_changePhone, phone);
        // smsFor taps the code button and returns the code the stub server recorded for that
        // number.
        AppDriver.type(change, R.id.originSmsEt_changePhone, smsFor(change, R.id.originSmsCodeTv_changePhone, phone));
        assertTrue(AppDriver.codeButtonComesBack(change, R.id.originSmsCodeTv_changePhone));
        AppDriver.click(change, R.id.nextBtn_changePhone);
        final SlidingLayer layer = change.findViewById(R.id.newPhone_slideLayer_changePhone);
        // Step 2 is a sliding layer that opens only after the server accepts step 1.
        assertTrue(AppDriver.waitFor(layer::isOpened));

        String newPhone = nextPhone();
        AppDriver.type(change, R.id.newPhoneEt_changePhone, newPhone);
        AppDriver.type(change, R.id.newPhoneSmsEt_changePhone, smsFor(change, R.id.newPhoneSmsCodeTv_changePhone, newPhone));
        assertTrue(AppDriver.codeButtonComesBack(change, R.id.newPhoneSmsCodeTv_changePhone));
        AppDriver.type(change, R.id.newPhonePwdEt_changePhone, "shop123");
        AppDriver.click(change, R.id.confirmBtn_changePhone);
        // Success sends the user back to login with a success toast.
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("修改成功,请重新登录", AppDriver.toast());
        // The new number logs in with the new password, while the old one is reported as not
        // registered.
        assertEquals("success", post("api/Public/login", "phone", newPhone, "pwd", "shop123").get("code").getAsString());
        assertEquals("该手机号未注册", post("api/Public/login", "phone", phone, "pwd", "shop123").get("msg").getAsString());
    }

    @Test
    public void changePhoneChecksItsInputsAndShowsTheServersAnswer() throws Exception {
        final Activity change = fromSettings(SHOP, R.id.changePhoneLcv_settings);
        // Empty step 1: nothing is sent.
        AppDriver.click(change, R.id.nextBtn_changePhone);
        assertEquals(AppDriver.app().getString(R.string.pls_input_sms_phone), AppDriver.toast());
        // The code button waits for a valid phone; a bad number shows the hint.
        AppDriver.type(change, R.id.originPhoneEt_changePhone, "1380000");
        assertFalse(change.findViewById(R.id.originSmsCodeTv_changePhone).isEnabled());
        assertEquals(AppDriver.app().getString(R.string.input_phone_err),
                ((android.support.design.widget.TextInputLayout) change.findViewById(R.id.originPhoneInputLayout)).getError());
        // Another number than the account's: the server's message, and step 2 stays closed.
        AppDriver.type(change, R.id.originPhoneEt_changePhone, "13800000004");
        assertTrue(change.findViewById(R.id.originSmsCodeTv_changePhone).isEnabled());
        AppDriver.type(change, R.id.originSmsEt_changePhone, "123456");
        AppDriver.click(change, R.id.nextBtn_changePhone);
        assertTrue(AppDriver.waitFor(() -> "原手机号不正确".equals(AppDriver.toast())));
        // The right number with a wrong code.
        AppDriver.type(change, R.id.originPhoneEt_changePhone, SHOP);
        AppDriver.click(change, R.id.nextBtn_changePhone);
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(AppDriver.toast())));
        assertFalse(((SlidingLayer) change.findViewById(R.id.newPhone_slideLayer_changePhone)).isOpened());
        // Step 2 with a short password is refused on the phone.
        AppDriver.type(change, R.id.newPhoneEt_changePhone, "13900000999");
        AppDriver.type(change, R.id.newPhoneSmsEt_changePhone, "123456");
        // A one-character password is refused by the app itself with a toast, before any request
        // is made.
        AppDriver.type(change, R.id.newPhonePwdEt_changePhone, "1");
        AppDriver.click(change, R.id.confirmBtn_changePhone);
        assertEquals(AppDriver.app().getString(R.string.pls_input_sms_phone_pwd), AppDriver.toast());
        assertEquals("success", post("api/Public/login", "phone", SHOP, "pwd", "shop123").get("code").getAsString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        Activity settings = fromMe(SHOP, "shop123", R.id.settingsTv_me);
        String token = PreferenceUtil.getInstance().getToken();
        AppDriver.click(settings, R.id.exitBtn_settings);
        // Logging out needs the positive button of the confirmation dialog.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // The old token must be reported invalid, so the logout ended the session on the server
        // too.
        assertEquals(Store.TOKEN_INVALID, post("Api/Public/checkToken", "token", token).get("code").getAsString());
    }

    @Test
    public void aboutCallsTheHotlineAndDownloadsTheOfferedUpdate() throws Exception {
        final Activity about = fromMe(SHOP, "shop123", R.id.aboutTv_me);
        assertEquals(AboutActivity.class, about.getClass());
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.versionTv_about)).getText().toString());

        // Both permissions are granted up front: calling needs CALL_PHONE, and the download writes
        // to external storage.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        lcv(about, R.id.customerLcv_about).findViewById(R.id.item_LCV).performClick();
        Intent call = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call's data string must equal the tel string resource exactly.
        assertEquals(AppDriver.app().getString(R.string.tel), call.getDataString());

        lcv(about, R.id.versionLcv_about).findViewById(R.id.item_LCV).performClick();
        assertEquals(AppDriver.app().getString(R.string.check_update), AppDriver.toast());
        AlertDialog dialog = dialog();
        // The update dialog's message starts with the offered version; confirming it starts
        // UpdateService.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("版本更新: v1.1"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        Intent download = startedService(UpdateService.class);
        assertNotNull(download);
        String url = download.getStringExtra("download_url");
        // The download URL points at the same host the app uses.
        assertTrue(url.startsWith(CApp.HOST_NAME));

        // The service fetches the APK the server offers and hands it to the installer.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, download).create();
        service.startCommand(0, 1);
        // A one-element array lets the lambda store the intent it found.
        final Intent[] install = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> (install[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(about.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The APK saved to the downloads directory must equal the bytes served at the download
        // URL.
        assertArrayEquals(get(url), java.nio.file.Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void faqLoadsTheServersPageForTheUsersRole() throws Exception {
        Activity faq = fromMe(SHOP, "shop123", R.id.faqTv_me);
        assertEquals(FAQActivity.class, faq.getClass());
        String url = shadowOf((WebView) faq.findViewById(R.id.wv_faq)).getLastLoadedUrl();
        assertEquals(CApp.HOST_NAME + "index.php?s=Api/App/question_m", url);
        assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("如何收款？"));
    }

    @Test
    public void delegateSeesItsOwnProfileFaqAndSettings() throws Exception {
        Activity main = AppDriver.loginAs("13800000002", "agent123");
        Activity faq = clickMeRow(main, R.id.faqTv_me);
        String url = shadowOf((WebView) faq.findViewById(R.id.wv_faq)).getLastLoadedUrl();
        assertEquals(CApp.HOST_NAME + "index.php?s=Api/App/question_a", url);
        assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("如何添加客户？"));
        // The profile shows the delegate's own data; settings hide the shop rows.
        final Activity profile = clickMeRow(main, R.id.headLl_me);
        assertTrue(AppDriver.waitFor(() -> "张代理".equals(lcv(profile, R.id.dailiNameLcv_profile).getContent())));
        // The merchant block ll1_profile is hidden for an agent, while the agent's name row is
        // shown.
        assertEquals(View.GONE, profile.findViewById(R.id.ll1_profile).getVisibility());
        assertTrue(lcv(profile, R.id.dailiNameLcv_profile).isShown());
        Activity settings = clickMeRow(main, R.id.settingsTv_me);
        // Voice broadcast, phone change and pay password rows must all be GONE for an agent.
        for (int id : new int[]{R.id.voiceBroadcastLcv_settings, R.id.changePhoneLcv_settings, R.id.payPwdLcv_settings}) {
            assertEquals(View.GONE, settings.findViewById(id).getVisibility());
        }
    }

    @Test
    public void forceLoginWatchSendsTheUserToLoginOnceTheSessionIsTakenOver() throws Exception {
        AppDriver.loginAs(SHOP, "shop123");
        // The login must have started ForceLoginService; it is then created and started by hand,
        // as in the update test.
        Intent watch = startedService(ForceLoginService.class);
        assertNotNull(watch);
        ServiceController<ForceLoginService> service = Robolectric.buildService(ForceLoginService.class, watch).create();
        service.startCommand(0, 1);
        // While the session holds, each check only schedules the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ForceLoginService.CHECK_INTERVAL_MS));
        assertNull(AppDriver.nextStarted());
        // The same account logs in on another phone: the server replaces the token.
        assertEquals("success", post("api/Public/login", "phone", SHOP, "pwd", "shop123").get("code").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ForceLoginService.CHECK_INTERVAL_MS));
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login opens with FLAG_ACTIVITY_CLEAR_TASK, the stored token is emptied and a toast says
        // the session expired.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", PreferenceUtil.getInstance().getToken());
        assertEquals("登录已失效，请重新登录", AppDriver.toast());
    }

    // ------------------------------------------------------------------------------------------

    /** Logs in, opens the "me" tab and taps its row; returns the screen the row opens. */
    private static Activity fromMe(String phone, String pwd, int rowId) throws Exception {
        // Depends on clickMeRow, so the login must land on MainActivity.
        return clickMeRow(AppDriver.loginAs(phone, pwd), rowId);
    }

    private static Activity clickMeRow(Activity main, int rowId) throws Exception {
        // Fails early if the login did not reach the main screen.
        assertEquals(MainActivity.class, main.getClass());
        ViewGroup tabs = main.findViewById(R.id.tabLayout_main);
        // The "me" tab is taken to be the last child of the tab layout; idle lets the tab switch
        // finish before the row is tapped.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        AppDriver.idle();
        AppDriver.click(main, rowId);
        // follow returns the activity that the tap started.
        return AppDriver.follow();
    }

    private static Activity fromSettings(String phone, int rowId) throws Exception {
        // Always logs in with the password shop123, which is what freshMerchant and SHOP use.
        Activity settings = fromMe(phone, "shop123", R.id.settingsTv_me);
        lcv(settings, rowId).findViewById(R.id.item_LCV).performClick();
        return AppDriver.follow();
    }

    /** The last start of this service among the services the app started so far, or null. */
    private static Intent startedService(Class<? extends Service> cls) {
        // Drains the whole queue of started services, so a second call finds none of the intents
        // consumed here.
        Intent found = null;
        for (Intent i; (i = shadowOf(AppDriver.app()).getNextStartedService()) != null; ) {
            // A later match overwrites an earlier one, so the most recent start wins; null when no
            // start matches.
            if (cls.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    private static LineControllerView lcv(Activity a, int id) {
        // The generic findViewById lets the result be typed as LineControllerView without a cast.
        return a.findViewById(id);
    }

    private static PopupWindow popup() {
        // The latest popup must exist and be showing; otherwise the test fails here instead of on
        // a later click.
        PopupWindow pw = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertNotNull(pw);
        assertTrue(pw.isShowing());
        return pw;
    }

    private static String nextPhone() {
        // The counter starts at 100, so the first call returns "139000" + 10100 = "13900010100",
        // an 11-digit number; every call advances the counter.
        return "139000" + (10000 + nextPhone++);
    }

    /** Taps the screen's code button and returns the new code the server sent to the phone. */
    private static String smsFor(Activity a, int buttonId, final String phone) throws Exception {
        // The code held before the tap; it may be null when the number never asked for one.
        final String before = AppDriver.server().smsCode(phone);
        AppDriver.click(a, buttonId);
        final String[] code = new String[1];
        // Waits until the server holds a code that differs from the earlier one, so a stale code
        // is never returned.
        assertTrue(AppDriver.waitFor(() -> (code[0] = AppDriver.server().smsCode(phone)) != null && !code[0].equals(before)));
        return code[0];
    }

    /** The dialog the screen shows, waiting for it. */
    private static AlertDialog dialog() throws Exception {
        // Waits until the newest dialog is a showing AlertDialog before returning it.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A newly registered merchant, applied and approved: it logs in to the main screen. */
    private static String freshMerchant(String name) throws Exception {
        String phone = nextPhone();
        // Requests a code with type "1", then registers with that code and the password shop123.
        post("Api/Public/getSms", "phone", phone, "type", "1");
        JsonObject reg = post("api/Public/register", "phone", phone, "pwd", "shop123", "sms", AppDriver.server().smsCode(phone));
        // The uid from the registration answer ties the merchant application to the new account.
        String uid = reg.getAsJsonObject("userInfo").get("uid").getAsString();
        post("Api/Addagent/addMerchants", "uid", uid, "merchant_name", name, "province", "广东省", "city", "深圳市",
                "county", "南山区", "address", "科技园1号", "industry", "餐饮", "operator_name", "张三",
                "id_number", "440300199001010011", "account_type", "0", "account_name", "张三", "bank_account", "招商银行",
                "bank_account_no", "6225880000000000");
        // The store approves the application, so the account logs in to the main screen.
        AppDriver.server().store().review(phone, true);
        return phone;
    }

    /** A form POST to the server the way the app sends one; the parsed JSON answer. */
    private static JsonObject post(String route, String... kv) throws Exception {
        // Puts the route in the "s" field, which the server reads it from, and parses the answer
        // as a JSON object.
        return JsonParser.parseString(AppDriver.postForm("s=" + route, kv)).getAsJsonObject();
    }

    private static byte[] get(String url) throws Exception {
        // A plain HTTP GET; the response body is returned as bytes.
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        // Codes of 400 and above read the error stream, so for example a 404 answer returns its
        // error body instead of throwing.
        return readAll(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
            return bos.toByteArray();
        } finally {
            // The stream is closed even when reading fails.
            in.close();
        }
    }
}
