/*
 * A stand-in for the app's backend, which cannot be had: a small HTTP server (JDK HttpServer + Gson)
 * that answers every path the app posts to, on 127.0.0.1, keeping its state in memory (State, seeded
 * from stubs/server/seed.json). Form fields as the screens send them; encrypted ones are decrypted
 * with the app's AESOperatorNew. Replies are {returnCode, returnMsg, returnData} in the shape of the
 * model each screen parses; returnCode 0 on success, non-zero with a Chinese message on refusal.
 * SMS codes it "sends" are printed to System.out and kept in state.sms.
 *
 * Tests: StubServer s = new StubServer(); s.start(); ... s.url() ... s.state ... s.stop();
 * By hand: java ... com.example.administrator.lmw.stub.StubServer [port] (default 8765), then run the
 * app with -Dlmw.server=http://127.0.0.1:8765.
 */
package com.example.administrator.lmw.stub;

import com.example.administrator.lmw.lianlianutil.BaseHelper;
import com.example.administrator.lmw.lianlianutil.Md5Algorithm;
import com.example.administrator.lmw.lianlianutil.PayOrder;
import com.example.administrator.lmw.stub.State.*;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.*;

import static com.example.administrator.lmw.stub.State.*;

public class StubServer {
    /** The detail screens subtract this from downTender / remainTime before counting down. */
    public static final int COUNTDOWN_OFFSET = 115200;
    static final long SMS_VALID_MS = 10 * 60 * 1000L;

    public final State state;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, H> routes = new HashMap<>();
    private final Random random = new SecureRandom();
    private HttpServer http;

    interface H { Object handle(Req r) throws Exception; }

    /** A refusal: the reply carries this code and message. */
    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    static Refusal fail(int code, String msg) { return new Refusal(code, msg); }

    /** The form fields of one request. */
    static class Req {
        final Map<String, String> p;
        Req(Map<String, String> p) { this.p = p; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String dec(String k) {
            String v = s(k);
            if (v.isEmpty()) return "";
            try {
                return AESOperatorNew.decrypt(v).trim();
            } catch (Exception e) {
                throw fail(1, "参数错误");
            }
        }
        int i(String k, int def) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    public StubServer() { this("stubs/server/seed.json"); }

    public StubServer(String seedPath) {
        state = State.load(seedPath);
        on("/user/sendCaptcha", this::sendCaptcha);
        on("/user/register", this::register);
        on("/user/login", this::login);
        on("/user/userInfo", r -> customer(cust(r), true));
        on("/user/idAuthentication", this::idAuthentication);
        on("/user/updatePassword", this::updatePassword);
        on("/user/setTradePassword", this::setTradePassword);
        on("/user/queryBanks", r -> banks());
        on("/user/queryBankCards", r -> cards(cust(r)));
        on("/user/addBankCard", this::addBankCard);
        on("/user/accountInfo", r -> accountInfo(cust(r)));
        on("/user/accountDetailed", this::accountDetailed);
        on("/user/investRecord", this::investRecord);
        on("/user/queryVocherList", this::queryVocherList);
        on("/user/reciveRedpaket", this::reciveRedpaket);
        on("/user/queryRecharge", this::queryRecharge);
        on("/payment/llRecharge", this::llRecharge);
        on("/user/withdrawIndex", this::withdrawIndex);
        on("/user/sendPhoneCode", this::sendPhoneCode);
        on("/user/addWithdraw", this::addWithdraw);
        on("/index/indexInfo", r -> indexInfo());
        on("/invest/investList", this::investList);
        on("/invest/investContent", this::investContent);
        on("/invest/debtList", this::debtList);
        on("/invest/debtContent", this::debtContent);
        on("/invest/borrowTender", this::borrowTender);
        on("/invest/borrowTenderOK", this::borrowTenderOK);
        on("/invest/debtTender", this::debtTender);
        on("/invest/debtTenderOK", this::debtTenderOK);
        on("/invest/tenderList", this::tenderList);
        on("/invest/repayPlan", this::repayPlan);
    }

    private void on(String path, H h) { routes.put(path, h); }

    /** The paths this server answers. */
    public Set<String> paths() { return new TreeSet<>(routes.keySet()); }

    public void start() { start(0); }

    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::exchange);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { if (http != null) http.stop(0); }

    public static void main(String[] args) {
        StubServer s = new StubServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[stub] listening on " + s.url());
    }

