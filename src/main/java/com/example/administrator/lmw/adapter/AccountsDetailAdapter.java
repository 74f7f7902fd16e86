/*
 * Binds a list of account-detail records to item_twelve rows, showing each record's handle sum,
 * the two halves of its record time and its fund mode. The list passed to the constructor is kept
 * by reference, so rows appended through AddAccountsDetailAdapter or by the caller show up in
 * later getCount and getView calls.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.AccountsDetailtwo;

import java.util.List;

public class AccountsDetailAdapter extends BaseAdapter {

    private Context context;
    private List<AccountsDetailtwo> accountsDetailtwo;

    public AccountsDetailAdapter(Context context, List<AccountsDetailtwo> accountsDetailtwo){
        this.context = context;
        this.accountsDetailtwo = accountsDetailtwo;
    }

    /**
     * Appends to the same list the constructor stored, so that list must be mutable; nothing here
     * notifies the view, so the caller has to call notifyDataSetChanged afterwards for the new
     * rows to appear.
     */
    public void AddAccountsDetailAdapter(List<AccountsDetailtwo> accountsDetailtwos){
        this.accountsDetailtwo.addAll(accountsDetailtwos);
    }
    @Override
    public int getCount() {
        return accountsDetailtwo.size();
    }

    @Override
    public Object getItem(int position) {
        return accountsDetailtwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a newly inflated row looks up its five TextViews; the holder kept in the tag lets
        // recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_twelve, null);
            viewHolder.item_tewlve_text_one = (TextView)convertView.findViewById(R.id.item_tewlve_text_one);
            viewHolder.item_tewlve_text_two = (TextView)convertView.findViewById(R.id.item_tewlve_text_two);
            viewHolder.item_tewlve_text_three = (TextView)convertView.findViewById(R.id.item_tewlve_text_three);
            viewHolder.item_tewlve_text_four = (TextView)convertView.findViewById(R.id.item_tewlve_text_four);
            viewHolder.item_tewlve_text_five = (TextView)convertView.findViewById(R.id.item_tewlve_text_five);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_tewlve_text_one.setText(accountsDetailtwo.get(position).getHandleSum());
        // The record time is cut at fixed offsets: characters 0 to 9 go here, and everything from
        // index 11 goes to the next field, skipping index 10. A 19-character value shaped like
        // yyyy-MM-dd HH:mm:ss gives 10 and 8 characters; values shorter than 11 characters throw.
        viewHolder.item_tewlve_text_two.setText(accountsDetailtwo.get(position).getRecordTime().substring(0,10));
        viewHolder.item_tewlve_text_three.setText(accountsDetailtwo.get(position).getRecordTime().substring(11,accountsDetailtwo.get(position).getRecordTime().length()));
        viewHolder.item_tewlve_text_four.setText(accountsDetailtwo.get(position).getFundMode());
        // The fifth text is hidden on every row, so recycled rows never show it either.
        viewHolder.item_tewlve_text_five.setVisibility(View.GONE);
        return convertView;
    }

    private class ViewHolder{
        private TextView item_tewlve_text_one,item_tewlve_text_two,item_tewlve_text_three,item_tewlve_text_four,item_tewlve_text_five;

    }
}
