/*
 * Lists projects of type 1, ten per page, fetched by POST, and opens ProjectDetailsOne with the id
 * of the tapped row. Becoming visible or pulling the header asks for page 1. Pulling the footer
 * raises the page counter i only once model holds return data, and stops at the server's total
 * page count. All three paths share one response handler, which reads i on arrival to choose
 * between a new adapter and appending. model is emptied before each request, and the handler
 * ignores responses that arrive after the view is destroyed.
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
import com.example.administrator.lmw.activity.ProjectDetailsOne;
import com.example.administrator.lmw.adapter.FragmentFiveAdapter;
import com.example.administrator.lmw.model.FragmentfiveModel;
import com.example.administrator.lmw.model.Fragmentfiveone;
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
public class FragmentFive extends Fragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
    private View view;
    /**
     * Filled by ButterKnife in onCreateView and nulled in onDestroyView.
     */
    @InjectView(R.id.fragment_five_regresh)
    PullToRefreshView fresh;
    @InjectView(R.id.fragment_five_list_one)
    ListView listView;
    /**
     * Created when page 1 arrives; later pages are added through it.
     */
    private FragmentFiveAdapter fiveAdapter;
    /**
     * An empty instance while a request is out, then the parsed response; the footer handler
     * checks it before advancing i.
     */
    private FragmentfiveModel model;
    /**
     * Rows in display order.
     */
    private List<Fragmentfiveone> list;
    /**
     * Page number of the latest request, starting at 1; the handler appends whenever it is not 1.
     */
    private int i = 1;
    private boolean isVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_five, container, false);
        // Must run before fresh and listView are used below.
        ButterKnife.inject(this, view);
        fresh.setOnFooterRefreshListener(this);
        fresh.setOnHeaderRefreshListener(this);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            list = new ArrayList<>();
            // An empty model stands until the response arrives, so a footer pull in the meantime
            // keeps i where it is.
            model = new FragmentfiveModel();
            RequestParams params = new RequestParams();
            params.put("projectType", "1");
            params.put("curPage", "1");
            params.put("pageSize", "10");
            params.put("clientType", "ANDROID");
            HttpClient(params);
            isVisible = true;
        } else {
            // Leaving the page restarts paging at 1 for the next visit.
            i = 1;
        }
    }

    private void refresh() {
        if (list != null) {
            list.removeAll(list);
            fiveAdapter.notifyDataSetChanged();
            listView.setAdapter(fiveAdapter);
        }
    }

    private void initView() {
        // Passes the row's id as "productid" to ProjectDetailsOne.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The row the adapter shows at this position.
                intent.putExtra("productid", ((Fragmentfiveone) parent.getItemAtPosition(position)).getId());
                intent.setClass(getActivity(), ProjectDetailsOne.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Runs on the UI thread after one second. The indicator completes as soon as the request
        // is sent.
        fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without return data (the last page failed or has not come back yet) that page is asked again.
                if (model.getReturnData() != null) i++;
                // With 4 total pages and i at 4 after a good response, i becomes 5, which is
                // greater than 4, so only a toast shows.
                if (model.getReturnData() != null && i > model.getReturnData().getPage().getTotalPages()) {
                    ToastCostoms.ToastshortNone(getActivity());
                } else {
                    // If this request fails, model stays empty, so the next footer pull asks for
                    // the same page.
                    model = new FragmentfiveModel();
                    RequestParams params = new RequestParams();
                    params.put("projectType", "1");
                    params.put("curPage", i + "");
                    params.put("pageSize", "10");
                    params.put("clientType", "ANDROID");
                    HttpClient(params);
                }
                fresh.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                list = new ArrayList<>();
                // i is set to 1 before the request, so the handler builds a new adapter instead of
                // appending.
                i = 1;
                model = new FragmentfiveModel();
                RequestParams params = new RequestParams();
                params.put("projectType", "1");
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                fresh.onHeaderRefreshComplete();
            }
        }, 1000);
    }

    private void HttpClient(RequestParams params) {
        // Shown for each request and dismissed in onFinish.
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://c.lender.example/invest/investList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("FragmentFive", response.toString());
                // The parsed response replaces the empty model before the view check, so paging
                // sees the newest total even when the view is gone.
                model = Gsonjson.getfragmentfive(response.toString());
                // The view was destroyed while the request was out; there is nothing to show the rows in.
                if (listView == null) return;
                // First page creates fiveAdapter on list itself. Later pages are added through the
                // adapter, which appends to list. An empty page only shows a toast.
                if (i == 1) {
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            list = model.getReturnData().getPageBean();
                            fiveAdapter = new FragmentFiveAdapter(getActivity(), model.getReturnData().getPageBean());
                            listView.setAdapter(fiveAdapter);
                        } else {
                            ToastCostoms.ToastshortNone(getActivity());
                        }
                    } else {
                        // A nonzero return code is shown as the text that Errors builds from the
                        // code and the server message.
                        ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getActivity()));
                    }
                } else {
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            fiveAdapter.AddFragmentFiveAdapter(model.getReturnData().getPageBean());
                            fiveAdapter.notifyDataSetChanged();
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
                // model is not replaced on failure, which holds the page counter for the next
                // footer pull.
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
                // Runs after success or failure, so the dialog always closes.
                ProgressDialog.dismis();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, which the response handler checks for null.
        ButterKnife.reset(this);
    }
}