    private void exchange(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        String path = ex.getRequestURI().getPath();
        int status = 200;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            H h = routes.get(path);
            if (h == null) {
                status = 404;
                out.put("returnCode", 404);
                out.put("returnMsg", "接口不存在");
            } else {
                Object data;
                synchronized (state) { data = h.handle(new Req(params)); }
                out.put("returnCode", 0);
                out.put("returnMsg", "成功");
                out.put("returnData", data);
            }
        } catch (Refusal f) {
            out.put("returnCode", f.code);
            out.put("returnMsg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out.put("returnCode", 500);
            out.put("returnMsg", "服务器繁忙，请稍后再试");
        }
        System.out.println("[stub] " + path + " -> " + out.get("returnCode") + " " + out.get("returnMsg"));
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- lookups and checks

    private Customer cust(Req r) {
        String id = r.s("customerId");
        if (id.isEmpty()) throw fail(1001, "您还没有登录，请登录");
        Customer c = state.customers.get(id);
        if (c == null) throw fail(1001, "用户不存在，请重新登录");
        return c;
    }

    private Project project(String id) {
        Project p = state.projects.get(id);
        if (p == null) throw fail(1801, "项目不存在");
        return p;
    }

    private Debt debt(String id) {
        Debt d = state.debts.get(id);
        if (d == null) throw fail(1802, "债权不存在");
        return d;
    }

    private static double amount(String text) {
        try {
            double v = Double.parseDouble(text);
            if (v > 0 && !Double.isInfinite(v)) return round(v);
        } catch (NumberFormatException ignored) { }
        throw fail(1003, "金额不正确");
    }

    private static void verified(Customer c) {
        if (!"1".equals(c.isSync)) throw fail(1401, "请先进行实名认证");
    }

    private static void tradePassword(Customer c, String pwd) {
        if (c.tradePassword == null || c.tradePassword.isEmpty()) throw fail(1905, "请先设置交易密码");
        if (!c.tradePassword.equals(pwd)) throw fail(1906, "交易密码错误");
    }

    static boolean isMobile(String s) { return s.matches("1[3-9]\\d{9}"); }

    static boolean luhn(String card) {
        if (!card.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** An 18-character resident id number: valid birth date and check character. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            Date birth = f.parse(id.substring(6, 14));
            if (birth.after(new Date()) || birth.before(f.parse("19000101"))) return false;
        } catch (java.text.ParseException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Sms sendSms(String phone) {
        Sms s = new Sms();
        s.phone = phone;
        s.code = String.format("%06d", random.nextInt(1000000));
        s.sendTime = String.valueOf(System.currentTimeMillis());
        state.sms.put(phone, s);
        System.out.println("[stub] SMS to " + phone + ": 您的验证码是 " + s.code + "，10分钟内有效");
        return s;
    }

    /** Checks the code last sent to phone (and its send_time when given); marks it used on success. */
    private void checkSms(String phone, String code, String sendTime) {
        Sms s = state.sms.get(phone);
        if (s == null || s.used || code.isEmpty() || !s.code.equals(code)
                || (!sendTime.isEmpty() && !sendTime.equals(s.sendTime))) throw fail(1103, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(s.sendTime) > SMS_VALID_MS)
            throw fail(1104, "验证码已过期，请重新获取");
        s.used = true;
    }

    private static String enc(String s) {
        try {
            return AESOperatorNew.encrypt(s);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- user

    private Object sendCaptcha(Req r) {
        String phone = r.dec("sendAddress");
        if (!isMobile(phone)) throw fail(1101, "手机号码不正确");
        if (state.byPhone(phone) != null) throw fail(1102, "该手机号已注册");
        return sendCode(sendSms(phone));
    }

    private Object sendCode(Sms s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("send_captcha_address", enc(s.phone));
        m.put("send_time", s.sendTime);
        return m;
    }

    private Object register(Req r) {
        String phone = r.dec("phone"), password = r.dec("password");
        if (!isMobile(phone)) throw fail(1101, "手机号码不正确");
        if (state.byPhone(phone) != null) throw fail(1102, "该手机号已注册");
        if (password.isEmpty()) throw fail(1105, "密码不能为空");
        checkSms(phone, r.dec("code"), r.s("send_time"));
        Customer c = new Customer();
        c.id = state.nextId();
        c.phone = phone;
        c.password = password;
        c.refferee = r.s("refferee");
        c.createTime = now();
        state.customers.put(c.id, c);
        System.out.println("[stub] registered customer " + c.id + " " + phone);
        return null;
    }

    private Object login(Req r) {
        Customer c = state.byPhone(r.dec("phone"));
        if (c == null || !c.password.equals(r.dec("password"))) throw fail(1002, "手机号或密码错误");
        return customer(c, true);
    }

    /** model.Loginone; login and userInfo send phone and real name encrypted, the rest plain. */
    private Map<String, Object> customer(Customer c, boolean encrypted) {
        double dueP = 0, dueI = 0, got = 0, invested = 0;
        for (Investment i : c.investments) {
            dueP += state.due(i, false);
            dueI += state.due(i, true);
            got += state.received(i, true);
            invested += i.amount;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("mobilePhone", encrypted ? enc(c.phone) : c.phone);
        m.put("realName", encrypted && !c.realName.isEmpty() ? enc(c.realName) : c.realName);
        m.put("username", mask(c.phone));
        m.put("isSync", c.isSync);
        m.put("usableSum", money(c.usable));
        m.put("freezeSum", money(c.freeze));
        m.put("bankBindId", c.cards.isEmpty() ? "0" : c.cards.get(0).id);
        m.put("dueinPrincipal", round(dueP));
        m.put("dueinInterest", round(dueI));
        m.put("hasInterest", money(got));
        m.put("investCount", String.valueOf(c.investments.size()));
        m.put("investSum", money(invested));
        m.put("refferee", c.refferee);
        m.put("createTime", c.createTime);
        m.put("enable", "1");
        m.put("type", "1");
        return m;
    }

    private Object idAuthentication(Req r) {
        Customer c = cust(r);
        if ("1".equals(c.isSync)) throw fail(1201, "您已完成实名认证");
        String name = r.dec("realName"), idNo = r.dec("idNo").toUpperCase();
        if (name.isEmpty()) throw fail(1202, "姓名不能为空");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw fail(1202, "姓名格式不正确");
        if (!validId(idNo)) throw fail(1203, "身份证号码不正确");
        for (Customer o : state.customers.values())
            if (o != c && "1".equals(o.isSync) && idNo.equals(o.idNo)) throw fail(1204, "该身份证号已被认证");
        c.realName = name;
        c.idNo = idNo;
        c.isSync = "1";
        return person(c);
    }

    /** model.Person of a verified customer (sex, birthday and age read from the id number). */
    private Map<String, Object> person(Customer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        String id = c.idNo;
        m.put("id", c.id);
        m.put("custId", c.id);
        m.put("realName", c.realName);
        m.put("idNo", id.substring(0, 4) + "**********" + id.substring(14));
        m.put("sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        m.put("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(id.substring(6, 10));
        if (now.get(Calendar.MONTH) + 1 < Integer.parseInt(id.substring(10, 12))
                || (now.get(Calendar.MONTH) + 1 == Integer.parseInt(id.substring(10, 12))
                && now.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(id.substring(12, 14)))) age--;
        m.put("age", String.valueOf(age));
        m.put("telephone", mask(c.phone));
        m.put("isAuth", "1");
        m.put("auditStatus", "1");
        return m;
    }

    private Object updatePassword(Req r) {
        Customer c = cust(r);
        String old = r.dec("oldPassword"), pw = r.dec("password");
        if (!c.password.equals(old)) throw fail(1301, "原密码错误");
        if (pw.isEmpty()) throw fail(1302, "新密码不能为空");
        if (pw.equals(old)) throw fail(1303, "新密码不能与原密码相同");
        c.password = pw;
        return null;
    }

    private Object setTradePassword(Req r) {
        Customer c = cust(r);
        String pwd = r.dec("pwd");
        if (pwd.isEmpty()) throw fail(1304, "交易密码不能为空");
        c.tradePassword = pwd;
        return null;
    }

    // ---------------------------------------------------------------- bank cards

    private Object banks() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Bank b : state.banks) out.add(map("name", b.name, "code", b.code));
        return out;
    }

    private List<Map<String, Object>> cards(Customer c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Card k : c.cards) out.add(card(c, k));
        return out;
    }

    /** model.Withdrawtwo */
    private Map<String, Object> card(Customer c, Card k) {
        String no = k.cardNo;
        return map("id", k.id, "userId", c.id, "bankCode", k.bankCode, "bankName", k.bankName, "cardNo", no,
                "cardNoValue", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4),
                "cardUserName", c.realName, "cardStatus", "1", "cardSource", k.cardSource, "cardMode", "1",
                "sourceType", "1", "checkTime", k.createTime, "branchBankName", "", "remark", "");
    }

    private Object addBankCard(Req r) {
        Customer c = cust(r);
        verified(c);
        String no = r.s("cardNo").replace(" ", "");
        if (!luhn(no)) throw fail(1402, "银行卡号不正确");
        Bank bank = null;
        for (Bank b : state.banks) if (b.code.equals(r.s("bankCode"))) bank = b;
        if (bank == null) throw fail(1403, "请选择开户银行");
        for (Customer o : state.customers.values())
            for (Card k : o.cards) if (k.cardNo.equals(no)) throw fail(1404, "该银行卡已被绑定");
        Card k = new Card();
        k.id = state.nextId();
        k.bankCode = bank.code;
        k.bankName = bank.name;
        k.cardNo = no;
        k.createTime = now();
        c.cards.add(k);
        return null;
    }

    // ---------------------------------------------------------------- account

    /** model.FragmentThreeOne, totals computed from the state. */
    private Object accountInfo(Customer c) {
        double dueP = 0, dueI = 0, got = 0, bonus = 0, voucher = 0;
        for (Investment i : c.investments) {
            dueP += state.due(i, false);
            dueI += state.due(i, true);
            got += state.received(i, true);
        }
        for (Voucher v : c.redPackets) if ("2".equals(v.use_status)) bonus += v.amount;
        for (Voucher v : c.vouchers) if ("3".equals(v.use_status)) voucher += v.amount;
        return map("usableAmt", round(c.usable), "freezeAmt", round(c.freeze), "dueinAmt", round(dueP),
                "dueinInterest", round(dueI), "totalAmt", round(c.usable + c.freeze + dueP + dueI),
                "hasInterest", money(got), "totalProfit", round(got + bonus + voucher), "otherInterest", "0.00",
                "dueinReward", "0.00", "sumAddInterest", "0.00", "sumVoucher", money(voucher), "sumBonus", money(bonus));
    }

    private Object accountDetailed(Req r) {
        List<State.Record> list = new ArrayList<>(cust(r).records);
        Collections.reverse(list);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (State.Record x : list)
            rows.add(map("handleSum", (x.sum >= 0 ? "+" : "") + money(x.sum), "recordTime", x.time,
                    "fundMode", x.fundMode, "remark", x.remark, "usableSum", money(x.usableAfter)));
        return page(rows, r);
    }

    /** investType "2": still being repaid (transferable); "3": fully repaid. */
    private Object investRecord(Req r) {
        Customer c = cust(r);
        String type = r.s("investType");
        List<Investment> list = new ArrayList<>(c.investments);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (Investment i : list) {
            int st = state.repayStatus(i);
            if (type.equals("2") && st != 1 || type.equals("3") && st != 2) continue;
            rows.add(investment(c, i));
        }
        return page(rows, r);
    }

    /** model.Investmenttwo (numbers as doubles, as the model has them). */
    private Map<String, Object> investment(Customer c, Investment i) {
        Project p = state.projectOf(i);
        return map("id", num(i.id), "borrowId", num(p.id), "borrowDebtId", num(i.debtId), "isDebt", i.debtId == null ? 0 : 1,
                "borrowTitle", (i.debtId == null ? "" : "【债权转让】") + p.title, "investAmount", i.amount,
                "realAmount", round(i.amount - i.voucherAmt), "voucherAmts", i.voucherAmt, "annualRate", p.annualRate,
                "investTime", i.time, "deadline", (double) p.deadline, "borrowDeadline", (double) p.deadline,
                "deadlineValue", p.deadlineValue(), "isDayThe", p.dayBased ? 1 : 0,
                "hasInterest", state.received(i, true), "recievedInterest", state.received(i, true),
                "recivedPrincipal", state.received(i, false), "repayStatus", state.repayStatus(i),
                "borrowStatus", num(p.borrowStatus), "projectType", num(p.projectType), "borrowType", num(p.borrowType()),
                "paymentMode", num(p.paymentMode), "progress", p.schedules(), "investor", num(c.id),
                "mobilePhone", mask(c.phone), "mobilePhoneValue", mask(c.phone));
    }

    private Object queryVocherList(Req r) {
        Customer c = cust(r);
        String type = "2".equals(r.s("vocherType")) ? "2" : "1";
        List<Voucher> list = new ArrayList<>("2".equals(type) ? c.redPackets : c.vouchers);
        list.sort((a, b) -> b.getTime.compareTo(a.getTime));
        List<Object> rows = new ArrayList<>();
        for (Voucher v : list) rows.add(voucher(c, v, type));
        return page(rows, r);
    }

    /** A usable (or unclaimed) one past its end reads "5": expired. */
    static String status(Voucher v) {
        return "1".equals(v.use_status) && v.endTime.compareTo(now()) < 0 ? "5" : v.use_status;
    }

    /** model.Perferentialtwo / model.Paythree */
    private Map<String, Object> voucher(Customer c, Voucher v, String type) {
        return map("id", v.id, "user_id", c.id, "vocherType", type, "type", type, "voucher_title", v.title,
                "voucher_amt", money(v.amount), "get_time", v.getTime, "end_time", v.endTime, "use_status", status(v),
                "useTime", v.useTime, "remark", v.remark, "borrow_id", v.borrowId, "invest_id", v.investId);
    }

    private Object reciveRedpaket(Req r) {
        String id = r.s("voucherId");
        for (Customer c : state.customers.values())
            for (Voucher v : c.redPackets) {
                if (!v.id.equals(id)) continue;
                if (!r.s("customerId").isEmpty() && !r.s("customerId").equals(c.id)) break;
                if ("5".equals(status(v))) throw fail(1503, "红包已过期");
                if (!"1".equals(v.use_status)) throw fail(1502, "红包已领取");
                v.use_status = "2";
                v.useTime = now();
                c.usable = round(c.usable + v.amount);
                state.record(c, "红包奖励", v.amount, v.title);
                return null;
            }
        throw fail(1501, "红包不存在");
    }

    // ---------------------------------------------------------------- recharge and withdraw

    private Object queryRecharge(Req r) {
        Customer c = cust(r);
        return map("tBankcard", c.cards.isEmpty() ? null : card(c, c.cards.get(0)), "tCustomer", customer(c, false));
    }

    /** Makes a signed LianLian order (model.Rechargeone). No money moves: the payment stand-in never pays. */
    private Object llRecharge(Req r) {
        Customer c = cust(r);
        verified(c);
        double amt = amount(r.dec("investAmt"));
        if (amt < 100) throw fail(1601, "充值金额不能小于100元");
        String card = r.dec("llBankCard").replace(" ", "");
        if (!luhn(card)) throw fail(1402, "银行卡号不正确");
        String dt = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        Map<String, Object> risk = map("frms_ware_category", "2009", "user_info_mercht_userno", c.id,
                "user_info_bind_phone", c.phone, "user_info_dt_register", c.createTime.replaceAll("\\D", ""),
                "user_info_full_name", c.realName, "user_info_id_no", c.idNo, "user_info_identify_state", "1",
                "user_info_identify_type", "1");
        PayOrder o = new PayOrder();
        o.setNo_order("LMW" + dt + state.nextId());
        o.setOid_partner(state.pay.oid_partner);
        o.setBusi_partner(state.pay.busi_partner);
        o.setSign_type("MD5");
        o.setNotify_url(state.pay.notifyUrl);
        o.setName_goods("账户充值");
        o.setAcct_name(c.realName);
        o.setCard_no(card);
        o.setMoney_order(money(amt));
        o.setInfo_order("用户" + mask(c.phone) + "充值");
        o.setValid_order("30");
        o.setDt_order(dt);
        o.setUser_id(c.id);
        o.setId_no(c.idNo);
        o.setRisk_item(gson.toJson(risk));
        String sign = Md5Algorithm.getInstance().sign(BaseHelper.sortParam(o), state.pay.md5Key);
        Map<String, Object> m = map("no_order", o.getNo_order(), "oid_partner", o.getOid_partner(),
                "busi_partner", o.getBusi_partner(), "sign_type", "MD5", "notify_url", o.getNotify_url(),
                "name_goods", o.getName_goods(), "acct_name", o.getAcct_name(), "card_no", card,
                "money_order", o.getMoney_order(), "info_order", o.getInfo_order(), "sign", sign, "risk_item", risk,
                "valid_order", "30", "id_type", "0", "dt_order", dt, "user_id", c.id, "id_no", c.idNo,
                "MD5_KEY", state.pay.md5Key);
        Map<String, Object> kept = new LinkedHashMap<>(m);
        kept.put("customerId", c.id);
        kept.put("status", "unpaid");
        state.orders.add(kept);
        return m;
    }

    private Object withdrawIndex(Req r) {
        Customer c = cust(r);
        return map("tBankcard", cards(c), "tCustomer", customer(c, false));
    }

    private Object sendPhoneCode(Req r) { return sendCode(sendSms(cust(r).phone)); }

    /** Checks card, amount, SMS code and balance; then moves the sum from usable to frozen. */
    private Object addWithdraw(Req r) {
        Customer c = cust(r);
        verified(c);
        String bankId = r.dec("bankId");
        Card card = null;
        for (Card k : c.cards) if (k.id.equals(bankId)) card = k;
        if (card == null) throw fail(1701, "请选择提现银行卡");
        double sum = amount(r.dec("sum"));
        if (sum < 100) throw fail(1702, "提现金额不能小于100元");
        if (sum > c.usable) throw fail(1010, "可用余额不足");
        String address = r.dec("send_captcha_address");
        if (!address.isEmpty() && !address.equals(c.phone)) throw fail(1103, "验证码错误");
        checkSms(c.phone, r.dec("code"), r.s("send_time"));
        c.usable = round(c.usable - sum);
        c.freeze = round(c.freeze + sum);
        String no = card.cardNo;
        state.record(c, "提现冻结", -sum, card.bankName + "(尾号" + no.substring(no.length() - 4) + ")");
        return null;
    }

    // ---------------------------------------------------------------- projects

    private Object indexInfo() {
        List<Object> invest = new ArrayList<>();
        for (Map.Entry<String, String> t : state.productTypes.entrySet()) {
            List<Project> ps = new ArrayList<>();
            for (Project p : state.projects.values()) if (t.getKey().equals(p.projectType)) ps.add(p);
            if (ps.isEmpty()) continue;
            double min = Double.MAX_VALUE, max = 0, least = Double.MAX_VALUE;
            Project shown = ps.get(0);
            for (Project p : ps) {
                min = Math.min(min, p.annualRate);
                max = Math.max(max, p.annualRate);
                least = Math.min(least, p.minTendered);
                if ("2".equals(p.borrowStatus) && !"2".equals(shown.borrowStatus)) shown = p;
            }
            invest.add(map("img", shown.imgPath, "name", t.getValue(), "rateMin", money(min), "rateMax", money(max),
                    "tenderedMin", plain(least), "paymentMode", shown.paymentModeValue(), "projectType", t.getKey()));
        }
        return map("invest", invest, "banners", new ArrayList<>(), "news", new ArrayList<>());
    }

    private Object investList(Req r) {
        String type = r.s("projectType");
        List<Project> list = new ArrayList<>();
        for (Project p : state.projects.values()) if (type.isEmpty() || type.equals(p.projectType)) list.add(p);
        list.sort(Comparator.comparing((Project p) -> "2".equals(p.borrowStatus) ? 0 : 1)
                .thenComparing(p -> p.publishTime, Comparator.reverseOrder()));
        List<Object> rows = new ArrayList<>();
        for (Project p : list) rows.add(borrow(p));
        return page(rows, r);
    }

    /** Seconds left until end, plus the offset the detail screens take off. */
    static long countdown(boolean open, long end) {
        return COUNTDOWN_OFFSET + (open ? Math.max(0, (end - System.currentTimeMillis()) / 1000) : 0);
    }

    /** model.ProjectDetailsOneone and model.Fragmentfiveone. investAmt is the amount still investable. */
    private Map<String, Object> borrow(Project p) {
        return map("id", p.id, "borrowTitle", p.title, "borrowNo", "LMW" + p.id, "projectType", p.projectType,
                "productType", p.projectType, "borrowType", p.borrowType(), "borrowAmount", p.amount,
                "originalAmount", money(p.amount), "borrowAmtText", plain(p.amount) + "元", "annualRate", p.annualRate,
                "minAnnualRate", money(p.annualRate), "maxAnnualRate", money(p.annualRate), "investAmt", p.remaining(),
                "hasInvestAmount", money(p.invested()), "schedules", p.schedules(), "investNum", String.valueOf(p.tenders.size()),
                "deadline", String.valueOf(p.deadline), "deadlineValue", p.deadlineValue(), "isDayThe", p.dayBased ? "1" : "0",
                "hasDeadline", String.valueOf(p.deadline), "paymentMode", p.paymentMode, "paymentModeValue", p.paymentModeValue(),
                "borrowStatus", p.borrowStatus, "minTenderedSum", plain(p.minTendered), "maxTenderedSum", plain(p.amount),
                "raiseTerm", String.valueOf(p.raiseDays), "publishTime", p.publishTime, "remainTimeStart", p.publishTime,
                "remainTimeEnd", fmt(p.tenderEnd()), "tenderTime", fmt(p.tenderEnd()), "downDate", fmt(p.tenderEnd()),
                "downTender", countdown("2".equals(p.borrowStatus), p.tenderEnd()),
                "fullTenderTime", p.fullTime == null ? "" : p.fullTime, "borrowUse", p.borrowUse, "objective", p.objective,
                "borrowInfo", p.objective, "auditOpinion", p.auditOpinion, "imgPath", p.imgPath, "hasPWD", "0", "isShow", "1");
    }

    private Object investContent(Req r) {
        Project p = project(r.s("id"));
        Map<String, Object> person = p.borrower == null ? null : new LinkedHashMap<>(p.borrower);
        return map("tBorrow", borrow(p), "tPerson", person);
    }

    private Object debtList(Req r) {
        List<Debt> list = new ArrayList<>(state.debts.values());
        list.sort(Comparator.comparing((Debt d) -> "0".equals(d.status) ? 0 : 1)
                .thenComparing(d -> d.saleTime, Comparator.reverseOrder()));
        List<Object> rows = new ArrayList<>();
        for (Debt d : list) rows.add(debtRow(d, true));
        return page(rows, r);
    }

    /** model.FragmentEighttwo (list), ProjectDetailsOnefour / Payfour (detail): debtPrincipalAmt a number
     *  in the list, text in the others. */
    private Map<String, Object> debtRow(Debt d, boolean list) {
        Project p = project(d.borrowId);
        long now = System.currentTimeMillis(), next = 0, last = 0;
        int left = 0;
        double interest = 0;
        for (Period x : p.plan(d.remaining())) {
            last = x.date;
            if (x.date > now) { left++; interest += x.interest; if (next == 0) next = x.date; }
        }
        if (next == 0) next = last;
        long held = (now - time(d.investTime)) / DAY, rest = Math.max(0, (last - now) / DAY);
        return map("id", d.id, "borrowId", d.borrowId, "investId", "", "userId", d.sellerId, "debtTitle", d.title,
                "borrowTitle", p.title, "borrowType", p.borrowType(), "status", d.status, "crateTime", d.saleTime,
                "saleDate", d.saleTime, "transferRate", d.transferRate, "discount", d.discount,
                "annualRate", money(p.annualRate), "debtPrincipalAmt", list ? (Object) d.principal : money(d.principal),
                "debtPrincipalPriceAmt", money(d.principal), "transferAmount", money(d.principal),
                "hasDebtPrincipalAmt", money(d.sold()), "hasInvestAmount", money(d.sold()), "investAmount", money(d.sold()),
                "hasPrincipalPriceAmt", money(d.remaining()), "hasPrincipal", money(d.remaining()),
                "schedules", d.schedules(), "interest", round(interest), "deadline", String.valueOf(left),
                "deadlineValue", left + "期", "paymentMode", p.paymentMode, "paymentModeValue", p.paymentModeValue(),
                "repayMode", p.paymentModeValue(), "cydays", String.valueOf(held), "holdDays", String.valueOf(held),
                "sydays", String.valueOf(rest), "endSydays", String.valueOf(rest), "nextRepayDate", fmt(next),
                "validityPeriod", String.valueOf(d.validDays), "transferFee", "0.00", "dQBSubject", false);
    }

    /** model.ProjectDetailsThreeone; its tBorrow carries the debt's remaining amount and progress, which
     *  the screen reads as the investable amount. */
    private Object debtContent(Req r) {
        Debt d = debt(r.s("debtId"));
        Map<String, Object> b = borrow(project(d.borrowId));
        b.put("investAmt", d.remaining());
        b.put("schedules", d.schedules());
        boolean open = "0".equals(d.status);
        return map("tBorrow", b, "tBorrowDebt", debtRow(d, false), "remainTime", countdown(open, d.saleEnd()),
                "remainAmt", d.remaining());
    }

    // ---------------------------------------------------------------- investing

    private void checkOpen(Project p, double amt) {
        if (!"2".equals(p.borrowStatus)) throw fail(1901, "当前标不可投资");
        if (System.currentTimeMillis() > p.tenderEnd()) throw fail(1902, "该标投标已结束");
        if (amt < p.minTendered && amt < p.remaining()) throw fail(1903, "投资金额不能小于起投金额" + plain(p.minTendered) + "元");
        if (amt > p.remaining()) throw fail(1904, "投资金额超过项目剩余可投金额" + money(p.remaining()) + "元");
    }

    /** model.Paytwo */
    private Map<String, Object> payCustomer(Customer c) {
        return map("id", num(c.id), "isSync", num(c.isSync), "usableSum", money(c.usable), "freezeSum", round(c.freeze),
                "mobilePhone", mask(c.phone), "username", mask(c.phone), "createTime", c.createTime);
    }

    /** Pre-check and summary for Pay (model.Payone). */
    private Object borrowTender(Req r) {
        Customer c = cust(r);
        Project p = project(r.s("id"));
        double amt = amount(r.dec("investAmt"));
        checkOpen(p, amt);
        List<Object> usable = new ArrayList<>();
        for (Voucher v : c.vouchers) if ("1".equals(status(v))) usable.add(voucher(c, v, "1"));
        return map("tBorrow", borrow(p), "tCustomer", payCustomer(c), "canInvestAmt", money(p.remaining()),
                "voucherUsers", usable, "investAmt", money(amt));
    }

    private Object borrowTenderOK(Req r) {
        Customer c = cust(r);
        Project p = project(r.s("borrowId"));
        double amt = amount(r.dec("investAmt"));
        verified(c);
        tradePassword(c, r.dec("pwd"));
        checkOpen(p, amt);
        Voucher v = null;
        if (!r.s("voucherId").isEmpty()) {
            for (Voucher x : c.vouchers) if (x.id.equals(r.s("voucherId"))) v = x;
            if (v == null || !"1".equals(status(v))) throw fail(1907, "现金券不可用");
        }
        double off = v == null ? 0 : Math.min(v.amount, amt), pay = round(amt - off);
        if (pay > c.usable) throw fail(1010, "可用余额不足，请充值");
        Investment i = new Investment();
        i.id = state.nextId();
        i.borrowId = p.id;
        i.amount = amt;
        i.voucherAmt = off;
        i.time = now();
        c.investments.add(i);
        p.tenders.add(state.tender(c, amt, i.time));
        c.usable = round(c.usable - pay);
        if (v != null) {
            v.use_status = "3";
            v.useTime = i.time;
            v.borrowId = p.id;
            v.investId = i.id;
        }
        state.record(c, "投资", -pay, p.title + (v == null ? "" : "（使用现金券" + money(off) + "元）"));
        if (p.remaining() <= 0) {
            p.borrowStatus = "3";
            p.fullTime = i.time;
        }
        return null;
    }

    private void checkDebt(Customer c, Debt d, double amt) {
        if (!"0".equals(d.status)) throw fail(2001, "该债权不可购买");
        if (System.currentTimeMillis() > d.saleEnd()) throw fail(2002, "该债权转让已结束");
        if (c.id.equals(d.sellerId)) throw fail(2003, "不能购买自己转让的债权");
        if (amt < 100 && amt < d.remaining()) throw fail(2004, "购买金额不能小于100元");
        if (amt > d.remaining()) throw fail(2005, "购买金额超过剩余可购金额" + money(d.remaining()) + "元");
    }

    private Object debtTender(Req r) {
        Customer c = cust(r);
        Debt d = debt(r.s("id"));
        double amt = amount(r.dec("investAmt"));
        checkDebt(c, d, amt);
        return map("tBorrow", borrow(project(d.borrowId)), "tBorrowDebt", debtRow(d, false), "tCustomer", payCustomer(c),
                "canInvestAmt", money(d.remaining()), "voucherUsers", new ArrayList<>(), "investAmt", money(amt));
    }

    /** Buys part of a debt: the buyer pays, the seller (when a customer here) is paid. */
    private Object debtTenderOK(Req r) {
        Customer c = cust(r);
        Debt d = debt(r.s("borrowDebtId"));
        double amt = amount(r.dec("investAmt"));
        verified(c);
        tradePassword(c, r.dec("pwd"));
        checkDebt(c, d, amt);
        if (amt > c.usable) throw fail(1010, "可用余额不足，请充值");
        Investment i = new Investment();
        i.id = state.nextId();
        i.borrowId = d.borrowId;
        i.debtId = d.id;
        i.amount = amt;
        i.time = now();
        c.investments.add(i);
        d.tenders.add(state.tender(c, amt, i.time));
        c.usable = round(c.usable - amt);
        state.record(c, "购买债权", -amt, d.title);
        Customer seller = state.customers.get(d.sellerId);
        if (seller != null) {
            seller.usable = round(seller.usable + amt);
            state.record(seller, "债权转让", amt, d.title);
        }
        if (d.remaining() <= 0) d.status = "1";
        return null;
    }

    /** bdid "3": the tenders of debt transfer id; otherwise of project id. model.Tendertwo rows. */
    private Object tenderList(Req r) {
        List<Tender> list = new ArrayList<>("3".equals(r.s("bdid")) ? debt(r.s("id")).tenders : project(r.s("id")).tenders);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (Tender t : list)
            rows.add(map("id", t.id, "borrowId", r.s("id"), "investor", t.customerId, "mobilePhone", mask(t.phone),
                    "mobilePhoneValue", mask(t.phone), "investAmount", money(t.amount), "investTime", t.time));
        return page(rows, r);
    }

    /** The project's repayment plan (model.Repaytwo rows). */
    private Object repayPlan(Req r) {
        Project p = project(r.s("id"));
        List<Period> plan = p.plan(p.amount);
        double total = 0;
        for (Period x : plan) total += x.interest;
        long now = System.currentTimeMillis();
        boolean repaying = "4".equals(p.borrowStatus) || "5".equals(p.borrowStatus);
        List<Object> rows = new ArrayList<>();
        for (Period x : plan) {
            boolean paid = repaying && x.date <= now;
            String day = fmt(x.date).substring(0, 10);
            rows.add(map("id", p.id + "-" + x.period, "borrowId", p.id, "repayPeriod", String.valueOf(x.period),
                    "period", String.valueOf(plan.size()), "repayDate", day, "realRepayDate", paid ? day : "",
                    "stillPrincipal", x.principal, "stillInterest", x.interest, "hasPI", money(x.principal + x.interest),
                    "repayStatus", paid ? "2" : "1", "lateDay", "0", "totalInterest", money(total)));
        }
        return page(rows, r);
    }

    // ---------------------------------------------------------------- helpers

    /** {pageBean, page} for curPage/pageSize (defaults 1 and 10). */
    static Map<String, Object> page(List<Object> rows, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), cur = Math.max(1, r.i("curPage", 1));
        int pages = (rows.size() + size - 1) / size;
        int from = Math.min(rows.size(), (cur - 1) * size), to = Math.min(rows.size(), from + size);
        return map("pageBean", new ArrayList<>(rows.subList(from, to)),
                "page", map("curPage", cur, "pageSize", size, "totalCount", rows.size(), "totalPages", pages));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double num(String s) {
        try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static String plain(double v) { return new DecimalFormat("0.##").format(v); }

    static String mask(String phone) {
        return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
