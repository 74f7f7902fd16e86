/*
 * Shows a paged list of items of projectType 3, ten per page, loaded by POST. Becoming visible or
 * pulling the header loads page 1 into a new adapter; pulling the footer advances the page counter
 * i and appends that page to the existing adapter. All requests go through HttpClient, whose
 * success handler stores the parsed reply in model and picks replace or append by whether i is 1.
 * The footer handler reads that stored model to decide whether to advance, resend the same page,
 * or stop. Tapping a row opens the detail screen for that row's id.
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
import com.example.administrator.lmw.activity.ProjectDetailsTwo;
import com.example.administrator.lmw.adapter.FragmentSevenAdapter;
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

public class FragmentSeven extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    @InjectView(R.id.fragment_seven_list_one)
    ListView fragmentSevenListOne;
    @InjectView(R.id.fragment_seven_regresh)
    PullToRefreshView fragmentSevenRegresh;
    private View view;
    private List<Fragmentfiveone> list;
    private FragmentSevenAdapter adapter;
    private FragmentfiveModel model;
    /**
     * Page counter for pull-up loading: 1 means the next reply replaces the list, any other value
     * means it is appended. It is set back to 1 when the page is hidden and on a header pull.
     */
    private int i = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_seven, container, false);
        // Must run before the listener calls below, since both view fields are null until
        // injected.
        ButterKnife.inject(this, view);
        fragmentSevenRegresh.setOnHeaderRefreshListener(this);
        fragmentSevenRegresh.setOnFooterRefreshListener(this);
        initView();
        return view;


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page is shown it reloads page 1. i is already 1, from construction or from
        // the last hide, so the reply takes the replace path; the reply is dropped if the views
        // are not bound yet.
        if (isVisibleToUser) {
            list = new ArrayList<>();
            model = new FragmentfiveModel();
            RequestParams params = new RequestParams();
            params.put("projectType", "3");
            params.put("curPage", "1");
            params.put("pageSize", "10");
            params.put("clientType", "ANDROID");
            HttpClient(params);

        } else {
            i = 1;
        }
    }

    private void refresh() {
        if (list != null) {
            list.removeAll(list);
            adapter.notifyDataSetChanged();
            fragmentSevenListOne.setAdapter(adapter);

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initView() {

        fragmentSevenListOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local i shadows the page counter field, which is left unchanged.
                Intent i = new Intent();
                i.putExtra("productid", ((Fragmentfiveone) parent.getItemAtPosition(position)).getId());
                i.setClass(getActivity(), ProjectDetailsTwo.class);
                startActivity(i);
            }
        });


    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The request is sent one second after the pull, and the footer is closed as soon as it is
        // sent or skipped, not when the reply arrives.
        fragmentSevenRegresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 上一页没有返回数据（失败或还没回来）时再请求这一页
                if (model.getReturnData() != null) i++;
                // Example: with page 1 loaded and 3 total pages, i becomes 2 and page 2 is
                // requested. Once page 3 has loaded, i becomes 4, which exceeds 3, so only the
                // no-more-data toast appears and nothing is sent.
                if (model.getReturnData() != null && i > model.getReturnData().getPage().getTotalPages()) {
                    ToastCostoms.ToastshortNone(getActivity());
                } else {
                    // A fresh model is stored before sending and onSuccess overwrites it with the
                    // parsed reply, so the check above reads whichever is current at the next
                    // pull.
                    model = new FragmentfiveModel();
                    RequestParams params = new RequestParams();
                    params.put("projectType", "3");
                    params.put("curPage", i + "");
                    params.put("pageSize", "10");
                    params.put("clientType", "ANDROID");
                    HttpClient(params);

                }
                fragmentSevenRegresh.onFooterRefreshComplete();

            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        fragmentSevenRegresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                list = new ArrayList<>();
                // Setting i back to 1 makes onSuccess build a new adapter rather than append to
                // the old one.
                i = 1;
                model = new FragmentfiveModel();
                RequestParams params = new RequestParams();
                params.put("projectType", "3");
                params.put("curPage", "1");
                params.put("pageSize", "10");
                params.put("clientType", "ANDROID");
                HttpClient(params);

                fragmentSevenRegresh.onHeaderRefreshComplete();

            }
        }, 1000);
    }

    private void HttpClient(RequestParams params) {
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://c.lending.example/invest/investList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("FragmentSeven", response.toString());
                // model is assigned before the view check, so the footer logic still sees the
                // latest page data.
                model = Gsonjson.getfragmentfive(response.toString());
                // 请求期间界面已销毁，不再显示
                if (fragmentSevenListOne == null) return;
                // A fresh load wraps the page's items in a new adapter; a later page is appended
                // to the adapter created by the page-1 load.
                if (i == 1) {
                    if (model.getReturnCode() == 0) {
                        // An empty first page leaves whatever adapter was already set and only
                        // shows the no-data toast.
                        if (model.getReturnData().getPageBean().size() != 0) {
                            list = model.getReturnData().getPageBean();
                            adapter = new FragmentSevenAdapter(getActivity(), model.getReturnData().getPageBean());
                            fragmentSevenListOne.setAdapter(adapter);
                        } else {
                            ToastCostoms.ToastshortNone(getActivity());
                        }
                    } else {
                        // A non-zero return code shows the message Errors.errors builds from the
                        // code and the server's message.
                        ToastCostoms.ToastshortCustom(getActivity(),
                                Errors.errors(model.getReturnCode(),
                                        model.getReturnMsg(), getActivity()));
                    }
                } else {
                    if (model.getReturnCode() == 0) {
                        // An empty later page appends nothing; the toast is the only effect, and i
                        // keeps its advanced value.
                        if (model.getReturnData().getPageBean().size() != 0) {
                            adapter.AddFragmentSevenAdapter(model.getReturnData().getPageBean());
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
                // Both failure overloads show the same network toast; this one takes replies whose
                // body is not JSON.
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
                // onFinish follows either a success or a failure callback, so the dialog opened in
                // HttpClient closes on every outcome.
                ProgressDialog.dismis();
            }
        });
    }

}
