/*
 * Holds twelve values: six doubles for usable, frozen, due-in and total amounts, due-in interest
 * and total profit, and six Strings for interest, reward, voucher and bonus figures. Each field
 * has a plain getter and setter that store and return values unchanged, with no validation or
 * parsing. toString lists every field in declaration order for inspection.
 */
package com.example.administrator.lmw.model;

public class FragmentThreeOne {

    /**
     * The six double fields read 0.0 when never set, while the String fields read null, so for the
     * doubles a zero amount and a missing one look the same.
     */
    private double usableAmt;
    private double freezeAmt;
    private double dueinAmt;
    private double totalAmt;
    /**
     * A String even though the related dueinInterest is a double, so callers that combine the two
     * must parse this one first, and it may be null.
     */
    private String hasInterest;
    private double dueinInterest;
    private String otherInterest;
    private double totalProfit;
    private String dueinReward;
    private String sumAddInterest;
    private String sumVoucher;
    private String sumBonus;

    public double getUsableAmt() {
        return usableAmt;
    }

    public void setUsableAmt(double usableAmt) {
        this.usableAmt = usableAmt;
    }

    public double getFreezeAmt() {
        return freezeAmt;
    }

    public void setFreezeAmt(double freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public double getDueinAmt() {
        return dueinAmt;
    }

    public void setDueinAmt(double dueinAmt) {
        this.dueinAmt = dueinAmt;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(String hasInterest) {
        this.hasInterest = hasInterest;
    }

    public double getDueinInterest() {
        return dueinInterest;
    }

    public void setDueinInterest(double dueinInterest) {
        this.dueinInterest = dueinInterest;
    }

    public String getOtherInterest() {
        return otherInterest;
    }

    public void setOtherInterest(String otherInterest) {
        this.otherInterest = otherInterest;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getDueinReward() {
        return dueinReward;
    }

    public void setDueinReward(String dueinReward) {
        this.dueinReward = dueinReward;
    }

    public String getSumAddInterest() {
        return sumAddInterest;
    }

    public void setSumAddInterest(String sumAddInterest) {
        this.sumAddInterest = sumAddInterest;
    }

    public String getSumVoucher() {
        return sumVoucher;
    }

    public void setSumVoucher(String sumVoucher) {
        this.sumVoucher = sumVoucher;
    }

    public String getSumBonus() {
        return sumBonus;
    }

    public void setSumBonus(String sumBonus) {
        this.sumBonus = sumBonus;
    }

    /**
     * Builds one line such as FragmentThreeOne{usableAmt='12.5', freezeAmt='0.0', ...}. usableAmt,
     * freezeAmt, dueinAmt and dueinInterest are wrapped in quotes while totalAmt and totalProfit
     * are not. Doubles print through Double.toString, so 10000000 shows as 1.0E7, and an unset
     * String prints as 'null'.
     */
    @Override
    public String toString() {
        return "FragmentThreeOne{" +
                "usableAmt='" + usableAmt + '\'' +
                ", freezeAmt='" + freezeAmt + '\'' +
                ", dueinAmt='" + dueinAmt + '\'' +
                ", totalAmt=" + totalAmt +
                ", hasInterest='" + hasInterest + '\'' +
                ", dueinInterest='" + dueinInterest + '\'' +
                ", otherInterest='" + otherInterest + '\'' +
                ", totalProfit=" + totalProfit +
                ", dueinReward='" + dueinReward + '\'' +
                ", sumAddInterest='" + sumAddInterest + '\'' +
                ", sumVoucher='" + sumVoucher + '\'' +
                ", sumBonus='" + sumBonus + '\'' +
                '}';
    }

}
