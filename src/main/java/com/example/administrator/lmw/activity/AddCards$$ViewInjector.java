/*
 * Binds the six views of the add-card screen onto an AddCards's fields by id and clears them
 * again. inject casts each found view to its field's type, so a view of another type under one of
 * these ids fails at the cast, and a missing view fails in the finder. reset nulls the same six
 * fields.
 */
package com.example.administrator.lmw.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.lmw.R;

public class AddCards$$ViewInjector {
    /**
     * The description strings name each target field so that the finder can report which one had
     * no matching view.
     */
    public static void inject(ButterKnife.Finder finder, final com.example.administrator.lmw.activity.AddCards target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.addcards_title, "field 'addcardsTitle'");
        target.addcardsTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.addcards_text_one, "field 'addcardsTextOne'");
        target.addcardsTextOne = (TextView) view;
        view = finder.findRequiredView(source, R.id.addcards_text_two, "field 'addcardsTextTwo'");
        target.addcardsTextTwo = (EditText) view;
        view = finder.findRequiredView(source, R.id.addcards_text_three, "field 'addcardsTextThree'");
        target.addcardsTextThree = (Spinner) view;
        view = finder.findRequiredView(source, R.id.addcards_lin_one, "field 'addcardsLinOne'");
        target.addcardsLinOne = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.addcards_btn_one, "field 'addcardsBtnOne'");
        target.addcardsBtnOne = (Button) view;
    }

    /**
     * Nulls the same six fields inject assigned, leaving the target with no references to these
     * views.
     */
    public static void reset(com.example.administrator.lmw.activity.AddCards target) {
        target.addcardsTitle = null;
        target.addcardsTextOne = null;
        target.addcardsTextTwo = null;
        target.addcardsTextThree = null;
        target.addcardsLinOne = null;
        target.addcardsBtnOne = null;
    }
}
