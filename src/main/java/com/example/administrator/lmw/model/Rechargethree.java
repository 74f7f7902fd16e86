package com.example.administrator.lmw.model;

/**
 * 充值页数据 (the customer and the bound card).
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class Rechargethree {
    private int returnCode;
    private String returnMsg;
    private Rechargefour returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Rechargefour getReturnData() {
        return returnData;
    }
}
