/*
 * Collects a real name and ID-card number, checks them on the device, and posts both encrypted to
 * the server's idAuthentication endpoint. onCreate runs findView before initView, because initView
 * attaches listeners to the views that findView looks up. A click on the button reads both fields,
 * and a request is sent only for a non-empty name together with an ID that passes
 * IDCard.isValidID. A return code of 0 stores the server's real name, encrypted, and an isSync
 * value of "1" in the private "user" preferences, then closes the screen. Any other code is shown
 * as a toast through Errors.errors.
 */
package com.example.administrator.lmw.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.PersonModel;
import com.example.administrator.lmw.tool.AESOperatorNew;
import com.example.administrator.lmw.tool.BaseActivity;
import com.example.administrator.lmw.tool.Errors;
import com.example.administrator.lmw.tool.Gsonjson;
import com.example.administrator.lmw.tool.HttpAsync;
import com.example.administrator.lmw.tool.IDCard;
import com.example.administrator.lmw.tool.ProgressDialog;
import com.example.administrator.lmw.tool.ToastCostoms;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class Verified extends BaseActivity {
    private EditText verified_edit_one;
    private EditText verified_edit_two;
    private Button verified_btn_one;
    private Toolbar verified_toolber;
    /**
     * Parsed idAuthentication response, assigned in onSuccess.
     */
    private PersonModel model;
    /**
     * Both name and idcardno are read again from the fields on each click, so they always hold the
     * last submitted values.
     */
    private String name;
    private String idcardno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        findView();
        initView();
    }

    @Override
    protected void findView() {
        verified_toolber=(Toolbar)findViewById(R.id.verified_toolbar);
        verified_btn_one=(Button)findViewById(R.id.verified_btn_one);
        verified_edit_one=(EditText)findViewById(R.id.verified_edit_one);
        verified_edit_two=(EditText)findViewById(R.id.verified_edit_two);
        // The title is cleared before the toolbar becomes the action bar, so no default activity
        // title shows in it.
        verified_toolber.setTitle("");
        setSupportActionBar(verified_toolber);
    }

    @Override
    protected void initView() {
        verified_toolber.setNavigationIcon(R.mipmap.icon_09);
        verified_toolber.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        verified_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name=verified_edit_one.getText().toString();
                idcardno=verified_edit_two.getText().toString();
                // Only an exactly empty name is rejected, because the text is not trimmed. The
                // name is checked first, so when both fields are bad only the name toast appears.
                if(!    name.equals("")){
                    if(IDCard.isValidID(idcardno)){
                        try {
                            RequestParams params=new RequestParams();
                            // id is an inherited field and is sent as plain text, unlike the
                            // encrypted name and ID number.
                            params.put("customerId",id);
                            params.put("realName", AESOperatorNew.encrypt(name));
                            params.put("idNo", AESOperatorNew.encrypt(idcardno));
                            params.put("clientType","ANDROID");
                            HttpClient(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        ToastCostoms.ToastshortCustom(getApplicationContext(),"身份证号码不正确");
                    }
                }else {
                    ToastCostoms.ToastshortCustom(getApplicationContext(),"姓名不能为空");
                }

            }
        });
    }
private void HttpClient(RequestParams params){
    // The dialog shown here is dismissed in onFinish, which runs after both success and failure.
    ProgressDialog.show(this," 加载中... ", true,null);
    HttpAsync.post("https://api.lending.example/user/idAuthentication",params, new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d("Verified---->",response.toString());
            model= Gsonjson.getperson(response.toString());
            if(model.getReturnCode()==0){
                ToastCostoms.ToastshortCustom(getApplicationContext(),"认证资料已提交");
                try {
                    SharedPreferences mySharedPreferences =getSharedPreferences("user",
                            Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharedPreferences.edit();
        // The name saved is the one the server returned, not the typed one, and it is encrypted
        // again before storing.
        editor.putString("name", AESOperatorNew.encrypt(model.getReturnData().getRealName()));
                    editor.putString("isSync","1");
                    // commit writes synchronously, so the values are stored before finish closes
                    // the activity.
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finish runs even when saving threw, because the catch only prints the exception.
                finish();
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

}
