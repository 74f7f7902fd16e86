/*
 * Gives each screen the logged-in user's fields and helpers to start another activity. The fields
 * are read once in onCreate from the private "user" preferences, so subclasses must call
 * super.onCreate before using them. Each value is an empty string when it is not stored, and later
 * changes to the preferences are not seen until the next onCreate.
 */
package com.example.administrator.lmw.tool;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 所有界面的基类：读取登录用户信息，提供界面跳转
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected SharedPreferences userInfo;//用户信息
    protected String id, phone, name, isSync;//用户id、手机号(加密)、姓名(加密)、是否实名认证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getSharedPreferences("user", MODE_PRIVATE);
        id = userInfo.getString("id", "");
        phone = userInfo.getString("phone", "");
        name = userInfo.getString("name", "");
        isSync = userInfo.getString("isSync", "");
    }

    //查找控件
    abstract protected void findView();

    //初始化控件
    abstract protected void initView();

    //跳转界面
    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    //带参数跳转界面
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
}
