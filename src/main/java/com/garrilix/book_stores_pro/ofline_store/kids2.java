/*
 * Shows a scrollable list of children's story titles, taken from the nested arraylistkids2 array,
 * where each title opens Ofline_store_Show and each checkbox marks that story as read. Read marks
 * are kept in the private preferences file "kids2" under keys built from the row index, loaded
 * into ListItem objects in onCreate and again in onRestart. Row click handlers, save() and the
 * interstitial callbacks share positionvule, loadcheckbox and intent, so those fields always
 * describe the most recently touched row. Banner and interstitial ads are set up only when the
 * "purchase" flag in "MyPref" is false, and an interstitial can sit between a title tap and the
 * story screen.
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
 * Activity for the second kids category; it builds the rows, persists read marks and paces
 * full-screen ads between story openings.
 */
public class kids2 extends AppCompatActivity {

    Constant constant;
//app information
    SharedPreferences app_preferences;
    /**
     * Stored color from the default preferences; 0 (the default) means no color was chosen and the
     * default theme is used.
     */
    int appColor;
    /**
     * Stored theme style resource id; 0 means none was chosen.
     */
    int appTheme;
    /**
     * Asset-relative font path, "fonts/1.ttf" when nothing is stored, loaded into textTypeface and
     * applied to the title and every row.
     */
    String textFont;

    TextView txttitle, titeltxtshort;
    Typeface textTypeface;
    arraylistkids2 listv = new arraylistkids2();
    /**
     * Titles in display order; a title's index here is also its row position, its savevalue and
     * the suffix of its read-mark key.
     */
    String listarray[] = listv.listarraykids2;
    CheckBox checkBox1;
    ListView lst1;
    ArrayList<ListItem> items;
    /**
     * Read state of the row last touched, written by the row handlers and persisted by save().
     */
    boolean loadcheckbox = false;
    /**
     * Index of the row last touched; save() writes the mark under "check_kids2" plus this value.
     */
    int positionvule = 0;
    /**
     * Story screen request built by the last title tap, kept in a field so the interstitial
     * dismiss callback can start it after the ad closes.
     */
    Intent intent;
    ImageView image_title;
    int themeColor;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // app events
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // check theme colors - change
        Constant.color = appColor;
        // Reads the color back from the shared static in Constant, which now holds the stored
        // value.
        themeColor = Constant.color;

