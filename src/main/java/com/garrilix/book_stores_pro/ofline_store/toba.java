/*
 * Shows a fixed list of story titles, each row with a checkbox that records whether that story is
 * marked as read, and opens Ofline_store_Show when a title is tapped. Read marks live in the
 * private preferences file "tobastore" under keys "check_tobastore" plus the title's index; load()
 * copies them into the ListItem rows and save() writes one back. The row click handlers pass the
 * index and new state to save() through the positionvule and loadcheckbox fields. A banner ad is
 * added below the list unless the "purchase" flag in "MyPref" is set. onRestart() reloads the
 * marks and redraws the rows, so marks changed on the story screen appear when the list returns.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixidev.gdpr.GDPRChecker;

import java.util.ArrayList;

public class toba extends AppCompatActivity {
    int appColor;
    int appTheme;
    String textFont;
    TextView txttitle;
    TextView titeltxtshort;
    ImageView image_title;
    CheckBox checkBox1;
    ListView lst1;
    /**
     * Must stay above listarray, because Java runs field initializers in text order and listarray
     * reads listv.listarrayto during construction.
     */
    arraylistto listv = new arraylistto();
    /**
     * Together with positionvule, holds the row index and check state that a click handler sets
     * just before calling save() or starting the story screen.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    SharedPreferences app_preferences;
    int themeColor;
    Constant constant;
    ArrayList<ListItem> items;
    private AdView mAdView;
    Typeface textTypeface;
    /**
     * The array's order defines each story's index, which is used as the preference key suffix, as
     * savevalue and as the "page" extra.
     */
    String[] listarray = listv.listarrayto;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appearance settings come from the default preferences: "color" and "theme" are ints
        // defaulting to 0, and "font" is an asset path defaulting to "fonts/1.ttf".
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // The stored color is also published in the static Constant.color, so other code that
        // reads it sees the same value.
        Constant.color = themeColor = appColor;
        // The stored theme is used only when both the color and the theme are non-zero; for
        // example, color 5 with theme 0 still falls back to Constant.theme. The theme must be set
        // before setContentView inflates the layout.
        if (themeColor == 0)
            setTheme(Constant.theme);
        else if (appTheme == 0)
            setTheme(Constant.theme);
        else
            setTheme(appTheme);
        setContentView(R.layout.activity_ofline_store_list);
        // Typeface.createFromAsset throws if the stored path names no asset, so a bad "font" value
        // stops this screen.
        textTypeface = Typeface.createFromAsset(this.getAssets(), textFont);

        LinearLayout adContainer = findViewById(R.id.addliniar);
        // The AdView is created on both branches, so onDestroy() always has a non-null banner to
        // destroy even when ads are hidden.
        mAdView = new AdView(this);
        // A true "purchase" flag hides both the banner and its container, and no ad is requested.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        } else {
            Log.d("بروومm", "حاله البروو" + getPurchaseValueFromPref());
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner2));
            adContainer.addView(mAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // When the consent result is non-personalized, the "npa" = "1" network extra asks
            // AdMob to serve non-personalized ads; otherwise the request goes out without extras.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());
        }
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.tobatxt));
        image_title.setBackgroundResource(R.drawable.toba_photo);

        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<>();
        // Builds one ListItem per title and stores its index in savevalue; box stays false here
        // and is filled from preferences by load().
        for (int i = 0; i <= listarray.length - 1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue = i;
        }
        // Must run after the loop, because load() indexes items from 0 to listarray.length - 1 and
        // would fail on an empty list.
        load();
        // The adapter gets the same list object as items, so later load() calls change what it
        // shows once the views are redrawn.
        MyCustomAdapter adpter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adpter);
    }
    /**
     * Static holder for the title texts; each entry ends with a newline.
     */
    public static class arraylistto {
        String[] listarrayto = new String[]{
                "اقرؤوها لأنها رائعة \n",
                "توبةالشيخ عادل الكلباني \n",
                "توبة اللاعب عبد الله عبد ربه \n",
                "توبة الممثل المغربي المشهور سعيد الزياني \n",
                "توبة الممثلة هالة فؤاد \n",
                "توبة مفحط مشهور \n",
                "توبة أشهر عارضة أزياء فرنسية \n",
                "توبة شابين في المطار على يد أحد المشايخ \n",
                "توبة شاب بعد رؤية ليوم القيامة \n",
                " توبة شاب غافل بعد وفاة أخته المؤمنة \n",
                "توبة شاب بعد ذهاب بصره \n",
                " توبة مدمن \n",
                "توبة شاب مجاهد \n",
                "توبة طبيب نصراني وإسلامه على يد داعية مسلم \n",
                "توبة أسرة كاملة عن أكل الحرام على يد أحد أبنائها \n",
                "توبة رجل بعد موت صاحبه من المخدرات \n",
                "توبة مدرسة على إحدى طالباتها \n",
                "توبة فتاة في السكن الجامعي \n",
                "توبة شاب غافل \n",
                "توبة عدد من الشباب \n",
                "الملائكة تنقذ فتاة من الاغتصاب  \n",
                "قصة مؤثرة ومبكية \n",
                "قصة مؤثرة للغاية \n",
                "أخي صابر  \n",
                "صليت معه صلاة المغرب \n",
                "الأسانسير \n",
                "\u0627\u0644\u064a\u0640\u0640\u0648\u0645 \u0647\u0640\u0640\u0648 \u0623\u062e\u0640\u0640\u0640\u0631 \u064a\u0640\u0640\u0640\u0648\u0645 \u0641\u0640\u0640\u064a \u062d\u064a\u0640\u0640\u0627\u062a\u0640\u0640\u064a \n",
                "سجدة تحت الماء \n",
                "\u0635\u0644\u0651\u0650 \u0642\u0628\u0644 \u0623\u0646 \u064a\u064f\u0635\u0644\u0651\u0649 \u0639\u0644\u064a\u0643 \n",
                "قصة مؤثرة .. إقرأوها \n",
                "حفظ القرآن بين الأذان و الإقامة \n",
                "كلمة تجعل اربع طبيبات يدخلن في الاسلام  \n",
                "لا تبرّج ولا عطور ، وعمل مع النساء فقط \n",
                "ابن القسيس الذي اسلم.. قصة عجيبة ومؤثرة \n",
                "إسلام مدير شركة أمريكية كبيرة \n",
                "هداية الأب بسبب ابنه الصغير \n",
                "توبة مدمن خمر .. قصة مؤثرة  \n",
                "أيام غيرت مسرى حياتي \n",
                "عبد الحليم حافظ : يا سعيد أنا والله مش مرتاح \n",
                "جهنم 300 كيلو \n",
                "قصة فاطمة مع أمها \n",
                "شيخ في المرقص تخيلو؟ \n",
                "توبة فنان أسمه زادان \n",
                "توبة فتاة نصرانية \n",
                "\u0627\u0644\u0636\u0640\u0640\u0640\u0640\u0640\u064a\u0627\u0639 \n",
                "الخطيب الشاب \n",
                "عودة بعد تواري الأمل \n",
                "الأم المثالية لمصر \n",
                "\u0642\u0635\u0640\u0640\u0640\u0629 \u0628\u0646\u062a \u0623\u0633\u0645\u0647\u0627 (( \u0645\u0640\u0640\u0640\u0640\u0644\u0627\u0643 )) \n",
                "قصة ياسمين \n",
                "قصة واقعية الغامدية و موظفة الكاشير \n",
                "و في الليل لهن شأن \n",
                "أمريكي ؛ يسلم بسبب ابتسامة \n",
                "طفلة بريطانية تهتدي للإسلام من تلقاء نفسها  \n",
                "قصة تزلزلت الأرض منها \n",
                "قصة تقشعر لها الأبدان \n",
                "قصص من مات وهم يستمعون الغنـاء \n",
                "القصة ( 2 ) \n",
                "القصة ( 3 ) \n",
                "امرأة عربية في أوربا \n",
                "كيف أسلم هؤلاء ..سبحان الله  \n",
                "سلطان تشادي،  \n",
                "طفل يتسبب في هداية والده  \n",
                "عندما أحببت الإسلام غيّرت الأسانسير  \n",
                "تركية ..بكت وأبكتني !! \n",
                "قال لي يا بدر قم وجهز نفسك ؟؟؟؟ \n",
                "صرصور يتسبب في تو بة فتاة \n",
                "أراد الله بها خيراً فوفقها للتوبة  \n",
                "ماذا فعلت عندما توفي احب أبنائها إليها ؟ \n",
                "صوتٌ عظيمٌ يشق سماءَ مكة  \n",
                "قصة مؤثرة جدا ً ومبكية  \n",
                "إسلام القسيس سيلي \n",
                "هكذا يُلقب لكثرة جرائمه  \n",
                "استاذ كندي في جامعة البترول يتكلم عن القرآن \n",
                "\u200fتوبة الشيخ سعيد بن مسفر \n",
                "أسكتوا ذلك الكلب \n",
                "إسلام طبيب أمريكي \n",
                "اشهدوا أيها الناس أني زوجته ابنتي \n",
                "سيد قطب .. من الولادة حتى الشهادة  \n",
                "ناصر العمر .. كان سبب هدايتي  \n",
                "أرى في المنام كلبا ً أسود \n",
                "الحجاج وطاووس بن كيسان \n",
                "توبة الشيخ محمّد جميل زينو  \n",
                "موتها .. تكون سبب توبته \n",
                "المقارنة الصعبة !؟ \n",
                "هذا الرجل عجيب جداً… \n",
                "\u200fتوبة الشيخ أحمد القطان \n",
                "امرأة على باب المقبرة \n",
                "إني أشم رائحة الجنة \n",
                "(إيوه كِدَه اكفر، اكفر يا مربي)  \n",
                "تاريخ غرناطة و طليطلة.. سبب توبتي \n",
                "توبة الشيخ سليمان الثنيان \n",
                "كاد يغرق لولا دعوة والده..قصة عجيبة ومؤثرة  \n",
                "قصة توبة \n",
                "حكاية الهميان \n",
                "شخص كأن به مس من الجن يترنح في السيارة \n",
                "شاعر على النت \n",
                "كلمة (الله) على جسد الرقاصة \n",
                "شاب كان في جيبه شيء \n",
                "صرخت بأعلى صوتي: يا رب أنقذني \n",
                "رأيت ملك الموت يُخرج روحي من جسدي  \n",
                "جدتي ..سبب هدايتي  \n",
                "أعمى يدلني على الطريق \n",
                "قصة مؤثرة جداً جداً \n",
                "توبة مطرب الصومال عبد الله زلفي \n",
                "قمت وقد جمع الله الأولين والآخرين  \n",
                "كانت الغرفة مهيأة لفاحشة الزنا  \n",
                "\u0633\u0623\u0644\u062a \u0627\u0644\u0641\u062a\u0627\u0629 \u0627\u0644\u0642\u0627\u062a\u0644: \u0647\u0644 \u062a\u0640\u0640\u0630\u0643\u0631\u0646\u064a \u061f  \n",
                "توقف القلب وبقيت على لسانها الشهادتان \n",
                "توبة والد الشيخ أحمد القطان \n",
                "توبة قبوري باكستاني  \n",
                "توبة فتاة في رياض القرآن \n",
                "قصة سجين من وراء القضبان \n",
                "توبة رجل على يد ابنته ذات الخمس سنوات \n",
                "هذه قصة توبة مؤثرة جدا شاب يرويها بنفسه \n",
                "طفل أبكم مع والده التائب \n",
                "عندما ضجت الكنيسة بالبكاء  \n",
                "فإذا بلونه ينقلب إلى سواد \n",
                "تخيلوا .. سمع الأذان على سطح القمر  \n",
                "في رمضان يكون الفطور على السيجارة   \n",
                "قتيل النار  \n",
                "قصة إسلام دانيال القسيس (الأمريكي)  \n",
                "قصة مروج المخدرات الذي أصبح داعية  \n",
                "\u200fقصص من توبة الزناة في عهد رسول الله  \n",
                "قل آمنت بالله ثم استقم \n",
                "قلت له: إنني لم أمت فلا تدفنوني  \n",
                "كنت أرى أشلاء السائق وجثته  \n",
                "كنت من أتباع الطريقة التيجانية   \n",
                "كيف أقابل الله بغير لحية \n",
                "مات محمد وهو راكع   \n",
                "مات و هو على قبر زميله \n",
                "ماتت أمي بعد المعاكسة \n",
                "مايكل جاكسون في القمامة  \n",
                "مكالمة أبكت السديس  \n",
                "وصاح الرجل : إلهي .. عفوك ..  \n",
                "مشهد مريب في المغسلة \n",
                "محل (تسجيلات أغاني ) للمناصحة \n",
                "هذه المرة قدمناه, و في المرة القادمة نقدمك انت \n",
                "واستعينوا بالصبر والصلاة   \n",
                "قال لي : يا شيخ ممكن تضربني ؟!  \n",
                "أسلم .. وغير اسمه الى ضيف الله  \n",
                "وفاة باكستاني عند الكعبة  \n",
                "وفجأة قال لي أحدهم: يكفي .. يكفي قراءة القرآن \n",
                "وفوجئت به يصرخ : ماذا أقول له \n",
                "هندوسي يسلم ولم يسجد سجدة  \n",
                "ولما وصلوا المطار فتحوا التابوت  \n",
                "حاج تركي دعا عليه ..فما أخطأه الدعاء \n",
                "يوسف إسلام \n",
                "كتبوا على قبره هذا قبر  المسكي   \n"
        };
    }

    /**
     * One row of the list: its title text, its read mark (box) and its index (savevalue).
     */
    public class ListItem {
        public String title;
        public String checksetring;
        boolean box;
        ArrayList arrayList;
        public int savevalue;


        /**
         * The third argument is not stored, so box keeps its default false until load() sets it.
         */
        ListItem(String title, String checksetring, boolean savecheck) {
            this.title = title;
            this.checksetring = checksetring;

        }
    }

    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        /**
         * The field initializer's empty list is replaced here by the caller's list.
         */
        MyCustomAdapter(ArrayList<ListItem> Items) {
            this.Items = Items;

        }

        public int getCount() {
            return Items.size();
        }

        /**
         * Returns the title string, not the ListItem.
         */
        public Object getItem(int position) {
            return Items.get(position).title;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call and does not reuse convertView. The activity fields
         * txttitle and checkBox1 are overwritten each time, so the listeners below use the
         * captured position, not those fields.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = v.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1 = v.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For this screen savevalue equals position, so "page" and "vule" carry the
                    // same index, e.g. 3 and 3 for the fourth title.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;

                    Intent intent = new Intent(toba.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    // The title is read from listarray by position, which matches
                    // Items.get(position).title because items was built in array order.
                    intent.putExtra("txttitle", listarray[position]);
                    // The folder extra is the same string as the preferences file that holds the
                    // read marks.
                    intent.putExtra("TXT_FOLDER", "tobastore");
                    startActivity(intent);
                }
            });
            // Shows the stored mark; setChecked does not fire the click listener attached below.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // On a click the CheckBox has already toggled itself, and the model is flipped
                    // to match. Example: row 4 unchecked, click: box becomes true, positionvule 4,
                    // loadcheckbox true, and save() writes check_tobastore4 = true.
                    int savevale = Items.get(position).savevalue;
                    boolean savecheck = !Items.get(position).box;
                    Items.get(position).box = savecheck;
                    positionvule = savevale;
                    loadcheckbox = savecheck;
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
     * Reads every title's mark from "tobastore"; a key that was never saved reads as false, so new
     * titles start unread.
     */
    public void load() {

        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences settings2 = getSharedPreferences("tobastore",
                    MODE_PRIVATE);
            // The null check guards the lookup; the same file handle is requested again on each
            // pass of the loop.
            if (settings2 != null) {
                items.get(i).box = settings2.getBoolean("check_tobastore" + i, false);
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
        // Forces every visible row back through getView, which re-reads box after load() has
        // refreshed it.
        lst1.invalidateViews();
    }

    /**
     * Writes the mark held in loadcheckbox for the index in positionvule, then shows a toast whose
     * text depends on whether the story is now marked or unmarked.
     */
    public void save() {
        SharedPreferences settings2 = getSharedPreferences("tobastore", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.putBoolean("check_tobastore" + positionvule, loadcheckbox);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later load() in this process sees the new value.
        editor.apply();
        // Together with the decrement below, this leaves positionvule unchanged when save()
        // returns; the toast between the two does not read it.
        positionvule = positionvule + 1;
        if (loadcheckbox) {
            Toast.makeText(toba.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(toba.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();

        }
        positionvule = positionvule - 1;
    }

    /**
     * Mode 0 is MODE_PRIVATE; "MyPref" is a separate file from both the default preferences and
     * "tobastore".
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so ads are shown until the flag has been stored as true.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /**
     * mAdView exists whether or not ads were requested, so destroy() runs on every exit, including
     * purchased sessions where the banner was never loaded.
     */
    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
