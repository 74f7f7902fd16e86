/*
 * Lists a project's investment records ten rows at a time from the tenderList endpoint, sending
 * the intent's "projectid" and "bdid" with every page request. onCreate and a pull-down load page
 * 1. A pull-up moves to the next page only once the previous reply has arrived, and it stops at
 * the reply's total page count. The page counter i and the last reply model link the refresh
 * callbacks and the reply handler. i picks between replacing and appending rows, while model's
 * return data both gates the page step and supplies totalPages.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.TenderAdapter;
import com.example.administrator.lmw.model.TenderModel;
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
 * 项目的投资记录，每页10条
 */
public class Tender extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private Toolbar tender_toolbar;
    private ListView tender_list;
    private PullToRefreshView tender_fresh;
    /**
     * Number of the page last requested, starting at 1. It is reset to 1 by a pull-down and raised
     * only by a pull-up.
     */
    private int i = 1;
    private TenderModel model;
    private TenderAdapter adapter;
    // 项目id；"1"、"2"：借款标，"3"：债权转让
    private String projectid, bdid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender);
        projectid = getIntent().getStringExtra("projectid");
        bdid = getIntent().getStringExtra("bdid");
        findView();
        initView();
        model = new TenderModel();
        // Page 1 is requested once the model exists, so an early pull-up can query it.
        HttpClient(params(1));
    }

    @Override
    protected void findView() {
        tender_toolbar = (Toolbar) findViewById(R.id.tender_toolbar);
        tender_list = (ListView) findViewById(R.id.tender_list);
        tender_fresh = (PullToRefreshView) findViewById(R.id.tender_fresh);
        tender_toolbar.setTitle("");
        setSupportActionBar(tender_toolbar);
    }

    @Override
    protected void initView() {
        tender_toolbar.setNavigationIcon(R.mipmap.icon_09);
        tender_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tender_fresh.setOnHeaderRefreshListener(this);
        tender_fresh.setOnFooterRefreshListener(this);
    }

    //第page页的请求参数
    private RequestParams params(int page) {
        RequestParams params = new RequestParams();
        params.put("id", projectid);
        params.put("bdid", bdid);
        params.put("curPage", page + "");
        params.put("pageSize", "10");
        params.put("clientType", "ANDROID");
        return params;
    }

    private void HttpClient(RequestParams params) {
        // The dialog stays up until onFinish, which follows both success and failure.
        ProgressDialog.show(Tender.this, " 加载中... ", true, null);
        HttpAsync.post("https://service.example/invest/tenderList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // The parsed reply replaces model, which is what lets the next pull-up advance i
                // and read totalPages.
                model = Gsonjson.gettender(response.toString());
                if (model.getReturnCode() == 0) {
                    if (model.getReturnData().getPageBean().size() != 0) {
                        // Page 1 gets a new adapter, so a pull-down drops earlier pages. Later
                        // pages are appended and the list redraws.
                        if (i == 1) {
                            adapter = new TenderAdapter(getApplicationContext(), model.getReturnData().getPageBean());
                            tender_list.setAdapter(adapter);
                        } else {
                            adapter.AddTenderAdapter(model.getReturnData().getPageBean());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page only shows a toast and leaves the list and i unchanged.
                        ToastCostoms.ToastshortNone(getApplicationContext());
                    }
                } else {
                    // A non-zero returnCode becomes display text through Errors.errors together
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
        // The reload runs one second after the pull. The indicator is closed right after sending,
        // and the progress dialog covers the wait for the reply.
        tender_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                i = 1;
                model = new TenderModel();
                HttpClient(params(1));
                tender_fresh.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        tender_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 上一页没有返回数据（失败或还没回来）时再请求这一页
                if (model.getReturnData() != null) i++;
                // 已是最后一页时只提示，不再请求
                if (model.getReturnData() != null && i > model.getReturnData().getPage().getTotalPages()) {
                    // Example: with totalPages 3 and page 3 already shown, i becomes 4, which
                    // exceeds 3, so only this toast appears. model is not reset on this path, so
                    // each further pull-up still sees return data, raises i again (5, 6, …) and
                    // lands here too.
                    ToastCostoms.ToastshortNone(getApplicationContext());
                } else {
                    // Resetting model before sending means a failed request leaves no return data,
                    // so the next pull-up asks for page i again instead of skipping it.
                    model = new TenderModel();
                    HttpClient(params(i));
                }
                // The indicator closes whichever branch ran, before any reply arrives.
                tender_fresh.onFooterRefreshComplete();
            }
        }, 1000);
    }
}
