/*
 * Shows a fixed list of story titles, each row with a checkbox whose state is kept per index under
 * the key "check_hekma" plus the index in the private "hekma" preferences file. onCreate picks the
 * theme and font from the default preferences, sets up ads unless the stored purchase flag is
 * true, builds one ListItem per title and calls load() to fill in the saved checkbox states.
 * Tapping a title opens Ofline_store_Show with the index, the current check state and the title,
 * sometimes after an interstitial. The fields positionvule, loadcheckbox and intent pass values
 * from the row click handlers to save() and to the ad dismissal callback. onRestart reloads the
 * states so marks changed on the story page appear in the list.
 */
package com.garrilix.book_stores_pro.ofline_store;

import android.annotation.SuppressLint;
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

public class hekma extends AppCompatActivity {

    /**
     * Loaded once in onCreate from the asset path stored under "font" and applied to the header
     * and to every row title.
     */
    Typeface textTypeface;
    /**
     * txttitle is reassigned on every getView call, so it only ever points at the title of the
     * most recently built row.
     */
    TextView txttitle, titeltxtshort;
    CheckBox checkBox1;

    ListView lst1;
    ImageView image_title;
    SharedPreferences app_preferences;
    /**
     * appColor and appTheme come from the default preferences; themeColor is the same value as
     * appColor and decides whether appTheme is used.
     */
    int appColor, appTheme,themeColor;
    Constant constant;
    String textFont;
    /**
     * Kept as a field rather than a local because the interstitial dismissal callback starts it
     * after the ad closes.
     */
    Intent intent;

    /**
     * Set by a row's click handlers just before save() or the story Intent is built; save() writes
     * loadcheckbox under the key for positionvule.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;


    /**
     * The instance is created only to reach its array, and listarray is that same array, so an
     * index into listarray is also an index into items and a key suffix.
     */
    arraylisthkm listv = new arraylisthkm();

    String[] listarray = listv.listarrayhkm;



    /**
     * Filled in onCreate in the same order as listarray; the adapter holds this same list, so box
     * values changed by load() show once the rows are redrawn.
     */
    ArrayList<ListItem> items;


    /**
     * One row's data: savevalue is set to the row index after construction, and box is filled only
     * by load() or by a checkbox click.
     */
    public class ListItem {

        public String title;
        public String checksetring;
        public int savevalue;
        boolean box;
        ArrayList arrayList;

