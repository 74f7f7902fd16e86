/*
 * Binds the listView and fresh fields of FragmentFive to the views with these ids under source,
 * and nulls both again in reset. findRequiredView fails, naming the quoted field, when an id is
 * missing.
 */
package com.example.administrator.lmw.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.PullToRefreshView;

public class FragmentFive$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentFive target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_five_list_one, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.fragment_five_regresh, "field 'fresh'");
    target.fresh = (PullToRefreshView) view;
  }

  public static void reset(FragmentFive target) {
    target.listView = null;
    target.fresh = null;
  }
}
