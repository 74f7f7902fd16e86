/*
 * Binds the three views of the account detail screen onto an AccountsDetail's fields and clears
 * them again. inject looks up each id through the given finder, which fails when a required view
 * is missing. reset nulls the same fields.
 */
package com.example.administrator.lmw.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.PullToRefreshView;

public class AccountsDetail$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.example.administrator.lmw.activity.AccountsDetail target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.account_detail_toolbar, "field 'accountDetailToolbar'");
        target.accountDetailToolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.account_detail_list, "field 'accountDetailList'");
        target.accountDetailList = (ListView) view;
        view = finder.findRequiredView(source, R.id.account_detail_fresh, "field 'accountDetailFresh'");
        target.accountDetailFresh = (PullToRefreshView) view;
    }

    /**
     * Nulls exactly the three fields inject assigned, so the target keeps no references to these
     * views afterwards.
     */
    public static void reset(com.example.administrator.lmw.activity.AccountsDetail target) {
        target.accountDetailToolbar = null;
        target.accountDetailList = null;
        target.accountDetailFresh = null;
    }
}
