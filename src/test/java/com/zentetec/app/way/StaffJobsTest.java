/*
 * End-to-end Robolectric tests that log in through the real screens and drive table cards and
 * staff management. They then check both what the screens show and the server records the actions
 * changed, read back with serverRec and account. The private helpers find views by their visible
 * text and climb to the nearest clickable ancestor to tap them. They advance the main looper in 20
 * ms frames and poll with waitFor until asynchronous replies have landed. Each test logs in afresh
 * and gets every screen it opened from follow() or nextStarted() right after the click that
 * started it, so steps must keep that order.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.ui.employee.activity.AddEmployeeActivity;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.ui.employee.activity.ManageRoleActivity;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity;
import com.zentetec.app.way.ui.main.fragment.AddEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.CashierFragment;
import com.zentetec.app.way.ui.main.fragment.EditEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.EditNameFragment;
import com.zentetec.app.way.ui.taiqian.activity.AddTqActivity;
import com.zentetec.app.way.ui.taiqian.activity.TaiqianActivity;
import com.zentetec.app.way.ui.taiqian.activity.TqManageActivity;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.zentetec.app.way.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Table cards (view and save, manage, activate by scan) and staff (browse, permissions,
 * rename / delete, add, roles, the legacy cashier screens), from the login through the real screens
 * against the replacement server. A tall screen lets the staff lists lay out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StaffJobsTest extends AppTestBase {

    /**
     * Default login for the table-card and staff tests, always paired with the password "shop123";
     * other accounts are passed to the overloads explicitly.
     */
    private static final String MERCHANT = "13800000003";

    /** Waits until the screen shows a text containing the given one; fails when it does not. */
    private static void sees(final Activity a, final String text) throws Exception {
        // The failure message lists every text the screen holds (texts), so a miss shows what was
        // there instead; frame() inside the poll advances the clock so posted layout and replies
        // can run between checks.
        assertTrue("no " + text + " in " + texts(a), waitFor(() -> {
            frame();
            return find(a.getWindow().getDecorView(), text) != null;
        }));
    }

    /** Waits until the screen's snackbar shows the text; fails when it does not. */
    private static void snack(final Activity a, final String text) throws Exception {
        // Unlike sees, this needs the snackbar text to equal the given text exactly, not merely
        // contain it.
        assertTrue(text + " not shown", waitFor(() -> text.equals(snackbar(a))));
    }

    /** Types into the edit field of a LineControllerView row. */
    private static void typeRow(Activity a, int id, String text) {
        typeRow(a.getWindow().getDecorView(), id, text);
    }

    /**
     * The View overload lets the same helper fill rows inside a fragment's view, as the legacy
     * cashier screens need; idle() runs after setText so text listeners have settled before the
     * next action.
     */
    private static void typeRow(View root, int id, String text) {
        ((LineControllerView) root.findViewById(id)).getEditText().setText(text);
        idle();
    }

    /** Taps a LineControllerView row. */
    private static void clickRow(Activity a, int id) {
        clickRow(a.getWindow().getDecorView(), id);
    }

    private static void clickRow(View root, int id) {
        // The tap goes to the row's inner item_LCV child rather than the row view itself; a layout
        // without that child would throw a NullPointerException here.
        root.findViewById(id).findViewById(R.id.item_LCV).performClick();
        idle();
    }

    private static void clickMore(Activity a, int titleId) {
        clickMore(a.getWindow().getDecorView(), titleId);
    }

    /**
     * The title bar's "more" text is the action the tests use to save, add, or open a management
     * screen, depending on the screen.
     */
    private static void clickMore(View root, int titleId) {
        ((TemplateTitle) root.findViewById(titleId)).getMoreTextView().performClick();
        idle();
    }

    /** The view of the screen's fragment of the given class. */
    private static View fragView(FragmentActivity a, Class<?> cls) {
        // Returns the first attached fragment of the class, whether shown or hidden; its view is
        // null when that fragment has not created one.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String content(View root, int id) {
        return ((LineControllerView) root.findViewById(id)).getContent();
    }

    /** Lets a frame pass (the main looper's clock runs 20 ms), so lists lay out their rows. */
    private static void frame() {
        // Each call advances the clock by 20 ms, so a waitFor poll that calls it moves time
        // forward that much per check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps the shown row (or view) whose text contains the given text, waiting for it. */
    private static void tap(final Activity a, final String text) throws Exception {
        // A one-element array carries the found view out of the lambda, which can only capture
        // effectively final locals.
        final View[] hit = new View[1];
        assertTrue("no " + text + " in " + texts(a), waitFor(() -> {
            frame();
            hit[0] = find(a.getWindow().getDecorView(), text);
            return hit[0] != null;
        }));
        View v = hit[0];
        // Climbs from the matched TextView to the nearest ancestor with a click listener, such as
        // a list row's layout; if none has one, the loop stops at the top View of the window and
        // clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        return find(v, text, false);
    }

    /** The first shown text view whose text contains (or, when exact, equals) the given text. */
    private static View find(View v, String text, boolean exact) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts inside hidden layers or
        // gone rows never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditText, Button and CheckBox are TextView subclasses, so their texts match too; the
        // search is depth-first, and the first hit in child order wins.
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            // Contains-matching lets a short key such as "(TQ1002)" hit a row whose full text
            // holds more, but it can also hit an earlier view that merely includes the key.
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps the entry of the open popup window whose text is the given text. */
    private static void tapPopup(String text) {
        // Only the most recently shown popup is searched, and it must still be showing, so a
        // dismissed earlier popup cannot be used by mistake.
        PopupWindow pw = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pw != null && pw.isShowing());
        frame();
        // Popup entries are matched exactly, so one entry's text cannot hit a longer entry that
        // contains it.
        View v = find(pw.getContentView(), text, true);
        assertTrue("no " + text + " in the popup", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The URL a table card's QR code holds. */
    private static String cardUrl(String id) throws Exception {
        // The id is appended unchecked, so the same URL form feeds the scanner both existing ids
        // and ids the server has no card for.
        return server().baseUrl() + "index.php?g=Pay&m=Barcode&a=qrcode&type=0&id=" + id;
    }

    /** The text of the QR code image the server serves at the path, read with zxing. */
    private static String scanImage(String path) throws Exception {
        // ImageIO downloads and decodes the PNG from the server; getRGB then fills packed ARGB
        // ints row by row, with the image width as the scan stride, which is the layout
        // RGBLuminanceSource expects.
        BufferedImage img = ImageIO.read(new URL(server().baseUrl() + path));
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        // If no QR code is found, decode throws and the test fails with that exception; a path the
        // server does not serve fails earlier, at img.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
    }

    /** Opens the table-card management screen, its add popup and the scan entry, camera granted. */
    private static Scan2LoginActivity openCardScanner() throws Exception {
        return openCardScanner(MERCHANT, "shop123");
    }

    private static Scan2LoginActivity openCardScanner(String phone, String pwd) throws Exception {
        // Order matters: the management screen is reached through the card view's title action,
        // and camera and storage are granted before the scan entry is tapped, so the scanner opens
        // without a permission prompt.
        Activity tq = openTableCards(phone, pwd);
        clickMore(tq, R.id.title_taiQian);
        Activity manage = follow();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickMore(manage, R.id.title_tqManage);
        tapPopup("扫码添加");
        return (Scan2LoginActivity) follow();
    }

    /** Logs in and opens the staff list from the "me" tab. */
    private static ManageEmployeeActivity openStaff(String phone, String pwd) throws Exception {
        // The staff list is started from the "me" tab's employee entry; follow() hands back the
        // activity that click started, which is cast to the expected screen.
        Activity main = loginAs(phone, pwd);
        click(main, R.id.employeeTv_me);
        return (ManageEmployeeActivity) follow();
    }

    /** Taps the row of a list view (group header of an expandable list) whose text contains the given text. */
    private static void tapListRow(final AbsListView list, final String text) throws Exception {
        // Waits until the list has laid out at least one row; only rows that are laid out are
        // searched, which is why the class asks for a tall screen.
        assertTrue("no " + text, waitFor(() -> {
            frame();
            return list.getChildCount() > 0;
        }));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, text) != null) {
                // The adapter position is the first visible position plus the child index; for
                // example, child 2 with first visible 0 clicks position 2, with the adapter's id
                // for it.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " row");
    }

    /** Opens the detail layer of the staff row whose text contains the name, waiting for its details. */
    private static void openDetail(final ManageEmployeeActivity staff, final String name) throws Exception {
        tap(staff, name);
        // Waiting until the name row shows the tapped name ensures the detail layer holds that
        // employee's data before callers read its other rows.
        assertTrue(waitFor(() -> name.equals(staff.nameLcv_slidingLayer.getContent())));
    }

    /** Waits until the server record's field has the value. */
    private static void serverHas(final Map<String, Object> rec, final String key, final String value) throws Exception {
        // The poll's result is ignored; the assertEquals that follows then fails with the key and
        // the actual value, where null shows as the text "null".
        waitFor(() -> value.equals(String.valueOf(rec.get(key))));
        assertEquals(key, value, String.valueOf(rec.get(key)));
    }

    /** Posts a form to a route of the server as the logged-in user; returns the reply. */
    private static String post(String route, String... kv) throws Exception {
        // The route is sent as the "s" parameter; kv holds alternating field names and values.
        return AppDriver.postAsUser("s=" + route, kv);
    }

    /**
     * Catches the picture the app next adds to the album (the first entry it inserts), so the test
     * reads what was written and Robolectric opens no real file for it.
     */
    private static ByteArrayOutputStream albumFile(ShadowContentResolver resolver) {
        // Setting the id counter to 0 makes the next insert come back as the images URI ending in
        // "1", the one the stream is registered for, so bytes the app writes there land in out.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), out);
        return out;
    }

    /** Logs in as the merchant and opens the table-card grid entry of the home tab. */
    private static Activity openTableCards() throws Exception {
        return openTableCards(MERCHANT, "shop123");
    }

    private static Activity openTableCards(String phone, String pwd) throws Exception {
        Activity main = loginAs(phone, pwd);
        // Grid item 5 with id 5 is taken as the table-card entry; no view is passed, so the click
        // relies only on the position and id.
        GridView grid = main.findViewById(R.id.gv_mainFrag);
        grid.performItemClick(null, 5, 5);
        return follow();
    }

    @Test
    public void j34_viewBoundTableCardsAndSaveQrImage() throws Exception {
        // The class assertion confirms that the grid position really opened the card view.
        Activity tq = openTableCards();
        assertEquals(TaiqianActivity.class, tq.getClass());
        // The expected name is read from the server fixture, so the test follows the seeded data
        // instead of a fixed literal.
        sees(tq, (String) serverRec("tableCards", "id", "1001").get("cate_name"));
        assertTrue(texts(tq).contains("TQ1001"));
        // Storage permissions are granted before the save, so the save goes straight to writing
        // instead of asking.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        // The album stream must be registered before the save click, or the insert would not be
        // caught.
        ByteArrayOutputStream png = albumFile(resolver);
        click(tq, R.id.saveBtn_taiQian);
        assertEquals("图片已保存到相册", toast());
        assertTrue(png.size() > 0);
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // The last insert holds the saved picture's metadata; its display name is the card number
        // followed by "_QRCode.png".
        ContentValues saved = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("TQ1001_QRCode.png", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void j35_editTableCardNameAndCashierAndViewItsDeals() throws Exception {
        Activity tq = openTableCards();
        clickMore(tq, R.id.title_taiQian);
        Activity manage = follow();
        assertEquals(TqManageActivity.class, manage.getClass());
        tap(manage, "(TQ1002)");
        Activity edit = follow();
        assertEquals(AddTqActivity.class, edit.getClass());

        // An empty name is refused with a toast on save; the valid name is typed only afterwards.
        typeRow(edit, R.id.nameLcv_addTq, "");
        clickMore(edit, R.id.title_addTq);
        assertEquals("请设置名称", toast());

        typeRow(edit, R.id.nameLcv_addTq, "靠窗二号");
        clickRow(edit, R.id.cashierLcv_addTq);
        // The cashier row starts a picker whose intent_data extra is true; start() opens it so its
        // list can be tapped.
        Intent pick = nextStarted();
        assertTrue(pick.getBooleanExtra("intent_data", false));
        Activity chooser = start(pick);
        sees(chooser, "13800000007");
        // The picker lists cashiers only, so a staff member in the manager role must be absent
        // from it.
        assertFalse(String.valueOf(texts(chooser)), texts(chooser).toString().contains("周店长"));
        tap(chooser, "赵收银");
        assertTrue(chooser.isFinishing());
        // Robolectric does not hand results back by itself, so the picker's result intent is
        // delivered to the edit screen by hand.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertTrue(texts(edit).contains("赵收银"));

        clickMore(edit, R.id.title_addTq);
        assertTrue(waitFor(() -> edit.isFinishing()));
        assertEquals("修改成功", toast());
        // After the save, the server record holds the new name and the picked cashier as
        // checker_id.
        Map<String, Object> card = serverRec("tableCards", "id", "1002");
        assertEquals("靠窗二号", card.get("cate_name"));
        assertEquals("10", card.get("checker_id"));

        // The deal-list link still works on the finishing edit screen and starts the merchant deal
        // screen with the card's id as cate_id.
        click(edit, R.id.checkDealTv_addTq);
        Intent deals = nextStarted();
        assertEquals(MerchantDealActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals("1002", deals.getStringExtra("cate_id"));
    }

    @Test
    public void j36_activateNewTableCardByScanningIt() throws Exception {
        Scan2LoginActivity scan = openCardScanner();
        // The code on the new card, as the server draws it.
        scan.onScanQRCodeSuccess(scanImage("data/qrcode/tq_1006.png"));
        // Decoding the server's own image proves that the printed code leads the scanner to the
        // new card's number and its not-yet-active status.
        sees(scan, "台签编号:TQ1006");
        assertTrue(texts(scan).contains("状态:未激活"));
        click(scan, R.id.confirmBtn);
        Intent next = nextStarted();
        // Confirming carries the scanned card's id to the add screen as intent_id.
        assertEquals("1006", next.getStringExtra("intent_id"));
        Activity add = start(next);
        typeRow(add, R.id.nameLcv_addTq, "门口");
        clickMore(add, R.id.title_addTq);
        assertTrue(waitFor(() -> add.isFinishing()));
        // Saving a name on a scanned card activates it: the server marks the card active and
        // stores the name and the merchant's mid.
        assertEquals("台卡启用成功", toast());
        Map<String, Object> card = serverRec("tableCards", "id", "1006");
        assertEquals("1", card.get("status"));
        assertEquals("门口", card.get("cate_name"));
        assertEquals("2", card.get("mid"));
    }

    @Test
    public void j37_browseStaffByRoleAndViewOne() throws Exception {
        final ManageEmployeeActivity staff = openStaff(MERCHANT, "shop123");
        sees(staff, "李收银 13800000007");
        sees(staff, "周店长 13800000012");

        // The title arrow opens the role filter popup; choosing a role refilters the list and
        // renames the title after it.
        staff.findViewById(R.id.widget_title_arrow).performClick();
        idle();
        tapPopup("店长");
        // Rows outside the chosen role must disappear; the wait covers the list being reloaded.
        assertTrue(waitFor(() -> find(staff.getWindow().getDecorView(), "李收银") == null));
        sees(staff, "周店长 13800000012");
        assertEquals("店长", ((TextView) staff.findViewById(R.id.title)).getText().toString());

        tap(staff, "周店长");
        // Tapping a row opens the sliding detail layer, filled with that employee's phone, name,
        // role and number.
        assertTrue(waitFor(() -> "13800000012".equals(staff.phoneLcv_slidingLayer.getContent())));
        assertTrue(staff.slideLayer_manageEmployee.isOpened());
        assertEquals("周店长", staff.nameLcv_slidingLayer.getContent());
        assertEquals("店长", staff.roleLcv_slidingLayer.getContent());
        assertEquals("12", staff.numLcv_slidingLayer.getContent());
    }

    @Test
    public void j38_changeStaffPermissions() throws Exception {
        ManageEmployeeActivity staff = openStaff(MERCHANT, "shop123");
        openDetail(staff, "周店长");
        // Child 4 of the permission group is the goods checkbox, as the auth_goods change below
        // confirms.
        CheckBox goods = (CheckBox) staff.permissionRg_slidingLayer.getChildAt(4);
        assertTrue(goods.isChecked() && goods.isEnabled());
        Map<String, Object> manager = account("13800000012");

        // Each toggle is sent to the server at once, with no save step, so each server field is
        // polled right after its own click.
        goods.performClick();
        serverHas(manager, "auth_goods", "0");
        click(staff, R.id.dealPermissionLcv_slidingLayer);
        tapPopup("仅查看本人交易");
        serverHas(manager, "auth_bill", "0");
        // Choosing "own deals only" clears auth_bill but keeps auth_bill_single set, and the row
        // label shows the choice; collecting stays allowed when delivery confirmation is switched
        // off.
        assertEquals("1", manager.get("auth_bill_single"));
        assertEquals("交易(仅查看本人交易)", ((TextView) staff.findViewById(R.id.line_name)).getText().toString());
        staff.confirmSendCb_slidingLayer.performClick();
        serverHas(manager, "auth_confirm_delivery", "0");
        assertEquals("1", manager.get("auth_shoukuan"));
    }

    @Test
    public void j39_renameThenDeleteStaff() throws Exception {
        Activity main = loginAs(MERCHANT, "shop123");
        // The employee is created through the API before the staff list opens, so the list loads
        // already holding that row.
        assertTrue(post("Api/Employee/add", "user_phone", "13900000039", "user_name", "吴临时", "role_id", "7")
                .contains("success"));
        click(main, R.id.employeeTv_me);
        final ManageEmployeeActivity staff = (ManageEmployeeActivity) follow();
        openDetail(staff, "吴临时");

        // The name row opens an edit-name layer in the same activity, prefilled with the current
        // name.
        clickRow(staff, R.id.nameLcv_slidingLayer);
        assertTrue(staff.etNameSlidingLayer_manageEmployee.isOpened());
        assertEquals("吴临时", staff.editLcv_editName.getEditContent());
        typeRow(staff, R.id.editLcv_editName, "吴长期");
        clickMore(staff, R.id.title_editName);
        assertTrue(waitFor(() -> "修改姓名成功".equals(toast())));
        assertEquals("吴长期", staff.nameLcv_slidingLayer.getContent());
        assertEquals("吴长期", account("13900000039").get("user_name"));

        // Deleting closes the detail layer, drops the row from the list and removes the account on
        // the server.
        click(staff, R.id.deleteTv_slidingLayer);
        assertTrue(waitFor(() -> staff.slideLayer_manageEmployee.isClosed()));
        assertTrue(waitFor(() -> find(staff.getWindow().getDecorView(), "13900000039") == null));
        assertEquals(null, account("13900000039"));
    }

    @Test
    public void j40_addStaffWithRoleAndPermissions() throws Exception {
        ManageEmployeeActivity staff = openStaff(MERCHANT, "shop123");
        click(staff, R.id.addTv_manageEmployee);
        AddEmployeeActivity add = (AddEmployeeActivity) follow();
        typeRow(add, R.id.nameLcv_addEmployee, "郑新人");
        typeRow(add, R.id.phoneLcv_addEmployee, "13900000040");
        clickRow(add, R.id.roleLcv_addEmployee);
        Activity roles = follow();
        assertEquals(ManageRoleActivity.class, roles.getClass());
        // Picking a role in the role screen's expandable list finishes it and fills the add
        // screen's role row.
        tapListRow((AbsListView) roles.findViewById(R.id.expandableLV_manageRole), "店长");
        assertTrue(roles.isFinishing());
        assertEquals("店长", ((LineControllerView) add.findViewById(R.id.roleLcv_addEmployee)).getContent());

        ViewGroup permissions = add.findViewById(R.id.permissionRg_addEmployee);
        // Taps permission children 0 and 4 and switches delivery confirmation on; the resulting
        // server flags are checked below in a fixed order.
        permissions.getChildAt(0).performClick();
        permissions.getChildAt(4).performClick();
        click(add, R.id.dealPermissionLcv_addEmployee);
        tapPopup("查看全部交易");
        click(add, R.id.confirmSendCb_addEmployee);
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        assertTrue(waitFor(() -> add.isFinishing()));

        Map<String, Object> added = account("13900000040");
        assertEquals("郑新人", added.get("user_name"));
        // staff_role holds the id of the picked role, taken from the server fixture.
        assertEquals("101", added.get("staff_role"));
        // The six flags are listed in one fixed order, so a single comparison shows every
        // permission at once.
        assertEquals("[1, 1, 1, 0, 1, 0]", Arrays.asList(added.get("auth_shoukuan"), added.get("auth_goods"),
                added.get("auth_bill"), added.get("auth_bill_single"), added.get("auth_confirm_delivery"),
                added.get("auth_member")).toString());
        sees(staff, "郑新人 13900000040");
    }

    @Test
    public void j41_addRole() throws Exception {
        ManageEmployeeActivity staff = openStaff(MERCHANT, "shop123");
        clickMore(staff, R.id.title_manageEmployee);
        final ManageRoleActivity roles = (ManageRoleActivity) follow();
        sees(roles, "店长");
        // The add-role form opens in a sliding layer; a name without a description is refused with
        // a snackbar, and nothing reaches the server.
        click(roles, R.id.addNewRoleRl_manageRole);
        typeRow(roles, R.id.roleNameLcv_manageRole, "理货员");
        click(roles, R.id.confirmAddBtn_manageRole);
        snack(roles, "请填写完整资料");

        typeRow(roles, R.id.roleDescLcv_manageRole, "整理货架");
        click(roles, R.id.confirmAddBtn_manageRole);
        assertTrue(waitFor(() -> serverRec("roles", "role_name", "理货员") != null));
        Map<String, Object> role = serverRec("roles", "role_name", "理货员");
        assertEquals("整理货架", role.get("role_desc"));
        // After a successful add the layer closes and the new role appears in the list.
        assertTrue(waitFor(() -> ((SlidingLayer) roles.findViewById(R.id.slideLayer_manageRole)).isClosed()));
        sees(roles, "理货员");
    }

    @Test
    public void j42_legacyCashierManagement() throws Exception {
        Activity main = loginAs(MERCHANT, "shop123");
        click(main, R.id.cashierTv_me);
        // The legacy screens are fragments inside one activity, so each one is found with fragView
        // instead of follow().
        FragmentActivity cashiers = (FragmentActivity) follow();
        sees(cashiers, "李收银");

        clickMore(fragView(cashiers, CashierFragment.class), R.id.title_cashier);
        View add = fragView(cashiers, AddEmployeeFragment.class);
        typeRow(add, R.id.nameLcv_addEmployee, "钱旧版");
        typeRow(add, R.id.phoneLcv_addEmployee, "13900000042");
        // Toggling the report switch before adding stores auth_report as 0, while auth_goods keeps
        // its default of 1.
        add.findViewById(R.id.reportLcv_addEmployee).findViewById(R.id.btnSwitch).performClick();
        add.findViewById(R.id.addBtn_addEmployee).performClick();
        // The add fragment hides itself once the server accepts the new employee.
        assertTrue(waitFor(() -> add.getVisibility() != View.VISIBLE));
        Map<String, Object> added = account("13900000042");
        assertEquals("0", added.get("auth_report"));
        assertEquals("1", added.get("auth_goods"));

        tap(cashiers, "13900000042");
        final View edit = fragView(cashiers, EditEmployeeFragment.class);
        assertTrue(waitFor(() -> "钱旧版".equals(content(edit, R.id.nameLcv_editEmployee))));
        // The number row of the edit fragment shows the account's uid, which also becomes the deal
        // screen's data_id.
        assertEquals(added.get("uid"), content(edit, R.id.NOLcv_editEmployee));
        edit.findViewById(R.id.goodsManageLcv_editEmployee).findViewById(R.id.btnSwitch).performClick();
        serverHas(added, "auth_goods", "0");

        clickRow(edit, R.id.nameLcv_editEmployee);
        View name = fragView(cashiers, EditNameFragment.class);
        typeRow(name, R.id.editLcv_editName, "钱新版");
        clickMore(name, R.id.title_editName);
        assertTrue(waitFor(() -> "钱新版".equals(content(edit, R.id.nameLcv_editEmployee))));
        assertEquals("钱新版", added.get("user_name"));

        click(cashiers, R.id.checkBtn_editEmployee);
        Intent deals = nextStarted();
        assertEquals(MerchantDealActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals(added.get("uid"), deals.getStringExtra("data_id"));

        // Deleting needs the confirmation popup; the account is gone on the server and the list
        // returns.
        click(cashiers, R.id.deleteBtn_editEmployee);
        tapPopup("确定");
        assertTrue(waitFor(() -> account("13900000042") == null));
        sees(cashiers, "李收银");

        // An employee's bills hold only the payments that employee collected.
        tap(cashiers, "李收银");
        click(cashiers, R.id.checkBtn_editEmployee);
        Activity bills = start(nextStarted());
        assertTrue(waitFor(() -> !PayJobsTest.rows(bills).isEmpty()));
        // PayJobsTest's helpers read the bill rows and a named field from each; every row must
        // carry the same checker_id.
        for (Object row : PayJobsTest.rows(bills)) assertEquals("3", PayJobsTest.field(row, "checker_id"));
    }

    /** For a delegate and for an employee: the legacy screen lists the delegate's staff; "turnover" opens their bills. */
    @Test
    public void delegateLegacyStaffOpensTheEmployeesBillStatistics() throws Exception {
        Activity main = loginAs("13800000002", "agent123");
        click(main, R.id.cashierTv_me);
        FragmentActivity staff = (FragmentActivity) follow();
        // Delegate staff open the delegate deal screen with fetch_employee set and the employee's
        // id as data_id.
        tap(staff, "13800000011");
        click(staff, R.id.checkBtn_editEmployee);
        Intent next = nextStarted();
        assertEquals(DelegateDealActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fetch_employee", false));
        assertEquals("11", next.getStringExtra("data_id"));
        final Activity bills = AppDriver.start(next);
        final RecyclerView list = bills.findViewById(R.id.dealRv_deal);
        // The list is filled asynchronously, so the test waits for an adapter with at least one
        // item before tapping the first day.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        sees(bills, "孙业务");
        // A day's detail shows its amounts after the pay-way labels.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The text right after the first pay-way label must be a number; if the label is absent,
        // indexOf gives -1, the first text is checked instead, and the wait runs on.
        assertTrue(waitFor(() -> texts(bills).get(texts(bills).indexOf("微信支付") + 1).matches("[0-9.]+")));
    }

    @Test
    public void cardScanTellsBoundUnknownAndForeignCodesApart() throws Exception {
        Scan2LoginActivity scan = openCardScanner();
        // Scanning three kinds of code in turn: a bound card gives a toast, an unknown id gives
        // another, and a foreign URL gives a snackbar.
        scan.onScanQRCodeSuccess(cardUrl("1001"));
        assertTrue(waitFor(() -> "台签已绑定".equals(toast())));
        scan.onScanQRCodeSuccess(cardUrl("9999"));
        assertTrue(waitFor(() -> "台卡不存在".equals(toast())));
        // The server serves no image for the unknown id, so the 404 shows it is not a card the
        // server knows.
        assertEquals(404, ((HttpURLConnection) new URL(server().baseUrl() + "data/qrcode/tq_9999.png").openConnection())
                .getResponseCode());
        scan.onScanQRCodeSuccess("https://example.com/menu");
        snack(scan, "二维码无效!");
        // A foreign code leaves the card panel GONE and starts no screen.
        assertEquals(View.GONE, scan.findViewById(R.id.tqQrCodeRl_scan2Login).getVisibility());
        assertEquals(null, nextStarted());
    }

    @Test
    public void cashierActivatesCardsByScanOnlyAndKeepsTheirCashier() throws Exception {
        Activity tq = openTableCards("13800000007", "cash123");
        clickMore(tq, R.id.title_taiQian);
        Activity manage = follow();
        clickMore(manage, R.id.title_tqManage);
        PopupWindow add = shadowOf(app()).getLatestPopupWindow();
        frame();
        assertTrue(find(add.getContentView(), "扫码添加") != null);
        // For a cashier account the add popup offers only the scan entry, with no manual add.
        assertEquals(null, find(add.getContentView(), "手动添加"));
        // The popup is dismissed so that the card row underneath can be tapped.
        add.dismiss();

        tap(manage, "(TQ1001)");
        Activity edit = follow();
        clickRow(edit, R.id.cashierLcv_addTq);
        // For a cashier the cashier row starts no picker, so the card keeps its cashier.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void shopWithoutCardsSeesNoCardHint() throws Exception {
        Activity tq = openTableCards("13800000004", "shop123");
        snack(tq, "还没有绑定台卡业务");
        // A shop with no cards gets a snackbar, an INVISIBLE (not GONE) save button, and no title
        // action.
        assertEquals(View.INVISIBLE, tq.findViewById(R.id.saveBtn_taiQian).getVisibility());
        assertFalse(((TemplateTitle) tq.findViewById(R.id.title_taiQian)).getMoreTextVisible());
        sees(tq, "暂无台签");
    }

    @Test
    public void staffFormsCheckTheirInputAndShowServerRejection() throws Exception {
        Activity main = loginAs(MERCHANT, "shop123");
        click(main, R.id.employeeTv_me);
        ManageEmployeeActivity staff = (ManageEmployeeActivity) follow();
        openDetail(staff, "李收银");
        clickRow(staff, R.id.nameLcv_slidingLayer);
        // Clearing the name and saving is refused before any request, so the server's name stays
        // unchanged.
        typeRow(staff, R.id.editLcv_editName, "");
        clickMore(staff, R.id.title_editName);
        snack(staff, "请输入姓名");
        assertEquals("李收银", account("13800000007").get("user_name"));

        click(staff, R.id.addTv_manageEmployee);
        AddEmployeeActivity add = (AddEmployeeActivity) follow();
        // The add form checks name, phone, role and permission in that order, each with its own
        // snackbar; only when all are set does the server reject the already-registered phone, and
        // the form stays open.
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        snack(add, "请输入姓名");
        typeRow(add, R.id.nameLcv_addEmployee, "冯重复");
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        snack(add, "请输入手机号");
        typeRow(add, R.id.phoneLcv_addEmployee, "13800000007");
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        snack(add, "请选择角色");
        clickRow(add, R.id.roleLcv_addEmployee);
        tapListRow((AbsListView) follow().findViewById(R.id.expandableLV_manageRole), "收银员");
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        snack(add, "请选择权限");
        ((ViewGroup) add.findViewById(R.id.permissionRg_addEmployee)).getChildAt(0).performClick();
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        snack(add, "该手机号已注册");
        assertFalse(add.isFinishing());

        // The main activity stays clickable after the staff screens have started, so the legacy
        // entry is opened from it without logging in again.
        click(main, R.id.cashierTv_me);
        FragmentActivity cashiers = (FragmentActivity) follow();
        clickMore(fragView(cashiers, CashierFragment.class), R.id.title_cashier);
        View legacy = fragView(cashiers, AddEmployeeFragment.class);
        // The legacy add fragment checks the name first and then the phone, with snackbars shown
        // on the host activity.
        legacy.findViewById(R.id.addBtn_addEmployee).performClick();
        snack(cashiers, "请输入姓名");
        typeRow(legacy, R.id.nameLcv_addEmployee, "冯重复");
        legacy.findViewById(R.id.addBtn_addEmployee).performClick();
        snack(cashiers, "请输入手机号");
    }

    @Test
    public void delegateManagesOwnStaffWithoutRolesOrPermissions() throws Exception {
        ManageEmployeeActivity staff = openStaff("13800000002", "agent123");
        // A delegate sees its own staff title, no title action, and no role row or permission
        // group in the detail layer.
        assertEquals("代理员工", ((TextView) staff.findViewById(R.id.widget_title_text)).getText().toString());
        assertFalse(((TemplateTitle) staff.findViewById(R.id.title_manageEmployee)).getMoreTextVisible());
        sees(staff, "孙业务 13800000011");
        openDetail(staff, "孙业务");
        assertEquals(View.GONE, staff.permissionRg_slidingLayer.getVisibility());
        assertEquals(View.GONE, staff.roleLcv_slidingLayer.getVisibility());

        click(staff, R.id.addTv_manageEmployee);
        AddEmployeeActivity add = (AddEmployeeActivity) follow();
        assertEquals(View.GONE, add.findViewById(R.id.roleLcv_addEmployee).getVisibility());
        typeRow(add, R.id.nameLcv_addEmployee, "褚业务");
        typeRow(add, R.id.phoneLcv_addEmployee, "13900000043");
        // A delegate's add form has no role row, yet the server still fills role_id and mid for
        // the new account.
        click(add, R.id.addNewEmployeeBtn_addEmployee);
        assertTrue(waitFor(() -> add.isFinishing()));
        Map<String, Object> added = account("13900000043");
        assertEquals("6", added.get("role_id"));
        assertEquals("1", added.get("mid"));
        sees(staff, "褚业务 13900000043");
    }
}
