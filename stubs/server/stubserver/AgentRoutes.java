/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of AgentApis (delegate home figures, clients, client
 * detail and monthly deals, profiles, adding a client, delegate and staff bills) and ReportApis
 * (pay-way distribution and trend), with the chart pages whose URLs the reports return.
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AgentRoutes extends Routes {

    AgentRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/agentnews/service", q -> {
            String[] t = totals(within(db.paysOf(q.me()), "paytime", homeWindow(q.i("type", 1))));
            return data(json("total_price", t[0], "total_num", t[1]));
        });
        r.put("api/agentnews/my_down", q -> {
            Store.Rec me = delegate(q);
            String role = q.p("juese", "0");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : db.clients(me.s("uid"), false)) {
                if (!role.equals("0") && !c.is("role_id", role)) continue;
                Map<String, Object> m = c.pick("role_id", "user_name", "add_time");
                m.put("id", c.s("uid"));
                Store.Rec staff = db.account(c.s("staff_id"));
                m.put("staff_name", staff == null ? "" : staff.s("user_name"));
                m.put("total_price", totals(db.paysOf(c))[0]);
                rows.add(m);
            }
            return data(page(rows, q.i("page", 0), 0));
        });
        r.put("api/agentnews/my_customer", q -> payWay(within(db.paysOf(client(q, q.p("id"))), "paytime",
                monthWindow(q.p("type", "1"))), null));
        r.put("api/agentnews/user_detail", q -> {
            Store.Rec c = client(q, q.p("id"));
            boolean all = q.p("type", "1").equals("0");
            Map<String, BigDecimal> sums = new LinkedHashMap<>();
            List<Store.Rec> pays = within(db.paysOf(c), "paytime", monthWindow(q.p("type", "1")));
            pays.sort((a, b) -> Long.compare(b.l("paytime"), a.l("paytime")));
            for (Store.Rec p : pays) {
                String key = all ? ymd(p.l("paytime")).substring(0, 7) : ymd(p.l("paytime"));
                sums.merge(key, p.d("price").subtract(p.d("price_back")), BigDecimal::add);
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
                rows.add(json("time", e.getKey(), "total_price", money(e.getValue())));
            }
            return data(page(rows, q.i("page", 0), 0));
        });
        r.put("api/addagent/profile", q -> {
            Store.Rec me = q.me();
            Store.Rec a = empty(q.p("id")) ? me : client(q, q.p("id"));
            Map<String, Object> m = a.pick("merchant_name", "agent_name", "agent_mode", "account_type", "industry",
                    "province", "city", "county", "address", "referrer", "user_phone", "add_time");
            m.put("id", a.s("uid"));
            // The profile screens show the types as text: the names the app's type pickers offer for the codes.
            m.put("account_type", typeName(a.s("account_type"), "个人账户", "企业账户"));
            m.put("agent_mode", typeName(a.s("agent_mode"), "个人", "公司"));
            Store.Rec agent = db.account(a.s("agent_id"));
            m.put("contracted_agents", agent == null ? "" : agent.s("user_name"));
            Store.Rec ref = db.byPhone(a.s("referrer"));
            m.put("referrer_contact", ref == null ? a.s("referrer") : ref.s("user_name") + " " + ref.s("user_phone"));
            return nested(java.util.Collections.singletonList(m));
        });
        r.put("api/addagent/add", this::addClient);
        r.put("api/agentnews/coin", q -> {
            Store.Rec me = delegate(q);
            long[] w = dealWindow(q.p("type", "1"), q.p("begin_time"), q.p("end_time"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Rec c : db.clients(me.s("uid"), false)) {
                if (!empty(q.p("role_id")) && !c.is("role_id", q.p("role_id"))) continue;
                rows.addAll(dayRows(within(db.paysOf(c), "paytime", w), c.s("uid"), c.s("role_id"), c.s("user_name")));
            }
            return data(sort(rows, q.p("price_order", "0")));
        });
        r.put("api/agentnews/customer", q -> {
            Store.Rec me = delegate(q);
            Store.Rec staff = db.account(q.p("id"));
            if (staff == null || !staff.is("mid", me.s("uid"))) throw fail("员工不存在");
            List<Store.Rec> pays = within(staffPays(me, staff.s("uid"), q.p("role_id")), "paytime",
                    dealWindow(q.p("type", "1"), q.p("begin_time"), q.p("end_time")));
            return data(sort(dayRows(pays, staff.s("uid"), q.p("role_id", ""), staff.s("user_name")), q.p("price_order", "0")));
        });
        r.put("api/agentnews/coin_detail", q -> {
            Store.Rec c = client(q, q.p("id"));
            return payWay(onDay(db.paysOf(c), q.p("paytime")), null);
        });
        r.put("api/agentnews/customer_detail", q -> {
            Store.Rec me = delegate(q);
            return payWay(onDay(staffPays(me, q.p("id", ""), q.p("role_id")), q.p("paytime")), null);
        });

        StubServer.Route dist = q -> payWay(within(db.paysOf(q.me()), "paytime", monthWindow(q.p("type", "1"))),
                chartUrls(q, "dist", q.p("type", "1")));
        r.put("api/agentnews/excel", dist);
        r.put("api/shopnews/excel", dist);
        StubServer.Route trend = q -> {
            q.me();
            Map<String, Object> urls = chartUrls(q, "trend", q.p("type", "1"));
            return data(urls);
        };
        r.put("api/agentnews/excel_detail", trend);
        r.put("api/shopnews/excel_detail", trend);
        r.put("api/report/chart", this::chart);
    }

    private Store.Rec delegate(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("role_id", "2")) throw fail("只有代理商可以查看");
        return me;
    }

    /** A client (shop or sub-delegate, at any depth) of the calling delegate. */
    private Store.Rec client(StubServer.Req q, String id) {
        Store.Rec me = q.me();
        for (Store.Rec c : db.clients(me.s("uid"), true)) if (c.is("uid", id == null ? "" : id)) return c;
        throw fail("客户不存在");
    }

    /** The name of a type code: "0" personal, "1" company, anything else none. */
    private static String typeName(String code, String personal, String company) {
        return code.equals("0") ? personal : code.equals("1") ? company : "";
    }

    private List<Store.Rec> staffPays(Store.Rec me, String staffId, String role) {
        List<Store.Rec> out = new ArrayList<>();
        for (Store.Rec c : db.clients(me.s("uid"), false)) {
            if (c.is("staff_id", staffId) && (empty(role) || c.is("role_id", role))) out.addAll(db.paysOf(c));
        }
        return out;
    }

    private static List<Store.Rec> onDay(List<Store.Rec> pays, String day) {
        long t = parseTime(day, false);
        return t < 0 ? new ArrayList<>() : within(pays, "paytime", days(day(t), day(t)));
    }

    /** One bill row per day with payments: {id, role_id, paytime (yyyy-MM-dd), user_name, week, totals}. */
    private static List<Map<String, Object>> dayRows(List<Store.Rec> pays, String id, String role, String name) {
        Map<String, List<Store.Rec>> byDay = new LinkedHashMap<>();
        pays.sort((a, b) -> Long.compare(b.l("paytime"), a.l("paytime")));
        for (Store.Rec p : pays) byDay.computeIfAbsent(ymd(p.l("paytime")), k -> new ArrayList<>()).add(p);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Store.Rec>> e : byDay.entrySet()) {
            String[] t = totals(e.getValue());
            rows.add(json("id", id, "role_id", role, "paytime", e.getKey(), "user_name", name,
                    "week", weekday(LocalDate.parse(e.getKey())), "total_price", t[0], "total_num", t[1]));
        }
        return rows;
    }

    /** price_order "1": by amount ascending, otherwise descending. */
    private static List<Map<String, Object>> sort(List<Map<String, Object>> rows, String order) {
        rows.sort((a, b) -> {
            int c = num((String) a.get("total_price")).compareTo(num((String) b.get("total_price")));
            return order.equals("1") ? c : -c;
        });
        return rows;
    }

    /** PayWayBean: totals and per pay way (wechat "1", alipay "2", cash "5"), plus chart URLs. */
    private static Map<String, Object> payWay(List<Store.Rec> pays, Map<String, Object> urls) {
        String[] all = totals(pays);
        Map<String, Object> d = json("total_price", all[0], "total_num", all[1]);
        String[][] ways = {{"1", "per_weixin_num", "per_wei_price"}, {"2", "per_ali_num", "per_ali_price"},
                {"5", "per_cash_num", "per_cash_price"}};
        for (String[] w : ways) {
            String[] t = totals(Store.where(pays, "paystyle_id", w[0]));
            d.put(w[1], t[1]);
            d.put(w[2], t[0]);
        }
        if (urls != null) d.putAll(urls);
        return data(d);
    }

    private static Map<String, Object> chartUrls(StubServer.Req q, String kind, String type) {
        String base = q.host + "index.php?s=Api/Report/chart&kind=" + kind + "&type=" + type + "&token=" + q.p("token");
        return json("tab1", base + "&tab=1", "tab2", base + "&tab=2");
    }

    private Object addClient(StubServer.Req q) {
        Store.Rec me = delegate(q);
        String name = q.need("agent_name", "请输入名称");
        String phone = q.need("agent_phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (db.byPhone(phone) != null) throw fail("该手机号已注册");
        String pid = q.p("pid", "");
        if (!pid.isEmpty()) {
            Store.Rec staff = db.account(pid);
            if (staff == null || !staff.is("mid", me.s("uid"))) throw fail("员工不存在");
        }
        String uid = db.nextId();
        Store.Rec a = Store.rec("uid", uid, "role_id", "2", "user_phone", phone, "pwd", "123456", "user_name", name,
                "is_open", "1", "status", "1", "type", "", "reset_pwd", "0",
                "voice_open", "1", "mid", "", "agent_id", me.s("uid"), "staff_id", pid, "chain", "", "staff_role", "",
                "merchant_name", name, "agent_name", name, "agent_mode", q.p("agent_mode", "0"),
                "province", q.p("province", ""), "city", q.p("city", ""), "county", q.p("county", ""),
                "address", q.need("address", "请输入详细地址"), "industry", "", "account_type", "", "referrer", me.s("user_phone"),
                "logo", "", "add_time", String.valueOf(now()), "device_tag", "", "pay_pwd", "", "balance", "0.00",
                "jmt", "0", "shop_open", "1", "miniapp_end", 0L);
        for (String k : Store.AUTHS) a.put(k, "1");
        db.accounts.put(uid, a);
        return data(json("data", "添加成功，初始密码为123456"));
    }

    /** Chart page for a report URL: "dist" by pay way for a month position, "trend" by day for 7/14/30/60 days. */
    private Object chart(StubServer.Req q) {
        Store.Rec me = q.me();
        boolean amount = !q.p("tab", "1").equals("2");
        Map<String, BigDecimal> values = new LinkedHashMap<>();
        String title;
        if (q.p("kind", "dist").equals("trend")) {
            int[] spans = {7, 14, 30, 60};
            int i = Math.max(1, Math.min(4, q.i("type", 1)));
            int n = spans[i - 1];
            LocalDate first = today().minusDays(n - 1);
            for (int d = 0; d < n; d++) values.put(first.plusDays(d).toString().substring(5), BigDecimal.ZERO);
            for (Store.Rec p : within(db.paysOf(me), "paytime", days(first, today()))) {
                values.merge(ymd(p.l("paytime")).substring(5), amount ? p.d("price").subtract(p.d("price_back"))
                        : BigDecimal.ONE, BigDecimal::add);
            }
            title = "近" + n + "天交易" + (amount ? "金额" : "笔数");
        } else {
            List<Store.Rec> pays = within(db.paysOf(me), "paytime", monthWindow(q.p("type", "1")));
            String[][] ways = {{"1", "微信"}, {"2", "支付宝"}, {"5", "现金"}};
            for (String[] w : ways) {
                String[] t = totals(Store.where(pays, "paystyle_id", w[0]));
                values.put(w[1], new BigDecimal(amount ? t[0] : t[1]));
            }
            title = "支付方式分布（" + (amount ? "金额" : "笔数") + "）";
        }
        BigDecimal max = BigDecimal.ONE;
        for (BigDecimal v : values.values()) if (v.compareTo(max) > 0) max = v;
        StringBuilder sb = new StringBuilder("<table>");
        for (Map.Entry<String, BigDecimal> e : values.entrySet()) {
            int pct = e.getValue().multiply(new BigDecimal(100)).divide(max, 0, java.math.RoundingMode.HALF_UP).intValue();
            sb.append("<tr><td>").append(esc(e.getKey())).append("</td><td style=\"width:60%\"><div class=\"bar\" style=\"width:")
                    .append(pct).append("%\"></div></td><td>")
                    .append(amount ? money(e.getValue()) : e.getValue().toPlainString()).append("</td></tr>");
        }
        return page(title, sb.append("</table>").toString());
    }
}
