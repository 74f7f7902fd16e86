/*
 * Picks the text shown when a request fails; e.g. returnCode 3 with a blank message gives
 * 请求失败，错误码：3.
 */
package com.example.administrator.lmw.tool;

import android.content.Context;

/**
 * 请求失败时要提示的文字
 */
public class Errors {
    //有服务器返回的信息就显示它，否则显示错误码
    public static String errors(int returnCode, String returnMsg, Context context) {
        if (returnMsg != null && returnMsg.trim().length() > 0)
            return returnMsg;
        return "请求失败，错误码：" + returnCode;
    }
}
