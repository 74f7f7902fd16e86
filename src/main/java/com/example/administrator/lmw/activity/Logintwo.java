/*
 * Asset detail screen: onCreate binds the views and at once posts the inherited customer id to the
 * account-info endpoint. initView is not run from onCreate; the success callback runs it once the
 * model is parsed. The six text views then show the amounts from the reply's return data. Until a
 * reply with code 0 arrives, the views keep their layout text.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.FragmentThreeModel;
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
 * 资产明细：总资产及其组成
 */
public class Logintwo extends BaseActivity {
    private Toolbar logintwo_toolbar;
    // 总资产、可用余额、冻结金额、待收本金、待收收益、累计收益
    private TextView logintwo_text_one, logintwo_text_two, logintwo_text_three,
            logintwo_text_four, logintwo_text_five, logintwo_text_six;
    /**
     * Reassigned on each reply; only a code 0 reply leads to its data being shown.
     */
    private FragmentThreeModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logintwo);
        findView();
        // id is not declared in this class, so it is the field inherited from BaseActivity; the
        // request is sent with whatever value it holds.
        RequestParams params = new RequestParams();
        params.put("customerId", id);
        params.put("clientType", "ANDROID");
        HttpClient(params);
    }

    @Override
    protected void findView() {
        logintwo_toolbar = (Toolbar) findViewById(R.id.logintwo_toolbar);
        logintwo_text_one = (TextView) findViewById(R.id.logintwo_text_one);
        logintwo_text_two = (TextView) findViewById(R.id.logintwo_text_two);
        logintwo_text_three = (TextView) findViewById(R.id.logintwo_text_three);
        logintwo_text_four = (TextView) findViewById(R.id.logintwo_text_four);
        logintwo_text_five = (TextView) findViewById(R.id.logintwo_text_five);
        logintwo_text_six = (TextView) findViewById(R.id.logintwo_text_six);
        logintwo_toolbar.setTitle("");
        setSupportActionBar(logintwo_toolbar);
        // The navigation is wired in findView because initView runs only after the data arrives;
        // back finishes the screen at once, even while loading.
        logintwo_toolbar.setNavigationIcon(R.mipmap.icon_09);
        logintwo_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 收到返回码0之后调用，model已赋值
     */
    @Override
    protected void initView() {
        // Concatenating with "" turns whatever type the getters return into text, so each amount
        // shows in Java's default string form.
        logintwo_text_one.setText("" + model.getReturnData().getTotalAmt());
        logintwo_text_two.setText("" + model.getReturnData().getUsableAmt());
        logintwo_text_three.setText("" + model.getReturnData().getFreezeAmt());
        logintwo_text_four.setText("" + model.getReturnData().getDueinAmt());
        logintwo_text_five.setText("" + model.getReturnData().getDueinInterest());
        logintwo_text_six.setText("" + model.getReturnData().getTotalProfit());
    }

    private void HttpClient(RequestParams params) {
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://service.example/user/accountInfo", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // On a non-zero code the text views are left as they were and only the error toast
                // is shown.
                model = Gsonjson.getfragmentthree(response.toString());
                if (model.getReturnCode() == 0) {
                    initView();
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // A network failure shows a generic toast and leaves the amounts unfilled; no
                // request is retried.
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
                // Runs after either outcome, so the dialog opened in HttpClient is closed on
                // success and on failure.
                ProgressDialog.dismis();
            }
        });
    }
}
