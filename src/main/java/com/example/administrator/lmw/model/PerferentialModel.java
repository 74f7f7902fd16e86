package com.example.administrator.lmw.model;

/**
 * 红包/代金券, one page plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class PerferentialModel {
    private int returnCode;
    private String returnMsg;
    private Perferentialone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Perferentialone getReturnData() {
        return returnData;
    }
}
