/*
 * Runs the account top-up screen in two server round trips followed by a handoff to an external
 * payment SDK. On creation it asks the server for the customer's name, verification state and
 * bound card, and only a successful reply triggers initView, which fills the form and wires the
 * button. The button checks the card number and amount, encrypts them and posts them to the
 * recharge endpoint, whose reply fills model. From model a signed PayOrder is built and given to
 * MobileSecurePayer together with mHandler. The SDK later reports its outcome to that handler,
 * which shows a dialog.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.lianlianutil.BaseHelper;
import com.example.administrator.lmw.lianlianutil.Md5Algorithm;
import com.example.administrator.lmw.lianlianutil.MobileSecurePayer;
import com.example.administrator.lmw.lianlianutil.PayOrder;
import com.example.administrator.lmw.model.RechargeModel;
import com.example.administrator.lmw.model.Rechargethree;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Recharge extends BaseActivity {
    private Toolbar recharge_toolbar;
    private EditText recharge_edit_one,recharge_edit_two;
    private TextView recharge_text_one,recharge_text_two;
    private Button recharge_btn_one;
    private LinearLayout recharge_lin_one;
    private String bankCardNo,money;
    /**
     * Filled by the recharge reply and read by constructPreCardPayOrder and constructRiskItem
     * while the order is built in the same success callback.
     */
    private RechargeModel model;
    /**
     * Filled by the first query's reply. initView and the button handler read it without a null
     * check, so initView must not run before a successful query.
     */
    private Rechargethree three;
    private int pay_type_flag = 0;
    /**
     * The Handler is created during field initialisation, so it binds to the looper of the thread
     * that constructs the activity. Pay results arrive here with what = 1.
     */
    private Handler mHandler = createHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        findView();
        // Only the inherited id and the client type are sent. The rest of the screen is set up
        // later from the reply.
        RequestParams param = new RequestParams();
        param.put("customerId",id);
        param.put("clientType","ANDROID");
        HttpClient(param);
    }

    @Override
    protected void findView() {
        recharge_toolbar= (Toolbar) findViewById(R.id.recharge_toolbar);
        recharge_edit_one=(EditText)findViewById(R.id.recharge_edit_one);
        recharge_edit_two=(EditText)findViewById(R.id.recharge_edit_two);
        recharge_text_one=(TextView)findViewById(R.id.recharge_text_one);
        recharge_text_two=(TextView)findViewById(R.id.recharge_text_two);
        recharge_btn_one=(Button)findViewById(R.id.recharge_btn_one);
        recharge_lin_one=(LinearLayout)findViewById(R.id.recharge_lin_one);
        // An empty title keeps the toolbar from showing a default label once it becomes the action
        // bar.
        recharge_toolbar.setTitle("");
        setSupportActionBar(recharge_toolbar);
    }

    @Override
    protected void initView() {
        recharge_toolbar.setNavigationIcon(R.mipmap.icon_09);
        recharge_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A non-empty real name is masked down to its last character, so "abc" is shown as "***c".
        // An empty name is shown as it is.
        if(three.getReturnData().gettCustomer().getRealName().equals("")){
            recharge_text_one.setText(three.getReturnData().gettCustomer().getRealName());
        }
        else
        {
            recharge_text_one.setText("***"+three.getReturnData().gettCustomer().getRealName().substring(three.getReturnData()
            .gettCustomer().getRealName()
            .length()-1, three.getReturnData()
            .gettCustomer().getRealName().length()));
        }

        // An unsynced customer is sent to the Verified screen, but the code below still runs, so
        // this form is fully wired behind it.
        if(!three.getReturnData().gettCustomer().getIsSync().equals("1")){
            openActivity(Verified.class);
        }
        // When bankBindId is "0" the user types a card number and the bound-bank row is hidden.
        // Otherwise the field is locked and shows the stored card.
        if(three.getReturnData().gettCustomer().getBankBindId().equals("0")){
                recharge_edit_one.setFocusable(true);
                recharge_lin_one.setVisibility(View.GONE);
            }
        else{
            recharge_edit_one.setFocusable(false);
            recharge_lin_one.setVisibility(View.VISIBLE);
            // The field shows getCardNoValue, but the request sends getCardNo from the same
            // record, not the displayed text.
            recharge_edit_one.setText(three.getReturnData().gettBankcard().getCardNoValue());
            recharge_text_two.setText(three.getReturnData().gettBankcard().getBankName());
        }

        recharge_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankCardNo=recharge_edit_one.getText().toString();
                money=recharge_edit_two.getText().toString();
                double amount;
                // Any text that fails to parse counts as 0, so it fails the 100 minimum below
                // together with an empty field.
                try { amount=Double.parseDouble(money); } catch (NumberFormatException e) { amount=0; }

                if(!bankCardNo.equals("")){
                    // The amount must be at least 100. For example, "100" passes, while "99.99"
                    // and "abc" (parsed as 0) show the toast.
                    if(!money.equals("") && (amount>=100)){
                        try {
                            RequestParams params=new RequestParams();
                            params.put("customerId",id);
                            params.put("investAmt",AESOperatorNew.encrypt(money));
                            // The same bind check as in initView decides the card source. A typed
                            // card is encrypted from the field, and a bound card from the stored
                            // number.
                            if(three.getReturnData().gettCustomer().getBankBindId().equals("0")){
                                params.put("llBankCard",AESOperatorNew.encrypt(bankCardNo));
                            }
                            else{
                                params.put("llBankCard",AESOperatorNew.
                                        encrypt(three.getReturnData().
                                                gettBankcard().getCardNo()));
                            }
                            params.put("clientType","ANDROID");
                            HttpClientPay(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else{
                        ToastCostoms.ToastshortCustom(getApplicationContext(),"提现金额不能为空且大于100");
                    }
                }
                else{
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"银行卡不能为空");
                }

            }
        });
    }

    /**
     * Copies the server-issued order fields from model into a PayOrder, then signs it. This needs
     * model to hold a successful recharge reply.
     */
    private PayOrder constructPreCardPayOrder() {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Date date = new Date();
        dataFormat.format(date);
        PayOrder order = new PayOrder();

        order.setBusi_partner(model.getReturnData().getBusi_partner());
        order.setNo_order(model.getReturnData().getNo_order());
        order.setDt_order(model.getReturnData().getDt_order());
        order.setName_goods(model.getReturnData().getName_goods());
        order.setNotify_url(model.getReturnData().getNotify_url());
        order.setSign_type("MD5");
        order.setValid_order(model.getReturnData().getValid_order());
        order.setUser_id(model.getReturnData().getUser_id());
        order.setId_no(model.getReturnData().getId_no());
        order.setAcct_name(model.getReturnData().getAcct_name());
        order.setMoney_order(model.getReturnData().getMoney_order());

        order.setCard_no(model.getReturnData().getCard_no());

            // Risk data is attached as a JSON string built from the same reply.
            order.setRisk_item(constructRiskItem());


        order.setInfo_order(model.getReturnData().getInfo_order());

        order.setOid_partner(model.getReturnData().getOid_partner());

        // The signature is taken over the content sortParam builds from the order as it stands, so
        // every field must be set before this line. The key comes from the server reply.
        String content = BaseHelper.sortParam(order);
        String sign = Md5Algorithm.getInstance().sign(content, model.getReturnData().getMD5_KEY());
        // The sign is set after hashing, so it never takes part in its own input.
        order.setSign(sign);

        return order;
    }

    // 风险控制参数
    private String constructRiskItem() {
        // If a put throws, the object built so far is still returned, possibly with fewer keys.
        JSONObject mRiskItem = new JSONObject();
        try {
            mRiskItem.put("frms_ware_category", model.getReturnData().getRisk_item().getFrms_ware_category());
            mRiskItem.put("user_info_mercht_userno", model.getReturnData().getRisk_item().getUser_info_mercht_userno());
            mRiskItem.put("user_info_bind_phone", model.getReturnData().getRisk_item().getUser_info_bind_phone());
            mRiskItem.put("user_info_dt_register", model.getReturnData().getRisk_item().getUser_info_dt_register());
            mRiskItem.put("user_info_full_name", model.getReturnData().getRisk_item().getUser_info_full_name());
            mRiskItem.put("user_info_id_no", model.getReturnData().getRisk_item().getUser_info_id_no());
            mRiskItem.put("user_info_identify_state", model.getReturnData().getRisk_item().getUser_info_identify_state());
            mRiskItem.put("user_info_identify_type", model.getReturnData().getRisk_item().getUser_info_identify_type());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRiskItem.toString();
    }

    private Handler createHandler() {
        // Handles what = 1, the code passed to msp.pay. Other what values fall through to the
        // default handling.
        return new Handler() {
            public void handleMessage(Message msg) {
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case 1: {
                        // msg.obj is expected to be the SDK's result as a JSON string, read for
                        // ret_code, ret_msg and result_pay.
                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        // "0000" with result_pay SUCCESS shows success and clears the amount. Any
                        // other result_pay shows retMsg instead.
                        if ("0000".equals(retCode)) {
                            if (pay_type_flag == 1) {


                            }

                            String resulPay = objContent.optString("result_pay");
                            if ("SUCCESS".equalsIgnoreCase(resulPay)) {

                                BaseHelper.showDialog(Recharge.this, "提示", "支付成功，交易状态码：" + retCode,
                                        android.R.drawable.ic_dialog_alert);

                                recharge_edit_two.setText("");
                            } else {


                                BaseHelper.showDialog(Recharge.this, "提示", retMsg + "，交易状态码:" + retCode,
                                        android.R.drawable.ic_dialog_alert);

                            }

                        } else if ("2008".equals(retCode)) {
                            // "2008" shows a dialog only when result_pay is PROCESSING. Any other
                            // result_pay under this code shows nothing.
                            String resulPay = objContent.optString("result_pay");

                            // 处理中
                            if ("PROCESSING"
                                    .equalsIgnoreCase(resulPay)) {

                                BaseHelper.showDialog(Recharge.this,
                                        "提示",
                                        objContent.optString("ret_msg") + "交易状态码："
                                                + retCode,
                                        android.R.drawable.ic_dialog_alert);
                            }
                        } else {
                            // 失败
                            BaseHelper.showDialog(Recharge.this, "提示", retMsg + "，交易状态码:" + retCode,
                                    android.R.drawable.ic_dialog_alert);

                        }

                    }
                    break;
                }

                super.handleMessage(msg);
            }
        };
    }


    /**
     * Posts the encrypted amount and card. On returnCode 0 it builds the signed order and starts
     * the SDK; otherwise it shows the mapped error text.
     */
    private void HttpClientPay(RequestParams param) {
        // The progress dialog is closed in onFinish, which the async HTTP library calls after
        // either success or failure.
        ProgressDialog.show(Recharge.this, " 加载中... ", true, null);
        HttpAsync.post("https://c.payapp.example/payment/llRecharge", param, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Stores the parsed reply in the field before constructPreCardPayOrder reads it.
                model = Gsonjson.getrecharge(response.toString());
                if (model.getReturnCode() == 0) {
                    // The order is serialised to JSON because that string is what the payer takes.
                    String content4Pay = BaseHelper.toJSONString(constructPreCardPayOrder());
                    Log.i(Recharge.class.getSimpleName(), model.getReturnData().getNo_order());
                    Log.d("------>", model.getReturnData().getNo_order());
                    MobileSecurePayer msp = new MobileSecurePayer();
                    // Passes mHandler and what = 1 so the SDK result reaches the switch case
                    // above. The returned flag is only logged.
                    boolean bRet = msp.pay(content4Pay, mHandler,
                            1, Recharge.this, false);
                    Log.i(Recharge.class.getSimpleName(), String.valueOf(bRet));
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode()
                            , model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Network or HTTP failures show a generic network toast, and model stays as it
                // was.
                ToastCostoms.ToastshortNetwork(getApplicationContext());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressDialog.dismis();
            }
        });

    }

    /**
     * Loads the customer and card data. initView runs only when returnCode is 0, so on any error
     * the button is never wired.
     */
    private void HttpClient(RequestParams param) {
        ProgressDialog.show(Recharge.this, " 加载中... ", true, null);
        HttpAsync.post("https://c.payapp.example/user/queryRecharge", param, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Pays", response.toString());
                // Assigned before initView so that initView and the click handler can read it.
                three = Gsonjson.getrechargetthree(response.toString());
                if (three.getReturnCode() == 0) {
                    initView();

                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(three.getReturnCode()
                            , three.getReturnMsg(), getApplicationContext()));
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
