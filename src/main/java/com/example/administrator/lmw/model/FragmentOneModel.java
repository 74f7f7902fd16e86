package com.example.administrator.lmw.model;

/**
 * 首页数据 (invest products, banners, news).
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class FragmentOneModel {
    private int returnCode;
    private String returnMsg;
    private FragmentOne returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public FragmentOne getReturnData() {
        return returnData;
    }
}
