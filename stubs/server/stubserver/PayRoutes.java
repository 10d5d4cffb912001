/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of PayApis (payment QR code, payment poll, scanning the
 * customer's code, refund) and the customer's side of a payment: the pages behind the payment QR
 * code and a table card's QR code (opening one marks the code scanned; paying records the
 * payment), and the wallet's notify URL that settles a recharge or mini-program order.
 */
package stubserver;

import java.math.BigDecimal;
import java.util.Map;

final class PayRoutes extends Routes {

    PayRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/pay/get_card", this::qrCode);
        r.put("api/pay/find_pay", this::findPay);
        r.put("api/pay/barcode_pay", this::barcodePay);
        r.put("api/pay/pay_back", this::refund);
        r.put("pay/qr/open", this::qrOpen);
        r.put("pay/qr/pay", this::qrPay);
        r.put("pay/barcode/qrcode", this::cardPage);
        r.put("pay/barcode/pay", this::cardPay);
        r.put("pay/notify/paid", q -> {
            Store.Rec o = Store.find(db.payOrders, "sn", q.p("sn"));
            if (o == null) return page("支付", "<p>订单不存在</p>");
            boolean done = db.settle(o);
            return page("支付", done ? "<p>支付成功：" + o.s("price") + " 元</p>" : "<p>订单已支付</p>");
        });
    }

    /** The collecting account may collect; returns the checker id to record ("0" = the shop itself). */
    private String checker(Store.Rec me, String sent) {
        if (me.is("role_id", "2")) throw fail("代理商账户不能收款");
        if (me.is("role_id", "7") || me.is("role_id", "6")) {
            if (!me.is("auth_shoukuan", "1")) throw fail("没有收款权限");
            return me.s("uid");
        }
        return empty(sent) ? "0" : sent;
    }

    private void checkJmt(Store.Rec me, String remark) {
        Store.Rec shop = db.account(db.shopOf(me));
        if (shop != null && shop.is("jmt", "1") && empty(remark)) throw fail("请填写订单备注");
    }

    private Object qrCode(StubServer.Req q) {
        Store.Rec me = q.me();
        String checker = checker(me, q.p("checker"));
        BigDecimal price = amount(q.p("price", ""), "请输入正确的金额");
        checkJmt(me, q.p("jmt_remark"));
        String id = db.nextId();
        db.qrOrders.add(Store.rec("id", id, "mid", db.shopOf(me), "checker", checker, "price", money(price),
                "jmt_remark", q.p("jmt_remark", ""), "state", "wait", "pay_id", "", "time", String.valueOf(now())));
        return data(q.host + "index.php?g=Pay&m=Qr&a=open&id=" + id);
    }

    private Object findPay(StubServer.Req q) {
        Store.Rec me = q.me();
        String checker = checker(me, q.p("checker"));
        BigDecimal price = num(q.p("price", ""));
        Store.Rec found = null;
        for (Store.Rec o : db.qrOrders) {
            if (o.is("mid", db.shopOf(me)) && o.is("checker", checker) && o.d("price").compareTo(price) == 0) found = o;
        }
        if (found == null) throw fail("没有该笔收款");
        Store.Rec pay = Store.find(db.pays, "id", found.s("pay_id"));
        if (pay == null) {
            return data(json("status", found.is("state", "scanned") ? "0" : "2", "price", found.s("price"),
                    "paystyle_id", "", "paytime", "", "remark", "", "jmt_remark", found.s("jmt_remark")));
        }
        Map<String, Object> d = pay.pick("price", "paystyle_id", "paytime", "remark", "jmt_remark");
        d.put("status", "1");
        return data(d);
    }

    private Object barcodePay(StubServer.Req q) {
        Store.Rec me = q.me();
        String checker = checker(me, q.p("checker"));
        BigDecimal price = amount(q.p("price", ""), "请输入正确的金额");
        checkJmt(me, q.p("jmt_remark"));
        String code = q.need("code", "请扫描付款码").replace(" ", "");
        if (!code.matches("\\d{16,24}")) throw fail("无效的付款码");
        int prefix = Integer.parseInt(code.substring(0, 2));
        String style;
        if (prefix >= 10 && prefix <= 15) {
            style = "1";
        } else if (prefix >= 25 && prefix <= 30) {
            style = "2";
        } else {
            throw fail("不支持的付款码");
        }
        if (Store.find(db.pays, "customer_id", code) != null) throw fail("付款码已使用，请顾客刷新");
        Store.Rec p = db.addPay(db.shopOf(me), checker, price, style, "1", "", q.p("jmt_remark", ""), now());
        p.put("customer_id", code);
        Map<String, Object> inner = json("code", "success", "msg", "支付成功",
                "data", p.pick("price", "paystyle_id", "paytime", "remark", "jmt_remark"));
        return data("支付成功", inner);
    }

    private Object refund(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("auth_pay_back", "1")) throw fail("失败：没有退款权限");
        String style = q.p("style", "");
        if (!style.equals("1") && !style.equals("2")) throw fail("失败：请选择退款方式");
        Store.Rec pay = null;
        for (Store.Rec p : db.paysOf(me)) if (p.is("remark", q.p("remark", ""))) pay = p;
        if (pay == null) throw fail("失败：交易不存在");
        if (!pay.is("status", "1")) throw fail("失败：该交易不能退款");
        BigDecimal back = amount(q.p("price_back", ""), "失败：请输入正确的退款金额");
        BigDecimal left = pay.d("price").subtract(pay.d("price_back"));
        if (back.compareTo(left) > 0) throw fail("失败：退款金额不能大于可退金额 " + money(left));
        pay.put("price_back", money(pay.d("price_back").add(back)));
        pay.put("status", "2");
        pay.put("back_status", style);
        db.addMessage(pay.s("mid"), "退款通知", "交易 " + pay.s("remark") + " 已退款 " + money(back) + " 元", now());
        return ok("成功");  // the app shows "退款" + msg, for refusals too
    }

    // Customer side ---------------------------------------------------------------------------

    private Object qrOpen(StubServer.Req q) {
        Store.Rec o = Store.find(db.qrOrders, "id", q.p("id"));
        if (o == null) return page("付款", "<p>二维码无效</p>");
        if (o.is("state", "paid")) return page("付款", "<p>该二维码已付款</p>");
        o.put("state", "scanned");
        Store.Rec shop = db.account(o.s("mid"));
        String link = "index.php?g=Pay&m=Qr&a=pay&id=" + o.s("id") + "&paystyle_id=";
        return page("向 " + (shop == null ? "" : shop.s("merchant_name")) + " 付款",
                "<p>金额：" + o.s("price") + " 元</p><p><a href=\"" + link + "1\">微信支付</a></p><p><a href=\""
                        + link + "2\">支付宝支付</a></p>");
    }

    private Object qrPay(StubServer.Req q) {
        Store.Rec o = Store.find(db.qrOrders, "id", q.p("id"));
        if (o == null) return page("付款", "<p>二维码无效</p>");
        if (o.is("state", "paid")) return page("付款", "<p>该二维码已付款</p>");
        String style = q.p("paystyle_id", "1").equals("2") ? "2" : "1";
        Store.Rec p = db.addPay(o.s("mid"), o.s("checker"), o.d("price"), style, "0", "", o.s("jmt_remark"), now());
        o.put("state", "paid");
        o.put("pay_id", p.s("id"));
        return page("付款", "<p>支付成功：" + p.s("price") + " 元</p><p>交易号：" + p.s("remark") + "</p>");
    }

    private Store.Rec boundCard(StubServer.Req q) {
        Store.Rec card = Store.find(db.tableCards, "id", q.p("id"));
        return card == null || !card.is("status", "1") ? null : card;
    }

    private Object cardPage(StubServer.Req q) {
        Store.Rec card = boundCard(q);
        if (card == null) return page("付款", "<p>该台卡尚未启用</p>");
        Store.Rec shop = db.account(card.s("mid"));
        return page("向 " + (shop == null ? "" : shop.s("merchant_name")) + " 付款（" + card.s("cate_name") + "）",
                "<form action=\"index.php\" method=\"get\"><input type=\"hidden\" name=\"g\" value=\"Pay\">"
                        + "<input type=\"hidden\" name=\"m\" value=\"Barcode\"><input type=\"hidden\" name=\"a\" value=\"pay\">"
                        + "<input type=\"hidden\" name=\"id\" value=\"" + esc(card.s("id")) + "\">"
                        + "<p>金额：<input name=\"price\"></p><p><select name=\"paystyle_id\"><option value=\"1\">微信</option>"
                        + "<option value=\"2\">支付宝</option></select></p><p><button>付款</button></p></form>");
    }

    private Object cardPay(StubServer.Req q) {
        Store.Rec card = boundCard(q);
        if (card == null) return page("付款", "<p>该台卡尚未启用</p>");
        BigDecimal price;
        try {
            price = amount(q.p("price", ""), "金额不正确");
        } catch (StubServer.Fail f) {
            return page("付款", "<p>" + f.getMessage() + "</p>");
        }
        String style = q.p("paystyle_id", "1").equals("2") ? "2" : "1";
        Store.Rec p = db.addPay(card.s("mid"), card.s("checker_id"), price, style, "2", card.s("id"), "", now());
        return page("付款", "<p>支付成功：" + p.s("price") + " 元</p><p>交易号：" + p.s("remark") + "</p>");
    }
}
