/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of MemberApis (members with their filters and search) and
 * VIPCardApis (the shop's VIP card: show, create and edit with its logo, publish, put into the mini
 * program); plus the page behind a VIP or club card's QR code.
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MemberRoutes extends Routes {

    private static final String[] CARD_FIELDS = {"merchant_name", "cardname", "color", "activate_credits", "expense",
            "expense_credits", "credits_use", "credits_discount", "level1", "level2", "level3", "level4", "level5",
            "level6", "prerogative", "cardnum", "service_phone", "description", "name_activate", "bir_activate"};

    MemberRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/member/index", q -> {
            Store.Rec me = q.me();
            if (!me.is("auth_member", "1")) throw fail("没有会员管理权限");
            List<Store.Rec> all = Store.where(db.members, "mid", db.shopOf(me));
            long[] yesterday = days(today().minusDays(1), today().minusDays(1));
            int fresh = 0;
            List<Object> rows = new ArrayList<>();
            for (Store.Rec m : all) {
                if (m.l("add_time") >= yesterday[0] && m.l("add_time") < yesterday[1]) fresh++;
                if (matches(m, q)) {
                    Map<String, Object> row = m.pick("nickname", "memphone", "expense", "status");
                    row.put("memimg", q.abs(m.s("memimg")));
                    rows.add(row);
                }
            }
            return nested(page(rows, q.i("page", 0), 0), "new_member", String.valueOf(fresh),
                    "total_member", String.valueOf(all.size()));
        });
        r.put("api/member/get_memcard", q -> {
            String mid = db.shopOf(q.me());
            Store.Rec c = Store.find(db.vipCards, "mid", mid);
            if (c == null) throw fail("还没有创建会员卡");
            Map<String, Object> d = c.pick("id", "card_id", "cardstatus", "color");
            List<Store.Rec> members = Store.where(db.members, "mid", mid);
            int active = Store.where(members, "status", "1").size();
            d.put("logoimg", q.abs(c.s("logoimg")));
            d.put("show_qrcode_url", c.is("cardstatus", "4") ? q.abs(qrPath(c)) : "");
            d.put("drawnum", String.valueOf(members.size()));
            d.put("activate_num", String.valueOf(active));
            d.put("remain", String.valueOf(Math.max(0, c.l("cardnum") - members.size())));
            d.put("desc", c.s("description"));
            return data(d);
        });
        r.put("api/member/get_memcard_info", q -> {
            Store.Rec c = myCard(q);
            Map<String, Object> d = c.pick(CARD_FIELDS);
            d.put("id", c.s("id"));
            d.put("logoimg", q.abs(c.s("logoimg")));
            return data(d);
        });
        r.put("api/member/add_memcard", q -> {
            Store.Rec me = cardUser(q);
            String mid = db.shopOf(me);
            if (Store.find(db.vipCards, "mid", mid) != null) throw fail("已创建会员卡，请编辑现有会员卡");
            String id = db.nextId();
            Store.Rec c = Store.rec("id", id, "mid", mid, "card_id", "pVIP" + id, "cardstatus", "3", "logoimg", "");
            fill(q, c);
            db.vipCards.add(c);
            return ok("会员卡创建成功");
        });
        r.put("api/member/edit_memcard", q -> {
            cardUser(q);
            fill(q, myCard(q));
            return ok("会员卡修改成功");
        });
        r.put("api/member/get_memcard_barcode", q -> {
            cardUser(q);
            Store.Rec c = myCard(q);
            if (c.is("cardstatus", "1") || c.is("cardstatus", "2")) throw fail("会员卡未通过审核，不能投放");
            c.put("cardstatus", "4");
            return data("投放成功", q.abs(qrPath(c)));
        });
        r.put("api/member/memcard_miniapp_throw", q -> {
            Store.Rec me = cardUser(q);
            Store.Rec c = Store.find(db.vipCards, "card_id", q.p("card_id"));
            if (c == null || !c.is("mid", db.shopOf(me))) throw fail("会员卡不存在");
            if (db.account(db.shopOf(me)).l("miniapp_end") <= now()) throw fail("请先开通小程序");
            c.put("miniapp_time", now());
            return ok("已投放到小程序");
        });
        r.put("member/card/get", q -> {
            Store.Rec c = Store.find(db.vipCards, "card_id", q.p("card_id"));
            if (c == null) c = Store.find(db.clubCards, "card_id", q.p("card_id"));
            if (c == null) return page("领取会员卡", "<p>会员卡不存在</p>");
            return page("领取会员卡", "<p>" + esc(c.s("merchant_name")) + "</p><h2>" + esc(c.s("cardname")) + "</h2><p>"
                    + esc(c.s("description")) + "</p>");
        });
    }

    /** The link a VIP or club card's QR code holds: the page where a customer takes the card. */
    static String cardUrl(StubServer.Req q, Store.Rec card) {
        return q.host + "index.php?s=Member/Card/get&card_id=" + card.s("card_id");
    }

    private static String qrPath(Store.Rec card) {
        return "data/qrcode/vip_" + card.s("card_id") + ".png";
    }

    private Store.Rec cardUser(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("auth_member", "1")) throw fail("没有会员管理权限");
        return me;
    }

    private Store.Rec myCard(StubServer.Req q) {
        String mid = db.shopOf(q.me());
        Store.Rec c = Store.find(db.vipCards, "id", q.p("id"));
        if (c == null || !c.is("mid", mid)) throw fail("会员卡不存在");
        return c;
    }

    private void fill(StubServer.Req q, Store.Rec c) {
        for (String k : CARD_FIELDS) {
            if (q.p(k) != null) c.put(k, q.p(k).trim());
            else if (!c.containsKey(k)) c.put(k, "");
        }
        if (empty(c.s("cardname"))) throw fail("请输入会员卡名称");
        if (c.s("color").length() < 6) throw fail("请选择会员卡颜色");
        if (c.l("cardnum") <= 0) throw fail("请输入正确的发卡数量");
        StubServer.Upload logo = q.files.get("logoimg");
        if (logo != null) c.put("logoimg", db.saveFile(logo.filename, logo.type, logo.bytes));
    }

    /** Days of the app's "recent purchase" choices (recently_cost_array: any, a week, a month, three months). */
    private static final long[] LAST_DAYS = {0, 7, 30, 90};

    /** The list filters: level ("0" any), total expense range, purchase-count range, last purchase within the
     *  chosen period, keywords. */
    private static boolean matches(Store.Rec m, StubServer.Req q) {
        String words = q.p("keywords", "").trim();
        if (!words.isEmpty() && !m.s("nickname").contains(words) && !m.s("memphone").contains(words)) return false;
        String level = q.p("level_id", "").trim();
        if (!empty(level) && !level.equals("0") && !m.is("level_id", level)) return false;
        if (!inRange(m.d("expense"), q.p("left_expense"), q.p("right_expense"))) return false;
        if (!inRange(m.d("expense_count"), q.p("left_expense_count"), q.p("right_expense_count"))) return false;
        if (!empty(q.p("last_expense"))) {
            int choice = num(q.p("last_expense")).intValue();
            long days = choice > 0 && choice < LAST_DAYS.length ? LAST_DAYS[choice] : 0;
            if (days > 0 && m.l("last_time") < now() - days * 86400L) return false;
        }
        return true;
    }

    private static boolean inRange(BigDecimal v, String low, String high) {
        if (!empty(low) && v.compareTo(num(low)) < 0) return false;
        return empty(high) || v.compareTo(num(high)) <= 0;
    }
}
