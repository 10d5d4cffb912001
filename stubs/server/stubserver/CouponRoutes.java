/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of CouponApis: coupons (list with their state computed
 * from the dates, detail, create and edit with a logo, invalidate, publish by QR code / cashier /
 * auto-issue / mini program, quantity), the shop logo, and the club card (show, create or change,
 * delete, put-in rules, recharge rules); plus the page behind a coupon's QR code.
 */
package stubserver;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class CouponRoutes extends Routes {

    private static final String[] CLUB_FIELDS = {"cardname", "color", "credits_set", "expense", "expense_credits",
            "expense_credits_max", "integral_dikou", "max_reduce_bonus", "cost_bonus_unit", "reduce_money",
            "discount_set", "discount", "balance_set", "service_phone", "description", "level_set"};
    private static final String[] DELIVERY = {"delivery_rules", "delivery_cash", "delivery_xcx", "delivery_taiqian", "delivery_pos"};

    CouponRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/coupon/coupon_detail", q -> {
            List<Object> rows = new ArrayList<>();
            List<Store.Rec> mine = Store.where(db.coupons, "mid", db.shopOf(q.me()));
            for (int i = mine.size() - 1; i >= 0; i--) {
                Store.Rec c = mine.get(i);
                Map<String, Object> m = c.pick("card", "title", "color", "content", "de_price", "begin_timestamp",
                        "end_timestamp", "is_barcode", "is_cashier", "is_auto", "is_miniapp");
                String[] s = state(c);
                m.put("status", s[0]);
                m.put("date_status", s[1]);
                rows.add(m);
            }
            return data(rows);
        });
        r.put("api/coupon/coupon_one_detail", q -> {
            Store.Rec c = myCoupon(q);
            Map<String, Object> m = c.pick("card", "title", "color", "de_price", "total_price", "begin_timestamp",
                    "end_timestamp", "service_phone", "description");
            m.put("quantity", json("quantity_get", String.valueOf(c.l("quantity_get")),
                    "quantity_use", String.valueOf(c.l("quantity_use")), "quantity_remain", String.valueOf(remain(c))));
            m.put("logo_url", q.abs(c.s("logo_url")));
            m.put("status", state(c)[0]);
            return data(m);
        });
        r.put("api/coupon/create_coupon", q -> {
            String mid = db.shopOf(couponUser(q));
            Store.Rec c = db.coupon(mid, "", "", "0", "0", today(), today(), "0");
            fill(q, c);
            db.coupons.add(c);
            return ok("优惠券创建成功");
        });
        r.put("api/coupon/edit_coupon", q -> {
            couponUser(q);
            Store.Rec c = myCoupon(q);
            if (state(c)[0].equals("5")) throw fail("优惠券已失效，不能编辑");
            fill(q, c);
            return ok("优惠券修改成功");
        });
        r.put("api/coupon/logo_url", q -> {
            Store.Rec shop = db.account(db.shopOf(q.me()));
            String logo = shop.s("logo").isEmpty() ? "data/qrcode/logo_" + shop.s("uid") + ".png" : shop.s("logo");
            return data(json("logo_url", q.abs(logo)));
        });
        r.put("api/coupon/trash_coupon", textInData(q -> {
            couponUser(q);
            Store.Rec c = activeCoupon(q);
            c.put("trashed", "1");
            return data("操作成功", "优惠券已失效");
        }));
        r.put("api/coupon/coupon_barcode_throw", textInData(q -> {
            Store.Rec c = activeCoupon(q);
            c.put("is_barcode", "0");
            return data("投放成功", q.host + "index.php?s=Coupon/Receive/get&card=" + c.s("card"));
        }));
        r.put("api/coupon/coupon_cashier_throw", textInData(q -> {
            Store.Rec c = activeCoupon(q);
            c.put("is_cashier", "0");
            return data("投放成功", "已投放到收银台，顾客付款后自动领取");
        }));
        r.put("api/coupon/coupon_auto_throw", textInData(q -> {
            Store.Rec c = activeCoupon(q);
            String price = money(amount(q.p("price", ""), "请输入正确的金额"));
            c.put("is_auto", "0");
            c.put("auto_price", price);
            return data("设置成功，消费满" + price + "元自动发放", "设置成功");
        }));
        r.put("api/coupon/coupon_miniapp_throw", q -> {
            Store.Rec me = q.me();
            if (db.account(db.shopOf(me)).l("miniapp_end") <= now()) throw fail("请先开通小程序");
            activeCoupon(q).put("is_miniapp", "0");
            return ok("已投放到小程序");
        });
        r.put("api/coupon/edit_coupon_quantity", q -> {
            couponUser(q);
            Store.Rec c = myCoupon(q);
            long n = num(q.p("quantity", "")).longValue();
            if (n <= 0) throw fail("请输入正确的数量");
            c.put("quantity", String.valueOf(n));
            return ok("修改成功");
        });
        r.put("coupon/receive/get", q -> {
            Store.Rec c = Store.find(db.coupons, "card", q.p("card"));
            if (c == null || state(c)[0].equals("5")) return page("领取优惠券", "<p>优惠券不存在或已失效</p>");
            Store.Rec shop = db.account(c.s("mid"));
            return page("领取优惠券", "<p>" + esc(shop == null ? "" : shop.s("merchant_name")) + "</p><h2>" + esc(c.s("title"))
                    + "</h2><p>" + esc(c.s("content")) + "，减 " + esc(c.s("de_price")) + " 元</p><p>有效期 "
                    + c.s("begin_timestamp") + " 至 " + c.s("end_timestamp") + "</p>");
        });

        r.put("api/member/cardlist", q -> {
            Store.Rec c = Store.find(db.clubCards, "mid", db.shopOf(q.me()));
            if (c == null) return json("code", "success", "msg", "还没有会员卡");
            return data(club(q, c));
        });
        r.put("api/member/addcommonmemcard", this::saveClub);
        r.put("api/member/deletememcard", q -> {
            couponUser(q);
            db.clubCards.remove(myClub(q));
            return ok("会员卡已删除");
        });
        r.put("api/member/deliveryrules", q -> {
            couponUser(q);
            Store.Rec c = myClub(q);
            String type = q.p("type", "");
            if (!Arrays.asList(DELIVERY).contains(type)) throw fail("参数错误");
            c.put(type, q.p("data", ""));
            return ok("设置成功");
        });
        r.put("api/member/rechargeset", q -> {
            couponUser(q);
            Store.Rec c = myClub(q);
            for (String k : new String[]{"recharge_send_integral", "recharge_send_cash", "recharge_min",
                    "recharge_sen_percent"}) {
                if (q.p(k) != null) c.put(k, q.p(k));
            }
            // The app sends the giving period in epoch milliseconds ("0" when off); the card keeps seconds.
            for (String k : new String[]{"recharge_sen_start", "recharge_sen_end"}) {
                if (q.p(k) != null) c.put(k, String.valueOf(Math.max(0, parseTime(q.p(k), false))));
            }
            List<String> tips = new ArrayList<>();
            for (String k : new String[]{"recharge_1", "recharge_2", "recharge_3"}) {
                if (!empty(q.p(k))) tips.add(q.p(k).trim());
            }
            if (tips.size() == 3) c.put("recharge_tuijian", tips);
            return ok("设置成功");
        });
    }

    /** The route, with any failure's text also sent as data (the app shows data on these replies). */
    private static StubServer.Route textInData(StubServer.Route route) {
        return q -> {
            try {
                return route.handle(q);
            } catch (StubServer.Fail f) {
                throw new StubServer.Fail(f.code, f.getMessage(), f.getMessage());
            }
        };
    }

    /** Coupon state: {status, date_status}: "2"/"1" not begun, "3" or "4" (put in)/"2" under way, "5"/"3" invalid. */
    private static String[] state(Store.Rec c) {
        LocalDate t = today();
        if (c.is("trashed", "1") || remain(c) <= 0
                || LocalDate.parse(c.s("end_timestamp")).isBefore(t)) {
            return new String[]{"5", "3"};
        }
        if (LocalDate.parse(c.s("begin_timestamp")).isAfter(t)) return new String[]{"2", "1"};
        boolean out = c.is("is_barcode", "0") || c.is("is_cashier", "0") || c.is("is_auto", "0") || c.is("is_miniapp", "0");
        return new String[]{out ? "4" : "3", "2"};
    }

    /** Coupons still to give out: the quantity issued less those taken. */
    private static long remain(Store.Rec c) {
        return Math.max(0, c.l("quantity") - c.l("quantity_get"));
    }

    private Store.Rec couponUser(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("auth_coupon", "1")) throw fail("没有卡券管理权限");
        return me;
    }

    private Store.Rec myCoupon(StubServer.Req q) {
        String card = q.p("card") != null ? q.p("card") : q.any("card_id", "id");
        Store.Rec c = Store.find(Store.where(db.coupons, "mid", db.shopOf(q.me())), "card", card);
        if (c == null) throw fail("优惠券不存在");
        return c;
    }

    /** A coupon that can still be published; otherwise a failure whose data carries the text. */
    private Store.Rec activeCoupon(StubServer.Req q) {
        Store.Rec c = myCoupon(q);
        if (state(c)[0].equals("5")) throw fail("优惠券已失效");
        return c;
    }

    private void fill(StubServer.Req q, Store.Rec c) {
        c.put("title", q.need("title", "请输入优惠券名称"));
        String color = q.p("color", c.s("color"));
        if (color.length() < 6) throw fail("请选择优惠券颜色");
        c.put("color", color);
        c.put("de_price", money(amount(q.any("number", "de_price"), "请输入正确的优惠金额")));
        String cost = q.any("cost", "total_price");
        c.put("total_price", empty(cost) ? "0" : money(num(cost)));
        long begin = parseTime(q.any("startTime", "begin_timestamp", "start_time"), false);
        long end = parseTime(q.any("endTime", "end_timestamp", "end_time"), false);
        if (begin < 0 || end < 0) throw fail("请选择有效期");
        if (end < begin) throw fail("结束日期不能早于开始日期");
        c.put("begin_timestamp", ymd(begin));
        c.put("end_timestamp", ymd(end));
        c.put("service_phone", q.any("tel", "service_phone"));
        long n = num(q.p("quantity", "")).longValue();
        if (n <= 0) throw fail("请输入正确的发放数量");
        // The form shows and sends the number still to give out; those already taken stay issued.
        c.put("quantity", String.valueOf(c.l("quantity_get") + n));
        c.put("description", q.p("description", ""));
        c.put("content", num(c.s("total_price")).signum() > 0 ? "满" + c.s("total_price") + "元可用" : "无门槛");
        StubServer.Upload logo = q.files.get("logo");
        if (logo != null) c.put("logo_url", db.saveFile(logo.filename, logo.type, logo.bytes));
    }

    private Store.Rec myClub(StubServer.Req q) {
        Store.Rec c = Store.find(db.clubCards, "mid", db.shopOf(q.me()));
        if (c == null || (!empty(q.p("id")) && !c.is("id", q.p("id")))) throw fail("会员卡不存在");
        return c;
    }

    private Map<String, Object> club(StubServer.Req q, Store.Rec c) {
        Map<String, Object> d = c.pick("id", "card_id", "merchant_name", "cardname", "color", "description",
                "service_phone", "discount", "credits_set", "discount_set", "level_set", "expense_credits",
                "integral_dikou", "expense_credits_max", "recharge_send_cash",
                "recharge_send_integral", "max_reduce_bonus", "active_card", "delivery_rules", "cardstatus",
                "cardnum", "balance_set", "recharge_tuijian", "level_data", "discounts");
        d.put("credits_discount", c.s("reduce_money"));  // the app loads it back as the reduce_money it sends
        d.put("logoimg", q.abs(c.s("logoimg")));
        d.put("show_qrcode_url", q.abs("data/qrcode/club_" + c.s("card_id") + ".png"));
        d.put("drawnum", String.valueOf(Store.where(db.members, "mid", c.s("mid")).size()));
        d.put("recharge_data", c.pick("recharge_min", "recharge_sen_start", "recharge_sen_end", "recharge_sen_percent"));
        d.put("delivery_data", c.pick("delivery_cash", "delivery_pos", "delivery_taiqian", "delivery_xcx"));
        return d;
    }

    private Object saveClub(StubServer.Req q) {
        Store.Rec me = couponUser(q);
        String mid = db.shopOf(me);
        Store.Rec c = Store.find(db.clubCards, "mid", mid);
        if (empty(q.p("id"))) {
            if (c != null) throw fail("已有会员卡，请修改现有会员卡");
            String id = db.nextId();
            Store.Rec shop = db.account(mid);
            c = Store.rec("id", id, "mid", mid, "card_id", "pCLUB" + id, "merchant_name", shop.s("merchant_name"),
                    "logoimg", shop.s("logo").isEmpty() ? "data/qrcode/logo_" + mid + ".png" : shop.s("logo"),
                    "cardstatus", "4", "cardnum", "1000", "active_card", "0", "recharge_send_cash", "0",
                    "recharge_send_integral", "0", "recharge_min", "", "recharge_sen_start", "0",
                    "recharge_sen_end", "0", "recharge_sen_percent", "",
                    "recharge_tuijian", new ArrayList<>(Arrays.asList("1000", "500", "200")));
            for (String k : DELIVERY) c.put(k, k.equals("delivery_cash") ? "0" : "1");
            db.clubCards.add(c);
        } else if (c == null || !c.is("id", q.p("id"))) {
            throw fail("会员卡不存在");
        }
        for (String k : CLUB_FIELDS) {
            if (q.p(k) != null) c.put(k, q.p(k).trim());
            else if (!c.containsKey(k)) c.put(k, k.endsWith("_set") ? "0" : "");
        }
        for (String k : new String[]{"credits_set", "discount_set", "level_set", "balance_set"}) {
            if (!c.s(k).matches("\\d+")) c.put(k, "0");
        }
        if (empty(c.s("cardname"))) {
            db.clubCards.remove(c);
            throw fail("请输入会员卡名称");
        }
        c.put("level_data", levels(q.p("level_params"), new String[]{"id", "level", "level_integral", "level_expense",
                "level_discount", "c_id", "level_name"}));
        c.put("discounts", levels(q.p("discount_params"), new String[]{"level_name", "level_discount"}));
        return ok(empty(q.p("id")) ? "会员卡创建成功" : "会员卡修改成功");
    }

    /** The JSON array the app posts for levels / level discounts, kept with the keys the card answers with. */
    private static List<Store.Rec> levels(String json, String[] keys) {
        List<Store.Rec> out = new ArrayList<>();
        if (empty(json)) return out;
        try {
            List<?> list = new Gson().fromJson(json, List.class);
            for (Object o : list) {
                if (!(o instanceof Map)) continue;
                Map<?, ?> m = (Map<?, ?>) o;
                Store.Rec r = new Store.Rec();
                for (String k : keys) {
                    Object v = m.get(k);
                    if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = String.valueOf(((Double) v).longValue());
                    r.put(k, v == null ? "" : String.valueOf(v));
                }
                out.add(r);
            }
        } catch (RuntimeException e) {
            throw fail("等级参数格式错误");
        }
        return out;
    }
}
