// The business side of StubServer (stand-in for the app's servers): the in-memory state seeded from
// stub-server-data.json and one handler per businessCode (or plain path), grouped by area. Every
// answer is computed from the state and the request, in the envelope the app's response classes
// read: {"status":"success","code":"0","bCode":"success","msg":..,"data":..} or
// {"status":"fail","code":c,"bCode":c,"msg":..}. Calls needing a session find the user by the
// ssoSign the app's interceptors add; without one they fail with the app's "请先登录".
package com.midarel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class StubApi {
    interface Handler {
        Object handle(Call c);
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Call {
        final Map<String, String> p;
        final JSONObject user;

        Call(Map<String, String> p, JSONObject user) {
            this.p = p;
            this.user = user;
        }

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        JSONObject user() {
            if (user == null) throw new Fail("no_login", "请先登录");
            return user;
        }
    }

    private final JSONObject db;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();   // ssoSign -> accountId
    private final Map<String, JSONObject> sms = new HashMap<>();    // mobile -> last code sent
    private final Random random = new Random();

    StubApi(JSONObject db) {
        this.db = db;
        account();
        home();
        market();
        messages();
        mine();
    }

    /** The envelope for a call, or null when the path is neither manager.json nor a known path. */
    synchronized String call(String method, String path, Map<String, String> p) {
        String code = null;
        Handler h = null;
        if (path.endsWith("/manager.json")) {
            code = p.get("businessCode");
            h = handlers.get(code);
        } else {
            for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                if (e.getKey().startsWith("/") && path.endsWith(e.getKey())) {
                    code = e.getKey();
                    h = e.getValue();
                }
            }
            if (h == null) {
                System.out.println("[stub-server] " + method + " " + path + " -> 404");
                return null;
            }
        }
        String sso = p.get("ssoSign");
        JSONObject user = sso == null ? null : find("users", "accountId", sessions.get(sso));
        JSONObject env = new JSONObject(true);
        try {
            if (h == null) {
                System.out.println("[stub-server] unknown businessCode " + code);
                throw new Fail("unknown_business_code", "服务暂不支持该业务：" + code);
            }
            Object data = h.handle(new Call(p, user));
            env.put("status", "success");
            env.put("code", "0");
            env.put("bCode", "success");
            env.put("msg", "操作成功");
            env.put("data", data);
        } catch (Fail f) {
            env.put("status", "fail");
            env.put("code", f.code);
            env.put("bCode", f.code);
            env.put("msg", f.getMessage());
        }
        System.out.println("[stub-server] " + method + " " + code + " -> " + env.getString("status")
                + ("fail".equals(env.getString("status")) ? " " + env.getString("code") + " " + env.getString("msg") : ""));
        return env.toJSONString();
    }

    synchronized String lastSmsCode(String mobile) {
        JSONObject s = sms.get(mobile);
        return s == null ? null : s.getString("code");
    }

    byte[] page(String name) {
        JSONObject pages = db.getJSONObject("pages");
        String html = pages == null ? null : pages.getString(name);
        return html == null ? null : html.getBytes(StandardCharsets.UTF_8);
    }

    // ---- account: SMS codes, register, login, session, device, mobile, password, protocol, start advert

    private void account() {
        handlers.put("openapi.system.common.mobilecode", c -> {
            String mobile = c.get("mobile"), type = c.get("type");
            if (mobile.isEmpty()) throw new Fail("mobile_empty", "手机号码不能为空");
            JSONObject owner = find("users", "mobile", mobile);
            if ("1".equals(type) && owner != null) throw new Fail("account_exits", "该手机号已注册，请直接登录");
            if ("3".equals(type) && owner != null && owner != c.user) throw new Fail("mobile_exist", "该手机号已被其他账号绑定");
            if (!"1".equals(type) && !"3".equals(type) && owner == null) throw new Fail("account_not_exist", "该手机号尚未注册");
            String day = LocalDate.now().toString();
            JSONObject s = sms.get(mobile);
            int count = s != null && day.equals(s.getString("day")) ? s.getIntValue("count") : 0;
            int limit = db.getJSONObject("sms").getIntValue("dailyLimit");
            if (count >= limit) throw new Fail("valid_code_over_count", "验证码发送次数超过限制");
            s = new JSONObject();
            s.put("code", String.format("%06d", random.nextInt(1000000)));
            s.put("time", System.currentTimeMillis());
            s.put("day", day);
            s.put("count", count + 1);
            sms.put(mobile, s);
            System.out.println("SMS to " + mobile + ": " + s.getString("code"));
            return obj("mobileValidCodeNum", limit - count - 1);
        });
        handlers.put("openapi.system.common.validCode.check", c -> {
            try {
                checkCode(c.get("mobile"), c.get("mobileValidCode"), false);
                return true;
            } catch (Fail f) {
                return false;
            }
        });
        handlers.put("openapi.member.register.mobile", c -> {
            String mobile = c.get("mobile");
            if (mobile.isEmpty()) throw new Fail("mobile_empty", "手机号码不能为空");
            if (c.get("password").isEmpty()) throw new Fail("password_empty", "密码不能为空");
            if (find("users", "mobile", mobile) != null) throw new Fail("account_exits", "该帐号已存在，请直接登录");
            checkCode(mobile, c.get("mobileCode"), true);
            JSONObject u = new JSONObject(true);
            u.put("accountId", nextId("users", "accountId"));
            u.put("userName", mobile);
            u.put("mobile", mobile);
            u.put("password", c.get("password"));
            u.put("nickName", c.get("nickName").isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : c.get("nickName"));
            for (String k : new String[]{"realName", "businessRole", "province", "city", "county", "address"}) u.put(k, c.get(k));
            u.put("compId", "");
            u.put("roleType", "");
            u.put("memberType", "0");
            u.put("inviteCode", "");
            u.put("devices", new JSONArray());
            if (!c.get("thirdId").isEmpty()) u.put("thirds", obj(c.get("type"), c.get("thirdId")));
            trustDevice(u, c);
            arr("users").add(u);
            JSONObject r = obj("realName", u.getString("realName"));
            r.put("userId", u.getString("accountId"));
            r.put("sessionId", newSession(u));
            return r;
        });
        handlers.put("openapi.app.login", c -> {
            JSONObject u;
            if ("true".equals(c.get("isThird"))) {
                u = null;
                for (Object o : arr("users")) {
                    JSONObject t = ((JSONObject) o).getJSONObject("thirds");
                    if (t != null && !c.get("thirdId").isEmpty() && c.get("thirdId").equals(t.getString(c.get("type")))) u = (JSONObject) o;
                }
                if (u == null) throw new Fail("third_not_bind", "该账号尚未绑定手机号");
            } else {
                String name = c.get("userName");
                if (name.isEmpty()) throw new Fail("username_empty", "请输入账号");
                u = find("users", "userName", name);
                if (u == null) u = find("users", "mobile", name);
                if (u == null || !u.getString("password").equals(c.p.get("password"))) throw new Fail("login_error", "账号或密码错误");
            }
            if (arr(u, "devices").isEmpty()) trustDevice(u, c);   // the first sign-in trusts its device
            return loginAnswer(u, c);
        });
        handlers.put("openapi.app.validCode.login", c -> {
            String mobile = c.get("userName");
            JSONObject u = find("users", "mobile", mobile);
            if (u == null) throw new Fail("account_not_exist", "该手机号尚未注册");
            checkCode(mobile, c.get("password"), true);
            trustDevice(u, c);   // the code proves the phone is at hand
            return loginAnswer(u, c);
        });
        Handler noOneClick = c -> {
            throw new Fail("oneClick_unavailable", "本机号码一键登录不可用，请使用验证码登录");
        };
        handlers.put("openapi.system.common.oneClick.secret", noOneClick);
        handlers.put("openapi.app.oneClick.login", noOneClick);
        handlers.put("openapi.member.get", c -> {
            JSONObject u = c.user(), comp = company(u);
            JSONObject r = pick(u, "compId", "inviteCode", "logo", "memberType", "mobile", "nickName", "province", "city", "county");
            r.put("memberSex", u.getString("sex"));
            r.put("contacts", u.getString("realName"));
            r.put("encodeUserName", Base64.getEncoder().encodeToString(u.getString("userName").getBytes(StandardCharsets.UTF_8)));
            r.put("purchaserCertIsPass", false);
            if (comp != null) {
                r.putAll(pick(comp, "compIsValid", "compPublish", "compStatus"));
                r.put("companyTitle", comp.getString("title"));
                r.put("hasTrade", "ok".equals(comp.getString("openTradeStatus")));
            }
            return r;
        });
        handlers.put("openapi.member.init.info", c -> {
            JSONObject r = obj("im", im(c.user()));
            r.put("likewords", c.user().containsKey("likewords") ? c.user().getJSONArray("likewords") : new JSONArray());
            return r;
        });
        handlers.put("openapi.system.common.device.validate", c -> {
            JSONObject u = c.user();
            if (!c.get("mobile").equals(u.getString("mobile"))) throw new Fail("mobile_error", "请输入账号绑定的手机号");
            checkCode(c.get("mobile"), c.get("mobileCode"), true);
            trustDevice(u, c);
            return "1";
        });
        handlers.put("openapi.member.update.mobile", c -> {
            JSONObject u = c.user();
            String mobile = c.get("mobile");
            if (!u.getString("password").equals(c.p.get("password"))) throw new Fail("error", "登录密码错误");
            JSONObject owner = find("users", "mobile", mobile);
            if (owner != null && owner != u) throw new Fail("error", "该手机号已被其他账号绑定");
            checkCode(mobile, c.get("mobileCode"), true);
            u.put("mobile", mobile);
            trustDevice(u, c);
            return "";
        });
        handlers.put("openapi.app.logout", c -> {
            sessions.remove(c.get("ssoSign"));
            return "";
        });
        handlers.put("openapi.member.reset.passwd.new", c -> {
            JSONObject u = c.user();
            if (!u.getString("password").equals(c.p.get("oldPassword"))) throw new Fail("old_password_error", "原密码错误");
            if (c.get("newPassword").isEmpty()) throw new Fail("password_empty", "密码不能为空");
            if (!c.get("newPassword").equals(c.get("repeatNewPassword"))) throw new Fail("password_not_same", "两次输入的密码不一致");
            u.put("password", c.get("newPassword"));
            return c.get("ssoSign");
        });
        handlers.put("openapi.member.update.passwd", c -> {
            JSONObject u = find("users", "mobile", c.get("mobile"));
            if (u == null) throw new Fail("account_not_exist", "该手机号尚未注册");
            if (c.get("newPassword").isEmpty()) throw new Fail("password_empty", "密码不能为空");
            checkCode(c.get("mobile"), c.get("mobileCode"), true);
            u.put("password", c.get("newPassword"));
            return "";
        });
        handlers.put("openapi.app.user.delete.isapply", c -> obj("isDeleteApply", c.user().getBooleanValue("deleteApply") ? "1" : "0"));
        handlers.put("openapi.app.user.delete.apply", c -> {
            c.user().put("deleteApply", true);
            return "";
        });
        handlers.put("openapi.system.common.protocol.url", c -> {
            JSONObject r = db.getJSONObject("protocols").getJSONObject(c.get("protocolCode"));
            if (r == null) throw new Fail("protocol_not_exist", "协议不存在：" + c.get("protocolCode"));
            return r;
        });
        handlers.put("openapi.adv.open", c -> {
            JSONArray open = adverts("open");
            return open.isEmpty() ? new JSONObject() : obj("newAdv", pick(open.getJSONObject(0), "id", "img", "title", "url"));
        });
    }

    private void checkCode(String mobile, String code, boolean consume) {
        if (code.isEmpty()) throw new Fail("valid_code_empty", "验证码不能为空");
        JSONObject s = sms.get(mobile);
        if (s == null || s.getBooleanValue("used") || !code.equals(s.getString("code"))) throw new Fail("valid_code_error", "请输入正确的验证码");
        if (System.currentTimeMillis() - s.getLongValue("time") > db.getJSONObject("sms").getIntValue("validMinutes") * 60000L) {
            throw new Fail("valid_code_time_out", "验证码已经过期，请重新获取");
        }
        if (consume) s.put("used", true);
    }

    /** A device is known by the deviceId the app's interceptor sends or by model + OS. */
    private static List<String> deviceKeys(Call c) {
        List<String> keys = new ArrayList<>();
        if (!c.get("deviceId").isEmpty()) keys.add("id:" + c.get("deviceId"));
        if (!c.get("deviceType").isEmpty()) keys.add(c.get("deviceType") + "/" + c.get("deviceOs"));
        return keys;
    }

    private void trustDevice(JSONObject u, Call c) {
        JSONArray devices = arr(u, "devices");
        for (String k : deviceKeys(c)) if (!devices.contains(k)) devices.add(k);
    }

    private JSONObject loginAnswer(JSONObject u, Call c) {
        boolean known = false;
        for (String k : deviceKeys(c)) known |= arr(u, "devices").contains(k);
        JSONObject r = pick(u, "userName", "accountId", "roleType");
        r.put("showName", u.getString("nickName"));
        r.put("checkMobileSign", blank(u.getString("mobile")) ? "0" : "1");
        r.put("deviceValidateSign", known ? "1" : "0");
        r.put("ssoSign", newSession(u));
        r.put("im", im(u));
        r.put("isSub", "0");
        return r;
    }

    private String newSession(JSONObject u) {
        String sso = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sso, u.getString("accountId"));
        return sso;
    }

    private static JSONObject im(JSONObject u) {
        if (!u.containsKey("imToken")) u.put("imToken", UUID.randomUUID().toString().replace("-", ""));
        JSONObject r = obj("accid", "im" + u.getString("accountId"));
        r.put("name", u.getString("nickName"));
        r.put("token", u.getString("imToken"));
        return r;
    }

    // ---- home: app config, update, adverts, home page, function buttons, parking, real-name status

    private void home() {
        handlers.put("openapi.system.common.app.config", c -> arr("configs"));
        handlers.put("openapi.app.getnewversion", c -> {
            for (Object o : arr("versions")) {
                JSONObject v = (JSONObject) o;
                if (v.getString("osType").equals(c.get("osType")) && (c.get("updateType").isEmpty() || v.getString("updateType").equals(c.get("updateType")))) {
                    return pick(v, "packageVersion", "appSize", "isForce", "updateContent", "appUrl");
                }
            }
            throw new Fail("no_version", "暂无版本信息");
        });
        handlers.put("openapi.qfc.alert", c -> first(adverts("alert")));
        handlers.put("openapi.qfc.app.floatAdv", c -> first(adverts("float")));
        handlers.put("openapi.qfc.index", c -> {
            JSONObject r = new JSONObject(true);
            r.put("carouselAdvlist", adverts("carousel"));
            r.put("advs", adverts("banner"));
            r.put("topAdvs", adverts("top"));
            r.put("twoAdvs", adverts("two"));
            r.put("ruleInfos", news("rule"));
            r.put("dynamicInfos", news("dynamic"));
            JSONArray markets = new JSONArray();
            for (Object o : arr("markets")) {
                JSONObject m = (JSONObject) o, item = pick(m, "name", "saleProducts");
                JSONArray advs = new JSONArray();
                for (JSONObject p : where("products", "marketCode", m.getString("code"))) {
                    JSONObject a = pick(p, "id", "img", "productName", "price", "unit");
                    a.put("title", p.getString("productName"));
                    a.put("advRefId", p.getString("id"));
                    a.put("advType", "product");
                    advs.add(a);
                }
                item.put("advs", advs);
                markets.add(item);
            }
            r.put("markets", markets);
            r.put("appIconViews", arr("appIcons"));
            r.put("hotKeywords", arr("hotKeywords"));
            r.put("announces", arr("announces"));
            r.put("functionButtons", functionButtons());
            r.put("numberOfLiveCompany", where("companies", "isLive", "true").size());
            r.put("numberOfNoticeCompany", where("companies", "liveNotice", "true").size());
            return r;
        });
        handlers.put("openapi.system.common.market.functionButtons", c -> functionButtons());
        handlers.put("/msbc/smartMarketParking/outer/statistics/survey", c -> {
            JSONArray r = new JSONArray();
            for (Object o : arr("markets")) {
                JSONObject m = (JSONObject) o, park = m.getJSONObject("parking");
                if (park == null) continue;
                JSONObject item = obj("marketName", m.getString("name"));
                item.put("surplusCount", String.valueOf(park.getIntValue("total") - park.getIntValue("used")));
                r.add(item);
            }
            return r;
        });
        handlers.put("openapi.member.realNameAuth.detail", c -> {
            JSONObject auth = c.user().getJSONObject("realNameAuth");
            return auth != null ? auth : obj("flowStatus", "INIT");
        });
    }

    private JSONArray functionButtons() {
        JSONArray r = new JSONArray();
        for (Object o : arr("functionButtons")) {
            JSONObject b = new JSONObject(true);
            b.putAll((JSONObject) o);
            JSONArray list = new JSONArray();
            for (Object m : arr("markets")) list.add(pick((JSONObject) m, "id", "code", "name", "enable"));
            b.put("marketList", list);
            r.add(b);
        }
        return r;
    }

    // ---- market tab: recommended shops

    private void market() {
        handlers.put("openapi.market.index.recommend", c -> {
            List<JSONObject> comps = where("companies", "compPublish", "1");
            comps.sort(Comparator.comparingInt((JSONObject o) -> where("products", "compId", o.getString("id")).size()).reversed());
            JSONArray r = new JSONArray();
            for (JSONObject comp : comps) r.add(obj("compInfo", companyCard(comp)));
            return r;
        });
    }

    private JSONObject companyCard(JSONObject comp) {
        JSONObject r = pick(comp, "id", "title", "logo", "mainProduct", "address", "isAuthenticate");
        JSONArray list = new JSONArray();
        for (JSONObject p : where("products", "compId", comp.getString("id"))) {
            JSONObject item = pick(p, "productName", "price", "unit");
            item.put("productId", p.getString("id"));
            item.put("productImage", image(p.getString("img")));
            list.add(item);
        }
        r.put("list", list);
        r.put("productCount", String.valueOf(list.size()));
        return r;
    }

    // ---- messages: quotes received on my purchase requests, unread counts

    private void messages() {
        handlers.put("openapi.trade.quote.received.list", c -> {
            List<JSONObject> quoted = new ArrayList<>();
            int unread = 0;
            for (JSONObject pur : where("purchases", "accountId", c.user().getString("accountId"))) {
                JSONArray quotes = arr(pur, "quotes");
                if (quotes.isEmpty()) continue;
                int news = unreadQuotes(pur);
                unread += news;
                JSONObject item = pick(pur, "id", "title", "amount", "amountUnit", "address", "info", "time", "checkStatus", "findStatus");
                item.put("publicTimeString", pur.getString("time"));
                if (!blank(pur.getString("img"))) item.put("img", image(pur.getString("img")));
                item.put("quoteAmount", String.valueOf(quotes.size()));
                item.put("newQuote", String.valueOf(news));
                quoted.add(item);
            }
            JSONObject r = page(quoted, c);
            r.put("quoteCount", String.valueOf(unread));
            return r;
        });
        handlers.put("openapi.system.message.notReadCount", c -> {
            String me = c.user().getString("accountId");
            int quotes = 0;
            for (JSONObject pur : where("purchases", "accountId", me)) quotes += unreadQuotes(pur);
            JSONObject r = obj("quoteCount", String.valueOf(quotes));
            for (String type : new String[]{"important", "notice", "trade"}) {
                int n = 0;
                for (JSONObject m : where("notices", "accountId", me)) {
                    if (type.equals(m.getString("messageType")) && !m.getBooleanValue("read")) n++;
                }
                r.put(type + "Count", String.valueOf(n));
            }
            return r;
        });
    }

    private static int unreadQuotes(JSONObject pur) {
        int n = 0;
        for (Object q : arr(pur, "quotes")) if (!((JSONObject) q).getBooleanValue("read")) n++;
        return n;
    }

    // ---- mine tab: my shop, fund balance, number of my products

    private void mine() {
        handlers.put("openapi.company.manager.getintroduces", c -> {
            JSONObject comp = company(c.user());
            if (comp == null || !(c.get("companyId").isEmpty() || c.get("companyId").equals(comp.getString("id")))) {
                throw new Fail("comp_not_exist", "商铺不存在");
            }
            JSONObject r = new JSONObject(true);
            r.putAll(comp);
            r.putAll(companyCard(comp));
            return r;
        });
        handlers.put("openapi.account.fund.balance", c -> {
            JSONObject fund = c.user().getJSONObject("fund");
            if (fund != null && "ok".equals(fund.getString("auditStatus"))) return fund;
            JSONObject r = obj("auditStatus", fund == null ? "none" : fund.getString("auditStatus"));
            r.put("btnText", "去开通");
            return r;
        });
        handlers.put("memberapi.product.publishNum", c -> {
            String compId = c.user().getString("compId");
            return blank(compId) ? 0 : where("products", "compId", compId).size();
        });
    }

    private JSONObject company(JSONObject u) {
        String id = u.getString("compId");
        return blank(id) ? null : find("companies", "id", id);
    }

    // ---- state helpers

    private JSONArray arr(String name) {
        return arr(db, name);
    }

    private static JSONArray arr(JSONObject o, String name) {
        JSONArray a = o.getJSONArray(name);
        if (a == null) o.put(name, a = new JSONArray());
        return a;
    }

    private List<JSONObject> where(String name, String key, String value) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : arr(name)) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) r.add((JSONObject) o);
        }
        return r;
    }

    private JSONObject find(String name, String key, String value) {
        List<JSONObject> r = where(name, key, value);
        return r.isEmpty() ? null : r.get(0);
    }

    private String nextId(String name, String key) {
        long max = 0;
        for (Object o : arr(name)) max = Math.max(max, ((JSONObject) o).getLongValue(key));
        return String.valueOf(max + 1);
    }

    private JSONArray adverts(String position) {
        JSONArray r = new JSONArray();
        for (JSONObject a : where("adverts", "position", position)) {
            JSONObject item = new JSONObject(true);
            item.putAll(a);
            item.remove("position");
            r.add(item);
        }
        return r;
    }

    private JSONArray news(String type) {
        JSONArray r = new JSONArray();
        for (JSONObject n : where("news", "type", type)) r.add(pick(n, "recId", "recTitle", "infoUrl", "recCreateTime"));
        return r;
    }

    private static JSONObject first(JSONArray a) {
        return a.isEmpty() ? new JSONObject() : a.getJSONObject(0);
    }

    /** One page of a list by the request's pageNo (from 1) and pageSize, in the app's PageData shape. */
    private static JSONObject page(List<?> all, Call c) {
        int size = Math.max(1, parseInt(c.get("pageSize"), 20)), no = Math.max(1, parseInt(c.get("pageNo"), 1));
        int total = all.size(), pages = (total + size - 1) / size;
        JSONObject r = new JSONObject(true);
        r.put("list", new JSONArray(new ArrayList<Object>(all.subList(Math.min(total, (no - 1) * size), Math.min(total, no * size)))));
        r.put("pageNo", no);
        r.put("pageSize", size);
        r.put("pages", pages);
        r.put("total", total);
        r.put("hasNextPage", no < pages);
        return r;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The app's ImageInfo for one picture URL. */
    private static JSONObject image(String url) {
        JSONObject r = new JSONObject(true);
        for (String k : new String[]{"bigImgUrl", "middleImgUrl", "smallImgUrl", "originalImgUrl", "big", "middle", "small", "origin"}) r.put(k, url);
        return r;
    }

    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) if (src.containsKey(k)) r.put(k, src.get(k));
        return r;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static JSONObject obj(String k, Object v) {
        JSONObject r = new JSONObject(true);
        r.put(k, v);
        return r;
    }
}
