/*
 * Holds one record of detail values as private fields, each reachable only through a matching
 * public getter and setter that store and return the value with no conversion, validation or side
 * effect. No constructor is declared, so Java supplies a public no-argument one, and every field
 * starts at its default: null for the String fields, false for dQBSubject, and 0.0 for discount
 * and transferRate. Callers fill an instance by calling setters in any order and read it back
 * through getters. Nothing here links one field to another, so keeping amounts, dates and ids
 * consistent with each other is up to whoever sets them. There is no synchronization, and no
 * equals or hashCode, so two instances holding equal values are still unequal under equals.
 */
package com.example.administrator.lmw.model;

/**
 * Declares no superclass or interface, so it inherits Object's toString, which prints the type
 * name and a hash code rather than any field value; logging an instance shows none of its data.
 */
public class ProjectDetailsOnefour {

    /**
     * Ids are kept as String even when they hold digits, so comparing two ids compares text: "07"
     * and "7" are different under equals.
     */
    private String id;
    private String crateTime;
    private String status;
    private String borrowTitle;
    private String borrowType;
    /**
     * Amount fields such as this one are Strings, so arithmetic needs parsing first.
     * Double.parseDouble throws NullPointerException on an unset (null) value and
     * NumberFormatException on an empty one, and callers must handle both.
     */
    private String hasInvestAmount;
    private String borrowId;
    private String userId;
    private String annualRate;
    private String cancelDate;
    private String cydays;
    /**
     * A primitive boolean, so it can never be null: an unset value reads as false, the same as an
     * explicit false.
     */
    private boolean dQBSubject;
    private String deadline;
    private String deadlineValue;
    private String debtInterestPriceAmt;
    private String debtPrincipalAmt;
    private String debtPrincipalPriceAmt;
    private String debtTitle;
    /**
     * Unlike the String amounts around it, discount is a primitive double; when unset it reads as
     * 0.0, which cannot be told apart from a discount that was set to zero.
     */
    private double discount;
    private String endSydays;
    private String finishTime;
    private String hasDebtPrincipalAmt;
    private String hasInterest;
    private String hasInterestPriceAmt;
    private String hasPrincipal;
    private String hasPrincipalPriceAmt;
    private String holdDays;
    private String holdInterestAmt;
    private String interest;
    private String investAmount;
    private String investId;
    private String isDayThe;
    private String isMatch;
    private String newRepayId;
    /**
     * Dates and times such as this one, crateTime, cancelDate and finishTime are held as text in
     * whatever format they were set with; no parsing, format check or ordering check happens here.
     */
    private String nextRepayDate;
    private String nextRepayId;
    private String paymentMode;
    private String paymentModeValue;
    private String price;
    private String recievedInterest;
    private String recivedPrincipal;
    private String repayMode;
    private String saleDate;
    private String schedules;
    private String sydays;
    private String transferAmount;
    private String transferFee;
    /**
     * Like discount, transferRate is a primitive double that defaults to 0.0, and no rounding or
     * range check is applied when it is stored or returned.
     */
    private double transferRate;
    private String transferSaledInterestAmt;
    private String transferTerm;
    private String validityPeriod;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrateTime() {
        return crateTime;
    }

