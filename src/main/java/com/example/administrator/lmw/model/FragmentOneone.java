package com.example.administrator.lmw.model;

/**
 * 首页公告 entry. Nothing in the app reads a news item's values yet, so none are kept.
 */
public class FragmentOneone {
}
