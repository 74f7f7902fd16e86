/*
 * Loads a paged list from the vocher list endpoint for the customer id stored under id in the user
 * preferences, with vocherType 1 and ten items per page, into a pull-to-refresh list. Showing the
 * page or pulling the header fetches page 1 and builds a new adapter. Pulling the footer fetches
 * the next page, which is appended. Besides the adapter, the fragment keeps its own copy of the
 * loaded rows in list, rebuilt on page 1 and extended by each later page. The counter i, model and
 * list are shared by the refresh callbacks and the response handler.
 */
package com.example.administrator.lmw.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.FragmentThirteenAdapter;
import com.example.administrator.lmw.model.PerferentialModel;
import com.example.administrator.lmw.model.Perferentialtwo;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.PullToRefreshView;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentThirteen extends Fragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
    private View view;
    private PullToRefreshView fragment_thirteen_fresh_one;
    private ListView fragment_thirteen_list_one;
    /**
     * Last parsed reply; footer refresh reads its total page count, and each request first swaps
     * in an empty model.
     */
    private PerferentialModel model;
    private FragmentThirteenAdapter adapter;
    private int i = 1;
    /**
     * Every row loaded since the last page-1 load, in arrival order.
     */
    private List<Perferentialtwo> list;
    private SharedPreferences userInfo;
    /**
     * Null until onCreate reads it, and an empty string when no id is stored.
     */
    private String id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        id = userInfo.getString("id", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_thirteen, container, false);
        findView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            list = new ArrayList<>();
            model = new PerferentialModel();
            RequestParams params = new RequestParams();
            params.put("customerId", id);
            params.put("vocherType", "1");
            params.put("curPage", "1");
            params.put("pageSize", "10");
            params.put("clientType", "ANDROID");
            HttpClient(params);
        } else {
            // Hiding resets the counter so the next show starts at page 1.
            i = 1;
        }
    }

    private void findView() {
        fragment_thirteen_fresh_one = (PullToRefreshView) view.findViewById(R.id.fragment_thirteen_fresh_one);
        fragment_thirteen_list_one = (ListView) view.findViewById(R.id.fragment_thirteen_list_one);
        fragment_thirteen_fresh_one.setOnFooterRefreshListener(this);
        fragment_thirteen_fresh_one.setOnHeaderRefreshListener(this);

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        fragment_thirteen_fresh_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 上一页没有返回数据（失败或还没回来）时再请求这一页
                if (model.getReturnData() != null) i = i + 1;
                // Example: with 4 total pages and page 4 loaded, i becomes 5 and the no-more-data
                // toast shows; model is kept, so each later pull raises i again and repeats the
                // toast.
                if (model.getReturnData() != null && i > model.getReturnData().getPage().getTotalPages()) {
                    ToastCostoms.ToastshortNone(getActivity());
                } else {
                    model = new PerferentialModel();
                    RequestParams params = new RequestParams();
                    params.put("customerId", id);
                    params.put("vocherType", "1");
                    params.put("curPage", i + "");
                    params.put("pageSize", "10");
                    params.put("clientType", "ANDROID");
                    HttpClient(params);
                }
                fragment_thirteen_fresh_one.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fragment_thirteen_fresh_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing list and setting i to 1 before the request makes the reply rebuild both
                // list and adapter from page 1.
                list = new ArrayList<>();
                i = 1;
                model = new PerferentialModel();
                RequestParams params = new RequestParams();
                params.put("customerId", id);
                params.put("vocherType", "1");
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                fragment_thirteen_fresh_one.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    /**
     * Shows a dialog that onFinish closes after either success or failure, then posts params to
     * the vocher list endpoint.
     */
    private void HttpClient(RequestParams params) {
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://c.finance.example/user/queryVocherList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getperferential(response.toString());
                // Here the return code and page size are checked before the page number, so a
                // failed or empty reply shows the same toast whether it is page 1 or later.
                if (model.getReturnCode() == 0) {
                    if (model.getReturnData().getPageBean().size() != 0) {
                        if (i == 1) {
                            // A copy, so later addAll calls grow list without changing the page
                            // list the model holds.
                            list = new ArrayList<>(model.getReturnData().getPageBean());
                            adapter = new FragmentThirteenAdapter(getActivity(), model.getReturnData().getPageBean());
                            fragment_thirteen_list_one.setAdapter(adapter);
                        } else {
                            // list receives the same rows that are passed to the adapter.
                            list.addAll(model.getReturnData().getPageBean());
                            adapter.AddFragmentThirteenAdapter(model.getReturnData().getPageBean());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastCostoms.ToastshortNone(getActivity());
                    }
                } else {
                    ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getActivity()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastCostoms.ToastshortNetwork(getActivity());
            }

            // 连不上服务器时没有响应体，走这个重载
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ToastCostoms.ToastshortNetwork(getActivity());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressDialog.dismis();
            }
        });
    }

}
