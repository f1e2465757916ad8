/*
 * Shows a fixed list of titles in a ListView, each row with a read checkbox whose state is stored
 * as a boolean in the private preferences file "monaooa" under "check_monaooa" plus the title's
 * index. Tapping a title fills the shared intent field and starts Ofline_store_Show with the
 * position, index, checkbox state, title text and folder name. Once clickNumber passes
 * Constant.click_num, an interstitial is shown instead, if one is loaded, and its dismiss callback
 * starts the same intent. Theme and typeface come from the default preferences. When the
 * "purchase" flag in "MyPref" is set, no banner or interstitial is requested, so taps always start
 * the activity directly.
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

public class monaooa extends AppCompatActivity {
    /**
     * Holds the title array. A title's index in it is used as the row's savevalue and as the
     * suffix of its preference key.
     */
    public static class arraylistmonaooa {

        /**
         * Read marks are bound to indexes, not texts, so inserting, removing or reordering entries
         * moves the saved marks onto other titles. Each title keeps its trailing newline; it is
         * shown and passed in the intent as it stands.
         */
        String[] listarraymonaooa = {
                " مدرسة الرعب\n",//0
                "  الحب الصادق\n",//1
                "  جحا والسارقون\n",//2
                "  جحا عيش وملح\n",//3
                "  البطتان والسلحفاة\n",//4
                "  قصة رعب حدثت مع رجل اعمال فى احد الجبال\n",//5
                "  المصباح السحرى\n",//6
                "  حمامتان\n",//7
                "  جحا وحساب القدر\n",//8
                "   مثل القرود والطائر والرجل\n",//9
                "   مثل المكتشف الكنز\n",//10
                "  مثل الموكّل بالبحر مع الطيطوى\n",//11
                "  قصة حب بين الاعمى وزوجته\n",//12
                "  قصة صاحب المطعم والزبون\n",//13
                "  المقبرة\n",//14
                "  طـرفـة\n",//15
                "  البالون الاحمر\n",//16
                "  مثل الأخ الصغير والمُحسن إلى أخويه\n",//17
                "  الفتاة المغرورة\n",//18
                "  الطيف المظلوم\n",//19
                "  رعب داخل مدرسة الموسيقى\n",//20
                "  حيلة ذكية لمعرفة اى الرجال اكثر حبا لكى\n",//21
                "  قصة عن الصبر\n",//22
                "  اصوات المقبرة\n",//23
                "  الرجل الصالح والكلب\n",//24
                "  قصة الجرذ والناسك\n",//25
                "  خـاتـمـة الكـتاب\n",//26
                "  الراعي الأسود وأمانته\n",//27
                "  الجن العاشق\n",//28
                "  كيف تنصح زوجتك بشكل جميل\n",//29
                "  جحا يقول ان شاء الله\n",//30
                "  الليلة السوداء\n",//31
                "  الكتكوت المغرور\n",//32
                "  البيت المسكون\n",//33
                "  قصة حب ووفاء عندما بكى الزوجان\n",//34
                "  العصفور والأرنب والقط الصوام\n",//35
                "  جحا والخروف\n",//36
                "  كل درهم بعشرة\n",//37
                "  جحا ومرق الارنب\n",//38
                "  الديك والفجر\n",//39
                "  الابن الغبى وابوه\n",//40
                "  القبرة والفيل\n",//41
                "  عرض كتاب كليلة ودمنة\n",//42
                "  مثل الصياد والصدَفة\n",//43
                "  جحا تكذبنى وتصدق الحمار\n",//44
                "  مسابقة أشجع واذكاء ضفدع على وجه الارض\n",//45
                "   مثل الشريك المحتال\n",//46
                "  جحا يظهر فجأة\n",//47
                "  الصحراء المتوحشة\n",//48
                "  رجع بخفى حنين\n",//49
                "  ذيل الثعلب\n",//50
                "  سر الأسئلة الثلاثة\n",//51
                "  ممرّ الإغراء\n",//52
                "  الثوب المغامر\n",//53
                "  الحاكم الذي أسلم\n",//54
                "  أكرم الرجال\n",//55
                "  مثل التاجر وبنيه\n",//56
                "  الفتاة الذكيّة\n",//57
                "  مثل الخادم والرجل\n",//58
                "  قصة هود عليه السلام\n",//59
                "  الحطّاب\n",//60
                "  جحا يصنع معروفا\n",//61
                "  مقدمة كليلة ودمنة\n",//62
                "  أيهما الخليفة\n",//63
                "  الشهداء الثّلاثة\n",//64
                "  من حفر حفرة لاخيه وقع فيها\n",//65
                "  جزاء سنمار\n",//66
                "  عمرو والأسرة الفقيرة\n",//67
                "  وفاء فرس\n",//68
                "  الولد والعنز الجريح\n",//69
                "  الثعبان والأخوان\n",//70
                "  القاضي والأيتام\n",//71
                "  نصر من الله\n",//72
                "  عصا الخيانة\n",//73
                "  الرحمة في قلوب المحسنين\n",//74
                "  جحا وجبة السكير\n",//75
                "  قصة داؤود عليه السلام\n",//76
                "  الذّئب المغرور والنّعجة الذكية\n",//77
                "  العفو عند المقدرة\n",//78
                "  قصة سيدنا اسماعيل عليه السلام\n",//79
                "  مثل المتطبب الكاذب\n",//80
                "  فراس والنّاَقة وولديها\n",//81
                "  مثل العلجوم والحية\n",//82
                "  زرقاء اليمامة\n",//83
                "  امنيات الزوجات\n",//84
                "  التجارة الرابحة\n",//85
                "  ابن آوى والأسد\n",//86
                "  قصة سليمان عليه السلام\n",//87
                "  عبد الكريم والتمر\n",//88
                "  الرجال والسفينة\n",//89
                "  الناسك وابن عِرس\n",//90
                "  حكاية بدندر\n",//91
                "  أقوى سلاح\n",//92
                "  الشاب المقطوع اليد\n",//93
                "  رعاية الله\n",//94
                "  سرّ الثوب الأَسوَد\n",//95
                "  حكاية هند بنت النعمان\n",//96
                "  مثل النجار المخدوع وحميه\n",//97
                "  باب الأسوار واللبوءة والشعهر\n",//98
                "   الفأر فأرور\n",//99
                "  بائع الصحف\n",//100
                "  النمر والسلحفاة\n",//101
                "  بنت الصّياد\n",//102
                "  مثل الثعلب والطبل\n",//103
                "  دم البقرة الصفراء\n",//104
                "  قصة الاميرة والضفدع\n",//105
                "  الأعرابيّ الفقير\n",//106
                "  العصفورة البيضاء\n",//107
                "  غنية شريرة وفقيرة فاضلة\n",//108
                "  الغولة والشقيقان\n",//109
                "  الفتيات الثلاث\n",//110
                "  الخروف روفو\n",//111
                "  زوجة الدنيا والاخرة\n",//112
                "  عروس البحر والصياد\n",//113
                "  مثل الأرنب والأسد\n",//114
                "  برقوق والموز\n",//115
                "  النبتة الصغيرة\n",//116
                "  التاجر الذكي\n",//117
                "  الفلاح الغبي\n",//118
                "  العصفور صوصو\n",//119
                "  قبلة خرساء من رحمها أنساب إليها..\n",//120
                "  حكاية الحمار والثور مع صاحب الزرع\n",//121
                "  عوض الصابرين\n",//122
                "  جميل وبثينة\n",//123
                "  الهر زعفران\n",//124
                "  قصة سيدنا يوسف الصديق عليه السلام\n",//125
                "  الحديث المكشوف\n",//126
                "  أسطورة العجوزين\n",//127
                "  الحطّاب الفقير\n",//128
                "  الدب دبدوب\n",//129
                "  رحلة في البرّية\n",//130
                "  الثّعلب والدّب والذئب\n",//131
                "  جحدر و الأسد\n",//132
                "  خالد و رباح\n",//133
                "  العصفور عصفر\n",//134
                "  قبلة خرساء مـواء\n",//135
                "  صابغ الثياب\n",//136
                "  الوعد المشؤوم\n",//137
                "  مـا قُـدّر يكـون\n",//138
                "  بنت البيضان\n",//139
                "  أمانة تاجر\n",//140
                "  أبو الحسن\n",//141
                "  القرصة\n",//142
                "  بيت الزّرافات\n",//143
                "  ادب المقهور\n",//144
                "  باب برزويه\n",//145
                "  قصة نبى الله صالح عليه السلام\n",//146
                "  خداع الخطيئة\n",//147
                "  القرد الصغير\n",//148
                "  الإبـن الثّالث والحاكم\n",//149
                "  العنقود الذّهبي\n",//150
                "  خيانة العهد\n",//151
                "  القصر المسحور\n",//152
                "  أقريعون\n",//153
                "  سدّ سـبأ العظيم\n",//154
                "  قصة يونس عليه السلام\n",//155
                "  السحر الأسود\n",//156
                "  باب البوم والغربان\n",//157
                "  السّندباد والأميرة والفهد\n",//158
                "  قصة سيدنا ادم عليه السلام\n",//159
                "  قـبـلة خرسـاء\n",//160
                "  مطحنة الملـح\n",//161
                "  الغزال الحزين\n",//162
                "  قصة نوح عليه السلام\n",//163
                "  أصل العداوة بين الغراب والبوم\n",//164
                "  الشاطر حسن\n",//165
                "  جوهـرة الصيّـاد\n",//166
                "  حكاية الملك شهريار واخيه الملك شاه زمان\n",//167
                "  عندما تكلمت دنيا زاد\n",//168
                "  الياقوتة العجيبة\n",//169
                "  حكايـة التّاجر مع العفريت\n",//170
                "  وادي شمس\n",//171
                "  القاضي الصغير\n",//172
                "  انتصار أبي صير\n",//173
                "  مصباح علاء الدين\n",//174
                "  مثل القرد والنجار\n",//175
                "  البئر العجيبة\n",//176
                "  الملك الجشع والصيّاد\n",//177
                "  بلحُ الشّـاطر حسـن\n",//178
                "  الأنف العجيب\n",//179
                "  علي بابا والأربعون لصاً\n",//180
                "  عبد الله البرّي وعبد الله البحري\n",//181
                "  عصفور وجرادة\n",//182
                "  الكلب والاسد والقرد\n",//183
                "  جحا ولى الله\n",//184
                "  حرب البسوس\n",//185
                "  الأسد والثيران الثلاثة\n",//186
                "  الغلام الفصيح\n",//187
                "   باب الأسد والثور\n",//188
                "   جحا وقبر قديم\n",//189
                "   الحمامة والنملة\n",//190
                "   جحا ورأس صديقه\n",//191
                "   خاتم جحا\n"//192
        };
    }
    /**
     * Row model for the adapter. box is set by load() and toggled by the checkbox, not by the
     * constructor, and savevalue is assigned in onCreate right after construction.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        /**
         * Index of the title in listarray. Since items is built in array order, it equals the row
         * position.
         */
        public int savevalue;
        boolean box;
        ArrayList arrayList;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }

    }

    /**
     * One ListItem per title, in array order. The adapter keeps this same list, so changes made by
     * load() show up once the views are redrawn.
     */
    ArrayList<ListItem> items;
    ListView lst1;
    arraylistmonaooa listv = new arraylistmonaooa();
    /**
     * Aliases the holder's array, so listarray.length is also the number of rows and of preference
     * keys read.
     */
    String[] listarray = listv.listarraymonaooa;
    String textFont;
    TextView txttitle;
    CheckBox checkBox1;
    /**
     * loadcheckbox and positionvule are scratch fields. The click handlers set them just before
     * save() or before building the intent, and save() reads them rather than taking parameters.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;

    TextView titeltxtshort;
    ImageView image_title;

    /**
     * Kept as a field so the interstitial's dismiss callback can start the activity for the last
     * tapped title.
     */
    Intent intent;

    SharedPreferences app_preferences;
    Typeface textTypeface;

    int appTheme;
    int appColor;
    int themeColor;

    Constant constant;
    private AdView mAdView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Both default to 0, and 0 means nothing has been chosen yet. The font default is an asset
        // path handed to createFromAsset.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // Publishes the stored color to the static Constant.color before the theme is chosen.
        Constant.color = themeColor = appColor;

        // The stored theme is applied only when both color and theme are nonzero. For example,
        // color 5 with theme 0 still gets Constant.theme. setTheme must run before setContentView
        // to affect the inflated layout.
        if (themeColor == 0) {
            // use default value
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                // use default value
                setTheme(Constant.theme);
            } else {
                // use last selected value
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_ofline_store_list);

        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        LinearLayout adLayout = findViewById(R.id.addliniar);

        // Created even when ads are off, so onDestroy can call destroy() on it without a null
        // check.
        mAdView = new AdView(monaooa.this);
        // If purchased, both the banner and its container are hidden, and the interstitial is
        // never requested, so mInterstitialAd stays null.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
        } else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
        // The first interstitial is requested only after SDK initialization reports completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

        // The banner unit id comes from a string resource, and the view is added to the container
        // before loading.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.paner1));

        adLayout.addView(mAdView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // When consent is non-personalized, the "npa" extra set to "1" is attached to the request
        // for the AdMob adapter. requestInterstitialAd does the same for the interstitial.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

           builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }


        mAdView.loadAd(builder.build());

        }
        // Header text, image and typeface are fixed for this list.
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);

        titeltxtshort.setText(getString(R.string.monaooa));
        image_title.setBackgroundResource(R.drawable.monaoaa);
        titeltxtshort.setTypeface(textTypeface);

        items = new ArrayList<>();
        // Builds one row per title and records its index in savevalue. With an empty array the
        // list is empty and load() reads nothing.
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // Must run after items is filled, since load() indexes items by the same counter. The
        // adapter is created afterwards, so the first draw already shows saved marks.
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);


    }




    /**
     * For each index i it reads "check_monaooa" + i from the "monaooa" file, defaulting to false.
     * For example, index 7 reads "check_monaooa7" and copies it into items.get(7).box.
     */
    public void load() {
        int i = 0;
        while (i <= listarray.length - 1) {
            SharedPreferences sharedPreferences = getSharedPreferences("monaooa", MODE_PRIVATE);
            if (sharedPreferences != null) {
                boolean checked = sharedPreferences.getBoolean("check_monaooa" + i, false);
                items.get(i).box = checked;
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
        // Forces every visible row through getView again, which rebinds each checkbox from the
        // freshly loaded box values.
        lst1.invalidateViews();
    }

    /**
     * Persists loadcheckbox under the key for positionvule, the same key format load() reads.
     * apply() writes asynchronously, and a toast then shows one of two messages depending on
     * whether the new state is checked.
     */
    public void save() {
        SharedPreferences sharedPreferences = getSharedPreferences("monaooa", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("check_monaooa" + positionvule, loadcheckbox);
        editor.apply();
        // The key was already built above, and this increment is undone by the decrement below, so
        // positionvule is unchanged after save().
        positionvule++;
        if (loadcheckbox == true) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

    /**
     * Adapter over the shared items list. Row identity is the position, which equals the title
     * index.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> Items1) {
            Items = Items1;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title string, not the ListItem.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from raw2 and binds it to position. The listeners below
            // capture position and read Items, so the txttitle and checkBox1 fields only ever hold
            // the most recently bound row.
            convertView = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = convertView.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);


            checkBox1 = convertView.findViewById(R.id.checkBox1);

            txttitle.setText(Items.get(position).title);

            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current box and index are copied into the shared fields that the extras
                    // below are built from.
                    loadcheckbox = Items.get(position).box;
                    positionvule = Items.get(position).savevalue;

                    intent = new Intent(monaooa.this, Ofline_store_Show.class);
                    // "page" and "vule" carry the same number, because savevalue equals position.
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "monaooa");
                    // Counts taps across all rows. For example, with Constant.click_num at 3, taps
                    // one to three open the story directly. The fourth resets the counter to 0 and
                    // tries the interstitial.
                    clickNumber++;

                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        // With an ad loaded, the activity is not started here but from the ad's
                        // dismiss or show-failure callback, using the intent field set above. With
                        // no ad loaded, the story opens straight away.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(monaooa.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }

                }
            });

            // The checkbox display is driven from the model's box, so a redraw after load() shows
            // the stored state.
            checkBox1.setChecked(Items.get(position).box);

            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles from the model value rather than from the view's checked state. For
                    // example, box false becomes true and is saved as true under that row's index.
                    int sto = Items.get(position).savevalue;

                    boolean checked = !Items.get(position).box;
                    Items.get(position).box = checked;


                    positionvule = sto;
                    loadcheckbox = checked;

                    // save() reads positionvule and loadcheckbox, which were set just above, so
                    // these assignments must stay before the call.
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                }
            });
            return convertView;
        }
    }

    /**
     * Null until a load succeeds, and set back to null once an ad is shown, fails to show or fails
     * to load, so each loaded ad is shown at most once.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Tap counter compared with Constant.click_num in the row click handler.
     */
    private int clickNumber = 0;
    /**
     * Loads one interstitial for the unit in R.string.intrest3 with the given request and attaches
     * the full-screen callbacks when it arrives.
     */
    private void createInterstitial(AdRequest request) {


        InterstitialAd.load(this, getString(R.string.intrest3), request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // Closing the ad both queues the next load and opens the story the user
                        // tapped, so the tap is not lost behind the ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();
                                // intent is always set at this point, because show() is only
                                // called from the title click handler after the intent is
                                // assigned.
                                startActivity(intent);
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
                        // Handle the error
                        Log.i("admob", loadAdError.getMessage());
                        // With no ad, the next tap past the threshold takes the direct
                        // startActivity branch.
                        mInterstitialAd = null;
                    }

                }
        );

    }

    /**
     * Builds a request, adding non-personalized extras when consent requires it, and starts a
     * load. It is called after SDK init and again after each dismissed or failed-to-show ad.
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

    /**
     * "MyPref" is a separate file from both the default preferences and the "monaooa" read marks.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so ads are shown unless the purchase flag has been stored as true.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The superclass call comes after the banner is destroyed.
        super.onDestroy();
    }
}
