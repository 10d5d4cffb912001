package com.zentetec.app.way;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zentetec.app.way.ui.client.activity.AddDelegateActivity;
import com.zentetec.app.way.ui.client.activity.ClientActivity;
import com.zentetec.app.way.ui.client.activity.ClientDetailActivity;
import com.zentetec.app.way.ui.client.activity.ClientProfileActivity;
import com.zentetec.app.way.ui.client.fragment.ClientFragment;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.report.activity.ReportActivity;
import com.zentetec.app.way.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.zentetec.app.way.AppDriver.account;
import static com.zentetec.app.way.AppDriver.app;
import static com.zentetec.app.way.AppDriver.click;
import static com.zentetec.app.way.AppDriver.follow;
import static com.zentetec.app.way.AppDriver.server;
import static com.zentetec.app.way.AppDriver.toast;
import static com.zentetec.app.way.AppDriver.type;
import static com.zentetec.app.way.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seeded delegate's clients (list, detail, profile, adding one) and reports. */
@RunWith(RobolectricTestRunner.class)
public class DelegateJobsTest extends AppTestBase {

    private static final String DELEGATE = "13800000002";

    /** The "client" grid entry lists the delegate's shops and sub-delegate, per tab. */
    @Test
    public void browseMyClients() throws Exception {
        Activity clients = openGrid(0);
        assertEquals(ClientActivity.class, clients.getClass());
        RecyclerView all = list(clients, "0");
        assertTrue(waitFor(() -> rows(all).size() >= 5));
        List<String> shown = texts(all);
        for (String name : new String[]{"好邻居便利店", "好邻居二店", "待审小店", "新注册用户", "王代理"}) {
            assertTrue(name, shown.contains(name));
        }
        assertFalse(shown.contains("街角咖啡"));  // a client of the sub-delegate, not a direct one
        assertTrue(shown.contains(app().getString(R.string.recommend_staff_s, "孙业务")));
        RecyclerView shops = list(clients, "3");
        RecyclerView delegates = list(clients, "2");
        assertTrue(waitFor(() -> texts(shops).contains("好邻居二店") && texts(delegates).contains("王代理")));
        assertFalse(texts(shops).contains("王代理"));
        assertFalse(texts(delegates).contains("好邻居二店"));
    }

    /** A client row opens its detail; "all time" totals by pay way, the monthly deals and the profile. */
    @Test
    public void clientDetailMonthlyDealsAndProfile() throws Exception {
        Activity clients = openGrid(0);
        RecyclerView all = list(clients, "0");
        assertTrue(waitFor(() -> row(all, "好邻居二店") != null));
        row(all, "好邻居二店").performClick();
        Activity detail = follow();
        assertEquals(ClientDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> texts(detail).contains("好邻居二店")));

        click(detail, R.id.calendarTv_clientDetail);
        RecyclerView menu = (RecyclerView) popup().findViewById(R.id.rv_calendar);
        layOut(menu);
        menu.getChildAt(0).performClick();  // "全部"
        // Seeded shop 4: 20 + 30 wechat, 25 + 40 alipay, 35 cash.
        assertTrue(waitFor(() -> text(detail, R.id.dealMoneyTv_clientDetail).contains("150.00")));
        assertTrue(text(detail, R.id.dealCountTv_clientDetail).contains("5"));
        List<String> ways = texts(detail.findViewById(R.id.payWayRv_clientDetail));
        assertTrue(ways.toString(), ways.contains("50.00") && ways.contains("65.00"));

        click(detail, R.id.checkDealTv_clientDetail);
        RecyclerView deals = (RecyclerView) detail.findViewById(R.id.rv_dealDetail);
        assertTrue(waitFor(() -> rows(deals).size() > 0));
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        assertTrue(texts(deals).toString(), texts(deals).contains(month));
        detail.onBackPressed();
        AppDriver.idle();

