/*
 * Shows a fixed list of story titles in a ListView, each row with a checkbox that marks the story
 * as read, and opens Ofline_store_Show when a title is tapped. Read marks are stored per index in
 * the "realstore" preferences under "check_realstore" plus the index. onCreate builds the items,
 * load() copies the stored marks into them, a checkbox click flips a mark and calls save(), and
 * onRestart reloads the marks. Unless the "purchase" flag in "MyPref" is true, a banner is loaded
 * and an interstitial is requested once MobileAds has initialised. The fields positionvule,
 * loadcheckbox and intent carry values from click handlers into save() and into the ad callbacks.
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

public class real extends AppCompatActivity {
    ArrayList<ListItem> items;
    /**
     * loadcheckbox and positionvule are scratch fields: a click handler sets them and save() or
     * the opening intent reads them straight away, so their values only mean something during that
     * call.
     */
    boolean loadcheckbox = false;
    /**
     * checkBox1 and txttitle are overwritten each time getView inflates a row, so they hold the
     * last row built; each row's listeners are attached at inflation, so later reassignment does
     * not move them.
     */
    CheckBox checkBox1;
    TextView txttitle;
    int positionvule = 0;
    TextView titeltxtshort;
    Constant constant;
    ListView lst1;
    ImageView image_title;
    SharedPreferences app_preferences;
    int appColor;
    int appTheme;
    String textFont;
    int themeColor;
    Typeface textTypeface;
    /**
     * The index of a title in listarray is the story index: it becomes the preference key suffix
     * and the "page" extra.
     */
    arraylistrl listv = new arraylistrl();
    String[] listarray = listv.listarrayrl;
    /**
     * Holds the last tapped story's Intent so the interstitial's dismiss callback can start it
     * after the ad closes.
     */
    Intent intent;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts title taps since the last interstitial attempt; reset to 0 when the threshold is
     * passed.
     */
    private int clickNumber = 0;

    /**
     * Title order matters: a title's position is the key suffix of its stored read mark, so
     * inserting or reordering titles shifts existing marks onto other stories.
     */
    public static class arraylistrl {

        String[] listarrayrl = {
                " هل هذه هي الرجولة ؟\n",
                " قصة رجل خسر كل شئ بسبب جملة واحدة\n",
                " معاوية بن معاوية رضى الله عنه و أرضاه\n",
                " لكنى لازلت اتذكرها !\n",
                " شجرة التفاح\n",
                " قصة الغراب و الثعلب المكار\n",
                " قصة الفتاة القبيحة\n",
                " قصة الثعلب الابيض\n",
                " قصة الطاعون\n",
                " قصة عشق\n",
                " انا و الظلام\n",
                " قصة حب واقعية ابكت كل المسجد\n",
                " من منكما امي ؟\n",
                " اليأس اسوءعندى من الأعدام\n",
                " قصة الرحيل\n",
                " رفض الزنا فكان الموت نهايته الحتمية\n",
                " زوجة الاب القاسية\n",
                " عريس طلق عروستة ليلة الزفاف امام المعازيم والسبب؟\n",
                " ملائكة تنقذ فتاه من الاغتصاب\n",
                " خيانة كبيرة\n",
                " مراهقة مخيفة\n",
                " موقف صعب\n",
                " جريمة شرف\n",
                " توبة شاب .. معاكس\n",
                " السجين وفرصه النجاة\n",
                " مواطن بلجيكي\n",
                " غزوة الخندق\n",
                " الزوجة و السحر\n",
                " ركل القطة\n",
                " الكلمة الطيبة صدقة\n",
                " قصة رائعة من التاريخ الاسلامي\n",
                " قصة بائع البيض\n",
                " قصة صديق ونصف\n",
                " قصة الامير والقاضي\n",
                " تاجر التمر الذي لا يخسر أبداً\n",
                " قصة مثقف يسخر من رجل أفريقي\n",
                " مواقف رائعة من غزوات رسول الله\n",
                "  ماذا تفعل اذا طردت من عملك\n",
                " قصة سائق الامبراطور\n",
                " كما تدين تدان\n",
                " قصة نجاح ألبرت آينشتاين\n",
                " ماتت وهي تنتظره\n",
                " قصة المسجد المهجور\n",
                " قصة الملك النعمان والطائي\n",
                " قصة مآثرمن القصص الواقعية المؤثرة\n",
                " قصة ضحى: اليد العليا\n",
                " قصة من قصص واقعية : أوشين العربية\n",
                " قصة واقعية: في ظلال الأحزان\n",
                " قصة آمنة: وحدة المصير\n",
                " قصة إسماعيل: ظمأ الدنيا\n",
                " قصة احسان: انكسارات الحياة\n",
                " قصة إسماعيل: الوصية\n",
                " قصة سنية: أغرب الهوايات\n",
                " قصة عبد الصبور: طنين الصمت !\n",
                " قصة عبدالرحيم: سيف الحياء!\n",
                " قصة فردوس: شهامة البخيل!!\n",
                " قصة سامح: أفراخ الطير !!\n",
                " قصة ميسرة: شر الحليم ! \n",
                " قصة عيد الحب \n",
                " قصة المسيح الدجال \n",
                " قصة الشيخ وابنه \n",
                " لا تملأ الأكواب بالماء \n",
                " قصة حاتم الطائي \n",
                " عادت حليمة لعادتها القديمة \n",
                " قصة عن الطلاق \n",
                " قصة حب حقيقية \n",
                " قصّة حبّ جميل وبثينة  \n",
                "  قيس وليلى \n",
                " قصّة حبّ عروة وعفراء \n",
                " أبو رجل مسلوخة \n",
                " قصة علي بابا  \n",
                " الفراشة الأم \n",
                " الخادمة والصفعة \n",
                " بائع المراوح \n",
                " رقم الهاتف \n",
                " رفيق السوء \n",
                " كما تدين تدان \n"

        };


    }

    /**
     * One row: title, index in savevalue and read flag in box. The constructor stores only title
     * and checksetring; box stays false until load() or a checkbox click sets it, and onCreate
     * sets savevalue after construction.
     */
    public class ListItem {
        boolean box;
        public String title;
        public int savevalue;
        public String checksetring;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }


        ArrayList arrayList;

    }

    /**
     * Holds the same list object as the activity's items, so marks changed by load() show after
     * the list views are invalidated.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<>();

        MyCustomAdapter(ArrayList<ListItem> list) {
            Items = list;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title string, not the ListItem.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {
            // A new row is inflated on every call and arg1 is not reused, so every row gets fresh
            // listeners bound to its own position.
            View view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // page and vule carry the same number, because onCreate sets each savevalue to
                    // its index; savecheck passes the row's current read flag.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    intent = new Intent(real.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "realstore");
                    // Every click_num clicks, an interstitial is shown before opening the story
                    clickNumber++;
                    // Example with click_num 3: taps 1 to 3 open the story directly, and tap 4
                    // resets the count and tries the interstitial, so taps 4, 8, 12 and so on go
                    // through the ad.
                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        // When the ad is shown the story is not started here; the dismiss
                        // callback, or the failed-to-show callback through it, starts intent.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(real.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            // With no loaded ad the story opens directly, and the count has
                            // already been reset.
                            startActivity(intent);
                        }


                    }

                }
            });
            // Reads the flag from the item, so rows built after load() show the stored marks.
            checkBox1.setChecked(Items.get(position).box);

            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the item's own flag rather than reading the checkbox state, then hands
                    // index and flag to save(). Example: row 5 marked read becomes false, and
                    // save() writes check_realstore5 = false.
                    int savevalue = Items.get(position).savevalue;
                    boolean loadcheckboxs = Items.get(position).box;
                    loadcheckboxs = !loadcheckboxs;

                    Items.get(position).box = loadcheckboxs;
                    positionvule = savevalue;
                    loadcheckbox = loadcheckboxs;
                    save();
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                }
            });


            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme settings come from the default preferences; a stored color of 0 means none was
        // chosen.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(real.this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        Constant.color = themeColor = appColor;

        // Constant.theme is used when no color or no theme is stored, and the stored theme only
        // when both are non-zero; setTheme has to run before setContentView to take effect.
        if (themeColor == 0)
            setTheme(Constant.theme);
        else if (appTheme == 0)
            setTheme(Constant.theme);
        else
            setTheme(appTheme);

        setContentView(R.layout.activity_ofline_store_list);
        // textFont is an asset path, "fonts/1.ttf" by default. The same typeface is applied to
        // the header and to every row.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        LinearLayout mAdContainer = findViewById(R.id.addliniar);


        mAdView = new AdView(this);
        // A true purchase flag hides the banner area and skips MobileAds initialisation, so
        // mInterstitialAd stays null and taps past the threshold open stories directly.
        if (getPurchaseValueFromPref() == true) {
            mAdView.setVisibility(View.GONE);
            mAdContainer.setVisibility(View.GONE);

        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The interstitial is requested only after SDK initialisation completes.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner2));
            mAdContainer.addView(mAdView);
            AdRequest.Builder adRequest = new AdRequest.Builder();
            // npa = "1" asks AdMob for non-personalized ads when the GDPR choice says so;
            // requestInterstitialAd applies the same rule.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(adRequest.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.real));
        image_title.setBackgroundResource(R.drawable.real);
        titeltxtshort.setTypeface(textTypeface);


        // Builds one item per title with savevalue equal to its index; this must come before
        // load(), which indexes items by the same number.
        items = new ArrayList<>();
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }

        // Marks are loaded before the adapter exists, so the first rows already show them.
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);

        lst1.setAdapter(adapter);

    }


    public void load() {
        int i = 0;
        // Reads "check_realstore" plus i for each title index, defaulting to false, so stories
        // never marked count as unread; items must have at least listarray.length entries.
        while (i <= listarray.length - 1) {
            SharedPreferences getadkar = getSharedPreferences("realstore", MODE_PRIVATE);
            if (getadkar != null) {
                boolean load = getadkar.getBoolean("check_realstore" + i, false);
                items.get(i).box = load;
                i++;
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
        lst1.invalidateViews();
    }

    /**
     * Writes the mark for index positionvule with value loadcheckbox; apply() stores
     * asynchronously, then a toast reports the new state.
     */
    public void save() {


        SharedPreferences getadkar = getSharedPreferences("realstore", MODE_PRIVATE);


        SharedPreferences.Editor editor = getadkar.edit();
        editor.putBoolean("check_realstore" + positionvule, loadcheckbox);
        editor.apply();

        positionvule++;
        if (loadcheckbox == true) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

    /**
     * Loads an interstitial with unit R.string.intrest1 and, when it arrives, attaches callbacks
     * so that closing it requests the next ad and opens the pending story.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest1), adRequest, new InterstitialAdLoadCallback() {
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
                        // intent is the one built by the tap that triggered the ad, so the reader
                        // lands on the story they chose.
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
                        // Called when fullscreen content is shown..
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
                // Handle the error
                Log.i("admob", loadAdError.getMessage());
                // Nothing retries after a failed load; until a later dismissal triggers another
                // request, threshold taps open stories directly.
                mInterstitialAd = null;
            }
        });


    }

    /**
     * Builds the request with the GDPR setting and passes it to createInterstitial; called after
     * SDK initialisation and after each dismissal.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }

        createInterstitial(adRequest.build());


    }

    // to read boolean value in the purchase preference
    private SharedPreferences getPreferenceObject() {
        // "MyPref" in mode 0 (MODE_PRIVATE) is a different file from the default preferences and
        // from "realstore".
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    // get the Boolean Value from the purchase preference

    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads load unless a true purchase flag has been stored.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The banner is released before the superclass finishes tearing the activity down.
        super.onDestroy();
    }
}
