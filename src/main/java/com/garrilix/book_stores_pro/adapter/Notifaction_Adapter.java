/*
 * Fills each notification row with its title and image, reusing a recycled view or inflating the
 * given layout. The font comes from the "font" preference on every bind. Images are fetched from a
 * "notification/" subfolder of the server image folder, unlike the other adapters.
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
import com.garrilix.book_stores_pro.item.item_notifaction;
import com.garrilix.book_stores_pro.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds each item_notifaction to a row built from the layout id passed as resource, showing its title and remote
 * image in the font saved under "font".
 */
public class Notifaction_Adapter extends ArrayAdapter<item_notifaction> {

    private Activity activity;
    private int row;

    public Notifaction_Adapter(Activity act, int resource, List<item_notifaction> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing parent with false gives the row the parent's layout params while the list does
        // the attaching.
        View v = convertView != null ? convertView : activity.getLayoutInflater().inflate(row, parent, false);
        item_notifaction item = getItem(position);
        TextView txt_name = v.findViewById(R.id.text_storylistname);
        txt_name.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                PreferenceManager.getDefaultSharedPreferences(activity).getString("font", "fonts/1.ttf")));
        txt_name.setText(item.getNotifaction_Title());
        // For an image "a.png" the request is SERVER_IMAGE_UPFOLDER + "notification/a.png". The
        // placeholder colour shows until it loads.
        Picasso.get().load(Constant.SERVER_IMAGE_UPFOLDER + "notification/" + item.getNotifaction_Image()).placeholder(R.color.backgraund33)
                .into((ImageView) v.findViewById(R.id.imageView1));
        return v;
    }
}
