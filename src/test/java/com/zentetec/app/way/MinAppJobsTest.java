/*
 * Drives the merchant mini-program screens end to end against the stub server. Each test logs in
 * as one of the seeded shop accounts, taps through the real activities with AppDriver, and checks
 * two things: what the screens show, and what the server now holds, read back by posting the same
 * API routes the app uses. The accounts start in different states, one without the service and
 * others with it, with and without orders, so each test picks the account whose data gives the
 * branch it needs. Screens load asynchronously, so nearly every check waits on the main looper
 * until its condition holds.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zentetec.app.way.model.bean.MinAppOrder;
import com.zentetec.app.way.ui.main.activity.InputPayPwdActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceTipActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.SettlementOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.CommentsOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.OrderDetailsActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.StoreOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.StoreShowImgActivity;
import com.zentetec.app.way.ui.minapp.fragment.MinAppFragment;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mini-program shop tab, its orders, promotion, store settings, the service purchase and the pay password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MinAppJobsTest extends AppTestBase {


    @Test
    public void minAppTabShowsExpiryAndOpensTheOrders() throws Exception {
        // This account has the service but no orders yet, which is why the order list below starts
        // on its empty placeholder.
        Activity main = AppDriver.loginAs("13800000006", "shop123");
        minAppTab(main);
        // end_time arrives as a string of seconds, and Date needs milliseconds, so 1700000000
        // becomes 1700000000000. The expected tip is that day formatted as month and day into
        // minapp_date_tip.
        long end = Long.parseLong((String) data(api("g=Xcx&m=merchants&a=info")).get("end_time")) * 1000;
        String expected = String.format(main.getString(R.string.minapp_date_tip),
                new SimpleDateFormat("MM月dd日").format(new Date(end)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tongzhi_ease).getVisibility());
        assertEquals(expected, text(main, R.id.tip_text));
        AppDriver.click(main, R.id.all_order);
        StoreOrderActivity none = (StoreOrderActivity) AppDriver.follow();
        // The first fragment in orderFragmentList is the list shown on entry. Its placeholder only
        // turns visible after the empty first page has come back from the server, hence the wait.
        final View noData = none.orderFragmentList.get(0).getView().findViewById(R.id.noMsgTv_msg);
        assertTrue(AppDriver.waitFor(() -> noData.getVisibility() == View.VISIBLE));
        // An order that comes in later shows on a pull to refresh.
        stubserver.Store.Rec order = new stubserver.Store.Rec();
        // Copies every column of seeded order 501 so the new row has all the fields the list
        // needs. It then takes a fresh id and this merchant's uid so the order belongs to the
        // logged-in shop.
        order.putAll(AppDriver.serverRec("orders", "order_id", "501"));
        order.put("order_id", "601");
        order.put("mid", AppDriver.account("13800000006").get("uid"));
        AppDriver.onServer(s -> s.table("orders").add(order));
        // Calls the fragment's refresh handler directly, which is what the pull gesture ends in.
        none.orderFragmentList.get(0).onRefresh();
        RecyclerView list = none.orderFragmentList.get(0).getView().findViewById(R.id.store_recyclerview);
        // Exactly one row with the placeholder hidden proves the refresh replaced the empty state
        // with the new order alone.
        assertTrue(AppDriver.waitFor(() -> list.isShown() && list.getChildCount() == 1 && !noData.isShown()));
        // Takes the added row out again so the orders table is back to its seeded rows for later
        // tests.
        AppDriver.onServer(s -> s.table("orders").remove(order));
    }


    @Test
    public void ordersToShipListAndOpenTheirDetail() throws Exception {
        StoreOrderActivity orders = openOrders(R.id.daifahuo);
        RecyclerView list = orderList(orders, 0);
        MinAppOrder first = orders.orderFragmentList.get(0).minAppOrderList.get(0);
        // Status "2" is the to-ship state. Shipping turns it into "3", as the shipping tests check
        // on the server.
        assertEquals("2", first.order_status);
        assertTrue(AppDriver.texts(orders).contains(orders.getString(R.string.shouhuoren) + first.consignee));
        row(list, 0).performClick();
        Activity detail = AppDriver.follow();
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        // The detail address is the region prefix followed by the order's own address field.
        // Seeing the whole string means the detail request has finished.
        waitText(detail, "广东省深圳市南山区" + first.address);
        List<String> t = AppDriver.texts(detail);
        assertTrue(t.toString(), t.contains("待发货") && t.contains(first.consignee) && t.contains(first.order_sn));
        // For a to-ship order the bottom button is shown and labelled as the ship action. The
        // shipping-from-detail test taps this same button.
        assertTrue(detail.findViewById(R.id.lijixufei).isShown());
        assertEquals(detail.getString(R.string.sure_sendgoods), text(detail, R.id.lijixufei));
    }


    @Test
    public void shippingAnOrderFromItsRow() throws Exception {
        StoreOrderActivity orders = openOrders(R.id.all_order);
        RecyclerView list = orderList(orders, 0);
        View first = row(list, 0);
        // The order number text is a label, a colon, then the serial. Cutting after the first
        // colon leaves the bare serial, so "No:SN1" gives "SN1".
        String sn = ((TextView) first.findViewById(R.id.order_number)).getText().toString();
        first.findViewById(R.id.order_btn).performClick();
        assertEquals("已发货", AppDriver.snackbar(orders));
        // There is no lookup by serial, so orderStatus scans the seeded order ids for it.
        assertEquals("3", orderStatus(sn.substring(sn.indexOf(':') + 1)));
    }


    @Test
    public void readingTheCommentsOfAReceivedOrder() throws Exception {
        StoreOrderActivity orders = openOrders(R.id.yiqianshou);
        RecyclerView list = orderList(orders, 2);
        List<MinAppOrder> rows = orders.orderFragmentList.get(2).minAppOrderList;
        // Walks every loaded row and keeps the last one with status "5". If none matches,
        // commented stays -1 and the row lookup below finds no holder.
        int commented = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).order_status.equals("5")) commented = i;
        }
        // On a status-5 row the row button opens the comments of that order rather than shipping
        // it.
        row(list, commented).findViewById(R.id.order_btn_txt).performClick();
        Activity comments = AppDriver.follow();
        assertEquals(CommentsOrderActivity.class, comments.getClass());
        waitText(comments, "送货很快，好评！");
        assertTrue(text(comments, R.id.comment_time).startsWith(comments.getString(R.string.comment_time)));
    }


    @Test
    public void staffPromotionCodeShownAndSavedInBatch() throws Exception {
        Activity codes = fromTab("13800000003", R.id.promote_code);
        final RecyclerView list = codes.findViewById(R.id.promotecode_list);
        waitText(codes, "李收银");
        // Granted before saving. Without these permissions the app stops at a permission snackbar,
        // as savingAndPickingImagesNeedStoragePermission shows.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered before any save, so the images the app writes land in these in-memory
        // streams.
        List<ByteArrayOutputStream> album = album();
        row(list, 0).performClick();
        // Tapping a staff row opens a popup whose image is filled once the code has loaded.
        final ImageView code = popup().getContentView().findViewById(R.id.dialog_image);
        assertTrue(AppDriver.waitFor(() -> code.getDrawable() != null));
        popup().dismiss();
        // Switches to batch mode, ticks every staff member, then saves one code image per ticked
        // member.
        AppDriver.click(codes, R.id.all_tocode);
        AppDriver.click(codes, R.id.all_select);
        AppDriver.click(codes, R.id.promptly_create);
        assertEquals(codes.getString(R.string.save_qrcode_success), AppDriver.snackbar(codes));
        assertEquals(codes.getString(R.string.save_and_album),
                ((TextView) popup().getContentView().findViewById(R.id.dialog_content)).getText().toString());
        // Three filled streams means three images were written, one per staff member selected
        // above.
        assertEquals(3, saved(album));
    }


    @Test
    public void storePosterShownAndSaved() throws Exception {
        final Activity poster = fromTab("13800000003", R.id.store_posters);
        waitText(poster, "好邻居便利店");
        final ImageView code = poster.findViewById(R.id.merchant_code);
        assertTrue(AppDriver.waitFor(() -> code.getDrawable() != null));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<ByteArrayOutputStream> album = album();
        AppDriver.click(poster, R.id.save_photo);
        assertEquals("图片已保存到相册", AppDriver.toast());
        assertEquals(1, saved(album));
    }


    @Test
    public void closingAndOpeningTheStore() throws Exception {
        Activity setting = fromTab("13800000003", R.id.merchants_setting);
        // The switch reflects the store's open flag. The wait for has_upload makes sure the
        // settings have loaded before isChecked is read.
        final CompoundButton open = setting.findViewById(R.id.btnSwitch);
        waitText(setting, setting.getString(R.string.has_upload));
        assertTrue(open.isChecked());
        open.performClick();
        assertEquals(setting.getString(R.string.store_close), AppDriver.snackbar(setting));
        // Read right after the snackbar, since the snackbar only shows once the server call has
        // come back.
        assertEquals("0", data(api("g=Xcx&m=Shipping&a=is_set")).get("is_open"));
        open.performClick();
        // Reopening shows no checked message, so the test polls the server until the flag flips
        // back.
        assertTrue(AppDriver.waitFor(() -> "1".equals(data(api("g=Xcx&m=Shipping&a=is_set")).get("is_open"))));
    }


    @Test
    public void deliveryByRadiusThenByAreas() throws Exception {
        Activity setting = fromTab("13800000003", R.id.merchants_setting);
        DistributionSettingActivity delivery = delivery(setting, true);
        textView(delivery, "10KM").performClick();
        AppDriver.click(delivery, R.id.txt_more);
        // Saving closes the screen only after the server accepts it, so isFinishing marks a
        // completed save.
        assertTrue(AppDriver.waitFor(delivery::isFinishing));
        // The range is stored as the bare number of kilometres, without the unit shown on the
        // button.
        assertEquals("10", data(api("g=Xcx&m=shipping&a=get_shipping")).get("shipping_range"));

        delivery = delivery(setting, false);
        // Row 2 of the district wheel under row 1 of the city wheel is the district checked next.
        pickArea(delivery, 1, 2);
        waitText(delivery, "福田区");
        AppDriver.click(delivery, R.id.txt_more);
        assertTrue(AppDriver.waitFor(delivery::isFinishing));
        Map<?, ?> shipping = data(api("g=Xcx&m=shipping&a=get_shipping"));
        // Area delivery is stored as type "2", in contrast to the radius type set in the first
        // half.
        assertEquals("2", shipping.get("shipping_type"));
        // Gson reads JSON objects into maps whose toString is {key=value}, so the saved area list
        // can be searched for "county=…".
        assertTrue(shipping.get("shipping_area").toString().contains("county=福田区"));
    }


    @Test
    public void uploadingAndDeletingStoreBanners() throws Exception {
        Activity setting = fromTab("13800000003", R.id.merchants_setting);
        AppDriver.click(setting, R.id.store_show_img);
        Activity banners = AppDriver.follow();
        final ViewPager pager = banners.findViewById(R.id.store_viewpager);
        assertTrue(AppDriver.waitFor(() -> pager.getAdapter() != null));
        // Slot 1 is empty, so its page carries the add button rather than an image.
        pager.setCurrentItem(1);
        AppDriver.idle();
        page(pager, 1).findViewById(R.id.store_add).performClick();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        popup().getContentView().findViewById(R.id.albumTv_pw).performClick();
        AppDriver.idle();
        // The album pick is only recorded as a started-for-result intent. The test answers it
        // itself with a file URI from picture().
        Intent album = shadowOf(banners).getNextStartedActivityForResult().intent;
        shadowOf(banners).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The app then starts the cropper, which the test launches itself from the recorded
        // intent.
        Intent cropping = AppDriver.nextStarted();
        final Activity crop = AppDriver.start(cropping);
        final TextView done = textView(crop, crop.getString(R.string.lbl_more_title_cropImg));
        // The done button only gets its listener once the cropper has loaded the image, so tapping
        // earlier would do nothing.
        assertTrue(AppDriver.waitFor(done::hasOnClickListeners));
        done.performClick();
        assertTrue(AppDriver.waitFor(crop::isFinishing));
        // Passes the cropper's own result code and intent back to the banner screen as its
        // activity result.
        shadowOf(banners).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        final StoreShowImgActivity shown = (StoreShowImgActivity) banners;
        // Slot 1 of listImage is filled only after the cropped image has been uploaded, so saving
        // before this point would save no image.
        assertTrue(AppDriver.waitFor(() -> shown.listImage[1] != null));
        AppDriver.click(banners, R.id.save_commit);
        assertTrue(AppDriver.waitFor(banners::isFinishing));
        List<?> saved = (List<?>) api("g=Xcx&m=banner&a=lists").get("data");
        String img = (String) ((Map<?, ?>) saved.get(1)).get("img");
        // The server keeps a relative upload path, which the second half compares against after
        // the delete.
        assertTrue(img, img.startsWith("data/upload/"));

        AppDriver.click(setting, R.id.store_show_img);
        banners = AppDriver.follow();
        final ViewPager again = banners.findViewById(R.id.store_viewpager);
        assertTrue(AppDriver.waitFor(() -> again.getAdapter() != null));
        // Tapping an existing banner opens a screen where slots can be deleted.
        page(again, 0).findViewById(R.id.img_bg).performClick();
        Activity delete = AppDriver.follow();
        ViewPager slots = delete.findViewById(R.id.store_viewpager);
        page(slots, 0).findViewById(R.id.store_close).performClick();
        popup().getContentView().findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals(delete.getString(R.string.del_banner), AppDriver.snackbar(delete));
        saved = (List<?>) api("g=Xcx&m=banner&a=lists").get("data");
        // Slot positions are kept: the deleted slot 0 stays in the list with an empty img, and
        // slot 1 keeps the image uploaded above.
        assertEquals("", ((Map<?, ?>) saved.get(0)).get("img"));
        assertEquals(img, ((Map<?, ?>) saved.get(1)).get("img"));
    }


    @Test
    public void openingTheServiceUnpaidLeavesItClosed() throws Exception {
        // This account has not opened the service, so guarded buttons first offer to open it.
        Activity main = AppDriver.loginAs("13800000004", "shop123");
        minAppTab(main);
        AppDriver.click(main, R.id.promote_code);
        View tip = popup().getContentView();
        assertEquals(main.getString(R.string.kaitongtip), ((TextView) tip.findViewById(R.id.dialog_content)).getText().toString());
        tip.findViewById(R.id.dialog_btn_sure).performClick();
        Activity service = AppDriver.follow();
        assertEquals(OpenServiceActivity.class, service.getClass());
        final RecyclerView groups = service.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.waitFor(() -> groups.getAdapter() != null));
        // Uses the open button on the last group row of the service list.
        Button open = row(groups, groups.getAdapter().getItemCount() - 1).findViewById(R.id.openservice_result);
        assertEquals(main.getString(R.string.open_service), open.getText().toString());
        open.performClick();
        Activity settle = AppDriver.follow();
        assertEquals(SettlementOrderActivity.class, settle.getClass());
        // The settlement screen marks the balance as insufficient, with a balance of 0.00 for this
        // account.
        waitText(settle, "余额不足:0.00");
        AppDriver.click(settle, R.id.zhifubao_check_pay);
        AppDriver.click(settle, R.id.promptly_pay);
        // By default the payment stub answers as cancelled by the user. The shop's flag keeps the
        // value it had, and no follow-up screen starts.
        assertEquals("用户取消", AppDriver.snackbar(settle));
        assertEquals("1", data(api("g=Xcx&m=merchants&a=info")).get("is_miniapp"));
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
        // Makes the payment stub report success for the next payment. The finally block switches
        // it back so other tests still get a cancel.
        PayTask.answerPaidForTest(true);
        try {
            AppDriver.click(settle, R.id.promptly_pay);
            assertEquals(OpenServiceTipActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        } finally {
            PayTask.answerPaidForTest(false);
        }
    }


    @Test
    public void settingThePayPasswordFromSettings() throws Exception {
        Activity main = AppDriver.loginAs("13800000006", "shop123");
        ((ViewGroup) main.findViewById(R.id.tabLayout_main)).getChildAt(2).performClick();
        AppDriver.click(main, R.id.settingsTv_me);
        Activity settings = AppDriver.follow();
        settings.findViewById(R.id.payPwdLcv_settings).findViewById(R.id.item_LCV).performClick();
        Activity sms = AppDriver.follow();
        // The phone number is masked to its first four and last three digits, so 13800000006 shows
        // as 1380****006.
        assertEquals(String.format(sms.getString(R.string.bind_phone), "1380****006"), text(sms, R.id.phone_tip));
        String code = sendCode(sms, "13800000006");
        // On this screen the phone_number field is where the received code is typed.
        AppDriver.type(sms, R.id.phone_number, code);
        AppDriver.click(sms, R.id.next_btn);
        Activity input = AppDriver.follow();
        assertEquals(InputPayPwdActivity.class, input.getClass());
        AppDriver.type(input, R.id.psw_view, "135790");
        // After the first six digits the tip switches to asking for the password again.
        assertEquals(input.getString(R.string.hint2_setPayPwd), text(input, R.id.pass_tip));
        AppDriver.type(input, R.id.psw_view2, "135790");
        assertTrue(AppDriver.waitFor(input::isFinishing));
        // Gson reads JSON numbers into a Map as Double, so the flag compares with 1.0, not "1" or
        // 1.
        assertEquals(1.0, data(api("g=Xcx&m=merchants&a=types")).get("is_pay_pwd"));
    }

    // Rules, branches and error paths ------------------------------------------------------------

    @Test
    public void aShopWithoutTheServiceIsOfferedToOpenIt() throws Exception {
        Activity main = AppDriver.loginAs("13800000004", "shop123");
        minAppTab(main);
        // Without the service, the expiry notice is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tongzhi_ease).getVisibility());
        // Each guarded button shows the same open-service popup. Cancel closes it, and idle lets
        // it dismiss before the next tap, so popup() cannot return the previous one.
        for (int button : new int[]{R.id.all_order, R.id.store_posters, R.id.merchants_setting}) {
            AppDriver.click(main, button);
            View tip = popup().getContentView();
            assertEquals(main.getString(R.string.kaitongtip), ((TextView) tip.findViewById(R.id.dialog_content)).getText().toString());
            tip.findViewById(R.id.dialog_btn_cancal).performClick();
            AppDriver.idle();
        }
        // None of the cancels started any activity.
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void shippingFromTheDetailUpdatesTheList() throws Exception {
        StoreOrderActivity orders = openOrders(R.id.daifahuo);
        RecyclerView list = orderList(orders, 0);
        // Counted before shipping. A shipped order must leave this list, so the count should drop
        // by exactly one.
        int before = list.getAdapter().getItemCount();
        String id = orders.orderFragmentList.get(0).minAppOrderList.get(0).order_id;
        row(list, 0).performClick();
        final Activity detail = AppDriver.follow();
        waitText(detail, detail.getString(R.string.daifahuo));
        AppDriver.click(detail, R.id.lijixufei);
        assertTrue(AppDriver.waitFor(detail::isFinishing));
        // Checked after the detail has finished, by which point the to-ship list no longer holds
        // the shipped order.
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertEquals("3", data(api("g=Xcx&m=order&a=info", "order_id", id)).get("order_status"));
    }

    @Test
    public void customRadiusNeedsAValueAndIsPreselectedAfterwards() throws Exception {
        Activity setting = fromTab("13800000003", R.id.merchants_setting);
        Activity delivery = delivery(setting, true);
        // Chooses the custom option and leaves its field empty, so the first save must be refused.
        textView(delivery, delivery.getString(R.string.custom)).performClick();
        AppDriver.click(delivery, R.id.txt_more);
        // An empty custom value is refused with this snackbar, and the screen stays open.
        assertEquals(delivery.getString(R.string.input_zidinyi_juli), AppDriver.snackbar(delivery));
        AppDriver.type(delivery, R.id.zidinyi_ed, "7");
        AppDriver.click(delivery, R.id.txt_more);
        assertTrue(AppDriver.waitFor(delivery::isFinishing));
        assertEquals("7", data(api("g=Xcx&m=shipping&a=get_shipping")).get("shipping_range"));

        AppDriver.click(setting, R.id.distribution_setting);
        delivery = AppDriver.follow();
        // The preset "10KM" marks the reload. The saved 7 is not a preset, so the screen comes
        // back with the custom field filled in.
        waitText(delivery, "10KM");
        assertEquals("7", text(delivery, R.id.zidinyi_ed));
        assertEquals(View.VISIBLE, delivery.findViewById(R.id.distribution_bottom).getVisibility());
    }

    @Test
    public void deliveryAreasRefuseDuplicatesAndCanBeDeleted() throws Exception {
        Activity setting = fromTab("13800000003", R.id.merchants_setting);
        Activity delivery = delivery(setting, false);
        // City row 1 with district row 1 is an area this shop already delivers to, so adding it is
        // refused.
        pickArea(delivery, 1, 1);
        assertEquals("该区域已添加", AppDriver.snackbar(delivery));
        pickArea(delivery, 2, 1);
        waitText(delivery, "天河区");
        assertTrue(data(api("g=Xcx&m=shipping&a=get_shipping")).get("shipping_area").toString().contains("天河区"));
        RecyclerView areas = delivery.findViewById(R.id.area_recyclerview);
        // The last row is the district just added, and deleting it posts to the server at once.
        row(areas, areas.getAdapter().getItemCount() - 1).findViewById(R.id.area_delete).performClick();
        assertTrue(AppDriver.waitFor(() -> !data(api("g=Xcx&m=shipping&a=get_shipping")).get("shipping_area").toString().contains("天河区")));
    }

    @Test
    public void balancePaymentOfTheTickedPlanAsksForAPayPasswordFirst() throws Exception {
        Activity main = AppDriver.loginAs("13800000003", "shop123");
        minAppTab(main);
        // The balance string is kept so the deduction can be checked exactly at the end.
        String balance = (String) data(api("g=Xcx&m=merchants&a=types")).get("yue");
        Activity settle = open(main, R.id.pay_settlment);
        waitText(settle, "余额不足:" + balance);
        assertEquals("100.00", text(settle, R.id.cash_money));
        // Before any plan is ticked, balance payment is not clickable, and paying reports that no
        // way of paying was chosen.
        assertTrue(!settle.findViewById(R.id.balance_pay).isClickable());
        AppDriver.click(settle, R.id.promptly_pay);
        assertEquals(settle.getString(R.string.select_pay_way), AppDriver.snackbar(settle));

        RecyclerView plans = settle.findViewById(R.id.settlement_recyclerview);
        // Ticking plan row 1 sets the amount to pay to 299. The insufficient-balance note hides
        // and balance payment becomes clickable, which holds only while this shop's balance covers
        // 299.
        row(plans, 1).findViewById(R.id.product_checkbox).performClick();
        AppDriver.idle();
        assertEquals("299", text(settle, R.id.truth_money));
        assertEquals(View.GONE, settle.findViewById(R.id.remaining_sum).getVisibility());
        assertTrue(settle.findViewById(R.id.balance_pay).isClickable());
        AppDriver.click(settle, R.id.balance_pay);
        AppDriver.click(settle, R.id.promptly_pay);
        // This account has no pay password yet, so balance payment first sends it through SMS
        // verification and password setup.
        Activity sms = AppDriver.follow();
        String code = sendCode(sms, "13800000003");
        AppDriver.type(sms, R.id.phone_number, code);
        AppDriver.click(sms, R.id.next_btn);
        Activity input = AppDriver.follow();
        AppDriver.type(input, R.id.psw_view, "112233");
        AppDriver.type(input, R.id.psw_view2, "112233");
        assertTrue(AppDriver.waitFor(input::isFinishing));

        // Back on settlement, paying again now opens the password popup.
        AppDriver.click(settle, R.id.promptly_pay);
        TextView password = popup().getContentView().findViewById(R.id.paypswd_view);
        // Entering six digits submits the password by itself. A wrong one gives a toast and keeps
        // the popup open for the right one.
        password.setText("000000");
        assertTrue(AppDriver.waitFor(() -> "支付密码错误".equals(AppDriver.toast())));
        password.setText("112233");
        Intent tipPage = AppDriver.nextStarted();
        assertEquals(OpenServiceTipActivity.class.getName(), tipPage.getComponent().getClassName());
        List<String> tip = AppDriver.texts(AppDriver.start(tipPage));
        assertTrue(tip.toString(), tip.contains(settle.getString(R.string.open_tip)) && tip.contains(settle.getString(R.string.open_tip_done)));
        // BigDecimal keeps the scale of the balance string, so "500.00" minus "299" gives
        // "201.00", which matches the server's string exactly.
        assertEquals(new BigDecimal(balance).subtract(new BigDecimal("299")).toPlainString(),
                data(api("g=Xcx&m=merchants&a=types")).get("yue"));
    }

    @Test
    public void payPasswordChecksCodeAndRepeat() throws Exception {
        Activity main = AppDriver.loginAs("13800000006", "shop123");
        ((ViewGroup) main.findViewById(R.id.tabLayout_main)).getChildAt(2).performClick();
        AppDriver.click(main, R.id.settingsTv_me);
        Activity settings = AppDriver.follow();
        settings.findViewById(R.id.payPwdLcv_settings).findViewById(R.id.item_LCV).performClick();
        Activity sms = AppDriver.follow();
        // With five digits typed, the next button stays disabled.
        AppDriver.type(sms, R.id.phone_number, "12345");
        assertTrue(!sms.findViewById(R.id.next_btn).isClickable());
        String code = sendCode(sms, "13800000006");
        // A second tap during the countdown is refused with a snackbar giving the seconds left.
        AppDriver.click(sms, R.id.code_btn);
        assertTrue(AppDriver.snackbar(sms).matches("请\\d+秒后再试"));
        // Picks a six-digit code that is surely different from the one the server sent.
        AppDriver.type(sms, R.id.phone_number, code.equals("000000") ? "111111" : "000000");
        AppDriver.click(sms, R.id.next_btn);
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(AppDriver.snackbar(sms))));
        AppDriver.type(sms, R.id.phone_number, code);
        AppDriver.click(sms, R.id.next_btn);
        Activity input = AppDriver.follow();
        AppDriver.type(input, R.id.psw_view, "246810");
        // When the repeat differs, the app toasts the mismatch and the screen stays open.
        AppDriver.type(input, R.id.psw_view2, "246811");
        assertEquals(input.getString(R.string.pass_no_same), AppDriver.toast());
        assertTrue(!input.isFinishing());
    }

    @Test
    public void savingAndPickingImagesNeedStoragePermission() throws Exception {
        Activity main = AppDriver.loginAs("13800000003", "shop123");
        minAppTab(main);
        final Activity codes = open(main, R.id.promote_code);
        waitText(codes, "李收银");
        AppDriver.click(codes, R.id.all_tocode);
        // Without storage permission, saving stops at the permission snackbar before any other
        // check.
        AppDriver.click(codes, R.id.promptly_create);
        assertEquals("需要本地保存权限", AppDriver.snackbar(codes));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same two taps again, now past the permission check. With no staff ticked, the app
        // asks for one to be chosen.
        AppDriver.click(codes, R.id.all_tocode);
        AppDriver.click(codes, R.id.promptly_create);
        assertTrue(AppDriver.waitFor(() -> "请选择员工".equals(AppDriver.snackbar(codes))));

        Activity setting = open(main, R.id.merchants_setting);
        AppDriver.click(setting, R.id.store_show_img);
        Activity banners = AppDriver.follow();
        final ViewPager pager = banners.findViewById(R.id.store_viewpager);
        assertTrue(AppDriver.waitFor(() -> pager.getAdapter() != null));
        page(pager, 0).findViewById(R.id.store_add).performClick();
        // Taking a photo needs permissions this test never granted, so the app refuses with a
        // snackbar.
        popup().getContentView().findViewById(R.id.captureTv_pw).performClick();
        assertEquals("选取图片需要文件写入和图片权限", AppDriver.snackbar(banners));
    }

    // Helpers -----------------------------------------------------------------------------------

    /** Switches to the mini-program tab and waits for the merchant info it loads. */
    private static MinAppFragment minAppTab(Activity main) throws Exception {
        // Tab 1 is the mini-program tab.
        ViewGroup tabs = main.findViewById(R.id.tabLayout_main);
        tabs.getChildAt(1).performClick();
        AppDriver.idle();
        MinAppFragment f = null;
        // Scans the attached fragments and keeps the last MinAppFragment found.
        for (Fragment x : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (x instanceof MinAppFragment) f = (MinAppFragment) x;
        }
        // The private minAppUserInfo field is set once the merchant info has come back, so its
        // being non-null marks the tab as loaded.
        final Field info = MinAppFragment.class.getDeclaredField("minAppUserInfo");
        info.setAccessible(true);
        final MinAppFragment frag = f;
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return info.get(frag) != null;
            }
        }));
        return f;
    }

    /**
     * Logs in, shows the mini-program tab, taps the button and returns the activity that tap
     * started.
     */
    private static Activity fromTab(String phone, int button) throws Exception {
        Activity main = AppDriver.loginAs(phone, "shop123");
        minAppTab(main);
        return open(main, button);
    }

    private static Activity open(Activity main, int button) throws Exception {
        AppDriver.click(main, button);
        return AppDriver.follow();
    }

    /** Opens the delivery settings once they loaded and switches to radius (near) or area delivery. */
    private static DistributionSettingActivity delivery(Activity setting, boolean near) throws Exception {
        AppDriver.click(setting, R.id.distribution_setting);
        final DistributionSettingActivity d = (DistributionSettingActivity) AppDriver.follow();
        // Waits for the loaded settings before switching the delivery type, so the chooser works
        // on data the server sent.
        assertTrue(AppDriver.waitFor(() -> d.areaDistributionBean != null));
        AppDriver.click(d, R.id.send_type);
        // The latest dialog is the delivery-type chooser: near_ease picks the radius option and
        // ease_send picks the area option.
        ShadowDialog.getLatestDialog().findViewById(near ? R.id.near_ease : R.id.ease_send).performClick();
        AppDriver.idle();
        // Radius presets appear only in radius mode, while area mode returns at once.
        if (near) waitText(d, "10KM");
        return d;
    }

    private static PopupWindow popup() throws Exception {
        // Requires the latest popup to be showing, so a popup already dismissed does not count.
        assertTrue(AppDriver.waitFor(() -> shadowOf(AppDriver.app()).getLatestPopupWindow() != null
                && shadowOf(AppDriver.app()).getLatestPopupWindow().isShowing()));
        return shadowOf(AppDriver.app()).getLatestPopupWindow();
    }

    /** The view of a pager's page, shown: the child laid out at that page's place. */
    private static View page(ViewPager pager, int position) {
        // Jumps without animation, and the short idle lets the pager lay out. Children are not
        // kept in page order, so the page is matched by its left edge: page 1 in a 720-pixel-wide
        // pager sits at 720.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) return pager.getChildAt(i);
        }
        return null;
    }

    private static TextView textView(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    /**
     * Searches depth first from the given view, including the view itself, and returns the first
     * view whose text matches exactly, or null.
     */
    private static TextView find(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the wheel on the item `steps` below the centred one, as a finger would, and lets it settle. */
    private static void tapWheel(WheelPicker wheel, int steps) throws Exception {
        Field item = WheelPicker.class.getDeclaredField("mItemHeight");
        item.setAccessible(true);
        // Places the tap at the centre of the content area plus steps item heights. With height
        // 300, padding 10 above and below and item height 40, two steps give 10 + 140 + 80 = 230.
        float y = wheel.getPaddingTop() + (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 2f
                + steps * item.getInt(wheel);
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a drag or fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // The two-second idle lets the wheel's scroll animation finish, so its current item has
        // settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The device's album: what the app writes into the next new album images (Robolectric keeps no
     * media files; the streams stand in for them).
     */
    private static List<ByteArrayOutputStream> album() {
        List<ByteArrayOutputStream> images = new ArrayList<>();
        // Ten streams cover media ids 1 to 10. A save to any later id would not land in this list.
        for (int i = 1; i <= 10; i++) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            images.add(image);
            shadowOf(AppDriver.app().getContentResolver())
                    .registerOutputStream(Uri.parse("content://media/external/images/media/" + i), image);
        }
        return images;
    }

    private static int saved(List<ByteArrayOutputStream> album) throws Exception {
        // The condition is never true, so this wait always runs out its full timeout and lets
        // pending saves finish. Its result is ignored on purpose.
        AppDriver.waitFor(() -> false);
        int n = 0;
        for (ByteArrayOutputStream image : album) {
            // Any stream with bytes in it counts as one saved image.
            if (image.size() > 0) n++;
        }
        return n;
    }

    /** A picture in the app's files, as the album hands one back. */
    private static File picture() throws Exception {
        File f = new File(AppDriver.app().getFilesDir(), "shop_front.png");
        // A 900 by 600 solid-colour PNG gives the cropper real pixels to load.
        Bitmap b = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(30, 120, 200));
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Asks for the SMS code on the pay-password screen; returns the new code once the countdown runs. */
    private static String sendCode(final Activity sms, final String phone) throws Exception {
        // Keeps the code held before the tap. String.valueOf turns a missing one into "null", so
        // any first code counts as new.
        final String before = AppDriver.server().smsCode(phone);
        AppDriver.click(sms, R.id.code_btn);
        // Both a new code on the server and a countdown on the button are needed, which proves the
        // request was sent and answered.
        assertTrue(AppDriver.waitFor(() -> !String.valueOf(before).equals(AppDriver.server().smsCode(phone))
                && text(sms, R.id.code_btn).contains("秒")));
        return AppDriver.server().smsCode(phone);
    }

    /** Adds a delivery area through the address wheels: the city and district at these wheel rows. */
    private static void pickArea(Activity delivery, int cityRow, int districtRow) throws Exception {
        AppDriver.click(delivery, R.id.add_address);
        View picker = popup().getContentView();
        final WheelPicker city = picker.findViewById(R.id.cityPicker_pw);
        final WheelPicker district = picker.findViewById(R.id.districtPicker_pw);
        // The wheel shows this dash placeholder as its first item once its data is in. Tapping
        // below it selects a real row.
        assertTrue(AppDriver.waitFor(() -> "- - - -".equals(city.getCurrentItem())));
        tapWheel(city, cityRow);
        // Picking a city refills the district wheel, which again starts on the placeholder.
        assertTrue(AppDriver.waitFor(() -> "- - - -".equals(district.getCurrentItem())));
        tapWheel(district, districtRow);
        picker.findViewById(R.id.doneTv_pw).performClick();
        AppDriver.idle();
    }

    private static StoreOrderActivity openOrders(int button) throws Exception {
        // All order tests use this account, whose seeded orders cover the to-ship, shipped and
        // received tabs.
        Activity main = AppDriver.loginAs("13800000003", "shop123");
        minAppTab(main);
        AppDriver.click(main, button);
        return (StoreOrderActivity) AppDriver.follow();
    }

    /** The order list of a tab, once its first page has loaded. */
    private static RecyclerView orderList(final StoreOrderActivity orders, int tab) throws Exception {
        final RecyclerView list = orders.orderFragmentList.get(tab).getView().findViewById(R.id.store_recyclerview);
        // The wait's result is not asserted here. If the list never fills, the later row lookup is
        // what fails.
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
            }
        });
        return list;
    }

    private static Map<?, ?> data(Map<?, ?> answer) {
        return (Map<?, ?>) answer.get("data");
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first because off-screen positions have no view holder. The idle lets layout
        // bind the row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(final Activity a, final String s) throws Exception {
        // On failure, the message lists every text on screen next to the text that was expected.
        assertTrue(s + " in " + AppDriver.texts(a), AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppDriver.texts(a).contains(s);
            }
        }));
    }

    private static String orderStatus(String sn) throws Exception {
        // Orders are only readable by id, so the scan runs over the seeded ids 501 to 509. It
        // returns null when none has this serial.
        for (int id = 501; id < 510; id++) {
            Map<?, ?> o = api("g=Xcx&m=order&a=info", "order_id", String.valueOf(id));
            Map<?, ?> d = (Map<?, ?>) o.get("data");
            if (d != null && sn.equals(d.get("order_sn"))) return (String) d.get("order_status");
        }
        return null;
    }

    /** A route of the server asked with the logged-in token: what the server now holds. */
    private static Map<?, ?> api(String query, String... kv) throws Exception {
        // The key/value pairs go along with the route. Gson decodes numbers as Double and leaves
        // strings as strings, which is why flags compare as "1" or as 1.0.
        return new Gson().fromJson(AppDriver.postAsUser(query, kv), Map.class);
    }
}
