/*
 * Shows a fixed list of story titles, each with a checkbox whose state is kept in the "fanstore"
 * preferences file under "check_fanstore" plus the row index. Tapping a title opens
 * Ofline_store_Show with that row's index, title and saved mark. Every few taps an interstitial ad
 * is shown first. Banner and interstitial ads load only when the "purchase" flag in "MyPref" is
 * false. The list rows, the checkbox handlers and save() pass the chosen row through the shared
 * fields positionvule and loadcheckbox.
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
 * Activity that owns the list model, the ad objects and the click counter that the row listeners
 * update.
 */
public class fan extends AppCompatActivity {
    Intent intent;
    int appColor,appTheme;
    SharedPreferences app_preferences;
    int themeColor;
    ImageView image_title;
    TextView titeltxtshort;
    TextView txttitle;
    Constant constant;
    String textFont;
    Typeface textTypeface; ;
    ArrayList<ListItem> items;
    ListView lst1;
    CheckBox checkBox1;
    /**
     * Scratch values: a row's listener sets these just before calling save() or building the
     * intent, so they always describe the last touched row.
     */
    boolean loadcheckbox = false ;
    int positionvule=0;
    /**
     * The titles come from the nested arraylistfn; listarray sets the list length and the
     * preference key range 0 to length minus 1.
     */
    arraylistfn listv=new arraylistfn();
    String [] listarray=listv.listarrayfn;
    /**
     * Counts title taps since the last interstitial; reset to 0 on the tap that tries to show one.
     */
    private int clickNumber = 0;

