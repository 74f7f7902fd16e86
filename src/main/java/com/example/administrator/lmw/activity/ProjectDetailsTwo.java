/*
 * Shows the details of one lending project and lets the user start an investment in it. onCreate
 * reads the product id from the launching intent, posts it with the client type to the detail
 * endpoint, and binds the views. When the reply parses with return code 0, initView fills the
 * views from the shared model field and wires the click handlers, which read that same field
 * later. When the countdown widget finishes, it fetches the details one more time, and the counter
 * i limits that to once. Pull gestures only close their indicators after a second.
 */
package com.example.administrator.lmw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.ProjectDetailsOneModel;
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

public class ProjectDetailsTwo extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
//层类
public static ProjectDetailsTwo projectDetailstwo=null;
//层类

//金额格式化
private DecimalFormat df=new DecimalFormat("###0.00");
//金额格式化

//进入当前界面id
private String productid;
//进入当前界面id

//上下拉控件
private PullToRefreshView project_details_two_fresh;
//上下拉控件

//标题栏控件
private Toolbar project_details_two_toolbar;
//标题栏控件

//发放的控件
private TextView project_details_two_text_one,project_details_two_text_two,project_details_two_text_three,project_details_two_text_four,project_details_two_text_five,
project_details_two_text_six,project_details_two_text_nine,project_details_two_text_ten,project_details_two_text_eleven,project_details_two_text_twelve,
project_details_two_text_thirteen,project_details_two_text_fourteen,project_details_two_text_fiveteen,project_details_two_text_sixteen,project_details_two_text_seventeen,
project_details_two_text_eighteen,project_details_two_text_nineteen,project_details_two_text_eight;
/**
 * Countdown view, started in initView from the borrow's down-tender value; its completion listener
 * triggers the single extra reload.
 */
private Anticlockwise project_details_two_text_seven;
/**
 * Amount input, read as a string only when the invest button is tapped and cleared after a valid
 * amount is passed to Pay.
 */
private EditText project_details_two_edit_one;
/**
 * Acts as the invest button; its background and its click result both depend on the borrow status.
 */
private TextView project_details_two_text_twenty;
/**
 * The third and fourth rows open the Tender and RepayMent screens with the borrow's id.
 */
private LinearLayout project_details_two_lin_one,project_details_two_lin_two,project_details_two_lin_three,project_details_two_lin_four;
private ImageView project_details_two_image_one;
private ProgressBar project_details_two_progress_one;
//发放的控件

//接收项目详情的bean类
private ProjectDetailsOneModel model;
//接收项目详情的bean类

//投资金额
private String money;
//投资金额

//标的倒计时结束后只刷新一次的标记
private int i=1;
//标的倒计时结束后只刷新一次的标记

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be inflated before findView calls findViewById, or every lookup returns
    // null.
    setContentView(R.layout.activity_project_details_two);
    // The static field holds this instance from creation until another instance replaces it or
    // it is destroyed.
    projectDetailstwo=this;
    //进入界面时隐藏软键盘
    getWindow().setSoftInputMode(WindowManager.LayoutParams.
            SOFT_INPUT_STATE_HIDDEN);
    productid=this.getIntent().getStringExtra("productid");
    RequestParams re2=new RequestParams();
    re2.put("id",productid);
    re2.put("clientType","ANDROID");
    // The request is sent before findView runs. This relies on the response handler being
    // delivered after onCreate returns, so the views are bound by the time initView uses them.
    HttpClient(re2);
    findView();
}

