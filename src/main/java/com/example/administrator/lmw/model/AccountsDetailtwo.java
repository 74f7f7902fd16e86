package com.example.administrator.lmw.model;

/**
 * 资金明细 row. All values are text as the server sends them; each is null until set.
 */
public class AccountsDetailtwo {
    //金额
    private String handleSum;
    /**
     * "yyyy-MM-dd HH:mm:ss": the adapter shows the first 10 characters as the date and the rest
     * after index 11 as the time.
     */
    private String recordTime;
    //资金类型, shown as given
    private String fundMode;

    public String getHandleSum() {
        return handleSum;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getFundMode() {
        return fundMode;
    }
}
