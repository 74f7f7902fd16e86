/*
 * Pairs two header labels with a two-page ViewPager holding FragmentTen and then FragmentEleven.
 * Tapping a label moves the pager. Every page change, whether it comes from a tap or a swipe,
 * recolors the labels through selectTab. Label one maps to index 0 and label two to index 1.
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
import com.example.administrator.lmw.fragment.FragmentTen;
import com.example.administrator.lmw.fragment.FragmentEleven;
import com.example.administrator.lmw.tool.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资记录：持有中、已结束两页，每页变为可见时加载
 */
public class Investment extends BaseActivity implements View.OnClickListener {
    private Toolbar investment_toolbar;
    private TextView investment_text_one, investment_text_two;
    private ViewPager investment_pager;
    /**
     * The index in this list is the pager position that the labels switch to.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment);
        findView();
        initView();
    }

    @Override
    protected void findView() {
        investment_toolbar = (Toolbar) findViewById(R.id.investment_toolbar);
        investment_text_one = (TextView) findViewById(R.id.investment_text_one);
        investment_text_two = (TextView) findViewById(R.id.investment_text_two);
        investment_pager = (ViewPager) findViewById(R.id.investment_pager);
        investment_toolbar.setTitle("");
        setSupportActionBar(investment_toolbar);
    }

    @Override
    protected void initView() {
        investment_toolbar.setNavigationIcon(R.mipmap.icon_09);
        investment_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        investment_text_one.setOnClickListener(this);
        investment_text_two.setOnClickListener(this);
        fragments.add(new FragmentTen());
        fragments.add(new FragmentEleven());
        investment_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Taps reach selectTab only through this listener, because onClick just sets the current
        // item.
        investment_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener is not called for the initial page, so the labels are colored once here.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.investment_text_one:
                // Choosing the page already shown does not fire onPageSelected; the colors already
                // match, so nothing needs to change.
                investment_pager.setCurrentItem(0);
                break;
            case R.id.investment_text_two:
                investment_pager.setCurrentItem(1);
                break;
        }
    }

    //选中的标签文字标红
    private void selectTab(int position) {
        // For positions 0 and 1 exactly one label is red; any other value would leave both grey.
        investment_text_one.setTextColor(position == 0 ? Color.parseColor("#D9403A") : Color.parseColor("#666666"));
        investment_text_two.setTextColor(position == 1 ? Color.parseColor("#D9403A") : Color.parseColor("#666666"));
    }
}
