/*
 * Lists a repayment schedule from Repaytwo records as item_ten rows. Each row shows the period
 * number, the interest, the principal, their sum and the repayment date. The adapter reads the
 * caller's list by reference, and AddRepaymentAdapter appends to it. Row views are cached through
 * a ViewHolder in the view tag.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Repaytwo;

import java.util.List;

public class RepaymentAdapter extends BaseAdapter {
    private Context context;
    private List<Repaytwo> repaytwo;
    public RepaymentAdapter(Context context, List<Repaytwo> repaytwo){
        this.context = context;
        this.repaytwo = repaytwo;
    }
    //追加列表数据
    public void AddRepaymentAdapter(List<Repaytwo> repaytwos){
        // Appends only. A call to notifyDataSetChanged on this adapter is needed before the
        // appended periods appear.
        this.repaytwo.addAll(repaytwos);
    }

    @Override
    public int getCount() {
        return repaytwo.size();
    }

    @Override
    public Object getItem(int position) {
        return repaytwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its five text views are cached. A recycled row skips straight
        // to reading its tag.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ten, null);
            holder.item_ten_text_one = (TextView)convertView.findViewById(R.id.item_ten_text_one);
            holder.item_ten_text_two = (TextView) convertView.findViewById(R.id.item_ten_text_two);
            holder.item_ten_text_three = (TextView) convertView.findViewById(R.id.item_ten_text_three);
            holder.item_ten_text_four = (TextView) convertView.findViewById(R.id.item_ten_text_four);
            holder.item_ten_text_five = (TextView) convertView.findViewById(R.id.item_ten_text_five);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // The period number is wrapped as 第N期 ("period N"), so period 3 reads "第3期".
        holder.item_ten_text_one.setText("第"+repaytwo.get(position).getRepayPeriod()+"期");
        // Prefixing an empty string converts the interest to text.
        holder.item_ten_text_two.setText(""+repaytwo.get(position).getStillInterest());
        // The parentheses make the two amounts add before any string conversion. For example,
        // interest 12.5 and principal 1000.0 print "1012.5" rather than the two numbers joined
        // together.
        holder.item_ten_text_three.setText(""+(repaytwo.get(position).getStillInterest()+repaytwo.get(position).getStillPrincipal()));
        holder.item_ten_text_four.setText(""+repaytwo.get(position).getStillPrincipal());
        holder.item_ten_text_five.setText(repaytwo.get(position).getRepayDate());
        return convertView;
    }
    private class ViewHolder{
        private TextView item_ten_text_one,item_ten_text_two,item_ten_text_three,
                item_ten_text_four,item_ten_text_five;

    }
}
