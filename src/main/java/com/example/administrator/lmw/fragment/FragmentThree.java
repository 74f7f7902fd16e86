/*
 * Shows the signed-in user's account page: a masked phone number and three balances fetched from
 * the accountInfo service, plus links to other screens. onCreate reads the user's id and phone
 * from the "user" preferences. onCreateView inflates the layout and wires the views through
 * findView; when an id is stored it posts it to HttpClient, otherwise it sends the user to
 * Loginone. The response is parsed into the model field, and initView fills the text views from it
 * only when the return code is 0. onClick maps each tapped row or image to the activity it opens.
 */
package com.example.administrator.lmw.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.activity.AccountsDetail;
import com.example.administrator.lmw.activity.Investment;
import com.example.administrator.lmw.activity.Loginone;
import com.example.administrator.lmw.activity.Logintwo;
import com.example.administrator.lmw.activity.Person;
import com.example.administrator.lmw.activity.Preferential;
import com.example.administrator.lmw.activity.Recharge;
import com.example.administrator.lmw.activity.Withdraw;
import com.example.administrator.lmw.model.FragmentThreeModel;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class FragmentThree extends Fragment implements View.OnClickListener {
    private View view;
    private SharedPreferences userInfo;
    //用户id
    private String id;
    private String phone;
    private String name;
    private String ischecked;
    private String keys;
    //控件id
    private TextView fragment_three_text_one;
    private TextView fragment_three_text_two;
    private TextView fragment_three_text_three;
    private TextView fragment_three_text_four;
    private ImageView fragment_three_image_one;
    private ImageView fragment_three_image_two;
    private LinearLayout fragment_three_lin_one;
    private LinearLayout fragment_three_lin_two;
    private LinearLayout fragment_three_lin_three;
    private LinearLayout fragment_three_lin_four;
    private LinearLayout fragment_three_lin_five;
    /**
     * Parsed accountInfo response, null until the first request succeeds; initView reads it
     * without a check, so initView may only run after a successful parse.
     */
    private FragmentThreeModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value defaults to an empty string when its key is absent, so a user with no stored
        // login has id equal to "", which onCreateView treats as signed out.
        userInfo=getActivity().getSharedPreferences("user",getActivity().MODE_PRIVATE);
        ischecked=userInfo.getString("ischecked","");
        id=userInfo.getString("id","");
        phone=userInfo.getString("phone","");
        name=userInfo.getString("name","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findView looks every widget up in this root view, so it must run after the inflation.
        view=inflater.inflate(R.layout.fragment_fragment_three,container,false);
        //初始化控件
        findView();
        // An empty id opens the login screen with extra bsid set to "0" and finishes the host
        // activity; no request is sent, but the inflated view is still returned.
        if (id.equals("")) {
            Intent intent = new Intent();
            intent.putExtra("bsid","0");
            intent.setClass(getActivity(), Loginone.class);
            startActivity(intent);
            getActivity().finish();
        }else{
            //请求账户金额
            RequestParams params=new RequestParams();
            params.put("customerId",id);
            params.put("clientType","ANDROID");
            // The request runs asynchronously; the text views keep their layout values until the
            // success callback calls initView.
            HttpClient(params);
        }

        return view;
    }
    private void findView(){
        fragment_three_text_one=(TextView)view.findViewById(R.id.fragment_three_text_one);
        fragment_three_text_two=(TextView)view.findViewById(R.id.fragment_three_text_two);
        fragment_three_text_three=(TextView)view.findViewById(R.id.fragment_three_text_three);
        fragment_three_text_four=(TextView)view.findViewById(R.id.fragment_three_text_four);
        fragment_three_image_one=(ImageView)view.findViewById(R.id.fragment_three_image_one);
        fragment_three_image_two=(ImageView)view.findViewById(R.id.fragment_three_image_two);
        fragment_three_lin_one=(LinearLayout)view.findViewById(R.id.fragment_three_lin_one);
        fragment_three_lin_two=(LinearLayout)view.findViewById(R.id.fragment_three_lin_two);
        fragment_three_lin_three=(LinearLayout)view.findViewById(R.id.fragment_three_lin_three);
        fragment_three_lin_four=(LinearLayout)view.findViewById(R.id.fragment_three_lin_four);
        fragment_three_lin_five=(LinearLayout)view.findViewById(R.id.fragment_three_lin_five);
        //这是点击事件
        fragment_three_image_one.setOnClickListener(this);
        fragment_three_image_two.setOnClickListener(this);
        fragment_three_lin_one.setOnClickListener(this);
        fragment_three_lin_two.setOnClickListener(this);
        fragment_three_lin_three.setOnClickListener(this);
        fragment_three_lin_four.setOnClickListener(this);
        fragment_three_lin_five.setOnClickListener(this);
    }
    //初始化控件
    private void initView(){
        try {
            // The stored phone goes through AESOperatorNew.decrypt and is masked to its first
            // three and last four characters, e.g. 12345678901 becomes 123****8901. A result
            // shorter than four characters makes substring throw; the catch only prints the trace
            // and leaves this view unchanged, and the balances below are still set.
            String str= AESOperatorNew.decrypt(phone);
            fragment_three_text_one.setText(str.substring(0,3)+"****"+str.substring(str.length()-4,str.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenating with an empty string turns the getter's value into text whatever its type;
        // amounts are shown exactly as returned, with no formatting.
        fragment_three_text_two.setText(""+model.getReturnData().getTotalAmt());
        // The total amount text also acts as a link to Logintwo; the listener is set again on each
        // successful load, replacing the previous one.
        fragment_three_text_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inten=new Intent();
                inten.setClass(getActivity(),Logintwo.class);
                startActivity(inten);
            }
        });
        fragment_three_text_three.setText(""+model.getReturnData().getUsableAmt());
        fragment_three_text_four.setText(""+model.getReturnData().getFreezeAmt());
    }
    //这是点击事件
    @Override
    public void onClick(View v) {
        // Each case opens one activity with no extras; a tapped view whose id matches no case is
        // ignored.
        switch (v.getId()){
            case R.id.fragment_three_image_one://点击头像
                Intent intent=new Intent();
                intent.setClass(getActivity(), Person.class);
                startActivity(intent);
                break;
            case R.id.fragment_three_lin_one://投资理财
                Intent intent1=new Intent();
                intent1.setClass(getActivity(),Investment.class);
                startActivity(intent1);
                break;
            case R.id.fragment_three_lin_two://去充值
                Intent intent2=new Intent();
                intent2.setClass(getActivity(),Recharge.class);
                startActivity(intent2);
                break;
            case R.id.fragment_three_lin_three://去提现
                Intent intent3=new Intent();
                intent3.setClass(getActivity(),Withdraw.class);
                startActivity(intent3);
                break;
            case R.id.fragment_three_lin_four://查看优惠券
                Intent intent4=new Intent();
                intent4.setClass(getActivity(),Preferential.class);
                startActivity(intent4);
                break;
            case R.id.fragment_three_lin_five://查看收益
                Intent intent5=new Intent();
                intent5.setClass(getActivity(),AccountsDetail.class);
                startActivity(intent5);
                break;
        }
    }
    //请求账户金额
    private void HttpClient(RequestParams params){
        // The dialog shown here is closed in onFinish, which the library calls after the success
        // or the failure callback, so every outcome dismisses it.
        ProgressDialog.show(getActivity()," 加载中... ",true,null);
        HttpAsync.post("https://service.example/user/accountInfo", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // model is replaced before any check; the return code decides whether the balances
                // are drawn or Errors.errors turns the code and message into the toast text.
                model=Gsonjson.getfragmentthree(response.toString());
                if (model.getReturnCode()==0){
                    initView();
                }else{
                    ToastCostoms.ToastshortCustom(getActivity(), Errors.errors(model.getReturnCode(),model.getReturnMsg(),getActivity()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // A failure with a text body shows only the generic network toast; the model and
                // the views keep their previous state.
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
