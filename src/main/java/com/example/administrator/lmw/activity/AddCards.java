/*
 * Lets the user bind a bank card. onCreate asks the server for the supported banks, and only when
 * that succeeds does initView run: it fills the spinner from the returned list, masks the stored
 * name and arms the submit button. Picking a spinner row stores the matching bank code in cardno,
 * with data_list and no_list kept aligned by index. Submitting checks the typed number with
 * Patten.checkBankCard and posts it with that code via HttpClientPay, which closes the screen when
 * binding succeeds.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.AddCardModel;
import com.example.administrator.lmw.model.PasswordModel;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.Patten;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加银行卡
 */
public class AddCards extends BaseActivity {
    @InjectView(R.id.addcards_title)
    TextView addcardsTitle;
    @InjectView(R.id.addcards_text_one)
    TextView addcardsTextOne;
    @InjectView(R.id.addcards_text_two)
    EditText addcardsTextTwo;
    @InjectView(R.id.addcards_text_three)
    Spinner addcardsTextThree;
    @InjectView(R.id.addcards_lin_one)
    LinearLayout addcardsLinOne;
    @InjectView(R.id.addcards_btn_one)
    Button addcardsBtnOne;
    /**
     * Looked up by id in findView rather than injected.
     */
    private Toolbar toolbar;
    private AddCardModel model;
    private ArrayAdapter<String> arr_adapter;
    /**
     * Bank names shown in the spinner; no_list holds each bank's code at the same index, so a
     * selected position indexes both lists.
     */
    private List<String> data_list;
    private List<String> no_list;
    /**
     * Bank code of the selected spinner row, sent as bankCode and set by the selection listener.
     */
    private String cardno;
    private String card;
    private PasswordModel passwordModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cards);
        ButterKnife.inject(this);
        // findView only installs the toolbar as the action bar. Navigation, name and spinner setup
        // wait in initView until the bank list has loaded, because they need model.
        findView();
        RequestParams params=new RequestParams();
        params.put("clientType", "ANDROID");
        HttpClient(params);

    }

    @Override
    protected void findView() {
        toolbar = (Toolbar) findViewById(R.id.addcards_toor);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

    }

    @Override
    protected void initView() {
        toolbar.setNavigationIcon(R.mipmap.icon_09);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Only the first character of the decrypted name is shown, followed by three
            // asterisks, so a name such as "Abcd" shows as "A***". A decryption failure is printed
            // and leaves the text unchanged.
            String string= AESOperatorNew.decrypt(name);
            String str1 = string.substring(0, 1);
            addcardsTextOne.setText(str1+"***");
        } catch (Exception e) {
            e.printStackTrace();
        }
        addcardsBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 card=addcardsTextTwo.getText().toString();
                // An empty entry and a number rejected by Patten.checkBankCard get the same format
                // message, and neither sends a request.
                if(card.equals("")==false){
                    if(Patten.checkBankCard(card)){
                        RequestParams params=new RequestParams();
                        params.put("customerId", id);
                        params.put("cardNo", card);
                        // cardno is null until the spinner listener has run at least once.
                        params.put("bankCode", cardno);
                        params.put("clientType", "ANDROID");
                        HttpClientPay(params);
                    }else {
                        ToastCostoms.ToastshortCustom(getApplicationContext(), "银行卡格式不正确");
                    }
                }else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "银行卡格式不正确");
                }
            }
        });
        data_list = new ArrayList<String>();
        no_list= new ArrayList<>();
        // Copies each returned bank's name and code into two lists in the same order, so spinner
        // position k maps to code k.
        for (int i=0;i<model.getReturnData().size();i++){
            data_list.add(model.getReturnData().get(i).getName());
            no_list.add(model.getReturnData().get(i).getCode());
        }
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        addcardsTextThree.setAdapter(arr_adapter);
        //添加事件Spinner事件监听
        addcardsTextThree.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // position is the spinner row, which equals the index in no_list because both
                // lists were filled in the same loop.
                cardno=no_list.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    private void HttpClient(RequestParams params) {
        ProgressDialog.show(AddCards.this, " 加载中... ", true, null);
        HttpAsync.post("https://api.lender.example/user/queryBanks", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                model= Gsonjson.getaddcard(response.toString());
                Log.e("AddCards",response.toString());
                // initView runs only on a zero return code; on an error the spinner stays empty
                // and the button gets no listener.
                if(model.getReturnCode()==0){
                    initView();
                }else{
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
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


    private void HttpClientPay(RequestParams params) {
        ProgressDialog.show(AddCards.this, " 加载中... ", true, null);
        HttpAsync.post("https://api.lender.example/user/addBankCard", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                passwordModel=Gsonjson.getpassword(response.toString());
                Log.e("AddCards",response.toString());
                // On success the screen closes; on any other code it stays open with the entered
                // number, so the user can resubmit.
                if(passwordModel.getReturnCode()==0){
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "绑卡成功");
                    finish();
                }else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(passwordModel.getReturnCode(), passwordModel.getReturnMsg(), getApplicationContext()));
                }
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