    private AdView mAdView;
    /**
     * Holds a loaded interstitial; set to null once shown or when loading fails, so a null value
     * means no ad is ready.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved color, theme and font are read before setContentView so that setTheme can still
        // take effect.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        Constant.color=this.themeColor=appColor;

        // The saved theme is used only when both saved values are nonzero; for example color 5
        // with theme 0 falls back to Constant.theme.
        if (themeColor==0)
            setTheme(Constant.theme);
        else if (appTheme==0)
            setTheme(Constant.theme);
        else
            setTheme(appTheme);

        setContentView(R.layout.activity_ofline_store_list);

        // The font path comes from preferences with "fonts/1.ttf" as the default, and is loaded
        // from the app's assets.
        textTypeface = Typeface.createFromAsset(getAssets(),textFont);

        LinearLayout addliniar=findViewById( R.id.addliniar );

        //AdBloc
        mAdView= new AdView( this );
        // When the purchase flag is true, MobileAds is never initialized, so no interstitial is
        // ever loaded and mInterstitialAd stays null.
        if (getPurchaseValueFromPref())
        {
            mAdView.setVisibility( View.GONE );
            addliniar.setVisibility(View.GONE);
        }
        else
        {
            Log.d("برووm", "حاله البروو" +getPurchaseValueFromPref());
            // Loading an interstitial waits for SDK initialization to finish; the completion
            // callback starts the request chain.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                }
            });

            //ads
            mAdView.setAdSize( AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString( R.string.paner1 ));
            addliniar.addView(mAdView);
            AdRequest.Builder adRequest;
            adRequest = new AdRequest.Builder();
            // Under the non-personalized choice, "npa"="1" is added so only non-personalized ads
            // are requested. The same rule is applied in requestInterstitialAd().
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd( adRequest.build());
        }

        titeltxtshort=findViewById(R.id.titeltxtshort );
        image_title=findViewById(R.id.image_title );
        titeltxtshort.setText(getString( R.string.sintest ));
        image_title.setBackgroundResource( R.drawable.saeantest );
        titeltxtshort.setTypeface( textTypeface );



        // Each row starts with its own index as savevalue, so row 3 reads and writes the key
        // "check_fanstore3".
        items = new ArrayList<ListItem>();
        for (int z=0; z<=listarray.length-1; z++)
        {
            items.add( new ListItem(listarray[z],"",true) );
            items.get(z).savevalue=z;
        }

        // load() indexes into items, so it must run after the loop above has filled the list.
        load();

        MyCustomAdapter adaptr=new MyCustomAdapter( items );
        lst1=findViewById(R.id.shortelist);
        lst1.setAdapter( adaptr );


    }

    /**
     * Copies each saved mark into the matching item, defaulting to unchecked when the key is
     * absent; it assumes items holds one entry per title.
     */
    public void load() {
        for (int i = 0 ; i <=listarray.length-1 ; i++)
        {
            SharedPreferences preferences = getSharedPreferences("fanstore", Context.MODE_PRIVATE);
            if (preferences != null) {
                boolean savefavorite = preferences.getBoolean("check_fanstore"+i, false);
                items.get(i).box=savefavorite;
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
     * Writes the mark held in loadcheckbox under the key for positionvule. apply() saves in the
     * background, so the toast can show before the write finishes.
     */
    public void save() {

        SharedPreferences preferences = getSharedPreferences("fanstore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // For example, after a tap on row 7 sets positionvule to 7 and loadcheckbox to true, this
        // stores true under "check_fanstore7".
        editor.putBoolean("check_fanstore" + positionvule, loadcheckbox);

        editor.apply();
        // The increment and decrement cancel out, so positionvule is unchanged when save()
        // returns.
        positionvule++;
        if(loadcheckbox==true)
            Toast.makeText(fan.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(fan.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
        positionvule--;

    }
    /**
     * Holds the story titles; a title's position in this array is its row index and its key
     * number.
     */
    public static class arraylistfn
    {
        String[] listarrayfn =
                {


                        "زوجة جحا \n",
                        "بدون إحراج \n",
                        "الرجل ذو الحدبة \n",

                        "كيد النساء \n",
                        "قصة جدو يحصل على عمل \n",
                        "جحا وابنه \n",
                        "امطر يامطر \n",
                        "جحا شجاع جدا \n",
                        "جحا والطعام الطائر \n",
                        "عامل المحطة \n",
                        "قصة فتاة تأكل قبل الآذان \n",
                        "قصة شهر رمضان مع حديثي الزواج \n",
                        "قصة ناقصات عقل ودين \n",
                        "قصة امرأة منهمكة بإعداد الإفطار \n",
                        "قصة كوميدية ساخرة جدا \n",
                        "المتسول قصة ساخرة \n",
                        "قصة الحاكم الفطن \n",
                        "قصة بائعة اللبن \n",
                        "قصة البائع وصديقه المحاسب \n",
                        "قصة الحمار “حمرون” الكسول: \n",
                        "الأب وابنه \n",
                        "حكاية احد الشيوخ \n",
                        "الزفاف مرة أخرى \n",
                        "تشاؤم الزوج من زوجته \n",
                        "حذاء الطنبوري \n",
                        "الرجل الغني والأعرابي \n",
                        "ملح وسكر \n",
                        "أنف الملك \n",
                        "ذا النيتين \n",
                        "قصص قصيرة نهايتها مقلب \n",
                        "قصة جنازة جحا \n",
                        "قصة الياباني والبريطاني \n",
                        "ممنوع الضحك \n",
                        "الحصان القوى \n",
                        "جحا والمٌهر \n",
                        "عقل الحمار \n",
                        "الذيل موجود \n",
                        "أشعب الاكول \n",
                        "موت اشعب \n",
                        "الهروب من الغرفة \n",
                        "مزاح العلماء\n"
                };

    }




    /**
     * Binds ListItem entries to rows, giving each row a tap-to-open title and a checkbox that
     * saves its mark.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter( ArrayList<ListItem> MyItems ) {
            this.Items = MyItems;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title string, not the ListItem itself.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView( final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, and the row's title and checkbox views are
            // stored in the activity's fields.
            View view = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle=view.findViewById(R.id.textView);
            txttitle.setTypeface( textTypeface );
            txttitle.setSelected(true);

            checkBox1=view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);

            txttitle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The stored mark and index are copied into the shared fields so that the
                    // extras below describe this row.
                    positionvule=Items.get(position).savevalue;
                    loadcheckbox=Items.get(position).box;

                    String txttitle=listarray[position];

                    // The intent is kept in a field because the ad's dismiss callback starts it
                    // later.
                    intent=new Intent( fan.this, Ofline_store_Show.class);
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    intent.putExtra("txttitle", txttitle);
                    intent.putExtra("TXT_FOLDER", "fanstore");
                    Log.d("عنوان القصة",txttitle);
                    clickNumber++;
                    // With Constant.click_num at 3, for example, taps 1 to 3 open the story
                    // directly and tap 4 resets the count and tries the ad.
                    if (clickNumber <= Constant.click_num) {

                        startActivity(intent);
                    } else {
                          clickNumber = 0;
                          // When the ad is shown, the story opens from the dismiss callback; when
                          // no ad is ready, it opens right away.
                          if (mInterstitialAd != null) {
                              mInterstitialAd.show(fan.this);
                          } else {
                             Log.d("TAG", "The interstitial ad wasn't ready yet.");
                              startActivity(intent);
                          }
                      }
                }});

            // The box is set from the model before the listener is attached, so the initial
            // setChecked does not trigger a save.
            checkBox1.setChecked( Items.get(position).box );
            checkBox1.setOnClickListener( new View.OnClickListener() { @Override public void onClick(View v) {
                int position_get=Items.get(position).savevalue;
                // The new value is the model's old value flipped, which matches the box's own
                // toggle from the click.
                boolean box_get = !Items.get(position).box;
                Items.get(position).box = box_get;

                positionvule=position_get;
                loadcheckbox=box_get;
                save();
            } } );

            checkBox1.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {                       }
            });

            return view;
        }
    }

    /**
     * One list row: title, saved mark and the index used in the preference key.
     */
    public class ListItem {
        public String title;
        public String checksetring;
        boolean box;
        ArrayList arrayList;
        public int savevalue;

        /**
         * The box argument is not stored here; box stays false until load() sets it from
         * preferences.
         */
        ListItem(String title,String checksetring,boolean box) {
            this.title = title;
            this.checksetring = checksetring;
        }
    }
    //اعلان مخصص
    private void createInterstitial(AdRequest adRequest) {
        // Requests one interstitial with the given request; the result reaches mInterstitialAd
        // only through these callbacks.
        InterstitialAd.load(this, getString( R.string.intrest2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // The full-screen callback is attached before the ad can be shown, so
                        // showing it always leads back to opening the chosen story.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {

                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        // A new ad is requested as each one closes, so the next
                                        // tap that reaches the threshold may find one ready.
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
                                        // An interstitial can be shown only once, so the reference
                                        // is dropped as soon as it appears.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                        Log.i("admob","onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error

                        Log.i("admob", loadAdError.getMessage());

                        // After a failed load no retry is made here; the next request comes only
                        // from a later dismiss or failed show.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Builds the interstitial request, adding the non-personalized extra under the same rule as
     * the banner, then passes it to createInterstitial.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder adRequest;
        adRequest = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");

        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");
        }

        createInterstitial(adRequest.build());
    }
    /**
     * Reads the app-wide "MyPref" file in private mode (mode 0).
     */
    private SharedPreferences getPreferenceObject(){
        return getApplicationContext().getSharedPreferences("MyPref",0);
    }//يعمل حزمة من بيانات المستخدم وموجودي في ملف محدد  موجودة في الجهاز
    /**
     * A missing "purchase" key counts as not purchased, so ads are shown by default.
     */
    private boolean getPurchaseValueFromPref(){
        //هاي دالة بترجع قيمة حالة الشراء
        return getPreferenceObject().getBoolean("purchase",false);
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The banner is destroyed even when it was hidden and never loaded.
        super.onDestroy();
    }
}
