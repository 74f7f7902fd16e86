/*
 * Lists a project's repayment plan ten rows at a time by posting the intent's "projectid" and a
 * page number to the repayPlan endpoint. onCreate and a pull-down both load page 1, and a pull-up
 * loads the page after the last one that replied. Each reply either starts a fresh adapter or is
 * appended to the current one. The page counter i and the last reply model are shared by the
 * refresh callbacks and the reply handler, and that is how a pull-up decides whether to move on or
 * to ask for the same page again.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.RepaymentAdapter;
import com.example.administrator.lmw.model.RepayModel;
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

import org.json.JSONObject;

/**
 * 项目的还款计划，每页10条
 */
public class RepayMent extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private Toolbar repay_ment_toolbar;
    private ListView repay_ment_list;
    private PullToRefreshView repay_ment_fresh;
    /**
     * Number of the page last requested, starting at 1. The reply handler reads it to choose
     * between replacing the list (i == 1) and appending to it.
     */
    private int i = 1;
    private RepayModel model;
    private RepaymentAdapter adapter;
    // 项目id
    private String projectid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay_ment);
        projectid = getIntent().getStringExtra("projectid");
        findView();
        initView();
        model = new RepayModel();
        // model exists before the first request, so a pull-up made before any reply still has an
        // object to query.
        HttpClient(params(1));
    }

    @Override
    protected void findView() {
        repay_ment_toolbar = (Toolbar) findViewById(R.id.repay_ment_toolbar);
        repay_ment_list = (ListView) findViewById(R.id.repay_ment_list);
        repay_ment_fresh = (PullToRefreshView) findViewById(R.id.repay_ment_fresh);
        repay_ment_toolbar.setTitle("");
        setSupportActionBar(repay_ment_toolbar);
    }

    @Override
    protected void initView() {
        repay_ment_toolbar.setNavigationIcon(R.mipmap.icon_09);
        repay_ment_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        repay_ment_fresh.setOnHeaderRefreshListener(this);
        repay_ment_fresh.setOnFooterRefreshListener(this);
    }

    //第page页的请求参数
    private RequestParams params(int page) {
        RequestParams params = new RequestParams();
        params.put("id", projectid);
        // curPage counts from 1, matching i's start value.
        params.put("curPage", page + "");
        params.put("pageSize", "10");
        params.put("clientType", "ANDROID");
        return params;
    }

    private void HttpClient(RequestParams params) {
        // The dialog opened here closes only in onFinish, which the handler runs after success and
        // after failure, so it stays up for the whole request.
        ProgressDialog.show(RepayMent.this, " 加载中... ", true, null);
        HttpAsync.post("https://service.example/invest/repayPlan", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Replacing model with the parsed reply lets the next pull-up see return data and
                // advance i.
                model = Gsonjson.getrepay(response.toString());
                if (model.getReturnCode() == 0) {
                    if (model.getReturnData().getPageBean().size() != 0) {
                        // Page 1 gets a new adapter, so a pull-down drops rows from earlier pages.
                        // Later pages are appended and the list is told to redraw.
                        if (i == 1) {
                            adapter = new RepaymentAdapter(getApplicationContext(), model.getReturnData().getPageBean());
                            repay_ment_list.setAdapter(adapter);
                        } else {
                            adapter.AddRepaymentAdapter(model.getReturnData().getPageBean());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page only shows a toast. The rows already shown and the page
                        // counter stay as they are.
                        ToastCostoms.ToastshortNone(getApplicationContext());
                    }
                } else {
                    // A non-zero returnCode is turned into display text by Errors.errors together
                    // with the server's message.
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

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The request runs one second after the pull. The pull indicator closes as soon as the
        // request is sent, not when the server answers, and the progress dialog covers the wait.
        repay_ment_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                i = 1;
                model = new RepayModel();
                HttpClient(params(1));
                repay_ment_fresh.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        repay_ment_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 上一页没有返回数据（失败或还没回来）时再请求这一页
                if (model.getReturnData() != null) i++;
                // Resetting model before each request means a failed request leaves no return
                // data, so the next pull-up repeats page i. Example: with pages 1 and 2 loaded, i
                // is 2; a pull-up makes i 3 and asks for page 3; if that fails, the next pull-up
                // keeps i at 3.
                model = new RepayModel();
                HttpClient(params(i));
                repay_ment_fresh.onFooterRefreshComplete();
            }
        }, 1000);
    }
}
