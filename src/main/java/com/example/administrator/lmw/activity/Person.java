/*
 * Shows the signed-in user's profile. The activity binds its views, posts the customer id to the
 * user info endpoint, and fills the masked phone number, the verification label and the click
 * handlers only after a reply with return code 0 arrives. onRestart runs findView again, so each
 * return to this screen refetches the data and rebinds, and initView can run several times on one
 * instance. Each run replaces the earlier listeners, and verifiedOpened stops the automatic jump
 * to verification from repeating. Logging out clears the stored user preferences and restarts
 * Frame.
 */
package com.example.administrator.lmw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Loginmodel;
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
 * 我的：个人资料
 */
public class Person extends BaseActivity {

    // 个人资料标题
    private TextView person_title;
    // 退出按钮
    private Button person_btn_one;
    // 手机号和认证文本
    private TextView person_text_one, person_text_two;
    // 查看银行，设置密码，查看交易明细
    private LinearLayout person_lin_one, person_lin_two, person_lin_three;
    // 标题栏
    private Toolbar toolbar;
    // 个人资料model
    private Loginmodel model;
    // 状态"2"时是否已自动打开过实名认证
    private boolean verifiedOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        // findView also starts the profile request, so the screen stays unfilled until the
        // response calls initView.
        findView();

    }

    @Override
    protected void onRestart() {
        // Runs the whole bind-and-fetch sequence again, so returning to this screen from any
        // activity it launched shows current profile data.
        findView();
        super.onRestart();
    }

    protected void findView() {

        toolbar = findViewById(R.id.person_toolbar);
        person_btn_one = findViewById(R.id.person_btn_one);
        person_lin_one = findViewById(R.id.person_lin_one);
        person_lin_two = findViewById(R.id.person_lin_two);
        person_lin_three = findViewById(R.id.person_lin_three);
        person_text_one = findViewById(R.id.person_text_one);
        person_text_two = findViewById(R.id.person_text_two);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        RequestParams requestParams = new RequestParams();
        // The customer id comes from the base activity; the reply is handled asynchronously in
        // HttpClient.
        requestParams.put("customerId", id);
        requestParams.put("clientType", "ANDROID");
        HttpClient(requestParams);
    }

    /**
     * Runs only from a successful response, after model has been set and findView has bound every
     * view it touches.
     */
    protected void initView() {
        toolbar.setNavigationIcon(R.mipmap.icon_09);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            // The stored phone is decrypted and masked to its first three and last four
            // characters, e.g. 12345678901 becomes 123****8901. A decryption error, or a value
            // shorter than four characters, throws and is caught, which leaves the field
            // unchanged.
            String phone1 = AESOperatorNew.decrypt(phone);
            person_text_one.setText(phone1.substring(0, 3) + "****" + phone1.substring(phone1.length() - 4, phone1.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 查看是否实名认证
        if (model.getReturnData().getIsSync().equals("0"))
            person_text_two.setText("去认证");
        else if (model.getReturnData().getIsSync().equals("1"))
            person_text_two.setText("已认证");
        else if (model.getReturnData().getIsSync().equals("2"))
            person_text_two.setText("");
        else person_text_two.setText("");

        // 设置实名认证点击事件
        if (model.getReturnData().getIsSync().equals("0"))
            person_text_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), Verified.class);
                    startActivity(intent);
                }
            });
        else if (model.getReturnData().getIsSync().equals("1"))
            person_text_two.setOnClickListener(new View.OnClickListener() {
                // Status 1 installs a listener that does nothing. This still matters because
                // initView can run again after onRestart, and the new listener replaces any left
                // from an earlier run with a different status.
                @Override
                public void onClick(View v) {

                }
            });
        else if (model.getReturnData().getIsSync().equals("2") && !verifiedOpened) {
            // Status "2" opens verification as soon as the view is first built, without a tap; the
            // refetch after onRestart does not open it again.
            verifiedOpened = true;
            // The flag is set before startActivity and lives only as long as this instance, so a
            // recreated activity opens verification again.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), Verified.class);
            startActivity(intent);
        } else {
            // Any other status, and "2" once verification was opened, shows no label but still
            // opens verification on tap.
            person_text_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), Verified.class);
                    startActivity(intent);
                }
            });
        }

        // 设置查看银行卡，设置交易密码，查看交易明细的点击事件
        person_lin_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three rows open their screens with no extras. They are set again on every
                // initView run, each time replacing the previous listener.
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), BankCard.class);
                startActivity(intent);
            }
        });
        person_lin_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), Password.class);
                startActivity(intent);
            }
        });
        person_lin_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), Transaction.class);
                startActivity(intent);
            }
        });

        // 设置退出的点击事件
        person_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the cleared preferences synchronously, so they are already empty
                // when the new Frame is opened below.
                userInfo.edit().clear().commit();
                finish();
                // The Frame held in Frame.instance is finished first and a fresh Frame is then
                // started, so the user lands on a new main screen.
                Frame.instance.finish();
                openActivity(Frame.class);
            }
        });

    }

    private void HttpClient(RequestParams requestParams) {
        // The dialog is shown before posting and dismissed only in onFinish, which the handler
        // runs after both success and failure.
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://c.lender.example/user/userInfo", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getlogin(response.toString());
                // A non-zero return code skips initView and shows the message from Errors instead.
                // Views and listeners from any earlier run stay in place.
                if (model.getReturnCode() == 0) {
                    initView();
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Transport failures show a generic network toast and leave model and the views as
                // they were.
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
