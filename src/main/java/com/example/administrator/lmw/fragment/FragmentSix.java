/*
 * Shows a paged project list with projectType 2, fetched ten rows at a time from the invest list
 * endpoint. Tapping a row opens ProjectDetailsTwo for that row. Showing the page and pulling the
 * header both load page 1, which replaces the adapter. Pulling the footer loads the next page,
 * which is appended. The page counter i and the model are shared by the refresh callbacks and the
 * response handler. The handler reads i when the reply arrives to decide between replacing and
 * appending, and the footer callback reads model to decide whether to advance i.
 */
package com.example.administrator.lmw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.administrator.lmw.activity.ProjectDetailsTwo;
import com.example.administrator.lmw.adapter.FragmentSixAdapter;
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

public class FragmentSix extends Fragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
    @InjectView(R.id.fragment_six_list_one)
    ListView fragmentSieListOne;
    @InjectView(R.id.fragment_six_regresh)
    PullToRefreshView fragmentSixRegresh;

    /**
     * Holds the last parsed reply, which footer refresh reads for the total page count; every new
     * request swaps in an empty model until its reply is parsed.
     */
    private FragmentfiveModel model;
    /**
     * Set to the first page's rows when page 1 loads, and emptied by refresh().
     */
    private List<Fragmentfiveone> list;
    private FragmentSixAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1; it goes back to 1 when the fragment
     * is hidden or the header is pulled.
     */
    private int i = 1;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_six, container, false);
        // Fills fragmentSixRegresh and fragmentSieListOne; the listener calls and initView() below
        // use them, so this must come first.
        ButterKnife.inject(this, view);
        fragmentSixRegresh.setOnFooterRefreshListener(this);
        fragmentSixRegresh.setOnHeaderRefreshListener(this);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If this runs before the view is injected, the reply is still parsed into model, but the
        // handler finds no list view and shows nothing.
        if (isVisibleToUser) {
            list = new ArrayList<>();
            model = new FragmentfiveModel();
            RequestParams params = new RequestParams();
            params.put("projectType", "2");
            params.put("curPage", "1");
            params.put("pageSize", "10");
            params.put("clientType", "ANDROID");
            HttpClient(params);
        } else {
            // Hiding resets the counter, so the next time the page is shown it starts over at page
            // 1.
            i = 1;
        }


    }

    /**
     * Requires adapter to be set whenever list is non-null, since it notifies and rebinds that
     * adapter.
     */
    private void refresh() {
        if (list != null) {
            list.removeAll(list);
            adapter.notifyDataSetChanged();
            fragmentSieListOne.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the injected views, which the response handler tests before touching the list.
        ButterKnife.reset(this);
    }

    private void initView() {
        fragmentSieListOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // getItemAtPosition returns the adapter's row object, cast to Fragmentfiveone; its
                // id is what ProjectDetailsTwo receives as productid.
                intent.putExtra("productid", ((Fragmentfiveone) parent.getItemAtPosition(position)).getId());
                intent.setClass(getActivity(), ProjectDetailsTwo.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The 1000 ms delay runs on the UI thread, and the footer spinner closes right after the
        // request is sent, not when the reply comes back.
        fragmentSixRegresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 上一页没有返回数据（失败或还没回来）时再请求这一页
                if (model.getReturnData() != null) i = i + 1;
                // Example: with 3 total pages and page 3 loaded, i becomes 4 and only the
                // no-more-data toast shows; model is not replaced, so each further pull increments
                // i again and shows the toast again.
                if (model.getReturnData() != null && i > model.getReturnData().getPage().getTotalPages()) {
                    ToastCostoms.ToastshortNone(getActivity());
                } else {
                    model = new FragmentfiveModel();
                    RequestParams params = new RequestParams();
                    params.put("projectType", "2");
                    params.put("curPage", i + "");
                    params.put("pageSize", "10");
                    params.put("clientType", "ANDROID");
                    HttpClient(params);
                }
                fragmentSixRegresh.onFooterRefreshComplete();
            }
        }, 1000);

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fragmentSixRegresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resetting i to 1 before sending makes the handler build a new adapter from the
                // reply instead of appending to the old one.
                list = new ArrayList<>();
                i = 1;
                model = new FragmentfiveModel();
                RequestParams params = new RequestParams();
                params.put("projectType", "2");
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);
                fragmentSixRegresh.onHeaderRefreshComplete();
            }
        }, 1000);

    }

    private void HttpClient(RequestParams params) {
        // The dialog shown here is closed in onFinish, which the library calls after either
        // success or failure.
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://c.finance.example/invest/investList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Fragmentsix", response.toString());
                // Parsed before the view check, so footer refresh sees the latest total page count
                // even when the reply is not displayed.
                model = Gsonjson.getfragmentfive(response.toString());
                // 请求期间界面已销毁，不再显示
                if (fragmentSieListOne == null) return;
                // In both branches an empty page or a non-zero return code only shows a toast;
                // page 1 replaces the adapter, while later pages add their rows to the existing
                // adapter and notify it.
                if (i == 1) {
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            list = model.getReturnData().getPageBean();
                            adapter = new FragmentSixAdapter(getActivity(), model.getReturnData().getPageBean());
                            fragmentSieListOne.setAdapter(adapter);
                        } else {
                            ToastCostoms.ToastshortNone(getActivity());
                        }

                    } else {
                        // The toast text comes from Errors.errors, built from the return code and
                        // the server message.
                        ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getActivity()));
                    }
                } else {
                    if (model.getReturnCode() == 0) {
                        if (model.getReturnData().getPageBean().size() != 0) {
                            adapter.AddFragmentSixAdapter(model.getReturnData().getPageBean());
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
