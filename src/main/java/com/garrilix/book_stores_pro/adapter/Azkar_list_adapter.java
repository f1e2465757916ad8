/*
 * Fills each short-text row with the item's full text, reusing a recycled view or inflating the
 * given layout. It builds the typeface from the "font" preference on every bind, so a font change
 * shows on the next bound row.
 */
package com.garrilix.book_stores_pro.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.item.Item_Azkar;

import java.util.List;

/**
 * Binds each Item_Azkar to a row built from the layout id passed as resource, showing its text
 * in the font saved under "font".
 */
public class Azkar_list_adapter extends ArrayAdapter<Item_Azkar> {

    private Activity activity;
    private int row;

    public Azkar_list_adapter(Activity act, int resource, List<Item_Azkar> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with parent and false takes the parent's layout params without attaching the
        // row, since the list attaches it itself.
        View v = convertView != null ? convertView : activity.getLayoutInflater().inflate(row, parent, false);
        Item_Azkar item = getItem(position);
        TextView txt_name = v.findViewById(R.id.text_storylistname);
        txt_name.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                PreferenceManager.getDefaultSharedPreferences(activity).getString("font", "fonts/1.ttf")));
        // The whole text is set as is, with no shortening in code.
        txt_name.setText(item.getAzkar_Name());
        return v;
    }
}
