/*
 * Loads the customer's withdrawal data, then lets the user pick a bound bank card, request an SMS
 * code and submit an amount. onCreate binds the views and posts to withdrawIndex. initView is
 * deferred until that reply arrives, because it reads model, and it runs only when the server
 * reports isSync as "1"; otherwise the user is sent to Verified. The code request stores
 * send_time, which the addWithdraw request later sends back together with the encrypted code, card
 * id and amount. TimeCount locks the code button for 60 seconds after each request.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.PasswordModel;
import com.example.administrator.lmw.model.SendCode;
import com.example.administrator.lmw.model.WithdrawModel;
import com.example.administrator.lmw.model.Withdrawtwo;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.ActionSheetDialog;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

public class Withdraw extends BaseActivity {
    /**
     * The withdrawIndex response, null until that reply arrives. Every listener attached in
     * initView reads it.
     */
    private WithdrawModel model;
    private List<Withdrawtwo> withdrawtwo;
    private TextView withdraw_text_one;
    private TextView withdraw_text_two;
    private TextView withdraw_text_three;
    private TextView withdraw_text_four;
    private TextView withdraw_text_five;
    private TextView withdraw_text_six;
    private TextView withdraw_text_seven;
    private EditText withdraw_edit_one;
    private EditText withdraw_edit_two;
    private Button withdraw_btn_one;
    private Toolbar withdraw_toolbar;
    private ImageView withdraw_image_one;
    private String account_balance;
    private TimeCount timeCount;
    /**
     * Set from a successful code response and sent unchanged with the withdrawal. It stays null if
     * no code was obtained.
     */
    private String send_time;
    private SendCode sendCode;
    private String money;
    private String code;
    /**
     * Id of the card the withdrawal goes to. It defaults to the first card and is replaced when
     * the user picks another card in the sheet.
     */
    private String cardid;
    /**
     * Parsed addWithdraw response. Only its return code and message are read.
     */
    private PasswordModel passwordModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        findView();
        RequestParams params=new RequestParams();
        // The initial load sends only the customer id and client type.
        params.put("customerId",id);
        params.put("clientType","ANDROID");
        HttpClient(params);
    }

    @Override
    protected void findView() {
        withdraw_text_one=(TextView)findViewById(R.id.withdraw_text_one);
        withdraw_text_two=(TextView)findViewById(R.id.withdraw_text_two);
        withdraw_text_three=(TextView)findViewById(R.id.withdraw_text_three);
        withdraw_text_four=(TextView)findViewById(R.id.withdraw_text_four);
        withdraw_text_five=(TextView)findViewById(R.id.withdraw_text_five);
        withdraw_text_six=(TextView)findViewById(R.id.withdraw_text_six);
        withdraw_text_seven=(TextView)findViewById(R.id.withdraw_text_seven);
        withdraw_edit_one=(EditText)findViewById(R.id.withdraw_edit_one);
        withdraw_edit_two=(EditText)findViewById(R.id.withdraw_edit_two);
        withdraw_btn_one=(Button)findViewById(R.id.withdraw_btn_one);
        withdraw_toolbar=(Toolbar)findViewById(R.id.withdraw_toolbar);
        withdraw_image_one=(ImageView)findViewById(R.id.withdraw_image_one);
        withdraw_toolbar.setTitle("");
        setSupportActionBar(withdraw_toolbar);
        // The countdown runs 60000 ms in total with ticks every 1000 ms. It is created here, so it
        // already exists when onDestroy cancels it.
        timeCount=new TimeCount(60000, 1000);
    }

    @Override
    protected void initView() {
        // The usable sum is shown exactly as the server string, with no formatting.
        withdraw_text_one.setText(model.getReturnData().gettCustomer().getUsableSum());
        // substring(length-1, length) keeps only the last character of the real name, so a
        // three-character name shows as "***" followed by its final character.
        withdraw_text_two.setText("***"+model.getReturnData().gettCustomer().getRealName().substring(model.getReturnData().gettCustomer().getRealName().length()-1,model.getReturnData().gettCustomer().getRealName().length()));
        // The card count decides the layout. With no cards the chooser arrow is hidden and cardid
        // stays unset. With one card, that card is shown without the arrow. With two or more, the
        // first card is shown and the arrow becomes visible.
        if (model.getReturnData().gettBankcard().size()==0){
            ToastCostoms.ToastshortCustom(getApplicationContext(),"你没有绑定银行卡");
            withdraw_image_one.setVisibility(View.INVISIBLE);
        }
        else if (model.getReturnData().gettBankcard().size()==1){
            withdraw_image_one.setVisibility(View.INVISIBLE);
            withdraw_text_three.setText(model.getReturnData().gettBankcard().get(0).getBankName());
            // The card number is masked to its first four and last four characters, so
            // 1234567890123456 shows as 1234****3456.
            withdraw_text_four.setText(model.getReturnData().gettBankcard().get(0).getCardNo().substring(0,4)+"****"+model.getReturnData().gettBankcard().get(0).getCardNo().substring(model.getReturnData().gettBankcard().get(0).getCardNo().length()-4,model.getReturnData().gettBankcard().get(0).getCardNo().length()));
            cardid=model.getReturnData().gettBankcard().get(0).getId();

        }else{
            withdraw_image_one.setVisibility(View.VISIBLE);
            withdraw_text_three.setText(model.getReturnData().gettBankcard().get(0).getBankName());
            withdraw_text_four.setText(model.getReturnData().gettBankcard().get(0).getCardNo().substring(0,4)+"****"+model.getReturnData().gettBankcard().get(0).getCardNo().substring(model.getReturnData().gettBankcard().get(0).getCardNo().length()-4,model.getReturnData().gettBankcard().get(0).getCardNo().length()));
            cardid=model.getReturnData().gettBankcard().get(0).getId();
        }
        withdraw_toolbar.setNavigationIcon(R.mipmap.icon_09);
        withdraw_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        withdraw_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet opens only when there is more than one card, matching the arrow's
                // visibility set above.
                if (model.getReturnData().gettBankcard().size()>1){
                    new ActionSheetDialog(Withdraw.this).builder().setTitle("选择银行卡").setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem(model.getReturnData().gettBankcard(), "123", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    cardid="";
                                    // which is used as an index into the same card list that was
                                    // given to the sheet, so the picked position maps to that
                                    // card's id.
                                    cardid=model.getReturnData().gettBankcard().get(which).getId();

                                }
                            }).show();
                }
            }
        });
        withdraw_text_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    RequestParams param=new RequestParams();
                    param.put("customerId",id);
                    param.put("sendWay","2");
                    param.put("clientType","ANDROID");
                    // The countdown starts as soon as the request is sent, without waiting for the
                    // reply, so the button stays locked even if sending fails.
                    HttpClientPhone(param);
                timeCount.start();
            }
        });
        withdraw_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money=withdraw_edit_one.getText().toString();
                code=withdraw_edit_two.getText().toString();
                double amount;
                // A non-numeric amount becomes 0, so it fails the minimum check below instead of
                // throwing. For example, "abc" gives 0 and fails, "99.9" fails, and "100" passes.
                try { amount=Double.parseDouble(money); } catch (NumberFormatException e) { amount=0; }
                // The checks run in order: a card is bound, a code is entered, the amount is
                // valid, a card is chosen. The first failing check shows its toast and nothing is
                // sent.
                if(model.getReturnData().gettBankcard().size()==0){
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"你没有绑定银行卡");
                }else if(code.equals("")){
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"验证码不能为空");
                }else if(money.equals("")||amount<100){
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"提现金额不能为空且大于100");
                }else if(cardid.equals("")){
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"银行卡不能为空");
                }
                else{
                    try {
                        RequestParams p=new RequestParams();
                        p.put("customerId",id);
                        // The code, card id and amount are encrypted, while customer id,
                        // send_time, phone and client type go as plain values.
                        p.put("code", AESOperatorNew.encrypt(code));
                        p.put("bankId",AESOperatorNew.encrypt(cardid));
                        p.put("sum",AESOperatorNew.encrypt(money));
                        p.put("send_time",send_time);
                        // phone is an inherited field, sent under send_captcha_address.
                        p.put("send_captcha_address",phone);
                        p.put("clientType","ANDROID");
                        HttpClientPay(p);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }
    private void HttpClient(RequestParams params){
        // Each request shows this dialog, and the handler's onFinish dismisses it after either
        // success or failure.
        ProgressDialog.show(this," 加载中... ", true,null);
        HttpAsync.post("https://api.lending.example/user/withdrawIndex",params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Withdraw",response.toString());
                model= Gsonjson.getwithdraw(response.toString());
                if(model.getReturnCode()==0){
                    // Only an isSync value of "1" builds the form. Any other value opens Verified
                    // and closes this screen.
                    if (model.getReturnData().gettCustomer().getIsSync().equals("1")){
                        initView();
                    }else {
                        openActivity(Verified.class);
                        finish();
                    }

                }else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(),  Errors.errors(model.getReturnCode(),model.getReturnMsg(), getApplicationContext()));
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
    private void HttpClientPhone(RequestParams params){
        ProgressDialog.show(this," 加载中... ", true,null);
        HttpAsync.post("https://api.lending.example/user/sendPhoneCode",params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Withdraw",response.toString());
                sendCode= Gsonjson.getsendcode(response.toString());
                if(sendCode.getReturnCode()==0){
                    // Kept so the withdrawal request can send back the time of the code it was
                    // issued with.
                    send_time=sendCode.getReturnData().getSend_time();
                }else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(),  Errors.errors(sendCode.getReturnCode(),sendCode.getReturnMsg(), getApplicationContext()));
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
    private void HttpClientPay(RequestParams param) {
        ProgressDialog.show(this," 加载中... ", true,null);
        HttpAsync.post("https://api.lending.example/user/addWithdraw",param, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Pays",response.toString());
                passwordModel= Gsonjson.getpassword(response.toString());
                // A return code of 0 closes the screen after the toast. Any other code leaves the
                // form filled in so the user can try again.
                if(passwordModel.getReturnCode()==0){
                ToastCostoms.ToastshortCustom(getApplicationContext(),"提现申请已提交，请耐心等待");
                    finish();
                }else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(),Errors.errors(passwordModel.getReturnCode(),passwordModel.getReturnMsg(),getApplicationContext()));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        timeCount.cancel();
    }
    /**
     * An inner class, so its callbacks can reach withdraw_text_five of the enclosing activity
     * directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            // When the 60 seconds end, the button gets back its original text, its btn_one
            // background and its clickability.
            withdraw_text_five.setText("获取验证码");
            withdraw_text_five.setTextSize(12);
            withdraw_text_five.setBackgroundResource(R.drawable.btn_one);
            withdraw_text_five.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick keeps the button unclickable and shows whole seconds left through integer
            // division, so 42500 ms displays 42.
            withdraw_text_five.setClickable(false);
            withdraw_text_five.setTextSize(12);
            withdraw_text_five.setBackgroundResource(R.drawable.btn_two);
            withdraw_text_five.setText("重新获取（"+ millisUntilFinished / 1000+"）");
        }
    }

}
