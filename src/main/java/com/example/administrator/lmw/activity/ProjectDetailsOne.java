/*
 * Shows the first-level detail page of a floating-rate project and lets a signed-in user start an
 * investment in it. onCreate reads the product id from the intent, posts it to the invest content
 * endpoint and binds the views. The reply, parsed into model, drives initView, which fills the
 * figures, starts the countdown and installs every click handler. When the countdown ends, the
 * page refetches once, which runs initView again with fresh data. A public static field holds the
 * live instance, and the pull-to-refresh gestures only animate.
 */
package com.example.administrator.lmw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.ProjectDetailsOneModel;
import com.example.administrator.lmw.tool.Anticlockwise;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.PullToRefreshView;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 项目一级详情：普通浮动标
 */

public class ProjectDetailsOne extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    // 刷新控件
    private PullToRefreshView project_details_fresh;
    // toolbar控件
    private Toolbar project_detailes_toolbar;
    private ImageView project_details_image_one;
    // 投资金额输入框
    private EditText project_details_edit_one;
    // 投资进度条
    private ProgressBar project_details_progress_one;
    // 投资记录，还款计划，定期宝协议布局
    private LinearLayout project_details_lin_one, project_details_lin_two, project_details_lin_three;
    // 内容前三数据项目
    private TextView project_details_text_one, project_details_text_two, project_details_text_three;
    // 项目详情数据
    private TextView project_details_text_four, project_details_text_five, project_details_text_six, project_details_text_eight, project_details_text_nine, project_details_text_ten;
    // 发标时间
    private Anticlockwise project_details_text_seven;
    // 上一个页面传过来的id值
    private String productid;
    // 项目一级详情model
    private ProjectDetailsOneModel model;
    // Activity的状态检测
    public static ProjectDetailsOne projectDetailsOne = null;
    // 输入金额
    private String money;
    private boolean falg = true;
    // 格式化金额
    private DecimalFormat df = new DecimalFormat("###0.00");
    // 倒计时结束后只重新请求一次
    private int i = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details_one);
        // Activity状态
        projectDetailsOne = this;
        // 屏幕键盘隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // This id is reused for the countdown refetch and passed on to Pay.
        productid = getIntent().getStringExtra("productid");
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", productid);
        requestParams.put("clientType", "ANDROID");
        // Sending before findView still works. The handler's callbacks are delivered through this
        // main thread's message queue, so they cannot run until onCreate has returned and every
        // view is bound.
        HttpClient(requestParams);
        findView();

    }

    protected void findView() {

        project_details_fresh = (PullToRefreshView) findViewById(R.id.project_details_one_fresh);
        project_details_image_one = (ImageView) findViewById(R.id.project_details_one_image_one);
        project_details_edit_one = (EditText) findViewById(R.id.project_details_one_edit_one);
        project_details_progress_one = (ProgressBar) findViewById(R.id.project_details_one_progress_one);
        project_details_lin_one = (LinearLayout) findViewById(R.id.project_details_one_lin_one);
        project_details_lin_two = (LinearLayout) findViewById(R.id.project_details_one_lin_two);
        project_details_lin_three = (LinearLayout) findViewById(R.id.project_details_one_lin_three);
        project_details_text_one = (TextView) findViewById(R.id.project_details_one_text_one);
        project_details_text_two = (TextView) findViewById(R.id.project_details_one_text_two);
        project_details_text_three = (TextView) findViewById(R.id.project_details_one_text_three);
        project_details_text_four = (TextView) findViewById(R.id.project_details_one_text_four);
        project_details_text_five = (TextView) findViewById(R.id.project_details_one_text_five);
        project_details_text_six = (TextView) findViewById(R.id.project_details_one_text_six);
        project_details_text_seven = (Anticlockwise) findViewById(R.id.project_details_one_text_seven);
        project_details_text_eight = (TextView) findViewById(R.id.project_details_one_text_eight);
        project_details_text_nine = (TextView) findViewById(R.id.project_details_one_text_nine);
        project_details_text_ten = (TextView) findViewById(R.id.project_details_one_text_ten);
        project_detailes_toolbar = (Toolbar) findViewById(R.id.project_detailes_one_toolbar);
        project_detailes_toolbar.setTitle("");
        setSupportActionBar(project_detailes_toolbar);

        // 设置刷新和下拉刷新框的的监听时间
        project_details_fresh.setOnFooterRefreshListener(this);
        project_details_fresh.setOnHeaderRefreshListener(this);

        // 设置返回按钮的监听事件
        project_detailes_toolbar.setNavigationIcon(R.mipmap.icon_09);
        project_detailes_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Runs on every successful response. After the countdown refetch it rewrites every field and
     * replaces each listener with one that reads the new model.
     */
    protected void initView() {
        // 设置内容前三数据项
        project_details_text_one.setText(model.getReturnData().gettBorrow().getBorrowTitle());
        // The pattern ###0.00 always gives two decimals and no grouping, e.g. a rate of 8.5 shows
        // as 8.50 and 12345.6 shows as 12345.60.
        project_details_text_two.setText(df.format(model.getReturnData().gettBorrow().getAnnualRate()));
        project_details_text_three.setText(model.getReturnData().gettBorrow().getDeadlineValue());

        // 设置项目后三的数据详情
        project_details_text_four.setText(model.getReturnData().gettBorrow().getMinTenderedSum() + "元起投");
        project_details_text_five.setText(model.getReturnData().gettBorrow().getSchedules() + "%");

        // The label keeps the full schedule value, but the bar receives it cast to int, so 45.8
        // shows as 45.8% while the bar fills to 45.
        project_details_progress_one.setProgress((int) model.getReturnData().gettBorrow().getSchedules());

        // investAmt is also the upper bound the invest button checks the entered amount against.
        project_details_text_six.setText(df.format(model.getReturnData().gettBorrow().getInvestAmt()));

        // initTime receives downTender minus 8 * 3600 * 4, which is 115200. The same offset is
        // applied on every response.
        project_details_text_seven.initTime(model.getReturnData().gettBorrow().getDownTender() - (8 * 3600 * 4));

        project_details_text_seven.setOnTimeCompleteListener(new Anticlockwise.OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                // The counter starts at 1 and is incremented after the first refetch. Any later
                // completion, including the countdown restarted by that refetch, therefore sends
                // no further request.
                if (i == 1) {
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("id", productid);
                    requestParams.put("clientType", "ANDROID");
                    HttpClient(requestParams);
                    i++;
                }
            }
        });
        // Started only after the new time and the listener are in place, so each response restarts
        // the countdown from fresh data.
        project_details_text_seven.reStart();
        project_details_text_eight.setText(model.getReturnData().gettBorrow().getPaymentModeValue());
        project_details_text_nine.setText("本息保障");

        // Only status 2 gets btn_one and every other value gets btn_two, the same split the click
        // handler uses to allow investing.
        if (model.getReturnData().gettBorrow().getBorrowStatus().equals("2"))
            project_details_text_ten.setBackgroundResource(R.drawable.btn_one);
        else
            project_details_text_ten.setBackgroundResource(R.drawable.btn_two);

        // 设置投资按钮，投资记录，还款计划，定期宝协议的点击事件
        project_details_text_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty customer id means nobody is signed in. The user is sent to Loginone
                // with bsid 0, and this page is closed so it is not shown again on return.
                if (id.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("bsid", "0");
                    intent.setClass(getApplicationContext(), Loginone.class);
                    startActivity(intent);
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "您还没有登录，请登录");
                    finish();
                } else {
                    // 标的状态为"2"时才可投资
                    if (model.getReturnData().gettBorrow().getBorrowStatus().equals("2")) {
                        money = project_details_edit_one.getText().toString();
                        double amount;
                        // Unparsable text, including an empty field, becomes 0 and so fails the
                        // lower bound. The amount must lie between 100 and investAmt inclusive:
                        // with investAmt 5000, both 100 and 5000 pass, while 99.99 and 5000.01 are
                        // rejected.
                        try { amount = Double.parseDouble(money); } catch (NumberFormatException e) { amount = 0; }
                        if (!money.equals("") && amount >= 100 && amount <= model.getReturnData().gettBorrow().getInvestAmt()) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("productid", productid);
                            // Pay receives the text exactly as typed, not the parsed double, so
                            // 100 and 100.00 reach it as different strings.
                            intent1.putExtra("money", money);
                            intent1.putExtra("oneid", "one");
                            intent1.setClass(getApplicationContext(), Pay.class);
                            startActivity(intent1);
                            // The field is cleared after Pay is launched, so a later tap needs a
                            // new amount.
                            project_details_edit_one.setText("");
                        } else {
                            ToastCostoms.ToastshortCustom(getApplicationContext(), "投资金额不能为空,小于100和大于可投金额");
                        }
                    } else {
                        ToastCostoms.ToastshortCustom(getApplicationContext(), "当前标不可进行投资");
                    }
                }
            }
        });
        project_details_lin_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // Both record screens read the borrow id from the current model at tap time. Only
                // the tender list also gets bdid 1.
                intent.putExtra("projectid", model.getReturnData().gettBorrow().getId());
                intent.putExtra("bdid", "1");
                intent.setClass(getApplicationContext(), Tender.class);
                startActivity(intent);

            }
        });
        project_details_lin_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectid", model.getReturnData().gettBorrow().getId());
                intent.setClass(getApplicationContext(), RepayMent.class);
                startActivity(intent);
            }
        });
        project_details_lin_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://m.lender.example/about/contract_dqb.html");
                intent.putExtra("title", "定期宝协议");
                intent.setClass(getApplication(), WebActivity.class);
                startActivity(intent);
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points to this instance. An older page
        // destroyed after a newer one opened therefore leaves the newer reference alone.
        if (projectDetailsOne == this)
            projectDetailsOne = null;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Neither refresh callback reloads anything. Each one only posts a one-second delayed
        // reset of its indicator on the view.
        project_details_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                project_details_fresh.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        project_details_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                project_details_fresh.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    private void HttpClient(RequestParams requestParams) {
        // The dialog is shown before each post, including the countdown refetch, and onFinish
        // dismisses it after either outcome.
        ProgressDialog.show(this, " 加载中... ", true, null);//加载框
        HttpAsync.post("https://c.lender.example/invest/investContent", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                // The raw response is written to the debug log on every success.
                Log.d("ProjectDetailsOne", response.toString());
                model = Gsonjson.getprojectdetails(response.toString());
                // A non-zero code shows the Errors message and skips initView, so the previous
                // figures, countdown and listeners stay. On the first load the page stays
                // unfilled.
                if (model.getReturnCode() == 0)
                    initView();
                else
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Network failures show a generic toast, and model keeps its earlier value.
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