    public void setCrateTime(String crateTime) {
        this.crateTime = crateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public String getHasInvestAmount() {
        return hasInvestAmount;
    }

    public void setHasInvestAmount(String hasInvestAmount) {
        this.hasInvestAmount = hasInvestAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getCydays() {
        return cydays;
    }

    public void setCydays(String cydays) {
        this.cydays = cydays;
    }

    /**
     * Uses the is prefix that JavaBeans gives boolean getters. By that convention the property
     * name derived from isDQBSubject is DQBSubject, because a name whose first two letters are
     * upper case is left as it is, while the field itself is named dQBSubject.
     */
    public boolean isDQBSubject() {
        return dQBSubject;
    }

    public void setDQBSubject(boolean dQBSubject) {
        this.dQBSubject = dQBSubject;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDeadlineValue() {
        return deadlineValue;
    }

    public void setDeadlineValue(String deadlineValue) {
        this.deadlineValue = deadlineValue;
    }

    public String getDebtInterestPriceAmt() {
        return debtInterestPriceAmt;
    }

    public void setDebtInterestPriceAmt(String debtInterestPriceAmt) {
        this.debtInterestPriceAmt = debtInterestPriceAmt;
    }

    public String getDebtPrincipalAmt() {
        return debtPrincipalAmt;
    }

    public void setDebtPrincipalAmt(String debtPrincipalAmt) {
        this.debtPrincipalAmt = debtPrincipalAmt;
    }

    public String getDebtPrincipalPriceAmt() {
        return debtPrincipalPriceAmt;
    }

    public void setDebtPrincipalPriceAmt(String debtPrincipalPriceAmt) {
        this.debtPrincipalPriceAmt = debtPrincipalPriceAmt;
    }

    public String getDebtTitle() {
        return debtTitle;
    }

    public void setDebtTitle(String debtTitle) {
        this.debtTitle = debtTitle;
    }

    /**
     * Returns the primitive directly, so the value can go straight into arithmetic with no null
     * check, unlike the String amount getters.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getEndSydays() {
        return endSydays;
    }

    public void setEndSydays(String endSydays) {
        this.endSydays = endSydays;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getHasDebtPrincipalAmt() {
        return hasDebtPrincipalAmt;
    }

    public void setHasDebtPrincipalAmt(String hasDebtPrincipalAmt) {
        this.hasDebtPrincipalAmt = hasDebtPrincipalAmt;
    }

    public String getHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(String hasInterest) {
        this.hasInterest = hasInterest;
    }

    public String getHasInterestPriceAmt() {
        return hasInterestPriceAmt;
    }

    public void setHasInterestPriceAmt(String hasInterestPriceAmt) {
        this.hasInterestPriceAmt = hasInterestPriceAmt;
    }

    public String getHasPrincipal() {
        return hasPrincipal;
    }

    public void setHasPrincipal(String hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public String getHasPrincipalPriceAmt() {
        return hasPrincipalPriceAmt;
    }

    public void setHasPrincipalPriceAmt(String hasPrincipalPriceAmt) {
        this.hasPrincipalPriceAmt = hasPrincipalPriceAmt;
    }

    public String getHoldDays() {
        return holdDays;
    }

    public void setHoldDays(String holdDays) {
        this.holdDays = holdDays;
    }

    public String getHoldInterestAmt() {
        return holdInterestAmt;
    }

    public void setHoldInterestAmt(String holdInterestAmt) {
        this.holdInterestAmt = holdInterestAmt;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getInvestId() {
        return investId;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public String getIsDayThe() {
        return isDayThe;
    }

    public void setIsDayThe(String isDayThe) {
        this.isDayThe = isDayThe;
    }

    public String getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
    }

    public String getNewRepayId() {
        return newRepayId;
    }

    public void setNewRepayId(String newRepayId) {
        this.newRepayId = newRepayId;
    }

    public String getNextRepayDate() {
        return nextRepayDate;
    }

    public void setNextRepayDate(String nextRepayDate) {
        this.nextRepayDate = nextRepayDate;
    }

    public String getNextRepayId() {
        return nextRepayId;
    }

    public void setNextRepayId(String nextRepayId) {
        this.nextRepayId = nextRepayId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentModeValue() {
        return paymentModeValue;
    }

    public void setPaymentModeValue(String paymentModeValue) {
        this.paymentModeValue = paymentModeValue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Accessor names mirror the field names letter for letter, including recievedInterest and
     * recivedPrincipal. Renaming a field without its getter and setter leaves the public names
     * unchanged, and renaming the accessors changes the names that callers must use.
     */
    public String getRecievedInterest() {
        return recievedInterest;
    }

    public void setRecievedInterest(String recievedInterest) {
        this.recievedInterest = recievedInterest;
    }

    public String getRecivedPrincipal() {
        return recivedPrincipal;
    }

    public void setRecivedPrincipal(String recivedPrincipal) {
        this.recivedPrincipal = recivedPrincipal;
    }

    public String getRepayMode() {
        return repayMode;
    }

    public void setRepayMode(String repayMode) {
        this.repayMode = repayMode;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getSchedules() {
        return schedules;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    /**
     * sydays and endSydays are separate Strings; nothing here derives one from the other or keeps
     * them in step.
     */
    public String getSydays() {
        return sydays;
    }

    public void setSydays(String sydays) {
        this.sydays = sydays;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public double getTransferRate() {
        return transferRate;
    }

    public void setTransferRate(double transferRate) {
        this.transferRate = transferRate;
    }

    public String getTransferSaledInterestAmt() {
        return transferSaledInterestAmt;
    }

    public void setTransferSaledInterestAmt(String transferSaledInterestAmt) {
        this.transferSaledInterestAmt = transferSaledInterestAmt;
    }

    public String getTransferTerm() {
        return transferTerm;
    }

    public void setTransferTerm(String transferTerm) {
        this.transferTerm = transferTerm;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Like every setter in this class, this one overwrites the previous value outright, so passing
     * null clears it.
     */
    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
