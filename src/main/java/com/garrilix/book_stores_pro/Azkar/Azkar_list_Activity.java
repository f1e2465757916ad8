/*
 * Shows the azkar of one category: it fetches them as JSON from a server, lists them, filters them
 * by the typed title prefix and opens a detail screen for the tapped entry. onCreate applies the
 * saved theme and font and loads a banner ad unless a purchase flag is set. If the network is up
 * and Constant.CATEGORY_ID is set, it starts MyTask8. That task fills arrayOfAzkar and the
 * parallel id and title arrays, then calls setAdapterToListview, which attaches the list adapter
 * and the search watcher. Searching rebuilds arrayOfAzkar from those parallel arrays, so they must
 * be filled before the watcher runs.
 */
package com.garrilix.book_stores_pro.Azkar;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.Azkar_list_adapter;
import com.garrilix.book_stores_pro.item.Item_Azkar;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixidev.gdpr.GDPRChecker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Azkar_list_Activity extends AppCompatActivity {

    ListView lsv;
    /**
     * Backing list of the adapter: it holds the full server result after loading, and each search
     * keystroke refills it with the matching entries.
     */
    ArrayList<Item_Azkar> arrayOfAzkar;
    Azkar_list_adapter azkarAdapter;
    Animation fab_open, fab_clos;
    Constant constant;
    int themeColor, appColor, appTheme;
    TextView toolbarTitle;
    ImageView imgback;
    EditText edtsearch;
    /**
     * Length of the current search text, refreshed on each keystroke and used as the prefix length
     * to compare.
     */
    int textlength = 0;
    String id;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    Typeface textTypeface;
    String textFont;
    Item_Azkar objLatestBean;
    /**
     * Parallel lists: index i of the id list and index i of the title list describe the same
     * entry, in server order.
     */
    ArrayList<String> allListAzkarId;
    ArrayList<String> allListAzkarTitle;
    /**
     * Array copies of the parallel lists, which are what the search loop reads. They start empty,
     * so a search before loading finishes matches nothing.
     */
    String[] allArrayAzkarId;
    String[] allArrayAzkarTitle;
    ProgressBar progressBar;
    LinearLayout linearlayoutholscren;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // The saved color is also published to Constant.color for other screens. A color of 0
        // means none was chosen, and then the default Constant.theme wins even if a theme was
        // saved.
        Constant.color = themeColor = appColor;

        if (themeColor == 0) {
            setTheme(Constant.theme);
        }else{
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_azkar_list);

        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());

        linearlayoutholscren = findViewById(R.id.linearlayoutholscren);

        // The font path comes from preferences and defaults to the bundled asset fonts/1.ttf. The
        // typeface is reused for the title and for both dialogs.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        edtsearch = findViewById(R.id.edit_search);
        toolbarTitle = findViewById(R.id.titeltxtshort);

        imgback = findViewById(R.id.img_backicon);

        lsv = findViewById(R.id.listView1);

        mAdView = findViewById(R.id.adView);
        // The purchase flag lives in the separate "MyPref" file, not in the default preferences
        // read above. When it is true the banner is hidden and no ad is requested.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
        } else {

            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            AdRequest.Builder builder = new AdRequest.Builder();
            // When the consent result is non-personalized, the "npa"="1" extra is attached to the
            // request for the AdMob adapter.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());

        }

        arrayOfAzkar = new ArrayList<>();

        allListAzkarId = new ArrayList<>();
        allListAzkarTitle = new ArrayList<>();

        // Zero-length arrays at this point, because both lists were just created empty.
        allArrayAzkarId = new String[allListAzkarId.size()];
        allArrayAzkarTitle = new String[allListAzkarTitle.size()];

        final Intent in = getIntent();
        id = in.getStringExtra("id");

        toolbarTitle.setText(in.getStringExtra("CTD"));
        toolbarTitle.setTypeface(textTypeface);

        fab_open = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
        fab_clos = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom2);

        // The back icon acts as a search toggle: it shows, focuses and animates the search field
        // when the field is invisible, and hides it otherwise.
        imgback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (edtsearch.getVisibility() == View.INVISIBLE) {
                    edtsearch.setVisibility(View.VISIBLE);
                    edtsearch.requestFocus();
                    edtsearch.startAnimation(fab_open);

                } else {

                    edtsearch.startAnimation(fab_clos);
                    edtsearch.setVisibility(View.INVISIBLE);

                }
            }
        });

        if (JsonUtils.isNetworkAvailable(this)) {

            // Without a category id there is nothing to request, so the screen closes itself. The
            // intent's "id" extra is read above, but the query uses Constant.CATEGORY_ID.
            if (Constant.CATEGORY_ID == null) {

                onBackPressed();

            } else {
                // The URL is Constant.API_AZKAR followed by "cat_id=" and the id. For example, an
                // id of 5 appends "cat_id=5".
                new MyTask8().execute(Constant.API_AZKAR + "cat_id=" + Constant.CATEGORY_ID);
                Log.e("Catagori-id", Constant.API_AZKAR + "cat_id=" + Constant.CATEGORY_ID);
            }

        } else {

            internetDialog();
        }

        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // The position indexes the current contents of arrayOfAzkar, so after a search it
                // refers to the filtered list. The entry's id string is parsed to an int and sent
                // as the "POSITION" extra.
                objLatestBean = arrayOfAzkar.get(position);
                int myId = Integer.parseInt(objLatestBean.getAzkar_Id());

                Intent in1 = new Intent(Azkar_list_Activity.this, Azkar_Detail_Activity.class);
                in1.putExtra("POSITION", myId);
                startActivity(in1);

                Log.e("عنوان القصة", "هنا خطا" + myId);

            }
        });

    }

    /**
     * Called once the data has loaded. It binds arrayOfAzkar to the ListView and registers the
     * search listener.
     */
    public void setAdapterToListview() {

        azkarAdapter = new Azkar_list_adapter(Azkar_list_Activity.this, R.layout.azkar_item, arrayOfAzkar);

        lsv.setAdapter(azkarAdapter);

        edtsearch.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keep only titles that start with the typed text, ignoring case
                textlength = edtsearch.getText().length();
                arrayOfAzkar.clear();
                for (int i = 0; i < allArrayAzkarTitle.length; i++) {

                    // Titles shorter than the typed text are skipped, so subSequence never goes
                    // past the end of a title. Example: typed "mo" (length 2) keeps "Morning"
                    // because "Mo" equals "mo" ignoring case, and drops "Evening". Empty text has
                    // length 0 and matches every title.
                    if (textlength <= allArrayAzkarTitle[i].length()) {
                        if (edtsearch.getText().toString().equalsIgnoreCase((String) allArrayAzkarTitle[i].subSequence(0,
                                textlength))) {
                            Item_Azkar azkarItem = new Item_Azkar();
                            azkarItem.setAzkar_Id(allArrayAzkarId[i]);
                            azkarItem.setAzkar_Name(allArrayAzkarTitle[i]);
                            arrayOfAzkar.add(azkarItem);
                        }
                    }
                }
                // A new adapter is built on each keystroke over the refilled list.
                azkarAdapter = new Azkar_list_adapter(Azkar_list_Activity.this, R.layout.azkar_item, arrayOfAzkar);
                lsv.setAdapter(azkarAdapter);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

    }

    public void showToast(String message) {
        Toast.makeText(Azkar_list_Activity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Downloads the list off the main thread. The progress bar covers the content from
     * onPreExecute until onPostExecute.
     */
    private class MyTask8 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... arg0) {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            return JsonUtils.getJSONString(arg0[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // If the activity is already gone, the views and dialogs must not be touched, so the
            // result is dropped.
            if (isDestroyed()) {
                return;
            }
            dismissProgressDialog();

            if (result != null && result.length() != 0) {
                JSONObject mainJson = null;
                JSONArray jsonArray = null;
                try {
                    mainJson = new JSONObject(result);
                    // Entries are read from the array under the key "Online Story App". Each
                    // entry's "short_id" and "short_content" become an item's id and name.
                    jsonArray = mainJson.getJSONArray("Online Story App");
                    JSONObject objJson = null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        Item_Azkar objItem = new Item_Azkar();

                        objItem.setAzkar_Id(objJson.getString("short_id"));
                        objItem.setAzkar_Name(objJson.getString("short_content"));

                        arrayOfAzkar.add(objItem);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // A reply that is not the expected JSON is a server failure too.
                    showToast(getString(R.string.loading));
                    serverDialog();
                    return;
                }

                // Copies every loaded item into the parallel lists and refreshes the arrays on
                // each pass. Because the passed array is smaller than the list, toArray returns a
                // new array sized to the list. After three items, both arrays have length 3.
                for (int i = 0; i < arrayOfAzkar.size(); i++) {

                    objLatestBean = arrayOfAzkar.get(i);

                    allListAzkarId.add(objLatestBean.getAzkar_Id());
                    allArrayAzkarId = allListAzkarId.toArray(allArrayAzkarId);

                    allListAzkarTitle.add(objLatestBean.getAzkar_Name());
                    allArrayAzkarTitle = allListAzkarTitle.toArray(allArrayAzkarTitle);
                }

                setAdapterToListview();
            } else {
                // A null or empty reply gets the same toast and server-error dialog as a parse
                // failure.
                showToast(getString(R.string.loading));
                serverDialog();
            }
        }
    }

    /**
     * Modal shown when there is no connection at start. Its cancel button dismisses it and
     * finishes the activity, so the user leaves the screen.
     */
    public void internetDialog() {

        final Dialog dialog = new Dialog(Azkar_list_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);
        txt_title.setText(getString(R.string.no_network_connection));
        txtdest.setText(getString(R.string.connect_to_internet));

        txt_title.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);

        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();

    }

    /**
     * Same layout as the no-network dialog, but with the server error texts and the fail image.
     * Cancel also closes the activity.
     */
    public void serverDialog() {

        final Dialog dialog = new Dialog(Azkar_list_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);
        txt_title.setText(getString(R.string.server_connection_error));
        txtdest.setText(getString(R.string.server_error_end));

        txt_title.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);

        ImageView imaage_alart = dialog.findViewById(R.id.imaage_alart);
        imaage_alart.setBackgroundResource(R.drawable.fail);

        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                dialog.dismiss();
                finish();
            }
        });

        dialog.show();

    }

    /**
     * Shows the spinner and hides the content holder while loading; dismissProgressDialog reverses
     * both.
     */
    private void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
        linearlayoutholscren.setVisibility(View.INVISIBLE);

    }

    private void dismissProgressDialog() {
        progressBar.setVisibility(View.INVISIBLE);
        linearlayoutholscren.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Restores the content visibility and releases the ad view. destroy is called whether or
        // not an ad was requested.
        dismissProgressDialog();
        mAdView.destroy();
        super.onDestroy();
    }

    private SharedPreferences getPreferenceObject() {
        // Private-mode preferences named "MyPref", separate from the default preferences used for
        // theme and font.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

}
