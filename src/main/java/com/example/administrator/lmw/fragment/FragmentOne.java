/*
 * Home tab: each time its view is built, it posts clientType to indexInfo and fills one list with
 * the reply's invest entries through FregmentOneAdapter. The reply is parsed into model, and the
 * screen changes only when returnCode is 0 and the invest list is not null. Errors and network
 * failures show toasts instead. A progress dialog tied to the hosting activity covers the request
 * from start to onFinish.
 */
package com.example.administrator.lmw.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.FregmentOneAdapter;
import com.example.administrator.lmw.model.FragmentOneModel;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 首页：加载首页数据，列出推荐的投资项目
 */
public class FragmentOne extends Fragment {
    private View view;
    private ListView fragment_one_list_one;
    private FragmentOneModel model;
    private FregmentOneAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false because the fragment manager adds the returned view to
        // container itself.
        view = inflater.inflate(R.layout.fragment_fragment_one, container, false);
        fragment_one_list_one = (ListView) view.findViewById(R.id.fragment_one_list_one);
        //请求首页数据
        RequestParams params = new RequestParams();
        params.put("clientType", "ANDROID");
        // The request is made on every onCreateView, so returning to this tab after its view was
        // destroyed fetches the data again.
        HttpClient(params);
        return view;
    }

    //请求首页数据
    private void HttpClient(RequestParams params) {
        ProgressDialog.show(getActivity(), " 加载中... ", true, null);
        HttpAsync.post("https://service.example/index/indexInfo", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model = Gsonjson.getfragmentone(response.toString());
                if (model.getReturnCode() == 0) {
                    // The reply arrives asynchronously and can come after the fragment has left
                    // its activity, when getActivity() returns null. The adapter is built only
                    // while the activity is still there.
                    if (model.getReturnData().getInvest() != null && getActivity() != null) {
                        adapter = new FregmentOneAdapter(getActivity(), model.getReturnData().getInvest());
                        fragment_one_list_one.setAdapter(adapter);
                    }
                } else {
                    // A non-zero returnCode becomes display text through Errors.errors together
                    // with the server's message.
                    ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getActivity()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Each failure overload shows the same network toast, so the list simply stays
                // empty.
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
