/*
 * Shows a searchable grid of story categories fetched as JSON from a server, and opens the story
 * list for the tapped category. onCreate applies the saved theme, sets up the banner and
 * interstitial ads unless a purchase flag is stored, then starts MyTask if the network is
 * available or shows an error dialog if not. MyTask parses the response into arrayOfCategory and
 * copies each field into parallel arrays that the search watcher filters. Grid taps count toward
 * an interstitial that is shown after Constant.click_num direct openings, and dismissing that ad
 * opens the pending intentsub.
 */
package com.garrilix.book_stores_pro.online_stories;

import android.app.Activity;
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

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.Category_Adapter;
import com.garrilix.book_stores_pro.item.Item_Category;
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

public class Category_Activity  extends Activity {

    GridView gridView;
    ImageView imgback;
    Item_Category item;
    /**
     * The list the grid shows: filled with every fetched category, then cleared and refilled with
     * matches by the search watcher.
     */
    ArrayList<Item_Category> arrayOfCategory;
    Category_Adapter categoryAdapter;
    EditText edtsearch;
    TextView  tolbar_title;
    LinearLayout linearlayoutholscren, lineareror;
    ProgressBar progressBar;
    Typeface textTypeface;
    /**
     * Held in a field so the interstitial's dismiss callback can start the same story list the
     * user tapped before the ad appeared.
     */
    Intent intentsub;
    Constant constant;
    int textlength = 0;
    /**
     * allArraycatlisttitle, allArraycatimage, AllArraycatCatID and AllArraycatStatus are parallel:
     * index i in each describes the same fetched category, so the filter can rebuild an item from
     * one index.
     */
    String allArraycatlisttitle[];
    ArrayList<String> allListcatlisttitle;
    String allArraycatimage[], AllArraycatCatID[];
    ArrayList<String> AllListcatimage, AllListcatCatID;
    String AllArraycatStatus[];
    ArrayList<String> AllListcatStatus;
    SharedPreferences app_preferences;
    String textFont ;
    int appTheme, appColor, themeColor;
    Animation fab_open, fab_close;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Counts grid taps since the last interstitial attempt; reset to 0 when an ad is due.
     */
    private int clickNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate and setContentView, or the layout would
        // inflate with the default theme.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont =app_preferences.getString("font", "fonts/1.ttf");

        themeColor = appColor;
        Constant.color = themeColor;

