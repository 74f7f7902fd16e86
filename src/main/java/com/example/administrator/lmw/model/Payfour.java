/*
 * Holds the values of one record as a plain mutable bean, which Payone keeps as its tBorrowDebt
 * part. Each private field has a setter that stores its argument as given and a getter or
 * is-method that returns it. No method reads more than one field, so values are not checked
 * against each other and can be set in any order. Fields are mostly String; interest and
 * transferRate are double, dQBSubject is boolean, and cancelDate, finishTime and saleDate are
 * Object.
 */
package com.example.administrator.lmw.model;

/**
 * Payfour实体类 com.example.administrator.lmw.model
 *
 * @描述:购买-债权
 */
public class Payfour {
    private String annualRate;
    private String borrowId;
    private String borrowTitle;
    private String borrowType;
    /**
     * cancelDate, finishTime and saleDate are typed Object, so their getters return whatever
     * reference was stored. That reference needs an instanceof check before it is used as a date
     * or a string.
     */
    private Object cancelDate;
    private String crateTime;
    private String cydays;
    /**
     * dQBSubject is a primitive boolean, so it reads false until set. Its accessors are
     * setDQBSubject and isDQBSubject with a capital D, while the field itself starts lowercase.
     */
    private boolean dQBSubject;
    private String deadline;
    private String deadlineValue;
    private String debtInterestPriceAmt;
    private String debtPrincipalAmt;
    private String debtPrincipalPriceAmt;
    private String debtTitle;
    private String discount;
    private String endSydays;
    private Object finishTime;
    private String hasDebtPrincipalAmt;
    private String hasInterest;
    private String hasInterestPriceAmt;
    private String hasInvestAmount;
    private String hasPrincipal;
    private String hasPrincipalPriceAmt;
    private String holdDays;
    private String holdInterestAmt;
    private String id;
    /**
     * interest and transferRate are the only double fields, and both default to 0.0, so an unset
     * value and a real zero look the same. Values such as price, discount and transferFee stay
     * String and need parsing before any arithmetic.
     */
    private double interest;
    private String investAmount;
    private String investId;
    private String isDayThe;
    private String isMatch;
    private String newRepayId;
    private String nextRepayDate;
    private String nextRepayId;
    private String paymentMode;
    private String paymentModeValue;
    private String price;
    /**
     * recievedInterest and recivedPrincipal are spelled differently from each other, and their
     * accessors use the same spellings, so any lookup by name must match each one exactly.
     */
    private String recievedInterest;
    private String recivedPrincipal;
    private String repayMode;
    private Object saleDate;
    private String schedules;
    private String status;
    private String sydays;
    private String transferAmount;
    private String transferFee;
    private double transferRate;
    private String transferSaledInterestAmt;
    private String transferTerm;
    private String userId;
    private String validityPeriod;

    /**
     * Each setter replaces its field with the argument as given, including null for reference
     * types, and keeps no prior value. Nothing here is synchronized.
     */
    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCrateTime(String crateTime) {
        this.crateTime = crateTime;
    }

    public void setCydays(String cydays) {
        this.cydays = cydays;
    }

