/*
 * Holds one set of account values as a mutable bean. Each private field has a setter that stores
 * the argument unchanged and a getter that returns it, with no validation, conversion or logic
 * across fields. The setters come first and the getters follow in the same field order, so fields
 * are read and written independently and calls may come in any order. No constructor assigns
 * anything, so each field keeps its Java default until its setter runs.
 */
package com.example.administrator.lmw.model;

/**
 * Loginone实体类 com.example.administrator.lmw.model
 *
 * @描述:登录-里面的所有变量的实体类
 */
public class Loginone {
    /**
     * Fields such as creditLimit, investCount, rechargeSum and usableSum are declared String, so
     * any arithmetic on them needs a parse step first. Until set they are null, and
     * Double.parseDouble(null) throws a NullPointerException.
     */
    private String authStep;
    private String bankBindId;
    private String cashStatus;
    private String createTime;
    private String creditLimit;
    private String creditrating;
    /**
     * dueinInterest and dueinPrincipal are the only primitive fields here. They default to 0.0
     * rather than null, so an instance whose setter never ran reads as 0.0 and cannot be told
     * apart from one explicitly set to zero.
     */
    private double dueinInterest;
    private double dueinPrincipal;
    /**
     * The dueout pair is String, not double, so code that combines duein and dueout values has to
     * convert these two while the duein ones are already numeric.
     */
    private String dueoutInterest;
    private String dueoutPrincipal;
    private String email;
    private String enable;
    private String expAmt;
    private String freezeExpAmt;
    private String freezeSum;
    private String groupId;
    private String hasInterest;
    private String hasPrincipal;
    private String headImg;
    private String id;
    private String investCount;
    private String investSum;
    private String isEmailValidate;
    private String isSmsValidate;
    private String isSync;
    private String lastDate;
    private String lastIP;
    private String level;
    /**
     * lockTime is typed Object, so any value may be stored here, and callers must check its
     * runtime type before casting.
     */
    private Object lockTime;
    private String loginCount;
    private String mlocation;
    private String mobilePhone;
    private String noAgree;
    private String origin;
    private String password;
    private String personAuditStatus;
    private String pwdLevel;
    private String rating;
    private String realName;
    private String rechargeCount;
    private String rechargeSum;
    /**
     * reffee_str keeps its underscore, so its accessors are setReffee_str and getReffee_str rather
     * than a camel-case form.
     */
    private String reffee_str;
    private String refferee;
    private String regChannel;
    private String scode;
    private String tradePassword;
    private String type;
    private String usableCreditLimit;
    private String usableRepayAmt;
    private String usableSum;
    private String username;
    private String usrCustId;
    private String usrId;
    private String withdrawCount;
    private String withdrawSum;

    /**
     * Each setter overwrites its field with the argument, including null, and keeps no previous
     * value. Nothing in the class is synchronized, so instances shared between threads need
     * outside coordination.
     */
    public void setAuthStep(String authStep) {
        this.authStep = authStep;
    }

