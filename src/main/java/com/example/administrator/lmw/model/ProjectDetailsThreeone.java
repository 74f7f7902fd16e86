/*
 * Combines a ProjectDetailsOneone under tBorrow and a ProjectDetailsOnefour under tBorrowDebt with
 * two remaining figures, and the two object references stay null until set.
 */
package com.example.administrator.lmw.model;

public class ProjectDetailsThreeone {
    private ProjectDetailsOneone tBorrow;
    private ProjectDetailsOnefour tBorrowDebt;
    /**
     * Because remainTime and remainAmt are primitives, they read 0 and 0.0 when never set, so a
     * real zero cannot be told apart from a missing value.
     */
    private int remainTime;//剩余时间
    private double remainAmt;//剩余金额

    public ProjectDetailsOneone gettBorrow() {
        return tBorrow;
    }

    public void settBorrow(ProjectDetailsOneone tBorrow) {
        this.tBorrow = tBorrow;
    }

    public ProjectDetailsOnefour gettBorrowDebt() {
        return tBorrowDebt;
    }

    public void settBorrowDebt(ProjectDetailsOnefour tBorrowDebt) {
        this.tBorrowDebt = tBorrowDebt;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public double getRemainAmt() {
        return remainAmt;
    }

    public void setRemainAmt(double remainAmt) {
        this.remainAmt = remainAmt;
    }
}
