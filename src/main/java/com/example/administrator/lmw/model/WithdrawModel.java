package com.example.administrator.lmw.model;

/**
 * 提现页数据 (the customer and the bound cards).
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class WithdrawModel {
    private int returnCode;
    private String returnMsg;
    private Withdrawone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Withdrawone getReturnData() {
        return returnData;
    }
}
