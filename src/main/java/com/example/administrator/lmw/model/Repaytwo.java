/*
 * Describes one repayment entry with its dates, period counters, status flags, principal and
 * interest amounts, and the related borrow and borrower ids. Most values are Strings kept as
 * received; only stillPrincipal and stillInterest are doubles. Nothing is computed here, so
 * balances, totals and status are never cross-checked against each other.
 */
package com.example.administrator.lmw.model;

public class Repaytwo {
//    “id”:”**“,//编号
//            “repayDate”:”**”,//还款日时间
//            “realRepayDate”:”**”,//实际还款时间
//            “repayPeriod”:”**”,//期数
//            “hasPI”:”**”,//是否已还清
//            “stillPrincipal”:”**”,//待还本金
//            “stillInterest”:”**”,//待还利息
//            “lateDay”:”**”，//逾期天数
//            “repayStatus”:”**”,//还款状态
//            “borrowId”:”**”,//借款编号
//            “principalBalance”:”**”,//剩余本金
//            “interestBalance”:”**”,//剩余利息
//            “auditStatus”:”**”,//投标认证状态
//            “period”:”**”,//期数
//            “totalInterest”:”**”,//总利息
//            “borrowerId”:”**”,//借款人id
    private String id;
    private String repayDate;
    private String realRepayDate;
    /**
     * repayPeriod and period are separate fields with no link in code, so setting one leaves the
     * other unchanged.
     */
    private String repayPeriod;
    /**
     * hasPI, repayStatus and auditStatus are raw text flags, so a caller must compare them against
     * the exact strings that were set.
     */
    private String hasPI;
    /**
     * stillPrincipal and stillInterest are primitives, so they read 0.0 when never set, while the
     * String fields read null. As doubles they can carry binary rounding: for example, 0.1 plus
     * 0.2 gives 0.30000000000000004 if a caller adds them.
     */
    private double stillPrincipal;
    private double stillInterest;
    /**
     * lateDay is a String, so it must be parsed before any arithmetic, and Integer.parseInt throws
     * NumberFormatException on a null or empty value.
     */
    private String lateDay;
    private String repayStatus;
    private String borrowId;
    /**
     * principalBalance, interestBalance and totalInterest are Strings, while the still amounts are
     * doubles, so using them together in a calculation needs parsing first.
     */
    private String principalBalance;
    private String interestBalance;
    private String auditStatus;
    private String period;
    private String totalInterest;
    private String borrowerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getRealRepayDate() {
        return realRepayDate;
    }

    public void setRealRepayDate(String realRepayDate) {
        this.realRepayDate = realRepayDate;
    }

    public String getRepayPeriod() {
        return repayPeriod;
    }

    public void setRepayPeriod(String repayPeriod) {
        this.repayPeriod = repayPeriod;
    }

    public String getHasPI() {
        return hasPI;
    }

    public void setHasPI(String hasPI) {
        this.hasPI = hasPI;
    }

    public double getStillPrincipal() {
        return stillPrincipal;
    }

    public void setStillPrincipal(double stillPrincipal) {
        this.stillPrincipal = stillPrincipal;
    }

    public double getStillInterest() {
        return stillInterest;
    }

    public void setStillInterest(double stillInterest) {
        this.stillInterest = stillInterest;
    }

    public String getLateDay() {
        return lateDay;
    }

    public void setLateDay(String lateDay) {
        this.lateDay = lateDay;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getPrincipalBalance() {
        return principalBalance;
    }

    public void setPrincipalBalance(String principalBalance) {
        this.principalBalance = principalBalance;
    }

    public String getInterestBalance() {
        return interestBalance;
    }

    public void setInterestBalance(String interestBalance) {
        this.interestBalance = interestBalance;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getBorrowerId() {
        return borrowerId;
    }

    public void setBorrowerId(String borrowerId) {
        this.borrowerId = borrowerId;
    }
}
