/*
 * Shows Fragmentfiveone records as rows of the item_two layout in an AdapterView. The adapter
 * keeps the caller's list by reference, so the count, item and view callbacks all read the same
 * list that AddFragmentSixAdapter appends to. The first time a row is built, getView inflates it
 * and caches its child views in a ViewHolder. A recycled row gets that holder back from its view
 * tag.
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

public class FragmentSeventeenAdapter extends BaseAdapter {
    private Context context;
    private List<Fragmentfiveone> fragmentfiveone;
    /**
     * Formats the rate and the amount with at least one integer digit and exactly two decimals, so
     * 5 prints as "5.00" and 1234.567 as "1234.57".
     */
    private DecimalFormat df = new DecimalFormat("###0.00");
    public FragmentSeventeenAdapter(Context context, List<Fragmentfiveone> fragmentfiveone){
        this.context = context;
        this.fragmentfiveone = fragmentfiveone;
    }
    //追加列表数据
    public void AddFragmentSixAdapter(List<Fragmentfiveone> fragmentfiveones){
        // Appends to the list the adapter reads from. The AdapterView only shows the new rows
        // after notifyDataSetChanged is called on this adapter, and this method does not call it.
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
        ViewHolder holder;
        // A null convertView means the row is new and must be inflated. Otherwise the recycled row
        // already holds its ViewHolder in its tag.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two,null);
            holder = new ViewHolder();
            holder.item_two_progress_one = (ProgressBar)convertView.findViewById(R.id.item_two_progresss_one);
            holder.item_two_image_one = (ImageView)convertView.findViewById(R.id.item_two_image_one);
            holder.item_two_text_one = (TextView)convertView.findViewById(R.id.item_two_text_one);
            holder.item_two_text_two = (TextView)convertView.findViewById(R.id.item_two_text_two);
            holder.item_two_text_three = (TextView)convertView.findViewById(R.id.item_two_text_three);
            holder.item_two_text_four = (TextView)convertView.findViewById(R.id.item_two_text_four);
            holder.item_two_text_five = (TextView)convertView.findViewById(R.id.item_two_text_five);
            // Storing the holder as the tag lets later binds of this row skip every findViewById
            // lookup.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // The int cast drops any fraction for the progress bar. item_two_text_four still shows the
        // full value, so a schedule of 45.7 fills the bar to 45 but reads "45.7%".
        holder.item_two_progress_one.setProgress((int)fragmentfiveone.get(position).getSchedules());
        holder.item_two_text_one.setText(df.format(fragmentfiveone.get(position).getAnnualRate()));
        holder.item_two_text_two.setText(fragmentfiveone.get(position).getDeadlineValue());
        holder.item_two_text_three.setText(df.format(fragmentfiveone.get(position).getBorrowAmount()));
        holder.item_two_text_four.setText(fragmentfiveone.get(position).getSchedules()+"%");
        holder.item_two_text_five.setText(fragmentfiveone.get(position).getBorrowTitle());
        return convertView;
    }
    private class ViewHolder{
        private ProgressBar item_two_progress_one;
        private ImageView item_two_image_one;
        private TextView item_two_text_one,item_two_text_two,
                item_two_text_three,item_two_text_four,item_two_text_five;
    }
}
