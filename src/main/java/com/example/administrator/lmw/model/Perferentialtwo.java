/*
 * Holds one entry's data as text fields plus two untyped Object fields, each set and read through
 * a plain setter and getter pair that store and return values unchanged. No constructor is
 * declared, so every field is null until it is set. The class does no parsing, so numeric-looking
 * values such as investAmt and voucher_amt stay strings.
 */
package com.example.administrator.lmw.model;

public class Perferentialtwo {
    private String borrow_id;

    private String end_time;

    private String get_time;

    private String id;

    /**
     * Kept as a string, so adding or comparing amounts requires parsing; Double.parseDouble throws
     * on null or non-numeric text.
     */
    private String investAmt;

    private String invest_id;

    private String prizes_id;

    private String remark;

    private String sysUserId;

    private String type;

    /**
     * Both useFinishTime and useTime are typed Object, so they accept any value, and readers must
     * check the runtime type before use.
     */
    private Object useFinishTime;

    private Object useTime;

    private String use_status;

    private String user_id;

    private String vocherType;

    private String voucher_amt;

    private String voucher_title;

    public void setBorrow_id(String borrow_id) {
        this.borrow_id = borrow_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvestAmt(String investAmt) {
        this.investAmt = investAmt;
    }

    public void setInvest_id(String invest_id) {
        this.invest_id = invest_id;
    }

    public void setPrizes_id(String prizes_id) {
        this.prizes_id = prizes_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the reference given, not a copy.
     */
    public void setUseFinishTime(Object useFinishTime) {
        this.useFinishTime = useFinishTime;
    }

    public void setUseTime(Object useTime) {
        this.useTime = useTime;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVocherType(String vocherType) {
        this.vocherType = vocherType;
    }

    public void setVoucher_amt(String voucher_amt) {
        this.voucher_amt = voucher_amt;
    }

    public void setVoucher_title(String voucher_title) {
        this.voucher_title = voucher_title;
    }

    public String getBorrow_id() {
        return borrow_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGet_time() {
        return get_time;
    }

    public String getId() {
        return id;
    }

    public String getInvestAmt() {
        return investAmt;
    }

    public String getInvest_id() {
        return invest_id;
    }

    public String getPrizes_id() {
        return prizes_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSysUserId() {
        return sysUserId;
    }

    /**
     * Returns the stored text exactly as set; comparisons with it should use equals rather than
     * ==, since == tests object identity.
     */
    public String getType() {
        return type;
    }

    public Object getUseFinishTime() {
        return useFinishTime;
    }

    public Object getUseTime() {
        return useTime;
    }

    public String getUse_status() {
        return use_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVocherType() {
        return vocherType;
    }

    public String getVoucher_amt() {
        return voucher_amt;
    }

    /**
     * Returns null on an instance where setVoucher_title was never called.
     */
    public String getVoucher_title() {
        return voucher_title;
    }
}
