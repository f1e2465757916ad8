/*
 * Shows the stories of one category, downloaded as JSON, with a title-prefix search and
 * full-screen ads shown between story openings. onCreate applies the saved theme before inflating
 * the layout and sets up the views. Unless the "purchase" flag in "MyPref" is true, it also starts
 * the banner and interstitial ads, then runs MyTask to fetch the list. MyTask fills
 * arrayListstorylist and a set of parallel "all" lists and arrays that keep the full result, and
 * setAdapterToListview binds the list and installs a search watcher that rebuilds
 * arrayListstorylist from those arrays. Taps open StoryDetail_Activity, except that every
 * (click_num + 1)th tap first shows a loaded interstitial, and the detail screen then starts from
 * the ad's callback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.New_Story_Adapter;
import com.garrilix.book_stores_pro.item.Item_New_Store;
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

public class StoryList_Activity extends Activity {
    String id;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    TextView tolbar_titel;
    ListView lsv;
    /**
     * The list currently bound to the ListView: it holds the full download at first, and the
     * search watcher clears and refills it on each keystroke, so list positions always refer to
     * the filtered result.
     */
    ArrayList<Item_New_Store> arrayListstorylist;
    Item_New_Store objLatestBean;
    /**
     * This list and the seven after it hold one entry per downloaded story, all in the same order,
     * so index i in each of them describes the same story.
     */
    ArrayList<String> allListStorylisid;
    ArrayList<String> allListStorylisttitle;
    ArrayList<String> AllListStoryimage;
    ArrayList<String> AllListStoryCatName;
    ArrayList<String> AllListStoryCatID;
    ArrayList<String> allListStoryLike;
    ArrayList<String> allListStoryViews;
    ArrayList<String> allListStoryDate;
    int appTheme, appColor, themeColor;
    Intent intshow;
    String textFont;
    EditText edtsearch;
    /**
     * Array snapshots of the "all" lists, read by the search watcher by index; the watcher loops
     * over the title array's length, so every array must be at least that long.
     */
    String[] allArrayStorylisid, allArrayStorylisttitle, allArrayStoryimage, allArrayStoryCatName, AllArrayStoryCatID, allArrayStoryLike, allArrayStoryViews, allArrayStoryDate;
    /**
     * Length of the current search text, reused as the prefix length compared against each title.
     */
    int textlength = 0;

    New_Story_Adapter adapterstorylistry;
    Constant constant;
    private AdView mAdView;
    ProgressBar progressBar;
    LinearLayout linearlayoutholscren;
    Typeface textTypeface;
    ImageView imgback;

    /**
     * Slide animations played when the search field is shown or hidden.
     */
    Animation fab_open, fab_close;



    /**
     * Holds a loaded interstitial, or null while none is ready or after one has been shown or has
     * failed.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Story taps counted since the last attempt to show an ad.
     */
    private int clickNumber = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A color of 0 means no custom color was saved, and the default theme is used below.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        themeColor = appColor;
        // Static shared state: the chosen color is published for other screens on every launch of
        // this one.
        Constant.color = themeColor;
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it; for example color 5 with theme 0 still falls back to Constant.theme, and only a
        // nonzero color together with a nonzero theme uses the saved theme.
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
        setContentView(R.layout.storylist_activity);

        progressBar = findViewById(R.id.progress);

        // color progressbar
        progressBar.setIndeterminateDrawable(new DoubleBounce());

        linearlayoutholscren = findViewById(R.id.linearlayoutholscren);


        // The saved font path is loaded from the app assets, with "fonts/1.ttf" used when none was
        // saved.
        textTypeface = Typeface.createFromAsset(getAssets(),textFont);

        edtsearch = findViewById(R.id.edit_search);
        tolbar_titel = findViewById(R.id.titeltxtshort);
        imgback = findViewById(R.id.img_backicon);


        lsv = findViewById(R.id.listView1);
        mAdView = findViewById(R.id.adView);


        // With the purchase flag set the banner is hidden and the ads SDK is never initialized, so
        // no interstitial is requested, mInterstitialAd stays null, and every tap opens the story
        // directly.
        if (getPurchaseValueFromPref())
        {
            mAdView.setVisibility(View.GONE);

        }else {

            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The first interstitial is requested only after the SDK reports that initialization
            // finished.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();

                }
            });

            AdRequest.Builder adBuilder = new AdRequest.Builder();

            // When consent allows only non-personalized ads, the "npa" extra set to "1" is
            // attached to the AdMob request.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            mAdView.loadAd(adBuilder.build());
        }


        arrayListstorylist = new ArrayList<>();
        allListStorylisid = new ArrayList<>();
        allListStorylisttitle = new ArrayList<>();
        AllListStoryimage = new ArrayList<>();
        AllListStoryCatName = new ArrayList<>();
        allListStoryLike = new ArrayList<>();
        allListStoryViews = new ArrayList<>();
        allListStoryDate = new ArrayList<>();
        AllListStoryCatID = new ArrayList<>();


        // The arrays start with length 0; toArray allocates a new, larger array when the list no
        // longer fits, which is why each toArray call below reassigns its field.
        AllArrayStoryCatID = new String[AllListStoryCatID.size()];
        allArrayStorylisid = new String[allListStorylisid.size()];
        allArrayStorylisttitle = new String[allListStorylisttitle.size()];
        allArrayStoryimage = new String[AllListStoryimage.size()];
        allArrayStoryCatName = new String[AllListStoryCatName.size()];
        allArrayStoryLike = new String[allListStoryLike.size()];
        allArrayStoryViews = new String[allListStoryViews.size()];
        allArrayStoryDate = new String[allListStoryDate.size()];

