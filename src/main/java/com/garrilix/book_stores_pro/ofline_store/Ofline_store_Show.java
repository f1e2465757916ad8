/*
 * Shows one offline story read from the app's bundled text assets, with a floating menu for
 * marking it, favoriting, copying and sharing, plus optional ads and a remotely loaded footer
 * line. onCreate applies the saved theme, finds the views, applies the saved reading settings,
 * reads the story file named by the intent's folder and page, and then derives a numeric story id
 * from the folder and page that keys the favorites database. The action methods each end by
 * toggling the menu through animateFab. Clicking the mark checkbox shows a loaded interstitial
 * first and stores the state only after the ad is dismissed; with no ad loaded it stores it at
 * once. Ads load only while the stored purchase flag is false, and the Firebase footer listener
 * and both native ads are released in onDestroy.
 */
package com.garrilix.book_stores_pro.ofline_store;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.M_nativeAd.NativeTemplateStyle;
import com.garrilix.book_stores_pro.M_nativeAd.TemplateView;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.favorite.DatabaseHandler;
import com.garrilix.book_stores_pro.favorite.Pojo;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixidev.gdpr.GDPRChecker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Most fields are set in onCreate and then read by the methods that take a View and by the ad
 * callbacks, so they all assume onCreate has run to the end.
 */
public class Ofline_store_Show extends AppCompatActivity {
    /**
     * Menu toggle view that animateFab rotates when it opens or closes the rows l1 to l6.
     */
    LinearLayout plas;
    /**
     * Index taken from the "vule" extra; save() appends it to the preference key, so each index
     * gets its own stored checkbox state within the folder's preference file.
     */
    int count=0;
    /**
     * Position taken from the "page" extra and incremented once in onCreate; after that it is both
     * the asset file number and the offset added to catagoreid for the favorite id.
     */
    int page;
    LinearLayout l1,l2,l3,l4,l5,l6;
    Typeface textTypeface;
    TextView storyText,storyText2, titlwebtxt, tt111, txtend;
    CheckBox checkBox2;
    ConstraintLayout linearLayout;
    String txttitle,TXT_FOLDER, textFont;
    private int mcolor,mtxtcolor;
    String Story_Id,Story_Title,Story_Des,Story_Image;

    Button btn_fav;
    public DatabaseHandler db;
    /**
     * True while the floating menu is open; animateFab reads it to choose the open or the close
     * animations and then flips it.
     */
    boolean isopen=false;
    Animation fab_open,fab_close,rotat_forward,rotat_backward;
    /**
     * Non-null only from a successful load until the ad is shown, fails to show or fails to load;
     * the checkbox handler tests it to decide whether an ad comes before saving.
     */
    private InterstitialAd mInterstitialAd;
    private TemplateView template, template2;
    /**
     * Kept so onDestroy can detach it; it stays null when loadEndText found no network.
     */
    private ValueEventListener endListener;
    private static final String TAG2 = "--->NativeAd";

    int themeColor,appTheme,appColor;
    SharedPreferences app_preferences;
    /**
     * Text size in sp for the story views, with the title getting this value plus 4; loadData
     * replaces it with the saved value.
     */
    private int textSize=18;
    Constant constant;
    /**
     * Base for favorite ids, chosen from the folder name in onCreate; it stays 0 for a folder the
     * switch does not list.
     */
    int catagoreid=0;

