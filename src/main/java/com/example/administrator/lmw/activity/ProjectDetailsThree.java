/*
 * Shows one transferred-debt listing, fetched by its debtId, and lets the user open the underlying
 * loan, view tender records or go on to pay. onCreate reads productid from the launching Intent
 * and posts the request before findView binds the views. The response handler stores the parsed
 * result in the shared model field and calls initView only when returnCode is 0, so every
 * view-filling and click step reads that model. initView also starts a countdown whose first
 * completion triggers one more fetch, which runs initView again over the same views.
 */
package com.example.administrator.lmw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.ProjectDetailsThreeModel;
import com.example.administrator.lmw.tool.Anticlockwise;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.PullToRefreshView;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ProjectDetailsThree extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener{
    public static ProjectDetailsThree projectDetailsthree =null;
    private Toolbar project_details_three_toolbar;
    private PullToRefreshView project_details_three_fresh;
    private TextView project_details_three_text_one;
    private TextView project_details_three_text_two;
    private TextView project_details_three_text_three;
    private TextView project_details_three_text_four;
    private TextView project_details_three_text_five;
    private TextView project_details_three_text_six;
    private Anticlockwise project_details_three_text_seven;
    private TextView project_details_three_text_eight;
    private TextView project_details_three_text_nine;
    private TextView project_details_three_text_ten;
    private TextView project_details_three_text_eleven;
    private TextView project_details_three_text_twelve;
    private TextView project_details_three_text_thirteen;
    private TextView project_details_three_text_fourteen;
    private TextView project_details_three_text_fiveteen;
    private TextView project_details_three_text_sixteen;
    private TextView project_details_three_text_seventeen;
    private TextView project_details_three_text_eighteen;
    private TextView project_details_three_text_nineteen;
    private EditText project_details_three_edit_one;
    private ProjectDetailsThreeModel model;
    /**
     * The pattern always prints exactly two decimals and no grouping separators, e.g. 1234.5
     * becomes "1234.50" and 7 becomes "7.00".
     */
    private DecimalFormat df = new DecimalFormat("###0.00");
    /**
     * Guards the countdown refetch: it starts at 1 and becomes 2 after the first refetch, so later
     * countdown completions in this instance send nothing.
     */
    private int i=1;
    /**
     * The debtId sent with every request and forwarded to Pays; it is set only from the launching
     * Intent's "productid" extra.
     */
    private String productid;
    /**
     * Amount text read when a purchase is attempted on an open listing; Pays receives this string
     * as typed, not the parsed number.
     */
    private String money;
    private LinearLayout project_details_three_lin_one;
    private ProgressBar project_details_three_progress_one;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details_three);
        // This holds the most recently created instance and is assigned on every onCreate; that
        // instance's onDestroy clears it.
        projectDetailsthree=this;
        // Keeps the soft keyboard closed on entry even though the screen has an amount field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        productid=getIntent().getStringExtra("productid");
        RequestParams params=new RequestParams();
        params.put("debtId", productid);
        params.put("clientType", "ANDROID");
        // The request goes out before findView binds the views; the response handler runs
        // asynchronously, so the views are assigned by the time it calls initView.
        HttpClient(params);
        findView();

    }

    @Override
    protected void findView() {
        project_details_three_toolbar= (Toolbar) findViewById(R.id.project_details_three_toolbar);
        project_details_three_fresh= (PullToRefreshView) findViewById(R.id.project_details_three_fresh);
        project_details_three_edit_one= (EditText) findViewById(R.id.project_details_three_edit_one);
        project_details_three_text_one= (TextView) findViewById(R.id.project_details_three_text_one);
        project_details_three_text_two= (TextView) findViewById(R.id.project_details_three_text_two);
        project_details_three_text_three= (TextView) findViewById(R.id.project_details_three_text_three);
        project_details_three_text_four= (TextView) findViewById(R.id.project_details_three_text_four);
        project_details_three_text_five= (TextView) findViewById(R.id.project_details_three_text_five);
        project_details_three_text_six= (TextView) findViewById(R.id.project_details_three_text_six);
        project_details_three_text_seven= (Anticlockwise) findViewById(R.id.project_details_three_text_seven);
        project_details_three_text_eight= (TextView) findViewById(R.id.project_details_three_text_eight);
        project_details_three_text_nine= (TextView) findViewById(R.id.project_details_three_text_nine);
        project_details_three_text_ten= (TextView) findViewById(R.id.project_details_three_text_ten);
        project_details_three_text_eleven= (TextView) findViewById(R.id.project_details_three_text_eleven);
        project_details_three_text_twelve= (TextView) findViewById(R.id.project_details_three_text_twelve);
        project_details_three_text_thirteen= (TextView) findViewById(R.id.project_details_three_text_thirteen);
        project_details_three_text_fourteen= (TextView) findViewById(R.id.project_details_three_text_fourteen);
        project_details_three_text_fiveteen= (TextView) findViewById(R.id.project_details_three_text_fifteen);
        project_details_three_text_sixteen= (TextView) findViewById(R.id.project_details_three_text_sixteen);
        project_details_three_text_seventeen= (TextView) findViewById(R.id.project_details_three_text_seventeen);
        project_details_three_text_eighteen= (TextView) findViewById(R.id.project_details_three_text_eighteen);
        project_details_three_text_nineteen= (TextView) findViewById(R.id.project_details_three_text_nineteen);
        project_details_three_lin_one= (LinearLayout) findViewById(R.id.project_details_three_lin_one);
        project_details_three_progress_one= (ProgressBar) findViewById(R.id.project_details_three_progress_one);
        project_details_three_toolbar.setTitle("");
        setSupportActionBar(project_details_three_toolbar);
    //底部刷新
        project_details_three_fresh.setOnFooterRefreshListener(this);
        //顶部刷新
        project_details_three_fresh.setOnHeaderRefreshListener(this);
        //返回键点击事件
        project_details_three_toolbar.setNavigationIcon(R.mipmap.icon_09);
        // The back arrow only finishes this screen; nothing is returned to the caller.
        project_details_three_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Fills every view from model, so it needs a parsed response with returnCode 0. It runs again
     * after each such response, and each view's setOnClickListener call replaces the listener set
     * by the previous run.
     */
    @Override
    protected void initView() {
     project_details_three_text_one.setText("【债权转让】"+model.getReturnData().gettBorrowDebt().getDebtTitle());
     // Transfer rate through df, e.g. 8.5 shows as "8.50".
     project_details_three_text_two.setText(df.format(model.getReturnData().gettBorrowDebt().getTransferRate()));
     project_details_three_text_three.setText(model.getReturnData().gettBorrow().getDeadlineValue());
     project_details_three_text_four.setText(model.getReturnData().gettBorrow().getMinTenderedSum()+"元起投");
     project_details_three_text_five.setText(model.getReturnData().gettBorrow().getSchedules()+"%");
     // setProgress takes an int, so the cast drops the fraction: a schedule of 45.9 shows "45.9%"
     // in text five but fills the bar to 45.
     project_details_three_progress_one.setProgress((int) model.getReturnData().gettBorrow().getSchedules());
     project_details_three_text_six.setText(df.format(model.getReturnData().getRemainAmt()));

         // The countdown starts from the server's remaining time less a fixed 115200, in whatever
         // unit initTime uses.
         project_details_three_text_seven.initTime(model.getReturnData().getRemainTime() - 115200);
        project_details_three_text_seven.setOnTimeCompleteListener(new Anticlockwise.OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                //time为0时此处会被回调
                if (i == 1) {
                    // Only the first completion refetches. The new response runs initView, which
                    // restarts this countdown; without the i check, each completion could start
                    // yet another fetch.
                    RequestParams params = new RequestParams();
                    params.put("debtId", productid);
                    params.put("clientType", "ANDROID");
                    HttpClient(params);
                    i++;
                }
            }
        });
        project_details_three_text_seven.reStart();
     project_details_three_text_eight.setText(model.getReturnData().gettBorrow().getPaymentModeValue());
     // Fixed text, not taken from the response.
     project_details_three_text_nine.setText("本息保障");
     project_details_three_text_ten.setText(df.format(model.getReturnData().gettBorrow().getAnnualRate())+"%");
     project_details_three_text_eleven.setText(model.getReturnData().gettBorrowDebt().getDeadlineValue());
     project_details_three_text_twelve.setText(model.getReturnData().gettBorrowDebt().getCydays());
     project_details_three_text_thirteen.setText(model.getReturnData().gettBorrowDebt().getSydays());
     project_details_three_text_fourteen.setText(model.getReturnData().gettBorrowDebt().getDebtPrincipalAmt());
     // Discount is formatted through df and gets a "%" suffix, e.g. 95 shows "95.00%".
     project_details_three_text_fiveteen.setText(df.format(model.getReturnData().gettBorrowDebt().getDiscount())+"%");
     project_details_three_text_sixteen.setText(model.getReturnData().gettBorrowDebt().getHasPrincipalPriceAmt());
     // Keeps only the first ten characters of the next repayment date string.
     project_details_three_text_seventeen.setText(model.getReturnData().gettBorrowDebt().getNextRepayDate().substring(0,10));
     //查看标的详情点击事件
  project_details_three_text_eighteen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

          // borrowType "1" opens ProjectDetailsOne and any other value opens ProjectDetailsTwo.
          // Both pass the loan id, not the debt id, as "productid" and finish this screen.
          if (model.getReturnData().gettBorrow().getBorrowType().equals("1")){
              Intent in=new Intent();
              in.putExtra("productid",model.getReturnData().gettBorrow().getId());
              in.setClass(getApplicationContext(), ProjectDetailsOne.class);
              startActivity(in);
              finish();
          }   else{
              Intent iny=new Intent();
              iny.putExtra("productid",model.getReturnData().gettBorrow().getId());
              iny.setClass(getApplicationContext(), ProjectDetailsTwo.class);
              startActivity(iny);
              finish();
          }

      }
  });
     //立即购买点击事件
        if (model.getReturnData().gettBorrowDebt().getStatus().equals("0")){
        // The button's look follows the same status "0" test that the click handler uses to allow
        // a purchase.
        project_details_three_text_nineteen.setBackgroundResource(R.drawable.btn_one);
        }else {
            project_details_three_text_nineteen.setBackgroundResource(R.drawable.btn_two);
        }
        project_details_three_text_nineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id sends the user to Loginone with bsid "0", shows the login toast and
                // closes this screen.
                if (id.equals("")) {
                    Intent in = new Intent();
                    in.putExtra("bsid", "0");
                    in.setClass(getApplicationContext(), Loginone.class);
                    startActivity(in);
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"您还没有登录，请登录");
                    finish();
                } else {
                    if (model.getReturnData().gettBorrowDebt().getStatus().equals("0")) {
                        // Parsing failures, including an empty field, fall back to 0, so bad input
                        // reaches the rejection branch instead of throwing.
                        money = project_details_three_edit_one.getText().toString();
                        double amount;
                        try { amount = Double.parseDouble(money); } catch (NumberFormatException e) { amount = 0; }
                        // Accepts 100 up to investAmt inclusive. With investAmt 1000: "200"
                        // passes, "50" fails as below 100, "1500" fails as above the limit, and
                        // "abc" parses to 0 and fails.
                        if (!money.equals("") && amount>=100 && amount<=model.getReturnData().gettBorrow().getInvestAmt()) {
                            Intent in = new Intent();
                            in.putExtra("productid",productid);
                            in.putExtra("money",money);
                            in.setClass(getApplicationContext(), Pays.class);
                            startActivity(in);
                            // The field is cleared only after Pays is launched, so a rejected
                            // amount stays visible for correction.
                            project_details_three_edit_one.setText("");
                        } else {
                            // One message covers every rejected case: empty, unparseable, under
                            // 100 or over the investable amount.
                            ToastCostoms.ToastshortCustom(getApplicationContext(),"投资金额不能为空,小于100和大于可投金额");
                        }
                    }else {
                        // Reached whenever the debt status is anything other than "0", even if the
                        // amount is valid.
                        ToastCostoms.ToastshortCustom(getApplicationContext(),"当前标不可进行投资");
                    }
                }

            }
        });
        // Opens Tender with the debt's own id as "projectid" and bdid "3"; unlike the detail link,
        // this screen stays open.
        project_details_three_lin_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent();
                in.putExtra("projectid",model.getReturnData().gettBorrowDebt().getId());
                in.putExtra("bdid","3");
                in.setClass(getApplicationContext(), Tender.class);
                startActivity(in);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check leaves the static reference alone if a newer instance has already replaced it.
        if (projectDetailsthree == this)
            projectDetailsthree = null;
    }

    @Override
    public void onFooterRefresh(final PullToRefreshView view) {
        // Only closes the footer spinner after 1000 ms; no request is sent and the shown data
        // stays unchanged.
        project_details_three_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                project_details_three_fresh.onFooterRefreshComplete();
            }
        }, 1000);

    }

    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {
        // Same as the footer: the header spinner closes after 1000 ms without reloading.
        project_details_three_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                project_details_three_fresh.onHeaderRefreshComplete();
            }
        }, 1000);

    }

    //网络请求

    private void HttpClient(RequestParams params){
        // One dialog is shown per request and closed in onFinish.
        ProgressDialog.show(this, " 加载中... ", true, null);
        HttpAsync.post("https://api.lending.example/invest/debtContent",params,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d(ProjectDetailsThree.class.getSimpleName(),response.toString());
                // model is replaced even when returnCode is nonzero; initView is then skipped, so
                // the views keep the values from the last successful response.
                model= Gsonjson.getprojectthree(response.toString());
                if (model.getReturnCode()==0){
                    initView();
                }else {
                    // Errors.errors turns the code and message into the toast text.
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(), model.getReturnMsg(), getApplicationContext()));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // A network failure only shows a toast; model and the views keep their earlier
                // state.
                ToastCostoms.ToastshortNetwork(getApplicationContext());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so the loading dialog closes either
                // way.
                ProgressDialog.dismis();
            }
        });

    }
}
