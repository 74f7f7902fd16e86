package com.example.administrator.lmw.model;

/**
 * 实名认证回执: returnData is the verified person.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class PersonModel {
    private int returnCode;
    private String returnMsg;
    private Person returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Person getReturnData() {
        return returnData;
    }
}
