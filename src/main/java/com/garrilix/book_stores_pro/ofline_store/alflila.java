/*
 * Shows a fixed list of story titles, keeps a read mark for each one in private preferences keyed
 * by list index, and opens the story screen for a tapped title. The theme comes from the default
 * preferences, and banner and interstitial ads are set up unless a purchase flag is stored. The
 * click handlers write the shared fields positionvule and loadcheckbox, which save() reads. The
 * intent field is built on a title click and may only be started later, from the interstitial
 * dismissal callback. onCreate must fill items before calling load(), because load() writes into
 * items by index.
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
 * Screen that lists the titles in arraylistal. Its inner adapter reads and changes this activity's
 * fields directly.
 */
public class alflila extends AppCompatActivity {

    /**
     * listarray is taken from this instance when the activity is constructed. An entry's index in
     * it is both the preference key suffix and the page extra sent to the story screen.
     */
    arraylistal listv = new arraylistal();
    String[] listarray = listv.listarrayal;

    ListView lst1;
    TextView txttitle;
    /**
     * One ListItem per listarray entry, in the same order, so index i here and index i in
     * listarray always name the same title.
     */
    ArrayList<ListItem> items;
    CheckBox checkBox1;
    /**
     * Read state of the row being handled. A handler sets it just before save() or before the
     * story intent is built.
     */
    boolean loadcheckbox = false;
    /**
     * Index of the row being handled, used by save() to build the preference key.
     */
    int positionvule = 0;
    int themeColor;
    int appTheme;
    int appColor;

    String textFont;
    Typeface textTypeface;

    private AdView mAdView;
    TextView titeltxtshort;
    ImageView image_title;

    SharedPreferences app_preferences;