        /**
         * The box argument is not stored, so box keeps its default false until load() reads the
         * saved value.
         */
        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;

        }
    }

    /**
     * The order of these titles matters, because a title's position is both the "page" extra sent
     * to the story screen and the suffix of its saved check key; inserting a title in the middle
     * moves the existing marks onto other titles.
     */
    public static class arraylisthkm {



        String listarrayhkm[]={
                "  فراق بلا موعد \n",
                "  قصة رائعة عن الصدقة \n",
                "  قصة ناقة صالح عليه السلام \n",
                "  الخوف من الله عز وجل \n",
                "  بر الوالدين \n",
                "  قصة هل صديقي خائن ام وفي \n",
                "  الرزق الحلال يساوي وزنه ذهباً \n",
                "  قصة صاحب العقد \n",
                "  شجرة التفاح \n",
                "  التحدي بين السحرة \n",
                "  مواقف رائعة من غزوات رسول الله \n",
                "  توبة سفاح \n",
                "  قصة وريث الملك والترزي \n",
                "  رجل يعرض أمه للبيع \n",
                "  قصة شاب يرمي المصحف في وجه أبوه \n",
                "  قصة الزوجة واخوات زوجها الثلاثة  \n",
                "  إمسك بيد من تحب \n",
                "   قصة الحاكم الجديد \n",
                "  قصة  خطبة الحمار \n",
                "  قصة القزم والعملاق \n",
                "  قصة جحا الطريقة الوحيدة \n",
                "  قصة زوجتي لا تعمل \n",
                "  قصة جحا والهروب من الموت \n",
                "  ويل لقاضي الأرض من قاضي السماء  \n",
                "  قصة جحا والجرة \n",
                "  قصة لقمان الحكيم وسيده الإسرائيلي \n",
                "  قصة جار جحا \n",
                "  قصة الحطاب والغني \n",
                "  قصة جحا والإوزة المشوية \n",
                "  كونوا دعاة إلى الله وأنتم صامتون \n",
                "  قصة برج جحا \n",
                "  قصة الشبان الثلاثة ومفتاح الحياة \n",
                "  قصة جحا وسر توازن الأرض  \n",
                "  كن إيجابياً \n",
                "  قصة جحا  وحماره الميت \n",
                "  قصة النجار والملك \n",
                "  قصة سيدنا موسي والخضر عليهما السلام \n",
                "  كذب فتحققت كذبتة وكانت الفاجعة \n",
                "  قصة جحا \n",
                "  ومن الحب ما قتل \n",
                "  قصة شاب يطلق النار علي حبيبته  \n",
                "  قصة شاب يهيم في حب شقيقته فيخطبها من والده \n",
                "  قصة أصعب فراق \n",
                "  أجمل قصة حب وأصعب لحظة فراق \n",
                "  قصة 30 يوم حب \n",
                "  الصياد العاشق والفتاة الجميلة \n",
                "  غريب يتسلل إلي أحلامي \n",
                "  قصة سر نجاح الفلاح \n",
                "  احلي قصص وحكايات باربي \n",
                "  حكاية التاجر مع العفريت \n",
                "  تلخيص رواية زقاق المدق \n",
                "  قصة الطحان والسر \n",
                "  قصة آسيا امراة فرعون \n",
                "  قصة أصحاب السبت \n",
                "  قصة صاحب الجنتين \n",
                "  كريستوفر كولومبس يسرق القمر \n",
                "  قصة ونستون تشرتشل وسائق التاكسي \n",
                "   ماذا تفعل اذا طردت من عملك \n",
                "  قصة ميمي والقط الصغير \n",
                "  قصة علاء الدين والمصباح السحري \n",
                "  قصة انا و الظلام \n",
                "  قصة جحا وسرب البط \n",
                "  قصة البحر الحزين \n",
                "  جحا والاناء العجيب \n",
                "  حورية البحر والعشبة السحرية \n",
                "  قصة الدجاجة الحمراء \n",
                "  قصة جحا الرجل المطاع \n",
                "  قصة السلحفاة الصغيرة \n",
                "  قصة جحا نلت مرادي \n",
                "  قصة ذات الرداء الاحمر \n",
                "  قصة جحا ومرق الأرنب \n",
                "  قصة أمجد والقط \n",
                "  قصة جحا المجنون \n",
                "  قصة الأعمي وزوجته \n",
                "  قصة جحا لو لم يكن ابني \n",
                "  قصة حب حقيقية مؤلمة \n",
                "  قصة جحا أفتش على نومي \n",
                "  قصة عن اروع قصص الحب الحقيقي  \n",
                "  جحا والسائل \n",
                "  فرصة العمر \n",
                "  جحا وحماره وابنه \n",
                "  اللؤلؤة \n",
                "  قصة صاحب المطعم والزائر الذكي \n",
                "  التوبة \n",
                "  مصير من يسير بلا هدف \n",
                "  الضحكة \n",
                "  كيف نحمي أنفسنا من النار \n",
                "  حلم201  \n",
                "  اكتشف حكمة ربه بعد عشر سنوات \n",
                "  حلم202 \n",
                "  قصة الفاروق عمر بن الخطاب مع امراة \n",
                "  حلم203 \n",
                "  قصة دعاء الاعرابي \n",
                "  معقول ما وحشتكش \n",
                "  لق له مزين بليد فجرحه عدة \n",
                "  قصة عميد المنتخب \n",
                "  قصة العسل و المغافير \n",
                "  قصة الرجل الذي دعاه الله عز وجل إلي بيته \n",
                "  جحا والبخيل اختصم رجلان \n",
                "  قيل لجحا \n"

        };


    }



    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme below has to run before setContentView, or the chosen theme does not apply to
        // the inflated layout.
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // Also stores the color in Constant.color. Theme choice: color 0 gives Constant.theme; a
        // nonzero color with theme 0 also gives Constant.theme; for example color 5 with theme 7
        // gives theme 7.
        themeColor=Constant.color=appColor;
        if (themeColor== 0) {
            setTheme(Constant.theme);
        }else {
            if(appTheme==0){
                setTheme(Constant.theme);
            }else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_ofline_store_list);
        // With no stored font the asset path falls back to "fonts/1.ttf".
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        LinearLayout linearLayoutpanar=findViewById(R.id.addliniar);
       // Created even for purchasers so that onDestroy can call destroy on it without a null
       // check.
       mAdView=new AdView(this);

        // A purchaser gets neither the banner nor its container, and MobileAds is not initialized,
        // so no interstitial is ever loaded and every title tap opens the story directly.
        if (getPurchaseValueFromPref()){
            mAdView.setVisibility(View.GONE);
            linearLayoutpanar.setVisibility(View.GONE);

        }else {
            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());
            // The first interstitial is requested only after SDK initialization reports
            // completion.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();

                }
            });
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.paner1));

            // The banner is placed in the container before its request is built and loaded.
            linearLayoutpanar.addView(mAdView);
            AdRequest.Builder builder=new AdRequest.Builder();
            // "npa" = "1" asks AdMob for non-personalized ads when the GDPR choice requires it.
            // The same rule is applied to interstitials in requestInterstitialAd().
            if (GDPRChecker.getRequest()== GDPRChecker.Request.NON_PERSONALIZED){
                Bundle extras=new Bundle();
                extras.putString("npa","1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());


        }





        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title=findViewById(R.id.image_title);
        titeltxtshort.setText(getString(R.string.hekma));
        image_title.setBackgroundResource(R.drawable.hekma);

        titeltxtshort.setTypeface(textTypeface);
        items = new ArrayList<>();
        // savevalue is set to i, so for every item savevalue equals its list position.
        for(int i = 0; i<=listarray.length-1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue=i;
        }
        // Must run after items is filled, since load() indexes items by i, and before the adapter
        // is built so the first drawing already shows stored marks.
        load();

        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);

    }


    @SuppressLint("SetTextI18n")
    public void load() {

        for(int i = 0; i<=listarray.length-1; i++) {


            SharedPreferences check_sharedPreferences = getSharedPreferences("hekma", Context.MODE_PRIVATE);
            if (check_sharedPreferences != null) {

                boolean loaded_check = check_sharedPreferences.getBoolean("check_hekma" + i, false);

                items.get(i).box = loaded_check;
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
        // Forces every visible row through getView again so the checkboxes read the box values
        // just loaded.
        lst1.invalidateViews();
    }

    @SuppressLint("SetTextI18n")
    public void save() {
        SharedPreferences sharedPreferences = getSharedPreferences("hekma", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("check_hekma" + positionvule, loadcheckbox);
        editor.apply();
        positionvule++;
        if (loadcheckbox) {
            Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        }

        positionvule--;
    }

    /**
     * Wraps the items list directly, so changes to an item's box are seen on the next getView.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<ListItem> Items = new ArrayList<>();


        MyCustomAdapter(ArrayList<ListItem> item) {
            Items = item;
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


        @SuppressLint({"ViewHolder", "UseCompatLoadingForDrawables"})
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            @SuppressLint({"InflateParams", "ViewHolder"}) View view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);


            checkBox1 = view.findViewById(R.id.checkBox1);


            txttitle.setText(Items.get(position).title);





            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // positionvule and savevalue are the same number here, so the "page" and
                    // "vule" extras carry equal values.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox = Items.get(position).box;

                    intent = new Intent(hekma.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "hekma");
                    // Show an interstitial once every Constant.click_num clicks
                    clickNumber++;
                    // Example with Constant.click_num 3: taps one to three open the story
                    // directly; the fourth resets the count to 0 and shows the interstitial if one
                    // is loaded, otherwise it opens the story at once.
                    if (clickNumber <= Constant.click_num){
                        startActivity(intent);
                    }else {
                        clickNumber=0;
                        if (mInterstitialAd != null) {
                            // The story is then started from the ad callback, which reads the
                            // intent field built just above.
                            mInterstitialAd.show(hekma.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }

                    }




                }


            });
            // The checkbox is drawn from the stored box value, not from any earlier view state.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The item's own box is flipped rather than the checkbox being read, so
                    // memory, preferences and the toast all follow one value; for example item 7
                    // with box false becomes true and "check_hekma7" is written true.
                    int save_value = Items.get(position).savevalue;
                    boolean istrue = Items.get(position).box;
                    istrue = !istrue;
                    Items.get(position).box = istrue;
                    positionvule = save_value;
                    loadcheckbox = istrue;
                    save();

                }

            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean true_false) {


                }
            });

            return view;
        }
    }

    /**
     * clickNumber is not saved, so the interstitial count restarts at 0 whenever the activity is
     * created again.
     */
    private AdView mAdView;
    private int clickNumber=0;
    private InterstitialAd mInterstitialAd;
    /**
     * Loads an interstitial with the unit id from R.string.intrest2; only a successful load makes
     * mInterstitialAd non-null and attaches the full-screen callback.
     */
    private void createInterstitial(AdRequest adRequest){
        InterstitialAd.load (this,getString(R.string.intrest2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Dismissal requests the next ad and starts the pending story intent, so
                        // the tapped story opens after the ad closes.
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

                            // Cleared as soon as the ad appears so a later tap cannot show the
                            // same ad again; a replacement is requested only on dismissal.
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("admob", loadAdError.getMessage());
                        // With no ad, the click path opens stories directly; a new request comes
                        // only from SDK initialization or an ad dismissal.
                        mInterstitialAd = null;
                    }

                });

    }

    /**
     * Builds a request, adding the npa extra when the GDPR choice is non-personalized, and passes
     * it to createInterstitial; the logs tell which kind was requested.
     */
    private void requestInterstitialAd(){

        AdRequest.Builder builder =new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        if (GDPRChecker.getRequest()==GDPRChecker.Request.NON_PERSONALIZED){
            Bundle extras=new Bundle();
            extras.putString("npa","1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d ("اعلان","اعلان غير  مخصص");
        }
        createInterstitial(builder.build ());
    }

    private SharedPreferences getPreferenceObject() {
        // The purchase flag lives in the application-wide "MyPref" file, not in the default
        // preferences used for theme and font.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // A missing flag counts as not purchased, so ads appear until "purchase" is stored as
        // true.
        return getPreferenceObject().getBoolean("purchase",false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