    public void setBankBindId(String bankBindId) {
        this.bankBindId = bankBindId;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCreditrating(String creditrating) {
        this.creditrating = creditrating;
    }

    /**
     * Takes a primitive double, so null cannot be stored. For example, setDueinInterest(12.5)
     * followed by getDueinInterest() yields 12.5.
     */
    public void setDueinInterest(double dueinInterest) {
        this.dueinInterest = dueinInterest;
    }

    /**
     * Like setDueinInterest, this accepts only a primitive. A caller passing a boxed Double that
     * is null fails with NullPointerException on unboxing before this body runs.
     */
    public void setDueinPrincipal(double dueinPrincipal) {
        this.dueinPrincipal = dueinPrincipal;
    }

    public void setDueoutInterest(String dueoutInterest) {
        this.dueoutInterest = dueoutInterest;
    }

    public void setDueoutPrincipal(String dueoutPrincipal) {
        this.dueoutPrincipal = dueoutPrincipal;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setExpAmt(String expAmt) {
        this.expAmt = expAmt;
    }

    public void setFreezeExpAmt(String freezeExpAmt) {
        this.freezeExpAmt = freezeExpAmt;
    }

    public void setFreezeSum(String freezeSum) {
        this.freezeSum = freezeSum;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHasInterest(String hasInterest) {
        this.hasInterest = hasInterest;
    }

    public void setHasPrincipal(String hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvestCount(String investCount) {
        this.investCount = investCount;
    }

    public void setInvestSum(String investSum) {
        this.investSum = investSum;
    }

    public void setIsEmailValidate(String isEmailValidate) {
        this.isEmailValidate = isEmailValidate;
    }

    public void setIsSmsValidate(String isSmsValidate) {
        this.isSmsValidate = isSmsValidate;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastIP(String lastIP) {
        this.lastIP = lastIP;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Accepts any object reference, and a later getLockTime() returns that same reference, not a
     * copy.
     */
    public void setLockTime(Object lockTime) {
        this.lockTime = lockTime;
    }

    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public void setMlocation(String mlocation) {
        this.mlocation = mlocation;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNoAgree(String noAgree) {
        this.noAgree = noAgree;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonAuditStatus(String personAuditStatus) {
        this.personAuditStatus = personAuditStatus;
    }

    public void setPwdLevel(String pwdLevel) {
        this.pwdLevel = pwdLevel;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRechargeCount(String rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setRechargeSum(String rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public void setReffee_str(String reffee_str) {
        this.reffee_str = reffee_str;
    }

    public void setRefferee(String refferee) {
        this.refferee = refferee;
    }

    public void setRegChannel(String regChannel) {
        this.regChannel = regChannel;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsableCreditLimit(String usableCreditLimit) {
        this.usableCreditLimit = usableCreditLimit;
    }

    public void setUsableRepayAmt(String usableRepayAmt) {
        this.usableRepayAmt = usableRepayAmt;
    }

    public void setUsableSum(String usableSum) {
        this.usableSum = usableSum;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsrCustId(String usrCustId) {
        this.usrCustId = usrCustId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public void setWithdrawCount(String withdrawCount) {
        this.withdrawCount = withdrawCount;
    }

    public void setWithdrawSum(String withdrawSum) {
        this.withdrawSum = withdrawSum;
    }

    /**
     * Getters return the stored field directly. For String fields the value is immutable, so
     * callers cannot alter this object's state through it, and a field that was never set returns
     * null.
     */
    public String getAuthStep() {
        return authStep;
    }

    public String getBankBindId() {
        return bankBindId;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCreditrating() {
        return creditrating;
    }

    /**
     * Returns 0.0 when setDueinInterest has not been called, since primitive fields default to
     * zero.
     */
    public double getDueinInterest() {
        return dueinInterest;
    }

    public double getDueinPrincipal() {
        return dueinPrincipal;
    }

    public String getDueoutInterest() {
        return dueoutInterest;
    }

    public String getDueoutPrincipal() {
        return dueoutPrincipal;
    }

    public String getEmail() {
        return email;
    }

    public String getEnable() {
        return enable;
    }

    public String getExpAmt() {
        return expAmt;
    }

    public String getFreezeExpAmt() {
        return freezeExpAmt;
    }

    public String getFreezeSum() {
        return freezeSum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHasInterest() {
        return hasInterest;
    }

    public String getHasPrincipal() {
        return hasPrincipal;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getInvestCount() {
        return investCount;
    }

    public String getInvestSum() {
        return investSum;
    }

    public String getIsEmailValidate() {
        return isEmailValidate;
    }

    public String getIsSmsValidate() {
        return isSmsValidate;
    }

    public String getIsSync() {
        return isSync;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLastIP() {
        return lastIP;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns whatever object was last passed to setLockTime, or null if none was. Because the
     * static type is Object, use instanceof before casting; for example, a stored Long cast to
     * String throws ClassCastException.
     */
    public Object getLockTime() {
        return lockTime;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public String getMlocation() {
        return mlocation;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNoAgree() {
        return noAgree;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonAuditStatus() {
        return personAuditStatus;
    }

    public String getPwdLevel() {
        return pwdLevel;
    }

    public String getRating() {
        return rating;
    }

    public String getRealName() {
        return realName;
    }

    public String getRechargeCount() {
        return rechargeCount;
    }

    public String getRechargeSum() {
        return rechargeSum;
    }

    public String getReffee_str() {
        return reffee_str;
    }

    public String getRefferee() {
        return refferee;
    }

    public String getRegChannel() {
        return regChannel;
    }

    public String getScode() {
        return scode;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public String getType() {
        return type;
    }

    public String getUsableCreditLimit() {
        return usableCreditLimit;
    }

    public String getUsableRepayAmt() {
        return usableRepayAmt;
    }

    public String getUsableSum() {
        return usableSum;
    }

    public String getUsername() {
        return username;
    }

    public String getUsrCustId() {
        return usrCustId;
    }

    public String getUsrId() {
        return usrId;
    }

    public String getWithdrawCount() {
        return withdrawCount;
    }

    /**
     * This is the last getter. Getters mirror the setter order, so a new field fits the layout
     * with a setter at the end of the setter run and a getter after this one.
     */
    public String getWithdrawSum() {
        return withdrawSum;
    }


}
