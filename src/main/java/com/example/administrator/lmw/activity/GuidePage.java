/*
 * Shows the two guide pages in a ViewPager in a fixed order: FragmentFiveteen first, then
 * FragmentSixteen.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.fragment.FragmentFiveteen;
import com.example.administrator.lmw.fragment.FragmentSixteen;
import com.example.administrator.lmw.tool.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次打开的引导页，最后一页的按钮进入登录或主界面
 */
public class GuidePage extends BaseActivity {
    private ViewPager guide_page_pager;
    /**
     * Filled once in initView; the adapter reads its size and items, so the page count is whatever
     * this list holds.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        findView();
        initView();
    }

    @Override
    protected void findView() {
        guide_page_pager = (ViewPager) findViewById(R.id.guide_page_pager);
    }

    @Override
    protected void initView() {
        fragments.add(new FragmentFiveteen());
        fragments.add(new FragmentSixteen());
        // FragmentPagerAdapter keeps the pages it has created in the fragment manager, so getItem
        // is asked for a list entry only when that page is first needed.
        guide_page_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
    }
}
