/*
 * Wraps one page of results: a list of Tendertwo entries in pageBean and a Fragmentfivetwo in
 * page, both null until set and stored by reference.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class Tenderone {
    //"pageBean":[{投资记录}],
    //"page":{分页信息}
    private List<Tendertwo> pageBean;
    private Fragmentfivetwo page;

    public List<Tendertwo> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<Tendertwo> pageBean) {
        this.pageBean = pageBean;
    }

    public Fragmentfivetwo getPage() {
        return page;
    }

    public void setPage(Fragmentfivetwo page) {
        this.page = page;
    }
}
