/*
 * Bundles a ProjectDetailsOneone, a Paytwo, a Payfour, a list of Paythree and two String values,
 * each behind a plain getter and setter. Nested objects and the list are held by reference, so
 * changes made through a returned object or list also show up in this instance.
 */
package com.example.administrator.lmw.model;

import java.util.List;

/**
 * Payone实体类 com.example.administrator.lmw.model
 *
 * @描述:购买
 */
public class Payone {
    private ProjectDetailsOneone tBorrow;
    private Paytwo tCustomer;
    private String canInvestAmt;
    private List<Paythree> voucherUsers;
    private String investAmt;
    private Payfour tBorrowDebt;

    /**
     * Accessor names keep the lowercase t of the field, giving gettBorrowDebt and settBorrowDebt.
     * Each getter returns null until its setter runs.
     */
    public Payfour gettBorrowDebt() {
        return tBorrowDebt;
    }

    public void settBorrowDebt(Payfour tBorrowDebt) {
        this.tBorrowDebt = tBorrowDebt;
    }

    public String getInvestAmt() {
        return investAmt;
    }

    public void setInvestAmt(String investAmt) {
        this.investAmt = investAmt;
    }

    public List<Paythree> getVoucherUsers() {
        return voucherUsers;
    }

    public void setVoucherUsers(List<Paythree> voucherUsers) {
        this.voucherUsers = voucherUsers;
    }

    public String getCanInvestAmt() {
        return canInvestAmt;
    }

    public void setCanInvestAmt(String canInvestAmt) {
        this.canInvestAmt = canInvestAmt;
    }

    public Paytwo gettCustomer() {
        return tCustomer;
    }

    public void settCustomer(Paytwo tCustomer) {
        this.tCustomer = tCustomer;
    }

    public ProjectDetailsOneone gettBorrow() {
        return tBorrow;
    }

    public void settBorrow(ProjectDetailsOneone tBorrow) {
        this.tBorrow = tBorrow;
    }
}
