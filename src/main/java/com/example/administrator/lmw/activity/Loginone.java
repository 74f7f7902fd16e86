/*
 * Login form: checks the phone and password, and posts them AES-encrypted to the login endpoint.
 * On return code 0 it stores the user data in the "user" preferences before restarting the main
 * screen. The encrypted phone is kept in encPhone between the click and the response, because the
 * success callback stores that same value. Back, from the toolbar or from the system, goes through
 * onBackPressed, which reopens Frame when there is no live one to return to.
 */
package com.example.administrator.lmw.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * 登录界面
 */
public class Loginone extends BaseActivity {
    private Toolbar loginone_toolbar;
    private EditText loginone_edit_one, loginone_edit_two;
    private Button loginone_btn_one;
    private TextView loginone_text_one;
    private Loginmodel model;
    // "0"：从需要登录的界面来，"1"：从引导页来
    private String bsid;
    // 加密后的手机号
    private String encPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginone);
        // bsid is null when the extra is absent; onBackPressed then decides only from the Frame
        // checks.
        bsid = getIntent().getStringExtra("bsid");
        findView();
        initView();
    }

    @Override
    protected void findView() {
        loginone_toolbar = (Toolbar) findViewById(R.id.loginone_toolbar);
        loginone_edit_one = (EditText) findViewById(R.id.loginone_edit_one);
        loginone_edit_two = (EditText) findViewById(R.id.loginone_edit_two);
        loginone_btn_one = (Button) findViewById(R.id.loginone_btn_one);
        loginone_text_one = (TextView) findViewById(R.id.loginone_text_one);
        loginone_toolbar.setTitle("");
        setSupportActionBar(loginone_toolbar);
    }

    @Override
    protected void initView() {
        loginone_toolbar.setNavigationIcon(R.mipmap.icon_09);
        loginone_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the toolbar arrow follows the same
                // reopen-the-main-screen rule as the back key.
                onBackPressed();
            }
        });
        loginone_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = loginone_edit_one.getText().toString();
                String password = loginone_edit_two.getText().toString();
                // The phone is checked before the password, so only the first empty field is
                // reported; the content is not otherwise checked.
                if (phone.equals("")) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "手机号码不能为空");
                } else if (password.equals("")) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "密码不能为空");
                } else {
                    try {
                        // Kept in the field for the success callback. If encrypting either value
                        // throws, the trace is printed and no request is sent.
                        encPhone = AESOperatorNew.encrypt(phone);
                        RequestParams params = new RequestParams();
                        params.put("phone", encPhone);
                        params.put("password", AESOperatorNew.encrypt(password));
                        params.put("clientType", "ANDROID");
                        HttpClient(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 去注册：注册完成后会重新打开登录，所以这里先关闭
        loginone_text_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(Register.class);
                finish();
            }
        });
    }

    /**
     * 打开登录的界面已经关闭了自己（引导页、未登录的“我的”会关闭主界面），
     * 没有主界面可回时先打开主界面
     */
    @Override
    public void onBackPressed() {
        // Example: coming from the guide page, bsid is "1", so Frame is opened even if one exists.
        // Coming from a tab with a running Frame and bsid "0", only this screen closes.
        if ("1".equals(bsid) || Frame.instance == null || Frame.instance.isFinishing()) {
            openActivity(Frame.class);
        }
        finish();
    }

    private void HttpClient(RequestParams params) {
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://service.example/user/login", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getlogin(response.toString());
                if (model.getReturnCode() == 0) {
                    // 保存登录信息，手机号和姓名保存加密后的值
                    SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                    editor.putString("id", model.getReturnData().getId());
                    editor.putString("phone", encPhone);
                    editor.putString("name", model.getReturnData().getRealName());
                    editor.putString("isSync", model.getReturnData().getIsSync());
                    editor.commit();
                    // Any existing main screen is finished and a fresh one is opened, so its tab
                    // fragments are created anew after login.
                    if (Frame.instance != null) {
                        Frame.instance.finish();
                    }
                    openActivity(Frame.class);
                    finish();
                } else {
                    // A failed login keeps the form open with the typed input intact.
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both failure overloads show the same network toast, and the dialog is still
                // closed in onFinish.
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
