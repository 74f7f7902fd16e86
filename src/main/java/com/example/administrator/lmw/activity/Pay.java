/*
 * Shows an investment confirmation screen for a loan product and submits the investment. onCreate
 * reads the amount, the product id and a details-screen marker from the Intent, encrypts the
 * amount and posts it to the borrowTender endpoint. On a zero return code the parsed PayModel is
 * stored and initView fills the views and wires the listeners. The pay button checks the agreement
 * checkbox, the real-name flag and the balance plus any chosen cash voucher. showAlertDialog then
 * collects the trade password, and HttpClientPay posts the order to borrowTenderOK, closing the
 * screen on success.
 */
package com.example.administrator.lmw.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.PasswordModel;
import com.example.administrator.lmw.model.PayModel;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.ActionSheetDialogtext;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.CustomDialog;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class Pay extends BaseActivity {

    private TextView pay_text_one, pay_text_two, pay_text_three, pay_text_four, pay_text_five;
    private CheckBox pay_check_one;
    private LinearLayout pay_lin_one;
    private Button pay_btn_one;
    private Toolbar pay_toolbar;
    /**
     * Amount from the Intent extra "money". It stays a string because it is shown as-is and
     * encrypted for both requests; Double.parseDouble is used only in the balance check.
     */
    private String money;
    private String productid;
    private PayModel model;
    private PasswordModel passwordModel;
    /**
     * Id of the chosen voucher, sent as voucherId. It stays empty until a voucher is picked, so
     * without a choice the order request carries an empty voucherId.
     */
    private String couponid = "";
    /**
     * Mirrors the agreement checkbox. It starts true, so the button works until the box is
     * unchecked.
     */
    private boolean falg = true;
    /**
     * dkj holds the chosen voucher amount as text and stays null until a voucher is picked, which
     * selects the balance-only check; oneid tells which details screen to close when verification
     * is needed.
     */
    private String dkj = null, oneid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        productid = intent.getStringExtra("productid");
        oneid = intent.getStringExtra("oneid");
        // Any exception from encryption is only printed, so no request is sent and initView is
        // never called.
        try {
            RequestParams params = new RequestParams();
            params.put("id", productid);
            // id is inherited from BaseActivity.
            params.put("customerId", id);
            params.put("investAmt", AESOperatorNew.encrypt(money));
            params.put("clientType", "ANDROID");
            HttpClient(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response handler runs later, after onCreate returns, so the views bound here are
        // ready before initView uses them.
        findView();
    }

    @Override
    protected void findView() {
        pay_text_one = (TextView) findViewById(R.id.pay_text_one);
        pay_text_two = (TextView) findViewById(R.id.pay_text_two);
        pay_text_three = (TextView) findViewById(R.id.pay_text_three);
        pay_text_four = (TextView) findViewById(R.id.pay_text_four);
        pay_text_five = (TextView) findViewById(R.id.pay_text_five);
        pay_check_one = (CheckBox) findViewById(R.id.pay_check_one);
        pay_lin_one = (LinearLayout) findViewById(R.id.pay_lin_one);
        pay_btn_one = (Button) findViewById(R.id.pay_btn_one);
        pay_toolbar = (Toolbar) findViewById(R.id.pay_toolbar);
        pay_toolbar.setTitle("");
        setSupportActionBar(pay_toolbar);
    }

    /**
     * Called only from the borrowTender success callback, because it reads model, which is null
     * until that response is parsed.
     */
    @Override
    protected void initView() {
        // 返回箭头
        pay_toolbar.setNavigationIcon(R.mipmap.icon_09);
        pay_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // pay_text_two and pay_text_three both show the requested amount; pay_text_four shows the
        // usable balance string from the server.
        pay_text_one.setText(model.getReturnData().gettBorrow().getBorrowTitle());
        pay_text_two.setText(money);
        pay_text_three.setText(money);
        pay_text_four.setText(model.getReturnData().gettCustomer().getUsableSum());
        //选择现金券
        pay_lin_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty voucher list the click does nothing, so dkj stays null and
                // couponid stays empty.
                if (model.getReturnData().getVoucherUsers().size() != 0) {
                    new ActionSheetDialogtext(Pay.this).builder().setTitle("选择现金券")
                            .setCancelable(false).setCanceledOnTouchOutside(false)
                            .addSheetItem("", model.getReturnData().getVoucherUsers(), ActionSheetDialogtext.SheetItemColortext.Blue,
                                    new ActionSheetDialogtext.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // which indexes the same voucher list passed to
                                            // addSheetItem, so the shown text, the amount and the
                                            // id all come from one voucher. Picking again
                                            // overwrites the earlier choice.
                                            pay_text_five.setText(model.getReturnData().getVoucherUsers().get(which).getVoucher_amt()+" 元");
                                            dkj=model.getReturnData().getVoucherUsers().get(which).getVoucher_amt();
                                            couponid=model.getReturnData().getVoucherUsers().get(which).getId();
                                        }
                                    }).show();
                }
            }
        });
        pay_check_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    falg = true;
                } else {
                    falg = false;

                }
            }
        });
        // Checks run in order: agreement box, then real-name sync flag, then balance. The password
        // dialog opens only when all of them pass.
        pay_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (falg) {
                    // Only an isSync value of exactly 1 counts as verified; any other value leads
                    // to the verification screen.
                    if (model.getReturnData().gettCustomer().getIsSync()==1.0) {
                    if (dkj == null) {
                        // Without a voucher the amount must be nonzero and within the usable
                        // balance. For example, money 500 with balance 300 shows the top-up toast.
                        if (!money.equals("0") && Double.parseDouble(money) <= Double.parseDouble(model.getReturnData().gettCustomer().getUsableSum())) {
                            showAlertDialog(v);
                        } else {
                            ToastCostoms.ToastshortCustom(getApplicationContext(), "您的余额不足，请充值");
                        }
                    } else {
                        // With a voucher, its amount is added to the balance. For example, money
                        // 500, balance 300 and voucher 250 gives 500 <= 550, so the dialog opens.
                        if (!money.equals("0") && Double.parseDouble(money) <= Double.parseDouble(model.getReturnData().gettCustomer().getUsableSum()) + Double.parseDouble(dkj)) {
                            showAlertDialog(v);
                        } else {
                            ToastCostoms.ToastshortCustom(getApplicationContext(), "您的余额不足，请充值");
                        }
                    }
                    }else{
                        ToastCostoms.ToastshortCustom(getApplicationContext(), "请进行实名认证");
                        // Opens verification and closes both this screen and the details screen
                        // that launched it. oneid picks that screen: "one" selects
                        // ProjectDetailsOne, and any other value selects ProjectDetailsTwo.
                        openActivity(Verified.class);
                        finish();
                        if (oneid.equals("one")){
                            //详情页关闭时已清空
                            if (ProjectDetailsOne.projectDetailsOne != null)
                                ProjectDetailsOne.projectDetailsOne.finish();
                        }else{
                            if (ProjectDetailsTwo.projectDetailstwo != null)
                                ProjectDetailsTwo.projectDetailstwo.finish();
                        }
                    }
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "请勾选协议");
                }

            }
        });
    }

    /**
     * Builds the password dialog. The confirm button sends the order, and the other button opens
     * Transaction to change the trade password; the view argument is not used.
     */
    public void showAlertDialog(View view) {

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("为确保资金安全，请输入您的交易密码");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    RequestParams param = new RequestParams();
                    param.put("borrowId", productid);
                    param.put("customerId", id);
                    param.put("investAmt", AESOperatorNew.encrypt(money));
                    // The amount and the password both go out encrypted with AESOperatorNew.
                    // builder.getMessage() is read at the moment confirm is pressed.
                    param.put("pwd", AESOperatorNew.encrypt(builder.getMessage()));
                    param.put("voucherId", couponid);
                    param.put("clientType", "ANDROID");
                    HttpClientPay(param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("修改交易密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), Transaction.class);
                startActivity(intent);
            }
        });
        builder.create().show();
    }


    /**
     * Posts the order to borrowTenderOK behind a progress dialog. A zero return code means the bid
     * went through and the screen closes; any other code is turned into a message by
     * Errors.errors.
     */
    private void HttpClientPay(RequestParams param) {
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://c.invest.example/invest/borrowTenderOK", param, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Pays", response.toString());
                passwordModel = Gsonjson.getpassword(response.toString());
                if (passwordModel.getReturnCode() == 0) {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), "投标成功");
                    finish();
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(passwordModel.getReturnCode(), passwordModel.getReturnMsg(),getApplicationContext()));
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
                // onFinish runs after both success and failure, so the progress dialog is
                // dismissed either way.
                ProgressDialog.dismis();
            }
        });
    }

    /**
     * Loads product, balance and voucher data from borrowTender. Only a zero return code calls
     * initView, so after an error or a network failure the buttons stay unwired.
     */
    private void HttpClient(RequestParams params) {
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://c.invest.example/invest/borrowTender", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("Pay", response.toString());
                model = Gsonjson.getpay(response.toString());
                if (model.getReturnCode() == 0) {
                    initView();
                } else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(),getApplicationContext()));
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
