/*
 * Shows a list of section titles taken from the embedded string array, each row with a checkbox
 * marking it read, and opens the chosen title in Ofline_store_Show. onCreate picks the theme and
 * font. Unless a purchase flag is stored, it also sets up a banner and an interstitial ad. It then
 * builds one ListItem per title and fills in each item's checked state from the "arab" preferences
 * before the adapter is attached. Checkbox taps write one boolean per index through save(), and
 * onRestart reads them all again. Title taps share the intent field with the interstitial
 * callbacks, so a page that waits behind an ad opens only when that ad closes.
 */
package com.garrilix.book_stores_pro.ofline_store;

import android.annotation.SuppressLint;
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

public class arab_nejah extends AppCompatActivity {

    arraylistarab listv = new arraylistarab();
    /**
     * The index of each title is both its list position and the suffix of its preference key,
     * "check_arab" plus the index.
     */
    String listarray[] = listv.listarrayarab;
    ListView lst1;
    ArrayList<ListItem> items;
    TextView txttitle, titeltxtshort;
    CheckBox checkBox1;
    /**
     * loadcheckbox and positionvule are scratch values. The click listeners set them just before
     * save() or the intent reads them.
     */
    boolean loadcheckbox = false;
    int appColor, themeColor, appTheme, positionvule = 0;
    SharedPreferences app_preferences;
    String textFont;
    Typeface textTypeface;
    private AdView mAdView;
    ImageView image_title;
    /**
     * Counts title taps since the last ad attempt. It goes back to 0 once the count passes
     * Constant.click_num.
     */
    private int clickNumber = 0;
    /**
     * Holds a loaded interstitial. It is null before a load succeeds, after a failed load, and
     * once an ad has been shown or has failed to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Built on each title tap and read later by onAdDismissedFullScreenContent. It must therefore
     * be set before the ad is shown.
     */
    Intent intent;
    Constant constant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(arab_nejah.this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // A stored color of 0 means no color was saved.
        Constant.color = themeColor = appColor;
        // Either value being 0 falls back to Constant.theme. For example, color 5 with theme 0
        // still uses Constant.theme; only two nonzero values apply the stored theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }
        setContentView(R.layout.activity_ofline_store_list);
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        final LinearLayout add_liniar = findViewById(R.id.addliniar);
        // The banner view is created on both branches, so mAdView is set by the time onDestroy
        // calls destroy on it.
        mAdView = new AdView(this);
        // When the purchase flag is true, the banner container is hidden and MobileAds is never
        // initialized. No interstitial is then requested, mInterstitialAd stays null, and every
        // title tap opens the page directly.
        if (getPurchaseValueFromPref()) {
            add_liniar.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            MobileAds.initialize(arab_nejah.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    // The first interstitial is requested only after the SDK finishes
                    // initializing. Later ones are requested each time an ad is dismissed.
                    requestInterstitialAd();

                }

            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            add_liniar.addView(mAdView);
            AdRequest.Builder adRequest = new AdRequest.Builder();
            // With non-personalized consent, the "npa" extra of "1" asks the ad network for
            // non-personalized ads. requestInterstitialAd builds its request the same way.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(adRequest.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.arab));
        image_title.setBackgroundResource(R.drawable.arab);
        titeltxtshort.setTypeface(textTypeface);

        items = new ArrayList<ListItem>();
        // savevalue is set to i, so the row at index 3 saves under "check_arab3".
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // load() indexes items by position, so it must run after the list is filled. It also runs
        // before the adapter is attached, so the first draw already shows the saved marks.
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }

    public void load() {
        // Reads one key per title. The default of false leaves titles that were never marked
        // unchecked.
        for (int j = 0; j <= listarray.length - 1; j++) {
            SharedPreferences sharedPreferences = getSharedPreferences("arab", MODE_PRIVATE);
            if (sharedPreferences != null) {
                boolean savedvule = sharedPreferences.getBoolean("check_arab" + j, false);
                items.get(j).box = savedvule;
            }
        }
    }

    /**
     * Marks saved on the story page while it was in front show when the list comes back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
        // Forces visible rows to be rebuilt, and getView sets each checkbox from the box values
        // just reloaded.
        lst1.invalidateViews();
    }

    /**
     * Writes loadcheckbox under the key for positionvule, so callers must set both fields first.
     * apply() saves in the background, and the toast reports the new read or unread state.
     */
    public void save() {
        SharedPreferences sharedPreferences = getSharedPreferences("arab", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("check_arab" + positionvule, loadcheckbox);
        editor.apply();
        positionvule++;
        if (loadcheckbox) {
            Toast.makeText(arab_nejah.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(arab_nejah.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;


    }

    /**
     * Loads an interstitial with the given request. On success, it attaches callbacks that chain
     * the next load and the pending page opening to the ad's lifecycle.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();
                                startActivity(intent);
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
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("admob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // After a failed load the reference stays null, so the next tap past the
                        // limit opens the page without an ad.
                        Log.i("admob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Builds the request the same way as the banner request, adding the non-personalized extra
     * when that is the consent given.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder adRequest;
        adRequest = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(adRequest.build());
    }

    private SharedPreferences getPreferenceObject() {
        // Mode 0 is MODE_PRIVATE. The purchase flag is read from this file, not from the default
        // preferences used for theme and font.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /**
     * One row of the list. title is the text shown and passed on, box is the read mark, and
     * savevalue is the index used in the preference key.
     */
    public class ListItem {
        public  int savevalue;
        public String title, checksetring;
        ArrayList arrayList;
        boolean box;

        // The third argument is not stored.
        ListItem(String title, String checksetring, boolean checked) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }

    /**
     * Items is the same list object as the activity's items, so changes made by load() show on the
     * next redraw.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> Items) {
            this.Items = Items;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the title string rather than the ListItem.
            return Items.get(i).title;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            // Inflates a new row on every call and ignores the recycled view. txttitle and
            // checkBox1 therefore end up pointing at the last row built, and the listeners below
            // rely on the captured position instead.
            View view1 = getLayoutInflater().inflate(R.layout.raw2, null);

            txttitle = view1.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);

            checkBox1 = view1.findViewById(R.id.checkBox1);

            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both "page" and "vule" carry the row index, and "savecheck" carries the
                    // current read mark of that row.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    final String position1 = listarray[position];
                    intent = new Intent(arab_nejah.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", position1);
                    intent.putExtra("TXT_FOLDER", "arab");
                    Log.d("عنوان القصة", position1);
                    // With a Constant.click_num of 3, for example, taps 1 to 3 open the page at
                    // once. Tap 4 resets the count to 0 and shows the ad if one is loaded.
                    clickNumber++;
                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        // When no ad is loaded, the page opens straight away. When an ad is shown,
                        // the page opens from the dismiss callback.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(arab_nejah.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }
                }
            });
            // Each rebuilt row takes its checked state from the model, not from any earlier view.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    positionvule = Items.get(position).savevalue;
                    // Toggles the stored value rather than reading the checkbox. Both scratch
                    // fields are set before save() reads them.
                    boolean flag = !Items.get(position).box;
                    Items.get(position).box = flag;
                    loadcheckbox = flag;
                    save();
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }

            });
            return view1;
        }
    }

    /**
     * The order of this array fixes the preference keys. Inserting or reordering entries moves
     * saved read marks onto other titles. Each entry starts with a space and ends with a newline,
     * and that text is shown and passed to the page unchanged.
     */
    public static class arraylistarab {
        String[] listarrayarab = {
                " مقدمة عن القسم\n"
                , " ابن الهيثم (965 – 1040م)\n"
                , " الخوارزمي (780 – 850 م)\n"
                , " ابن سينا ( 980 – 1037م)\n"
                , " الرازي (884 – 930 م)\n"
                , " الفارابي (259 – 950م)\n"
                , " الكندي (800 – 873 م)\n"
                , " ابن رشد (1128 – 1198 م)\n"
                , " ابن النفيس (1213 – 1288م)\n"
                , " البيروني (973 – 1048 م)\n"
                , " ابن زهر (1091 – 1161م)\n"
                , "  جابر ابن حيان (721 – 815 م)\n"
                , " ابن البيطار (1197 – 1248م)\n"
                , " البتاني (852 – 929 م)\n"
                , " نصير الدين الطوسي (1201 – 1274 م)\n"
                , " محمد الفازاري (000 – 796م)\n"
                , " ابن ماسويه (777 – 857م)\n"
                , " أبـو كامل شجاع (850 – 930م)\n"
                , " ابن البناء المراكشي (1256 – 1321م)\n"
                , " حنين ابن اسحاق (810 – 873م)\n"
                , " ابن بطوطة (1304 – 1377م)\n"
                , " الجاحظ (776 – 868 م)\n"
                , " ابن ماجد (821 هـ – 906 هـ)\n"
                , " الأصمعي (740 – 831 م)\n"
                , " ابن خلدون (1332 – 1406 م)\n"
                , " المقدسي (946 – 1000 م)\n"
                , " الإدريسي (1099-1180م)\n"
                , " ياقوت الحموي (1179 – 1229 م)\n"
                , " الإمام الشافعي (767 – 820 م)\n"
                , " الإمام أبو حنيفة النعمان (699 – 767 )م\n"
                , " الإمام مالك (715 – 796 م)\n"
                , " الإمام أحمد بن حنبل (780 – 855 م)\n"
        };
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The superclass call comes after the banner is released.
        super.onDestroy();
    }
}
