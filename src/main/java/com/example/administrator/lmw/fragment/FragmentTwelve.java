/*
 * Lists the user's vouchers of type "2" page by page from the queryVocherList service, and lets a
 * row whose use_status is "1" be claimed through reciveRedpaket. The page counter i is shared
 * state: hiding the fragment, onHeaderRefresh and a successful claim reset it to 1,
 * onFooterRefresh advances it, and HttpClient reads it to choose between building a new adapter (i
 * equal to 1) and appending to the existing one. Loading starts when the pager makes the fragment
 * visible, and onCreate repeats that trigger once the id is read. Each request replaces the model
 * field, which the footer handler checks before moving to the next page.
 */
package com.example.administrator.lmw.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.FragmentTwelveAdapter;
import com.example.administrator.lmw.model.PasswordModel;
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

public class FragmentTwelve extends Fragment implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener {
    private View view;
    private SharedPreferences userInfo;
    //用户id
    private String id;
    private PullToRefreshView fragment_tweleve_fresh_one;//刷新控件
    private ListView fragment_tweleve_list_one;
    /**
     * Latest list response, or a new PerferentialModel set just before a request; onFooterRefresh
     * reads its return data to decide whether to advance the page.
     */
    private PerferentialModel model;
    private PasswordModel passwordModel;
    //适配器
    private FragmentTwelveAdapter adapter;
    /**
     * Rows loaded so far, rebuilt on page 1 and extended on later pages; the item click handler
     * reads rows from the adapter instead.
     */
    private List<Perferentialtwo> list;
    //第几页的变量
    private int i=1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo=getActivity().getSharedPreferences("user",getActivity().MODE_PRIVATE);
        // id is "" rather than null when the key is absent, so once onCreate has run the null
        // check in setUserVisibleHint passes and requests are sent.
        id=userInfo.getString("id","");
        //第一页在创建前就已可见（那时还没有id，没有请求），这里加载
        if (getUserVisibleHint()) setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_fragment_twelve,container,false);
        //初始化控件
        findView();
        //条目点击事件
        fragment_tweleve_list_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //use_status为"1"时领取红包（取适配器显示的这一行）
                Perferentialtwo row=(Perferentialtwo)parent.getItemAtPosition(position);
                // Only a row whose use_status is exactly "1" sends a claim, posting the row's id
                // as voucherId; other taps do nothing.
                if (row.getUse_status().equals("1")){
                    RequestParams params=new RequestParams();
                    params.put("voucherId",row.getId());
                    params.put("clientType","ANDROID");
                    HttpClientpay(params);
                }
            }
        });
        return view;
    }
    //片段状态
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreate the id is still null, so an early visible hint sends nothing and the
        // repeat call in onCreate makes up for it. list and model are reset here but i is not; it
        // is 1 because it starts at 1 and the else branch resets it whenever the fragment is
        // hidden.
        if(isVisibleToUser && id!=null){
            //网络请求集合数据
            list=new ArrayList<>();
            model=new PerferentialModel();
            RequestParams params=new RequestParams();
            params.put("customerId",id);
            params.put("vocherType","2");
            params.put("curPage","1");
            params.put("pageSize","10");
            params.put("clientType","ANDROID");
            HttpClient(params);
        }else{
            // Resetting on hide makes the next visible load rebuild the adapter instead of
            // appending page 1 to the old rows.
            i=1;
        }
    }
    //初始化控件
    private void findView(){
        fragment_tweleve_list_one=(ListView)view.findViewById(R.id.fragment_tweleve_list_one);
        fragment_tweleve_fresh_one=(PullToRefreshView)view.findViewById(R.id.fragment_tweleve_fresh_one);
        fragment_tweleve_fresh_one.setOnHeaderRefreshListener(this);
        fragment_tweleve_fresh_one.setOnFooterRefreshListener(this);
    }
    //上拉刷新
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // 在此方法中添加网络请求
        fragment_tweleve_fresh_one.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Without return data (the last page failed or has not come back yet) that page is asked again.
                if (model.getReturnData()!=null) i=i+1;
                // Example: with 3 total pages and i at 3 after the last load, i becomes 4 above, 4
                // > 3, so only the none toast shows and nothing is sent; later pulls raise i
                // further and keep showing the toast until a header refresh or a claim resets it.
                if (model.getReturnData()!=null && i>model.getReturnData().getPage().getTotalPages()){
                    ToastCostoms.ToastshortNone(getActivity());
                }else{
                    // model is replaced before the request; by the check above, a pull made before
                    // the response arrives asks for the same page again instead of skipping one.
                    model=new PerferentialModel();
                    RequestParams params=new RequestParams();
                    params.put("customerId",id);
                    params.put("vocherType","2");
                    params.put("curPage",i+"");
                    params.put("pageSize","10");
                    params.put("clientType","ANDROID");
                    HttpClient(params);
                }
                // The footer indicator closes as soon as the request is sent, not when it
                // completes; the progress dialog covers the wait.
                fragment_tweleve_fresh_one.onFooterRefreshComplete();
            }
        }, 1000);
    }
    //下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // 在此方法中添加网络请求
        fragment_tweleve_fresh_one.postDelayed(new Runnable() {

            @Override
            public void run() {
                // A pull-down reloads from scratch: i is set to 1 before the request so HttpClient
                // replaces the adapter instead of appending.
                list=new ArrayList<>();
                i=1;
                model=new PerferentialModel();
                RequestParams params=new RequestParams();
                params.put("customerId",id);
                params.put("vocherType","2");
                params.put("curPage","1");
                params.put("pageSize","10");
                params.put("clientType","ANDROID");
                HttpClient(params);
                fragment_tweleve_fresh_one.onHeaderRefreshComplete();
            }
        }, 1000);
    }
    //请求优惠券列表
    private void HttpClient(RequestParams params){
        // The dialog is closed in onFinish, which the library calls after every success or failure
        // callback.
        ProgressDialog.show(getActivity()," 加载中... ",true,null);
        HttpAsync.post("https://service.example/user/queryVocherList", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("FragmentTwelve",response.toString());
                // The parsed response replaces model even when the return code is an error, so the
                // next footer check sees this response.
                model=Gsonjson.getperferential(response.toString());
                if (model.getReturnCode()==0){
                    //数据不为0
                    if (model.getReturnData().getPageBean().size()!=0){
                        //第一次初始化适配器
                        if (i==1){
                            // Page 1 builds a new adapter over the returned rows and a separate
                            // copy in list, dropping whatever was shown before.
                            list=new ArrayList<>(model.getReturnData().getPageBean());
                            adapter=new FragmentTwelveAdapter(getActivity(),model.getReturnData().getPageBean());
                            fragment_tweleve_list_one.setAdapter(adapter);
                        }else{
                            //加载更多
                            list.addAll(model.getReturnData().getPageBean());
                            // Later pages go into both list and the adapter, and the view is told
                            // to redraw.
                            adapter.AddFragmentTwelveAdapter(model.getReturnData().getPageBean());
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // An empty page, whatever its number, only shows the none toast and leaves
                        // the shown rows in place.
                        ToastCostoms.ToastshortNone(getActivity());
                    }
                }else{
                    ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(),model.getReturnMsg(),getActivity()));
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
    //领取红包
    private void HttpClientpay(RequestParams params){
        ProgressDialog.show(getActivity()," 加载中... ",true,null);
        HttpAsync.post("https://service.example/user/reciveRedpaket", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("FragmentTwelve",response.toString());
                // The claim response is parsed into its own passwordModel, so model and i are
                // untouched unless the claim succeeds.
                passwordModel=Gsonjson.getpassword(response.toString());
                if (passwordModel.getReturnCode()==0){
                    //从新请求数据
                    ToastCostoms.ToastshortCustom(getActivity(),"领取成功");
                    // On success the list is fetched again from page 1, with i reset so HttpClient
                    // rebuilds the adapter from the fresh rows.
                    list=new ArrayList<>();
                    i=1;
                    model=new PerferentialModel();
                    RequestParams params=new RequestParams();
                    params.put("customerId",id);
                    params.put("vocherType","2");
                    params.put("curPage","1");
                    params.put("pageSize","10");
                    params.put("clientType","ANDROID");
                    HttpClient(params);
                }else{
                    ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(passwordModel.getReturnCode(),passwordModel.getReturnMsg(),getActivity()));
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
