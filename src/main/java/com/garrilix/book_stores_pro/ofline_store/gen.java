/*
 * Shows a scrollable list of story titles, each with a read mark, and opens the tapped story in
 * Ofline_store_Show. onCreate applies the saved theme and font, sets up banner and interstitial
 * ads unless a purchase flag is stored, builds one ListItem per entry of arraylistsh in array
 * order, and restores each mark with load. A title's index in that array is both the suffix of its
 * "check_sheaten" key in the "sheaten" preferences and its "page" extra, so the array order must
 * stay stable. Opening a story goes through the shared intent field, which the interstitial's
 * dismissal callback also starts, and after every few opens an interstitial is shown first.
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

public class gen extends AppCompatActivity {

    /**
     * txttitle and checkBox1 hold only the views of the row that getView built most recently,
     * because each call overwrites them.
     */
    TextView txttitle;
    TextView   titeltxtshort;
    ArrayList<ListItem> items;
    CheckBox checkBox1;
    /**
     * loadcheckbox and positionvule pass values to save: the checkbox handler sets them and then
     * calls save, which writes loadcheckbox under the key for positionvule. The title handler also
     * sets them for the intent extras.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    ListView lst1;
    Typeface textTypeface;
    /**
     * Holds the intent from the last title click. It must stay set until an interstitial closes,
     * because onAdDismissedFullScreenContent starts this field and not a copy of it.
     */
    Intent intent;
    /**
     * The loaded interstitial, or null when none is ready. The show callback clears it, so each ad
     * is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // With nothing stored, color and theme read as 0 and the font as "fonts/1.ttf". The theme
        // must be set before setContentView so that the layout inflates with it.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme",0);
        textFont = app_preferences.getString("font","fonts/1.ttf");
        themeColor = appColor;

        Constant.color = themeColor;
        // A stored theme is used only when both color and theme are non-zero. A non-zero theme
        // with color 0 still gets Constant.theme.
        if (themeColor==0){
            setTheme(Constant.theme);
        }else {
            if (appTheme==0) {
                setTheme(Constant.theme);
            }else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_ofline_store_list);
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout addliniar ;
        addliniar = findViewById(R.id.addliniar);
        // The AdView is created in both branches, so onDestroy always has a view to destroy.
        mAdView = new AdView(this);
        // A stored purchase flag hides the banner and its container and skips MobileAds
        // initialization. No interstitial is then requested, mInterstitialAd stays null, and every
        // title click opens the story directly.
        if (getPurchaseValueFromPref()){
            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);
        }else {
            Log.d("برووm","حاله البروو" + getPurchaseValueFromPref() );
            // The first interstitial is requested only once the SDK reports that initialization is
            // complete. Later ones are requested from the dismissal callback.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            addliniar.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // In non-personalized mode every request carries npa = "1". requestInterstitialAd applies
            // the same rule to interstitials.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());
        }       titeltxtshort=findViewById(R.id.titeltxtshort);
        image_title=findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.gen));
        image_title.setBackgroundResource(R.drawable.gen);
        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<>();
        // Adds one item per title, in array order. savevalue records the index, which equals the
        // list position because items are never reordered or filtered here. The third constructor
        // argument is not stored, so marks come only from load.
        for (int i = 0; i <= listv.listarraysh.length-1; i++) {
            items.add(new ListItem(listv.listarraysh[i],"",true));
            items.get(i).savevalue = i;
        }
        // load must run after the loop, because it indexes items with the same i that built them.
        load();
        // The adapter holds the same list object as items, so the box values that load changes
        // appear once the rows are rebuilt.
        MyCustomAdapter mk = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(mk);
    }

    /**
     * For each title index i, reads "check_sheaten" + i from the "sheaten" file, defaulting to
     * false, so a title that was never marked shows unchecked. It relies on items having exactly
     * one entry per title at the same index.
     */
    public void load() {
        for (int i = 0; i <= listv.listarraysh.length-1; i++) {
            // The same preferences file is looked up again on every pass of the loop.
            SharedPreferences sp = getSharedPreferences("sheaten", MODE_PRIVATE);

            if (sp != null) {

                boolean savecheck = sp.getBoolean("check_sheaten" + i, false);
                items.get(i).box = savecheck;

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
        // Forces getView to rebuild the visible rows with the reloaded box values. Without it,
        // rows already on screen keep their old check state.
        lst1.invalidateViews();
    }
    /**
     * Writes the mark for the title index held in positionvule. apply updates the in-memory
     * preferences at once and writes to disk in the background. A toast then reports marked or
     * unmarked. positionvule ends unchanged, since it is incremented and then decremented.
     */
    public void save() {
        SharedPreferences sp = getSharedPreferences("sheaten", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sp.edit();
        myEdit.putBoolean("check_sheaten" + positionvule, (loadcheckbox));
        myEdit.apply();
        positionvule++;
        if (loadcheckbox){
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }


    /**
     * Holds the title list. Each activity creates its own instance in listv. Positions serve as
     * preference keys and page numbers, so inserting or removing an entry moves every later title
     * onto another title's saved mark and page; appending at the end keeps existing marks.
     */
    public static class arraylistsh {

        /**
         * Some titles appear more than once. Each copy is its own position with its own mark.
         * Entries are shown exactly as written, trailing "\n" included, and the same string is
         * sent as the "txttitle" extra.
         */
        String [] listarraysh ={
                " قصة النجمة المحترقة \n",
                " انت لي قصة جن عاشق \n",
                " موت ام اختفاء ؟  \n",
                " قصة جن الحمام  \n",
                " جن في قلب الصحراء  \n",
                " لعبة صندوق الشيطان \n",
                " الارض الملعونة و سر 13 روح \n",
                "  العقار رقم 483  \n",
                " 5 قصص رعب واقعية قصيرة \n",
                " ام تخبر بوفات ابنها وهي ميته \n",
                " احداث ليلة واحدة \n",
                " اطياف المنزل المجاور \n",
                " اشباح تسكن الطرقات قصص واقعية \n",
                " لا تلمسها \n",
                " 13سنة اذا قد حان دورك  لتموت \n",
                " خدعة الحبل السحرى \n",
                " الجثة التى عادت الى الحياة  \n",
                " قصة الرجل الميت قصة مرعبة جدا \n",
                "  جرائم عبدةالشيطان \n",
                " ملكة الملعونين طلبت منه ان يقتل صديقه \n",
                " ليست كما تبدو \n",
                " لم نكن نريد قتلهم \n",
                " الدمية التى تملك روحا \n",
                " روحها تغادر كل ليلة \n",
                " اشباح تطاردنى انا و اطفالى \n",
                " فتاة حياتها مليئة بقصص الاشباح \n",
                " نهاية اللعبة المرعبة \n",
                " مخلوق غريب على الشجرة \n",
                " زائر من المقبرة \n",
                " عادت مرة اخرى \n",
                " قصة السجادة \n",
                " قصة  بلا نهاية \n",
                " تعويذة-العبودية \n",
                " انتقام من نوع خاص \n",
                " قصة البيت \n",
                " حلقة الرعب \n",
                " هل سيعودون \n",
                " ممر الموت \n",
                " شقة ميامى \n",
                " خاتم العقم \n",
                " لا تبحثوا عنهم فانهم هالكون \n",
                " المصنع المسكون \n",
                " ما وراء الجدار \n",
                " بعيدا عن الواقع \n",
                " سفاح الجوهرة \n",
                " كوخ الأوهام \n",
                " مساعد عشماوى \n",
                " القلادة \n",
                " الساعة الملعونه \n",
                " الطريق إلى الموت \n",
                " الغرفه المظلمه \n",
                " زائر منتصف الليل \n",
                "  شبح القاضى \n",
                " المنبوذ - حادث لم يدون \n",
                " يوميات من الجانب الآخر \n",
                " قصة السجادة الجزء الاول  \n",
                " قصة السجادة : الجزء التاني  \n",
                " قصة السجادة : الجزء التالت \n",
                " قصة السجادة : الجزء الرابع  \n",
                " قصة السجادة : الجزء الخامس  \n",
                " قصة بيت الرعب : الجزء الاول  \n",
                " قصة بيتت الرعب : الجزء التاني  \n",
                "  قصة بيت الرعب : الجزء التالت \n",
                " قصة بيت الرعب : الجزء الرابع \n",
                " قصة زائر  منتصف الليل \n",
                " قصة على من ينقلب الجن الجزء الاول  \n",
                " قصة على من ينقلب الجن الجزء التاني  \n",
                " قصة على من ينقلب الجن الجزء التالت   \n",
                " قصة على من ينقلب الجن الجزء الرابع  \n",
                " قصة لمادا يطاردونني   \n",
                " قصتي مع الجن  \n",
                "تاكونودا \n",
                "الدمية ماندي المسكونة  \n",
                " مأوى الأشباح  \n",
                " قلعة شاه تغلق  \n",
                " شبح السيد فيرمونت  \n",
                " قطعة السكاكر  \n",
                " دار أيتام القديسة ماري  \n",
                " راهبة الكاتدرائية  \n",
                " لورا والشجرة الملعونة  \n",
                " ساحرة القرية  \n",
                " منزل فرانسيس سوريل المرعب  \n",
                " العرافة  \n",
                " شبح المصعد  \n",
                " ابنة القبطان  \n",
                " أماكن مرعبة من العالم العربي  \n",
                " أشباح رجل مسالم  \n",
                " تحرر  \n",
                " أسطورة الساعة الثالثة صباحًا  \n",
                " زيارة الشيطان  \n",
                " عيون الشيطان  \n",
                " تجربة الموت  \n",
                " الرسمة  \n",
                " جليسة أطفال  \n",
                " المُعلق  \n",
                " تصوير خارجي  \n",
                " القلادة الملعونة  \n",
                " فتاة قوطية  \n",
                " غريس كونور  \n",
                " الطفلة القبيحة على الأرجوحة  \n",
                " الطفلة القبيحة على الأرجوحة  \n",
                " شبح الغلام القتيل  \n",
                " موكب الصمت  \n",
                " المسخوطة  \n",
                " السرير المسحور  \n",
                " أشباح مخيفة  \n",
                " أساطير مرعبة  \n",
                " أساطير عالمية مرعبة  \n",
                " الدمية الصامتة (جولز فيرنون)  \n",
                " اللغز الملعون  \n",
                " القلعة  \n",
                " أرواح مظلومة (الشاب هنري)  \n",
                " السيدة البيضاء  \n",
                " شبح الفتاة ذات الثوب الأبيض  \n",
                " عائلة ليمب ومنزلهم المسكون  \n",
                " في المرة القادمة  \n",
                " شخص في سريري يا أبي  \n",
                " القبو  \n",
                " كلب الجحيم  \n",
                " الجن بالمنزل  \n",
                " سرير داني  \n",
                " الوقِحة  \n",
                "  الطبيب الشبح  \n",
                " زواج الجن من الإنس  \n",
                " الصاعقة  \n",
                " بصمات الأصابع  \n",
                " زائر منتصف الليل  \n",
                " ملجأ المجانين  \n",
                " بحيرة الصخرة الببضاء  \n",
                " بحيرة الصخرة الببضاء  \n",
                " الجني المنتقم ممن نظر له  \n",
                " الدمية المجنونة  \n",
                " عمارة الفزع  \n",
                " الغرفة رقم 310  \n",
                " العودة إلى المُرسِل  \n",
                "  مقبرة جماعية  \n",
                " دمية بانيستر  \n",
                " شبح غرينبريه  \n",
                " خوفي من الماء  \n",
                " لعنة الفراعنة  \n",
                " الشبح ذو الأصابع المشتعلة  \n",
                " أشباح المنارات الحائرة  \n",
                " جزيرة باوليس  \n",
                " أسطورة الفارس الأسود  \n",
                " عم حارس  \n",
                " السبورة السوداء  \n",
                " قصر موردس  \n",
                " أشباح من عالم الغرب  \n",
                " اليد الباردة  \n",
                " الوحش فلاتدووس  \n",
                " نشرة أخبار منتصف الليل  \n",
                " الكابوس الرهيب  \n",
                " بلدة مصاصي الدماء  \n",
                " الكائن  \n",
                " أشباح المومسات المعذبة  \n",
                " رجل بالأعلى  \n",
                " شيء ما بالطابق الرابع  \n",
                " زيمبا وفلورا  \n",
                " اكلى لحوم البشر  \n",
                " \u200e \u0643\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u062a\u064a  \n",
                " شبح الصبي في الصورة  \n",
                " فتاة تخشى البرق  \n",
                " الشبح الباكي  \n",
                " الجميلة أورورا  \n",
                " شبح الفتاة فى المشفى المسكون  \n",
                " وفاة أوكاتفيا هاتشر  \n",
                " الشبح والمحامي  \n",
                " ذو الشعر الأحمر  \n",
                " منزل الشر  \n",
                " في بيتي شبح  \n",
                "《 قصة عهد الجن 》 \n",
                " القطة البيضاء  \n",
                " منزل الزوجية والجنيّة العاشقة  \n",
                " منزل جدي  \n",
                "(٣٠ معلومه عن الجن ) \n",
                " في منزل الجحيم  \n",
                " هجمات الاشباح  \n",
                " الاتصال بالموتي  \n",
                " جثه تحت السرير  \n",
                " لا احد يبقى هناك  \n",
                " الفندق المسكون  \n",
                "الفصل الاول \n",
                "الجزء الاول \n",
                "الجزء الثانى \n",
                "الجزء الثالث \n",
                "الجزء الرابع \n",
                "الجزء الخامس \n",
                "الجزء السادس \n",
                "الجزء السابع \n",
                "الجزء الثامن \n",
                "الجزء التاسع \n",
                "الجزء العاشر \n",
                "الجزء الحادى عشر \n",
                "الجزء الثانى عشر \n",
                "الجزء الثالث عشر \n",
                "الجزء الرابع عشر \n",
                "الجزء الخامس عشر \n",
                "الفصل الثانى \n",
                "الفصل الثالث \n",
                "الفصل الرابع \n",
                "الفصل الخامس \n",
                "الفصل السادس \n",
                "الفصل السابع \n",
                "الفصل الثامن \n",
                "شيطان علي بابي \n",
                "في ضيافة الجن \n",
                "تعويذة الجحيم \n",
                "المارد والحجره \n",
                "part1 \n",
                "part2 \n",
                "part3 \n",
                "part4 \n",
                "part5 \n",
                "part6 \n",
                "part7 \n",
                "part8 \n",
                "part9 \n",
                "part10 \n",
                "part11 \n",
                "part12 \n",

                "في بيتي ... شبح! \n",
                "قصة فيلم الراهبه \n",
                "الويجا \n",
                "الدميه \n",
                "كارما وجن الظلام \n",
                "قصة الشيخ كرم \n",
                "ليلة من الرعب مع الاصدقاء! \n",
                "اللعبة الغريبة \n",
                "انزلاق الزمن \n",
                "العالم الاخر \n",
                "the conjuring (الشعوذة) \n",
                "الدمية انابيل \n",
                "منزل عائلة بيرون المسكون \n",
                "المنزل المسكون \n",
                "غابة الاشباح والجن \n",
                "صورة جدتي \n",
                "الفتاة الشبح \n",
                " جلسة طرد الاشباح \n",
                " المرأة الغريبة \n",
                " قصة رعب حقيقية وقعت بمصر بمدينة القاهرة \n",
                "الحلم \n",
                "شبح طفل في الغرفة \n",
                "المربية الوهمية \n",
                "شبح الهاتف \n",
                "الشبح \n",
                "اللوحة المرعبة \n",
                "المربية الوهمية \n",
                "جلسة طرد الاشباح \n",
                "شبح فى القبو \n",
                "شبح يتصل \n",
                "طيف طفل صغير  \n",

        };

    }



    /**
     * State of one row: the displayed title, box as the read mark, and savevalue as the index used
     * in the preference key. This is an inner class, so each instance belongs to the enclosing
     * gen.
     */
    public class ListItem {

        boolean box;
        public String title,checksetring;
        public int savevalue;
        ArrayList arrayList;
        /**
         * box is not assigned here. It starts false until load sets it from preferences.
         */
        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }


    }

    /**
     * Serves the shared items list. getItem returns the title string, and getItemId returns the
     * position itself.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<ListItem> Items = new ArrayList<>();

        MyCustomAdapter(ArrayList<ListItem> n) {
            Items = n;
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
        public View getView(final int position, View view, ViewGroup parent) {

            // Inflates a new row on every call and ignores the recycled view, so each row's
            // listeners are bound to its own position. With a null parent, the layout_ attributes
            // on raw2's root are not applied.
            View v1 = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = v1.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = v1.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p) {
                    // Copies the values into activity fields before building the intent, because
                    // the ad's dismissal callback later starts this same intent.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    intent = new Intent(gen.this, Ofline_store_Show.class);
                    // "page" is the list position and "vule" the stored index; in this unfiltered
                    // list they are equal. "TXT_FOLDER" names the same preferences file that save
                    // writes to.
                    intent.putExtra("page", position);
                    intent.putExtra("vule",positionvule);
                    intent.putExtra("savecheck",loadcheckbox);
                    intent.putExtra("txttitle", listv.listarraysh[position]);
                    intent.putExtra("TXT_FOLDER","sheaten");
                    // Ad pacing: if Constant.click_num were 3, clicks 1 to 3 open the story
                    // directly. Click 4 makes clickNumber 4, resets it to 0 and shows the
                    // interstitial, and the story opens when the ad closes. If no ad is loaded,
                    // the story opens at once and the count still restarts.
                    clickNumber++;
                    if (clickNumber <= Constant.click_num){
                        startActivity(intent);
                    }else {
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            // Nothing starts the story here. onAdDismissedFullScreenContent starts
                            // the stored intent, and so does the failure path, which calls it.
                            mInterstitialAd.show(gen.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }   }
                }
            });
            // The checkbox shows box. Saving happens in the click handler, so setting the checked
            // state here writes nothing.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p) {
                    // Toggles the item's stored box rather than reading the checkbox, then hands
                    // the index and the new value to save through the activity fields. For
                    // example, an unmarked title at index 7 becomes true, and "check_sheaten7" is
                    // written as true.
                    int gopositive = Items.get(position).savevalue;
                    boolean b = !Items.get(position).box;
                    Items.get(position).box = b;
                    positionvule = gopositive;
                    loadcheckbox = b;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            return v1;
        }}

    /**
     * Filled in onCreate from the default preferences. appColor is copied into themeColor and
     * Constant.color.
     */
    int appColor;
    int appTheme;
    SharedPreferences app_preferences;
    int themeColor;
    ImageView image_title;
    /**
     * Created with the activity instance, before onCreate runs, so listarraysh is ready when
     * onCreate and load index into it.
     */
    arraylistsh listv = new arraylistsh();
    String[] listarray = listv.listarraysh;
    String textFont;
    private AdView mAdView;
    /**
     * Loads one interstitial for the ad unit in R.string.intrest2. On success it stores the ad and
     * attaches the full-screen callbacks. On failure it clears mInterstitialAd. Nothing in this
     * class requests again until the activity is created anew, and paced clicks then open stories
     * directly.
     */
    private void createInterstitial(AdRequest adRequest){
        InterstitialAd.load(this,getString(R.string.intrest2),adRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        requestInterstitialAd();
                        // Opens the story whose click led to the ad, using the shared intent
                        // field. requestInterstitialAd is called first, so the next ad loads while
                        // the story is open.
                        startActivity(intent);
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // The ad could not show: drop it and do what closing it does.
                        mInterstitialAd = null;
                        // Going through the dismissal handler means a failed show still opens the
                        // tapped story and requests a replacement ad.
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

                Log.i("admob", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Called once after SDK initialization and again after each dismissal or failed show, so at
     * most one new load follows each ad.
     */
    private void requestInterstitialAd(){
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");
        }  createInterstitial(adRequestBuilder.build());
    }

    /**
     * Counts title clicks since the last ad opportunity. It is a per-instance field, so it
     * restarts at 0 whenever the activity is recreated.
     */
    private int clickNumber = 0;
    /**
     * The purchase flag lives in the private "MyPref" file on the application context (mode 0 is
     * MODE_PRIVATE), apart from the theme settings and the "sheaten" marks.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so ads load unless a true flag has been stored.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
