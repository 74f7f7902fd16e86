/*
 * Carries the parameters of one recharge order, with field names that mirror the snake_case keys
 * listed below, plus acct_name and id_no, which that list omits. The nested risk_item is a
 * Rechargetwo rather than a String, so it forms an object of its own inside the order. Every value
 * is stored and returned unchanged, with no formatting, signing or checking done here.
 */
package com.example.administrator.lmw.model;

/**
 * 充值:
 * “MD5_KEY”:”交易唯一验证串”,
 * “oid_partner”:”商户号”,
 * “no_order”:”商户订单”,
 * “busi_partner”:”商户业务号”,
 * “sign_type”:”签名方式”,
 * “notify_url”:”后台通知url”,
 * “name_goods”:”商品名称”,
 * “card_no”:”绑定卡卡号”,
 * “money_order”:”金额”,
 * “info_order”:”商品描述”,
 * “sign”:”签名”,
 * “risk_item”{},
 * “valid_order”:”订单过期时间”,
 * “id_type”:”绑定卡持卡人证件类型”,
 * “dt_order”:”下单时间”,
 * “user_id”:”用户id”,
 */

public class Rechargeone {
    private String no_order;
    private String oid_partner;
    private String busi_partner;
    private String sign_type;
    private String notify_url;
    private String name_goods;
    private String acct_name;
    private String card_no;
    /**
     * money_order, dt_order and valid_order are Strings, so their format is whatever the caller
     * sets, and nothing here parses, rounds or compares them.
     */
    private String money_order;
    private String info_order;
    /**
     * sign is only stored; no method here computes it from the other fields or checks it against
     * them.
     */
    private String sign;
    /**
     * risk_item stays null until a Rechargetwo is passed to setRisk_item, because this class never
     * creates one itself.
     */
    private Rechargetwo risk_item;
    private String valid_order;
    private String id_type;
    private String dt_order;
    private String user_id;
    private String id_no;
    /**
     * MD5_KEY keeps its uppercase name, so its accessors are getMD5_KEY and setMD5_KEY, unlike the
     * lowercase pattern of the other fields.
     */
    private String MD5_KEY;
    public String getMD5_KEY() {
        return MD5_KEY;
    }
    public void setMD5_KEY(String MD5_KEY) {
        this.MD5_KEY = MD5_KEY;
    }

    /**
     * Setters overwrite without any checks, so null or empty values pass straight through to the
     * matching getters.
     */
    public void setOid_partner(String oid_partner) {
        this.oid_partner = oid_partner;
    }

    public void setNo_order(String no_order) {
        this.no_order = no_order;
    }

    public void setBusi_partner(String busi_partner) {
        this.busi_partner = busi_partner;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setName_goods(String name_goods) {
        this.name_goods = name_goods;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setMoney_order(String money_order) {
        this.money_order = money_order;
    }

    public void setInfo_order(String info_order) {
        this.info_order = info_order;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setValid_order(String valid_order) {
        this.valid_order = valid_order;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setDt_order(String dt_order) {
        this.dt_order = dt_order;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getOid_partner() {
        return oid_partner;
    }

    public String getNo_order() {
        return no_order;
    }

    public String getBusi_partner() {
        return busi_partner;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getName_goods() {
        return name_goods;
    }

    public String getAcct_name() {
        return acct_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getMoney_order() {
        return money_order;
    }

    public String getInfo_order() {
        return info_order;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns the same Rechargetwo instance that was stored, so changes made through it are
     * visible in this order object as well.
     */
    public Rechargetwo getRisk_item() {
        return risk_item;
    }

    public void setRisk_item(Rechargetwo risk_item) {
        this.risk_item = risk_item;
    }

    public String getValid_order() {
        return valid_order;
    }

    public String getId_type() {
        return id_type;
    }

    public String getDt_order() {
        return dt_order;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getId_no() {
        return id_no;
    }
}
