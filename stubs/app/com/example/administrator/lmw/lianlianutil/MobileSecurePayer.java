/*
 * A plain stand-in for the LianLian mobile payment SDK (连连支付), a billing service that cannot be
 * had here. It opens no payment screen and never charges anything: every order it is handed is
 * answered as unpaid, the way the SDK reports a payment the user cancelled.
 */
package com.example.administrator.lmw.lianlianutil;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {
    /** ret_code the SDK gives when the user leaves the payment; anything but "0000" is unpaid. */
    static final String RET_CODE_UNPAID = "1006";
    static final String RET_MSG_UNPAID = "用户中途取消支付";

    /**
     * Takes the order (content, the JSON text of a signed PayOrder) and answers on handler with
     * a Message whose what is the given what and whose obj is the result as JSON text:
     * {"ret_code":"1006","ret_msg":"用户中途取消支付"}. The answer is posted, not delivered during
     * this call. Returns true when the order was taken, false without a handler to answer on.
     */
    public boolean pay(String content, Handler handler, int what, Activity activity, boolean isTestServer) {
        if (handler == null) {
            return false;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", RET_CODE_UNPAID);
            result.put("ret_msg", RET_MSG_UNPAID);
        } catch (JSONException e) {
            // put with a non-null name and a String value does not throw
        }
        handler.obtainMessage(what, result.toString()).sendToTarget();
        return true;
    }
}
