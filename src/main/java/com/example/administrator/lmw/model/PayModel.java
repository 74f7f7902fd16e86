package com.example.administrator.lmw.model;

/**
 * 投资确认页数据 (project or debt transfer, customer, vouchers).
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class PayModel {
    private int returnCode;
    private String returnMsg;
    private Payone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Payone getReturnData() {
        return returnData;
    }
}
