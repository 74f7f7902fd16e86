package com.example.administrator.lmw.model;

/**
 * 分页信息 of a paged list. totalPages is 0 when the reply leaves it out, so a caller asking for
 * page 2 or later then finds no more pages.
 */
public class Fragmentfivetwo {
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
