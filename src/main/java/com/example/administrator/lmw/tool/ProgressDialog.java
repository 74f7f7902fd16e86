/*
 * Keeps at most one platform progress dialog in a static field: show() dismisses the previous one
 * first, and dismis() clears the field whether or not the dialog was still showing.
 */
package com.example.administrator.lmw.tool;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 加载框，同一时间只有一个
 */
public class ProgressDialog {
    private static android.app.ProgressDialog dialog;

    //显示加载框，Context为空时不显示
    public static void show(Context context, CharSequence message, boolean cancelable,
                            DialogInterface.OnCancelListener cancelListener) {
        dismis();
        // A finishing activity cannot host the window, so nothing is shown and the field stays
        // null.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()))
            return;
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    //关闭加载框
    public static void dismis() {
        if (dialog != null && dialog.isShowing()) {
            // dismiss() can throw once the owning window is gone; the exception is swallowed so
            // the reference is still cleared below.
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                //界面已关闭（窗口已不在）
            }
        }
        dialog = null;
    }
}
