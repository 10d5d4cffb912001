/*
 * Drives the goods screens end to end under Robolectric, the way a user would. Each test logs in
 * through AppDriver, walks from the home grid into the goods list, taps views, popups and activity
 * results, and then checks the outcome twice: on screen, and by asking the server directly. The
 * helpers sit in three layers: screen openers and form fillers, finders that search view trees and
 * popups by text, and server calls that post forms with the logged-in user's token. The server
 * helpers need a login first, so they run inside or after openGoods. List loads, uploads and
 * messages arrive asynchronously, so most checks poll through AppDriver.waitFor.
 */
package com.zentetec.app.way;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.GoodsManageActivity;
import com.zentetec.app.way.ui.goods.activity.ManageGroupActivity;
import com.zentetec.app.way.ui.goods.activity.ScanGoodActivity;
import com.zentetec.app.way.ui.goods.fragment.GoodsListFragment;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing and searching goods, barcode scanning, adding and editing goods with their photos,
 * deleting them, the mini-program shelf and the goods groups, from the home grid of a logged-in merchant.
 * Goods a test changes are its own (made on the server first), so the seeded ones stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class GoodsJobsTest extends AppTestBase {

    /**
     * Login phone of the main shop. openGoods waits for the mini-program flag only for this
     * account.
     */
    private static final String MERCHANT = "13800000003";
    /**
     * Seeded goods that the tests only search for and read; no test here changes them.
     */
    private static final String COLA = "可口可乐 500ml", CHIPS = "乐事薯片 原味";
    /**
     * Opaque ARGB fills for generated pictures. Each photo slot gets its own colour, so a pixel
     * read back from the server shows which picture landed in which field, within the tolerance of
     * near.
     */
    private static final int BLUE = 0xFF3366CC, RED = 0xFFCC3333, GREEN = 0xFF33CC33;

    @Before
    public void setUp() throws Exception {
        // Reset before every test so the wait in openGoods sees the app set the flag again after
        // this login, not a value left over from an earlier test.
        Constants.OPEN_MINAPP_STATUS = false;
        // Clears recorded download requests so finishDownloads counts only those queued by the
        // current test's screens.
        ShadowDownloadManager.reset();
    }

    // Jobs ------------------------------------------------------------------------------------------

    @Test
    public void browseAndSearchGoods() throws Exception {
        // Two teas go into a new group, and one of them is put on the shelf; a third tea goes into
        // group "1". All are made inside the setup so they exist before the list first loads.
        String onShelf = "浏览用绿茶", inStore = "浏览用红茶";
        Activity goods = openGoods(MERCHANT, () -> {
            post("Api/Goods/add_group", "group_name", "浏览分组");
            serverGoods(inStore, groupId("浏览分组"));
            // serverGoods returns the new id, which put_xcx uses to move that item onto the shelf.
            post("Api/Goods/put_xcx", "goods_id", serverGoods(onShelf, groupId("浏览分组")), "is_on_xcx", "1");
            serverGoods("浏览用花茶", "1");
        });
        // The mini program is open: tab "1" lists the goods on its shelf, tab "2" the warehouse, newest first.
        assertTrue(AppDriver.waitFor(() -> rows(goods, "1").indexOf(onShelf) == 0
                && rows(goods, "2").indexOf("浏览用花茶") == 0 && rows(goods, "2").indexOf(inStore) == 1));
        // The tabs are disjoint: the warehouse tea must not appear on the shelf tab.
        assertFalse(rows(goods, "1").contains(inStore));
        View row = rowOf(goods, "1", onShelf);
        // The row shows the values serverGoods sets, shop_price 5.00 and goods_number 10, with no
        // sales yet.
        assertEquals(Arrays.asList("¥5.00", "库存：10", "销量：0"), Arrays.asList(text(row, R.id.priceTv_goodsManage),
                text(row, R.id.repertoryTv_goodsManage), text(row, R.id.salesTv_goodsManage)));
        // The toggle text names the action the row offers, so a shelved item reads 下架 and a
        // warehouse item reads 上架.
        assertEquals("下架", text(row, R.id.putInTv_goodsManage));
        assertEquals("上架", text(rowOf(goods, "2", inStore), R.id.putInTv_goodsManage));

        // By group: the popup offers 默认 and the shop's groups.
        AppDriver.click(goods, R.id.groupLayout_goodsManage);
        // popupTexts gathers every non-empty text in the popup, so containsAll allows extra
        // labels. 饮料 and 零食 are groups the seeded shop already has.
        assertTrue(popupTexts().containsAll(Arrays.asList("默认", "饮料", "零食", "浏览分组")));
        // collect walks depth first in layout order, so index 0 is the first label shown.
        assertEquals("默认", popupTexts().get(0));
        clickPopupText("浏览分组");
        assertEquals("浏览分组", text(goods, R.id.groupTv_goodsManage));
        // With the group filter on, each tab holds only its own item from 浏览分组. 浏览用花茶 sits in
        // group "1" and drops out.
        assertTrue(AppDriver.waitFor(() -> rows(goods, "1").equals(Arrays.asList(onShelf))
                && rows(goods, "2").equals(Arrays.asList(inStore))));

        // By keyword (name or barcode); nothing found shows the no-data hint.
        AppDriver.type(goods, R.id.searchEt_searchLayout, "用绿");
        // A partial name is enough for the keyword search.
        assertTrue(AppDriver.waitFor(() -> rows(goods, "1").equals(Arrays.asList(onShelf))));
        // A barcode finds the seeded item by its code alone.
        AppDriver.type(goods, R.id.searchEt_searchLayout, "6901234567892");
        assertTrue(AppDriver.waitFor(() -> rows(goods, "1").equals(Arrays.asList(COLA))));
        AppDriver.type(goods, R.id.searchEt_searchLayout, "没有这种商品");
        // With no match the rows are gone and the fragment's hint view turns visible.
        assertTrue(AppDriver.waitFor(() -> list(goods, "1").getView()
                .findViewById(R.id.search_hintData_goodsManage).getVisibility() == View.VISIBLE));
    }

    @Test
    public void scanBarcodeIntoSearchAndIntoNewGoods() throws Exception {
        // No permissions are granted yet, so the first tap takes the refusal branch.
        Activity goods = openGoods(MERCHANT);
        // Without the camera permission the scan icon only explains.
        AppDriver.click(goods, R.id.scanIv_searchLayout);
        assertEquals("打开相机需要权限", AppDriver.snackbar(goods));
        // Nothing was started for a result, so the scanner never opened.
        assertEquals(null, nextForResult(goods));
        grantDevices();
        // The scan icon of the search box: the code comes back into the search.
        AppDriver.click(goods, R.id.scanIv_searchLayout);
        // scanAndReturn feeds the code to the scanner and hands its result back. The search box
        // then holds the code and the warehouse list narrows to the matching seeded chips.
        assertEquals("6902345678901", scanAndReturn(goods, "6902345678901").getStringExtra("code"));
        assertEquals("6902345678901", text(goods, R.id.searchEt_searchLayout));
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").equals(Arrays.asList(CHIPS))));

        // The scan of the add screen looks the code up and fills the form.
        Activity add = openAdd(goods);
        // The add screen's fab opens a source popup. The scan choice then asks for confirmation
        // before the scanner starts for a result.
        AppDriver.click(add, R.id.fab_addGood);
        clickPopupText("扫码获取商品信息");
        clickPopupText("确定使用");
        Intent found = scanAndReturn(add, "6903456789012");
        // A known code comes back with a good_bean extra, and the form's title, category, brand
        // and barcode are filled from it.
        assertTrue(found.hasExtra("good_bean"));
        assertEquals("维达抽纸", text(add, R.id.titleEt_addGood));
        assertEquals("纸品", lcv(add, R.id.categoryLCV_addGood).getContent());
        assertEquals("维达", lcv(add, R.id.brandLCV_addGood).getEditContent());
        assertEquals("6903456789012", lcv(add, R.id.barcodeLCV_addGood).getEditContent());

        // A code nobody knows comes back as the bare barcode.
        AppDriver.click(add, R.id.fab_addGood);
        clickPopupText("扫码获取商品信息");
        clickPopupText("确定使用");
        // An unknown code returns only the barcode. The barcode field changes while the title from
        // the earlier scan stays, so the form is not cleared between scans.
        assertFalse(scanAndReturn(add, "6900000000017").hasExtra("good_bean"));
        assertEquals("6900000000017", lcv(add, R.id.barcodeLCV_addGood).getEditContent());
        assertEquals("维达抽纸", text(add, R.id.titleEt_addGood));
    }

    @Test
    public void addGoodsWithPhotos() throws Exception {
        // Granted before opening, because the goods edit screen finishes at once without storage
        // access, as deleteGoods shows.
        grantDevices();
        Activity goods = openGoods(MERCHANT);
        Activity add = openAdd(goods);
        // A form for new goods hides the delete action; editing shows it.
        assertEquals(View.GONE, add.findViewById(R.id.deleteGoodTv_addGood).getVisibility());
        fillNewGoods(add, "旺仔牛奶 245ml", "4.50");
        // Group 零食 on the choose-group page.
        tapRow(add, R.id.groupLCV_addGood);
        // The choose-group page belongs to the add activity's layout, so its list is found on the
        // same activity.
        RecyclerView groups = add.findViewById(R.id.rv_chooseGroup);
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "零食") != null));
        rowWith(groups, "零食").performClick();
        // The title's more text confirms the chosen group and returns to the form.
        titleMore(add, R.id.title_chooseGroup);
        assertEquals("零食", lcv(add, R.id.groupLCV_addGood).getContent());

        // Saving to the warehouse uploads the form, and the activity finishes on success.
        AppDriver.click(add, R.id.putWarehouseTv_addGood);
        assertTrue(AppDriver.waitFor(add::isFinishing));
        assertEquals("添加成功", AppDriver.toast());

        // find looks up the new id by exact name, then detail fetches the full record.
        JsonObject info = detail(find("旺仔牛奶 245ml").get("goods_id").getAsString());
        assertEquals("4.50", info.get("shop_price").getAsString());
        // buy_price, goods_number and the category come from fillNewGoods, not from this test's
        // arguments.
        assertEquals("3.20", info.get("buy_price").getAsString());
        assertEquals("24", info.get("goods_number").getAsString());
        assertEquals("饮料", info.get("cat_name").getAsString());
        assertEquals("零食", info.get("group_name").getAsString());
        // The photos went up as parts and the server serves them at HOST_NAME + path.
        assertColor(BLUE, served(info.get("goods_img1").getAsString()));
        assertColor(RED, served(info.get("goods_img2").getAsString()));
        assertColor(GREEN, served(info.get("pic_desc1").getAsString()));
        // Only two photos were added, so the third slot comes back as an empty string.
        assertEquals("", info.get("goods_img3").getAsString());

        // Back on the list (pulled to refresh) the new goods show with their first photo.
        list(goods, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("旺仔牛奶 245ml")));
        ImageView photo = rowOf(goods, "2", "旺仔牛奶 245ml").findViewById(R.id.goodIv_goodsManage);
        // The row image loads asynchronously. The pixel at (5, 5) must be near BLUE, the first
        // photo picked, which the list uses as the item's picture.
        assertTrue(AppDriver.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && near(BLUE, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5))));
    }

    @Test
    public void editGoods() throws Exception {
        grantDevices();
        Activity goods = openGoods(MERCHANT);
        // Created after the list opened, so the refresh below is what brings it in.
        String id = serverGoods("编辑用苏打饼干", "1");
        list(goods, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("编辑用苏打饼干")));
        rowOf(goods, "2", "编辑用苏打饼干").performClick();
        // Tapping the row opens AddGoodActivity for that item, filled from the server.
        Activity edit = AppDriver.follow();
        assertEquals(AddGoodActivity.class, edit.getClass());
        assertTrue(AppDriver.waitFor(() -> "编辑用苏打饼干".equals(text(edit, R.id.titleEt_addGood))));
        assertEquals("5.00", lcv(edit, R.id.priceLCV_addGood).getEditContent());
        // serverGoods put the item in group "1", which the form shows as 饮料.
        assertEquals("饮料", lcv(edit, R.id.groupLCV_addGood).getContent());
        // The screen downloads the stored photos to send them again.
        assertEquals(2, finishDownloads(edit));

        // Price, stock and category change; group and photos stay as loaded.
        edit(edit, R.id.priceLCV_addGood, "6.80");
        edit(edit, R.id.stockLCV_addGood, "15");
        chooseCategory(edit, "日用百货", "纸品");
        titleMore(edit, R.id.title_addGood);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        assertEquals("修改成功", AppDriver.toast());
        JsonObject info = detail(id);
        assertEquals("6.80", info.get("shop_price").getAsString());
        assertEquals("15", info.get("goods_number").getAsString());
        // cat_id is compared with the value the server stores for the category chosen above.
        assertEquals("201", info.get("cat_id").getAsString());
        // The group was not touched, so group_id stays "1".
        assertEquals("1", info.get("group_id").getAsString());
        // The screen sends again the pictures serverGoods uploaded, so the image fields still hold
        // RED and GREEN.
        assertColor(RED, served(info.get("goods_img1").getAsString()));
        assertColor(GREEN, served(info.get("pic_desc1").getAsString()));
    }

    @Test
    public void deleteGoods() throws Exception {
        Activity goods = openGoods(MERCHANT);
        // An empty groupId leaves the item without a group.
        serverGoods("删除用果冻", "");
        list(goods, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("删除用果冻")));
        rowOf(goods, "2", "删除用果冻").findViewById(R.id.deleteTv_goodsManage).performClick();
        // Lets the confirmation popup show before its texts are read.
        AppDriver.idle();
        assertTrue(popupTexts().contains("确定删除该商品吗？"));
        clickPopupText("删除");
        assertTrue(AppDriver.waitFor(() -> !rows(goods, "2").contains("删除用果冻")));
        assertEquals("删除成功", AppDriver.toast());
        // The server no longer lists the item, so find returns null.
        assertEquals(null, find("删除用果冻"));

        // The goods screen deletes too; it needs the storage permission to open at all.
        serverGoods("删除用布丁", "");
        list(goods, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("删除用布丁")));
        rowOf(goods, "2", "删除用布丁").findViewById(R.id.editTv_goodsManage).performClick();
        // Without storage permission the screen finishes right away and leaves a snackbar.
        // snackbarNow reads it from the finishing activity's window.
        Activity denied = AppDriver.follow();
        assertTrue(AppDriver.waitFor(denied::isFinishing));
        assertEquals("需要文件写入权限", snackbarNow(denied));
        grantDevices();
        // After granting, the same row is tapped again; rowOf looks it up afresh.
        rowOf(goods, "2", "删除用布丁").findViewById(R.id.editTv_goodsManage).performClick();
        Activity edit = AppDriver.follow();
        assertTrue(AppDriver.waitFor(() -> "删除用布丁".equals(text(edit, R.id.titleEt_addGood))));
        AppDriver.click(edit, R.id.deleteGoodTv_addGood);
        clickPopupText("删除");
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        assertEquals("删除成功", AppDriver.toast());
        assertEquals(null, find("删除用布丁"));
    }

    @Test
    public void putGoodsOnAndOffTheMiniProgramShelf() throws Exception {
        Activity goods = openGoods(MERCHANT);
        serverGoods("上架用酸奶", "");
        list(goods, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("上架用酸奶")));
        // On a warehouse row the toggle asks for confirmation before shelving.
        rowOf(goods, "2", "上架用酸奶").findViewById(R.id.putInTv_goodsManage).performClick();
        AppDriver.idle();
        assertTrue(popupTexts().contains("确定投放到小程序吗？"));
        clickPopupText("立即上架");
        assertTrue(AppDriver.waitFor(() -> rows(goods, "1").contains("上架用酸奶") && !rows(goods, "2").contains("上架用酸奶")));
        assertEquals("已上架到小程序", AppDriver.toast());
        // The server marks shelved goods with is_on_xcx "1".
        assertEquals("1", find("上架用酸奶").get("is_on_xcx").getAsString());

        rowOf(goods, "1", "上架用酸奶").findViewById(R.id.putInTv_goodsManage).performClick();
        AppDriver.idle();
        assertTrue(popupTexts().contains("确定将该商品下架吗？"));
        clickPopupText("立即下架");
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("上架用酸奶") && !rows(goods, "1").contains("上架用酸奶")));
        assertEquals("已从小程序下架", AppDriver.toast());
        // After unshelving, the server reports "2", the same value a freshly made item shows in
        // the second shop's test.
        assertEquals("2", find("上架用酸奶").get("is_on_xcx").getAsString());
    }

    @Test
    public void manageGroupsAndMoveGoods() throws Exception {
        Activity goods = openGoods(MERCHANT);
        // Placed in group "2". Later the item is listed when 零食 is opened, so that id is the 零食
        // group.
        String id = serverGoods("分组用口香糖", "2");
        post("Api/Goods/add_group", "group_name", "促销分组");
        // The id is kept to check the move on the server later.
        String promo = groupId("促销分组");
        Activity manage = openGroups(goods);
        RecyclerView groups = manage.findViewById(R.id.rv_manageGroup);
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "促销分组") != null && rowWith(groups, "零食") != null));

        // A new group, then renamed: edit mode, type, save.
        AppDriver.click(manage, R.id.newGroupTv_manageGroup);
        // inputPopup types the name into the popup and presses 确定.
        inputPopup("临时分组");
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "临时分组") != null));
        assertTrue(groupNames().contains("临时分组"));
        // Edit mode shows a name field in every row. The same button that adds a group then saves
        // the renamed one, after which the field hides again.
        AppDriver.click(manage, R.id.editGroupTv_manageGroup);
        ((EditText) rowWith(groups, "临时分组").findViewById(R.id.nameEt_groupItem)).setText("新品分组");
        AppDriver.click(manage, R.id.addNewGroupTv_manageGroup);
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "新品分组") != null
                && rowWith(groups, "新品分组").findViewById(R.id.nameEt_groupItem).getVisibility() == View.GONE));
        // The server holds the new name and not the old one, so the rename replaced the group
        // rather than adding one.
        assertTrue(groupNames().contains("新品分组"));
        assertFalse(groupNames().contains("临时分组"));

        // Open 零食, check the goods and move them to 促销分组.
        rowWith(groups, "零食").performClick();
        // Opening a group slides in a layer that lists its goods.
        RecyclerView groupGoods = manage.findViewById(R.id.rv_slidingLayer);
        assertTrue(AppDriver.waitFor(() -> rowWith(groupGoods, "分组用口香糖") != null));
        // On that layer, addNewGroupTv switches the rows into check mode, and deleteTv then starts
        // the move to another group.
        AppDriver.click(manage, R.id.addNewGroupTv_manageGroup);
        ((CheckBox) rowWith(groupGoods, "分组用口香糖").findViewById(R.id.cb_goodsManage)).setChecked(true);
        AppDriver.click(manage, R.id.deleteTv_manageGroup);
        RecyclerView choose = manage.findViewById(R.id.rv_chooseGroup);
        assertTrue(AppDriver.waitFor(() -> rowWith(choose, "促销分组") != null));
        rowWith(choose, "促销分组").performClick();
        titleMore(manage, R.id.title_chooseGroup);
        // The move is asynchronous, so the server record is polled until its group_id equals
        // promo.
        assertTrue(AppDriver.waitFor(() -> promo.equals(detail(id).get("group_id").getAsString())));
        // The target group's row updates its count to one item.
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "促销分组") != null
                && text(rowWith(groups, "促销分组"), R.id.numTv_groupItem).equals("共1件商品")));

        // Delete both: check mode, check the rows, delete, confirm. The goods fall back to no group.
        AppDriver.click(manage, R.id.deleteGroupTv_manageGroup);
        // Check mode was entered just before, so tapping a row checks it instead of opening it.
        rowWith(groups, "促销分组").performClick();
        rowWith(groups, "新品分组").performClick();
        AppDriver.click(manage, R.id.deleteTv_manageGroup);
        clickPopupText("删除");
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "促销分组") == null && rowWith(groups, "新品分组") == null));
        assertFalse(groupNames().contains("促销分组") || groupNames().contains("新品分组"));
        // The moved item's group_id becomes empty once its group is deleted.
        assertEquals("", detail(id).get("group_id").getAsString());
        // Groups that were not checked survive.
        assertTrue(groupNames().containsAll(Arrays.asList("饮料", "零食")));
    }

    // Rules, branches and error paths ---------------------------------------------------------------

    @Test
    public void newGoodsFormChecksEachRequiredFieldThenShowsTheServersRefusal() throws Exception {
        grantDevices();
        Activity add = openAdd(openGoods(MERCHANT));
        // Messages in the order the form checks its fields: main photo, title, category, brand,
        // cost price, sale price, stock, freight, picture description.
        String[] expected = {"请上传商品主图", "请输入商品标题", "请选择商品类目", "请输入商品品牌", "请输入商品进价",
                "请输入商品售价", "请输入商品库存", "请输入运费", "请添加图文描述"};
        // Each pass submits, expects the message for the first missing field, then fills exactly
        // that field, so step n proves every earlier check now passes. At step 4, for example,
        // photo, title, category and brand are set, and the cost price message shows.
        for (int step = 0; step < expected.length; step++) {
            AppDriver.click(add, R.id.putWarehouseTv_addGood);
            assertEquals(expected[step], AppDriver.toast());
            switch (step) {
                case 0:
                    addPhoto(add, BLUE);
                    break;
                case 1:
                    AppDriver.type(add, R.id.titleEt_addGood, "校验用面包");
                    break;
                case 2:
                    chooseCategory(add, "食品饮料", "零食");
                    break;
                case 3:
                    edit(add, R.id.brandLCV_addGood, "桃李");
                    break;
                case 4:
                    edit(add, R.id.purchasingPriceLCV_addGood, "1.00");
                    break;
                case 5:
                    // A zero sale price passes the form's presence check; the server rejects it
                    // below.
                    edit(add, R.id.priceLCV_addGood, "0");
                    break;
                case 6:
                    edit(add, R.id.stockLCV_addGood, "5");
                    break;
                case 7:
                    edit(add, R.id.freightLCV_addGood, "0");
                    break;
                // The last step, index 8, adds the picture description.
                default:
                    addDescPhoto(add, GREEN);
                    break;
            }
        }
        // Every field is there; the server refuses the zero price and its message shows.
        AppDriver.click(add, R.id.putWarehouseTv_addGood);
        // The server's refusal arrives as a snackbar, not a toast, and the screen stays open.
        assertEquals("请输入正确的售价", AppDriver.snackbar(add));
        assertFalse(add.isFinishing());
        assertEquals(null, find("校验用面包"));

        // A sixth photo is refused.
        for (int color : new int[]{RED, GREEN, 0xFF999999, 0xFF555555}) {
            // Four more photos on top of the BLUE one from step 0 make five.
            addPhoto(add, color);
        }
        AppDriver.click(add, R.id.fab_addGood);
        clickPopupText("从相册选择");
        // The sixth pick is answered like the others. It is refused: the toast shows and the
        // banner still counts 5.
        pickImage(add, 0xFF123456);
        assertTrue(AppDriver.waitFor(() -> "最多上传5张图片".equals(AppDriver.toast())));
        assertEquals(5, bannerCount(add));
    }

    @Test
    public void addGoodsWithSpecsTakesPriceAndStockPerCombination() throws Exception {
        grantDevices();
        Activity add = openAdd(openGoods(MERCHANT));
        addPhoto(add, BLUE);
        AppDriver.type(add, R.id.titleEt_addGood, "规格用薯条");
        chooseCategory(add, "食品饮料", "零食");
        edit(add, R.id.brandLCV_addGood, "乐事");
        edit(add, R.id.freightLCV_addGood, "0");
        // Cost, price and stock stay empty here because the spec page sets them per combination.
        addDescPhoto(add, GREEN);

        // Spec page: type 口味 with values 原味 and 辣味, then one price and stock for all.
        tapRow(add, R.id.specLCV_addGood);
        // Setting every value before any spec type exists only warns.
        AppDriver.click(add, R.id.setAllTv_goodSpec);
        assertEquals("请先添加规格类型", AppDriver.toast());
        AppDriver.click(add, R.id.addSpecTv_goodSpec);
        // The type popup lists spec types on its left list. Picking 口味 and pressing done adds one
        // type row.
        View pw = popup().getContentView();
        clickListItem(pw.findViewById(R.id.leftView_pw), "口味");
        pw.findViewById(R.id.doneTv_pw).performClick();
        AppDriver.idle();
        RecyclerView types = add.findViewById(R.id.rv1_goodSpec);
        assertTrue(AppDriver.waitFor(() -> types.getChildCount() == 1));
        // Each value goes into the row's tag input and is confirmed on its own, so the single type
        // row collects 原味, then 辣味.
        for (String value : new String[]{"原味", "辣味"}) {
            View row = types.getChildAt(0);
            collectEditsOf(row.findViewById(R.id.valueTag_spec)).setText(value);
            row.findViewById(R.id.confirmTv_spec).performClick();
            AppDriver.idle();
        }
        RecyclerView prices = add.findViewById(R.id.rv2_goodSpec);
        // One type with two values gives two combinations, so the price list holds two items.
        assertTrue(AppDriver.waitFor(() -> prices.getAdapter().getItemCount() == 2));
        titleMore(add, R.id.title_goodSpec);
        // Leaving the page before prices are set is refused.
        assertEquals("请设置价格和库存", AppDriver.toast());
        AppDriver.click(add, R.id.setAllTv_goodSpec);
        View all = popup().getContentView();
        ((EditText) all.findViewById(R.id.purchasingPriceEt_setPriceStock)).setText("4.00");
        ((EditText) all.findViewById(R.id.priceEt_setPriceStock)).setText("6.50");
        ((EditText) all.findViewById(R.id.stockEt_setPriceStock)).setText("12");
        // The set-all popup writes the same cost, price and stock into every combination.
        all.findViewById(R.id.confirmTv_setPriceStock).performClick();
        titleMore(add, R.id.title_goodSpec);
        assertEquals("已设置", lcv(add, R.id.specLCV_addGood).getContent());
        // Once specs are set, the single price row is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.priceLCV_addGood).getVisibility());

        AppDriver.click(add, R.id.putWarehouseTv_addGood);
        assertTrue(AppDriver.waitFor(add::isFinishing));
        JsonObject info = detail(find("规格用薯条").get("goods_id").getAsString());
        // Stock is summed over combinations: 2 combinations of 12 each give 24.
        assertEquals("24", info.get("goods_number").getAsString());
        // shop_price is 6.50, the price every combination received.
        assertEquals("6.50", info.get("shop_price").getAsString());
        JsonObject spec = info.getAsJsonArray("spec").get(0).getAsJsonObject();
        assertEquals("口味", spec.get("name").getAsString());
        assertEquals("[\"原味\",\"辣味\"]", spec.get("value").toString());
        JsonArray rows = info.getAsJsonArray("specifications");
        assertEquals(2, rows.size());
        // Combinations keep the order of the values, so index 1 is 辣味 with the shared stock and
        // cost.
        assertEquals("辣味", rows.get(1).getAsJsonObject().get("properties").getAsString());
        assertEquals("12", rows.get(1).getAsJsonObject().get("quantity").getAsString());
        assertEquals("4.00", rows.get(1).getAsJsonObject().get("cost").getAsString());
    }

    @Test
    public void editGoodsWithSpecsKeepsThemAndSavesChangedCombinations() throws Exception {
        grantDevices();
        Activity goods = openGoods(MERCHANT);
        // Spec fields are passed as extra form pairs for two combinations, 苹果 and 橙子, with stocks
        // 5 and 7. shop_price and goods_number are sent again as empty strings after the defaults.
        String id = serverGoods("规格编辑用果汁", "1", "spc", "3:苹果+橙子", "properties", "苹果,橙子",
                "quantity", "5,7", "price", "8.00,9.00", "cost", "5.00,6.00", "shop_price", "", "goods_number", "");
        list(goods, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(goods, "2").contains("规格编辑用果汁")));
        rowOf(goods, "2", "规格编辑用果汁").performClick();
        Activity edit = AppDriver.follow();
        assertTrue(AppDriver.waitFor(() -> "规格编辑用果汁".equals(text(edit, R.id.titleEt_addGood))));
        // Two downloads: the single photo and the single picture description that serverGoods
        // uploaded.
        assertEquals(2, finishDownloads(edit));
        // The spec page builds the goods' combinations and hands back to the form by itself.
        assertTrue(AppDriver.waitFor(() -> lcv(edit, R.id.specLCV_addGood).isShown()));
        // The spec row turns visible and reads 已设置 without the test visiting the spec page.
        assertEquals("已设置", lcv(edit, R.id.specLCV_addGood).getContent());

        tapRow(edit, R.id.specLCV_addGood);
        RecyclerView prices = edit.findViewById(R.id.rv2_goodSpec);
        assertTrue(AppDriver.waitFor(() -> rowWith(prices, "橙子") != null));
        // Loaded prices follow the pairs given to serverGoods, so 橙子, the second value, has 9.00.
        assertEquals("9.00", text(rowWith(prices, "橙子"), R.id.priceEt_priceStock));
        ((EditText) rowWith(prices, "橙子").findViewById(R.id.stockEt_priceStock)).setText("9");
        // The spec page's title returns to the form; the form's title then saves.
        titleMore(edit, R.id.title_goodSpec);
        titleMore(edit, R.id.title_addGood);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        JsonObject info = detail(id);
        // Stock is summed again: 苹果's 5 plus the changed 橙子's 9 gives 14, where before it was 5
        // plus 7.
        assertEquals("14", info.get("goods_number").getAsString());
        assertEquals("口味", info.getAsJsonArray("spec").get(0).getAsJsonObject().get("name").getAsString());
        JsonArray rows = info.getAsJsonArray("specifications");
        assertEquals("9", rows.get(1).getAsJsonObject().get("quantity").getAsString());
        // The unchanged combination keeps its price.
        assertEquals("8.00", rows.get(0).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void groupChecksShowTheirMessages() throws Exception {
        Activity manage = openGroups(openGoods(MERCHANT));
        RecyclerView groups = manage.findViewById(R.id.rv_manageGroup);
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "零食") != null));
        // No name for a new group.
        AppDriver.click(manage, R.id.newGroupTv_manageGroup);
        // An empty name is refused with a toast while the popup stays up, so it is dismissed by
        // hand next.
        inputPopup("");
        assertEquals("请输入分组名称", AppDriver.toast());
        popup().dismiss();
        // Delete with no group checked.
        AppDriver.click(manage, R.id.deleteGroupTv_manageGroup);
        // The previous click entered check mode; deleting with nothing checked shows a snackbar.
        AppDriver.click(manage, R.id.deleteTv_manageGroup);
        assertEquals("请选择分组", AppDriver.snackbar(manage));
        ((TemplateTitle) manage.findViewById(R.id.title_manageGroup)).performClickMoreText();
        // A group without goods does not open.
        AppDriver.click(manage, R.id.newGroupTv_manageGroup);
        // A brand-new group has no goods, which the next tap relies on.
        inputPopup("空分组");
        assertTrue(AppDriver.waitFor(() -> rowWith(groups, "空分组") != null));
        rowWith(groups, "空分组").performClick();
        AppDriver.idle();
        // Polled, because the message shows only after the screen has looked the group up.
        assertTrue(AppDriver.waitFor(() -> "分组下无商品".equals(snackbarNow(manage))));
        // Moving goods with none checked.
        rowWith(groups, "零食").performClick();
        RecyclerView groupGoods = manage.findViewById(R.id.rv_slidingLayer);
        // Waits until 零食's goods are laid out before entering check mode.
        assertTrue(AppDriver.waitFor(() -> groupGoods.getChildCount() > 0));
        AppDriver.click(manage, R.id.addNewGroupTv_manageGroup);
        AppDriver.click(manage, R.id.deleteTv_manageGroup);
        assertTrue(AppDriver.waitFor(() -> "请选择商品".equals(snackbarNow(manage))));
        // Removes the group this test made, so the group list is back as it was for other tests.
        post("Api/Goods/del_group", "group_id", groupId("空分组"));
    }

    @Test
    public void shopWithoutTheMiniProgramIsOfferedToOpenItInsteadOfShelving() throws Exception {
        // A second shop. openGoods does not wait on the mini-program flag for it, and setUp left
        // that flag false.
        Activity other = openGoods("13800000004");
        serverGoods("二店的茶叶", "");
        list(other, "2").onRefresh();
        assertTrue(AppDriver.waitFor(() -> rows(other, "2").contains("二店的茶叶")));
        // Without the mini program the tabs are hidden, the group filter is not.
        assertFalse(other.findViewById(R.id.tabLayout_goodsManage).isShown());
        // The tabs hide while the group filter stays.
        assertTrue(other.findViewById(R.id.groupLayout_goodsManage).isShown());
        rowOf(other, "2", "二店的茶叶").findViewById(R.id.putInTv_goodsManage).performClick();
        AppDriver.idle();
        // Shelving without the mini program offers to open it instead of confirming.
        assertTrue(popupTexts().contains("您还未开通小程序商城，是否去开通？"));
        clickPopupText("去开通");
        // Confirming starts OpenServiceActivity as a plain start, and the item stays unshelved
        // with is_on_xcx "2".
        assertEquals(OpenServiceActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertEquals("2", find("二店的茶叶").get("is_on_xcx").getAsString());
    }

    // Screens ---------------------------------------------------------------------------------------

    /** Logs in and opens 商品管理 from the home grid (for the first shop, once its mini program is known open). */
    private static Activity openGoods(String phone) throws Exception {
        // Same as the two-argument form, with nothing to set up.
        return openGoods(phone, () -> { });
    }

    /** Something a test puts on the server between logging in and opening the goods. */
    private interface Setup {
        /**
         * Declared to throw so a setup can call post and serverGoods, which throw checked
         * exceptions.
         */
        void run() throws Exception;
    }

    /**
     * The setup runs after login because the server helpers send the token that login stored. It
     * runs before the grid tap so the list's first load already includes what it adds. Only
     * MERCHANT waits for OPEN_MINAPP_STATUS. The grid cell at position 2 must open
     * GoodsManageActivity, which is asserted.
     */
    private static Activity openGoods(String phone, Setup setup) throws Exception {
        Activity main = AppDriver.loginAs(phone, "shop123");
        setup.run();
        if (MERCHANT.equals(phone)) {
            assertTrue(AppDriver.waitFor(() -> Constants.OPEN_MINAPP_STATUS));
        }
        GridView grid = main.findViewById(R.id.gv_mainFrag);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Activity goods = AppDriver.follow();
        assertEquals(GoodsManageActivity.class, goods.getClass());
        return goods;
    }

    private static Activity openAdd(Activity goods) throws Exception {
        // The add button on the goods list opens AddGoodActivity, and follow returns that started
        // activity.
        AppDriver.click(goods, R.id.addGoodTv_goodsManage);
        Activity add = AppDriver.follow();
        assertEquals(AddGoodActivity.class, add.getClass());
        return add;
    }

    private static Activity openGroups(Activity goods) throws Exception {
        ((TemplateTitle) goods.findViewById(R.id.title_goodsManage)).performClickMoreText();
        // The goods screen's title more text opens the group management screen.
        Activity manage = AppDriver.follow();
        assertEquals(ManageGroupActivity.class, manage.getClass());
        return manage;
    }

    /** Fills every field of the add form but the group: two photos, category 饮料, one picture description. */
    private static void fillNewGoods(Activity add, String title, String price) throws Exception {
        addPhoto(add, BLUE);
        addPhoto(add, RED);
        AppDriver.type(add, R.id.titleEt_addGood, title);
        chooseCategory(add, "食品饮料", "饮料");
        edit(add, R.id.brandLCV_addGood, "旺旺");
        edit(add, R.id.purchasingPriceLCV_addGood, "3.20");
        edit(add, R.id.priceLCV_addGood, price);
        edit(add, R.id.stockLCV_addGood, "24");
        edit(add, R.id.freightLCV_addGood, "0");
        edit(add, R.id.barcodeLCV_addGood, "6909999000011");
        addDescPhoto(add, GREEN);
    }

    private static void addPhoto(Activity add, int color) throws Exception {
        // Counts banner pages before picking and waits for one more, so the photo is in place
        // before the next step. A refused pick makes the wait fail.
        int before = bannerCount(add);
        AppDriver.click(add, R.id.fab_addGood);
        clickPopupText("从相册选择");
        pickImage(add, color);
        assertTrue(AppDriver.waitFor(() -> bannerCount(add) == before + 1));
    }

    /**
     * The category popup pairs a parent list on the left with its children on the right. The
     * parent is clicked first so the right list holds its children.
     */
    private static void chooseCategory(Activity add, String parent, String child) {
        tapRow(add, R.id.categoryLCV_addGood);
        View pw = popup().getContentView();
        clickListItem(pw.findViewById(R.id.leftView_pw), parent);
        clickListItem(pw.findViewById(R.id.rightView_pw), child);
        pw.findViewById(R.id.doneTv_pw).performClick();
        AppDriver.idle();
        // The form row shows only the child name.
        assertEquals(child, lcv(add, R.id.categoryLCV_addGood).getContent());
    }

    /** Adds one picture on the 图文描述 page and comes back with its done text. */
    private static void addDescPhoto(Activity add, int color) throws Exception {
        tapRow(add, R.id.photoDescLCV_addGood);
        RecyclerView descs = add.findViewById(R.id.rv_photoDesc);
        // Counted before adding, so the wait also works when the page already holds pictures.
        int before = descs.getAdapter().getItemCount();
        AppDriver.click(add, R.id.fab_photoDesc);
        clickPopupText("从相册选择");
        pickImage(add, color);
        assertTrue(AppDriver.waitFor(() -> descs.getAdapter().getItemCount() == before + 1));
        titleMore(add, R.id.title_photoDesc);
        assertEquals("已设置", lcv(add, R.id.photoDescLCV_addGood).getContent());
    }

    /** Drives the scanner the app opened for a result: it reads code; the result goes back to the opener. */
    private static Intent scanAndReturn(Activity opener, String code) throws Exception {
        // The scanner must be the next activity started for a result. Robolectric only records
        // that start, so AppDriver.start creates the activity from the same intent.
        ShadowActivity.IntentForResult request = nextForResult(opener);
        assertEquals(ScanGoodActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity scan = AppDriver.start(request.intent);
        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess(code);
        // Passing the code through the QRCodeView delegate the scanner implements makes it set
        // RESULT_OK with its result and finish.
        assertTrue(AppDriver.waitFor(scan::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        // The result is delivered to the opener by hand, together with the original request
        // intent, so the shadow can match it to the pending request code.
        shadowOf(opener).receiveResult(request.intent, Activity.RESULT_OK, result);
        AppDriver.idle();
        return result;
    }

    /** The next activity started for a result (skipping plain starts), or null. */
    private static ShadowActivity.IntentForResult nextForResult(Activity a) {
        // The shadow's queue also holds plain startActivity calls with request code -1. They are
        // drained so that a plain start queued earlier cannot hide the one started for a result.
        // An empty queue yields null, which the permission check relies on.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(a).getNextStartedActivityForResult();
        } while (next != null && next.requestCode == -1);
        return next;
    }

    /** Answers the album the screen opened with a new picture of one colour. */
    private static void pickImage(Activity a, int color) throws Exception {
        // Throws a NullPointerException if nothing was started for a result.
        Intent album = nextForResult(a).intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A 64 by 48 solid bitmap is large enough for the pixel check at (5, 5).
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        // nanoTime in the name keeps every pick a separate file, even for the same colour.
        File f = new File(a.getExternalCacheDir(), "pick_" + Integer.toHexString(color) + "_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned URI points at the file written just above.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        AppDriver.idle();
    }

    /** Lets the downloads the screen queued complete (fetched to their destination, then announced); returns their number. */
    private static int finishDownloads(Activity a) throws Exception {
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        int done = 0;
        // Request ids are probed from 0 upward, skipping ids with no request. The loop stops once
        // as many requests are done as were queued, or at id 100, so gaps cannot make it run
        // forever.
        for (long id = 0; done < sdm.getRequestCount() && id < 100; id++) {
            DownloadManager.Request r = sdm.getRequest(id);
            if (r == null) {
                continue;
            }
            // The file is fetched from the request's URI and written to the request's destination
            // path, where the screen expects the download.
            try (InputStream in = new URL(shadowOf(r).getUri().toString()).openStream();
                 OutputStream out = new FileOutputStream(shadowOf(r).getDestination().getPath())) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            done++;
            // The completion broadcast carries the download id in the standard extra, and idle
            // lets the receiver run before the next download.
            a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            AppDriver.idle();
        }
        return done;
    }

    private static void grantDevices() {
        // Both permissions are granted on the application at once, so every screen the test opens
        // afterwards has them.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The list fragment of a tab ("1" on the mini-program shelf, "2" in the warehouse). */
    private static GoodsListFragment list(Activity goods, String type) {
        // The fragment is chosen by its goods_type argument rather than by position; a missing tab
        // fails the test.
        for (Fragment f : ((FragmentActivity) goods).getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsListFragment && type.equals(f.getArguments().getString("goods_type"))) {
                return (GoodsListFragment) f;
            }
        }
        throw new AssertionError("no list " + type);
    }

    /** Names of the goods rows a tab shows. */
    private static List<String> rows(Activity goods, String type) {
        // A frame passes first (the paused main looper's clock runs 20 ms), so the list lays out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView rv = list(goods, type).getView().findViewById(R.id.rv_goodsManage);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only children the RecyclerView has laid out are read, not the whole adapter. The
            // tall screen set in Config gives the lists room for their rows.
            out.add(text(rv.getChildAt(i), R.id.goodTv_goodsManage));
        }
        return out;
    }

    private static View rowOf(Activity goods, String type, String name) {
        // Fails, with the name as message, when no row shows it.
        View row = rowWith(list(goods, type).getView().findViewById(R.id.rv_goodsManage), name);
        assertNotNull(name, row);
        return row;
    }

    /** The row of a list that shows this text, or null. */
    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // A row matches when any visible text view inside it equals the text exactly.
            if (viewWith(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static LineControllerView lcv(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Taps a form row that opens a popup or page. */
    private static void tapRow(Activity a, int id) {
        // The inner item_LCV view is clicked, not the row itself, and idle lets the popup or page
        // open.
        lcv(a, id).findViewById(R.id.item_LCV).performClick();
        AppDriver.idle();
    }

    /** Types into the edit field of a form row. */
    private static void edit(Activity a, int id, String text) {
        // setText on the row's input runs its text watchers as typing would; idle lets their
        // effects settle.
        lcv(a, id).getEditText().setText(text);
        AppDriver.idle();
    }

    private static void titleMore(Activity a, int id) {
        ((TemplateTitle) a.findViewById(id)).performClickMoreText();
        AppDriver.idle();
    }

    private static int bannerCount(Activity a) {
        ViewGroup banner = a.findViewById(R.id.banner_addGood);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The banner keeps its pages in a ViewPager child, whose adapter count is the number
            // of photos. 0 is returned when no pager is found.
            if (banner.getChildAt(i) instanceof ViewPager) {
                return ((ViewPager) banner.getChildAt(i)).getAdapter().getCount();
            }
        }
        return 0;
    }

    private static void clickListItem(ListView lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // getView with a null convert view builds a fresh item, so the text is matched by
            // adapter position. The click then uses the laid-out child at that index.
            if (text.equals(((TextView) lv.getAdapter().getView(i, null, lv)).getText().toString())) {
                lv.performItemClick(lv.getChildAt(i), i, i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The snackbar text showing right now, or null. */
    private static String snackbarNow(Activity a) {
        // Looks in the decor view for the support design library's snackbar text id; null when no
        // snackbar is attached.
        View v = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    // Popups ----------------------------------------------------------------------------------------

    private static PopupWindow popup() {
        // The most recent popup the application shadow recorded.
        return shadowOf(AppDriver.app()).getLatestPopupWindow();
    }

    private static List<String> popupTexts() {
        List<String> out = new ArrayList<>();
        collect(popup().getContentView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Empty texts are skipped, so blank labels and empty inputs add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the view of the showing popup that shows this text (or the row holding it). */
    private static void clickPopupText(String text) {
        assertTrue(popup().isShowing());
        View v = viewWith(popup().getContentView(), text);
        assertNotNull(text, v);
        // The matched text is often a child of the clickable view, so the search climbs parents
        // until one has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.idle();
    }

    /** Types into the input popup showing and confirms. */
    private static void inputPopup(String text) {
        View pw = popup().getContentView();
        List<View> edits = new ArrayList<>();
        // Inputs are collected in layout order, and the first EditText gets the text.
        collectEdits(pw, edits);
        ((EditText) edits.get(0)).setText(text);
        clickPopupText("确定");
    }

    private static void collectEdits(View v, List<View> out) {
        if (v instanceof EditText) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectEdits(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first EditText under v and fails when there is none.
     */
    private static EditText collectEditsOf(View v) {
        List<View> edits = new ArrayList<>();
        collectEdits(v, edits);
        return (EditText) edits.get(0);
    }

    private static View viewWith(View v, String text) {
        // Only TextViews that are themselves VISIBLE and match exactly count. The search is depth
        // first and returns the first hit.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = viewWith(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    // The server's side -----------------------------------------------------------------------------

    /** Posts a form with the logged-in user's token to the replacement server and returns its answer. */
    private static JsonObject post(String route, String... kv) throws Exception {
        // The route travels as the s parameter, and the answer must be a JSON object.
        return new JsonParser().parse(AppDriver.postAsUser("s=" + route, kv)).getAsJsonObject();
    }

    /** The shop's goods row with this name, or null. */
    private static JsonObject find(String name) throws Exception {
        // The keyword search may return partial matches, so the row is picked by exact goods_name.
        // Only page 0 is read.
        JsonArray rows = post("Api/Goods/goods_list", "page", "0", "keywords", name).getAsJsonObject("data").getAsJsonArray("data");
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getAsJsonObject().get("goods_name").getAsString())) {
                return rows.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject detail(String goodsId) throws Exception {
        return post("Api/Goods/goods_info", "goods_id", goodsId).getAsJsonObject("data");
    }

    private static Set<String> groupNames() throws Exception {
        Set<String> out = new HashSet<>();
        // Names go into a set, so duplicate group names collapse.
        JsonArray rows = post("Api/Goods/group_list").getAsJsonArray("data");
        for (int i = 0; i < rows.size(); i++) {
            out.add(rows.get(i).getAsJsonObject().get("group_name").getAsString());
        }
        return out;
    }

    private static String groupId(String name) throws Exception {
        // The first group with this exact name wins; a missing one fails the test.
        JsonArray rows = post("Api/Goods/group_list").getAsJsonArray("data");
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getAsJsonObject().get("group_name").getAsString())) {
                return rows.get(i).getAsJsonObject().get("group_id").getAsString();
            }
        }
        throw new AssertionError("no group " + name);
    }

    private static void assertColor(int expected, int actual) {
        // The actual colour in hex is the failure message.
        assertTrue(Integer.toHexString(actual), near(expected, actual));
    }

    private static boolean near(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha, letting
        // each differ by up to 3. For BLUE 0xFF3366CC against 0xFF3467C9 the differences are 1, 1
        // and 3, so it matches; a difference of 4 in any byte does not.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF)) > 3) {
                return false;
            }
        }
        return true;
    }

    /** Colour at (10, 10) of the image the server serves at this URL. */
    private static int served(String url) throws Exception {
        assertTrue(url, url.startsWith(AppDriver.server().baseUrl()));
        // Reads pixel (10, 10), which lies inside the 40 by 30 images serverGoods uploads and the
        // 64 by 48 pictures the picker sends.
        return ImageIO.read(new URL(url)).getRGB(10, 10);
    }

    /** Puts a warehouse goods item of the logged-in shop on the server (one red photo, one green picture
     *  description) as the add screen would, and returns its id. */
    private static String serverGoods(String name, String groupId, String... specs) throws Exception {
        // nanoTime yields a fresh boundary per request, kept apart from the field values and PNG
        // bytes by its random-looking digits.
        String boundary = "b" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Fixed fields sent with every item. The token ties the goods to the logged-in shop;
        // category, prices, stock and freight are the same for every item made here.
        String[][] fields = {{"token", PreferenceUtil.getInstance().getToken()}, {"goods_name", name}, {"cat_id", "102"},
                {"brand_name", "测试"}, {"buy_price", "3.00"}, {"shop_price", "5.00"}, {"goods_number", "10"},
                {"bar_code", ""}, {"group_id", groupId}, {"freight", "0"}};
        List<String[]> all = new ArrayList<>(Arrays.asList(fields));
        // specs are name/value pairs appended after the fixed fields, so an odd count throws
        // ArrayIndexOutOfBoundsException. A name that repeats a fixed field is sent twice, default
        // first.
        for (int i = 0; i < specs.length; i += 2) {
            all.add(new String[]{specs[i], specs[i + 1]});
        }
        for (String[] f : all) {
            // Each field is one multipart part: the boundary line, Content-Disposition with the
            // name, a blank line, the value and CRLF. UTF-8 carries the Chinese names.
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Colours travel as decimal strings and are parsed back with Integer.parseInt, which
        // accepts the negative values these ARGB ints become.
        String[][] files = {{"goods_img1", "photo.png", String.valueOf(RED)}, {"pic_desc1", "desc.png", String.valueOf(GREEN)}};
        for (String[] f : files) {
            // TYPE_INT_RGB drops the alpha byte, which near ignores anyway.
            BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 30; y++) {
                for (int x = 0; x < 40; x++) {
                    img.setRGB(x, y, Integer.parseInt(f[2]));
                }
            }
            // File parts add a filename and Content-Type, then the raw PNG bytes and a closing
            // CRLF.
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"; filename=\"" + f[1]
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            ImageIO.write(img, "png", body);
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing boundary ends with two extra dashes.
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "index.php?s=Api/Goods/add_goods").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Writing the body, then opening the input stream, sends the request; the answer's code
        // must be success.
        c.getOutputStream().write(body.toByteArray());
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("success", answer.get("code").getAsString());
        }
        // The id is not taken from the answer but looked up by name afterwards, so names must be
        // unique within the shop.
        return find(name).get("goods_id").getAsString();
    }
}
