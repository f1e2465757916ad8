/*
 * Builds list rows for a list of Item_New_Store objects, filling each row with a story's title and
 * a remote image loaded through Picasso. getView recycles the row view, keeps a ViewHolder in its
 * tag, reads a font path from default shared preferences and applies it to the title. The
 * lastPosition field carries state between calls and picks the direction of the row's entry
 * animation.
 */
package com.garrilix.book_stores_pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.item.Item_New_Store;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds each Item_New_Store in the list to a row built from the layout id passed as resource,
 * showing its title and remote image.
 */
public class New_Story_Adapter extends ArrayAdapter<Item_New_Store> {

    private Activity activity;
    /**
     * Same list handed to the ArrayAdapter superclass; getView reads rows from this reference
     * directly.
     */
    private List<Item_New_Store> itemsLatest;
    private Item_New_Store objLatestBean;

    SharedPreferences app_preferences;
    /**
     * Layout resource id given to the constructor and inflated for every new row.
     */
    private int row;
    /**
     * Index of the last row bound; starting at -1 makes row 0 count as moving forward.
     */
    private int lastPosition = -1;

    String textFont;
    Typeface textTypeface;

    public New_Story_Adapter(Activity act, int resource, List<Item_New_Store> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        itemsLatest = arrayList;

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // The font is read again on every call, so a change to the "font" preference shows on the
        // next bound row; the asset path defaults to fonts/1.ttf.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        textTypeface = Typeface.createFromAsset(activity.getAssets(), textFont);

        View v = convertView;
        ViewHolder holder;

        // A null convertView means no view to reuse, so a fresh row is inflated and a new holder
        // is stored in its tag; a reused view hands back its holder.
        if (convertView == null) {

            v = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(row, null);
            holder = new ViewHolder();
            v.setTag(holder);
        } else {

            holder = (ViewHolder) v.getTag();
        }

        // Guards against a position past the end, for example position 5 with 5 items, by
        // returning the view unbound.
        if (itemsLatest == null || (position + 1) > itemsLatest.size()) {
            return v;
        } else {

            objLatestBean = itemsLatest.get(position);

            // Views are looked up on every bind, so the holder is refilled each time rather than
            // only at inflation.
            holder.txt_category = v.findViewById(R.id.text_storylistname);
            holder.image_category = v.findViewById(R.id.imageView1);

            holder.txt_category.setSelected(true);

            holder.txt_category.setTypeface(textTypeface);


            // The image URL is the server folder constant joined with the item's image name; a
            // colour fills the view until loading ends.
            Picasso.get().load(Constant.SERVER_IMAGE_UPFOLDER + objLatestBean.getStoryImage()).placeholder(R.color.backgraund33).into(holder.image_category);

            holder.txt_category.setText(objLatestBean.getStoryTitle().toString());

            // Moving down from row 4 to row 5 plays up_from_bottom; going back to row 3 plays
            // down_from_top, since 3 is not greater than 5.
            Animation animation = AnimationUtils.loadAnimation(getContext(), (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            v.startAnimation(animation);
            lastPosition = position;

            return v;
        }
    }

    public class ViewHolder {
        public TextView txt_category;
        public ImageView image_category;
    }
}
