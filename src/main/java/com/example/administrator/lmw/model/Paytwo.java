/*
 * Carries one account's data as a flat value object. Each private field is written by its own
 * setter and read back by its own getter, with no checks, conversion or links between fields. No
 * constructor is declared, so a fresh instance holds 0.0 in every double field and null in every
 * String or Object field until a setter runs. Setters may be called in any order and any number of
 * times, and the last call for a field wins. A getter called before its setter simply returns the
 * default.
 */
package com.example.administrator.lmw.model;

/**
 * Most numeric values here are typed double, including counts, ids and status codes, so every
 * number read back is a floating-point value; callers that need an integer must cast or round it
 * themselves.
 */
public class Paytwo {
    /**
     * Because doubles default to 0.0, an unset value here cannot be told apart from one explicitly
     * set to zero.
     */
    private double authStep;

    private double cashStatus;

    /**
     * Time values such as this one and lastDate are held as raw text; nothing here parses or
     * checks their format, so any string, or null, is accepted.
     */
    private String  createTime;

    private double creditLimit;

    private double creditrating;

    private double dueinInterest;

    private double dueinPrincipal;

    private double dueoutInterest;

    private double dueoutPrincipal;

    private String email;

    private double enable;

    private double expAmt;

    private double freezeSum;

    private double groupId;

    private double hasInterest;

    private double hasPrincipal;

    private String headImg;

    /**
     * A double holds whole numbers exactly only up to 2^53 (9007199254740992); an identifier above
     * that would be stored rounded to the nearest value a double can represent.
     */
    private double id;

    private double investCount;

    private double investSum;

    private double isEmailValidate;

    private double isSmsValidate;

    private double isSync;

    private String lastDate;

    private String lastIP;

    private double level;

    /**
     * Typed Object rather than a specific class, so it accepts any value, including null, and code
     * reading it back must check or cast its runtime type.
     */
    private Object lockTime;

    private double loginCount;

    private String mlocation;

    private String mobilePhone;

    private String password;

    private double personAuditStatus;

    private double pwdLevel;

    private double rating;

    private double rechargeCount;

    private double rechargeSum;

    private double refferee;

    private double regChannel;

    private String tradePassword;

    private double type;

    private double usableCreditLimit;

    private double usableRepayAmt;

    /**
     * Unlike the other sums, which are doubles, this one is text, so arithmetic or comparison
     * with, say, freezeSum needs it parsed first; Double.parseDouble throws on null or non-numeric
     * input.
     */
    private String usableSum;

    private String username;

    private String usrCustId;

    private String usrId;

    private double withdrawCount;

    private double withdrawSum;

    /**
     * Each setter overwrites its field with the argument as given; there is no range check, so
     * negative amounts or NaN are stored as they are.
     */
    public void setAuthStep(double authStep) {
        this.authStep = authStep;
    }

