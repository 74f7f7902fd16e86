/*
 * Binds FragmentSeventeen's list and pull-to-refresh fields to the views with matching ids in the
 * inflated layout. inject must run before either field is used, and reset sets both back to null.
 */
package com.example.administrator.lmw.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.PullToRefreshView;

public class FragmentSeventeen$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentSeventeen target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_seventeen_list_one, "field 'fragmentSeventeenListOne'");
    target.fragmentSeventeenListOne = (ListView) view;
    view = finder.findRequiredView(source, R.id.fragment_seventeen_regresh, "field 'fragmentSeventeenRegresh'");
    target.fragmentSeventeenRegresh = (PullToRefreshView) view;
  }

  /**
   * Called from onDestroyView; the nulled list field is what the fragment's response handler
   * checks so that replies arriving later are not shown.
   */
  public static void reset(FragmentSeventeen target) {
    target.fragmentSeventeenListOne = null;
    target.fragmentSeventeenRegresh = null;
  }
}
