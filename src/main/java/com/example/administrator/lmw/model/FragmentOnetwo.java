package com.example.administrator.lmw.model;

/**
 * 首页轮播图 entry. Nothing in the app reads a banner's values yet, so none are kept.
 */
public class FragmentOnetwo {
}
