/*
 * Drives the shop app's member list, VIP card, coupon and club card screens under Robolectric by
 * clicking, typing and answering activity results, then checks both what the screens show and the
 * records the stub server keeps in its Store tables. A test usually seeds or edits a server
 * record, logs in through AppDriver, opens a screen from the home grid or from the cards sub-grid,
 * and asserts on views, snackbars, toasts and the same Store.Rec objects, which later show what
 * the app wrote back. Static helpers find views by id or by shown text, lay out RecyclerViews so
 * their rows exist as children, and play the album and the cropper for logo picks. Two tests undo
 * their server changes in finally blocks; the rest leave records as they changed them.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.cards.activity.ClubCardActivity;
import com.zentetec.app.way.ui.cards.fragment.CouponsDataFragment;
import com.zentetec.app.way.ui.members.activity.MembersManageActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members, the VIP card, coupons and the club card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MembersJobsTest.FileUriImageView.class)
public class MembersJobsTest extends AppTestBase {

    /**
     * ImageView.setImageURI for a file: Uri, which the picked logo's row uses. Robolectric's ImageDecoder cannot
     * decode from a file descriptor (SDK 35), so the file is decoded the way BitmapFactory reads it.
     */
    @Implements(ImageView.class)
    public static class FileUriImageView extends ShadowView {
        /**
         * The ImageView this shadow wraps; calling setImageBitmap on it runs the real view code,
         * so the shown drawable is a real bitmap drawable.
         */
        @RealObject
        ImageView real;

        /**
         * The class-level Config registers this shadow, so every ImageView in these tests takes
         * this path for setImageURI, not only the logo row's.
         */
        @Implementation
        protected void setImageURI(Uri uri) {
            // A null Uri clears the image. Otherwise only the Uri's path is used, so a file: Uri
            // is read from disk; a path BitmapFactory cannot decode yields null and the view ends
            // up empty.
            real.setImageBitmap(uri == null ? null : BitmapFactory.decodeFile(uri.getPath()));
        }
    }

    /**
     * Account of the shop used by most tests; the records those tests read or change on the server
     * are the ones with mid "2".
     */
    private static final String MERCHANT = "13800000003";

    /** Logs in as the shop and opens the home grid entry at the position. */
    private static Activity openGrid(String phone, int position) throws Exception {
        // loginAs hands back the home screen reached after logging in with the shop's password.
        Activity main = AppDriver.loginAs(phone, "shop123");
        // Home grid of entries; position 3 leads to member management and position 4 to the cards
        // manager, as the casts and class checks in the tests show.
        GridView grid = main.findViewById(R.id.gv_mainFrag);
        // Before the grid is laid out it may have no child for the position, so null is passed as
        // the clicked view; the position doubles as the row id.
        grid.performItemClick(grid.getChildCount() > position ? grid.getChildAt(position) : null, position, position);
        // The click starts a new screen, and follow returns that screen so tests can look up its
        // views.
        return AppDriver.follow();
    }

    private static int rows(final RecyclerView rv) {
        // Counts adapter items, not laid-out children, so it works before any layout; it reports 0
        // until an adapter is set, which lets waitFor conditions start false safely.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the id
        // is not in the activity's views.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Text of a view inside a row (e.g. a LineControllerView's content or edit field). */
    private static String text(Activity a, int rowId, int id) {
        // Searching inside the row first lets ids shared by every LineControllerView row, such as
        // content and contentEt, resolve to the wanted row.
        return ((TextView) a.findViewById(rowId).findViewById(id)).getText().toString();
    }

    /** Every shown text under the view, in view order. */
    private static List<String> textsOf(View v) {
        // Depth-first, parent before children, so texts come out in the order of the view tree.
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE (INVISIBLE or GONE) prunes its whole subtree, even children
        // that are themselves marked VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped, so blank labels do not pad the list; a TextView whose text
        // holds a newline contributes one entry with that newline inside.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        // An empty list means the view was hidden or held no text.
        return out;
    }

    /** Whether a snackbar on screen (not one left in a hidden screen) shows the text. */
    private static boolean snackbarShows(View v, String text) {
        // The id test comes first, so the cast only runs on the snackbar's own text view; isShown
        // also checks every ancestor, so a snackbar still attached to a screen that has gone out
        // of view does not count.
        if (v.getId() == android.support.design.R.id.snackbar_text && v.isShown()
                && text.equals(((TextView) v).getText().toString())) {
            // Stops at the first matching snackbar; the rest of the tree is not visited.
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (snackbarShows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no shown snackbar in the tree carries exactly this text; a partial match does
        // not count.
        return false;
    }

    /** Texts of the list's rows as laid out. */
    private static List<String> rowTexts(RecyclerView rv) {
        // A RecyclerView has no child views until it is measured and laid out, so the list is
        // forced to 1080 by 10000 pixels; rows that fit in that height are bound as children,
        // which the small lists in these tests do.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        // Layout at the measured size is what binds rows to child views; without it getChildCount
        // stays 0 and the returned list is empty.
        rv.layout(0, 0, 1080, 10000);
        List<String> out = new ArrayList<>();
        // Child order follows the laid-out order, so the index in the result is also the child
        // index that row() uses.
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each entry is the List's toString, for example "[title, detail]", so callers check
            // with contains and a substring can span the separator.
            out.add(textsOf(rv.getChildAt(i)).toString());
        }
        return out;
    }

    @Test
    public void browseFilterAndSearchMembers() throws Exception {
        // Grid position 3 opens the member management screen for this shop.
        final MembersManageActivity a = (MembersManageActivity) openGrid(MERCHANT, 3);
        final RecyclerView rv = a.findViewById(R.id.rv_membersManage);
        // The shop has five members on the server; the load is asynchronous, hence the wait on the
        // adapter count.
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 5));
        // The counter TextView shows the number and its label on two lines joined by a newline.
        assertEquals("5\n全部会员", text(a, R.id.allMembersTv_membersManage));
        // The second laid-out row holds the name and phone in one TextView separated by a newline,
        // which is why the check can include the newline.
        assertTrue(rowTexts(rv).get(1).contains("小红\n13900000002"));

        // Filter layer: gold card level ("3") and a recent purchase within a week.
        a.findViewById(R.id.rb2_memberManage).performClick();
        // Radio group of recency choices; child index 1 is its second option.
        ViewGroup recent = a.findViewById(R.id.recentlyCostRg_membersManage);
        recent.getChildAt(1).performClick();
        // Confirm sends the filter, and the list reloads with only the members that match both
        // conditions.
        AppDriver.click(a, R.id.confirmBtn_membersManage);
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 1));
        assertTrue(rowTexts(rv).get(0).contains("丽丽"));
        // The filter summary is compared in full, including the run of spaces where parts meet, so
        // any change in how empty or filled parts are joined breaks this check.
        assertEquals("当前筛选:金卡   一周内", text(a, R.id.filterTv_membersManage));

        // Spend range with only its lower end: members who spent 1000 or more.
        AppDriver.click(a, R.id.resetBtn_membersManage);
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 5));
        // Only the start of the spend range is typed; the end stays empty and the filter is still
        // accepted.
        AppDriver.type(a, R.id.costMoneyStartEt_membersManage, "1000");
        AppDriver.click(a, R.id.confirmBtn_membersManage);
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 2));
        // With only a lower bound, the summary keeps a leading space and two trailing spaces where
        // the level and recency parts would stand.
        assertEquals("当前筛选: 大于1000元  ", text(a, R.id.filterTv_membersManage));

        // Clearing the filter reloads everyone; a search by phone finds one, an unknown word none.
        AppDriver.click(a, R.id.clearFilterIv_membersManage);
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 5));
        // Typing alone starts the search; no confirm button is pressed.
        AppDriver.type(a, R.id.searchEt_searchLayout, "13900000004");
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 1));
        assertTrue(rowTexts(rv).get(0).contains("丽丽"));
        AppDriver.type(a, R.id.searchEt_searchLayout, "nobody");
        // A search with no match is shown by the second empty-data hint becoming visible rather
        // than by a row count.
        assertTrue(AppDriver.waitFor(() -> a.findViewById(R.id.hintData2_membersManage).getVisibility() == View.VISIBLE));
        AppDriver.type(a, R.id.searchEt_searchLayout, "");
        // Emptying the search field restores all five rows, checked at once without waiting.
        assertEquals(5, rows(rv));
    }

    /** Logs in as the shop and opens the cards grid entry, then the item of its sub-grid. */
    private static Activity openCards(String phone, int item) throws Exception {
        // Grid position 4 opens the cards manager, whose own grid picks the kind of card.
        Activity a = openGrid(phone, 4);
        GridView grid = a.findViewById(R.id.gv_cardsManage);
        // The sub-grid is clicked with a null view; the item index serves as position and id.
        grid.performItemClick(null, item, item);
        // Item 0 shows the VIP card inside this same activity, while item 1 starts a further
        // screen that openCoupons follows; either way the cards manager activity is returned.
        AppDriver.idle();
        return a;
    }

    private static boolean shown(Activity a, int id) {
        // isShown is true only when the view and every ancestor are visible and attached, so a
        // view inside a hidden form reads as not shown.
        return a.findViewById(id).isShown();
    }

    /** Clicks the view of the popup window shown last. */
    private static void clickInPopup(int id) {
        // Takes the popup window the application shadow saw last; if the preceding click opened
        // none, an older popup would be used instead.
        PopupWindow pw = shadowOf(AppDriver.app()).getLatestPopupWindow();
        // The view is looked up inside the popup's content, not in the activity, since popups live
        // in their own window.
        pw.getContentView().findViewById(id).performClick();
        AppDriver.idle();
    }

    /**
     * Publishes the merchant's seeded VIP card to the mini program and then by QR code, checking
     * both the screen and the server record.
     */
    @Test
    public void viewAndPublishVipCard() throws Exception {
        // The seeded card has passed review and is not put in yet.
        Store.Rec card = AppDriver.serverRec("vipCards", "mid", "2");
        // serverRec returns the server's live record, so this status is what the screen loads, and
        // later server writes show up on card itself.
        card.put("cardstatus", "3");
        final Activity a = openCards(MERCHANT, 0);
        // The counts load asynchronously; the received and remaining labels are checked once the
        // received count appears.
        assertTrue(AppDriver.waitFor(() -> text(a, R.id.hasBroughtTv_vip).equals("已领取：5")));
        assertEquals("剩余：995", text(a, R.id.remainNumTv_vip));
        // Before it is put in by QR code the card shows its review-state icon and hides the
        // save-QR button; publishing swaps the two.
        assertTrue(shown(a, R.id.auditStateIv_vip));
        assertFalse(shown(a, R.id.saveQrCodeBtn_vip));

        // Into the shop's mini program, after a confirmation.
        AppDriver.click(a, R.id.wxappTv_putIn);
        // dialog_btn_sure confirms the mini program put-in.
        clickInPopup(R.id.dialog_btn_sure);
        assertTrue(AppDriver.waitFor(() -> "已投放到小程序".equals(AppDriver.toast())));
        // The mini program put-in stamps miniapp_time on the card record.
        assertNotNull(card.get("miniapp_time"));

        AppDriver.click(a, R.id.qrcodeTv_putIn);
        // btn2Tv_pw is the confirming button of the QR put-in popup.
        clickInPopup(R.id.btn2Tv_pw);
        assertTrue(AppDriver.waitFor(() -> "投放成功".equals(AppDriver.toast())));
        assertTrue(shown(a, R.id.saveQrCodeBtn_vip));
        assertFalse(shown(a, R.id.auditStateIv_vip));
        // A successful QR put-in moves cardstatus from "3" to "4".
        assertEquals("4", card.get("cardstatus"));
        AppDriver.click(a, R.id.saveQrCodeBtn_vip);
        // Saving the QR code reports through a toast that is read at once, without waiting.
        assertEquals("二维码已保存到相册", AppDriver.toast());
    }

    /** A shop without the mini program is offered the open-service screen instead. */
    @Test
    public void vipCardToMinAppNeedsTheMiniProgram() throws Exception {
        // Adds a reviewed card for a second shop, mid "4", whose account is not set up for the
        // mini program.
        AppDriver.onServer(s -> s.table("vipCards").add(AppDriver.newRec("id", "9025", "mid", "4", "card_id", "pVIP9025",
                "cardstatus", "3", "color", "Color010", "cardnum", "10", "description", "")));
        try {
            final Activity a = openCards("13800000004", 0);
            assertTrue(AppDriver.waitFor(() -> shown(a, R.id.wxappTv_putIn)));
            AppDriver.click(a, R.id.wxappTv_putIn);
            clickInPopup(R.id.dialog_btn_sure);
            // Instead of a put-in toast the app starts the open-service screen; nextStarted
            // returns the intent it started last.
            assertEquals(OpenServiceActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        } finally {
            // The added card is removed in finally so later tests find no VIP card for mid "4".
            AppDriver.onServer(s -> s.table("vipCards").removeIf(r -> "4".equals(r.get("mid"))));
        }
    }

    /**
     * Creates a VIP card through the form, stepping through each validation message in order, then
     * reopens and edits it.
     */
    @Test
    public void createAndEditVipCard() throws Exception {
        // A shop without a card: the VIP screen offers to create one.
        AppDriver.onServer(s -> s.table("vipCards").removeIf(r -> "6".equals(r.get("mid"))));
        // The shop with mid "6" has just had its VIP cards removed, so the screen offers creation.
        final Activity a = openCards("13800000006", 0);
        assertTrue(AppDriver.waitFor(() -> shown(a, R.id.createCardBtn_vip)));
        AppDriver.click(a, R.id.createCardBtn_vip);
        // The form lives inside the same activity; its submit button being shown proves the form
        // replaced the card view.
        View form = a.findViewById(R.id.submitBtn_editVip);
        assertTrue(form.isShown());

        // The checks, first failure shown: logo, name, integral rules, levels, quantity, phone.
        AppDriver.click(a, R.id.submitBtn_editVip);
        // The logo is checked first; AppDriver.snackbar reads the message shown.
        assertEquals("请选择商户Logo", AppDriver.snackbar(a));
        clickRow(a, R.id.logoLCV_editVip);
        clickInPopup(R.id.albumTv_pw);
        // Without the storage and camera permissions the album choice shows a permission snackbar;
        // snackbarShows is used so a snackbar in a hidden view is not mistaken for it.
        assertTrue(AppDriver.waitFor(() -> snackbarShows(a.getWindow().getDecorView(), "选取图片需要文件写入和图片权限")));
        // Granting both permissions on the application shadow lets the repeated album choice start
        // the picker.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickRow(a, R.id.logoLCV_editVip);
        clickInPopup(R.id.albumTv_pw);
        // pickLogo answers the picker and the cropper, so the form gets a logo before the next
        // submit.
        pickLogo(a);
        AppDriver.click(a, R.id.submitBtn_editVip);
        assertEquals("请输入会员卡名称", AppDriver.snackbar(a));
        typeRow(a.getWindow().getDecorView(), R.id.vipCardNameLCV_editVip, "街角咖啡会员卡");
        // The five integral fields; every one must be filled before the next check is reached.
        int[] integral = {R.id.sendIntegralEt1_editVip, R.id.perCostEt_editVip, R.id.sendIntegralEt2_editVip,
                R.id.perUseIntegralEt_editVip, R.id.deductionMoneyEt_editVip};
        // Each submit still reports the integral rule until the last of the five is typed, so with
        // four of five filled the same message is expected.
        for (int id : integral) {
            AppDriver.click(a, R.id.submitBtn_editVip);
            assertEquals("请设置积分规则", AppDriver.snackbar(a));
            AppDriver.type(a, id, "10");
        }
        AppDriver.click(a, R.id.submitBtn_editVip);
        assertEquals("请设置会员等级", AppDriver.snackbar(a));
        // Silver runs 0 to 99 and gold ends at 499; the form fills the platinum start on its own.
        AppDriver.type(a, R.id.sliverCardStartEt_editVip, "0");
        AppDriver.type(a, R.id.sliverCardEndEt_editVip, "99");
        AppDriver.type(a, R.id.goldCardEndEt_editVip, "499");
        // The platinum start is the gold end plus one: 499 + 1 = 500.
        assertEquals("500", text(a, R.id.platCardStartTv_editVip));
        AppDriver.click(a, R.id.submitBtn_editVip);
        // The levels message remains while the platinum end is empty.
        assertEquals("请设置会员等级", AppDriver.snackbar(a));
        AppDriver.type(a, R.id.platCardEndEt_editVip, "99999");
        AppDriver.click(a, R.id.submitBtn_editVip);
        assertEquals("请设置发放数量", AppDriver.snackbar(a));
        // The issue quantity of 200 becomes the card's remaining count once created, since none
        // have been taken.
        typeRow(a.getWindow().getDecorView(), R.id.sendNumLCV_editVip, "200");
        AppDriver.click(a, R.id.submitBtn_editVip);
        assertEquals("请设置客服电话", AppDriver.snackbar(a));
        typeRow(a.getWindow().getDecorView(), R.id.customerLCV_editVip, "0755-1234567");

        AppDriver.click(a, R.id.submitBtn_editVip);
        assertTrue(AppDriver.waitFor(() -> "会员卡创建成功".equals(AppDriver.toast())));
        // Created on the server for mid "6"; the record is looked up after the success toast.
        final Store.Rec card = AppDriver.serverRec("vipCards", "mid", "6");
        assertEquals("街角咖啡会员卡", card.get("cardname"));
        // level3 holds 100, one above the silver end of 99.
        assertEquals("100", card.get("level3"));
        // The uploaded logo is stored as a non-empty path.
        assertTrue(String.valueOf(card.get("logoimg")).length() > 0);
        // Back on the card, which shows its counts; tapping it opens it for editing.
        assertTrue(AppDriver.waitFor(() -> text(a, R.id.remainNumTv_vip).equals("剩余：200")));
        // The colour is changed on the server before editing; the edit must load it and send it
        // back, as the final colour check shows.
        card.put("color", "Color050");
        // Tapping the card opens the form read-only, with values in the rows' content fields.
        a.findViewById(R.id.cardBgRl_vip).performClick();
        assertTrue(AppDriver.waitFor(() -> "街角咖啡会员卡".equals(
                ((TextView) a.findViewById(R.id.vipCardNameLCV_editVip).findViewById(R.id.content)).getText().toString())));
        // The platinum end saved at creation is loaded back into its field.
        assertEquals("99999", text(a, R.id.platCardEndEt_editVip));
        // The title's more button switches the form from showing to editing, making the contentEt
        // fields usable.
        a.findViewById(R.id.title_editVip).findViewById(R.id.widget_title_more_text).performClick();
        typeRow(a.getWindow().getDecorView(), R.id.vipCardNameLCV_editVip, "街角咖啡金卡");
        // The logo is picked again before saving the edit.
        clickRow(a, R.id.logoLCV_editVip);
        clickInPopup(R.id.albumTv_pw);
        pickLogo(a);
        AppDriver.click(a, R.id.submitBtn_editVip);
        assertTrue(AppDriver.waitFor(() -> "会员卡修改成功".equals(AppDriver.toast())));
        assertEquals("街角咖啡金卡", card.get("cardname"));
        // The colour set on the server survived the edit unchanged.
        assertEquals("Color050", card.get("color"));
    }

    /** The album answers with a fresh image, the cropper crops it, and the crop goes back to the screen. */
    private static void pickLogo(Activity host) throws Exception {
        // The host's shadow records activities started for result and delivers results back to it.
        ShadowActivity sh = shadowOf(host);
        // Takes the next intent started for result; it must be the album pick.
        ShadowActivity.IntentForResult pick = sh.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A fresh file name from nanoTime keeps each pick from reusing an older image.
        File img = new File(host.getCacheDir(), "album_" + System.nanoTime() + ".png");
        // A 400 by 300 red bitmap, written as PNG so BitmapFactory can decode it in the ImageView
        // shadow.
        Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(img)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers onActivityResult to the host with the pick's request code and a file: Uri to
        // the image.
        sh.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        AppDriver.idle();
        // Handling the pick starts the cropper for result, which is taken next.
        final ShadowActivity.IntentForResult crop = sh.getNextStartedActivityForResult();
        // The cropper is started as a real activity from the intent so its own code crops the
        // image.
        final Activity cropper = AppDriver.start(crop.intent);
        // The cropper's title more button confirms the crop.
        AppDriver.click(cropper, R.id.widget_title_more_text);
        assertTrue(AppDriver.waitFor(cropper::isFinishing));
        // The cropper must finish with RESULT_OK, or the host would get no crop.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result intent is passed back to the host under the crop's request code.
        sh.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // Lets the host finish handling the crop, such as showing it in the logo row.
        AppDriver.idle();
    }

    /** Taps a LineControllerView row. */
    private static void clickRow(Activity a, int rowId) {
        // item_LCV is the clickable area inside a row; clicking the row's root would not reach its
        // listener.
        a.findViewById(rowId).findViewById(R.id.item_LCV).performClick();
        AppDriver.idle();
    }

    /** Types into the edit field of a LineControllerView row. */
    private static void typeRow(View root, int rowId, String text) {
        ((TextView) root.findViewById(rowId).findViewById(R.id.contentEt)).setText(text);
        // Text watchers on the field run during the idle.
        AppDriver.idle();
    }

    // ---------------------------------------------------------------- coupons

    /** Logs in as the merchant and opens the coupons of the cards sub-grid. */
    private static Activity openCoupons() throws Exception {
        // Item 1 of the cards sub-grid starts the coupons screen, which follow returns.
        openCards(MERCHANT, 1);
        return AppDriver.follow();
    }

    /** The list of a coupons tab: 1 not begun, 2 under way, 3 invalid. */
    private static RecyclerView couponTab(Activity a, int state) {
        // The data fragment is tagged with its class name; each child fragment is one tab of the
        // pager.
        Fragment data = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(CouponsDataFragment.class.getName());
        for (Fragment f : data.getChildFragmentManager().getFragments()) {
            // Tabs are told apart by their coupons_state argument; every child fragment must carry
            // arguments, or this line throws.
            if (f.getArguments().getInt("coupons_state") == state) {
                return f.getView().findViewById(R.id.rv_couponsList);
            }
        }
        // Reached when no child fragment has the state, which also happens before the tabs are
        // created.
        throw new AssertionError("no tab " + state);
    }

    /** The laid-out row of the list showing the text, or null. */
    private static View row(RecyclerView rv, String text) {
        // rowTexts lays the list out first, so each index matches a child of the list.
        List<String> texts = rowTexts(rv);
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(text)) {
                // Matching is by substring of the row's joined texts, so a title that is part of a
                // longer one also matches.
                return rv.getChildAt(i);
            }
        }
        // Null when no laid-out row contains the text, which tests use both for absent coupons and
        // for rows not yet loaded.
        return null;
    }

    /** A coupon of the merchant's shop kept by the server, from begin to end days from today. */
    private static Store.Rec addCoupon(String card, String title, int begin, int end) throws Exception {
        // Dates are ISO text from LocalDate.toString; begin and end are offsets from today, so
        // begin 2 gives a coupon not yet begun and begin -1 one under way. Quantity 30 with 4
        // already taken is what the detail counts come from.
        Store.Rec c = AppDriver.newRec("card", card, "mid", "2", "title", title, "color", "Color030", "de_price", "8",
                "total_price", "40", "begin_timestamp", LocalDate.now().plusDays(begin).toString(), "end_timestamp",
                LocalDate.now().plusDays(end).toString(), "quantity", "30", "quantity_get", "4", "service_phone", "0755-1",
                "content", "满40元可用", "description", "每人限一张", "logo_url", "data/qrcode/logo_2.png", "trashed", "0",
                "is_barcode", "1", "is_cashier", "1", "is_auto", "1", "is_miniapp", "1");
        AppDriver.onServer(s -> {
            // Removes any earlier coupon with the same card code so a rerun does not leave two.
            s.table("coupons").removeIf(r -> card.equals(r.get("card")));
            // onServer's lambda returns a value, here the result of add.
            return s.table("coupons").add(c);
        });
        return c;
    }

    /** Clicks the view of the popup shown last whose text is the given one (or its clickable row). */
    private static void clickInPopup(String text) {
        // The text must appear in the latest popup, since find returns null otherwise and the next
        // line would throw.
        View v = find(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView(), text);
        // Climbs from the matched TextView to the first ancestor that has a click listener, so a
        // label inside a clickable row clicks the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.idle();
    }

    private static View find(View v, String text) {
        // The full text is compared with equals, unlike the substring checks of row(); visibility
        // is not checked.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no TextView in the tree has exactly this text.
        return null;
    }

    @Test
    public void browseCoupons() throws Exception {
        final Activity a = openCoupons();
        // Each of the three tabs has its own seeded coupon; all three must be loaded before the
        // checks run.
        assertTrue(AppDriver.waitFor(() -> row(couponTab(a, 3), "国庆特惠") != null
                && row(couponTab(a, 1), "新客立减10") != null && row(couponTab(a, 2), "满50减5") != null));
        // The not-begun coupon shows a date three days ahead, with dots in place of the dashes of
        // LocalDate.toString.
        assertTrue(textsOf(row(couponTab(a, 1), "新客立减10")).toString().contains(
                LocalDate.now().plusDays(3).toString().replace("-", ".")));
        // The coupon under way shows its usage condition in its row.
        assertTrue(textsOf(row(couponTab(a, 2), "满50减5")).toString().contains("满50元可用"));
        // Each coupon appears only in the tab for its state.
        assertEquals(null, row(couponTab(a, 2), "国庆特惠"));
        assertEquals(null, row(couponTab(a, 1), "满50减5"));
    }

    @Test
    public void createCoupon() throws Exception {
        final Activity a = openCoupons();
        // The title's more button opens the creation form.
        a.findViewById(R.id.title_couponsData).findViewById(R.id.widget_title_more_text).performClick();
        AppDriver.idle();
        assertTrue(shown(a, R.id.submitAuditBtn_editCoupons));
        View root = a.getWindow().getDecorView();
        // The merchant logo is still downloading: a logo must be chosen.
        AppDriver.click(a, R.id.submitAuditBtn_editCoupons);
        // The logo check comes first while the merchant logo has not arrived.
        assertEquals("请选择商户Logo", AppDriver.snackbar(a));
        // Permissions are granted up front, so the album choice starts the picker at once.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickRow(a, R.id.merchantLogoLCV_editCoupons);
        clickInPopup(R.id.albumTv_pw);
        pickLogo(a);
        // Each step holds the expected message, the row id as a string and the value to type; the
        // id is parsed back with parseInt.
        String[][] steps = {{"请输入优惠券名称", "" + R.id.couponNameLCV_editCoupons, "周末立减8"},
                {"请输入优惠金额", "" + R.id.couponMoneyLCV_editCoupons, "8"},
                {"请输入最低消费", "" + R.id.couponLowCostLCV_editCoupons, "60"}};
        // Each submit reports the first empty field, which is then filled, so the messages must
        // come in this order.
        for (String[] step : steps) {
            AppDriver.click(a, R.id.submitAuditBtn_editCoupons);
            assertEquals(step[0], AppDriver.snackbar(a));
            typeRow(root, Integer.parseInt(step[1]), step[2]);
        }
        AppDriver.click(a, R.id.submitAuditBtn_editCoupons);
        // With name, amount and minimum filled, the start time is the next check.
        assertEquals("请选择开始时间", AppDriver.snackbar(a));
        // The date dialog fills the start with today; an end date must be chosen too, and opening
        // its dialog keeps the start that was picked.
        LocalDate start = LocalDate.now().plusDays(1), end = LocalDate.now().plusDays(30);
        // The start dialog is a popup whose DatePicker is driven directly.
        AppDriver.click(a, R.id.fromTv_editCoupons);
        DatePicker picker = shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.date_datepicker);
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        AppDriver.idle();
        // Picking the start shows the message asking for both times.
        assertEquals("请选择开始时间和结束时间", AppDriver.snackbar(a));
        AppDriver.click(a, R.id.submitAuditBtn_editCoupons);
        // The start is kept; only the end is still missing.
        assertEquals("请选择结束时间", AppDriver.snackbar(a));
        AppDriver.click(a, R.id.toTv_editCoupons);
        picker = shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.date_datepicker);
        // The end is thirty days ahead, set the same way.
        picker.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        AppDriver.idle();
        AppDriver.click(a, R.id.submitAuditBtn_editCoupons);
        // The quantity is the next check after both dates.
        assertEquals("请设置优惠券数量", AppDriver.snackbar(a));
        typeRow(root, R.id.sendNumLCV_editCoupons, "100");
        typeRow(root, R.id.customerLCV_editCoupons, "0755-88886666");
        // The usage notice is edited in a sliding layer.
        clickRow(a, R.id.noticeForUseLCV_editCoupons);
        a.findViewById(R.id.title_slidingLayer_editCoupons).findViewById(R.id.widget_title_more_text).performClick();
        // The layer's confirm refuses an empty notice.
        assertEquals("请输入使用说明", AppDriver.snackbar(a));
        AppDriver.type(a, R.id.contentEt_slidingLayer_editCoupons, "周末可用");
        // With text typed, the same confirm accepts the notice.
        a.findViewById(R.id.title_slidingLayer_editCoupons).findViewById(R.id.widget_title_more_text).performClick();

        AppDriver.click(a, R.id.submitAuditBtn_editCoupons);
        assertTrue(AppDriver.waitFor(() -> "优惠券创建成功".equals(AppDriver.toast())));
        Store.Rec c = AppDriver.serverRec("coupons", "title", "周末立减8");
        // Amounts are stored with two decimals: 8 becomes "8.00".
        assertEquals("8.00", c.get("de_price"));
        // The minimum spend of 60 becomes "60.00".
        assertEquals("60.00", c.get("total_price"));
        // Dates are sent as ISO text, equal to LocalDate.toString of the picked days.
        assertEquals(start.toString(), c.get("begin_timestamp"));
        assertEquals(end.toString(), c.get("end_timestamp"));
        assertEquals("周末可用", c.get("description"));
        // The uploaded logo comes back as a server path under data/.
        assertTrue(String.valueOf(c.get("logo_url")).startsWith("data/"));
        // Back on the lists, the new coupon waits for its start.
        assertTrue(AppDriver.waitFor(() -> row(couponTab(a, 1), "周末立减8") != null));
    }

    @Test
    public void viewEditAndInvalidateCoupon() throws Exception {
        // Begins in two days and ends in twenty, so the coupon sits in the not-begun tab.
        final Store.Rec c = addCoupon("T29", "会员日立减", 2, 20);
        final Activity a = openCoupons();
        assertTrue(AppDriver.waitFor(() -> row(couponTab(a, 1), "会员日立减") != null));
        row(couponTab(a, 1), "会员日立减").performClick();
        AppDriver.idle();
        // The detail: read-only fields, counts, and the edit / invalidate buttons of a coupon not begun.
        assertTrue(AppDriver.waitFor(() -> "26".equals(text(a, R.id.sendNumLCV_editCoupons, R.id.content))));
        assertEquals("会员日立减", text(a, R.id.couponNameLCV_editCoupons, R.id.content));
        // The minimum spend from the seeded total_price of 40.
        assertEquals("40", text(a, R.id.couponLowCostLCV_editCoupons, R.id.content));
        // A coupon not yet begun offers the edit button with this label.
        assertEquals("修改优惠券", text(a, R.id.refactorCouponsBtn_editCoupons));

        // Edit: the form is filled from the detail; the logo has to be chosen again, as it is always uploaded.
        AppDriver.click(a, R.id.refactorCouponsBtn_editCoupons);
        View root = a.getWindow().getDecorView();
        // The edit form is filled from the detail into the editable contentEt fields.
        assertEquals("会员日立减", text(a, R.id.couponNameLCV_editCoupons, R.id.contentEt));
        // The name is cleared so the first save shows that the logo check comes before the name
        // check.
        typeRow(root, R.id.couponNameLCV_editCoupons, "");
        View save = a.findViewById(R.id.title_editCoupons).findViewById(R.id.widget_title_more_text);
        // Saving is done from the title's more button in the edit form.
        save.performClick();
        // Even with a logo loaded for the detail, editing asks for it again.
        assertEquals("请选择商户Logo", AppDriver.snackbar(a));
        clickRow(a, R.id.merchantLogoLCV_editCoupons);
        // The permission is granted before the album choice, which is where it is needed.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickInPopup(R.id.albumTv_pw);
        pickLogo(a);
        save.performClick();
        // With a logo chosen, the emptied name is the next failure.
        assertEquals("请输入优惠券名称", AppDriver.snackbar(a));
        typeRow(root, R.id.couponNameLCV_editCoupons, "会员日立减10");
        typeRow(root, R.id.couponMoneyLCV_editCoupons, "10");
        // The quantity typed is the count still to issue.
        typeRow(root, R.id.sendNumLCV_editCoupons, "50");
        save.performClick();
        assertTrue(AppDriver.waitFor(() -> "优惠券修改成功".equals(AppDriver.toast())));
        assertEquals("会员日立减10", c.get("title"));
        // The new amount is stored as "10.00".
        assertEquals("10.00", c.get("de_price"));
        // The server adds the 4 already taken to the 50 typed: 50 + 4 = 54.
        assertEquals("54", c.get("quantity"));
        // The description not touched in the form is sent back unchanged.
        assertEquals("每人限一张", c.get("description"));

        // Invalidate: confirmed in a popup; the coupon moves to the invalid tab.
        assertTrue(AppDriver.waitFor(() -> row(couponTab(a, 1), "会员日立减10") != null));
        // Opening the edited coupon shows its detail again.
        row(couponTab(a, 1), "会员日立减10").performClick();
        AppDriver.idle();
        // The detail shows 54 − 4 = 50 left to issue.
        assertTrue(AppDriver.waitFor(() -> "50".equals(text(a, R.id.sendNumLCV_editCoupons, R.id.content))));
        AppDriver.click(a, R.id.setValidBtn_editCoupons);
        // btn2Tv_pw confirms the invalidation.
        clickInPopup(R.id.btn2Tv_pw);
        assertTrue(AppDriver.waitFor(() -> "优惠券已失效".equals(AppDriver.toast())));
        // Invalidation sets trashed to "1".
        assertEquals("1", c.get("trashed"));
        // The coupon moves to the invalid tab after the lists reload.
        assertTrue(AppDriver.waitFor(() -> row(couponTab(a, 3), "会员日立减10") != null));
    }

    @Test
    public void publishCoupon() throws Exception {
        // Began yesterday and ends in ten days, so it is under way.
        final Store.Rec c = addCoupon("T30", "到店立减", -1, 10);
        final Activity a = openCoupons();
        assertTrue(AppDriver.waitFor(() -> row(couponTab(a, 2), "到店立减") != null));

        // QR code: the server marks it put in and answers the text the app encodes; saving needs storage.
        final Object placeholder = ((ImageView) a.findViewById(R.id.qrCodeIv_couponsQr)).getDrawable();
        // The row's QR icon opens the QR view.
        row(couponTab(a, 2), "到店立减").findViewById(R.id.qrCodeIv_couponsItem).performClick();
        // Passes once the image differs from the drawable held before, meaning the QR code was
        // set.
        assertTrue(AppDriver.waitFor(() -> ((ImageView) a.findViewById(R.id.qrCodeIv_couponsQr)).getDrawable() != placeholder));
        // The seed has "1" in is_barcode, is_cashier and is_miniapp; each put-in leaves "0" in its
        // field.
        assertEquals("0", c.get("is_barcode"));
        assertEquals("到店立减", text(a, R.id.couponNameTv_couponsQr));
        AppDriver.click(a, R.id.saveQrBtn_couponsQr);
        // Saving the image first asks for storage permission.
        assertEquals("保存图片需要文件写入权限", AppDriver.snackbar(a));
        // Only the write permission is granted here; the camera is not needed.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(a, R.id.saveQrBtn_couponsQr);
        assertEquals("二维码已保存到相册", AppDriver.toast());
        // Back to the coupon lists, which reload.
        a.findViewById(R.id.title_couponQr).findViewById(R.id.widget_title_back).performClick();

        // Cashier, after a confirmation; the answer's text comes in data.
        // The list reloads on return: its put-in popup reads the QR code put in, the cashier not yet.
        List<String> labels = Arrays.asList("扫码投放", "已投放", "投放到收银台", "未投放");
        // Each try re-clicks the row's put-in button, since the reloaded row may not exist yet,
        // then reads the latest popup.
        assertTrue(AppDriver.waitFor(() -> {
            View r = row(couponTab(a, 2), "到店立减");
            if (r != null) r.findViewById(R.id.putInCouponTv_couponsItem).performClick();
            View pw = shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView();
            // The first four texts pair each channel with its state: QR put in, cashier not yet.
            return labels.equals(textsOf(pw).subList(0, 4));
        }));
        // The cashier option is picked by its label.
        clickInPopup("投放到收银台");
        clickInPopup(R.id.btn2Tv_pw);
        assertTrue(AppDriver.waitFor(() -> "已投放到收银台，顾客付款后自动领取".equals(AppDriver.toast())));
        // The cashier put-in flips is_cashier to "0".
        assertEquals("0", c.get("is_cashier"));

        // Auto-issue after a payment of at least the amount typed.
        row(couponTab(a, 2), "到店立减").findViewById(R.id.putInCouponTv_couponsItem).performClick();
        // The auto option opens its settings.
        clickInPopup("自动投放");
        a.findViewById(R.id.title_autoPutIn).findViewById(R.id.widget_title_more_text).performClick();
        AppDriver.click(a, R.id.savePutInTv_autoPutIn);
        // An empty amount is refused.
        assertEquals("请输入金额", AppDriver.snackbar(a));
        AppDriver.type(a, R.id.moneyEt_autoPutIn, "30");
        AppDriver.click(a, R.id.savePutInTv_autoPutIn);
        // The amount of 30 comes back as "30.00" both in the toast and on the server.
        assertTrue(AppDriver.waitFor(() -> "设置成功，消费满30.00元自动发放".equals(AppDriver.toast())));
        assertEquals("30.00", c.get("auto_price"));

        // Mini program (open for this shop), after a confirmation.
        assertTrue(AppDriver.waitFor(() -> Constants.OPEN_MINAPP_STATUS));
        // Lets pending work finish before clicking the row again.
        AppDriver.idle();
        row(couponTab(a, 2), "到店立减").findViewById(R.id.putInCouponTv_couponsItem).performClick();
        clickInPopup("投放到微信小程序");
        clickInPopup(R.id.dialog_btn_sure);
        assertTrue(AppDriver.waitFor(() -> "已投放到小程序".equals(AppDriver.toast())));
        // The mini program put-in flips is_miniapp to "0".
        assertEquals("0", c.get("is_miniapp"));

        // A coupon that became invalid meanwhile: the server's reason, read from data, is shown.
        c.put("trashed", "1");
        // The coupon was invalidated on the server only; the list still offers it.
        row(couponTab(a, 2), "到店立减").findViewById(R.id.putInCouponTv_couponsItem).performClick();
        clickInPopup("投放到收银台");
        clickInPopup(R.id.btn2Tv_pw);
        // The server's refusal reason is shown in a snackbar.
        assertTrue(AppDriver.waitFor(() -> snackbarShows(a.getWindow().getDecorView(), "优惠券已失效")));
    }

    // ---------------------------------------------------------------- club card

    /** Logs in as the merchant and opens the club card entry of the home screen. */
    private static Activity openClubCard() throws Exception {
        // The club card entry is a separate view on the home screen, not a grid item.
        Activity main = AppDriver.loginAs(MERCHANT, "shop123");
        AppDriver.click(main, R.id.clubCardTv_mainFrag);
        // The entry starts the club card screen, which follow returns.
        return AppDriver.follow();
    }

    /** Starts the screen the app started last, keeping its lifecycle in the test's hands. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> openNext() throws Exception {
        // The intent of the screen the app started last.
        Intent next = AppDriver.nextStarted();
        // Building the activity from the intent's class and running setup takes it through create,
        // start and resume, while the controller lets the test end its lifecycle later.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        // Lets the new screen's loading run.
        AppDriver.idle();
        return c;
    }

    /** The user leaves the screen with the back key; it goes through to onDestroy. */
    private static void leave(ActivityController<? extends Activity> c) {
        // The back key runs first, letting the screen do its back handling before closing.
        c.get().onBackPressed();
        // Pause, stop and destroy are then run by hand, since no real system ends the activity;
        // settings saved on leaving depend on this.
        c.pause().stop().destroy();
        AppDriver.idle();
    }

    @Test
    public void viewChangeDeleteAndCreateClubCard() throws Exception {
        // The shop's club card, changed in place before the screen loads it.
        final Store.Rec card = AppDriver.serverRec("clubCards", "mid", "2");
        card.put("cardname", "好邻居储值卡");
        final Activity a = openClubCard();
        // The screen shows the card name once loaded.
        assertTrue(AppDriver.waitFor(() -> "好邻居储值卡".equals(text(a, R.id.name_merber_ship))));
        // The shop name comes from the account, not the card.
        assertEquals("好邻居便利店", text(a, R.id.nameTv_vip));
        assertEquals("已领取：5", text(a, R.id.hasBroughtTv_vip));
        // The put-in rules entry shows for an existing card.
        assertTrue(shown(a, R.id.put_role));

        // Change: the form comes filled from the card; saving reloads the card.
        AppDriver.click(a, R.id.cardView1_vip);
        // Tapping the card opens the edit screen, driven through its controller.
        ActivityController<? extends Activity> edit = openNext();
        Activity e = edit.get();
        assertEquals("好邻居储值卡", text(e, R.id.card_name_ed));
        // The form marks the integral setting as set from the card.
        assertEquals("已设置", text(e, R.id.dintegral_text));
        AppDriver.type(e, R.id.card_name_ed, "好邻居会员卡");
        AppDriver.click(e, R.id.save_card);
        // Saving finishes the edit screen.
        assertTrue(AppDriver.waitFor(e::isFinishing));
        // The card screen reloads and shows the new name.
        assertTrue(AppDriver.waitFor(() -> "好邻居会员卡".equals(text(a, R.id.name_merber_ship))));
        assertEquals("好邻居会员卡", card.get("cardname"));
        // Fields not touched in the form survive the save.
        assertEquals("0755-88886666", card.get("service_phone"));
        assertEquals("1", card.get("reduce_money"));  // loaded into the form and sent back unchanged
        assertEquals("9.5", card.get("discount"));

        // A card with levels, without stored value, keeps its levels and their discounts through a change.
        AppDriver.onServer(s -> {
            // Levels on, stored value off.
            card.put("level_set", "1");
            card.put("balance_set", "0");
            // One level with its own discount.
            card.put("level_data", new ArrayList<>(Arrays.asList(AppDriver.newRec("id", "1", "level", "1",
                    "level_name", "金卡", "level_integral", "100", "level_expense", "1000", "level_discount", "9"))));
            // The discount list mirrors the level's discount.
            return card.put("discounts", new ArrayList<>(Arrays.asList(AppDriver.newRec("level_name", "金卡", "level_discount", "9"))));
        });
        // A fresh card screen is launched so it loads the levelled card.
        Activity levelled = AppDriver.launch(ClubCardActivity.class);
        assertTrue(AppDriver.waitFor(() -> "好邻居会员卡".equals(text(levelled, R.id.name_merber_ship))));
        AppDriver.click(levelled, R.id.cardView1_vip);
        e = openNext().get();
        // Saving the form without changes.
        AppDriver.click(e, R.id.save_card);
        assertTrue(AppDriver.waitFor(e::isFinishing));
        assertEquals("1", card.get("level_set"));
        // The level data came back intact.
        assertEquals("金卡", ((Store.Rec) ((List<?>) card.get("level_data")).get(0)).get("level_name"));
        // The level discount came back intact.
        assertEquals("9", ((Store.Rec) ((List<?>) card.get("discounts")).get(0)).get("level_discount"));

        // Delete: the screen offers to create a card.
        AppDriver.click(a, R.id.cardView1_vip);
        // The edit screen is opened again from the original card screen.
        e = openNext().get();
        AppDriver.click(e, R.id.delete_card);
        assertTrue(AppDriver.waitFor(e::isFinishing));
        // After deletion the card screen offers creation.
        assertTrue(shown(a, R.id.createCardBtn_vip));
        // serverRec returns null when no record matches.
        assertEquals(null, AppDriver.serverRec("clubCards", "mid", "2"));

        // Create an ordinary card: the checks in order, each sub-screen's settings coming back as it closes.
        AppDriver.click(a, R.id.createCardBtn_vip);
        // The creation dialog offers card kinds; the ordinary kind is chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ordinary_ease).performClick();
        AppDriver.idle();
        // The creation form starts in its own activity.
        final Activity create = openNext().get();
        // Name, then phone: each missing field is reported in this order.
        String[][] steps = {{"请输入会员卡名", "" + R.id.card_name_ed, "好邻居储值卡"},
                {"请输入客服电话", "" + R.id.card_phone, "0755-12345678"}};
        for (String[] step : steps) {
            AppDriver.click(create, R.id.save_card);
            assertEquals(step[0], AppDriver.snackbar(create));
            AppDriver.type(create, Integer.parseInt(step[1]), step[2]);
        }
        AppDriver.click(create, R.id.save_card);
        // The integral check is read through snackbarShows while waiting.
        assertTrue(AppDriver.waitFor(() -> snackbarShows(create.getWindow().getDecorView(), "请设置积分设置")));
        // The integral sub-screen opens in its own activity.
        AppDriver.click(create, R.id.integral_setting);
        ActivityController<? extends Activity> integral = openNext();
        // Turning integral on.
        AppDriver.click(integral.get(), R.id.integral_set);
        // Two points per unit spent.
        AppDriver.type(integral.get(), R.id.give_integral, "2");
        AppDriver.type(integral.get(), R.id.max_give_integral, "200");
        // Leaving passes the settings back to the creation form.
        leave(integral);
        // The form now shows the integral as set.
        assertEquals("已设置", text(create, R.id.dintegral_text));
        AppDriver.click(create, R.id.save_card);
        // The discount settings are next.
        assertTrue(AppDriver.waitFor(() -> snackbarShows(create.getWindow().getDecorView(), "请设置折扣设置")));
        AppDriver.click(create, R.id.distribution_setting);
        ActivityController<? extends Activity> discount = openNext();
        // Turning discount on.
        AppDriver.click(discount.get(), R.id.diacount_switch);
        // A discount of 9.
        AppDriver.type(discount.get(), R.id.discount_data, "9");
        // Leaving returns the discount settings.
        leave(discount);
        AppDriver.click(create, R.id.save_card);
        // The usage notice is next.
        assertTrue(AppDriver.waitFor(() -> snackbarShows(create.getWindow().getDecorView(), "请输入使用须知")));
        AppDriver.click(create, R.id.notive_user);
        Activity notice = openNext().get();
        AppDriver.type(notice, R.id.contentEt1_slidingLayer_editVip, "全店通用");
        // The notice screen's title more button confirms and closes it.
        notice.findViewById(R.id.widget_title_more_text).performClick();
        AppDriver.idle();
        AppDriver.click(create, R.id.save_card);
        // Saving finishes the creation form.
        assertTrue(AppDriver.waitFor(create::isFinishing));
        // The card screen shows the new card.
        assertTrue(AppDriver.waitFor(() -> "好邻居储值卡".equals(text(a, R.id.name_merber_ship))));
        Store.Rec made = AppDriver.serverRec("clubCards", "mid", "2");
        assertEquals("1", made.get("credits_set"));
        // The two points per unit typed are stored as expense_credits.
        assertEquals("2", made.get("expense_credits"));
        assertEquals("1", made.get("discount_set"));
        // The discount of 9 is stored.
        assertEquals("9", made.get("discount"));
        assertEquals("全店通用", made.get("description"));
    }

    /** The shop's club card as the server keeps it, made in the app's create screen's way when missing. */
    private static Store.Rec clubCard() throws Exception {
        Store.Rec c = AppDriver.serverRec("clubCards", "mid", "2");
        // Fails the calling test with the message given when serverRec finds no card for mid "2".
        assertTrue("the shop has a club card", c != null);
        return c;
    }

    @Test
    public void setClubCardPutInRules() throws Exception {
        final Store.Rec card = clubCard();
        // All four put-in channels start on.
        card.put("delivery_rules", "1");
        card.put("delivery_xcx", "1");
        card.put("delivery_pos", "1");
        card.put("delivery_taiqian", "1");
        final Activity a = openClubCard();
        // The rules entry shows for the card.
        assertTrue(AppDriver.waitFor(() -> shown(a, R.id.put_role)));
        AppDriver.click(a, R.id.put_role);
        ActivityController<? extends Activity> rules = openNext();
        final Activity r = rules.get();
        // The mini program switch reflects delivery_xcx of "1".
        assertTrue(((CompoundButton) r.findViewById(R.id.minapp_switch)).isChecked());
        // Each switch is sent as it changes; the cash threshold once typing pauses.
        AppDriver.click(r, R.id.minapp_switch);
        // Each switch sends its change at once; the record follows.
        assertTrue(AppDriver.waitFor(() -> "0".equals(card.get("delivery_xcx"))));
        AppDriver.click(r, R.id.pos_switch);
        // The POS switch turns delivery_pos off.
        assertTrue(AppDriver.waitFor(() -> "0".equals(card.get("delivery_pos"))));
        // The threshold's watcher skips the text it starts with, which it passes on after a 400 ms pause.
        Thread.sleep(500);
        AppDriver.type(r, R.id.put_in_et, "88");
        // The threshold reaches the server after the pause.
        assertTrue(AppDriver.waitFor(() -> "88".equals(card.get("delivery_cash"))));
        AppDriver.click(r, R.id.put_in_switch);
        // Turning the rules switch off sends "0".
        assertTrue(AppDriver.waitFor(() -> "0".equals(card.get("delivery_rules"))));
        // The rules area hides with the switch off.
        assertFalse(shown(r, R.id.put_in_ease));
        AppDriver.click(r, R.id.put_in_switch);
        // Turning it back on sends "1".
        assertTrue(AppDriver.waitFor(() -> "1".equals(card.get("delivery_rules"))));
        // Leaving closes the rules screen.
        leave(rules);

        // The card screen keeps the rules it was told of: they come back when the rules open again.
        AppDriver.click(a, R.id.put_role);
        // The rules are read from the card screen, which kept what it was told.
        Activity again = openNext().get();
        // The threshold typed earlier comes back.
        assertEquals("88", text(again, R.id.put_in_et));
        assertFalse(((CompoundButton) again.findViewById(R.id.pos_switch)).isChecked());
        // The front desk switch was never touched, so it stays on.
        assertTrue(((CompoundButton) again.findViewById(R.id.taiqian_switch)).isChecked());
    }

    @Test
    public void setClubCardRechargeRules() throws Exception {
        final Store.Rec card = clubCard();
        // Cash giving off and point giving off.
        card.put("recharge_send_cash", "0");
        card.put("recharge_send_integral", "0");
        // Three suggested amounts, in a mutable list.
        card.put("recharge_tuijian", new ArrayList<>(java.util.Arrays.asList("1000", "500", "200")));
        final Activity a = openClubCard();
        // The recharge entry shows for the card.
        assertTrue(AppDriver.waitFor(() -> shown(a, R.id.top_up)));
        AppDriver.click(a, R.id.top_up);
        ActivityController<? extends Activity> setting = openNext();
        Activity s = setting.get();

        // Points alone, with cash giving off and no period: saved, and shown so when the page opens again.
        AppDriver.click(s, R.id.recharge_integral);
        // Leaving saves points alone.
        leave(setting);
        // Point giving turns on.
        assertTrue(AppDriver.waitFor(() -> "1".equals(card.get("recharge_send_integral"))));
        AppDriver.click(a, R.id.top_up);
        setting = openNext();
        s = setting.get();
        // The page reopens with points on.
        assertTrue(((CompoundButton) s.findViewById(R.id.recharge_integral)).isChecked());

        // Suggested amounts: none may be empty or not positive.
        AppDriver.click(s, R.id.recommend_recharge);
        // The suggested amounts screen opens filled from the card.
        Activity rec = openNext().get();
        assertEquals("1000", text(rec, R.id.recommend1_ed));
        // An empty suggestion is refused on back.
        AppDriver.type(rec, R.id.recommend2_ed, "");
        rec.findViewById(R.id.widget_title_back).performClick();
        assertEquals("推荐不能为空", AppDriver.snackbar(rec));
        // A negative suggestion is refused too.
        AppDriver.type(rec, R.id.recommend2_ed, "-5");
        rec.findViewById(R.id.widget_title_back).performClick();
        assertTrue(AppDriver.waitFor(() -> snackbarShows(rec.getWindow().getDecorView(), "推荐金额大于等于0")));
        // A second suggestions screen is opened from the same page.
        AppDriver.click(s, R.id.recommend_recharge);
        Activity rec2 = openNext().get();
        AppDriver.type(rec2, R.id.recommend1_ed, "800");
        AppDriver.type(rec2, R.id.recommend2_ed, "300");
        AppDriver.type(rec2, R.id.recommend3_ed, "100");
        rec2.findViewById(R.id.widget_title_back).performClick();
        // With all three valid, back finishes the screen.
        assertTrue(rec2.isFinishing());

        // Giving cash needs its period: leaving without it saves nothing and says so.
        AppDriver.click(s, R.id.recharge_integral);
        // Cash giving on without a period.
        AppDriver.click(s, R.id.recharge_give);
        AppDriver.type(s, R.id.charge_money, "200");
        AppDriver.type(s, R.id.input_proportion, "10");
        leave(setting);
        // Leaving without the period shows the message on the left page.
        assertEquals("请输入开始时间和结束时间", AppDriver.snackbar(s));
        AppDriver.idle();
        // Nothing was saved.
        assertEquals("0", card.get("recharge_send_cash"));

        // With the period chosen in the time dialogs, leaving saves the rules.
        AppDriver.click(a, R.id.top_up);
        // The page is opened fresh, loading from the server.
        setting = openNext();
        s = setting.get();
        AppDriver.click(s, R.id.recharge_give);
        AppDriver.type(s, R.id.charge_money, "200");
        AppDriver.type(s, R.id.input_proportion, "10");
        AppDriver.click(s, R.id.start_time_text);
        // Today at 14:00.
        pickTime(0, 14);
        AppDriver.click(s, R.id.end_time_text);
        // Ten days ahead at 20:00.
        pickTime(10, 20);
        String start = text(s, R.id.start_time_text);
        // The start reads as today's ISO date and 14:00.
        assertEquals(LocalDate.now() + " 14:00", start);
        leave(setting);
        // Leaving saves cash giving.
        assertTrue(AppDriver.waitFor(() -> "1".equals(card.get("recharge_send_cash"))));
        assertEquals("200", card.get("recharge_min"));
        assertEquals("10", card.get("recharge_sen_percent"));
        // The suggestions typed in the second screen were dropped with the failed save, so the
        // server keeps the three loaded from it.
        assertEquals(java.util.Arrays.asList("1000", "500", "200"), card.get("recharge_tuijian"));
        long startSeconds = LocalDate.now().atTime(14, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        // The start is stored as epoch seconds of 14:00 today in the system zone.
        assertEquals(String.valueOf(startSeconds), card.get("recharge_sen_start"));

        // Opened again, the page shows the rules as set.
        AppDriver.click(a, R.id.top_up);
        setting = openNext();
        s = setting.get();
        // The page shows the saved start.
        assertEquals(start, text(s, R.id.start_time_text));
        assertEquals("200", text(s, R.id.charge_money));
        // Giving cash with the proportion left empty saves it as 0.
        AppDriver.type(s, R.id.input_proportion, "");
        leave(setting);
        // An empty proportion is saved as "0".
        assertTrue(AppDriver.waitFor(() -> "0".equals(card.get("recharge_sen_percent"))));
    }

    /** In the time dialog shown last: the day that many days from today, the hour, then confirm. */
    private static void pickTime(int days, int hour) {
        // The time dialog shown last.
        Dialog d = ShadowDialog.getLatestDialog();
        WheelPicker date = d.findViewById(R.id.wheelPicker_date);
        int today = 0;
        // Scans from the first item for today's label.
        date.setSelectedItemPosition(0);
        // Each step moves one item until today's label is current; the count is today's index.
        while (!"今天".equals(date.getCurrentItem())) {
            date.setSelectedItemPosition(++today);
        }
        // The wanted day is today's index plus the offset: with today at index 2, an offset of 10
        // selects 12.
        date.setSelectedItemPosition(today + days);
        ((WheelPicker) d.findViewById(R.id.wheelPicker_hour)).setSelectedItemPosition(hour);
        // Confirming writes the chosen time into the clicked field.
        d.findViewById(R.id.sure).performClick();
        AppDriver.idle();
    }

    // ---------------------------------------------------------------- rules, branches, errors

    @Test
    public void membersListPagesAsItScrolls() throws Exception {
        // A shop with 12 members, all joined yesterday: pages of 10.
        AppDriver.onServer(s -> s.table("members").removeIf(r -> "6".equals(r.get("mid"))));
        // Noon yesterday as epoch seconds, used as both join and last purchase time.
        long yesterday = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        // Twelve members, numbered 10 to 21.
        for (int i = 10; i < 22; i++) {
            Store.Rec m = AppDriver.newRec("mid", "6", "nickname", "顾客" + i, "memphone", "139000001" + i, "level_id", "1",
                    "expense", "9.00", "expense_count", "1", "last_time", String.valueOf(yesterday), "memimg",
                    "data/qrcode/m.png", "status", "1", "add_time", String.valueOf(yesterday));
            // Each member is added with mid "6".
            AppDriver.onServer(s -> s.table("members").add(m));
        }
        final Activity a = openGrid("13800000006", 3);
        final RecyclerView rv = a.findViewById(R.id.rv_membersManage);
        // The first page holds ten of the twelve.
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 10));
        // All twelve joined yesterday.
        assertEquals("12\n昨日新增", text(a, R.id.yesterdayAddTv_membersManage));
        // The user swipes the list, laid out a screen high, up to its end.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // A screen-high layout, so scrolling reaches the end.
        rv.layout(0, 0, 1080, 1200);
        // Scrolling past the end loads the next page.
        rv.scrollBy(0, 5000);
        // The second page brings the last two.
        assertTrue(AppDriver.waitFor(() -> rows(rv) == 12));
        // The total counts all twelve.
        assertEquals("12\n全部会员", text(a, R.id.allMembersTv_membersManage));
    }

    @Test
    public void shopEntriesFollowTheStaffPermissions() throws Exception {
        Store.Rec cashier = AppDriver.account("13800000007");
        // The cashier has no member permission.
        cashier.put("auth_member", "0");
        try {
            Activity main = AppDriver.loginAs("13800000007", "cash123");
            // The club card entry is hidden.
            assertFalse(shown(main, R.id.clubCardTv_mainFrag));
            GridView grid = main.findViewById(R.id.gv_mainFrag);
            // The member grid item is refused.
            grid.performItemClick(null, 3, 3);
            AppDriver.idle();
            assertEquals("没有权限", AppDriver.toast());
            grid.performItemClick(null, 4, 4);
            // The cards grid item still opens.
            assertEquals(CardsManageMainActivity.class, AppDriver.follow().getClass());
        } finally {
            // The permission is restored in finally.
            cashier.put("auth_member", "1");
        }
    }

    @Test
    public void vipCardUnderReviewIsRefusedByTheServer() throws Exception {
        final Store.Rec card = AppDriver.serverRec("vipCards", "mid", "2");
        // Reviewed, so publishing is offered.
        card.put("cardstatus", "3");
        final Activity a = openCards(MERCHANT, 0);
        assertTrue(AppDriver.waitFor(() -> shown(a, R.id.qrcodeTv_putIn)));
        // Meanwhile the card went back to review: the server's reason is shown.
        card.put("cardstatus", "1");
        AppDriver.click(a, R.id.qrcodeTv_putIn);
        clickInPopup(R.id.btn2Tv_pw);
        // The server refuses and its reason shows.
        assertEquals("会员卡未通过审核，不能投放", AppDriver.snackbar(a));
        // The save-QR button stays hidden.
        assertFalse(shown(a, R.id.saveQrCodeBtn_vip));
        // Shown again, the card says it is under review and offers no publishing.
        a.findViewById(R.id.title_vip).findViewById(R.id.widget_title_back).performClick();
        ((GridView) a.findViewById(R.id.gv_cardsManage)).performItemClick(null, 0, 0);
        // Reopened, the card offers no publishing.
        assertTrue(AppDriver.waitFor(() -> !shown(a, R.id.qrcodeTv_putIn)));
        assertTrue(shown(a, R.id.auditStateIv_vip));
        // The review-state text shows.
        assertEquals("持卡消费积分，积分可抵现", text(a, R.id.auditStateTv_vip));
    }

    @Test
    public void clubCardLevelsComeBeforeLevelDiscounts() throws Exception {
        // The shop with mid "6" has no club card.
        AppDriver.onServer(s -> s.table("clubCards").removeIf(r -> "6".equals(r.get("mid"))));
        Activity main = AppDriver.loginAs("13800000006", "shop123");
        AppDriver.click(main, R.id.clubCardTv_mainFrag);
        final Activity a = AppDriver.follow();
        assertTrue(AppDriver.waitFor(() -> shown(a, R.id.createCardBtn_vip)));
        AppDriver.click(a, R.id.createCardBtn_vip);
        // The levelled kind is chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.level_ease).performClick();
        AppDriver.idle();
        final Activity create = openNext().get();
        // The level settings show for this kind.
        assertTrue(shown(create, R.id.level_ease));
        AppDriver.click(create, R.id.distribution_setting);
        // The discount settings ask for levels first.
        assertEquals("请先设置会员等级", AppDriver.snackbar(create));
    }
}
