/*
 * Connects FragmentSix's two @InjectView fields to views found in an inflated layout, and clears
 * them again.
 */
package com.example.administrator.lmw.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.PullToRefreshView;

public class FragmentSix$$ViewInjector {
  /**
   * Each view is looked up by id in source, and a missing id fails with the quoted field
   * description.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.administrator.lmw.fragment.FragmentSix target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_six_list_one, "field 'fragmentSieListOne'");
    target.fragmentSieListOne = (ListView) view;
    view = finder.findRequiredView(source, R.id.fragment_six_regresh, "field 'fragmentSixRegresh'");
    target.fragmentSixRegresh = (PullToRefreshView) view;
  }

  /**
   * After this, both fields stay null until inject runs again.
   */
  public static void reset(com.example.administrator.lmw.fragment.FragmentSix target) {
    target.fragmentSieListOne = null;
    target.fragmentSixRegresh = null;
  }
}