    public void setCashStatus(double cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCreditrating(double creditrating) {
        this.creditrating = creditrating;
    }

    public void setDueinInterest(double dueinInterest) {
        this.dueinInterest = dueinInterest;
    }

    public void setDueinPrincipal(double dueinPrincipal) {
        this.dueinPrincipal = dueinPrincipal;
    }

    public void setDueoutInterest(double dueoutInterest) {
        this.dueoutInterest = dueoutInterest;
    }

    public void setDueoutPrincipal(double dueoutPrincipal) {
        this.dueoutPrincipal = dueoutPrincipal;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnable(double enable) {
        this.enable = enable;
    }

    public void setExpAmt(double expAmt) {
        this.expAmt = expAmt;
    }

    public void setFreezeSum(double freezeSum) {
        this.freezeSum = freezeSum;
    }

    public void setGroupId(double groupId) {
        this.groupId = groupId;
    }

    public void setHasInterest(double hasInterest) {
        this.hasInterest = hasInterest;
    }

    public void setHasPrincipal(double hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setInvestCount(double investCount) {
        this.investCount = investCount;
    }

    public void setInvestSum(double investSum) {
        this.investSum = investSum;
    }

    public void setIsEmailValidate(double isEmailValidate) {
        this.isEmailValidate = isEmailValidate;
    }

    public void setIsSmsValidate(double isSmsValidate) {
        this.isSmsValidate = isSmsValidate;
    }

    public void setIsSync(double isSync) {
        this.isSync = isSync;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastIP(String lastIP) {
        this.lastIP = lastIP;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    /**
     * Keeps the reference passed in, not a copy, so later changes to a mutable object passed here
     * are seen through getLockTime.
     */
    public void setLockTime(Object lockTime) {
        this.lockTime = lockTime;
    }

    public void setLoginCount(double loginCount) {
        this.loginCount = loginCount;
    }

    public void setMlocation(String mlocation) {
        this.mlocation = mlocation;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonAuditStatus(double personAuditStatus) {
        this.personAuditStatus = personAuditStatus;
    }

    public void setPwdLevel(double pwdLevel) {
        this.pwdLevel = pwdLevel;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setRechargeCount(double rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setRechargeSum(double rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public void setRefferee(double refferee) {
        this.refferee = refferee;
    }

    public void setRegChannel(double regChannel) {
        this.regChannel = regChannel;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setType(double type) {
        this.type = type;
    }

    public void setUsableCreditLimit(double usableCreditLimit) {
        this.usableCreditLimit = usableCreditLimit;
    }

    public void setUsableRepayAmt(double usableRepayAmt) {
        this.usableRepayAmt = usableRepayAmt;
    }

    /**
     * Stores the text unchanged; leading spaces or a comma separator, for example, would survive
     * into getUsableSum.
     */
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

    public void setWithdrawCount(double withdrawCount) {
        this.withdrawCount = withdrawCount;
    }

    public void setWithdrawSum(double withdrawSum) {
        this.withdrawSum = withdrawSum;
    }

    /**
     * Each getter returns its field directly with no side effects, so repeated calls give the same
     * value until the matching setter runs again.
     */
    public double getAuthStep() {
        return authStep;
    }

    public double getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public double getCreditrating() {
        return creditrating;
    }

    public double getDueinInterest() {
        return dueinInterest;
    }

    public double getDueinPrincipal() {
        return dueinPrincipal;
    }

    public double getDueoutInterest() {
        return dueoutInterest;
    }

    public double getDueoutPrincipal() {
        return dueoutPrincipal;
    }

    public String getEmail() {
        return email;
    }

    public double getEnable() {
        return enable;
    }

    public double getExpAmt() {
        return expAmt;
    }

    public double getFreezeSum() {
        return freezeSum;
    }

    public double getGroupId() {
        return groupId;
    }

    public double getHasInterest() {
        return hasInterest;
    }

    public double getHasPrincipal() {
        return hasPrincipal;
    }

    public String getHeadImg() {
        return headImg;
    }

    public double getId() {
        return id;
    }

    /**
     * Returned as a double, so a count of three is 3.0, and String.valueOf on it yields "3.0"
     * rather than "3".
     */
    public double getInvestCount() {
        return investCount;
    }

    public double getInvestSum() {
        return investSum;
    }

    public double getIsEmailValidate() {
        return isEmailValidate;
    }

    public double getIsSmsValidate() {
        return isSmsValidate;
    }

    public double getIsSync() {
        return isSync;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLastIP() {
        return lastIP;
    }

    public double getLevel() {
        return level;
    }

    public Object getLockTime() {
        return lockTime;
    }

    public double getLoginCount() {
        return loginCount;
    }

    public String getMlocation() {
        return mlocation;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public double getPersonAuditStatus() {
        return personAuditStatus;
    }

    public double getPwdLevel() {
        return pwdLevel;
    }

    public double getRating() {
        return rating;
    }

    public double getRechargeCount() {
        return rechargeCount;
    }

    public double getRechargeSum() {
        return rechargeSum;
    }

    public double getRefferee() {
        return refferee;
    }

    public double getRegChannel() {
        return regChannel;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    /**
     * Returned as a bare number; this class maps none of its values to named kinds.
     */
    public double getType() {
        return type;
    }

    public double getUsableCreditLimit() {
        return usableCreditLimit;
    }

    public double getUsableRepayAmt() {
        return usableRepayAmt;
    }

    /**
     * Returns the text as stored, so "100.00" stays a String until the caller parses it, for
     * example Double.parseDouble("100.00") giving 100.0.
     */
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

    public double getWithdrawCount() {
        return withdrawCount;
    }

    /**
     * Plain double arithmetic applies to the amounts read here, so sums of decimal values can
     * carry rounding error; for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getWithdrawSum() {
        return withdrawSum;
    }
}
