/*
 * onCreate sets up the title, the database helper and the click listener. onResume rereads every
 * row, copies each title and image into an Item_New_Store for New_Story_Adapter, and keeps the
 * Pojo list in favorites. Because the list and the adapter are built in the same order, a tapped
 * position maps back to its row. A new adapter is set on each resume.
 */
package com.garrilix.book_stores_pro.online_stories;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.New_Story_Adapter;
import com.garrilix.book_stores_pro.favorite.DatabaseHandler;
import com.garrilix.book_stores_pro.favorite.Pojo;
import com.garrilix.book_stores_pro.item.Item_New_Store;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.Methods;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved favourites, online and offline alike; a tap opens FavoriteDetail_Activity. The
 * list is read again on every resume, since the detail screen can remove the story.
 */
public class Favorite_Activity extends AppCompatActivity {
    SharedPreferences app_preferences;
    DatabaseHandler db;
    ListView lsv;
    List<Pojo> favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = Methods.setSavedTheme(this);
        setContentView(R.layout.activity_favorite);

        TextView titeltxtshort = findViewById(R.id.titeltxtshort);
        titeltxtshort.setTypeface(Typeface.createFromAsset(getAssets(), app_preferences.getString("font", "fonts/1.ttf")));
        // The title is the shared static Constant.TOOLBAR_TITLE, so it shows whatever another
        // screen last stored there.
        titeltxtshort.setText(Constant.TOOLBAR_TITLE);
        db = new DatabaseHandler(this);
        lsv = findViewById(R.id.listView1);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads favorites when the tap happens, so it always indexes the list
                // loaded by the latest onResume.
                Pojo pojo = favorites.get(position);
                Intent intent = new Intent(Favorite_Activity.this, FavoriteDetail_Activity.class);
                // Integer.parseInt throws NumberFormatException when a sid is not a decimal int,
                // so every stored sid must be numeric. The same sid is also sent as a string.
                intent.putExtra("POSITION", Integer.parseInt(pojo.getSId()));
                intent.putExtra("StoryId", pojo.getSId());
                intent.putExtra("StoryTitle", pojo.getSTitle());
                intent.putExtra("StoryDes", pojo.getSDes());
                intent.putExtra("StoryImage", pojo.getSImg());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // favorites is reassigned before the adapter is set, which keeps the tap positions in line
        // with the rows shown.
        favorites = db.getAllData();
        ArrayList<Item_New_Store> items = new ArrayList<>();
        for (Pojo pojo : favorites) {
            Item_New_Store item = new Item_New_Store();
            item.setStoryTitle(pojo.getSTitle());
            item.setStoryImage(pojo.getSImg());
            items.add(item);
        }
        // A fresh adapter starts lastPosition again at -1, so the rows slide in again after
        // returning from the detail screen.
        lsv.setAdapter(new New_Story_Adapter(this, R.layout.new_store_list_item, items));
    }
}
