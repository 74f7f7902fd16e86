/*
 * Shows a splash layout for about one second, then opens GuidePage on first launch or Frame
 * afterwards. The first-launch marker is the "userfisrt" key in the private preferences file of
 * the same name, and an empty value means first launch. That branch writes "1" before opening the
 * guide, so later launches go straight to Frame. The wait runs on a plain background thread, and
 * the routing sits in finally, so an interrupted sleep still navigates.
 */
package com.example.administrator.lmw.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.BaseActivity;

public class Welcome extends BaseActivity {
    private SharedPreferences fisrt;
    /**
     * This value is read once in onCreate, and the thread uses this copy rather than reading the
     * preferences again.
     */
    private String userfisrt;//用户是否第一次打开app
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // 得到SharedPreferences
        fisrt = getSharedPreferences("userfisrt", Activity.MODE_PRIVATE);
        userfisrt = fisrt.getString("userfisrt", "");

        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    // do nothing
                } finally {


                    if (userfisrt.equals("")) {
                        SharedPreferences mySharedPreferences = getSharedPreferences(
                                "userfisrt", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = mySharedPreferences
                                .edit();
                        editor.putString("userfisrt", "1");
                        editor.commit();
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(),
                                GuidePage.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(),
                                Frame.class);
                        startActivity(intent);
                        finish();

                    }
                }
            }
        };
        splashTread.start();
    }

    /**
     * findView and initView are empty because this screen binds no views.
     */
    @Override
    protected void findView() {

    }

    @Override
    protected void initView() {

    }
}
