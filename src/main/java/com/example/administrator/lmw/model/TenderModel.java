package com.example.administrator.lmw.model;

/**
 * 项目投资记录, one page plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class TenderModel {
    private int returnCode;
    private String returnMsg;
    private Tenderone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Tenderone getReturnData() {
        return returnData;
    }
}
