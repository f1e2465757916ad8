/*
 * Shows a list of story titles from the nested title array, each row with a checkbox that marks
 * the story as read, and opens the story screen when a title is tapped. Read marks live in the
 * "gerlestore" preferences file under a key built from the title's index: load() copies them into
 * the ListItem objects and save() writes one back. The row click handlers pass their choice to
 * save() and to the ad callbacks through the shared fields positionvule, loadcheckbox and intent.
 * Users without the "purchase" flag get a banner and, every so many taps, an interstitial ad that
 * opens the story once it closes.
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

public class gerl extends AppCompatActivity {

    /**
     * The story Intent last built by a title tap; the interstitial's dismiss callback starts this
     * same object, so it must be assigned before an ad is shown.
     */
    Intent intent;
    /**
     * Mark value handed from a checkbox tap to save(); for a title tap it is copied into the
     * "savecheck" extra.
     */
    boolean loadcheckbox =false;
    int appTheme;
    int appColor ;
    String textFont ;
    SharedPreferences app_preferences;
    ListView lst1;
    /**
     * Index of the row being acted on, read by save() to build the preference key.
     */
    int positionvule = 0;
    ArrayList<ListItem> items;
    CheckBox checkBox1 ;
    TextView titeltxtshort;
    Typeface textTypeface;
    TextView txttitle;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    int themeColor;
    Constant constant;
    ImageView image_title;
    arraylistgr listv = new arraylistgr();
    /**
     * Row order follows this array, and each index doubles as the suffix of that story's
     * saved-mark key.
     */
    String[] listarray = listv.listarraygr;
    /**
     * Title taps since the last interstitial attempt, compared against Constant.click_num.
     */
    private int clickNumber = 0;

    /**
     * Applies the stored theme and font before building the layout, sets up ads unless the
     * purchase flag is set, then builds one ListItem per title and fills in saved marks before the
     * adapter is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // The stored color is also published to Constant.color for other screens.
        Constant.color = themeColor = appColor;

        // The saved theme is used only when both color and theme are non-zero; if either is 0 the
        // default Constant.theme applies.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else
        {
            setTheme(appTheme);
        }

        setContentView(R.layout.activity_ofline_store_list);
        textTypeface = Typeface.createFromAsset(getAssets(),  textFont);

        LinearLayout addliniar = findViewById(R.id.addliniar);
        mAdView = new AdView(this);

        // With the purchase flag true no ads are initialized, so mInterstitialAd stays null and
        // title taps always open the story directly.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);


        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());

            // The first interstitial is requested only after the Mobile Ads SDK finishes
            // initializing.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();

                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));

            addliniar.addView(mAdView);

            AdRequest.Builder builder1 = new AdRequest.Builder();
            // Request non-personalized ads when the GDPR consent asks for it.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder1.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }


            mAdView.loadAd(builder1.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.gerl));
        image_title.setBackgroundResource(R.drawable.gearl);
        //Risolt_fonte
        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList();
        // savevalue is set to the same index i, so the "vule" and "page" extras carry the same
        // number.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // Marks are loaded before the adapter exists, so the first draw already shows saved
        // checkboxes.
        load();

        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }

    /**
     * Reads check_gerlestore0, check_gerlestore1 and so on into items in step with listarray; a
     * missing key reads as false, so a story never marked shows unchecked.
     */
    public void load() {
        for (int i = 0; i <= listarray.length - 1; i++) {

            SharedPreferences getPrefs = getSharedPreferences("gerlestore", MODE_PRIVATE);
            if (getPrefs != null) {
                boolean checkValuebox_short = getPrefs.getBoolean("check_gerlestore" + i, false);
                items.get(i).box = checkValuebox_short;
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
     * Binds items to rows; each row's listeners capture their own position, so taps act on the
     * right ListItem even though txttitle and checkBox1 hold only the last bound row.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<ListItem> Items = new ArrayList<ListItem>();


        MyCustomAdapter(ArrayList<ListItem> items) {
            Items = items;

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
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup)

        {
            // A fresh row is inflated on every call and the recycled view is not reused.
            View view2 = getLayoutInflater().inflate(R.layout.raw2, null);

            txttitle = view2.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = view2.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Snapshots the row's index and mark into the shared fields the story Intent
                    // and later save() use.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    intent = new Intent(gerl.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    // Names the preferences file that holds the marks, the same one load() and
                    // save() use.
                    intent.putExtra("TXT_FOLDER", "gerlestore");
                    // Example with click_num 3: taps one to three open the story at once; the
                    // fourth resets the count to 0 and shows the interstitial if one is loaded,
                    // with the story opened when it closes.
                    clickNumber++;
                    if(clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    }else {
                        clickNumber=0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(gerl.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }
                }
            });
            // The checkbox is set from the model on each bind so redrawn rows match stored marks.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    positionvule = Items.get(position).savevalue;
                    // The model is toggled here rather than read from the checkbox, and the new
                    // value is what save() persists.
                    Items.get(position).box = !Items.get(position).box;
                    loadcheckbox = Items.get(position).box;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        }
                    });
            return view2;
        }

    }

    /**
     * Row model; box is filled by load() from preferences, and savevalue is the title's index used
     * in keys and extras.
     */
    public class ListItem {
        ArrayList arrayList;
        public String title;
        public String checksetring;
        public int savevalue;
        boolean box;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;

        }
    }

    /**
     * Titles in display order; inserting or reordering entries shifts which saved mark belongs to
     * which story.
     */
    public static class arraylistgr {
        String[] listarraygr = new String[]{
                " توبة الممثلة هالة فؤاد \n",
                " توبة أشهر عارضة أزياء فرنسية \n",
                " توبة شاب غافل بعد وفاة أخته المؤمنة \n",
                " توبة أسرة على يد أحد أبنائها \n",
                "  توبة مدرسة على إحدى طالباتها \n",
                "  توبة فتاة في السكن الجامعي \n",
                " قصة مؤثرة ومبكية \n",
                "  اليــوم هــو آخـــر يـــوم فــي حيــاتــي \n",
                " كلمة تجعل أربع طبيبات يدخلن في الإسلام \n",
                "  لا تبرّج ولا عطور ، وعمل مع النساء فقط \n",
                " توبة فتاة نصرانية \n",
                " الأم المثالية لمصر \n",
                "  قصـــة بنت أسمها (( مــــلاك )) \n",
                " ( قصة ياسمين ) \n",
                "  الغامدية و موظفة الكاشير \n",
                " و في الليل لهن شأن \n",
                "  طفلة بريطانية تهتدي للإسلام من تلقاء نفسها \n",
                "  قصة تقشعر لها الأبدان \n",
                " امرأة عربية في أوروبا \n",
                " كيف أسلم هؤلاء ..سبحان الله \n",
                "  تركية ..بكت وأبكتني !! \n",
                "  أراد الله بها خيراً فوفقها للتوبة \n",
                " صوتٌ عظيمٌ يشق سماءَ مكة \n",
                " أرى في المنام كلباً أسود \n",
                " موتها .. تكون سبب توبته \n",
                "  اشهدوا أيها الناس أني زوجته ابنتي \n",
                " المقارنة الصعبة !؟ \n",
                "  امرأة على باب المقبرة \n",
                "  كلمة (الله) على جسد الراقصة \n",
                " جدتي ..سبب هدايتي  \n",
                "  سألت الفتاة القاتل: هل تــذكرني ؟ \n",
                "  توقف القلب وبقيت على لسانها الشهادتان \n",
                "  توبة فتاة في رياض القرآن \n",
                "  توبة رجل على يد ابنته ذات الخمس سنوات \n",
                "  عندما ضجت الكنيسة بالبكاء \n",
                " ماتت أمي بعد المعاكسة \n",
                " مكالمة أبكت السديس  \n",
                " كتبوا على قبره هذا قبر  المسكي  \n",
                " كما تدين تدان \n",
                " ما أجمله من رحيل ؟! \n",
                " امرأة صالحة تقية تحب الخير؟! \n",
                " (( البصر )) يعود لفتاة بجوار الكعبة المشرفة؟! \n",
                "  امرأة في اللحظات الأخيرة !! \n",
                "  ذات الكلية الواحدة \n",
                " وتحسبونه هيناً  \n",
                "  لا أدري من أطيع \n",
                "  قصة حب تبكي \n",
                "  قصة ولا في الخيال \n",
                "  أكره أمي \n",
                " زينب الغزالي.. من القبعة إلى الحجاب \n",
                "  مريم جميلة  من ضيق اليهودية إلى سعة الإسلام \n",
                "  نهاية الغش \n",
                " تجربتي مع ابنتي  \n",
                "  الزوج الغضبان \n",
                " موت صاحبة العباءة \n",
                "  أمينة \n",
                "  التمست لها عذراً \n",
                " عاهدت نفسي \n",

        };
    }


    /**
     * Persists one mark with apply(), so the write is asynchronous, then shows a toast chosen by
     * the new value; positionvule is raised and lowered by one, so it ends unchanged.
     */
    public void save() {
        SharedPreferences.Editor editable = getSharedPreferences("gerlestore", MODE_PRIVATE).edit();
        editable.putBoolean("check_gerlestore" + positionvule, loadcheckbox);
        editable.apply();
        positionvule = positionvule + 1;
        if (loadcheckbox == true) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }

        positionvule = positionvule - 1;


    }

    /**
     * Loads an interstitial into mInterstitialAd; a new one is requested after each dismissal, so
     * at most one is held at a time.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // Both the dismiss and the failed-to-show paths request a new ad and open the
                // pending story, so a tap that triggers an ad still reaches the story.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                         requestInterstitialAd();
                        startActivity(intent);
                        // Called when fullscreen content is dismissed.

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

                    // Clearing the reference on show means further taps over the limit open the
                    // story directly until a new ad loads.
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

            // On failure the reference is cleared so the tap handler falls back to opening the
            // story straight away.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("admob", loadAdError.getMessage());

                mInterstitialAd = null;
            }
        });
    }

    /**
     * Separate "MyPref" file on the application context that holds the purchase flag.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so ads are shown until a true "purchase" value is stored.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /**
     * Builds the interstitial request with the same consent handling as the banner.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");

        // The "npa" extra set to "1" asks AdMob for non-personalized ads.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builder.build());
    }

    /**
     * mAdView is created in onCreate whether or not ads are enabled, so it exists here in both
     * cases.
     */
    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
