/*
 * Runs the first step of sign-up. The user enters a phone number, a password and an optional
 * referee name, and the code asks the server to send a verification code to that phone. Focus
 * listeners swap the row icons, and a switch shows or hides the referee row. When the server
 * accepts the request, the entered values and the server's send time go to ForgetPw in a Bundle,
 * and this screen closes.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.SendCode;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.Patten;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.SwitchButton;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class Register extends BaseActivity {

    private ImageView reg_imageone,reg_imagetwo,reg_imagethree;
    private EditText reg_editone,reg_edittwo,reg_editthree;
    private SwitchButton reg_switbtn;
    private TextView reg_title,reg_textone;
    private LinearLayout reg_linone;
    private Button reg_btn;
    private Toolbar reg_toor;
    private SendCode sendCode;
    /**
     * Read from the fields on each button press. Later they are copied into the Bundle passed on.
     */
    private String phone,password,name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        findView();
        // Unlike Recharge, initView runs straight away because no server data is needed to set up
        // the form.
        initView();
    }

    @Override
    protected void findView() {
        reg_imageone=(ImageView)findViewById(R.id.reg_imageone);
        reg_imagetwo=(ImageView)findViewById(R.id.reg_imagetwo);
        reg_imagethree=(ImageView)findViewById(R.id.reg_imagethree);
        reg_editone=(EditText)findViewById(R.id.reg_editone);
        reg_edittwo=(EditText)findViewById(R.id.reg_edittwo);
        reg_editthree=(EditText)findViewById(R.id.reg_editthree);
        reg_switbtn=(SwitchButton) findViewById(R.id.reg_switbtn);
        reg_title=(TextView)findViewById(R.id.reg_title);
        reg_textone=(TextView)findViewById(R.id.reg_textone);
        reg_linone=(LinearLayout)findViewById(R.id.reg_linone);
        reg_btn=(Button)findViewById(R.id.reg_btn);
        reg_toor=(Toolbar)findViewById(R.id.reg_toor);
        reg_toor.setTitle("");
        setSupportActionBar(reg_toor);
    }

    @Override
    protected void initView() {
        reg_toor.setNavigationIcon(R.mipmap.icon_09);
        reg_toor.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Focusing the phone field highlights its icon and resets the other two rows' icons.
        // Losing focus only resets its own icon.
        reg_editone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    reg_imageone.setImageResource(R.mipmap.icon_49);
                    reg_imagetwo.setImageResource(R.mipmap.icon_46);
                    reg_imagethree.setImageResource(R.mipmap.icon_46);
                }
                else{
                    reg_imageone.setImageResource(R.mipmap.icon_44);
                }
            }
        });

        reg_edittwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    reg_imagetwo.setImageResource(R.mipmap.icon_51);
                }
                else{
                    reg_imagetwo.setImageResource(R.mipmap.icon_46);
                }
            }
        });

        // The referee field has no focus styling. Its listener does nothing.
        reg_editthree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        // The switch only controls whether the referee row and its text are visible. Its state is
        // not checked when sending, so a name typed earlier is still sent.
        reg_switbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        reg_linone.setVisibility(View.VISIBLE);
                        reg_textone.setVisibility(View.VISIBLE);
                    }
                    else{
                        reg_linone.setVisibility(View.GONE);
                        reg_textone.setVisibility(View.GONE);
                    }
            }
        });

        reg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone=reg_editone.getText().toString();
                password=reg_edittwo.getText().toString();
                name=reg_editthree.getText().toString();

                // Checks run in a fixed order: phone not empty, then Patten.isMobileNO, then
                // password not empty. The first failure shows its toast and nothing is sent.
                if(!phone.equals("")){
                    if(Patten.isMobileNO(phone)){
                        // The referee name is never checked, so an empty string is allowed
                        // through.
                        if(!password.equals("")){
                            try {
                                RequestParams params=new RequestParams();
                                // Only the phone goes in this request, encrypted, with sendWay
                                // "1". The password is held back for the next screen.
                                params.put("sendAddress", AESOperatorNew.encrypt(phone));
                                params.put("sendWay","1");
                                params.put("clientType","ANDROID");
                                HttpClient(params);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        else{
                            ToastCostoms.ToastshortCustom(getApplicationContext(),"密码不能为空");
                        }
                    }
                    else{
                        ToastCostoms.ToastshortCustom(getApplicationContext(),"手机号码不正确");
                    }

                }
                else{
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"手机号码不能为空");
                }

            }
        });
    }

    /**
     * Requests the verification code. On returnCode 0 it hands off to ForgetPw; otherwise it shows
     * the text that Errors.errors returns for the code and message.
     */
    private void HttpClient(RequestParams params){
        ProgressDialog.show(Register.this, " 加载中... ", true, null);
        HttpAsync.post("https://c.payapp.example/user/sendCaptcha",params,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                sendCode=Gsonjson.getsendcode(response.toString());
                if(sendCode.getReturnCode()==0){
                     Bundle bundle=new Bundle();
                     // ForgetPw receives the id "two", the phone, the plain password, the server's
                     // send_time and the referee name under the key "refferee". Those keys are
                     // what ForgetPw reads.
                     bundle.putString("id","two");
                     bundle.putString("phone",phone);
                     bundle.putString("password",password);
                     bundle.putString("send_time",sendCode.getReturnData().getSend_time());
                     bundle.putString("refferee",name);
                      openActivity(ForgetPw.class,bundle);
                        // Finishing removes this screen, so going back from ForgetPw does not
                        // return here.
                        finish();
                }
                else{
                    ToastCostoms.ToastshortCustom(getApplicationContext(), Errors.errors(sendCode.getReturnCode()
                            ,sendCode.getReturnMsg(),getApplicationContext()));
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
                 // Called on both success and failure, so the dialog opened before the post is
                 // always closed.
                 ProgressDialog.dismis();
            }
        });
    }
}
