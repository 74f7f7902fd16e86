/*
 * Shows bank cards as item_six rows with the bank name, a fixed card-type label, the card number
 * value and a masked holder name. The constructor keeps the given list without copying it and also
 * initialises the Universal Image Loader singleton from the context's default configuration.
 */
package com.example.administrator.lmw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.model.Withdrawtwo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class ActivityBankCardAdapter extends BaseAdapter {

    private Context context;
    private List<Withdrawtwo> withdrawtwo;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public ActivityBankCardAdapter(Context context, List<Withdrawtwo> withdrawtwo){
        this.context = context;
        this.withdrawtwo = withdrawtwo;
        // Runs on every construction, and the configuration belongs to the library-wide singleton
        // returned by getInstance, not to this adapter alone.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }
    @Override
    public int getCount() {
        return withdrawtwo.size();
    }

    @Override
    public Object getItem(int position) {
        return withdrawtwo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up once per inflated row and cached in the tag; recycled rows reuse the
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_six, null);
            viewHolder.item_six_image_one = (ImageView)convertView.findViewById(R.id.item_six_image_one);
            viewHolder.item_six_text_one = (TextView)convertView.findViewById(R.id.item_six_text_one);
            viewHolder.item_six_text_two = (TextView)convertView.findViewById(R.id.item_six_text_two);
            viewHolder.item_six_text_three = (TextView)convertView.findViewById(R.id.item_six_text_three);
            viewHolder.item_six_text_four = (TextView)convertView.findViewById(R.id.item_six_text_four);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_six_text_one.setText(withdrawtwo.get(position).getBankName());
        // Every row gets the same label, which is not read from the record.
        viewHolder.item_six_text_two.setText("储蓄卡");
        viewHolder.item_six_text_three.setText(withdrawtwo.get(position).getCardNoValue());
        // Keeps only the first character of the holder's name and appends three asterisks, so a
        // three-character name shows as its first character followed by ***. An empty name throws
        // here.
        viewHolder.item_six_text_four.setText(withdrawtwo.get(position).getCardUserName().substring(0,1)+"***");
        return convertView;
    }

    private class ViewHolder{
        private ImageView item_six_image_one;
        private TextView item_six_text_one,item_six_text_two,item_six_text_three,item_six_text_four;

    }
}
