/*
 * Fills item_one rows from FragmentOnethree records. Each row gets an image, a name, rate bounds,
 * a minimum tender and a payment mode. It uses the shared Universal Image Loader instance, which
 * is initialized in the constructor so it is ready before getView asks it to display images. Child
 * views are cached in a ViewHolder stored in each row's tag. Because rows are recycled, getView
 * sets the visibility of three texts in both branches.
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
import com.example.administrator.lmw.model.FragmentOnethree;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class FregmentOneAdapter extends BaseAdapter {
    private Context context;
    private List<FragmentOnethree> onethrees;
    /**
     * ImageLoader.getInstance returns one process-wide loader, so every adapter instance shares
     * the same cache and configuration.
     */
    private ImageLoader loader = ImageLoader.getInstance();
    public FregmentOneAdapter(Context context, List<FragmentOnethree> onethrees) {
        this.context = context;
        this.onethrees = onethrees;
        // The loader has to be initialized before displayImage is used. It is done here so that
        // getView can call the loader without further setup.
        loader.init(ImageLoaderConfiguration.createDefault(context));
    }
    @Override
    public int getCount() {
        return onethrees.size();
    }

    @Override
    public Object getItem(int position) {
        return onethrees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder comes either from a fresh inflation or from the recycled row's tag, never
        // from both.
        ViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_one,null);
            holder = new ViewHolder();
            holder.item_image = (ImageView) convertView.findViewById(R.id.item_image);
            holder.item_text1 = (TextView)convertView.findViewById(R.id.item_text1);
            holder.item_text2 = (TextView) convertView.findViewById(R.id.item_text2);
            holder.item_text3 = (TextView) convertView.findViewById(R.id.item_text3);
            holder.item_text4 = (TextView) convertView.findViewById(R.id.item_text4);
            holder.item_text5 = (TextView) convertView.findViewById(R.id.item_text5);
            holder.item_text6 = (TextView) convertView.findViewById(R.id.item_text6);
            holder.item_text7 = (TextView) convertView.findViewById(R.id.item_text7);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The loader fetches the image at the record's URL asynchronously into item_image.
        loader.displayImage(onethrees.get(position).getImg(),holder.item_image);
        holder.item_text1.setText(onethrees.get(position).getName());
        // Only the row at index 1 hides texts two to four. For example, a row view first used at
        // index 1 and later reused for index 3 goes through the else branch and shows them again.
        if(position==1){
            holder.item_text2.setVisibility(View.GONE);
            holder.item_text3.setVisibility(View.GONE);
            holder.item_text4.setVisibility(View.GONE);
        }else{
            //复用的视图需恢复可见
            holder.item_text2.setVisibility(View.VISIBLE);
            holder.item_text3.setVisibility(View.VISIBLE);
            holder.item_text4.setVisibility(View.VISIBLE);
        }
        // item_text2 is filled even at index 1, where it is hidden, so the text is ready if the
        // view is reused and made visible.
        holder.item_text2.setText(onethrees.get(position).getRateMin());
        holder.item_text5.setText(onethrees.get(position).getRateMax());
        holder.item_text6.setText(onethrees.get(position).getTenderedMin());
        holder.item_text7.setText(onethrees.get(position).getPaymentMode());
        return convertView;
    }
    private class ViewHolder{
        private ImageView item_image;
        private TextView item_text2,item_text1,item_text3,
                item_text4,item_text5,item_text6,item_text7;
    }
}