@Override
protected void findView() {
    project_details_two_toolbar=(Toolbar)findViewById(R.id.project_details_two_toolbar);
    project_details_two_fresh=(PullToRefreshView)findViewById(R.id.project_details_two_fresh);
    project_details_two_image_one=(ImageView)findViewById(R.id.project_details_two_image_one);
    project_details_two_edit_one=(EditText)findViewById(R.id.project_details_two_edit_one);
    project_details_two_text_one=(TextView)findViewById(R.id.project_details_two_text_one);
    project_details_two_text_two=(TextView)findViewById(R.id.project_details_two_text_two);
    project_details_two_text_three=(TextView)findViewById(R.id.project_details_two_text_three);
    project_details_two_text_four=(TextView)findViewById(R.id.project_details_two_text_four);
    project_details_two_text_five=(TextView)findViewById(R.id.project_details_two_text_five);
    project_details_two_text_six=(TextView)findViewById(R.id.project_details_two_text_six);
    project_details_two_text_seven=(Anticlockwise)findViewById(R.id.project_details_two_text_seven);
    project_details_two_text_eight=(TextView)findViewById(R.id.project_details_two_text_eight);
    project_details_two_text_nine=(TextView)findViewById(R.id.project_details_two_text_nine);
    project_details_two_text_ten=(TextView)findViewById(R.id.project_details_two_text_ten);
    project_details_two_text_eleven=(TextView)findViewById(R.id.project_details_two_text_eleven);
    project_details_two_text_twelve=(TextView)findViewById(R.id.project_details_two_text_twelve);
    project_details_two_text_thirteen=(TextView)findViewById(R.id.project_details_two_text_thirteen);
    project_details_two_text_fourteen=(TextView)findViewById(R.id.project_details_two_text_fourteen);
    project_details_two_text_fiveteen=(TextView)findViewById(R.id.project_details_two_text_fifteen);
    project_details_two_text_sixteen=(TextView)findViewById(R.id.project_details_two_text_sixteen);
    project_details_two_text_seventeen=(TextView)findViewById(R.id.project_details_two_text_seventeen);
    project_details_two_text_eighteen=(TextView)findViewById(R.id.project_details_two_text_eighteen);
    project_details_two_text_nineteen=(TextView)findViewById(R.id.project_details_two_text_nineteen);
    project_details_two_text_twenty=(TextView)findViewById(R.id.project_details_two_text_twenty);
    project_details_two_lin_one=(LinearLayout)findViewById(R.id.project_details_two_lin_one);
    project_details_two_lin_two=(LinearLayout)findViewById(R.id.project_details_two_lin_two);
    project_details_two_lin_three=(LinearLayout)findViewById(R.id.project_details_two_lin_three);
    project_details_two_lin_four=(LinearLayout)findViewById(R.id.project_details_two_lin_four);
    project_details_two_progress_one=(ProgressBar)findViewById(R.id.project_details_two_progress_one);

    // Clears the text title before the toolbar becomes the action bar, so no default title
    // appears.
    project_details_two_toolbar.setTitle("");
    setSupportActionBar(project_details_two_toolbar);

    // This activity handles both pull gestures; the two handlers only end the refresh animation.
    project_details_two_fresh.setOnFooterRefreshListener(this);
    project_details_two_fresh.setOnHeaderRefreshListener(this);
}

@Override
protected void initView() {
    // The back arrow is set here rather than in findView, so it appears only after the first
    // successful response.
    project_details_two_toolbar.setNavigationIcon(R.mipmap.icon_09);
    project_details_two_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });
    project_details_two_text_one.setText(model.getReturnData().gettBorrow().getBorrowTitle());
    // The pattern ###0.00 always keeps two decimals and no grouping: 8.5 shows as 8.50 and
    // 12345.678 as 12345.68.
    project_details_two_text_two.setText(df.format(model.getReturnData().gettBorrow().getAnnualRate()));
    project_details_two_text_three.setText(model.getReturnData().gettBorrow().getDeadlineValue());
    project_details_two_text_four.setText(model.getReturnData().gettBorrow().getMinTenderedSum()+"元起投");
    project_details_two_text_five.setText(model.getReturnData().gettBorrow().getSchedules()+"%");
    // The cast drops the fraction, so a schedule of 66.7 shows 66.7% as text but fills the bar to
    // 66.
    project_details_two_progress_one.setProgress((int)model.getReturnData().gettBorrow().getSchedules());
    project_details_two_text_six.setText(df.format(model.getReturnData().gettBorrow().getInvestAmt()));
    // The widget gets the down-tender value minus 32*3600 (115200); a value of 120000 starts it at
    // 4800.
    project_details_two_text_seven.initTime((model.getReturnData().gettBorrow().getDownTender()-(32*3600)));
    project_details_two_text_seven.setOnTimeCompleteListener(new Anticlockwise.OnTimeCompleteListener() {
        @Override
        public void onTimeComplete() {
            // The first completion reloads and raises i to 2. The reload calls initView again and
            // sets a fresh listener, but because i is no longer 1, later completions do nothing.
            if (i==1){
                RequestParams re2=new RequestParams();
                re2.put("id",productid);
                re2.put("clientType","ANDROID");
                HttpClient(re2);
                i++;
            }
        }
    });
    // Starts the countdown again from the value just given to initTime, so each reload resets it.
    project_details_two_text_seven.reStart();
    project_details_two_text_eight.setText(model.getReturnData().gettBorrow().getPaymentModeValue());
    project_details_two_text_nine.setText("本息保障");
    project_details_two_text_ten.setText(model.getReturnData().gettPerson().getAge());
    project_details_two_text_eleven.setText(model.getReturnData().gettPerson().getSex());
    project_details_two_text_twelve.setText(model.getReturnData().gettPerson().getEducation());
    project_details_two_text_thirteen.setText(model.getReturnData().gettPerson().getHousehold());
    project_details_two_text_fourteen.setText(model.getReturnData().gettPerson().getMarriage());
    project_details_two_text_fiveteen.setText(model.getReturnData().gettPerson().getHousing());
    project_details_two_text_sixteen.setText(model.getReturnData().gettPerson().getCredit());
    project_details_two_text_seventeen.setText(model.getReturnData().gettPerson().getCar());
    project_details_two_text_eighteen.setText(model.getReturnData().gettBorrow().getObjective());
    // The audit opinion arrives as HTML markup and is rendered, not shown as raw tags.
    project_details_two_text_nineteen.setText(Html.fromHtml(model.getReturnData().gettBorrow().getAuditOpinion()));

    //根据标的状态设置投资按钮背景
    if (model.getReturnData().gettBorrow().getBorrowStatus().equals("2")){
        project_details_two_text_twenty.setBackgroundResource(R.drawable.btn_one);
    }else{
        project_details_two_text_twenty.setBackgroundResource(R.drawable.btn_two);
    }
    //根据标的状态设置投资按钮背景


    project_details_two_text_twenty.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When id equals the empty string, the user goes to Loginone with bsid "0", sees a
            // login prompt, and this screen closes. No amount check happens.
            if (id.equals("")){
                Intent inpe=new Intent();
                inpe.putExtra("bsid","0");
                inpe.setClass(getApplicationContext(),Loginone.class);
                startActivity(inpe);
                ToastCostoms.ToastshortCustom(getApplicationContext(),"您还没有登录，请登录");
                finish();
            }else{
                // The status is checked again against the model loaded most recently, so a reload
                // after the countdown can turn the button off.
                if(model.getReturnData().gettBorrow().getBorrowStatus().equals("2")){
                    money=project_details_two_edit_one.getText().toString();
                    double amount;
                    try { amount=Double.parseDouble(money); } catch (NumberFormatException e) { amount=0; }
                    // A blank or non-numeric amount counts as 0 and is refused. The amount must be
                    // from 100 up to the investable amount, both ends included: with 5000
                    // investable, 100 and 5000 pass, while 99.99 and 5000.01 are refused.
                    if (!money.equals("")&&amount>=100&&amount<=(model.getReturnData().gettBorrow().getInvestAmt())){
                        // Pay receives the raw amount text, not the parsed double, together with
                        // productid and oneid "two".
                        Intent inpe=new Intent();
                        inpe.putExtra("productid",productid);
                        inpe.putExtra("money",money);
                        inpe.putExtra("oneid","two");
                        inpe.setClass(getApplicationContext(),Pay.class);
                        startActivity(inpe);
                        project_details_two_edit_one.setText("");
                    }else{
                        ToastCostoms.ToastshortCustom(getApplicationContext(),"投资金额不能为空,小于100和大于可投金额");
                    }
                }else{
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"当前标不可进行投资");
                }
            }
        }
    });
    project_details_two_lin_one.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    });
    project_details_two_lin_two.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    });
    project_details_two_lin_three.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent inpe=new Intent();
            // The borrow id from the response is passed, not the productid from the intent. bdid
            // "2" goes along to Tender.
            inpe.putExtra("projectid",model.getReturnData().gettBorrow().getId());
            inpe.putExtra("bdid","2");
            inpe.setClass(getApplicationContext(),Tender.class);
            startActivity(inpe);
        }
    });
    project_details_two_lin_four.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent inpe=new Intent();
            // Opens RepayMent with the same borrow id from the model; it needs a successful load
            // first, because initView sets this listener.
            inpe.putExtra("projectid",model.getReturnData().gettBorrow().getId());
            inpe.setClass(getApplicationContext(),RepayMent.class);
            startActivity(inpe);
        }
    });


}

