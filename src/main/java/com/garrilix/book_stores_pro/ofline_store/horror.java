/*
 * Shows a list of story titles from a fixed array, each with a checkbox marking it as read, and
 * stores each mark as a boolean in the private preferences file "herurstore". The key is
 * "check_herurstore" plus the title's array index. Tapping a title opens Ofline_store_Show with
 * the title, its index and its mark. Every so many taps a loaded interstitial ad is shown first,
 * and the story opens when the ad closes. The click handlers pass data to save() and the ad
 * callbacks through the shared fields positionvule, loadcheckbox and intent. Banner and
 * interstitial ads are skipped when the "purchase" flag in "MyPref" is true.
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

/**
 * Holds the list screen's state; the adapter is an inner class and writes directly into these
 * fields, so they are shared between rows and callbacks.
 */
public class horror extends AppCompatActivity {
    ListView lst1;
    CheckBox checkBox1;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    int themeColor;
    /**
     * Read mark of the row last tapped or toggled; save() persists this value and it is sent as
     * the "savecheck" extra.
     */
    boolean loadcheckbox = false;
    /**
     * Kept in a field so the interstitial's dismiss callback can start the story screen after the
     * ad closes.
     */
    Intent intent;
    arraylisthr listv;
    /**
     * Runs during construction, before onCreate, so the titles are ready when the list items are
     * built.
     */
    String[] listarray = (listv = new arraylisthr()).listarrayhr;
    ArrayList<ListItem> items;
    TextView txttitle;
    /**
     * Array index of the row last tapped or toggled; save() appends it to the preference key.
     */
    int positionvule = 0;
    TextView titeltxtshort;
    Typeface textTypeface;
    String textFont;
    ImageView image_title;
    SharedPreferences app_preferences;
    int appColor, appTheme;
    Constant constant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colour, theme and font come from the default preferences; a missing font falls back to
        // the asset path "fonts/1.ttf".
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // The chained assignment also publishes the colour in the static Constant.color, where
        // other screens can read it.
        Constant.color = themeColor = appColor;
        // The stored theme is used only when both colour and theme are nonzero; otherwise
        // Constant.theme applies. For example, colour 5 with theme 0 still uses Constant.theme.
        if (themeColor == 0)
            setTheme(Constant.theme);
        else if (appTheme == 0)
            setTheme(Constant.theme);
        else setTheme(appTheme);

        // setTheme has to run before the layout is inflated, because views take their styling at
        // inflation.
        setContentView(R.layout.activity_ofline_store_list);

        // createFromAsset throws a RuntimeException if the stored font path is not found in the
        // assets.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        LinearLayout layout2 = findViewById(R.id.addliniar);
        // The banner is created even for purchasers, so onDestroy can call destroy() without a
        // null check.
        mAdView = new AdView(this);

        // A purchased flag hides both the banner and its container and skips ad setup, so
        // mInterstitialAd stays null and every title tap opens the story directly.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // Initialization is asynchronous; the first interstitial is requested only once it
            // completes.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            // The size and ad unit id must be set before loadAd; the id comes from a string
            // resource.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));
            layout2.addView(mAdView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // The "npa" extra set to "1" asks AdMob for non-personalized ads when the consent
            // check returns NON_PERSONALIZED.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(adRequestBuilder.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.herur));
        image_title.setBackgroundResource(R.drawable.herur);
        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<ListItem>();
        // Each item's position in items equals its index in listarray. savevalue records that
        // index, and the index becomes the preference key suffix. For example, the third title
        // uses "check_herurstore2".
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // Must run after items is filled, because load() indexes items by the same positions.
        load();
        // The adapter is given the same list object, so marks that load() writes later show on the
        // next redraw.
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }

