/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of MerchantApis: home figures, transactions (shop,
 * cashier, table card) with their filters, transaction detail, order search and remark, table
 * cards, shop switching, wallet summary, cash coupons, the shop logo and the order-remark mode.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MerchantRoutes extends Routes {

    MerchantRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/shopnews/service", this::home);
        r.put("api/shopnews/coin", q -> {
            Store.Rec me = q.me();
            List<Store.Rec> pays = db.paysOf(me);
            if (!empty(q.p("checker_id"))) pays = Store.where(pays, "checker_id", q.p("checker_id"));
            return deals(filter(pays, q));
        });
        r.put("api/shopnews/customer_coin", q -> {
            Store.Rec me = q.me();
            String id = me.is("role_id", "7") ? me.s("uid") : q.p("id", "");
            return deals(filter(Store.where(db.paysOf(me), "checker_id", id), q));
        });
        r.put("api/shopnews/cart_coin", q -> {
            List<Store.Rec> pays = Store.where(db.paysOf(q.me()), "cate_id", q.p("cate_id", "-"));
            long[] w = dealWindow("", q.p("begin_time"), q.p("end_time"));
            return deals(within(pays, "paytime", w[0] < w[1] && !empty(q.p("begin_time")) ? w : dealWindow("3", "", "")));
        });
        r.put("api/shopnews/coin_detail", q -> {
            Store.Rec p = myPay(q.me(), "id", q.p("id"));
            Map<String, Object> d = p.pick("id", "merchant_id", "customer_id", "checker_id", "paystyle_id", "order_id",
                    "mode", "phone_info", "price", "price_gold", "price_back", "cate_id", "remark", "wz_remark",
                    "jmt_remark", "subject", "sort", "status", "back_status", "confirm_status", "paytime", "brash");
            Store.Rec c = db.account(p.s("checker_id"));
            d.put("checker_name", c == null ? "" : c.s("user_name"));
            return data(d);
        });
        r.put("api/shopnews/find_order", q -> data(myPay(q.me(), "remark", q.need("remark", "请输入订单号"))
                .pick("id", "paytime", "price", "status", "paystyle_id", "remark", "back_status", "brash", "checker_id",
                        "merchant_id", "mode", "order_id", "price_back", "price_gold", "sort")));
        r.put("api/shopnews/edit_jmt_remark", q -> {
            Store.Rec p = myPay(q.me(), "id", q.p("pay_id"));
            p.put("jmt_remark", q.p("jmt_remark", ""));
            return data("修改成功", p.s("jmt_remark"));
        });
        r.put("api/shopnews/check_merchant_api", q -> data(shop(q.me()).s("jmt")));

        r.put("api/shopnews/cart2", q -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : cards(q.me())) {
                Map<String, Object> m = c.pick("id", "no_number", "cate_name", "create_time", "checker_id");
                m.put("barcode_img", cardImage(q, c));
                rows.add(m);
            }
            if (rows.isEmpty()) throw fail("还没有绑定台卡业务");
            return data(rows);
        });
        r.put("api/shopnews/cart_list", q -> {
            Store.Rec me = q.me();
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : page(cards(me), q.i("page", 0), 0)) {
                Map<String, Object> m = c.pick("id", "no_number", "cate_name", "checker_id");
                m.put("barcode_img", cardImage(q, c));
                Store.Rec checker = db.account(c.s("checker_id"));
                m.put("user_name", checker == null ? "" : checker.s("user_name"));
                m.put("total_pay", totals(Store.where(db.paysOf(me), "cate_id", c.s("id")))[0]);
                rows.add(m);
            }
            return data(rows);
        });
        r.put("api/shopnews/cart", q -> {
            List<Store.Rec> cards = cards(q.me());
            if (cards.isEmpty()) throw fail("还没有绑定台卡业务");
            Store.Rec c = cards.get(0);
            Map<String, Object> msg = c.pick("id", "no_number", "checker_id", "status", "create_time");
            msg.put("cate_id", c.s("id"));
            msg.put("name", c.s("cate_name"));
            msg.put("merchant_id", c.s("mid"));
            msg.put("barcode_img", cardImage(q, c));
            return data(json("url", payUrl(q, c), "message", msg));
        });
        r.put("api/shopnews/cart_code", q -> {
            q.me();
            Store.Rec c = Store.find(db.tableCards, "id", q.need("cate_id", "台卡编号为空"));
            if (c == null) throw fail("台卡不存在");
            return data(c.pick("id", "no_number", "status"));
        });
        r.put("api/shopnews/cart_add", q -> {
            Store.Rec me = q.me();
            if (!me.is("auth_taiqian", "1")) throw fail("没有台卡权限");
            Store.Rec c = Store.find(db.tableCards, "id", q.need("cate_id", "台卡编号为空"));
            if (c == null) throw fail("台卡不存在");
            if (!c.is("status", "0")) throw fail("该台卡已被启用");
            String name = q.need("cate_name", "请输入台卡名称");
            c.put("checker_id", checkerOf(me, q.p("checker_id")));
            c.put("cate_name", name);
            c.put("mid", db.shopOf(me));
            c.put("status", "1");
            c.put("create_time", String.valueOf(now()));
            return ok("台卡启用成功");
        });
        r.put("api/shopnews/cart_edit", q -> {
            Store.Rec me = q.me();
            Store.Rec c = Store.find(cards(me), "id", q.p("cate_id"));
            if (c == null) throw fail("台卡不存在");
            c.put("cate_name", q.need("cate_name", "请输入台卡名称"));
            c.put("checker_id", checkerOf(me, q.p("checker_id")));
            return ok("修改成功");
        });

        r.put("api/public/store_down", q -> {
            Store.Rec me = q.me();
            List<Object> rows = new ArrayList<>();
            for (Store.Rec a : db.accounts.values()) {
                if (a == me || (a.is("role_id", "3") && !me.s("chain").isEmpty() && a.is("chain", me.s("chain")))) {
                    rows.add(a.pick("user_name", "user_phone"));
                }
            }
            return data(json("name", rows));
        });
        r.put("api/public/change_phone", q -> {
            Store.Rec me = q.me();
            Store.Rec to = db.byPhone(q.p("phone", ""));
            if (to == null || !to.is("role_id", "3") || me.s("chain").isEmpty() || !to.is("chain", me.s("chain"))) {
                throw fail("不能切换到该门店");
            }
            db.tokens.put(q.p("token"), to.s("uid"));
            return data("切换成功", to.s("user_name"));
        });
        r.put("api/shopnews/get_cash_detail", q -> {
            Store.Rec shop = shop(q.me());
            int cash = 0;
            for (Store.Rec c : Store.where(db.cashCoupons, "mid", shop.s("uid"))) if (cashState(c).equals("1")) cash++;
            long end = shop.l("miniapp_end");
            return data(json("is_miniapp", end > now() ? "1" : "0", "end_time", end > 0 ? String.valueOf(end) : "",
                    "yue", shop.s("balance"), "balance", shop.s("balance"), "cash_num", String.valueOf(cash),
                    "coupon_num", String.valueOf(Store.where(db.coupons, "mid", shop.s("uid")).size())));
        });
        r.put("xcx/cash/lists", q -> {
            Store.Rec shop = shop(q.me());
            String status = q.p("status", "1");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : Store.where(db.cashCoupons, "mid", shop.s("uid"))) {
                if (cashState(c).equals(status)) rows.add(c.pick("id", "title", "price", "description", "start_time", "end_time"));
            }
            return data(page(rows, q.i("page", 1), 1));
        });
        r.put("api/addagent/changemerchantslogo", q -> {
            Store.Rec me = q.me();
            StubServer.Upload u = q.files.get("uploadfile");
            if (u == null && !q.files.isEmpty()) u = q.files.values().iterator().next();
            if (u == null) throw fail("请选择图片");
            me.put("logo", db.saveFile(u.filename, u.type, u.bytes));
            return ok("修改成功");
        });
    }

    private Store.Rec shop(Store.Rec me) {
        return db.account(db.shopOf(me));
    }

    /** Cash coupon state: "1" usable, "2" used, "3" expired. */
    static String cashState(Store.Rec c) {
        if (c.is("state", "2")) return "2";
        return c.l("end_time") < now() ? "3" : "1";
    }

    private Object home(StubServer.Req q) {
        String[] t = totals(within(db.paysOf(q.me()), "paytime", homeWindow(q.i("type", 1))));
        return data(json("total_price", t[0], "total_num", t[1]));
    }

    /** The shop's transaction filters: time (type with begin/end), paystyle, status, mode. */
    private List<Store.Rec> filter(List<Store.Rec> pays, StubServer.Req q) {
        String type = q.p("type", "7");
        long[] w = type.equals("7") || type.equals("8")
                ? (empty(q.p("begin_time")) ? dealWindow("3", "", "") : dealWindow("", q.p("begin_time"), q.p("end_time")))
                : dealWindow(type, "", "");
        // A preset period ends no later than end_time: the list's next pages (a week further back each) of a
        // short preset are empty instead of the same period again.
        long end = parseTime(q.p("end_time"), true);
        if (!type.equals("7") && !type.equals("8") && end >= 0) w[1] = Math.min(w[1], end + 1);
        List<Store.Rec> out = new ArrayList<>();
        for (Store.Rec p : within(pays, "paytime", w)) {
            if (!empty(q.p("paystyle")) && !p.is("paystyle_id", q.p("paystyle"))) continue;
            if (!empty(q.p("mode")) && !p.is("mode", q.p("mode"))) continue;
            String status = q.p("status", "");
            if (status.equals("1") && !p.is("status", "1")) continue;
            if (status.equals("2") && p.is("status", "1")) continue;
            out.add(p);
        }
        return out;
    }

    /** {"total":[per day],"detail":[rows]} newest first; both empty when nothing matched (the list's next
     *  page of an empty week adds nothing; a missing data would empty the list). */
    private Map<String, Object> deals(List<Store.Rec> pays) {
        List<Store.Rec> sorted = new ArrayList<>(pays);
        sorted.sort((a, b) -> Long.compare(b.l("paytime"), a.l("paytime")));
        Map<String, List<Store.Rec>> byDay = new LinkedHashMap<>();
        List<Object> detail = new ArrayList<>();
        for (Store.Rec p : sorted) {
            byDay.computeIfAbsent(ymd(p.l("paytime")), k -> new ArrayList<>()).add(p);
            detail.add(p.pick("id", "paytime", "price", "status", "paystyle_id", "remark", "order_id", "mode",
                    "merchant_id", "checker_id", "back_status", "brash", "price_back", "price_gold", "sort"));
        }
        List<Object> total = new ArrayList<>();
        for (List<Store.Rec> day : byDay.values()) {
            java.math.BigDecimal pay = java.math.BigDecimal.ZERO, back = java.math.BigDecimal.ZERO;
            for (Store.Rec p : day) {
                pay = pay.add(p.d("price"));
                back = back.add(p.d("price_back"));
            }
            total.add(json("paytime", String.valueOf(epoch(day(day.get(0).l("paytime")))),
                    "pay_money", money(pay), "back_money", money(back)));
        }
        return data(json("total", total, "detail", detail));
    }

    private Store.Rec myPay(Store.Rec me, String key, String value) {
        Store.Rec p = Store.find(db.paysOf(me), key, value);
        if (p == null) throw fail("交易不存在");
        return p;
    }

    private List<Store.Rec> cards(Store.Rec me) {
        List<Store.Rec> out = new ArrayList<>();
        for (Store.Rec c : Store.where(db.tableCards, "mid", db.shopOf(me))) if (c.is("status", "1")) out.add(c);
        return out;
    }

    private String checkerOf(Store.Rec me, String id) {
        if (empty(id)) return "";
        Store.Rec c = db.account(id);
        if (c == null || !c.is("mid", db.shopOf(me))) throw fail("店员不存在");
        return id;
    }

    static String payUrl(StubServer.Req q, Store.Rec card) {
        return q.host + "index.php?g=Pay&m=Barcode&a=qrcode&type=0&id=" + card.s("id");
    }

    static String cardImage(StubServer.Req q, Store.Rec card) {
        return q.abs("data/qrcode/tq_" + card.s("id") + ".png");
    }
}