    private InterstitialAd mInterstitialAd;
    Constant constant;
    /**
     * Counts title clicks since the last interstitial attempt and is reset to 0 each time one is
     * attempted.
     */
    private int clickNumber = 0;
    /**
     * Holds the last story intent so the interstitial dismissal callback can start it after the ad
     * closes.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default preferences hold the look settings. Read marks use the separate "alf" file and
        // the purchase flag uses "MyPref".
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        // The font is an asset path. "fonts/1.ttf" is used when nothing was saved.
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        themeColor = appColor;
        Constant.color = themeColor;
        // A stored theme is used only when both color and theme are nonzero. For example, color 0
        // with any theme falls back to Constant.theme. setTheme has to run before setContentView
        // so the inflated views pick it up.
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
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        LinearLayout ad1 = findViewById(R.id.addliniar);
        // The banner view is created in both branches, so onDestroy can always call destroy on it.
        mAdView = new AdView(this);
        // With the purchase flag true, the banner and its container are hidden and MobileAds is
        // never initialized, so no interstitial is ever loaded. mInterstitialAd then stays null
        // and title taps always open the story directly.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            ad1.setVisibility(View.GONE);
        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The first interstitial is requested only after the SDK reports that initialization
            // is complete.
            MobileAds.initialize(this,
                    new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            requestInterstitialAd();
                        }
                    });
            // The banner uses the smart size and the ad unit id from the paner1 string resource.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            ad1.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // When GDPRChecker reports non-personalized consent, "npa"="1" is passed to the AdMob
            // adapter. The same rule is applied to interstitial requests in requestInterstitialAd.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());

        }
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.tareh));
        image_title.setBackgroundResource(R.drawable.alf);
        titeltxtshort.setTypeface(textTypeface);
        // Each item starts with its index as savevalue. Its read state is filled in afterwards by
        // load().
        items = new ArrayList<ListItem>();
        int u = 0;
        while (u <= listarray.length - 1) {
            items.add(new ListItem(listarray[u], "", true));
            items.get(u).savevalue = u;
            u++;
        }
        // Read marks are applied before the adapter is attached, so the first drawing already
        // shows them.
        load();
        MyCustomAdapter adapter = new alflila.MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }

    /**
     * Copies every saved read mark into items. A key that was never written reads as false, so a
     * fresh install shows every title unread.
     */
    public void load() {
        int i = 0;
        while (i <= listarray.length - 1) {
            SharedPreferences save;
            save = getSharedPreferences("alf", Context.MODE_PRIVATE);
            if (save != null) {
                // Keys are "check_alf" plus the index. For example, the third title uses
                // "check_alf2".
                boolean camp = save.getBoolean("check_alf" + i, false);
                items.get(i).box = camp;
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
     * Stores loadcheckbox under the key for positionvule, then shows a short message chosen by the
     * new state. apply() writes in the background, so the call does not block the click.
     */
    public void save() {
        SharedPreferences save = getSharedPreferences("alf", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor saveEdit = save
                .edit();
        saveEdit.putBoolean("check_alf" + positionvule, loadcheckbox);
        saveEdit.apply();
        // The increment and the decrement below cancel out, so positionvule leaves this method
        // with the value it had on entry.
        positionvule++;
        if (loadcheckbox) {
            Toast.makeText(alflila.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(alflila.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

    /**
     * Holds the title list as a plain field, so each new instance carries its own array.
     */
    public static class arraylistal {

        /**
         * Order is significant. Inserting or removing an entry shifts every later index, and saved
         * read marks and page numbers would then belong to different titles. Most entries end in a
         * newline, and the text is passed on as is.
         */
        String[] listarrayal = {

                "سقوط الاندلس  \n",
                "سقوط الدولة الأموية  \n",
                "سقوط الدولة العباسية  \n",
                "سقوط الامبراطورية الرومانية  \n",
                "سقوط الامبراطورية العثمانية  \n",
                "قصة أنطونيو وكليوباترا  \n",
                "قصة صلاح الدين الايوبى  \n",
                "قصة طارق بن زياد  \n",
                "قصة يوليوس قيصر  \n",
                "قصة السلطان سليمان القانوني  \n",
                "قصة الإسكندر الأكبر  \n",
                "قصة نابليون بونابرت  \n",
                "قصة اكتشاف كريستوفر كولومبس لأمريكا  \n",
                "قصة غاندي  \n",
                "قصة ويليام والاس  \n",
                "قصة حياة افلاطون  \n",
                "قصة ريتشارد قلب الأسد  \n",
                "قصة هولاكو خان  \n",
                "قصة هارون الرشيد  \n",
                "قصة جيفارا  \n",
                "قصة حنبعل  \n",
                "قصة اسحاق نيوتن  \n",
                "قصة أبراهام لينكولن  \n",
                "قصة حياة الموسيقار بيتهوفن  \n",
                "قصة حياة شكسبير  \n",
                "قصة ألبرت إينشتاين  \n",
                "قصة توماس إديسون الرجل الذي أضاء العالم  \n",
                "حصان طروادة  \n",
                "قصة حمورابي  \n",
                "قصة التتار والمغول\n",
                "رحلة إرنست شاكلتون لاكتشاف القطب الجنوبي\n",
                "الإمبراطور المغولي أورنكزيب\n",
                "أوزوالد موزلي مؤسس اتحاد الفاشيين البريطاني\n",
                "تأسيس الدولة السعودية الأولى\n",
                "انستازيا اميرة روسيا\n",
                "ديانا كرزون\n",
                "كعب بن الأشرف\n",
                "طارق الوادعي\n",
                "دي بي كوبر\n",
                "فران سيلاك\n",
                "رجل الأعمال صلاح عطية\n",
                "الفتى الصغير مع الأمير\n",
                "العلم السعودي\n",
                "غباء فرانسيسكو سولانو\n",
                "القاضي إياس\n",
                "بهيسة بنت أوس\n",
                "حجرف الذويبي\n",
                "اتحاد الإمارات\n",
                "صومعة حسان\n",
                "إعدام موسوليني\n",
                "أطول انتخابات في العالم\n",
                "سجن جحدر بن مالك مع الأسد الجائع\n",
                "الضابط السوفيتي الذي منع الحرب العالمية الثالثة\n",
                "رحلة مونغو بارك لإفريقيا\n",
                "نهاية هولاكو\n",
                "حرب البنك\n",
                "انهيار بورصة وول ستريت 1929\n",
                "فيضان البيرة في لندن\n",
                "فيضان العسل الأسود\n",
                "الكتاب الأزرق وسر الأطباق الطائرة\n",
                "ليلة السكاكين الطويلة\n",
                "اقتحام محطة جليفيتش الإذاعية\n",
                "معاهدة وارسو\n",
                "عمر بن سعيد من الثراء إلى العبودية\n",
                "البطل الفلبيني ” لابو لابو”\n",
                "قطار الموتى في لندن\n",
                "الجزيرة المفقودة فردينانديا\n",
                "المدينة الوهمية التي أصبحت حقيقة\n",
                "مشروع حبقوق\n",
                "خدعة سور الصين العظيم\n",
                "القرية التي يفضلها الكيميائيون\n",
                "تأسيس ولاية جورجيا\n",
                "تأسيس ولاية رود أيلاند\n",
                "اختفاء مستعمرة رونوك\n",
                "المحجر التي حفظت فيه أعمال فان جوخ\n",
                "ببيع ولاية ألاسكا\n",
                "أضخم مدفع في العالم\n",
                "الإمبراطور الروماني كومودوس\n",
                "مجزرة طريق الموت\n",
                "تمرد هفار\n",
                "التوابيت المصغرة\n",
                "البقرة التي قادت لأعمال الشغب\n",
                "القنبلة الذرية الثالثة التي قتلت الأمريكيين\n",
                "مقتل ألكسندر هاملتون في مبارزة\n",
                "مؤتمر برلين 1884م\n",
                "رأس السنة الصينية\n",
                "المجاعة الهندية 1899م-1900م\n",
                "تاريخ طريق الحرير\n",
                "مجزرة ميدان تقسيم\n",
                "بناء برج تليفون ستوكهولم القديم\n",
                "الثورة الدبلوماسية\n",
                "النتن العظيم\n",
                "مذبحة جزيرة رامري (مجزرة التماسيح)\n",
                "ثورة الهند عام 1857م\n",
                "الإمبراطورة الأرملة تسيشي\n",
                "روبرت الأول ملك اسكتلندا الحقيقية\n",
                "ثورة أمريكا اللاتينية\n",
                "قصعة الغبار\n",
                "إضراب المهاجرين في الولايات المتحدة\n",
                "أكبر اضطراب سياسي في الولايات المتحدة\n",
                "الهالويين\n",
                "إغراق السفينة رينبو واريور\n",
                "مجزرة غابة كاتين\n",
                "غريبة لبرنامج النازيين (ليبنسبورن)\n",
                "سكان أستراليا الأصليين\n",
                "المقاتل الذي خرب الأسلحة النووية النازية\n",
                "تدمير الإسبان لمدينة كولولا\n",
                "حركة Young Lords\n",
                "معركة كواجالين\n",
                "جمهورية تكساس\n",
                "نظرية الدومينو\n",
                "أزمة XYZ\n",
                "القرد الذي قتل ملك اليونان\n",
                "مجاعة ألمانيا أثناء الحرب العالمية الأولى\n",
                "ثورة نوفمبر 1918م\n",
                "أسوأ كارثة منجمية في تاريخ أوروبا\n",
                "حادثة جسر ماركو بولو\n",
                "بيل الدموي\n",
                "مذبحة شاربفيل\n",
                "مذبحة ساند كريك\u00a0\n",
                "غارة جيمسون\n",
                "التراجع عن الهجوم الأمريكي النووي على فيتنام\n",
                "البيمارستان النوري في دمشق\n",
                "انتفاضة غوانغجو 1980م\n",
                "احتلال الأمريكيين الأصليين لجزيرة الكاتراز\n",
                "ألكسندرا فيودوروفنا أخر امبراطورة روسية\n",
                "جرائم محاكمة المتمردين على الثورة الفرنسية\n",
                "مذبحة أورانجبيرغ\n",
                "مقتل كاليجولا أشهر طاغية في التاريخ\n",
                "حرائق طوكيو\n",
                "الزعيم الأوروبي الذي حاصر شعبه\n",
                "الحاكم بأمر الله غريب الأطوار\n",
                "تاريخ وقود السيارات\n",
                "برنامج الإرهاب الأحمر\n",
                "العصر الجليدي الصغير\n",
                "القصيدة المكتوبة على تمثال الحرية\n",
                "السفينة تيتانيك من البناء حتى الغرق\n",
                "الثورة المكسيكية\n",
                "غرق سفينة لوسيتانيا ودخول الولايات المتحدة الحرب\n",
                "كارثة إيستلاند البحرية\n",
                "حريق روما قديمًا\n",
                "احتفال يوم الموتى\n",
                "تاريخ الألعاب الأولمبية الشتوية\n",
                "خطة تشييد جسر بروكلين\n",
                "حطام كارثة بولاسكي\n",
                "عصر الارهاب الفرنسي\n",
                "الملكة المحارب توتا وروما القديمة\n",
                "إنتشار الأفيون بأمريكا\n",
                "قيصر الأسود والقراصنة السود\n",
               "السمعة السيئة لأطباء الحرب الأهلية\n",
                "معسكر الاعتقال داكاو\n",
                "تشيد برج إيفل\n",
                "تنصيب جورج واشنطن أول رئيس لأمريكا\n",
                "كومونة باريس\n",
                "كارثة عام الجراد في أمريكا\n",
                "مملكة كوش في وادي النيل\n",
                "الثورة الكوبية\n",
                "تمرد فرايز 1799م\n",
                "حريق شيكاغو العظيم عام 1871م\n",
                "” الطوفان العظيم ” الذي اغرق باريس عام ١٩١٠\n",
                "اكتشاف طريق رأس الرجاء الصالح\n",
                "شهر التاريخ الأسود\n",
                "عملة العشرين دولار الذهبية\n",
                "بناء الأهرامات\n",
                "بناء جامعة ستانفورد\n",
                "المدينة الذهبية المفقودة\n",
                "هيكل أتاكاما\n",
                "وباء إيبولا\n",
                "أول معرض عالمي تقني 1939م\n",
                "رحلة الأمازون لثيودور روزفلت\n",
                "جاسوسة البيت الأبيض\n",
                "وباء الإنفلونزا الأسبانية\n",
                "انتشار مرض الطاعون الأسود\n",
                "تاريخ مرض الكوليرا\n",
                "قضايا مخزية في التاريخ الأمريكي\n",
                "فضيحة قبة إبريق الشاي\n",
                "حضارة كارال\n",
                "الثورة الروسية الأولى\n",
                "تأسيس مكتبة الكونجرس\n",
                "الشدة المستنصرية\n",
                "مجاعة البطاطس في أيرلندا\n",
                "الدينار الجزائري\n",
                "عملة الليرة التركية\n",
                "تأسيس الهولنديون لنيويورك\n",
                "فضيحة ووترغيت\n",
                "الأباطرة اليابانيين\n",
                "حريق لندن\n",
                "مملكة بابل القديمة\n",
                "الجنيه الفلسطيني\n",
                "الاستعمار الفينيقي\n",
                "الدولار الأمريكي\n",
                "الثورة الصناعية\n",
                "الكساد العظيم\n",
                "مجزرة ساحة تيانانمين\n",
                "انهيار سد مأرب\n",
                "مشكلة لواء الاسكندرونه\n",
                "أزمة الصحراء الغربية\n",
                "مدائن صالح\n",
                "الدرعية التاريخية\n",
                "الحملة الأرمنية\n"
        };
    }

    /**
     * Row model. title is shown in the list, savevalue is the list index, and box is the read
     * mark.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        public int savevalue;
        ArrayList arrayList;
        boolean box;

        /**
         * box is not kept here. It stays false until load() copies the saved value in.
         */
        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }

    /**
     * Adapter over the shared items list. It holds the same list object as the activity, so
     * changes made by load() show up after the list is invalidated.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> items) {
            this.Items = items;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        /**
         * Returns the title string for the row rather than the ListItem.
         */
        @Override
        public Object getItem(int i) {
            return Items.get(i).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds a row and wires its title tap, which opens the story, and its checkbox tap, which
         * toggles and saves the read mark. position is final so both listeners capture the row
         * they were created for.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call. The txttitle and checkBox1 fields end up pointing
        // at the last row built.
        View v = getLayoutInflater().inflate(R.layout.raw2,null);
            txttitle = v.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = v.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // savevalue equals position for every item, so positionvule becomes the tapped
                    // index.
                    int savva;
                    savva = Items.get(position).savevalue;
                    positionvule = savva;
                    loadcheckbox = Items.get(position).box;
                     // This local name hides the txttitle field inside the listener.
                     String txttitle = listarray[position];
                    intent = new Intent(alflila.this, Ofline_store_Show.class);
                    // put the message to show in the second activity.
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", txttitle);
                    // TXT_FOLDER tells the story screen which set of stories this list belongs to,
                    // and "alf" matches the preference file used here.
                    intent.putExtra("TXT_FOLDER", "alf");
                    Log.d("عنوان القصة", txttitle);


                       clickNumber++;
                       // Only display the interstitial ad for every click_num clicks
                        if (clickNumber <= Constant.click_num) {
                            startActivity(intent);
                        } else {
                            clickNumber = 0;
                            // Check if interstitial Ad has already been loaded or not
                            if (mInterstitialAd != null) {
                                // The story is not started here. The dismissal callback starts the
                                // stored intent once the ad closes.
                                mInterstitialAd.show(alflila.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                // With no loaded ad the story opens at once and the counter still
                                // restarts from zero.
                                startActivity(intent);
                            }
                        }
                }
            });
            // The row reflects the in-memory mark, which load() refreshes on create and on
            // restart.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int savva;

                    savva = Items.get(position).savevalue;
                    // The new state comes from the model rather than the view, so the model and
                    // the saved value change together.
                    boolean loadcheckbox = !Items.get(position).box;
                    Items.get(position).box = loadcheckbox;

                    alflila.this.loadcheckbox = loadcheckbox;
                    positionvule = savva;
                    // save() reads the two fields set just above.
                    save();

                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });
            return v;
        }


    }

    /**
     * Loads one interstitial with the intrest2 ad unit. On success it keeps the reference and
     * attaches the callbacks that open the pending story when the ad is gone.
     */
    private void createInterstitial(AdRequest request) {

        InterstitialAd.load(alflila.this, getString(R.string.intrest2), request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Both the dismiss and the failed-to-show paths request a replacement ad
                        // and start the stored intent.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();
                                // intent was set by the title click that triggered the ad, so the
                                // tapped story opens after the ad.
                                startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                // The ad could not show: drop it and do what closing it does.
                                mInterstitialAd = null;
                                // Calling the dismissal handler keeps the failure path identical
                                // to a normal close: a new request is made and the story opens.
                                onAdDismissedFullScreenContent();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // Clearing the reference on show means a tap made while this ad is
                                // up, or before the next one loads, opens the story directly.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("admob", "onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("admob", loadAdError.getMessage());
                        // mInterstitialAd stays null after a failed load, so later taps that reach
                        // the ad branch open the story directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Builds an ad request and hands it to createInterstitial. It is called after SDK
     * initialization and after each dismissed or unshown ad.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        // Same non-personalized rule as the banner request in onCreate.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builder.build());
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The purchase flag lives in this file, apart from the read
     * marks.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so ads are shown unless "purchase" has been stored as true.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The banner is released before the activity itself is torn down.
        super.onDestroy();
    }
}
