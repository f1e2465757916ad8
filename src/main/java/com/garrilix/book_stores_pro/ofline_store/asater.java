/*
 * Shows a themed list of titles with a read/unread checkbox on each row, saves those marks, and
 * opens a detail screen for the tapped title, with optional banner and interstitial ads. onCreate
 * applies the theme and font from the default preferences, builds one ListItem per title in
 * arraylistasater, restores the marks with load and attaches MyCustomAdapter. Row listeners write
 * the shared fields positionvule and loadcheckbox before calling save or building the intent, so
 * those fields must be set first. Every few title taps an interstitial is tried, and the stored
 * intent is started when the ad closes.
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

public class asater extends AppCompatActivity {
    arraylistasater listv;
    Intent intent;

    /**
     * The field initializer creates the title holder, keeps it in listv and takes its array. The
     * array index identifies a title everywhere below: it is the key suffix in load and save and
     * the "page" extra.
     */
    String[] listarray = (listv = new arraylistasater()).listarrayasater;

    ListView lst1;

    SharedPreferences app_preferences;
    int appColor;
    int appTheme;
    int themeColor;

    /**
     * Scratch state shared by the click listeners, save and the intent extras: the saved index of
     * the tapped row and its mark.
     */
    boolean loadcheckbox=false;
    int positionvule=0;


    private InterstitialAd mInterstitialAd;
    Constant constant;
    /**
     * Counts title taps since the last interstitial attempt and is reset to zero once the
     * threshold is passed.
     */
    private int clickNumber = 0;
    private AdView mAdView;


 String textFont;
    Typeface textTypeface;

    TextView txttitle,titeltxtshort;
    ImageView image_title;

    ArrayList<ListItem> items;
    CheckBox checkBox1;


    /************************************************صنف اللست*******************************/
    public  class ListItem {
        /**
         * The box argument is not stored, so box starts false until load reads the saved mark.
         */
        ListItem(String title, String arrayList, boolean box) {
            this.title = title;
            this.checksetring = arrayList;
        }

        public String title;
        public String checksetring;
        ArrayList arrayList;
        boolean box;
        /**
         * Set in onCreate to the item's index in listarray, and it names the preference key for
         * this item's mark.
         */
        public int savevalue;
    }    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        themeColor = appColor;
        Constant.color = themeColor;

        // A theme color of 0 always uses the default theme; otherwise the stored theme is used
        // when it is non-zero. Example: color 5 with theme 0 gives Constant.theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }
          setContentView(R.layout.activity_ofline_store_list);

        // The font path comes from preferences, with "fonts/1.ttf" as the default, and is loaded
        // from the app assets.
        textTypeface=Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout adContainer = findViewById(R.id.addliniar);

        mAdView = new com.google.android.gms.ads.AdView(this);
        // A true purchase flag hides the banner and skips MobileAds setup, so mInterstitialAd
        // stays null and every title tap opens the detail screen directly.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        } else {

            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            adContainer.addView(mAdView);

            AdRequest.Builder builder = new AdRequest.Builder();
            // When consent is non-personalized, the "npa" extra set to "1" asks AdMob for
            // non-personalized ads; requestInterstitialAd repeats the same rule for interstitials.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
                 mAdView.loadAd(builder.build());
        }

         titeltxtshort=findViewById(R.id.titeltxtshort);
        image_title=findViewById(R.id.image_title);

        titeltxtshort.setText(getString(R.string.asater));
        image_title.setBackgroundResource(R.drawable.asater);

        titeltxtshort.setTypeface(textTypeface);

    // Items must exist before load runs, because load writes into items.get(i) for every index of
    // listarray.
    items = new ArrayList<ListItem>();
    for (int i = 0; i <= listarray.length - 1; i++) {
    items.add(new ListItem(listarray[i], "", true));
        items.get(i).savevalue = i;

    }
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
}
    /**************************************************lod*********************************************/
    public  void load(){
        // Reads the key "check_asater" plus the index from the private "asater" file, defaulting
        // to false, so a title that was never marked shows unchecked.
        for(int i=0;i<=listarray.length-1;i++){
            SharedPreferences sh =getSharedPreferences("asater",MODE_PRIVATE);
            if(sh!=null){
                 boolean  loads =sh.getBoolean("check_asater"+i, false);
                 items.get(i).box = loads;}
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
    /*****************************************Save*********************************************/
    public  void save(){

        // Writes the mark under the index held in positionvule, so the caller must set
        // positionvule and loadcheckbox first.
        SharedPreferences.Editor editor = getSharedPreferences("asater",MODE_PRIVATE).edit();
        editor.putBoolean("check_asater"+positionvule, loadcheckbox);
        editor.apply();
        // This increment and the decrement below cancel out, leaving positionvule at the saved
        // index.
        positionvule++;
        if (loadcheckbox)
            Toast.makeText(asater.this
                    , "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

        else
            Toast.makeText(asater.this
                    , "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        positionvule--;
    }

    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<>();

        MyCustomAdapter(ArrayList<ListItem> b) {
            this.Items = b;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int i) {

            return Items.get(i).title;

        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = null;
            // A fresh row is inflated on every call and convertView is not reused. txttitle and
            // checkBox1 are activity fields that end up pointing at the last row built, while each
            // listener captures its own position.
            view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);


            checkBox1 = view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);

            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // قبل التحرير ضع الرقم المقابل ل checkBox1 في positionvule
                    positionvule= Items.get(position).savevalue;
                    //اخذ قيمة checkBox1 من المصفوفه
                    loadcheckbox=  Items.get(position).box;


                    // The intent is kept in a field so the interstitial's dismiss callback can
                    // start it later.
                    intent = new Intent(asater.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "asater");

                    // With Constant.click_num set to 3, taps 1 to 3 open the screen directly and
                    // tap 4 resets the count and tries the interstitial. The screen then opens
                    // from the ad's dismiss callback, or at once if no ad is loaded.
                    clickNumber++;

                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(asater.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }


                    }



                }
            });

            checkBox1.setChecked(Items.get(position).box);

            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // قبل التحرير ضع الرقم المقابل ل checkBox1 في positionvule
                    positionvule=Items.get(position).savevalue;

                    // The new state is the stored box flipped, not read from the checkbox view;
                    // the view toggles itself on click.
                    boolean checkValue = !Items.get(position).box;
                    Items.get(position).box = checkValue;
                    loadcheckbox = checkValue;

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



    /************************************************لاعلان*********************************************************/

    private void createInterstitial(AdRequest adRequest) {
        // Loads an interstitial with the unit id from R.string.intrest2. On success it is kept in
        // mInterstitialAd together with callbacks that carry on to the tapped title.
        InterstitialAd.load(this, getString(R.string.intrest2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        requestInterstitialAd();
                        // Starting the saved intent here is how the tapped title opens after an
                        // ad; a fresh ad is requested first so the next threshold has one ready.
                        startActivity(intent);

                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        // The ad could not show: drop it and do what closing it does.
                        mInterstitialAd = null;
                        // Reuses the dismiss path, so a failed show still requests a new ad and
                        // opens the tapped title.
                        onAdDismissedFullScreenContent();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown so the same ad is never shown twice; the replacement
                        // comes from the dismiss callback.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });

                Log.i("admob", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("admob", loadAdError.getMessage());
                // With no ad, the next threshold tap falls back to starting the intent directly;
                // no new request is made here.
                mInterstitialAd = null;

            }
        });
    }
    /*************************************اعلان مخصص*********************************************/
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");
        }
        createInterstitial(builder.build());
    }


    /*****************************************حالة الاعلان****************************************/

    private SharedPreferences getPreferenceObject() {
        // Purchase state lives in the "MyPref" file, separate from the default preferences used
        // for theme and font; mode 0 is private.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads show unless the flag was stored as true.
        return getPreferenceObject().getBoolean("purchase", false);
    }
    public static class arraylistasater {

        /**
         * Titles are padded with spaces and end in a newline. Each title's position is its
         * saved-mark key, so inserting or reordering entries moves existing marks to other titles.
         * Some titles appear twice and keep separate marks by index.
         */
        String[] listarrayasater = {
                " الحريش   \n", "  الجاثوم   \n", "  طائر النار Phoinx (العنقاء)  \n", "  الزومبي  \n", "  الأعشاب البحرية  \n",
                "  الحصان المجنح  \n", "   دراكولا  \n","  وحش البحيرة  \n","  الأطباق الطائرة  \n","  مثلث برمودا   \n",
                "  خرافة مضغ العلكة  \n", "  القطط السوداء  \n", "   الحكة في اليد اليمنى  \n", "  الحذاء المقلوب  \n",
                "  رفة الجفن  \n", "  تشبيك الأصابع وقت عقد القران (كتب الكتاب)  \n",
                "  دلق القهوة أو انسكاب الفنجان بين النساء  \n",
                "  خرافة المظلة  \n", "  فضلات العصافير  \n",
                "  الغول  \n", "  الطين  \n", "  البعبع   \n",
                "  الملح   \n", "  قرص العروس ليلة زفافها  \n",
                "   الأزهار في روسيا   \n", "  خرافات الزفاف  \n",
                "  تناول 12 حبة عنب  \n", "  تعليق حدوة الحصان  \n",
                "  القطع  \n", "  الخنزير  \n", "  كيكة عيد الميلاد  \n",
                "  براز الكلب   \n", "  القفازات   \n", "  السباحة بعد الطعام  \n",
                "  الأطفال كثيفي الشعر  \n","  الخس   \n","  الكونغاماتو، الطائر الوحش  \n",
                "  جروتسلانج، أفعى كهف العجائب  \n", "  الشجرة الجائعة، أغرب أشجار العالم  \n",
                "  قبيلة الهيمبا والمرأة الحامل   \n",
                "  قبيلة الهيمبا والتوأم  \n", "  قبيلة جوبيس   \n",
                "  قبيلة الهوثنتوت   \n",
                "  قبيلة الهوريدو  \n", "  موريتانيا  \n", "  الحصان المجنح   \n",
                "  أكانامي  \n",
                "  السنغال  \n", "  بابا يوغا  \n", "  التنانين  \n", "  العنقاء  \n", "  رهاب الرقم 4  \n",
                "  أسطورة السلعوة  \n", "  النمنم أو السعلى  \n",
                "  رمي الأسنان للشمس لتبديلها  \n",
                "  الزواج الثاني  \n", "  القفز فوق الصديق أو الأخ  \n", "  الحذاء المقلوب  \n",
                "  شهقة الملوخية  \n",
                "  وحش البحيرة  \n", "  مصاص الدماء  \n",
                "  التمائم  \n", "  التبرك بالأضرحة  \n", "  العظام والمجسمات  \n",
                "  التفسيخ  \n", "  الاعتقاد بالنجوم والأبراج  \n", "  القطط  \n",
                "  الكلاب  \n", "  الفئران  \n", "  الارانب  \n", "  الماعز  \n", "  الكباش  \n",
                "  الخنازير  \n",
                "  الحمير  \n", "  القنفذ  \n", "  الديوك  \n", "  الدجاج  \n",
                "  الحمام  \n", "  البوم  \n", "  الغربان  \n",
                "  النسور  \n", "  الهدهد  \n", "  الخفافيش  \n", "  الضباع  \n", "  الثعابين  \n",
                "  الحرباء  \n", "  الأسماك  \n"
        };

    }}
