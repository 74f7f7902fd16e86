/*
 * Binds Fragmentfiveone records to item_two rows. The binding is the same as in
 * FragmentSeventeenAdapter: two-decimal number formatting, a progress bar fed by the schedule, and
 * ViewHolder caching through the row's tag. The list passed to the constructor is used directly,
 * not copied. Rows appended through AddFragmentSixAdapter therefore land in that same list, and
 * getCount, getItem and getView all read from it.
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

public class FragmentSixAdapter extends BaseAdapter {
    private Context context;
    private List<Fragmentfiveone> fragmentfiveone;
    /**
     * Pattern "###0.00" always prints two decimals and never drops the leading zero, so 0.5 prints
     * as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("###0.00");
    public FragmentSixAdapter(Context context, List<Fragmentfiveone> fragmentfiveone){
        this.context = context;
        this.fragmentfiveone = fragmentfiveone;
    }
    //追加列表数据
    public void AddFragmentSixAdapter(List<Fragmentfiveone> fragmentfiveones){
        // Mutates the shared list in place. The caller must follow up with notifyDataSetChanged
        // for the new records to be drawn.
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
        // Only a fresh row pays for inflation and the seven view lookups. Reused rows take the
        // cached holder from the tag.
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
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // The bar gets the schedule truncated to an int, while item_two_text_four concatenates the
        // raw value with "%". For example, 99.9 shows a bar at 99 beside the text "99.9%".
        holder.item_two_progress_one.setProgress((int)fragmentfiveone.get(position).getSchedules());
        holder.item_two_text_one.setText(df.format(fragmentfiveone.get(position).getAnnualRate()));
        holder.item_two_text_two.setText(fragmentfiveone.get(position).getDeadlineValue());
        // The borrow amount goes through the same two-decimal formatter as the annual rate, so an
        // amount of 10000 reads "10000.00".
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
