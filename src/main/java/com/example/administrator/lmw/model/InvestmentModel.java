package com.example.administrator.lmw.model;

/**
 * 投资记录, one page plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class InvestmentModel {
    private int returnCode;
    private String returnMsg;
    private Investmentone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Investmentone getReturnData() {
        return returnData;
    }
}
