package com.example.administrator.lmw.model;

/**
 * 充值下单回执: the LianLian order fields and their signing key.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class RechargeModel {
    private int returnCode;
    private String returnMsg;
    private Rechargeone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Rechargeone getReturnData() {
        return returnData;
    }
}
