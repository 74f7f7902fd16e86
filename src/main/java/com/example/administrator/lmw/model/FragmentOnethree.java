package com.example.administrator.lmw.model;

/**
 * 首页推荐产品. All values are display text as the server sends them, each null until set.
 */
public class FragmentOnethree {
    //图片地址
    private String img;
    private String name;
    private String rateMin;
    private String rateMax;
    //起投金额
    private String tenderedMin;
    //还款方式
    private String paymentMode;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getRateMin() {
        return rateMin;
    }

    public String getRateMax() {
        return rateMax;
    }

    public String getTenderedMin() {
        return tenderedMin;
    }

    public String getPaymentMode() {
        return paymentMode;
    }
}
