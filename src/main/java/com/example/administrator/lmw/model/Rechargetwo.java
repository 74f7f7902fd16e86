/*
 * Holds eight String values, seven under user_info_ names plus frms_ware_category, and Rechargeone
 * uses it as its risk_item. Each value is stored and returned unchanged and reads null until its
 * setter is called.
 */
package com.example.administrator.lmw.model;

/**
 * No constructor takes values, so an instance is filled one setter at a time, and no field depends
 * on another.
 */
public class Rechargetwo {
    private String user_info_bind_phone;
    private String user_info_full_name;
    private String frms_ware_category;
    private String user_info_mercht_userno;
    /**
     * user_info_dt_register is plain text, so its date format is whatever the caller supplies, and
     * nothing here parses or checks it.
     */
    private String user_info_dt_register;
    private String user_info_id_no;
    /**
     * user_info_identify_type and user_info_identify_state are separate raw strings, with no check
     * that the two fit together.
     */
    private String user_info_identify_type;
    private String user_info_identify_state;

    public String getUser_info_bind_phone() {
        return user_info_bind_phone;
    }

    public void setUser_info_bind_phone(String user_info_bind_phone) {
        this.user_info_bind_phone = user_info_bind_phone;
    }

    public void setUser_info_full_name(String user_info_full_name) {
        this.user_info_full_name = user_info_full_name;
    }

    public void setFrms_ware_category(String frms_ware_category) {
        this.frms_ware_category = frms_ware_category;
    }

    public void setUser_info_mercht_userno(String user_info_mercht_userno) {
        this.user_info_mercht_userno = user_info_mercht_userno;
    }

    public void setUser_info_dt_register(String user_info_dt_register) {
        this.user_info_dt_register = user_info_dt_register;
    }

    public void setUser_info_id_no(String user_info_id_no) {
        this.user_info_id_no = user_info_id_no;
    }

    public void setUser_info_identify_type(String user_info_identify_type) {
        this.user_info_identify_type = user_info_identify_type;
    }

    public void setUser_info_identify_state(String user_info_identify_state) {
        this.user_info_identify_state = user_info_identify_state;
    }

    public String getUser_info_full_name() {
        return user_info_full_name;
    }

    public String getFrms_ware_category() {
        return frms_ware_category;
    }

    public String getUser_info_mercht_userno() {
        return user_info_mercht_userno;
    }

    public String getUser_info_dt_register() {
        return user_info_dt_register;
    }

    public String getUser_info_id_no() {
        return user_info_id_no;
    }

    public String getUser_info_identify_type() {
        return user_info_identify_type;
    }

    public String getUser_info_identify_state() {
        return user_info_identify_state;
    }
}
