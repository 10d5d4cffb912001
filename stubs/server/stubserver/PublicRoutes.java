/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Routes of MyApis (session, login, register, passwords, SMS,
 * phone change, device tag, update, voice, scan-to-login), SelfApplyApis, FileUploadApis and
 * MsgApis, and the web pages the app opens (FAQ, customer service, agreement).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PublicRoutes extends Routes {

    PublicRoutes(Store db) {
        super(db);
    }

    @Override
    void register(Map<String, StubServer.Route> r) {
        r.put("api/public/checktoken", q -> data(userInfo(q.me())));
        r.put("api/public/login", this::login);
        r.put("api/public/getsms", this::getSms);
        r.put("api/public/register", this::register);
        r.put("api/public/editpwd", this::editPwd);
        r.put("api/public/logout", q -> {
            Store.Rec me = db.session(q.p("token"));
            if (me != null) db.revoke(me);
            return ok("已退出登录");
        });
        r.put("api/public/checkuserphone", this::checkUserPhone);
        r.put("api/public/changeuserphone", this::changeUserPhone);
        r.put("api/app/bound_device_tag", q -> {
            Store.Rec me = q.me();
            me.put("device_tag", q.need("device_tag", "设备标识为空"));
            return data("绑定成功", "1");
        });
        r.put("api/app/app_update", q -> {
            Store.Rec u = db.update;
            return data(java.util.Collections.singletonList(json("versionCode", u.s("versionCode"),
                    "versionName", u.s("versionName"), "apk_url", q.abs(u.s("apk_path")),
                    "change_log", u.s("change_log"))));
        });
        r.put("api/app/voice_set", q -> {
            Store.Rec me = q.me();
            String v = q.p("voice_open", "");
            if (!v.equals("1") && !v.equals("0")) throw fail("参数错误");
            me.put("voice_open", v);
            return ok(v.equals("1") ? "语音播报已开启" : "语音播报已关闭");
        });
        r.put("apiscreen/public/two_saologin", q -> {
            Store.Rec me = q.me();
            String random = q.need("random", "二维码无效");
            if (Store.find(db.screens, "random", random) != null) throw fail("二维码已失效，请刷新后重试");
            db.screens.add(Store.rec("random", random, "uid", me.s("uid"), "time", String.valueOf(now())));
            return ok("登录成功");
        });
        r.put("api/addagent/addmerchants", this::selfApply);
        r.put("api/public/uploadimages", this::uploadImages);

        r.put("api/message/new_message", q -> {
            int unread = 0;
            for (Store.Rec m : Store.where(db.messages, "uid", q.me().s("uid"))) {
                if (((Integer) m.get("is_read")) == 0) unread++;
            }
            return data(json("is_read", unread));
        });
        r.put("api/message/index", q -> {
            List<Object> rows = new ArrayList<>();
            List<Store.Rec> mine = Store.where(db.messages, "uid", q.me().s("uid"));
            mine.sort((x, y) -> Long.compare(y.l("create_time"), x.l("create_time"))); // newest first
            for (Store.Rec m : page(mine, q.i("page", 0), 0)) {
                rows.add(m.pick("id", "title", "create_time", "is_read"));
            }
            return nested(rows);
        });
        r.put("api/message/detail", q -> {
            Store.Rec m = myMessage(q);
            m.put("is_read", 1);
            return nested(java.util.Collections.singletonList(m.pick("id", "title", "content", "update_time")));
        });
        r.put("api/message/del", q -> {
            db.messages.remove(myMessage(q));
            return ok("删除成功");
        });

        r.put("api/app/question_a", q -> faq("a", "常见问题（代理商）"));
        r.put("api/app/question_m", q -> faq("m", "常见问题（商户）"));
        r.put("api/app/kefu", q -> page("客户服务", "<p>客服热线：<a href=\"tel:" + db.hotline + "\">" + db.hotline
                + "</a></p><p>服务时间：每天 9:00–21:00</p>"));
        r.put("merchants/merchants/reg_intro", q -> page("商户注册协议",
                "<p>1. 商户应保证提交的资料真实、完整、有效。</p><p>2. 平台对收款资金按约定周期结算至商户登记的银行账户。</p>"
                        + "<p>3. 商户不得利用收款服务从事违法交易。</p><p>客服热线：" + db.hotline + "</p>"));
    }

    /** The account fields login and checkToken answer with. */
    private Map<String, Object> userInfo(Store.Rec a) {
        Map<String, Object> m = a.pick("uid", "role_id", "user_phone", "user_name", "is_open", "status", "type",
                "reset_pwd", "voice_open");
        // The name the app keeps and shows for the account: the shop's name, or the person's.
        m.put("role_full_name", a.s("user_name"));
        long end = a.l("miniapp_end");
        m.put("is_miniapp", end > 0 ? "2" : "1");
        m.put("end_time", end > 0 ? String.valueOf(end) : "");
        for (String k : Store.AUTHS) m.put(k, a.s(k));
        m.put("token_add_time", (int) now());
        return m;
    }

    private Object login(StubServer.Req q) {
        String phone = q.need("phone", "请输入手机号");
        String pwd = q.need("pwd", "请输入密码");
        Store.Rec a = db.byPhone(phone);
        if (a == null) throw fail("该手机号未注册");
        if (!a.is("pwd", pwd)) throw fail("账号或密码错误");
        Map<String, Object> info = userInfo(a);
        info.put("token", db.login(a));
        return json("code", "success", "msg", "登录成功", "userInfo", info);
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.trim().matches("1\\d{10}");
    }

    /** type 1 register, 2 password reset, 3 phone change, 4 pay password. */
    private Object getSms(StubServer.Req q) {
        String phone = q.need("phone", "请输入手机号");
        String type = q.p("type", "1");
        if (!validPhone(phone)) throw fail("手机号格式不正确");
        boolean known = db.byPhone(phone) != null;
        if (type.equals("1") && known) throw fail("该手机号已注册");
        if ((type.equals("2") || type.equals("4")) && !known) throw fail("该手机号未注册");
        db.sendSms(phone.trim(), type);
        return ok("验证码已发送");
    }

    private Object register(StubServer.Req q) {
        String phone = q.need("phone", "请输入手机号");
        String pwd = q.need("pwd", "请输入密码");
        if (!validPhone(phone)) throw fail("手机号格式不正确");
        if (db.byPhone(phone) != null) throw fail("该手机号已注册");
        if (pwd.length() < 6) throw fail("密码至少6位");
        if (!db.checkSms(phone, "1", q.p("sms"))) throw fail("验证码错误");
        db.useSms(phone, "1");
        String uid = db.nextId();
        Store.Rec a = Store.rec("uid", uid, "role_id", "3", "user_phone", phone, "pwd", pwd, "user_name", phone,
                "is_open", "0", "status", "0", "type", "", "reset_pwd", "0",
                "voice_open", "1", "mid", "", "agent_id", "", "staff_id", "", "chain", "", "staff_role", "",
                "merchant_name", "", "logo", "", "add_time", String.valueOf(now()), "device_tag", "", "pay_pwd", "",
                "balance", "0.00", "jmt", "0", "shop_open", "1", "shipping_type", "1", "shipping_range", "3",
                "miniapp_end", 0L);
        for (String k : Store.AUTHS) a.put(k, "1");
        db.accounts.put(uid, a);
        return json("code", "success", "msg", "注册成功", "userInfo", json("uid", uid));
    }

    private Object editPwd(StubServer.Req q) {
        String phone = q.need("phone", "请输入手机号");
        String pwd = q.need("pwd", "请输入新密码");
        Store.Rec a = db.byPhone(phone);
        if (a == null) throw fail("该手机号未注册");
        if (pwd.length() < 6) throw fail("密码至少6位");
        if (!db.checkSms(phone, "2", q.p("sms"))) throw fail("验证码错误");
        db.useSms(phone, "2");
        a.put("pwd", pwd);
        a.put("reset_pwd", "0");
        db.revoke(a);
        return ok("密码修改成功，请重新登录");
    }

    private Object checkUserPhone(StubServer.Req q) {
        Store.Rec me = q.me();
        String phone = q.need("phone", "请输入原手机号");
        if (!me.is("user_phone", phone)) throw fail("原手机号不正确");
        if (!db.checkSms(phone, "3", q.p("sms"))) throw fail("验证码错误");
        db.useSms(phone, "3");
        me.put("phone_checked", "1");
        return ok("验证成功");
    }

    private Object changeUserPhone(StubServer.Req q) {
        Store.Rec me = q.me();
        if (!me.is("phone_checked", "1")) throw fail("请先验证原手机号");
        String phone = q.need("phone", "请输入新手机号");
        if (!validPhone(phone)) throw fail("手机号格式不正确");
        if (db.byPhone(phone) != null) throw fail("该手机号已被使用");
        if (!db.checkSms(phone, "3", q.p("sms"))) throw fail("验证码错误");
        if (!me.is("pwd", q.p("pwd", ""))) throw fail("登录密码错误");
        db.useSms(phone, "3");
        me.put("user_phone", phone);
        me.remove("phone_checked");
        db.revoke(me);
        return ok("修改成功,请重新登录");
    }

    /** The applying shop: by token, or (right after registering, before any login) by uid. */
    private Store.Rec applicant(StubServer.Req q) {
        Store.Rec a = db.session(q.p("token"));
        if (a == null) {
            a = db.account(q.p("uid"));
            if (a == null || a.is("status", "1")) throw new StubServer.Fail(Store.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return a;
    }

    private Object selfApply(StubServer.Req q) {
        Store.Rec a = applicant(q);
        if (!a.is("role_id", "3")) throw fail("只有商户可以申请");
        if (a.is("status", "1") && a.is("is_open", "1")) throw fail("已开通，无需重复申请");
        String[][] required = {{"merchant_name", "请输入商户名称"}, {"address", "请输入详细地址"},
                {"industry", "请选择行业"}, {"operator_name", "请输入经营者姓名"}, {"id_number", "请输入身份证号"},
                {"account_name", "请输入开户名"}, {"bank_account", "请输入开户银行"}, {"bank_account_no", "请输入银行卡号"}};
        for (String[] f : required) a.put(f[0], q.need(f[0], f[1]));
        for (String k : new String[]{"province", "city", "county", "account_type", "branch_account", "referrer"}) {
            a.put(k, q.p(k, ""));
        }
        Store.Rec ref = db.byPhone(q.p("referrer", ""));
        if (ref != null && ref.is("role_id", "2")) a.put("agent_id", ref.s("uid"));
        a.put("user_name", a.s("merchant_name"));
        a.put("is_open", "1");
        a.put("status", "0");
        return ok("申请已提交，请等待审核");
    }

    private Object uploadImages(StubServer.Req q) {
        Store.Rec a = applicant(q);
        if (q.files.isEmpty()) throw fail("请选择图片");
        for (Map.Entry<String, StubServer.Upload> f : q.files.entrySet()) {
            StubServer.Upload u = f.getValue();
            a.put(f.getKey(), db.saveFile(u.filename, u.type, u.bytes));
        }
        return ok("上传成功");
    }

    private Store.Rec myMessage(StubServer.Req q) {
        Store.Rec m = Store.find(db.messages, "id", q.p("id"));
        if (m == null || !m.is("uid", q.me().s("uid"))) throw fail("消息不存在");
        return m;
    }

    private StubServer.Raw faq(String to, String title) {
        StringBuilder sb = new StringBuilder();
        for (Store.Rec f : Store.where(db.faqs, "to", to)) {
            sb.append("<h3>").append(esc(f.s("q"))).append("</h3><p>").append(esc(f.s("a"))).append("</p>");
        }
        sb.append("<p>仍有疑问请致电 ").append(db.hotline).append("</p>");
        return page(title, sb.toString());
    }
}
