/*
 * Shows a list of story titles, lets the reader mark each one as read, and opens the chosen story
 * on a separate screen, with banner and interstitial ads unless a purchase flag is set. onCreate
 * reads the theme, colour and font from the default preferences, builds one ListItem per title
 * whose savevalue is its index, then load() copies the per-index read flags from the "ajtemaia"
 * preference file before the adapter is attached. Title and checkbox clicks in the adapter hand
 * the index and flag over through the shared fields positionvule and loadcheckbox, which save()
 * and the story intent read. After a set number of title taps an interstitial is shown first, and
 * the story opens when it is dismissed. onRestart reloads the flags so marks made on the story
 * screen appear in the list.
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

public class ajtemaia extends AppCompatActivity {
    /**
     * Default preferences that hold the saved colour, theme resource and font path read in
     * onCreate.
     */
    SharedPreferences app_preferences;
    /**
     * Title order is significant: each title's array index is the suffix of its read-flag key and
     * is sent to the story screen as "page" and "vule", so inserting or reordering titles moves
     * saved read marks onto different stories.
     */
    public static class arraylistajtemaia{
        String[] listarrayajtemaia = {

                "لم يمضي العمر بعد \n",
                "أخيرا سأرحل \n",
                "حب افتراضي \n",
                "أرجوك لا تفقدي عقلك \n",
                "السباحة في الرمال \n",
                "معتل نفسي يلاحق المارة \n",
                "عجيبة لرجل توفي دماغيا منذ 15 سنة ثم أيقظته ابنته \n",
                "رجل بلا مأوى \n",
                "الاعتداء على طفل يتيم \n",
                "طريفة لزوجة تغار على زوجها \n",
                "تخرج أم وابنتها من الجامعة في نفس اليوم \n",
                "مؤثرة لطفل من ذوي الإعاقة \n",
                "الملاك الذي أنقذ فتاة من الموت \n",
                "الرجل الذي اشترى بلاطة سيراميك على أنها أيفون \n",
                "موعد على العشاء \n",
                "وفاة ثلاثة توائم \n",
                "حب حقيقية جميلة \n",
                "طفل يعبث بسلاح رشاش \n",
                "وميض الرغبة \n",
                "لسعة الذاكرة \n",
                "المحبس \n",
                "وطن العصافير المحبطة \n",
                "اختفاء طفلة وعودتها في ظروف غامضة \n",
                "مذكرات دجال \n",
                "ذهب معه فكره \n",
                "قارئة الكف \n",
                "اليتيمة \n",
                "شجاعة طالبة \n",
                "حبيبتي جنّية تعذبني \n",
                "عباءة الليل \n",
                "ثلاثية أحمر الشفاه \n",
                "الطفلة ترف والخادمة \n",
                "الحنين بين الشمالي وناقته \n",
                "حب الرجل العجوز لزوجته \n",
                "الشاطيء \n",
                "وطن في ذمة الله \n",
                "فنجان القهوة \n",
                "حتى الجراجات يمكن أن تغرق \n",
                "الأولاد سيضيعون يا صديقي \n",
                "صرخات عبر الأثير \n",
                "لون الماء \n",
                "الرجل الذي قال لا \n",
                "السارق \n",
                "آخر الدهليز \n",
                "الآنسة ماغي \n",
                "خنوع \n",
                "غزل \n",
                "إملاء \n",
                "في شرفتي سوف أظل \n",
                "سر الأستاذ حسن \n",
                "في انتظار الرصاصة \n",
                "ذئب بشري \n",
                "تحقيق \n",
                "معاناة زوجة صغيرة السن \n",
                "لحظة عشق \n",
                "عودة حافلة \n",
                "الوارث \n",
                "الطفلة التي تأكل شعر رأسها \n",
                "من خشاش الأرض \n",
                "الخوف من صديق \n",
                "نظرات مريبة \n",
                "على ثلاث بنات \n",
                "أوراق بيضاء \n",
                "خيوط الدخان \n",
                "احتجاز طفلة داخل غسالة ملابس \n",
                "سيدة الفقر \n",
                "السيدة الميكانيكية \n",
                "العشق الممنوع \n",
                "من أطفأ الشمعة الأخيرة \n",
                "جدار \n",
                "مدينة الأحلام \n",
                "عندما ترتاح الأرصفة من وطأة الأقدام \n",
                "عندما تزوجت أختي الصغرى \n",
                "دوران إجباري \n",
                "الرجل الذي أجبر طفل على التدخين \n",
                "لا أريد أن أصبح مثل أمي \n",
                "الابتسامة الأخيرة \n",
                "جميلة عن الأمانة \n",
                "جبل الشاي الأخضر \n",
                "المعلم الذي مزقّ غشاء العين اليمنى لتلميذه \n",
                "عشق قديم \n",
                "أشتاق إلى نفسي تحت المطر \n",
                "خمس ليرات \n",
                "زهور المرض \n",
                "مهنة ربة بيت وجيل \n",
                "معجزة شفاء المرأة المغربية \n",
                "النساء والمجهول \n",
                "عملية اختطاف وهمية لطفل حديث الولادة \n",
                "حالة أمومة \n",
                "من وراء النظارة \n",
                "قاهرة اليأس \n",
                "الطفل الذي أعاد مبلغ 15 ألف ريال إلى صاحبه \n",
                "هروب من التجريح إلى الجحيم \n",
                "النقطة السوداء \n",
                "المياه الراكدة \n",
                "معلم رفع دعوى قضائية ضد طلابه \n",
                "القرض \n",
                "الفرح \n",
                "أريد أن أكون تلفازًا \n",
                "الطفلة هيفاء التي تبحث عن أهلها \n",
                "الزوجة التي أدبت الملك \n",
                "المعضلة \n",
                "عطر الملائكة \n",
                "تعويذة التحويل \n",
                "يوم من حياة زوجة \n",
                "بلا رأس \n",
                "عملاق استرالي \n",
                "توبة تاجر المخدرات \n",
                "البحث عن زوجة صالحة \n",
                "جزيرة سانتوزا \n",
                "نزولاً عند رغبة حواء \n",
                "إمرأة مكتملة الأنوثة \n",
                "الصلاة الحرام في مساجد أندونسيا \n",
                "أطمئنكم أمي بخير \n",
                "أصوات مصرية تغني في أندونسيا \n",
                "كيت بائعة الآيس كريم \n",
                "سارة ..ابنة الحرب ! \n",
                "عملاق سنغافوري من أصل صيني \n",
                "باللامسافة رأيته \n",
                "الجن المنتشر في شوارع سنغافورة \n",
                "رحلة إلى المأساة ! \n",
                "أحيانا لا يذوب السكر \n",
                "حذار من أكل المانجو في إندونيسيا \n",
                "بدولار واحد فقط .. أصبحت سيداً في دبي \n",
                "الغريبة \n",
                "الخليفة والخياط \n",
                "حصرياً \n",
                "باعة جائلون في سنغافورة \n",
                "كل شيء مباح \n",
                "فإن الحظّ شاء \n",
                "هل خالتي محقة وفرويد مخطئ \n",
                "زوجة أب صغيرة \n",
                "المشروب مجاناً \n",
                "رعب في التاكسي \n",
                "الأسطورة الإنجليزية تحت المطر \n",
                "حاجز النار \n",
                "بدون مكياج \n",
                "صيني اسمه آي.. وآي تعني فرخة \n",
                "ماليزي يحلم بالسفر لمصر ليحج \n",
                "مارينا تشابمان \n",
                "كريستوفر نايت \n",
                "العفة عن الباذنجانة \n",
                "الفيلسوف والتلميذ \n",
                "المؤتمنة عبير \n",
                "الأخوات ساذرلاند \n",
                "ثقيل الظل \n",
                "فنجان قهوة والعطر مجاناً \n",
                "الأستاذ \n",
                "أعراس انتهت بمأساة \n",
                "سيدة من ورق \n",
                "بما تحلم الفتيات المسكينات \n",
                "العودة \n",
                "حفيد البيك \n",
                "المشغل \n",
                "الحصار الذي يقتل الحب \n",
                "حيث النهر أكثر زرقة \n",
                "في معتقل أبو غريب \n",
                "عائشة ابنة الحوّات \n",
                "إن بعد العسر يسر \n",
                "سندس \n",
                "الجندي المجنون \n",
                "ترويض الزوج \n",
                "ماتبقى من مرحلة الصراع \n",
                "رغد دايز في المول \n",
                "ضحكة ناديا \n",
                "البئر المسكون \n",
                "العروس \n",
                "الجدران .. تتمزق \n",
                "السبيل \n",
                "الطبيبة \n",
                "في بطني ضفدع \n",
                "أيام لن تتكرر \n",
                "بعض الأشياء لا تنتظر \n",
                "سعيدة وصورتها التي هزت العالم \n",
                "حقيقة المتسولة \n",
                "ثبات امرأة \n",
                "الإصبع \n",
                "حياةُ حياة \n",
                "درب الحنين \n",
                "جريح على الطريق \n",
                "لحظات طويلة \n",
                "بيجاما ليلة الزفاف \n",
                "طلق زوجته من أجل رأس ذبيحة \n",
                "لغز السنوات الضائعة \n",
                "نصيحته قتلت ولده \n",
                "ماتزال القصيدة في فمي \n",
                "الفتى النحيل \n",
                "كفاح أم \n",
                "أبو عيالي تزوج خادمتي \n",
                "اعتراف القاتل \n",
                "أحمد راكان وتبرعه بنخاعه الشوكي \n",
                "مكالمة هاتفية \n",
                "هل تستطيع أن تشفيني أيها الطبيب \n",
                "عودة الغائب \n",
                "زفاف مريم \n",
                "دعوى طاعه \n",
                "أميمة مع السرطان \n",
                "المقعد المخادع \n",
                "الوريث المحتوم \n",
                "الموزة المنقطة \n"
        };
    }

    /**
     * Saved colour, 0 when never set; it decides, together with theme, which theme onCreate
     * applies.
     */
    int color;
    int theme;
    int themeColor;
    /**
     * Only the click_num threshold for interstitials is read through this field.
     */
    Constant constant;
    /**
     * Holds a loaded interstitial until it is shown or fails to show; while it is empty, title
     * taps that reach the threshold open the story directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The last story intent built by a title tap, kept in a field so the ad dismissal callback can
     * start that same story after the interstitial closes.
     */
    Intent intent;
    String textFont;
    TextView titeltxtshort;
    ImageView image_title;
    /**
     * One entry per title, index-aligned with listarray, so items.get(i) and listarray[i] always
     * describe the same story.
     */
    ArrayList<ListItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        color = app_preferences.getInt("color", 0);
        theme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // The chained assignment gives both Constant.color and themeColor the saved colour.
        Constant.color = themeColor = color;
        // Constant.theme is used when the saved colour is 0 or the saved theme is 0, so the saved
        // theme applies only when both are nonzero; for example colour 5 with theme 0 still gets
        // Constant.theme. This must run before setContentView so the layout is inflated with the
        // chosen theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (theme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(theme);
            }
        }
        setContentView(R.layout.activity_ofline_store_list);

        // One typeface from the saved asset path is shared by the header title and every row built
        // in getView.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        LinearLayout layout = findViewById(R.id.addliniar);
        mAdView = new AdView(this);
        // The purchase flag comes from the "MyPref" file. When it is set, the banner and its
        // container are hidden and the ads SDK is never initialized, so no interstitial is ever
        // loaded and every title tap opens its story directly.
        if(getPurchaseValueFromPref() == true){
            mAdView.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }else{
            Log.d("بروومm","حاله البروو"+getPurchaseValueFromPref());
            // The first interstitial is requested only once SDK initialization has completed.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner3));
            layout.addView(mAdView);
            // Create an ad request.
            AdRequest.Builder builder = new AdRequest.Builder();
            // When GDPRChecker reports non-personalized consent, the "npa" extra set to "1" asks
            // AdMob for non-personalized ads; requestInterstitialAd applies the same rule.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            // Start loading the ad in the background.
            mAdView.loadAd(builder.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.ajtemaia));
        image_title.setBackgroundResource(R.drawable.ajtemaia);

        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<ListItem>();
        // savevalue is set to the loop index, so it always equals the list position; the third
        // title gets 2, and its read flag is stored under "check_ajtemaia2".
        for (int jk = 0; jk <= listarray.length - 1; jk++) {
            items.add(new ListItem(listarray[jk],"",true));
            items.get(jk).savevalue = jk;
        }
        // load() indexes items by position, so it has to run after the list is filled; it also
        // runs before the adapter is created so the first draw already shows the saved marks.
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }

    ListView lst1;
    TextView txttitle;
    CheckBox checkBox1;
    /**
     * Reads one boolean per title from the private "ajtemaia" file under "check_ajtemaia" plus the
     * index into items.box. A missing key defaults to false, so a title that was never marked
     * shows unchecked.
     */
    public void load() {
        for (int lk = 0; lk <= listarray.length - 1; lk++) {
            SharedPreferences preferences = getSharedPreferences("ajtemaia", MODE_PRIVATE);
            if (preferences != null) {
                boolean boxx = preferences.getBoolean("check_ajtemaia" + lk, false);
                items.get(lk).box = boxx;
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
        // Forces getView to run again for the visible rows so their checkboxes are redrawn from
        // the freshly loaded box values.
        lst1.invalidateViews();
    }

    /**
     * Stores loadcheckbox under the key built from positionvule, so callers must set both fields
     * before calling. apply() writes in the background and then a toast whose text depends on the
     * new flag is shown.
     */
    public void save() {
        SharedPreferences.Editor editor = getSharedPreferences("ajtemaia", MODE_PRIVATE).edit();
        editor.putBoolean("check_ajtemaia" + positionvule, loadcheckbox);
        editor.apply();
        // positionvule is raised by one here and lowered again after the toast, so its value when
        // save() returns is the same as when it was called.
        positionvule++;
        if (loadcheckbox == true){
            Toast.makeText(this,"تم اعتبارها مقروءة",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,"تم اعتبارها غير مقروءة",Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

    private AdView mAdView;
    /**
     * Row model: title is the text shown, box is the read flag, and savevalue is the index used in
     * the flag's preference key. The constructor stores only title and checksetring, so box starts
     * false until load() fills it.
     */
    public class ListItem {
        ListItem(String title, String checksetring, boolean checked) {
            this.title = title;
            this.checksetring = checksetring;
        }
        public String title;
        ArrayList arrayList;
        public String checksetring;
        boolean box;
        public int savevalue;
    }
    /**
     * The constructor keeps a reference to the list it is given, so it works on the activity's
     * items list itself, and changes that load() makes to box values show up after
     * invalidateViews.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();
        MyCustomAdapter(ArrayList<ListItem> list) {
            this.Items = list;
        }
        @Override
        public int getCount() {
            return Items.size();
        }

        /**
         * Returns the title string rather than the ListItem.
         */
        @Override
        public Object getItem(int position) {
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh row on every call instead of reusing convertView, so each row gets new
         * listeners bound to its own position. txttitle and checkBox1 are activity fields and end
         * up pointing at the views of the most recently built row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap copies the row's index and read flag into the shared fields before
                    // the intent is built. "page" and "vule" both carry the index, "savecheck"
                    // carries the current flag, "txttitle" the title, and "TXT_FOLDER" the same
                    // name used for the preference file.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;
                    String textShow = listarray[position];
                    intent = new Intent(ajtemaia.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck",loadcheckbox);
                    intent.putExtra("txttitle",textShow);
                    intent.putExtra("TXT_FOLDER","ajtemaia");
                    Log.d("عنوان القصة", textShow);
                    {
                        // Counts taps since the last ad attempt. With click_num 3, taps one to
                        // three open the story straight away, the fourth resets the counter and
                        // shows the interstitial, and the story opens when it is dismissed; taps
                        // five to seven are direct again.
                        clickNumber = clickNumber + 1;
                        if (clickNumber <= constant.click_num) {
                            startActivity(intent);
                        } else {
                            clickNumber = 0;
                            // When no ad has loaded yet the story opens at once, but the counter
                            // has already been reset, so the next ad attempt waits for another
                            // full round of taps.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(ajtemaia.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
            // The saved flag is applied before any listener is attached, and since the view is new
            // it carries no listeners from an earlier row.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the row's flag in the model first, then hands the index and the new
                    // value to save() through the shared fields.
                    final int savevalue = Items.get(position).savevalue;
                    boolean boxx = Items.get(position).box;
                    boxx = !boxx;
                    Items.get(position).box = boxx;
                    positionvule = savevalue;
                    loadcheckbox = boxx;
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
     * Shared handoff fields: loadcheckbox and positionvule carry the flag and index from a click
     * to save() and to the story intent.
     */
    boolean loadcheckbox=false;
    arraylistajtemaia listv = new arraylistajtemaia();
    /**
     * Titles come from an instance of the nested holder class, created when the activity is
     * constructed and before onCreate runs.
     */
    String[] listarray = listv.listarrayajtemaia;
    int positionvule=0;
    /**
     * Number of title taps since the last ad attempt, compared against click_num.
     */
    private int clickNumber = 0;
    Typeface textTypeface;
    /**
     * Loads an interstitial with the unit id from R.string.intrest2 and, once it has loaded,
     * attaches the callbacks that drive the ad-then-story flow.
     */
    private void createInterstitial(AdRequest adRequest) {
        // Create an Interstitial.
        InterstitialAd.load(this, getString(R.string.intrest2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Once shown, the reference is cleared so the same ad is never shown
                        // twice. Dismissing it requests the next ad and opens the pending story,
                        // and a failed show runs the dismissal path, so the story opens in both
                        // cases.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();
                                // The ad is only ever shown from a title tap, which sets intent
                                // first, so this starts the story that was tapped.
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
                                // From the moment the ad is shown until the next one loads, taps
                                // that reach the threshold fall back to opening the story
                                // directly.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");

                            }
                        });
                        Log.i("admob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the reference empty. Another request is only made
                        // after a shown ad is dismissed or fails to show, or when onCreate
                        // initializes the SDK again.
                        Log.i("admob", loadAdError.getMessage());
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Builds an interstitial request using the same non-personalized consent rule as the banner
     * request in onCreate.
     */
    private void requestInterstitialAd() {

        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");
        }

        //Create an Interstitial
        createInterstitial(builder.build());
    }
    private SharedPreferences getPreferenceObject() {
        // Mode 0 is the numeric value of MODE_PRIVATE, so this opens the private "MyPref" file.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }
    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads are shown until a purchase flag has been written.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
