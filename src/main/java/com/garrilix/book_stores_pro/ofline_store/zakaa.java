/*
 * Shows a list of story titles, each with a read mark, and keeps each mark in the
 * SharedPreferences file "ftna_zkaa" under "check_ftna_zkaa" plus the title's index. onCreate sets
 * the theme from the default preferences. Unless a purchase flag is stored, it sets up a banner
 * and an interstitial ad, then builds one ListItem per title, fills in the saved marks with load()
 * and attaches MyCustomAdapter. Tapping a title opens Ofline_store_Show, except that a tap past
 * Constant.click_num shows the interstitial first and the stored intent starts when the ad closes.
 * The fields positionvule, loadcheckbox and intent carry the tapped row from the click handlers to
 * save() and to the ad callbacks.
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

public class zakaa extends AppCompatActivity {
    /**
     * Holds the title array; listarray is the same array, and an index into it is the suffix of
     * that title's preference key.
     */
    arraylistasatft listv;
    String[] listarray ;
    ArrayList<ListItem> items;
    TextView txttitle;
    Intent intent;
    Constant constant;
    Typeface textTypeface;
    String textFont;
    int appColor, appTheme;
    SharedPreferences app_preferences;
    ListView lst1;
    CheckBox checkBox1;
    int themeColor;
    /**
     * The mark and index of the last row handled, written by both row click handlers before save()
     * or the intent reads them.
     */
    boolean loadcheckbox=false;
    int positionvule=0;
    /**
     * Null until a load succeeds, and set back to null once an ad has shown, failed to show or
     * failed to load, so a loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    TextView titeltxtshort;
    ImageView image_title;
    private AdView mAdView;
    /**
     * Title taps since the last ad attempt. It goes back to 0 each time it passes
     * Constant.click_num.
     */
    private int clickNumber = 0;
    public zakaa()
    {
        // Creating the holder in the constructor makes listarray ready before onCreate builds the
        // rows from it.
        listv=new arraylistasatft();
        listarray=listv.listarrayasatft;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        themeColor = appColor;
        Constant.color = themeColor;

        // A stored color of 0 always means Constant.theme. Otherwise the stored theme is used
        // unless it is also 0. Example: color 0 with theme 5 uses Constant.theme, and color 7 with
        // theme 5 uses 5. setTheme has to run before setContentView so the inflated views pick it
        // up.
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


        textTypeface = Typeface.createFromAsset(this.getAssets(), textFont);

        LinearLayout addliniar = findViewById(R.id.addliniar);

        // The AdView is created on both branches, so onDestroy can destroy it without a check even
        // when ads are hidden.
        mAdView = new AdView(this);


        // When the "purchase" flag is true, the banner and its container are hidden and the SDK is
        // never set up. mInterstitialAd then stays null, so every tap past the limit just opens
        // the story directly.
        if(getPurchaseValueFromPref())
        {
            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);
        }
        else {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());
            // The first interstitial is requested only once SDK setup reports completion.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            // The banner gets its size and unit id before it is added to the container and loaded.
            mAdView.setAdSize(AdSize.SMART_BANNER);

            mAdView.setAdUnitId(getString(R.string.paner2));

            addliniar.addView(mAdView);

            AdRequest.Builder builder = new AdRequest.Builder();
            // An "npa" extra of "1" asks AdMob for non-personalized ads when the consent result
            // says so. requestInterstitialAd applies the same rule to interstitials.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }


            mAdView.loadAd(builder.build());
        }

        titeltxtshort = findViewById(R.id.titeltxtshort);
        image_title = findViewById(R.id.image_title);
       titeltxtshort.setText(getString(R.string.zakaa));
      image_title.setBackgroundResource(R.drawable.zakaa);
       titeltxtshort.setTypeface(textTypeface);

        // One row is made per title, and savevalue is set to the title's index. Titles that repeat
        // in the array get different indices, so each copy keeps its own mark.
        items=new ArrayList<ListItem>();
        for(int i=0;i<=listarray.length-1;i++)
            {
                this.items.add(new ListItem(listarray[i],"",true));
                this.items.get(i).savevalue=i;
            }
            // load() indexes items by position, so it must run after the loop has filled items.
            // The adapter is made after it, so the first drawing already shows the saved marks.
            load();
        MyCustomAdapter adapter=new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);
    }

    /**
     * Reads each index's mark with a default of false and copies it into the matching row.
     * Example: if "check_ftna_zkaa3" is stored as true, items.get(3).box becomes true, and an
     * index never saved stays false.
     */
    public void load() {
            for(int i=0;i<=listarray.length-1;i++)
            {
                SharedPreferences settinngs = getSharedPreferences("ftna_zkaa", MODE_PRIVATE);



                if (settinngs != null) {
                    boolean check = settinngs.getBoolean("check_ftna_zkaa"+i, false);
                    this.items.get(i).box=check;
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
        // invalidateViews makes the list call getView again, so each checkbox is rebuilt from the
        // reloaded box values.
        lst1.invalidateViews();
    }

    /**
     * Writes loadcheckbox under the key for positionvule. Callers must set both fields first.
     * apply() writes in the background, and the toast text depends on the new state. The +1 and −1
     * leave positionvule as it was on entry.
     */
    public void save() {
            SharedPreferences.Editor prefeds = getSharedPreferences("ftna_zkaa", MODE_PRIVATE).edit();
            prefeds.putBoolean("check_ftna_zkaa"+positionvule, loadcheckbox);
            prefeds.apply();

            positionvule = positionvule + 1;
            if(loadcheckbox==true) {
                Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
            }
            positionvule = positionvule - 1;
        }

    /**
     * Items is the activity's own items list, not a copy, so marks that load() changes show up
     * once the views are rebuilt.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> list) {
            Items = list;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int arg0) {
            // getItem gives the title string rather than the ListItem.
            return Items.get(arg0).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call, and the listeners made below capture this
            // position.
            View view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = view.findViewById(R.id.textView);
            txttitle.setTypeface(textTypeface);
            txttitle.setSelected(true);
            checkBox1=view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);

            txttitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // savevalue equals position here, so "page" and "vule" carry the same index.
                    // "txttitle" is the raw array entry, and "TXT_FOLDER" names the preferences
                    // file where the marks are kept.
                    positionvule = Items.get(position).savevalue;
                    loadcheckbox=Items.get(position).box;
                    intent = new Intent(zakaa.this, Ofline_store_Show.class);


                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", listarray[position]);
                    intent.putExtra("TXT_FOLDER", "ftna_zkaa");

                    clickNumber++;

                    // Example with Constant.click_num at 3: taps 1 to 3 open the story at once.
                    // Tap 4 resets the count to 0 and shows the ad if one is loaded. The story
                    // then opens from onAdDismissedFullScreenContent through the intent field. If
                    // no ad is loaded, the story opens directly.
                    if (clickNumber <= Constant.click_num) {
                        startActivity(intent);
                    } else {
                        clickNumber = 0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(zakaa.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivity(intent);
                        }
                    }

                }
            });
            // The checkbox starts from the row's stored mark.
            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The new mark is the inverse of the row's stored value, not read from the
                    // checkbox. The stored value is updated first, then copied into the shared
                    // fields that save() reads.
                    int raw=Items.get(position).savevalue;
                    boolean box=!Items.get(position).box;
                    Items.get(position).box=box;
                    positionvule = raw;
                    loadcheckbox=box;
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
     * box holds the read mark and is filled in by load(). savevalue is the row's index and the
     * suffix of its preference key.
     */
    public class ListItem {
        boolean box;
        public int savevalue;
        public String title;
        public String checksetring;
        ArrayList values;

        ListItem(String title, String checksetring, boolean check) {
            this.title = title;
            this.checksetring = checksetring;
            this.values = values;
        }
    }

    /**
     * Loads one interstitial with the given request. On success, the ad is kept and given
     * callbacks that open the pending story when it closes. On failure, the reference is cleared
     * and nothing here asks for another ad.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The next ad is requested before the story opens, so one is loading for
                        // the next tap past the limit.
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
                        // Clearing the reference as soon as the ad shows keeps a later tap from
                        // trying to show the same ad again.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                Log.i("admob", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("admob", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Called once after SDK setup and again after each dismissal, so at most one ad is loaded
     * ahead of the tap that will need it.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builderu = new AdRequest.Builder();
        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builderu.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builderu.build());
    }

    private SharedPreferences getPreferenceObject() {
        // Mode 0 is MODE_PRIVATE. The purchase flag is read from this file, not from the default
        // preferences used for theme and font.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // A missing flag counts as not purchased, so ads are shown.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /**
     * The order of this array fixes every title's index and so its preference key. Inserting,
     * removing or reordering entries moves saved marks onto other titles. Each entry is sent to
     * the story screen as written, trailing spaces and newline included.
     */
    public static class arraylistasatft {
        String[] listarrayasatft = {
            "ذكاء غلام  \n", "المتنبي على مائدة سيف الدولة  \n", "حيلة ابي حنيفة  \n", "من دهاء عمرو بن العاص  \n",
            "طبيب لم يمارس الطب  \n", "إياس ابن معاوية ومنكر الوديعة  \n", "الحجاج ومنقذه  \n", "المهر الغالي  \n",
            "المنصور واحد العقلاء  \n", "الناقة والسنور  \n", "دهاء النساء عند العرب  \n",
            "الزوج والعجوز والقطع الذهبية  \n", "هارون الرشيد والمرأة الناقمة  \n", "العجوز الحكيم والملك  \n",
            "كلثوم ابن الأغر والحجاج  \n", "العبادلة الثلاثة  \n", "دهاء الملك والعجوز  \n", "الوزير والكلاب  \n",
            "دهاء امرأة  \n", "الاصمعي وابو جعفر المنصور  \n", "لا يتزوج حتى يكتب حيل النساء  \n",
            "ابناء نزار الاربعة  \n", "ابو حنيفة والاعرابي  \n", "دهاء الصياد  \n", "كأن أمه أرضعتك  \n",
            "الشاعر وعدوه  \n", "نذرت وحدي فطراً  \n", "دهاء المغيرة بن شعبة  \n", "من دهاء عمرو بن العاص  \n",
            "دهاء الامام الالباني  \n", "عمر بن الخطاب والحلة الرديئة  \n", "إياس بن معاوية والخليفة  \n",
            "عبد الله بن عامر الازدي وسيل العرم  \n", "لقمان الحكيم وشرب النهر  \n", "ذكاء ابراهيم عليه السلام  \n",
            "المغيرة بن شعبة والخطبة  \n", "نعيم بن مسعود يوم الاحزاب  \n", "فطنة اياس بن معاوية مع النسوة  \n",
            "الاشعث بن قيس  \n", "تاجر الأقمشة  \n", "امتحان تعيين لوظيفة  \n", "اختيار وزير الاقتصاد  \n",
            "اخذوا حمل بطيخ  \n", " قصة ذكاء شاب  \n", "كيف تتعرف على المستشارين والخبراء ؟  \n",
            "زوجة ذكية  \n", "بني عراف  \n", "خمسة قصص في دهاء النساء  \n",
            "قصص اقامه الحجج و سرعه البديهه  \n", "اطلقه وفاء لوعده  \n", "ندعوا الله بأسمه  \n",
            "خير من ان تلقاه قاتلا\u064e  \n", "العتبي و عمرو بن هبيرة  \n", "الاعرابي والخياط  \n",
            "المهلهل والعبدين  \n", "المنصور والرجل الملهوف  \n", "عبد الملك بن مروان والشعبي  \n",
            "ابو حنيفة وحاجب المنصور  \n", "ابو حنيفة والمال الضائع  \n", "الحمامة والثعلب ومالك الحزين  \n",
            "الشيخ والشقي  \n", "كن فطناً  \n", "الملك وزوجه خادمه  \n", "الامبراطور والمراة الفقيرة  \n",
            "سائق اينشتاين  \n", "\u0628\u0633\u062a\u0640\u0627\u0646 \u0627\u0644\u062e\u0644\u064a\u0640\u0641\u0629  \n",
            "حكاية الإخشيد مع \u0627\u0644\u0645\u064f\u0637\u064e\u0645\u0651\u0650\u0639  \n",
            "\u062d\u064a\u0644\u0640\u0629 \u0627\u0644\u0642\u0627\u0636\u0640\u064a  \n",
            "حفظ القرآن يجعلكم من الأغنياء  \n", "لعبة السياسة  \n", "دهاء عكرمة  \n", "ابو نواس  \n",
            "اللص والعجوز  \n", "عمرو بن العاص والارطبون  \n", "ابو جعفر ويزيد بن ابي اسيد  \n",
            "عمر بن الخطاب ونهر النيل  \n", "ابو حنيفة ورجل من الطالبيين  \n", "ابو يوسف والرشيد  \n",
            "ابن جرير الطبري والايمان  \n", "أحيل من عمرو بن معد يكرب  \n", "رسالة تحذير  \n",
            "أين التين  \n", "زياد ورجل من الخوارج  \n", "مولى سعيد بن العاص  \n", "معاوية ابن مروان والامير  \n",
            "عمر بن الخطاب وابو سفيان  \n", "الحجاج والاعرابي  \n", "الامام الشافعي والرجل المجادل  \n",
            "المأمون العباسي والتاجر  \n", "بائع الحكمة  \n", "الاصمعي والاعرابي والشعر  \n",
            "يا جارية، من أي العرب أنت  \n", "الامام والامير  \n", "دهاء الاحنف بن قيس  \n",
            "عمر ابن الخطاب والمغيرة بن شعبة  \n", "عمران بن حطان وزوجته  \n", "ابو دلامة والمهدي  \n",
            "عقبة الأزدي والجارية  \n", "الفرزدق والبرد  \n", "ذكاء سليمان عليه السلام  \n",
            "فراسة عضد الدولة  \n", "جلال الدولة والسوادي  \n", "فطنة ابو حنيفة  \n",
            "الاعرابي وقسمة الدجاج  \n", "من الأدهى؟ عمرو ام معاوية؟  \n", "عمرو بن العاص ومعاوية بن الوليد  \n",
            "أدهى النساء  \n", "الحكيم والباباوات  \n", "معاوية والطرماح بن الحكم الباهلي،  \n",
            "أبي أم الأمير؟  \n", "من الأكبر؟  \n", "دهاء محمد بن عبد الملك الزيات  \n", "فطنة الشافعي  \n",
            "اياس بن معاوية والمجادل  \n", "يا موسى إن  \n", "الحمدلله الذي أبدل درهمي بدينار  \n",
            "كلثوم ابن الأغر والحجاج  \n", "دهاء الملك والعجوز  \n", "الحمدلله الذي أبدل درهمي بدينار  \n",
            "هارون الرشيد والمرأة الناقمة  \n", "دهاء امرأة  \n", "دهاء الاحنف بن قيس  \n", "ذكاء غلام  \n",
            "الناقة والسنور  \n", "ابو دلامة والمهدي  \n", "عقبة الأزدي والجارية  \n", "الفرزدق والبرد  \n",
            "ذكاء سليمان عليه السلام  \n", "فراسة عضد الدولة  \n", "جلال الدولة والسوادي  \n", "فطنة ابو حنيفة  \n",
            "الاعرابي وقسمة الدجاج  \n", "معاوية ابن مروان والامير  \n", "الحجاج والاعرابي  \n",
            "المنصور واحد العقلاء  \n", "بائع الحكمة  \n",
            "الاصمعي والاعرابي والشعر  \n", "يا جارية، من أي العرب أنت  \n", "الامام والامير  \n",
            "حيلة ابي حنيفة  \n",
            "الحجاج ومنقذه  \n", "عمران بن حطان وزوجته  \n", "كأن أمه أرضعتك  \n", "من دهاء عمرو بن العاص  \n",
            "عمرو بن العاص والارطبون  \n", "عمر بن الخطاب وابو سفيان  \n", "من الأدهى؟ عمرو ام معاوية؟  \n",
            "المتنبي على مائدة سيف الدولة  \n", "عمرو بن العاص ومعاوية بن الوليد  \n",
            "دهاء النساء عند العرب  \n", "أدهى النساء  \n", "معاوية والطرماح بن الحكم الباهلي،  \n",
            "دهاء محمد بن عبد الملك الزيات  \n", "فطنة الشافعي  \n", "اطلقه وفاء لوعده  \n",
            "ندعوا الله بأسمه  \n", "العتبي و عمرو بن هبيرة  \n", "عبد الملك بن مروان والشعبي  \n",
            "ابو حنيفة وحاجب المنصور  \n", "الشيخ والشقي  \n", "القاضى العادل  \n", "التاجر المغرور  \n",
            "الساحره  \n", "مكر النساء  \n",
            "\u0627\u0644\u0641\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u062e  \n",
            "كيد زوجه  \n", "البئر  \n", "اذكي من الشياطين  \n",
            "سيارة الرولزرويز  \n", "الرجل العجوز والسفينة العملاقة  \n", "قصة تراب الجنة  \n", "لا تتجادل مع إمرأة  \n",
            "” نيلز بور”  \n", "اشهر صفعه  \n", "الاعرابى والاصمعى  \n", "الملحد وابى حنيفه  \n",
            "ام تعلم ابنائها !!!  \n", "الإنسان المثالي  \n", "عن أى شئ يبحث؟  \n", "بشار بن برد  \n",
            "\u0627\u0644\u0623\u0639\u0640\u0640\u0640\u0645\u0640\u0640\u0640\u0649  \n",
            "المكان الرئيسى؟  \n", "بأى وجه تلقاني؟  \n", "العتبه الخضراء  \n", "طابعه النقود  \n",
            "برج ايفل  \n", "صدى الصوت  \n", "ذكاء زوج  \n", "زوجه كثيره الغضب  \n", "سر نجاح الفلاح  \n",
            "فطنه زوج  \n", "صندوق الصيد  \n", "أجرأ عملية نصب في التاريخ  \n",
            "\u0627\u0644\u062d\u062c\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u062c  \n",
            "كن كلثومًا ولا تكن حجاجًا  \n", "الصخرةالمباركة  \n", "علاج الصمت  \n", "ثأر امرأه  \n",
            "زوجه شريره  \n", "زوجه داهيه  \n", "سليم ووديعه  \n", "ام الحمير  \n", "معركه زوجيه  \n", "رد مضحك  \n",
            "قصه قصيرة عن كيد النسآء إقرأآها  \n", "هند  \n", "انتقام زوجه  \n", "عمرو بن العاص  \n",
            "عمر بن الخطاب  \n", "علي بن ابى طالب رضى الله عنه  \n", "السمكه  \n", "قصة الأمير والقاضي العادل  \n",
            "دعوة على العشاء  \n", "قصة عن ذكاء الامام الشافعى  \n", "الشيء البسيط يفعل الكثير  \n",
            "كل هذا حتماً سيمرّ  \n", "القاضى الذكى  \n", "إجابة مسكته  \n"};
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        super.onDestroy();
    }
}
