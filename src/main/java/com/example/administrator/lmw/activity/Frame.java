/*
 * Hosts the three bottom tabs in one container. Each tab's fragment is created the first time it
 * is chosen and after that is only hidden and shown, so each tab keeps its state while the
 * activity lives. The button clicks and the first call from initView all go through select, which
 * builds one transaction and recolors the buttons.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.fragment.FragmentOne;
import com.example.administrator.lmw.fragment.FragmentThree;
import com.example.administrator.lmw.fragment.FragmentTwo;
import com.example.administrator.lmw.tool.BaseActivity;

/**
 * 主界面：首页、投资、我的三个标签，用片段事务切换
 */
public class Frame extends BaseActivity implements View.OnClickListener {
    // 其他界面（退出登录、登录成功）用它关闭主界面
    public static Frame instance;
    private Button frame_btn_one, frame_btn_two, frame_btn_three;
    private Fragment fragmentOne, fragmentTwo, fragmentThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Each new Frame overwrites this field, and nothing here clears it when the activity ends;
        // Loginone also checks isFinishing before relying on it.
        instance = this;
        findView();
        initView();
    }

    @Override
    protected void findView() {
        frame_btn_one = (Button) findViewById(R.id.frame_btn_one);
        frame_btn_two = (Button) findViewById(R.id.frame_btn_two);
        frame_btn_three = (Button) findViewById(R.id.frame_btn_three);
        frame_btn_one.setOnClickListener(this);
        frame_btn_two.setOnClickListener(this);
        frame_btn_three.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Tab 0 is chosen at start, which creates FragmentOne and adds it to the container.
        select(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_btn_one:
                select(0);
                break;
            case R.id.frame_btn_two:
                select(1);
                break;
            case R.id.frame_btn_three:
                select(2);
                break;
        }
    }

    /**
     * 显示第index个标签。片段在第一次选中时才创建：FragmentThree在未登录时会打开登录并关闭本界面。
     */
    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment created so far is hidden first, and then the chosen one is added or
        // shown, so only one tab is visible after the commit.
        if (fragmentOne != null) transaction.hide(fragmentOne);
        if (fragmentTwo != null) transaction.hide(fragmentTwo);
        if (fragmentThree != null) transaction.hide(fragmentThree);
        // An index outside 0 to 2 hides every tab and shows none, while all three buttons get the
        // unselected background.
        switch (index) {
            case 0:
                if (fragmentOne == null) {
                    fragmentOne = new FragmentOne();
                    transaction.add(R.id.frame_content, fragmentOne);
                } else {
                    transaction.show(fragmentOne);
                }
                break;
            case 1:
                if (fragmentTwo == null) {
                    fragmentTwo = new FragmentTwo();
                    transaction.add(R.id.frame_content, fragmentTwo);
                } else {
                    transaction.show(fragmentTwo);
                }
                break;
            case 2:
                if (fragmentThree == null) {
                    fragmentThree = new FragmentThree();
                    transaction.add(R.id.frame_content, fragmentThree);
                } else {
                    transaction.show(fragmentThree);
                }
                break;
        }
        // commit schedules the change on the main thread instead of running it at once.
        transaction.commit();
        // Example: select(1) gives btn_one to the second button and btn_two to the other two.
        frame_btn_one.setBackgroundResource(index == 0 ? R.drawable.btn_one : R.drawable.btn_two);
        frame_btn_two.setBackgroundResource(index == 1 ? R.drawable.btn_one : R.drawable.btn_two);
        frame_btn_three.setBackgroundResource(index == 2 ? R.drawable.btn_one : R.drawable.btn_two);
    }
}
