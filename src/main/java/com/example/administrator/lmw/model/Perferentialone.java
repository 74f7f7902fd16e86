/*
 * Groups a Fragmentfivetwo value with a list of Perferentialtwo entries. Both fields start null,
 * and the setters store the given references as they are, so the list is shared rather than
 * copied.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class Perferentialone {
    private Fragmentfivetwo page;

    private java.util.List<Perferentialtwo> pageBean;

    public Fragmentfivetwo getPage() {
        return page;
    }

    public void setPage(Fragmentfivetwo page) {
        this.page = page;
    }

    public List<Perferentialtwo> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<Perferentialtwo> pageBean) {
        this.pageBean = pageBean;
    }
}
