/*
 * Shows a screen listing the titles held in the nested arraylistso array, where each title can be
 * ticked as read and opened in Ofline_store_Show. onCreate reads the saved color, theme and font,
 * picks the theme, builds one ListItem per title and then calls load() to copy each row's stored
 * mark from the "shortstore" preferences before the adapter is attached. A tap on a row's text
 * builds an Intent into the shared intent field; every so many taps an interstitial is shown
 * first, and its dismissal callback starts that same Intent. A tap on a row's checkbox flips the
 * row's mark and save() writes it under "check_shortstore" plus the row index. Ads are only set up
 * when the "purchase" flag in the "MyPref" preferences is false.
 */
package com.garrilix.book_stores_pro.ofline_store;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.util.Constant;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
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

/**
 * Activity that owns the list, the ad objects and the read marks; the adapter and ListItem are
 * inner classes so they can read and write its fields directly.
 */
public class shorte extends AppCompatActivity {
    /**
     * Counts row taps since the last interstitial attempt; it is compared with Constant.click_num
     * in the row click handler and reset to 0 when an ad is attempted.
     */
    private int clickNumber =0;
    /**
     * Declared above listarray because field initializers run top to bottom; listarray reads
     * listv.listarrayso, so listv must already exist when that line runs.
     */
    arraylistso listv = new arraylistso();
    /**
     * Holds at most one loaded interstitial; it is set in onAdLoaded and cleared when the ad is
     * shown, fails to show or fails to load, so a non-null value means an ad is ready to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner created in every case, even for a purchased copy, so onDestroy can always call
     * destroy() on it.
     */
    private AdView mAdView;
    /**
     * One entry per title, in the same order as listarray, so items.get(i) and listarray[i]
     * describe the same row.
     */
    ArrayList <ListItem>items;
    /**
     * Together with checkBox1, reassigned on every getView call, so these fields only ever point
     * at the views of the row built last.
     */
    TextView txttitle;
    CheckBox checkBox1;
    SharedPreferences app_preferences;
    /**
     * Title source for the list; a title's array index is also its preference key suffix and the
     * "page" extra, so reordering or inserting entries moves the saved marks onto other titles.
     */
    String []listarray = listv.listarrayso;
    ListView lst1;
    int appColor;
    int appTheme;
    int themeColor;
    /**
     * Set by the row click handler before any ad is shown, and read again in
     * onAdDismissedFullScreenContent, so the dismissed ad opens the row that was tapped last.
     */
    Intent intent ;
    String textFont;
    ImageView image_title;
    Typeface textTypeface;
    TextView titeltxtshort;
    /**
     * Mark value handed from a row's handlers to save() and to the "savecheck" extra.
     */
    boolean loadcheckbox = false;
    Constant constant;
    /**
     * Row index handed from a row's handlers to save(), where it forms the preference key.
     */
    int positionvule=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // Theme must be chosen before setContentView below, since views inflated afterwards take
      // their styling from the theme in force at that time.
      super.onCreate(savedInstanceState);

        // Defaults apply when the keys were never written: color and theme read as 0, and the font
        // falls back to the asset path "fonts/1.ttf".
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font","fonts/1.ttf");

        // The saved color is also published to Constant.color. A custom theme id is only used when
        // both the color and the theme are nonzero; for example color 0 with theme 5 still sets
        // Constant.theme, and so does a nonzero color with theme 0.
        Constant.color =  themeColor = appColor;
        if (themeColor != 0)
        {
            if(appTheme == 0){
                setTheme(Constant.theme);
            }else {
                setTheme(appTheme);
            }
        }else{
            setTheme(Constant.theme);
        }