    /**
     * Order matters here: the theme must be set before setContentView, the views must be found
     * before loadData and the color loaders touch them, and loadData must set textSize before the
     * story text is sized. The launching intent must carry extras, since they are read without a
     * null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         app_preferences=PreferenceManager.getDefaultSharedPreferences(this);
         appColor = app_preferences.getInt("color",0);
         appTheme=app_preferences.getInt("theme",0);
        textFont = app_preferences.getString("font","fonts/1.ttf");
         // The saved color is also written into the shared Constant.color. If either the color or
         // the theme is 0, Constant.theme is used; the saved theme applies only when both are
         // non-zero.
         themeColor= Constant.color=appColor;

        if (themeColor==0){
            setTheme(Constant.theme);
        }else if(appTheme==0){
            setTheme(Constant.theme);
        }else{
            setTheme(appTheme);
        }

        setContentView(R.layout.activity_ofline_store_show);
        //googleAds

        template = findViewById(R.id.my_template);
        template2 = findViewById(R.id.my_template2);

        // Font path from default preferences with fonts/1.ttf as the default; loadData rebuilds
        // the same typeface from the same key.
        textTypeface=Typeface.createFromAsset(getAssets(),textFont);
        fab_open= AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close= AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotat_forward= AnimationUtils.loadAnimation(this, R.anim.rotat_forward);
        rotat_backward= AnimationUtils.loadAnimation(this, R.anim.rotat_backward);

        plas=findViewById(R.id.l0);
        l1=findViewById(R.id.l1);
        l2=findViewById(R.id.l2);
        l3=findViewById(R.id.l3);
        l4=findViewById(R.id.l4);
        l5=findViewById(R.id.l5);
        l6=findViewById(R.id.l6);
        tt111=findViewById(R.id.tt111);

        db = new DatabaseHandler(Ofline_store_Show.this);
        btn_fav=findViewById(R.id.btn_fav);

        // Ads are requested only when the "purchase" flag in MyPref is false or absent; the
        // interstitial and both native ads start loading only after the SDK reports that
        // initialization is complete.
        if (getPurchaseValueFromPref() == false) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                    setNativeAd1();
                    setNativeAd2();
                }
            });
        }

        storyText=findViewById(R.id.webView);
        storyText2=findViewById(R.id.webView2);
        titlwebtxt=findViewById(R.id.titlwebtxt);
        txtend=findViewById(R.id.txtend);
        linearLayout=findViewById(R.id.contstrent);
        checkBox2=findViewById(R.id.checkBox2);
        storyText.setTypeface(textTypeface);
        txtend.setTypeface(textTypeface);
        storyText2.setTypeface(textTypeface);
        titlwebtxt.setTypeface(textTypeface);
        tt111.setTypeface(textTypeface);

        loadData();
        loadColorData();
        loadTextColorData();

        loadEndText();

        // setChecked does not fire the click listener, so restoring the state from the "savecheck"
        // extra writes nothing to preferences.
        Bundle b=getIntent().getExtras();
        count=b.getInt("vule");
        checkBox2.setChecked(b.getBoolean("savecheck"));

        Intent intent=getIntent();
        page=intent.getExtras().getInt("page");
        txttitle=intent.getExtras().getString("txttitle");
        TXT_FOLDER =intent.getExtras().getString("TXT_FOLDER");
        titlwebtxt.setText(txttitle);
        // Example: a page extra of 4 becomes 5, which opens TXT_FOLDER/5.txt and later gives a
        // favorite id of catagoreid + 5.
        page++;
        try {
            // readLine drops line terminators, so the file's own line breaks disappear; paragraph
            // breaks come only from the "#!#" markers handled below.
            InputStream inputStream = getAssets().open(TXT_FOLDER + "/" + page + ".txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();

            // Each piece between "#!#" markers is trimmed and followed by a newline. Example:
            // "One. #!# Two." becomes "One.\nTwo.\n".
            String[] list=String.valueOf(stringBuilder).split("#!#");
            StringBuilder stringBuilder1=new StringBuilder();

            for (int i = 0; i <list.length; i++) {
                stringBuilder1.append(list[i].trim()+"\n");
            }
            String txtp=String.valueOf(stringBuilder1);

            // "@!@" splits the story into two parts shown in separate views
            if (txtp.contains("@!@")){
                // Only the first two "@!@" parts are shown, the first in storyText and the second
                // in storyText2. Text after a second marker is not displayed.
                String[] list2=txtp.split("@!@");
                for (int i = 0; i <list2.length; i++) {
                    storyText.setText(list2[0]);
                    storyText2.setText(list2[1]);
                    storyText.setTextSize(textSize);
                    storyText2.setTextSize(textSize);
                    titlwebtxt.setTextSize(textSize+4);
                }
            }else {
                // Without a marker the whole text goes to storyText and storyText2 keeps its
                // existing text; both views still get the saved size.
                storyText.setText(txtp);
                storyText.setTextSize(textSize);
                storyText2.setTextSize(textSize);
                titlwebtxt.setTextSize(textSize+4);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // With an ad loaded, the click only shows it and the dismissal callback later calls save()
        // and animateFab. Without one, both run at once. In both cases the checkbox has already
        // toggled, so save() stores the new value.
        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (mInterstitialAd != null) {
                    mInterstitialAd.show(Ofline_store_Show.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                   save();
                   animateFab();
                }

            }
        });
        // The id base is found in two steps: the folder name picks an index, then the index picks
        // the base. A folder not listed leaves storyId at -1, which matches no case below, so
        // catagoreid stays 0 and Story_Id is just the page number. TXT_FOLDER must be non-null,
        // since a switch on a null String throws NullPointerException.
        int storyId =-1;
        switch (TXT_FOLDER) {
            case "lovstore":
                storyId =1;
                break;
            case "ftna_zkaa":
                storyId =0;
                break;
            case "amirat":
                storyId =2;
                break;
            case "amthal":
                storyId =3;
                break;
            case "asater":
                storyId =4;
                break;
            case "relign":
                storyId =5;
                break;
            case "realstore":
                storyId =6;
                break;
            case "kedesstore":
                storyId =7;
                break;
            case "ghastore":
                storyId =8;
                break;
            case "herurstore":
                storyId =9;
                break;
            case "alf":
                storyId =10;
                break;
            case "arab":
                storyId =11;
                break;
            case "aflam":
                storyId =12;
                break;
            case "almia":
                storyId =13;
                break;
            case "hekma":
                storyId =14;
                break;
                case "kids2":
                storyId =15;
                break;
            case "gerlestore":
                storyId =16;
                break;
            case "ajtemaia":
                storyId =17;
                break;
            case "sacsesstore":
                storyId =18;
                break;
            case "warstore":
                storyId =19;
                break;
            case "tobastore":
                storyId =20;
                break;
            case "hl_talam":
                storyId =21;
                break;
            case "fanstore":
                storyId =22;
                break;
            case "monaooa":
                storyId =23;
                break;
            case "old_asater":
                storyId =24;
                break;
            case "shortstore":
                storyId =25;
                break;
            case "sadstore":
                storyId =26;
                break;
            case "strengee":
                storyId =27;
                break;
            case "polisstore":
                storyId =28;
                break;
            case "sheaten":
                storyId =29;
                break;



        }
        // Example: "lovstore" maps to 1, which gives a base of 1800000; with page 5 the id becomes
        // "1800005". The thirty bases are distinct multiples of 100000, so ids from different
        // folders stay apart while page is below 100000.
        switch (storyId) {
            case 1:
                catagoreid =1800000;
                break;
            case 0:
                catagoreid =1200000;
                break;
            case 2:
                catagoreid =900000;
                break;
            case 3:
                catagoreid =600000;
                break;
            case 4:
                catagoreid =1000000;
                break;
            case 5:
                catagoreid =2200000;
                break;
            case 6:
                catagoreid =2100000;
                break;
            case 7:
                catagoreid =1700000;
                break;
            case 8:
                catagoreid =1400000;
                break;
            case 9:
                catagoreid =1600000;
                break;
            case 10:
                catagoreid =800000;
                break;
            case 11:
                catagoreid =3000000;
                break;
            case 12:
                catagoreid =200000;
                break;
            case 13:
                catagoreid =300000;
                break;
            case 14:
                catagoreid =1500000;
                break;
            case 15:
                catagoreid =100000;
                break;
            case 16:
                catagoreid =1300000;
                break;
            case 17:
                catagoreid =700000;
                break;
            case 18:
                catagoreid =2300000;
                break;
            case 19:
                catagoreid =2900000;
                break;
            case 20:
                catagoreid =2800000;
                break;
            case 21:
                catagoreid =500000;
                break;
            case 22:
                catagoreid =1100000;
                break;
            case 23:
                catagoreid =400000;
                break;
            case 24:
                catagoreid =1900000;
                break;
            case 25:
                catagoreid =2600000;
                break;
            case 26:
                catagoreid =2400000;
                break;
            case 27:
                catagoreid =2700000;
                break;
            case 28:
                catagoreid =2000000;
                break;
            case 29:
                catagoreid =2500000;
                break;
        }

        // The icon is set to the filled drawable only when the database returns a row whose SId
        // equals this id. No row gives the white drawable, and a row with another SId leaves the
        // icon as the layout set it.
        Story_Id=String.valueOf(catagoreid +page);
        //get row
        List<Pojo> rowinfo=db.getFavRow(Story_Id);
        if (rowinfo.size()==0){
            btn_fav.setBackgroundResource(R.drawable.fav_hover_wite);
        }else {
            if (rowinfo.get(0).getSId().equals(Story_Id)){
                btn_fav.setBackgroundResource(R.drawable.fav_hover);
            }
        }
    }
    /**
     * Stores the checkbox state under "check_" + folder + count in a preference file named after
     * the folder. For example, folder "amthal" with count 3 gives the key "check_amthal3" in the
     * file "amthal". apply() writes in the background, the toast reports the new state, and count
     * has the same value on return as on entry.
     */
    public  void save(){
        SharedPreferences sharedPreferences=getSharedPreferences(TXT_FOLDER,MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("check_"+TXT_FOLDER+count,checkBox2.isChecked());
        editor.apply();
        count++;

        if (checkBox2.isChecked()){
            Toast.makeText(Ofline_store_Show.this, getString(R.string.marked), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(Ofline_store_Show.this,getString(R.string.unmarked),Toast.LENGTH_SHORT).show();
        }
        count--;
    }
    /**
     * Opens the settings screen; any size, font or color changes there take effect when onResume
     * reloads them after the user returns.
     */
    public void seting2(View view) {
        startActivity(new Intent(Ofline_store_Show.this, Setting_Activity.class));
        animateFab();
    }
    /**
     * Toggles the favorite. It recomputes the id, then adds a row and fills the icon when no row
     * exists. When the first row's SId matches, it deletes that row and shows the white icon
     * instead. The menu is toggled afterwards in every case.
     */
    public void addtofavorit(View view) {
        Story_Id=String.valueOf(catagoreid +page);
        List<Pojo> rowcount=db.getFavRow(Story_Id);
        if (rowcount.size()==0){
            AddtoFav(catagoreid +page);
            Toast.makeText(Ofline_store_Show.this,"تم اضافة القصة الى المفضلة", Toast.LENGTH_SHORT).show();
            btn_fav.setBackgroundResource(R.drawable.fav_hover);
        }else {
            if (rowcount.get(0).getSId().equals(Story_Id)){
                Toast.makeText(Ofline_store_Show.this," تم الحذف من المفضلة",Toast.LENGTH_SHORT).show();
                Pojo element=db.getFavRow(Story_Id).get(0);
                String name =element.getSId();
                if (name.equals(Story_Id)){
                    RemoveFav(catagoreid +page);
                    btn_fav.setBackgroundResource(R.drawable.fav_hover_wite);
                }
            }
        }
        animateFab();
    }
    /**
     * Copies the title, both story parts and the R.string.txtshareapptotl suffix, joined with no
     * separator, then confirms with a toast and toggles the menu.
     */
    public void shortecopy(View view) {
        ClipboardManager myClipboard=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        String txtcopy=titlwebtxt.getText().toString()
                +storyText.getText().toString()+storyText2.getText().toString()
                +getString(R.string.txtshareapptotl);
        myClipboard.setText(txtcopy);
        Toast.makeText(Ofline_store_Show.this,getString(R.string.copiad), Toast.LENGTH_SHORT).show();
        animateFab();
    }
    /**
     * Builds the same text as the copy action and offers it through the system chooser to any app
     * that accepts text/plain. The subject starts with a newline.
     */
    public void shorteshear(View view){
        Intent i=new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        String txtshear=titlwebtxt.getText().toString()
                +storyText.getText().toString()+storyText2.getText().toString()
                +getString(R.string.txtshareapptotl);
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "\n"+getString(R.string.shere_story));
        i.putExtra(android.content.Intent.EXTRA_TEXT,txtshear);
        startActivity(Intent.createChooser(i,getString(R.string.shere)));
        animateFab();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the named package is not installed; the
     * share is then skipped and the R.string.whats toast is shown. Otherwise setPackage limits the
     * share to that app. animateFab runs in both cases.
     */
    public void sherewethwatsab(View view) {
        PackageManager packageManager = getPackageManager();
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String txtshear = titlwebtxt.getText().toString()
                    + storyText.getText().toString() + storyText2.getText().toString()
                    + getString(R.string.txtshareapptotl);
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            i.setPackage("com.whatsapp");
            i.putExtra(Intent.EXTRA_TEXT, txtshear);
            startActivity(Intent.createChooser(i, getString(R.string.shere_with)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(Ofline_store_Show.this, getString(R.string.whats), Toast.LENGTH_SHORT).show();
        }
        animateFab();
    }

    /**
     * Stores the id, the title, both story parts as the description and the splash drawable's
     * resource id as a string for the image. The id is rebuilt from catagoreid and page, so it
     * equals the one addtofavorit looked up.
     */
    public void AddtoFav(int pos){
        Story_Id=String.valueOf(catagoreid +page);
        Story_Title=txttitle;
        Story_Des=storyText.getText()+storyText2.getText().toString();
        Story_Image=String.valueOf(R.drawable.splash);
        db.AddtoFavorite(new Pojo(Story_Id,Story_Title,Story_Des,Story_Image));
        Log.e("pos", Story_Id+ Story_Title+ Story_Des+ Story_Image);
    }


    /**
     * Deletes by id only; the Pojo passed to the database carries nothing but Story_Id.
     */
    public void RemoveFav(int pos){
        Story_Id=String.valueOf(catagoreid +page);
        db.RemoveFav(new Pojo(Story_Id));
    }

    /**
     * Click handler for the menu toggle; it opens the menu when closed and closes it when open.
     */
    public void btn_1(View view) {
        animateFab();
    }
    /**
     * When the menu is open it plays the close animations and marks l1 to l6 unclickable; when
     * closed it does the reverse. Only l1 uses startAnimation, while the other rows get
     * setAnimation. The action methods call this after they act, so a menu that was open gets
     * closed.
     */
    private void animateFab() {
        if(isopen){
            plas.startAnimation(rotat_forward);
            l1.startAnimation(fab_close);
            l2.setAnimation(fab_close);
            l3.setAnimation(fab_close);
            l4.setAnimation(fab_close);
            l5.setAnimation(fab_close);
            l6.setAnimation(fab_close);
            l1.setClickable(false);
            l2.setClickable(false);
            l3.setClickable(false);
            l4.setClickable(false);
            l5.setClickable(false);
            l6.setClickable(false);
            isopen=false;
        }else {
            plas.startAnimation(rotat_backward);
            l1.startAnimation(fab_open);
            l2.setAnimation(fab_open);
            l3.setAnimation(fab_open);
            l4.setAnimation(fab_open);
            l5.setAnimation(fab_open);
            l6.setAnimation(fab_open);
            l1.setClickable(true);
            l2.setClickable(true);
            l3.setClickable(true);
            l4.setClickable(true);
            l5.setClickable(true);
            l6.setClickable(true);
            isopen=true;

        }
    }

    /**
     * Reads the text size from "savecont" (default 18) and the font path from default preferences,
     * then applies them to the story, title, footer and tt111 views. It runs in onCreate, onResume
     * and onPause, so values changed elsewhere show when this screen returns.
     */
    public void loadData(){
        SharedPreferences sharedPreferences=getSharedPreferences("savecont",MODE_PRIVATE);
        textSize=sharedPreferences.getInt("cont_value",18);

        textFont =app_preferences.getString("font","fonts/1.ttf");
        textTypeface =Typeface.createFromAsset(this.getAssets(), textFont);

        storyText.setTextSize(textSize);
        storyText2.setTextSize(textSize);
        titlwebtxt.setTextSize(textSize+4);
        txtend.setTypeface(textTypeface);
        storyText.setTypeface(textTypeface);
        storyText2.setTypeface(textTypeface);
        titlwebtxt.setTypeface(textTypeface);
        tt111.setTypeface(textTypeface);

    }

    /**
     * Loads an interstitial for the R.string.intrest2 unit. On success the ad is stored and given
     * its full-screen callbacks, and the dismissal callback carries out the save and menu toggle
     * that the checkbox click put off.
     */
    private void createInterstitial(@NonNull AdRequest adRequest) {
        InterstitialAd.load(Ofline_store_Show.this, getString(R.string.intrest2),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;


                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                requestInterstitialAd();

                                // The checkbox click skipped save() while the ad was on screen, so
                                // the state is stored here; the next ad has already been requested
                                // above.
                                save();
                                animateFab();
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("admob", loadAdError.getMessage());
                        // A new request is made only from the dismissal callback, so after a
                        // failed load this screen shows no interstitial, and checkbox clicks save
                        // at once.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Builds the request and adds the "npa" = "1" network extra for the AdMob adapter when
     * GDPRChecker reports non-personalized consent, then hands it to createInterstitial.
     */
    private void requestInterstitialAd() {
        //personal setting of AD
        AdRequest.Builder builder = new AdRequest.Builder();
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        createInterstitial(builder.build());

    }


    /**
     * Loads a native ad for the R.string.nativad unit into template, with video set to start
     * unmuted. The template becomes visible when an ad arrives and is hidden when loading fails.
     */
    private void setNativeAd1() {
        //admob native

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativad))
                .forNativeAd(nativeAd -> {
                    Log.d(TAG2, "Native Ad Loaded");
                    // The ad can arrive after the activity has been destroyed; it is then
                    // destroyed at once rather than bound to a template that is gone.
                    if(isDestroyed()){
                        nativeAd.destroy();
                        Log.d(TAG2, "Native Ad Destroyed");
                        return;
                    }

                    // For ads with video, the lifecycle callbacks below only write log lines.
                    if (nativeAd.getMediaContent().hasVideoContent()) {
                        float ratio = nativeAd.getMediaContent().getAspectRatio();
                        long dur = nativeAd.getMediaContent().getDuration();
                        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoStart() {
                                super.onVideoStart();
                                Log.d(TAG2, "Video Started");
                            }

                            @Override
                            public void onVideoPlay() {
                                super.onVideoPlay();
                                Log.d(TAG2, "Video Played");
                            }

                            @Override
                            public void onVideoPause() {
                                super.onVideoPause();
                                Log.d(TAG2, "Video Paused");
                            }

                            @Override
                            public void onVideoEnd() {
                                super.onVideoEnd();
                                Log.d(TAG2, "Video Finished");
                            }

                            @Override
                            public void onVideoMute(boolean isMuted) {
                                super.onVideoMute(isMuted);
                                Log.d(TAG2, "Video Mute : " + isMuted);
                            }
                        });
                    }

                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();

                    template.setStyles(styles);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(nativeAd);

                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        // GONE takes the template out of the layout, so a failed load leaves no
                        // empty space behind.
                        template.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Loads the second native ad into template2 with its own unit id. It behaves like setNativeAd1.
     */
    private void setNativeAd2() {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions2 = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader adLoader2 = new AdLoader.Builder(this, getString(R.string.nativad2))
                .forNativeAd(nativeAd -> {
                    Log.d(TAG2, "Native Ad Loaded");
                    if(isDestroyed()){
                        nativeAd.destroy();
                        Log.d(TAG2, "Native Ad Destroyed");
                        return;
                    }

                    if (nativeAd.getMediaContent().hasVideoContent()) {
                        float ratio = nativeAd.getMediaContent().getAspectRatio();
                        long dur = nativeAd.getMediaContent().getDuration();
                        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoStart() {
                                super.onVideoStart();
                                Log.d(TAG2, "Video Started");
                            }

                            @Override
                            public void onVideoPlay() {
                                super.onVideoPlay();
                                Log.d(TAG2, "Video Played");
                            }

                            @Override
                            public void onVideoPause() {
                                super.onVideoPause();
                                Log.d(TAG2, "Video Paused");
                            }

                            @Override
                            public void onVideoEnd() {
                                super.onVideoEnd();
                                Log.d(TAG2, "Video Finished");
                            }

                            @Override
                            public void onVideoMute(boolean isMuted) {
                                super.onVideoMute(isMuted);
                                Log.d(TAG2, "Video Mute : " + isMuted);
                            }
                        });
                    }

                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();

                    template2.setStyles(styles);
                    template2.setVisibility(View.VISIBLE);
                    template2.setNativeAd(nativeAd);

                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        template2.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions2)
                .build();
        adLoader2.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Reads the background color for the container from "savecolor", using white when no color has
     * been stored.
     */
    public void loadColorData(){
        SharedPreferences sharedPreferences=getSharedPreferences("savecolor",MODE_PRIVATE);
        mcolor=sharedPreferences.getInt("color_value", Color.parseColor("#FFFFFF"));
        linearLayout.setBackgroundColor(mcolor);
    }
    /**
     * Reads the text color from "savetxtcolor" and applies it to both story parts, the footer and
     * the title; tt111 keeps its own color.
     */
    public void loadTextColorData(){
        SharedPreferences sharedPreferences=getSharedPreferences("savetxtcolor",MODE_PRIVATE);
        mtxtcolor=sharedPreferences.getInt("colortxt_value", Color.parseColor("#615F60"));
        storyText.setTextColor(mtxtcolor);
        storyText2.setTextColor(mtxtcolor);
        txtend.setTextColor(mtxtcolor);
        titlwebtxt.setTextColor(mtxtcolor);
    }

    /**
     * Reapplies the same size, font and color settings as onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        loadData();
        loadColorData();
        loadTextColorData();
    }

    /**
     * Detaches the Firebase listener so txtend gets no updates after destruction, and releases
     * both native ads before the superclass call.
     */
    @Override
    protected void onDestroy() {
        if (endListener != null) {
            FirebaseDatabase.getInstance().getReference().child("txt_end").removeEventListener(endListener);
        }
        template.destroyNativeAd();
        template2.destroyNativeAd();
        super.onDestroy();
    }

    /**
     * Reapplies the size, font and colors each time the screen comes back to the foreground, for
     * example on return from the settings screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        loadColorData();
        loadTextColorData();
    }

    /**
     * Opens MyPref in private mode (0) on the application context.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so ads load unless the flag has been stored as true.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /**
     * The footer text is fetched only if a network is available when this runs. The listener stays
     * attached until onDestroy and updates txtend on every change of "txt_end". A cancelled read
     * leaves the text as it was.
     */
    public void loadEndText() {
        if (JsonUtils.isNetworkAvailable(Ofline_store_Show.this)) {

            // addValueEventListener returns the listener it was given, which is kept so onDestroy
            // can remove it from the same txt_end reference.
            endListener = FirebaseDatabase.getInstance().getReference()
                    .child("txt_end")
                    .addValueEventListener(
                            new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // A missing txt_end node yields null, which TextView displays
                                    // as empty text.
                                    String data = dataSnapshot.getValue(String.class);
                                    txtend.setText(data);
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                }
                            });
        }
    }
}
