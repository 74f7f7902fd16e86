/*
 * Groups three lists, invest, banners and news, holding FragmentOnethree, FragmentOnetwo and
 * FragmentOneone entries. The setters keep the passed list reference rather than a copy, so later
 * changes to that list show through the getters, and each list reads null until set.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class FragmentOne {
    private List<FragmentOnethree> invest;
    private List<FragmentOnetwo> banners;
    private List<FragmentOneone> news;

    public List<FragmentOneone> getNews() {
        return news;
    }

    public void setNews(List<FragmentOneone> news) {
        this.news = news;
    }

    public List<FragmentOnetwo> getBanners() {
        return banners;
    }

    public void setBanners(List<FragmentOnetwo> banners) {
        this.banners = banners;
    }

    public List<FragmentOnethree> getInvest() {
        return invest;
    }

    public void setInvest(List<FragmentOnethree> invest) {
        this.invest = invest;
    }
}
