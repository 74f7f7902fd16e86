package com.example.administrator.lmw.model;

/**
 * 登录/用户信息回执: returnData is the customer.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class Loginmodel {
    private int returnCode;
    private String returnMsg;
    private Loginone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Loginone getReturnData() {
        return returnData;
    }
}
