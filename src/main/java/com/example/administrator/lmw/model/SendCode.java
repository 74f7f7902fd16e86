package com.example.administrator.lmw.model;

/**
 * 短信验证码回执.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class SendCode {
    private int returnCode;
    private String returnMsg;
    private SendCodeOne returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public SendCodeOne getReturnData() {
        return returnData;
    }
}
