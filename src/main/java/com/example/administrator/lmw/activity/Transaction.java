/*
 * Lets the user set a trading password. Both fields must be filled and must match; the first is
 * then encrypted with AESOperatorNew and posted to setTradePassword together with the customer id.
 * A returnCode of 0 shows a confirmation and closes the screen. Any other code, or a network
 * failure, only shows a toast and leaves the fields as typed, ready for another try.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.PasswordModel;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 设置交易密码（投资、购买债权时输入）
 */
public class Transaction extends BaseActivity {
    private Toolbar transaction_toolbar;
    // 交易密码、确认交易密码
    private EditText transaction_edit_one, transaction_edit_two;
    private Button transaction_btn_one;
    private PasswordModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        findView();
        initView();
    }

    @Override
    protected void findView() {
        transaction_toolbar = (Toolbar) findViewById(R.id.transaction_toolbar);
        transaction_edit_one = (EditText) findViewById(R.id.transaction_edit_one);
        transaction_edit_two = (EditText) findViewById(R.id.transaction_edit_two);
        transaction_btn_one = (Button) findViewById(R.id.transaction_btn_one);
        transaction_toolbar.setTitle("");
        setSupportActionBar(transaction_toolbar);
    }

    @Override
    protected void initView() {
        transaction_toolbar.setNavigationIcon(R.mipmap.icon_09);
        transaction_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        transaction_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is taken exactly as typed with no trimming, so " 123" and "123" differ, and
                // a field holding only spaces passes the empty check.
                String pwd = transaction_edit_one.getText().toString();
                String confirm = transaction_edit_two.getText().toString();
                // The checks run in order and stop at the first hit, so an empty password is
                // reported even when the confirmation is also empty.
                if (pwd.equals("")) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "交易密码不能为空");
                } else if (confirm.equals("")) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "确认密码不能为空");
                } else if (!pwd.equals(confirm)) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "两次输入的密码不一致");
                } else {
                    try {
                        RequestParams params = new RequestParams();
                        // id is not declared in this class, so it comes from BaseActivity.
                        params.put("customerId", id);
                        // Only the first field is sent, encrypted. The confirmation serves just
                        // the equality check above.
                        params.put("pwd", AESOperatorNew.encrypt(pwd));
                        params.put("clientType", "ANDROID");
                        HttpClient(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void HttpClient(RequestParams params) {
        // The dialog stays up until onFinish, which follows both success and failure.
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://service.example/user/setTradePassword", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getpassword(response.toString());
                if (model.getReturnCode() == 0) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "交易密码设置成功");
                    // The screen closes only on a zero returnCode. On error the user stays here
                    // with both fields still filled.
                    finish();
                } else {
                    // Errors.errors turns the code and the server's message into the text shown.
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastCostoms.ToastshortNetwork(getApplicationContext());
            }

            // 连不上服务器时没有响应体，走这个重载
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ToastCostoms.ToastshortNetwork(getApplicationContext());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressDialog.dismis();
            }
        });
    }
}
