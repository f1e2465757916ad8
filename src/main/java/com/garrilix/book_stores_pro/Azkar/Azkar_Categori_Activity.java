/*
 * Shows a searchable grid of azkar categories downloaded as JSON, and opens the list screen for a
 * tapped category, sometimes after an interstitial ad. onCreate applies the saved theme and font,
 * sets up ads unless the "purchase" flag is stored, and starts MyTask7 when a network is
 * available. MyTask7 parses the reply into arrayOfCategory, then copies each title, image URL and
 * id into parallel arrays that the search watcher filters by prefix. A tap passes the id through
 * Constant.CATEGORY_ID and the name as the "CTD" extra. listIntent is shared with the ad
 * callbacks, so the list can open after the ad closes.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.Azkar_Categori_Adapter;
import com.garrilix.book_stores_pro.item.Item_Azkar_Categori;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixidev.gdpr.GDPRChecker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Azkar_Categori_Activity extends AppCompatActivity {

    Typeface textTypeface;
    /**
     * Rebuilt on every grid tap and read again in onAdDismissedFullScreenContent, so it must be
     * set before an interstitial is shown.
     */
    Intent listIntent;
    LinearLayout linearlayoutholscren;
    ProgressBar progressBar;
    Item_Azkar_Categori item;
    /**
     * Backing list of the grid adapter; the search watcher clears and refills it, so after
     * filtering it holds only matches while the full data stays in the three arrays.
     */
    ArrayList<Item_Azkar_Categori> arrayOfCategory;
    Azkar_Categori_Adapter categoryAdapter;
    GridView gridView;
    ImageView imgback;
    EditText edtsearch;
    TextView toolbarTitle;
    LinearLayout lineareror;
    Animation fab_open, fab_clos;

    /**
     * Filled in step in onPostExecute, so index i of each list and of its matching array belongs
     * to the same category.
     */
    ArrayList<String> AllListcatCatID, AllListcatimage, allListcatlisttitle;
    String[] allArraycatimage, allArraycatlisttitle, AllArraycatCatID;
    Constant constant;

    int textlength = 0;
    int appTheme;
    String textFont;
    int themeColor, appColor;
    SharedPreferences app_preferences;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Taps counted since the last interstitial, compared with Constant.click_num.
     */
    private int clickNumber = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A stored color of 0 means none was chosen; the theme branch below then ignores the saved
        // theme.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);

        textFont = app_preferences.getString("font", "fonts/1.ttf");
        themeColor = appColor;
        Constant.color = appColor;

        // Worked cases: color 0 uses Constant.theme; color set with theme 0 also uses
        // Constant.theme; only color and theme both non-zero apply the saved theme. It runs before
        // setContentView so the layout is inflated with it.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_categori_azkar);

        mAdView = findViewById(R.id.adView);
        // With the flag set the banner is hidden and MobileAds is never initialised, so
        // mInterstitialAd stays null and every tap opens the list directly.
        if (getPurchaseValueFromPref()) {
            // remove || make  ads gon
            mAdView.setVisibility(View.GONE);
        } else {
            //show || make  ads visible
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The first interstitial is requested only after SDK initialisation completes.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            AdRequest.Builder adRequest = new AdRequest.Builder();
            // When consent allows only non-personalized ads, the "npa" extra set to "1" asks AdMob
            // for non-personalized ads.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(adRequest.build());
        }

        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());
        linearlayoutholscren = findViewById(R.id.linearlayoutholscren);

        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        imgback = findViewById(R.id.img_backicon);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        gridView = findViewById(R.id.main_gridview);

        edtsearch = findViewById(R.id.edit_search);

        toolbarTitle = findViewById(R.id.text_apptitle);
        toolbarTitle.setText(Constant.TOOLBAR_TITLE);
        toolbarTitle.setTypeface(textTypeface);

        lineareror = findViewById(R.id.lineareror);

        fab_open = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
        fab_clos = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom2);

        arrayOfCategory = new ArrayList<Item_Azkar_Categori>();
        allListcatlisttitle = new ArrayList<>();
        AllListcatimage = new ArrayList<>();
        AllListcatCatID = new ArrayList<>();
        // These arrays start with length 0; toArray later allocates arrays of the list's size when
        // the given one is too small.
        AllArraycatCatID = new String[AllListcatCatID.size()];
        allArraycatlisttitle = new String[allListcatlisttitle.size()];
        allArraycatimage = new String[AllListcatimage.size()];

        // Without a network the dialog's button closes the screen, the banner is hidden and the
        // error layout is shown instead of loading.
        if (JsonUtils.isNetworkAvailable(Azkar_Categori_Activity.this)) {
            new MyTask7().execute(Constant.API_AZKAR + Constant.STORY_TYPE);
            Log.e("item", Constant.API_AZKAR + Constant.STORY_TYPE);
        } else {
            internetDialog();
            mAdView.setVisibility(View.GONE);
            lineareror.setVisibility(View.VISIBLE);
        }

        // Position indexes arrayOfCategory, which after a search holds only the matching
        // categories, so it matches what the grid shows.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                item = arrayOfCategory.get(position);

                Constant.CATEGORY_ID = (item.getAzkar_CategoryId());
                Log.e("Catagori-id", "" + Constant.CATEGORY_ID);

                listIntent = new Intent(getApplicationContext(), Azkar_list_Activity.class);
                listIntent.putExtra("CTD", item.getAzkar_CategoryName());

                // every click_num clicks an interstitial is shown before opening the list
                clickNumber++;
                // Example with click_num 3: taps 1 to 3 open the list, tap 4 resets the count to 0
                // and shows the ad, and the list opens from the ad's dismissal callback; if no ad
                // is loaded it opens at once.
                if (clickNumber <= Constant.click_num) {
                    startActivity(listIntent);
                } else {
                    clickNumber = 0;
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(Azkar_Categori_Activity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        startActivity(listIntent);
                    }
                }
            }
        });

        // Replaces the listener set earlier on the same icon, so a tap toggles the search field
        // instead of going back.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The closing animation is started before the field is made invisible so it can
                // still play.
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

    }

    /**
     * Binds arrayOfCategory to the grid and registers a search watcher; onPostExecute calls it
     * after copying each category into the arrays, so it is never called when the reply has no
     * categories.
     */
    public void setAdapterToListview() {
        categoryAdapter = new Azkar_Categori_Adapter(this, R.layout.azkar_category_item, arrayOfCategory);
        gridView.setAdapter(categoryAdapter);

        edtsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep only the categories whose title starts with the typed text
                textlength = edtsearch.getText().length();
                // Rebuilt from the arrays rather than from this list, because earlier filtering
                // has already removed items from it.
                arrayOfCategory.clear();
                for (int i = 0; i < allArraycatlisttitle.length; i++) {
                    // Titles shorter than the typed text are skipped so subSequence stays in
                    // range. Example: text "ab" matches "Abc" through its prefix "Ab" with case
                    // ignored, while title "a" is skipped. Empty text has length 0 and matches
                    // every title, restoring the full grid.
                    if (textlength <= allArraycatlisttitle[i].length()) {
                        if (edtsearch.getText().toString().equalsIgnoreCase(
                                (String) allArraycatlisttitle[i].subSequence(0, textlength))) {
                            Item_Azkar_Categori categoryItem = new Item_Azkar_Categori();
                            categoryItem.setAzkar_CategoryName(allArraycatlisttitle[i]);
                            categoryItem.setAzkar_ImageUrl(allArraycatimage[i]);
                            categoryItem.setAzkar_CategoryId(AllArraycatCatID[i]);
                            arrayOfCategory.add(categoryItem);
                        }

                    }
                }

                // A fresh adapter is set on each keystroke so the grid shows the refilled list.
                categoryAdapter = new Azkar_Categori_Adapter(Azkar_Categori_Activity.this, R.layout.azkar_category_item, arrayOfCategory);
                gridView.setAdapter(categoryAdapter);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the shared custom_dialog layout; its cancel button both dismisses the dialog and
     * finishes this activity.
     */
    public void internetDialog() {
        final Dialog dialog = new Dialog(Azkar_Categori_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        TextView titleText = dialog.findViewById(R.id.txt_title);
        TextView descriptionText = dialog.findViewById(R.id.txtdest);

        titleText.setText(getString(R.string.no_network_connection));
        titleText.setTypeface(textTypeface);
        descriptionText.setText(getString(R.string.connect_to_internet));
        descriptionText.setTypeface(textTypeface);

        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Azkar_Categori_Activity.this.finish();
            }
        });

        dialog.show();

    }

    /**
     * Same layout and behaviour as internetDialog, with the server error text and the fail image.
     */
    public void serverDialog() {
        final Dialog dialog = new Dialog(Azkar_Categori_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        TextView titleText = dialog.findViewById(R.id.txt_title);
        TextView descriptionText = dialog.findViewById(R.id.txtdest);

        titleText.setText(getString(R.string.server_connection_error));
        titleText.setTypeface(textTypeface);
        descriptionText.setText(getString(R.string.server_error_end));
        descriptionText.setTypeface(textTypeface);

        ImageView imageView = dialog.findViewById(R.id.imaage_alart);
        imageView.setBackgroundResource(R.drawable.fail);

        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Azkar_Categori_Activity.this.finish();
            }
        });

        dialog.show();

    }

    public void back2(View view) {
        onBackPressed();
    }

    /**
     * Hides the content while the download runs; dismissProgressDialog shows it again.
     */
    private void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
        linearlayoutholscren.setVisibility(View.INVISIBLE);
    }

    private void dismissProgressDialog() {

        progressBar.setVisibility(View.INVISIBLE);
        linearlayoutholscren.setVisibility(View.VISIBLE);
    }

    //::::::::: MyTask7  ::::::::://
    private class MyTask7 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        /**
         * Runs off the UI thread at raised priority; a null or empty reply is handled in
         * onPostExecute.
         */
        @Override
        protected String doInBackground(String... params) {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The download can finish after the screen is closed, and touching its views then is
            // skipped.
            if (isDestroyed()) {
                // Do not update the UI if the activity has been destroyed.
                return;
            }
            dismissProgressDialog();

            // Empty or missing reply: toast, server dialog whose button finishes the screen, and
            // the banner hidden.
            if (result == null || result.length() == 0) {
                showToast(getString(R.string.loading));
                serverDialog();
                mAdView.setVisibility(View.GONE);
                return;
            }

            try {
                JSONObject mainJson = new JSONObject(result);
                // Each entry in the "Online Story App" array must have category_id, category_title
                // and category_img. getString throws on a missing key, which shows the server
                // dialog below.
                JSONArray jsonArray = mainJson.getJSONArray("Online Story App");
                JSONObject objJson = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    objJson = jsonArray.getJSONObject(i);

                    Item_Azkar_Categori objItem = new Item_Azkar_Categori();

                    objItem.setAzkar_CategoryId(objJson.getString("category_id"));
                    objItem.setAzkar_CategoryName(objJson.getString("category_title"));
                    objItem.setAzkar_ImageUrl(objJson.getString("category_img"));

                    // Items parsed before a JSONException stay in this list, but the arrays are
                    // not filled because the catch returns.
                    arrayOfCategory.add(objItem);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not the expected JSON is a server failure too.
                showToast(getString(R.string.loading));
                serverDialog();
                mAdView.setVisibility(View.GONE);
                return;
            }

            // Each pass appends one category to the three lists and copies them into the arrays
            // again, so after three items each array has length 3 with matching indexes.
            for (int i = 0; i < arrayOfCategory.size(); i++) {
                item = arrayOfCategory.get(i);

                AllListcatimage.add(item.getAzkar_ImageUrl());
                allArraycatimage = AllListcatimage.toArray(allArraycatimage);

                allListcatlisttitle.add(item.getAzkar_CategoryName());
                allArraycatlisttitle = allListcatlisttitle.toArray(allArraycatlisttitle);

                AllListcatCatID.add(item.getAzkar_CategoryId());
                AllArraycatCatID = AllListcatCatID.toArray(AllArraycatCatID);

                // Called once per category, so the grid adapter is set and another watcher is
                // added on each pass.
                setAdapterToListview();

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Restores the content view and releases the banner before the activity is torn down.
        dismissProgressDialog();
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Loads one interstitial for the ad unit id in the intrest3 string; on success the ad is
     * stored with its callbacks, on failure the field stays null and taps open the list directly.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest3), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        requestInterstitialAd();
                                        // listIntent holds the category from the tap that triggered
                                        // the ad, so the list opens only after the ad is closed.
                                        startActivity(listIntent);
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // The ad could not show: drop it and do what closing it does.
                                        mInterstitialAd = null;
                                        // Reuses the dismissal handler so a new ad is requested
                                        // and the pending category list still opens.
                                        onAdDismissedFullScreenContent();
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                        Log.i("admob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("admob", loadAdError.getMessage());
                        // Clearing the field makes the next tap past the limit start the list
                        // without an ad.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Used after SDK initialisation and after each dismissal or failed show, so a fresh ad is
     * loading after each one is used.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        // Same consent rule as the banner request in onCreate.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(adRequest.build());
    }

    /**
     * The "MyPref" file in private mode, separate from the default preferences that hold theme,
     * color and font.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Returns false when no purchase value has been stored.
     */
    private boolean getPurchaseValueFromPref() {
        SharedPreferences preference = getPreferenceObject();
        return preference.getBoolean("purchase", false);
    }
}
