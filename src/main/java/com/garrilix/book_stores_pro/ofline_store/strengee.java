/*
 * Shows a fixed list of titles from arraylistsg, each row with a read mark, and keeps every mark
 * in the "strengee" preferences file under the key check_strengee followed by the row index.
 * onCreate first applies the saved theme and font. It then sets up banner and interstitial ads
 * unless a purchase flag is stored, fills items, and calls load() to copy the saved marks onto
 * them before the adapter binds rows. Tapping a title builds an Intent for Ofline_store_Show, and
 * after a set number of taps an interstitial is shown first, with the page opening once the ad
 * closes. onRestart reloads the marks, so any mark stored while another screen was in front shows
 * in the list.
 */
package com.garrilix.book_stores_pro.ofline_store;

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

public class strengee extends AppCompatActivity {

    TextView txttitle;
    /**
     * holder must stay declared above listarray, because field initializers run in order and
     * listarray reads listarraysg from holder.
     */
    arraylistsg holder = new arraylistsg();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    String[] listarray = holder.listarraysg;
    ListView lst1;
    int appColor, appTheme, themeColor;
    String textFont;
    SharedPreferences app_preferences;
    TextView titeltxtshort;
    Typeface textTypeface;
    ImageView image_title;
    Intent intent;
    /**
     * Counts title taps since the last interstitial attempt; the click handler compares it with
     * Constant.click_num and resets it to zero.
     */
    private int clickNumber = 0;

    //check box
    CheckBox checkBox1;
    /**
     * loadcheckbox and positionvule pass the tapped row's mark and index from the click handlers
     * into save() and the Intent extras; save() takes no parameters.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;

    Constant constant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        //font
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // Constant.color is shared with other screens. The saved theme is used only when both
        // color and theme are nonzero. For example, color 0 with theme 5 still gets
        // Constant.theme.
        Constant.color = themeColor = appColor;
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }
        setContentView(R.layout.activity_ofline_store_list);
        // Loads the stored font path from assets, which defaults to fonts/1.ttf when nothing is
        // saved; the title and every row use it.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout addliniar = findViewById(R.id.addliniar);
        mAdView = new AdView(this);
        // With the purchase flag set, the container is hidden and MobileAds is never initialized.
        // mInterstitialAd then stays null, so taps past the limit open the page directly.
        if (getPurchaseValueFromPref()) {

            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);
        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The interstitial is only requested once SDK initialization reports completion.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner2));                                             // كود ادمو الخاص بالاعلانات الشريطيه
            addliniar.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();                             // طلب الريكويست
            // When the GDPR choice is non-personalized, the extra npa=1 is sent to AdMob;
            // requestInterstitialAd applies the same check to interstitials.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.strengee));
        image_title.setBackgroundResource(R.drawable.stringee);
        titeltxtshort.setTypeface(textTypeface);
        //check_Box
        items = new ArrayList<ListItem>();
        // Each items entry matches the listarray entry at the same index. savevalue is set to that
        // index and becomes the suffix of the storage key.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;

        }
        // load() indexes items.get(i) for every array entry, so it must run after the loop has
        // filled items.
        load();

        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }


    //check_Box
    ArrayList<ListItem> items;

    /**
     * One list row; box holds the read mark, starts false and is filled from storage by load().
     */
    public class ListItem {
        public String title;
        public int savevalue;
        public String checksetring;
        ArrayList arrayList;
        boolean box;

        ListItem(String title, String checksetring, boolean checked) {
            this.title = title;
            this.checksetring = checksetring;

        }
    }

