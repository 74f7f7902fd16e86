package com.example.administrator.lmw.model;

/**
 * 项目详情 (the loan and its borrower).
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class ProjectDetailsOneModel {
    private int returnCode;
    private String returnMsg;
    private ProjectDetailsOnetwo returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public ProjectDetailsOnetwo getReturnData() {
        return returnData;
    }
}
