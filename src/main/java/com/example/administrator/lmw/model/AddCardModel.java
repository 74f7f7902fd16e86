package com.example.administrator.lmw.model;

import java.util.List;

/**
 * 可绑定的银行列表 (name and code of each bank).
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class AddCardModel {
    private int returnCode;
    private String returnMsg;
    private List<AddCardone> returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<AddCardone> getReturnData() {
        return returnData;
    }
}
