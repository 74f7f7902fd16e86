/*
 * Holds a list of FragmentEighttwo entries beside a Fragmentfivetwo value, with plain accessors.
 * Neither field has a default, so both read null until their setters run.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class FragmentEightone {
    private List<FragmentEighttwo> pageBean;
    private Fragmentfivetwo page;

    public List<FragmentEighttwo> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<FragmentEighttwo> pageBean) {
        this.pageBean = pageBean;
    }

    public Fragmentfivetwo getPage() {
        return page;
    }

    public void setPage(Fragmentfivetwo page) {
        this.page = page;
    }

}
