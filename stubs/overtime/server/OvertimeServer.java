// Stand-in for the app's backends (api.example, tq.example, coin.example and the partner server
// at :12806), which can't be had: a small working replacement server on loopback, JDK only.
// Data files: src/main/resources/overtime/server/{config,holidays,lots,weather}.txt and the
// placeholder pictures images/**.png.
// Run: java -cp src/main/resources stubs/overtime/server/OvertimeServer.java [port]
package overtime.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Answers the app's form API from memory on a loopback HttpServer, with types, ads, holidays, lots
 * and weather read from classpath data files at construction. exchange sends PUTs and paths
 * starting with // to the object store, serves a GET that names a stored key or a bundled .png,
 * and otherwise merges query and body into one form and runs dispatch under the server's lock.
 * dispatch finds the route by path and drops an expired sid session. It turns away logged-out
 * callers of auth routes, and partner calls without a token, with code 0006, and replies with
 * code, msg and data, using the route's empty value when a Fail is thrown.
 */
public class OvertimeServer {
    static final String OK = "0000", LOGGED_OUT = "0006", BAD = "0001";
    static final int SESSION_SECONDS = 30 * 24 * 3600;

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    static class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Route {
        final boolean auth;
        final Object empty;
        final Handler h;

        Route(boolean auth, Object empty, Handler h) {
            this.auth = auth;
            this.empty = empty;
            this.h = h;
        }
    }

    static class Req {
        Map<String, String> form = new HashMap<>();
        User user;
        Partner partner;
        String setCookie, msg = "成功", remote, host;

        String s(String k) throws Fail {
            String v = form.get(k);
            if (v == null) throw new Fail(BAD, "缺少参数 " + k);
            return v.trim();
        }

        String opt(String k) {
            return form.get(k);
        }

        double d(String k) throws Fail {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数错误 " + k);
            }
        }