@Override
protected void onDestroy() {
    super.onDestroy();
    // The field is cleared only if it still points to this instance, so a newer screen that has
    // already replaced it is not wiped.
    if (projectDetailstwo==this)
        projectDetailstwo=null;
}

//触底刷新
@Override
public void onFooterRefresh(PullToRefreshView view) {
    // No data is loaded; the footer indicator just closes after 1000 ms.
    project_details_two_fresh.postDelayed(new Runnable() {

        @Override
        public void run() {
            project_details_two_fresh.onFooterRefreshComplete();
        }
    }, 1000);
}
//触底刷新

//下拉刷新
@Override
public void onHeaderRefresh(PullToRefreshView view) {
    // Pulling down does not fetch the details again; only the countdown completion does. The
    // header indicator closes after 1000 ms.
    project_details_two_fresh.postDelayed(new Runnable() {
        @Override
        public void run() {
            project_details_two_fresh.onHeaderRefreshComplete();
        }
    }, 1000);
}
//下拉刷新

private void HttpClient(RequestParams requestParams){
    // A loading dialog is shown for each request and is closed in onFinish, which runs after
    // either success or failure.
    ProgressDialog.show(this," 加载中... ",true,null);
    HttpAsync.post("https://api.example/invest/investContent",requestParams,new JsonHttpResponseHandler(){
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            // Replaces the shared model on every reply, so click handlers set earlier read the
            // newest data.
            model=Gsonjson.getprojectdetails(response.toString());
            // On any nonzero code, a mapped error message is toasted and initView is skipped, so
            // the views keep whatever they showed before.
            if (model.getReturnCode()==0){
                initView();
            }else{
                ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(model.getReturnCode(),model.getReturnMsg(),getApplicationContext()));
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            // A failed request shows only a network toast; the model and views stay unchanged.
            ToastCostoms.ToastshortNetwork(getApplicationContext()); //网络异常提示
        }
        @Override
        public void onFinish() {
            super.onFinish();
            // Closing the dialog here covers both outcomes, so success and failure need no dismiss
            // of their own.
            ProgressDialog.dismis();
        }
    });
}
}
