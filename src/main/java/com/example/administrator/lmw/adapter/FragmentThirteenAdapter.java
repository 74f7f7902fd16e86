/*
 * Shows Perferentialtwo voucher records as item_five rows. It reuses each row's view references
 * through a ViewHolder stored in the view tag. For each row, getView fills in the amount, a
 * validity span cut from two time strings, and a remark. It also maps the use status to a label
 * and a background image. The constructor keeps the caller's list by reference, and
 * AddFragmentThirteenAdapter appends to that same list.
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

public class FragmentThirteenAdapter extends BaseAdapter {
    private Context context;
    private List<Perferentialtwo> perferentialtwo;
    public FragmentThirteenAdapter(Context context, List<Perferentialtwo> perferentialtwo){
        this.context = context;
        this.perferentialtwo = perferentialtwo;
    }
    public void AddFragmentThirteenAdapter(List<Perferentialtwo> perferentialtwos){
        // Appends only. The list view redraws after notifyDataSetChanged is called on this
        // adapter.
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
        if(convertView==null){
            holder = new ViewHolder();
            // Inflating with a null parent means the row's layout parameters are not resolved
            // against the ListView at inflation time.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_five,null);
            holder.item_five_text_one = (TextView)convertView.findViewById(R.id.item_five_text_one);
            holder.item_five_text_two = (TextView) convertView.findViewById(R.id.item_five_text_two);
            holder.item_five_text_three = (TextView) convertView.findViewById(R.id.item_five_text_three);
            holder.item_five_text_four = (TextView) convertView.findViewById(R.id.item_five_text_four);
            holder.item_five_text_five= (TextView) convertView.findViewById(R.id.item_five_text_five);
            holder.item_five_text_six= (TextView) convertView.findViewById(R.id.item_five_text_six);
            holder.item_five_lin_one = (LinearLayout)convertView.findViewById(R.id.item_five_lin_one);
            holder.item_five_text_seven= (TextView) convertView.findViewById(R.id.item_five_text_seven);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.item_five_text_one.setText(perferentialtwo.get(position).getVoucher_amt());
        // Both texts are cleared on every bind, so a recycled row never keeps text from an earlier
        // record.
        holder.item_five_text_two.setText("");
        holder.item_five_text_three.setText("");
        // This label is the same fixed "no restriction" text for every voucher.
        holder.item_five_text_four.setText("无限制");
        // Each time string keeps only its first ten characters, so both get_time and end_time must
        // be at least ten characters long. A shorter string throws
        // StringIndexOutOfBoundsException.
        holder.item_five_text_five.setText("有效时间："+perferentialtwo.get(position).getGet_time().substring(0,10)+"至"+perferentialtwo.get(position).getEnd_time().substring(0,10));
        // equals is called on the status, so a null use_status throws. Status "1" is the only case
        // with icon_126. Statuses "2", "3" and "4" get their own labels on icon_127. Any other
        // value, including an empty string, falls through to the expired label.
        if(perferentialtwo.get(position).getUse_status().equals("1")){
            holder.item_five_text_six.setText("可使用");
            holder.item_five_lin_one.setBackgroundResource(R.mipmap.icon_126);
        }else if(perferentialtwo.get(position).getUse_status().equals("2")){
            holder.item_five_text_six.setText("使用中");
            holder.item_five_lin_one.setBackgroundResource(R.mipmap.icon_127);
        }else if(perferentialtwo.get(position).getUse_status().equals("3")){
            holder.item_five_text_six.setText("已使用");
            holder.item_five_lin_one.setBackgroundResource(R.mipmap.icon_127);
        }else if(perferentialtwo.get(position).getUse_status().equals("4")){
            holder.item_five_text_six.setText("审核中");
            holder.item_five_lin_one.setBackgroundResource(R.mipmap.icon_127);
        }else{
            holder.item_five_text_six.setText("已过期");
            holder.item_five_lin_one.setBackgroundResource(R.mipmap.icon_127);
        }
        holder.item_five_text_seven.setText(perferentialtwo.get(position).getRemark());
        return convertView;
    }
    private class ViewHolder{
        private TextView item_five_text_one,item_five_text_two,
                item_five_text_three,item_five_text_four,
                item_five_text_five,item_five_text_six,
                item_five_text_seven;
        private LinearLayout item_five_lin_one;

    }
}
