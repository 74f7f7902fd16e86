/*
 * Carries fifty values in private fields whose names refer to borrow, debt, transfer, repayment
 * and investment data, with one getter and one setter for each field. Every setter stores its
 * argument unchanged and every getter returns it as stored, so no method validates, converts or
 * relates one field to another. Most values, including amounts, rates, day counts and dates, are
 * Strings, so callers must parse them and allow for null. Only debtPrincipalAmt, transferRate and
 * schedules are doubles and dQBSubject is a boolean, and these read 0.0 or false rather than null
 * when never set.
 */
package com.example.administrator.lmw.model;

public class FragmentEighttwo {

    /**
     * Kept as a String rather than a number, so any arithmetic on the rate needs parsing first,
     * and an unset value reads null; the same holds for interest, price and discount below.
     */
    private String annualRate;
    private String borrowId;
    private String borrowTitle;
    private String borrowType;
    private String cancelDate;
    /**
     * crateTime, like cancelDate, finishTime, saleDate and nextRepayDate, is kept as an unparsed
     * String, and no format is checked here, so callers that compare or sort these values must
     * parse them themselves.
     */
    private String crateTime;
    private String cydays;
    /**
     * Primitive boolean, so it reads false until setDQBSubject runs; its getter is isDQBSubject
     * rather than a get method.
     */
    private boolean dQBSubject;
    private String deadline;
    private String debtInterestPriceAmt;
    /**
     * One of only three double fields in this class; unlike the String amounts around it, it reads
     * 0.0 when never set, so a zero amount and a missing one cannot be told apart.
     */
    private double debtPrincipalAmt;
    private String debtPrincipalPriceAmt;
    private String debtTitle;
    private String discount;
    private String endSydays;
    private String finishTime;
    private String hasDebtPrincipalAmt;
    private String hasInterest;
    private String hasInterestPriceAmt;
    private String hasInvestAmount;
    private String hasPrincipal;
    private String hasPrincipalPriceAmt;
    private String holdDays;
    private String holdInterestAmt;
    private String id;
    private String interest;
    private String investAmount;
    private String investId;
    private String isMatch;
    private String newRepayId;
    private String nextRepayDate;
    private String nextRepayId;
    private String paymentMode;
    private String price;
    private String recievedInterest;
    private String recivedPrincipal;
    private String repayMode;
    private String saleDate;
    private String status;
    /**
     * sydays, endSydays, cydays and holdDays are day counts stored as Strings, so a value such as
     * 30 must be parsed before it can be added or compared numerically.
     */
    private String sydays;
    private String transferAmount;
    private String transferFee;
    /**
     * A double, so it reads 0.0 when never set, while the related transferFee and transferAmount
     * are Strings that read null.
     */
    private double transferRate;
    private String transferSaledInterestAmt;
    private String transferTerm;
    private String userId;
    private String validityPeriod;
    /**
     * A double like debtPrincipalAmt and transferRate, so it reads 0.0 until setSchedules runs.
     */
    private double schedules;

    /**
     * deadlineValue and paymentModeValue are stored apart from deadline and paymentMode; nothing
     * here keeps each pair in step, so each field must be set on its own.
     */
    private String deadlineValue;
    private String paymentModeValue;

    public double getSchedules() {
        return schedules;
    }

    /**
     * Takes a primitive double, so a caller holding a null Double must supply a value before
     * calling, or unboxing throws a NullPointerException.
     */
    public void setSchedules(double schedules) {
        this.schedules = schedules;
    }

    public String getDeadlineValue() {
        return deadlineValue;
    }

    public void setDeadlineValue(String deadlineValue) {
        this.deadlineValue = deadlineValue;
    }

    public String getPaymentModeValue() {
        return paymentModeValue;
    }

    public void setPaymentModeValue(String paymentModeValue) {
        this.paymentModeValue = paymentModeValue;
    }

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

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCrateTime(String crateTime) {
        this.crateTime = crateTime;
    }

    public void setCydays(String cydays) {
        this.cydays = cydays;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * assignment needs no this qualifier; giving the parameter the field's exact name would shadow
     * the field and leave it unchanged.
     */
    public void setDQBSubject(boolean DQBSubject) {
        dQBSubject = DQBSubject;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDebtInterestPriceAmt(String debtInterestPriceAmt) {
        this.debtInterestPriceAmt = debtInterestPriceAmt;
    }

    /**
     * Takes a primitive double, so a null cannot be stored here; passing a null Double fails with
     * a NullPointerException during unboxing.
     */
    public void setDebtPrincipalAmt(double debtPrincipalAmt) {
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

    public void setFinishTime(String finishTime) {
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

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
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

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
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
     * Takes a primitive double like setDebtPrincipalAmt, so a null Double argument fails when it
     * is unboxed.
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
     * Returns the String exactly as last set, or null if never set; no number formatting or
     * rounding is applied.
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

    public String getCancelDate() {
        return cancelDate;
    }

    public String getCrateTime() {
        return crateTime;
    }

    public String getCydays() {
        return cydays;
    }

    /**
     * The boolean getter uses the is prefix with the first letter of the field name raised,
     * matching setDQBSubject.
     */
    public boolean isDQBSubject() {
        return dQBSubject;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDebtInterestPriceAmt() {
        return debtInterestPriceAmt;
    }

    /**
     * Returns a primitive double, 0.0 if setDebtPrincipalAmt was never called.
     */
    public double getDebtPrincipalAmt() {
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

    public String getFinishTime() {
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

    public String getInterest() {
        return interest;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public String getInvestId() {
        return investId;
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

    public String getSaleDate() {
        return saleDate;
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
     * Returns 0.0 if setTransferRate was never called.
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