        // A saved theme is used only when both the saved color and the saved theme are nonzero;
        // otherwise Constant.theme applies. For example color 5 with theme 0 still falls back to
        // Constant.theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                 setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activty);
        mAdView = findViewById(R.id.adView);
        // With the purchase flag set, MobileAds is never initialized, so no interstitial is loaded
        // and mInterstitialAd stays null; taps past the limit then open the story list directly.
        if (getPurchaseValueFromPref() == true) {
            mAdView.setVisibility(View.GONE);
        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // The first interstitial is requested only once the SDK reports initialization
                    // complete.
                    requestInterstitialAd();
                }
            });
            AdRequest.Builder builder = new AdRequest.Builder();
            // The "npa" extra set to "1" asks AdMob for non-personalized ads when the consent
            // result says so.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extra = new Bundle();
                extra.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extra);

            }
            mAdView.loadAd(builder.build());
        }
        progressBar =  findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());
        linearlayoutholscren =  findViewById(R.id.linearlayoutholscren);

        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        imgback = findViewById(R.id.img_backicon);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
         gridView =  findViewById(R.id.main_gridview);
         edtsearch =  findViewById(R.id.edit_search);
         tolbar_title =   findViewById(R.id.text_apptitle);
         tolbar_title.setText("الاقسام والروايات");
         tolbar_title.setTypeface(textTypeface);


          lineareror =findViewById(R.id.lineareror);
         arrayOfCategory = new ArrayList<Item_Category>();
         allListcatlisttitle = new ArrayList<String>();
         AllListcatStatus = new ArrayList<String>();
         AllListcatimage = new ArrayList<String>();
         AllListcatCatID = new ArrayList<String>();
         // The lists are empty here, so these arrays start with length 0; toArray later returns
         // larger arrays as categories are added.
         AllArraycatCatID = new String[AllListcatCatID.size()];
       allArraycatlisttitle = new String[allListcatlisttitle.size()];
         allArraycatimage = new String[AllListcatimage.size()];
         AllArraycatStatus = new String[AllListcatStatus.size()];

         fab_open = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
         fab_close = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom2);
        // Without a network the dialog's button finishes the activity, and the error layout and
        // hidden banner show meanwhile.
        if (JsonUtils.isNetworkAvailable(Category_Activity.this)) {
            new MyTask().execute(Constant.STORYCATEGORY_URL);
        } else {
            internetDialog();
            mAdView.setVisibility(View.GONE);
            lineareror.setVisibility(View.VISIBLE);

        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                item = arrayOfCategory.get(position);
                // The category id goes through a static field rather than the intent, so
                // StoryList_Activity must read Constant.CATEGORY_ID.
                Constant.CATEGORY_ID = item.getCategoryId();
                Log.e("item", "" + Constant.CATEGORY_ID);
                intentsub = new Intent(getApplicationContext(), StoryList_Activity.class);
                intentsub.putExtra("CTD", item.getCategoryName());

                // With click_num = 3, taps 1 to 3 open the list at once; tap 4 resets the count
                // and shows the ad if one is loaded, and the list opens when the ad is dismissed.
                clickNumber++;
                if (clickNumber <= Constant.click_num) {
                    startActivity(intentsub);
                } else if (clickNumber > Constant.click_num) {
                    clickNumber = 0;
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(Category_Activity.this);
                    } else {
                        // No ad is loaded, so the tap still opens the list and the counter has
                        // already been reset.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        startActivity(intentsub);
                    }
                }

            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the search field, animating it in with focus or out before hiding it.
                if (    edtsearch.getVisibility() ==View.INVISIBLE){
                    edtsearch.setVisibility(View.VISIBLE);
                    edtsearch.requestFocus();
                    edtsearch.startAnimation(fab_open);

                }else {
                    edtsearch.startAnimation(fab_close);
                    edtsearch.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Called once per parsed category in onPostExecute, so the adapter is rebuilt and another text
     * watcher added each time.
     */
    public void setAdapterToListview() {
        categoryAdapter = new Category_Adapter(Category_Activity.this, R.layout.category_item, arrayOfCategory);
          gridView.setAdapter(categoryAdapter);
          edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-insensitive prefix filter over all fetched titles. Typing "ro" (length 2)
                // keeps "Romance" because its first two characters equal "ro" ignoring case, and
                // skips a one-letter title since 2 is more than its length.
                textlength =   edtsearch.getText().length();
                // Clearing the displayed list is safe because the filter reads only the parallel
                // arrays, which keep the full set.
                arrayOfCategory.clear();
                for (int i = 0; i < allArraycatlisttitle.length; i++) {
                    if (textlength <= allArraycatlisttitle[i].length()) {
                        if (  edtsearch.getText().toString().equalsIgnoreCase((String) allArraycatlisttitle[i].subSequence(0, textlength))) {
                            Item_Category item = new Item_Category();
                            item.setCategoryName(allArraycatlisttitle[i]);
                            item.setImageurl(allArraycatimage[i]);
                            item.setCategoryId(AllArraycatCatID[i]);
                            item.setCategory_Status(AllArraycatStatus[i]);
                            arrayOfCategory.add(item);
                        }
                    }
                }
                // A new adapter is built for each keystroke instead of notifying the old one of
                // the change.
                categoryAdapter = new Category_Adapter(Category_Activity.this, R.layout.category_item, arrayOfCategory);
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

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Its only button dismisses the dialog and finishes the activity, so the user cannot stay on
     * the screen without a connection.
     */
    public void internetDialog() {
        final Dialog dialog = new Dialog(Category_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);
        txt_title.setText(getString(R.string.no_network_connection));
        txt_title.setTypeface(textTypeface);
        txtdest.setText(getString(R.string.connect_to_internet));
        txtdest.setTypeface(textTypeface);
        TextView dialogButton = dialog.findViewById(R.id.cansel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Category_Activity.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Same layout as internetDialog with a failure image; closing it also finishes the activity.
     */
    public void serverDialog() {

        final Dialog dialog = new Dialog(Category_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);
        txt_title.setText(getString(R.string.server_connection_error));
        txt_title.setTypeface(textTypeface);
        txtdest.setText(getString(R.string.server_error_end));
        txtdest.setTypeface(textTypeface);
        ImageView imaage_alart = dialog.findViewById(R.id.imaage_alart);
        imaage_alart.setBackgroundResource(R.drawable.fail);
        TextView dialogButton =  dialog.findViewById(R.id.cansel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Category_Activity.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Probably bound from the layout XML through android:onClick, since nothing in this class
     * calls it.
     */
    public void back2(View view) { onBackPressed(); }

    private class MyTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        protected String doInBackground(String... params) {
            // Raises this worker thread's priority before the blocking download.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            // Returns the raw response body for params[0]; onPostExecute treats null or empty as a
            // server failure.
            return JsonUtils.getJSONString(params[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The task can finish after the activity is destroyed; returning here keeps it from
            // touching dead views or showing dialogs.
            if (isDestroyed()) {
                return;
            }
            dismissProgressDialog();

            // An empty or missing response shows the toast and the server dialog and hides the
            // banner; the next block then does nothing.
            if (result == null || result.length() == 0) {
                showToast(getString(R.string.loading));
                serverDialog();
                mAdView.setVisibility(View.GONE);
            }
            if (result != null && result.length() != 0) {
                JSONObject mainJson;
                JSONArray jsonArray;
                try {
                    mainJson = new JSONObject(result);
                    // The response is expected to be an object holding an array under "Online
                    // Story App". Each entry needs cid, category_name, category_image and
                    // category_status, or a JSONException is thrown and the server dialog shown.
                    jsonArray = mainJson.getJSONArray("Online Story App");
                    JSONObject objJson;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        Item_Category item = new Item_Category();
                        item.setCategoryId(objJson.getString("cid"));
                        item.setCategoryName(objJson.getString("category_name"));
                        item.setImageurl(objJson.getString("category_image"));
                        item.setCategory_Status(objJson.getString("category_status"));
                        arrayOfCategory.add(item);
                    }

                } catch (JSONException e1) {
                    // A parse failure returns before copying, so categories already added in this
                    // loop stay in arrayOfCategory but never reach the search arrays or the grid.
                    e1.printStackTrace();
                    showToast(getString(R.string.loading));
                    serverDialog();
                    mAdView.setVisibility(View.GONE);
                    return;
                }
                // Copies each category into the growing lists and refreshes the arrays. toArray
                // reuses the given array only if it is large enough, so with one more item each
                // pass it returns a new array of size i + 1.
                for (int i = 0; i < arrayOfCategory.size(); i++) {

                    item = arrayOfCategory.get(i);
                    AllListcatimage.add(item.getImageurl());
                    allArraycatimage = AllListcatimage.toArray(allArraycatimage);
                    allListcatlisttitle.add(item.getCategoryName());
                    allArraycatlisttitle = allListcatlisttitle.toArray(allArraycatlisttitle);
                    AllListcatCatID.add(item.getCategoryId());
                    AllArraycatCatID = AllListcatCatID.toArray(AllArraycatCatID);
                    AllListcatStatus.add(item.getCategory_Status());
                    AllArraycatStatus = AllListcatStatus.toArray(AllArraycatStatus);
                    // The grid shows only after this first call, so an empty category array leaves
                    // no adapter set.
                    setAdapterToListview();

                }

            }

        }
    }

    /**
     * Shows the progress spinner and hides the content layout while the download runs.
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
        // Resets the spinner and content visibility, then releases the banner's resources.
        dismissProgressDialog();
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }

    /**
     * Loads the interstitial with the ad unit id from R.string.intrest3. Each loaded ad gets
     * callbacks that request a fresh ad and open intentsub once it is closed.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest3), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // A new ad is requested right after one closes, so the next due
                                // tap can show one; the pending story list opens at the same time.
                                requestInterstitialAd();
                                startActivity(intentsub);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad could not show: drop it and do what closing it does.
                                mInterstitialAd = null;
                                onAdDismissedFullScreenContent();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // A shown interstitial cannot be shown again, so the field is
                                // cleared until a new one loads.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("admob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("admob", loadAdError.getMessage());
                        // With no loaded ad, the next due tap opens the list directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Builds the request with the same consent check as the banner, so both ad types follow the
     * stored GDPR choice.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");

        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extra = new Bundle();
            extra.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extra);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builder.build());

    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the purchase flag lives in "MyPref", apart from the default
     * preferences that hold theme and font.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // Defaults to false when the key was never written, so ads load until a purchase is
        // recorded.
        return getPreferenceObject().getBoolean("purchase", false);
    }

}
