/*
 * Fills item_eleven rows from a list of Paythree records, showing each record's getVoucher_amt
 * value as returned and the first ten characters of its end time. The list is stored as given, so
 * later changes to it reach the adapter.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Paythree;

import java.util.List;

public class DialogAdaptertwo extends BaseAdapter {

    private Context context;
    private List<Paythree> paythree;

    public DialogAdaptertwo(Context context, List<Paythree> paythreetwo){
        this.context = context;
        this.paythree = paythreetwo;
    }

    @Override
    public int getCount() {
        return paythree.size();
    }

    @Override
    public Object getItem(int position) {
        return paythree.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The holder caches the two texts and the layout for a new row; recycled rows read it back
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_eleven, null);
            viewHolder.item_eleven_text_one = (TextView)convertView.findViewById(R.id.item_eleven_text_one);
            viewHolder.item_eleven_text_two = (TextView)convertView.findViewById(R.id.item_eleven_text_two);
            viewHolder.item_eleven_lin_one = (LinearLayout)convertView.findViewById(R.id.item_eleven_lin_one);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_eleven_text_one.setText(paythree.get(position).getVoucher_amt());
        // Only characters 0 to 9 of the end time are shown, which is the date part of a value
        // shaped like yyyy-MM-dd HH:mm:ss. Strings shorter than ten characters throw.
        viewHolder.item_eleven_text_two.setText(paythree.get(position).getEnd_time().substring(0,10));
        return convertView;
    }

    private class ViewHolder{
        private TextView item_eleven_text_one,item_eleven_text_two;
        private LinearLayout item_eleven_lin_one;
    }
}
