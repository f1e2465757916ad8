/*
 * Shows a list of story titles from the nested title array, lets the user mark each one read with
 * a checkbox, and opens the chosen story in Ofline_store_Show. onCreate picks a theme and font
 * from the default preferences, sets up banner and interstitial ads unless the "purchase" flag in
 * "MyPref" is true, builds one ListItem per title, and calls load() to copy saved marks into them
 * before binding the adapter. Marks live in the "almia" preferences file under "check_almia" plus
 * the title index. The checkbox listener flips the in-memory mark and save() writes it, and
 * onRestart() reads all marks back. Title clicks share a counter with the interstitial, so clicks
 * up to Constant.click_num open the story at once, and the next one shows a loaded ad first and
 * opens the story when the ad closes.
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

public class almia extends AppCompatActivity {
    /**
     * Intent for the story clicked last; the title listener sets it before an ad is shown so the
     * ad's dismiss callback can open that same story.
     */
    Intent intent;
    /**
     * The loaded interstitial, or null when none has loaded, loading failed, or the loaded one has
     * already gone on screen.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Titles in array order; index i is both the ListItem position and the suffix of its saved
     * key, so inserting or reordering titles moves saved marks onto other titles.
     */
    arraylistalmia listv = new arraylistalmia();
    String[] listarray = listv.listarrayalmia;


    ListView lst1;
    TextView titeltxtshort;
    ArrayList<ListItem> items;
    /**
     * txttitle and checkBox1 are overwritten by each getView call, so they refer to the row
     * inflated last; the row listeners work from their captured position instead.
     */
    TextView txttitle;
    ImageView image_title;
    CheckBox checkBox1;
    /**
     * Hand-off state: listeners set these to an item's mark and index, then save() or the story
     * intent reads them.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    int appColor;
    int appTheme;
    int themeColor;

    //shared preferences
    SharedPreferences app_preferences;


    Constant constant;

    // Activity ad
    private int clickNumber = 0;


    Typeface textTypeface;
    String textFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Shared preference for color
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        // The font is an asset path, "fonts/1.ttf" when nothing was chosen; it becomes a Typeface
        // once in onCreate and is applied to the header and to every row title.
        textFont = app_preferences.getString("font","fonts/1.ttf");

        // The stored color is also written to the static Constant.color, and themeColor is then
        // used only to test for 0, the value returned when no color was ever saved.
        Constant.color = appColor;
        themeColor = Constant.color;


        //setting theme
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else
            setTheme(appTheme);

        // setTheme above has to run before this call so the inflated layout uses the chosen theme;
        // Constant.theme applies when the stored color or the stored theme is 0, so a saved theme
        // takes effect only when a color was saved too.
        setContentView(R.layout.activity_ofline_store_list);

        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout linearLayout = findViewById(R.id.addliniar);
        // The AdView is created even for buyers, so onDestroy can always call destroy() on it.
        mAdView =  new AdView(this);

        // Buyers get no ads: the banner container is hidden and neither SDK initialisation nor any
        // ad request happens, so mInterstitialAd stays null and every click that reaches the ad
        // step opens the story directly.
        if (getPurchaseValueFromPref() == true) {
            mAdView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);


        } else {

            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());
            // The first interstitial is requested only after the SDK reports initialisation
            // complete, while the banner below is loaded without waiting for it.
            MobileAds.initialize(almia.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            //Banner Ad
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            linearLayout.addView(mAdView);

            AdRequest.Builder builder = new AdRequest.Builder();
            // With non-personalized consent the request carries the AdMob "npa" extra set to "1";
            // otherwise a plain request is sent. requestInterstitialAd() applies the same rule to
            // interstitials.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                //Send non personalised ad request
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            mAdView.loadAd(builder.build());

        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.almia));
        image_title.setBackgroundResource(R.drawable.almia);
        titeltxtshort.setTypeface(textTypeface);


        items = new ArrayList<ListItem>();


        // One item per title, with savevalue equal to its index, so load() and save() use the same
        // key for the same row.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }



        // Marks are read before the adapter is attached so the first rows already show them.
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }


    /**
     * Copies each saved mark into the item at the same index, false where no key was written yet.
     * It indexes items by the title array length, so items must already hold one entry per title,
     * as onCreate builds them.
     */
    public void load() {
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences prefs = getSharedPreferences("almia", MODE_PRIVATE);
            if (prefs != null) {
                boolean a = prefs.getBoolean("check_almia" + i, false);
                items.get(i).box = a;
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
        // invalidateViews makes the list rebuild its visible rows, and getView reads box again, so
        // the checkboxes show the reloaded marks.
        lst1.invalidateViews();
    }

    /**
     * Writes loadcheckbox for index positionvule, both set by the caller beforehand, then shows a
     * short toast that differs for a marked and an unmarked story. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so a later load() already sees the
     * value.
     */
    public void save() {
        SharedPreferences.Editor editor = getSharedPreferences("almia", MODE_PRIVATE).edit();
        // The key is the same "check_almia" + index that load() reads in the "almia" file. For
        // example, position 5 is stored under "check_almia5".
        editor.putBoolean("check_almia" + positionvule, loadcheckbox);
        editor.apply();

        positionvule++;
        if (loadcheckbox) {
            Toast.makeText(almia.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(almia.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

    /**
     * Loads one interstitial and, once it has loaded, attaches callbacks that open the pending
     * story intent when the ad closes or cannot show. A failed load leaves mInterstitialAd null,
     * so clicks that reach the ad step open the story directly.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // load the next ad, then open the story that was clicked
                        requestInterstitialAd();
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
                        // The reference is cleared once the ad is on screen so the same ad is
                        // never shown twice. Until requestInterstitialAd() loads a new one after
                        // dismissal, clicks that reach the ad step open the story directly.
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
     * Builds the request under the same consent rule as the banner and hands it to
     * createInterstitial(); it is called after SDK initialisation and again after each dismissed
     * ad or failed show.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            //Send non personalised ad request
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builder.build());
    }

    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
    }

    /**
     * Purchase state is read from the "MyPref" file, separate from the default preferences and
     * from the "almia" marks file; a missing key counts as not purchased.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }


    /**
     * One row holds the title text, its read mark in box and its index in savevalue. box keeps its
     * default false until load() sets it from preferences.
     */
    public class ListItem {
        // read state of the story
        boolean box;
        public int savevalue;
        public String title;
        public String checksetring;
        ArrayList arrayList;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }


    /**
     * Serves the shared items list by position; getItem gives the title string rather than the
     * ListItem, and getItemId gives the position.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> itemss) {
            this.Items = itemss;
        }

        @Override
        public int getCount() {
            return this.Items.size();
        }

        @Override
        public Object getItem(int i) {
            return this.Items.get(i).title;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // A fresh row is inflated on every call, so the view passed in is not reused and each
            // row gets new listeners bound to its own position.
            view = getLayoutInflater().inflate(R.layout.raw2, null);

            txttitle = view.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);


            checkBox1 = view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);


            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copies the item's mark and index into the activity fields so the intent
                    // carries them; "vule" equals position because savevalue is set to the index
                    // in onCreate.
                    loadcheckbox = MyCustomAdapter.this.Items.get(position).box;
                    positionvule = MyCustomAdapter.this.Items.get(position).savevalue;


                    intent = new Intent(almia.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    // TXT_FOLDER carries the same "almia" name that is used for the marks file.
                    intent.putExtra("TXT_FOLDER", "almia");


                     /////////////////activity ad

                    clickNumber++;
                    // With Constant.click_num at 3, for example, clicks 1 to 3 open the story at
                    // once, click 4 resets the counter and goes to the ad step, and the cycle
                    // starts again. At the ad step the story opens from the ad's dismiss callback,
                    // or straight away if no ad is loaded.
                    if (clickNumber <= Constant.click_num) {

                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(almia.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }

                }


            });


            // setChecked runs before any listener is attached to this new checkbox, so showing the
            // stored mark triggers no save.
            checkBox1.setChecked(Items.get(position).box);

            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new mark is the inverse of the item's stored mark, not read from the
                    // checkbox, and is written to the item and passed to save() through
                    // positionvule and loadcheckbox. Example: item 5, unmarked, becomes marked and
                    // "check_almia5" is saved as true.
                    int num = MyCustomAdapter.this.Items.get(position).savevalue;
                    boolean A = MyCustomAdapter.this.Items.get(position).box;
                    A = !A;
                    MyCustomAdapter.this.Items.get(position).box = A;

                    positionvule = num;
                    loadcheckbox = A;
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

    /**
     * Holds the static list of titles; each entry keeps its leading space and trailing newline,
     * and the same string is sent as "txttitle" when that story is opened.
     */
    public static class arraylistalmia {
        String[] listarrayalmia = {" الصخور الكبيرة\n"," كيس الحلوى\n", " السجـين وفرصة النجاة\n", " إخراج الدجاجة من الزجاجة\n"," وصية الإسكندر المقدوني\n", " لماذا لا تجري الأفيال\n", " بائعة المناديل\n", " الأكواب والقهوة\n", " حبة أرز\n", "  سر السعادة\n", " ضع الكأس واسترح قليلاً\n", " تقييم ذاتي\n", " سقراط والفلتر الثلاثي\n", " نظرة للحياة\n", " الحصان والمزارع\n", " هل تحتاج إلى حجر؟\n", " براءة بعد 37 سنة!!\n", " كيس التفاح\n", " السلحفاة\n", " زواج سعيد\n", " ضفدعتان في البئر\n", " فلسفة الأغلبية\n", " قوة العقل الباطن\n", " قصة الحلم العجيب\n", "  التسرع في الحكم\n", " الفراشــة\n", " النملة والأسد والصرصور\n", " الحجاج والغلام\n", " لا تقطع أُذنك\n", " معلمة تيدي ستودارد\n", " \ufe97\ufebc\u0651دقوا فليس للكفن جيوب\n", " السلطان مراد الرابع\n", " قصة الشيوخ الثلاثة\n", " لا تكن ضفدعاً\n", " الملك والجزيرة\n", " لقمة بلقمة\n", " إسعاد الآخرين\n", " بهلول وهارون الرشيد\n", " السلطان سليمان القانوني\n", " أنثر الحب\n", " بطة الجدة المدللة\n", " الملك والزوجات الأربع\n", " كلّ إنسان يحمل عالمه في قلبه\n", " البخيل وكيس الذهب\n", " النسر والدجاجة\n", " وصية أب\n", " اليأس أسوأ من الإعدام\n", " بائع أقلام الرصاص\n", " ذكاء كلب\n", " شجرة وشجيرة\n", " كيف تحفظ قيمتك؟\n", " إزرع جميلا\n", " قلوبٌ تتألم ولا تتكلم\n", " الصيادان\n", " سارقو الأحلام\n", " أحب عملك\n", " الندم\n", " عين لا ترى الجميل\n", " ستيف جوبز\n", " شركة سامسونج\n", " شركة إل جي\n", " شركة سوني\n", " مايكل ديل\n", " شركة نوكيا\n", " جوجل\n", " شركة بورش\n", " شركة بي إم دبليو\n", " شركة مرسيدس بنز\n", " شركة فورد\n", " شركة تويوتا\n", " شركة هوندا\n", " شركة هيونداي\n", " هنري نستلة\n", " والت ديزني\n", " الصوم والحر\n", " الشمعة\n", " الشعبي وملك الروم\n", " اِبن طولون والشحاذ\n", " المال الضائع\n", " لعله خيراً\n", " العجوز والعقرب\n", " جئت لأسرقه فسرقني\n", " الخليفة الحكيم\n", " الحلاق\n", " المرأة الحكيمة\n", " العاطس الساهي\n", " الطاعون\n", " عاهدني ألا تكذب\n", " يوم ذي قار\n", " الحجاج والصبيان الثلاثة\n", " العذاب الصامت\n", " القائد الذي هزم جيشاً بمفرده\n", " ورع الإمام بن سيرين\n", " الحجاج وسعيد بن جبير\n", " ذكاء كلثوم بن الأغر\n", " سجناء وسجانون\n", " توقف واستمتع بالحياة\n", " رجل الجبل\n", " من التوحد إلى «نوبل»\n", " تفاءلوا بالخير تجدوه\n", "  ميكوموتو ملك اللؤلؤ\n", " عامل النظافة\n", " الإمام الأوزاعي\n", " أولى تجارب دوستويفسكي\n", " ألكسندر غراهام بيل\n", " إدوين هابل\n", " إليزابيث بلاكويل\n", " بوكمينستر فولر\n", " توماس أديسون\n", " جوزيف هنري\n", " جون غودريك\n", " جيمس واط\n", " ديفيد بروستر\n", " روالد هوفمان\n", " روبرت ولهلم بنزن\n", " ستيفن ويليام هوكينج\n", " صموئيل فينلي بريز مورس\n", " فالتر هيرمان نيرنس\n", " فرانسيس هاري كمبتون كريك\n", " فريد هويل\n", " فيلو تايلور فرانوُورت\n", " كارل جوث جانسكي\n", " لي دي فورست\n", " ليزه مايتنر\n", " ميشيل يوجين شيفرويل\n", " هنري كافندش\n", " هنرييتا سوان ليفيت\n", " فرانكشتاين\n", " مخطوطة فوينج\n", " لعنة الفراعنة\n", " صحراء الربع الخالي\n", " السفينة الشبح\n", " الحجرة السوداء\n", " الفراعنة والمصباح الكهربائي\n", " السيطرة على كاندي جونز\n", " روبن هود\n", " البيرسيركيين (المحاربون الهائجون)\n", " الجاسوسة الراقصة ماتا هاري\n", " تجربة حرمان النوم المميتة\n", " ملاك الموت\n", " مجزرة جونز تاون\n", " الفلاح البخيل\n", " الشجرة العجيبة\n", " قيمة القرش\n", " الجائزة\n", " الحصان المسحور\n", " الرجال والسفينة\n", " أكلت يوم أكل الثور الأبيض\n", " الخراف المسكينة\n", " الحطاب والملك\n", " الأميرة والعسل\n", " القط والفأر\n", " الغراب واليمامة البيضاء\n", " يوم الأضحى\n", " أيمن المتسرع\n", " السعادة تكون مع سعادة الآخرين\n", " حس\u0651\u064eان المغرور\n", " التصدق بالقليل\n", " أميرات الرقص الإثنا عشر\n", " الغراب المسحور\n", " النفق القديم\n", " ساحرة ثلاجة الموتى\n", " حارس الموتى\n", " جيراننا الجدد\n", " رعب المرايا\n", " الغرفة المسكونة\n", " عفريت المواساة\n", " كارما وجن الظلام\n", " المنزل المسكون\n", " زائر غير متوقع\n", " النافذة المفتوحة\n", " بعيداً عن صخب الناس\n", " قصة الوحمة\n", " الحرف القرمزي\n", " رسالة من سانتا كلوز\n", " الحمى لأنطون تشيجوف\n", " وجه الحجر الكبير\n", " الأرنب بيتر\n", " من مذكرات سجين\n", " بعد المعركة\n", " المليونير النموذجي\n", " الغلاف ذو الأختام الحمر\n", " بطل من هذا الزمان\n", " رواية يوجين أونيجن\n", " قصة الصمت\n", " قصة الظل\n", " صخرة الانزلاق\n", " قناع الموت\n", " اللوحة من الأدب الإيطالي\n", " الجسر من الأدب الأمريكي\n", " أوشين جيزو\n", " قصة زيف\n", " الرسالة من الأدب المكسيكي\n", " قصة جنون\n", " قصة القفازون\n", " قصة المرآة من الأدب التركي\n", " الحنطة السوداء\n", " لا تلم أحداً\n", " الشاطيء الثالث للنهر\n", " قصة السجان\n", " قصة المجاعة\n", " قصة المهد\n", " المسألة الحساسة\n", " من العجائب\n", " قصة المقبرة\n", " قرود المارموزيت\n", " تل الجن\n", " قصة جرأة\n", " غرفة الانتظار\n", " الحارس الأمين\n", " قصة الوليمة\n", " ذو الشعر الأزرق\n", " جندي الصفيح الصامد\n", " جنية البحر\n", " أحقاً مات\n", " قصة ابتلاع\n", " أسئلة الإمبراطور الثلاثة\n", " حادثة الوجه المحتضر\n", " كوكب آخر\n", " لماذا البوص مجوف\n", " أعلى القمة\n", " حياة ضابط بحرية بريطاني\n", " قصة رمضان\n", " تركت لك مقعدي\n", " فنجان القهوة\n", " قصة العظام\n", " أظافر صباحية\n", " عند الحصن\n", " حوار الكلاب\n", " باليه بحيرة البجع\n", " مغامرات توم سوير\n", " هاملت\n", " الغجرية\n", " أمانة بائع\n", " في تلك الثلاثاء\n", " ذكرى الزواج\n", " طيور العقعق\n", " جزيرة الكنز\n", " لغز بلدة ريغيت\n", " قدح من الشاي\n", " حلم أفلاطون\n", " الحرب والسلم\n", " عصبة ذوي الشعر الأحمر\n", " لمن تقرع الأجراس\n", " أرض العميان\n", " الوسادة العجيبة\n", " الحوائط الزجاجية\n", " ثلوج كليمنجارو\n", " قطة تحت المطر\n", " مغامرة تاج الزمرد\n", " حريق غير كامل\n", " فعل الأسلحة\n", " وصية عائلة موسغريف\n", " المشكلة الأخيرة\n", " مغامرة الرجل الأحدب\n", " منزل الأشجار النحاسية\n", " لغز وادي بوسكومب\n", " لغز الطرد البريدي\n", " البرميل الصغير\n", " نصف البطانية\n", " قصة الحدّاد\n", " عيدية المتسول\n", " العملاق الأناني\n", " قصة الصعلوك\n", " غابة على الأوتوستراد\n", " الأصل والتابع\n", " الصاع بالصاع\n", " حلم رجل مضحك\n", " كسارة البندق والملك الفأر\n", " السيد مرسيدس\n", " الجريمة والعقاب\n", " كونت مونت كريستو\n", " الحياة السرية للنحل\n", " الفرسان الثلاثة\n", " قصة الفاشل\n", " الشرطي والأرعن\n", " كوخ العم توم\n", " تاجر البندقية\n", " قناع الموت الأحمر\n", " أفكار العقيد\n", " صورة دوريان جراي\n", " الأمير السعيد\n", " قصة العودة\n", " قصة مدينتين\n", " قوس قزح\n", " رحلات جيلفر\n", " رفقة الخواتم\n", " صوت البحر\n", " رواية الخيميائي\n", " سعادة للبيع\n", " رواية مكبث\n", " الملك لير\n", " موت موظف\n", " الرمز المفقود\n", " البدين والنحيف\n", " ديفيد كوبرفيلد\n", " كرة الشحم\n", " بائع التفاح البخيل\n", " الموتى لا يكذبون\n", " الدبلوماسي\n", " يُمهل الله ولا يهمل \u200f\n", " رواية الهارب\n", " شفرة دافنشي\n", " رواية البؤساء\n", " الملك واللمسة الذهبية\n", " مغامرة أليس\n", " سقوط الباستيل\n", " أوليفر تويست\n", " قصة رائعة عن الخليفة عمر بن عبد العزيز\n", " قصة الرسّام العجوز قصة جديدة قصيرة فيها عبرة جميلة\n", " قصة الاسد سلطان الذي قتل مدربه محمد الحلو\n", " قصة بناء الجسر قصة هادفة وجميلة قبل النوم\n", " قصة في قمة الروعة عن رجل تحدي مسلم قائلاً : انا اعظم من رسولك\n", " قصة دينية رائعة عن الثقة بالله عز وجل\n", " أصحاب الرس قصة جميلة من قصص القرآن الكريم\n", " بقرة بني إسرائيل قصة جميلة من قصص القرآ الكريم\n", " امرأة نوح وامرأة لوط قصص قصيرة للأطفال\n", " قصة زوجة كان مهرها كيساً من البصل\n", " قصة فتاة عاشت عشر سنوات تعاني من ظلم زوجها واهله\n", " قصة رائعة تحكي عن زوجة ارادت قتل حماتها بالسم\n", " قصص وحكايات واقعية معبرة جداً عن معني الحب\n", " صاحب اللحية الزرقاء قصة سفاح متسلسل\n", " العصفورة الطيبة والفتى المغرور\n", " قصص طريفة من نوادر جحا مع حماره\n", " قصص كوميدية طريفة تجعلك تضحك من قلبك\n", " قصة ذكاء طريفة رائعة فيها حيلة ذكية جداً\n", " قصة ذكاء طريفة بعنوان العجوز الذكية من موسوعة الفكاهة والضحك\n", " حكاية طريفة من حكايات كليلة ودمنة بعنوان الأرانب وملك الفيلة\n", " قصص طريفة ومضحكة للأطفال بعنوان : أريد ان اصبح طبيباً\n", " قصة مثل بعنوان أدهي من ثعلب قصة ذكاء رائعة وجميلة\n", " قصص طريفة عن العرب مضحكة جدا\n", " معلمة في أحد المدارس\n", " قصه المليونير الذي اصبح يكنس الحرم\n", " زوج يترك زوجته في ماليزيا خوفا على ضياع ثمن التذكره\n", " فتاة تائهه وشاب في الطريق!\n", " زوجه تنجب من زوجها وصديقها!!\n", " ريتشارد برانسون رائد من رواد الأعمال قصة نجاح رائعة\n", " قصة نجاح قصيرة معبرة وفيها حكمة عظيمة\n", " كلايد بيزلي قصة نجاح جديدة ومبهرة قصة محفزة للمحبطين لا تيأس أبدا\n", " سهيل بهوان من أنجح رجال المال والأعمال في الوطن العربي\n", " ألبرت أينشتاين قصة حياة عالم\n", " قصة قديمة من قصص الشعوب تحكي عن امبراطور ياباني ينتصر في جميع معاركه\n", " آنا روس صانعة ماركة كستر بلاك\n", " لينكد إن اشهر موقع توظيف في العالم\n", " إنغفار كامبراد مؤسس مجموعة إيكيا للأساس\n", " سحر أسود في قبر العشيق ومن الحب ما قتل\n", " منزل جدي قصة رعب جيدة ومخيفة\n", " شبح غرينبريه قصة شبح بخبر الناس بطريقة قتلة والقبض على القاتل\n", " الشبح ذو الاصابع المحترقة\n", " مستعمرة الحوامدية قصة رعب مخيفة جدا أشباح\n", " شقة الشبح قصة رعب وجب وأشباح قصة مخيفة للغاية\n", " كارما وجن الظلام قصة رعب مخيفة جدا رعب وغموض\n", " رعب الشتاء قصة رعب مخيفة جدا حدثت بالفعل جن وأشباح\n", " القلادة الملعونة قصة رعب مخيفة اللعنة المتنقلة\n", " وشم الشيطان قصة مرعبة للغاية لا لأصحاب القلوب الضعيفة\n", " الصدقة لا تموت\n", " القاتل الذى رفضت المشنقة إعدامة\n", " قصة عن الكذب رائعة\n", " قصة بائع البرتقال والعجوز\n", " الموت والخاتمة\n", " عبرة عظيمة\n", " كيد النساء\n", " ثلاجة الاموات\n", " الحمام العام\n", " فتاة المقابر قصة رعب مخيفة جدا ومشوقة للغاية\n", " اشباح عائلة مدكور قصة مرعبة جدا\n", " الصفقة الشيطانية قصة رعب مخيفة جدا\n", " قصة فيلم الرعب الرهيب سجين كاملة قصة حقيقية مخيفة\n", " المنزل الملعون قصة رعب مخيفة وحقيقية\n", " الدولاب الملعون قصة رعب مخيفة جدا للكبار فقط\n", " اصبحت شيطانه قصة رعب مخيفة جن وشياطين\n", " واحد من ضحاياك قصة رعب واختطاف بشعة\n", " الخسوف قصة رعب وأشباح\n", " الظاهر بيبرس الأسير الذي أصبح حاكما\n", " غزوة تُستَر أصعب الفتوحات الإسلامية\n", " قصة الخبز المحمص قصة معبرة وهادفة جميلة\n", " قصة امنية قلبين قصة حب رومانسية روعة نهايتها سعيدة\n"};

    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
