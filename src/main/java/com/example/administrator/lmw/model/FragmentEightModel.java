package com.example.administrator.lmw.model;

/**
 * 债权转让列表, one page plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class FragmentEightModel {
    private int returnCode;
    private String returnMsg;
    private FragmentEightone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public FragmentEightone getReturnData() {
        return returnData;
    }
}
