/*
 * Binds FragmentSeven's list and pull-to-refresh fields to the views with matching ids in the
 * inflated layout. inject must run before either field is used, and reset sets both back to null.
 */
package com.example.administrator.lmw.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.PullToRefreshView;

public class FragmentSeven$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentSeven target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_seven_list_one, "field 'fragmentSevenListOne'");
    target.fragmentSevenListOne = (ListView) view;
    view = finder.findRequiredView(source, R.id.fragment_seven_regresh, "field 'fragmentSevenRegresh'");
    target.fragmentSevenRegresh = (PullToRefreshView) view;
  }

  /**
   * Called from onDestroyView; the nulled list field is what the fragment's response handler tests
   * to drop late replies.
   */
  public static void reset(FragmentSeven target) {
    target.fragmentSevenListOne = null;
    target.fragmentSevenRegresh = null;
  }
}
