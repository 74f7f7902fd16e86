/*
 * Shows the current user's investment records of type 3, ten per page, fetched by POST with the
 * customer id saved in the "user" preferences. Becoming visible or pulling the header asks for
 * page 1. Pulling the footer raises the page counter i only once model holds return data, and it
 * stops at the server's total page count. Before each request, model is replaced with an empty
 * one, and the response handler swaps in the parsed result. The handler reads i on arrival to
 * choose between building a new adapter and appending to the current one. Hiding the fragment
 * resets i to 1.
 */
package com.example.administrator.lmw.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.FragmentNineAdapter;
import com.example.administrator.lmw.model.InvestmentModel;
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
 * A simple {@link Fragment} subclass.
 */
public class FragmentEleven extends Fragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
    private View view;
    private FragmentNineAdapter adapter;
    /**
     * Found by id in findView; that method registers this fragment as both refresh listeners.
     */
    private PullToRefreshView fragment_eleven_fresh_one;
    private ListView fragment_eleven_list_one;
    /**
     * Page number of the latest request, starting at 1. The response handler builds a new adapter
     * when it is 1 and appends otherwise.
     */
    private int i = 1;
    /**
     * An empty instance while a request is out, then the parsed response. The footer handler uses
     * it to decide whether to advance i.
     */
    private InvestmentModel model;
    protected SharedPreferences userInfo;
    /**
     * Customer id read once in onCreate; it is an empty string when none is saved. It is sent with
     * every request.
     */
    protected String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        id = userInfo.getString("id", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_eleven, container, false);
        findView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // An empty model stands until the response arrives, so a footer pull in the meantime
            // keeps i where it is.
            model = new InvestmentModel();
            RequestParams params = new RequestParams();
            params.put("customerId", id);
            params.put("investType", "3");
            params.put("curPage", "1");
            params.put("pageSize", "10");
            params.put("clientType", "ANDROID");
            HttpClient(params);
        } else {
            // Leaving the page restarts paging at 1 for the next visit.
            i = 1;
        }
    }

    private void findView() {
        fragment_eleven_fresh_one = (PullToRefreshView) view.findViewById(R.id.fragment_eleven_fresh_one);
        fragment_eleven_list_one = (ListView) view.findViewById(R.id.fragment_eleven_list_one);
        fragment_eleven_fresh_one.setOnHeaderRefreshListener(this);
        fragment_eleven_fresh_one.setOnFooterRefreshListener(this);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Runs on the UI thread after one second. The indicator completes once the request is
        // sent, not when the response arrives.
        fragment_eleven_fresh_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without return data (the last page failed or has not come back yet) that page is asked again.
                if (model.getReturnData() != null) i++;
                // With 2 total pages and i at 2 after a good response, i becomes 3, which is
                // greater than 2, so only a toast shows and nothing is requested.
                if (model.getReturnData() != null && i > model.getReturnData().getPage().getTotalPages()) {
                    ToastCostoms.ToastshortNone(getActivity());
                } else {
                    // The empty model stands until this page's response arrives; if the request
                    // fails, the next footer pull asks for the same page.
                    model = new InvestmentModel();
                    RequestParams params = new RequestParams();
                    params.put("customerId", id);
                    params.put("investType", "3");
                    params.put("curPage", i + "");
                    params.put("pageSize", "10");
                    params.put("clientType", "ANDROID");
                    HttpClient(params);
                }
                fragment_eleven_fresh_one.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fragment_eleven_fresh_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                // i is set to 1 before the request, so the handler replaces the list instead of
                // appending.
                i = 1;
                model = new InvestmentModel();
                RequestParams params = new RequestParams();
                params.put("customerId", id);
                params.put("investType", "3");
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                fragment_eleven_fresh_one.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    private void HttpClient(RequestParams params) {
        // Shown for each request and dismissed in onFinish.
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://c.lender.example/user/investRecord", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("FragmentNine", response.toString());
                // The parsed response replaces the empty model, which lets the next footer pull
                // advance i.
                model = Gsonjson.getinvestment(response.toString());
                // Page 1 builds a new adapter with type "3" over the page's rows. An empty page
                // only shows a toast.
                if (i == 1) {
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            adapter = new FragmentNineAdapter(getActivity(), model.getReturnData().getPageBean(), "3");
                            fragment_eleven_list_one.setAdapter(adapter);
                        } else {
                            ToastCostoms.ToastshortNone(getActivity());
                        }
                    } else {
                        // A nonzero return code is shown as the text that Errors builds from the
                        // code and the server message.
                        ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getActivity()));
                    }
                } else {
                    // Later pages go through the adapter's add method, and notifyDataSetChanged
                    // redraws the list.
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            adapter.AddFragmentNineAdapter(model.getReturnData().getPageBean());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastCostoms.ToastshortNone(getActivity());
                        }
                    } else {
                        ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getActivity()));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // i is not lowered here. The empty model set before the request is what keeps the
                // next footer pull on this page.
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
                // Runs after success or failure, so the dialog shown in HttpClient closes either
                // way.
                ProgressDialog.dismis();
            }
        });
    }

}