        setContentView(R.layout.activity_ofline_store_list);
        // Loads the chosen font from the assets folder once; the title bar and every row text
        // reuse this one Typeface.
        textTypeface = Typeface.createFromAsset(getAssets(),textFont);
        final LinearLayout adView = findViewById(R.id.addliniar);
        // Built before the purchase check so the field is never null, whichever branch runs next.
        mAdView = new AdView(this);
        // A purchased copy hides both the banner and its container and never initializes
        // MobileAds, so no interstitial is requested and mInterstitialAd stays null for the life
        // of the screen.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        } else {
            Log.d("برووm",  "حاله البروو"+getPurchaseValueFromPref());
            // The first interstitial is requested only after SDK initialization completes; until
            // then a row tap that reaches the ad branch finds no ad and opens the row directly.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            // The banner's size and unit id are set before it is added to the layout and before
            // loadAd is called.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner2));
            adView.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // When the consent check reports NON_PERSONALIZED, the AdMob "npa" = "1" extra asks
            // for non-personalized ads. requestInterstitialAd builds its requests the same way, so the
            // banner and the interstitials follow one consent state.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());
        }
        // Fills the title bar with the screen's string, its image and the chosen font.
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(this.getString(R.string.shorte));
        image_title.setBackgroundResource(R.drawable.small);
        titeltxtshort.setTypeface(textTypeface);
        // Each ListItem gets its array index as savevalue, so savevalue always equals the row
        // position here; the box argument passed as true is not kept by the constructor, so every
        // box starts false until load() runs.
        items = new ArrayList<ListItem>();
        for (int i=0;i<=listarray.length-1;i++){
            items.add(new ListItem(listarray[i],"",true));
            items.get(i).savevalue = i;
        }
      // Must run after the items list is filled, because load() indexes items by the same
      // positions; run first, items.get(i) would fail on the empty list.
      load();
        // The adapter keeps a reference to this same items list, so later changes to box values
        // show up on the next redraw without a new adapter.
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }
    /**
     * Copies the stored mark for every title into items by index; a key that was never written
     * reads as false, so an untouched title shows unchecked. It assumes items already has one
     * entry per title.
     */
    public void  load(){
        for (int i=0;i<=listarray.length-1;i++){
            // The same "shortstore" file that save() writes to and that is passed on as the
            // "TXT_FOLDER" extra.
            SharedPreferences sharedPref = getSharedPreferences(("shortstore"), Context.MODE_PRIVATE);
            if(sharedPref != null) {
                boolean check_box =sharedPref.getBoolean("check_shortstore"+i,false);
                items.get(i).box = check_box;
            }
        }
    }

    /**
     * Marks saved on the story page while it was in front show when the list comes back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads marks from preferences into the same items list, then invalidateViews makes the
        // list call getView again for the visible rows so each checkbox is rebound from the fresh
        // box values.
        load();
        lst1.invalidateViews();
    }
    /**
     * Writes the current loadcheckbox under "check_shortstore" plus positionvule, then shows one
     * of two toasts depending on that value; callers must set both fields first, as the checkbox
     * handler does.
     */
    public void  save(){
        SharedPreferences sharedPref = getSharedPreferences(("shortstore"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Key example: with positionvule 7 and loadcheckbox true, the entry "check_shortstore7"
        // becomes true, and load() later reads it back into items.get(7).box.
        editor.putBoolean("check_shortstore" + positionvule, loadcheckbox);
        // apply() writes to disk asynchronously; the in-memory preferences hold the new value at
        // once, so a load() that follows right after already sees it.
        editor.apply();
        positionvule++;
        // The toast text only depends on the new state: one message when the row was just marked,
        // the other when the mark was removed.
        if(loadcheckbox == true){
            Toast.makeText(shorte.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(shorte.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }
    /**
     * Loads one interstitial for the unit id in R.string.intrest1 with the given request; the
     * callbacks keep the ad in mInterstitialAd and, once an ad is closed or cannot show, fetch the
     * next one and open the tapped row.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, this.getString(R.string.intrest1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stored first so the content callback can be attached to it on the next line.
                mInterstitialAd = interstitialAd;
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        requestInterstitialAd();
                        // Opens the row whose Intent was built just before show() was called; the
                        // new request above only starts a background load, so it does not delay
                        // this.
                        startActivity(intent);
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // The ad could not show: drop it and do what closing it does.
                        mInterstitialAd = null;
                        // Reuses the dismissal path so the user still reaches the tapped row and a
                        // fresh ad is requested, just as when an ad is closed normally.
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
                // Handle the error
                Log.i("admob", loadAdError.getMessage());
                // Cleared so the row click handler takes its direct path and opens the row without
                // an ad; nothing here retries the load.
                mInterstitialAd = null;
            }
        });
    }
    /**
     * Builds a request that carries the same non-personalized "npa" extra the banner uses when
     * consent is limited, then hands it to createInterstitial. It runs after SDK initialization
     * and again after each dismissed or unshowable ad.
     */
    private void requestInterstitialAd(){
        AdRequest.Builder adRequest = new AdRequest.Builder();
        Log.d("اعلان" ,"اعلان مخصص"  );
        // Check if GDPR applies to the user.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            // GDPR applies, so your app should request non-personalized ads.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان" ,"اعلان غير  مخصص"  );
        }
        // Each call starts a new load; a later onAdLoaded replaces whatever mInterstitialAd held.
        createInterstitial(adRequest.build());
    }
    /**
     * Feeds the items list to the ListView and wires both handlers of each row; row state lives in
     * ListItem, not in the views, so redraws rebuild each checkbox from box.
     */
    class MyCustomAdapter extends BaseAdapter{
        ArrayList<ListItem> Items = new ArrayList<ListItem>();
        /**
         * Keeps the caller's list itself rather than a copy, which is why load() updates reach the
         * rows after invalidateViews.
         */
        MyCustomAdapter(ArrayList<ListItem>arrayList){
            this.Items = arrayList;
        }
        @Override
        public int getCount() {
            // Row count equals the number of titles, since items is built one entry per array
            // element.
            return Items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the title string rather than the ListItem, so code that calls getItem
            // receives text only.
            return Items.get(i).title;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, which matches savevalue for every row built in
            // onCreate.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new row view is inflated for every call, so each row's listeners are attached to
            // fresh views and refer to the position of this call.
            View myView = getLayoutInflater().inflate(R.layout.raw2,null);

            txttitle = myView.findViewById(R.id.textView);
            checkBox1 = myView.findViewById(R.id.checkBox1);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            // Shows the title exactly as stored in the array, including its surrounding spaces and
            // trailing newline.
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the row's index and mark into the activity fields before building the
                    // Intent, so the extras and any later ad callback see this row's values.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    intent = new Intent(shorte.this, Ofline_store_Show.class);
                    // "page" and "vule" both carry the row index here, since savevalue equals
                    // position; "savecheck" carries the current mark and "TXT_FOLDER" names the
                    // preferences file this screen writes to.
                    intent.putExtra("page", position);
                    intent.putExtra("vule",positionvule);
                    intent.putExtra("savecheck",loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "shortstore");
                    // Worked case with Constant.click_num of 3: taps 1 to 3 open the row directly;
                    // tap 4 makes the count 4, resets it to 0 and shows the ad if one is loaded,
                    // with the row opened when the ad closes; taps 5 to 7 then open directly
                    // again.
                    clickNumber++;
                    if (clickNumber <= Constant.click_num){
                        startActivity(intent);
                    }else{
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(shorte.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            // Without a loaded ad the row opens at once, and the count stays
                            // reset, so the next ad attempt waits another full round of taps.
                            startActivity(intent);
                        }
                    }
                }
            });
            // Rebinds the visible checkbox from the stored box value each time the row is built,
            // which is what keeps marks right after invalidateViews.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checkbox toggles its own view state on click; this handler flips the
                    // stored box the same way so the view and the item agree, then sets
                    // positionvule and loadcheckbox so save() persists this row's new value.
                    int value = Items.get(position).savevalue;
                    boolean check = Items.get(position).box;
                    check = !check;
                    Items.get(position).box = check;
                    positionvule = value;
                    loadcheckbox = check;
                    save();

                }
            });

            // Has an empty body; saving is driven only by the click handler above, so setChecked
            // during binding does not write to preferences.
            checkBox1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });
            // Returned view is not kept by the adapter; the ListView displays it and may ask for
            // the row again on the next redraw.
            return myView;
        }

    }
    // Check the data if or not purchased the item
    private SharedPreferences getPreferenceObject() {
        // Purchase state is kept in the "MyPref" file of the application context, separate from
        // the "shortstore" file used for read marks.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * A missing "purchase" key reads as false, so a copy with no saved flag shows ads.
     */
    private boolean getPurchaseValueFromPref() {

        return getPreferenceObject().getBoolean("purchase", false);
    }
    /**
     * Static holder for the list's titles; shorte creates one instance at field initialization and
     * reads its array through listarray.
     */
    static public class arraylistso {

        /**
         * Array order defines each row's position, its preference key and the "page" extra; each
         * entry carries a leading space and trailing whitespace with a newline, which appear as-is
         * in the row text.
         */
        String[] listarrayso = {" \u0642\u0635\u0629 \u0627\u0644\u0625\u0645\u0627\u0645 \u0627\u0644\u0628\u062e\u0627\u0631\u064a \u0648\u0627\u0644\u0623\u0644\u0641 \u062f\u064a\u0646\u0627\u0631  \n",
                " \u0627\u0644\u0623\u0645\u064a\u0631 \u0627\u0644\u0635\u063a\u064a\u0631 \u0648\u062a\u0645\u062b\u0627\u0644 \u0627\u0644\u0630\u0647\u0628  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0641\u0627\u0631\u0648\u0642 \u0639\u0645\u0631 \u0628\u0646 \u0627\u0644\u062e\u0637\u0627\u0628 \u0645\u0639 \u0627\u0645\u0631\u0627\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0631\u063a\u064a\u0641\u0627\u0646 \u0648\u0627\u0644\u0639\u0627\u0641\u064a\u0629 \u0642\u0635\u0629 \u0648\u0639\u0628\u0631\u0629 \u0631\u0627\u0626\u0639\u0629  \n",
                " \u0647\u0643\u0630\u0627 \u064a\u0643\u0648\u0646 \u0627\u0644\u062d\u0628 .. \u0642\u0635\u0629 \u062d\u0628 \u0628\u064a\u0646 \u0632\u0648\u062c\u064a\u0646 \u062f\u0627\u0645 \u062d\u0628\u0647\u0645\u0627 40 \u0639\u0627\u0645\u0627\u064b  \n",
                " \u0627\u0644\u0635\u064a\u0627\u062f \u0627\u0644\u0639\u0627\u0634\u0642 \u0648\u0627\u0644\u0641\u062a\u0627\u0629 \u0627\u0644\u062c\u0645\u064a\u0644\u0629  \n",
                " \u0642\u0635\u0629 \u062d\u0628 \u0631\u0648\u0645\u064a\u0648 \u0648\u062c\u0648\u0644\u064a\u064a\u062a  \n",
                " \u0642\u0635\u0635 \u0632\u0648\u0627\u062c \u0627\u0644\u0635\u062d\u0627\u0628\u0629 \u0648\u0627\u0644\u062a\u0627\u0628\u0639\u064a\u0646 \u0642\u0635\u0629 \u0632\u0648\u0627\u062c \u0627\u0628\u0646\u0629 \u0633\u0639\u064a\u062f \u0628\u0646 \u0627\u0644\u0645\u0633\u064a\u0628 \u0631\u0627\u0626\u0639\u0629 \u0645\u0646 \u0631\u0648\u0627\u0626\u0639 \u0627\u0644\u0633\u0644\u0641  \n",
                " \u0642\u0635\u0629 \u062d\u0628 \u0648\u0644\u0627 \u0641\u064a \u0627\u0644\u0623\u062d\u0644\u0627\u0645  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0646\u062c\u0627\u0631 \u0642\u0635\u0629 \u0642\u0635\u064a\u0631\u0629  \n",
                " \u0631\u062c\u0644 \u0645\u0646 \u0623\u0647\u0644 \u0627\u0644\u062c\u0646\u0629  \n",
                " \u0642\u0635\u0635 \u0639\u0646 \u0627\u0644\u0635\u062f\u0642 \u0645\u0639 \u0627\u0644\u0644\u0647 \u0648\u0645\u0639 \u0627\u0644\u0646\u0641\u0633 \u0631\u0648\u0639\u0629 \u0642\u0635\u0629 \u0643\u0639\u0628 \u0628\u0646 \u0645\u0627\u0644\u0643 \u0641\u0649 \u063a\u0632\u0648\u0629 \u062a\u0628\u0648\u0643  \n",
                " \u0645\u0627\u0631\u0643 \u0632\u0648\u0643\u0631\u0628\u064a\u0631\u062c \u0635\u0627\u062d\u0628 \u0627\u0634\u0647\u0631 \u0645\u0648\u0642\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u0649  \n",
                " \u0645\u062d\u0645\u062f \u0639\u0644\u0649 \u0643\u0644\u0627\u064a \u0627\u0644\u0645\u0644\u0627\u0643\u0645 \u0627\u0644\u0634\u062c\u0627\u0639  \n",
                " \u0642\u0635\u0629 \u0647\u062c\u0631\u0629 \u0635\u0647\u064a\u0628 \u0627\u0644\u0631\u0648\u0645\u064a \u0631\u0636\u064a \u0627\u0644\u0644\u0647 \u0639\u0646\u0647 \u0648\u062a\u0636\u062d\u064a\u062a\u0647 \u0628\u0643\u0644 \u0645\u0627 \u064a\u0645\u0644\u0643 \u0641\u064a \u0633\u0628\u064a\u0644 \u0627\u0644\u0644\u0647  \n",
                " \u0642\u0635\u0629 \u0627\u0633\u0627\u0645\u0629 \u0628\u0646 \u0632\u064a\u062f \u0627\u0644\u0628\u0637\u0644 \u0627\u0644\u0630\u064a \u0642\u0627\u062f \u062c\u064a\u0648\u0634 \u0627\u0644\u0645\u0633\u0644\u0645\u064a\u0646 \u0648\u0647\u0648 \u0644\u0645 \u064a\u0628\u0644\u063a \u0627\u0644\u0639\u0634\u0631\u064a\u0646 \u0645\u0646 \u0639\u0645\u0631\u0647  \n",
                " \u0642\u0635\u0629 \u0644\u0628\u0646 \u0627\u0644\u0628\u0642\u0631\u0629 \u0642\u0635\u0629 \u0631\u0627\u0626\u0639\u0629 \u0648\u0645\u0639\u0628\u0631\u0629 \u0639\u0646 \u0627\u0647\u0645\u064a\u0629 \u0646\u064a\u0629 \u0627\u0644\u0627\u0646\u0633\u0627\u0646 \u0641\u064a \u062a\u063a\u064a\u064a\u0631 \u062d\u064a\u0627\u062a\u0647  \n",
                " \u0642\u0635\u0629 \u0631\u062c\u0644 \u064a\u0639\u0631\u0636 \u0623\u0645\u0647 \u0644\u0644\u0628\u064a\u0639 \u0634\u0627\u0647\u062f \u0645\u0627\u0630\u0627 \u062d\u062f\u062b \u0644\u0647 \u0627\u0644\u0646\u0647\u0627\u064a\u0629 \u0645\u0641\u0627\u062c\u0626\u0629 \u0644\u0644\u062c\u0645\u064a\u0639  \n",
                " \u0634\u0627\u0628 \u064a\u0631\u0645\u064a \u0627\u0644\u0645\u0635\u062d\u0641 \u0641\u064a \u0648\u062c\u0647 \u0623\u0628\u0648\u0647  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0632\u0648\u062c\u0629 \u0648\u0627\u062e\u0648\u0627\u062a \u0632\u0648\u062c\u0647\u0627 \u0627\u0644\u062b\u0644\u0627\u062b\u0629  \n",
                " \u0642\u0635\u0629 \u0645\u0624\u062b\u0631\u0629 \u0639\u0646 \u0628\u0631 \u0627\u0644\u0648\u0627\u0644\u062f\u064a\u0646  \n",
                " \u0627\u0644\u0631\u062c\u0644 \u0627\u0644\u0645\u062a\u0643\u0628\u0631 \u0648\u0628\u0627\u0626\u0639\u0629 \u0627\u0644\u0633\u0645\u0646  \n",
                " \u0648\u064a\u0644 \u0644\u0642\u0627\u0636\u064a \u0627\u0644\u0623\u0631\u0636 \u0645\u0646 \u0642\u0627\u0636\u064a \u0627\u0644\u0633\u0645\u0627\u0621  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0634\u0627\u0628 \u0648\u0627\u0644\u0637\u0627\u0626\u0631 \u0627\u0644\u062c\u0631\u064a\u062d  \n",
                " \u0642\u0635\u0629 \u0633\u0624\u0627\u0644 \u0648\u062d\u0643\u0645\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0641\u062a\u0627\u0629 \u0648\u0627\u0644\u0634\u0627\u0628 \u0627\u0644\u063a\u0627\u0645\u0636  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0643\u0646\u0632 \u0627\u0644\u062e\u0641\u064a  \n",
                " \u0642\u0635\u0629 \u0630\u0643\u0627\u0621 \u0637\u0627\u0626\u0631  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0630\u0626\u0628 \u0627\u0644\u062e\u0627\u0626\u0646 \u0648\u0627\u0644\u0642\u0646\u0627\u0635  \n",
                " \u0642\u0635\u0629 \u0644\u0642\u0645\u0627\u0646 \u0627\u0644\u062d\u0643\u064a\u0645 \u0648\u0633\u064a\u062f\u0647 \u0627\u0644\u0625\u0633\u0631\u0627\u0626\u064a\u0644\u064a  \n",
                " \u0642\u0635\u0629 \u062a\u0648\u0628\u0629 \u0642\u0627\u062a\u0644  \n",
                " \u0645\u0627\u0644\u0643 \u0628\u0646 \u062f\u064a\u0646\u0627\u0631 \u0648\u0627\u0644\u062c\u0627\u0631\u064a\u0629 \u0648\u0627\u0644\u0623\u0645\u064a\u0631  \n",
                " \u0642\u0635\u0635 \u0631\u0627\u0626\u0639\u0629 \u0645\u0646 \u062d\u064a\u0627\u0629 \u062e\u0627\u0644\u062f \u0628\u0646 \u0627\u0644\u0648\u0644\u064a\u062f  \n",
                " \u0630\u0643\u0627\u0621 \u0648\u0633\u0631\u0639\u0629 \u0628\u062f\u064a\u0647\u0629 \u0647\u0627\u0631\u0648\u0646 \u0627\u0644\u0631\u0634\u064a\u062f  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0631\u062c\u0648\u0639 \u0627\u0644\u064a \u0627\u0644\u062d\u0642 \u0642\u0635\u0629 \u0648\u0639\u0628\u0631\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0645\u0631\u0623\u0629 \u0627\u0644\u062a\u064a \u062a\u0631\u0628\u064a \u062b\u0639\u0628\u0627\u0646 \u0641\u064a \u0645\u0646\u0632\u0644\u0647\u0627 \u0645\u0646 \u0627\u062c\u0645\u0644 \u0627\u0644\u0642\u0635\u0635 \u0627\u0644\u0645\u0639\u0628\u0631\u0629 \u0648\u0627\u0644\u0647\u0627\u062f\u0641\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0637\u0645\u0627\u0639 \u0648\u0627\u0644\u0633\u0643\u064a\u0646  \n",
                " \u0627\u0644\u0631\u062c\u0644 \u0627\u0644\u0630\u064a \u0645\u0627\u062a \u0641\u064a \u0627\u0644\u062b\u0644\u0627\u062c\u0629  \n",
                " \u0627\u0644\u0637\u0641\u0644 \u0627\u0644\u0630\u064a \u063a\u064a\u0631 \u0645\u062c\u0631\u064a \u0627\u0644\u0627\u0646\u0633\u0627\u0646\u064a\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u062e\u064a\u0627\u0637 \u0648\u0627\u0644\u0627\u0628\u0631\u0629  \n",
                "  \u0642\u0635\u0629 \u0627\u0644\u0645\u0644\u0643 \u0648\u0627\u0644\u0637\u0641\u0644\u0629 \u0627\u0644\u0641\u0642\u064a\u0631\u0629\u064b  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0637\u0641\u0644 \u0648\u0642\u0637\u0639\u0629 \u0627\u0644\u062d\u0644\u0648\u064a  \n",
                " \u062f\u062e\u0644 \u0627\u0644\u0645\u0633\u062c\u062f \u0633\u0627\u0631\u0642\u0627\u064b \u0641\u062e\u0631\u062c \u0645\u0646\u0647 \u0623\u0645\u064a\u0631\u0627\u064b  \n",
                " \u0627\u0644\u062d\u0627\u0643\u0645 \u0627\u0644\u0630\u0643\u064a \u0648\u0627\u0644\u062b\u0631\u0648\u0629 \u0627\u0644\u0636\u0627\u0626\u0639\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0635\u062f\u064a\u0642\u0627\u0646 \u0648\u0627\u0644\u0644\u0648\u062d\u0629 \u0627\u0644\u062c\u0645\u064a\u0644\u0629  \n",
                " \u0627\u0644\u062d\u0644\u0645 \u0627\u0644\u0642\u0627\u062a\u0644 !  \n",
                " \u0642\u0635\u0629 \u062d\u0628\u0644 \u0627\u0644\u0627\u0639\u062a\u0631\u0627\u0641  \n",
                " \u063a\u062f\u0652\u0631 \u0627\u0644\u0635\u0651\u062f\u064a\u0642  \n",
                " \u0644\u0627 \u062a\u0633\u062a\u062e\u0644\u0635 \u0627\u0644\u0646\u062a\u0627\u0626\u062c \u062d\u062a\u0649 \u062a\u0639\u0631\u0641 \u0643\u0644 \u0627\u0644\u062d\u0642\u0627\u0626\u0642  \n",
                " \u062a\u0631\u0648\u064a\u0636 \u0627\u0644\u0630\u0626\u0627\u0628 \u0627\u0630\u0627 \u062c\u0627\u0639 \u0639\u062f\u0648\u0643 \u0641\u0627\u0637\u0639\u0645\u0647  \n",
                " \u062d\u0643\u0627\u064a\u0629  \u062d\u0630\u0627\u0621 \u0627\u0644\u0645\u0644\u0643  \n",
                " \u0642\u0635\u0629 \u0645\u0639\u0628\u0631\u0629 \u062e\u0637\u0628\u0629 \u0637\u0628\u064a\u0628 \u0644\u0641\u062a\u0627\u0629  \n",
                " \u0642\u0635\u0629 \u0642\u0635\u064a\u0631\u0629 \u0639\u0646 \u0623\u0639\u0628\u0627\u0621 \u0627\u0644\u062d\u064a\u0627\u0629  \n",
                " \u0645\u062c\u0645\u0648\u0639\u0629 \u0645\u0646 \u0642\u0635\u0635 \u062c\u062d\u0627 \u0627\u0644\u0642\u0635\u064a\u0631\u0629 \u0648 \u0627\u0644\u0645\u0636\u062d\u0643\u0629  \n",
                " \u0642\u0635\u0629 \u062c\u062d\u0627 \u0648\u0627\u0644\u062d\u0645\u0627\u0631  \n",
                " \u0645\u0646 \u0627\u062c\u0644 \u062e\u0645\u0633\u0629 \u0642\u0631\u0648\u0634  \n",
                " \u0642\u0635\u0629 \u0630\u0643\u0627\u0621 \u0627\u0644\u0639\u0631\u0628 \u0628\u0646\u064a \u0639\u0631\u0627\u0641 .  \n",
                " \u0643\u064a\u062f \u0627\u0644\u0646\u0633\u0627\u0621  \n",
                " \u0642\u0635\u0629 \u0645\u0646 \u0646\u0648\u0627\u062f\u0631 \u0627\u0634\u0639\u0628  \n",
                " \u062a\u0630\u0643\u0631 \u0628\u0623\u0646\u0643 \u0627\u0646\u0633\u0627\u0646  \n",
                " \u0642\u0635\u0629 \u0645\u0648\u0633\u0649 \u0645\u0639 \u0627\u0644\u062e\u0636\u0631  \n",
                " \u0627\u062c\u0639\u0644 \u0627\u0644\u0633\u0642\u0641 \u0645\u0646\u0627\u0633\u0628\u0627\u064b  \n",
                " \u0642\u0635\u0629 \u0631\u0639\u0628 \u0627\u0644\u0641\u062a\u0627\u0629 \u0627\u0644\u0634\u0628\u062d  \n",
                " \u0627\u0644\u0641\u0642\u064a\u0631 \u0627\u0644\u063a\u0646\u064a \u0642\u0635\u0629 \u0631\u0627\u0626\u0639\u0629  \n",
                " \u0627\u0644\u062d\u0628 \u0627\u0644\u062d\u0642\u064a\u0642\u064a \u0642\u0635\u0629 \u0631\u0648\u0639\u0629  \n",
                " \u0642\u0635\u0629 \u062d\u0628 \u0628\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0643\u0648\u0628 \u0627\u0644\u0633\u0627\u062e\u0646  \n",
                " \u0642\u0635\u0629 \u0631\u0639\u0628 \u0627\u0644\u062c\u0646 \u0627\u0644\u0639\u0627\u0634\u0642  \n",
                " \u0627\u0644\u0644\u064a\u0644\u0629 \u0627\u0644\u0633\u0648\u062f\u0627\u0621 \u0642\u0635\u0629 \u0631\u0639\u0628  \n",
                "  \u0642\u0635\u0629 \u0627\u0644\u0643\u0647\u0641 \u0648\u0627\u0644\u0631\u062c\u0627\u0644 \u0627\u0644\u062b\u0644\u0627\u062b\u0629 \u0642\u0635\u0629 \u0631\u0627\u0626\u0639\u0629 \u0648\u0645\u0645\u062a\u0639\u0629 \u062c\u062f\u0627\u064b  \n",
                " \u0627\u0644\u0635\u062f\u064a\u0642 \u0627\u0644\u0648\u0641\u064a \u0642\u0635\u0629 \u0631\u0627\u0626\u0639\u0629  \n",
                " \u062a\u0644\u0645\u064a\u0630 \u0642\u0627\u0644 \u0644\u0623\u0633\u062a\u0627\u0630\u0647 \u064a\u0627 \u0623\u0628\u064a \u0641\u063a\u064a\u0631\u062a   \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0645\u0644\u0643 \u0648\u0627\u0644\u0648\u0632\u064a\u0631  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0645\u0644\u0643 \u0648\u0627\u0628\u0646\u0629 \u0627\u0644\u062e\u0627\u062f\u0645\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0623\u0641\u0639\u0649 \u0648\u0645\u062d\u0644 \u0627\u0644\u0646\u062c\u0627\u0631\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0627\u0628\u0646 \u0627\u0644\u0637\u064a\u0628  \n",
                " \u0627\u0644\u062b\u0642\u0648\u0628 \u062a\u062a\u0631\u0643 \u0623\u062b\u0631\u0627\u064b \u0644\u0627 \u064a\u0645\u062d\u064a\u0629 \u0627\u0644\u0632\u0645\u0646  \n",
                " \u0627\u0644\u0627\u0646\u062a\u0642\u0627\u0645 \u0627\u0644\u0628\u0634\u0639  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u063a\u0627\u0628\u0629 \u0648\u0627\u0644\u0631\u062c\u0644 \u0627\u0644\u0639\u062c\u0648\u0632  \n",
                " \u0627\u0644\u062a\u0648\u0626\u0645 \u0642\u0635\u0629 \u0631\u0639\u0628  \n",
                " \u0645\u062b\u0644 \u0645\u0627 \u062a\u0641\u0639\u0644 \u062a\u062c\u0627\u0632\u06cc \u0628\u0627\u0644\u0634\u0631  \n",
                " \u062d\u064a\u0629 \u0627\u0644\u0628\u064a\u062a \u0644\u0627\u062a\u0636\u0631\u0647\u0627 \u0648\u0644\u0627 \u062a\u0636\u0631\u0643  \n",
                " \u0642\u0635\u0629 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 \u0627\u0644\u0643\u062b\u064a\u0631 \u0645\u0646 \u0627\u0644\u0639\u0628\u0631 \u0648\u0627\u0644\u062d\u0643\u0645 \u0648\u0627\u0644\u0645\u0648\u0627\u0639\u0638 \u0627\u0644\u0631\u0627\u0626\u0639\u0629 \u0644\u0644\u0627\u0637\u0641\u0627\u0644  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0627\u0633\u062f \u0645\u0644\u0643 \u0627\u0644\u063a\u0627\u0628\u0629 \u0627\u0644\u0645\u063a\u0631\u0648\u0631 \u0648\u0627\u0644\u0642\u0637 \u0627\u0644\u062d\u0643\u064a\u0645  \n",
                " \u0627\u0644\u0631\u062c\u0644 \u0627\u0644\u0635\u0627\u0644\u062d  \n",
                " \u0641\u064a\u0627\u0636 \u0627\u0644\u0632\u0645\u0646  \n",
                " \u062d\u0643\u0627\u064a\u0629 \u0648\u0627\u0642\u0639\u064a\u0629 \u0645\u0639\u0628\u0631\u0629  \n",
                "  \u0642\u0635\u0635 \u0642\u0635\u064a\u0631\u0629 \u0645\u0639\u0628\u0631\u0629 \u0639\u0646 \u0627\u0644\u0642\u0646\u0627\u0639\u0629  \n",
                " \u0627\u0644\u0636\u064a\u0641 \u0642\u0628\u0644 \u0627\u0644\u0645\u0636\u064a\u0641  \n",
                " \u0627\u0644\u062d\u0627\u0645\u064a \u062d\u0631\u0627\u0645\u064a  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0638\u0627\u0644\u0645 \u0648\u0627\u0644\u0635\u064a\u0627\u062f  \n",
                " \u0642\u0635\u0629 \u0638\u0644\u0645 \u0625\u0645\u0631\u0623\u0629  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u064a\u062a\u064a\u0645\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0646  \n",
                " \u0642\u0635\u0629 \u0631\u0627\u0626\u0639\u0629 \u0639\u0646 \u0634\u062c\u0627\u0639\u0629 \u0627\u0644\u0627\u0645\u0627\u0645 \u0639\u0644\u064a\u0647 \u0639\u0644\u064a\u0647 \u0627\u0644\u0633\u0644\u0627\u0645  \n",
                " \u0642\u0635\u0629 \u0639\u0646 \u062d\u0643\u0645\u0629 \u0627\u0644\u0627\u0645\u0627\u0645 \u0639\u0644\u064a  \n",
                " \u0627\u0644\u0625\u0645\u0627\u0645 \u0623\u0628\u0648 \u062d\u0646\u064a\u0641\u0629 \u0648\u0627\u0644\u0633\u0627\u0631\u0642  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0635\u064a\u0627\u062f \u0648\u0627\u0644\u0645\u0644\u0643  \n",
                " \u0642\u0635\u0629 \u0630\u0643\u0627\u0621 \u0627\u0644\u0633\u0646\u062f\u0628\u0627\u062f  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0627\u0628\u0631\u0635 \u0648\u0627\u0644\u0627\u0639\u0645\u064a \u0648\u0627\u0644\u0627\u0642\u0631\u0639 \u0642\u0635\u0629 \u062f\u064a\u0646\u064a\u0629 \u0631\u0627\u0626\u0639\u0629 \u0648\u0645\u0639\u0628\u0631\u0629 \u062c\u062f\u0627\u064b  \n",
                " \u0642\u0635\u0629 \u062d\u0627\u0643\u0645 \u062d\u0645\u0635  \n",
                " \u0642\u0635\u0629 \u062f\u0639\u0627\u0621 \u0627\u0644\u0627\u0639\u0631\u0627\u0628\u064a   \n",
                " \ufed3\ufef2 \ufe87\ufea3\ufeaa\ufeef \ufe8d\ufedf\ufea0\ufe8e\ufee3\ufecc\ufe8e\ufe95 \ufed3\ufef2 \ufedb\ufeee\ufedf\ufeee\ufee3\ufe92\ufef4\ufe8e  \n",
                " \u0644\u0639\u0628\u0629 \u0627\u0644\u0628\u0644\u064a\u0627\u0631\u062f\u0648   \n",
                " \ufea7\ufefc\ufed1 \ufe91\ufef4\ufee8\ufef2 \ufeed\ufe91\ufef4\ufee6 \ufeed\ufe8d\ufedf\ufeaa\ufe97\ufef2  \n",
                " \u0631\u0624\u064a\u0627 \u0627\u0645\u0631\u0623\u0629\u064b \u0623\u062b\u0646\u0627\u0621 \u0646\u0648\u0645\u0647\u0627  \n",
                " \u0627\u0644\u062a\u0648\u0628\u0629  \n",
                " \u0623\u0633\u0648\u0627\u0642 \u0627\u0644\u0639\u0648\u064a\u0633 \u0628\u0627\u0644\u0631\u064a\u0627\u0636  \n",
                "  \u0631\u062c\u0644 \u0641\u0642\u064a\u0631 \u0645\u062a\u0632\u0648\u062c \u0645\u0646 \u0627\u0645\u0631\u0623\u0629 \u0635\u0627\u0644\u062d\u0629  \n",
                " \u0631\u062c\u0644 \u0627\u0644\u0623\u0639\u0645\u0627\u0644 \u0627\u0644\u063a\u0627\u0631\u0642 \u0641\u064a \u062f\u064a\u0648\u0646\u0647  \n",
                "  \u0631\u062c\u0644 \u064a\u0627\u0628\u0627\u0646\u064a  \n",
                " \u0641\u064a \u0627\u0644\u0638\u0644\u0627\u0645 \u0627\u0644\u062d\u0627\u0644\u0643  \n",
                " \u0635\u0627\u062d\u0628 \u0623\u063a\u0631\u0628 \u0642\u0636\u064a\u0629 \u0645\u062d\u0627\u0643\u0645 \u0639\u0644\u0649 \u0627\u0644\u0625\u0637\u0644\u0627\u0642   \n",
                " \u0641\u062a\u0627\u0647 \u0639\u0645\u0631\u0647\u0627 14 \u0633\u0646\u0647  \n",
                " \u0631\u062c\u0644 \u0641\u064a \u0628\u0626\u0631  \n",
                " \u062c\u0644 \u0639\u0646\u062f\u0647 \u0646\u0627\u0642\u0629 \u0639\u0638\u064a\u0645\u0629  \n",
                " \u0637\u0644\u0628 \u0627\u0644\u0648\u0644\u062f \u0627\u0644\u0635\u0627\u0644\u062d  \n",
                " \u0627\u0644\u0645\u0644\u0643 \u0627\u0644\u0627\u0639\u0631\u062c  \n",
                " \u0642\u0635\u0629 \u0639\u0646 \u0627\u0644\u0623\u0645  \n",
                " \u0642\u0635\u0629 \u0645\u0646 \u0628\u0644\u062f \u0627\u0644\u0645\u0639\u0627\u0646\u0627\u0629  \n",
                " \u0644\u0627 \u062a\u0643\u0630\u0628 \u0639\u0644\u0649 \u0625\u0645\u0631\u0623\u0647 \u0623\u0628\u062f\u0627  \n",
                " \u062c\u0648\u0627\u062f \u0623\u0635\u064a\u0644   \n",
                " \u0645\u0646 \u0623\u064a\u0646 \u0630\u0627\u0643 \u0627\u0644\u0634\u0628\u0644 \u061f  \n",
                " (\u0627\u0628\u062a\u0633\u0645)  \n",
                " \u0642\u0635\u0629 \u0631\u0627\u0626\u0639\u0629 \u0648\u062c\u0645\u064a\u0644\u0629   \n",
                " \u0642\u0635\u0647 \u062c\u0645\u064a\u0644\u0647 \u062c\u062f\u0627   \n",
                " \u0627\u0644\u0631\u062c\u0644 \u0627\u0644\u0641\u0642\u064a\u0631  \n",
                " \u0642\u0648\u0644 \u0627\u062d\u062f \u0627\u0644\u0634\u0628\u0627\u0628  \n",
                " \u0627\u062d\u0645\u062f  \n",
                "  \u0648\u0643\u0623\u0646\u0646\u064a \u0627\u0633\u062a\u0642\u0628\u0644\u062a \u0623\u0648\u0644 \u0623\u064a\u0627\u0645 \u0627\u0644\u062f\u0646\u064a\u0627  \n",
                " \u0634\u0627\u0628 \u0623\u0645\u0629 \u0645\u0646\u0648\u0645\u0647 \u0641\u064a \u0627\u0644\u0645\u0633\u062a\u0634\u0641\u0649   \n",
                " \u0627\u0644\u0645\u0644\u0643 \u0627\u0644\u062d\u0627\u0626\u0631  \n",
                " \u0645\u0639\u0646\u0649 \u0627\u0644\u0641\u0633\u0627\u062f \u0627\u0644\u0633\u064a\u0627\u0633\u0649  \n",
                " \u0642\u0635\u0629 \u062c\u0645\u064a\u0644\u0629 \u062c\u062f\u0627 - \u0623\u062d\u0628\u0643 \u064a\u0627\u0635\u0627\u062d\u0628\u064a  \n",
                " \u0631\u062c\u0644 \u062a\u0632\u0648\u062c \u0641\u062a\u0627\u0629 \u062c\u0645\u064a\u0644\u0629 \u062c\u062f\u0627  \n",
                " \ufedf\ufee2 \ufefb \ufe97\ufe84\ufe91\ufeea \ufedf\ufedc\u0640\u0640\u0640\ufefc\ufee1 \ufe8d\ufedf\ufee8\ufe8e\ufeb1  \n",
                " \u062f\u062e\u0644 \u0637\u0641\u0644 \u0635\u063a\u064a\u0631 \u0645\u0633\u062c\u062f\u0627 \u0641\u064a \u0628\u0627\u0631\u064a\u0633  \n",
                "  \u0639\u0645\u0644\u064a\u0629 \u0633\u0637\u0648 \u0641\u064a \u0643\u0648\u0627\u0646\u063a\u062a\u0634\u0648\u060c \u0627\u0644\u0635\u064a\u0646  \n",
                " \u0646\u0628\u0649 \u0627\u0644\u0644\u0647 \u0633\u0644\u064a\u0645\u0627\u0646 \u0639\u0644\u064a\u0647 \u0627\u0644\u0633\u0644\u0627\u0645 \u0648\u0642\u0635\u062a\u0647 \u0645\u0639 \u0627\u0644\u0646\u0645\u0644   \n",
                " \u0627\u0645\u0631\u0623\u0629 \u0645\u0639 \u0627\u0628\u0646\u062a\u0647\u0627 \u0647\u0646\u062f  \n",
                " \u0627\u062d\u0644\u0627\u0645 \u0627\u0644\u0634\u0628\u0627\u0646  \n",
                " \u0631\u062c\u0644 \u0641\u0642\u064a\u0631 \u062c\u062f\u0627\u064b \u0645\u0639 \u0632\u0648\u062c\u062a\u0647  \n",
                " \u062f\u0648\u0627\u0621 \u064a\u0634\u0641\u064a \u0623\u064a \u0645\u0631\u064a\u0636....  \n",
                " \u0642\u0635\u0629 \u0645\u0624\u062b\u0631\u0629 \u0639\u0646 \u0635\u0644\u0627\u0629 \u0627\u0644\u0641\u062c\u0631  \n",
                " \u0642\u0635\u0629 \u0648\u0639\u0628\u0631\u0629 \u0645\u0641\u064a\u062f\u0647 \u062c\u062f\u0627  \n",
                " \u0627\u0644\u062d\u0635\u0627\u0646 \u0641\u064a \u0627\u0644\u0628\u0626\u0631  \n",
                " \u0647\u0640\u0640\u0631\u0628 \u0627\u0644\u0640\u0640\u0634\u0640\u0640\u0627\u0628 \u0627\u0644\u0640\u0640\u0649 \u0627\u0644\u0640\u0640\u063a\u0640\u0640\u0627\u0628\u0640\u0640\u0647 \u062e\u0640\u0640\u0640\u0648\u0641\u0640\u0640\u0627 \u0645\u0640\u0640\u0646 \u0627\u0644\u0644\u0640\u0640\u0640\u0635\u0640\u0640\u0648\u0635  \n",
                " \u0631\u062c\u0644 \u0643\u0628\u064a\u0631 \u0641\u064a \u0627\u0644\u0633\u0646 (80) \u0639\u0627\u0645\u0627 !  \n",
                " \u0644\u0645\u0627\u0630\u0627 \ufe8d\ufea7\ufe98\ufe8e\ufead \ufe8d\ufedf\ufee0\ufeea \ufeb3\ufe92\ufea4\ufe8e\ufee7\ufeea \ufeed\ufe97\ufecc\ufe8e\ufedf\ufef0 \ufe8d\ufedf\ufed0\u0640\u0640\ufeae\ufe8d\ufe8f \ufedf\ufef4\ufecc\ufee0\ufee2  \n",
                " \u062c\u0627\u0621 \u0635\u0628\u064a \u064a\u0633\u0623\u0644 \u0645\u0648\u0633\u0649 \u0627\u0646 \u064a\u063a\u0646\u064a\u0647 \u0627\u0644\u0644\u0647 ...  \n",
                " \u0643\u0627\u0646 \u0631\u062c\u0644 \u064a\u0646\u0632\u0644 \u062e\u0631\u0648\u0641\u0627\u064b \u0642\u062f \u0627\u0634\u062a\u0631\u0627\u0647   \n",
                " \u0645\u0648\u062a \u0641\u064a \u0627\u0644\u0645\u0631\u0623\u0629  \n",
                " \ufe8d\ufe91\ufee8\ufe94 \ufeeb\ufeee\ufefb\u200c\ufedb\ufeee \ufeaf\ufecb\ufef4\ufee2\u0650 \ufe8d\ufedf\ufe98\ufe98\ufe8e\ufead   \n",
                "  \u0639\u064f\u0645\u0631 \u0628\u0646 \u0627\u0644\u062e\u0637\u0627\u0628 \u0635\u0648\u062a \u0627\u0644\u0631\u0639\u062f  \n",
                " \u0642\u0635\u0629 \u0641\u0643\u0627\u0647\u064a\u0629 \u0648\u0639\u0628\u0631\u0629  \n",
                " \u0623\u0631\u0628\u0639 \u0637\u0644\u0627\u0628 \u0628\u0627\u0644\u062c\u0627\u0645\u0639\u0629 \u0641\u064a \u0641\u0631\u0646\u0633\u0627   \n",
                " \u0644\u0627\u062b\u0648\u0646 \u0639\u0627\u0645\u0627\u064b \u0642\u0636\u0627\u0647\u0627 \u062e\u0627\u0626\u0641\u0627\u064b \u0645\u0646 \u0627\u0644\u0645\u0648\u062a  \n",
                " \u0647\u0644 \u0627\u0644\u063a\u0631\u0641\u0647 \u0631\u0642\u0645 39 \u0641\u0627\u0631\u063a\u0647  \n",
                " \u0642\u0635\u0629 \u0631\u062c\u0644 \u0623\u0639\u0631\u062c  \n",
                " (\u0644\u0639\u0644\u0647 \u0625\u0646 \u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u062e\u064a\u0631)  \n",
                " \u0642\u0635\u0647 \u0627\u0644\u0628\u0642\u0627\u0644 \u0627\u0644\u0645\u0633\u0644\u0645 \u0648 \u0627\u0644\u0634\u0627\u0628 \u0627\u0644\u064a\u0647\u0648\u062f\u064a  \n",
                " \u0631\u062c\u0644 \u064a\u0642\u0631\u0623 \u0627\u0644\u0642\u0631\u0622\u0646 \u0648\u0644\u0643\u0646 \u0644\u0627 \u064a\u062d\u0641\u0638 \u0645\u0646\u0647 \u0634\u064a\u0626\u0627  \n",
                " \u0627\u064a\u0627\u0645 \u0627\u0644\u0639\u0632\u0647  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0633\u0645\u0643\u0627\u062a \u0627\u0644\u062b\u0644\u0627\u062b  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0645\u0647\u0631 \u0627\u0644\u0635\u063a\u064a\u0631  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u062f\u064a\u0643 \u0627\u0644\u0634\u062c\u0627\u0639  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0632\u0631\u0627\u0641\u0629 \u0632\u0648\u0632\u0648  \n",
                " \u0635\u0629 \u0627\u0644\u0639\u0635\u0641\u0648\u0631\u064a\u0646 \u0627\u0644\u0635\u063a\u064a\u0631\u064a\u0646   \n",
                " \u0642\u0635\u0629 \u0627\u0644\u062c\u0645\u0644 \u0627\u0644\u0623\u0639\u0631\u062c  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0644\u0647 \u064a\u0631\u0627\u0646\u064a.  \n",
                " \u0642\u0635\u0651\u0629 \u0627\u0644\u0623\u0631\u0646\u0640\u0640\u0640\u0640\u0640\u0640\u0628 \u0648\u0627\u0644\u0633\u0651\u0644\u062d\u0640\u0640\u0640\u0640\u0640\u0641\u0627\u0629  \n",
                " \u062d\u0643\u0627\u064a\u0629 \u0628\u0627\u0626\u0639\u0629 \u0627\u0644\u0643\u0628\u0631\u064a\u062a  \n",
                " \u0642\u0635\u0629 \u062d\u0628 \u0642\u064a\u0633 \u0628\u0646 \u0627\u0644\u0645\u0644\u0648\u062d:   \n",
                " \u0627\u0644\u062c\u0627\u0646 \u0648\u0627\u0644\u062c\u062f\u0629 \u0631\u0639\u0628  \n",
                " \u0627\u0644\u0648\u0637\u0646  \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0631\u0627\u0639\u064a \u0648\u0627\u0644\u0630\u0626\u0628   \n",
                " \u0642\u0635\u0629 \u0627\u0644\u0646\u0645\u0644\u0629 \u0627\u0644\u062c\u0634\u0639\u0629   \n",
                " \u0627\u0644\u0628\u0637\u0629 \u0627\u0644\u0634\u0642\u064a\u0629   \n",
                " \u0627\u0644\u062a\u0639\u0627\u0648\u0646 \u0628\u064a\u0646 \u0627\u0644\u0623\u0635\u062f\u0642\u0627\u0621   \n",
                " \u0645\u0627 \u0631\u0623\u064a\u062a \u0634\u064a\u0637\u0627\u0646\u0627\u064b \u0641\u064a \u062d\u064a\u0627\u062a\u064a  \n",
                " \u0627\u0644\u0643\u0644\u0645\u0629 \u0627\u0644\u062c\u0627\u0631\u062d\u0629  \n",
                " \u0641\u062a\u0627\u0629 \u0627\u062d\u0628\u062a \u0635\u062f\u064a\u0642 \u0627\u062e\u064a\u0647\u0627  \n",
                " \u0642\u0635\u0629 \u062d\u0628 \u0645\u0624\u0644\u0645\u0629  \n",
                " \u0644\u0642\u0627\u0621 \u0645\u0639 \u0627\u0644\u0645\u0648\u062a  \n",
                " \u0642\u0635\u0629 \u0632\u0648\u062c\u0629 \u0627\u0644\u0627\u0628 \u0627\u0644\u0642\u0627\u0633\u064a\u0629  \n",
                " \u062d\u0642\u064a\u0642\u0629 \u0627\u0644\u0633\u0639\u0627\u062f\u0629 \n"};
    }
    /**
     * State of one list row: the title shown, the index used for its preference key and the
     * current read mark.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        /**
         * Set from the loop index in onCreate after construction; it is the number appended to
         * "check_shortstore" when this row is saved.
         */
        public int savevalue;
        /**
         * Current read mark; it starts false, is filled from preferences by load() and is flipped
         * by the row's checkbox handler.
         */
        boolean box;
        ArrayList arrayList;
        /**
         * Only title and checksetring are stored; the box argument is not assigned, so the mark
         * comes from load() instead.
         */
        ListItem(String title, String checksetring,boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The banner is destroyed before the activity's own teardown; mAdView is never null here
        // because it is created unconditionally in onCreate.
        super.onDestroy();
    }
}