        // The theme is chosen before setContentView so the layout inflates with it. Example: color
        // 0 gives Constant.theme whatever the stored theme is; color 5 with theme 0 gives
        // Constant.theme; color 5 with a nonzero theme gives that stored theme.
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
        // Font is loaded once here and reused by the title and each row that getView builds.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout addliniar = findViewById(R.id.addliniar);
        // The banner view is created on both paths, so onDestroy always has a non-null view to
        // destroy.
        mAdView = new AdView(this);
        // no ads once the app has been purchased
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);
        }
        else
        {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The first interstitial is requested only from the SDK init callback, so no load is
            // attempted before MobileAds is ready.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            // Banner size and unit id are set before the view is attached to the container and
            // before loadAd is called.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner3));
            addliniar.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // When GDPRChecker reports non-personalized consent, the "npa"="1" extra asks AdMob
            // for non-personalized ads. requestInterstitialAd repeats the same rule for interstitials.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

            }
            // Starts the banner load with the request built above, carrying the "npa" extra when
            // it applies.
            mAdView.loadAd(builder.build());
        }
        //titels
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        // Title text and header image are fixed resources for this category.
        titeltxtshort.setText(getString(R.string.kids2));
        image_title.setBackgroundResource(R.drawable.kids2);
        titeltxtshort.setTypeface(textTypeface);

        //elestlist

        items = new ArrayList<ListItem>();
        // One row per title, with savevalue set to the loop index, so row i reads and writes the
        // key "check_kids2" + i. Titles need not be unique, because marks are keyed by position
        // and not by text.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // Must run after the loop, since load() writes into items.get(i) for every title index and
        // needs all rows to exist.
        load();
        // The adapter keeps the same list object, so marks changed later by load() or by checkbox
        // taps show on the next redraw.
        MyCustomAdapter myadapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(myadapter);

    }

    //Save code Start
    public void load() {

        // Walks every title index and copies the stored mark into the matching row; a key never
        // written reads as false, so unread is the default.
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences checkbox = getSharedPreferences("kids2", Context.MODE_PRIVATE);
            if (checkbox != null) {
                // The key matches the one save() writes, for example row 3 reads "check_kids2" +
                // 3.
                boolean checked = checkbox.getBoolean("check_kids2" + i, false);

                // Assumes items already holds one entry per title, as built in onCreate; a shorter
                // list would throw on get(i).
                items.get(i).box = checked;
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
        // Redraws the visible rows so the reloaded marks reach their checkboxes.
        lst1.invalidateViews();
    }

    /**
     * Persists loadcheckbox under the key for positionvule, so callers set both fields for the row
     * before calling it.
     */
    public void save() {
        SharedPreferences checkbox = getSharedPreferences("kids2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = checkbox.edit();
        editor.putBoolean("check_kids2" + positionvule, loadcheckbox);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load() right after already sees the new value.
        editor.apply();
        positionvule += 1;
        // Tells the user which state was saved: one text for read, the other for unread.
        if (loadcheckbox) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule -= 1;
    }


    //الاعلانات
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Title taps counted since the last interstitial attempt, reset to 0 each time the threshold
     * is passed.
     */
    private int clickNumber = 0;

    /**
     * Loads one interstitial for the given request and stores it in mInterstitialAd when it
     * arrives; each callback below clears or replaces that reference so a shown or failed ad is
     * never shown again.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this,
                getString(R.string.intrest3), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Callbacks attached to the loaded ad decide what happens after it is
                        // shown, including opening the story the tap asked for.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // A new ad is loaded for the next threshold, then the story from
                                // the last title tap opens, because the click handler did not
                                // start it when it showed the ad.
                                requestInterstitialAd();// اعادة تحميل الاعلان بعد اغلاق الاعلان الاول
                                startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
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
                                // Cleared on show so the next threshold either finds a freshly
                                // loaded ad or falls back to opening the story directly.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("admob", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("admob", loadAdError.getMessage());
                        // With the reference null, the click handler opens the story without an ad
                        // until a later load succeeds.
                        mInterstitialAd = null;

                    }
                });

    }

    /**
     * Called once after SDK init and again after every dismissal or failed show; each call starts
     * a new load whose result replaces mInterstitialAd.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        // Same consent rule as the banner: non-personalized consent adds the "npa"="1" extra.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }

        createInterstitial(builder.build());
    }

    private SharedPreferences getPreferenceObject() {
        // Mode 0 is Context.MODE_PRIVATE; the application context reaches the same "MyPref" file
        // from any screen.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // A missing "purchase" key counts as not purchased, so ads show until the flag is stored
        // as true.
        return getPreferenceObject().getBoolean("purchase", false);
    }


    /**
     * Adapter over the activity's items list; each row shows a title that opens the story and a
     * checkbox that toggles and saves the read mark.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        /**
         * Keeps a reference to the caller's list, not a copy, so load() updates in the activity
         * reach the rows.
         */
        MyCustomAdapter(ArrayList<ListItem> Lits) {
            this.Items = Lits;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            return Items.get(position).title; // This method will return the string assigned to Item.class or variable named by `title`
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, matching the index-based keys.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused, so the
            // listeners below are bound anew for each row drawn.
            View view = getLayoutInflater().inflate(R.layout.raw2, null);
            // txttitle and checkBox1 are activity fields overwritten by every row built; the
            // handlers below use the captured position, not these fields.
            txttitle = view.findViewById(R.id.textView);
            txttitle.setSelected(true);
            txttitle.setTypeface(textTypeface);
            checkBox1 = view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // Records the tapped row as the current one so save() and the extras below
                    // refer to it.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    intent = new Intent(kids2.this, Ofline_store_Show.class);
                    // The story screen gets the row position, its save index, its current mark,
                    // its title text and the folder name "kids2".
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "kids2");
                    // Counted before the check, so the number of taps seen includes this one.
                    clickNumber++;
                    // every few clicks an interstitial is shown before opening the story
                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        // When an ad is shown, the story is opened by the ad's dismiss or
                        // failed-to-show callback, not here.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(kids2.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            // No loaded ad: the story opens straight away and the counter still
                            // restarts from 0.
                            startActivity(intent);
                        }
                    }

                }
            });

            // Set before the listeners are attached, so restoring the saved state does not reach
            // them.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the row's stored mark in memory, copies the row index and new state
                    // into the shared fields, then persists them with save(); the box's own visual
                    // toggle from the tap matches the flipped value.
                    int p = Items.get(position).savevalue;
                    boolean b = Items.get(position).box;
                    b = !b;
                    Items.get(position).box = b;
                    positionvule = p;
                    loadcheckbox = b;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });

            return view;
        }
    }

    /**
     * Static holder for the category's titles; a new instance is created per activity through
     * listv.
     */
    public static class arraylistkids2 {
        /**
         * Each title ends with a newline, kept as is in the row text and in the "txttitle" extra.
         * Inserting or reordering entries shifts which saved read mark each title gets, since
         * marks are keyed by index.
         */
        String[] listarraykids2 = {"حكاية زينة\n",
                "التوأم والنملة\n",
                "ملك الغابة ذاهب إلى الحرب\n",
                "الطيور والبحر\n",
                "احكام قراقوش\n",
                "غضب خارج السيطرة\n",
                "حسينة شبح الشجرة\n",
                "الزرافة ملكة الغابة\n",
                "روفا والوحش\n",
                "الأسد الجبان\n",
                "الفتى أونامير\n",
                "صار عندي أخت\n",
                "سيدة الموت الهامس\n",
                "حكايات القرية\n",
                "سارة ولوسيا\n",
                "الثعلب في مصيدة الكسوف\n",
                "العقل والمال\n",
                "في جزيرة السحر\n",
                "الإنقاذ في الجليد\n",
                "مدينة الحروف\n",
                "فأر الحقل يذهب للمدينة\n",
                "الناي السحري\n",
                "لا تأخذ شيء ليس لك\n",
                "الملك ميداس\n",
                "الصغير والمسامير\n",
                "الساحرة ويني\n",
                "الجنية القبيحة\n",
                "نيمو ونيميو ونيميا\n",
                "الثعلب القاضي\n",
                "الأخوة الإثنا عشر\n",
                "الثور والصدى\n",
                "عجلة البحر المجمدة\n",
                "البطريق الأب يرضع ابنه\n",
                "الحمار المخطط الصغير لا ينسى\n",
                "الملك والزعتر والشطة\n",
                "الكلب وقطيع الغنم\n",
                "ناعومي طيرت نومي\n",
                "جزيرة الملوك\n",
                "الفارس الشجاع\n",
                "تامي أعجوبة تسونامي\n",
                "فراشة الشمس\n",
                "جاك قاتل العملاق\n",
                "نمولة\n",
                "مجنون ثقب الأوزون\n",
                "جلد الحمار\n",
                "غرباء في سرير البحيرة\n",
                "بيتر والبجعة السحرية\n",
                "أميرة الأزهار\n",
                "سر نجاح الفلاح\n",
                "عندما اختفت العصافير\n",
                "القرد والدولفين\n",
                "حرية الذئب وقيد الكلب\n",
                "المتراس الحي\n",
                "الطحان والسر\n",
                "ريم في بلاد المفاهيم\n",
                "فندق الثعالب\n",
                "الطائر الذهبي\n",
                "قوس قزح\n",
                "الأمير والعجوز الحكيم\n",
                "الحارس والأولاد\n",
                "الخناقة لم تخنق أحدًا\n",
                "من يخبيء رأسه في الرمال\n",
                "من الأفضل\n",
                "الذئب الشرير والعنزات السبع\n",
                "ساعة دقيقة باتساع الحديقة\n",
                "القرد شلهوب\n",
                "العالم في بيضة\n",
                "الدمية الساحرة\n",
                "تصبح على خير يا برهان\n",
                "جحا وحفل الزفاف\n",
                "ثمن الرحيق\n",
                "زوجتان من الصين\n",
                "لغز تناقص أعداد الفهد الصياد\n",
                "أنا دب الهيمالايا الأسود\n",
                "الطاحونة العجيبة\n",
                "الأميرة روز والطائر الذهبي\n",
                "الجمل صاحب الحيل\n",
                "المرأة والأحدب\n",
                "البطيخة\n",
                "الجمل والحمار\n",
                "ويني الدبدوب والحيل السحرية\n",
                "الفقير الشاكر والتاجر الطماع\n",
                "الحمراء تتذكر أختها البنفسجية\n",
                "روبين هود\n",
                "الأرانب\n",
                "حوار الغزال والشلال\n",
                "بحيرة مورا\n",
                "أحب والديك\n",
                "الفقير المحسن\n",
                "جزاء الإحسان\n",
                "أبي سحتوت البخيل\n",
                "أين الحصان\n",
                "الناسك والفأر\n",
                "البلبل يحب الورد\n",
                "الفيله وملك الفئران\n",
                "التاجر والفئران\n",
                "الجمال في خدمة الوطن\n",
                "عروس باربي\n",
                "هشام والنمر\n",
                "جميل وجميلة\n",
                "جحا والجدي الثمين\n",
                "الألوان المغرورة\n",
                "ساشا والفراشة\n",
                "سندريلا\n",
                "المطر والنار\n",
                "هدايا فيروز\n",
                "شجرة التفاح\n",
                "ساعة نبيله\n",
                "العنكبوت مع الظلام\n",
                "عصفور وجرادة\n",
                "الفلاح وشجرة التفاح\n",
                "الحرية والعبودية\n",
                "فأر الثلج\n",
                "مال في جرة الزبدة\n",
                "حورية البحر والعشبة التي تجلب الحظ\n",
                "تنة ورنة في أرض الناس\n",
                "رحلات جليفر إلى جزيرة بروبدينجناج\n",
                "مهرجان النار\n",
                "دوزي وروزي\n",
                "التلميذ الذكي\n",
                "قطة الرماد\n",
                "رحلات جليفر في جزيرة ليليبوت\n",
                "أصغر متحف للخزف في العالم\n",
                "حريق على التل\n",
                "بلح الشاطر حسن\n",
                "يويو ودينا\n",
                "هايدي فتاة الجبل\n",
                "روبنسون كروزو\n",
                "إيملي ولافندر\n",
                "عرس الببغاء الأخير\n",
                "تنة ورنة والكنز المفقود\n",
                "جمال وصديقه الحمار\n",
                "لماذا خاف العقاب الخطاف\n",
                "الثعبان المقدس\n",
                "الحلاق الغبي\n",
                "الأمير الجبان\n",
                "توتة في المستشفى\n",
                "النملة والجرادة\n",
                "محطة أرصاد القواقع\n",
                "لغز البحيرة الحمراء\n",
                "اليمامة الذكية\n",
                "بيت في السماء\n",
                "الجندي المعدني الصغير\n",
                "الأسد والأرنب\n",
                "أين ذهبت ألوان البحر\n",
                "نعم ولا\n",
                "في بيتنا شبح\n",
                "الأرنب بيتر\n",
                "الرجل السعيد\n",
                "الأمير والقاضي العادل\n",
                "جحا واللص\n",
                "مملكة الكراسي الخشبية\n",
                "البطة القبيحة\n",
                "القرد ناميس\n",
                "الحمار الوزير\n",
                "لوحات ملونة بلا ألوان\n",
                "الأصدقاء الأربعة\n",
                "السلحفاة والبطتان\n",
                "دهاء الثعلب\n",
                "الضفدع وزوجاته\n",
                "ويل لقاضي الأرض من قاضي السماء\n",
                "سراقة والجائزة\n",
                "علاء والقطة\n",
                "الغصن المتمرد\n",
                "مسابقة بين شقيقين\n",
                "التوأم\n",
                "الغراب الكذاب\n",
                "العمة كنغر\n",
                "الدجاجة الرمادية\n",
                "النملة الكريمة\n",
                "الشجرة تتكلم\n",
                "النمر الأناني\n",
                "الأرنب والسيف والذئب\n",
                "أنا وماما\n",
                "لا تتدخل فيما لا يعنيك\n",
                "الغلام الذكي\n",
                "الشمسية الطائرة\n",
                "علاء الدين والمصباح السحري\n",
                "الحروف الأبجدية\n",
                "الخراف الثلاثة\n",
                "الفيل الحزين\n",
                "فكر قبل أن تخطو\n",
                "البطل والحصان الطيار\n",
                "الفيل والنمر\n",
                "ماقبل النوم\n",
                "أمجد والقطة\n",
                "ليلى والذئب\n",
                "ثلاث شعرات\n",
                "سمير والحفرة العملاقة\n",
                "النحلة العاملة\n",
                "الديك والزهرات الطيبات\n",
                "العصفورة والثعبان\n",
                "لماذا يخطف الصقر الدجاج ؟\n",
                "سعفان والثعبان اللئيم\n",
                "السلحفاة العنيدة\n",
                "فارس في بلاد الأقزام\n",
                "الدب وملكة النحل\n",
                "الحمار القاريء\n",
                "لا ذنب عليه\n",
                "سأقول الحقيقة يا أمي\n",
                "ميمون يقلد الحيوانات\n",
                "ذكاء كلب\n",
                "شاطئ الزيتون\n",
                "النهر الذهبي\n",
                "روان والخاتم السحرى\n",
                "الأرانب الثلاثة\n",
                "البطة المغرورة\n",
                "الثعلب الحكيم\n",
                "حيلة العصفور الذكي\n",
                "شكرًا دقدق\n",
                "جحا يصنع معروفًا\n",
                "أطول قصة بالعالم\n",
                "سالم وحصانه\n",
                "الجزيرة المهجورة\n",
                "الغزالة ذات القرون الجميلة\n",
                "الذئب والغزال\n",
                "التمساح السحري\n",
                "جحا والحلواني\n",
                "المهرج الحزين\n",
                "الجميلة المختفية\n",
                "الثعلب والدجاجة\n",
                "القط وأصدقاؤه الأقوياء\n",
                "عازفون مدينة بريمن\n",
                "البومة والأصدقاء\n",
                "الثعلب والبستان\n",
                "لؤلؤة الصباح\n",
                "الثعلب فرفر\n",
                "القط وابن الطحان\n",
                "السنجاب الحزين\n",
                "الأسد والأرنب\n",
                "الغراب والنسر\n",
                "جحا يؤدب القاضي\n",
                "ملكة الجزر\n",
                "الأسد والحطَّاب\n",
                "شجرة التوت\n",
                "الغراب والقلادة\n",
                "السمكات الثلاث\n",
                "صانع الأحذية والأقزام\n",
                "النحلة والفراشة والوردة\n",
                "العرندس\n",
                "جرة الذهب\n",
                "أخي الصغير المخطط\n",
                "هناك ما هو أسوأ\n",
                "في صفنا ضفدع\n",
                "منزل حاتم\n",
                "الضفدع المفقود\n",
                "طارق والفئران\n",
                "حيواني المفضل\n",
                "مغامرة في المزرعه\n",
                "أسطورة البحر الأسود\n",
                "بائعة الثقاب الصغيرة\n",
                "النسر الوفي\n",
                "العرس\n",
                "الدجاجة وسنبلة القمح\n",
                "ذكاء ديك\n",
                "فأر القرية وفأر المدينة\n",
                "الحمار الذي يغني\n",
                "هادية\n",
                "نور والقمر البنور\n",
                "القصر والكوخ\n",
                "جحا والحصان الغريب\n",
                "ملكة الثلج\n",
                "الابن المبذر\n",
                "الأخوة الثلاثة\n",
                "القرد القنوع\n",
                "أميرات الرقص الإثنا عشر\n",
                "فرح الفأرة\n",
                "الغراب الأبيض\n",
                "قارورة الخل\n",
                "عطر الماء\n",
                "انعكاس الغزال\n",
                "اليتيم الخادم\n",
                "الغني البخيل\n",
                "الشيخ يوسف\n",
                "الثعلب في بئر الماء\n",
                "الطائر ذو الرأسين\n",
                "جحا يظهر فجأة\n",
                "الأميرة صوفيا\n",
                "المالك الحقيقي\n",
                "الغلام والكلب\n",
                "الصبي والذئب\n",
                "انتقام قرد\n",
                "أجرك صوت الدراهم\n",
                "أكلة السمك\n",
                "وطار بعيدًا\n",
                "الحصص العادلة\n",
                "الحمار الغبي\n",
                "جزاء المعروف\n",
                "عين العقل\n",
                "لماذا تطن البعوضة\n",
                "القروي طيب القلب\n",
                "روزا تخرج إلى المدينة\n",
                "العطاء\n",
                "الخروف الذكي\n",
                "حماري بدون ذيل\n",
                "ثلاثة قواعد بسيطة\n",
                "الأميرة وأوراق الشجر\n",
                "العصفور الذهبي\n",
                "كفاه حمله\n",
                "الغراب والثعلب\n"};
    }
    /**
     * One list row: the shown title, its read mark and the index used in its preferences key.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        ArrayList arrayList;
        /**
         * Read mark shown by the row checkbox, filled by load() and flipped by checkbox taps.
         */
        boolean box;
        /**
         * Index used in the "check_kids2" key; set equal to the row's position in onCreate.
         */
        public int savevalue;

        /**
         * Stores only title and checksetring; box and savevalue are filled afterwards by load()
         * and the loop in onCreate.
         */
        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The banner is destroyed before the superclass call, while the activity is still valid.
        super.onDestroy();
    }
}
