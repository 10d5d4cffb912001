/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of MinAppApis (g=Xcx…, token only): mini-program status
 * and plans, buying a plan from the balance or through the wallet, balance recharge and history,
 * orders (list, detail, shipping, comments), staff promotion codes and the store poster (and the
 * shop page their codes link to), store open/closed, delivery radius or areas, regions, banner
 * images (upload, save, delete) and the balance pay password.
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class MinAppRoutes extends Routes {

    private static final int[] RANGES = {1, 3, 5, 10};

    MinAppRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("xcx/merchants/info", q -> {
            Store.Rec shop = shop(q);
            long end = shop.l("miniapp_end");
            Map<String, Object> d = shop.pick("uid", "merchant_name", "operator_name", "referrer", "type", "account_name",
                    "account_type", "industry", "province", "city", "county", "address", "id_number", "bank_account",
                    "bank_account_no", "branch_account", "status", "add_time", "id_card_img", "positive_id_card_img",
                    "business_license", "header_interior_img");
            d.put("id", shop.s("uid"));
            d.put("mid", shop.s("uid"));
            d.put("logo_url", q.abs(logo(shop)));
            d.put("base_url", q.host);
            d.put("is_miniapp", end > 0 ? "2" : "1");
            d.put("end_time", String.valueOf(end));
            d.put("is_show", end > 0 && end - now() < 30 * 86400L ? 1 : 0);
            return json("code", "success", "msg", "", "data", d);
        });
        r.put("xcx/public/xcx_system", q -> {
            int open = shop(q).l("miniapp_end") > now() ? 1 : 0;
            String[][] features = {{"商品管理", "商品上下架", "分组管理"}, {"订单管理", "发货", "评价"}, {"营销工具", "优惠券", "会员卡"}};
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < features.length; i++) {
                List<Object> child = new ArrayList<>();
                for (int j = 1; j < features[i].length; j++) {
                    child.add(json("icon", "data/qrcode/icon_" + i + "_" + j + ".png", "title", features[i][j]));
                }
                rows.add(json("icon", "data/qrcode/icon_" + i + ".png", "title", features[i][0], "is_minapp", open, "child", child));
            }
            return json("code", "success", "msg", "", "banner", "data/qrcode/xcx_banner.png", "data", rows);
        });
        r.put("xcx/merchants/types", q -> {
            Store.Rec shop = shop(q);
            List<Object> plans = new ArrayList<>();
            for (Store.Rec p : db.plans) plans.add(p.pick("id", "title", "price", "type", "description"));
            List<Object> cash = new ArrayList<>();
            for (Store.Rec c : usableCash(shop)) cash.add(c.pick("id", "title", "price", "up_price"));
            return data(json("yue", shop.s("balance"), "is_pay_pwd", shop.s("pay_pwd").isEmpty() ? 0 : 1,
                    "lists", plans, "cash", cash));
        });
        r.put("xcx/merchants/buy_systems", this::buy);
        r.put("xcx/public/balance_prices", q -> json("code", "success", "msg", "", "yue", shop(q).s("balance"),
                "data", Arrays.asList(100, 200, 500, 1000)));
        r.put("xcx/balance/create", q -> {
            Store.Rec shop = shop(q);
            BigDecimal price = amount(q.p("price", ""), "请输入正确的充值金额");
            return walletOrder(q, shop, "recharge", price, q.p("type", ""), "", "");
        });
        r.put("xcx/balance/log", q -> {
            Store.Rec shop = shop(q);
            List<Object> rows = new ArrayList<>();
            for (Store.Rec e : Store.where(db.balanceLog, "mid", shop.s("uid"))) {
                if (e.is("type", q.p("type", "1"))) rows.add(e.pick("id", "mid", "price", "balance", "remark", "add_time"));
            }
            return data(page(rows, q.i("page", 1), 1));
        });

        r.put("xcx/order/lists", q -> {
            List<Object> rows = new ArrayList<>();
            List<Store.Rec> mine = Store.where(db.orders, "mid", shop(q).s("uid"));
            for (Store.Rec o : mine) {
                // The "received" tab (4) also lists received orders the buyer has commented on (5).
                boolean received = q.p("status", "").equals("4") && o.is("order_status", "5");
                if (!empty(q.p("status")) && !o.is("order_status", q.p("status")) && !received) continue;
                rows.add(o.pick("order_id", "order_sn", "total_amount", "order_amount", "order_status", "consignee",
                        "mobile", "province", "city", "district", "address", "add_time", "country"));
            }
            return data(page(rows, q.i("page", 1), 1));
        });
        r.put("xcx/order/info", q -> data(myOrder(q).pick("order_id", "order_sn", "order_status", "total_amount",
                "order_amount", "integral_money", "coupon_price", "user_note", "consignee", "mobile", "province", "city",
                "district", "address", "add_time", "pay_time", "goods")));
        r.put("xcx/order/fahuo", q -> {
            if (!q.me().is("auth_confirm_delivery", "1")) throw fail("没有发货权限");
            Store.Rec o = myOrder(q);
            if (!o.is("order_status", "2")) throw fail("该订单不是待发货状态");
            o.put("order_status", "3");
            return ok("发货成功");
        });
        r.put("xcx/order/pj", q -> {
            Store.Rec o = myOrder(q);
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : Store.where(db.comments, "order_id", o.s("order_id"))) {
                rows.add(c.pick("goods_img1", "goods_name", "properties", "star", "content", "add_time"));
            }
            return data(rows);
        });

        r.put("xcx/merchants/staff", q -> {
            Store.Rec shop = shop(q);
            List<Object> rows = new ArrayList<>();
            for (Store.Rec a : db.staffOf(shop.s("uid"))) {
                Map<String, Object> m = a.pick("user_name", "user_phone");
                m.put("id", a.s("uid"));
                m.put("qrcode", staffCode(a.s("uid")));
                m.put("role_id", a.s("staff_role"));
                Store.Rec role = Store.find(db.roles, "id", a.s("staff_role"));
                m.put("role_name", role == null ? "" : role.s("role_name"));
                rows.add(m);
            }
            return data(json("lists", rows, "totalPage", 1));
        });
        r.put("xcx/merchants/show_qrcode", q -> data(staffCode(myStaff(q, q.p("id")).s("uid"))));
        r.put("xcx/merchants/build_qrcodes", q -> {
            List<String> paths = new ArrayList<>();
            for (String id : q.need("ids", "请选择员工").split(",")) {
                if (!id.trim().isEmpty()) paths.add(staffCode(myStaff(q, id.trim()).s("uid")));
            }
            return data(paths);
        });
        r.put("xcx/merchants/show_m_qrcode", q -> {
            Store.Rec shop = shop(q);
            return data(json("qrcode", "data/qrcode/shop_" + shop.s("uid") + ".png", "base_url", logo(shop),
                    "merchant_name", shop.s("merchant_name")));
        });

        r.put("xcx/shop/index", q -> {
            Store.Rec shop = db.account(q.p("mid"));
            if (shop == null || !shop.is("role_id", "3")) return page("小程序商城", "<p>店铺不存在</p>");
            StringBuilder sb = new StringBuilder("<table>");
            for (Store.Rec g : Store.where(Store.where(db.goods, "mid", shop.s("uid")), "is_on_xcx", "1")) {
                sb.append("<tr><td>").append(esc(g.s("goods_name"))).append("</td><td>").append(g.s("shop_price"))
                        .append("</td></tr>");
            }
            return page(shop.s("merchant_name"), sb.append("</table>").toString());
        });

        r.put("xcx/shipping/is_set", q -> {
            Store.Rec shop = shop(q);
            boolean set = shop.is("shipping_type", "1") ? !shop.s("shipping_range").isEmpty()
                    : !Store.where(db.shipAreas, "mid", shop.s("uid")).isEmpty();
            return data(json("shipping_set", set ? 1 : 0,
                    "upload_img", Store.where(db.banners, "mid", shop.s("uid")).isEmpty() ? 0 : 1, "is_open", shop.s("shop_open")));
        });
        r.put("xcx/shipping/is_open", q -> {
            String v = q.p("is_open", "");
            if (!v.equals("1") && !v.equals("0")) throw fail("参数错误");
            shop(q).put("shop_open", v);
            return ok(v.equals("1") ? "店铺已开启" : "店铺已关闭");
        });
        r.put("xcx/shipping/get_shipping_range", q -> {
            shop(q);
            List<Integer> rows = new ArrayList<>();
            for (int km : RANGES) rows.add(km);
            return data(rows);
        });
        r.put("xcx/shipping/shipping_range", q -> {
            Store.Rec shop = shop(q);
            String v = q.need("shipping_range", "请选择配送范围").replaceAll("(?i)km$", "").trim();
            if (num(v).signum() <= 0) throw fail("请输入正确的配送范围");
            shop.put("shipping_range", v);
            shop.put("shipping_type", "1");
            return ok("设置成功");
        });
        r.put("xcx/shipping/get_shipping", q -> {
            Store.Rec shop = shop(q);
            Map<String, Object> d = shop.pick("address", "province", "city", "county", "shipping_range", "shipping_type");
            List<Object> areas = new ArrayList<>();
            for (Store.Rec a : Store.where(db.shipAreas, "mid", shop.s("uid"))) areas.add(a.pick("id", "province", "city", "county"));
            d.put("shipping_area", areas);
            return data(d);
        });
        r.put("xcx/public/area", q -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec a : Store.where(db.regions, "pid", q.p("pid", "0"))) rows.add(a.pick("id", "name"));
            if (rows.isEmpty()) throw fail("没有下级区域");
            return data(rows);
        });
        r.put("xcx/shipping/shipping_area", q -> {
            Store.Rec shop = shop(q);
            String areaId = q.need("area_id", "请选择区域");
            if (Store.find(db.regions, "id", areaId) == null) throw fail("区域不存在");
            for (Store.Rec a : Store.where(db.shipAreas, "mid", shop.s("uid"))) {
                if (a.is("area_id", areaId)) throw fail("该区域已添加");
            }
            List<String> names = new ArrayList<>();
            for (Store.Rec r0 = Store.find(db.regions, "id", areaId); r0 != null; r0 = Store.find(db.regions, "id", r0.s("pid"))) {
                names.add(0, r0.s("name"));
            }
            while (names.size() < 3) names.add("");
            String id = db.nextId();
            db.shipAreas.add(Store.rec("id", id, "mid", shop.s("uid"), "area_id", areaId, "province", names.get(0),
                    "city", names.get(1), "county", names.get(2)));
            return data("添加成功", id);
        });
        r.put("xcx/shipping/delete_area", q -> {
            Store.Rec a = Store.find(Store.where(db.shipAreas, "mid", shop(q).s("uid")), "id", q.p("id"));
            if (a == null) throw fail("区域不存在");
            db.shipAreas.remove(a);
            return ok("删除成功");
        });
        r.put("xcx/shipping/shipping_type", q -> {
            String t = q.p("type", "");
            if (!t.equals("1") && !t.equals("2")) throw fail("参数错误");
            shop(q).put("shipping_type", t);
            return ok("设置成功");
        });

        r.put("xcx/banner/lists", q -> {
            // One row per slot 1..3 (the app's pager shows exactly three); an empty slot has img "".
            List<Store.Rec> mine = Store.where(db.banners, "mid", shop(q).s("uid"));
            List<Object> rows = new ArrayList<>();
            for (int slot = 1; slot <= 3; slot++) {
                Store.Rec b = Store.find(mine, "sort", String.valueOf(slot));
                rows.add(json("img", b == null ? "" : b.s("img"), "sort", String.valueOf(slot)));
            }
            return json("code", "success", "msg", "", "data", rows);
        });
        r.put("xcx/public/upload_picture", q -> {
            shop(q);
            StubServer.Upload u = q.files.get("file");
            if (u == null && !q.files.isEmpty()) u = q.files.values().iterator().next();
            if (u == null || u.bytes.length == 0) throw fail("请选择图片");
            return data("上传成功", db.saveFile(u.filename, u.type, u.bytes));
        });
        r.put("xcx/banner/save", q -> {
            Store.Rec shop = shop(q);
            String img = q.p("img", "");
            String[] slots = q.need("sort", "参数错误").split(",");
            if (img.isEmpty()) {
                for (String slot : slots) db.banners.removeIf(b -> b.is("mid", shop.s("uid")) && b.is("sort", slot.trim()));
                return ok("删除成功");
            }
            String[] imgs = img.split(",");
            if (imgs.length != slots.length) throw fail("参数错误");
            for (int i = 0; i < imgs.length; i++) {
                String slot = slots[i].trim(), path = imgs[i].trim();
                if (path.startsWith(q.host)) path = path.substring(q.host.length());
                db.banners.removeIf(b -> b.is("mid", shop.s("uid")) && b.is("sort", slot));
                db.banners.add(Store.rec("mid", shop.s("uid"), "img", path, "sort", slot));
            }
            return ok("保存成功");
        });

        r.put("api/public/checkpaypwdsms", q -> {
            Store.Rec me = q.me();
            if (!db.checkSms(me.s("user_phone"), "4", q.p("sms"))) throw fail("验证码错误");
            db.useSms(me.s("user_phone"), "4");
            me.put("pay_pwd_checked", "1");
            return ok("验证成功");
        });
        r.put("api/public/setpaypwd", q -> {
            Store.Rec me = q.me();
            Store.Rec shop = shop(q);
            String pwd = q.p("pay_pwd", "");
            if (!pwd.matches("\\d{6}")) throw fail("支付密码为6位数字");
            if (!shop.s("pay_pwd").isEmpty() && !me.is("pay_pwd_checked", "1")) throw fail("请先验证短信验证码");
            shop.put("pay_pwd", pwd);
            me.remove("pay_pwd_checked");
            return ok("支付密码设置成功");
        });
    }

    private Store.Rec shop(StubServer.Req q) {
        return db.account(db.shopOf(q.me()));
    }

    private static String logo(Store.Rec shop) {
        return shop.s("logo").isEmpty() ? "data/qrcode/logo_" + shop.s("uid") + ".png" : shop.s("logo");
    }

    /** The link a shop's (or, with a staff id, a staff member's promotion) code holds: the shop's mini-program page. */
    static String shopUrl(StubServer.Req q, String mid, String staff) {
        return q.host + "index.php?g=Xcx&m=Shop&a=index&mid=" + mid + (staff.isEmpty() ? "" : "&staff=" + staff);
    }

    private static String staffCode(String uid) {
        return "data/qrcode/staff_" + uid + ".png";
    }

    private Store.Rec myStaff(StubServer.Req q, String id) {
        Store.Rec a = db.account(id);
        if (a == null || !a.is("mid", shop(q).s("uid"))) throw fail("员工不存在");
        return a;
    }

    private Store.Rec myOrder(StubServer.Req q) {
        Store.Rec o = Store.find(Store.where(db.orders, "mid", shop(q).s("uid")), "order_id", q.p("order_id"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private List<Store.Rec> usableCash(Store.Rec shop) {
        List<Store.Rec> out = new ArrayList<>();
        for (Store.Rec c : Store.where(db.cashCoupons, "mid", shop.s("uid"))) {
            if (MerchantRoutes.cashState(c).equals("1")) out.add(c);
        }
        return out;
    }

    private Object buy(StubServer.Req q) {
        Store.Rec shop = shop(q);
        Store.Rec plan = Store.find(db.plans, "id", q.p("id"));
        if (plan == null) throw fail("请选择开通套餐");
        BigDecimal price = plan.d("price");
        String cashId = q.p("cash_id", "");
        if (!cashId.isEmpty()) {
            Store.Rec cash = Store.find(usableCash(shop), "id", cashId);
            if (cash == null || price.compareTo(cash.d("up_price")) <= 0) throw fail("该抵用券不可用");
            price = price.subtract(cash.d("price")).max(BigDecimal.ZERO);
        }
        String type = q.p("type", "");
        if (!type.equals("yue")) return walletOrder(q, shop, "buy", price, type, plan.s("id"), cashId);
        if (shop.s("pay_pwd").isEmpty()) throw fail("请先设置支付密码");
        if (!shop.is("pay_pwd", q.p("pay_pwd", ""))) throw fail("支付密码错误");
        if (shop.d("balance").compareTo(price) < 0) throw fail("余额不足");
        shop.put("balance", money(shop.d("balance").subtract(price)));
        db.logBalance(shop, "0", price, "购买" + plan.s("title"));
        db.openMiniApp(shop, plan, cashId);
        return data("开通成功", json("price", price.doubleValue(), "sign", ""));
    }

    /** An order paid through the wallet (wx / zfb): settled when the wallet calls its notify URL. */
    private Object walletOrder(StubServer.Req q, Store.Rec shop, String kind, BigDecimal price, String type,
                               String planId, String cashId) {
        if (!type.equals("wx") && !type.equals("zfb")) throw fail("请选择支付类型");
        String sn = "P" + now() + db.nextId();
        db.payOrders.add(Store.rec("sn", sn, "mid", shop.s("uid"), "kind", kind, "price", money(price), "type", type,
                "plan_id", planId, "cash_id", cashId, "state", "wait"));
        String sign = "out_trade_no=" + sn + "&total_amount=" + money(price) + "&subject="
                + (kind.equals("recharge") ? "balance" : "miniapp") + "&notify_url=" + q.host
                + "index.php?g=Pay&m=Notify&a=paid&sn=" + sn;
        return data("下单成功", json("price", price.doubleValue(), "sign", sign));
    }
}
