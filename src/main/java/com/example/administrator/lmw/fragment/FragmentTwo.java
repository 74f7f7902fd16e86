/*
 * Hosts five child pages in a ViewPager under a row of five tabs, each tab paired with an
 * indicator image whose background marks the selected page. initLayout looks up the widgets, binds
 * the tabs to onClick and fills mFragments; onCreateView then builds a FragmentPagerAdapter over
 * that list with the child fragment manager. Selection is kept in step from both sides: tapping a
 * tab highlights its image and moves the pager, and swiping calls onPageSelected, which highlights
 * the same image. resetImage restores every image to its unselected background before either path
 * highlights one.
 */
package com.example.administrator.lmw.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lmw.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentTwo extends Fragment implements View.OnClickListener {
    private View view;
    private TextView tv_footable,tv_midfield,tv_forward,tv_guard,tv_ransom;//5个按钮	
    /**
     * Page order of the pager; its indices must match the positions used in onPageSelected and
     * onClick.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private ViewPager mPaper;//滑动页面
    private FragmentPagerAdapter mAdapter;//内容适配器。决定每一项是谁。
    private ImageView fragment_two_image_one,fragment_two_image_two,fragment_two_image_three,fragment_two_image_four,fragment_two_image_five;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_two, container, false);
        initLayout();	//初始化布局组件
        // Built after initLayout so getCount already sees the five pages; FragmentPagerAdapter
        // calls getItem only for a position whose fragment the child manager does not already
        // hold.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();

            }
            @Override
            public Fragment getItem(int arg0) {
                return mFragments.get(arg0);
            }
        };
        //Fragment中嵌套子Fragment，要使用getChildFragmentManager()。
        mPaper.setAdapter(mAdapter);	//ViewPager与适配器关联
        mPaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int currentIndex;
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
            @Override
            public void onPageSelected(int position) {
                // Every image is reset first so only the image of the new page stays highlighted.
                resetImage();
                switch(position){
                    case 0:	//position==0表示滑动页面到Fragment0.会通过position给出当前所滑至的页面序号。
                        fragment_two_image_one.setBackgroundResource(R.mipmap.icon_113);
                        break;
                    case 1:
                        fragment_two_image_two.setBackgroundResource(R.mipmap.icon_115);
                        break;
                    case 2:
                        fragment_two_image_three.setBackgroundResource(R.mipmap.icon_117);
                        break;
                    // Position 3 is FragmentSeventeen and lights image five; position 4 is
                    // FragmentEight and lights image four.
                    case 3:
                        fragment_two_image_five.setBackgroundResource(R.mipmap.icon_117);
                        break;
                    case 4:
                        fragment_two_image_four.setBackgroundResource(R.mipmap.icon_119);
                        break;
                }
                currentIndex = position;
            }
        });
        return view;
    }
    // 初始化布局组件
    public void initLayout(){
        // 5个按钮
        tv_footable = (TextView)view.findViewById(R.id.tv_youngfootable);
        tv_midfield = (TextView)view.findViewById(R.id.tv_midfield);
        tv_forward = (TextView)view.findViewById(R.id.tv_forward);
        tv_guard = (TextView)view.findViewById(R.id.tv_guard);
        tv_ransom = (TextView)view.findViewById(R.id.tv_ransom);
        fragment_two_image_one=(ImageView)view.findViewById(R.id.fragment_two_image_one);
        fragment_two_image_two=(ImageView)view.findViewById(R.id.fragment_two_image_two);
        fragment_two_image_three=(ImageView)view.findViewById(R.id.fragment_two_image_three);
        fragment_two_image_four=(ImageView)view.findViewById(R.id.fragment_two_image_four);
        fragment_two_image_five=(ImageView)view.findViewById(R.id.fragment_two_image_five);
        // 翻页容器
        mPaper = (ViewPager)view.findViewById(R.id.view_pager);
        // 绑定点击事件
        tv_footable.setOnClickListener(this);
        tv_midfield.setOnClickListener(this);
        tv_forward.setOnClickListener(this);
        tv_guard.setOnClickListener(this);
        tv_ransom.setOnClickListener(this);

        // onCreateView runs again when the view is rebuilt: the five pages are not added twice
        mFragments.clear();
        FragmentFive f1 = new FragmentFive();
        FragmentSix f2 = new FragmentSix();
        FragmentSeven f3= new FragmentSeven();
        FragmentEight f4= new FragmentEight();
        FragmentSeventeen f5= new FragmentSeventeen();
        mFragments.add(f1);
        mFragments.add(f2);
        mFragments.add(f3);
        // f5 is added before f4, so FragmentSeventeen is page 3 and FragmentEight page 4; this is
        // why tv_ransom and image five map to 3, and tv_guard and image four to 4.
        mFragments.add(f5);
        mFragments.add(f4);
    }
    //重置为未选中的图片
    private void resetImage(){
        fragment_two_image_one.setBackgroundResource(R.mipmap.icon_112);
        fragment_two_image_two.setBackgroundResource(R.mipmap.icon_114);
        fragment_two_image_three.setBackgroundResource(R.mipmap.icon_116);
        fragment_two_image_four.setBackgroundResource(R.mipmap.icon_118);
        // Images three and five share the same drawables: icon_116 unselected and icon_117
        // selected.
        fragment_two_image_five.setBackgroundResource(R.mipmap.icon_116);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_youngfootable: // 转到第1页
                resetImage();
                fragment_two_image_one.setBackgroundResource(R.mipmap.icon_113);
                // Setting the image here also covers a tap on the page already shown, for which
                // the pager does not call onPageSelected; for any other page onPageSelected sets
                // the same image again.
                mPaper.setCurrentItem(0);
                break;

            case R.id.tv_midfield: // 转到第2页
                resetImage();
                fragment_two_image_two.setBackgroundResource(R.mipmap.icon_115);
                mPaper.setCurrentItem(1);
                break;
            case R.id.tv_forward: // 转到第3页
                resetImage();
                fragment_two_image_three.setBackgroundResource(R.mipmap.icon_117);
                mPaper.setCurrentItem(2);
                break;

            // The ransom tab comes before the guard tab in page order, matching the list built in
            // initLayout.
            case R.id.tv_ransom: // 转到第4页
                resetImage();
                fragment_two_image_five.setBackgroundResource(R.mipmap.icon_117);
                mPaper.setCurrentItem(3);
                break;
            case R.id.tv_guard: // 转到第5页
                resetImage();
                fragment_two_image_four.setBackgroundResource(R.mipmap.icon_119);
                mPaper.setCurrentItem(4);
                break;
        }
    }
}