    class MyCustomAdapter extends BaseAdapter {
        /**
         * After construction Items is the same list object as the activity's items, so changes
         * made by load() show up without building a new adapter.
         */
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> list) {
            Items = list;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title string rather than the ListItem.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int p, View cv, ViewGroup parent) {
            // A new row is inflated on every call and cv is not reused. The txttitle and checkBox1
            // fields end up pointing at the last row bound, so the listeners rely on the captured
            // p instead.
            cv = getLayoutInflater().inflate(R.layout.raw2, null);

            txttitle = cv.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = cv.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(p).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // savevalue equals p here, because the list is built in array order and never
                    // reordered.
                    positionvule = Items.get(p).savevalue;
                    loadcheckbox = Items.get(p).box;
                    intent = new Intent(strengee.this, Ofline_store_Show.class);
                    intent.putExtra("page", p);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    // Titles keep the trailing newline from arraylistsg when passed as the
                    // txttitle extra.
                    intent.putExtra("txttitle", listarray[p]);
                    intent.putExtra("TXT_FOLDER", "strengee");
                    // Example with click_num 3: taps one to three open the page at once. Tap four
                    // resets the count to 0 and tries the ad, and the page then opens from
                    // onAdDismissedFullScreenContent through the intent field.
                    clickNumber++;
                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(strengee.this);
                        } else {
                            // With no loaded ad the page opens anyway, so the tap is never lost.
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }
                }
            });

            // The checkbox shows the stored box value each time the row is bound.
            checkBox1.setChecked(Items.get(p).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positionvule = Items.get(p).savevalue;

                    // The new mark is flipped from the model value, not read from the checkbox.
                    // save() then stores it under check_strengee plus positionvule.
                    boolean b = !Items.get(p).box;
                    Items.get(p).box = b;
                    loadcheckbox = b;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                }
            });

            return cv;

        }

    }

    public void load() {
        // Reads one stored boolean per array index; a missing key gives false, so a first run
        // shows every row unmarked.
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences share = getSharedPreferences("strengee", MODE_PRIVATE);
            if (share != null) {
                boolean check = share.getBoolean("check_strengee" + i, false);
                items.get(i).box = check;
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
        // invalidateViews makes the list call getView again, so the checkboxes pick up the
        // reloaded box values.
        lst1.invalidateViews();
    }

    //save_Check_Box
    public void save() {
        SharedPreferences share = getSharedPreferences("strengee", MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // apply() writes in the background; the toast then reports whether the row is now marked
        // or unmarked.
        editor.putBoolean("check_strengee" + positionvule, loadcheckbox);
        editor.apply();
        positionvule++;
        if (loadcheckbox) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

    /**
     * On success the ad is kept in mInterstitialAd with callbacks attached. On failure the field
     * is nulled, so the next tap past the limit opens the page directly.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // load the next ad, then open the chosen page
                        requestInterstitialAd();
                        // intent is the one built by the most recent title tap, so the page chosen
                        // before the ad opens after it.
                        startActivity(intent);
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
                        // Cleared once shown so the same ad is not shown again; a new one only
                        // arrives after dismissal calls requestInterstitialAd.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                Log.i("admob", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("admob", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builder.build());
    }

    /**
     * The purchase flag lives in a separate MyPref file, read through the application context.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
    }

    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /**
     * Holds 30 titles. That sets the row count and the range of storage keys, check_strengee0 to
     * check_strengee29.
     */
    public static class arraylistsg {
        String[] listarraysg = new String[]{
                " اغرب خمسة حالات اختفاء فى التاريخ \n",
                " اغرب قصص الحب والخيانة \n",
                " اغرب حالات وحوادث اختطاف الطائرات \n",
                " أغرب مسجل صوت بالعالم \n",
                " اغرب قصة اعدام في العالم \n",
                " امرأة لم تذق طعم النوم منذ 31 عام \n",
                " مات الملك بسبب عضة قرد\n",
                " أطفال يتم شحنهم عبر البريد  \n",
                " اغرب قصة انتحار فى التاريخ صدفة غريبة  \n",
                " شاب يتزوج  ((قطـــــه)) \n",
                " أبوان يحبسان إبنهمـا لمدة ( 14 ) عامـاً والسبب..! \n",
                " الأشباح المشاغبــــة \n",
                " في العصر الروماني يسمح للآباء بقتل أبنائهم \n",
                " مات جوعاً بسبب زوجته \n",
                " دولة بدون اطفال \n",
                " أثرى كلب بالعالم \n",
                " ظاهرة الاحتراق الذاتـــــي \n",
                "  ماركيز ومصطلح السادية \n",
                " الحيوانات والنذير الغامض \n",
                "  مقبر الكلاب جسر أوفرتون \n",
                " منزل بميزانية دولة! \n",
                " ممرضة تقتل المرضى ليمتنعوا عن ازعاجها \n",
                " ابفضل خريطة استطاع صيني العثور على أمه بعد 30 عاما \n",
                " المدفون! \n",
                " عاشت بعد موتها! \n",
                " ليالي في السجن! \n",
                " رجل يستطيع ايقاف دقات قلبة  \n",
                " الملياردير المتشرد \n",
                " البعد الرابع \n",
                " جريمة اليد الرخامية \n"

        };
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
