/*
 * Holds a flat set of text values for one record, read and written through matching getter and
 * setter pairs with no logic between them. Every field is a String and starts as null, because the
 * class declares no constructor and the implicit one sets nothing, so a getter returns null until
 * its setter has run. Setters store the given reference unchanged, with no trimming, parsing or
 * checks, so empty, null or malformed text is kept as is. Values whose names suggest amounts,
 * rates, days or flags are not converted here, so whoever reads them must parse them.
 */
package com.example.administrator.lmw.model;

/**
 * Fields are private and reachable only through the accessors below. No field is computed from
 * another, so setting one never changes any other.
 */
public class Tendertwo {
    /**
     * addInterestAmt with addInterestIds, and bonusAmt with bonusIds, are paired only by name.
     * Nothing here keeps them consistent, so a caller that changes one must set the other itself.
     */
    private String addInterestAmt;
    private String addInterestIds;
    /**
     * annualRate, monthRate and vipRate are separate strings. No conversion between a yearly and a
     * monthly value happens in this class, so each must be set on its own.
     */
    private String annualRate;
    private String bonusAmt;
    private String bonusIds;
    private String borrowDeadline;
    private String borrowDebtId;
    private String borrowId;
    /**
     * borrowStatus and borrowStatusList are independent fields. Setting one leaves the other as it
     * was, so code that needs them to agree must set both.
     */
    private String borrowStatus;
    private String borrowStatusList;
    private String borrowTitle;
    private String buyDebtPriceAmt;
    private String channel;
    private String continueInvestAmt;
    private String deadline;
    private String debtAmt;
    /**
     * debtStatus and debtStatusList follow the same rule as the borrow status pair: neither is
     * derived from the other.
     */
    private String debtStatus;
    private String debtStatusList;
    /**
     * hasDeadline, hasInterest, hasPI and hasPrincipal are Strings, not booleans. Callers must
     * test them by string comparison, and null means the setter was never called, not false.
     */
    private String hasDeadline;
    private String hasInterest;
    private String hasPI;
    private String hasPrincipal;
    private String id;
    private String investAmount;
    private String investDays;
    private String investTime;
    private String investor;
    /**
     * isAutoBid through isTradRecord work the same way: they are text rather than boolean and null
     * until set. Compare them with equals on the expected text, and guard against null first.
     */
    private String isAutoBid;
    private String isDayThe;
    private String isDebt;
    private String isExp;
    private String isMatch;
    private String isTradRecord;
    private String manageFee;
    private String matchAmt;
    private String matchInvestId;
    private String matchStatus;
    private String mobilePhone;
    private String monthRate;
    private String oriInvestId;
    private String paymentMode;
    private String progress;
    private String projectType;
    private String pwd;
    /**
     * reUserId2 and reUserId3 are separate slots with no link to recommendUserId inside this
     * class. Setting one fills none of the others.
     */
    private String reUserId2;
    private String reUserId3;
    private String realAmount;
    /**
     * The accessor names repeat these field spellings, such as getRecievedInterest and
     * setRecivedPrincipal. Renaming a field alone leaves those method names unchanged, so a rename
     * must also cover both accessors and every caller.
     */
    private String recievedInterest;
    private String recivedPrincipal;
    private String recommendUserId;
    private String remainRealAmount;
    private String repayStatus;
    private String result;
    private String reward;
    private String vipRate;
    /**
     * voucherAmts, voucherId and voucherIds, like addInterestIds and bonusIds, are each a single
     * String. Nothing here splits or joins several values, so any format for more than one id or
     * amount is up to whoever sets and reads it.
     */
    private String voucherAmts;
    private String voucherId;
    private String voucherIds;

    /**
     * mobilePhoneValue is kept apart from mobilePhone. Neither setter touches the other field, so
     * the two can hold different strings at once, and readers must pick the one they need.
     */
    private String mobilePhoneValue;

    public String getMobilePhoneValue() {
        return mobilePhoneValue;
    }

    public void setMobilePhoneValue(String mobilePhoneValue) {
        this.mobilePhoneValue = mobilePhoneValue;
    }

