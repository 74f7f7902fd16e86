/*
 * Holds text fields for one card record, each reached through a plain getter and setter pair.
 * Every field is a String, null until its setter runs, and stored unchanged with no checks.
 */
package com.example.administrator.lmw.model;

public class Withdrawtwo {
    private String bankCode;
    private String bankName;
    private String branchBankName;
    private String cardMode;
    private String cardNo;
    private String cardSource;
    private String cardStatus;
    private String cardUserName;
    /**
     * checkTime is text, so any ordering or date arithmetic on it needs parsing by the caller, and
     * null means it was never set.
     */
    private String checkTime;
    private String checkUser;
    private String id;
    private String remark;
    private String sourceType;
    private String userId;
    /**
     * cardNoValue is separate from cardNo. setCardNo leaves it untouched and setCardNoValue leaves
     * cardNo untouched, so the two can differ and each must be set on its own.
     */
    private String cardNoValue;

    public void setBankCode(String bankCode){
        this.bankCode = bankCode;
    }
    public void setBankName(String bankName){
        this.bankName = bankName;
    }
    public void setBranchBankName(String branchBankName){
        this.branchBankName = branchBankName;
    }
    public void setCardMode(String cardMode){
        this.cardMode = cardMode;
    }
    public void setCardNo(String cardNo){
        this.cardNo = cardNo;
    }
    public void setCardSource(String cardSource){
        this.cardSource = cardSource;
    }
    public void setCardStatus(String cardStatus){
        this.cardStatus = cardStatus;
    }
    public void setCardUserName(String cardUserName){
        this.cardUserName = cardUserName;
    }
    public void setCheckTime(String checkTime){
        this.checkTime = checkTime;
    }
    public void setCheckUser(String checkUser){
        this.checkUser = checkUser;
    }
    public void setId(String id){
        this.id = id;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public void setSourceType(String sourceType){
        this.sourceType = sourceType;
    }
    /**
     * userId is stored as given. Nothing here ties it to id or checks it against any other record.
     */
    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getCardMode() {
        return cardMode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardSource() {
        return cardSource;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * These accessors sit apart from the others but behave the same way: getCardNoValue returns
     * null until setCardNoValue is called.
     */
    public String getCardNoValue() {
        return cardNoValue;
    }

    public void setCardNoValue(String cardNoValue) {
        this.cardNoValue = cardNoValue;
    }

}
