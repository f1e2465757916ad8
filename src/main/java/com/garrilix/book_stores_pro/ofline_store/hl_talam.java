/*
 * Shows a scrolling list of story titles from a fixed array, lets the reader tick each one as
 * read, and opens the chosen story in Ofline_store_Show. Read marks are kept in the private
 * preference file "hl_talam" under "check_hl_talam" plus the title's index: load() copies them
 * into the ListItem objects the adapter shares, and a row's checkbox flips one and writes it back
 * through save(). Theme and font come from the default preferences before the layout is set.
 * Unless the "purchase" flag in "MyPref" is true, a banner loads and an interstitial is preloaded,
 * and every so many title taps that interstitial is shown before the story starts from its
 * callbacks. The fields intent, positionvule and loadcheckbox carry state between the row
 * handlers, save() and the ad callbacks.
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

public class hl_talam extends AppCompatActivity {
    ListView lst1;
    arraylisthl_talam listv = new arraylisthl_talam();
    /**
     * Field initializers run in declaration order, so listv already exists when its title array is
     * read here; listarray then points at that same array.
     */
    String[] listarray = listv.listarrayhl_talam;
    TextView titeltxtshort, txttitle;
    /**
     * Kept as a field so the interstitial callbacks can start the most recently tapped story after
     * the ad closes or fails to show.
     */
    Intent intent;
    CheckBox checkBox1;
    ArrayList<ListItem> items;
    /**
     * The row handlers set loadcheckbox and positionvule, and save() reads them as the value and
     * the key index; the title handler also puts them in the intent.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    ImageView image_title;
    Typeface textTypeface;
    SharedPreferences app_preferences;
    int appColor, appTheme, themeColor;
    String textFont;
    Constant constant;
    private AdView mAdView;
    /**
     * Counts title taps since the last ad attempt and is compared with Constant.click_num in the
     * title handler.
     */
    private int clickNumber = 0;
    /**
     * Null until a load succeeds, and set back to null once the ad is shown, fails to show or
     * fails to load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // Constant.color is static, so the stored color becomes readable through Constant by other
        // code in the app.
        Constant.color = appColor;
        themeColor = appColor;
        // Constant.theme is used when the stored color is 0 or the stored theme is 0, and the
        // stored theme id otherwise; setTheme has to run before setContentView so the inflated
        // views take that theme.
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
        // The font is read from the asset path stored under "font", "fonts/1.ttf" when none is
        // stored, and is applied to the header and every row title.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout layout = findViewById(R.id.addliniar);
        mAdView = new AdView(this);
        boolean prchas = getPurchaseValueFromPref();
        // When purchased, MobileAds is never initialized here, so no interstitial is requested,
        // mInterstitialAd stays null and every tap past the threshold starts the story directly.
        if (prchas == true) {
            mAdView.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            String prchs = String.valueOf(getPurchaseValueFromPref());
            Log.d("برووm", "حاله البروو" + prchs);
            // The interstitial request waits for initialization to finish, while the banner below
            // is loaded straight away.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            // The ad size and unit id must be set before loadAd is called on the AdView.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            layout.addView(mAdView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // "npa" set to "1" asks AdMob for non-personalised ads. The same check is repeated for
            // interstitials in requestInterstitialAd.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(adRequestBuilder.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);


        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.hl_talm));
        image_title.setBackgroundResource(R.drawable.hel_talm);


        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<ListItem>();

        // One ListItem per title, with savevalue set to its index, the same number used as the
        // preference key suffix.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // load() must come after this loop because it indexes items by position and would go out
        // of range on a shorter list.
        load();
        // The adapter keeps a reference to this same list, so later load() calls change the rows
        // it shows without a new adapter.
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);

    }

    /**
     * Reads each title's stored mark into its ListItem, false when none was ever saved; called in
     * onCreate and again in onRestart.
     */
    public void load() {
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences sharedPref = getSharedPreferences("hl_talam", MODE_PRIVATE);
            if (sharedPref != null) {
                boolean naktu = sharedPref.getBoolean("check_hl_talam" + i, false);
                items.get(i).box = naktu;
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
        // invalidateViews makes the list bind its visible rows again, so each checkbox re-reads
        // the box value that load() just refreshed.
        lst1.invalidateViews();
    }

    /**
     * Stores loadcheckbox under the key for positionvule and shows a short message that depends on
     * the new state; callers must set both fields first.
     */
    public void save() {
        SharedPreferences.Editor editor = getSharedPreferences("hl_talam", MODE_PRIVATE).edit();
        // apply() writes to disk in the background, but the new value is already visible to later
        // reads from the same preferences, such as load() in onRestart.
        editor.putBoolean("check_hl_talam" + positionvule, loadcheckbox);
        editor.apply();
        // The increment and the decrement cancel out, so positionvule ends with the value it had
        // on entry.
        positionvule += 1;
        if (loadcheckbox == true) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule -= 1;
    }

    /**
     * A title's position in this array is its preference key suffix and its "page" extra, so
     * inserting, removing or reordering entries moves saved read marks onto different titles;
     * entries are told apart by index, not by text.
     */
    public static class arraylisthl_talam {
        String[] listarrayhl_talam = {"أكبر جرس في العالم  \n", "قرية الطاعون  \n", "جزيرة تغير السيادة كل 6أشهر  \n", "أقدم قطعة فنية في العالم  \n", "الجاسوس هركيوليز موليغان  \n", "أجمل مومياء في العالم  \n", "اللص التقي  \n", "المأمون والرجل اليهودي  \n", "لوحة الصرخة  \n", "حقل كولار للذهب KGF  \n", "أعظم محاكمة على مر التاريخ  \n", "السيدة التي هزمت الحجاج  \n", "الجاسوسة خاتون العرب  \n", "الحكيم والدجال  \n", "لغز السفينة العجيبة  \n", "طرائف الأصمعي مع الأعرابي  \n", "رؤيا الملك بتكسير أسنانه  \n", "فراسة عبدالملك بن مروان  \n", "نادي ليفربول الإنجليزي  \n", "هارون الرشيد مع بهلول  \n", "الإنترنت المظلم  \n", "الفارسي وابنة الأعرابي  \n", "حاكم يختبر قاضي المدينة  \n", "أشجع قاضي في التاريخ  \n", "الملك والوزراء الثلاثة  \n", "تاجر التمر  \n", "الغابة المسحورة  \n", "إفلاس تاجر الياقوت  \n", "مشرحة باريس المروعة  \n", "حاتم الأصم وابنته  \n", "أكبر جنازة في التاريخ  \n", "ظهور فن الأوبرا  \n", "قصر بيرديكاريس  \n", "الامبراطور والمرأة الفقيرة  \n", "صاحب الشهية العجيبة  \n", "اكتشاف طبقة الثرموسفير  \n", "جزيرة فلوريانا الغريبة  \n", "أفقر رجل في العالم  \n", "اختراع المظلة  \n", "اختراع محرك ستيرلينغ  \n", "اكتشاف طبقة التروبوسفير  \n", "شخصية فرانكنشتاين الحقيقية  \n", "الهبوط الأول على القمر  \n", "ابتكار بيوت الرعب  \n", "اختراع الذرة  \n", "قصة رمز النازية  \n", "وحش الدجاج  \n", "مُصلح الطرقات في الهند  \n", "خنادق غابات الأمازون  \n", "إنقاذ طائرة على نهر هدسون  \n", "الشعب الذي أكل رئيس وزرائه  \n", "اكتشاف أسماك تذوب  \n", "رحلات الرقيق الأولى  \n", "صيد غير متوقع  \n", "اكتشاف مروع في الدنمارك  \n", "القروي الفصيح  \n", "حريق متحف البرازيل الوطني  \n", "الإمبراطور البرازيلي الأخير  \n", "الرحلة رقم 19 ومثلث برمودا  \n", "سقوط الملكية في هاواي  \n", "وظيفة غريبة وحياة مرفهة  \n", "قطة نورهولت  \n", "أسطورة المزارع مايبرو والجنيات  \n", "خيل منقرض منذ 40 ألف عام  \n", "من سيخسر المليون  \n", "نهاية حصار برلين  \n", "احتلال الفلبين  \n", "إعدام إمبراطور المكسيك  \n", "غرانيق البحر  \n", "قبائل الأمازون المعزولة  \n", "يثأر لأبيه وجده  \n", "الثورة الهايتية  \n", "جرائم فرنسا بالجزائر  \n", "وصول معمر القذافي للسلطة  \n", "مشروع قراءة  \n", "أضخم قرش بالتاريخ  \n", "خريطة كوشنو  \n", "منقذة السفينة تيتانيك  \n", "علامة جان دارك  \n", "اكتشاف القطب الجنوبي  \n", "الصخرة الهندية العجيبة  \n", "الأسلحة المنتشرة تحت الأرض  \n", "عودة للحياة بعد 30 ألف عام  \n", "جزيرة الفئران  \n", "سياحة الحمير  \n", "بتكار معجون الأسنان  \n", "اختراع أواني الضغط  \n", "أقدم مكتبة عامة بألمانيا  \n", "قراصنة الإنترنت  \n", "قانون الطابع  \n", "اكتشاف القطب الشمالي  \n", "أرض التوائم في أوكرانيا  \n", "أسلحة الحيوانات  \n", "الأخطبوط رابيو  \n", "قصر موسى في لبنان  \n", "قصة قانون الاقتراع السري  \n", "قصة إقليم بوهيميا  \n", "تابوت الإسكندرية الغامض  \n", "اختراع الأحذية ذو الكعب العالي  \n", "خفايا التحنيط  \n", "قصة بناء قلعة حلب  \n", "زلزال تشيلي عام 1960م  \n", "قصة قانون الإعارة والاستئجار  \n", "اكتشاف غاز الأكسجين  \n", "قصة قلعة قايتباي  \n", "قصة قانون جستنيان  \n", "قصة انتحار المشاهير  \n", "اختراع الطباعة ثلاثية الأبعاد  \n", "أشخاص ضحكوا حتى الموت  \n", "الجنرال أمبروز والسوالف  \n", "جزيرة الأفاعي البرازيلية  \n", "مزرعة الأفاعي في كينيا  \n", "القصر المثالي  \n", "قصة اختراع البيتزا  \n", "أشهر عمليات السرقة  \n", "طاعون الرقص  \n", "مغامرة مع أسماك القرش  \n", "5 أشياء تراها في القمر  \n", "محاكمة القرد  \n", "قصة اغتيال روزفلت  \n", "الجندي الياباني يوكوي  \n", "الاستحمام بنفط النفتالان  \n", "قصة ابتكار الديناميت  \n", "حرر مدينة هولندية بمفرده  \n", "اختراعات بالمصادفة  \n", "أقدم معبد في العالم  \n", "رحلة بدماغ آينشتاين  \n", "أشهر الشوارب في التاريخ  \n", "المتلصص جيرالد فوس  \n", "حيوانات خلف القضبان  \n", "ابتكار أحذية التزحلق  \n", "كرنفال البندقية  \n", "قصة إضراب بولمان  \n", "قصة المحلق  \n", "قصة الذاكرة الحديدية  \n", "جزيرة آكلي لحوم البشر  \n", "قصة قوانين جرانجر  \n", "الإنجليز الذين باعوا زوجاتهم  \n", "قصة تغير مناخ الأرض  \n", "جنون البحث عن الذهب  \n", "القاضي والزوجة الثانية  \n", "هارون الرشيد وعجوز الصحراء  \n", "قصة السّموأل ووفائه  \n", "خمس لحظات بكأس العالم  \n", "ملك سيريلانكا الخائن  \n", "قصة اختراع المحراث  \n", "أول طائرة صاروخية  \n", "يلوستون البركان العظيم  \n", "قصة ابتكار طابع البريد  \n", "رسالة عبر المحيط الأطلسي  \n", "قصة صيد الحيتان  \n", "قصة اختراع البلوتوث  \n", "لدغته رأس أفعى مبتورة  \n", "اختراع عود تخليل الأسنان  \n", "الكلب ستاكي الغريبة  \n", "اختراع عود تخليل الأسنان  \n", "ابتكار الشاشات التاتش  \n", "قصة اختراع السيارة  \n", "طاف بالكعبة عائما  \n", "ابتكار انترنت الأشياء  \n", "قصة الأيس كريم  \n", "قصة مامودو الرجل العنكبوت  \n", "ابتكار الصراف الآلى ATM  \n", "العباس بن المسيب الأسير  \n", "رجل عصابات احترف التسويق  \n", "قصة ابتكار الهليكوبتر  \n", "قصة ابتكار الموقد  \n", "قصة ابتكار المنطاد  \n", "قصة نوادر ابن الجصاص  \n", "الملك خسرو والصياد الذكي  \n", "اختراع رقائق البطاطا  \n", "قصة اختراع البوصلة  \n", "اكتشاف مقبرة توت عنخ آمون  \n", "قصة اختراع المسامير  \n", "قصة اختراع رقائق الذرة  \n", "القرصانة جان دي كليسون  \n", "قصة اكتشاف الأنسولين  \n", "قصة مدينة النحاس  \n", "قصة مدينة الأغبياء  \n", "قصة الماسة الزرقاء النادرة  \n", "قصة اكتشاف DNA  \n", "كيف أصبح برج بيزا مائلًا  \n", "اختراع كيمبلن العجيب  \n", "قصة اكتشاف الامريكتين  \n", "قصة رجل الهند العجيب  \n", "أذكى سرقات البنوك  \n", "عبور هانيبال جبال الألب  \n", "جولديلوكس والثلاث دببة  \n", "قصة متحف آيا صوفيا  \n", "لصوص لكن رحماء  \n", "رجل لم ينم لمدة أربعين عامًا  \n", "الحدود بين المكسيك وامريكا  \n", "قصة وادي رم  \n", "سر اختفاء نفرتيتي  \n", "ذكاء سائق أينشتاين  \n", "غاندي وفردة الحذاء  \n", "اكتشاف عمى الألوان  \n", "قصة فشل شركة نوكيا  \n", "المتنبي مع بائع البطيخ  \n", "قصة محاكم التفتيش  \n", "اختراع التصوير الملون  \n", "من يشتري ثمانين بمائة  \n", "مدينة ملاهي تعمل بدون كهرباء  \n", "الهاتف الذكي الأصلي الإسطرلاب  \n", "قصة كذبة نيسان  \n", "قصة اختراع الدبابة  \n", "قصة مقاتلو اليابان  \n", "اختراع النظارات الطبية  \n", "أشهر رحلة حج في التاريخ  \n", "قصة شابا السهم  \n", "قصة المماليك  \n", "زوجة حداد ياروفوت  \n", "اختراع الآلة الحاسبة  \n", "قاضي يعض أذن المتهم  \n", "اختراع الغواصة البحرية  \n", "اختراع جهاز كشف الكذب  \n", "اختراع البطارية الكهربائية  \n", "اختراع أول ساعة خشبية  \n", "قصة اختراع البارود  \n", "قصة كنوز روسيا الضائعة  \n", "اكتشاف قانون الطفو  \n", "قصة اختراع الميكروويف  \n", "قصة اختراع التلفاز  \n", "قصة غرائب عسكرية  \n", "قصة السندريلا الحقيقية  \n", "قصة سفينة السجن  \n", "قصة مجاعة البنغال  \n", "قصة البيتكوين  \n", "قصة البطاطس المقلية  \n", "قصة الحوت في الخزان  \n", "إنقاذ حيوانات للبشر  \n", "قصة الحصان  \n", "قصة لغز جفاف المتوسط  \n", "أقدم جامعة في العالم  \n", "نابليون يصيب الهدف  \n", "قصة أهرامات السودان  \n", "قصة ديناصور مصر  \n", "مغامرة هندية لفيثاغورث  \n", "قصة بيت الأنابيب  \n", "قصة المافيا الناعمة  \n", "قصة جذور الباستا  \n", "قصة ابتكار كرة المضرب  \n", "قصة جزيرة سردينيا  \n", "قصة لقمة القاضي  \n", "قصة رياضة الجودو  \n", "بابا غنوج ملك المقبلات  \n", "قصة مدينة واو  \n", "أشهر صفعة في التاريخ  \n", "أغرب 10 حالات زواج  \n", "قصة صناعة السكر  \n", "قصة اختراع المقاهي  \n", "قصة مزراع الكربون  \n", "قصة البحر الميت  \n", "قصة السلاحف  \n", "متحف الشمع المصري  \n", "قصة ضياع الأندلس  \n", "قصة تمثال الأوسكار  \n", "قصة الكرملين  \n", "قصة جبريل مات  \n", "قصة تاريخ الدمى  \n", "قصة الحمام الزاجل  \n", "قصة النينجا  \n", "قصة مرض الملوك  \n", "قصة السّاموراي اليابانيّ  \n", "قصة مصطلح البراجماتية  \n", "قصة التنويم المغناطيسي  \n", "قصة الفرنك البلجيكي  \n", "قصة عروسة المولد  \n", "قصة دقيقة صمت  \n", "قصة اكتشاف الهند  \n", "أغرب حالة نسيان  \n", "اختراع النظارة الشمسية  \n", "قصة ابتكار السجاد  \n", "قصة الشطرنج  \n", "قصة ابتكار الساعات المائية  \n", "قصة البحيرة المحترقة  \n", "قصة اختراع سماعة الطبيب  \n", "قصة الحمام البلدي  \n", "قصة اكتشاف الشاي  \n", "قصة اكتشاف القهوة  \n", "اكتشاف مادة الكورتيزون  \n", "قصة اكتشاف الكهرباء  \n", "قصة اكتشاف كوكب عطارد  \n", "قصة اختراع المفرقعات  \n", "اكتشاف حجر رشيد  \n", "قصة مأساة الروهينجا  \n", "قصة اكتشاف المغناطيس  \n", "قصة التقويم الهجري  \n", "قصة اختراع الصواريخ  \n", "قصة اكتشاف النار  \n", "قصة اختراع الصفر  \n", "قصة ابتكار كرة السلة  \n", "قصة اختراع القلم الرصاص  \n", "قصة ابتكار الجينز  \n", "قصة اختراع الإنترنت  \n", "قصة اختراع القطار  \n", "قصة بطولة كأس العالم  \n", "قصة المصباح الكهربائي  \n", "قصة اختراع اللاسلكي  \n", "قصة اختراع الهاتف  \n"};
    }


    class MyCustomAdapter extends BaseAdapter {
        /**
         * The empty list made here is replaced in the constructor by the list passed in.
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
        public Object getItem(int i) {

            // Returns the title text rather than the ListItem, and getItemId returns the position
            // itself.
            return Items.get(i).title;
        }

        @Override
        public long getItemId(int i) {

            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, with no parent, and the passed convertView is
            // not reused.
            convertView = getLayoutInflater().inflate(R.layout.raw2, null);
            // txttitle and checkBox1 are activity fields that each call overwrites, so they end up
            // pointing at the last row bound; the listeners below use the captured position and so
            // act on their own row.
            txttitle = convertView.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = convertView.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // savevalue equals the row's index, so "vule" below carries the same number as
                    // "page".
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;






                    // The extras hold the index, the current read mark, the title with its
                    // trailing spaces and newline, and the folder name "hl_talam", which matches
                    // the preference file name.
                    intent = new Intent(hl_talam.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER","hl_talam");


                    clickNumber++;
                    // For example, with Constant.click_num at 3, taps one to three open the story
                    // at once, and the fourth resets the count to 0 and tries the interstitial.
                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;

                        if (mInterstitialAd != null) {
                            // The story is not started here; onAdDismissedFullScreenContent or
                            // onAdFailedToShowFullScreenContent starts it once the ad ends.
                            mInterstitialAd.show(hl_talam.this);

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }

                }
            });
            // The checked state comes from the ListItem, so a row that is bound again shows the
            // mark loaded from preferences.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's box is flipped to match the checkbox's own toggle, then
                    // positionvule and loadcheckbox are set because save() takes its key index and
                    // value from them.
                    int save = Items.get(position).savevalue;
                    boolean box = !Items.get(position).box;
                    Items.get(position).box = box;
                    positionvule = save;
                    loadcheckbox = box;
                    save();
                }
            });


            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });

            return convertView;
        }
    }

    /**
     * box is package-private and defaults to false. checksetring is set only in the constructor.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        ArrayList arrayList;
        public int savevalue;
        boolean box;

        /**
         * title becomes the row text and contant goes to checksetring; box keeps its default until
         * load() or the checkbox handler sets it.
         */
        ListItem(String title, String contant, boolean box) {
            this.title = title;
            this.checksetring = contant;
        }
    }

    /* InterstitialAd*/

    private void createInterstitial(AdRequest adRequest) {
        // Load the interstitial ad with the given request.
        InterstitialAd.load(this, getString(R.string.intrest3),
                adRequest, new InterstitialAdLoadCallback() {
                    // The full-screen callback is attached as soon as the ad arrives, so it is in
                    // place before the title handler can show it.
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
                                // Uses the intent field from the latest title tap; a new
                                // interstitial has already been requested at this point so one can
                                // be ready for the next threshold.
                                startActivity(intent);

                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                // The ad is dropped so the next threshold tap starts the story
                                // directly unless a later load succeeds.
                                startActivity(intent);

                                Log.d("TAG", "The ad failed to show.");
                            }

                            // Clearing the reference once the ad is on screen keeps the same ad
                            // from being shown twice; the next one is requested when this one is
                            // dismissed.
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("admob", loadAdError.getMessage());
                        // With no ad loaded, taps past the threshold start the story directly;
                        // within this class a new request follows only MobileAds initialization or
                        // a dismissed ad.
                        mInterstitialAd = null;

                    }
                });


    }

    /**
     * Builds an ad request, adding the non-personalised extra when GDPRChecker reports that
     * choice, and passes it to createInterstitial.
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

    private SharedPreferences getPreferenceObject() {
        // Mode 0 is MODE_PRIVATE; the application context is used, so the file is the same one any
        // screen of the app opens under this name.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    //Get the Pref's data
    private boolean getPurchaseValueFromPref() {
        // False when the flag was never written, so ads are shown unless a purchase has been
        // recorded.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
