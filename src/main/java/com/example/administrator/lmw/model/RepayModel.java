package com.example.administrator.lmw.model;

/**
 * 还款计划, one page plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class RepayModel {
    private int returnCode;
    private String returnMsg;
    private Repayone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Repayone getReturnData() {
        return returnData;
    }
}
