/*
 * Lists investment records in item_three rows showing the title, amount and interest in yuan, the
 * rate as a percentage, the date part of the invest time, the deadline text and a repayment label.
 * The str given to the constructor stays fixed for the adapter's life and decides, for every row
 * at once, whether the transferable label shows. Further pages join the shared list through
 * AddFragmentNineAdapter.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Investmenttwo;

import java.util.List;

public class FragmentNineAdapter extends BaseAdapter {

    private Context context;
    private List<Investmenttwo> investmenttwo;
    /**
     * Read on every getView call, which calls equals on it, so it must not be null.
     */
    private String str;
    public FragmentNineAdapter(Context context, List<Investmenttwo> investmenttwo,String str){
        this.context = context;
        this.investmenttwo = investmenttwo;
        this.str = str;
    }

    /**
     * Appends into the list held since construction; the caller must call notifyDataSetChanged
     * afterwards for the new rows to be drawn.
     */
    public void AddFragmentNineAdapter(List<Investmenttwo> investmenttwos){
        this.investmenttwo.addAll(investmenttwos);
    }
    @Override
    public int getCount() {
        return investmenttwo.size();
    }

    @Override
    public Object getItem(int position) {
        return investmenttwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Each of the eight TextViews is looked up once per inflated row and cached in the tag for
        // reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_three, null);
            viewHolder.item_three_one = (TextView)convertView.findViewById(R.id.item_three_one);
            viewHolder.item_three_two = (TextView)convertView.findViewById(R.id.item_three_two);
            viewHolder.item_three_three = (TextView)convertView.findViewById(R.id.item_three_three);
            viewHolder.item_three_four = (TextView)convertView.findViewById(R.id.item_three_four);
            viewHolder.item_three_five = (TextView)convertView.findViewById(R.id.item_three_five);
            viewHolder.item_three_six = (TextView)convertView.findViewById(R.id.item_three_six);
            viewHolder.item_three_seven = (TextView)convertView.findViewById(R.id.item_three_seven);
            viewHolder.item_three_eight = (TextView)convertView.findViewById(R.id.item_three_eight);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_three_one.setText(investmenttwo.get(position).getBorrowTitle());
        // The value is joined to the yuan suffix in its own string form, with no rounding or
        // formatting.
        viewHolder.item_three_two.setText(investmenttwo.get(position).getInvestAmount()+"元");
        viewHolder.item_three_three.setText(investmenttwo.get(position).getAnnualRate()+"%");
        // Shows only characters 0 to 9 of the invest time; a value shorter than ten characters
        // throws.
        viewHolder.item_three_four.setText(investmenttwo.get(position).getInvestTime().substring(0,10));
        viewHolder.item_three_five.setText(investmenttwo.get(position).getDeadlineValue());
        viewHolder.item_three_six.setText(investmenttwo.get(position).getHasInterest()+"元");
        // Only a repay status of exactly 1 shows the not-repaid label; every other value,
        // including 0 and unknown codes, shows the repaid label.
        if(investmenttwo.get(position).getRepayStatus()==1){
            viewHolder.item_three_seven.setText("未偿还");
        }else {
            viewHolder.item_three_seven.setText("已偿还");
        }
        // Only the exact string "2" shows the transferable label. The else branch writes an empty
        // string so that a recycled row always has this field set.
        if(str.equals("2")){
            viewHolder.item_three_eight.setText("可转让");
        }else {
            viewHolder.item_three_eight.setText("");
        }
        return convertView;
    }

    private class ViewHolder{
        private TextView item_three_one,item_three_two,item_three_three,item_three_four,item_three_five,item_three_six,item_three_seven,item_three_eight;

    }
}
