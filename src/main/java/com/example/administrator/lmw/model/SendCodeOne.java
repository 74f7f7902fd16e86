/*
 * Holds a captcha value together with the address it was sent to and its send time, all as Strings
 * under the keys shown below.
 */
package com.example.administrator.lmw.model;

/**
 * {"send_captcha_address":"**","captcha":"**","send_time":"**"}
 */

public class SendCodeOne {
    private String send_captcha_address;
    private String captcha;
    private String send_time;

    public String getSend_captcha_address() {
        return send_captcha_address;
    }

    public void setSend_captcha_address(String send_captcha_address) {
        this.send_captcha_address = send_captcha_address;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    /**
     * Wraps each value in single quotes, so a captcha of 1234 prints as captcha='1234', and an
     * unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SendCodeOne{" +
                "send_captcha_address='" + send_captcha_address + '\'' +
                ", captcha='" + captcha + '\'' +
                ", send_time='" + send_time + '\'' +
                '}';
    }
}
