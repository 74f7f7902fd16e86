package com.example.administrator.lmw.model;

/**
 * Reply of calls whose data nobody reads (password changes, binding a card, investing,
 * withdrawing, claiming, registering): only the outcome. returnCode is 0 on success.
 */
public class PasswordModel {
    private int returnCode;
    private String returnMsg;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
