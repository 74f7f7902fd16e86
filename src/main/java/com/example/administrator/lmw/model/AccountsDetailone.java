/*
 * Pairs a list of AccountsDetailtwo entries with a Fragmentfivetwo value through plain accessors
 * that store and return the same references, and both fields read null until their setters run.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class AccountsDetailone {
    private List<AccountsDetailtwo> pageBean;
    private Fragmentfivetwo page;

    public List<AccountsDetailtwo> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<AccountsDetailtwo> pageBean) {
        this.pageBean = pageBean;
    }

    public Fragmentfivetwo getPage() {
        return page;
    }

    public void setPage(Fragmentfivetwo page) {
        this.page = page;
    }


}
