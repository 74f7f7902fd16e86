package com.example.administrator.lmw.model;

/**
 * 账户资产.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class FragmentThreeModel {
    private int returnCode;
    private String returnMsg;
    private FragmentThreeOne returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public FragmentThreeOne getReturnData() {
        return returnData;
    }
}
