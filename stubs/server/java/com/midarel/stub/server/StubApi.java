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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps every handler in one map keyed by businessCode or path suffix, filled by the constructor's
 * area methods in a fixed order. Some later areas read a handler registered earlier and put back a
 * lambda that calls it and then adds fields or side effects. The methods called from outside
 * (call, lastSmsCode, publishVersion, knowsUser, publishPrivacy, markPaid) are synchronized on
 * this object, so the shared db tree and the maps below change under one lock, one request at a
 * time. page() is not synchronized and only reads the pages object.
 */
final class StubApi {
    /**
     * A handler returns the envelope's data (any value fastjson can serialize), or a BCode to set
     * a bCode other than "success", or throws Fail to produce a fail envelope.
     */
    interface Handler {
        Object handle(Call c);
    }

    /**
     * Thrown anywhere inside a handler, including helpers several calls deep, and caught only in
     * call(), where code becomes both the envelope's code and bCode and the message becomes msg.
     */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer whose bCode is other than "success" (the app branches on it). */
    static final class BCode {
        /**
         * The bCode the app branches on, e.g. "contact_need_pay"; the envelope's status stays
         * "success" and its code stays "0".
         */
        final String code;
        /**
         * Put in the envelope's data unchanged; several handlers pass a JSON string here instead
         * of an object.
         */
        final Object data;

        BCode(String code, Object data) {
            this.code = code;
            this.data = data;
        }
    }

    /**
     * One request as handlers see it: the merged request parameters and the session's user row,
     * looked up before the handler runs.
     */
    static final class Call {
        final Map<String, String> p;
        final JSONObject user;

        /**
         * user is the live db row, not a copy, so handlers that change it change the stored state;
         * it is null when no session was found.
         */
        Call(Map<String, String> p, JSONObject user) {
            this.p = p;
            this.user = user;
        }

        /**
         * Never returns null: a missing parameter reads as "" and values are trimmed. Handlers
         * therefore test isEmpty(). Where absence and emptiness differ, or where whitespace must
         * count (passwords), they read c.p directly instead.
         */
        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /**
         * For calls that need a session; handlers that also serve signed-out viewers read the user
         * field directly and pass null on to helpers such as collected().
         */
        JSONObject user() {
            if (user == null) throw new Fail("no_login", "请先登录");
            return user;
        }
    }

    /**
     * The whole mutable state, parsed from the seed file. Every helper below reads and writes
     * top-level arrays of it by name, so a change made by one handler is seen by every later call.
     */
    private final JSONObject db;
    /**
     * A LinkedHashMap keeps the order handlers were first put. Path lookup in call() scans in that
     * order. Putting a key again to wrap a handler replaces the value but keeps its original
     * position.
     */
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    /**
     * Filled by newSession on register and on every login, removed only by openapi.app.logout; a
     * user may hold many live sessions at once.
     */
    private final Map<String, String> sessions = new HashMap<>();   // ssoSign -> accountId
    /**
     * Filled by openapi.member.get-market-jwt; call() consults it only when the request carries no
     * ssoSign parameter.
     */
    private final Map<String, String> jwts = new HashMap<>();       // market JWT -> accountId
    /**
     * One record per mobile holding code, time and, for codes sent by
     * openapi.system.common.mobilecode, the day and daily count. checkCode marks it used. A newer
     * code for the same mobile replaces the older one.
     */
    private final Map<String, JSONObject> sms = new HashMap<>();    // mobile -> last code sent
    /**
     * Used for six-digit SMS codes only; it is unseeded, so codes differ between runs.
     */
    private final Random random = new Random();
    /**
     * Filled by /result.htm and /picserach.htm uploads; read by the photo search, which falls back
     * to seededColor for URLs not in it.
     */
    private final Map<String, String> picColors = new HashMap<>();  // uploaded picture URL -> main colour
    /**
     * The same map object the caller passed in, so uploads stored elsewhere are visible here
     * without copying; picture() resolves codes through it.
     */
    private final Map<String, String> pictures;                     // a picture upload's imageCode -> its file's URL (StubServer's)
    /**
     * Flattened from the picker's tree by regionNames(); delivery() uses it to turn province, city
     * and county codes into names.
     */
    private final JSONObject regionNames = new JSONObject();        // each code of the app's region picker -> its name