    /**
     * The assignment works without this. because the parameter DQBSubject differs in case from the
     * field dQBSubject. If the parameter were renamed to match the field, this line would assign
     * the parameter to itself and the field would stay false.
     */
    public void setDQBSubject(boolean DQBSubject) {
        dQBSubject = DQBSubject;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDeadlineValue(String deadlineValue) {
        this.deadlineValue = deadlineValue;
    }

    public void setDebtInterestPriceAmt(String debtInterestPriceAmt) {
        this.debtInterestPriceAmt = debtInterestPriceAmt;
    }

    public void setDebtPrincipalAmt(String debtPrincipalAmt) {
        this.debtPrincipalAmt = debtPrincipalAmt;
    }

    public void setDebtPrincipalPriceAmt(String debtPrincipalPriceAmt) {
        this.debtPrincipalPriceAmt = debtPrincipalPriceAmt;
    }

    public void setDebtTitle(String debtTitle) {
        this.debtTitle = debtTitle;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndSydays(String endSydays) {
        this.endSydays = endSydays;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public void setHasDebtPrincipalAmt(String hasDebtPrincipalAmt) {
        this.hasDebtPrincipalAmt = hasDebtPrincipalAmt;
    }

    public void setHasInterest(String hasInterest) {
        this.hasInterest = hasInterest;
    }

    public void setHasInterestPriceAmt(String hasInterestPriceAmt) {
        this.hasInterestPriceAmt = hasInterestPriceAmt;
    }

    public void setHasInvestAmount(String hasInvestAmount) {
        this.hasInvestAmount = hasInvestAmount;
    }

    public void setHasPrincipal(String hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public void setHasPrincipalPriceAmt(String hasPrincipalPriceAmt) {
        this.hasPrincipalPriceAmt = hasPrincipalPriceAmt;
    }

    public void setHoldDays(String holdDays) {
        this.holdDays = holdDays;
    }

    public void setHoldInterestAmt(String holdInterestAmt) {
        this.holdInterestAmt = holdInterestAmt;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes a primitive parameter, so a null Double from a caller fails on unboxing before this
     * runs. For example, setInterest(3.5) then getInterest() returns 3.5.
     */
    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public void setIsDayThe(String isDayThe) {
        this.isDayThe = isDayThe;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
    }

    public void setNewRepayId(String newRepayId) {
        this.newRepayId = newRepayId;
    }

    public void setNextRepayDate(String nextRepayDate) {
        this.nextRepayDate = nextRepayDate;
    }

    public void setNextRepayId(String nextRepayId) {
        this.nextRepayId = nextRepayId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentModeValue(String paymentModeValue) {
        this.paymentModeValue = paymentModeValue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecievedInterest(String recievedInterest) {
        this.recievedInterest = recievedInterest;
    }

    public void setRecivedPrincipal(String recivedPrincipal) {
        this.recivedPrincipal = recivedPrincipal;
    }

    public void setRepayMode(String repayMode) {
        this.repayMode = repayMode;
    }

    public void setSaleDate(Object saleDate) {
        this.saleDate = saleDate;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSydays(String sydays) {
        this.sydays = sydays;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    /**
     * No range is enforced, so any double, including a negative value or NaN, is kept exactly as
     * passed.
     */
    public void setTransferRate(double transferRate) {
        this.transferRate = transferRate;
    }

    public void setTransferSaledInterestAmt(String transferSaledInterestAmt) {
        this.transferSaledInterestAmt = transferSaledInterestAmt;
    }

    public void setTransferTerm(String transferTerm) {
        this.transferTerm = transferTerm;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    /**
     * Getters return the stored references directly. Unset String fields return null, so callers
     * that parse or compare them must handle that case.
     */
    public String getAnnualRate() {
        return annualRate;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public String getBorrowType() {
        return borrowType;
    }

    /**
     * Returns the object last given to setCancelDate, or null. For example, if a String was
     * stored, casting the result to a number type throws ClassCastException.
     */
    public Object getCancelDate() {
        return cancelDate;
    }

    public String getCrateTime() {
        return crateTime;
    }

    public String getCydays() {
        return cydays;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean. It returns false if
     * setDQBSubject was never called.
     */
    public boolean isDQBSubject() {
        return dQBSubject;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDeadlineValue() {
        return deadlineValue;
    }

    public String getDebtInterestPriceAmt() {
        return debtInterestPriceAmt;
    }

    public String getDebtPrincipalAmt() {
        return debtPrincipalAmt;
    }

    public String getDebtPrincipalPriceAmt() {
        return debtPrincipalPriceAmt;
    }

    public String getDebtTitle() {
        return debtTitle;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndSydays() {
        return endSydays;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public String getHasDebtPrincipalAmt() {
        return hasDebtPrincipalAmt;
    }

    public String getHasInterest() {
        return hasInterest;
    }

    public String getHasInterestPriceAmt() {
        return hasInterestPriceAmt;
    }

    public String getHasInvestAmount() {
        return hasInvestAmount;
    }

    public String getHasPrincipal() {
        return hasPrincipal;
    }

    public String getHasPrincipalPriceAmt() {
        return hasPrincipalPriceAmt;
    }

    public String getHoldDays() {
        return holdDays;
    }

    public String getHoldInterestAmt() {
        return holdInterestAmt;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0.0 when setInterest has not been called.
     */
    public double getInterest() {
        return interest;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public String getInvestId() {
        return investId;
    }

    public String getIsDayThe() {
        return isDayThe;
    }

    public String getIsMatch() {
        return isMatch;
    }

    public String getNewRepayId() {
        return newRepayId;
    }

    public String getNextRepayDate() {
        return nextRepayDate;
    }

    public String getNextRepayId() {
        return nextRepayId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentModeValue() {
        return paymentModeValue;
    }

    public String getPrice() {
        return price;
    }

    public String getRecievedInterest() {
        return recievedInterest;
    }

    public String getRecivedPrincipal() {
        return recivedPrincipal;
    }

    public String getRepayMode() {
        return repayMode;
    }

    public Object getSaleDate() {
        return saleDate;
    }

    public String getSchedules() {
        return schedules;
    }

    public String getStatus() {
        return status;
    }

    public String getSydays() {
        return sydays;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferFee() {
        return transferFee;
    }

    /**
     * Returns the double last passed to setTransferRate, unchanged and unrounded, or 0.0 if none
     * was passed.
     */
    public double getTransferRate() {
        return transferRate;
    }

    public String getTransferSaledInterestAmt() {
        return transferSaledInterestAmt;
    }

    public String getTransferTerm() {
        return transferTerm;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }
}
