package com.example.administrator.lmw.model;

/**
 * 项目列表, one page of projects plus the paging.
 * returnCode is 0 on success; returnData stays null when the reply has none.
 */
public class FragmentfiveModel {
    private int returnCode;
    private String returnMsg;
    private FragmentfiveoneModel returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public FragmentfiveoneModel getReturnData() {
        return returnData;
    }
}
