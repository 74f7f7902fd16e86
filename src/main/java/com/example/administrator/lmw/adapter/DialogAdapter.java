/*
 * Lists bank cards as item_seven rows, each showing the bank name and a masked form of the raw
 * card number. getView reads the list it was given by position on every call, so changes to that
 * list appear once the view refreshes.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Withdrawtwo;

import java.util.List;

public class DialogAdapter extends BaseAdapter {

    private Context context;
    private List<Withdrawtwo> withdrawtwo;

    public DialogAdapter(Context context, List<Withdrawtwo> withdrawtwo){
        this.context = context;
        this.withdrawtwo = withdrawtwo;
    }
    @Override
    public int getCount() {
        return withdrawtwo.size();
    }

    @Override
    public Object getItem(int position) {
        return withdrawtwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Lookups run only for a freshly inflated row; recycled rows take the holder back from
        // their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_seven, null);
            viewHolder.item_seven_text_one = (TextView)convertView.findViewById(R.id.item_seven_text_one);
            viewHolder.item_seven_text_two = (TextView)convertView.findViewById(R.id.item_seven_text_two);
            viewHolder.item_seven_image_one = (ImageView)convertView.findViewById(R.id.item_seven_image_one);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_seven_text_one.setText(withdrawtwo.get(position).getBankName());
        // Joins the first four characters, four asterisks and the last four characters. A 16-digit
        // number shows as 12 characters with its middle eight hidden. Numbers shorter than four
        // characters throw, and numbers shorter than eight repeat characters in both ends, for
        // example six characters abcdef become abcd****cdef.
        viewHolder.item_seven_text_two.setText(withdrawtwo.get(position).getCardNo().substring(0,4)+"****"+
        withdrawtwo.get(position).getCardNo().substring(
                withdrawtwo.get(position).getCardNo().length()-4,
                withdrawtwo.get(position).getCardNo().length()
        )
        );
        return convertView;
    }

    private class ViewHolder{
        private TextView item_seven_text_one,item_seven_text_two;
        private ImageView item_seven_image_one;
    }
}
