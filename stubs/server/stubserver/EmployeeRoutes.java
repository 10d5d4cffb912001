/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of EmployeesManagerApis and EmployeeApis (the same
 * Employee/* routes): staff list with the role filter, detail with permissions, add, change
 * permissions, rename, delete, roles list and adding a role. New staff log in with password
 * 123456 and are asked to change it.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class EmployeeRoutes extends Routes {

    EmployeeRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/employee/index", q -> {
            String owner = db.shopOf(q.me());
            String role = q.p("role_id", "");
            List<Object> rows = new ArrayList<>();
            for (Store.Rec a : db.staffOf(owner)) {
                if (!role.isEmpty() && !a.is("staff_role", role)) continue;
                Map<String, Object> m = a.pick("user_name", "user_phone");
                m.put("id", a.s("uid"));
                m.put("role_id", a.s("staff_role"));
                m.put("role_name", roleName(a.s("staff_role")));
                rows.add(m);
            }
            List<Object> roles = new ArrayList<>();
            for (Store.Rec ro : roles(owner)) {
                roles.add(json("id", ro.s("id"), "role_name", ro.s("role_name"), "name", ro.s("role_name"),
                        "role_position", String.valueOf(roles.size() + 1), "child_sub", new ArrayList<>(),
                        "sort", String.valueOf(roles.size())));
            }
            return data(json("total", rows.size(), "roles_list", roles, "data", page(rows, q.i("page", 0), 0)));
        });
        r.put("api/employee/detail", q -> {
            Store.Rec a = myStaff(q);
            Map<String, Object> m = a.pick("user_name", "user_phone");
            m.put("id", a.s("uid"));
            m.put("role_name", roleName(a.s("staff_role")));
            for (String k : Store.AUTHS) m.put(k, a.is(k, "1") ? 1 : 0);
            m.put("auth_bile", a.is("auth_bill", "1") ? 1 : 0);
            return data(java.util.Collections.singletonList(m));
        });
        r.put("api/employee/add", this::add);
        r.put("api/employee/set", q -> {
            owner(q);
            Store.Rec a = myStaff(q);
            for (String k : Store.AUTHS) {
                String v = q.p(k);
                if (v != null) a.put(k, v.equals("1") ? "1" : "0");
            }
            return ok("权限已修改");
        });
        r.put("api/employee/edit", q -> {
            owner(q);
            myStaff(q).put("user_name", q.need("user_name", "请输入姓名"));
            return ok("修改成功");
        });
        r.put("api/employee/del", q -> {
            owner(q);
            Store.Rec a = myStaff(q);
            db.revoke(a);
            db.accounts.remove(a.s("uid"));
            for (Store.Rec c : Store.where(db.tableCards, "checker_id", a.s("uid"))) c.put("checker_id", "");
            return ok("删除成功");
        });
        r.put("api/employee/roles_list", q -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Rec ro : roles(db.shopOf(q.me()))) rows.add(ro.pick("id", "role_name", "role_desc"));
            return data(rows);
        });
        r.put("api/employee/roles_add", q -> {
            String owner = owner(q).s("uid");
            String name = q.need("role_name", "请输入角色名称");
            for (Store.Rec ro : roles(owner)) if (ro.is("role_name", name)) throw fail("角色已存在");
            String id = db.nextId();
            db.roles.add(Store.rec("id", id, "owner", owner, "role_name", name, "role_desc", q.p("role_desc", "")));
            return data("添加成功", json("id", id));
        });
    }

    /** The calling shop owner or delegate (staff may not manage staff). */
    private Store.Rec owner(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("role_id", "3") && !me.is("role_id", "2")) throw fail("没有权限");
        return me;
    }

    private List<Store.Rec> roles(String owner) {
        List<Store.Rec> out = Store.where(db.roles, "owner", "");
        out.addAll(Store.where(db.roles, "owner", owner));
        return out;
    }

    private String roleName(String id) {
        Store.Rec ro = Store.find(db.roles, "id", id);
        return ro == null ? "" : ro.s("role_name");
    }

    private Store.Rec myStaff(StubServer.Req q) {
        Store.Rec me = q.me();
        Store.Rec a = db.account(q.p("id"));
        if (a == null || !a.is("mid", db.shopOf(me)) || a == me) throw fail("员工不存在");
        return a;
    }

    private Object add(StubServer.Req q) {
        Store.Rec me = q.me();
        boolean owner = me.is("role_id", "3") || me.is("role_id", "2");
        if (!owner && !me.is("auth_add_cashier", "1")) throw fail("没有添加员工的权限");
        String ownerId = db.shopOf(me);
        String phone = q.any("user_phone", "phone").trim();
        String name = q.any("user_name", "name").trim();
        if (name.isEmpty()) throw fail("请输入姓名");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (db.byPhone(phone) != null) throw fail("该手机号已注册");
        String role = owner ? q.p("role_id", "7") : "7";
        if (Store.find(roles(ownerId), "id", role) == null) throw fail("角色不存在");
        String uid = db.nextId();
        Store.Rec a = Store.rec("uid", uid, "role_id", me.is("role_id", "2") ? "6" : "7", "user_phone", phone,
                "pwd", "123456", "user_name", name, "is_open", "1", "status", "1",
                "type", "", "reset_pwd", "1", "voice_open", "1", "mid", ownerId, "agent_id", "", "staff_id", "",
                "chain", "", "staff_role", role, "merchant_name", name, "logo", "", "add_time", String.valueOf(now()),
                "device_tag", "", "pay_pwd", "", "balance", "0.00", "jmt", "0", "miniapp_end", 0L);
        for (String k : Store.AUTHS) {
            String v = owner ? q.p(k) : null;
            boolean basic = k.equals("auth_shoukuan") || k.equals("auth_bill") || k.equals("auth_bill_single");
            a.put(k, v == null ? (basic ? "1" : "0") : (v.equals("1") ? "1" : "0"));
        }
        db.accounts.put(uid, a);
        return ok("添加成功，初始密码为123456");
    }
}
