/*
 * Robolectric tests that log in through AppDriver, open a screen from the home grid and then act
 * on it through views, the in-page number keyboards and popups. Each test checks what the screen
 * shows and also what the server stored, using token-based API calls. The private helpers at the
 * bottom find rows, fragments and views by walking the live view tree or the adapters, and call
 * AppDriver.idle after each action so posted UI work has run before the next check. The class
 * keeps no state between tests apart from the two login constants.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.StickyHeadEntity;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.ui.proceed.fragment.PayResultFragment;
import com.zentetec.app.way.ui.proceed.fragment.ScanPayFragment;
import com.zentetec.app.way.ui.refund.activity.RefundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collecting payments, transactions, their detail and refunds, and bill statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PayJobsTest extends AppTestBase {

    /**
     * Login of the merchant account that most list tests open; its password is passed next to it
     * at each call.
     */
    private static final String MERCHANT = "13800000003";
    /**
     * Login of a cashier account; the tests that use it expect checker_id "3" on its payments.
     */
    private static final String CASHIER = "13800000007";

    /**
     * Typing 1, 2, '.', 5 gives 12.5, which the result page and the server both show as "12.50".
     * The drawable is read before the wait so the wait can spot when the generated code replaces
     * it.
     */
    @Test
    public void collectByShowingQrCode() throws Exception {
        ProceedActivity proceed = openGrid(MERCHANT, "shop123", 0);
        press(proceed, R.id.keyboard_proceedPay, "1", "2", ".", "5", "收款");
        ImageView qr = proceed.findViewById(R.id.qrCodeIv_qrPay);
        Drawable placeholder = qr.getDrawable();
        // Reference comparison only, so any new drawable set on the view ends the wait.
        assertTrue(AppDriver.waitFor(() -> qr.getDrawable() != placeholder));
        String url = decode(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertTrue(url, url.startsWith(AppDriver.server().baseUrl()));
        // The customer's wallet opens the code and pays with Alipay; the page's poll sees it.
        get(url);
        get(url.replace("a=open", "a=pay") + "&paystyle_id=2");
        // The result fragment appears only after the page's own poll learns about the payment made
        // through the two plain HTTP requests above.
        assertTrue(AppDriver.waitFor(() -> visible(proceed, PayResultFragment.class)));
        List<String> shown = AppDriver.texts(proceed);
        assertTrue(shown.toString(), shown.contains("12.50") && shown.contains("支付宝-二维码收款"));
        // AppDriver.texts keeps screen order, so the trade number is the text right after its
        // label.
        String tradeNo = shown.get(shown.indexOf("交易单号") + 1);
        Map<?, ?> pay = (Map<?, ?>) api("Api/Shopnews/find_order", "remark", tradeNo).get("data");
        assertEquals("12.50", pay.get("price"));
        assertEquals("0", pay.get("mode"));
    }

    /**
     * The controller is kept, not just the activity, so the test can drive pause and resume
     * itself.
     */
    @Test
    public void collectByScanningCustomerCode() throws Exception {
        ActivityController<ProceedActivity> controller = openGridControlled(CASHIER, "cash123", 0);
        ProceedActivity proceed = controller.get();
        press(proceed, R.id.keyboard_proceedPay, "8", "收款");
        // Permissions are granted before switching to the scan page so that it opens the camera
        // view and not the permission snackbar that collectChecksAndFailures expects.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(proceed, R.id.switch2ScanTv_qrPay);
        assertTrue(visible(proceed, ScanPayFragment.class));
        // Back on the QR page, the screen leaving and coming back starts no scan behind it.
        AppDriver.click(proceed, R.id.switch2QrTv_scanPay);
        // A pause and resume while the QR page is showing must not bring up the scanner's box,
        // even though the scan fragment still exists.
        controller.pause().resume();
        ZXingView scanner = proceed.findViewById(R.id.zxingView_scanPay);
        assertNotEquals(View.VISIBLE, scanner.getScanBoxView().getVisibility());
        AppDriver.click(proceed, R.id.switch2ScanTv_qrPay);
        assertEquals(View.VISIBLE, scanner.getScanBoxView().getVisibility());
        // Calls the scan callback directly with a code string, as ZXingView would after a
        // successful decode.
        fragment(proceed, ScanPayFragment.class).onScanQRCodeSuccess("134567890123456789");
        assertTrue(AppDriver.waitFor(() -> visible(proceed, PayResultFragment.class)));
        assertEquals("收款成功", AppDriver.toast());
        List<String> shown = AppDriver.texts(proceed);
        assertTrue(shown.toString(), shown.contains("8.00") && shown.contains("微信-扫一扫收款"));
        Map<?, ?> pay = (Map<?, ?>) api("Api/Shopnews/find_order", "remark",
                shown.get(shown.indexOf("交易单号") + 1)).get("data");
        assertEquals("1", pay.get("mode"));
        assertEquals("3", pay.get("checker_id"));
    }

    /** The amount and remark checks of the collect screens, the camera permission and a refused code. */
    @Test
    public void collectChecksAndFailures() throws Exception {
        // A shop in order-remark mode.
        ProceedActivity proceed = openGrid("13800000004", "shop123", 0);
        // With no amount, collecting is refused with a snackbar. A lone "0" is also refused, and
        // the pay fragment stays visible.
        press(proceed, R.id.keyboard_proceedPay, "收款");
        assertEquals("请输入金额", AppDriver.snackbar(proceed));
        press(proceed, R.id.keyboard_proceedPay, "0", "收款");
        assertTrue(visible(proceed, com.zentetec.app.way.ui.proceed.fragment.ProceedPayFragment.class));
        EditText money = proceed.findViewById(R.id.moneyEt_proceedPay);
        // After clearing, the six keys 3 . 4 5 6 leave "3.45", so the field takes at most two
        // decimals. The delete key then removes the last digit, so the QR page shows "¥3.4".
        press(proceed, R.id.keyboard_proceedPay, "清空", "3", ".", "4", "5", "6");
        assertEquals("3.45", money.getText().toString());
        press(proceed, R.id.keyboard_proceedPay, "删除", "收款");
        // This shop requires an original order number, so collecting is blocked until the remark
        // field is filled.
        assertTrue(snackbarShows(proceed.getWindow().getDecorView(), "请输入原订单号"));
        AppDriver.type(proceed, R.id.remarkEt_proceedPay, "A-1");
        press(proceed, R.id.keyboard_proceedPay, "收款");
        assertEquals("¥3.4", text(proceed, R.id.moneyTv_qrPay));
        // Without the camera the scan page says so; a code the server refuses is not collected.
        AppDriver.click(proceed, R.id.switch2ScanTv_qrPay);
        // No permission is granted in this test, which is why opening the scan page shows the
        // permission snackbar.
        assertTrue(snackbarShows(proceed.getWindow().getDecorView(), "打开相机需要权限"));
        fragment(proceed, ScanPayFragment.class).onScanQRCodeSuccess("9912");
        assertTrue(snackbarShows(proceed.getWindow().getDecorView(), "收款失败"));
        assertFalse(visible(proceed, PayResultFragment.class));
    }

    /** On a small screen, where the filter panel scrolls and every cashier can be picked. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void browseDealsWithFilters() throws Exception {
        // The method-level Config replaces the class's screen qualifiers with a smaller screen for
        // this test only.
        MerchantDealActivity deals = openGrid(MERCHANT, "shop123", 1);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() >= 14));
        // The count after the first load becomes the baseline that every reset must bring back.
        int all = rows(deals).size();
        // Filter layer: cash payments only.
        AppDriver.click(deals, R.id.widget_title_more_img);
        // tap counts the CompoundButtons in the group in tree order, so index 2 is the third
        // option.
        tap(deals, R.id.payWaysRg_filterDeal, 2);
        AppDriver.click(deals, R.id.confirmBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() == 2));
        for (MerchantDealBean.DataBean.DetailBean row : rows(deals)) assertEquals("5", row.getPaystyle_id());
        assertTrue(AppDriver.texts(deals).contains("收入：¥17.5"));
        // Cash and refunded: nothing, and the rows shown before go.
        AppDriver.click(deals, R.id.widget_title_more_img);
        tap(deals, R.id.payStatusRg_filterDeal, 1);
        AppDriver.click(deals, R.id.confirmBtn_filterDeal);
        // Waiting for both an empty list and the empty-state text shows the earlier rows were
        // cleared, not just left in place.
        assertTrue(AppDriver.waitFor(() -> rows(deals).isEmpty() && AppDriver.texts(deals).contains("暂无数据")));
        // Reset: everything again; then one cashier's payments; then table-card payments.
        AppDriver.click(deals, R.id.widget_title_more_img);
        AppDriver.click(deals, R.id.resetBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() == all));
        AppDriver.click(deals, R.id.widget_title_more_img);
        RecyclerView cashiers = deals.findViewById(R.id.cashierRv_filterDeal);
        // Every cashier item has a laid-out child view, so none is left unbound below the small
        // screen's fold.
        assertEquals(cashiers.getAdapter().getItemCount(), cashiers.getChildCount());
        clickText(cashiers, "李收银");
        AppDriver.click(deals, R.id.confirmBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() < all && !rows(deals).isEmpty()));
        // checker_id has no getter on the row bean, so it is read by reflection.
        for (MerchantDealBean.DataBean.DetailBean row : rows(deals)) assertEquals("3", field(row, "checker_id"));
        AppDriver.click(deals, R.id.widget_title_more_img);
        AppDriver.click(deals, R.id.resetBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() == all));
        AppDriver.click(deals, R.id.widget_title_more_img);
        tap(deals, R.id.payToolsRg_filterDeal, 2);
        AppDriver.click(deals, R.id.confirmBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() < all && !rows(deals).isEmpty()));
        for (MerchantDealBean.DataBean.DetailBean row : rows(deals)) assertEquals("2", field(row, "mode"));
        // Last 3 days, cash: one deal, and the week loaded after it (too few rows) does not repeat it.
        AppDriver.click(deals, R.id.widget_title_more_img);
        AppDriver.click(deals, R.id.resetBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() == all));
        AppDriver.click(deals, R.id.widget_title_more_img);
        // The first time option together with the same pay-way filter used earlier.
        tap(deals, R.id.payTimeRg_filterDeal, 0);
        tap(deals, R.id.payWaysRg_filterDeal, 2);
        AppDriver.click(deals, R.id.confirmBtn_filterDeal);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() == 1));
        // Checked again once the wait has returned, so a load that added a second row after it
        // would fail here.
        assertEquals(1, rows(deals).size());
    }

    /** A cashier's list holds only the payments the cashier collected. */
    @Test
    public void cashierSeesOwnDeals() throws Exception {
        MerchantDealActivity deals = openGrid(CASHIER, "cash123", 1);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() >= 5));
        for (MerchantDealBean.DataBean.DetailBean row : rows(deals)) assertEquals("3", field(row, "checker_id"));
        // The cashier filter list is not shown to a cashier.
        assertFalse(deals.findViewById(R.id.cashierRv_filterDeal).getVisibility() == View.VISIBLE);
    }

    /**
     * A search for "T000" leaves the count at the full total. The trade number of the sixth row
     * then narrows the list to that one deal.
     */
    @Test
    public void findDealByOrderNumber() throws Exception {
        MerchantDealActivity deals = openGrid(MERCHANT, "shop123", 1);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() >= 14));
        int all = rows(deals).size();
        String tradeNo = rows(deals).get(5).getRemark();
        AppDriver.click(deals, R.id.widget_title_more_img);
        search(deals, "T000");
        assertEquals(all, rows(deals).size());
        AppDriver.click(deals, R.id.widget_title_more_img);
        search(deals, tradeNo);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() == 1));
        // Two adapter items: the deal row and its day header, which rows leaves out.
        assertEquals(2, adapter(deals).getItemCount());
        assertEquals(tradeNo, rows(deals).get(0).getRemark());
    }

    /**
     * Works on the first paid row and then the first refunded row. Each detail is checked against
     * the list bean and, for the remark and refund amount, against the server's stored record.
     */
    @Test
    public void viewDealDetailAndEditRemark() throws Exception {
        MerchantDealActivity deals = openGrid(MERCHANT, "shop123", 1);
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() >= 14));
        int paid = firstWithStatus(deals, "1");
        MerchantDealBean.DataBean.DetailBean row = rows(deals).get(paid);
        openRow(deals, paid);
        assertEquals("支付成功", content(deals, R.id.payStatusLcv_merchantDeal));
        assertEquals(row.getRemark(), content(deals, R.id.tradeNumLcv_merchantDeal));
        assertTrue(deals.findViewById(R.id.refundBtn_merchantDeal).isShown());
        // The remark popup from the layer's title.
        deals.findViewById(R.id.dealDetail_title).findViewById(R.id.widget_title_more_text).performClick();
        View popup = popup().getContentView();
        ((EditText) first(popup, EditText.class)).setText("原单 A-17");
        clickText(popup, "确定");
        assertTrue(AppDriver.waitFor(() -> "原单 A-17".equals(content(deals, R.id.jmtRemarkLcv_merchantDeal))));
        Map<?, ?> stored = (Map<?, ?>) api("Api/shopnews/coin_detail", "id", row.getId()).get("data");
        assertEquals("原单 A-17", stored.get("jmt_remark"));
        // A refunded deal: its label, the refunded amount and no refund button.
        deals.onBackPressed();
        // Back closes the detail layer inside the same activity, so the list and its rows are
        // still there.
        AppDriver.idle();
        int refunded = firstWithStatus(deals, "2");
        openRow(deals, refunded);
        assertEquals("退款成功", content(deals, R.id.payStatusLcv_merchantDeal));
        Map<?, ?> back = (Map<?, ?>) api("Api/shopnews/coin_detail", "id", rows(deals).get(refunded).getId()).get("data");
        assertEquals(back.get("price_back"), content(deals, R.id.refundMoneyLcv_merchantDeal));
        assertFalse(deals.findViewById(R.id.refundBtn_merchantDeal).isShown());
    }

    /**
     * Refund flow from a paid row. The refund screen opens with the deal's price, the entry is
     * checked, a partial refund of 5 is confirmed, and the server record and the list are both
     * checked afterwards.
     */
    @Test
    public void refundDeal() throws Exception {
        ActivityController<MerchantDealActivity> list = openGridControlled(MERCHANT, "shop123", 1);
        MerchantDealActivity deals = list.get();
        assertTrue(AppDriver.waitFor(() -> rows(deals).size() >= 14));
        int paid = firstWithStatus(deals, "1");
        MerchantDealBean.DataBean.DetailBean row = rows(deals).get(paid);
        openRow(deals, paid);
        AppDriver.click(deals, R.id.refundBtn_merchantDeal);
        clickText(popup().getContentView(), "现金退款");
        // The list is paused by hand as it would be when the refund screen covers it, so the
        // resume further down starts its reload.
        list.pause();
        RefundActivity refund = (RefundActivity) AppDriver.follow();
        assertEquals(row.getPrice(), text(refund, R.id.moneyEt_refund));
        // Empty, then over the price: the screen's checks.
        press(refund, R.id.keyboard_refund, "清空", "退款");
        assertTrue(snackbarShows(refund.getWindow().getDecorView(), "请输入金额"));
        // "999" is typed after the earlier clear and is taken as larger than the deal's price.
        press(refund, R.id.keyboard_refund, "9", "9", "9", "退款");
        assertTrue(snackbarShows(refund.getWindow().getDecorView(), "退款金额不能大于交易金额"));
        press(refund, R.id.keyboard_refund, "清空", "5", "退款");
        assertEquals("¥5", ((TextView) popup().getContentView().findViewById(R.id.moneyTv_refundPw)).getText().toString());
        popup().getContentView().findViewById(R.id.confirmTv_refundPw).performClick();
        // The refund screen closes itself only after the server accepts the refund.
        assertTrue(AppDriver.waitFor(refund::isFinishing));
        assertEquals("退款成功", AppDriver.toast());
        Map<?, ?> stored = (Map<?, ?>) api("Api/shopnews/coin_detail", "id", row.getId()).get("data");
        assertEquals("2", stored.get("status"));
        assertEquals("5.00", stored.get("price_back"));
        // Back on the list, which reloads on resume: the row shows its refunded state.
        list.resume();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(deals).contains("¥" + row.getPrice() + "\n退款成功")));
    }

    /** A refund the server refuses shows its message and keeps the screen open. */
    @Test
    public void refundRefusedByServer() throws Exception {
        // Uses the cashier account and leaves the prefilled amount unchanged, so the request fails
        // only because the server refuses it.
        MerchantDealActivity deals = openGrid(CASHIER, "cash123", 1);
        assertTrue(AppDriver.waitFor(() -> !rows(deals).isEmpty()));
        openRow(deals, firstWithStatus(deals, "1"));
        AppDriver.click(deals, R.id.refundBtn_merchantDeal);
        clickText(popup().getContentView(), "原路退回");
        RefundActivity refund = (RefundActivity) AppDriver.follow();
        AppDriver.click(refund, R.id.refundBtn_refund);
        popup().getContentView().findViewById(R.id.confirmTv_refundPw).performClick();
        assertTrue(AppDriver.waitFor(() -> "退款失败：没有退款权限".equals(AppDriver.toast())));
        assertFalse(refund.isFinishing());
    }

    /**
     * Agent account. Opens a row's breakdown, then sets a custom date range through the time
     * menu's popup.
     */
    @Test
    public void delegateBillStatistics() throws Exception {
        DelegateDealActivity bills = openGrid("13800000002", "agent123", 1);
        RecyclerView list = bills.findViewById(R.id.dealRv_deal);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0));
        assertEquals("今日交易", text(bills, R.id.cb1_deal));
        String shown = AppDriver.texts(bills).toString();
        assertTrue(shown, shown.contains("好邻居便利店") && shown.contains("好邻居二店"));
        // A row's pay-way breakdown adds up to its total.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A newline in the amount text means the breakdown has loaded; its second line is the row
        // total.
        assertTrue(AppDriver.waitFor(() -> text(bills, R.id.amountTv_deal).contains("\n")));
        List<String> detail = AppDriver.texts(bills);
        String total = text(bills, R.id.amountTv_deal).split("\n")[1];
        java.math.BigDecimal wx = new java.math.BigDecimal(detail.get(detail.indexOf("微信支付") + 1));
        java.math.BigDecimal ali = new java.math.BigDecimal(detail.get(detail.indexOf("支付宝") + 1));
        // BigDecimal.equals compares scale as well, so "5.50" matches 3.00 + 2.50 but "5.5" would
        // not.
        assertEquals(new java.math.BigDecimal(total), wx.add(ali));
        bills.onBackPressed();
        AppDriver.idle();

        // The custom range of the time menu: both ends needed, the start not after the end.
        ((android.widget.CheckBox) bills.findViewById(R.id.cb1_deal)).setChecked(true);
        AppDriver.idle();
        android.widget.ListView menu = popup().getContentView().findViewById(R.id.lv_menu);
        assertEquals(bills.getString(R.string.custom), menu.getAdapter().getItem(6));
        // Position 6 of the menu is the custom item, as the assertion above checks; the view
        // argument is null because the item is selected only by position.
        menu.performItemClick(null, 6, 6);
        AppDriver.idle();
        View range = popup().getContentView();
        range.findViewById(R.id.btn2Tv_datePw).performClick();
        assertTrue(snackbarShows(range, "请选择开始时间和结束时间"));
        // Locale.US keeps the digits ASCII. 7 * 86400000L is seven days in milliseconds, worked
        // out in long arithmetic.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        String weekAgo = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 7 * 86400000L));
        // Today as the start and a week ago as the end, which the popup must reject.
        pickDate(bills, range, R.id.rb1_datePw, today);
        pickDate(bills, range, R.id.rb2_datePw, weekAgo);
        range.findViewById(R.id.btn2Tv_datePw).performClick();
        assertTrue(snackbarShows(range, "开始时间不能超过结束时间"));
        pickDate(bills, range, R.id.rb1_datePw, weekAgo);
        pickDate(bills, range, R.id.rb2_datePw, today);
        range.findViewById(R.id.btn2Tv_datePw).performClick();
        // substring(5) drops the "yyyy-" prefix, so the checkbox label reads "MM-dd" of the start,
        // then the separator, then "MM-dd" of the end.
        assertEquals(weekAgo.substring(5) + "至" + today.substring(5), text(bills, R.id.cb1_deal));
        // A week holds more daily rows than today alone.
        int todayRows = list.getAdapter().getItemCount();
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > todayRows));
    }

    // ---------------------------------------------------------------------------------------

    /** Logs in and taps the home grid's entry at this position; returns the screen it opens. */
    private static <T extends Activity> T openGrid(String phone, String pwd, int position) throws Exception {
        // The caller picks T; the unchecked cast in openGridControlled fails only at the caller's
        // assignment if T does not match the screen that was started.
        return PayJobsTest.<T>openGridControlled(phone, pwd, position).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> openGridControlled(String phone, String pwd,
                                                                                 int position) throws Exception {
        // Logs in first because the grid belongs to the screen the login returns. The grid item at
        // this position is clicked with its own child view.
        Activity main = AppDriver.loginAs(phone, pwd);
        GridView grid = main.findViewById(R.id.gv_mainFrag);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Instead of following the click into a screen, the started Intent is read and the
        // activity is built from it. setup() takes it through create, start and resume, so the
        // controller can later pause and resume it.
        Intent next = AppDriver.nextStarted();
        ActivityController<T> c = Robolectric.buildActivity(
                (Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        AppDriver.idle();
        return c;
    }

    /** Picks a day on the range popup's wheel for the end its radio button selects. */
    private static void pickDate(Activity a, View range, int radioId, String day) {
        ((android.widget.RadioButton) range.findViewById(radioId)).setChecked(true);
        ((com.zentetec.app.way.widget.wheelpicker.WheelPicker.OnItemSelectedListener) a).onItemSelected(
                range.findViewById(R.id.datePicker_datePw), day, 0);
        // The activity is cast to the wheel's listener and called with the day string and item
        // position 0, as the wheel would do after a scroll.
        AppDriver.idle();
    }

    /** Position (among the deal rows) of the first deal in this state. */
    private static int firstWithStatus(Activity deals, String status) {
        // The result is an index into rows, with day headers left out, which is the form openRow
        // expects. An AssertionError is thrown when no row has this status.
        for (int i = 0; i < rows(deals).size(); i++) if (status.equals(rows(deals).get(i).getStatus())) return i;
        throw new AssertionError("no deal in state " + status);
    }

    /** A field the list row holds from the server but shows no getter for. */
    static Object field(Object bean, String name) throws Exception {
        // getDeclaredField looks only at the bean's own class, not at its superclasses.
        Field f = bean.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(bean);
    }

    private static PopupWindow popup() {
        // The popup opened most recently anywhere in the application, so it must be called after
        // the action that opens the wanted popup.
        return shadowOf(AppDriver.app()).getLatestPopupWindow();
    }

    /** Waits for a snackbar with this text anywhere in the view tree of root. */
    private static boolean snackbarShows(View root, String text) throws Exception {
        return AppDriver.waitFor(() -> {
            List<View> found = new ArrayList<>();
            // getRootView widens the search to the whole window that root is in, so a snackbar
            // attached above root is still found.
            collect(root.getRootView(), TextView.class, found);
            for (View v : found) {
                // Both the design library's snackbar text id and an exact text match are needed,
                // so labels with the same wording do not count.
                if (v.getId() == android.support.design.R.id.snackbar_text
                        && text.contentEquals(((TextView) v).getText())) return true;
            }
            return false;
        });
    }

    /** Taps the keys with these labels on an in-page keyboard, handing them on as KeyboardView does. */
    private static void press(Activity a, int keyboardId, String... labels) throws Exception {
        KeyboardView kv = a.findViewById(keyboardId);
        // The private listener is read by reflection so that keys reach the screen's handler
        // without simulated touches on the keyboard.
        Field f = KeyboardView.class.getDeclaredField("mKeyboardActionListener");
        f.setAccessible(true);
        KeyboardView.OnKeyboardActionListener l = (KeyboardView.OnKeyboardActionListener) f.get(kv);
        for (String label : labels) {
            Keyboard.Key key = null;
            for (Keyboard.Key k : kv.getKeyboard().getKeys()) {
                // The loop does not stop at the first match, so if two keys share a label the last
                // one wins. Each label must exist on the keyboard.
                if (label.contentEquals(k.label)) key = k;
            }
            // Keys that have a text value are delivered as a whole string. Other keys send press,
            // key and release with their first code, in the order KeyboardView uses.
            if (key.text != null) {
                l.onText(key.text);
            } else {
                l.onPress(key.codes[0]);
                l.onKey(key.codes[0], key.codes);
                l.onRelease(key.codes[0]);
            }
            // Idling after each key lets the amount field update before the next key.
            AppDriver.idle();
        }
    }

    /**
     * Returns the first attached support fragment of this class, or null when there is none.
     */
    private static <F extends Fragment> F fragment(Activity a, Class<F> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    private static boolean visible(Activity a, Class<? extends Fragment> cls) {
        Fragment f = fragment(a, cls);
        // An absent fragment counts as not visible.
        return f != null && f.isVisible();
    }

    private static RecyclerView.Adapter<?> adapter(Activity deals) {
        return ((RecyclerView) deals.findViewById(R.id.dealRv_deal)).getAdapter();
    }

    /** The deal rows of the transaction list (day headers left out). */
    @SuppressWarnings("unchecked")
    static List<MerchantDealBean.DataBean.DetailBean> rows(Activity deals) {
        List<MerchantDealBean.DataBean.DetailBean> out = new ArrayList<>();
        // Adapter entries are StickyHeadEntity wrappers. Only beans with item type 1 are kept, so
        // in [header, deal, deal, header, deal] the three deals are returned.
        for (Object e : ((com.zentetec.app.way.ui.deal.adapter.MerchantDealAdapter) adapter(deals)).getData()) {
            MerchantDealBean.DataBean.DetailBean d =
                    ((StickyHeadEntity<MerchantDealBean.DataBean.DetailBean>) e).getData();
            if (d.getItemType() == 1) out.add(d);
        }
        return out;
    }

    /** Taps the n-th deal row of the list (scrolling to it) and waits for its detail. */
    private static void openRow(Activity deals, int n) throws Exception {
        RecyclerView rv = deals.findViewById(R.id.dealRv_deal);
        Object target = rows(deals).get(n);
        int pos = 0;
        // The adapter position is found by comparing bean identity, since rows gives indices that
        // skip the headers.
        while (((StickyHeadEntity<?>) ((com.zentetec.app.way.ui.deal.adapter.MerchantDealAdapter) adapter(deals))
                .getData().get(pos)).getData() != target) pos++;
        // RecyclerView binds views only for laid-out items, so the row is scrolled into view
        // before its view holder is asked for.
        rv.scrollToPosition(pos);
        AppDriver.idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        String price = rows(deals).get(n).getPrice();
        // The detail is taken as open once its amount text contains the row's price.
        assertTrue(AppDriver.waitFor(() -> text(deals, R.id.amountTv_merchantDeal).contains(price)));
    }

    private static void tap(Activity a, int groupId, int item) {
        List<View> boxes = new ArrayList<>();
        // Options are counted in depth-first order, so the index follows the group's layout order.
        collect(a.findViewById(groupId), android.widget.CompoundButton.class, boxes);
        boxes.get(item).performClick();
        AppDriver.idle();
    }

    private static void search(Activity deals, String text) {
        EditText et = deals.findViewById(R.id.searchEt_search_filterDeal);
        // The search runs only on the IME search action, the same path as the soft keyboard's
        // search key.
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String content(Activity a, int id) {
        return ((com.zentetec.app.way.widget.LineControllerView) a.findViewById(id)).getContent();
    }

    private static void collect(View v, Class<?> cls, List<View> out) {
        // Pre-order walk that includes v itself when it matches.
        if (cls.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
        }
    }

    private static View first(View root, Class<?> cls) {
        List<View> out = new ArrayList<>();
        collect(root, cls, out);
        // Throws IndexOutOfBoundsException when nothing under root matches.
        return out.get(0);
    }

    private static void clickText(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, TextView.class, out);
        for (View v : out) {
            // Buttons extend TextView, so button captions are matched here as well. The match is
            // exact and the first one in tree order is clicked.
            if (text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // getPixels fills a row-major ARGB array with a stride of one bitmap width, which is the
        // layout RGBLuminanceSource reads.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing throws when no QR code is found, so the calling test fails instead of receiving
        // null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** Opens a page of the server as the customer's phone does. */
    private static void get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole body is read, and thrown away, so the server has handled the request
            // before the next step.
            while (in.read() >= 0) {
                // read it all
            }
        }
    }

    /** Asks the server with the logged-in app's token (to see what it now holds). */
    private static Map<?, ?> api(String route, String... kv) throws Exception {
        // The route is sent as the "s" parameter together with the key/value pairs, and Gson turns
        // the JSON reply into an untyped Map.
        return new Gson().fromJson(AppDriver.postAsUser("s=" + route, kv), Map.class);
    }
}
