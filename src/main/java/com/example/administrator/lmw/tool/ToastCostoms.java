/*
 * Shows short toasts; the fixed network and no-more-data messages go through the same null check
 * as custom text.
 */
package com.example.administrator.lmw.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示，Context为空时不显示
 */
public class ToastCostoms {
    //自定义内容
    public static void ToastshortCustom(Context context, String text) {
        // A null context skips the toast instead of failing.
        if (context == null)
            return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    //网络连接失败
    public static void ToastshortNetwork(Context context) {
        ToastshortCustom(context, "网络连接失败，请检查网络");
    }

    //没有更多数据
    public static void ToastshortNone(Context context) {
        ToastshortCustom(context, "没有更多数据了");
    }
}
