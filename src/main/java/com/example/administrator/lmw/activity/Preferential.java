/*
 * Binds two header labels to a two-page ViewPager holding FragmentTwelve and then
 * FragmentThirteen. A label tap sets the pager's current item, and the page-change listener
 * recolors the labels through selectTab, so swipes and taps take the same path. The labels are
 * colored once by hand at start.
 */
package com.example.administrator.lmw.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.fragment.FragmentTwelve;
import com.example.administrator.lmw.fragment.FragmentThirteen;
import com.example.administrator.lmw.tool.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠：红包、代金券两页，每页变为可见时加载
 */
public class Preferential extends BaseActivity implements View.OnClickListener {
    private Toolbar preferential_toolbar;
    private TextView preferential_text_one, preferential_text_two;
    private ViewPager preferential_pager;
    /**
     * The position in this list is the page index that the labels and selectTab use.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential);
        findView();
        initView();
    }

    @Override
    protected void findView() {
        preferential_toolbar = (Toolbar) findViewById(R.id.preferential_toolbar);
        preferential_text_one = (TextView) findViewById(R.id.preferential_text_one);
        preferential_text_two = (TextView) findViewById(R.id.preferential_text_two);
        preferential_pager = (ViewPager) findViewById(R.id.preferential_pager);
        preferential_toolbar.setTitle("");
        setSupportActionBar(preferential_toolbar);
    }

    @Override
    protected void initView() {
        preferential_toolbar.setNavigationIcon(R.mipmap.icon_09);
        preferential_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preferential_text_one.setOnClickListener(this);
        preferential_text_two.setOnClickListener(this);
        fragments.add(new FragmentTwelve());
        fragments.add(new FragmentThirteen());
        // The adapter returns the instances built above; once added, they are kept by the
        // activity's fragment manager.
        preferential_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // onClick never calls selectTab itself and relies on this callback to recolor after a tap.
        preferential_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Page 0 is shown first and does not fire onPageSelected, so its label is colored here.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preferential_text_one:
                // Tapping the label of the page already shown changes nothing, because no
                // page-change event follows.
                preferential_pager.setCurrentItem(0);
                break;
            case R.id.preferential_text_two:
                preferential_pager.setCurrentItem(1);
                break;
        }
    }

    //选中的标签文字标红
    private void selectTab(int position) {
        // Only one label can match a position of 0 or 1, so one is red and the other grey.
        preferential_text_one.setTextColor(position == 0 ? Color.parseColor("#D9403A") : Color.parseColor("#666666"));
        preferential_text_two.setTextColor(position == 1 ? Color.parseColor("#D9403A") : Color.parseColor("#666666"));
    }
}