    /**
     * Copies every stored mark into the matching item; a key never written reads as false.
     */
    public void load() {
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences g = getSharedPreferences("herurstore", MODE_PRIVATE);
            if (g != null) {
                // The array length bounds the loop, so items must hold at least that many entries
                // or get(i) throws.
                boolean d = g.getBoolean("check_herurstore" + i, false);
                items.get(i).box = d;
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
        // invalidateViews makes the list rebuild its rows, and getView then reads the refreshed
        // box values.
        lst1.invalidateViews();
    }

    /**
     * Persists loadcheckbox under the key for positionvule, then shows a short toast whose text
     * depends on whether the item is now marked.
     */
    public void save() {
        SharedPreferences g = getSharedPreferences("herurstore", MODE_PRIVATE);
        SharedPreferences.Editor s = g.edit();
        s.putBoolean("check_herurstore" + positionvule, loadcheckbox);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        s.apply();
        // The increment here and the decrement at the end cancel out, so positionvule leaves
        // save() with the value it had on entry.
        positionvule++;
        if (loadcheckbox) {

            Toast toast = Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT);
            toast.show();
        } else {

            Toast toast = Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT);
            toast.show();
        }
        positionvule--;
    }

    /**
     * One row of the list: the title shown, the preference index in savevalue and the read mark in
     * box.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        ArrayList arrayList;
        /**
         * Filled by load() from preferences and flipped by the row's checkbox click.
         */
        boolean box;
        public int savevalue;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }

    /**
     * Adapts the shared items list to rows built from R.layout.raw2, each with a title and a
     * checkbox.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> arr) {
            // Keeps the caller's list reference rather than a copy, which lets load() changes show
            // up.
            Items = arr;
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
            // The id is just the position, so it only stays meaningful while the list order is
            // unchanged.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call and the recycled view argument is not used.
            final View _row = getLayoutInflater().inflate(R.layout.raw2, null);
            // txttitle and checkBox1 are activity fields overwritten for every row, so after
            // layout they refer to the last row built.
            txttitle = _row.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            // The selected state is what lets a TextView set to marquee ellipsizing scroll its
            // text.
            txttitle.setSelected(true);
            checkBox1 = _row.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies this row's index and mark into the shared fields before building the
                    // intent.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;

                    intent = new Intent(horror.this, Ofline_store_Show.class);
                    {
                        // The "page" extra is one less than the row position, so the first row
                        // sends -1.
                        intent.putExtra("page", position - 1);
                        intent.putExtra("vule", positionvule);
                        intent.putExtra("savecheck", loadcheckbox);
                        // The title is read from listarray by position, which matches Items
                        // because both share the array's order.
                        intent.putExtra("txttitle", listarray[position]);
                        // The folder name is the same string as the preferences file holding the
                        // marks.
                        intent.putExtra("TXT_FOLDER", "herurstore");
                        // Counts taps across rows. With a click_num of 3, taps one to three open
                        // the story, and the fourth resets the count and tries the ad.
                        clickNumber++;
                        if (clickNumber <= Constant.click_num) {
                            startActivity(intent);
                        } else {
                            clickNumber = 0;
                            // A loaded ad opens the story later through its dismiss callback;
                            // without one the story opens now.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(horror.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
            // This runs before the checked-change listener is attached, and that listener is
            // empty, so restoring the state triggers no save.
            checkBox1.setChecked(Items.get(position).box);

            // A click listener fires only on user taps, not on setChecked, so redrawing rows never
            // writes preferences.
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int vuleposition = Items.get(position).savevalue;
                    boolean boxlod = Items.get(position).box;
                    // The widget has already toggled itself on the tap; flipping the model keeps
                    // box in step with what is shown.
                    boxlod = !boxlod;
                    Items.get(position).box = boxlod;
                    positionvule = vuleposition;
                    loadcheckbox = boxlod;
                    // save() reads the shared fields set just above, so they must be assigned
                    // before this call.
                    save();

                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });

            return _row;
        }
    }

    /**
     * Supplies the fixed title list; each entry keeps its trailing newline, which is shown and
     * sent along with the title.
     */
    public static class arraylisthr {
        /**
         * An entry's position is its preference key index, so inserting, removing or reordering
         * titles attaches stored read marks to different stories.
         */
        String listarrayhr[] = new String[]{

                "انسلاخ الروح من الجسد\n",
                "لغز اختطاف ألان جودفري\n",
                "حادثة طريق ديتلوف\n",
                "غريبة عن لوح الويجا\n",
                "منزل كابتن ناثان هيل\n",
                "منزل لورا المسكون\n",
                "جن واقعية جنوب الرياض\n",
                "اللوحة المسكونة\n",
                "الأثاث المسكون\n",
                "رأى قرينه في المرآه\n",
                "طريق الوديعة\n",
                "منزل السيدة فريبورن\n",
                "حارس المشرحة\n",
                "ذو الأصابع المحترقة\n",
                "جني المقبرة\n",
                "رعب بحر الشعبية\n",
                "حديقة الهلاك\n",
                "المتصل المجهول\n",
                "البيت الجديد\n",
                "أشباح عمارة رشدي\n",
                "خطفها الجن\n",
                "الكرة البيضاء\n",
                "الشيطان (زوزو)\n",
                "رهان المقبرة\n",
                "شبح هيساروكي\n",
                "الشيطان المخيف\n",
                "أشباح جسور باشوتي\n",
                "أسطورة إينوجامي\n",
                "المعجب السري\n",
                "شبح أوكامورو\n",
                "لا كالتشونا\n",
                "الحظيرة السابعة\n",
                "طريق أغواسكالينتيس\n",
                "مسارات السكة الحديدية\n",
                "سيدة الشمعة\n",
                "بارانكو دي بطليوس\n",
                "مسافر في القطار\n",
                "الغريق\n",
                "وحيد في المنزل\n",
                "ماري الدموية\n",
                "عائلة كراويلي\n",
                "كيت شبح يساتر\n",
                "جليسة الأطفال\n",
                "اختفى ثماني سنوات\n",
                "تشوياشاكي\n",
                "شبح الطفل القتيل\n",
                "جنيّة محطة القطار\n",
                "العمل الأسود\n",
                "لغز السفينة الشبح\n",
                "القطة البيضاء\n",
                "الجنيّة العاشقة\n",
                "منزل جدي\n",
                "عجوز بالمنزل\n",
                "فراش جدتي\n",
                "الخيانة\n",
                "ذات الفستان الأزرق\n",
                "مكالمة فائتة من رقمي\n",
                "فتاة ممسوسة\n",
                "المدينة المسكونة\n",
                "جدتي الساحرة\n",
                "ولايات محل\n",
                "الفتاة المحترقة\n",
                "اليد الغريبة\n",
                "ألبرت وأرض المقابر\n",
                "حاتم والعجوز\n",
                "الطفلة المختنقة\n",
                "لعنة الدم\n",
                "نمت في بيت مسكون\n",
                "شبح الصبي\n",
                "فتاة تخشى البرق\n",
                "الشبح الباكي\n",
                "الجميلة أورورا\n",
                "المشفى المسكون\n",
                "قلعة ميرامار\n",
                "وفاة أوكاتفيا هاتشر\n",
                "الشبح والمحامي\n",
                "ذو الشعر الأحمر\n",
                "منزل الشر\n",
                "في بيتي شبح\n",
                "قصة المرآة\n",
                "الدمية صوفي\n",
                "المرأة الشقراء\n",
                "شقيقتي الصغيرة\n",
                "صائدة الجنود\n",
                "شبح الملكة آن\n",
                "قصة تاكونودا\n",
                "الدمية ماندي المسكونة\n",
                "مأوى الأشباح\n",
                "قلعة شاه تغلق\n",
                "شبح السيد فيرمونت\n",
                "قطعة السكاكر\n",
                "دار الايتام\n",
                "راهبة الكاتدرائية\n",
                "شبح الفتاة المتجمدة\n",
                "الخفير\n",
                "جاك جيجر\n",
                "جامعة الأشباح\n",
                "أصحاب العيون المظلمة\n",
                "ملعب الموتى\n",
                "مأساة عائلة سورينسي\n",
                "شبح لوغروسان\n",
                "مقبرة زوجتي\n",
                "لورا والشجرة الملعونة\n",
                "ساحرة القرية\n",
                "منزل فرانسيس\n",
                "مقبرة الأمل الأسود\n",
                "القصر المسكون في جدة\n",
                "الساحرة الشمطاء\n",
                "القصر المسكون في رأس الخيمة\n",
                "أشباح منزل جاكي\n",
                "البيت الملعون\n",
                "قصة العائلة\n",
                "قصة صديقتي\n",
                "بئر السلاسل\n",
                "خمسة غرف متاحة\n",
                "قصة الجوكر\n",
                "الزبون الأخير\n",
                "ساتورو كون\n",
                "الرقم الأخير\n",
                "بيت مسكون\n",
                "رأس البقرة\n",
                "لعبة الرعب\n",
                "ذات اللون الأحمر\n",
                "فتاة الحفرة\n",
                "حبيسة المرايا\n",
                "فتى الغموض\n",
                "رعب في الطاسيلي\n",
                "قصة الآخر\n",
                "ثلاجة الموتى\n",
                "أماكن تركية مرعبة\n",
                "قصة المانيكان\n",
                "قصة الكابوس\n",
                "الغرفة الخلفية\n",
                "أرجوك أيقظني\n",
                "أگثر 3 أماكن مرعبة\n",
                "لعنة الساحر\n",
                "آسوم حفيدة الجن\n",
                "عالم الروح\n",
                "شبح المدرسة\n",
                "قصة الساحرة\n",
                "25 قرشًا\n",
                "منزل بلا نهاية\n",
                "المُهرج الملعون\n",
                "عائلة إيلي\n",
                "العرافة\n",
                "شبح المصعد\n",
                "ابنة القبطان\n",
                "أماكن مرعبة\n",
                "أشباح رجل مسالم\n",
                "قصة تحرر\n",
                "الساعة الثالثة صباحًا\n",
                "زيارة الشيطان\n",
                "عيون الشيطان\n",
                "تجربة الموت\n",
                "قصة الرسمة\n",
                "جليسة أطفال\n",
                "شريك السكن\n",
                "قصة المُعلق\n",
                "تصوير خارجي\n",
                "القلادة الملعونة\n",
                "فتاة قوطية\n",
                "غريس كونور\n",
                "الطفلة القبيحة\n",
                "باب الفيلا\n",
                "شبح الغلام القتيل\n",
                "موكب الصمت\n",
                "قصة المسخوطة\n",
                "أشباح مخيفة\n",
                "الدمية البالية\n",
                "السرير المسحور\n",
                "أساطير مرعبة\n",
                "أساطير عالمية مرعبة\n",
                "الدمية الصامتة\n",
                "اللغز الملعون\n",
                "قلعة العقيد\n",
                "أرواح مظلومة\n",
                "شبح الفتاة\n",
                "عائلة ليمب\n",
                "في المرة القادمة\n",
                "شخص في سريري\n",
                "قصة القبو\n",
                "كلب الجحيم\n",
                "الجن بالمنزل\n",
                "سرير داني\n",
                "قصة الوقِحة\n",
                "الطبيب الشبح\n",
                "الصاعقة\n",
                "بصمات الأصابع\n",
                "زائر منتصف الليل\n",
                "ملجأ المجانين\n",
                "بحيرة الصخرة\n",
                "الجني المنتقم\n",
                "الدمية المجنونة\n",
                "عمارة الفزع\n",
                "الغرفة رقم 310\n",
                "العودة إلى المُرسِل\n",
                "مقبرة جماعية\n",
                "دمية بانيستر\n",
                "شبح غرينبريه\n",
                "خوفي من الماء\n",
                "لعنة الفراعنة\n",
                "آخر جلسة\n",
                "أشباح المنارات الحائرة\n",
                "جزيرة باوليس\n",
                "الفارس الأسود\n",
                "عم حارس\n",
                "السبورة السوداء\n",
                "قصر موردس\n",
                "أشباح من عالم الغرب\n",
                "اليد الباردة\n",
                "الوحش فلاتدووس\n",
                "أخبار منتصف الليل\n",
                "بلدة مصاصي الدماء\n",
                "المس الشيطاني\n",
                "الغريق الجالس\n",
                "ثلاثة طرق للموت\n",
                "شبح كراسو\n",
                "الاتصال المرعب\n",
                "كذبة بيضاء\n",
                "لغز إختفاء إستر\n",
                "محرقة الجثث\n",
                "لعبة وجه الشيطان\n",
                "صانع الدُمى\n",
                "حراس المنارة\n",
                "صفير مترصد\n",
                "المنزل المحترق\n",
                "الأكفان المتحركة\n",
                "منزل سوفارنسورث\n",
                "السهم الفضي\n",
                "رُعب في الطريق\n",
                "أسطورة أوكتافيوس\n",
                "الأشباح مقطوعة الرأس\n",
                "المنزل المُرعب\n",
                "أشباح على الطريق\n",
                "المنارة المسكونة\n",
                "شبح مقاطعة آدمز\n",
                "الغراب المسحور\n",
                "صديق لونا الخيالي\n",
                "شبح مدرسة ميلتون\n",
                "خوف من الظلام\n",
                "قلعة فرانكلين\n",
                "أنا والجن\n",
                "المنزل رقم 50\n",
                "قصة الضيف\n",
                "الأجهزة الإلكترونية المسكونة\n",
                "شبح منارة بينساكولا\n",
                "جامعة ماينوث\n",
                "قصة الغرفة\n",
                "منارة سيجون\n",
                "لا يمكن ايقافها\n",
                "عملاق القلعة\n",
                "الأظرفة البيضاء\n",
                "إختفاء إليسا\n",
                "مصنع الأيس كريم\n",
                "المقهى المسكون\n",
                "الخناس\n",
                "قصر ليمب الدوار\n",
                "شبح في الخزانة\n",
                "فندق كافالير\n",
                "الزهري مفتاح الجن\n",
                "ما وراء الحائط\n",
                "لعنة قصر سومرويند\n",
                "ممرات الموتى\n",
                "شبح جامعة بنسلفانيا\n",
                "إتصالات ميتشغان المزعجة\n",
                "سر بيت وينشستر\n",
                "شبح جزيرة النار\n",
                "قصة المجذوب\n",
                "قصة القرين\n",
                "البيت الأحمر\n",
                "شبح مزارع الغزلان\n",
                "الموت الأبيض\n",
                "منزل بورلي المسكون\n",
                "المنزل المسكون\n",
                "جنون الموت\n",
                "العروس والجان\n",
                "رسالة من رقم مجهول\n",
                "سارة جين\n",
                "شبح كارولين\n",
                "الحافلة المكسيكية\n",
                "شبح جورج\n",
                "شبح العملات الذهبية\n",
                "الزائر الغامض\n",
                "بيشنز وورث\n",
                "قصة الشرطي\n",
                "أشباح قصر كليفتون\n",
                "شبح مونفيل\n",
                "شبح الطريق المسكون\n",
                "أسطورة البيت الأصفر\n",
                "الخاتم الملعون\n",
                "الجزيرة الملعونة\n",
                "قصر بليرسدن\n",
                "الفتاة الشبح\n",
                "الطفل الشبح\n",
                "مزامير الجحيم\n",
                "لعنة كارمن وينستيد\n",
                "الرجل النحيف\n",
                "الفيلا المهجورة\n",
                "خلف أسوار بنجامين\n",
                "القط الشيطان\n",
                "الآلة الكاتبة\n"
        };
    }

    /**
     * Loads an interstitial asynchronously and, once it arrives, wires the callbacks that decide
     * what happens after it is shown.
     */
    private void createInterstitial(AdRequest adRequest) {

        // The ad unit id comes from a string resource; the callback runs after loading, so
        // mInterstitialAd can still be null when a tap checks it.
        InterstitialAd.load(this, getString(R.string.intrest1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // The full-screen callback must be set before show() so that closing the
                        // ad leads on to the story.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();
                                // Starts whichever intent the last title tap stored, so the user
                                // lands on the story they chose.
                                startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // The ad could not show: drop it and do what closing it does.
                                mInterstitialAd = null;
                                // Reusing the dismiss path both requests a new ad and opens the
                                // pending story.
                                onAdDismissedFullScreenContent();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            // The reference is cleared once shown, so taps while the ad is on
                            // screen or before the next load skip the ad and open the story
                            // directly.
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
                        // A failed load leaves the reference null, and the tap handler then opens
                        // stories without an ad.
                        mInterstitialAd = null;
                    }
                });

    }

    //انشاءاعلان مخصص
    private void requestInterstitialAd() {

        // Builds the interstitial request with the same consent rule as the banner. It runs after
        // ad initialization and after each dismissal.
        AdRequest.Builder adRequestBuilderInterstitial = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        // The non-personalized extra is added only when the consent check returns
        // NON_PERSONALIZED; otherwise a plain request is sent.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilderInterstitial.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        // Loading happens in createInterstitial; this method only builds the request.
        createInterstitial(adRequestBuilderInterstitial.build());

    }
    /**
     * The count lives in this activity instance, so it restarts at zero whenever the screen is
     * recreated.
     */
    private int clickNumber = 0;

    /**
     * Uses the application context and mode 0, which is MODE_PRIVATE, for the "MyPref" file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Returns false when the flag was never written, so ads are shown by default.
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
