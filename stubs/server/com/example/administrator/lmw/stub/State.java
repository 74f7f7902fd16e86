/*
 * The in-memory state of the stand-in backend (see StubServer): loaded from stubs/server/seed.json,
 * changed only by the server's handlers. Plain public fields so that tests can read them.
 * Times are "yyyy-MM-dd HH:mm:ss" text; in the seed a time may be given relative to now
 * ("-3d", "+12h"), which loading turns into that text.
 */
package com.example.administrator.lmw.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    public static final long DAY = 86400000L;

    public static class Bank { public String name, code; }

    public static class Card {
        public String id, bankCode, bankName, cardNo, cardSource = "0", createTime;
    }

    /** A red packet (claimable: use_status "1" unclaimed, "2" claimed) or a cash voucher
     *  ("1" usable, "3" used; a usable one past endTime reads as expired). */
    public static class Voucher {
        public String id, title, getTime, endTime, useTime, use_status = "1", remark = "", borrowId, investId;
        public double amount;
    }

    /** One investment of a customer: in a project (borrowId), or a bought debt (debtId set too). */
    public static class Investment {
        public String id, borrowId, debtId, time;
        public double amount, voucherAmt;
    }

    /** An account record: sum is signed (+ in, - out), usableAfter the usable balance after it. */
    public static class Record {
        public String time, fundMode, remark = "";
        public double sum, usableAfter;
    }

    public static class Customer {
        public String id, phone, password, tradePassword = "", realName = "", idNo = "", isSync = "0",
                createTime, refferee = "";
        public double usable, freeze;
        public List<Card> cards = new ArrayList<>();
        public List<Voucher> redPackets = new ArrayList<>(), vouchers = new ArrayList<>();
        public List<Investment> investments = new ArrayList<>();
        public List<Record> records = new ArrayList<>();

        public double balance() { return round(usable + freeze); }
    }

    /** One purchase in a project or a debt transfer, shown in its tender list. */
    public static class Tender {
        public String id, customerId, phone, time;
        public double amount;
    }

    /** One repayment period of a plan. */
    public static class Period {
        public int period;
        public long date;
        public double principal, interest;
    }

    /** borrowStatus: "2" open for tenders, "3" full (awaiting review), "4" repaying, "5" repaid.
     *  paymentMode: "1" equal instalments, "2" monthly interest then principal, "3" all at the end. */
    public static class Project {
        public String id, title, projectType, paymentMode = "2", borrowStatus = "2", publishTime, fullTime,
                borrowUse = "", objective = "", auditOpinion = "", imgPath = "";
        public double amount, annualRate, minTendered = 100;
        public int deadline, raiseDays = 7;          // deadline in months, or days when dayBased
        public boolean dayBased;
        public Map<String, String> borrower;
        public List<Tender> tenders = new ArrayList<>();

        public String borrowType() { return "1".equals(projectType) ? "1" : "2"; }
        public double invested() { double s = 0; for (Tender t : tenders) s += t.amount; return round(s); }
        public double remaining() { return round(amount - invested()); }
        public double schedules() { return amount <= 0 ? 0 : round(invested() * 100 / amount); }
        public long tenderEnd() { return time(publishTime) + raiseDays * DAY; }
        public String deadlineValue() { return deadline + (dayBased ? "天" : "个月"); }
        public String paymentModeValue() {
            return "1".equals(paymentMode) ? "等额本息" : "3".equals(paymentMode) ? "一次性还本付息" : "按月付息，到期还本";
        }

        /** The repayment plan of principal p, starting when the project filled (or its tender end). */
        public List<Period> plan(double p) {
            long start = fullTime != null ? time(fullTime) : tenderEnd();
            List<Period> out = new ArrayList<>();
            double r = annualRate / 100;
            if (dayBased || "3".equals(paymentMode)) {
                Period x = new Period();
                x.period = 1;
                x.date = dayBased ? start + deadline * DAY : addMonths(start, deadline);
                x.principal = round(p);
                x.interest = round(p * r * (dayBased ? deadline / 365.0 : deadline / 12.0));
                out.add(x);
                return out;
            }
            double m = r / 12, left = p;
            double inst = "1".equals(paymentMode) ? p * m / (1 - Math.pow(1 + m, -deadline)) : 0;
            for (int i = 1; i <= deadline; i++) {
                Period x = new Period();
                x.period = i;
                x.date = addMonths(start, i);
                x.interest = round(left * m);
                x.principal = "1".equals(paymentMode) ? (i == deadline ? round(left) : round(inst - x.interest))
                        : (i == deadline ? round(p) : 0);
                left = round(left - x.principal);
                out.add(x);
            }
            return out;
        }
    }

    /** A debt transfer: status "0" on sale, "1" sold out, "2" expired. */
    public static class Debt {
        public String id, borrowId, sellerId, sellerPhone, title, status = "0", saleTime, investTime;
        public double principal, transferRate, discount;
        public int validDays = 3;
        public List<Tender> tenders = new ArrayList<>();

        public double sold() { double s = 0; for (Tender t : tenders) s += t.amount; return round(s); }
        public double remaining() { return round(principal - sold()); }
        public double schedules() { return principal <= 0 ? 0 : round(sold() * 100 / principal); }
        public long saleEnd() { return time(saleTime) + validDays * DAY; }
    }

    /** The last SMS code sent to a phone. */
    public static class Sms { public String phone, code, sendTime; public boolean used; }

    public static class PayConfig { public String oid_partner, md5Key, notifyUrl, busi_partner; }

    public Map<String, String> productTypes = new LinkedHashMap<>();
    public PayConfig pay;
    public List<Bank> banks = new ArrayList<>();
    public Map<String, Customer> customers = new LinkedHashMap<>();
    public Map<String, Project> projects = new LinkedHashMap<>();
    public Map<String, Debt> debts = new LinkedHashMap<>();
    public Map<String, Sms> sms = new HashMap<>();
    /** Recharge orders made by /payment/llRecharge (never paid: the payment stand-in refuses). */
    public List<Map<String, Object>> orders = new ArrayList<>();
    private int seq = 10000;

    private static class Seed {
        Map<String, String> productTypes;
        PayConfig pay;
        List<Bank> banks;
        List<Customer> customers;
        List<Project> projects;
        List<Debt> debts;
    }

    public static State load(String path) {
        Seed s;
        try {
            s = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable: " + Paths.get(path).toAbsolutePath(), e);
        }
        State st = new State();
        st.productTypes = s.productTypes;
        st.pay = s.pay;
        st.banks = s.banks;
        for (Project p : s.projects) {
            p.publishTime = when(p.publishTime);
            for (Tender t : p.tenders) { t.time = when(t.time); if (t.id == null) t.id = st.nextId(); }
            st.projects.put(p.id, p);
        }
        for (Customer c : s.customers) {
            c.createTime = when(c.createTime);
            for (Card k : c.cards) k.createTime = when(k.createTime);
            for (Voucher v : c.redPackets) { v.getTime = when(v.getTime); v.endTime = when(v.endTime); }
            for (Voucher v : c.vouchers) { v.getTime = when(v.getTime); v.endTime = when(v.endTime); v.useTime = when(v.useTime); }
            for (Record r : c.records) r.time = when(r.time);
            List<Record> back = new ArrayList<>(c.records);   // usable after each record, counted back from now
            back.sort((a, b) -> b.time.compareTo(a.time));
            double bal = c.usable;
            for (Record r : back) { r.usableAfter = round(bal); bal -= r.sum; }
            for (Investment i : c.investments) {
                i.time = when(i.time);
                st.projects.get(i.borrowId).tenders.add(st.tender(c, i.amount, i.time));
            }
            st.customers.put(c.id, c);
        }
        for (Project p : st.projects.values()) {   // a project fills with its last tender
            if (p.remaining() <= 0 && p.fullTime == null) {
                String last = "";
                for (Tender t : p.tenders) if (t.time.compareTo(last) > 0) last = t.time;
                p.fullTime = last;
            }
        }
        for (Debt d : s.debts) {
            d.saleTime = when(d.saleTime);
            d.investTime = when(d.investTime);
            for (Tender t : d.tenders) { t.time = when(t.time); if (t.id == null) t.id = st.nextId(); }
            st.debts.put(d.id, d);
        }
        return st;
    }

    public synchronized String nextId() { return String.valueOf(++seq); }

    public Customer byPhone(String phone) {
        for (Customer c : customers.values()) if (c.phone.equals(phone)) return c;
        return null;
    }

    public Tender tender(Customer c, double amount, String time) {
        Tender t = new Tender();
        t.id = nextId();
        t.customerId = c.id;
        t.phone = c.phone;
        t.amount = amount;
        t.time = time;
        return t;
    }

    /** Adds an account record and returns it; sum is signed. */
    public Record record(Customer c, String fundMode, double sum, String remark) {
        Record r = new Record();
        r.time = now();
        r.fundMode = fundMode;
        r.sum = round(sum);
        r.usableAfter = round(c.usable);
        r.remark = remark;
        c.records.add(r);
        return r;
    }

    /** The project an investment belongs to (for a bought debt, the debt's project). */
    public Project projectOf(Investment i) { return projects.get(i.borrowId); }

    /** Periods of an investment's plan that fall after its purchase. */
    public List<Period> plan(Investment i) {
        List<Period> out = new ArrayList<>();
        long bought = time(i.time);
        for (Period x : projectOf(i).plan(i.amount)) if (x.date > bought) out.add(x);
        return out;
    }

    /** Interest (or principal) already repaid / still due on an investment, as of now. */
    public double received(Investment i, boolean interest) {
        double s = 0;
        long now = System.currentTimeMillis();
        for (Period x : plan(i)) if (x.date <= now) s += interest ? x.interest : x.principal;
        return round(s);
    }

    public double due(Investment i, boolean interest) {
        double s = 0;
        long now = System.currentTimeMillis();
        for (Period x : plan(i)) if (x.date > now) s += interest ? x.interest : x.principal;
        return round(s);
    }

    /** 1 while anything is still due, 2 once fully repaid. */
    public int repayStatus(Investment i) { return due(i, false) + due(i, true) > 0 ? 1 : 2; }

    // ---- time and number helpers

    public static double round(double v) { return Math.round(v * 100) / 100.0; }

    public static String money(double v) { return String.format("%.2f", v); }

    public static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    public static String now() { return fmt(System.currentTimeMillis()); }

    public static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time " + s);
        }
    }

    /** "-3d" / "+12h" relative to now become a time text; anything else stays as it is. */
    static String when(String s) {
        if (s == null || !s.matches("[+-]\\d+[dh]")) return s;
        long n = Long.parseLong(s.substring(0, s.length() - 1).replace("+", ""));
        return fmt(System.currentTimeMillis() + n * (s.endsWith("d") ? DAY : 3600000L));
    }

    static long addMonths(long t, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }
}
