/*
 * Shows a paged list of items fetched by POST, ten per page, and opens ProjectDetailsThree with
 * the id of the tapped row. Becoming visible or pulling the header asks for page 1, and the
 * response replaces the list with a new adapter. Pulling the footer raises the page counter i and
 * asks for that page, which the response appends through the adapter. The listeners and the async
 * response handler share i and model; the handler reads i when the response arrives to choose
 * between replacing and appending, so i must be set before each request goes out. Hiding the
 * fragment resets i to 1.
 */
package com.example.administrator.lmw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.activity.ProjectDetailsThree;
import com.example.administrator.lmw.adapter.FragmentEightAdapter;
import com.example.administrator.lmw.model.FragmentEightModel;
import com.example.administrator.lmw.model.FragmentEighttwo;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentEight extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private View view;
    /**
     * ButterKnife fills both views in onCreateView and nulls them in onDestroyView, so they are
     * null whenever no view exists.
     */
    @InjectView(R.id.fragment_eight_regresh)
    PullToRefreshView fragmentEightRegresh;
    @InjectView(R.id.fragment_eight_list_one)
    ListView fragmentEightListOne;
    private FragmentEightAdapter adapter;
    /**
     * Last parsed response, null until the first one arrives. The footer handler reads its total
     * page count to stop paging.
     */
    private FragmentEightModel model;
    /**
     * Rows in display order.
     */
    private List<FragmentEighttwo> list;
    /**
     * Page number of the latest request, starting at 1. The response handler treats 1 as a fresh
     * list and any other value as a page to append.
     */
    private int i = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_eight, container, false);
        // Must run before the listener calls below, because it fills the fields they use.
        ButterKnife.inject(this, view);
        fragmentEightRegresh.setOnFooterRefreshListener(this);
        fragmentEightRegresh.setOnHeaderRefreshListener(this);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Always asks for page 1. i starts at 1, and going hidden sets it back to 1, so the
        // handler builds a new adapter.
        if (isVisibleToUser) {
            list = new ArrayList<>();
            RequestParams params = new RequestParams();
            params.put("curPage", "1");
            params.put("pageSize", "10");
            params.put("clientType", "ANDROID");
            HttpClient(params);
        } else {
            // Leaving the page restarts paging, so the next visit begins at page 1.
            i = 1;
        }
    }

    private void refresh() {
        if (list != null) {
            list.removeAll(list);
            adapter.notifyDataSetChanged();
            fragmentEightListOne.setAdapter(adapter);
        }
    }

    private void initView() {
        // Passes the row's id as "productid" to ProjectDetailsThree.
        fragmentEightListOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The row the adapter shows at this position.
                intent.putExtra("productid", ((FragmentEighttwo) parent.getItemAtPosition(position)).getId());
                intent.setClass(getActivity(), ProjectDetailsThree.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views. Because of this, a response that comes back late finds the
        // list field null and stops.
        ButterKnife.reset(this);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Runs on the UI thread after one second. The pull indicator completes as soon as the
        // request is sent, not when the response arrives; the progress dialog covers that wait.
        fragmentEightRegresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                i++;
                // With 3 total pages and i at 3, i becomes 4, which is greater than 3, so only a
                // toast shows. While model is still null, the page is requested without this
                // check.
                if (model != null && i > model.getReturnData().getPage().getTotalPages()) {
                    ToastCostoms.ToastshortNone(getActivity());
                } else {
                    RequestParams params = new RequestParams();
                    params.put("curPage", i + "");
                    params.put("pageSize", "10");
                    params.put("clientType", "ANDROID");
                    HttpClient(params);
                }
                fragmentEightRegresh.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fragmentEightRegresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sets i to 1 before the request, so the handler replaces the list instead of
                // appending to it.
                list = new ArrayList<>();
                i = 1;
                RequestParams params = new RequestParams();
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                fragmentEightRegresh.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    private void HttpClient(RequestParams params) {
        // Shown for each request and dismissed in onFinish, which runs after success or failure.
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://c.lender.example/invest/debtList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("FragmentEight", response.toString());
                // model is replaced before the view check, so the footer sees the newest total
                // page count even when the view is gone.
                model = Gsonjson.getfragmenteight(response.toString());
                // The view was destroyed while the request was out; there is nothing to show the rows in.
                if (fragmentEightListOne == null) return;
                // Page 1 builds a new adapter over the page's rows and sets it on the list,
                // replacing whatever was shown. An empty page only shows a toast.
                if (i == 1) {
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            list = model.getReturnData().getPageBean();
                            adapter = new FragmentEightAdapter(getActivity(), model.getReturnData().getPageBean());
                            fragmentEightListOne.setAdapter(adapter);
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
                            adapter.AddFragmentEightAdapter(model.getReturnData().getPageBean());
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
                // After a failed page-2 request, i drops from 2 to 1. The next footer pull raises
                // it back to 2 and asks for page 2 again.
                ToastCostoms.ToastshortNetwork(getActivity());
                // The page did not come: the next pull asks for it again.
                i--;
            }

            // 连不上服务器时没有响应体，走这个重载
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ToastCostoms.ToastshortNetwork(getActivity());
                // The page did not come: the next pull asks for it again.
                i--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The library calls onFinish after either outcome, so the dialog shown in
                // HttpClient is always closed here.
                ProgressDialog.dismis();
            }
        });
    }
}
