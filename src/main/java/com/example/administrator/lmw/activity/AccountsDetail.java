/*
 * Shows the user's account detail records as a paged list with pull-to-refresh. onCreate and both
 * refresh callbacks build the same request (customer id, page, page size 10, client type) and pass
 * it to HttpClient. HttpClient posts the request and, on a zero return code, either builds a new
 * adapter for the first page or appends later pages to the existing one. The field i carries the
 * current page across these calls, and model holds the last parsed response.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.AccountsDetailAdapter;
import com.example.administrator.lmw.model.AccountsDetailModel;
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
 * 账户明细界面
 */
public class AccountsDetail extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @InjectView(R.id.account_detail_toolbar)
    Toolbar accountDetailToolbar;
    @InjectView(R.id.account_detail_list)
    ListView accountDetailList;
    @InjectView(R.id.account_detail_fresh)
    PullToRefreshView accountDetailFresh;
    /**
     * Current page number sent as curPage. A header pull resets it to 1 and a footer pull advances
     * it, and HttpClient reads it to choose between replacing the list and appending to it.
     */
    private int i = 1;
    private AccountsDetailModel model;
    private AccountsDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_detail);
        // Injection has to run before the listener and toolbar calls below, because it is what
        // fills these fields.
        ButterKnife.inject(this);
        accountDetailFresh.setOnFooterRefreshListener(this);
        accountDetailFresh.setOnHeaderRefreshListener(this);
        /**
         * toolbar顶部导航
         */
        accountDetailToolbar.setTitle("");
        setSupportActionBar(accountDetailToolbar);
        accountDetailToolbar.setNavigationIcon(R.mipmap.icon_09);
        accountDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        model = new AccountsDetailModel();
        RequestParams params = new RequestParams();
        params.put("customerId", id);
        params.put("curPage", "1");
        params.put("pageSize", "10");
        params.put("clientType", "ANDROID");
        HttpClient(params);

    }

    /**
     * 联网请求
     *
     * @param params
     */
    private void HttpClient(RequestParams params) {
        // The dialog is closed in onFinish, which the handler calls after success and after
        // failure alike.
        ProgressDialog.show(AccountsDetail.this, " 加载中... ", true, null);
        HttpAsync.post("https://api.lender.example/user/accountDetailed", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getaccountdetail(response.toString());

                if (model.getReturnCode() == 0) {
                    // A first page replaces the list with a new adapter, and a later page appends
                    // to the existing adapter. The adapter == null test covers a later page
                    // arriving when no earlier page produced an adapter, e.g. page 1 came back
                    // empty and a footer pull then requested page 2.
                    if (i == 1 || adapter == null) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            adapter = new AccountsDetailAdapter(getApplicationContext(), model.getReturnData().getPageBean());
                            accountDetailList.setAdapter(adapter);

                        } else {
                            // An empty page only shows a notice and leaves the current adapter in
                            // place, so rows already shown stay visible.
                            ToastCostoms.ToastshortNone(getApplicationContext());
                        }
                    } else {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            adapter.AddAccountsDetailAdapter(model.getReturnData().getPageBean());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastCostoms.ToastshortNone(getApplicationContext());
                        }
                    }
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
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
    protected void findView() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The request is sent after a one-second delay, and the header indicator is marked
        // complete right after sending, not when the response arrives.
        accountDetailFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                i = 1;
                model = new AccountsDetailModel();
                RequestParams params = new RequestParams();
                params.put("customerId", id);
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                accountDetailFresh.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        accountDetailFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page advances only when the last model carries return data. For example,
                // after page 1 has loaded, i becomes 2 and curPage is sent as "2".
                if (model.getReturnData() != null) i++;
                model = new AccountsDetailModel();
                RequestParams params = new RequestParams();
                params.put("customerId", id);
                params.put("curPage", i+"");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                accountDetailFresh.onFooterRefreshComplete();
            }
        }, 1000);

    }
}
