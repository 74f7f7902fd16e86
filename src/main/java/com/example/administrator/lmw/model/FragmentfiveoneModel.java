/*
 * Pairs one list of Fragmentfiveone rows with a Fragmentfivetwo value; both start null, and each
 * setter replaces its field whole rather than merging.
 */
package com.example.administrator.lmw.model;

import java.util.List;

/**
 * 分页
 */

public class FragmentfiveoneModel
{
    private List<Fragmentfiveone> pageBean;
    private Fragmentfivetwo page;

    public List<Fragmentfiveone> getPageBean()
    {
        return pageBean;
    }

    public void setPageBean(List<Fragmentfiveone> pageBean)
    {
        this.pageBean = pageBean;
    }

    public Fragmentfivetwo getPage()
    {
        return page;
    }

    public void setPage(Fragmentfivetwo page)
    {
        this.page = page;
    }


}
