/*
 * Shows debt-transfer listings in item_two rows: a progress bar and a percentage from the schedule
 * value, a formatted transfer rate and principal, the deadline text, and a title with a fixed
 * bracketed prefix. Further pages go through AddFragmentEightAdapter into the same list the
 * constructor received, and getView reads that list by position each time.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.FragmentEighttwo;

import java.text.DecimalFormat;
import java.util.List;

public class FragmentEightAdapter extends BaseAdapter {

    private Context context;
    private List<FragmentEighttwo> fragmentEighttwo;
    /**
     * The pattern has no grouping and no required integer digit but always two decimals: 12.5
     * formats as 12.50, 1234.567 as 1234.57 and 0.5 as .50.
     */
    private DecimalFormat df = new DecimalFormat("###.00");

    public FragmentEightAdapter(Context context, List<FragmentEighttwo> fragmentEightthree){
        this.context = context;
        this.fragmentEighttwo = fragmentEightthree;
    }

    /**
     * Adds to the caller's own list, which must be mutable; the caller still has to call
     * notifyDataSetChanged for the new rows to be drawn.
     */
    public void AddFragmentEightAdapter(List<FragmentEighttwo> fragmentEightthrees){
        this.fragmentEighttwo.addAll(fragmentEightthrees);
    }
    @Override
    public int getCount() {
        return fragmentEighttwo.size();
    }

    @Override
    public Object getItem(int position) {
        return fragmentEighttwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflation and the seven view lookups happen once per new row; the holder is then
        // recovered from the tag when a row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two, null);
            viewHolder = new ViewHolder();
            viewHolder.item_two_progress_one = (ProgressBar)convertView.findViewById(R.id.item_two_progresss_one);
            viewHolder.item_two_image_one = (ImageView)convertView.findViewById(R.id.item_two_image_one);
            viewHolder.item_two_text_one = (TextView)convertView.findViewById(R.id.item_two_text_one);
            viewHolder.item_two_text_two = (TextView)convertView.findViewById(R.id.item_two_text_two);
            viewHolder.item_two_text_three = (TextView)convertView.findViewById(R.id.item_two_text_three);
            viewHolder.item_two_text_four = (TextView)convertView.findViewById(R.id.item_two_text_four);
            viewHolder.item_two_text_five = (TextView)convertView.findViewById(R.id.item_two_text_five);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The cast drops any fraction, so if the schedule is 99.9 the bar fills to 99 while the
        // percentage text shows 99.9%.
        viewHolder.item_two_progress_one.setProgress((int) fragmentEighttwo.get(position).getSchedules());
        viewHolder.item_two_text_one.setText(df.format(fragmentEighttwo.get(position).getTransferRate()));
        viewHolder.item_two_text_two.setText(fragmentEighttwo.get(position).getDeadlineValue());
        viewHolder.item_two_text_three.setText(df.format(fragmentEighttwo.get(position).getDebtPrincipalAmt()));
        viewHolder.item_two_text_four.setText(fragmentEighttwo.get(position).getSchedules()+"%");
        // Every title here gets the same bracketed debt-transfer prefix before the record's own
        // title.
        viewHolder.item_two_text_five.setText("【债权转让】"+fragmentEighttwo.get(position).getDebtTitle());
        return convertView;
    }

    private class ViewHolder{
        private ProgressBar item_two_progress_one;
        private ImageView item_two_image_one;
        private TextView item_two_text_one,item_two_text_two,item_two_text_three,item_two_text_four,item_two_text_five;
    }
}
