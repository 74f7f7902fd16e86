/*
 * Builds a title-less dialog with a title, a password field and up to two buttons, configured
 * through the nested Builder. The Builder keeps the password field it inflated, so a button
 * listener reads the input by calling getMessage() on the same Builder after create(). Each
 * create() inflates a new view and replaces that field, so getMessage() reads from the dialog
 * created last.
 */
package com.example.administrator.lmw.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lmw.R;

/**
 * 输入交易密码的弹框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        private EditText password;//交易密码输入框

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        //输入的交易密码
        public String getMessage() {
            // Before create() there is no field, and this returns an empty string instead of
            // throwing.
            return password == null ? "" : password.getText().toString();
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Must come before setContentView, because Dialog rejects window feature requests once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.view_custom_dialog, null);
            ((TextView) view.findViewById(R.id.view_custom_dialog_title)).setText(title);
            password = (EditText) view.findViewById(R.id.view_custom_dialog_password);
            button(dialog, (Button) view.findViewById(R.id.view_custom_dialog_positive),
                    positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            button(dialog, (Button) view.findViewById(R.id.view_custom_dialog_negative),
                    negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(view);
            return dialog;
        }

        //设置按钮，没有文字的不显示
        private void button(final CustomDialog dialog, Button button, String text,
                            final DialogInterface.OnClickListener listener, final int which) {
            // Only a null text hides the button; an empty string still shows a blank button.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, the dialog stays open until that listener dismisses it,
                    // which lets it check the password first; without one, a tap just closes the
                    // dialog. which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener can
                    // serve both buttons.
                    if (listener != null)
                        listener.onClick(dialog, which);
                    else
                        dialog.dismiss();
                }
            });
        }
    }
}
