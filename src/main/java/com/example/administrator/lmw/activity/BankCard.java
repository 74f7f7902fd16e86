/*
 * Lists the user's bank cards and decides what the add-card row does. onCreate looks up the views
 * and posts the customer id via HttpClient. The success handler fills the list when cards come
 * back and then always calls initView, which reads model and isSync to hide the add row, open
 * AddCards, or send the user to Verified first. Both pull-to-refresh callbacks only mark their
 * indicator complete after one second and send no request.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.ActivityBankCardAdapter;
import com.example.administrator.lmw.model.BankCardModel;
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
 * 银行卡界面
 */
public class BankCard extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {


    private PullToRefreshView bank_card_fresh_one;
    private ListView bank_card_list_one;
    private LinearLayout bank_card_lin_one;
    private Toolbar bank_card_toolbar;
    /**
     * Last parsed card list. initView reads it, which is why initView is called only from the
     * success handler, after model has been set.
     */
    private BankCardModel model;
    private ActivityBankCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        findView();
        RequestParams params = new RequestParams();
        params.put("customerId", id);
        params.put("clientType", "ANDROID");
        HttpClient(params);
    }

    @Override
    protected void findView() {
        bank_card_fresh_one = (PullToRefreshView) findViewById(R.id.bank_card_fresh_one);
        bank_card_list_one = (ListView) findViewById(R.id.bank_card_list_one);//listview
        bank_card_lin_one = (LinearLayout) findViewById(R.id.bank_card_lin_one);//添加卡的按钮
        /**
         * toolbar
         */
        bank_card_toolbar = (Toolbar) findViewById(R.id.bank_card_toolbar);
        bank_card_toolbar.setTitle("");
        setSupportActionBar(bank_card_toolbar);

        /**
         * 设置刷新监听
         */
        bank_card_fresh_one.setOnFooterRefreshListener(this);
        bank_card_fresh_one.setOnHeaderRefreshListener(this);
    }

    @Override
    protected void initView() {
        bank_card_toolbar.setNavigationIcon(R.mipmap.icon_09);
        bank_card_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When isSync is anything but "1", the row leads to Verified instead of AddCards, whatever
        // the card list holds.
        if (isSync.equals("1")) {
            // Exactly one card hides the add row in both branches; the only difference is the
            // extra notice when that card's source is "1".
            if (model.getReturnData().size() == 1) {
                if(model.getReturnData().get(0).getCardSource().equals("1")){
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"您已绑定快捷支付");
                    bank_card_lin_one.setVisibility(View.GONE);
                }else{
                    bank_card_lin_one.setVisibility(View.GONE);
                }

            } else if (model.getReturnData().size() == 0) {
                // With no cards the row stays visible and opens AddCards, then finishes this
                // screen.
                bank_card_lin_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(AddCards.class);
                        finish();
                    }
                });
            } else {
                // Two or more cards also hide the row.
                bank_card_lin_one.setVisibility(View.GONE);
            }
        } else {
            bank_card_lin_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"请先实名认证");
                    openActivity(Verified.class);
                    finish();
                }
            });
        }


    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // No request is made: after one second the footer indicator is simply marked complete, so
        // pulling leaves the list as it is.
        bank_card_fresh_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                bank_card_fresh_one.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Same as the footer: a one-second delay, then completion, with no new data fetched.
        bank_card_fresh_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                bank_card_fresh_one.onHeaderRefreshComplete();
            }
        }, 1000);

    }

    private void HttpClient(RequestParams params) {
        ProgressDialog.show(BankCard.this, " 加载中... ", true, null);
        HttpAsync.post("https://api.lender.example/user/queryBankCards", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getbankcard(response.toString());
                Log.e("bankcard", response.toString());
                if (model.getReturnCode() == 0) {
                    // An empty list keeps any previous adapter and shows a notice; initView below
                    // still runs and, with zero cards, arms the add row.
                    if (model.getReturnData().size() != 0) {

                        adapter = new ActivityBankCardAdapter(getApplicationContext(), model.getReturnData());
                        bank_card_list_one.setAdapter(adapter);
                    } else {
                        ToastCostoms.ToastshortNone(getApplicationContext());
                    }
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
                // Called after both outcomes of the return code check, so the toolbar navigation
                // and add row are set up whenever a response is parsed; a network failure skips
                // it.
                initView();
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
}
