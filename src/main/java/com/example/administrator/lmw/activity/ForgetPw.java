/*
 * Second step of registration: takes the verification code the user typed and posts it to the
 * register endpoint, together with the phone, password, send time and referee passed in the intent
 * extras. onCreate has to read the extras before findView and initView, because initView writes
 * regPhone into the prompt and picks the title from type. The submit click checks for an empty
 * code, AES-encrypts the phone, password and code, and hands the parameters to HttpClient.
 * HttpClient's callbacks show the outcome and open the login screen on success.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
 * 注册第二步：输入短信验证码，提交注册
 */
public class ForgetPw extends BaseActivity {
    private Toolbar forget_pw_toolbar;
    private TextView forget_pw_title, forget_pw_text_one;
    private EditText forget_pw_edit_one;
    private Button forget_pw_btn_one;
    /**
     * Holds the parsed register reply; it is reassigned on each success callback and read only
     * there.
     */
    private PasswordModel model;
    // 注册界面传来的："two"表示注册、手机号、密码、验证码发送时间、推荐人
    private String type, regPhone, regPassword, send_time, refferee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pw);
        // The "" defaults apply only when a key is missing from a bundle that exists; with no
        // bundle at all the five fields stay null, and the prompt would read 验证码已发送null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("id", "");
            regPhone = bundle.getString("phone", "");
            regPassword = bundle.getString("password", "");
            send_time = bundle.getString("send_time", "");
            refferee = bundle.getString("refferee", "");
        }
        findView();
        initView();
    }

    @Override
    protected void findView() {
        forget_pw_toolbar = (Toolbar) findViewById(R.id.forget_pw_toolbar);
        forget_pw_title = (TextView) findViewById(R.id.forget_pw_title);
        forget_pw_text_one = (TextView) findViewById(R.id.forget_pw_text_one);
        forget_pw_edit_one = (EditText) findViewById(R.id.forget_pw_edit_one);
        forget_pw_btn_one = (Button) findViewById(R.id.forget_pw_btn_one);
        forget_pw_toolbar.setTitle("");
        setSupportActionBar(forget_pw_toolbar);
    }

    @Override
    protected void initView() {
        forget_pw_toolbar.setNavigationIcon(R.mipmap.icon_09);
        forget_pw_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The constant is compared first, so a null type just leaves the layout's default title.
        if ("two".equals(type)) {
            forget_pw_title.setText("注册");
        }
        forget_pw_text_one.setText("验证码已发送至" + regPhone);
        forget_pw_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = forget_pw_edit_one.getText().toString();
                // Only an exactly empty string is refused; input made only of spaces is sent as
                // typed.
                if (code.equals("")) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "验证码不能为空");
                } else {
                    try {
                        RequestParams params = new RequestParams();
                        // Phone, password and code are sent encrypted, while send_time and
                        // refferee are sent as received. If any encrypt call throws, the catch
                        // below prints the trace, and no request is made and no dialog is shown.
                        params.put("phone", AESOperatorNew.encrypt(regPhone));
                        params.put("password", AESOperatorNew.encrypt(regPassword));
                        params.put("code", AESOperatorNew.encrypt(code));
                        params.put("send_time", send_time);
                        params.put("refferee", refferee);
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
        // The dialog shown here is closed in onFinish, which the handler runs after either success
        // or failure.
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://service.example/user/register", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Only return code 0 counts as registered; any other code is turned into a message
                // by Errors.errors and the user stays on this screen.
                model = Gsonjson.getpassword(response.toString());
                if (model.getReturnCode() == 0) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "注册成功，请登录");
                    // Login is opened and this step is finished, so pressing back on the login
                    // form does not return to the code form.
                    openActivity(Loginone.class);
                    finish();
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // A failure with a text body and a failure with a JSON body both show the same
                // network toast.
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
