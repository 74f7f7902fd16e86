/*
 * Shows Tendertwo investment records as item_nine rows, with ViewHolder caching through each row's
 * tag. Each row shows a phone value and an invest amount. The invest time string is split at
 * character ten into two separate texts. The caller's list is kept by reference and grows in place
 * through AddTenderAdapter.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Tendertwo;

import java.util.List;

public class TenderAdapter extends BaseAdapter {
    private Context context;
    private List<Tendertwo> tendertwo;
    public TenderAdapter(Context context, List<Tendertwo> tendertwo){
        this.context = context;
        this.tendertwo = tendertwo;
    }
    //追加列表数据
    public void AddTenderAdapter(List<Tendertwo> tendertwos){
        // Adds to the list the adapter reads from. The list view must be notified with
        // notifyDataSetChanged before the new records are shown.
        this.tendertwo.addAll(tendertwos);
    }

    @Override
    public int getCount() {
        return tendertwo.size();
    }

    @Override
    public Object getItem(int position) {
        return tendertwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the four lookups happen only for new rows. Recycled rows reuse the holder
        // from their tag.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nine, null);
            holder.item_nine_text_one = (TextView)convertView.findViewById(R.id.item_nine_text_one);
            holder.item_nine_text_two = (TextView) convertView.findViewById(R.id.item_nine_text_two);
            holder.item_nine_text_three = (TextView) convertView.findViewById(R.id.item_nine_text_three);
            holder.item_nine_text_four = (TextView) convertView.findViewById(R.id.item_nine_text_four);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.item_nine_text_one.setText(tendertwo.get(position).getMobilePhoneValue());
        holder.item_nine_text_two.setText(tendertwo.get(position).getInvestAmount());
        // The first ten characters of the invest time go to text three. A time string shorter than
        // ten characters throws StringIndexOutOfBoundsException.
        holder.item_nine_text_three.setText(tendertwo.get(position).getInvestTime().substring(0,10));
        // Text four takes everything from index 10 to the end, so a 19-character time yields
        // characters 10 to 18. Any separator at index 10, such as a space, is kept at the front.
        holder.item_nine_text_four.setText(tendertwo.get(position).
                getInvestTime().substring(10,tendertwo.get(position).
                        getInvestTime().length()));
        return convertView;
    }
    private class ViewHolder{
        private TextView item_nine_text_one,item_nine_text_two,item_nine_text_three,
                item_nine_text_four;

    }
}
