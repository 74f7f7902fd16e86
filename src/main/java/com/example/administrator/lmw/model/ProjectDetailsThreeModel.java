package com.example.administrator.lmw.model;

/**
 * 债权转让详情.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class ProjectDetailsThreeModel {
    private int returnCode;
    private String returnMsg;
    private ProjectDetailsThreeone returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public ProjectDetailsThreeone getReturnData() {
        return returnData;
    }
}
