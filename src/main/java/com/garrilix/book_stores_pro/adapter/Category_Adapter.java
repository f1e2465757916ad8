/*
 * Fills each story-category row by position with its name and a remote image, reusing the recycled
 * view when there is one. It reads the preference and creates the typeface on every call, so a new
 * font applies to the next row bound.
 */
package com.garrilix.book_stores_pro.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.item.Item_Category;
import com.garrilix.book_stores_pro.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds each Item_Category to a row built from the layout id passed as resource, showing its name and remote
 * image in the font saved under "font".
 */
public class Category_Adapter extends ArrayAdapter<Item_Category> {

    private Activity activity;
    private int row;

    public Category_Adapter(Activity act, int resource, List<Item_Category> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // With parent and false, the row gets the parent's layout params and the list adds it
        // itself.
        View v = convertView != null ? convertView : activity.getLayoutInflater().inflate(row, parent, false);
        Item_Category item = getItem(position);
        TextView txt_name = v.findViewById(R.id.text_storylistname);
        txt_name.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                PreferenceManager.getDefaultSharedPreferences(activity).getString("font", "fonts/1.ttf")));
        txt_name.setText(item.getCategoryName());
        // The address is the server image folder followed by getImageurl(). The colour fills the
        // ImageView until loading ends, and a newer request on a recycled view replaces the older
        // one.
        Picasso.get().load(Constant.SERVER_IMAGE_UPFOLDER + item.getImageurl()).placeholder(R.color.backgraund33)
                .into((ImageView) v.findViewById(R.id.imageView1));
        return v;
    }
}
