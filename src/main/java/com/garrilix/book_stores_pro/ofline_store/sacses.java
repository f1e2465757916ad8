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

public class sacses extends AppCompatActivity {
    boolean loadcheckbox=false;
    int positionvule=0;                                  //  متغير يحتفظ بالموقع
    ListView lst1;                                      //   جعل متغير الذي يحتفظ بالـ  ListView
    TextView txttitle,titeltxtshort;                             //  جعل متغير الذي يحتفظ بالـ  TextView
    arraylistsc listv = new arraylistsc();                               //   جعل متغير الذي يحتفظ بالـ  arraylistsc
    String[] listarray  = listv.listarraysc;               //  جعل متغير الذي يحتفظ  بقيمة المصفوفة  arraylistsc
    ArrayList<ListItem> items;                       // جعل متغير الذي يحتفظ بالـ  ArrayList
    CheckBox checkBox1;
    Typeface textTypeface;        //   الخط الاستدعاء
    int appColor;              //   اللون  الاستدعاء
    int appTheme;
    //  جعل متغير الذي يحتفظ  بالثيم
    public int themeColor;                         //  متغير يحتفظ بالقيمة اللون
    String textFont;                     //  متغير يحتفظ بالقيمة
    ImageView image_title;
    Constant constant;
    SharedPreferences app_preferences;
    private InterstitialAd mInterstitialAd;
    private int clickNumber = 0;
    private AdView mAdView;
    Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);                               //  إنشاء طريقة الدالة
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);         //  الاستدعاء لحفظ الـ PreferenceManager بالقيمة الافتراضية
        appColor = app_preferences.getInt("color", 0);                   //   حفظ  du appColor
        appTheme = app_preferences.getInt("theme", 0);                   //   ثيم  du
        textFont = app_preferences.getString("font", "fonts/1.ttf");   //  نوع الخط
        themeColor = appColor;
        constant.color=themeColor;          //  اللون
        // setTheme must run before setContentView, because the theme applies only to views
        // inflated after it. A stored colour or theme of 0 means none was chosen, and the default
        // theme is used.
        if (themeColor == 0) {
            setTheme(Constant.theme); //   إذا كان لون يساوي 0 تعني الثيم إفتراضي
        } else {                     //  إذا لا تعود للثيم الإصلي
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_ofline_store_list);
        // The font path comes from preferences and defaults to "fonts/1.ttf" in assets. A stored
        // path that does not exist in assets makes createFromAsset throw.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);       //  الاستدعاء الخط وإنشاء
        final LinearLayout layout = findViewById(R.id.addliniar);
        mAdView = new AdView(this);
        // A stored purchase flag hides the banner container entirely, and no ad SDK call is made.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());
            // The interstitial is requested only after the SDK reports initialization complete.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner2));
            layout.addView(mAdView);

            AdRequest.Builder builder = new AdRequest.Builder();

            // When consent allows only non-personalized ads, the "npa" extra set to "1" asks AdMob
            // for non-personalized ads. The same check is repeated in requestInterstitialAd for the
            // interstitial.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            mAdView.loadAd(builder.build());
        }
        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.sacses));
        image_title.setBackgroundResource(R.drawable.sakses);
        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<>();                                                            //  إنشاء arraylist باسم items
        for (int i = 0; i <= listarray.length - 1; i++) {                                         //  عند  تكرار i أقل  وساوي  من  طول مصفوفة
            items.add(new ListItem(listarray[i], "", true)); //إضافة arraylist وعناصر listarray
            // savevalue equals the index in listarray, and that index is what links the row to its
            // preference key and to the page opened.
            items.get(i).savevalue=i;
        }
        // Saved check states are applied before the adapter is created, so the first rows drawn
        // already show them.
        load();//استدعاء دالة التي تجعل بالتحميل
        MyCustomAdapter adapter = new MyCustomAdapter(items);// استدعاء MyCustomAdapter وحفظ في adapter
        lst1 = findViewById(R.id.shortelist);                                //  الاستدعاء إلى  ListView
        lst1.setAdapter(adapter);                                 //  إضافة Adapter  ل lst1
    }


    /**
     * Must run after items holds one entry per title, because it indexes items by the same
     * counter. A title with no stored value reads as false, meaning unread.
     */
    public void load() {
        for (int il=0;il<=listarray.length-1;il++) {

        SharedPreferences prefe = getSharedPreferences("sacsesstore", Context.MODE_PRIVATE);
        //  الاستدعاء sacsesstore وحفظ فيـ prefe

        if (prefe != null) { //  إذا كان هناك التفضيلات
            // Missing keys return false, so the first launch shows every story as unread.
            boolean value1 = prefe.getBoolean("check_sacsesstore" + il, false);
            items.get(il).box=value1;

        }//شرط عند استرداد متغير من الإعدادات أو ارجاع القيمة التلقائية بنعم أو لا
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

    public void save() {
        SharedPreferences preferences = getSharedPreferences("sacsesstore", Context.MODE_PRIVATE);//  الاستدعاء إلى android.content.SharedPreferences وإنشاء preferences
        android.content.SharedPreferences.Editor editor = preferences.edit();//  جعل editor في تحرير الإعدادات المشتركة
        // One boolean per story, keyed by its index. For example, index 5 is stored under
        // "check_sacsesstore5". apply() writes asynchronously, so no result is checked here.
        editor.putBoolean("check_sacsesstore" + positionvule, loadcheckbox);
        editor.apply();//حفظ الإعدادات المشتركة
        // The increment and the decrement cancel out, so positionvule is the same after save() as
        // before it.
        positionvule = positionvule + 1; //  زيادة مؤقتة تعاد بعد عرض الرسالة
        if (loadcheckbox) {                                  //  شرط الإذا كان إذا تم تسجيل المربع متحقق
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show(); //  ستظهر رسالة وذلك من خلال الـ Toast
        } else {      //  بخلاف ذالك
            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show(); //  ستظهر رسالة وذلك من خلال الـ Toast
        }
        positionvule = positionvule - 1;

    }

    /**
     * The order of these titles fixes each story's index, and that index is both the "page" extra
     * and the suffix of its saved read-state key. Inserting, removing or reordering entries shifts
     * which stored check mark belongs to which title.
     */
    public static class arraylistsc {

        String listarraysc[] = {       //  جعل المتغير الذي يحتفظ بعناوين القصص


                " من رق العبودية لحاكم مصر \n",


                " نجاح تطبيق إل جروسر\n",
                " نجاح حليمة يعقوب\n",
                " رودولوف فيرشو\n",
                " السلطان تيبو\n",
                " نجاح موقع هنقرستيشن\n",
                " نجاح تطبيق أجير\n",
                " نجاح سايل تاب\n",
                " محمد الخامس سلطان ماليزيا\n",
                " نجاح شركة جيبلي\n",
                " الحسن بن الهيثم\n",
                " نجاح سوق نوتة\n",
                " نجاح آيفادي\n",
                " نجاح شركة فكستاق\n",
                " عبدالكريم الخطابي\n",
                " اختراع الطائرة\n",
                " نجاح بائع الفراولة\n",
                " مؤسس مطاعم وينديز\n",
                " العالمة مها الخياط\n",
                " ستان لي\n",
                " نجاح إريك ريس\n",
                " البحار جيمس كوك\n",
                " أحمد زيد السرحان\n",
                " اللاعب السعودي ماجد عبدالله\n",
                " نجاح جافا تايم\n",
                " نجاح أحمد خميس\n",
                " المخترع خليفة الرميثي\n",
                " الكاتبة باربرا كارتلند\n",
                " تيتوس سالت\n",
                " راغب السرجاني\n",
                " روبرت ماكسويل\n",
                " بابلو بيكاسو\n",
                " نوره الغامدي بائعة الشاورما\n",
                " مؤسس تويتر\n",
                " الروائي جون تولكين\n",
                " نجاح طاهر عصفور\n",
                " نجاح جاسم الصديقي\n",
                " نجاح حمد بن سعيدان\n",
                " نجاح ريم العطاس\n",
                " المخترع هيثم الدسوقي\n",
                " نجاح فاطمة الخميري\n",
                " العالم بليز باسكال\n",
                " نجاح منال عطايا\n",
                " صائد القهوة\n",
                " موزة الكتبي\n",
                " كاثرين هيبورن\n",
                " قصة إقليدس\n",
                " نجاح نايلة الخاجة\n",
                " شيماء أبو زيد\n",
                " المخترعة الفلسطينية يارا نجدي\n",
                " روزاليند فرانكلين\n",
                " كاتبة الأطفال إنيد بليتون\n",
                " عالمة الأحياء راشيل كارسون\n",
                " نجاح ابتكار حاضنة الأطفال\n",
                " تكنولوجيا القدماء\n",
                " حسين سجواني\n",
                " ابن البيطار\n",
                " نايف الروضان\n",
                " كارل ألبريشت\n",
                " الملك شارلمان\n",
                " المخترعة مجد أحمد\n",
                " موحد أيرلندا بريان بورو\n",
                " إدغار هوفر\n",
                " نجاح من الصفر\n",
                " نجاح واقعية\n",
                " ستيفن هوكينغ\n",
                " أندريه ساخاروف\n",
                " شويشيرو تويودا\n",
                " أبو الكيمياء جابر بن حيان\n",
                " جيمس دايسون\n",
                " ديفيد كارب\n",
                " كوبرنيكوس عالم الفلك\n",
                " النجم جاكي شان\n",
                " بعمر 80 عاماً يتسلق إفرست\n",
                " شركة هوندا العالمية\n",
                " المخترع أحمد عبدالله\n",
                " مليونير الشوكولاتة\n",
                " البارون الأحمر\n",
                " ابقراط اليوناني\n",
                " ثراء عائلة آل روتشيلد\n",
                " أول مهندسة نووية في الإمارات\n",
                " مؤسس بنك الدم\n",
                " المصابة بشلل الأطفال\n",
                " إيمي نويثر\n",
                " أول جراح زرع قلب\n",
                " جورج برنارد شو\n",
                " الرجل الحاسوب\n",
                " جلال الحضرمي\n",
                " جون لوجي بيرد\n",
                " العالم أوتو هان\n",
                " البروفيسور المجنون\n",
                " كريستيانو رونالدو\n",
                " فريدريك ديلوكا\n",
                " المنشد أسامة الصافي\n",
                " آرثر كونان\n",
                " الفيزيائي الإيطالي أفوجادرو\n",
                " نجاح جامع المخلفات\n",
                " إهزم الفقر على طريقة أمباني\n",
                " المليونير سيمون دولان\n",
                " مكتشف نهر المسيسيبي\n",


                " عبدالملك بن مروان\n",


                " تجربة ماليزيا\n",
                " أم الإمام البخاري\n",
                " العلامة الأوسي\n",
                " المليونير علي بنات\n",
                " مليونير بحذاء مهترئ\n",
                " مكتشف المحيط الهادئ\n",
                " مخترع الكاسترد\n",
                " المخترع أحمد الغازي\n",
                " الشيخ يوسف إستس\n",
                " ألبرت أينشتاين\n",
                " مصطفى مشرفة\n",
                " لينكد إن\n",
                " لاري بيج صاحب فكرة جوجل\n",
                " جوردان بطل كرة السلة\n",
                " والت ديزنى\n",
                " الأخوان بربروسا\n",
                " محمد على كلاي\n",
                " الفريق سعد الدين الشاذلي\n",
                " صابر باتيا\n",
                " ابن سينا\n",
                " الشيخ الشعراوي\n",
                " سعيد بن المسيب\n",
                " مجدي يعقوب\n",
                " مؤسس علي بابا جاك ما\n",
                " الدكتور مصطفي محمود\n",
                " ملك اللقاحات\n",
                " العم سلامة يتقن الكتابة\n",
                " من عامل نظافة إلي رئيس\n",
                " مراهق افريقي يصبح مليونير\n",
                " مؤسس مطاعم كنتاكي\n",
                " بريان بويل\n",
                " رونالد ريغان\n",
                " تشارلز بابيج\n",
                " ليوناردو دا فينشي\n",
                " أنديرا غاندي\n",
                " ذاكر نايك\n"


        };


    }



    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<>();// ترتيب arraylist باسم Items

        MyCustomAdapter(ArrayList<ListItem> list) { // جعل تابع يمسى MyCustomAdapter والذي يحتوي على arraylist
            Items = list;  //إسناد المتغير إلى المتغير باقتراحات arraylist
        }

        @Override
        public int getCount() {
            return Items.size();                //  للحصول على الحجم
        }

        /**
         * Returns the title string rather than the ListItem.
         */
        public Object getItem(int position) {
            return Items.get(position).title;          //   التقاط  من خلال تسمية  Items
        }

        public long getItemId(int position) {
            return position;  //   التقاط الموقع
        }

        public View getView(final int position, View convertView, ViewGroup parent) { // إنشاء View
            // A new row view is inflated for every call, and convertView is ignored. The txttitle
            // and checkBox1 fields therefore end up pointing at whichever row was built last,
            // while each listener uses the position it captured.
            View view = getLayoutInflater().inflate(R.layout.raw2, null);  //  إنشاء layout
            txttitle = view.findViewById(R.id.textView);  //  الاستدعاء إلىTextView
            txttitle.setTypeface(textTypeface);         //   إضافة خط إلى النص
            txttitle.setSelected(true);                    //إضافة إختيار إلى النص
            checkBox1 = view.findViewById(R.id.checkBox1); //  الاستدعاء إلىCheckBox
            txttitle.setText(Items.get(position).title);  //إضافة تليل العام إلى النص
            txttitle.setOnClickListener(new View.OnClickListener() { //  جعل الإجراءات التي تحدث عند النقر

                @Override
                public void onClick(View v) {// بعد النقر
                    // The click handler passes this row's stored check state to the detail screen
                    // as "savecheck", and its index as both "page" and "vule".
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;

                    // The intent is kept in a field, not a local, because
                    // onAdDismissedFullScreenContent starts it after the ad is closed.
                    intent = new Intent(sacses.this, Ofline_store_Show.class);
                     intent.putExtra("page", position);
                     intent.putExtra("vule", positionvule);
                     intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    // This folder name is the same string as the SharedPreferences file used by
                    // load() and save().
                    intent.putExtra("TXT_FOLDER","sacsesstore");
                    clickNumber++;
                    // Counter rule: with Constant.click_num equal to 3, clicks 1 to 3 open the
                    // story directly, click 4 resets the counter and tries the interstitial, and
                    // counting starts over. If no ad is loaded yet, the story opens at once, so a
                    // click is never lost.
                    if (clickNumber<=Constant.click_num){
                        startActivity(intent);
                    }else {
                        clickNumber=0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(sacses.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }

                    }

                }
            });
            // The checked state is set before the click listener is attached, and setChecked does
            // not fire OnClickListener, so drawing a row never writes to preferences.
            checkBox1.setChecked(Items.get(position).box); // // وضع علامة في المربع المختار من قبل
            checkBox1.setOnClickListener(new View.OnClickListener() { //  جعل الإجراءات  عند النقر  على المربع
                @Override
                public void onClick(View v) {
                    // save() reads positionvule and loadcheckbox from the fields rather than from
                    // parameters, so both must be set before it is called.
                    positionvule = Items.get(position).savevalue;
                    // The in-memory flag is flipped first, so rows built later by getView show the
                    // new state even before the preference write completes.
                    boolean checkvalue=!Items.get(position).box;
                    Items.get(position).box=checkvalue;
                    loadcheckbox =checkvalue;
                    save();
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { // عند الاختيار
                }
            });
            return view;
        }
    }

    /**
     * The box field starts as false, and its value comes from load(). savevalue must be set by the
     * caller after construction.
     */
    public class ListItem { //  الدخول إلى class

        public String title; // إنشاء String
        public int savevalue;
        public String checksetring; // إنشاء String
        ArrayList arrayList; // إنشاء arrayList
        boolean box;
        ListItem(String title, String check, boolean box) { // إنشاء Function
            this.title = title;//إسناد المتغير إلى المتغير باقتراحات title
            this.checksetring = check;//إسناد المتغير إلى المتغير باقتراحات check

        }
    }

    private SharedPreferences getPreferenceObject() {
        // Mode 0 is Context.MODE_PRIVATE. This file is separate from the default preferences that
        // hold colour, theme and font.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    private void createInterstitial(AdRequest adRequest) {

        InterstitialAd.load(this, getString(R.string.intrest3), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();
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
                        // Leaving the reference null makes the click handler fall back to opening
                        // the story without an ad.
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Builds the interstitial request, adding the non-personalized extra only when GDPRChecker
     * reports that consent type.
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

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