        int i(String k) throws Fail {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数错误 " + k);
            }
        }

        int day(String k) throws Fail {
            int v = i(k);
            if (v != 0 && !validDay(v)) throw new Fail(BAD, "日期错误 " + k);
            return v;
        }
    }

    static class Config {
        int id, begin_day;
        double pay, hourly_pay, normal_multiple = 1.5, rest_multiple = 2.0, holiday_multiple = 3.0,
                social_security, housing_fund, income_tax;
    }

    static class Rec {
        int id, setting_id, date, duration, typeId;
        String name, content, record_type, work_type;
        double hourly_pay, multiple, money;
    }

    static class Stub {
        int id, month;
        String work_status, company, content, image;
        double income;
    }

    static class User {
        int id, work_cycle = 1;
        String mobile = "", name, img_url = "", pri_key;
        List<Config> work = new ArrayList<>();
        List<Object[]> workdays = new ArrayList<>();
        List<Rec> recs = new ArrayList<>();
        List<Stub> stubs = new ArrayList<>();
    }

    static class Partner {
        String account, mobile, token, userid, truename, alipay;
        List<Map<String, Object>> withdraws = new ArrayList<>();
    }

    static class Type {
        final String kind, name;
        final int id, index;
        final double ratio;

        Type(String kind, int id, String name, double ratio, int index) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.ratio = ratio;
            this.index = index;
        }
    }

    final PrintStream console;
    final SecureRandom random = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, User> usersByLogin = new HashMap<>();
    final Map<String, Object[]> sessions = new HashMap<>(), codes = new HashMap<>();
    final Map<String, Partner> partners = new HashMap<>(), partnerTokens = new HashMap<>();
    final Map<String, Integer> adReports = new TreeMap<>();
    final Map<Integer, Type> types = new LinkedHashMap<>();
    final Map<String, String> settings = new HashMap<>();
    final List<String[]> ads = new ArrayList<>(), holidays = new ArrayList<>(), lots = new ArrayList<>(), weather = new ArrayList<>();
    int nextId = 1;
    HttpServer http;

    public static void main(String[] args) throws IOException {
        OvertimeServer s = new OvertimeServer(System.out);
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("overtime server on http://127.0.0.1:" + s.port());
    }

    public OvertimeServer(PrintStream console) {
        this.console = console;
        for (String[] c : data("config.txt", 2, "=")) {
            if (c[0].endsWith("_type")) {
                String[] f = c[1].split("\\|");
                String kind = c[0].substring(0, c[0].length() - 5);
                int index = 0;
                for (Type t : types.values()) if (t.kind.equals(kind)) index++;
                types.put(Integer.valueOf(f[0]), new Type(kind, Integer.parseInt(f[0]), f[1],
                        f.length > 2 ? Double.parseDouble(f[2]) : 1, index));
            } else if (c[0].equals("ad")) {
                ads.add(c[1].split("\\|"));
            } else {
                settings.put(c[0], c[1]);
            }
        }
        holidays.addAll(data("holidays.txt", 3, "\\s+"));
        lots.addAll(data("lots.txt", 5, "\\|"));
        weather.addAll(data("weather.txt", 3, "\\|"));
        routes();
    }

    public OvertimeServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    // Stands in for the OSS bucket the client uploads avatars and pay-slip images to: with an IP endpoint
    // the OSS SDK sends PUT/GET http://ip:port//<key> (the server is the bucket).
    final Map<String, byte[]> objects = new HashMap<>();

    void object(HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().toString().replaceFirst("^/+", ""), "UTF-8");
        byte[] out = new byte[0];
        int status = 200;
        if ("PUT".equals(ex.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
            synchronized (this) {
                objects.put(key, body.toByteArray());
            }
            console.println("[server] stored object " + key + " (" + body.size() + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body.toByteArray())) + "\"");
        } else {
            synchronized (this) {
                out = objects.get(key);
            }
            if (out == null) {
                status = 404;
                out = new byte[0];
            }
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // Stands in for the image hosts (images.example, paystub-images.example, weather-images.example and
    // weather.example's icons): GET /<key> answers an upload by its stored key, GET /<path>.png the
    // placeholder picture of the data files (images/<path>.png), one solid shape each.
    boolean image(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        synchronized (this) {
            out = objects.get(key);
        }
        InputStream in = out == null && key.endsWith(".png")
                ? OvertimeServer.class.getResourceAsStream("/overtime/server/images/" + key) : null;
        if (!"GET".equals(ex.getRequestMethod()) || out == null && in == null) return false;
        if (in != null) {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) file.write(buf, 0, n);
            in.close();
            out = file.toByteArray();
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        return true;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    static List<String[]> data(String file, int fields, String sep) {
        List<String[]> out = new ArrayList<>();
        InputStream in = OvertimeServer.class.getResourceAsStream("/overtime/server/" + file);
        if (in == null) throw new IllegalStateException("data file missing: overtime/server/" + file);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) out.add(line.split(sep, fields));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    // ---- HTTP ----

    void exchange(HttpExchange ex) throws IOException {
        if ("PUT".equals(ex.getRequestMethod()) || ex.getRequestURI().toString().startsWith("//")) {
            object(ex);
            return;
        }
        if (image(ex)) {
            return;
        }
        Req r = new Req();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        r.host = ex.getRequestHeaders().getFirst("Host");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String query = ex.getRequestURI().getRawQuery();
        parseForm(r.form, (query == null ? "" : query) + "&" + body.toString("UTF-8"));
        String path = ex.getRequestURI().getPath();
        Map<String, Object> reply;
        synchronized (this) {
            reply = dispatch(path, r, cookie(ex.getRequestHeaders().getFirst("Cookie"), "sid"),
                    ex.getRequestHeaders().getFirst("token"));
        }
        console.println("[server] " + path + " " + r.form + " -> " + reply.get("code"));
        byte[] out = json(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Map<String, Object> dispatch(String path, Req r, String sid, String token) {
        Route route = routes.get(path);
        if (route == null) return map("code", "0404", "msg", "没有这个接口", "data", null);
        Object[] session = sid == null ? null : sessions.get(sid);
        if (session != null && (Long) session[1] < System.currentTimeMillis()) {
            sessions.remove(sid);
            session = null;
        }
        r.user = session == null ? null : (User) session[0];
        r.partner = token == null ? null : partnerTokens.get(token);
        try {
            if (route.auth && r.user == null) {
                throw new Fail(LOGGED_OUT, "登录已过期，请重新登录");
            }
            if (isPartner(path) && !path.endsWith("partnerLogin") && r.partner == null) {
                throw new Fail(LOGGED_OUT, "请先登录");
            }
            Object data = route.h.handle(r);
            return map("code", OK, "msg", r.msg, "data", data);
        } catch (Fail f) {
            return map("code", f.code, "msg", f.getMessage(), "data", route.empty);
        }
    }

    static boolean isPartner(String path) {
        return path.equals("/api/v1/partnerLogin") || path.equals("/api/v1/bindAlipay")
                || path.equals("/api/v1/user/shanhuWithdraw") || path.endsWith("List");
    }

    static void parseForm(Map<String, String> form, String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
    }

    static String cookie(String header, String name) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    // ---- routes ----

    void route(String path, boolean auth, Object empty, Handler h) {
        routes.put(path, new Route(auth, empty, h));
    }

    void routes() {
        Map<String, Object> zeroSimple = map("duration", 0, "overtime_income", 0.0, "total_income", 0.0);
        List<Object> none = Collections.emptyList();
        route("/api/v1/user/verification", false, null, r -> {
            String mobile = mobile(r);
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, new Object[]{code, System.currentTimeMillis() + 5 * 60_000L});
            console.println("[server] verification code for " + mobile + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        route("/api/v2/user/login", false, null, r -> {
            String mobile = mobile(r);
            checkCode(mobile, r.s("code"));
            return login(r, "m:" + mobile, mobile);
        });
        route("/api/v1/login/qq", false, null, r -> login(r, "qq:" + r.s("openid"), ""));
        route("/api/v1/login/weixin", false, null, r -> login(r, "wx:" + (r.opt("openid") != null ? r.s("openid") : r.s("code")), ""));
        route("/api/v1/user/binding/mobile", true, null, r -> {
            String mobile = mobile(r);
            checkCode(mobile, r.s("code"));
            User other = usersByLogin.get("m:" + mobile);
            if (other != null && other != r.user) throw new Fail(BAD, "该手机号已绑定其他账号");
            r.user.mobile = mobile;
            usersByLogin.put("m:" + mobile, r.user);
            return null;
        });
        route("/api/v2/user/info", true, null, r -> userJson(r.user));
        route("/api/v2/user/set/info", true, null, r -> {
            if (r.opt("work_cycle") != null) {
                int c = r.i("work_cycle");
                if (c < 1 || c > 28) throw new Fail(BAD, "考勤周期应在1到28号之间");
                r.user.work_cycle = c;
            }
            if (r.opt("name") != null) r.user.name = r.s("name");
            if (r.opt("avatar") != null) r.user.img_url = r.s("avatar");
            return null;
        });
        route("/api/v2/user/set/workday", true, null, r -> {
            String days = r.s("days");
            if (!days.matches("[01](,[01]){6}")) throw new Fail(BAD, "工作日格式错误");
            int begin = r.day("begin_day");
            r.user.workdays.removeIf(w -> (Integer) w[0] == begin);
            r.user.workdays.add(new Object[]{begin, days});
            r.user.workdays.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
            return null;
        });
        route("/api/v2/user/set/work", true, null, r -> {
            Config c = new Config();
            c.id = nextId++;
            c.begin_day = r.day("begin_day");
            c.pay = r.d("pay");
            c.hourly_pay = r.d("hourly_pay");
            c.normal_multiple = r.d("normal_multiple");
            c.rest_multiple = r.d("rest_multiple");
            c.holiday_multiple = r.d("holiday_multiple");
            c.social_security = r.d("social_security");
            c.housing_fund = r.d("housing_fund");
            c.income_tax = r.d("income_tax");
            r.user.work.removeIf(w -> w.begin_day == c.begin_day);
            r.user.work.add(c);
            r.user.work.sort((a, b) -> b.begin_day - a.begin_day);
            for (Rec rec : r.user.recs) price(r.user, rec);
            return null;
        });
        route("/api/v1/overtime/add", true, null, r -> {
            Rec rec = new Rec();
            rec.id = nextId++;
            fill(r, rec);
            r.user.recs.add(rec);
            return map("id", rec.id);
        });
        route("/api/v1/overtime/edit", true, null, r -> {
            fill(r, own(r));
            return null;
        });
        route("/api/v1/overtime/del", true, null, r -> {
            r.user.recs.remove(own(r));
            return null;
        });
        route("/api/v2/overtime/day", true, none, r -> {
            int date = r.day("date");
            List<Object> out = new ArrayList<>();
            for (int i = r.user.recs.size() - 1; i >= 0; i--) {
                Rec rec = r.user.recs.get(i);
                if (rec.date == date) out.add(recJson(rec));
            }
            return out;
        });
        route("/api/v2/overtime/count/simple", true, zeroSimple, r -> {
            double[] t = totals(r.user, r.day("start"), r.day("end"));
            return map("duration", (int) t[0], "overtime_income", round2(t[1]), "total_income", round2(income(r.user, t, r.day("end"))));
        });
        route("/api/v2/overtime/interval", true, map("duration", 0, "income", 0.0, "days", none), r -> {
            int start = r.day("start"), end = r.day("end");
            double[] t = totals(r.user, start, end);
            return map("start", start, "end", end, "duration", (int) t[0], "income", round2(t[1]),
                    "days", days(r.user, start, end, false));
        });
        route("/api/v2/overtime/month", true, "", r -> {
            int before = r.i("month");
            int latest = 0;
            for (Rec rec : r.user.recs) {
                int m = rec.date / 100;
                if ((before == 0 || m < before) && m > latest) latest = m;
            }
            if (latest == 0) {
                r.msg = "没有更多了";
                return "";
            }
            return map("time", latest, "days", days(r.user, latest * 100 + 1, latest * 100 + 31, true));
        });
        route("/api/v1/app/holiday", false, none, r -> {
            int start = r.day("start"), end = r.day("end");
            List<Object> out = new ArrayList<>();
            for (String[] h : holidays) {
                int s = Integer.parseInt(h[0]), e = Integer.parseInt(h[1]);
                if (s <= end && e >= start) out.add(map("start_day", s, "end_day", e, "name", h[2]));
            }
            return out;
        });
        route("/api/v2/overtime/count/income", true, none, this::yearIncome);
        route("/api/v2/overtime/count/overtime", true, none, this::yearOvertime);
        route("/api/v2/app/types", false, null, r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String kind : new String[]{"overtime", "leave", "income", "expend"}) {
                List<Object> l = new ArrayList<>();
                for (Type t : types.values()) if (t.kind.equals(kind)) l.add(map("id", t.id, "name", t.name));
                out.put(kind + "_types", l);
            }
            return out;
        });
        route("/api/v1/paystub/edit", true, null, r -> {
            int month = r.i("month");
            if (!validDay(month * 100 + 1)) throw new Fail(BAD, "月份错误");
            Stub s = null;
            String id = r.opt("id");
            for (Stub x : r.user.stubs) if (id == null || id.isEmpty() ? x.month == month : String.valueOf(x.id).equals(id)) s = x;
            if (s == null) {
                s = new Stub();
                s.id = nextId++;
                r.user.stubs.add(s);
            }
            s.month = month;
            s.income = r.d("pay");
            s.work_status = r.s("work_status");
            s.company = r.opt("company");
            s.image = r.opt("image");
            s.content = r.opt("content");
            return null;
        });
        route("/api/v1/paystub/del", true, null, r -> {
            int id = r.i("id");
            if (!r.user.stubs.removeIf(s -> s.id == id)) throw new Fail(BAD, "工资条不存在");
            return null;
        });
        route("/api/v1/paystub/count", true, map("income", 0.0, "paystubs", none), r -> {
            int year = r.i("year");
            List<Stub> l = new ArrayList<>();
            double sum = 0;
            for (Stub s : r.user.stubs) {
                if (s.month / 100 == year) {
                    l.add(s);
                    sum += s.income;
                }
            }
            l.sort((a, b) -> b.month - a.month);
            List<Object> out = new ArrayList<>();
            for (Stub s : l) {
                out.add(map("id", s.id, "month", s.month, "work_status", s.work_status, "income", s.income,
                        "company", s.company, "content", s.content, "image", s.image));
            }
            return map("income", round2(sum), "paystubs", out);
        });
        route("/api/v3/ad/welcome", false, null, r -> {
            if ("1".equals(settings.get("review"))) throw new Fail("0011", "审核中");
            return map("welcome", settings.getOrDefault("welcome", ""), "banner", settings.getOrDefault("banner", ""),
                    "item", settings.getOrDefault("item", ""));
        });
        route("/api/v1/ad/seek", false, none, r -> {
            List<Object> out = new ArrayList<>();
            for (String[] f : ads) {
                // A picture named by a path is on this server, at the address the client reached it by.
                Map<String, Object> img = map("image", (f[4].startsWith("/") ? "http://" + r.host : "") + f[4],
                        "w", Integer.valueOf(f[5]), "h", Integer.valueOf(f[6]));
                out.add(map("name", f[0], "local_show_type", Integer.valueOf(f[1]), "plan",
                        list(map("plan_name_show", f[2], "plan_h5", f[3], "plan_image", img))));
            }
            return out;
        });
        route("/api/v1/adreport", false, null, r -> {
            String key = r.form.getOrDefault("ad_id", r.form.getOrDefault("type", "ad"));
            adReports.merge(key, 1, Integer::sum);
            return map("count", adReports.get(key));
        });
        route("/api/v2/draw", false, null, r -> {
            String[] lot = lots.get(pick(today(), r.form.getOrDefault("device_id", r.remote), lots.size()));
            return map("name", lot[0], "type", map("name", lot[1]), "content", list(lot[2], lot[3]), "explain", lot[4]);
        });
        route("/api/v2/weather/life", false, null, r -> {
            String city = r.s("gd_code");
            List<Object> out = new ArrayList<>();
            for (String[] w : weather) {
                String[] levels = w[2].split(";");
                String[] level = levels[pick(today(), city + w[0], levels.length)].split(":", 2);
                out.add(map("iname", w[0], "image", w[1], "ivalue", level[0], "detail", city + "：" + level[1]));
            }
            return map("city", city, "suggest", out);
        });
        route("/api/v1/partnerLogin", false, null, r -> {
            String account = r.s("account");
            Partner p = partners.get(account);
            if (p == null) {
                p = new Partner();
                p.account = account;
                p.userid = String.valueOf(100000 + partners.size());
                partners.put(account, p);
            }
            if (p.token != null) partnerTokens.remove(p.token);
            p.mobile = r.form.getOrDefault("mobile", p.mobile);
            p.token = token();
            partnerTokens.put(p.token, p);
            return map("mobile", p.mobile, "alipay_account", p.alipay, "token", p.token,
                    "diandian_login_key", account, "login_type", "partner", "diandian_userid", p.userid);
        });
        route("/api/v1/bindAlipay", false, null, r -> {
            String name = r.s("truename"), account = r.s("alipay_account");
            if (name.isEmpty() || account.isEmpty()) throw new Fail(BAD, "请填写姓名和支付宝账号");
            r.partner.truename = name;
            r.partner.alipay = account;
            return null;
        });
        route("/api/v1/user/shanhuWithdraw", false, null, r -> {
            if (r.partner.alipay == null) throw new Fail("2001", "请先绑定支付宝");
            double money = r.d("withdraw_money");
            if (money <= 0) throw new Fail(BAD, "提现金额错误");
            Ledger ledger = ledger(r.partner.userid);
            // The earn tab's rate: 10000 coins make one yuan.
            int coins = (int) Math.round(money * 10000);
            if (ledger.coins < coins) throw new Fail("2002", "金币不足");
            ledger.coins -= coins;
            r.partner.withdraws.add(0, map("withdraw_no", "W" + System.currentTimeMillis() + random.nextInt(10),
                    "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "withdraw_money", r.s("withdraw_money"), "withdraw_paytype", r.i("withdraw_paytype"),
                    "review_status", 0, "review_response", null));
            return null;
        });
        route("/api/v1/withdrawList", false, none, r -> page(r, r.partner.withdraws));
        route("/api/v1/rewardList", false, none, r -> page(r, ledger(r.partner.userid).rewards));
        coinRoutes();
    }

    // ---- coin ledger (coin.example): the coin service's grants by account (the partner user id) ----

    static class Ledger {
        int coins;
        List<String> tasks = new ArrayList<>();
        List<Map<String, Object>> rewards = new ArrayList<>();
    }

    final Map<String, Ledger> ledgers = new HashMap<>();

    Ledger ledger(String account) {
        return ledgers.computeIfAbsent(account, a -> new Ledger());
    }

    void coinRoutes() {
        route("/api/v1/coin/balance", false, null, r -> {
            Ledger ledger = ledger(r.s("account"));
            return map("coins", ledger.coins, "tasks", ledger.tasks);
        });
        route("/api/v1/coin/grant", false, null, r -> {
            Ledger ledger = ledger(r.s("account"));
            String task = r.s("task");
            int gold = r.i("gold");
            if (ledger.tasks.contains(task)) throw new Fail("2003", "任务已完成");
            ledger.tasks.add(task);
            ledger.coins += gold;
            ledger.rewards.add(0, map("id", ledger.rewards.size() + 1, "gold", gold, "title", r.s("title"),
                    "money", String.format("%.2f", gold / 10000.0),
                    "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return map("coins", ledger.coins);
        });
    }

    // ---- users and sessions ----

    String mobile(Req r) throws Fail {
        String m = r.s("mobile");
        if (!m.matches("1\\d{10}")) throw new Fail(BAD, "手机号格式错误");
        return m;
    }

    void checkCode(String mobile, String code) throws Fail {
        Object[] c = codes.get(mobile);
        if (c == null || (Long) c[1] < System.currentTimeMillis() || !c[0].equals(code)) {
            throw new Fail(BAD, "验证码错误或已过期");
        }
        codes.remove(mobile);
    }

    Object login(Req r, String key, String mobile) {
        User u = usersByLogin.get(key);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.mobile = mobile;
            u.name = "用户" + (mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : u.id);
            u.pri_key = token();
            Config c = new Config();
            c.id = nextId++;
            u.work.add(c);
            u.workdays.add(new Object[]{0, "1,1,1,1,1,0,0"});
            usersByLogin.put(key, u);
        }
        String sid = token();
        sessions.put(sid, new Object[]{u, System.currentTimeMillis() + SESSION_SECONDS * 1000L});
        r.setCookie = "sid=" + sid + "; Max-Age=" + SESSION_SECONDS + "; Path=/; HttpOnly";
        r.msg = "登录成功";
        return userJson(u);
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    Map<String, Object> userJson(User u) {
        List<Object> work = new ArrayList<>(), days = new ArrayList<>();
        for (Config c : u.work) {
            work.add(map("id", c.id, "begin_day", c.begin_day, "pay", c.pay, "hourly_pay", c.hourly_pay,
                    "normal_multiple", c.normal_multiple, "rest_multiple", c.rest_multiple,
                    "holiday_multiple", c.holiday_multiple, "social_security", c.social_security,
                    "housing_fund", c.housing_fund, "income_tax", c.income_tax));
        }
        for (Object[] w : u.workdays) days.add(map("beginDay", w[0], "days", w[1]));
        return map("id", u.id, "user_id", String.valueOf(u.id), "mobile", u.mobile, "name", u.name,
                "img_url", u.img_url, "age", 0, "pri_key", u.pri_key, "work_cycle", u.work_cycle,
                "work_config", work, "workdays_config", days);
    }

    // ---- records ----

    Rec own(Req r) throws Fail {
        int id = r.i("id");
        for (Rec rec : r.user.recs) if (rec.id == id) return rec;
        throw new Fail(BAD, "记录不存在");
    }

    void fill(Req r, Rec rec) throws Fail {
        Type t = types.get(r.i("type_id"));
        if (t == null) throw new Fail(BAD, "类型不存在");
        rec.typeId = t.id;
        rec.date = r.day("date");
        if (rec.date == 0) throw new Fail(BAD, "日期错误 date");
        rec.name = t.name;
        rec.record_type = t.kind + "_new";
        rec.content = r.form.getOrDefault("content", "");
        boolean bill = t.kind.equals("income") || t.kind.equals("expend");
        rec.duration = bill ? 0 : r.i("duration");
        if (rec.duration < 0 || rec.duration > 24 * 60) throw new Fail(BAD, "时长错误");
        rec.work_type = bill ? "other" : r.s("work_type");
        rec.money = bill ? round2(r.d("money")) : 0;
        if (rec.money < 0) throw new Fail(BAD, "金额错误");
        price(r.user, rec);
    }

    static Config config(User u, int date) {
        for (Config c : u.work) if (c.begin_day <= date) return c;
        return u.work.get(u.work.size() - 1);
    }

    void price(User u, Rec rec) {
        Type t = types.get(rec.typeId);
        if (t.kind.equals("income") || t.kind.equals("expend")) return;
        Config c = config(u, rec.date);
        rec.setting_id = c.id;
        rec.hourly_pay = c.hourly_pay;
        rec.multiple = t.kind.equals("leave") ? t.ratio
                : t.index == 0 ? c.normal_multiple : t.index == 1 ? c.rest_multiple : c.holiday_multiple;
        rec.money = round2(rec.duration / 60.0 * c.hourly_pay * rec.multiple);
    }

    Map<String, Object> recJson(Rec r) {
        return map("id", r.id, "setting_id", r.setting_id, "date", r.date, "name", r.name, "content", r.content,
                "record_type", r.record_type, "duration", r.duration, "work_type", r.work_type,
                "hourly_pay", r.hourly_pay, "multiple", r.multiple, "money", r.money);
    }

    /** [overtime minutes, overtime pay, other income, leave deduction, expenses] of a range. */
    double[] totals(User u, int start, int end) {
        double[] t = new double[5];
        for (Rec r : u.recs) {
            if (r.date < start || r.date > end) continue;
            String kind = types.get(r.typeId).kind;
            if (kind.equals("overtime")) {
                t[0] += r.duration;
                t[1] += r.money;
            } else {
                t[kind.equals("income") ? 2 : kind.equals("leave") ? 3 : 4] += r.money;
            }
        }
        return t;
    }

    /** Net income of a period: base pay less deductions (with a base pay set), plus the records. */
    static double income(User u, double[] t, int end) {
        Config c = config(u, end);
        double base = c.pay > 0 ? c.pay - c.social_security - c.housing_fund - c.income_tax : 0;
        return base + t[1] + t[2] - t[3] - t[4];
    }

    List<Object> days(User u, int start, int end, boolean desc) {
        TreeMap<Integer, List<Rec>> byDay = new TreeMap<>();
        for (Rec r : u.recs) {
            if (r.date >= start && r.date <= end) byDay.computeIfAbsent(r.date, k -> new ArrayList<>()).add(r);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Rec>> e : (desc ? byDay.descendingMap() : byDay).entrySet()) {
            int duration = 0, leave = 0;
            double income = 0, outcome = 0;
            List<Object> recs = new ArrayList<>();
            for (Rec r : e.getValue()) {
                String kind = types.get(r.typeId).kind;
                if (kind.equals("overtime")) duration += r.duration;
                if (kind.equals("leave")) leave += r.duration;
                if (kind.equals("overtime") || kind.equals("income")) income += r.money;
                else outcome += r.money;
                recs.add(recJson(r));
            }
            out.add(map("time", e.getKey(), "duration", duration, "income", round2(income), "outcome", round2(outcome),
                    "leave_duration", leave, "records", recs));
        }
        return out;
    }

    // ---- yearly statistics ----

    /** Attendance periods starting in the year (cycle day N: from the Nth to the (N-1)th), up to today. */
    static List<int[]> periods(User u, int year) {
        List<int[]> out = new ArrayList<>();
        int n = u.work_cycle, today = Integer.parseInt(today());
        for (int m = 1; m <= 12; m++) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, m - 1, n);
            int start = ymd(c);
            if (start > today) break;
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.DAY_OF_MONTH, -1);
            out.add(new int[]{start, ymd(c)});
        }
        return out;
    }

    Object yearIncome(Req r) throws Fail {
        List<Object> out = new ArrayList<>();
        for (int[] p : periods(r.user, r.i("year"))) {
            double[] t = totals(r.user, p[0], p[1]);
            Config c = config(r.user, p[1]);
            Map<String, Double> in = new LinkedHashMap<>(), outs = new LinkedHashMap<>();
            for (Rec rec : r.user.recs) {
                if (rec.date < p[0] || rec.date > p[1]) continue;
                String kind = types.get(rec.typeId).kind;
                if (kind.equals("income")) in.merge(rec.name, rec.money, Double::sum);
                if (kind.equals("expend") || kind.equals("leave")) outs.merge(rec.name, rec.money, Double::sum);
            }
            String[] names = {"社保", "公积金", "个税"};
            double[] cuts = {c.social_security, c.housing_fund, c.income_tax};
            for (int i = 0; i < 3; i++) if (c.pay > 0 && cuts[i] > 0) outs.put(names[i], cuts[i]);
            out.add(map("start_day", p[0], "end_day", p[1], "income", round2(income(r.user, t, p[1])),
                    "base", list(map("name", "基本工资", "count", c.pay), map("name", "加班工资", "count", round2(t[1]))),
                    "other_income", items(in), "other_outcome", items(outs)));
        }
        return out;
    }

    static List<Object> items(Map<String, Double> m) {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Double> e : m.entrySet()) l.add(map("name", e.getKey(), "count", round2(e.getValue())));
        return l;
    }

    Object yearOvertime(Req r) throws Fail {
        List<Object> out = new ArrayList<>();
        String[] shifts = {"morning", "day", "mid", "night", "late_night"};
        for (int[] p : periods(r.user, r.i("year"))) {
            Map<String, Object> m = map("start_day", p[0], "end_day", p[1]);
            int[] time = new int[3];
            double[] money = new double[3];
            Map<String, java.util.Set<Integer>> shiftDays = new HashMap<>();
            Map<Integer, Integer> leave = new LinkedHashMap<>();
            for (Type t : types.values()) if (t.kind.equals("leave")) leave.put(t.id, 0);
            for (Rec rec : r.user.recs) {
                if (rec.date < p[0] || rec.date > p[1]) continue;
                Type t = types.get(rec.typeId);
                if (t.kind.equals("overtime")) {
                    int i = Math.min(t.index, 2);
                    time[i] += rec.duration;
                    money[i] += rec.money;
                    shiftDays.computeIfAbsent(rec.work_type, k -> new java.util.HashSet<>()).add(rec.date);
                } else if (t.kind.equals("leave")) {
                    leave.merge(t.id, rec.duration, Integer::sum);
                }
            }
            m.put("all_money", round2(money[0] + money[1] + money[2]));
            for (String s : shifts) m.put(s + "_days", shiftDays.containsKey(s) ? shiftDays.get(s).size() : 0);
            String[] k = {"gzr", "xxr", "jjr"};
            for (int i = 0; i < 3; i++) {
                m.put(k[i] + "_time", time[i]);
                m.put(k[i] + "_money", round2(money[i]));
            }
            List<Object> leaves = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : leave.entrySet()) {
                leaves.add(map("name", types.get(e.getKey()).name, "count", e.getValue()));
            }
            m.put("leaves", leaves);
            out.add(m);
        }
        return out;
    }

    // ---- helpers ----

    static List<Object> page(Req r, List<Map<String, Object>> all) throws Fail {
        int page = Math.max(1, r.i("page")), size = Math.max(1, r.i("page_size"));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pick(String date, String key, int n) {
        return Math.floorMod((date + "|" + key).hashCode() * 31 + 7, n);
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    static int ymd(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    static boolean validDay(int v) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            return v >= 19000101 && v <= 29991231 && f.parse(String.valueOf(v)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        json(sb, o);
        return sb.toString();
    }

    static void json(StringBuilder sb, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                json(sb, String.valueOf(e.getKey()));
                sb.append(':');
                json(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            for (Object x : (List<?>) o) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                json(sb, x);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
