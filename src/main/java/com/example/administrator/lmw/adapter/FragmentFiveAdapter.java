/*
 * Shows borrowing listings in item_two rows: a progress bar and a percentage from the schedule
 * value, the annual rate and borrow amount formatted to two decimals, the deadline text and the
 * title. Later pages are appended through AddFragmentFiveAdapter into the list the constructor
 * received, and each getView call reads that list by position.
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
import com.example.administrator.lmw.model.Fragmentfiveone;

import java.text.DecimalFormat;
import java.util.List;

public class FragmentFiveAdapter extends BaseAdapter {

    private Context context;
    private List<Fragmentfiveone> fragmentfiveone;
    /**
     * No grouping and no required integer digit, but always two decimals: 8.5 shows as 8.50, 20000
     * as 20000.00 and 0.5 as .50.
     */
    private DecimalFormat df = new DecimalFormat("###.00");
    public FragmentFiveAdapter(Context context,List<Fragmentfiveone> fragmentfiveone){
        this.context = context;
        this.fragmentfiveone = fragmentfiveone;
    }

    /**
     * The new items go into the caller's list, which must allow addAll; the caller must call
     * notifyDataSetChanged afterwards for the list view to show them.
     */
    public void AddFragmentFiveAdapter(List<Fragmentfiveone> fragmentfiveones){
        this.fragmentfiveone.addAll(fragmentfiveones);
    }

    @Override
    public int getCount() {
        return fragmentfiveone.size();
    }

    @Override
    public Object getItem(int position) {
        return fragmentfiveone.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its views cached in a holder kept as the tag; recycled rows
        // skip these lookups.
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
        // Casting to int drops any fraction, so a schedule of 99.9 fills the bar to 99 even though
        // the percentage text shows 99.9%.
        viewHolder.item_two_progress_one.setProgress((int)fragmentfiveone.get(position).getSchedules());
        viewHolder.item_two_text_one.setText(df.format(fragmentfiveone.get(position).getAnnualRate()));
        viewHolder.item_two_text_two.setText(fragmentfiveone.get(position).getDeadlineValue());
        viewHolder.item_two_text_three.setText(df.format(fragmentfiveone.get(position).getBorrowAmount()));
        viewHolder.item_two_text_four.setText(fragmentfiveone.get(position).getSchedules()+"%");
        viewHolder.item_two_text_five.setText(fragmentfiveone.get(position).getBorrowTitle());
        return convertView;
    }

    private class ViewHolder{
        private ProgressBar item_two_progress_one;
        private ImageView item_two_image_one;
        private TextView item_two_text_one,item_two_text_two,item_two_text_three,item_two_text_four,item_two_text_five;
    }
}
