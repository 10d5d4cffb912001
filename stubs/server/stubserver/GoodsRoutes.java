/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of GoodApis: goods groups, goods lists (by group, by
 * keyword, paged), categories, spec types, barcode lookup, goods detail, adding and editing goods
 * with their photos (multipart; the photos are stored and served back), shelf and deletion.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class GoodsRoutes extends Routes {

    private static final String[] IMG_KEYS = {"goods_img1", "goods_img2", "goods_img3", "goods_img4", "goods_img5"};
    private static final String[] DESC_KEYS = {"pic_desc1", "pic_desc2", "pic_desc3"};

    GoodsRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/goods/group_list", q -> {
            String mid = db.shopOf(q.me());
            List<Object> rows = new ArrayList<>();
            for (Store.Rec g : groups(mid)) {
                Map<String, Object> m = g.pick("group_id", "group_name");
                m.put("goods_number", String.valueOf(Store.where(Store.where(db.goods, "mid", mid), "group_id", g.s("group_id")).size()));
                rows.add(m);
            }
            return data(rows);
        });
        r.put("api/goods/goods_list", q -> {
            String mid = db.shopOf(q.me());
            String group = q.p("group_id", ""), words = q.p("keywords", "").trim();
            List<Object> rows = new ArrayList<>();
            List<Store.Rec> all = Store.where(db.goods, "mid", mid);
            for (int i = all.size() - 1; i >= 0; i--) {
                Store.Rec g = all.get(i);
                if (!group.isEmpty() && !g.is("group_id", group)) continue;
                if (!words.isEmpty() && !g.s("goods_name").contains(words) && !g.s("bar_code").contains(words)) continue;
                Map<String, Object> m = g.pick("goods_id", "goods_name", "goods_number", "shop_price", "sales", "group_id", "is_on_xcx");
                m.put("goods_img1", q.abs(g.s("goods_img1")));
                Store.Rec grp = Store.find(groups(mid), "group_id", g.s("group_id"));
                m.put("group_name", grp == null ? "" : grp.s("group_name"));
                rows.add(m);
            }
            return nested(page(rows, q.i("page", 0), 0));
        });
        r.put("api/goods/add_group", q -> {
            String mid = db.shopOf(goodsUser(q));
            String name = q.need("group_name", "请输入分组名称");
            if (Store.find(groups(mid), "group_name", name) != null) throw fail("分组名称已存在");
            String id = db.nextId();
            db.groups.add(Store.rec("group_id", id, "mid", mid, "group_name", name, "sort", groups(mid).size() + 1));
            return data("添加成功", json("group_id", id));
        });
        r.put("api/goods/del_group", q -> {
            String mid = db.shopOf(goodsUser(q));
            for (String id : ids(q.need("group_id", "请选择分组"))) {
                Store.Rec g = Store.find(groups(mid), "group_id", id);
                if (g == null) continue;
                db.groups.remove(g);
                for (Store.Rec goods : Store.where(db.goods, "group_id", id)) goods.put("group_id", "");
            }
            return ok("删除成功");
        });
        r.put("api/goods/edit_group", q -> {
            String mid = db.shopOf(goodsUser(q));
            List<String> names = ids(q.need("group_name", "请输入分组名称"));
            List<String> gids = ids(q.need("group_id", "请选择分组"));
            if (names.size() != gids.size()) throw fail("分组参数不匹配");
            for (int i = 0; i < gids.size(); i++) {
                Store.Rec g = Store.find(groups(mid), "group_id", gids.get(i));
                if (g == null) throw fail("分组不存在");
                g.put("group_name", names.get(i));
                g.put("sort", i + 1);
            }
            return ok("保存成功");
        });
        r.put("api/goods/edit_group_goods", q -> {
            String mid = db.shopOf(goodsUser(q));
            String group = q.p("group_id", "");
            if (!group.isEmpty() && Store.find(groups(mid), "group_id", group) == null) throw fail("分组不存在");
            for (String id : ids(q.need("goods_id", "请选择商品"))) myGoods(mid, id).put("group_id", group);
            return ok("移动成功");
        });
        r.put("api/goods/category", q -> {
            q.me();
            List<Object> rows = new ArrayList<>();
            for (Store.Rec c : db.categories) {
                Map<String, Object> m = c.pick("cat_id", "cat_name", "child");
                m.put("name", c.s("cat_name"));
                rows.add(m);
            }
            return data(rows);
        });
        r.put("api/goods/attr", q -> {
            q.me();
            List<Object> rows = new ArrayList<>();
            for (Store.Rec a : db.attrs) rows.add(a.pick("a_id", "a_name"));
            return data(rows);
        });
        r.put("api/goods/barcode", q -> {
            String mid = db.shopOf(q.me());
            String code = q.need("barcode", "条码为空");
            Store.Rec own = Store.find(Store.where(db.goods, "mid", mid), "bar_code", code);
            Store.Rec src = own != null ? own : Store.find(db.catalogue, "bar_code", code);
            if (src == null) throw fail("未找到该条码的商品");
            Map<String, Object> m = src.pick("bar_code", "goods_name", "brand_name", "cat_id", "cat_name");
            m.put("spec", own == null ? new ArrayList<>() : own.get("spec"));
            m.put("specifications", own == null ? new ArrayList<>() : own.get("specifications"));
            if (own != null) m.put("goods_id", own.s("goods_id"));
            return data(own != null ? "商品已在库中" : "查询成功", m);
        });
        r.put("api/goods/goods_info", q -> {
            Store.Rec g = myGoods(db.shopOf(q.me()), q.p("goods_id"));
            Map<String, Object> m = g.pick("goods_id", "goods_name", "cat_id", "cat_name", "brand_name", "buy_price",
                    "shop_price", "goods_number", "bar_code", "freight", "group_id", "spec", "specifications");
            Store.Rec grp = Store.find(db.groups, "group_id", g.s("group_id"));
            m.put("group_name", grp == null ? "" : grp.s("group_name"));
            for (String k : IMG_KEYS) m.put(k, q.abs(g.s(k)));
            for (String k : DESC_KEYS) m.put(k, q.abs(g.s(k)));
            return data(m);
        });
        r.put("api/goods/add_goods", q -> {
            String mid = db.shopOf(goodsUser(q));
            String id = db.nextId();
            Store.Rec g = Store.rec("goods_id", id, "mid", mid, "sales", "0", "is_on_xcx", "2", "add_time", now());
            for (String k : IMG_KEYS) g.put(k, "");
            for (String k : DESC_KEYS) g.put(k, "");
            fill(q, g, mid, true);
            db.goods.add(g);
            return ok("添加成功");
        });
        r.put("api/goods/edit_goods", q -> {
            String mid = db.shopOf(goodsUser(q));
            fill(q, myGoods(mid, q.p("goods_id")), mid, false);
            return ok("修改成功");
        });
        r.put("api/goods/put_xcx", q -> {
            Store.Rec me = goodsUser(q);
            Store.Rec g = myGoods(db.shopOf(me), q.p("goods_id"));
            String on = q.p("is_on_xcx", "");
            if (!on.equals("1") && !on.equals("2")) throw fail("参数错误");
            if (on.equals("1") && db.account(db.shopOf(me)).l("miniapp_end") <= now()) throw fail("请先开通小程序");
            g.put("is_on_xcx", on);
            return ok(on.equals("1") ? "已上架到小程序" : "已从小程序下架");
        });
        r.put("api/goods/del_goods", q -> {
            db.goods.remove(myGoods(db.shopOf(goodsUser(q)), q.p("goods_id")));
            return ok("删除成功");
        });
    }

    private Store.Rec goodsUser(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("auth_goods", "1")) throw fail("没有商品管理权限");
        return me;
    }

    private List<Store.Rec> groups(String mid) {
        List<Store.Rec> out = Store.where(db.groups, "mid", mid);
        out.sort((a, b) -> Long.compare(a.l("sort"), b.l("sort")));
        return out;
    }

    private Store.Rec myGoods(String mid, String id) {
        Store.Rec g = Store.find(Store.where(db.goods, "mid", mid), "goods_id", id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static List<String> split(String joined) {
        return empty(joined) ? new ArrayList<>() : Arrays.asList(joined.split(",", -1));
    }

    /** Fields, specs and photos of an add/edit post; an edit keeps what it does not send. */
    private void fill(StubServer.Req q, Store.Rec g, String mid, boolean adding) {
        if (adding || q.p("goods_name") != null) g.put("goods_name", q.need("goods_name", "请输入商品名称"));
        if (adding || q.p("shop_price") != null) g.put("shop_price", money(amount(orLowest(q, "shop_price", "price"), "请输入正确的售价")));
        String buy = orLowest(q, "buy_price", "cost");
        if (adding || q.p("buy_price") != null) g.put("buy_price", empty(buy) ? "" : money(num(buy)));
        if (adding || q.p("freight") != null) g.put("freight", money(num(q.p("freight", "0"))));
        for (String k : new String[]{"brand_name", "bar_code"}) {
            if (adding || q.p(k) != null) g.put(k, q.p(k, "").trim());
        }
        if (adding || q.p("cat_id") != null) {
            String cat = q.p("cat_id", "");
            g.put("cat_id", cat);
            g.put("cat_name", "");
            for (Store.Rec c : db.categories) {
                if (c.is("cat_id", cat)) g.put("cat_name", c.s("cat_name"));
                for (Object child : (List<?>) c.get("child")) {
                    if (((Store.Rec) child).is("cat_id", cat)) g.put("cat_name", ((Store.Rec) child).s("cat_name"));
                }
            }
        }
        if (adding || q.p("group_id") != null) {
            String group = q.p("group_id", "");
            if (!group.isEmpty() && Store.find(groups(mid), "group_id", group) == null) throw fail("分组不存在");
            g.put("group_id", group);
        }
        boolean specsSent = adding || q.p("spc") != null || q.p("properties") != null;
        int stock = 0;
        if (specsSent) {
            List<Store.Rec> spec = new ArrayList<>();
            for (String s : split(q.p("spc"))) {
                int colon = s.indexOf(':');
                if (colon < 0) continue;
                Store.Rec attr = Store.find(db.attrs, "a_id", s.substring(0, colon));
                spec.add(Store.rec("name", attr == null ? s.substring(0, colon) : attr.s("a_name"),
                        "value", Arrays.asList(s.substring(colon + 1).split("\\+"))));
            }
            List<String> props = split(q.p("properties")), qty = split(q.p("quantity")),
                    price = split(q.p("price")), cost = split(q.p("cost"));
            List<Store.Rec> specs = new ArrayList<>();
            for (int i = 0; i < props.size(); i++) {
                String n = i < qty.size() ? qty.get(i).trim() : "0";
                specs.add(Store.rec("properties", props.get(i), "quantity", n,
                        "price", i < price.size() ? price.get(i).trim() : g.s("shop_price"),
                        "cost", i < cost.size() ? cost.get(i).trim() : ""));
                stock += num(n).intValue();
            }
            g.put("spec", spec);
            g.put("specifications", specs);
        }
        String number = q.p("goods_number", "");
        if (!empty(number)) {
            g.put("goods_number", number.trim());
        } else if (specsSent) {
            g.put("goods_number", String.valueOf(stock));
        }

        boolean newImgs = false, newDescs = false;
        for (String k : IMG_KEYS) newImgs |= q.files.containsKey(k);
        for (String k : DESC_KEYS) newDescs |= q.files.containsKey(k);
        if (newImgs) savePhotos(q, g, IMG_KEYS);
        if (newDescs) savePhotos(q, g, DESC_KEYS);
    }

    /** The sent field; when it is empty and specs are sent (the form hides it then), the lowest of the
     *  combinations' values (specKey: "price" or "cost"), or "". */
    private static String orLowest(StubServer.Req q, String key, String specKey) {
        String v = q.p(key, "");
        if (!empty(v)) return v;
        String low = "";
        for (String each : split(q.p(specKey))) {
            if (!empty(each) && (low.isEmpty() || num(each).compareTo(num(low)) < 0)) low = each.trim();
        }
        return low;
    }

    private void savePhotos(StubServer.Req q, Store.Rec g, String[] keys) {
        int slot = 0;
        for (String k : keys) g.put(k, "");
        for (String k : keys) {
            StubServer.Upload u = q.files.get(k);
            if (u != null) g.put(keys[slot++], db.saveFile(u.filename, u.type, u.bytes));
        }
    }
}
