/*
 * Builds a list dialog anchored to the bottom of the screen; its rows come from an adapter, and
 * tapping a row reports that row's index and closes the dialog. builder() must run first, because
 * it creates the dialog, title and list that every setter and show() use; calling them earlier
 * hits null fields. Setters return this so calls can be chained, and setItems is package-visible
 * so ActionSheetDialogtext can share the same list handling.
 */
package com.example.administrator.lmw.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.adapter.DialogAdapter;
import com.example.administrator.lmw.model.Withdrawtwo;

import java.util.List;

/**
 * 底部弹出的银行卡选择框
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView title;
    private ListView list;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * The view is inflated with a null parent, so the root's own layout params are dropped and the
     * window size set below decides the width.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        title = (TextView) view.findViewById(R.id.view_action_sheet_title);
        list = (ListView) view.findViewById(R.id.view_action_sheet_list);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        //取消
        view.findViewById(R.id.view_action_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //靠底部，占满宽度
        Window window = dialog.getWindow();
        // A transparent background removes the default dialog frame, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Forces the title visible whatever visibility the layout gives it, so the title appears only
     * when a caller sets one.
     */
    public ActionSheetDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 银行卡列表，点第几行就回调第几行并关闭
     * strItem: 条目文字，各行由DialogAdapter显示，不使用
     */
    public ActionSheetDialog addSheetItem(List<Withdrawtwo> cards, String strItem, SheetItemColor color,
                                          final OnSheetItemClickListener listener) {
        // strItem is never read; the cards list alone fills the rows, and the enum color is
        // applied to the title text.
        return setItems(new DialogAdapter(context, cards), color.getColor(), listener);
    }

    //列表和标题颜色，两种选择框共用
    ActionSheetDialog setItems(ListAdapter adapter, int color, final OnSheetItemClickListener listener) {
        title.setTextColor(color);
        list.setAdapter(adapter);
        // A null listener is allowed and the tap still dismisses. position is the adapter
        // position, e.g. tapping the second card gives which = 1, which indexes the same cards
        // list the caller passed in.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null)
                    listener.onClick(position);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(0xFF037BFF);

        private int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