    /**
     * Loads the region names first, then registers every area in order. The order matters:
     * purchaseJobs, productJobs and liveJobs wrap handlers that earlier areas registered, and
     * purchaseJobs also wraps every openapi.order.* handler, so it has to run after trade().
     */
    StubApi(JSONObject db, Map<String, String> pictures) {
        this.db = db;
        this.pictures = pictures;
        try {   // the list the app ships for its picker
            // The path is relative to the working directory, so the server has to be started from
            // the module folder; a missing file stops construction with an UncheckedIOException.
            regionNames(JSONArray.parseArray(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/province_data.json")), StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // homeJobs() is reached from inside home(), so its handlers sit between home's and
        // market's in the map.
        account();
        home();
        market();
        messages();
        mine();
        products();
        companies();
        shopOpenJobs();
        patterns();
        purchases();
        trade();
        tradeFunds();
        addresses();
        liveAndMarkets();
        liveJobs();
        seller();
        myPatterns();
        productJobs();
        services();
        purchaseJobs();
        shopJobs();
    }

    /** The envelope for a call, or null when the path is neither manager.json nor a known path. */
    synchronized String call(String method, String path, Map<String, String> p) {
        // code ends up as the businessCode, or as the matched path key; it is what the log line
        // and the .htm check below use.
        String code = null;
        Handler h = null;
        // For manager.json the businessCode parameter names the handler. An unknown code still
        // gets an envelope: h stays null and the try block below turns that into a fail with
        // unknown_business_code, not a 404.
        if (path.endsWith("/manager.json")) {
            code = p.get("businessCode");
            h = handlers.get(code);
        } else {
            // Only keys starting with "/" are paths. The loop does not stop at the first hit, so
            // when two registered suffixes both match, the one inserted later wins.
            for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                if (e.getKey().startsWith("/") && path.endsWith(e.getKey())) {
                    code = e.getKey();
                    h = e.getValue();
                }
            }
            // No registered path ends the request path: null tells the caller there is no envelope
            // for this request.
            if (h == null) {
                System.out.println("[stub-server] " + method + " " + path + " -> 404");
                return null;
            }
        }
        // The app's interceptors add ssoSign; market services send "Authorization: Bearer <jwt>".
        // A missing header reads as "", and replace strips the prefix.
        String sso = p.get("ssoSign"), bearer = p.getOrDefault("Authorization", "").replace("Bearer ", "");
        // If an ssoSign is present but unknown, sessions.get gives null and the JWT is not tried;
        // find() with a null value matches nothing, so the handler sees no user.
        JSONObject user = find("users", "accountId", sso != null ? sessions.get(sso) : jwts.get(bearer));   // market services send the market JWT
        // An ordered JSONObject, so the envelope serializes as status, code, bCode, msg, data, in
        // that order.
        JSONObject env = new JSONObject(true);
        try {
            if (h == null) {
                System.out.println("[stub-server] unknown businessCode " + code);
                throw new Fail("unknown_business_code", "服务暂不支持该业务：" + code);
            }
            // Each handler receives a fresh Call built around the request's own parameter map.
            Object data = h.handle(new Call(p, user));
            env.put("status", "success");
            env.put("code", "0");
            // A BCode's code and data are split into the envelope fields; any other return value
            // counts as plain success.
            env.put("bCode", data instanceof BCode ? ((BCode) data).code : "success");
            env.put("msg", "操作成功");
            env.put("data", data instanceof BCode ? ((BCode) data).data : data);
        } catch (Fail f) {
            env.put("status", "fail");
            env.put("code", f.code);
            env.put("bCode", f.code);
            env.put("msg", f.getMessage());
        }
        System.out.println("[stub-server] " + method + " " + code + " -> " + env.getString("status")
                + ("fail".equals(env.getString("status")) ? " " + env.getString("code") + " " + env.getString("msg") : ""));
        // The picture keys are "/result.htm" and "/picserach.htm". For them the envelope is
        // dropped: success sends the data alone, and failure sends {"errMsg": msg}.
        if (code.endsWith(".htm")) {   // the picture server answers bare JSON, a failure as errMsg
            return "success".equals(env.getString("status")) ? com.alibaba.fastjson.JSON.toJSONString(env.get("data")) : obj("errMsg", env.getString("msg")).toJSONString();
        }
        return env.toJSONString();
    }

    /**
     * Lets code outside the request path read a code that was only printed to the console; null
     * when no code was ever sent to that mobile.
     */
    synchronized String lastSmsCode(String mobile) {
        JSONObject s = sms.get(mobile);
        return s == null ? null : s.getString("code");
    }

    /**
     * Builds an Android release record with isForce 0 and the same updateType that
     * openapi.app.getnewversion can filter on.
     */
    synchronized void publishVersion(String version, String content, String size, String url) {
        JSONObject v = obj("osType", "ANDROID");
        v.put("updateType", "qfc");
        v.put("packageVersion", version);
        v.put("appSize", size);
        v.put("isForce", 0);
        v.put("updateContent", content);
        v.put("appUrl", url);
        // Inserted at index 0 because getnewversion returns the first matching entry, so the
        // newest published version wins over seeded ones.
        arr("versions").add(0, v);
    }

    /**
     * Same lookup the session check uses; a seeded or registered account counts.
     */
    synchronized boolean knowsUser(String accountId) {
        return find("users", "accountId", accountId) != null;
    }

    /**
     * Not synchronized: it only reads the pages object. Returns the UTF-8 bytes of a stored HTML
     * page, or null when there is no pages object or no page of that name.
     */
    byte[] page(String name) {
        JSONObject pages = db.getJSONObject("pages");
        String html = pages == null ? null : pages.getString(name);
        return html == null ? null : html.getBytes(StandardCharsets.UTF_8);
    }

    // ---- account: SMS codes, register, login, session, device, mobile, password, protocol, start advert

    private void account() {
        // Sends an SMS code under rules that depend on type. Type "1" needs an unregistered
        // mobile, unless a thirdId is sent for an existing one. Type "3" needs a mobile that is
        // free or already the caller's. Every other type needs a registered mobile.
        handlers.put("openapi.system.common.mobilecode", c -> {
            String mobile = c.get("mobile"), type = c.get("type");
            if (mobile.isEmpty()) throw new Fail("mobile_empty", "手机号码不能为空");
            JSONObject owner = find("users", "mobile", mobile);
            // agoBound is the case where a third-party login links to a mobile that already has an
            // account; the code is still issued, see the throw after it is stored.
            boolean agoBound = "1".equals(type) && owner != null && !c.get("thirdId").isEmpty();   // binding a third identity to it
            if ("1".equals(type) && owner != null && !agoBound) throw new Fail("account_exits", "该手机号已注册，请直接登录");
            // Compared by reference: c.user and owner are both live rows of the same users array,
            // so this is true only for the caller's own row. A signed-out caller (null) fails for
            // any owned mobile.
            if ("3".equals(type) && owner != null && owner != c.user) throw new Fail("account_exits", "该手机号已被其他账号绑定");
            if (!"1".equals(type) && !"3".equals(type) && owner == null) throw new Fail("account_not_exist", "该手机号尚未注册");
            String day = LocalDate.now().toString();
            JSONObject s = sms.get(mobile);
            // The daily count restarts when the stored day differs from today. Example: dailyLimit
            // 5, four codes already sent today, so count 4 passes, is stored as 5, and
            // mobileValidCodeNum is 0; the next request today fails.
            int count = s != null && day.equals(s.getString("day")) ? s.getIntValue("count") : 0;
            int limit = db.getJSONObject("sms").getIntValue("dailyLimit");
            // The limit is read from the seed's sms object on every call, so a changed seed value
            // applies at once.
            if (count >= limit) throw new Fail("valid_code_over_count", "验证码发送次数超过限制");
            s = new JSONObject();
            // Zero-padded to six digits, e.g. nextInt giving 42 yields "000042".
            s.put("code", String.format("%06d", random.nextInt(1000000)));
            s.put("time", System.currentTimeMillis());
            s.put("day", day);
            s.put("count", count + 1);
            sms.put(mobile, s);
            // The code is only printed; lastSmsCode() gives code outside the request path the same
            // value.
            System.out.println("SMS to " + mobile + ": " + s.getString("code"));
            // Thrown after the code is stored, so the app receives a fail envelope with bCode
            // third_ago_bound while a valid code waits for it.
            if (agoBound) throw new Fail("third_ago_bound", "该手机号已注册，输入验证码即可绑定");
            // The number of sends left today after this one.
            return obj("mobileValidCodeNum", limit - count - 1);
        });
        // consume is false, so a code that passes here is still usable by the register or login
        // call that follows. A failed check answers data false inside a success envelope instead
        // of failing.
        handlers.put("openapi.system.common.validCode.check", c -> {
            try {
                checkCode(c.get("mobile"), c.get("mobileValidCode"), false);
                return true;
            } catch (Fail f) {
                return false;
            }
        });
        // Checks run in order: empty mobile, empty password, existing account, then the code. The
        // code is consumed only once the earlier checks pass, so a refused registration leaves it
        // usable.
        handlers.put("openapi.member.register.mobile", c -> {
            String mobile = c.get("mobile");
            if (mobile.isEmpty()) throw new Fail("mobile_empty", "手机号码不能为空");
            if (c.get("password").isEmpty()) throw new Fail("password_empty", "密码不能为空");
            // Same message code as mobilecode's account_exits for a registered mobile.
            if (find("users", "mobile", mobile) != null) throw new Fail("account_exits", "该帐号已存在，请直接登录");
            // consume true: the same code cannot register twice or be reused for a login.
            checkCode(mobile, c.get("mobileCode"), true);
            JSONObject u = new JSONObject(true);
            u.put("accountId", nextId("users", "accountId"));
            u.put("userName", mobile);
            u.put("mobile", mobile);
            u.put("password", c.get("password"));
            // A missing nickName becomes a fixed prefix plus the mobile's last four characters;
            // Math.max keeps substring valid for shorter strings, e.g. "123" is used whole.
            u.put("nickName", c.get("nickName").isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : c.get("nickName"));
            for (String k : new String[]{"realName", "businessRole", "province", "city", "county", "address"}) u.put(k, c.get(k));
            u.put("compId", "");
            u.put("roleType", "");
            u.put("memberType", "0");
            u.put("inviteCode", "");
            u.put("devices", new JSONArray());
            // thirds maps the third-party type to its id; openapi.app.login with isThird looks the
            // account up through this map.
            if (!c.get("thirdId").isEmpty()) u.put("thirds", obj(c.get("type"), c.get("thirdId")));
            // The registering device becomes trusted at once, so the first login from it reports
            // deviceValidateSign "1".
            trustDevice(u, c);
            arr("users").add(u);
            // The sessionId here is an ssoSign the app can send straight away.
            JSONObject r = obj("realName", u.getString("realName"));
            r.put("userId", u.getString("accountId"));
            r.put("sessionId", newSession(u));
            return r;
        });
        // Two sign-in modes. isThird "true" finds the user whose thirds map holds thirdId under
        // the sent type. Otherwise userName is matched against userName, then against mobile, and
        // the password compared.
        handlers.put("openapi.app.login", c -> {
            JSONObject u;
            // Every user is scanned and the last match wins when two accounts hold the same third
            // id.
            if ("true".equals(c.get("isThird"))) {
                u = null;
                for (Object o : arr("users")) {
                    JSONObject t = ((JSONObject) o).getJSONObject("thirds");
                    if (t != null && !c.get("thirdId").isEmpty() && c.get("thirdId").equals(t.getString(c.get("type")))) u = (JSONObject) o;
                }
                if (u == null) throw new Fail("third_not_bound", "该账号尚未绑定手机号");
            } else {
                String name = c.get("userName");
                if (name.isEmpty()) throw new Fail("username_empty", "请输入账号");
                u = find("users", "userName", name);
                if (u == null) u = find("users", "mobile", name);
                // The password is read untrimmed from c.p, so surrounding spaces count; a missing
                // password is null and never equals.
                if (u == null || !u.getString("password").equals(c.p.get("password"))) throw new Fail("login_error", "账号或密码错误");
            }
            // Only the very first sign-in of an account trusts its device; later sign-ins from
            // unknown devices answer deviceValidateSign "0" until
            // openapi.system.common.device.validate trusts them.
            if (arr(u, "devices").isEmpty()) trustDevice(u, c);   // the first sign-in trusts its device
            return loginAnswer(u, c);
        });
        // The SMS login sends the mobile in userName and the code in password; the code is
        // consumed.
        handlers.put("openapi.app.validCode.login", c -> {
            String mobile = c.get("userName");
            JSONObject u = find("users", "mobile", mobile);
            if (u == null) throw new Fail("account_not_exist", "该手机号尚未注册");
            // A missing account fails before the code is checked, so the code stays usable in that
            // case.
            checkCode(mobile, c.get("password"), true);
            trustDevice(u, c);   // the code proves the phone is at hand
            return loginAnswer(u, c);
        });
        // A Set local to account(), captured by both one-click lambdas below; nothing removes a
        // secret, so one secret can back many tokens.
        Set<String> secrets = new HashSet<>();   // handed to the carrier SDK, which answers "secret:number" tokens
        // Hands out a random 32-character hex secret and remembers it.
        handlers.put("openapi.system.common.oneClick.secret", c -> {
            String secret = UUID.randomUUID().toString().replace("-", "");
            secrets.add(secret);
            return secret;
        });
        // The token has the form secret:mobile. Example: "abc:100" gives the secret "abc" and the
        // mobile "100"; the secret must be one this instance handed out.
        handlers.put("openapi.app.oneClick.login", c -> {
            String token = c.get("accessToken");
            // lastIndexOf, so a secret that itself contains ':' still splits at the final colon.
            int at = token.lastIndexOf(':');
            if (at < 0 || !secrets.contains(token.substring(0, at))) throw new Fail("token_error", "本机号码校验失败，请使用验证码登录");
            JSONObject u = find("users", "mobile", token.substring(at + 1));
            // The fail code is the literal "0X307", not a word code like the other failures.
            if (u == null) throw new Fail("0X307", "该手机号尚未注册");
            trustDevice(u, c);   // the carrier vouches for the SIM in this device
            return loginAnswer(u, c);
        });
        // Answers "0" when no account has the mobile, without checking any code. Otherwise the
        // code is checked and consumed, the third identity is bound under type, the device is
        // trusted, and "1" is returned.
        handlers.put("openapi.wechat.mobile.exist", c -> {
            JSONObject u = find("users", "mobile", c.get("mobile"));
            // Returned before checkCode, so an unregistered mobile does not use up the code.
            if (u == null) return "0";
            checkCode(c.get("mobile"), c.get("mobileCode"), true);
            JSONObject thirds = u.getJSONObject("thirds");
            if (thirds == null) u.put("thirds", thirds = new JSONObject());
            thirds.put(c.get("type"), c.get("unionId"));
            trustDevice(u, c);
            return "1";
        });
        // An invitation code is valid when it equals some user's mobile;
        // openapi.system.common.invitation.submit applies the same rule.
        handlers.put("openapi.system.common.invitation.check", c -> {
            if (c.get("code").isEmpty() || find("users", "mobile", c.get("code")) == null) throw new Fail("code_not_exist", "邀请码不存在");
            return "1";   // a code is an existing user's mobile, as invitation.submit takes it
        });
        // Builds the member profile from the user row and, when the user has a shop, from its
        // company row.
        handlers.put("openapi.member.get", c -> {
            JSONObject u = c.user(), comp = company(u);
            JSONObject r = pick(u, "compId", "inviteCode", "logo", "memberType", "mobile", "nickName", "province", "city", "county");
            r.put("memberSex", u.getString("sex"));
            r.put("contacts", u.getString("realName"));
            // Base64 of the UTF-8 userName, e.g. "abc" becomes "YWJj".
            r.put("encodeUserName", Base64.getEncoder().encodeToString(u.getString("userName").getBytes(StandardCharsets.UTF_8)));
            r.put("purchaserCertIsPass", false);
            if (comp != null) {
                r.putAll(pick(comp, "compIsValid", "compPublish", "compStatus"));
                r.put("companyTitle", comp.getString("title"));
                // hasTrade is true only when the shop's openTradeStatus is exactly "ok".
                r.put("hasTrade", "ok".equals(comp.getString("openTradeStatus")));
            } else {
                // Without a shop no company keys are added at all, only this marker.
                r.put("compStatus", "-1");   // no shop applied for
            }
            return r;
        });
        // im() creates and stores an IM token on first use, so calling this can change the user
        // row.
        handlers.put("openapi.member.init.info", c -> {
            JSONObject r = obj("im", im(c.user()));
            r.put("likewords", c.user().containsKey("likewords") ? c.user().getJSONArray("likewords") : new JSONArray());
            return r;
        });
        // The mobile sent must be the account's own; the code is consumed, and the device keys of
        // this request are added to the trusted list.
        handlers.put("openapi.system.common.device.validate", c -> {
            JSONObject u = c.user();
            if (!c.get("mobile").equals(u.getString("mobile"))) throw new Fail("mobile_error", "请输入账号绑定的手机号");
            checkCode(c.get("mobile"), c.get("mobileCode"), true);
            trustDevice(u, c);
            return "1";
        });
        // Checks run in order: login password (untrimmed, from c.p), the new mobile being free or
        // already the caller's, then the code sent to the new mobile.
        handlers.put("openapi.member.update.mobile", c -> {
            JSONObject u = c.user();
            String mobile = c.get("mobile");
            // Every failure of this handler uses the same code "error", only the message differs.
            if (!u.getString("password").equals(c.p.get("password"))) throw new Fail("error", "登录密码错误");
            JSONObject owner = find("users", "mobile", mobile);
            if (owner != null && owner != u) throw new Fail("error", "该手机号已被其他账号绑定");
            checkCode(mobile, c.get("mobileCode"), true);
            u.put("mobile", mobile);
            trustDevice(u, c);
            return "";
        });
        // Needs no valid session: it removes whatever ssoSign was sent, and an unknown one is a
        // no-op.
        handlers.put("openapi.app.logout", c -> {
            sessions.remove(c.get("ssoSign"));
            return "";
        });
        // The old password must match exactly, and the new one must be non-empty and repeated. The
        // answer is the caller's current ssoSign, which stays valid because sessions are not
        // touched.
        handlers.put("openapi.member.reset.passwd.new", c -> {
            JSONObject u = c.user();
            if (!u.getString("password").equals(c.p.get("oldPassword"))) throw new Fail("old_password_error", "原密码错误");
            if (c.get("newPassword").isEmpty()) throw new Fail("password_empty", "密码不能为空");
            if (!c.get("newPassword").equals(c.get("repeatNewPassword"))) throw new Fail("password_not_same", "两次输入的密码不一致");
            u.put("password", c.get("newPassword"));
            // Returns the caller's current ssoSign unchanged; the session map is not touched, so
            // the app keeps using the same sign.
            return c.get("ssoSign");
        });
        // The forgotten-password path: no session, the account is found by mobile, and the
        // consumed SMS code authorises the change.
        handlers.put("openapi.member.update.passwd", c -> {
            JSONObject u = find("users", "mobile", c.get("mobile"));
            if (u == null) throw new Fail("account_not_exist", "该手机号尚未注册");
            if (c.get("newPassword").isEmpty()) throw new Fail("password_empty", "密码不能为空");
            checkCode(c.get("mobile"), c.get("mobileCode"), true);
            u.put("password", c.get("newPassword"));
            return "";
        });
        // deleteApply is only ever set to true by the next handler; nothing here removes the
        // account.
        handlers.put("openapi.app.user.delete.isapply", c -> obj("isDeleteApply", c.user().getBooleanValue("deleteApply") ? "1" : "0"));
        handlers.put("openapi.app.user.delete.apply", c -> {
            c.user().put("deleteApply", true);
            return "";
        });
        // protocolCode picks an entry of the seed's protocols object; publishPrivacy() adds
        // entries keyed by version numbers.
        handlers.put("openapi.system.common.protocol.url", c -> {
            JSONObject r = db.getJSONObject("protocols").getJSONObject(c.get("protocolCode"));
            if (r == null) throw new Fail("protocol_not_exist", "协议不存在：" + c.get("protocolCode"));
            return r;
        });
        // Only the first "open" advert is offered; without one the data is an empty object rather
        // than null.
        handlers.put("openapi.adv.open", c -> {
            JSONArray open = adverts("open");
            return open.isEmpty() ? new JSONObject() : obj("newAdv", pick(open.getJSONObject(0), "id", "img", "title", "url"));
        });
    }

    /** Publishes a new privacy-policy version (app.protocol) with the current policy pages. */
    synchronized void publishPrivacy(int version) {
        // Copies the protocol stored under the current cfgVersionCode to the new version's key and
        // advances the config. Example: cfgVersionCode 3 makes protocols "4" equal protocols "3",
        // then cfgVersionCode becomes 4.
        JSONObject cfg = find("configs", "cfgCode", "app.protocol");
        JSONObject protocols = db.getJSONObject("protocols");
        // The same object is put under both keys, so a later change to one protocol entry shows in
        // the other.
        protocols.put(String.valueOf(version), protocols.getJSONObject(cfg.getString("cfgVersionCode")));
        cfg.put("cfgVersionCode", version);
    }

    /**
     * Checks run in order: empty code, unknown, already used or different code, then expiry.
     * consume marks the record used so that later checks fail with valid_code_error.
     */
    private void checkCode(String mobile, String code, boolean consume) {
        if (code.isEmpty()) throw new Fail("valid_code_empty", "验证码不能为空");
        JSONObject s = sms.get(mobile);
        // A used code fails here with the mismatch message before its age is looked at.
        if (s == null || s.getBooleanValue("used") || !code.equals(s.getString("code"))) throw new Fail("valid_code_error", "请输入正确的验证码");
        // validMinutes comes from the seed; e.g. 5 allows 300000 ms from the time stored when the
        // code was sent.
        if (System.currentTimeMillis() - s.getLongValue("time") > db.getJSONObject("sms").getIntValue("validMinutes") * 60000L) {
            throw new Fail("valid_code_time_out", "验证码已经过期，请重新获取");
        }
        // Checks with consume false (validCode.check) leave the code usable.
        if (consume) s.put("used", true);
    }

    /** A device is known by the deviceId the app's interceptor sends or by model + OS. */
    private static List<String> deviceKeys(Call c) {
        List<String> keys = new ArrayList<>();
        // Prefixed with "id:" so a deviceId can never equal a model/OS key.
        if (!c.get("deviceId").isEmpty()) keys.add("id:" + c.get("deviceId"));
        // Example: deviceType "X1" and deviceOs "12" give "X1/12"; a blank deviceOs still yields
        // "X1/".
        if (!c.get("deviceType").isEmpty()) keys.add(c.get("deviceType") + "/" + c.get("deviceOs"));
        return keys;
    }

    /**
     * Appends only the keys the user's devices list lacks, so repeated trusts do not duplicate
     * entries; arr() creates the list if the row has none.
     */
    private void trustDevice(JSONObject u, Call c) {
        JSONArray devices = arr(u, "devices");
        for (String k : deviceKeys(c)) if (!devices.contains(k)) devices.add(k);
    }

    /**
     * Builds the login answer shared by all login handlers, and opens a new session each time;
     * earlier sessions of the user stay valid.
     */
    private JSONObject loginAnswer(JSONObject u, Call c) {
        boolean known = false;
        // The device counts as known if any one of its keys is in the trusted list.
        for (String k : deviceKeys(c)) known |= arr(u, "devices").contains(k);
        JSONObject r = pick(u, "userName", "accountId", "roleType");
        r.put("showName", u.getString("nickName"));
        // "1" when the account has a mobile on file, "0" when that field is missing or empty.
        r.put("checkMobileSign", blank(u.getString("mobile")) ? "0" : "1");
        r.put("deviceValidateSign", known ? "1" : "0");
        r.put("ssoSign", newSession(u));
        r.put("im", im(u));
        r.put("isSub", "0");
        return r;
    }

    /**
     * A random UUID without dashes (32 hex characters) becomes the ssoSign; call() maps it back to
     * the accountId.
     */
    private String newSession(JSONObject u) {
        String sso = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sso, u.getString("accountId"));
        return sso;
    }

    /**
     * The IM identity is "im" plus the accountId; the token is generated once and stored on the
     * user row, so every later login returns the same one.
     */
    private static JSONObject im(JSONObject u) {
        // Writes to the user row, so the generated token is kept for every later login and init
        // call.
        if (!u.containsKey("imToken")) u.put("imToken", UUID.randomUUID().toString().replace("-", ""));
        JSONObject r = obj("accid", "im" + u.getString("accountId"));
        r.put("name", u.getString("nickName"));
        r.put("token", u.getString("imToken"));
        return r;
    }

    // ---- home: app config, update, adverts, home page, function buttons, parking, real-name status

    private void home() {
        // Returns the seed's configs array itself; publishPrivacy changes are visible here at
        // once.
        handlers.put("openapi.system.common.app.config", c -> arr("configs"));
        // The first version whose osType matches and whose updateType matches (or any, when none
        // is asked) wins; without a match the call fails with no_version.
        handlers.put("openapi.app.getnewversion", c -> {
            for (Object o : arr("versions")) {
                JSONObject v = (JSONObject) o;
                // osType is compared exactly, so a request without osType ("") matches no record.
                if (v.getString("osType").equals(c.get("osType")) && (c.get("updateType").isEmpty() || v.getString("updateType").equals(c.get("updateType")))) {
                    return pick(v, "packageVersion", "appSize", "isForce", "updateContent", "appUrl");
                }
            }
            throw new Fail("no_version", "暂无版本信息");
        });
        // first() answers an empty object when no advert has the position.
        handlers.put("openapi.qfc.alert", c -> first(adverts("alert")));
        handlers.put("openapi.qfc.app.floatAdv", c -> first(adverts("float")));
        // The home page is assembled from adverts by position, news by type, markets with their
        // on-sale products, and several seed arrays returned as stored.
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
                JSONObject m = (JSONObject) o, item = pick(m, "name");
                JSONArray advs = new JSONArray();
                for (JSONObject p : where("products", "marketCode", m.getString("code"))) {
                    // Only the literal "0" means off sale; a product without productStatus is
                    // treated as on sale.
                    if ("0".equals(p.getString("productStatus"))) continue;   // taken off sale
                    JSONObject a = pick(p, "id", "img", "productName", "price", "unit");
                    a.put("title", p.getString("productName"));
                    a.put("advRefId", p.getString("id"));
                    a.put("advType", "2");   // the home opens a "2" as a product
                    advs.add(a);
                }
                // The count of the products listed for that market, as a string.
                item.put("saleProducts", String.valueOf(advs.size()));
                item.put("advs", advs);
                markets.add(item);
            }
            r.put("markets", markets);
            r.put("appIconViews", arr("appIcons"));
            r.put("hotKeywords", arr("hotKeywords"));
            r.put("announces", arr("announces"));
            r.put("functionButtons", functionButtons());
            // Counts companies whose isLive / liveNotice field reads "true" as a string.
            r.put("numberOfLiveCompany", where("companies", "isLive", "true").size());
            r.put("numberOfNoticeCompany", where("companies", "liveNotice", "true").size());
            return r;
        });
        handlers.put("openapi.system.common.market.functionButtons", c -> functionButtons());
        // Lists spaces left per market. Markets without a parking object are skipped; e.g. total
        // 200 and used 150 give surplusCount "50".
        handlers.put("/msbc/smartMarketParking/outer/statistics/survey", c -> {
            JSONArray r = new JSONArray();
            for (Object o : arr("markets")) {
                JSONObject m = (JSONObject) o, park = m.getJSONObject("parking");
                if (park == null) continue;
                JSONObject item = obj("marketName", m.getString("name"));
                // Missing total or used read as 0, so the difference can be negative.
                item.put("surplusCount", String.valueOf(park.getIntValue("total") - park.getIntValue("used")));
                r.add(item);
            }
            return r;
        });
        // Until personalSave stores an auth, the answer is a bare INIT flow status.
        handlers.put("openapi.member.realNameAuth.detail", c -> {
            JSONObject auth = c.user().getJSONObject("realNameAuth");
            return auth != null ? auth : obj("flowStatus", "INIT");
        });
        homeJobs();
    }

    // ---- home channels: design channel search, activities, videos, recommended shops, news, shop links

    private void homeJobs() {
        // Wraps every design-channel category in one top node named 全部, the shape the app's filter
        // reads.
        handlers.put("openapi.walan.product.category", c -> {
            JSONArray cates = new JSONArray();
            for (Object o : arr("hyhgCategories")) cates.add(pick((JSONObject) o, "id", "name", "cateCode"));
            JSONObject all = obj("name", "全部");
            all.put("list", cates);
            JSONArray top = new JSONArray();
            top.add(all);
            return obj("list", top);
        });
        // Filters the design channel's products by category (through the category's productIds),
        // keyword and chosen property values, then pages them.
        handlers.put("openapi.walan.product.search", c -> {
            JSONObject cate = find("hyhgCategories", "cateCode", c.get("cateCode"));
            List<JSONObject> r = new ArrayList<>();
            for (Object o : arr(db.getJSONObject("hyhg"), "products")) {
                JSONObject p = (JSONObject) o;
                // With a cateCode sent but no such category, every product is skipped.
                if (!c.get("cateCode").isEmpty() && (cate == null || !cate.getJSONArray("productIds").contains(p.getString("productId")))) continue;
                // An empty keyword is contained in every string, so no keyword means no filtering
                // here.
                if (!p.getString("productCustomNumber").contains(c.get("keyword"))) continue;
                boolean all = true;   // pvids: the chosen "propId|propVid" of each filter row, blank where 全部
                // "".split(",") gives one empty element, so no pvids passes; a blank row such as
                // the middle one in "1|2,,3|4" is also ignored.
                for (String pv : c.get("pvids").split(",")) all &= pv.isEmpty() || arr(p, "pvids").contains(pv);
                if (!all) continue;
                JSONObject item = pick(p, "productId", "productCustomNumber", "downloadPrice", "buyoutPrice");
                item.put("productImageView", image(p.getString("img")));
                r.add(item);
            }
            return page(r, c);
        });
        // The design channel's own cateId gets its props; any other id is looked up by bId in the
        // product category tree, and an unknown id gives an empty list.
        handlers.put("openapi.category.findPropsByCateId", c -> {   // the design channel's category, else one of the product tree's
            JSONObject hy = db.getJSONObject("hyhg"), cate = c.get("cateId").equals(hy.getString("cateId")) ? hy : category(arr("categories"), "bId", c.get("cateId"));
            return cate == null ? new JSONArray() : arr(cate, "props");
        });
        // Needs a session: each activity is returned with its totals and the caller's own entry
        // count.
        handlers.put("openapi.activity.list", c -> {
            JSONArray r = new JSONArray();
            for (Object o : arr("activities")) {
                JSONObject a = (JSONObject) o, item = pick(a, "activityId", "activityMaximum", "userMaximum", "activityName", "activityImage", "startTime", "endTime", "activityCondition", "payType", "activityIntro", "compRequire", "proRequire");
                int mine = 0;
                // An entry belongs to whoever registered it, not to the product's shop.
                for (Object e : arr(a, "entries")) if (((JSONObject) e).getString("accountId").equals(c.user().getString("accountId"))) mine++;
                item.put("registeredNumber", String.valueOf(arr(a, "entries").size()));
                item.put("userRegisteredNumber", String.valueOf(mine));
                item.put("registeredFlag", mine > 0);
                r.add(item);
            }
            return r;
        });
        // Lists the caller's shop products for one activity with each one's registration status;
        // an unregistered product has status "".
        handlers.put("openapi.activity.product.list", c -> {
            JSONObject a = find("activities", "activityId", c.get("activityId"));
            if (a == null) throw new Fail("activity_not_exist", "活动不存在");
            JSONArray r = new JSONArray();
            for (JSONObject p : where("products", "compId", c.user().getString("compId"))) {
                String status = "";
                for (Object e : arr(a, "entries")) {
                    if (p.getString("id").equals(((JSONObject) e).getString("productId"))) status = ((JSONObject) e).getString("auditStatus");
                }
                // An empty auditStatus filter lists all products, registered or not.
                if (!c.get("auditStatus").isEmpty() && !c.get("auditStatus").equals(status)) continue;
                // The composite id the quit handler takes apart again, e.g. activity "7" and
                // product "30001" give "7-30001".
                JSONObject item = obj("activityProductId", a.getString("activityId") + "-" + p.getString("id"));
                item.put("productId", p.getString("id"));
                item.put("productTitle", p.getString("productName"));
                item.put("productPrice", p.getString("price"));
                item.put("productUnit", p.getString("unit"));
                item.put("productImage", p.getString("img"));
                item.put("auditStatus", status);
                r.add(item);
            }
            return r;
        });
        // Validates every listed product before adding any entry, so one bad id registers nothing.
        handlers.put("openapi.activity.product.save", c -> {
            JSONObject a = find("activities", "activityId", c.get("activityId"));
            if (a == null) throw new Fail("activity_not_exist", "活动不存在");
            List<String> ids = new ArrayList<>();
            // productIds is split on "," only; each id is trimmed here.
            for (String id : c.get("productIds").split(",")) {
                JSONObject p = find("products", "id", id.trim());
                if (p == null || !p.getString("compId").equals(c.user().getString("compId"))) throw new Fail("product_not_exist", "报名产品不存在");
                // A product already entered by anyone blocks the whole request.
                for (Object e : arr(a, "entries")) if (p.getString("id").equals(((JSONObject) e).getString("productId"))) throw new Fail("product_registered", p.getString("productName") + "已报名");
                ids.add(p.getString("id"));
            }
            int mine = 0;
            for (Object e : arr(a, "entries")) if (((JSONObject) e).getString("accountId").equals(c.user().getString("accountId"))) mine++;
            // Example: activityMaximum "10", 8 entries and 3 new ids give 11 > 10, so it fails. A
            // blank maximum means no limit.
            if (!blank(a.getString("activityMaximum")) && arr(a, "entries").size() + ids.size() > Integer.parseInt(a.getString("activityMaximum"))) throw new Fail("activity_full", "活动报名名额不足");
            // The per-user limit counts the caller's existing entries plus the new ones.
            if (!blank(a.getString("userMaximum")) && mine + ids.size() > Integer.parseInt(a.getString("userMaximum"))) throw new Fail("user_full", "最多报名" + a.getString("userMaximum") + "个产品");
            for (String id : ids) {
                JSONObject e = obj("accountId", c.user().getString("accountId"));
                e.put("productId", id);
                e.put("auditStatus", "0");
                e.put("contactName", c.get("contactName"));
                e.put("phone", c.get("phone"));
                arr(a, "entries").add(e);
            }
            return "";
        });
        // Finds the entry whose activityId-productId pair equals the sent id and removes it.
        handlers.put("openapi.activity.product.quit", c -> {   // activityProductId as the product list gives it: the activity's id, "-", the product's
            for (Object o : arr("activities")) {
                JSONObject a = (JSONObject) o;
                for (Object e : arr(a, "entries")) {
                    String productId = ((JSONObject) e).getString("productId");
                    if (!(a.getString("activityId") + "-" + productId).equals(c.get("activityProductId"))) continue;
                    // Only the shop that owns the product may withdraw it.
                    if (!find("products", "id", productId).getString("compId").equals(c.user().getString("compId"))) throw new Fail("product_not_exist", "报名产品不存在");
                    arr(a, "entries").remove(e);
                    // Returning right after remove() keeps the loop from stepping on over the
                    // array it just changed.
                    return "";
                }
            }
            throw new Fail("product_not_registered", "该产品未报名");
        });
        // Anonymous viewers are allowed; products without a video are skipped.
        handlers.put("openapi.product.video.list", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (Object o : arr("products")) {
                JSONObject p = (JSONObject) o;
                if (blank(p.getString("video"))) continue;
                JSONObject card = productCard(p, c.user);
                card.put("videoView", obj("videoUrl", p.getString("video")));
                r.add(card);
            }
            return page(r, c);
        });
        // Only authenticated shops ("1") whose title plus main products contain the keyword; each
        // is flagged as a good company.
        handlers.put("openapi.company.solr.search.recommend", c -> {
            JSONArray r = new JSONArray();
            for (Object o : arr("companies")) {
                JSONObject comp = (JSONObject) o;
                // Title and mainProduct are joined before the keyword test, so a keyword may span
                // the two.
                if ("1".equals(comp.getString("isAuthenticate")) && (comp.getString("title") + comp.getString("mainProduct")).contains(c.get("keyword"))) {
                    JSONObject card = companyInfo(comp, c.user);
                    card.put("isGoodCompany", "1");
                    r.add(card);
                }
            }
            return r;
        });
        // Maps news rows into the property service's news shape; the title doubles as the intro.
        handlers.put("/msbc/property/comNews/pageInfo", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (Object o : arr("news")) {
                JSONObject n = (JSONObject) o, item = obj("id", n.getString("recId"));
                item.put("title", n.getString("recTitle"));
                item.put("contentIntro", n.getString("recTitle"));
                item.put("time", n.getString("recCreateTime"));
                item.put("createdAt", n.getString("recCreateTime"));
                r.add(item);
            }
            return page(r, c);
        });
        // Takes the shop id out of a URL such as ".../shop-12.html" and answers it only if a
        // company with that id exists; the data is a JSON string, not an object.
        handlers.put("openapi.shop.getshopid", c -> {
            // find() takes the first run of digits after "shop-".
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("shop-(\\d+)").matcher(c.get("url"));
            JSONObject comp = m.find() ? find("companies", "id", m.group(1)) : null;
            return obj("shopId", comp == null ? "" : comp.getString("id")).toJSONString();
        });
        // Ids are split on "," or ";"; unknown ids are left out of the map, and the map is
        // answered as a JSON string.
        handlers.put("openapi.company.live.check", c -> {
            JSONObject r = new JSONObject(true);
            // Each known id maps to true only when its isLive field reads "true".
            for (String id : c.get("companyIds").split("[,;]")) {
                JSONObject comp = find("companies", "id", id);
                if (comp != null) r.put(id, "true".equals(comp.getString("isLive")));
            }
            return r.toJSONString();
        });
        // Picture uploads (multipart; StubServer stores each file and passes its URL and main colour).
        handlers.put("/result.htm", c -> {
            if (c.get("Filedata").isEmpty()) throw new Fail("image_empty", "未选择图片～");
            // Filedata.color is the colour computed by the upload side; "" when none was sent.
            picColors.put(c.get("Filedata"), c.get("Filedata.color"));
            return obj("url", c.get("Filedata"));
        });
        // Photo search: takes the new upload's colour, else a remembered or seeded one, and
        // returns the patterns or products whose picture colour lies within 40 of it, nearest
        // first.
        handlers.put("/picserach.htm", c -> {
            String url = c.get("Filedata").isEmpty() ? c.get("picurl") : c.get("Filedata");
            if (!c.get("Filedata.color").isEmpty()) picColors.put(url, c.get("Filedata.color"));
            // An upload's colour beats the seeded colour of the same URL.
            String color = picColors.getOrDefault(url, seededColor(url));
            if (color == null) throw new Fail("no_picture", "请上传图片");
            boolean patterns = "pattern".equals(c.get("indexType"));
            List<JSONObject> found = new ArrayList<>();
            for (Object o : arr(patterns ? "patterns" : "products")) {
                JSONObject item = (JSONObject) o;
                String own = seededColor(item.getString("img"));
                // Items whose picture has no seeded colour are never found. Example: #102030
                // against #103040 differs by 0, 16 and 16, a distance of about 22.6, within 40.
                if (own != null && colorDistance(own, color) <= 40) found.add(item);
            }
            // The colour is recomputed inside the comparator; equal distances keep the seed order
            // because List.sort is stable.
            found.sort(Comparator.comparingDouble(o -> colorDistance(seededColor(o.getString("img")), color)));
            JSONArray list = new JSONArray();
            for (JSONObject item : found) {
                JSONObject r = obj("productId", item.getString("id"));
                r.put("productName", item.getString("productName"));
                r.put("productPrice", patterns ? item.getString("priceMin") : item.getString("price"));
                r.put("imageUrl", item.getString("img"));
                list.add(r);
            }
            JSONObject r = obj("picurl", url);
            r.put("products", list);
            return r;
        });
    }

    /** The colour a seeded picture (files/<name> with an "images" entry "WxH #rrggbb") is drawn in, or null. */
    private String seededColor(String url) {
        // The images map is keyed by file name, the part after the last '/'.
        JSONObject images = db.getJSONObject("images");
        // Any URL whose file name has no entry gives null, and so does a null URL.
        String spec = url == null || images == null ? null : images.getString(url.substring(url.lastIndexOf('/') + 1));
        // Everything from '#' on, e.g. "400x300 #aabbcc" gives "#aabbcc".
        return spec == null ? null : spec.substring(spec.indexOf('#'));
    }

    /**
     * Euclidean distance in RGB space between two "#rrggbb" strings; the largest possible value is
     * about 441.7.
     */
    private static double colorDistance(String a, String b) {
        int x = Integer.parseInt(a.substring(1), 16), y = Integer.parseInt(b.substring(1), 16);
        // x >> 16 is red, x >> 8 & 255 green, x & 255 blue.
        return Math.sqrt(Math.pow((x >> 16) - (y >> 16), 2) + Math.pow((x >> 8 & 255) - (y >> 8 & 255), 2) + Math.pow((x & 255) - (y & 255), 2));
    }

    /**
     * Each seeded button is copied and given the full market list, so changes to the copy never
     * reach the seed.
     */
    private JSONArray functionButtons() {
        JSONArray r = new JSONArray();
        for (Object o : arr("functionButtons")) {
            JSONObject b = new JSONObject(true);
            b.putAll((JSONObject) o);
            JSONArray list = new JSONArray();
            // Every button gets the same market list, including disabled markets with their enable
            // flag.
            for (Object m : arr("markets")) list.add(pick((JSONObject) m, "id", "code", "name", "enable"));
            b.put("marketList", list);
            r.add(b);
        }
        return r;
    }

    // ---- market tab: recommended shops

    private void market() {
        // Published shops, most products first; counting runs where() once per comparison.
        handlers.put("openapi.market.index.recommend", c -> {
            List<JSONObject> comps = where("companies", "compPublish", "1");
            // The sort is stable, so shops with equal counts keep their seed order.
            comps.sort(Comparator.comparingInt((JSONObject o) -> where("products", "compId", o.getString("id")).size()).reversed());
            JSONArray r = new JSONArray();
            for (JSONObject comp : comps) r.add(obj("compInfo", companyCard(comp)));
            return r;
        });
    }

    /**
     * A shop summary with every product of the shop, whatever its productStatus.
     */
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
        // Lists the caller's purchase requests that have at least one quote, with per-request
        // quote and unread counts.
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
            // page() builds the page; the total unread count is added to it afterwards.
            JSONObject r = page(quoted, c);
            // Counts unread quotes across every quoted request, not only those on the returned
            // page.
            r.put("quoteCount", String.valueOf(unread));
            return r;
        });
        // Unread quotes on the caller's requests plus unread notices counted per messageType.
        handlers.put("openapi.system.message.notReadCount", c -> {
            String me = c.user().getString("accountId");
            int quotes = 0;
            for (JSONObject pur : where("purchases", "accountId", me)) quotes += unreadQuotes(pur);
            JSONObject r = obj("quoteCount", String.valueOf(quotes));
            // Types other than these three are not counted.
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

    /**
     * Unread means the quote's read flag is missing or false; quote.save always writes false.
     */
    private static int unreadQuotes(JSONObject pur) {
        int n = 0;
        for (Object q : arr(pur, "quotes")) if (!((JSONObject) q).getBooleanValue("read")) n++;
        return n;
    }

    // ---- delivery addresses (mine → 收货地址): list, one, save (new or edit), remove; one default at most

    private void addresses() {
        // Every saved address with region names, the default first.
        handlers.put("openapi.member.delivery.list", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : arr(c.user(), "deliveries")) list.add(delivery((JSONObject) o, true));
            // !"1".equals gives false for the default, and false sorts before true; the stable
            // sort keeps the others in saved order.
            list.sort(Comparator.comparing((JSONObject d) -> !"1".equals(d.getString("isDefault"))));
            return list;
        });
        handlers.put("openapi.member.delivery.get", c -> delivery(myDelivery(c), false));
        // An empty deliveryId creates a new address; otherwise the caller's address is edited.
        handlers.put("openapi.member.delivery.update", c -> {
            JSONArray all = arr(c.user(), "deliveries");
            JSONObject d = c.get("deliveryId").isEmpty() ? new JSONObject(true) : myDelivery(c);
            for (String k : new String[]{"realName", "mobile", "province", "city", "county", "address", "isDefault"}) {
                // Only non-empty fields are written, so a field cannot be cleared by sending it
                // empty.
                if (!c.get(k).isEmpty()) d.put(k, c.get(k));
            }
            // The check runs on the merged record, so an edit may leave out fields already saved.
            if (blank(d.getString("realName")) || blank(d.getString("mobile")) || blank(d.getString("address"))) {
                throw new Fail("delivery_incomplete", "收货人、手机号和地址不能为空");
            }
            if (!d.containsKey("deliveryId")) {
                // Ids follow the largest existing one. Example: 80001 and 80003 give a maximum
                // offset of 3, so the new id is 80004; with no addresses the first is 80001.
                d.put("deliveryId", String.valueOf(80001 + all.stream().mapToLong(o -> ((JSONObject) o).getLongValue("deliveryId") - 80000).max().orElse(0)));
                // The first address becomes the default whatever isDefault was sent.
                if (all.isEmpty()) d.put("isDefault", "1");
                all.add(d);
            }
            if ("1".equals(d.getString("isDefault"))) {
                // At most one default: marking one clears all the others.
                for (Object o : all) if (o != d) ((JSONObject) o).put("isDefault", "0");
            }
            return delivery(d, false);
        });
        // myDelivery throws delivery_not_exist before anything is removed when the id is not the
        // caller's.
        handlers.put("openapi.member.delivery.remove", c -> {
            arr(c.user(), "deliveries").remove(myDelivery(c));
            return "";
        });
    }

    /**
     * Looks only in the caller's own list, so other users' ids fail like unknown ones.
     */
    private JSONObject myDelivery(Call c) {
        for (Object o : arr(c.user(), "deliveries")) {
            if (c.get("deliveryId").equals(((JSONObject) o).getString("deliveryId"))) return (JSONObject) o;
        }
        throw new Fail("delivery_not_exist", "收货地址不存在");
    }

    /** The app's ContactInfo; in lists the address starts with the region names, as the list screen shows it. */
    private JSONObject delivery(JSONObject d, boolean withRegion) {
        // Copies only these fields; isDefault is normalised to "1" or "0" below.
        JSONObject r = pick(d, "deliveryId", "realName", "mobile", "province", "city", "county", "address");
        r.put("isDefault", "1".equals(d.getString("isDefault")) ? "1" : "0");
        // Region names are joined with spaces and the street is appended with no separator.
        // Example: names "P" and "C" with street "Road 1" give "P CRoad 1"; order.add cuts the
        // street off this string again.
        if (withRegion) {
            StringBuilder region = new StringBuilder();
            for (String k : new String[]{"province", "city", "county"}) {
                String name = regionNames.getString(d.getString(k));
                if (name != null) region.append(region.length() > 0 ? " " : "").append(name);
            }
            // Codes without a name in regionNames are skipped.
            r.put("address", region + d.getString("address"));
        }
        return r;
    }

    /**
     * Depth-first over the picker's tree: every code at any depth maps to its name.
     */
    private void regionNames(JSONArray tree) {
        for (Object o : tree) {
            regionNames.put(((JSONObject) o).getString("code"), ((JSONObject) o).getString("name"));
            // arr() adds an empty "children" array to leaf nodes of the parsed tree; that tree is
            // not kept anywhere else.
            regionNames(arr((JSONObject) o, "children"));
        }
    }

    // ---- mine tab: my shop, fund balance, number of my products

    private void mine() {
        // The caller's own shop, optionally checked against companyId. The raw company row is
        // copied first and the card's fields then override it.
        handlers.put("openapi.company.manager.getintroduces", c -> {
            JSONObject comp = company(c.user());
            // An empty companyId is accepted and means the caller's shop.
            if (comp == null || !(c.get("companyId").isEmpty() || c.get("companyId").equals(comp.getString("id")))) {
                throw new Fail("comp_not_exist", "商铺不存在");
            }
            JSONObject r = new JSONObject(true);
            r.putAll(comp);
            // companyCard's fields overwrite same-named raw fields.
            r.putAll(companyCard(comp));
            r.put("flagMap", companyInfo(comp, null).get("flagMap"));
            r.put("shopTitle", comp.getString("title"));
            return r;
        });
        // The full fund object only when its audit is "ok"; otherwise the audit state ("none"
        // without a fund) and a button label.
        handlers.put("openapi.account.fund.balance", c -> {
            JSONObject fund = c.user().getJSONObject("fund");
            // Returns the stored fund object itself, not a copy.
            if (fund != null && "ok".equals(fund.getString("auditStatus"))) return fund;
            JSONObject r = obj("auditStatus", fund == null ? "none" : fund.getString("auditStatus"));
            r.put("btnText", "去开通");
            return r;
        });
        // Counts every product of the shop, on sale or not; without a shop the answer is 0.
        handlers.put("memberapi.product.publishNum", c -> {
            String compId = c.user().getString("compId");
            return blank(compId) ? 0 : where("products", "compId", compId).size();
        });
    }

    /**
     * Null when the user has no compId, or when no company has that id.
     */
    private JSONObject company(JSONObject u) {
        String id = u.getString("compId");
        return blank(id) ? null : find("companies", "id", id);
    }

    // ---- products, companies & patterns: detail, search, favourites (collects), cart, my products

    private void products() {
        // Combines the product card, its price tiers or skus, labels and params with the shop's
        // info and coupons; product() fails for an unknown id.
        handlers.put("openapi.product.detail", c -> {
            JSONObject p = product(c.get("id")), comp = find("companies", "id", p.getString("compId"));
            JSONObject pro = productCard(p, c.user);
            pro.putAll(prices(p));
            // Selling is allowed when the shop's openTradeStatus is "ok".
            pro.put("sellStatus", "ok".equals(comp.getString("openTradeStatus")) ? "1" : "0");
            pro.putAll(pick(p, "stock", "minAmount", "keyword", "is3Dsy"));
            pro.put("productStatusQuo", statusLabel(p));
            pro.put("freightType", freightLabel(p));
            pro.put("params", params(p));
            JSONObject r = obj("product", pro);
            r.put("company", companyInfo(comp, c.user));
            r.put("couponList", coupons(comp, c.user));
            return r;
        });
        // Other products of the same market, split into the same shop's and other shops'.
        handlers.put("openapi.product.recommendGoodFabric", c -> {
            JSONObject p = product(c.get("id"));
            JSONArray mine = new JSONArray(), others = new JSONArray();
            for (JSONObject o : where("products", "marketCode", p.getString("marketCode"))) {
                // Compared by reference, so the product itself is left out.
                if (o != p) (o.getString("compId").equals(p.getString("compId")) ? mine : others).add(productCard(o, c.user));
            }
            JSONObject r = obj("recMyGoodFabricList", mine);
            r.put("recOtherGoodFabricList", others);
            return r;
        });
        // One handler shared by openapi.product.solr.search, openapi.product.searchbycompid and
        // the diamond search. Each filter left empty by the request is skipped.
        Handler search = c -> {
            List<JSONObject> found = new ArrayList<>();
            for (Object o : arr("products")) {
                JSONObject p = (JSONObject) o, comp = find("companies", "id", p.getString("compId"));
                // Every filter must pass. pvids and productIds are comma lists; cateCode may list
                // several codes, matched by prefix in inCategory().
                if (p.getString("productName").contains(c.get("keyword")) && (c.get("marketCode").isEmpty() || c.get("marketCode").equals(p.getString("marketCode")))
                        && (c.get("province").isEmpty() || c.get("province").equals(comp.getString("compProv"))) && (c.get("city").isEmpty() || c.get("city").equals(comp.getString("compCity")))
                        && (c.get("productStatusQuo").isEmpty() || c.get("productStatusQuo").equals(p.getString("productStatusQuo")))   // 0 现货, 1 到货
                        && java.util.Arrays.stream(c.get("pvids").split(",")).allMatch(pv -> pv.isEmpty() || arr(p, "pvids").contains(pv))   // each "propId|vid" chosen
                        && (c.get("companyId").isEmpty() || c.get("companyId").equals(p.getString("compId")))
                        && inCategory(p, c.get("cateCode"))
                        && (c.get("seriesIds").isEmpty() || c.get("seriesIds").equals(p.getString("seriesId")))
                        && (c.get("productIds").isEmpty() || java.util.Arrays.asList(c.get("productIds").split(",")).contains(p.getString("id")))) found.add(productCard(p, c.user));
            }
            // Sorted only for "price_d ..."; any other order keeps seed order. Prices must parse
            // as numbers here.
            if (c.get("order").startsWith("price_d")) {   // price_d asc / price_d desc
                found.sort(Comparator.comparingDouble((JSONObject o) -> Double.parseDouble(o.getString("price"))));
                if (c.get("order").endsWith("desc")) java.util.Collections.reverse(found);
            }
            return page(found, c);
        };
        // Both codes share the one lambda, so their behaviour cannot differ.
        handlers.put("openapi.product.solr.search", search);
        handlers.put("openapi.product.searchbycompid", search);
        // Wraps the same search page in an object with an empty diamond list.
        handlers.put("openapi.product.solr.searchWithDiamond", c -> {
            JSONObject r = obj("diamondProductList", new JSONArray());
            r.put("productPage", search.handle(c));
            return r;
        });
        // collectType picks the array checked for the id (see COLLECTED); a missing target fails
        // before a duplicate is looked for.
        handlers.put("openapi.member.collect.save", c -> {
            String type = c.get("collectType"), id = c.get("fromId");
            // Types "0", "3" and "5" are in COLLECTED from the start; "1" is added by purchases().
            if (find(COLLECTED.get(type), "id", id) == null) throw new Fail("not_exist", "收藏的信息不存在");
            JSONArray collects = arr(c.user(), "collects");
            // Duplicates are matched by type and id, so the same id may be collected under two
            // types.
            if (collected(c.user, type, id)) throw new Fail("collect_exist", "您已收藏过该信息");
            JSONObject r = obj("collectType", type);
            r.put("fromId", id);
            r.put("collectTitle", c.get("collectTitle"));
            collects.add(r);
            return "";
        });
        // fromIds is a list split on "," or ";"; only entries of the sent type are removed.
        handlers.put("openapi.member.collect.cancel", c -> {
            List<String> ids = java.util.Arrays.asList(c.get("fromIds").split("[,;]"));
            arr(c.user(), "collects").removeIf(o -> c.get("collectType").equals(((JSONObject) o).getString("collectType"))
                    && ids.contains(((JSONObject) o).getString("fromId")));
            return "";
        });
        // Each favourite is turned into a card through product(), which fails for an id no longer
        // in the products array.
        handlers.put("openapi.member.collect.product.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject o : collects(c.user(), "0")) r.add(productCard(product(o.getString("fromId")), c.user));
            return page(r, c);
        });
        handlers.put("openapi.member.collect.company.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject o : collects(c.user(), "3")) r.add(companyInfo(find("companies", "id", o.getString("fromId")), c.user));
            return page(r, c);
        });
        // Adds to the caller's cart. An existing line with the same product and normId has its
        // quantity increased instead, and that line's cartId is returned.
        handlers.put("openapi.cart.add", c -> {
            JSONObject p = product(c.get("productId"));
            // A buyer cannot put his own shop's products in the cart.
            if (p.getString("compId").equals(c.user().getString("compId"))) throw new Fail("own_product", "不能购买自己的产品");
            if (parseInt(c.get("productNum"), 0) <= 0) throw new Fail("num_error", "购买数量必须大于0");
            JSONArray cart = arr(c.user(), "cart");
            for (Object o : cart) {
                JSONObject item = (JSONObject) o;
                // Lines are matched by productId and normId together, so one product can take
                // several cart lines, one per normId.
                if (item.getString("productId").equals(p.getString("id")) && item.getString("normId").equals(c.get("normId"))) {
                    item.put("productNum", String.valueOf(item.getIntValue("productNum") + parseInt(c.get("productNum"), 0)));
                    return item.getString("cartId");
                }
            }
            // The id follows the cart's size, e.g. two lines give "80003"; it is not derived from
            // the existing ids.
            JSONObject item = obj("cartId", String.valueOf(80000 + cart.size() + 1));
            item.put("productId", p.getString("id"));
            item.put("normId", c.get("normId"));
            item.put("productNum", c.get("productNum"));
            cart.add(item);
            return item.getString("cartId");
        });
        // The caller's own products for the manager screen; productStatus filter and keyword are
        // both optional.
        handlers.put("openapi.product.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject p : where("products", "compId", c.user().getString("compId"))) {
                // A product without productStatus counts as on sale ("1").
                String status = p.getString("productStatus") == null ? "1" : p.getString("productStatus");
                if (!c.get("productStatus").isEmpty() && !c.get("productStatus").equals(status)) continue;
                if (!p.getString("productName").contains(c.get("keyword"))) continue;
                JSONObject item = pick(p, "id", "productName", "price");
                item.put("productId", p.getString("id"));
                item.put("productImage", image(p.getString("img")));
                item.put("productUnit", p.getString("unit"));
                item.put("productStatus", status);
                item.put("auditStatus", "1");
                item.put("isPrivate", "1".equals(p.getString("isPrivate")) ? "1" : "0");
                item.put("memberId", c.user.getString("accountId"));
                r.add(item);
            }
            return page(r, c);
        });
        // One handler per operation; op is captured by each lambda. Offline writes "0", online and
        // republish write "1".
        for (String op : new String[]{"online", "offline", "republish"}) {
            // Products are changed one by one, so a failure on a later id leaves the earlier ones
            // changed.
            handlers.put("openapi.product." + op, c -> {
                for (String id : c.get("productIds").split("[,;]")) {
                    JSONObject p = product(id);
                    if (!p.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_right", "无权操作该产品");
                    p.put("productStatus", "offline".equals(op) ? "0" : "1");
                }
                return "";
            });
        }
    }

    private void companies() {
        // Any viewer may open a shop's profile; liveJobs() later wraps this handler to add
        // videoView.
        handlers.put("openapi.company.getintroduces", c -> {
            JSONObject comp = find("companies", "id", c.get("companyId"));
            if (comp == null) throw new Fail("comp_not_exist", "商铺不存在");
            return companyInfo(comp, c.user);
        });
        // Maps the stored company fields to the shop form's names.
        handlers.put("openapi.company.manager.get", c -> {
            JSONObject comp = company(c.user());
            if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
            JSONObject r = pick(comp, "compNature", "compContacter", "compProv", "compCity", "compCounty", "compIntro");
            r.put("compId", comp.getString("id"));
            r.put("compName", comp.getString("title"));
            r.put("compTelphone", comp.getString("tel"));
            r.put("compMobile", comp.getString("mobile"));
            r.put("compAddress", comp.getString("address"));
            r.put("authenticateStatus", comp.getString("isAuthenticate"));
            r.put("compModelDto", arr(comp, "compModel"));
            r.put("compCategoryDto", arr(comp, "compCategory"));
            // The stored comma list of main products becomes a list.
            r.put("compMainProductDto", java.util.Arrays.asList(comp.getString("mainProduct").split(",")));
            r.put("compLogoImgDto", obj("bigImageUrl", comp.getString("logo")));
            r.putAll(pick(cert(comp), "idCertAuditStatus", "businessCertAuditStatus"));   // "0" under review
            return r;
        });
        // Saves the shop form onto the caller's own shop; a compId, if sent, must be that shop's.
        handlers.put("openapi.company.save", c -> {
            JSONObject comp = company(c.user());
            if (comp == null || !c.get("compId").isEmpty() && !comp.getString("id").equals(c.get("compId"))) throw new Fail("comp_not_exist", "商铺不存在");
            // A compName left out is allowed, but one sent empty is refused.
            if (c.p.containsKey("compName") && c.get("compName").isEmpty()) throw new Fail("comp_name_empty", "请填写商铺名称");
            shopForm(comp, c);   // changeCompType sends the nature alone
            return comp.getString("id");
        });
        // Only the background picture's URL, for the shop header.
        handlers.put("openapi.shop.getshoptop", c -> {
            JSONObject comp = find("companies", "id", c.get("shopId"));
            if (comp == null) throw new Fail("comp_not_exist", "商铺不存在");
            return pick(comp, "backgroundUrl");
        });
        // Company search by keyword and by any of the chosen business models, with an empty
        // diamond list beside the page.
        handlers.put("openapi.company.solr.searchWithDiamond", c -> {
            List<JSONObject> found = new ArrayList<>();
            for (Object o : arr("companies")) {
                JSONObject comp = (JSONObject) o;
                if ((comp.getString("title") + comp.getString("mainProduct")).contains(c.get("keyword"))
                        && (c.get("compModel").isEmpty() || java.util.Arrays.stream(c.get("compModel").split(",")).anyMatch(arr(comp, "compModel")::contains))) found.add(companyInfo(comp, c.user));   // any of the models chosen
            }
            JSONObject r = obj("companyPage", page(found, c));
            r.put("diamondProductList", new JSONArray());
            return r;
        });
    }

    /** A new account opens its shop; it stays under review (compStatus 0, not published) until the market approves it. */
    private void shopOpenJobs() {
        // Creates the caller's shop under review and links it to the user; a second shop is
        // refused.
        handlers.put("openapi.company.open", c -> {
            JSONObject u = c.user();
            if (company(u) != null) throw new Fail("comp_exist", "您已开通商铺");
            if (c.get("compName").isEmpty()) throw new Fail("comp_name_empty", "请填写商铺名称");
            JSONObject comp = new JSONObject(true);
            // One above the largest numeric id among the companies.
            comp.put("id", nextId("companies", "id"));
            // Review state fields start at "0"; nothing in this class moves compStatus or
            // compPublish on.
            for (String k : new String[]{"compStatus", "compPublish", "compIsValid", "isAuthenticate"}) comp.put(k, "0");
            for (String k : new String[]{"tel", "compIntro"}) comp.put(k, "");   // the form may leave them empty
            shopForm(comp, c);
            arr("companies").add(comp);
            u.put("compId", comp.getString("id"));
            // The answer is a JSON string with compId, not an object.
            return obj("compId", comp.getString("id")).toJSONString();
        });
    }

    /** Copies the shop form's non-empty fields onto the company; models and category codes are comma lists. */
    private void shopForm(JSONObject comp, Call c) {
        // Pairs of form field and stored field.
        String[][] fields = {{"compName", "title"}, {"compContacter", "compContacter"}, {"compMobile", "mobile"}, {"compTelphone", "tel"}, {"compFax", "fax"},
                {"compAddress", "address"}, {"compIntro", "compIntro"}, {"compProv", "compProv"}, {"compCity", "compCity"}, {"compCounty", "compCounty"},
                {"compNature", "compNature"}, {"compMainProduct", "mainProduct"}, {"compLogoImg", "logo"}};
        // Empty form values never overwrite stored ones.
        for (String[] f : fields) if (!c.get(f[0]).isEmpty()) comp.put(f[1], c.get(f[0]));
        // Copied into a new ArrayList because Arrays.asList is fixed-size and later code may add
        // to the array.
        if (!c.get("compModel").isEmpty()) comp.put("compModel", new JSONArray(new ArrayList<Object>(java.util.Arrays.asList(c.get("compModel").split(",")))));
        if (c.get("compCategory").isEmpty()) return;
        JSONArray cates = new JSONArray();
        for (String code : c.get("compCategory").split(",")) {
            // A category code unknown in the tree is still stored, with an empty catePath.
            JSONObject node = category(arr("categories"), "id", code);
            JSONObject cate = obj("cateCode", code);
            cate.put("catePath", node == null ? "" : node.getString("catePath"));
            cates.add(cate);
        }
        comp.put("compCategory", cates);
    }

    /**
     * Pattern search by keyword over name, number and category name, by category prefix, by shop
     * and by region.
     */
    private void patterns() {
        // Replaced later by productJobs(), which calls this lambda only when no productIds are
        // sent.
        handlers.put("openapi.solr.pattern.search", c -> {
            List<JSONObject> found = new ArrayList<>();
            for (Object o : arr("patterns")) {
                JSONObject p = (JSONObject) o, comp = find("companies", "id", p.getString("compId"));
                // regionId matches either the shop's province code or its city code.
                if ((p.getString("productName") + p.getString("productNumber") + p.getString("cateName")).contains(c.get("keyword"))
                        && inCategory(p, c.get("cateCode"))
                        && (c.get("companyId").isEmpty() || c.get("companyId").equals(p.getString("compId")))
                        && (c.get("regionId").isEmpty() || c.get("regionId").equals(comp.getString("compProv")) || c.get("regionId").equals(comp.getString("compCity")))) found.add(patternInfo(p, c.user));   // a city code, else a province code
            }
            return page(found, c);
        });
        // Anonymous viewers allowed; they get isCollect "false".
        handlers.put("openapi.flower.get", c -> {
            JSONObject p = find("patterns", "id", c.get("productId"));
            if (p == null) throw new Fail("pattern_not_exist", "该花型不存在或已下架");
            return patternInfo(p, c.user);
        });
    }

    /** The app's PatternInfo; im names the shop owner's account, isCollect the viewer's favourite flag. */
    private JSONObject patternInfo(JSONObject p, JSONObject viewer) {
        // The owner is the first user whose compId is the pattern's shop.
        JSONObject comp = find("companies", "id", p.getString("compId")), owner = find("users", "compId", p.getString("compId"));
        JSONObject r = pick(p, "productName", "productNumber", "cateName", "cateCode", "priceMin", "priceMax", "productDesc", "isPrivate", "is3Dsy");
        r.put("productId", p.getString("id"));
        r.put("productCustomNumber", p.getString("productName"));   // the form's title, sent as productCustomNumber
        r.put("companyId", comp.getString("id"));
        r.put("companyName", comp.getString("title"));
        JSONObject img = obj("origin", p.getString("img"));
        img.put("small", p.getString("img"));
        img.put("imageCode", p.getString("img"));
        r.put("img", img);
        JSONArray images = new JSONArray();
        images.add(img);
        r.put("images", images);
        // The boolean is written as the string "true" or "false", unlike the "1"/"0" of other
        // cards.
        r.put("isCollect", String.valueOf(collected(viewer, "5", p.getString("id"))));
        JSONObject ci = companyInfo(comp, viewer);
        ci.put("companyId", comp.getString("id"));
        ci.put("companyName", comp.getString("title"));
        ci.put("compAddress", comp.getString("address"));
        r.put("compInfo", ci);
        // Here accid is the owner's accountId as stored, or "" without an owner.
        r.put("im", obj("accid", owner == null ? "" : owner.getString("accountId")));
        return r;
    }

    /**
     * collectType to the top-level array that must hold the collected id; purchases() adds "1"
     * when the constructor runs it.
     */
    private static final Map<String, String> COLLECTED = new HashMap<>();

    static {
        // Type codes "0", "3" and "5" are the ones the product, company and pattern cards pass to
        // collected().
        COLLECTED.put("0", "products");
        COLLECTED.put("3", "companies");
        COLLECTED.put("5", "patterns");
    }

    /**
     * Fails with product_not_exist for an unknown id; every caller that needs a real product goes
     * through here.
     */
    private JSONObject product(String id) {
        JSONObject p = find("products", "id", id);
        if (p == null) throw new Fail("product_not_exist", "该产品不存在或已下架");
        return p;
    }

    /**
     * The user's favourites of one type, in the order they were saved.
     */
    private static List<JSONObject> collects(JSONObject u, String type) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : arr(u, "collects")) if (type.equals(((JSONObject) o).getString("collectType"))) r.add((JSONObject) o);
        return r;
    }

    /**
     * False for a null user, so anonymous viewers always see flags unset.
     */
    private static boolean collected(JSONObject u, String type, String id) {
        // Lets cards built for signed-out viewers call this without a check of their own.
        if (u == null) return false;
        for (JSONObject o : collects(u, type)) if (id.equals(o.getString("fromId"))) return true;
        return false;
    }

    /** The app's ProductInfo for a product row; collection is the viewer's favourite flag. */
    private JSONObject productCard(JSONObject p, JSONObject viewer) {
        // The company must exist for the card to build; the favourite flag comes from the viewer.
        JSONObject comp = find("companies", "id", p.getString("compId")), r = pick(p, "id", "price", "unit");
        r.put("title", p.getString("productName"));
        r.put("img", image(p.getString("img")));
        r.put("images", pictures(p));
        r.put("companyId", comp.getString("id"));
        r.put("companyName", comp.getString("title"));
        // "1" only when the viewer has this product among its type "0" favourites.
        r.put("collection", collected(viewer, "0", p.getString("id")) ? "1" : "0");
        r.put("isAdv", "0");
        r.put("isPrivate", "1".equals(p.getString("isPrivate")) ? "1" : "0");
        return r;
    }

    /** A product's price as its details read it: by quantity tiers ("1", numPrices; a seeded product's one tier from its minimum) or by spec ("2", skus with their values, skuProp). */
    private JSONObject prices(JSONObject p) {
        // A blank priceType counts as "1", the tiered kind.
        JSONObject r = obj("priceType", blank(p.getString("priceType")) ? "1" : p.getString("priceType")), skuProp = new JSONObject();
        JSONArray tiers = new JSONArray(), skus = new JSONArray();
        // Without countMoneyList the one-element "[{}]" list yields a single tier taken from the
        // product itself.
        for (Object o : p.containsKey("countMoneyList") ? p.getJSONArray("countMoneyList") : JSONArray.parseArray("[{}]")) {
            // Example: no tiers, minAmount "" and price "12.5" give [{number:"1", price:"12.5"}];
            // a tier's own count and price win when present.
            JSONObject t = obj("number", ((JSONObject) o).getOrDefault("count", blank(p.getString("minAmount")) ? "1" : p.getString("minAmount")));
            t.put("price", ((JSONObject) o).getOrDefault("price", p.getString("price")));
            tiers.add(t);
        }
        // Only products saved with skus have them; seeded ones usually have none.
        for (Object o : p.containsKey("skuMoneyList") ? p.getJSONArray("skuMoneyList") : new JSONArray()) {
            JSONObject s = (JSONObject) o, sku = pick(s, "skuId", "skuPrice", "skuStock", "propertiesName");
            JSONArray prop = new JSONArray();
            // Example: "p:v:Color:Red;q:w:Size:L" gives prop ["Red","L"] and skuProp
            // {Color:["Red"], Size:["L"]}.
            for (String v : s.getString("propIdStr").split(";")) {   // propId:valueId:propName:value
                String[] f = v.split(":");
                prop.add(f[3]);
                // arr() creates each property's list on first sight; a value is listed once
                // however many skus share it.
                if (!arr(skuProp, f[2]).contains(f[3])) arr(skuProp, f[2]).add(f[3]);
            }
            sku.put("prop", prop);
            skus.add(sku);
        }
        r.put("numPrices", tiers);
        r.put("skus", skus);
        r.put("skuProp", skuProp);
        return r;
    }

    /** The app's CompanyInfo for a shop; follow is the viewer's follow flag. */
    private JSONObject companyInfo(JSONObject comp, JSONObject viewer) {
        // Starts from the raw shop fields the app's CompanyInfo reads.
        JSONObject r = pick(comp, "id", "title", "logo", "mobile", "tel", "address", "mainProduct", "compContacter", "compNature", "openTradeStatus", "isAuthenticate");
        r.put("shopTitle", comp.getString("title"));
        r.put("addressDetail", comp.getString("address"));
        // The business models, joined with a full-width comma.
        r.put("compModel", String.join("，", arr(comp, "compModel").toJavaList(String.class)));   // the models, as the app joins them
        // The landline when set, else the mobile.
        r.put("callNum", blank(comp.getString("tel")) ? comp.getString("mobile") : comp.getString("tel"));
        int count = where("products", "compId", comp.getString("id")).size();
        r.put("productCount", String.valueOf(count));
        r.put("count", String.valueOf(count));
        r.put("hasProduct", count > 0);
        JSONObject flag = obj("certification", "1".equals(comp.getString("isAuthenticate")) ? comp.getString("compNature") : "");
        // Counts years inclusively in UTC: a shop begun in year Y shows 4 in year Y+3.
        flag.put("openYear", String.valueOf(LocalDate.now().getYear() - java.time.Instant.ofEpochMilli(comp.getLongValue("shopBeginDate")).atZone(java.time.ZoneOffset.UTC).getYear() + 1));
        r.put("flagMap", flag);
        r.put("follow", collected(viewer, "3", comp.getString("id")) ? "1" : "0");
        JSONObject owner = find("users", "compId", comp.getString("id"));
        // Left out when no user owns the shop.
        if (owner != null) r.put("im", obj("accid", "im" + owner.getString("accountId")));   // the shop's chat account
        return r;
    }

    // ---- seller: a shop's product series, invitation codes
    private void seller() {
        // The shop's series as stored, or a new empty array the first time.
        handlers.put("openapi.series.tree", c -> {
            JSONObject comp = find("companies", "id", c.get("companyId"));
            if (comp == null) throw new Fail("comp_not_exist", "商铺不存在");
            return arr(comp, "series");
        });
        // Checks run in order: empty code, code already submitted, unknown inviter, inviting
        // oneself.
        handlers.put("openapi.system.common.invitation.submit", c -> {
            JSONObject u = c.user(), inviter = find("users", "mobile", c.get("code"));   // a code is the inviter's mobile
            // The inviter lookup above runs first, but an empty code fails here before its result
            // is used.
            if (c.get("code").isEmpty()) throw new Fail("code_empty", "请输入邀请码");
            if (!blank(u.getString("inviteCode"))) throw new Fail("code_exist", "您已提交过邀请码");
            if (inviter == null) throw new Fail("code_not_exist", "邀请码不存在");
            if (inviter == u) throw new Fail("code_self", "不能填写自己的邀请码");
            u.put("inviteCode", c.get("code"));
            return "";
        });
            // Finds the coupon across all shops (the last match wins) and records it as claimed by
            // the caller.
            handlers.put("openapi.member.coupon.receive", c -> {
            JSONObject coupon = null;
            // No shop check: a coupon can be claimed from any shop.
            for (Object o : arr("companies")) for (Object k : arr((JSONObject) o, "coupons")) if (c.get("couponId").equals(((JSONObject) k).getString("couponId"))) coupon = (JSONObject) k;
            if (coupon == null) throw new Fail("coupon_not_exist", "优惠券不存在");
            // Each coupon can be claimed once per user.
            if (arr(c.user(), "coupons").contains(coupon.getString("couponId"))) throw new Fail("coupon_received", "您已领取过该优惠券");
            arr(c.user, "coupons").add(coupon.getString("couponId"));
            if (c.user.getJSONObject("couponCodes") == null) c.user.put("couponCodes", new JSONObject());
            // The code is a fixed prefix, the couponId and the accountId; it is what order.add
            // matches couponCode against.
            c.user.getJSONObject("couponCodes").put(coupon.getString("couponId"), "QF" + coupon.getString("couponId") + c.user.getString("accountId"));   // the code made at the claim
            return coupon.getString("couponId");
        });
    }

    /** My patterns (flower.manager) and their online / offline / republish, one (productId) or a batch (productIds). */
    private void myPatterns() {
        // The caller's patterns, filtered by status (missing counts as "1") and by keyword over
        // number and name.
        handlers.put("openapi.flower.manager", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject p : where("patterns", "compId", c.user().getString("compId"))) {
                // A blank productStatus counts as on sale, as for products.
                String status = blank(p.getString("productStatus")) ? "1" : p.getString("productStatus");
                if (!c.get("productStatus").isEmpty() && !c.get("productStatus").equals(status)) continue;
                if (!(p.getString("productNumber") + p.getString("productName")).contains(c.get("keyword"))) continue;
                JSONObject item = patternInfo(p, c.user);
                item.put("productStatus", status);
                item.put("auditStatus", "1");
                r.add(item);
            }
            return page(r, c);
        });
        // Operation suffix to the status it writes; single and batch variants behave the same.
        String[][] ops = {{"online", "1"}, {"offline", "0"}, {"republish", "1"}, {"batchOnline", "1"}, {"batchOffline", "0"}, {"batchRepublish", "1"}};
        for (String[] op : ops) {
            handlers.put("openapi.flower." + op[0], c -> {
                // productId and productIds are joined, so both forms work. Example: "35001" with
                // empty productIds gives "35001,", which splits to ["35001"].
                for (String id : (c.get("productId") + "," + c.get("productIds")).split("[,;]")) {
                    if (id.isEmpty()) continue;
                    JSONObject p = find("patterns", "id", id);
                    if (p == null) throw new Fail("pattern_not_exist", "该花型不存在");
                    if (!p.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_right", "无权操作该花型");
                    p.put("productStatus", op[1]);
                }
                return "";
            });
        }
    }

    /** Publishing, my products' detail and private hall, my patterns' edit and privacy, favourite patterns, fitting images, a product's live room, the Solr market. */
    private void productJobs() {
        // The upload parameters as a JSON string: uid is the accountId and albumId the shop id as
        // a number, 0 without one.
        handlers.put("memberapi.system.getUploadParams", c -> {
            JSONObject r = obj("uid", c.user().getString("accountId"));
            // parseInt also turns a missing compId into 0.
            r.put("albumId", parseInt(c.user().getString("compId"), 0));
            return r.toJSONString();
        });
        handlers.put("openapi.product.category.findAll", c -> arr("categories"));
        // Returns each stop word the input contains; an empty list means the text passes.
        handlers.put("memberapi.system.inputStopWords.check", c -> {
            JSONArray hits = new JSONArray();
            for (Object w : arr("stopWords")) if (c.get("inputWords").contains((String) w)) hits.add(w);
            return hits;
        });
        // Looks the category up by its bId; unknown ids give an empty prop list.
        handlers.put("memberapi.product.prop.normal", c -> {
            JSONObject cate = category(arr("categories"), "bId", c.get("cateId"));
            return cate == null ? new JSONArray() : arr(cate, "props");
        });
        // Creates or edits one of the caller's shop's products from the publish form.
        handlers.put("memberapi.product.appSave", c -> {
            JSONObject comp = company(c.user());
            if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
            if (c.get("productName").isEmpty()) throw new Fail("name_empty", "标题不能为空");
            JSONObject cate = category(arr("categories"), "id", c.get("cateCode"));
            if (cate == null) throw new Fail("cate_not_exist", "请选择产品类目");
            JSONObject p = c.get("productId").isEmpty() ? null : product(c.get("productId"));
            if (p == null) {
                // The new id starts at 30001 plus the count and is raised past taken ids. Example:
                // four products with 30004 taken give 30005.
                p = obj("id", String.valueOf(30001 + arr("products").size()));
                while (find("products", "id", p.getString("id")) != null) p.put("id", String.valueOf(parseInt(p.getString("id"), 0) + 1));
                p.put("compId", comp.getString("id"));
                p.put("marketCode", comp.getString("marketCode"));
                p.put("productStatus", "1");
                arr("products").add(p);
            } else if (!p.getString("compId").equals(comp.getString("id"))) throw new Fail("no_right", "无权操作该产品");
            // Tier and sku lists arrive as JSON text; the raw values are parsed, defaulting to
            // empty lists.
            JSONArray counts = JSONArray.parseArray(c.p.getOrDefault("countMoneyList", "[]")), skus = JSONArray.parseArray(c.p.getOrDefault("skuMoneyList", "[]"));
            // The listed price is the first tier's price, else the first sku's, else "".
            String price = !counts.isEmpty() ? counts.getJSONObject(0).getString("price") : !skus.isEmpty() ? skus.getJSONObject(0).getString("skuPrice") : "";
            JSONArray images = JSONArray.parseArray(c.p.getOrDefault("imageNumber", "[]"));
            p.put("productName", c.get("productName"));
            p.put("cateCode", cate.getString("id"));
            p.put("cateId", cate.getString("bId"));
            p.put("price", price);
            p.put("unit", c.get("productUnit"));
            p.put("stock", c.get("stock"));
            // The minimum order quantity is the first tier's count; a product with skus only gets
            // "1".
            p.put("minAmount", !counts.isEmpty() ? counts.getJSONObject(0).getString("count") : "1");
            p.put("keyword", c.get("keyword"));
            p.put("isPrivate", "1".equals(c.get("isPrivate")) ? "1" : "0");
            p.put("priceType", c.get("priceType"));
            p.put("countMoneyList", counts);
            p.put("skuMoneyList", skus);
            // Sku ids are 32 hex characters with no '-', so an order's
            // "productId-amount-skuId-type" string can be split on '-'.
            for (Object o : skus) ((JSONObject) o).putIfAbsent("skuId", UUID.randomUUID().toString().replace("-", ""));   // the id an order of the sku names
            p.put("freightType", c.get("freightType"));
            p.put("productDescJson", c.get("productDescJson"));
            p.put("props", c.get("props"));
            // Without new images the product keeps its old ones.
            if (!images.isEmpty()) {   // the codes; img the first one's file for the lists
                p.put("images", images);
                p.put("img", picture(images.getString(0)));
            }
            return obj("productId", p.getString("id")).toJSONString();
        });
        // Form data for editing the caller's own product; products without saved tiers or skus get
        // a single tier holding the price.
        handlers.put("memberapi.product.detail", c -> {
            JSONObject p = ownProduct(c, c.get("productId")), cate = category(arr("categories"), "id", p.getString("cateCode"));
            JSONObject r = pick(p, "productName", "cateCode", "cateId", "productDescJson", "priceType", "stock", "keyword", "isPrivate", "freightType", "props");
            r.put("productId", p.getString("id"));
            r.put("productUnit", p.getString("unit"));
            r.put("catePath", cate == null ? "" : cate.getString("catePath"));
            r.put("productImages", pictures(p));
            // Seeded products have no countMoneyList, so one tier with just the price is given.
            r.put("priceTypeCounts", p.containsKey("countMoneyList") ? p.get("countMoneyList") : java.util.Collections.singletonList(pick(p, "price")));
            r.put("priceTypeSkus", p.containsKey("skuMoneyList") ? p.get("skuMoneyList") : new JSONArray());
            return r;
        });
        // The manager's view of one own product, with labels, price tiers and category path.
        handlers.put("openapi.product.manager.get", c -> {
            JSONObject p = ownProduct(c, c.get("id")), cate = category(arr("categories"), "id", p.getString("cateCode"));
            JSONObject r = pick(p, "id", "price", "unit", "priceType");
            r.put("freightType", freightLabel(p));
            r.putAll(prices(p));
            r.put("title", p.getString("productName"));
            r.put("productStatusQuo", statusLabel(p));
            r.put("productStatus", blank(p.getString("productStatus")) ? "1" : p.getString("productStatus"));
            r.put("auditStatus", "1");
            r.put("category", cate == null ? "" : cate.getString("catePath"));
            r.put("images", pictures(p));
            r.put("params", params(p));
            r.put("memberId", c.user.getString("accountId"));
            return obj("product", r);
        });
        // Ids split on "," or ";"; each must be the caller's, and earlier deletions stay when a
        // later id fails.
        handlers.put("openapi.product.delete", c -> {
            // ownProduct() checks each id before its removal.
            for (String id : c.get("productIds").split("[,;]")) arr("products").remove(ownProduct(c, id));
            return "";
        });
        // Four handlers from one loop: set or cancel private for products and for patterns.
        for (String op : new String[]{"set", "cancel"}) {
            handlers.put("openapi.product." + op + ".private", c -> {
                ownProduct(c, c.get("productId")).put("isPrivate", "set".equals(op) ? "1" : "0");
                return "";
            });
            handlers.put("openapi.flower." + op + ".private", c -> {
                ownPattern(c, c.get("productId")).put("isPrivate", "set".equals(op) ? "1" : "0");
                return "";
            });
        }
        // The shop must be the caller's own and its id sent; the password is 6 to 20 characters.
        handlers.put("openapi.company.update.privateHallPassword", c -> {
            JSONObject comp = company(c.user());
            if (comp == null || !comp.getString("id").equals(c.get("companyId"))) throw new Fail("comp_not_exist", "商铺不存在");
            // length() counts UTF-16 units, not bytes.
            if (c.get("password").length() < 6 || c.get("password").length() > 20) throw new Fail("password_error", "密码必须在6-20个字符之间~");
            comp.put("privateHallPassword", c.get("password"));
            return "";
        });
        // Any viewer may check; a shop without a password refuses every attempt.
        handlers.put("openapi.company.validate.privateHallPassword", c -> {
            JSONObject comp = find("companies", "id", c.get("companyId"));
            if (comp == null) throw new Fail("comp_not_exist", "商铺不存在");
            // An unset password and a wrong one both fail with password_error.
            if (blank(comp.getString("privateHallPassword")) || !comp.getString("privateHallPassword").equals(c.get("password"))) throw new Fail("password_error", "密码错误");
            return "";
        });
        // The caller's pattern with the category path, falling back to the stored category name
        // when the code is not in the tree.
        handlers.put("openapi.flower.manager.get", c -> {
            JSONObject p = ownPattern(c, c.get("productId")), cate = category(arr("categories"), "id", p.getString("cateCode"));
            JSONObject r = patternInfo(p, c.user);
            r.put("cateFullName", cate == null ? p.getString("cateName") : cate.getString("catePath"));
            r.put("productStatus", blank(p.getString("productStatus")) ? "1" : p.getString("productStatus"));
            r.put("auditStatus", "1");
            r.put("fromMobile", true);
            return r;
        });
        // One lambda for both delete codes; productId and productIds are merged as in the status
        // handlers.
        Handler deletePatterns = c -> {
            for (String id : (c.get("productId") + "," + c.get("productIds")).split("[,;]")) if (!id.isEmpty()) arr("patterns").remove(ownPattern(c, id));
            return "";
        };
        handlers.put("openapi.flower.delete", deletePatterns);
        handlers.put("openapi.flower.batchDelete", deletePatterns);
        // Creates or edits one of the caller's patterns; the title arrives as productCustomNumber.
        handlers.put("openapi.flower.save", c -> {
            JSONObject comp = company(c.user());
            if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
            if (c.get("productCustomNumber").isEmpty()) throw new Fail("name_empty", "标题不能为空~");
            JSONObject cate = category(arr("categories"), "id", c.get("cateCode"));
            if (cate == null) throw new Fail("cate_not_exist", "请选择分类~");
            JSONObject p = c.get("productId").isEmpty() ? null : ownPattern(c, c.get("productId"));
            if (p == null) {
                // New pattern ids start at 35001 plus the count and skip taken ids; a loop follows
                // that does so.
                p = obj("id", String.valueOf(35001 + arr("patterns").size()));
                while (find("patterns", "id", p.getString("id")) != null) p.put("id", String.valueOf(parseInt(p.getString("id"), 0) + 1));
                // The shown number follows the id, e.g. id 35002 gives "HX-35002".
                p.put("productNumber", "HX-" + p.getString("id"));
                p.put("compId", comp.getString("id"));
                p.put("productStatus", "1");
                arr("patterns").add(p);
            }
            p.put("productName", c.get("productCustomNumber"));
            p.put("cateCode", cate.getString("id"));
            p.put("cateName", cate.getString("name"));
            p.put("priceMin", c.get("priceMin"));
            p.put("priceMax", c.get("priceMax"));
            p.put("productDesc", c.get("productDesc"));
            p.put("isPrivate", "1".equals(c.get("privateStatus")) ? "1" : "0");
            // Only the first upload's file becomes the pattern's picture.
            if (!c.get("imageList").isEmpty()) p.put("img", picture(c.get("imageList").split(",")[0]));   // the first upload's file
            return p.getString("id");
        });
        // Favourite patterns (type "5"); ones deleted since are skipped.
        handlers.put("openapi.member.collect.pattern.list", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject o : collects(c.user(), "5")) {
                JSONObject p = find("patterns", "id", o.getString("fromId"));
                if (p != null) r.add(patternInfo(p, c.user));
            }
            return page(r, c);
        });
        // type "pattern" looks in patterns, else in products; only items flagged is3Dsy "1" have a
        // fitting picture.
        handlers.put("openapi.product.fitting.image.list", c -> {
            JSONObject p = find("pattern".equals(c.get("type")) ? "patterns" : "products", "id", c.get("productId"));
            if (p == null) throw new Fail("product_not_exist", "该产品不存在或已下架");
            // The picture URL itself is the one fitting image.
            return "1".equals(p.getString("is3Dsy")) ? java.util.Collections.singletonList(obj("imageUrl", p.getString("img"))) : new JSONArray();
        });
        // The first live room of the product's shop that is on air.
        handlers.put("openapi.product.live", c -> {
            JSONObject p = product(c.get("id")), comp = find("companies", "id", p.getString("compId"));
            for (JSONObject l : where("lives", "compId", p.getString("compId"))) {
                if (!"live".equals(l.getString("status"))) continue;
                JSONObject r = pick(l, "netAccountId", "roomId", "compId");
                r.put("compName", comp.getString("title"));
                r.put("compLogo", comp.getString("logo"));
                return r;
            }
            // The app reads a missing compId as no room.
            return new JSONObject();   // no room: a room without compId, which the detail reads as none
        });
        // A product matches the category when its own cateCode or any of its shop's category codes
        // falls under the one asked.
        handlers.put("openapi.product.market.solr.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (Object o : arr("products")) {
                JSONObject p = (JSONObject) o, comp = find("companies", "id", p.getString("compId"));
                if (!p.getString("productName").contains(c.get("keyword"))) continue;
                boolean inCate = inCategory(p, c.get("cateCode"));
                // A shop's category entries carry cateCode, so inCategory() reads them like
                // products.
                for (Object k : arr(comp, "compCategory")) inCate |= inCategory((JSONObject) k, c.get("cateCode"));
                if (inCate) r.add(productCard(p, c.user));
            }
            return page(r, c);
        });
        // a pattern detail's similar patterns: the photo search's ids, in the order given
        Handler patternSearch = handlers.get("openapi.solr.pattern.search");
        // Wraps the pattern search registered by patterns(): with productIds, only those patterns
        // are returned, in the given order, and every other filter is ignored.
        handlers.put("openapi.solr.pattern.search", c -> {
            // Without productIds the normal search runs.
            if (c.get("productIds").isEmpty()) return patternSearch.handle(c);
            List<JSONObject> found = new ArrayList<>();
            for (String id : c.get("productIds").split(",")) {
                JSONObject p = find("patterns", "id", id);
                if (p != null) found.add(patternInfo(p, c.user));
            }
            return page(found, c);
        });
    }

    /** A node of the category tree (nested under "list") whose key holds value, or null. */
    private static JSONObject category(JSONArray tree, String key, String value) {
        // A null value finds nothing instead of matching nodes that lack the key.
        if (value == null) return null;
        for (Object o : tree) {
            // Depth-first, the node before its children; the first hit in tree order wins.
            JSONObject n = (JSONObject) o, hit = value.equals(n.getString(key)) ? n : n.getJSONArray("list") == null ? null : category(n.getJSONArray("list"), key, value);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * Any product, checked to belong to the caller's shop.
     */
    private JSONObject ownProduct(Call c, String id) {
        JSONObject p = product(id);
        if (!p.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_right", "无权操作该产品");
        return p;
    }

    /**
     * Like ownProduct for patterns, with its own not-found message.
     */
    private JSONObject ownPattern(Call c, String id) {
        JSONObject p = find("patterns", "id", id);
        if (p == null) throw new Fail("pattern_not_exist", "该花型不存在");
        if (!p.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_right", "无权操作该花型");
        return p;
    }

    /** The shop's coupons as the app's CouponInfo list; collectedFlag says whether the viewer claimed one. */
    private JSONArray coupons(JSONObject comp, JSONObject viewer) {
        // Copies each coupon so collectedFlag is added to the copy, not to the shop's row.
        JSONArray r = new JSONArray();
        for (Object o : arr(comp, "coupons")) {
            // expireDate is epoch milliseconds; a missing or bad value reads as Long.MAX_VALUE, so
            // the coupon never expires.
            if (parseLong(((JSONObject) o).getString("expireDate"), Long.MAX_VALUE) < System.currentTimeMillis()) continue;   // an expired one is no more offered
            JSONObject k = new JSONObject(true);
            k.putAll((JSONObject) o);
            // A viewer has claimed the coupon when its id is in the viewer's coupons list.
            k.put("collectedFlag", viewer != null && arr(viewer, "coupons").contains(k.getString("couponId")));
            r.add(k);
        }
        return r;
    }

    /** What a shop's order lines come to. */
    private static double total(List<JSONObject> lines) {
        // The sum of price times quantity, e.g. 12.5 × 4 plus 10 × 3 gives 80.0.
        double total = 0;
        // getIntValue reads productNumber as a whole number.
        for (JSONObject l : lines) total += l.getDoubleValue("price") * l.getIntValue("productNumber");
        return total;
    }

    /** The buyer's claimed, unused, unexpired coupons of each shop whose threshold (fullAmount) the shop's lines reach, each with the amount it takes off. */
    private JSONArray usableCoupons(JSONObject buyer, Map<String, List<JSONObject>> lines) {
        // Per shop, the caller's coupons that are claimed, not used and reached by that shop's
        // lines alone; lines of other shops do not count toward a threshold.
        JSONArray r = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : lines.entrySet()) {
            double total = total(e.getValue());
            for (Object o : coupons(find("companies", "id", e.getKey()), buyer)) {
                JSONObject k = (JSONObject) o;
                // A total below fullAmount skips the coupon; a coupon without fullAmount has
                // threshold 0.
                if (!k.getBooleanValue("collectedFlag") || arr(buyer, "usedCoupons").contains(k.getString("couponId")) || total < k.getDoubleValue("fullAmount")) continue;
                // The code given at claim time; order.add matches couponCode against it.
                k.put("couponCode", buyer.getJSONObject("couponCodes").getString(k.getString("couponId")));
                // Type "1" is a discount in tenths: total 200 with discount 8 takes off 200 × 2 /
                // 10 = 40.00. Other types take off offAmount.
                k.put("couponAmount", String.format("%.2f", "1".equals(k.getString("couponType")) ? total * (10 - k.getDoubleValue("discount")) / 10 : k.getDoubleValue("offAmount")));
                k.put("companyId", e.getKey());
                r.add(k);
            }
        }
        return r;
    }

    // ---- purchases & quotes: market, detail, quote, publish, my purchases

    private void purchases() {
        // Registered here so purchase requests can be collected as type "1".
        COLLECTED.put("1", "purchases");
        // Open requests, newest first, as cards for the viewer.
        handlers.put("openapi.trade.buy.findnew", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject p : openPurchases()) r.add(purchaseCard(p, c.user));
            return page(r, c);
        });
        // Requests whose title contains one of the caller's likewords; a request matching several
        // words is listed once.
        handlers.put("openapi.trade.buy.findaboutme", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject p : openPurchases()) {
                for (Object w : arr(c.user(), "likewords")) {
                    // contains() on the list keeps a request from being added twice.
                    if (p.getString("title").contains((String) w) && !r.contains(p)) r.add(p);
                }
            }
            // Turned into cards only after matching, so the duplicate check compares the raw rows.
            r.replaceAll(p -> purchaseCard(p, c.user));
            return page(r, c);
        });
        // Searches open requests by keyword over title and info, and by category.
        handlers.put("openapi.trade.buy.solr.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            // textileFlag "true" keeps only requests whose textileFlag is "1"; any other value
            // keeps all.
            for (JSONObject p : openPurchases()) if ((p.getString("title") + p.getString("info")).contains(c.get("keyword")) && inCategory(p, c.get("cateCode"))
                    && (!"true".equals(c.get("textileFlag")) || "1".equals(p.getString("textileFlag")))) r.add(oldPurchase(p));   // 纺织订单 asks textileFlag=true: the textile requests only
            return page(r, c);
        });
        // Any viewer may open a request by its tradeInfoId.
        handlers.put("openapi.trade.buy.seller.get", c -> purchaseDetail(purchase(c.get("tradeInfoId")), c.user));
        // Only the request's owner gets through myPurchase().
        handlers.put("openapi.trade.buy.buyer.get", c -> purchaseDetail(myPurchase(c, c.get("id")), c.user));
        // The caller's own requests, all states, filtered by findStatus and checkStatus when
        // given.
        handlers.put("openapi.trade.buy.buyer.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject p : where("purchases", "accountId", c.user().getString("accountId"))) {
                if ((c.get("findStatus").isEmpty() || c.get("findStatus").equals(p.getString("findStatus")))
                        && (c.get("checkStatus").isEmpty() || c.get("checkStatus").equals(p.getString("checkStatus")))) r.add(oldPurchase(p));
            }
            return page(r, c);
        });
        // true when the buyer holds an unused finding-service order (bought through BuySingleServiceDialog)
        handlers.put("openapi.trade.buy.buyer.checkVailOrder", c -> c.user().getIntValue("serviceOrders") > 0);
        // Creates or edits the caller's purchase request.
        handlers.put("openapi.trade.buy.buyer.save.img", c -> {
            if (c.get("tradeInfoName").isEmpty()) throw new Fail("title_empty", "采购内容不能为空");
            JSONObject p = c.get("tradeInfoId").isEmpty() ? null : myPurchase(c, c.get("tradeInfoId"));
            if (p == null) {
                // New requests are published at once (checkStatus 1) and still being sought
                // (findStatus 0).
                p = obj("id", nextId("purchases", "id"));
                p.put("accountId", c.user().getString("accountId"));
                p.put("quotes", new JSONArray());
                p.put("checkStatus", 1);
                p.put("findStatus", 0);
                // Added at the front, so the newest request is first in the array.
                arr("purchases").add(0, p);
            }
            p.put("title", c.get("tradeInfoName"));
            p.put("info", c.get("tradeContent"));
            p.put("amount", c.get("supplyAmount"));
            p.put("amountUnit", c.get("supplyAmountUnit"));
            p.put("address", (c.get("province") + " " + c.get("city")).trim());
            p.put("contact", c.get("tradeContacter"));
            p.put("company", c.get("contactCompany"));
            if (c.p.containsKey("voice")) p.put("voice", c.get("voice"));   // the voice note's URL as its upload answered; "" when deleted, absent when kept
            JSONArray images = new JSONArray();   // the codes of stored uploads or of pictures it shows (not the add cell's "null"); img the first one's file for the lists
            // A code is kept when it is a stored upload, or when it is one the request already
            // shows; "" and unknown values such as the add cell's "null" are dropped.
            for (String code : c.get("imageNums").split(",")) if (pictures.containsKey(code) || !code.isEmpty() && (code.equals(p.getString("img")) || arr(p, "images").contains(code))) images.add(code);
            p.put("images", images);
            // Without pictures img becomes "", which the cards read as no picture.
            p.put("img", images.isEmpty() ? "" : picture(images.getString(0)));
            // The stored time is "yyyy-MM-dd HH:mm". substring(0, 16) cuts the seconds;
            // withNano(0) drops fractions first.
            p.put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ').substring(0, 16));
            return p.getString("id");
        });
        // Every id must be the caller's; earlier removals stay if a later id fails.
        handlers.put("openapi.trade.buy.buyer.delete", c -> {
            for (String id : c.get("tradeInfoIds").split("[,;]")) arr("purchases").remove(myPurchase(c, id));
            return "";
        });
        // Marks the request found; openPurchases() then drops it from the market.
        handlers.put("openapi.trade.buy.buyer.hasfind", c -> {
            myPurchase(c, c.get("tradeInfoId")).put("findStatus", 1);
            return "";
        });
        // Back to sought, with a new time that puts it first among open requests.
        handlers.put("openapi.trade.buy.buyer.republish", c -> {
            JSONObject p = myPurchase(c, c.get("tradeInfoId"));
            p.put("findStatus", 0);
            p.put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ').substring(0, 16));
            return "";
        });
        // A supplier's quote on a request; one quote per shop per request, so quoting again
        // updates the earlier one.
        handlers.put("openapi.trade.quote.save", c -> {
            JSONObject p = purchase(c.get("infoId")), comp = company(c.user());
            if (comp == null) throw new Fail("no_shop", "开通商铺后才可报价");
            if (c.user().getString("accountId").equals(p.getString("accountId"))) throw new Fail("own_purchase", "不能对自己的采购报价");
            if (c.get("quotePrice").isEmpty()) throw new Fail("price_empty", "请输入报价");
            JSONObject q = null;
            // The caller's shop's existing quote on this request, if any.
            for (Object o : arr(p, "quotes")) if (comp.getString("id").equals(((JSONObject) o).getString("compId"))) q = (JSONObject) o;
            if (q == null) {
                // Ids are unique across all requests: one above the largest quote id anywhere, and
                // at least 50001.
                long max = 50000;
                // Scans every request's quotes to find the largest id.
                for (Object o : arr("purchases")) for (Object x : arr((JSONObject) o, "quotes")) max = Math.max(max, ((JSONObject) x).getLongValue("id"));
                arr(p, "quotes").add(q = obj("id", String.valueOf(max + 1)));
                q.put("compId", comp.getString("id"));
            }
            q.put("price", c.get("quotePrice"));
            q.put("info", c.get("quoteContent"));
            // supplyStatus defaults to "0".
            q.put("supplyStatus", c.get("supplyStatus").isEmpty() ? "0" : c.get("supplyStatus"));
            if (!c.get("voice").isEmpty()) q.put("voice", c.get("voice"));   // the voice note's URL, as its upload answered
            JSONArray images = new JSONArray();   // the picture grid's codes in order; its empty add tile comes as "null"
            // "null" is the picture grid's empty add tile.
            for (String u : c.get("quoteImages").split(",")) if (!u.isEmpty() && !u.equals("null")) images.add(u);
            q.put("images", images);
            // Every save marks the quote unread for the buyer again.
            q.put("read", false);
            q.put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ').substring(0, 16));
            return q.getString("id");
        });
    }

    /**
     * Published requests still being sought, newest first.
     */
    private List<JSONObject> openPurchases() {
        List<JSONObject> r = where("purchases", "checkStatus", "1");
        // findStatus is compared as a number, so 0 and "0" both stay.
        r.removeIf(p -> p.getIntValue("findStatus") != 0);
        // Times share the "yyyy-MM-dd HH:mm" layout, so string order is time order.
        r.sort(Comparator.comparing((JSONObject p) -> p.getString("time")).reversed());
        return r;
    }

    /**
     * Fails with trade_not_exist for an unknown id.
     */
    private JSONObject purchase(String id) {
        JSONObject p = find("purchases", "id", id);
        if (p == null) throw new Fail("trade_not_exist", "该采购信息不存在或已删除");
        return p;
    }

    /**
     * Also needs a session, through c.user().
     */
    private JSONObject myPurchase(Call c, String id) {
        JSONObject p = purchase(id);
        if (!p.getString("accountId").equals(c.user().getString("accountId"))) throw new Fail("no_right", "无权操作该采购信息");
        return p;
    }

    /** The app's NewPurchaseInfo; isQuote tells whether the viewer's shop has quoted. */
    private JSONObject purchaseCard(JSONObject p, JSONObject viewer) {
        // The raw fields the card shares with the stored request.
        JSONObject r = pick(p, "id", "title", "amount", "amountUnit", "address", "info", "checkStatus", "findStatus", "contact", "company", "voice");
        r.put("supplyAmount", p.getString("amount"));   // the edit form reads the quantity under these names
        r.put("supplyAmountUnit", p.getString("amountUnit"));
        // The stored local time read in the system zone and sent as epoch milliseconds.
        r.put("time", String.valueOf(java.time.LocalDateTime.parse(p.getString("time").replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        r.put("publicTimeString", p.getString("time"));
        r.put("invoice", p.getString("invoice") == null ? "0" : p.getString("invoice"));
        r.put("img", image(blank(p.getString("img")) ? "" : p.getString("img")));
        JSONObject buyer = find("users", "accountId", p.getString("accountId"));
        // Only accid and name of the buyer's IM identity; im() may create the buyer's token.
        if (buyer != null) r.put("im", pick(im(buyer), "accid", "name"));
        r.put("images", pictures(p));
        r.put("quoteAmount", String.valueOf(arr(p, "quotes").size()));
        r.put("newQuote", String.valueOf(unreadQuotes(p)));
        String comp = viewer == null ? null : viewer.getString("compId");
        boolean quoted = false;
        // A viewer without a shop has null here, and equals(null) is false, so isQuote stays "0".
        for (Object q : arr(p, "quotes")) quoted |= ((JSONObject) q).getString("compId").equals(comp);
        r.put("isQuote", quoted ? "1" : "0");
        r.put("isCollect", collected(viewer, "1", p.getString("id")) ? "1" : "0");
        r.put("isShowContacter", "1");
        for (String k : new String[]{"textileFlag", "starBuyerFlag", "expressFlag"}) r.put(k, p.getString(k) == null ? "0" : p.getString(k));
        return r;
    }

    /** The app's OldPurchaseInfo (search and "my purchases" rows). */
    private static JSONObject oldPurchase(JSONObject p) {
        // The older row shape with renamed keys; unset flags read "0".
        JSONObject r = pick(p, "checkStatus", "findStatus", "company");
        r.put("tradeInfoId", p.getString("id"));
        r.put("tradeInfoName", p.getString("title"));
        r.put("tradeContent", p.getString("info"));
        r.put("region", p.getString("address"));
        r.put("supplyAmount", p.getString("amount"));
        r.put("supplyAmountUnit", p.getString("amountUnit"));
        r.put("publicTimeString", p.getString("time"));
        r.put("quoteAmount", String.valueOf(arr(p, "quotes").size()));
        r.put("newQuote", String.valueOf(unreadQuotes(p)));
        r.put("isValid", "1");
        for (String k : new String[]{"textileFlag", "starBuyerFlag"}) r.put(k, p.getString(k) == null ? "0" : p.getString(k));
        return r;
    }

    /** The app's MyPurchaseDetailModel: the request, its quotes (QuoteInfo) and other open requests. */
    private JSONObject purchaseDetail(JSONObject p, JSONObject viewer) {
        // The detail card plus the quotes the viewer may see and the other open requests.
        JSONObject r = obj("purchaseDetail", purchaseCard(p, viewer));
        JSONArray quotes = new JSONArray(), rec = new JSONArray();
        // The owner sees every quote.
        boolean mine = viewer != null && viewer.getString("accountId").equals(p.getString("accountId"));
        for (Object o : arr(p, "quotes")) {
            JSONObject q = (JSONObject) o, comp = find("companies", "id", q.getString("compId"));
            // Others see only their own shop's quote; a signed-out viewer sees none.
            if (!mine && (viewer == null || !q.getString("compId").equals(viewer.getString("compId")))) continue;
            JSONObject item = pick(q, "id", "compId", "price", "voice");
            item.put("info", q.getString("info") == null ? "" : q.getString("info"));
            item.put("supplyStatus", q.getString("supplyStatus") == null ? "0" : q.getString("supplyStatus"));
            item.put("contact", comp == null ? "" : comp.getString("title"));
            item.put("logo", comp == null ? "" : comp.getString("logo"));
            item.put("tel", comp == null ? "" : comp.getString("mobile"));
            item.put("images", pictures(q));
            item.put("time", q.getString("time") == null ? p.getString("time") : q.getString("time"));
            if (comp != null) item.put("flagMap", companyInfo(comp, viewer).getJSONObject("flagMap"));
            JSONObject owner = comp == null ? null : find("users", "compId", comp.getString("id"));
            item.put("imView", obj("accid", owner == null ? "" : "im" + owner.getString("accountId")));
            quotes.add(item);
        }
        // Every other open request, not only related ones.
        for (JSONObject o : openPurchases()) if (o != p) rec.add(oldPurchase(o));
        r.put("quoteList", quotes);
        r.put("recList", rec);
        r.put("isShowContacter", "1");
        return r;
    }

    // ---- purchase jobs (contact, detail, my quotes, subscriptions, favourites, WeChat notices, IM offline reply)

    private static final int FREE_CONTACTS = 3;

    /**
     * Wraps the buyer get and save handlers registered in purchases(), so purchases() must run
     * first.
     */
    private void purchaseJobs() {
        // the edit form gets back a request's inquiry mode (the app's default "contact" until one is saved)
        Handler buyerGet = handlers.get("openapi.trade.buy.buyer.get"), buyerSave = handlers.get("openapi.trade.buy.buyer.save.img");
        // The inner handler builds the detail; the wrapper adds the stored inquiryMode.
        handlers.put("openapi.trade.buy.buyer.get", c -> {
            JSONObject r = (JSONObject) buyerGet.handle(c), d = r.getJSONObject("purchaseDetail");
            // A request saved before this field existed reads as "contact".
            String mode = myPurchase(c, c.get("id")).getString("inquiryMode");
            d.put("inquiryMode", blank(mode) ? "contact" : mode);
            return r;
        });
        // After the inner save the request exists and its id is known.
        handlers.put("openapi.trade.buy.buyer.save.img", c -> {
            Object id = buyerSave.handle(c);
            // Stores the sent inquiryMode, "" when none was sent.
            find("purchases", "id", String.valueOf(id)).put("inquiryMode", c.get("inquiryMode"));
            return id;
        });
        // the buyer's phone: free views a month first, then 10 points of the balance
        handlers.put("openapi.trade.buy.getcontactlogic", c -> {
            // Answers through bCode rather than failing: without_contact, contact_success with the
            // phone, or contact_need_pay with how the caller can pay.
            JSONObject p = purchase(c.get("tradeInfoId")), me = c.user(), buyer = find("users", "accountId", p.getString("accountId"));
            // Data "" here: there is no phone to show.
            if (buyer == null || blank(buyer.getString("mobile"))) return new BCode("without_contact", "");
            // The buyer and anyone who already paid for this request see the phone for free.
            if (buyer == me || arr(p, "contactViewers").contains(me.getString("accountId"))) {
                return new BCode("contact_success", obj("Tel", buyer.getString("mobile")).toJSONString());
            }
            // Example: FREE_CONTACTS 3 and two views used give rest 1, so the free way is offered.
            int rest = FREE_CONTACTS - me.getIntValue("contactViews");
            // After the free views, a balance of 10 or more offers paying from it.
            JSONObject pay = obj("payway", rest > 0 ? "pay_way_free" : balance(me) >= 10 ? "pay_way_balance" : "balance_not_enough");
            pay.put("rest", String.valueOf(Math.max(0, rest)));
            return new BCode("contact_need_pay", pay.toJSONString());
        });
        // Charges once per viewer and request, then answers the phone as a JSON string.
        handlers.put("openapi.trade.buy.getcontact", c -> {
            JSONObject p = purchase(c.get("tradeInfoId")), me = c.user(), buyer = find("users", "accountId", p.getString("accountId"));
            if (buyer == null || blank(buyer.getString("mobile"))) return new BCode("without_contact", "");
            // Someone already listed is not charged again.
            if (!arr(p, "contactViewers").contains(me.getString("accountId"))) {
                // A free view needs the payway "pay_way_free" and an unused free view.
                if ("pay_way_free".equals(c.get("payway")) && me.getIntValue("contactViews") < FREE_CONTACTS) {
                    me.put("contactViews", me.getIntValue("contactViews") + 1);
                } else if ("pay_way_balance".equals(c.get("payway")) && balance(me) >= 10) {
                    // Deducts 10, e.g. 25.00 leaves "15.00"; this branch runs only when balance()
                    // found 10 or more.
                    me.getJSONObject("fund").put("balance", String.format("%.2f", balance(me) - 10));
                } else {
                    // The requested way cannot be paid: nothing changes.
                    return new BCode("pay_failed", "");
                }
                // Recorded so later calls for this request cost nothing.
                arr(p, "contactViewers").add(me.getString("accountId"));
            }
            return obj("Tel", buyer.getString("mobile")).toJSONString();
        });
        // The caller's own request as a card, for the edit screen.
        handlers.put("openapi.trade.buy.buyer.getnew", c -> purchaseCard(myPurchase(c, c.get("id")), c.user));
        // Favourite requests (type "1"); deleted ones are skipped.
        handlers.put("openapi.member.collect.trade.list", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject o : collects(c.user(), "1")) {
                JSONObject p = find("purchases", "id", o.getString("fromId"));
                if (p != null) r.add(oldPurchase(p));
            }
            return page(r, c);
        });
        // the supplier's quotes (MyQuotesInfo), newest first
        handlers.put("openapi.trade.quote.my.list", c -> {
            // One row per quote of the caller's shop, carrying its request's title and picture.
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject[] pq : myQuotes(c)) {
                JSONObject q = obj("id", pq[1].getString("id"));
                q.put("infoId", pq[0].getString("id"));
                q.put("tradeTitle", pq[0].getString("title"));
                q.put("tradeImg", image(blank(pq[0].getString("img")) ? "" : pq[0].getString("img")));
                q.put("findStatus", pq[0].getString("findStatus"));
                q.put("toReadSign", pq[1].getBooleanValue("read") ? "1" : "0");
                // A quote without a time takes its request's time.
                q.put("time", pq[1].getString("time") == null ? pq[0].getString("time") : pq[1].getString("time"));
                r.add(q);
            }
            // Newest first by string, which works for the shared time layout.
            r.sort(Comparator.comparing((JSONObject q) -> q.getString("time")).reversed());
            return page(r, c);
        });
        // myQuotes() returns a separate list, so removing from a request's quotes does not disturb
        // the loop.
        handlers.put("openapi.trade.quote.delete", c -> {
            // Only quotes of the caller's shop are found, so others' quotes cannot be deleted.
            for (JSONObject[] pq : myQuotes(c)) if (pq[1].getString("id").equals(c.get("quoteId"))) arr(pq[0], "quotes").remove(pq[1]);
            return "";
        });
        // subscriptions (BookInfo): bookType 0 categories (codes in bookId), 1 keywords (in content)
        handlers.put("openapi.member.book.list", c -> page(arr(c.user(), "books"), c));
        // Adds each category code (bookType "0") or keyword as a subscription; values already
        // subscribed under either type are skipped.
        handlers.put("openapi.member.book.save", c -> {
            JSONObject me = c.user();
            boolean cate = "0".equals(c.get("bookType"));
            // Split on "," or ";"; blanks are skipped.
            for (String v : (cate ? c.get("bookId") : c.get("content")).split("[,;]")) {
                if (v.trim().isEmpty()) continue;
                boolean has = false;
                // Compared with every stored value, including ones added earlier in this same
                // request.
                for (Object o : arr(me, "books")) has |= v.trim().equals(((JSONObject) o).getString("bookValue"));
                if (has) continue;
                JSONObject cat = cate ? category(arr("categories"), "id", v.trim()) : null;
                if (cate && cat == null) throw new Fail("cate_not_exist", "类目不存在：" + v);
                // Ids follow the largest existing one, at least 90001.
                long id = 90000;
                // Recomputed for each value, so values added in one request get consecutive ids.
                for (Object o : arr(me, "books")) id = Math.max(id, ((JSONObject) o).getLongValue("bookId"));
                JSONObject b = obj("bookId", String.valueOf(id + 1));
                b.put("bookType", cate ? "0" : "1");
                b.put("bookValue", v.trim());
                b.put("cateName", cate ? cat.getString("name") : v.trim());
                b.put("pushState", "0");
                arr(me, "books").add(b);
            }
            return "";
        });
        handlers.put("openapi.member.book.cancel", c -> {
            // Removes by bookId; an unknown id is a no-op.
            arr(c.user(), "books").removeIf(o -> c.get("bookId").equals(((JSONObject) o).getString("bookId")));
            return "";
        });
        // Sets pushState on the matching subscription; an unknown id changes nothing.
        handlers.put("openapi.member.book.push.update", c -> {
            for (Object o : arr(c.user(), "books")) if (c.get("bookId").equals(((JSONObject) o).getString("bookId"))) ((JSONObject) o).put("pushState", c.get("pushState"));
            return "";
        });
        // WeChat notices: the official account's followers are seeded (wxFollowers); each switch is kept per user
        handlers.put("openapi.member.wechat.push.status", c -> {
            // Follows the seeded follower list and the caller's per-type switches.
            JSONObject me = c.user(), r = new JSONObject(true);
            // The caller counts as a follower when its accountId is in the seed's wxFollowers.
            r.put("mpQfcFollowedFlag", arr("wxFollowers").contains(me.getString("accountId")) ? "1" : "0");
            for (String t : new String[]{"buyoffer", "quote", "live"}) r.put(t + "PushFlag", arr(me, "wxPush").contains(t) ? "1" : "0");
            return r;
        });
        // A type can be switched on only by a follower; it is stored once.
        handlers.put("openapi.member.wechat.push.on", c -> {
            JSONObject me = c.user();
            // The literal code "0X317" is shared by the three follower checks below.
            if (!arr("wxFollowers").contains(me.getString("accountId"))) throw new Fail("0X317", "请先关注公众号");
            if (!arr(me, "wxPush").contains(c.get("type"))) arr(me, "wxPush").add(c.get("type"));
            return "";
        });
        // Switching off needs no follower check.
        handlers.put("openapi.member.wechat.push.off", c -> {
            arr(c.user(), "wxPush").remove(c.get("type"));
            return "";
        });
        // the publish-success page's 微信通知: the "quote" switch (询价推送) of the same notices
        handlers.put("openapi.trade.quote.push.check", c -> {
            // The same switch as type "quote" of the handlers above.
            JSONObject r = obj("mpQfcFollowedFlag", arr("wxFollowers").contains(c.user().getString("accountId")) ? "1" : "0");
            r.put("pushFlag", arr(c.user(), "wxPush").contains("quote") ? "1" : "0");
            return r;
        });
        // Shares the caller's wxPush list with wechat.push.on.
        handlers.put("openapi.trade.quote.push.on", c -> {
            if (!arr("wxFollowers").contains(c.user().getString("accountId"))) throw new Fail("0X317", "请先关注公众号");
            if (!arr(c.user(), "wxPush").contains("quote")) arr(c.user(), "wxPush").add("quote");
            return "";
        });
        handlers.put("openapi.trade.quote.push.off", c -> {
            arr(c.user(), "wxPush").remove("quote");
            return "";
        });
        // Succeeds only for followers; nothing is stored.
        handlers.put("openapi.member.wechat.mp.follow", c -> {
            if (!arr("wxFollowers").contains(c.user().getString("accountId"))) throw new Fail("0X317", "请先关注公众号");
            return "";
        });
        // the IM stand-in's user cards: a member by its IM account
        handlers.put("/im/user", c -> {
            // The IM account is "im" plus the accountId; the prefix is stripped once.
            JSONObject u = find("users", "accountId", c.get("accid").replaceFirst("^im", ""));
            if (u == null) throw new Fail("no_user", "没有该用户");
            JSONObject r = obj("name", u.getString("nickName"));
            r.put("avatar", u.getString("logo"));
            return r;
        });
        // push messages per client id (the push SDK stand-in pulls them): a login with a clientId binds it to the
        // account and queues the account's seeded notices; an order whose state changes queues a notice
        // to its buyer and seller
        for (String login : new String[]{"openapi.app.login", "openapi.app.validCode.login"}) {
            // Only the password and SMS logins are wrapped; register and one-click login bind no
            // push client.
            Handler h = handlers.get(login);
            // The wrapper lets the login handler run first and only then binds the client id.
            if (h != null) handlers.put(login, c -> {
                Object r = h.handle(c);
                // A failed login throws from h.handle, so nothing is bound.
                String cid = c.get("clientId"), me = r instanceof JSONObject ? ((JSONObject) r).getString("accountId") : null;
                // put() returns the account the client was bound to before. Notices are queued
                // when the client is new or was bound to another account, not when the same
                // account logs in again on it.
                if (!cid.isEmpty() && me != null && !me.equals(pushClients.put(cid, me))) {
                    for (JSONObject n : where("notices", "accountId", me)) {
                        JSONObject content = obj("mcsTitle", n.getString("title"));
                        content.put("content", n.containsKey("content") ? n.getString("content") : n.getString("title"));
                        content.put("mcsTime", n.getString("sendTime"));
                        content.put("sendTime", n.getString("sendTime"));
                        // Category 1 marks these as plain notices; order notices use 9.
                        JSONObject m = obj("mcsCategory", 1);
                        m.put("sendId", n.getString("id"));
                        m.put("content", content);
                        push(me, m);
                    }
                }
                return r;
            });
        }
        // Wraps every openapi.order.* handler except lists and gets; the entry set is copied
        // because put() is called while looping. Handlers registered later are not wrapped.
        for (Map.Entry<String, Handler> e : new ArrayList<>(handlers.entrySet())) {
            // order.add.preview and order.pay are wrapped too, but they change no status and so
            // push nothing.
            if (!e.getKey().startsWith("openapi.order.") || e.getKey().endsWith(".list") || e.getKey().endsWith(".get")) continue;
            Handler h = e.getValue();
            handlers.put(e.getKey(), c -> {
                // A snapshot of every order's status before the handler runs.
                Map<String, String> before = new HashMap<>();
                for (Object o : arr("orders")) before.put(((JSONObject) o).getString("orderId"), ((JSONObject) o).getString("orderStatus"));
                // A failing handler throws past this point, so no notices are sent.
                Object r = h.handle(c);
                for (Object x : arr("orders")) {
                    JSONObject o = (JSONObject) x;
                    // A new order has no entry in the snapshot, so order.add notifies both sides.
                    if (o.getString("orderStatus").equals(before.get(o.getString("orderId")))) continue;
                    // The seller is the first user whose compId is the order's shop.
                    JSONObject seller = find("users", "compId", o.getString("companyId"));
                    orderNotice(o, o.getString("buyer"), "buyer");
                    if (seller != null) orderNotice(o, seller.getString("accountId"), "seller");
                }
                return r;
            });
        }
        // Removing the queue hands each message out once; an unknown cid gets an empty list.
        handlers.put("/push/pull", c -> {
            // remove() returns null for a client that has nothing queued.
            JSONArray r = pushQueue.remove(c.get("cid"));
            return r == null ? new JSONArray() : r;
        });
        // Until a reply is stored, only enableFlag "0" is returned.
        handlers.put("openapi.im.reply.offline.get", c -> {
            JSONObject r = c.user().getJSONObject("offlineReply");
            // pick on a one-key object keeps just enableFlag.
            return r != null ? r : pick(obj("enableFlag", "0"), "enableFlag");
        });
    }

    /**
     * One account can be bound to many client ids; a client id to one account.
     */
    private final Map<String, String> pushClients = new HashMap<>();    // client id -> accountId
    /**
     * Filled by auction bids; read by /im/chatroom/messages from an index.
     */
    private final Map<String, JSONArray> roomMessages = new HashMap<>();   // chat room id -> messages posted by the server side
    /**
     * push() appends, /push/pull takes the whole list away.
     */
    private final Map<String, JSONArray> pushQueue = new HashMap<>();   // client id -> messages not yet pulled
    /**
     * Order status code to the notice title; built below.
     */
    private static final Map<String, String> ORDER_STATES = new HashMap<>();

    static {
        // Alternating code and title.
        String[] s = {"wait_for_confirm", "待确认", "wait_for_pay", "待付款", "wait_for_deliver", "待发货",
                "wait_for_receive", "待收货", "complete", "交易完成", "canceled", "交易关闭"};
        // Even indexes are codes, odd ones their titles.
        for (int i = 0; i < s.length; i += 2) ORDER_STATES.put(s[i], s[i + 1]);
    }

    /**
     * Queues the message for every client bound to the account; without one it is dropped.
     */
    private void push(String accountId, JSONObject message) {
        for (Map.Entry<String, String> e : pushClients.entrySet()) {
            // The same message object goes into every queue.
            if (e.getValue().equals(accountId)) pushQueue.computeIfAbsent(e.getKey(), k -> new JSONArray()).add(message);
        }
    }

    /**
     * One order notice for one side of the order.
     */
    private void orderNotice(JSONObject o, String accountId, String userType) {
        // The first line names the order; an order without lines gives empty fields.
        JSONObject line = arr(o, "productList").isEmpty() ? new JSONObject() : arr(o, "productList").getJSONObject(0);
        JSONObject m = obj("mcsCategory", 9);
        // orderId plus status keeps each change's sendId distinct.
        m.put("sendId", o.getString("orderId") + "-" + o.getString("orderStatus"));
        // States missing from ORDER_STATES, such as the refund ones, use the raw code as title.
        m.put("mcsTitle", ORDER_STATES.getOrDefault(o.getString("orderStatus"), o.getString("orderStatus")));
        m.put("orderId", o.getString("orderId"));
        m.put("orderNo", o.getString("orderNo"));
        m.put("orderTitle", line.getString("productName"));
        m.put("orderProductNum", line.getString("productNum"));
        JSONObject img = line.getJSONObject("productImage");
        m.put("imageUrl", img == null ? "" : img.getString("origin"));
        m.put("mcsTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        m.put("currentUserType", userType);
        push(accountId, m);
    }

    /**
     * 0 without a fund object.
     */
    private static double balance(JSONObject u) {
        JSONObject fund = u.getJSONObject("fund");
        return fund == null ? 0 : fund.getDoubleValue("balance");
    }

    /** [purchase, quote] pairs of the caller's shop. */
    private List<JSONObject[]> myQuotes(Call c) {
        // For a caller without a shop comp is null and no quote matches.
        List<JSONObject[]> r = new ArrayList<>();
        String comp = c.user().getString("compId");
        for (Object o : arr("purchases")) {
            for (Object q : arr((JSONObject) o, "quotes")) {
                // A quote's compId equal to the caller's shop id.
                if (((JSONObject) q).getString("compId").equals(comp)) r.add(new JSONObject[]{(JSONObject) o, (JSONObject) q});
            }
        }
        return r;
    }

    // ---- trade: cart, orders (addresses: see addresses()) (unpaid until a test's own call says otherwise)

    private void trade() {
        // Cart lines grouped by shop, in the order each shop first appears.
        handlers.put("openapi.cart.list", c -> {
            Map<String, JSONObject> byComp = new LinkedHashMap<>();
            for (Object o : arr(c.user(), "cart")) {
                JSONObject item = (JSONObject) o, p = product(item.getString("productId"));
                // One group per shop, created when its first line is met.
                JSONObject group = byComp.computeIfAbsent(p.getString("compId"), id -> {
                    JSONObject g = obj("companyId", id);
                    g.put("compName", find("companies", "id", id).getString("title"));
                    g.put("available", true);
                    g.put("productList", new JSONArray());
                    return g;
                });
                JSONObject line = cartLine(p, item.getString("productNum"), item.getString("normId"));
                line.put("cartId", item.getString("cartId"));
                group.getJSONArray("productList").add(line);
            }
            // The groups as a plain array.
            return new JSONArray(new ArrayList<Object>(byComp.values()));
        });
        // cartIds split on "," or ";"; unknown ids are ignored.
        handlers.put("openapi.cart.remove", c -> {
            List<String> ids = java.util.Arrays.asList(c.get("cartIds").split("[,;]"));
            arr(c.user(), "cart").removeIf(o -> ids.contains(((JSONObject) o).getString("cartId")));
            return "";
        });
        // Parallel comma lists of cart ids and quantities; every quantity must be positive, and
        // lines before a failing one are already updated.
        handlers.put("openapi.cart.updateProductNum", c -> {
            String[] ids = c.get("cartId").split(","), nums = c.get("productNum").split(",");
            for (int i = 0; i < ids.length; i++) {
                // A zero, negative or non-numeric quantity fails.
                if (parseInt(nums[i], 0) <= 0) throw new Fail("num_error", "购买数量必须大于0");
                cartItem(c, ids[i]).put("productNum", nums[i]);
            }
            // The answer is the price of the last updated line at its new quantity, after tier
            // pricing.
            JSONObject item = cartItem(c, ids[ids.length - 1]);
            return cartLine(product(item.getString("productId")), item.getString("productNum"), item.getString("normId")).getString("price");
        });
        // What an order would contain: the address, lines per shop, usable coupons and the total.
        handlers.put("openapi.order.add.preview", c -> {
            JSONObject r = new JSONObject(true);
            JSONObject dflt = null;
            // The first address, replaced by any later one marked default.
            for (Object o : arr(c.user(), "deliveries")) if (dflt == null || "1".equals(((JSONObject) o).getString("isDefault"))) dflt = (JSONObject) o;
            r.put("addressData", dflt == null ? new JSONObject() : delivery(dflt, true));
            JSONArray groups = new JSONArray();
            double total = 0;
            // The same grouping that order.add uses.
            Map<String, List<JSONObject>> byComp = orderLines(c);
            for (Map.Entry<String, List<JSONObject>> e : byComp.entrySet()) {
                JSONObject g = obj("companyId", e.getKey());
                g.put("compName", find("companies", "id", e.getKey()).getString("title"));
                g.put("productList", new JSONArray(new ArrayList<Object>(e.getValue())));
                total += total(e.getValue());
                groups.add(g);
            }
            r.put("cartList", groups);
            r.put("couponList", usableCoupons(c.user(), byComp));
            // Shipping is always "0" at this stage.
            r.put("shipping", "0");
            r.put("totalPrice", String.format("%.2f", total));
            return r;
        });
        // Places one order per shop from cart ids or direct skus, applies at most one coupon, and
        // clears the ordered cart lines.
        handlers.put("openapi.order.add", c -> {
            // The address must be one of the caller's; the named form is built only to split off
            // the region part.
            JSONObject d = myDelivery(c), named = delivery(d, true);
            JSONObject addr = pick(d, "realName", "mobile");
            addr.put("addrAddress", d.getString("address"));
            // Cuts the street from the end of the named address. Example: "P CRoad 1" minus "Road
            // 1" leaves "P C".
            addr.put("regionAddress", named.getString("address").substring(0, named.getString("address").length() - d.getString("address").length()));
            List<String> ids = new ArrayList<>();
            Map<String, List<JSONObject>> byComp = orderLines(c);
            JSONObject coupon = null;
            // The coupon whose code the request sends, among those usable for these lines.
            for (Object k : usableCoupons(c.user(), byComp)) if (((JSONObject) k).getString("couponCode").equals(c.get("couponCode"))) coupon = (JSONObject) k;
            // A code that is sent but not usable fails before any order is made.
            if (coupon == null && !c.get("couponCode").isEmpty()) throw new Fail("coupon_unusable", "该优惠券不可用");
            for (Map.Entry<String, List<JSONObject>> e : byComp.entrySet()) {
                JSONObject comp = find("companies", "id", e.getKey());
                double total = total(e.getValue());
                // One above the largest order id, and at least 90001, e.g. 90003 existing gives
                // 90004.
                JSONObject o = obj("orderId", String.valueOf(Math.max(90001, Long.parseLong(nextId("orders", "orderId")))));
                o.put("orderNo", "QFC" + o.getString("orderId"));
                o.put("buyer", c.user().getString("accountId"));
                o.put("companyId", comp.getString("id"));
                o.put("compName", comp.getString("title"));
                o.put("mobile", comp.getString("mobile"));
                JSONArray lines = new JSONArray();
                for (JSONObject l : e.getValue()) {
                    JSONObject line = pick(l, "productId", "productName", "price", "unit", "productNumber", "isPrivate");
                    line.put("productImage", image(l.getString("productImage")));
                    line.put("goodsType", "normal");
                    lines.add(line);
                }
                o.put("productList", lines);
                o.put("totalPrice", String.format("%.2f", total));
                // The coupon lowers only the order of the shop that issued it.
                boolean off = coupon != null && coupon.getString("companyId").equals(e.getKey());
                // Example: total 200.00 and a coupon of 40.00 give finalPrice "160.00".
                o.put("finalPrice", off ? String.format("%.2f", total - coupon.getDoubleValue("couponAmount")) : o.getString("totalPrice"));
                o.put("shipping", "0");
                o.put("productDiscount", "0.00");
                o.put("couponAmount", off ? coupon.getString("couponAmount") : "");
                o.put("orderDiscount", "0.00");
                o.put("message", c.get("message"));
                o.put("addressData", addr);
                o.put("orderStatus", "wait_for_confirm");
                o.put("orderType", "normal");
                o.put("createTimeString", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                arr("orders").add(o);
                ids.add(o.getString("orderId"));
            }
            // With no lines the loop made nothing, and this fails.
            if (ids.isEmpty()) throw new Fail("no_product", "请选择下单的商品");
            // Recorded once for the whole request.
            if (coupon != null) arr(c.user(), "usedCoupons").add(coupon.getString("couponId"));
            List<String> cartIds = java.util.Arrays.asList(c.get("cartIds").split("[,;]"));
            // Only cart lines named in cartIds are removed; direct-sku purchases leave the cart
            // unchanged.
            arr(c.user(), "cart").removeIf(o -> cartIds.contains(((JSONObject) o).getString("cartId")));
            return String.join(",", ids);
        });
        // searchType "buyer" lists orders the caller bought; any other value lists its shop's
        // sales.
        handlers.put("openapi.order.list", c -> {
            boolean buyer = "buyer".equals(c.get("searchType"));
            List<JSONObject> r = new ArrayList<>();
            for (Object o : arr("orders")) {
                JSONObject order = (JSONObject) o;
                // The buyer is compared by accountId, the seller by shop id.
                boolean mine = buyer ? order.getString("buyer").equals(c.user().getString("accountId")) : order.getString("companyId").equals(c.user().getString("compId"));
                // The tab's status list is a space-joined string searched with contains(); an
                // unknown tab gives "" and lists nothing.
                if (mine && ORDER_TABS.getOrDefault(c.get("orderType"), "").contains(order.getString("orderStatus"))) r.add(orderView(order, buyer));
            }
            // Newest first by id string; ids of equal length sort as numbers.
            r.sort(Comparator.comparing((JSONObject o) -> o.getString("orderId")).reversed());
            return page(r, c);
        });
        // Buyer buttons unless searchType is "seller".
        handlers.put("openapi.order.get", c -> orderView(order(c, c.get("orderId")), !"seller".equals(c.get("searchType"))));
        // Either party may cancel while the order waits for confirmation or payment.
        handlers.put("openapi.order.cancel", c -> {
            JSONObject o = order(c, c.get("orderId"));
            // Any other state fails with status_error.
            if (!"wait_for_confirm".equals(o.getString("orderStatus")) && !"wait_for_pay".equals(o.getString("orderStatus"))) throw new Fail("status_error", "订单状态已改变，不能取消");
            o.put("orderStatus", "canceled");
            return "";
        });
        // Only from wait_for_receive, and either party may call it.
        handlers.put("openapi.order.receive", c -> {
            JSONObject o = order(c, c.get("orderId"));
            if (!"wait_for_receive".equals(o.getString("orderStatus"))) throw new Fail("status_error", "订单尚未发货");
            o.put("orderStatus", "complete");
            return "";
        });
        // The seller confirms the order with shipping and an extra discount, which moves it to
        // wait_for_pay.
        handlers.put("openapi.order.edit.update", c -> {
            JSONObject o = sellerOrder(c, c.get("orderId"));
            String s = o.getString("orderStatus");
            if (!"wait_for_confirm".equals(s) && !"wait_for_pay".equals(s)) throw new Fail("status_error", "订单状态已改变，不能修改");
            java.math.BigDecimal discount = money(c.get("orderDiscount")), ship = money(c.get("shipFee"));
            // final = total + shipping − discount − productDiscount − coupon. Example: 100 + 10 −
            // 5 − 0 − 20 = 85.00.
            java.math.BigDecimal fin = money(o.getString("totalPrice")).add(ship).subtract(discount).subtract(money(o.getString("productDiscount"))).subtract(money(o.getString("couponAmount")));
            // Negative inputs or a negative result fail, and the order is left unchanged.
            if (discount.signum() < 0 || ship.signum() < 0 || fin.signum() < 0) throw new Fail("price_error", "订单优惠不能大于订单总价");
            o.put("orderDiscount", discount.setScale(2).toPlainString());
            o.put("shipping", ship.setScale(2).toPlainString());
            o.put("finalPrice", fin.setScale(2).toPlainString());
            // Also used to re-edit an order already waiting for payment.
            o.put("orderStatus", "wait_for_pay");
            return "";
        });
        // Only a wait_for_pay order gets a payment page, and this call does not change its status.
        handlers.put("openapi.order.pay", c -> {
            JSONObject o = order(c, c.get("orderId"));
            // markPaid() is the only move on to wait_for_send.
            if (!"wait_for_pay".equals(o.getString("orderStatus"))) throw new Fail("status_error", "订单当前不能付款");
            // the payment service's cashier page: it takes no payment, so the order stays unpaid
            return obj("payurl", db.getString("base") + "pages/cashier.html?orderId=" + o.getString("orderId") + "&amount=" + o.getString("finalPrice")).toJSONString();
        });
        // A new array holding the seed's express entries.
        handlers.put("openapi.order.express.list", c -> {
            JSONArray r = new JSONArray();
            for (Object e : arr("expresses")) r.add(e);
            return r;
        });
        // The seller ships an order that was paid.
        handlers.put("openapi.order.deliver", c -> {
            JSONObject o = sellerOrder(c, c.get("orderId"));
            // wait_for_send is set only by markPaid().
            if (!"wait_for_send".equals(o.getString("orderStatus"))) throw new Fail("status_error", "订单当前不能发货");
            if (blank(c.get("shipCompName")) || blank(c.get("shipNo"))) throw new Fail("ship_empty", "请填写物流公司和运单号");
            o.put("shipCompName", c.get("shipCompName"));
            o.put("shipNo", c.get("shipNo"));
            o.put("shipTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            o.put("orderStatus", "wait_for_receive");
            return "";
        });
        // Either party; an order without a waybill fails.
        handlers.put("openapi.order.ship.get", c -> {
            JSONObject o = order(c, c.get("orderId"));
            if (blank(o.getString("shipNo"))) throw new Fail("no_ship", "该订单暂无物流信息");
            return pick(o, "orderId", "orderNo", "shipCompName", "shipNo", "shipTime");
        });
        // The buyer or seller applies for a refund after payment; the status before the
        // application is kept so cancel or refusal can restore it.
        handlers.put("openapi.order.refund.apply", c -> {
            JSONObject o = order(c, c.get("orderId"));
            String s = o.getString("orderStatus");
            // Refunds are allowed only after payment and before receipt is confirmed.
            if (!"wait_for_send".equals(s) && !"wait_for_receive".equals(s)) throw new Fail("status_error", "订单当前不能申请退款");
            java.math.BigDecimal amount = money(c.get("refundAmount"));
            // 0 < amount ≤ finalPrice; e.g. finalPrice 85.00 refuses 90.
            if (amount.signum() <= 0 || amount.compareTo(money(o.getString("finalPrice"))) > 0) throw new Fail("amount_error", "退款金额不能大于订单金额");
            // A return of goods needs the goods to be on their way and goodsStatus "0"; everything
            // else is a money-only refund.
            boolean goods = "wait_for_receive".equals(s) && "0".equals(c.get("goodsStatus"));
            // Ids follow the number of refunds ever made, since refunds are never removed.
            JSONObject r = obj("rejectedId", String.valueOf(70000 + arr("refunds").size() + 1));
            r.put("orderId", o.getString("orderId"));
            r.put("orderNo", o.getString("orderNo"));
            r.put("refundPrice", amount.setScale(2).toPlainString());
            r.put("refundReason", c.get("rejectedReason"));
            r.put("refundType", goods ? "return" : "refund");
            r.put("refundProgress", "1");
            JSONArray imgs = new JSONArray();   // the stored uploads' files, as the seller's audit shows them
            // Only stored uploads' codes are kept, as their files.
            for (String code : c.get("rejectedImages").split(",")) if (pictures.containsKey(code)) imgs.add(picture(code));
            r.put("imgs", imgs);
            // The state restored on cancel or refusal.
            r.put("statusBefore", s);
            arr("refunds").add(r);
            o.put("currentRejected", r.getString("rejectedId"));
            // The order shows the application state until it is audited or cancelled.
            o.put("orderStatus", goods ? "return_apply" : "refund_apply");
            r.put("rejectedStatus", o.getString("orderStatus"));
            return r.getString("rejectedId");
        });
        // Any refund the caller can see through its order, without the internal statusBefore.
        handlers.put("openapi.order.refund.get", c -> {
            JSONObject r = find("refunds", "rejectedId", c.get("rejectedId"));
            if (r == null) throw new Fail("refund_not_exist", "退款记录不存在");
            // Called only for its check: it fails unless the caller is the order's buyer or
            // seller.
            order(c, r.getString("orderId"));
            JSONObject v = new JSONObject(true);
            v.putAll(r);
            // Removed from the copy only; the stored refund keeps it.
            v.remove("statusBefore");
            return v;
        });
        // Withdraws the pending application and puts the order back to its earlier state.
        handlers.put("openapi.order.refund.cancel", c -> {
            JSONObject o = order(c, c.get("orderId")), r = find("refunds", "rejectedId", o.getString("currentRejected"));
            if (r == null || !o.getString("orderStatus").endsWith("_apply")) throw new Fail("status_error", "没有待处理的退款申请");
            // The status saved by refund.apply.
            o.put("orderStatus", r.getString("statusBefore"));
            r.put("rejectedStatus", "canceled");
            r.put("refundProgress", "3");
            return "";
        });
        // The seller decides a pending application; agree "2" accepts, any other value refuses.
        handlers.put("openapi.order.refund.audit", c -> {
            JSONObject o = sellerOrder(c, c.get("orderId")), r = find("refunds", "rejectedId", o.getString("currentRejected"));
            if (r == null || !o.getString("orderStatus").endsWith("_apply")) throw new Fail("status_error", "没有待处理的退款申请");
            // Only the string "2" counts as consent.
            boolean agree = "2".equals(c.get("agree"));
            String kind = r.getString("refundType");
            // Acceptance gives refund_agree or return_agree; refusal restores the earlier state.
            o.put("orderStatus", agree ? kind + "_agree" : r.getString("statusBefore"));
            // Set only on refusal; nothing here clears it.
            if (!agree) o.put("currentRejectType", 1);
            r.put("rejectedStatus", kind + (agree ? "_agree" : "_reject"));
            r.put("refundProgress", "3");
            return "";
        });
        // Only finished or cancelled orders can be removed.
        handlers.put("openapi.order.remove", c -> {
            JSONObject o = order(c, c.get("orderId"));
            // Orders in any other state fail.
            if (!"canceled".equals(o.getString("orderStatus")) && !"complete".equals(o.getString("orderStatus"))) throw new Fail("status_error", "进行中的订单不能删除");
            arr("orders").remove(o);
            return "";
        });
    }

    // ---- trade funds: fund history, the seller's trading account (bank, mobile, withdrawals), coupons, textile loan

    private void tradeFunds() {
        // The caller's order-kind fund history, without its internal keys.
        handlers.put("openapi.account.fund.history.order", c -> page(fundHistory(c, "order"), c));
        // Settlement rows whose day starts with the date sent, so a year-month prefix selects a
        // whole month.
        handlers.put("openapi.account.fund.history.settlement", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject h : fundHistory(c, "settlement")) {
                // tradeTimes is epoch milliseconds, read as a day in a fixed zone; a missing value
                // reads as 0.
                String day = java.time.Instant.ofEpochMilli(parseLong(h.getString("tradeTimes"), 0)).atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate().toString();
                // An empty date matches every day.
                if (day.startsWith(c.get("date"))) r.add(h);
            }
            return page(r, c);
        });
        // The bank account form as a JSON string, or "" before one is sent.
        handlers.put("openapi.seller.trade.get", c -> {
            JSONObject t = find("tradeAccounts", "accountId", c.user().getString("accountId"));
            // The form as saved, returned as a JSON string.
            return t == null || t.getJSONObject("v1") == null ? "" : t.getJSONObject("v1").toJSONString();
        });
        // Saves the bank form as v1, waiting for audit; nothing in this class moves it past
        // "wait".
        handlers.put("openapi.seller.trade.open", c -> {
            JSONObject t = tradeAccount(c, false), v1 = new JSONObject(true);
            // A form under audit cannot be replaced.
            if (t.getJSONObject("v1") != null && "wait".equals(t.getJSONObject("v1").getString("auditStatus"))) throw new Fail("auditing", "开户资料审核中");
            for (String k : new String[]{"signedName", "idCard", "branchBankCode", "bankAccountNumber", "memberProvinceRegionCode"}) {
                if (blank(c.get(k))) throw new Fail("param_empty", "请完善信息");
            }
            // Every request parameter is stored, not only the checked ones.
            v1.putAll(c.p);
            // The session and routing parameters are removed again.
            v1.remove("ssoSign");
            v1.remove("businessCode");
            v1.put("id", "v1-" + c.user().getString("accountId"));
            // "wait" also blocks the next submission above.
            v1.put("auditStatus", "wait");
            t.put("v1", v1);
            return "";
        });
        // The trading account without its internal lists; bindCard tells whether a settlement card
        // is on file.
        handlers.put("openapi.seller.trade.hx.get", c -> {
            JSONObject t = find("tradeAccounts", "accountId", c.user().getString("accountId"));
            JSONObject r = new JSONObject(true);
            if (t != null) r.putAll(t);
            // Records, flows and v1 have their own handlers.
            for (String k : new String[]{"accountId", "records", "flows", "v1"}) r.remove(k);
            // A card counts as bound once settleAccountNo is set.
            r.put("bindCard", !blank(r.getString("settleAccountNo")));
            return r;
        });
        // Submits the account opening form; the account then shows audit "0", and only an audit of
        // "1" counts as opened.
        handlers.put("openapi.seller.trade.hx.open", c -> {
            JSONObject t = tradeAccount(c, false);
            if ("1".equals(t.getString("auditStatus"))) throw new Fail("opened", "您已开通交易账户");
            // a person's form (type 1) sends no company fields; its trading mobile is the one set beforehand
            boolean person = "1".equals(c.get("tradeAccountType"));
            // A person's form lacks the company fields and bindMobile.
            String[] required = person ? new String[]{"tradeMemberName", "papersCode", "email", "bankId", "bankName", "settleAccountNo"}
                    : new String[]{"tradeMemberName", "papersCode", "companyLegalPerson", "companyContact", "companyContactPhone", "bankId", "bankName", "settleAccountNo", "bindMobile"};
            for (String k : required) {
                if (blank(c.get(k))) throw new Fail("param_empty", "请完善开户资料");
            }
            // A person must have set a trading mobile through mobile.save beforehand.
            if (person && blank(t.getString("transactionMobile"))) throw new Fail("param_empty", "请填写交易手机号");
            // All other parameters are stored on the account as sent, trimmed.
            for (String k : c.p.keySet()) if (!"ssoSign".equals(k) && !"businessCode".equals(k)) t.put(k, c.get(k));
            // A company's trading mobile is its bindMobile.
            if (!person) t.put("transactionMobile", c.get("bindMobile"));
            // "0": submitted; tradeAccount(c, true) accepts only "1".
            t.put("auditStatus", "0");
            return "0";
        });
        // Changes the settlement card of an opened account.
        handlers.put("openapi.seller.trade.hx.bank.update", c -> {
            JSONObject t = tradeAccount(c, true);
            if (blank(c.get("bankName")) || blank(c.get("settleAccountNo"))) throw new Fail("param_empty", "请填写开户银行和银行卡号");
            // The card number must be 12 to 19 digits.
            if (!c.get("settleAccountNo").matches("\\d{12,19}")) throw new Fail("card_error", "银行卡号格式不正确");
            // Only non-empty fields replace stored ones.
            for (String k : new String[]{"bankId", "bankName", "settleAccountNo", "bindMobile"}) if (!blank(c.get(k))) t.put(k, c.get(k));
            return "";
        });
        // Banks whose name contains the text sent; the first three matches double as common banks.
        handlers.put("openapi.seller.trade.bank.list", c -> {
            JSONArray all = new JSONArray(), common = new JSONArray();
            for (Object o : arr("banks")) {
                JSONObject b = (JSONObject) o;
                if (!b.getString("bankName").contains(c.get("name"))) continue;
                all.add(b);
                // Common banks are simply the first three matches.
                if (common.size() < 3) common.add(b);
            }
            JSONObject r = obj("bankList", all);
            r.put("commonBankList", common);
            return r;
        });
        // One branch per bank whose code equals headBankCode, named after the city.
        handlers.put("openapi.seller.trade.branch.search", c -> {
            JSONArray r = new JSONArray();
            for (Object o : arr("banks")) {
                JSONObject b = (JSONObject) o;
                if (!b.getString("bankCode").equals(c.get("headBankCode"))) continue;
                String city = db.getJSONObject("regions").getString(c.get("cityRegionCode"));
                JSONObject br = pick(b, "bankCode", "firstLetter");
                // The city code is appended to the bank id, e.g. bank "B1" and city "110100" give
                // "B1110100".
                br.put("bankId", b.getString("bankId") + c.get("cityRegionCode"));
                br.put("bankName", b.getString("bankName") + (city == null ? "" : city) + "分行");
                r.add(br);
            }
            return r;
        });
        // Builds a province, city, county tree from six-digit codes: provinces end "0000", cities
        // share the first two digits and end "00", counties share the first four and do not end
        // "00". Example: 110000, 110100, 110101.
        handlers.put("openapi.trade.region.all", c -> {
            JSONObject names = db.getJSONObject("regions");
            JSONArray r = new JSONArray();
            for (String code : names.keySet()) {
                // Keys other than province codes are skipped at this level.
                if (!code.endsWith("0000")) continue;
                JSONObject prov = obj("code", code);
                prov.put("name", names.getString(code));
                JSONArray cities = new JSONArray();
                for (String cityCode : names.keySet()) {
                    // The province itself also ends "00", so it is excluded explicitly.
                    if (cityCode.startsWith(code.substring(0, 2)) && cityCode.endsWith("00") && !cityCode.equals(code)) {
                        JSONObject city = obj("code", cityCode);
                        city.put("name", names.getString(cityCode));
                        JSONArray counties = new JSONArray();
                        for (String countyCode : names.keySet()) {
                            // Codes ending "00" are cities or provinces, not counties.
                            if (countyCode.startsWith(cityCode.substring(0, 4)) && !countyCode.endsWith("00")) {
                                JSONObject county = obj("code", countyCode);
                                county.put("name", names.getString(countyCode));
                                counties.add(county);
                            }
                        }
                        city.put("children", counties);
                        cities.add(city);
                    }
                }
                prov.put("children", cities);
                r.add(prov);
            }
            return r;
        });
        // Type "new" sends a code to the mobile given, without needing an opened account; any
        // other type sends it to the account's trading mobile and needs one.
        handlers.put("openapi.seller.trade.mobile.send", c -> {
            // tradeAccount() creates the account row if missing.
            JSONObject t = tradeAccount(c, !"new".equals(c.get("type")));
            String mobile = "new".equals(c.get("type")) ? c.get("mobile") : t.getString("transactionMobile");
            // A mobile is "1" followed by ten digits.
            if (!mobile.matches("1\\d{10}")) throw new Fail("mobile_error", "请输入正确的手机号");
            JSONObject code = new JSONObject();
            code.put("code", String.format("%06d", random.nextInt(1000000)));
            code.put("time", System.currentTimeMillis());
            code.put("type", c.get("type"));
            // Replaces any earlier record for the mobile; checkCode reads it the same way as login
            // codes.
            sms.put(mobile, code);
            System.out.println("SMS to " + mobile + ": " + code.getString("code"));
            return true;
        });
        // Proves the current trading mobile; mobile.save requires this before a change.
        handlers.put("openapi.seller.trade.mobile.check", c -> {
            JSONObject t = tradeAccount(c, true);
            checkCode(t.getString("transactionMobile"), c.get("mobileCode"), true);
            // The flag is cleared again by mobile.save.
            t.put("mobileChecked", true);
            return true;
        });
        // Sets the trading mobile; a replacement needs the old one checked first, while a first
        // one needs only the new mobile's code.
        handlers.put("openapi.seller.trade.mobile.save", c -> {
            JSONObject t = tradeAccount(c, false);
            // Without a trading mobile on file, no earlier check is needed.
            if (!blank(t.getString("transactionMobile")) && !t.getBooleanValue("mobileChecked")) throw new Fail("not_checked", "请先验证原手机号");
            checkCode(c.get("mobile"), c.get("mobileCode"), true);
            t.put("transactionMobile", c.get("mobile"));
            // Each change needs a fresh check of the mobile then on file.
            t.remove("mobileChecked");
            return true;
        });
        // Withdraws money from an opened account after checking the code sent to the trading
        // mobile.
        handlers.put("openapi.seller.trade.hx.drawal.save", c -> {
            JSONObject t = tradeAccount(c, true);
            // A missing balance reads as zero.
            java.math.BigDecimal amount = money(c.get("drawalAmount")), available = money(t.getString("availableBalance"));
            if (amount.signum() <= 0) throw new Fail("amount_error", "请输入取现金额");
            if (amount.compareTo(available) > 0) throw new Fail("amount_error", "提现金额大于可取现金额");
            // Checked after the amount tests, so a refused amount leaves the code usable.
            checkCode(t.getString("transactionMobile"), c.get("verifyCode"), true);
            // Example: 100.00 available and 30 withdrawn leave "70.00".
            t.put("availableBalance", available.subtract(amount).setScale(2).toPlainString());
            JSONArray records = arr(t, "records");
            // Ids follow the number of records, starting at 60001.
            JSONObject r = obj("recordId", String.valueOf(60001 + records.size()));
            r.put("recordNo", "TX" + r.getString("recordId"));
            r.put("tradeType", "3");
            r.put("tradeAmount", amount.setScale(2).toPlainString());
            r.put("tradeBankNo", t.getString("settleAccountNo"));
            r.put("tradeMsg", "提现到" + t.getString("bankName"));
            r.put("tradeTime", String.valueOf(System.currentTimeMillis()));
            r.put("recordStatus", "0");
            r.put("recordStatusStr", "处理中");
            r.put("drawalState", "0");
            // The newest record is kept first.
            records.add(0, r);
            JSONObject f = obj("busiSummary", "提现");   // the fund flow 资金明细 reads
            f.put("creMoney", r.getString("tradeAmount"));
            f.put("payCode", "P" + r.getString("recordId"));
            f.put("payPayeeSign", "01");
            // The balance after the withdrawal, available plus locked.
            f.put("subAccountMoney", money(t.getString("availableBalance")).add(money(t.getString("lockedBalance"))).toPlainString());
            f.put("sysStatStr", r.getString("recordStatusStr"));
            f.put("tradeTimes", r.getString("tradeTime"));
            f.put("transCode", r.getString("recordNo"));
            // The newest flow is kept first.
            arr(t, "flows").add(0, f);
            return r.getString("recordId");
        });
        // One withdrawal record by its id; returns the stored object.
        handlers.put("openapi.seller.trade.hx.drawal.info", c -> {
            for (Object o : arr(tradeAccount(c, true), "records")) if (c.get("id").equals(((JSONObject) o).getString("recordId"))) return o;
            throw new Fail("record_not_exist", "记录不存在");
        });
        // Records of an opened account, optionally of one tradeType.
        handlers.put("openapi.seller.trade.hx.record", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (Object o : arr(tradeAccount(c, true), "records")) {
                JSONObject rec = (JSONObject) o;
                if (c.get("tradeType").isEmpty() || c.get("tradeType").equals(rec.getString("tradeType"))) r.add(rec);
            }
            return page(r, c);
        });
        handlers.put("openapi.seller.trade.hx.record.info", c -> {
            for (Object o : arr(tradeAccount(c, true), "records")) if (c.get("recordId").equals(((JSONObject) o).getString("recordId"))) return o;
            throw new Fail("record_not_exist", "记录不存在");
        });
        // Flows, optionally of one payPayeeSign; not paged.
        handlers.put("openapi.seller.trade.hx.account.record", c -> {
            JSONArray r = new JSONArray();
            for (Object o : arr(tradeAccount(c, true), "flows")) {
                if (c.get("payPayeeSign").isEmpty() || c.get("payPayeeSign").equals(((JSONObject) o).getString("payPayeeSign"))) r.add(o);
            }
            return r;
        });
        // Every claimed coupon, sorted into used, expired and available.
        handlers.put("openapi.member.coupon.list", c -> {
            JSONArray available = new JSONArray(), expired = new JSONArray(), used = new JSONArray();
            for (Object id : arr(c.user(), "coupons")) {
                for (Object comp : arr("companies")) {
                    for (Object k : arr((JSONObject) comp, "coupons")) {
                        JSONObject coupon = (JSONObject) k;
                        // Each claimed id is looked up in every shop's coupons.
                        if (!id.equals(coupon.getString("couponId"))) continue;
                        JSONObject v = new JSONObject(true);
                        v.putAll(coupon);
                        v.put("collectedFlag", true);
                        // Read from the codes stored at claim time.
                        v.put("couponCode", c.user.getJSONObject("couponCodes").getString((String) id));
                        (arr(c.user(), "usedCoupons").contains(id) ? used : parseLong(coupon.getString("expireDate"), Long.MAX_VALUE) < System.currentTimeMillis() ? expired : available).add(v);
                    }
                }
            }
            // A used coupon counts as used even once expired.
            JSONObject r = obj("availableCouponList", available);
            r.put("expiredCouponList", expired);
            r.put("usedCouponList", used);
            return r;
        });
        // The caller's loan application, or an empty object.
        handlers.put("openapi.textile-loan.applying", c -> {
            JSONObject loan = find("textileLoans", "accountId", c.user().getString("accountId"));
            return loan == null ? new JSONObject() : pick(loan, "id", "applyAmount", "lendingAmount", "loanStatus");
        });
    }

    /**
     * Copies of the caller's rows of one kind, without accountId and kind.
     */
    private List<JSONObject> fundHistory(Call c, String kind) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject h : where("fundHistory", "accountId", c.user().getString("accountId"))) {
            if (!kind.equals(h.getString("kind"))) continue;
            JSONObject v = new JSONObject(true);
            v.putAll(h);
            v.remove("accountId");
            v.remove("kind");
            r.add(v);
        }
        return r;
    }

    /**
     * A null, blank or non-numeric value gives the default; the NullPointerException of
     * null.trim() is caught as well.
     */
    private static long parseLong(String s, long dflt) {
        try {
            // Surrounding spaces are trimmed before parsing.
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** The user's trading account; opened says it must have passed the bank's audit. */
    private JSONObject tradeAccount(Call c, boolean opened) {
        // Found by accountId, or made and stored if missing, so even a failing opened check leaves
        // an empty account row.
        JSONObject t = find("tradeAccounts", "accountId", c.user().getString("accountId"));
        // First use creates the row with only accountId.
        if (t == null) {
            t = obj("accountId", c.user().getString("accountId"));
            arr("tradeAccounts").add(t);
        }
        // "1" is the only status that counts as opened.
        if (opened && !"1".equals(t.getString("auditStatus"))) throw new Fail("not_open", "您尚未开通交易账户");
        return t;
    }

    /**
     * Tab code to the statuses it shows, joined by spaces.
     */
    private static final Map<String, String> ORDER_TABS = new HashMap<>();

    static {
        // "1" the two states before payment, "2" paid, "3" shipped, "4" refunds, "0" all.
        ORDER_TABS.put("1", "wait_for_confirm wait_for_pay");
        ORDER_TABS.put("2", "wait_for_send");
        ORDER_TABS.put("3", "wait_for_receive");
        ORDER_TABS.put("4", "refund_apply return_apply refund_agree return_agree");
        // The all tab lists every state named in the other tabs, plus complete and canceled.
        ORDER_TABS.put("0", "wait_for_confirm wait_for_pay wait_for_send wait_for_receive complete canceled refund_apply return_apply refund_agree return_agree");
    }

    /** A line of num of the product: priced by its sku, else by the highest tier num reaches, else by its price. */
    private JSONObject cartLine(JSONObject p, String num, String skuId) {
        // Starts from the product's own price; tiers and the sku override it below.
        JSONObject l = pick(p, "productId", "productName", "price", "unit");
        // The largest tier count reached so far; -1 so a tier of 0 also counts.
        int reached = -1;
        for (Object o : p.containsKey("countMoneyList") ? p.getJSONArray("countMoneyList") : new JSONArray()) {
            JSONObject t = (JSONObject) o;
            int count = parseInt(t.getString("count"), 0);
            // Example: tiers 1→10, 50→9, 100→8 and quantity 60 give the price 9.
            if (count <= parseInt(num, 0) && count > reached) {
                reached = count;
                l.put("price", t.getString("price"));
            }
        }
        // A matching sku's price replaces any tier price.
        for (Object o : p.containsKey("skuMoneyList") ? p.getJSONArray("skuMoneyList") : new JSONArray()) {
            if (skuId.equals(((JSONObject) o).getString("skuId"))) l.put("price", ((JSONObject) o).getString("skuPrice"));
        }
        l.put("productId", p.getString("id"));
        l.put("productImage", p.getString("img"));
        l.put("productNumber", num);
        // Without stock the line allows up to 99999.
        l.put("normNum", p.getString("stock") == null ? "99999" : p.getString("stock"));
        l.put("minimum", blank(p.getString("minAmount")) ? "1" : p.getString("minAmount"));
        l.put("isPrivate", "0");
        l.put("normValue", new JSONArray());
        return l;
    }

    /**
     * Only the caller's own cart.
     */
    private JSONObject cartItem(Call c, String cartId) {
        for (Object o : arr(c.user(), "cart")) if (cartId.equals(((JSONObject) o).getString("cartId"))) return (JSONObject) o;
        throw new Fail("cart_not_exist", "购物车商品不存在");
    }

    /** The lines an order request names (cartIds from the cart, or skus "productId-amount-skuId-type" to buy now), grouped by shop. */
    private Map<String, List<JSONObject>> orderLines(Call c) {
        // Grouped by shop in first-seen order; cart ids come before direct skus.
        Map<String, List<JSONObject>> r = new LinkedHashMap<>();
        for (String id : c.get("cartIds").split("[,;]")) {
            // "".split gives one empty id, skipped here.
            if (id.isEmpty()) continue;
            JSONObject item = cartItem(c, id), p = product(item.getString("productId"));
            r.computeIfAbsent(p.getString("compId"), k -> new ArrayList<>()).add(cartLine(p, item.getString("productNum"), item.getString("normId")));
        }
        // Each direct sku is "productId-amount-skuId-type"; the sku part is optional.
        for (String sku : c.get("skus").split("[,;]")) {
            String[] f = sku.split("-");
            // Fewer than two fields, e.g. an empty string, is skipped.
            if (f.length < 2) continue;
            JSONObject p = product(f[0]);
            // A non-numeric quantity counts as 0 and fails.
            if (parseInt(f[1], 0) <= 0) throw new Fail("num_error", "购买数量必须大于0");
            // Example: "30001-5-abc-x" buys 5 of product 30001 at sku abc's price.
            r.computeIfAbsent(p.getString("compId"), k -> new ArrayList<>()).add(cartLine(p, f[1], f.length > 2 ? f[2] : ""));
        }
        return r;
    }

    /**
     * The order if the caller is its buyer or its seller's shop; otherwise it fails as not found.
     */
    private JSONObject order(Call c, String id) {
        JSONObject o = find("orders", "orderId", id);
        // Other users' orders answer the same not-found failure as missing ones.
        if (o == null || !(o.getString("buyer").equals(c.user().getString("accountId")) || o.getString("companyId").equals(c.user().getString("compId")))) {
            throw new Fail("order_not_exist", "订单不存在");
        }
        return o;
    }

    /**
     * Only the seller side passes.
     */
    private JSONObject sellerOrder(Call c, String id) {
        JSONObject o = order(c, id);
        // A buyer passes order() but fails here.
        if (!o.getString("companyId").equals(c.user().getString("compId"))) throw new Fail("no_right", "只有卖家可以操作");
        return o;
    }

    /**
     * Money as BigDecimal: blank is zero and unparsable text fails with price_error.
     */
    private static java.math.BigDecimal money(String v) {
        try {
            // Trimmed before parsing.
            return blank(v) ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            // Invalid amounts become a fail envelope, not an uncaught exception.
            throw new Fail("price_error", "金额格式不正确");
        }
    }

    /** Buttons of each order state (the adapter's codes): the buyer's, then the seller's. */
    private static final Map<String, String[]> ORDER_BUTTONS = new HashMap<>();

    static {
        // Index 0 holds the buyer's button codes, index 1 the seller's; each is split on spaces in
        // orderView().
        ORDER_BUTTONS.put("wait_for_confirm", new String[]{"-11", "101 -11"});
        ORDER_BUTTONS.put("wait_for_pay", new String[]{"1 -11", "102 -11"});
        ORDER_BUTTONS.put("wait_for_send", new String[]{"10", "103"});
        ORDER_BUTTONS.put("wait_for_receive", new String[]{"22 10 2", "22"});
        ORDER_BUTTONS.put("refund_apply", new String[]{"105 11", "105"});
        ORDER_BUTTONS.put("return_apply", new String[]{"105 11", "105"});
        ORDER_BUTTONS.put("refund_agree", new String[]{"105", "105"});
        ORDER_BUTTONS.put("return_agree", new String[]{"105", "105"});
        ORDER_BUTTONS.put("complete", new String[]{"22 -1", "22 -1"});
        ORDER_BUTTONS.put("canceled", new String[]{"-1", "-1"});
    }

    /** The app's OrderInfo; orderButtons are the actions the viewer's side may take in the order's state. */
    private JSONObject orderView(JSONObject o, boolean buyer) {
        // A copy of the order without the buyer's accountId.
        JSONObject r = new JSONObject(true);
        r.putAll(o);
        r.remove("buyer");
        // The buyer's shop, if the buyer has one.
        JSONObject u = find("users", "accountId", o.getString("buyer")), comp = u == null ? null : find("companies", "id", u.getString("compId"));
        r.put("buyerCompanyId", comp == null ? "" : comp.getString("id"));
        // The shop title, else the buyer's nickname, else "".
        r.put("buyerCompanyName", comp == null ? u == null ? "" : u.getString("nickName") : comp.getString("title"));
        String s = o.getString("orderStatus");
        String[] b = ORDER_BUTTONS.get(s);
        // States without buttons, such as wait_for_deliver, get an empty list.
        r.put("orderButtons", b == null ? new JSONArray() : new JSONArray(new ArrayList<Object>(java.util.Arrays.asList(b[buyer ? 0 : 1].split(" ")))));
        // "0" only while the goods are on their way.
        r.put("goodStatus", "wait_for_receive".equals(s) ? "0" : "1");
        r.put("isCompany", "1");
        r.put("isTrade", "0");
        return r;
    }

    /** The payment service's notice that an order was paid: only a test's own call makes it. */
    synchronized void markPaid(String orderId) {
        // Moves a waiting order to wait_for_send; called outside call(), so it throws
        // IllegalStateException instead of Fail.
        JSONObject o = find("orders", "orderId", orderId);
        // Any other state is refused the same way as an unknown order.
        if (o == null || !"wait_for_pay".equals(o.getString("orderStatus"))) throw new IllegalStateException("not waiting for payment: " + orderId);
        // The same status change that openapi.order.deliver then requires.
        o.put("orderStatus", "wait_for_send");
    }

    // ---- other services: spot-goods market, feedback

    private void services() {
        // Products advertised in one market, filtered by keyword, each carrying its advertiseId.
        handlers.put("openapi.product.market.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            // Adverts keep their seed order.
            for (JSONObject a : where("marketAdverts", "market", c.get("market"))) {
                // An advert for a product that no longer exists fails the whole search.
                JSONObject p = product(a.getString("productId"));
                if (!p.getString("productName").contains(c.get("keyword"))) continue;
                JSONObject card = productCard(p, c.user);
                card.put("advertiseId", a.getString("advertiseId"));
                r.add(card);
            }
            return page(r, c);
        });
        // Yellow-page listings of one category, optional model filter, with distance from the
        // caller's position.
        handlers.put("openapi.company.solr.search.yellow", c -> {
            List<JSONObject> r = new ArrayList<>();
            // cateId is compared exactly.
            for (JSONObject y : where("yellowPages", "cateId", c.get("cateId"))) {
                // compModel is compared exactly here, unlike the any-of match of the company
                // search.
                if (!c.get("compModel").isEmpty() && !c.get("compModel").equals(y.getString("compModel"))) continue;
                JSONObject comp = find("companies", "id", y.getString("compId")), card = companyInfo(comp, c.user);
                card.put("advertiseId", y.getString("advertiseId"));
                // A listing whose shop is published is not flagged.
                card.put("flagYellow", "1".equals(comp.getString("compPublish")) ? "0" : "1");   // "1": a listing without a shop
                JSONObject poi = pick(y, "latitude", "longitude");
                // The listing's coordinates must be numeric.
                double lat = Double.parseDouble(y.getString("latitude")), lng = Double.parseDouble(y.getString("longitude"));
                // A flat-earth estimate: 6371 × √(Δlat² + (Δlng·cos lat)²) in radians. Example:
                // 0.1° of latitude is about 11.1 km. Locale.ROOT keeps the dot as the decimal
                // sign.
                poi.put("distance", c.get("poiLatitude").isEmpty() ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", 6371 * Math.hypot(Math.toRadians(lat
                        - Double.parseDouble(c.get("poiLatitude"))), Math.toRadians(lng - Double.parseDouble(c.get("poiLongitude"))) * Math.cos(Math.toRadians(lat)))));
                card.put("poi", poi);
                r.add(card);
            }
            JSONObject res = obj("advlist", new JSONArray());
            res.put("list", page(r, c));
            return res;
        });
        // The design channel's home: all products, the two most downloaded, counts, carousel and
        // topics.
        handlers.put("openapi.walan.index", c -> {
            JSONObject hy = db.getJSONObject("hyhg");
            List<JSONObject> all = new ArrayList<>();
            int today = 0;
            for (Object o : arr(hy, "products")) {
                JSONObject p = (JSONObject) o, item = pick(p, "productId", "productCustomNumber", "downloadPrice", "buyoutPrice");
                item.put("productImageView", image(p.getString("img")));
                all.add(item);
                // Counts products whose createDate is today's ISO date.
                if (LocalDate.now().toString().equals(p.getString("createDate"))) today++;
            }
            // A copy, so sorting does not reorder the seed.
            List<Object> popular = new ArrayList<>(arr(hy, "products"));
            // Most downloads first; ties keep seed order.
            popular.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("downloads")));
            JSONArray top = new JSONArray();
            // Maps each popular row back to its built item by position in the seed list.
            for (Object o : popular.subList(0, Math.min(2, popular.size()))) top.add(all.get(arr(hy, "products").indexOf(o)));
            JSONObject r = obj("allProductList", all);
            r.put("popularProductList", top);
            r.put("totalProductNumber", String.valueOf(all.size()));
            r.put("newProductNumber", String.valueOf(today));
            r.put("carouselAdvertiseList", adverts("hyhg"));
            JSONArray theme = new JSONArray(), trend = new JSONArray();
            // Topics of kind "trend" go to the trend list, all others to the theme list.
            for (Object o : arr(hy, "topics")) {
                JSONObject t = (JSONObject) o;
                ("trend".equals(t.getString("kind")) ? trend : theme).add(pick(t, "topicId", "topicTitle", "backgroundImageUrl", "topicUrl"));
            }
            r.put("themeTopicList", theme);
            r.put("trendTopicList", trend);
            return r;
        });
        // Stores a suggestion or a report; type "2" must name an existing shop.
        handlers.put("openapi.member.suggestion", c -> {
            if (c.get("content").isEmpty()) throw new Fail("content_empty", "请输入您的意见");
            // Only reports need a valid shop.
            if ("2".equals(c.get("suggestionType")) && find("companies", "id", c.get("refCompanyId")) == null) {
                throw new Fail("comp_not_exist", "举报的商铺不存在");
            }
            // Copies three fields from the raw request map.
            JSONObject s = pick(new JSONObject(new HashMap<String, Object>(c.p)), "content", "suggestionType", "refCompanyId");
            s.put("accountId", c.user().getString("accountId"));
            arr("suggestions").add(s);
            return "";
        });
    }

    // ---- live & physical markets: live channel index, live room info, market detail

    private void liveAndMarkets() {
        // Shops on air plus the video channels; the other lists are empty.
        handlers.put("openapi.live.new.index", c -> {
            JSONArray onLine = new JSONArray();
            // Every live entry whose status is "live".
            for (JSONObject r : where("lives", "status", "live")) onLine.add(liveCard(r));
            JSONArray videos = new JSONArray();
            for (Object o : arr("videoChannels")) {
                JSONObject ch = (JSONObject) o;
                JSONObject v = pick(ch, "code", "name");
                v.put("list", ch.getJSONArray("videos"));
                videos.add(v);
            }
            JSONObject r = new JSONObject(true);
            r.put("cloudPublishAdvList", new JSONArray());
            r.put("marketExplorerAdvList", new JSONArray());
            r.put("recommendCourseInfoList", new JSONArray());
            r.put("onLineLiveList", onLine);
            r.put("videoList", videos);
            return r;
        });
        // The room on air under the net account id, entered as a viewer, with its shop's live
        // products.
        handlers.put("openapi.live.info", c -> {
            // Fails when nothing is on air under that id.
            JSONObject room = onAir(c.get("netAccountId"));
            if (room == null) throw new Fail("live_end", "直播已结束");
            // viewerRoom() enforces the room's invite code.
            JSONObject r = viewerRoom(c, room);
            // The product list is the shop's studio setting; studio() creates it if missing.
            r.put("products", liveProducts(studio(find("companies", "id", room.getString("compId"))).getString("productIds")));
            return r;
        });
        // Turns live on for the shop the first time and reports its live status and room details.
        handlers.put("openapi.complive.apply", c -> {
            JSONObject comp = company(c.user());
            if (comp == null) throw new Fail("no_company", "请先开通商铺");
            // Set only when missing, so a stored "0" stays.
            if (!comp.containsKey("liveStatus")) comp.put("liveStatus", "1");   // opened; "0" is the app's "disabled"
            JSONObject r = new JSONObject(true);
            r.put("status", comp.getString("liveStatus"));
            r.put("roomName", comp.getString("title"));
            r.put("compLogo", comp.getString("logo"));
            r.put("compMainProduct", comp.getString("mainProduct"));
            return r;
        });
        // Past and current lives of the caller's shop that have a topic.
        handlers.put("openapi.complive.history.search", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : where("lives", "compId", c.user().getString("compId"))) {
                // Lives without a topic are not listed.
                if (blank(r.getString("topic"))) continue;
                JSONObject row = new JSONObject(true);
                // recordId() falls back to roomId for entries without one.
                row.put("recordId", recordId(r));
                row.put("liveTopic", r.getString("topic"));
                row.put("startTime", r.getString("startTime"));
                row.put("liveFlag", "ended".equals(r.getString("status")) ? "1" : "0");
                row.put("liveRecordFlag", blank(r.getString("recordVideo")) ? "0" : "1");
                row.put("liveImageView", image(company(c.user()).getString("logo")));
                rows.add(row);
            }
            return page(rows, c);
        });
        // One of the caller's lives, with its recording if any.
        handlers.put("openapi.complive.history.detail", c -> {
            JSONObject room = record(c.get("recordId"));
            // A record of another shop fails like a missing one.
            if (room == null || !room.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_record", "直播记录不存在");
            JSONObject r = liveCard(room);
            r.put("roomId", room.getString("roomId"));
            r.put("roomName", r.getString("compName"));
            JSONArray videos = new JSONArray();
            if (!blank(room.getString("recordVideo"))) videos.add(obj("origUrl", room.getString("recordVideo")));
            r.put("recordVideoList", videos);
            return r;
        });
        // Removes the caller's live record.
        handlers.put("openapi.complive.history.delete", c -> {
            JSONObject room = record(c.get("recordId"));
            if (room == null || !room.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_record", "直播记录不存在");
            arr("lives").remove(room);
            return "";
        });
        // Issues a market token that call() accepts through the Authorization header.
        handlers.put("openapi.member.get-market-jwt", c -> {
            JSONObject r = new JSONObject(true);
            // The account id is embedded in the token, and a UUID makes each one new.
            r.put("access_token", "jwt-" + c.user().getString("accountId") + "-" + UUID.randomUUID());
            // Nothing in this class removes an issued token.
            jwts.put(r.getString("access_token"), c.user().getString("accountId"));
            // Seven days in seconds; call() does not check it.
            r.put("expires_in", 86400 * 7);
            return r;
        });
        // Every auction, with its state computed from the current time.
        handlers.put("/auction/activity/page", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : arr("auctions")) rows.add(auction((JSONObject) o));
            return page(rows, c);
        });
        // One auction with its deposit and quotation times and one card per lot.
        handlers.put("/auction/activity/info", c -> {
            JSONObject a = find("auctions", "activityId", c.get("activityId"));
            if (a == null) throw new Fail("no_activity", "活动不存在");
            JSONObject r = auction(a);
            // pick() leaves out absent keys.
            r.putAll(pick(a, "securityDepositYuan", "freeQuotationTime", "limitQuotationTime"));
            JSONArray bids = new JSONArray();
            for (JSONObject lot : where("auctionLots", "activityId", a.getString("activityId"))) bids.add(bidCard(lot));
            r.put("bidList", bids);
            r.put("batchList", new JSONArray());
            return r;
        });
        // A market's name from markets and its address, intro, floors and contact from
        // marketIntros.
        handlers.put("openapi.market.detail", c -> {
            JSONObject m = find("markets", "code", c.get("marketCode"));
            JSONObject in = find("marketIntros", "code", c.get("marketCode"));
            // Both rows must exist.
            if (m == null || in == null) throw new Fail("no_market", "市场不存在");
            JSONObject r = new JSONObject(true);
            r.put("optText", m.getString("name"));
            r.put("marketAddress", in.getString("address"));
            r.put("marketPropagandaText", in.getString("intro"));
            r.put("marketZoneFloor", in.getJSONArray("floors"));
            JSONObject link = new JSONObject(true);
            link.put("title", in.getString("contact"));
            link.put("marketLinkTel", in.getString("tel"));
            r.put("linkMan", new JSONArray(java.util.Collections.singletonList(link)));
            return r;
        });
    }

    // ---- shop jobs: a market's shops, certification and real-name checks, market service centre, auction lots

    private void shopJobs() {
        // Published shops filtered by market, floor and keyword, each with its products and booth.
        handlers.put("openapi.company.solr.search", c -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject comp : where("companies", "compPublish", "1")) {
                // The shop's booth row, if any.
                JSONObject shop = find("marketShops", "compId", comp.getString("id"));
                // A market filter skips shops of other markets.
                if (!c.get("market").isEmpty() && !c.get("market").equals(comp.getString("marketCode"))) continue;
                // The floor filter reads "marketCode_floor", ignoring case; shops without a booth
                // row fail it.
                if (!c.get("floor").isEmpty() && (shop == null || !c.get("floor").equalsIgnoreCase(comp.getString("marketCode") + "_" + shop.getString("floor")))) continue;
                if (!(comp.getString("title") + comp.getString("mainProduct")).contains(c.get("keyword"))) continue;
                JSONObject card = companyInfo(comp, c.user);
                JSONArray list = new JSONArray();
                for (JSONObject p : where("products", "compId", comp.getString("id"))) list.add(productCard(p, c.user));
                card.put("list", list);
                card.put("count", String.valueOf(list.size()));
                card.put("addressDetail", comp.getString("address"));
                card.put("boothNoWithMarket", comp.getString("address"));
                card.put("qfcAuthFlag", comp.getString("isAuthenticate"));
                JSONObject market = find("markets", "code", comp.getString("marketCode")), booth = obj("marketName", market == null ? "" : market.getString("name"));
                booth.put("shopCode", shop == null ? "" : shop.getString("boothNo"));
                booth.put("shopFloor", shop == null ? "" : shop.getString("floor"));
                card.put("marketShopInfoView", booth);
                r.add(card);
            }
            // Only "trade" sorts, by isAuthenticate as a string, "2" first.
            if ("trade".equals(c.get("order"))) r.sort(Comparator.comparing((JSONObject o) -> o.getString("isAuthenticate")).reversed());
            return page(r, c);
        });
        // The caller's shop certification, created empty on first use.
        handlers.put("openapi.company.cert.get", c -> {
            JSONObject comp = company(c.user());
            if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
            return cert(comp);
        });
        // Stores the ID form, copies the operator as realName and marks the ID review "0".
        handlers.put("openapi.member.certified.id", c -> {
            if (c.get("ID").isEmpty() || c.get("IDImages").isEmpty()) throw new Fail("id_empty", "请上传身份证件");
            JSONObject r = certify(c, "ID", "IDImages", "operator", "startTime", "endTime", "visaAuthorities");
            // certify() already failed when there is no shop, so company() is not null here.
            if (!c.get("operator").isEmpty()) cert(company(c.user())).put("realName", c.get("operator"));   // the ID's name, as the form reads it back
            cert(company(c.user())).put("idCertAuditStatus", "0");   // submitted, under review
            return r;
        });
        // Stores the license form and marks its review "0".
        handlers.put("openapi.member.certified.business", c -> {
            if (c.get("businessImage").isEmpty()) throw new Fail("license_empty", "请上传营业执照");
            JSONObject r = certify(c, "businessImage", "compName", "registrationNo", "operator");
            cert(company(c.user())).put("representative", c.get("operator"));
            cert(company(c.user())).put("businessCertAuditStatus", "0");   // submitted, under review
            return r;
        });
        // A combined certification; nature "1" needs no ID and nature "0" no license.
        handlers.put("openapi.member.certified", c -> {
            JSONObject comp = company(c.user());
            if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
            // Any nature other than "1" needs the ID pictures.
            if (!"1".equals(c.get("compNature")) && c.get("IDImages").isEmpty()) throw new Fail("id_empty", "请上传您的身份证件照");
            // Any nature other than "0" needs the license.
            if (!"0".equals(c.get("compNature")) && c.get("BusinessImage").isEmpty()) throw new Fail("license_empty", "请上传营业执照");
            certify(c, "ID", "IDImages", "operator", "compName", "BusinessImage");
            // "2" means submitted; nothing here sets "1".
            comp.put("isAuthenticate", "2");   // submitted, under review
            return "";
        });
        // Accepts a name and an 18-character ID pattern; the answer is a boolean, not a failure.
        handlers.put("memberapi.realName.person.verify", c -> {
            // Seventeen digits then a digit or X.
            boolean ok = c.get("idCard").matches("\\d{17}[\\dXx]") && !c.get("name").isEmpty();
            if (ok) c.user().put("personVerified", obj(c.get("name"), c.get("idCard")));
            return ok;
        });
        // Accepts 18 upper-case letters or digits as the organisation code.
        handlers.put("memberapi.realName.enterprise.verify", c -> {
            // The name must be non-empty as well.
            boolean ok = !c.get("name").isEmpty() && c.get("orgCode").matches("[0-9A-Z]{18}");
            JSONObject comp = company(c.user());
            if (ok && comp != null) comp.put("enterpriseVerified", obj(c.get("name"), c.get("orgCode")));
            return ok;
        });
        // Only the flow status, or an empty object when none was started.
        handlers.put("openapi.member.realNameAuth.check", c -> {
            JSONObject auth = c.user().getJSONObject("realNameAuth");
            return auth != null ? pick(auth, "flowStatus") : new JSONObject();   // never started: no flow
        });
        // A new token string each call; nothing stores it.
        handlers.put("openapi.member.realNameAuth.token", c -> "ocr-" + c.user().getString("accountId") + "-" + UUID.randomUUID());
        // the e-sign OCR service: it reads no words off a picture, so the user types them
        handlers.put("/v2/identity/auth/api/ocr/idcard", c -> {
            // Every request fails: a missing picture with 30500100, any picture with 30503127.
            if (c.get("infoImg").isEmpty()) throw new Fail("30500100", "身份证信息面未上传");
            // Reached for every request that sends a picture.
            throw new Fail("30503127", "未识别到证件文字");
        });
        // Same scheme for licenses.
        handlers.put("/v2/identity/auth/api/ocr/license", c -> {
            if (c.get("img").isEmpty()) throw new Fail("30500101", "营业执照未上传");
            throw new Fail("30503127", "未识别到证件文字");
        });
        // Saves the ID data for real-name authentication; the flow stays INIT.
        handlers.put("openapi.member.realNameAuth.personalSave", c -> {
            JSONObject u = c.user();
            if (c.get("idCardFrontImageCode").isEmpty()) throw new Fail("30500100", "身份证信息面未上传");
            if (!c.get("idNo").matches("\\d{17}[\\dXx]")) throw new Fail("id_no_error", "身份证号码格式不正确");
            // Six fields copied from the raw request map.
            JSONObject auth = pick(new JSONObject(new java.util.HashMap<String, Object>(c.p)), "personalCertificateType", "idName", "idNo", "idPsb", "idEffectiveDate", "idExpirationDate");
            auth.put("authId", "RA" + u.getString("accountId"));
            auth.put("authType", "0");
            // The stored state openapi.member.realNameAuth.detail and .check return.
            auth.put("flowStatus", "INIT");   // the information is in; the face check is still to come
            for (String side : new String[]{"Front", "Back"}) {
                String code = c.get("idCard" + side + "ImageCode");
                // Each uploaded side becomes an ImageInfo keeping its code.
                if (!code.isEmpty()) auth.put("idCard" + side + "ImageView", imageOf(code));
            }
            u.put("realNameAuth", auth);
            return auth;
        });
        // the face check runs in a face-recognition app on the phone, a device this host lacks
        handlers.put("memberapi.realName.person.face", c -> obj("msg", "请在手机上完成" + c.get("name") + "的人脸识别"));
        // Each market with the same service list, the announcements, and the market to open first.
        handlers.put("/msbc/property/new/index", c -> {
            JSONArray markets = new JSONArray();
            for (Object o : arr("markets")) {
                JSONObject m = (JSONObject) o, item = obj("optId", m.getString("id"));
                item.put("optText", m.getString("name"));
                item.put("marketCode", m.getString("code"));
                item.put("configs", arr("msServices"));
                markets.add(item);
            }
            JSONObject r = obj("marketListView", markets);
            JSONArray notices = new JSONArray();
            for (Object o : arr("announces")) notices.add(pick((JSONObject) o, "title", "url"));
            r.put("notices", notices);
            // pid is the market id a scanned code carries.
            JSONObject scanned = find("markets", "id", c.get("pid"));   // a market's code opens its own page
            // Order of choice: marketId sent, then the scanned market, then the first market.
            r.put("defaultMarketId", !c.get("marketId").isEmpty() ? c.get("marketId") : scanned != null ? scanned.getString("id") : markets.getJSONObject(0).getString("optId"));
            return r;
        });
        // Turns a scanned market code into that market's page address.
        handlers.put("/msbc/system/moduleUrl", c -> {
            // "code=M5" and "M5" both become "M5".
            String code = c.get("code").replaceFirst("^code=", "");   // the scanner sends the code's whole query
            // Only codes starting with "M" name a market, by the code after it.
            JSONObject m = code.startsWith("M") ? find("markets", "code", code.substring(1)) : null;
            if (m == null) throw new Fail("invalid_code", "不是有效的二维码");
            JSONObject r = obj("cert", "0");
            r.put("url", "https://ms.market.example/pages/index/index?pid=" + m.getString("id"));
            return r;
        });
        // Every lot of an auction as a card.
        handlers.put("/auction/bid/list", c -> {
            JSONArray r = new JSONArray();
            for (JSONObject lot : where("auctionLots", "activityId", c.get("activityId"))) r.add(bidCard(lot));
            return r;
        });
        // One lot with prices, offers and the caller's favourite, dates renamed for the detail.
        handlers.put("/auction/bid/info", c -> {
            JSONObject lot = lot(c.get("bidId")), r = bidCard(lot);
            r.putAll(pick(lot, "startingPriceYuan", "priceRangeYuan", "bidIntroduce", "roomId"));
            r.put("currentPriceYuan", price(lot));
            // remove() returns the moved value, so the date changes key without being copied
            // twice.
            r.put("bidStartDate", r.remove("batchStartDate"));
            r.put("bidEndDate", r.remove("batchEndDate"));
            // Every viewer is treated as signed up.
            r.put("signUpFlag", "1");
            JSONObject fav = favorite(c.user, lot);
            r.put("favoriteId", fav == null ? "" : fav.getString("favoriteId"));
            r.put("bidOfferList", offers(lot, c.user));
            return r;
        });
        handlers.put("/auction/bid/offerList", c -> offers(lot(c.get("bidId")), c.user));
        // A new offer on a lot in bidding; it must reach the starting price, or the current price
        // plus the step.
        handlers.put("/auction/bid/quote", c -> {
            JSONObject lot = lot(c.get("bidId")), u = c.user();
            // Status "1" means the auction is running now.
            if (!"1".equals(bidCard(lot).getString("bidStatus"))) throw new Fail("bid_not_ing", "标的不在竞价中");
            double offer = Double.parseDouble(c.get("biddingPriceYuan").isEmpty() ? "0" : c.get("biddingPriceYuan")), now = Double.parseDouble(price(lot));
            // Example: current 100 with step 5 needs at least 105; the first offer needs only the
            // starting price.
            double least = arr(lot, "offers").isEmpty() ? lot.getDoubleValue("startingPriceYuan") : now + lot.getDoubleValue("priceRangeYuan");
            // An offer equal to the least allowed passes.
            if (offer < least) throw new Fail("quote_not_highest", "出价低于当前最高价，请重新出价");
            // Ids follow the lot's offer count.
            JSONObject o = obj("offerId", String.valueOf(92000 + arr(lot, "offers").size() + 1));
            o.put("accountId", u.getString("accountId"));
            o.put("biddingPriceYuan", c.get("biddingPriceYuan"));
            o.put("biddingTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            arr(lot, "offers").add(0, o);
            // The newest offer as a list row, null viewer so ownFlag is "0"; it is posted to the
            // lot's room.
            JSONObject said = offers(lot, null).getJSONObject(0);   // announced in the lot's chat room, as a bid message
            said.put("type", "bid");
            roomMessages.computeIfAbsent(lot.getString("roomId"), k -> new JSONArray()).add(said);
            return o.getString("offerId");
        });
        // the IM stand-in's chat rooms: the messages the server side posted in a room (an auction's bids), from index "from"
        handlers.put("/im/chatroom/messages", c -> {
            // Messages are only appended, so an index stays valid between polls.
            JSONArray all = roomMessages.getOrDefault(c.get("roomId"), new JSONArray()), r = new JSONArray();
            // An empty from starts at 0.
            for (int i = c.get("from").isEmpty() ? 0 : Integer.parseInt(c.get("from")); i < all.size(); i++) r.add(all.get(i));
            return r;
        });
        // Lots of an auction where the caller has offered, one card each.
        handlers.put("/auction/bid/joinList", c -> {
            JSONArray r = new JSONArray();
            for (JSONObject lot : where("auctionLots", "activityId", c.get("activityId"))) {
                for (Object o : arr(lot, "offers")) {
                    if (!c.user().getString("accountId").equals(((JSONObject) o).getString("accountId"))) continue;
                    JSONObject card = bidCard(lot);
                    card.put("joinId", ((JSONObject) o).getString("offerId"));
                    r.add(card);
                    // One card per lot however many offers the caller made.
                    break;
                }
            }
            return r;
        });
        // The caller's favourite lots of one auction.
        handlers.put("/auction/bid/favoriteList", c -> {
            JSONArray r = new JSONArray();
            for (JSONObject lot : where("auctionLots", "activityId", c.get("activityId"))) if (favorite(c.user(), lot) != null) r.add(bidCard(lot));
            return r;
        });
        // Adds a lot to the caller's favourites once.
        handlers.put("/auction/bid/favorite", c -> {
            JSONObject lot = lot(c.get("bidId"));
            // A second favourite of the same lot fails.
            if (favorite(c.user(), lot) != null) throw new Fail("favorite_exist", "已收藏该标的");
            JSONObject f = obj("favoriteId", "f" + lot.getString("bidId") + "-" + c.user().getString("accountId"));
            f.put("bidId", lot.getString("bidId"));
            arr(c.user(), "bidFavorites").add(f);
            return f.getString("favoriteId");
        });
        // Removes by favouriteId; an unknown id is a no-op.
        handlers.put("/auction/bid/favoriteCancel", c -> {
            arr(c.user(), "bidFavorites").removeIf(o -> c.get("favoriteId").equals(((JSONObject) o).getString("favoriteId")));
            return "";
        });
        // Opens a VIP payment order for the caller's shop at the seeded price for the years
        // chosen.
        handlers.put("openapi.shop.pay.info", c -> {
            JSONObject comp = company(c.user()), prices = db.getJSONObject("vipPrices");
            if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
            // Only year counts listed in vipPrices are accepted.
            if (prices.getString(c.get("shopYears")) == null) throw new Fail("years_error", "请选择开通年限");
            // The code is built from the shop id and a running number.
            JSONObject o = obj("payFlowCode", "VIP" + comp.getString("id") + "-" + (arr(comp, "payOrders").size() + 1));
            o.put("payAmount", prices.getString(c.get("shopYears")));
            o.put("payType", "平台VIP商铺" + c.get("shopYears") + "年");
            o.put("paid", false);
            arr(comp, "payOrders").add(o);
            return pick(o, "payFlowCode", "payAmount", "payType");
        });
        // Hands back the order string for the pay app; nothing here marks it paid.
        handlers.put("openapi.shop.pay", c -> {
            JSONObject o = payOrder(c);
            // An empty sales code is allowed; otherwise it must be six letters or digits.
            if (!c.get("salesCode").isEmpty() && !c.get("salesCode").matches("[0-9A-Za-z]{6}")) throw new Fail("sales_code_error", "销售推荐码错误");
            if (o.getBooleanValue("paid")) throw new Fail("order_paid", "订单已支付");
            o.put("salesCode", c.get("salesCode"));
            // The pay app receives the flow code and amount.
            return "app_id=stub&out_trade_no=" + o.getString("payFlowCode") + "&total_amount=" + o.getString("payAmount");   // the order the pay app is handed
        });
        // "1" only once something else has set paid.
        handlers.put("openapi.shop.pay.check", c -> obj("payStatus", payOrder(c).getBooleanValue("paid") ? "1" : "0"));
        // Paid orders only; empty without a shop.
        handlers.put("openapi.shop.charge.list", c -> {
            JSONObject comp = company(c.user());
            JSONArray r = new JSONArray();
            if (comp != null) for (Object o : arr(comp, "payOrders")) if (((JSONObject) o).getBooleanValue("paid")) r.add(pick((JSONObject) o, "payFlowCode", "payAmount", "payType", "payOrderNo", "payTime"));
            return r;
        });
    }

    /**
     * One of the caller's shop's pay orders by payFlowCode.
     */
    private JSONObject payOrder(Call c) {
        JSONObject comp = company(c.user());
        if (comp != null) for (Object o : arr(comp, "payOrders")) if (c.get("payFlowCode").equals(((JSONObject) o).getString("payFlowCode"))) return (JSONObject) o;
        throw new Fail("order_not_exist", "订单不存在");
    }

    /** Stores the named request fields on the user's shop certification, read back by company.cert.get. */
    private JSONObject certify(Call c, String... keys) {
        // Needs a shop; the fields go to its certification row.
        JSONObject comp = company(c.user());
        if (comp == null) throw new Fail("comp_not_exist", "您尚未开通商铺");
        JSONObject cert = cert(comp);
        for (String k : keys) {
            String v = c.get(k);
            if (v.isEmpty()) continue;
            // Both spellings of the license key are stored as businessImage.
            if (k.equalsIgnoreCase("businessImage")) {   // picture codes are read back as the app's OldImageInfo
                cert.put("businessImage", certImage(cert, v));
            } else if (k.equals("IDImages")) {
                JSONArray imgs = new JSONArray();
                // A comma list of codes, each an image.
                for (String code : v.split(",")) imgs.add(certImage(cert, code));
                cert.put(k, imgs);
            } else {
                cert.put(k, v);
            }
        }
        return obj("resultCertId", comp.getString("id"));
    }

    /** A certification picture's OldImageInfo: the one on file under that code, else the code's stored file. */
    private JSONObject certImage(JSONObject cert, String code) {
        // Pictures already on file, reused when the same code is sent again.
        List<Object> onFile = new ArrayList<>(cert.containsKey("IDImages") ? arr(cert, "IDImages") : new JSONArray());
        onFile.add(cert.get("businessImage"));
        // Matched by imageNum; null entries are skipped.
        for (Object o : onFile) if (o != null && code.equals(((JSONObject) o).getString("imageNum"))) return (JSONObject) o;
        JSONObject r = image(picture(code));
        r.put("imageNum", code);
        return r;
    }

    /** The shop's certification as last submitted (seeded under shopCerts). */
    private JSONObject cert(JSONObject comp) {
        // The first row for the shop, or a new one.
        JSONObject cert = find("shopCerts", "compId", comp.getString("id"));
        if (cert == null) arr("shopCerts").add(cert = obj("compId", comp.getString("id")));
        return cert;
    }

    /**
     * Fails with no_bid for an unknown lot.
     */
    private JSONObject lot(String bidId) {
        JSONObject lot = find("auctionLots", "bidId", bidId);
        if (lot == null) throw new Fail("no_bid", "标的不存在");
        return lot;
    }

    /** The app's BidListInfo of a lot: its name and hotness from the auction, the auction's times and state. */
    private JSONObject bidCard(JSONObject lot) {
        // The auction supplies the lot's status, batch name and dates.
        JSONObject a = find("auctions", "activityId", lot.getString("activityId")), r = new JSONObject(true);
        // The lot's own fields come from the auction's bids list.
        for (Object o : arr(a, "bids")) if (lot.getString("bidId").equals(((JSONObject) o).getString("bidId"))) r.putAll((JSONObject) o);
        JSONObject st = auction(a);
        // The status follows the auction's time window.
        r.put("bidStatus", st.getString("activityStatus"));
        r.put("batchName", a.getString("activityName"));
        r.put("batchStartDate", a.getString("startDate"));
        r.put("batchEndDate", a.getString("endDate"));
        return r;
    }

    private static String price(JSONObject lot) {
        // Offers are kept newest first.
        JSONArray offers = arr(lot, "offers");
        return offers.isEmpty() ? "0" : offers.getJSONObject(0).getString("biddingPriceYuan");
    }

    private JSONObject favorite(JSONObject u, JSONObject lot) {
        // Null viewer means no favourite.
        if (u == null) return null;
        for (Object o : arr(u, "bidFavorites")) if (lot.getString("bidId").equals(((JSONObject) o).getString("bidId"))) return (JSONObject) o;
        return null;
    }

    /** The app's BidOfferInfo list, newest first; ownFlag marks the viewer's offers. */
    private JSONArray offers(JSONObject lot, JSONObject viewer) {
        JSONArray r = new JSONArray();
        for (Object o : arr(lot, "offers")) {
            // The bidder's user row fills the name fields.
            JSONObject off = (JSONObject) o, u = find("users", "accountId", off.getString("accountId")), item = pick(off, "offerId", "biddingPriceYuan", "biddingTime");
            item.put("realName", u.getString("realName"));
            item.put("userName", u.getString("userName"));
            item.put("biddingAccountNo", u.getString("accountId"));
            // Compared by reference with the viewer's row.
            item.put("ownFlag", viewer != null && u == viewer ? "1" : "0");
            r.add(item);
        }
        return r;
    }

    // ---- live jobs: the channel's lists, a shop's studio (room settings, lives, notices), reservations

    private void liveJobs() {
        // Wraps the member profile with the shop's live status.
        Handler member = handlers.get("openapi.member.get");
        // Added only once the shop has a live status.
        handlers.put("openapi.member.get", c -> {
            JSONObject r = (JSONObject) member.handle(c), comp = company(c.user());
            if (comp != null && comp.containsKey("liveStatus")) r.put("liveInfoView", obj("status", comp.getString("liveStatus")));
            return r;
        });
        // Wraps the shop profile with its video.
        Handler shop = handlers.get("openapi.company.getintroduces");
        // The inner handler already failed for an unknown shop.
        handlers.put("openapi.company.getintroduces", c -> {
            JSONObject r = (JSONObject) shop.handle(c), comp = find("companies", "id", c.get("companyId"));
            if (comp != null && comp.containsKey("videoView")) r.put("videoView", comp.getJSONObject("videoView"));
            return r;
        });
        // Shops on air, then notices not yet started; only the page's list is returned.
        handlers.put("openapi.live.searchWithNotice", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : where("lives", "status", "live")) rows.add(liveCard(r));
            for (JSONObject n : where("liveNotices", "noticeStatus", "0")) {
                JSONObject r = liveCard(n);
                r.put("noticeId", n.getString("noticeId"));
                r.put("liveDate", n.getString("estimatedStartTime"));
                rows.add(r);
            }
            // Only the list of the page, without its counts.
            return page(rows, c).getJSONArray("list");
        });
        // One video channel's videos, paged.
        handlers.put("openapi.live.index", c -> {
            JSONObject ch = find("videoChannels", "code", c.get("type"));
            if (ch == null) throw new Fail("no_channel", "频道不存在");
            return page(ch.getJSONArray("videos"), c);
        });
        // The caller's studio settings with push and pull addresses on the local host.
        handlers.put("openapi.complive.index", c -> {
            JSONObject comp = company(c.user()), st = studio(comp);
            JSONObject r = pick(st, "roomId", "liveTopic", "liveImage", "liveInviteCode", "liveQualityLevel", "liveRecordFlag",
                    "horizontalScreenFlag", "liveDebugModeFlag", "roomInOutNoticeFlag", "productIds");
            r.put("netAccountId", st.getString("netAccountId"));
            r.put("status", comp.getString("liveStatus"));
            r.put("roomName", comp.getString("title"));
            r.put("compLogo", comp.getString("logo"));
            r.put("compMainProduct", comp.getString("mainProduct"));
            r.put("imageView", image(blank(st.getString("coverUrl")) ? comp.getString("logo") : st.getString("coverUrl")));
            r.put("products", liveProducts(st.getString("productIds")));
            // Both addresses carry the roomId.
            r.put("pushUrl", "rtmp://127.0.0.1/push/" + st.getString("roomId"));
            r.put("hlsPullUrl", "rtmp://127.0.0.1/live/" + st.getString("roomId"));
            return r;
        });
        // Sets the studio's product list; each listed id must be one of the caller's products.
        handlers.put("openapi.complive.products.save", c -> {
            for (String id : c.get("productIds").split(",")) {
                JSONObject p = find("products", "id", id);
                // Empty ids are allowed and skipped.
                if (!id.isEmpty() && (p == null || !p.getString("compId").equals(c.user().getString("compId")))) throw new Fail("no_product", "产品不存在");
            }
            // The raw list is stored as sent.
            studio(company(c.user())).put("productIds", c.get("productIds"));
            return "";
        });
        // Stores the cover's code and its file.
        handlers.put("openapi.complive.coverimage.save", c -> {
            if (c.get("imageCode").isEmpty()) throw new Fail("no_image", "请先上传封面");
            JSONObject st = studio(company(c.user()));
            st.put("liveImage", c.get("imageCode"));
            st.put("coverUrl", picture(c.get("imageCode")));
            return "";
        });
        // Applies the settings sent, then starts a live; a shop with live disabled is refused.
        handlers.put("openapi.complive.prepare.start", c -> {
            JSONObject comp = company(c.user()), st = studio(comp);
            // "0" means disabled; a shop that never applied passes.
            if ("0".equals(comp.getString("liveStatus"))) throw new Fail("live_forbidden", "您的直播功能已被禁用，如有疑问请联系400-000-0000");
            for (String k : new String[]{"liveTopic", "liveInviteCode", "liveQualityLevel", "liveRecordFlag", "horizontalScreenFlag", "liveDebugModeFlag", "roomInOutNoticeFlag"}) {
                // Only parameters present change settings.
                if (c.p.containsKey(k)) st.put(k, c.get(k));
            }
            if (blank(st.getString("liveTopic"))) throw new Fail("no_topic", "请填写直播主题");
            // goLive() ends any earlier live of the shop.
            goLive(comp, st, st.getString("liveTopic"));
            return st.getString("roomId");
        });
        // The studio home: the next notice if any, else the last live with a topic, else the saved
        // topic.
        handlers.put("openapi.complive.home.detail", c -> {
            JSONObject comp = company(c.user()), st = studio(comp), r = new JSONObject(true);
            r.put("courseAdList", new JSONArray());
            // Notices not yet started, earliest first.
            List<JSONObject> notices = myNotices(comp);
            r.put("noticeNumber", String.valueOf(notices.size()));
            JSONObject last = null;
            // The last matching entry in array order is kept.
            for (JSONObject l : where("lives", "compId", comp.getString("id"))) if (!blank(l.getString("topic"))) last = l;
            // A pending notice takes priority over past lives.
            if (!notices.isEmpty()) {
                JSONObject n = notices.get(0);
                r.put("liveFlag", "0");
                r.put("noticeId", n.getString("noticeId"));
                r.put("liveTopic", n.getString("liveTopic"));
                r.put("liveTime", n.getString("estimatedStartTime"));
                r.put("liveImageView", image(n.getString("image")));
            } else if (last != null) {
                r.put("liveFlag", "ended".equals(last.getString("status")) ? "1" : "0");
                r.put("liveRecordFlag", blank(last.getString("recordVideo")) ? "0" : "1");
                r.put("recordId", recordId(last));
                r.put("liveTopic", last.getString("topic"));
                r.put("liveTime", last.getString("startTime"));
                r.put("liveImageView", image(comp.getString("logo")));
            } else {
                r.put("liveFlag", "0");
                r.put("liveTopic", st.getString("liveTopic"));
            }
            return r;
        });
        // Statistics of one of the caller's lives.
        handlers.put("openapi.complive.history.count", c -> {
            JSONObject l = record(c.get("recordId"));
            if (l == null || !l.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_record", "直播记录不存在");
            JSONObject r = new JSONObject(true);
            r.put("liveTopic", l.getString("topic"));
            r.put("startTime", l.getString("startTime"));
            r.put("endTime", l.getString("endTime"));
            r.put("liveImageView", image(company(c.user()).getString("logo")));
            r.put("enterNums", l.getString("roomHot"));
            // Counts stored messages; missing means 0.
            r.put("activeNums", String.valueOf(l.getJSONArray("messages") == null ? 0 : l.getJSONArray("messages").size()));
            r.put("msgs", r.getString("activeNums"));
            r.put("liveQualityLevel", studio(company(c.user())).getString("liveQualityLevel"));
            return r;
        });
        // The caller's pending notices, earliest first.
        handlers.put("openapi.complive.notice.search", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : myNotices(company(c.user()))) {
                JSONObject row = pick(n, "noticeId", "liveTopic", "estimatedStartTime");
                row.put("liveImageView", image(n.getString("image")));
                rows.add(row);
            }
            return page(rows, c);
        });
        // Adds a notice; a shop holds at most ten pending ones.
        handlers.put("openapi.complive.notice.save", c -> {
            JSONObject comp = company(c.user());
            // Example: ten pending notices refuse the eleventh.
            if (myNotices(comp).size() >= 10) throw new Fail("notice_full", "最多创建十场预告~");
            String when = c.get("estimatedStartTime");
            // Digits are taken as epoch milliseconds; anything else is parsed as a date and time
            // in the default zone.
            if (!when.matches("\\d+")) {
                try {
                    // Strings longer than 16 characters are read with seconds.
                    when = String.valueOf(new java.text.SimpleDateFormat(when.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(when).getTime());
                } catch (java.text.ParseException e) {
                    throw new Fail("time_error", "请填写直播时间");
                }
            }
            if (c.get("liveTopic").isEmpty()) throw new Fail("no_topic", "请填写直播主题");
            JSONObject n = new JSONObject(true);
            n.put("noticeId", nextId("liveNotices", "noticeId"));
            n.put("compId", comp.getString("id"));
            n.put("liveTopic", c.get("liveTopic"));
            n.put("estimatedStartTime", when);
            n.put("noticeStatus", "0");
            // A new upload's file, else the studio cover.
            String cover = pictures.containsKey(c.get("liveImage")) ? picture(c.get("liveImage")) : studio(comp).getString("coverUrl");   // a new upload, else the studio's cover
            n.put("image", blank(cover) ? comp.getString("logo") : cover);
            n.put("videoId", c.get("aliyunVideoId"));
            n.put("productIds", c.get("productIds"));
            n.put("liveInviteCode", c.get("liveInviteCode"));
            n.put("reservations", new JSONArray());
            arr("liveNotices").add(n);
            return n.getString("noticeId");
        });
        // Registers a video upload and answers its id and credentials.
        handlers.put("openapi.system.video.upload.auth", c -> {
            if (c.get("fileName").isEmpty()) throw new Fail("no_file", "请选择视频~");
            JSONObject v = new JSONObject(true);
            // nextId is read before the row is added, so both calls give the same number.
            v.put("videoId", "vod" + nextId("videoUploads", "seq") + "-" + c.user().getString("accountId"));
            // The stored seq drives the next upload's number.
            v.put("seq", nextId("videoUploads", "seq"));
            v.put("fileName", c.get("fileName"));
            v.put("uploadType", c.get("uploadType"));
            v.put("uploadAuth", UUID.randomUUID().toString());
            v.put("uploadAddress", "vod/upload");
            arr("videoUploads").add(v);
            return pick(v, "videoId", "uploadAuth", "uploadAddress");
        });
        // Starts a pending notice as a live in the shop's room.
        handlers.put("openapi.complive.notice.start", c -> {
            JSONObject comp = company(c.user()), n = find("liveNotices", "noticeId", c.get("noticeId"));
            if (n == null || !n.getString("compId").equals(comp.getString("id"))) throw new Fail("no_notice", "预告不存在");
            // "1" takes the notice out of the pending lists.
            n.put("noticeStatus", "1");
            JSONObject st = studio(comp);
            st.put("liveTopic", n.getString("liveTopic"));
            if (!blank(n.getString("productIds"))) st.put("productIds", n.getString("productIds"));
            // The notice points at the new live's record id.
            n.put("roomId", recordId(goLive(comp, st, n.getString("liveTopic"))));
            return "";
        });
        // Deletes one of the caller's notices.
        handlers.put("openapi.complive.notice.delete", c -> {
            JSONObject n = find("liveNotices", "noticeId", c.get("noticeId"));
            if (n == null || !n.getString("compId").equals(c.user().getString("compId"))) throw new Fail("no_notice", "预告不存在");
            arr("liveNotices").remove(n);
            return "";
        });
        // Any viewer may read a notice; reservationFlag reflects the caller.
        handlers.put("openapi.live.notice.detail", c -> {
            JSONObject n = find("liveNotices", "noticeId", c.get("noticeId"));
            if (n == null) throw new Fail("no_notice", "预告不存在");
            JSONObject comp = find("companies", "id", n.getString("compId"));
            JSONObject r = pick(n, "noticeId", "compId", "liveTopic", "estimatedStartTime", "noticeStatus", "roomId", "videoUrl");
            r.put("compName", comp.getString("title"));
            r.put("compLogo", comp.getString("logo"));
            r.put("noticeImageView", image(n.getString("image")));
            // Signed-out viewers get "0".
            r.put("reservationFlag", c.user != null && arr(n, "reservations").contains(c.user.getString("accountId")) ? "1" : "0");
            r.put("mpQfcFollowedFlag", "0");
            return r;
        });
        // Reserves a pending notice once per user.
        handlers.put("openapi.live.reserve", c -> {
            JSONObject n = find("liveNotices", "noticeId", c.get("noticeId"));
            // Started notices cannot be reserved.
            if (n == null || !"0".equals(n.getString("noticeStatus"))) throw new Fail("no_notice", "预告不存在");
            JSONArray who = arr(n, "reservations");
            // A second reservation is ignored.
            if (!who.contains(c.user().getString("accountId"))) who.add(c.user().getString("accountId"));
            return "";
        });
        // Removes the caller's reservation, if any.
        handlers.put("openapi.live.cancel.reservation", c -> {
            JSONObject n = find("liveNotices", "noticeId", c.get("noticeId"));
            if (n == null) throw new Fail("no_notice", "预告不存在");
            arr(n, "reservations").remove(c.user().getString("accountId"));
            return "";
        });
        // Viewer numbers for a room: its on-air entry, else its first entry.
        handlers.put("openapi.live.room.viewer", c -> {
            JSONObject room = null;
            // An entry on air replaces any earlier choice.
            for (JSONObject l : where("lives", "roomId", c.get("roomId"))) if (room == null || "live".equals(l.getString("status"))) room = l;
            JSONObject r = new JSONObject(true);
            // roomHot as a number, 0 if absent or bad.
            r.put("baseViewer", room == null ? 0 : parseInt(room.getString("roomHot"), 0));
            r.put("viewingFactor", 1);
            return r;
        });
        // Same choice of entry as room.viewer, opened as a viewer.
        handlers.put("openapi.live.record.detail", c -> {   // a room by its id: live now, else its recording
            JSONObject room = null;
            // Later entries on air win over the first one.
            for (JSONObject l : where("lives", "roomId", c.get("roomId"))) if (room == null || "live".equals(l.getString("status"))) room = l;
            if (room == null) throw new Fail("no_room", "直播间不存在");
            JSONObject r = viewerRoom(c, room);
            r.put("roomName", r.getString("compName"));
            r.put("liveStatus", "live".equals(room.getString("status")) ? 1 : 0);
            JSONArray videos = new JSONArray();
            if (!blank(room.getString("recordVideo"))) videos.add(obj("origUrl", room.getString("recordVideo")));
            r.put("recordVideoList", videos);
            return r;
        });
        // The shop's live on air, or an empty object.
        handlers.put("openapi.company.live", c -> {
            // The first entry on air in array order.
            for (JSONObject l : where("lives", "compId", c.get("companyId"))) if ("live".equals(l.getString("status"))) return liveCard(l);
            return new JSONObject();
        });
    }

    /** A shop's live room and its saved settings, made on first use. */
    private JSONObject studio(JSONObject comp) {
        // Without a shop, every studio operation fails here.
        if (comp == null) throw new Fail("no_company", "请先开通商铺");
        // Stored on the company row, so settings persist.
        JSONObject st = comp.getJSONObject("studio");
        if (st == null) {
            // A shop that already has a live reuses its net account id.
            JSONObject room = find("lives", "compId", comp.getString("id"));
            // Otherwise 7000 plus the shop id modulo 1000, e.g. id 1234 gives 7234 and room
            // "r7234".
            String nid = room != null ? room.getString("netAccountId") : String.valueOf(7000 + parseInt(comp.getString("id"), 0) % 1000);
            st = new JSONObject(true);
            st.put("netAccountId", nid);
            st.put("roomId", "r" + nid);
            st.put("liveTopic", "");
            st.put("liveInviteCode", "");
            st.put("productIds", "");
            for (String k : new String[]{"liveQualityLevel", "liveRecordFlag", "horizontalScreenFlag", "liveDebugModeFlag"}) st.put(k, "0");
            st.put("roomInOutNoticeFlag", "1");
            // Created once and kept on the row.
            comp.put("studio", st);
        }
        return st;
    }

    /** Starts a live in the shop's room: earlier lives of the room end, the new one is on air. */
    private JSONObject goLive(JSONObject comp, JSONObject st, String topic) {
        // All lives of the shop, for ending and for numbering.
        List<JSONObject> mine = where("lives", "compId", comp.getString("id"));
        for (JSONObject l : mine) {
            // Earlier lives on air end now.
            if ("live".equals(l.getString("status"))) {
                l.put("status", "ended");
                l.put("endTime", String.valueOf(System.currentTimeMillis()));
            }
        }
        JSONObject l = new JSONObject(true);
        // Stored as a number; where() compares it as a string.
        l.put("netAccountId", parseInt(st.getString("netAccountId"), 0));
        l.put("roomId", st.getString("roomId"));
        st.put("lastRecord", Math.max(st.getIntValue("lastRecord"), mine.size()) + 1);   // a deleted record's number is not given again
        // Example: room "r7234" with lastRecord 3 gives "r7234-3".
        l.put("recordId", st.getString("roomId") + "-" + st.getString("lastRecord"));
        l.put("compId", comp.getString("id"));
        l.put("status", "live");
        l.put("roomHot", "0");
        l.put("inviteCode", st.getString("liveInviteCode"));
        l.put("topic", topic);
        l.put("startTime", String.valueOf(System.currentTimeMillis()));
        l.put("liveDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        arr("lives").add(l);
        return l;
    }

    /** The room on air under a net account id, or null. */
    private JSONObject onAir(String netAccountId) {
        // The first entry on air.
        for (JSONObject l : where("lives", "netAccountId", netAccountId)) if ("live".equals(l.getString("status"))) return l;
        return null;
    }

    private static String recordId(JSONObject live) {
        // Older entries without recordId use the roomId.
        return blank(live.getString("recordId")) ? live.getString("roomId") : live.getString("recordId");
    }

    private JSONObject record(String recordId) {
        JSONObject l = find("lives", "recordId", recordId);
        // Falls back to a room id.
        return l != null ? l : find("lives", "roomId", recordId);
    }

    /** The shop's notices not yet started, earliest first. */
    private List<JSONObject> myNotices(JSONObject comp) {
        List<JSONObject> r = new ArrayList<>();
        // A null shop matches nothing.
        for (JSONObject n : where("liveNotices", "compId", comp == null ? null : comp.getString("id"))) if ("0".equals(n.getString("noticeStatus"))) r.add(n);
        // Earliest start first.
        r.sort(java.util.Comparator.comparingLong(n -> n.getLongValue("estimatedStartTime")));
        return r;
    }

    /** The app's NimProInfo rows of a comma list of product ids. */
    private JSONArray liveProducts(String ids) {
        JSONArray r = new JSONArray();
        // Blank gives none; unknown ids are skipped.
        for (String id : blank(ids) ? new String[0] : ids.split(",")) {
            JSONObject p = find("products", "id", id);
            // Deleted products drop out silently.
            if (p == null) continue;
            JSONObject row = pick(p, "productName", "price", "unit");
            row.put("productId", id);
            row.put("productUnit", p.getString("unit"));
            row.put("imgUrl", p.getString("img"));
            row.put("img", image(p.getString("img")));
            r.add(row);
        }
        return r;
    }

    /** The app's ActivityInfo: status 0 not started, 1 bidding, 2 ended, by the time now. */
    private static JSONObject auction(JSONObject a) {
        // Copies the shown fields.
        JSONObject r = pick(a, "activityId", "activityName", "bidType", "owner", "tenancyStartDate", "tenancyEndDate", "viewFlag", "startDate", "endDate");
        // ISO time with the T replaced, so it compares with stored "yyyy-MM-dd HH:mm..." strings.
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ');
        r.put("bidStartDate", a.getString("startDate"));
        // Before start "0", after end "2", otherwise "1".
        r.put("activityStatus", now.compareTo(a.getString("startDate")) < 0 ? "0" : now.compareTo(a.getString("endDate")) > 0 ? "2" : "1");
        return r;
    }

    /** A room as a viewer enters it (the invite code asked for where the room has one): its card, id and pull address. */
    private JSONObject viewerRoom(Call c, JSONObject room) {
        String code = room.getString("inviteCode");
        // A room with a code needs it sent.
        if (!blank(code) && c.get("inviteCode").isEmpty()) throw new Fail("invite_code", "请输入邀请码");
        if (!blank(code) && !code.equals(c.get("inviteCode"))) throw new Fail("invite_code_error", "邀请码错误");
        JSONObject r = liveCard(room);
        r.put("roomId", room.getString("roomId"));
        // Pull address on the local host.
        r.put("hlsPullUrl", "rtmp://127.0.0.1/live/" + room.getString("roomId"));
        return r;
    }

    /** The app's LiveBean for a room: the broadcasting shop, its heat and cover. */
    private JSONObject liveCard(JSONObject room) {
        // The room's shop must exist.
        JSONObject comp = find("companies", "id", room.getString("compId"));
        JSONObject r = pick(room, "netAccountId", "roomHot", "liveDate");
        r.put("compId", comp.getString("id"));
        r.put("compName", comp.getString("title"));
        r.put("compLogo", comp.getString("logo"));
        r.put("compMainProduct", comp.getString("mainProduct"));
        r.put("imageView", image(comp.getString("logo")));
        return r;
    }

    // ---- state helpers

    private JSONArray arr(String name) {
        // Same creation rule as the static form.
        return arr(db, name);
    }

    /**
     * A missing list is created and stored, so reading it also adds it.
     */
    private static JSONArray arr(JSONObject o, String name) {
        JSONArray a = o.getJSONArray(name);
        // Stored before returning so later adds persist.
        if (a == null) o.put(name, a = new JSONArray());
        return a;
    }

    /**
     * Every row whose field, read as a string, equals value; a null value matches none.
     */
    private List<JSONObject> where(String name, String key, String value) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : arr(name)) {
            // Numbers match their string form.
            if (value != null && value.equals(((JSONObject) o).getString(key))) r.add((JSONObject) o);
        }
        return r;
    }

    /**
     * The first row, or null.
     */
    private JSONObject find(String name, String key, String value) {
        List<JSONObject> r = where(name, key, value);
        return r.isEmpty() ? null : r.get(0);
    }

    /**
     * One above the largest numeric value, or "1" for an empty array.
     */
    private String nextId(String name, String key) {
        long max = 0;
        // Missing values read as 0.
        for (Object o : arr(name)) max = Math.max(max, ((JSONObject) o).getLongValue(key));
        return String.valueOf(max + 1);
    }

    /**
     * Copies without the position key.
     */
    private JSONArray adverts(String position) {
        JSONArray r = new JSONArray();
        for (JSONObject a : where("adverts", "position", position)) {
            JSONObject item = new JSONObject(true);
            item.putAll(a);
            // The position is internal.
            item.remove("position");
            r.add(item);
        }
        return r;
    }

    /**
     * News rows of a type in seed order.
     */
    private JSONArray news(String type) {
        JSONArray r = new JSONArray();
        for (JSONObject n : where("news", "type", type)) r.add(pick(n, "recId", "recTitle", "infoUrl", "recCreateTime"));
        return r;
    }

    /**
     * Empty object for none.
     */
    private static JSONObject first(JSONArray a) {
        return a.isEmpty() ? new JSONObject() : a.getJSONObject(0);
    }

    /** One page of a list by the request's pageNo (from 1) and pageSize, in the app's PageData shape. */
    private static JSONObject page(List<?> all, Call c) {
        // Bad or missing sizes give 20, pages below 1 become 1.
        int size = Math.max(1, parseInt(c.get("pageSize"), 20)), no = Math.max(1, parseInt(c.get("pageNo"), 1));
        // Example: 45 items, size 20 give 3 pages.
        int total = all.size(), pages = (total + size - 1) / size;
        JSONObject r = new JSONObject(true);
        // Page 3 holds items 40 to 44; a page past the end is empty.
        r.put("list", new JSONArray(new ArrayList<Object>(all.subList(Math.min(total, (no - 1) * size), Math.min(total, no * size)))));
        r.put("pageNo", no);
        r.put("pageSize", size);
        r.put("pages", pages);
        r.put("total", total);
        // False on the last page.
        r.put("hasNextPage", no < pages);
        return r;
    }

    /**
     * Null or bad text gives the default.
     */
    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The app's ImageInfo (and OldImageInfo) for one picture URL. */
    private static JSONObject image(String url) {
        // Ordered keys.
        JSONObject r = new JSONObject(true);
        // Every size key holds the same URL.
        for (String k : new String[]{"bigImgUrl", "middleImgUrl", "smallImgUrl", "originalImgUrl", "big", "middle", "small", "origin", "bigImageUrl", "originalImageUrl"}) r.put(k, url);
        return r;
    }

    /** The file of a picture code: an upload's stored file, else the code itself (a seeded picture's URL is its code). */
    private String picture(String code) {
        // Unknown codes are returned as they are.
        return pictures.getOrDefault(code, code);
    }

    /** A row's pictures (its codes under "images", else its seeded "img") as ImageInfos with their files, each keeping its imageCode. */
    private JSONArray pictures(JSONObject row) {
        JSONArray r = new JSONArray();
        // Its images codes, else its img, else none.
        for (Object code : row.containsKey("images") ? arr(row, "images") : blank(row.getString("img")) ? new JSONArray() : java.util.Collections.singletonList(row.getString("img"))) {
            r.add(imageOf(String.valueOf(code)));
        }
        return r;
    }

    /** The ImageInfo of a picture code: its file, keeping the code as imageCode. */
    private JSONObject imageOf(String code) {
        // Keeps the code.
        JSONObject i = image(picture(code));
        i.put("imageCode", code);
        return i;
    }

    /** Whether the item's cateCode falls under a code of the asked comma list, each with its sub-categories; none asked, every item does. */
    private static boolean inCategory(JSONObject item, String asked) {
        // Prefix match: asked "01" covers "0102"; empty codes are ignored.
        return asked.isEmpty() || java.util.Arrays.stream(asked.split(",")).anyMatch(code -> !code.isEmpty() && String.valueOf(item.getString("cateCode")).startsWith(code));
    }

    /** A product's stock status as the label the app shows: the seed's code 0 is 现货 (1, 到货, shows none). */
    private static String statusLabel(JSONObject p) {
        // Only "0" has a label.
        return "0".equals(p.getString("productStatusQuo")) ? "现货" : "";
    }

    /** A product's saved props as key/value rows: each id's "PropID:PropVID:PropName:PropValue[:PropUnit]" joined by ";". */
    private static JSONArray params(JSONObject p) {
        JSONArray params = new JSONArray();
        // props is JSON text mapping ids to values.
        JSONObject props = JSONObject.parseObject(p.getString("props"));
        if (props != null) for (Object v : props.values()) {
            JSONObject row = obj("key", "");
            List<String> values = new ArrayList<>();
            // Example: "1:2:Color:Red;1:3:Color:Blue" gives Color → "Red,Blue".
            for (String pv : String.valueOf(v).split(";")) {
                String[] f = pv.split(":");
                // A value "null" is skipped.
                if (f.length > 3 && !"null".equals(f[3])) {
                    row.put("key", f[2]);
                    // A unit is appended, e.g. "150" and "cm" give "150cm".
                    values.add(f[3] + (f.length > 4 ? f[4] : ""));
                }
            }
            row.put("value", String.join(",", values));
            // Rows without values are left out.
            if (!values.isEmpty()) params.add(row);
        }
        return params;
    }

    /** A product's freight code (1, 2, 3) as the words the product form shows for it. */
    private static String freightLabel(JSONObject p) {
        // Unknown or missing codes give "".
        return switch (String.valueOf(p.getString("freightType"))) {
            case "1" -> "卖家承担";
            case "2" -> "买家承担";
            case "3" -> "双方协商,需卖家确认订单";
            default -> "";
        };
    }

    /**
     * Absent keys are left out, not set to null.
     */
    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject r = new JSONObject(true);
        // Copies references, not values.
        for (String k : keys) if (src.containsKey(k)) r.put(k, src.get(k));
        return r;
    }

    /**
     * Null or empty.
     */
    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Ordered, one key.
     */
    private static JSONObject obj(String k, Object v) {
        JSONObject r = new JSONObject(true);
        r.put(k, v);
        return r;
    }
}
