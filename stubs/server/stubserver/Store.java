/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). The in-memory model: accounts and sessions, SMS codes, payments,
 * messages, goods, members, cards, coupons, table cards, staff roles, mini-program orders, shop
 * settings, balances and uploaded files, with the seed the server starts from (accounts listed at
 * the top of StubServer.java). Every route reads and writes these lists under the Store's lock.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** Code answered for a token the server does not know (never issued, replaced or logged out). */
    public static final String TOKEN_INVALID = "token_invalid";

    static final String[] AUTHS = {"auth_bill", "auth_bill_single", "auth_report", "auth_goods",
            "auth_member", "auth_coupon", "auth_pay_back", "auth_shoukuan", "auth_taiqian",
            "auth_confirm_delivery", "auth_add_cashier"};

    /** One record: field name → value (String, Integer, List …). */
    public static final class Rec extends LinkedHashMap<String, Object> {
        Rec with(String k, Object v) {
            put(k, v);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        long l(String k) {
            try {
                return Long.parseLong(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        BigDecimal d(String k) {
            try {
                return new BigDecimal(s(k).trim());
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }
        }

        boolean is(String k, String v) {
            return v.equals(s(k));
        }

        /** A copy holding only these keys, missing ones as "". */
        Map<String, Object> pick(String... keys) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : keys) {
                Object v = get(k);
                out.put(k, v == null ? "" : v);
            }
            return out;
        }
    }

    static Rec rec(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    final Map<String, Rec> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final List<Rec> pays = new ArrayList<>();
    final List<Rec> qrOrders = new ArrayList<>();
    final List<Rec> payOrders = new ArrayList<>();
    final List<Rec> messages = new ArrayList<>();
    final List<Rec> groups = new ArrayList<>();
    final List<Rec> goods = new ArrayList<>();
    final List<Rec> members = new ArrayList<>();
    final List<Rec> vipCards = new ArrayList<>();
    final List<Rec> coupons = new ArrayList<>();
    final List<Rec> clubCards = new ArrayList<>();
    final List<Rec> tableCards = new ArrayList<>();
    final List<Rec> roles = new ArrayList<>();
    final List<Rec> orders = new ArrayList<>();
    final List<Rec> comments = new ArrayList<>();
    final List<Rec> banners = new ArrayList<>();
    final List<Rec> shipAreas = new ArrayList<>();
    final List<Rec> balanceLog = new ArrayList<>();
    final List<Rec> cashCoupons = new ArrayList<>();
    final List<Rec> screens = new ArrayList<>();
    final List<Rec> regions = new ArrayList<>();
    final List<Rec> categories = new ArrayList<>();
    final List<Rec> attrs = new ArrayList<>();
    final List<Rec> catalogue = new ArrayList<>();
    final List<Rec> plans = new ArrayList<>();
    final List<Rec> faqs = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    Rec update;
    String hotline = "400-000-0000";
    private int seq = 2000;
    private final SecureRandom random = new SecureRandom();

    Store() {
        seed();
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // Accounts and sessions -------------------------------------------------------------------

    Rec account(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    Rec byPhone(String phone) {
        for (Rec a : accounts.values()) {
            if (a.is("user_phone", phone == null ? "" : phone.trim())) return a;
        }
        return null;
    }

    Rec session(String token) {
        return token == null ? null : account(tokens.get(token));
    }

    /** A new token for the account; the account's earlier tokens stop working. */
    String login(Rec acc) {
        revoke(acc);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), acc.s("uid"));
        return sb.toString();
    }

    void revoke(Rec acc) {
        tokens.values().removeIf(uid -> uid.equals(acc.s("uid")));
    }

    /** The shop whose data the account works on: staff work on their owner's, others on their own. */
    String shopOf(Rec acc) {
        String mid = acc.s("mid");
        return mid.isEmpty() ? acc.s("uid") : mid;
    }

    /** Clients of a delegate: direct ones, and through sub-delegates theirs too when deep. */
    List<Rec> clients(String delegateUid, boolean deep) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : accounts.values()) {
            if (a.is("agent_id", delegateUid)) {
                out.add(a);
                if (deep && a.is("role_id", "2")) out.addAll(clients(a.s("uid"), true));
            }
        }
        return out;
    }

    /** Payments the account may see: a delegate its clients' shops', a cashier its own, a shop all. */
    List<Rec> paysOf(Rec acc) {
        List<Rec> out = new ArrayList<>();
        if (acc.is("role_id", "2")) {
            for (Rec c : clients(acc.s("uid"), true)) {
                if (c.is("role_id", "3")) out.addAll(where(pays, "mid", c.s("uid")));
            }
        } else if (acc.is("role_id", "7")) {
            out.addAll(where(pays, "checker_id", acc.s("uid")));
        } else {
            out.addAll(where(pays, "mid", shopOf(acc)));
        }
        return out;
    }

    /** Staff of a shop or delegate. */
    List<Rec> staffOf(String owner) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : accounts.values()) if (a.is("mid", owner)) out.add(a);
        return out;
    }

    static List<Rec> where(List<Rec> list, String key, String value) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : list) if (r.is(key, value)) out.add(r);
        return out;
    }

    static Rec find(List<Rec> list, String key, String value) {
        for (Rec r : list) if (r.is(key, value == null ? "" : value)) return r;
        return null;
    }

    // SMS -------------------------------------------------------------------------------------

    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone + "#" + type, code);
        sms.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + " (type " + type + "): " + code);
        return code;
    }

    boolean checkSms(String phone, String type, String code) {
        String sent = sms.get(phone + "#" + type);
        return sent != null && sent.equals(code == null ? "" : code.trim());
    }

    void useSms(String phone, String type) {
        sms.remove(phone + "#" + type);
    }

    String lastSms(String phone) {
        return sms.get(phone);
    }

    // Files -----------------------------------------------------------------------------------

    /** Stores bytes and returns their server-relative path (served at HOST + path). */
    String saveFile(String filename, String type, byte[] bytes) {
        String safe = filename == null ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.isEmpty()) safe = "file";
        String path = "data/upload/" + nextId() + "_" + safe;
        files.put(path, bytes);
        fileTypes.put(path, type == null || type.startsWith("multipart") || type.startsWith("application/octet")
                ? guessType(safe) : type);
        return path;
    }

    byte[] file(String path) {
        return files.get(path);
    }

    String fileType(String path) {
        String t = fileTypes.get(path);
        return t == null ? "application/octet-stream" : t;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    // Payments --------------------------------------------------------------------------------

    /** Records a paid transaction of a shop and tells the shop (and the cashier) in a message. */
    Rec addPay(String mid, String checker, BigDecimal price, String paystyle, String mode,
               String cateId, String jmtRemark, long paytime) {
        String id = nextId();
        Rec p = rec("id", id, "mid", mid, "merchant_id", mid, "customer_id", "", "checker_id", checker,
                "paystyle_id", paystyle, "order_id", "", "mode", mode, "phone_info", "",
                "price", money(price), "price_gold", "0.00", "price_back", "0.00", "cate_id", cateId,
                "remark", "T" + paytime + id, "wz_remark", "", "jmt_remark", jmtRemark == null ? "" : jmtRemark,
                "subject", "收款", "sort", "", "status", "1", "back_status", "", "confirm_status", "1",
                "paytime", String.valueOf(paytime), "brash", "");
        pays.add(p);
        String text = "收款到账 " + money(price) + " 元（" + (paystyle.equals("2") ? "支付宝" : paystyle.equals("5") ? "现金" : "微信") + "）";
        addMessage(mid, "收款通知", text, paytime);
        if (!checker.isEmpty() && !checker.equals("0")) addMessage(checker, "收款通知", text, paytime);
        return p;
    }

    Rec addMessage(String uid, String title, String content, long time) {
        Rec m = rec("id", nextId(), "uid", uid, "title", title, "content", content,
                "create_time", String.valueOf(time), "update_time", String.valueOf(time), "is_read", 0);
        messages.add(0, m);
        return m;
    }

    /**
     * Settles a wallet order once its payment arrived: a recharge adds to the balance, a
     * mini-program order opens or extends the service. False when it was settled before.
     */
    boolean settle(Rec o) {
        if (o.is("state", "paid")) return false;
        o.put("state", "paid");
        Rec shop = account(o.s("mid"));
        if (o.is("kind", "recharge")) {
            shop.put("balance", money(shop.d("balance").add(o.d("price"))));
            logBalance(shop, "1", o.d("price"), "余额充值（" + (o.is("type", "zfb") ? "支付宝" : "微信") + "）");
        } else {
            openMiniApp(shop, find(plans, "id", o.s("plan_id")), o.s("cash_id"));
        }
        return true;
    }

    /** Opens the mini program for the plan's days (from its current end when still running). */
    void openMiniApp(Rec shop, Rec plan, String cashId) {
        long base = Math.max(now(), shop.l("miniapp_end"));
        shop.put("miniapp_end", base + ((Integer) plan.get("days")) * 86400L);
        Rec cash = find(cashCoupons, "id", cashId);
        if (cash != null) cash.put("state", "2");
        addMessage(shop.s("uid"), "小程序开通成功", "已开通“" + plan.s("title") + "”", now());
    }

    /** type "1" money in (recharge), "0" money out (spending). */
    void logBalance(Rec shop, String type, BigDecimal price, String remark) {
        balanceLog.add(0, rec("id", nextId(), "mid", shop.s("uid"), "type", type, "price", money(price),
                "balance", shop.s("balance"), "remark", remark, "add_time", String.valueOf(now())));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A table by its field name (e.g. "coupons"; a map's records as a list), for tests that look at or prepare
     *  what the app reads. */
    @SuppressWarnings("unchecked")
    public synchronized List<Rec> table(String name) {
        try {
            Object t = Store.class.getDeclaredField(name).get(this);
            return t instanceof Map ? new ArrayList<>(((Map<String, Rec>) t).values()) : (List<Rec>) t;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no table " + name, e);
        }
    }

    /** In-process review of a shop's application: approve ("1") or refuse ("2"). */
    public void review(String phone, boolean approve) {
        synchronized (this) {
            Rec a = byPhone(phone);
            if (a != null) a.put("status", approve ? "1" : "2");
        }
    }

    /** A copy of the fields of the account with this phone, or null: for tests' checks of what a job wrote. */
    public Map<String, Object> accountByPhone(String phone) {
        synchronized (this) {
            Rec a = byPhone(phone);
            return a == null ? null : new LinkedHashMap<>(a);
        }
    }

    // Seed ------------------------------------------------------------------------------------

    /** Epoch seconds of hour:minute, days before today; never later than a minute ago for past days. */
    private static long dayAgo(int days, int hour, int minute) {
        long t = LocalDate.now().minusDays(days).atTime(hour, minute).atZone(ZoneId.systemDefault()).toEpochSecond();
        return days >= 0 ? Math.min(t, now() - 60 - days) : t;
    }

    private Rec addAccount(String uid, String role, String phone, String pwd, String name) {
        Rec a = rec("uid", uid, "role_id", role, "user_phone", phone, "pwd", pwd, "user_name", name,
                "is_open", "1", "status", "1", "type", "", "reset_pwd", "0",
                "voice_open", "1", "mid", "", "agent_id", "", "staff_id", "", "chain", "", "staff_role", "",
                "merchant_name", name, "agent_name", name, "agent_mode", "1", "province", "广东省", "city", "深圳市",
                "county", "南山区", "address", "科技园路1号", "industry", "零售", "operator_name", name,
                "account_type", "1", "referrer", "", "logo", "", "add_time", String.valueOf(dayAgo(120, 10, 0)),
                "device_tag", "", "pay_pwd", "", "balance", "0.00", "jmt", "0", "shop_open", "1",
                "shipping_type", "1", "shipping_range", "3", "miniapp_end", 0L, "id_number", "", "account_name", name,
                "bank_account", "", "branch_account", "", "bank_account_no", "");
        for (String k : AUTHS) a.put(k, "1");
        accounts.put(uid, a);
        return a;
    }

    private void seed() {
        // Accounts: two delegates, shops in each state, cashiers and a delegate's staff.
        addAccount("1", "2", "13800000002", "agent123", "张代理").with("agent_mode", "1");
        addAccount("5", "2", "13800000005", "agent123", "王代理").with("agent_id", "1").with("agent_mode", "0");
        Rec shop = addAccount("2", "3", "13800000003", "shop123", "好邻居便利店").with("agent_id", "1")
                .with("chain", "c1").with("balance", "500.00").with("miniapp_end", dayAgo(-365, 0, 0))
                .with("logo", "data/qrcode/logo_2.png").with("referrer", "13800000002");
        addAccount("4", "3", "13800000004", "shop123", "好邻居二店").with("agent_id", "1").with("chain", "c1")
                .with("address", "科技园路2号").with("jmt", "1");
        addAccount("6", "3", "13800000006", "shop123", "街角咖啡").with("agent_id", "5").with("staff_id", "")
                .with("miniapp_end", dayAgo(-10, 0, 0));
        addAccount("8", "3", "13800000008", "shop123", "待审小店").with("agent_id", "1").with("status", "0");
        addAccount("9", "3", "13800000009", "shop123", "新注册用户").with("agent_id", "1")
                .with("is_open", "0").with("status", "0");
        Rec cashier = addAccount("3", "7", "13800000007", "cash123", "李收银").with("mid", "2")
                .with("staff_role", "7");
        cashier.put("auth_report", "0");
        cashier.put("auth_add_cashier", "0");
        cashier.put("auth_pay_back", "0");
        addAccount("10", "7", "13800000010", "123456", "赵收银").with("mid", "2").with("staff_role", "7")
                .with("reset_pwd", "1");
        addAccount("11", "6", "13800000011", "123456", "孙业务").with("mid", "1").with("staff_role", "7");
        accounts.get("4").put("staff_id", "11");

        // Roles (id "7" is the cashier role every owner has), one custom role of the shop.
        roles.add(rec("id", "7", "owner", "", "role_name", "收银员", "role_desc", "收款与查账"));
        roles.add(rec("id", "101", "owner", "2", "role_name", "店长", "role_desc", "管理门店"));
        addAccount("12", "7", "13800000012", "123456", "周店长").with("mid", "2")
                .with("staff_role", "101").with("reset_pwd", "1");

        // Payments over the last days: wechat "1", alipay "2", cash "5"; modes QR "0", scan "1", card "2".
        String[] styles = {"1", "2", "1", "5", "2", "1"};
        for (int i = 0; i < 14; i++) {
            String checker = i % 3 == 0 ? "3" : "0";
            BigDecimal price = new BigDecimal(8 + i * 3).add(new BigDecimal("0.50"));
            addPay("2", checker, price, styles[i % styles.length], String.valueOf(i % 3), i % 3 == 2 ? "1001" : "",
                    i == 1 ? "桌号3" : "", dayAgo(i / 2, 9 + i % 10, 15));
        }
        Rec refunded = pays.get(4);
        refunded.put("status", "2");
        refunded.put("price_back", refunded.s("price"));
        refunded.put("back_status", "2");
        for (int i = 0; i < 5; i++) {
            addPay("4", "0", new BigDecimal(20 + i * 5), styles[i], "0", "", "", dayAgo(i, 12, 30));
            addPay("6", "0", new BigDecimal(15 + i * 2), styles[i + 1], "1", "", "", dayAgo(i * 3, 15, 0));
        }
        addMessage("2", "系统公告", "<p>春节期间结算时间调整为 T+2。</p>", dayAgo(20, 9, 0)).put("is_read", 1);
        addMessage("1", "代理商通知", "<p>本月新增商户奖励政策已发布。</p>", dayAgo(3, 9, 0));

        // Goods.
        groups.add(rec("group_id", "1", "mid", "2", "group_name", "饮料", "sort", 1));
        groups.add(rec("group_id", "2", "mid", "2", "group_name", "零食", "sort", 2));
        categories.add(rec("cat_id", "100", "cat_name", "食品饮料", "child",
                Arrays.asList(rec("cat_id", "101", "cat_name", "饮料"), rec("cat_id", "102", "cat_name", "零食"))));
        categories.add(rec("cat_id", "200", "cat_name", "日用百货", "child",
                Arrays.asList(rec("cat_id", "201", "cat_name", "纸品"), rec("cat_id", "202", "cat_name", "清洁用品"))));
        attrs.add(rec("a_id", "1", "a_name", "颜色"));
        attrs.add(rec("a_id", "2", "a_name", "尺寸"));
        attrs.add(rec("a_id", "3", "a_name", "口味"));
        attrs.add(rec("a_id", "4", "a_name", "容量"));
        catalogue.add(rec("bar_code", "6901234567892", "goods_name", "可口可乐 500ml", "brand_name", "可口可乐", "cat_id", "101", "cat_name", "饮料"));
        catalogue.add(rec("bar_code", "6902345678901", "goods_name", "乐事薯片 原味", "brand_name", "乐事", "cat_id", "102", "cat_name", "零食"));
        catalogue.add(rec("bar_code", "6903456789012", "goods_name", "维达抽纸", "brand_name", "维达", "cat_id", "201", "cat_name", "纸品"));
        catalogue.add(rec("bar_code", "6904567890123", "goods_name", "农夫山泉 550ml", "brand_name", "农夫山泉", "cat_id", "101", "cat_name", "饮料"));
        addGoods("2", "可口可乐 500ml", "6901234567892", "101", "饮料", "可口可乐", "1", "3.50", "2.20", "48", "1");
        addGoods("2", "乐事薯片 原味", "6902345678901", "102", "零食", "乐事", "2", "7.90", "5.00", "30", "2");
        addGoods("2", "农夫山泉 550ml", "6904567890123", "101", "饮料", "农夫山泉", "1", "2.00", "1.10", "100", "1");
        Rec chips = goods.get(1);
        chips.put("spec", Arrays.asList(rec("name", "口味", "value", Arrays.asList("原味", "黄瓜味"))));
        chips.put("specifications", Arrays.asList(
                rec("properties", "原味", "price", "7.90", "quantity", "20", "cost", "5.00"),
                rec("properties", "黄瓜味", "price", "7.90", "quantity", "10", "cost", "5.00")));

        // Members of the shop.
        String[][] mem = {{"小明", "13900000001", "1", "356.00", "12", "1"}, {"小红", "13900000002", "2", "1288.50", "40", "0"},
                {"阿强", "13900000003", "1", "45.00", "2", "5"}, {"丽丽", "13900000004", "3", "2999.00", "66", "2"},
                {"老王", "13900000005", "", "0.00", "0", "60"}};
        for (String[] m : mem) {
            members.add(rec("id", nextId(), "mid", "2", "nickname", m[0], "memphone", m[1], "level_id", m[2],
                    "expense", m[3], "expense_count", m[4], "last_time", String.valueOf(dayAgo(Integer.parseInt(m[5]), 18, 0)),
                    "memimg", "data/qrcode/member_" + m[1] + ".png", "status", "1",
                    "add_time", String.valueOf(dayAgo(Integer.parseInt(m[5]) + 3, 10, 0))));
        }

        // Cards and coupons of the shop.
        vipCards.add(rec("id", "1", "mid", "2", "card_id", "pVIP0001", "cardstatus", "4", "color", "Color010",
                "logoimg", "data/qrcode/logo_2.png", "cardname", "好邻居会员卡", "merchant_name", "好邻居便利店",
                "activate_credits", "10", "expense", "10", "expense_credits", "1", "credits_use", "100",
                "credits_discount", "1", "level1", "100", "level2", "500", "level3", "1000", "level4", "", "level5", "",
                "level6", "", "prerogative", "会员享 9.5 折", "cardnum", "1000", "service_phone", "0755-88886666",
                "description", "持卡消费积分，积分可抵现", "name_activate", "1", "bir_activate", "0"));
        coupons.add(coupon("2", "满50减5", "Color020", "5", "50", LocalDate.now().minusDays(5), LocalDate.now().plusDays(25), "100"));
        coupons.add(coupon("2", "新客立减10", "Color010", "10", "30", LocalDate.now().plusDays(3), LocalDate.now().plusDays(33), "50"));
        coupons.add(coupon("2", "国庆特惠", "Color050", "20", "100", LocalDate.now().minusDays(60), LocalDate.now().minusDays(30), "20"));
        coupons.get(0).put("is_cashier", "0");
        clubCards.add(rec("id", "1", "mid", "2", "card_id", "pCLUB0001", "merchant_name", "好邻居便利店",
                "logoimg", "data/qrcode/logo_2.png", "cardname", "好邻居储值卡", "color", "Color030",
                "description", "储值享优惠", "service_phone", "0755-88886666", "discount", "9.5", "credits_set", "1",
                "discount_set", "1", "level_set", "0", "expense", "10", "expense_credits", "1",
                "integral_dikou", "1", "expense_credits_max", "100", "cost_bonus_unit", "10", "reduce_money", "1",
                "recharge_send_cash", "1", "recharge_send_integral", "0", "max_reduce_bonus", "50", "active_card", "0",
                "delivery_rules", "1", "delivery_cash", "0", "delivery_pos", "1", "delivery_taiqian", "1", "delivery_xcx", "1",
                "cardstatus", "4", "cardnum", "500", "balance_set", "1", "recharge_min", "100",
                "recharge_sen_start", "0", "recharge_sen_end", "0", "recharge_sen_percent", "5",
                "recharge_tuijian", new ArrayList<>(Arrays.asList("1000", "500", "200")),
                "level_data", new ArrayList<Rec>(), "discounts", new ArrayList<Rec>()));

        // Table cards: 1001/1002 bound to the shop, the others not yet activated.
        for (int i = 1; i <= 6; i++) {
            String id = String.valueOf(1000 + i);
            boolean bound = i <= 2;
            tableCards.add(rec("id", id, "no_number", "TQ" + id, "mid", bound ? "2" : "", "status", bound ? "1" : "0",
                    "cate_name", bound ? (i + "号桌") : "", "checker_id", bound ? "3" : "",
                    "create_time", String.valueOf(dayAgo(30, 10, 0))));
        }

        // Mini program: orders, comments, banners, shipping, plans, balance and cash coupons.
        String[] st = {"2", "2", "3", "4", "1", "0", "5", "2"};
        for (int i = 0; i < st.length; i++) {
            Rec g = goods.get(i % goods.size());
            orders.add(rec("order_id", String.valueOf(501 + i), "mid", "2", "order_sn", "XC" + dayAgo(i, 8, 0) + i,
                    "order_status", st[i], "total_amount", money(g.d("shop_price").multiply(new BigDecimal(2))),
                    "order_amount", money(g.d("shop_price").multiply(new BigDecimal(2))), "integral_money", "0.00",
                    "coupon_price", "0.00", "user_note", i == 0 ? "请尽快发货" : "", "consignee", "顾客" + (i + 1),
                    "mobile", "1390000010" + i, "province", "广东省", "city", "深圳市", "district", "南山区",
                    "address", "学府路" + (i + 10) + "号", "country", "中国", "add_time", String.valueOf(dayAgo(i, 8, 0)),
                    "pay_time", st[i].equals("1") || st[i].equals("0") ? "" : String.valueOf(dayAgo(i, 8, 5)),
                    "goods", Arrays.asList(rec("goods_img", g.s("goods_img1"), "goods_num", "2",
                            "goods_price", g.s("shop_price"), "goods_name", g.s("goods_name"), "spec_key", ""))));
        }
        comments.add(rec("order_id", "507", "goods_img1", goods.get(0).s("goods_img1"), "goods_name", goods.get(0).s("goods_name"),
                "properties", "", "star", "5", "content", "送货很快，好评！", "add_time", String.valueOf(dayAgo(2, 20, 0))));
        banners.add(rec("mid", "2", "img", "data/qrcode/banner_2_1.png", "sort", "1"));
        shipAreas.add(rec("id", nextId(), "mid", "2", "area_id", "111", "province", "广东省", "city", "深圳市", "county", "南山区"));
        plans.add(rec("id", "1", "title", "小程序商城 1 年", "price", "998.00", "type", "1", "days", 365,
                "description", Arrays.asList("独立小程序店铺", "商品与订单管理", "会员与优惠券")));
        plans.add(rec("id", "2", "title", "小程序商城 3 个月", "price", "299.00", "type", "2", "days", 90,
                "description", Arrays.asList("独立小程序店铺", "商品与订单管理")));
        balanceLog.add(rec("id", nextId(), "mid", "2", "type", "1", "price", "500.00", "balance", "500.00",
                "remark", "余额充值", "add_time", String.valueOf(dayAgo(10, 11, 0))));
        cashCoupons.add(rec("id", "301", "mid", "2", "title", "开通抵用券", "price", "100.00", "up_price", "500.00",
                "description", "开通小程序满500可用", "start_time", String.valueOf(dayAgo(5, 0, 0)),
                "end_time", String.valueOf(dayAgo(-60, 0, 0)), "state", "1"));
        cashCoupons.add(rec("id", "302", "mid", "2", "title", "续费抵用券", "price", "50.00", "up_price", "200.00",
                "description", "续费满200可用", "start_time", String.valueOf(dayAgo(90, 0, 0)),
                "end_time", String.valueOf(dayAgo(-30, 0, 0)), "state", "2"));
        cashCoupons.add(rec("id", "303", "mid", "2", "title", "新人抵用券", "price", "30.00", "up_price", "100.00",
                "description", "已过期", "start_time", String.valueOf(dayAgo(120, 0, 0)),
                "end_time", String.valueOf(dayAgo(30, 0, 0)), "state", "1"));

        // Regions (pid "0" = provinces).
        String[][] reg = {{"1", "0", "广东省"}, {"11", "1", "深圳市"}, {"111", "11", "南山区"}, {"112", "11", "福田区"},
                {"12", "1", "广州市"}, {"121", "12", "天河区"}, {"122", "12", "越秀区"}, {"2", "0", "浙江省"},
                {"21", "2", "杭州市"}, {"211", "21", "西湖区"}, {"212", "21", "滨江区"}, {"22", "2", "宁波市"},
                {"221", "22", "海曙区"}, {"222", "22", "江北区"}};
        for (String[] r : reg) regions.add(rec("id", r[0], "pid", r[1], "name", r[2]));

        faqs.add(rec("to", "m", "q", "如何收款？", "a", "首页点击“收款”，输入金额后出示二维码或扫描顾客付款码。"));
        faqs.add(rec("to", "m", "q", "如何退款？", "a", "在交易记录中打开该笔交易，点击“退款”，选择原路退回或现金退款。"));
        faqs.add(rec("to", "m", "q", "如何添加收银员？", "a", "在“员工管理”中点击添加，填写手机号与姓名，初始密码为 123456。"));
        faqs.add(rec("to", "a", "q", "如何添加客户？", "a", "在“我的客户”中点击添加，填写客户信息后提交。"));
        faqs.add(rec("to", "a", "q", "如何查看报表？", "a", "在“报表”中查看支付方式分布与交易趋势。"));

        update = rec("versionCode", "2", "versionName", "1.1", "apk_path", "download/app-1.1.apk",
                "change_log", "1. 新增小程序商城\\r\\n2. 优化收款速度\\r\\n3. 修复已知问题");
    }

    private void addGoods(String mid, String name, String barCode, String catId, String catName, String brand,
                          String groupId, String price, String buy, String stock, String onXcx) {
        String id = nextId();
        goods.add(rec("goods_id", id, "mid", mid, "goods_name", name, "bar_code", barCode, "cat_id", catId,
                "cat_name", catName, "brand_name", brand, "group_id", groupId, "shop_price", price, "buy_price", buy,
                "goods_number", stock, "sales", "0", "is_on_xcx", onXcx, "freight", "0.00",
                "goods_img1", "data/qrcode/goods_" + id + ".png", "goods_img2", "", "goods_img3", "", "goods_img4", "",
                "goods_img5", "", "pic_desc1", "", "pic_desc2", "", "pic_desc3", "",
                "spec", new ArrayList<Rec>(), "specifications", new ArrayList<Rec>(), "add_time", now()));
    }

    Rec coupon(String mid, String title, String color, String dePrice, String cost, LocalDate begin, LocalDate end,
               String quantity) {
        // The put-in flags read as the app reads them: "1" not put in that way, "0" put in.
        return rec("card", nextId(), "mid", mid, "title", title, "color", color, "de_price", dePrice,
                "total_price", cost, "begin_timestamp", begin.toString(), "end_timestamp", end.toString(),
                "quantity", quantity, "service_phone", "0755-88886666", "content", "满" + cost + "元可用",
                "description", "满" + cost + "元可用", "logo_url", "data/qrcode/logo_" + mid + ".png",
                "trashed", "0", "is_barcode", "1", "is_cashier", "1", "is_auto", "1", "is_miniapp", "1", "auto_price", "");
    }
}
