/*
 * Binds the list and pull-to-refresh fields of FragmentEight to the views with these ids under
 * source, and nulls both fields again in reset. ButterKnife calls inject when the fragment injects
 * its views and calls reset when it resets them.
 */
package com.example.administrator.lmw.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.PullToRefreshView;

public class FragmentEight$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentEight target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name labels that failure.
    view = finder.findRequiredView(source, R.id.fragment_eight_list_one, "field 'fragmentEightListOne'");
    target.fragmentEightListOne = (ListView) view;
    view = finder.findRequiredView(source, R.id.fragment_eight_regresh, "field 'fragmentEightRegresh'");
    target.fragmentEightRegresh = (PullToRefreshView) view;
  }

  public static void reset(FragmentEight target) {
    target.fragmentEightListOne = null;
    target.fragmentEightRegresh = null;
  }
}
