/*
 * Shows a scrollable list of story titles, each with a checkbox whose read state is kept in the
 * "sadstore" preferences file under a key built from the item's index. The titles come from the
 * static nested array holder, are wrapped as ListItem objects in onCreate, have their flags filled
 * by load() and are rendered by MyCustomAdapter. A tap on a title opens Ofline_store_Show with the
 * index, the saved flag and the folder name, and after every Constant.click_num direct opens a
 * loaded interstitial is shown first. A tap on a checkbox flips the item's flag and writes it
 * through save(), sharing the positionvule and loadcheckbox fields as the hand-off. Users whose
 * "purchase" flag is set get neither the banner nor the interstitial.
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

public class sad extends AppCompatActivity {

    SharedPreferences app_preferences;
    int themeColor;
    Constant constant;
    int appTheme;
    int appColor;
    String textFont;
    TextView txttitle;
    CheckBox checkBox1;
    /**
     * Flag value handed from the click handlers to save(); also sent to the story page as
     * "savecheck".
     */
    boolean loadcheckbox = false;
    /**
     * Index used as the preference key suffix by save(); set from the item's savevalue before each
     * save or open.
     */
    int positionvule = 0;
    arraylistsd listv;
    /**
     * Builds the holder once and keeps the instance in listv, so listarray and items share the
     * same length and order.
     */
    String[] listarray = (listv = new arraylistsd()).listarraysd;
    ListView lst1;
    Typeface textTypeface;
    TextView titeltxtshort;
    private InterstitialAd mInterstitialAd;
    ImageView image_title;
    private AdView mAdView;
    /**
     * Counts direct opens since the last interstitial attempt; reset to 0 on the click that tries
     * to show one.
     */
    private int clickNumber = 0;
    /**
     * Kept as a field so the interstitial's dismissal callback can start the story chosen by the
     * most recent click.
     */
    Intent intent;
    ArrayList<ListItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // The saved theme is applied only when both a color and a theme were stored; with color 5
        // and theme 0, for example, the default Constant.theme is still used.
        Constant.color = themeColor = appColor;
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }

        // setTheme must run before setContentView, otherwise the inflated views keep the old
        // theme.
        setContentView(R.layout.activity_ofline_store_list);

        // set font
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout addliniar = findViewById(R.id.addliniar);
        // This is the Adview Code.
        mAdView = new AdView(this);
        if (getPurchaseValueFromPref()) {

            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);

        } else {

            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());

            // The first interstitial is requested only after the SDK reports initialization, so
            // mInterstitialAd stays null until then and clicks open stories directly.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    requestInterstitialAd();
                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner2));
            addliniar.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // With non-personalized consent the "npa" extra set to "1" asks AdMob for
            // non-personalized ads; the same rule is repeated in requestInterstitialAd.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());
        }
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.sad));
        image_title.setBackgroundResource(R.drawable.sad);

        titeltxtshort.setTypeface(textTypeface);

        items = new ArrayList<ListItem>();
        // Each item's savevalue equals its position, so the key "check_sadstore" plus position
        // links the list row and the stored flag.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }

        // Has to follow the loop above, because load() indexes items by the same positions as
        // listarray.
        load();

        MyCustomAdapter adp = new MyCustomAdapter(items);
        // connect the list view and the adapter
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adp);

    }

    /**
     * Reads one boolean per title, defaulting to false for a key never written, and copies it into
     * the matching item. Throws if items holds fewer entries than listarray, so it relies on
     * onCreate having filled items first.
     */
    public void load() {

        for (int i = 0; i <= listarray.length - 1; i++) {

            SharedPreferences setting = getSharedPreferences("sadstore", MODE_PRIVATE);

            if (setting != null) {

                boolean lod = setting.getBoolean("check_sadstore" + i, false);

                items.get(i).box = lod;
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
        // Redraws the visible rows so getView rebuilds them with the freshly loaded flags.
        lst1.invalidateViews();
    }

    /**
     * Writes loadcheckbox under the key for positionvule with apply(), which commits
     * asynchronously, then shows a toast chosen by the new state. The increment and decrement
     * leave positionvule at the value it had on entry.
     */
    public void save() {

        SharedPreferences.Editor editor = getSharedPreferences("sadstore", MODE_PRIVATE).edit();
        editor.putBoolean("check_sadstore" + positionvule, loadcheckbox);
        editor.apply();
        positionvule = positionvule + 1;
        if (loadcheckbox) {

            Toast.makeText(sad.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(sad.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule = positionvule - 1;
    }

    public class ListItem {
        /**
         * Starts false whatever the constructor's third argument is; load() sets the real value.
         */
        boolean box;
        public String title;
        /**
         * Index used in the preference key; set to the list position in onCreate.
         */
        public int savevalue;
        public String checksetring;

        ArrayList arrayList;

        ListItem(String itemTitle, String itemchek, boolean box) {
            title = itemTitle;
            checksetring = itemchek;
        }
    }

    /**
     * Holds a reference to the activity's items list, so changes made by load() appear after the
     * views are redrawn.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> liItems) {
            Items = liItems;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the title string rather than the ListItem; getItemId is simply the position.
            return Items.get(i).title;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view, so each row's
            // listeners capture their own final position.
            View v = getLayoutInflater().inflate(R.layout.raw2, null);
            // txttitle and checkBox1 are activity fields overwritten on each call; the listeners
            // below use position, not these fields, to find their item.
            txttitle = v.findViewById(R.id.textView);
            checkBox1 = v.findViewById(R.id.checkBox1);
            txttitle.setTypeface(textTypeface);
            // A TextView has to be selected for a marquee ellipsize set in the layout to scroll.
            txttitle.setSelected(true);

            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The item's flag and index travel with the intent so the story page can show
                    // and update the same preference entry.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    intent = new Intent(sad.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "sadstore");
                    clickNumber = clickNumber + 1;
                    // With click_num 3, for example, clicks one to three open directly, and the
                    // fourth resets the counter and tries the interstitial.
                    if (clickNumber <= Constant.click_num) {

                        startActivity(intent);

                    } else {
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            // The story is started from the ad's dismissal callback, not here, so
                            // it opens only after the ad closes.
                            mInterstitialAd.show(sad.this);

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            // With no ad loaded the click still opens the story, and the counter
                            // stays reset.
                            startActivity(intent);

                        }
                    }

                }
            });
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int Savevule = Items.get(position).savevalue;
                    // The new value is computed from the stored flag instead of the checkbox
                    // state, so the item and the preference entry stay in step with each tap.
                    boolean savecheck = !Items.get(position).box;
                    Items.get(position).box = savecheck;
                    positionvule = Savevule;
                    loadcheckbox = savecheck;
                    // save() reads the two fields set just above, so they have to be assigned
                    // first.
                    save();
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }
            });


            return v;
        }
    }

    public static class arraylistsd {

        String[] listarraysd = {

                "  اخر حب على الدراجة النارية  \n",
                "   تبرعت بعيني لك  \n",
                "   ادوارد واسماء  \n",
                "   فيكتورين لافوركاد  \n",
                "   الحب  \n",
                "   فتاة وشاب من الرياض  \n",
                "   صدفة  \n",
                "  الزهايمر (فقدان الذاكرة)  \n",
                "   خطب طبيب إحدى الفتيات  \n",
                "   مرارة الغربة  \n",
                "   ليلى  \n",
                "   طال صمتي  \n",
                "   الانسة ر    \n",
                "   قصة احمد وديما وما اتت به الايام عليهما  \n",
                "   من منكما أمي \n",
                "   قصة حب ممدوح وسهى  \n",
                "   هل يعوض الأولاد عن جفاء الزوج ؟  \n",
                "   زوجتي تطلب الطلاق بسبب حلم  \n",
                "   مصري يبيع كلية زوجته دون أن تدري  \n",
                "   زوجتي لا تملأ عيني رغم جمالها  \n",
                "   زوجي يعتبرني لا أحد  \n",
                "   تزوج عليها فتركت له ستة أبناء  \n",
                "   عشت معه مطلقة 25 سنة  \n",
                "   قصة هارون ومنى  \n",
                "   زوجي يعاندني ويتبع الرجيم!  \n",
                "   قصة تمثيل الحب  \n",
                "   قصة الحب الحقيقي علا وماجد  \n",
                "   فارس الاحلام  \n",
                "   صداقة تجمع ضرتين  \n",
                "   أراد اختبار إخلاص زوجته فاصطادها عبر فيسبوك  \n",
                "   خلاف ولد الحب الابدي  \n",
                "   قصه حب تبكي كل من يقراها   \n",
                "   قارئة الفنجان  \n",
                "   قصة رومنسية حزينة واقعية ابكت من قرأها  \n",
                "   ماتت .... و هي تكتب كلمة أحبـــــــك  \n",
                "   لست بخائنة  \n",
                "   لست بقاتلة  \n",
                "   شاب يطلق النار علي حبيبته   \n",
                "   ومن الحب ما قتل\n",
                "   قصة حب حقيقية من النظرى الأولى  \n",
                "   عدوي لكن حبيبي الجزء الأول  \n",
                "   عدوي لكن حبيبي الجزء الثاني  \n",
                "   عدوي لكن حبيبي الجزء الثالث  \n",
                "   عدوي لكن حبيبي الجزء الرابع  \n",
                "   المنبوذة الجزء الأول  \n",
                "   المنبوذة الجزء الثاني  \n",
                "   المنبوذة الجزء الثالث  \n",
                "   قصة المنبوذة النهاية  \n",
                "   عذاب الحب  \n",
                "   قصة مؤثرة جداً عن الام  \n",
                "   الشهيد الصامت زيد بن الخطاب  \n",
                "   الطفل اليتيم  \n",
                "   طفل يحتضر أمام عيني أمه   \n",
                "   قصة حب حزينة توجع القلب اصعب نهاية  \n",
                "   تضحية حب رائعة جدا درس لكل الأزواج  \n",
                "   التي استبدلها بي  \n",
                "   قصة الطفلة اليتيمة  \n",
                "   قصة عن الخيانة  \n",
                "   قصة واقعية عن الخيانة  \n",
                "   قصة المحاضر الشهير ليس براون   \n",
                "   استدراج فني  \n",
                "   قصة مؤثرة ومؤلمة عن عدم الاحتواء   \n",
                "   فراق مرتين \n",
                "   فقد جوهرته الثمينة   \n",
                "   قيس وليلى \n",
                "   عبرة لم فكر يخون  \n",
                "   بيتهوفن وتيريزا مالفاتي  \n",
                "   فنان قتله الحب  \n",
                "   مأساة الطفلة ياسمين  \n",
                "   قصص حزينة واقعية تبكي عن الحب والحياة  \n",
                "   دخل سارق فخرج أمير  \n",
                "    الفأر والمصيدة  \n",
                "    قصة طالبة مدرسية أبكت مديرة المدرسة  \n",
                "    الظلم ظلمات وكما تدين تدان  \n",
                "    توبة وليلي الاخيلية   \n",
                "   قصة حب وفراق حزينة و مؤلمة   \n",
                "   قصه واقعيه عن الخيانه  \n",
                "   قصة واقعية حزينة عن اب وابنه  \n",
                "   أصعب خيانة قصة واقعية  \n",
                "   فتاة دمرها الحب   \n",
                "    شاه جيهان وممتاز محل  \n",
                "    قصة حب مؤلمة ابطالها عروة و عفراء   \n",
                "    عن مأساة قد يعجز القلم عن وصفها   \n",
                "    قصة لقاء صديقان   \n",
                "    نورة م ش تقول بألم:   \n",
                "    ندمت على اليوم لي فتحت فيه السكايب  \n",
                "    طفل يحتضر أمام عيني أمه   \n",
                "    اعتبرتها مزحة...لكنني خربت علاقة دامت 6 سنوات  \n",
                "    عمر الشريف وفاتن حمامة  \n",
                "    عمرو وعقيلة   \n",
                "    قصة حب من طرف واحد حزينة للغاية  \n",
                "    كثير عزة   \n",
                "    قصة لإنتقام زوجه من زوجها  \n",
                "    احببتك ولم اكن اعرف ان النهاية ستكون هكذا  \n",
                "    اصعب قصه حب مؤلمة جدا وحزينة  \n",
                "   الصمت القاتل  \n",
                "   فراق بلا موعد  \n",
                "   قصة الفتاة اليتيمة   \n",
                "   قصة كليلة ودمنة  \n",
                "   قصّة العشق الدفين  \n",
                "   قصّة حبّ جميل وبثينة  \n",
                "   قصّة حبّ كثير وعزّة كثير  \n",
                "   قصّة مجنون ليلى   \n",
                "   الفتاة التي بكت عندما اراد زوجها تقبيلها ؟  \n",
                "   قصة حب واقعية غريبة  \n",
                "   فتاه عمانيه  \n",
                "   قصة الفتاة إيمان الواقعية  \n",
                "   قصة طالبة مدرسية أبكت مديرة المدرسة  \n",
                "   الظلم ظلمات وكما تدين تدان  \n",
                "   اهملتني فاهملتك  \n",
                "   شاب يري الجنة وقت احتضاره  \n",
                "   قصة مؤثرة جداً وقت الاحتضار  \n",
                "   قصة ياسمين \n"

        };

    }

    /**
     * Loads one interstitial asynchronously and stores it in mInterstitialAd only when the load
     * succeeds; a failed load leaves it null, which makes clicks open stories directly.
     */
    private void createInterstitial(AdRequest adRequest) {

        InterstitialAd.load(this, getString(R.string.intrest2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Requests the next ad before opening the story, so a later threshold
                        // click can find one ready.
                        requestInterstitialAd();
                        startActivity(intent);
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        // The ad could not show: drop it and do what closing it does.
                        mInterstitialAd = null;
                        // Reuses the dismissal path, so the user still reaches the story and a new
                        // ad is requested.
                        onAdDismissedFullScreenContent();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Cleared once shown, so the same ad object is never shown twice; the
                        // callback keeps working for dismissal.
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


    /**
     * Builds the request with the same consent rule as the banner and passes it to
     * createInterstitial; called at SDK start-up and after each dismissal.
     */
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

    private SharedPreferences getPreferenceObject() {
        // Mode 0 is MODE_PRIVATE; uses the application context, so the file is shared with other
        // screens reading "MyPref".
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads are shown until a purchase flag has been stored.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
