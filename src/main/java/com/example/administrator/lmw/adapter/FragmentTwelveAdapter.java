/*
 * Lists Perferentialtwo vouchers as item_four rows, with ViewHolder caching through each row's
 * tag. getView writes the title, the amount followed by a currency unit, and the get time. The use
 * status picks one of two labels and one of two background images. The caller's list is stored as
 * given, and AddFragmentTwelveAdapter appends to it in place.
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
import com.example.administrator.lmw.model.Perferentialtwo;

import java.util.List;

public class FragmentTwelveAdapter extends BaseAdapter {
    private Context context;
    private List<Perferentialtwo> perferentialtwo;
    public FragmentTwelveAdapter(Context context, List<Perferentialtwo> perferentialtwo){
        this.context = context;
        this.perferentialtwo = perferentialtwo;
    }
    public void AddFragmentTwelveAdapter(List<Perferentialtwo> perferentialtwos){
        // Extends the same list the adapter reads from. Nothing is redrawn until
        // notifyDataSetChanged is called.
        this.perferentialtwo.addAll(perferentialtwos);
    }

    @Override
    public int getCount() {
        return perferentialtwo.size();
    }

    @Override
    public Object getItem(int position) {
        return perferentialtwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView triggers inflation and the view lookups. Otherwise the cached
        // holder is reused.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_four,null);
            holder.item_four_text_one = (TextView)convertView.findViewById(R.id.item_four_text_one);
            holder.item_four_text_two = (TextView) convertView.findViewById(R.id.item_four_text_two);
            holder.item_four_text_three = (TextView) convertView.findViewById(R.id.item_four_text_three);
            holder.item_four_text_four = (TextView) convertView.findViewById(R.id.item_four_text_four);
            holder.item_four_lin_one = (LinearLayout) convertView.findViewById(R.id.item_four_lin_one);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.item_four_text_four.setText(perferentialtwo.get(position).getVoucher_title());
        // The amount is joined with two spaces and the yuan sign, so an amount of 50 reads "50
        // 元".
        holder.item_four_text_one.setText(perferentialtwo.get(position).getVoucher_amt()+"  元");
        holder.item_four_text_two.setText(perferentialtwo.get(position).getGet_time());
        // Only status "1" shows the unclaimed label on icon_128. Every other value, including an
        // empty string, shows the claimed label on icon_127. A null status throws on equals.
        if(perferentialtwo.get(position).getUse_status().equals("1")){
            holder.item_four_lin_one.setBackgroundResource(R.mipmap.icon_128);
            holder.item_four_text_three.setText("未领取");
        }else{
            holder.item_four_lin_one.setBackgroundResource(R.mipmap.icon_127);
            holder.item_four_text_three.setText("已领取");
        }
        return convertView;
    }
    private class ViewHolder{
        private TextView item_four_text_one,item_four_text_two,
                item_four_text_three,item_four_text_four;
        private LinearLayout item_four_lin_one;

    }
}