        detail.findViewById(R.id.profileLl_clientDetail).performClick();
        Activity profile = follow();
        assertEquals(ClientProfileActivity.class, profile.getClass());
        assertTrue(waitFor(() -> texts(profile).contains("科技园路2号")));
        List<String> p = texts(profile);
        assertTrue(p.toString(), p.contains("好邻居二店") && p.contains("零售") && p.contains("广东省 深圳市 南山区")
                && p.contains("企业账户"));
        assertTrue(p.contains(app().getString(R.string.merchant_profile)));
    }

    /** A sub-delegate's profile reads as a delegate (phone, type, region, sign date). */
    @Test
    public void subDelegateProfile() throws Exception {
        RecyclerView delegates = list(openGrid(0), "2");
        assertTrue(waitFor(() -> row(delegates, "王代理") != null));
        row(delegates, "王代理").performClick();
        Activity detail = follow();
        detail.findViewById(R.id.profileLl_clientDetail).performClick();
        Activity profile = follow();
        assertTrue(waitFor(() -> texts(profile).contains("13800000005")));
        List<String> p = texts(profile);
        assertTrue(p.toString(), p.contains(app().getString(R.string.delegate_profile)) && p.contains("王代理")
                && p.contains("广东省 深圳市 南山区") && p.contains(app().getString(R.string.sign_date))
                && p.contains("个人"));
    }

    /** "add" on the client list; the new delegate is stored under the seeded delegate and listed. */
    @Test
    public void addAClient() throws Exception {
        Activity clients = openGrid(0);
        clients.findViewById(R.id.title_client).findViewById(R.id.widget_title_more_text).performClick();
        Activity add = follow();
        assertEquals(AddDelegateActivity.class, add.getClass());
        fill(add, "新城代理", "13912340101");
        click(add, R.id.confirmBtn_addDelegate);
        assertTrue(waitFor(add::isFinishing));
        assertEquals("添加成功，初始密码为123456", toast());
        Map<String, Object> acc = account("13912340101");
        assertEquals("1", acc.get("agent_id"));
        assertEquals("2", acc.get("role_id"));
        assertEquals("0", acc.get("agent_mode"));
        assertEquals("北京市", acc.get("province"));
        assertEquals("东城区", acc.get("county"));
        assertEquals("", acc.get("staff_id"));

        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ins.callActivityOnPause(clients);
        ins.callActivityOnResume(clients);
        RecyclerView delegates = list(clients, "2");
        assertTrue(waitFor(() -> texts(delegates).contains("新城代理")));
    }

    /** Adding a client, checks: incomplete form, "via staff" without and with a staff picked, a phone already in use. */
    @Test
    public void addClientChecksAndViaStaff() throws Exception {
        Activity clients = openGrid(0);
        clients.findViewById(R.id.title_client).findViewById(R.id.widget_title_more_text).performClick();
        Activity add = follow();
        click(add, R.id.confirmBtn_addDelegate);
        assertEquals(app().getString(R.string.input_content), AppDriver.snackbar(add));

        fill(add, "老城代理", DELEGATE);
        click(add, R.id.confirmBtn_addDelegate);
        assertTrue(waitFor(() -> "添加员工失败".equals(toast())));
        assertFalse(add.isFinishing());

        click(add, R.id.rb2_addDelegate);
        assertTrue(add.findViewById(R.id.staffLcv_addDelegate).isShown());
        edit(add, R.id.phoneLcv_addDelegate).setText("13912340102");
        click(add, R.id.confirmBtn_addDelegate);
        assertFalse(add.isFinishing());
        assertEquals(null, account("13912340102"));  // nothing sent without a staff

        add.findViewById(R.id.staffLcv_addDelegate).findViewById(R.id.item_LCV).performClick();
        Activity staff = follow();
        assertEquals(ManageEmployeeActivity.class, staff.getClass());
        RecyclerView staffList = (RecyclerView) staff.findViewById(R.id.rv_manageEmployee);
        assertTrue(waitFor(() -> row(staffList, "孙业务") != null));
        row(staffList, "孙业务").performClick();
        AppDriver.idle();
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(request, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        AppDriver.idle();
        assertTrue(texts(add).contains("孙业务"));
        click(add, R.id.confirmBtn_addDelegate);
        assertTrue(waitFor(add::isFinishing));
        assertEquals("11", account("13912340102").get("staff_id"));
    }

    /** The "report" grid entry: distribution charts and totals for a period, then the trend charts. */
    @Test
    public void reportsDistributionAndTrend() throws Exception {
        Activity report = openGrid(2);
        assertEquals(ReportActivity.class, report.getClass());
        WebView amountWv = (WebView) report.findViewById(R.id.amountWv_dataReport);
        assertTrue(waitFor(() -> shadowOf(amountWv).getLastLoadedUrl() != null));
        String thisMonth = post("Api/Agentnews/excel", "token", PreferenceUtil.getInstance().getToken(), "type", "1");
        assertTrue(text(report, R.id.amountTv_dataReport).contains(field(thisMonth, "total_price")));
        assertEquals(field(thisMonth, "tab1"), shadowOf(amountWv).getLastLoadedUrl());
        String page = get(shadowOf(amountWv).getLastLoadedUrl());
        assertTrue(page, page.contains("支付方式分布（金额）") && page.contains("微信") && page.contains("支付宝"));

        click(report, R.id.dateTv_dataReport);
        RecyclerView menu = (RecyclerView) popup().findViewById(R.id.rv_calendar);
        layOut(menu);
        menu.getChildAt(0).performClick();  // "全部"
        String allTime = post("Api/Agentnews/excel", "token", PreferenceUtil.getInstance().getToken(), "type", "0");
        assertTrue(waitFor(() -> text(report, R.id.amountTv_dataReport).contains(field(allTime, "total_price"))));
        assertTrue(shadowOf(amountWv).getLastLoadedUrl().contains("type=0"));
        assertTrue(text(report, R.id.countTv_dataReport).contains(field(allTime, "total_num")));

        WebView trendWv = (WebView) report.findViewById(R.id.countWv_trendReport);
        assertTrue(waitFor(() -> shadowOf(trendWv).getLastLoadedUrl() != null));
        assertTrue(shadowOf(trendWv).getLastLoadedUrl().contains("kind=trend&type=1"));
        click(report, R.id.rb3_trendReport);
        assertTrue(waitFor(() -> shadowOf(trendWv).getLastLoadedUrl().contains("type=3")));
        assertEquals(app().getString(R.string.month_amount_trend_report, 30), text(report, R.id.info1Tv_trendReport));
        String trend = get(shadowOf(trendWv).getLastLoadedUrl());
        assertTrue(trend, trend.contains("近30天交易笔数"));
    }

    // Helpers -------------------------------------------------------------------------------------

    /** Logs in as the seeded delegate and taps the home grid entry at this position. */
    private static Activity openGrid(int position) throws Exception {
        PreferenceUtil.getInstance().setToken("");
        AppDriver.startApp();
        Activity login = follow();
        type(login, R.id.phoneEt_login, DELEGATE);
        type(login, R.id.pwdEt_login, "agent123");
        click(login, R.id.loginBtn_login);
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // only what the grid opens is followed
        }
        GridView grid = (GridView) main.findViewById(R.id.gv_mainFrag);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return follow();
    }

    /** The list of the client tab of this type ("0" all, "3" shops, "2" delegates). */
    private static RecyclerView list(Activity clients, String type) {
        for (Fragment f : ((FragmentActivity) clients).getSupportFragmentManager().getFragments()) {
            if (f instanceof ClientFragment && type.equals(f.getArguments().getString("client_type"))) {
                return (RecyclerView) f.getView().findViewById(R.id.rv_client);
            }
        }
        throw new AssertionError("no client tab " + type);
    }

    private static List<View> rows(RecyclerView rv) {
        layOut(rv);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    private static View row(RecyclerView rv, String text) {
        for (View r : rows(rv)) {
            if (texts(r).toString().contains(text)) {
                return r;
            }
        }
        return null;
    }

    /** Lays a list out at a tall size, so that every row is bound, as on a long screen. */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static List<String> texts(Activity a) {
        return AppDriver.texts(a);
    }

    /** Texts under a view; a list is laid out first, so that all its rows are bound. */
    private static List<String> texts(View v) {
        if (v instanceof RecyclerView) {
            layOut((RecyclerView) v);
        }
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static EditText edit(Activity a, int lcvId) {
        return (EditText) a.findViewById(lcvId).findViewById(R.id.contentEt);
    }

    private static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** Fills the add-client form: type (first entry), name, phone, region (first entries), street. */
    private static void fill(Activity add, String name, String phone) {
        add.findViewById(R.id.chooseTypeLcv_addDelegate).findViewById(R.id.item_LCV).performClick();
        popup().findViewById(R.id.doneTv_pw).performClick();
        edit(add, R.id.nameLcv_addDelegate).setText(name);
        edit(add, R.id.phoneLcv_addDelegate).setText(phone);
        add.findViewById(R.id.addressLcv_addDelegate).findViewById(R.id.item_LCV).performClick();
        popup().findViewById(R.id.doneTv_pw).performClick();
        edit(add, R.id.detailLcv_addDelegate).setText("东四大街8号");
        AppDriver.idle();
    }

    /** A string field of the reply's "data" object. */
    private static String field(String json, String key) {
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data").get(key).getAsString();
    }

    private static String get(String url) throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    private static String post(String route, String... kv) throws Exception {
        return AppDriver.postForm("s=" + route, kv);
    }
}
