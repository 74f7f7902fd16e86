package com.example.administrator.lmw.model;

import java.util.List;

/**
 * 用户已绑定的银行卡.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class BankCardModel {
    private int returnCode;
    private String returnMsg;
    private List<Withdrawtwo> returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<Withdrawtwo> getReturnData() {
        return returnData;
    }
}
