/*
 * Wraps one page of results: a list of Repaytwo entries in pageBean and a Fragmentfivetwo in page,
 * both null until set and kept by reference.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class Repayone {
    //"pageBean":[{还款列表}],
    //"page":{分页信息}
    private List<Repaytwo> pageBean;
    private Fragmentfivetwo page;

    public List<Repaytwo> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<Repaytwo> pageBean) {
        this.pageBean = pageBean;
    }

    public Fragmentfivetwo getPage() {
        return page;
    }

    public void setPage(Fragmentfivetwo page) {
        this.page = page;
    }
}