    /**
     * Each setter assigns its argument directly and returns nothing, so calls cannot be chained.
     * Code holding an instance sees a new value only when it reads the getter again.
     */
    public void setAddInterestAmt(String addInterestAmt){
        this.addInterestAmt = addInterestAmt;
    }
    public void setAddInterestIds(String addInterestIds){
        this.addInterestIds = addInterestIds;
    }
    public void setAnnualRate(String annualRate){
        this.annualRate = annualRate;
    }
    public void setBonusAmt(String bonusAmt){
        this.bonusAmt = bonusAmt;
    }
    public void setBonusIds(String bonusIds){
        this.bonusIds = bonusIds;
    }
    public void setBorrowDeadline(String borrowDeadline){
        this.borrowDeadline = borrowDeadline;
    }
    public void setBorrowDebtId(String borrowDebtId){
        this.borrowDebtId = borrowDebtId;
    }
    public void setBorrowId(String borrowId){
        this.borrowId = borrowId;
    }
    public void setBorrowStatus(String borrowStatus){
        this.borrowStatus = borrowStatus;
    }
    public void setBorrowStatusList(String borrowStatusList){
        this.borrowStatusList = borrowStatusList;
    }
    public void setBorrowTitle(String borrowTitle){
        this.borrowTitle = borrowTitle;
    }
    public void setBuyDebtPriceAmt(String buyDebtPriceAmt){
        this.buyDebtPriceAmt = buyDebtPriceAmt;
    }
    public void setChannel(String channel){
        this.channel = channel;
    }
    public void setContinueInvestAmt(String continueInvestAmt){
        this.continueInvestAmt = continueInvestAmt;
    }
    public void setDeadline(String deadline){
        this.deadline = deadline;
    }
    public void setDebtAmt(String debtAmt){
        this.debtAmt = debtAmt;
    }
    public void setDebtStatus(String debtStatus){
        this.debtStatus = debtStatus;
    }
    public void setDebtStatusList(String debtStatusList){
        this.debtStatusList = debtStatusList;
    }
    public void setHasDeadline(String hasDeadline){
        this.hasDeadline = hasDeadline;
    }
    public void setHasInterest(String hasInterest){
        this.hasInterest = hasInterest;
    }
    public void setHasPI(String hasPI){
        this.hasPI = hasPI;
    }
    public void setHasPrincipal(String hasPrincipal){
        this.hasPrincipal = hasPrincipal;
    }
    /**
     * id is independent of borrowId, borrowDebtId, matchInvestId and oriInvestId. Setting it fills
     * none of them.
     */
    public void setId(String id){
        this.id = id;
    }
    /**
     * investAmount, realAmount and remainRealAmount are separate strings. No remaining value is
     * worked out here from the others, so a caller that updates one amount must recompute and set
     * the rest.
     */
    public void setInvestAmount(String investAmount){
        this.investAmount = investAmount;
    }
    public void setInvestDays(String investDays){
        this.investDays = investDays;
    }
    public void setInvestTime(String investTime){
        this.investTime = investTime;
    }
    public void setInvestor(String investor){
        this.investor = investor;
    }
    public void setIsAutoBid(String isAutoBid){
        this.isAutoBid = isAutoBid;
    }
    public void setIsDayThe(String isDayThe){
        this.isDayThe = isDayThe;
    }
    public void setIsDebt(String isDebt){
        this.isDebt = isDebt;
    }
    public void setIsExp(String isExp){
        this.isExp = isExp;
    }
    public void setIsMatch(String isMatch){
        this.isMatch = isMatch;
    }
    public void setIsTradRecord(String isTradRecord){
        this.isTradRecord = isTradRecord;
    }
    public void setManageFee(String manageFee){
        this.manageFee = manageFee;
    }
    public void setMatchAmt(String matchAmt){
        this.matchAmt = matchAmt;
    }
    public void setMatchInvestId(String matchInvestId){
        this.matchInvestId = matchInvestId;
    }
    public void setMatchStatus(String matchStatus){
        this.matchStatus = matchStatus;
    }
    public void setMobilePhone(String mobilePhone){
        this.mobilePhone = mobilePhone;
    }
    public void setMonthRate(String monthRate){
        this.monthRate = monthRate;
    }
    public void setOriInvestId(String oriInvestId){
        this.oriInvestId = oriInvestId;
    }
    public void setPaymentMode(String paymentMode){
        this.paymentMode = paymentMode;
    }
    /**
     * progress accepts any text and no range is enforced. A caller expecting a bounded number must
     * check it after parsing.
     */
    public void setProgress(String progress){
        this.progress = progress;
    }
    public void setProjectType(String projectType){
        this.projectType = projectType;
    }
    public void setPwd(String pwd){
        this.pwd = pwd;
    }
    public void setReUserId2(String reUserId2){
        this.reUserId2 = reUserId2;
    }
    public void setReUserId3(String reUserId3){
        this.reUserId3 = reUserId3;
    }
    public void setRealAmount(String realAmount){
        this.realAmount = realAmount;
    }
    public void setRecievedInterest(String recievedInterest){
        this.recievedInterest = recievedInterest;
    }
    public void setRecivedPrincipal(String recivedPrincipal){
        this.recivedPrincipal = recivedPrincipal;
    }
    public void setRecommendUserId(String recommendUserId){
        this.recommendUserId = recommendUserId;
    }
    public void setRemainRealAmount(String remainRealAmount){
        this.remainRealAmount = remainRealAmount;
    }
    public void setRepayStatus(String repayStatus){
        this.repayStatus = repayStatus;
    }
    /**
     * result is stored exactly as passed. Nothing in this class sets it from the other fields.
     */
    public void setResult(String result){
        this.result = result;
    }
    public void setReward(String reward){
        this.reward = reward;
    }
    public void setVipRate(String vipRate){
        this.vipRate = vipRate;
    }
    public void setVoucherAmts(String voucherAmts){
        this.voucherAmts = voucherAmts;
    }
    public void setVoucherId(String voucherId){
        this.voucherId = voucherId;
    }
    public void setVoucherIds(String voucherIds){
        this.voucherIds = voucherIds;
    }