// inte to get id Cat and title cat Active
        Intent intent=getIntent();
        id = intent.getStringExtra("id");
        tolbar_titel.setText(intent.getStringExtra("CTD"));
        tolbar_titel.setTypeface(textTypeface);


        //animcation
        fab_open = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom2);

        // The header icon toggles the search field rather than leaving the screen: the field
        // becomes visible, takes focus and slides in, or slides out and becomes invisible.
        imgback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                if (edtsearch.getVisibility()==View.INVISIBLE) {
                    edtsearch.setVisibility(View.VISIBLE);
                    edtsearch.requestFocus();
                    edtsearch.startAnimation(fab_open);
                } else {
                    edtsearch.startAnimation(fab_close);
                    edtsearch.setVisibility(View.INVISIBLE);
                }
            }

        });


        // The request uses Constant.CATEGORY_ID, not the "id" extra read above. If that value is
        // null, the screen leaves at once.
        if (JsonUtils.isNetworkAvailable(StoryList_Activity.this)) {
            if (Constant.CATEGORY_ID == null)
            {
                // Leaving here finishes the screen before any download is started.
                onBackPressed();
            }
            else{
                // The download URL is the list endpoint with the category id appended, for example
                // STORYLIST_URL followed by "7".
                new StoryList_Activity.MyTask().execute(Constant.STORYLIST_URL + Constant.CATEGORY_ID);
            }

        } else {
            // With no network, a dialog is shown whose button closes the screen.
            internetDialog();
        }

        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int positionstory, long id) {

                // The position indexes the current, possibly filtered, list, so a tap after a
                // search opens the matching search result.
                objLatestBean = arrayListstorylist.get(positionstory);
                intshow = new Intent(StoryList_Activity.this, StoryDetail_Activity.class);
                // The story id is passed as an int, so an id that is not a whole number throws
                // NumberFormatException here.
                intshow.putExtra("POSITION", Integer.parseInt(objLatestBean.getStoryId()));
                clickNumber++;
                // With click_num = 3, taps 1 to 3 open the story at once, tap 4 goes to the ad
                // branch and resets the count, and tap 5 opens directly again.
                if(clickNumber <=Constant.click_num) {
                     startActivity(intshow);
                }
                else
                {

                    clickNumber=0;
                    // When the ad is shown, the story is opened from
                    // onAdDismissedFullScreenContent using the intshow field set above, so that
                    // field must already hold this tap's intent.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(StoryList_Activity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        startActivity( intshow);
                    }
                }
                Log.e("all", "هنا خطا");
            }


        });

    }

    // Async
    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the content and shows the spinner until onPostExecute runs.
            showProgressDialog();
        }


        @Override
        protected String doInBackground(String... params) {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            // The raw reply text is returned; a null or empty string is treated as a server
            // failure in onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The download can finish after the screen is gone, and touching its views or opening
            // dialogs then is avoided.
            if (StoryList_Activity.this.isDestroyed())
                return;
            dismissProgressDialog();
            // A failed download shows a toast and the server dialog, whose button closes the
            // screen.
            if (s == null || s.length() == 0) {
                showToast(getString(R.string.loading));
                serverDialog();
            } else {
                try {
                    JSONObject mainJson = new JSONObject(s);
                    // Every story sits under the root key "Online Story App". A missing field
                    // throws, and the reply is then treated as a server failure.
                    JSONArray jsonArray = mainJson.getJSONArray("Online Story App");
                    JSONObject objJson;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        objLatestBean = new Item_New_Store();
                        // Category name is set to empty and the category id is not read from the
                        // reply, so search results copy those values as they stand.
                        objLatestBean.setStoryCatName("");
                        objLatestBean.setStoryId(objJson.getString("story_id"));
                        objLatestBean.setStoryTitle(objJson.getString("story_title"));
                        objLatestBean.setStoryImage(objJson.getString("story_image"));
                        objLatestBean.setStoryLike(objJson.getString("story_likes"));
                        objLatestBean.setStoryViews(objJson.getString("story_views"));
                        objLatestBean.setStoryDate(objJson.getString("story_date"));

                        // If a later element throws, stories added before it stay in the list, but
                        // the adapter is never set because the catch block returns.
                        arrayListstorylist.add(objLatestBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.loading));
                    serverDialog();
                    return;
                }

                // keep full copies of the loaded stories for the search filter
                for (int i = 0; i < arrayListstorylist.size(); i++) {

                    // Each story's fields are appended to the parallel lists and the arrays are
                    // refreshed; after the loop every array has one entry per story, for example
                    // length 12 for 12 stories.
                    objLatestBean = arrayListstorylist.get(i);
                    allListStorylisid.add(objLatestBean.getStoryId());
                    allArrayStorylisid = allListStorylisid.toArray(allArrayStorylisid);

                    allListStorylisttitle.add(objLatestBean.getStoryTitle());
                    allArrayStorylisttitle = allListStorylisttitle.toArray(allArrayStorylisttitle);

                    AllListStoryimage.add(objLatestBean.getStoryImage());
                    allArrayStoryimage = AllListStoryimage.toArray(allArrayStoryimage);

                    AllListStoryCatName.add(objLatestBean.getStoryCatName());
                    allArrayStoryCatName = AllListStoryCatName.toArray(allArrayStoryCatName);
                    AllListStoryCatID.add(objLatestBean.getStoryCatID());
                    AllArrayStoryCatID = AllListStoryCatID.toArray(AllArrayStoryCatID);

                    allListStoryLike.add(objLatestBean.getStoryLike());
                    allArrayStoryLike = allListStoryLike.toArray(allArrayStoryLike);

                    allListStoryViews.add(objLatestBean.getStoryViews());
                    allArrayStoryViews = allListStoryViews.toArray(allArrayStoryViews);

                    allListStoryDate.add(objLatestBean.getStoryDate());
                    allArrayStoryDate = allListStoryDate.toArray(allArrayStoryDate);

                }
                // The list is bound, and the search installed, only after a successful parse.
                setAdapterToListview();
            }


        }
    }


    public void setAdapterToListview() {
        // The adapter shows arrayListstorylist directly, so later changes to that list only appear
        // when an adapter is set again.
        adapterstorylistry = new New_Story_Adapter(this, R.layout.new_store_list_item, arrayListstorylist);
        lsv.setAdapter(adapterstorylistry);
        // search
        edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-insensitive prefix match: with text "th", the title "The Fox" gives the
                // prefix "Th", which matches; titles shorter than the text are skipped; empty text
                // has length 0, so every title matches and the full list returns.
                textlength = edtsearch.getText().length();
                arrayListstorylist.clear();
                for (int i = 0; i < allArrayStorylisttitle.length; i++) {
                    if (textlength <= allArrayStorylisttitle[i].length()) {
                        if (edtsearch.getText().toString().equalsIgnoreCase(
                                (String) allArrayStorylisttitle[i].subSequence(0, textlength))) {

                            // A fresh item is built from the arrays at the same index, so every
                            // field comes from the same story.
                            objLatestBean = new Item_New_Store();
                            objLatestBean.setStoryId(allArrayStorylisid[i]);
                            objLatestBean.setStoryTitle(allArrayStorylisttitle[i]);
                            objLatestBean.setStoryImage(allArrayStoryimage[i]);
                            objLatestBean.setStoryCatID(AllArrayStoryCatID[i]);
                            objLatestBean.setStoryCatName(allArrayStoryCatName[i]);
                            objLatestBean.setStoryLike(allArrayStoryLike[i]);
                            objLatestBean.setStoryViews(allArrayStoryViews[i]);
                            objLatestBean.setStoryDate(allArrayStoryDate[i]);
                            arrayListstorylist.add(objLatestBean);

                        }
                    }
                }
                // A new adapter is set after each change so the ListView shows the refilled list.
                adapterstorylistry = new New_Story_Adapter(StoryList_Activity.this, R.layout.new_store_list_item, arrayListstorylist);
                lsv.setAdapter(adapterstorylistry);
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the no-network message in the shared dialog layout; its button dismisses the dialog
     * and finishes the screen.
     */
    public void internetDialog() {
        final Dialog dialog = new Dialog(StoryList_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);

        txt_title.setText(getString(R.string.no_network_connection));
        txtdest.setText(getString(R.string.connect_to_internet));



        txt_title.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);

        TextView cancel = dialog.findViewById(R.id.cansel);

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                StoryList_Activity.this.finish();
            }
        });

        dialog.show();

    }


    /**
     * Same dialog layout as internetDialog, with the server-error text and the failure image; its
     * button also finishes the screen.
     */
    public void serverDialog() {
        final Dialog dialog = new Dialog(StoryList_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);

        txt_title.setText(getString(R.string.server_connection_error));
        txtdest.setText(getString(R.string.server_error_end));

        txt_title.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);

        ImageView img =dialog.findViewById(R.id.imaage_alart);
        img.setBackgroundResource(R.drawable.fail);
        TextView cancel = dialog.findViewById(R.id.cansel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                StoryList_Activity.this.finish();
            }
        });

        dialog.show();

    }



    /**
     * Spinner and content are always toggled in opposite directions.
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
        // The banner view is destroyed even when it was hidden for a purchase, because the view
        // itself still exists.
        dismissProgressDialog();
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * The purchase flag lives in the private file "MyPref", separate from the default preferences
     * that hold the theme and font.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }


    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }
    private void createInterstitial(AdRequest adRequest)
    {


        // Loads one interstitial for the ad unit id stored in the string resources; the result
        // only lands in mInterstitialAd through the callback.
        InterstitialAd.load(this,getString(R.string.intrest3), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.

                        requestInterstitialAd();

                        // Opens the story of the last tapped item, because intshow is a field
                        // overwritten on every tap.
                        startActivity( intshow);



                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // The ad could not show: drop it and do what closing it does.
                        mInterstitialAd = null;
                        onAdDismissedFullScreenContent();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                Log.i("admob", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("admob", loadAdError.getMessage());
                // No new request is made after a load failure: requestInterstitialAd runs only
                // after SDK initialization and after an ad is dismissed, so later taps open
                // stories directly.
                mInterstitialAd = null;
            }
        });
    }
    /**
     * Builds the interstitial request with the same non-personalized rule used for the banner.
     */
    private void requestInterstitialAd(){

        AdRequest.Builder adBuilder = new AdRequest.Builder();

        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }

        createInterstitial(adBuilder.build());
    }

}
