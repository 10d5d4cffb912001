/*
 * Robolectric tests drive the app through AppDriver while a stub server's tables supply and record
 * data. Each test seeds or reads those tables, logs in, then checks what the screens show against
 * them. The helpers either read figures back from views (income, page, text, colour) or compute
 * expected values straight from the server tables (serverTotal, usableCash), so the expectations
 * follow whatever data the stub holds. Server records are shared across tests, so a test that
 * changes an account flag puts it back in a finally block. Between two snackbar checks, settle
 * must run so the first snackbar has left.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.main.activity.CashCouponActivity;
import com.zentetec.app.way.ui.main.activity.MsgActivity;
import com.zentetec.app.way.ui.main.activity.MyPocketActivity;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.ChargeMoneyActivity;
import com.zentetec.app.way.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration, the home dashboard, messages, the wallet and scanning. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTestBase {

    private static final String SHOP = "13800000003";
    private static final String SHOP_PWD = "shop123";


    @Test
    public void pushRegistersTheDeviceAndAPushReloadsTheHomeFigures() throws Exception {
        // loginAs hands back the main activity, whose views every later check reads.
        final Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        final String tag = JPushInterface.getRegistrationID(main);
        // The registration ID JPush reports must reach the server account's device_tag after
        // login; waitFor returns whether the condition came true.
        assertTrue(AppDriver.waitFor(() -> tag.equals(AppDriver.account(SHOP).get("device_tag"))));
        // The expected figure is taken from the server before the new payment is added, so the
        // later check sees exactly the 100.00 difference.
        final BigDecimal before = serverTotal("2", 0);
        // income returns null until the page shows the label, and before.equals(null) is false, so
        // the wait keeps going until the figure appears.
        assertTrue(AppDriver.waitFor(() -> before.equals(income(main, "今日收入"))));

        // The payment exists only on the server at first; the home figure changes only after the
        // broadcast below makes the app reload.
        AppDriver.serverCall("addPay", "2", "0", new BigDecimal("100.00"), "1", "0", "", "", System.currentTimeMillis() / 1000);
        // The push service's broadcast of a message to the app.
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(main.getPackageName())
                .addCategory(main.getPackageName()));

        // BigDecimal.equals also compares scale, so the shown text must carry two decimals: for
        // example 250.00 plus 100.00 must read 350.00, because 350.0 would not match.
        assertTrue(AppDriver.waitFor(() -> before.add(new BigDecimal("100.00")).equals(income(main, "今日收入"))));
    }


    @Test
    public void homeShowsTheShopsFiguresUnreadMarkAndGrid() throws Exception {
        // The message is added before login so that the first load of the home screen already sees
        // an unread one.
        addMessage("新消息", "<p>未读</p>");
        final Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        final BigDecimal today = serverTotal("2", 0);
        final BigDecimal yesterday = serverTotal("2", 1);
        assertTrue(AppDriver.waitFor(() -> today.equals(income(main, "今日收入"))
                && yesterday.equals(income(main, "昨日收入"))));
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.unreadIv_mainFrag).getVisibility() == View.VISIBLE));
        // This shop account gets six grid entries; a delegate gets three (see below).
        assertEquals(6, grid(main).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.merchantLl_mainFrag).getVisibility());
        // The preference flag stays false for this account, unlike the account in the next test.
        assertFalse(PreferenceUtil.getInstance().isJMT());

        // clickGrid builds the item's view itself, so the click works without the grid being laid
        // out.
        clickGrid(main, 3);
        assertEquals("com.zentetec.app.way.ui.members.activity.MembersManageActivity",
                AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeFollowsTheUserTypeAndPermissions() throws Exception {
        // A shop whose server answers the order-remark mode on ("1").
        AppDriver.loginAs("13800000004", SHOP_PWD);
        // The flag is written only after the server's answer arrives, so the check waits for it.
        assertTrue(AppDriver.waitFor(() -> PreferenceUtil.getInstance().isJMT()));

        // A delegate: client, deal and report; no mini-program tab.
        Activity delegate = switchUser("13800000002", "agent123");
        assertEquals(3, grid(delegate).getAdapter().getCount());
        // The delegate's main pager has two pages, so openMeTab still reaches the last one by
        // using the adapter count.
        assertEquals(2, ((ViewPager) delegate.findViewById(R.id.vp_main)).getAdapter().getCount());
        assertEquals(View.GONE, delegate.findViewById(R.id.walletLl_me).getVisibility());
        clickGrid(delegate, 2);
        assertEquals("com.zentetec.app.way.ui.report.activity.ReportActivity",
                AppDriver.nextStarted().getComponent().getClassName());

        // A cashier without the goods permission is refused the goods entry.
        AppDriver.account("13800000007").put("auth_goods", "0");
        try {
            Activity cashier = switchUser("13800000007", "cash123");
            assertEquals(View.GONE, cashier.findViewById(R.id.merchantLl_mainFrag).getVisibility());
            clickGrid(cashier, 2);
            // The refusal shows only as a toast; the next line checks that no activity was started
            // instead.
            assertEquals("没有权限", AppDriver.toast());
            assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        } finally {
            AppDriver.account("13800000007").put("auth_goods", "1");
        }
    }


    @Test
    public void readAndDeleteAMessage() throws Exception {
        // Every earlier message of uid 2 is marked read, so the one added next is the only unread
        // message and the home mark's state depends on it alone.
        for (Map<String, Object> m : AppDriver.serverTable("messages")) {
            if ("2".equals(m.get("uid"))) {
                m.put("is_read", 1);
            }
        }
        // The returned record is kept so the test can see the server change its is_read field and
        // later drop it from the table.
        Map<String, Object> msg = addMessage("到账提醒", "<p>今日到账 88.00 元</p>");
        final Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.unreadIv_mainFrag).getVisibility() == View.VISIBLE));
        AppDriver.click(main, R.id.msgLl_mainFrag);
        final Activity list = AppDriver.follow();
        assertEquals(MsgActivity.class, list.getClass());
        final RecyclerView rv = list.findViewById(R.id.rv_msg);
        // The list fills from the server asynchronously, so the test waits for rows before reading
        // texts.
        assertTrue(AppDriver.waitFor(() -> rv.getChildCount() > 0));
        assertTrue(AppDriver.texts(list).contains("到账提醒"));

        // The first row is clicked, and the next check expects that row to be the new message.
        rv.getChildAt(0).performClick();
        // The content is stored as HTML; the test compares only the text with surrounding
        // whitespace trimmed.
        assertTrue(AppDriver.waitFor(() -> "今日到账 88.00 元".equals(text(list, R.id.contentTv_msg).trim())));
        // The server stores the flag as the Integer 1, so assertEquals with an int literal matches
        // it.
        assertEquals(1, msg.get("is_read"));
        // That was the last unread one: the home mark goes.
        assertEquals(View.GONE, main.findViewById(R.id.unreadIv_mainFrag).getVisibility());

        // The row count is taken before deleting so the wait can look for exactly one row fewer.
        final int rows = rv.getAdapter().getItemCount();
        // The title bar's right-hand text acts as the delete button on the open message.
        list.findViewById(R.id.widget_title_more_text).performClick();
        assertTrue(AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == rows - 1));
        assertFalse(AppDriver.serverTable("messages").contains(msg));

        // Deleting it again: the server no longer has it.
        settle();
        list.findViewById(R.id.widget_title_more_text).performClick();
        // A second delete of the same message fails on the server and shows the error snackbar.
        assertEquals("删除数据失败", AppDriver.snackbar(list));
    }


    @Test
    public void meTabShowsBalanceAndUsableCashCoupons() throws Exception {
        // The balance is stored as a String, and the screen must show it unchanged.
        AppDriver.account(SHOP).put("balance", "321.50");
        final Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        openMeTab(main);
        assertTrue(AppDriver.waitFor(() -> "321.50".equals(text(main, R.id.balanceTv_me))));
        // usableCash gives the expected count from the server table, compared as the text the view
        // shows.
        assertEquals(String.valueOf(usableCash("2")), text(main, R.id.cashCouponTv_me));
    }


    @Test
    public void rechargeCreatesAnOrderThatStaysUnpaid() throws Exception {
        String balance = (String) AppDriver.account(SHOP).get("balance");
        // Counting orders first lets the test find the new ones as the last entries.
        int orders = AppDriver.serverTable("payOrders").size();
        Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        openMeTab(main);
        AppDriver.click(main, R.id.balanceLl_me);
        final Activity charge = AppDriver.follow();
        assertEquals(ChargeMoneyActivity.class, charge.getClass());
        final RecyclerView tiles = charge.findViewById(R.id.recyclerview);
        // Five amount tiles load; the fifth (index 4) is the custom one used at the end.
        assertTrue(AppDriver.waitFor(() -> tiles.getChildCount() == 5));
        assertEquals(balance, text(charge, R.id.charge_money));

        AppDriver.click(charge, R.id.confirm);
        // With neither a pay type nor an amount chosen, the pay type is reported first; the amount
        // check follows once a type is checked.
        assertEquals("请选择支付类型", AppDriver.snackbar(charge));
        settle();
        ((CompoundButton) charge.findViewById(R.id.zfb_pay)).setChecked(true);
        AppDriver.click(charge, R.id.confirm);
        assertEquals("请选择充值金额", AppDriver.snackbar(charge));

        settle();
        // The first tile is the 100.00 amount, as the order price check below confirms.
        tiles.getChildAt(0).findViewById(R.id.tag_name).performClick();
        AppDriver.click(charge, R.id.confirm);
        // The pay step ends with this snackbar, yet an order has already been written on the
        // server.
        assertEquals("用户取消", AppDriver.snackbar(charge));
        List<Store.Rec> payOrders = AppDriver.serverTable("payOrders");
        assertEquals(orders + 1, payOrders.size());
        Map<String, Object> order = payOrders.get(payOrders.size() - 1);
        assertEquals("recharge", order.get("kind"));
        assertEquals("100.00", order.get("price"));
        // The order stays in state wait, and the balance on the server and on screen is unchanged.
        assertEquals("wait", order.get("state"));
        assertEquals(balance, AppDriver.account(SHOP).get("balance"));
        assertEquals(balance, text(charge, R.id.charge_money));

        // The custom tile takes the typed amount.
        tiles.getChildAt(4).findViewById(R.id.tag_name).performClick();
        assertEquals(View.VISIBLE, charge.findViewById(R.id.changemoney_ed).getVisibility());
        // The typed 20.5 reaches the server as the two-decimal price 20.50.
        AppDriver.type(charge, R.id.changemoney_ed, "20.5");
        AppDriver.click(charge, R.id.confirm);
        // Unlike the tile case, the test waits here because the order is looked for
        // asynchronously.
        assertTrue(AppDriver.waitFor(() -> AppDriver.serverTable("payOrders").size() == orders + 2));
        payOrders = AppDriver.serverTable("payOrders");
        assertEquals("20.50", payOrders.get(payOrders.size() - 1).get("price"));
    }


    @Test
    public void balanceHistoryListsSpendingAndRecharges() throws Exception {
        // Type 0 records spending and type 1 a recharge, which the pocket screen splits across its
        // two tabs.
        AppDriver.serverCall("logBalance", AppDriver.account(SHOP), "0", new BigDecimal("12.34"), "测试消费");
        AppDriver.serverCall("logBalance", AppDriver.account(SHOP), "1", new BigDecimal("56.78"), "测试充值");
        Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        openMeTab(main);
        AppDriver.click(main, R.id.balanceLl_me);
        Activity charge = AppDriver.follow();
        // On the charge screen, the title's right-hand text opens the balance history.
        charge.findViewById(R.id.widget_title_more_text).performClick();
        final Activity pocket = AppDriver.follow();
        assertEquals(MyPocketActivity.class, pocket.getClass());
        // Tab 0 spending ("-"), tab 1 recharges ("+").
        assertTrue(AppDriver.waitFor(() -> page(pocket, R.id.vp_myPocket, 0).contains("-12.34")
                && page(pocket, R.id.vp_myPocket, 1).contains("+56.78")));
        // The recharge amount must not leak onto the spending page, and that page must not show
        // the no-data label.
        assertFalse(page(pocket, R.id.vp_myPocket, 0).contains("56.78"));
        assertFalse(page(pocket, R.id.vp_myPocket, 0).contains(AppDriver.app().getString(R.string.lbl_no_data)));
    }


    @Test
    public void cashCouponsAreListedByState() throws Exception {
        // Coupon A is state 1 with 30 days left, B is state 2, and C is state 1 but ended a day
        // ago, so each belongs on a different tab.
        addCash("可用券A", "1", 30);
        addCash("已用券B", "2", 30);
        addCash("过期券C", "1", -1);
        Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        openMeTab(main);
        AppDriver.click(main, R.id.cashCouponLl_me);
        final Activity coupons = AppDriver.follow();
        assertEquals(CashCouponActivity.class, coupons.getClass());
        assertTrue(AppDriver.waitFor(() -> page(coupons, R.id.vp_cashCoupon, 0).contains("可用券A")
                && page(coupons, R.id.vp_cashCoupon, 1).contains("已用券B")
                && page(coupons, R.id.vp_cashCoupon, 2).contains("过期券C")));
        // The expired coupon still has state 1 but must be kept off the usable page by its end
        // time.
        assertFalse(page(coupons, R.id.vp_cashCoupon, 0).contains("过期券C"));
        // A used coupon looks clearly unlike an expired one (not two near greys).
        int used = colour(coupons, 1);
        int expired = colour(coupons, 2);
        // The loop compares the blue, green and red bytes (shifts 0, 8 and 16) and skips alpha.
        // For example, 0xFFCCCCCC against 0xFFBBBBBB differs by 17 in each channel and fails the
        // 32 threshold.
        int most = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            most = Math.max(most, Math.abs((used >> shift & 0xff) - (expired >> shift & 0xff)));
        }
        assertTrue(Integer.toHexString(used) + " " + Integer.toHexString(expired), most >= 32);
    }


    @Test
    public void scanLogsInAnotherScreen() throws Exception {
        // Camera and storage permissions are granted up front so the scan screen opens without a
        // permission prompt.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppDriver.loginAs(SHOP, SHOP_PWD);
        openMeTab(main);
        AppDriver.click(main, R.id.scanTv_me);
        final Activity scan = AppDriver.follow();
        assertEquals(Scan2LoginActivity.class, scan.getClass());

        // The nanoTime suffix makes each code unique, so the server has no earlier screen record
        // with it.
        String code = "ypt" + System.nanoTime();
        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess(code);
        AppDriver.idle();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.confirmLl_scan2Login).getVisibility());
        AppDriver.click(scan, R.id.confirmTv_scan2login);
        assertTrue(AppDriver.waitFor(scan::isFinishing));
        assertEquals("登录成功", AppDriver.toast());
        // The newest screens record must carry the scanned code and the shop's uid 2.
        Map<String, Object> screen = AppDriver.serverTable("screens").get(AppDriver.serverTable("screens").size() - 1);
        assertEquals(code, screen.get("random"));
        assertEquals("2", screen.get("uid"));
    }

    @Test
    public void scanRoutesOtherCodes() throws Exception {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.loginAs(SHOP, SHOP_PWD);
        // The scan screen is launched directly, since this test does not go through the me tab.
        final Activity scan = AppDriver.launch(Scan2LoginActivity.class);
        QRCodeView.Delegate scanner = (QRCodeView.Delegate) scan;

        // A code without a known prefix is rejected with a snackbar.
        scanner.onScanQRCodeSuccess("hello");
        assertEquals("二维码无效!", AppDriver.snackbar(scan));

        // Cancelled, then confirmed: asks for a new scan.
        settle();
        // After a cancel, confirming finds no pending code, asks for a new scan and keeps the
        // panel hidden.
        scanner.onScanQRCodeSuccess("pos12345");
        AppDriver.click(scan, R.id.cancelTv_scan2login);
        AppDriver.click(scan, R.id.confirmTv_scan2login);
        assertEquals("请重新扫码登录", AppDriver.snackbar(scan));
        assertEquals(View.GONE, scan.findViewById(R.id.confirmLl_scan2Login).getVisibility());

        // A code already used is refused by the server: the panel closes, the screen stays.
        String used = "pos" + System.nanoTime();
        // Seeding a record with the same random value makes the server refuse this code.
        AppDriver.onServer(s -> s.table("screens").add(AppDriver.newRec("random", used, "uid", "2")));
        int screens = AppDriver.serverTable("screens").size();
        scanner.onScanQRCodeSuccess(used);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.confirmLl_scan2Login).getVisibility());
        AppDriver.click(scan, R.id.confirmTv_scan2login);
        assertTrue(AppDriver.waitFor(() -> scan.findViewById(R.id.confirmLl_scan2Login).getVisibility() == View.GONE));
        assertFalse(scan.isFinishing());
        // The refusal adds no screens record and leaves the scan screen open.
        assertEquals(screens, AppDriver.serverTable("screens").size());

        // A goods barcode opens the new goods form filled from the catalogue.
        scanner.onScanQRCodeSuccess("6903456789012");
        Intent add = AppDriver.nextStarted();
        assertNotNull(add);
        assertEquals(AddGoodActivity.class.getName(), add.getComponent().getClassName());
        GoodsManageBean.DataBeanX.DataBean goods =
                add.getParcelableExtra("intent_data");
        assertEquals("维达抽纸", goods.getGoods_name());
    }

    // Helpers ------------------------------------------------------------------------------------

    private static void openMeTab(Activity main) {
        ViewPager vp = main.findViewById(R.id.vp_main);
        // The last page is the me tab whatever the tab count, which is two for a delegate.
        vp.setCurrentItem(vp.getAdapter().getCount() - 1);
        AppDriver.idle();
    }

    private static GridView grid(Activity main) {
        return main.findViewById(R.id.gv_mainFrag);
    }

    private static void clickGrid(Activity main, int position) {
        GridView gv = grid(main);
        // getView with a null convertView builds a fresh item view; the position also serves as
        // the row id, and idle lets the started activity or toast appear.
        gv.performItemClick(gv.getAdapter().getView(position, null, gv), position, position);
        AppDriver.idle();
    }

    /** The figure on the income page whose label starts with label, or null when none shows. */
    private static BigDecimal income(Activity main, String label) {
        // Each page of the home pager holds one income view whose text is the label, a newline,
        // then the amount.
        ViewPager vp = main.findViewById(R.id.vp_mainFrag);
        for (int i = 0; i < vp.getChildCount(); i++) {
            TextView tv = vp.getChildAt(i).findViewById(R.id.incomeTv_home);
            String t = tv.getText().toString();
            if (t.startsWith(label)) {
                // The amount is everything after the first newline, trimmed; for example, a label
                // followed by a newline and 88.00 gives 88.00.
                return new BigDecimal(t.substring(t.indexOf('\n') + 1).trim());
            }
        }
        return null;
    }

    /** Texts of the pager's page at position. */
    private static String page(Activity a, int pagerId, int position) {
        ViewPager vp = a.findViewById(pagerId);
        // The page's fragment view is read through the adapter, so pages other than the current
        // one can be checked too.
        View v = ((FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView();
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    /** The colour of the first coupon's background on this page of the coupon screen. */
    private static int colour(Activity a, int position) throws Exception {
        ViewPager vp = a.findViewById(R.id.vp_cashCoupon);
        View row = ((FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView().findViewById(R.id.ll_cashesItem);
        // The shadow records which resource the background came from, and that resource is then
        // decoded as an image.
        int res = shadowOf(row.getBackground()).getCreatedFromResId();
        // This works only when the background is an image file that ImageIO can read; pixel (0,0)
        // is taken as the whole colour, including alpha.
        return javax.imageio.ImageIO.read(a.getResources().openRawResource(res)).getRGB(0, 0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // GONE and INVISIBLE views are skipped along with all their children, so hidden labels
        // never match a contains check.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // The bar after each text keeps neighbouring texts from running together into a false
            // match.
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** Lets the shown snackbars time out and leave, so the next one can be read. */
    private static void settle() {
        // This advances the main looper's clock by five seconds and runs the tasks that fall due,
        // letting a shown snackbar time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Logs out by clearing the app's data, then logs in as another user. */
    private static Activity switchUser(String phone, String pwd) throws Exception {
        // commit writes at once, so the cleared preferences are in place before the app restarts.
        AppDriver.app().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().clear().commit();
        AppDriver.freshApp();
        return AppDriver.loginAs(phone, pwd);
    }

    // The replacement server's data.

    /** A new unread message to the shop. */
    private static Store.Rec addMessage(String title, String content) throws Exception {
        // The server call returns the stored record itself, so a caller can watch its fields
        // change.
        return (Store.Rec) AppDriver.serverCall("addMessage", "2", title, content, System.currentTimeMillis() / 1000);
    }

    private static void addCash(String title, String state, int daysLeft) throws Exception {
        // Times are epoch seconds, as the server tables store them.
        long now = System.currentTimeMillis() / 1000;
        // The start is one day ago and the end is daysLeft days from now; 86400L keeps the product
        // a long, and daysLeft -1 gives an end one day in the past.
        AppDriver.onServer(s -> s.table("cashCoupons").add(AppDriver.newRec("id", String.valueOf(System.nanoTime()),
                "mid", "2", "title", title, "price", "10.00", "up_price", "100.00", "description", title,
                "start_time", String.valueOf(now - 86400), "end_time", String.valueOf(now + daysLeft * 86400L),
                "state", state)));
    }

    /** Cash coupons of a shop still usable: not used and not expired. */
    private static int usableCash(String mid) throws Exception {
        int n = 0;
        for (Map<String, Object> c : AppDriver.serverTable("cashCoupons")) {
            // State 2 counts as used; any other state counts while end_time is not before the
            // current second.
            if (mid.equals(c.get("mid")) && !"2".equals(c.get("state"))
                    && Long.parseLong((String) c.get("end_time")) >= System.currentTimeMillis() / 1000) {
                n++;
            }
        }
        return n;
    }

    /** A day's takings of a shop as the server holds them (daysBack 0 today): paid payments less refunds. */
    private static BigDecimal serverTotal(String mid, int daysBack) throws Exception {
        // Despite its name, today holds the target day, daysBack days before the current date.
        java.time.LocalDate today = java.time.LocalDate.now().minusDays(daysBack);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> p : AppDriver.serverTable("pays")) {
            long t = Long.parseLong((String) p.get("paytime"));
            // The day is taken in the system's default zone, the same calendar the app's today and
            // yesterday figures must use.
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            // Payments with status 0 are left out; every other payment adds its price less its
            // refunded price_back.
            if (mid.equals(p.get("mid")) && day.equals(today) && !"0".equals(p.get("status"))) {
                sum = sum.add(new BigDecimal((String) p.get("price"))).subtract(new BigDecimal((String) p.get("price_back")));
            }
        }
        // setScale(2) without a rounding mode throws if any amount carries more than two decimals;
        // otherwise it makes the scale match the two-decimal screen figure for equals.
        return sum.setScale(2);
    }
}