    /**
     * Each getter returns the stored reference directly. Because String is immutable, callers
     * cannot change the held value through what they receive.
     */
    public String getAddInterestAmt() {
        return addInterestAmt;
    }

    public String getAddInterestIds() {
        return addInterestIds;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public String getBonusAmt() {
        return bonusAmt;
    }

    public String getBonusIds() {
        return bonusIds;
    }

    public String getBorrowDeadline() {
        return borrowDeadline;
    }

    public String getBorrowDebtId() {
        return borrowDebtId;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public String getBorrowStatusList() {
        return borrowStatusList;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public String getBuyDebtPriceAmt() {
        return buyDebtPriceAmt;
    }

    public String getChannel() {
        return channel;
    }

    public String getContinueInvestAmt() {
        return continueInvestAmt;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDebtAmt() {
        return debtAmt;
    }

    public String getDebtStatus() {
        return debtStatus;
    }

    public String getDebtStatusList() {
        return debtStatusList;
    }

    public String getHasDeadline() {
        return hasDeadline;
    }

    public String getHasInterest() {
        return hasInterest;
    }

    public String getHasPI() {
        return hasPI;
    }

    public String getHasPrincipal() {
        return hasPrincipal;
    }

    public String getId() {
        return id;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public String getInvestDays() {
        return investDays;
    }

    public String getInvestTime() {
        return investTime;
    }

    public String getInvestor() {
        return investor;
    }

    public String getIsAutoBid() {
        return isAutoBid;
    }

    public String getIsDayThe() {
        return isDayThe;
    }

    public String getIsDebt() {
        return isDebt;
    }

    public String getIsExp() {
        return isExp;
    }

    public String getIsMatch() {
        return isMatch;
    }

    public String getIsTradRecord() {
        return isTradRecord;
    }

    public String getManageFee() {
        return manageFee;
    }

    public String getMatchAmt() {
        return matchAmt;
    }

    public String getMatchInvestId() {
        return matchInvestId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMonthRate() {
        return monthRate;
    }

    public String getOriInvestId() {
        return oriInvestId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getProgress() {
        return progress;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getPwd() {
        return pwd;
    }

    public String getReUserId2() {
        return reUserId2;
    }

    public String getReUserId3() {
        return reUserId3;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getRecievedInterest() {
        return recievedInterest;
    }

    public String getRecivedPrincipal() {
        return recivedPrincipal;
    }

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public String getRemainRealAmount() {
        return remainRealAmount;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    /**
     * Like every getter here, this one returns null if the matching setter was never called or was
     * given null, so callers should check before use.
     */
    public String getResult() {
        return result;
    }

    public String getReward() {
        return reward;
    }

    public String getVipRate() {
        return vipRate;
    }

    public String getVoucherAmts() {
        return voucherAmts;
    }

    public String getVoucherId() {
        return voucherId;
    }

    /**
     * Fields are private, so a new field needs both a setter in the block above and a getter here
     * before any other code can reach it.
     */
    public String getVoucherIds() {
        return voucherIds;
    }
}
