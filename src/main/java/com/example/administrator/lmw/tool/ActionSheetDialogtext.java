/*
 * Shows the same bottom list dialog for vouchers by wrapping an ActionSheetDialog and forwarding
 * each builder call to it. It has its own listener interface and color enum, and addSheetItem
 * adapts its listener to the inner one. builder() must run before the other calls, as with the
 * wrapped dialog.
 */
package com.example.administrator.lmw.tool;

import android.content.Context;

import com.example.administrator.lmw.adapter.DialogAdaptertwo;
import com.example.administrator.lmw.model.Paythree;

import java.util.List;

/**
 * 底部弹出的现金券选择框，样式和行为同ActionSheetDialog
 */
public class ActionSheetDialogtext {
    private Context context;
    private ActionSheetDialog sheet;

    public ActionSheetDialogtext(Context context) {
        this.context = context;
        // The inner dialog is only constructed here; builder() on this object is what inflates it.
        sheet = new ActionSheetDialog(context);
    }

    public ActionSheetDialogtext builder() {
        sheet.builder();
        return this;
    }

    public ActionSheetDialogtext setTitle(String text) {
        sheet.setTitle(text);
        return this;
    }

    public ActionSheetDialogtext setCancelable(boolean cancel) {
        sheet.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialogtext setCanceledOnTouchOutside(boolean cancel) {
        sheet.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 现金券列表，点第几行就回调第几行并关闭
     * strItem: 条目文字，各行由DialogAdaptertwo显示，不使用
     */
    public ActionSheetDialogtext addSheetItem(String strItem, List<Paythree> vouchers, SheetItemColortext color,
                                              final OnSheetItemClickListener listener) {
        // A null listener stays null, so the inner dialog only dismisses; otherwise each tap
        // forwards the row index unchanged, e.g. the first voucher gives 0.
        sheet.setItems(new DialogAdaptertwo(context, vouchers), color.getColor(),
                listener == null ? null : new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        listener.onClick(which);
                    }
                });
        return this;
    }

    public void show() {
        sheet.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColortext {
        Blue(0xFF037BFF);

        private int color;

        SheetItemColortext(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
