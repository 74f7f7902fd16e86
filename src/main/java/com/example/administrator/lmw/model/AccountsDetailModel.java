package com.example.administrator.lmw.model;

/**
 * 资金明细, one page of rows plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class AccountsDetailModel {
    private int returnCode;
    private String returnMsg;
    private AccountsDetailone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public AccountsDetailone getReturnData() {
        return returnData;
    }
}
