/*
 * Wraps one page of Investmenttwo records in pageBean with a Fragmentfivetwo value in page; both
 * start null and are replaced whole.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class Investmentone
{
    private List<Investmenttwo> pageBean; //分页数据
    private Fragmentfivetwo page;//页码数据

    public List<Investmenttwo> getPageBean()
    {
        return pageBean;
    }

    public void setPageBean(List<Investmenttwo> pageBean)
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

    /**
     * Prints "null" for an unset field; list elements print as class name plus hash, since
     * Investmenttwo has no toString.
     */
    @Override
    public String toString()
    {
        return "Investmentone{" +
                "pageBean=" + pageBean +
                ", page=" + page +
                '}';
    }
}
