/*
 * Runs the app's settings screen. It applies the stored theme, then lets the user pick an app
 * theme color, one of twenty bundled fonts, a text size from 10 to 50, and two colors kept for the
 * store card and its text. Theme color, theme id and font path live in the default preferences,
 * while text size, card color and text color each sit in their own named preferences file, read by
 * a load method and written back by a save method. onCreate runs each load before its save, and
 * onPause, onResume and onBackPressed repeat some of those pairs so the fields and the stored
 * values agree. When the "purchase" flag in "MyPref" is false, ads are initialized and a native ad
 * and an interstitial are requested; the interstitial is shown only on the theme change path,
 * where it delays the restart of Start_Activity until it closes.
 */
package com.garrilix.book_stores_pro;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.garrilix.book_stores_pro.M_nativeAd.NativeTemplateStyle;
import com.garrilix.book_stores_pro.M_nativeAd.TemplateView;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.Methods;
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
import com.ixidev.gdpr.GDPRChecker;
import com.turkialkhateeb.materialcolorpicker.ColorChooserDialog;
import com.turkialkhateeb.materialcolorpicker.ColorListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Most fields are bound in onCreate and then used by the click handlers and the lifecycle
 * callbacks, so every handler assumes onCreate has already finished.
 */
public class Setting_Activity extends AppCompatActivity {

    CircleImageView button;
    /**
     * Opened in onCreate on the same default preferences file as app_preferences. Its editor is
     * the one that themapp and the font dialog write through.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences app_preferences;

    /**
     * Created once in onCreate and reused for every theme and font write. The field stays null
     * until that point, so the handlers that use it rely on onCreate having run.
     */
    SharedPreferences.Editor editor;
    /**
     * Created in onCreate. themapp calls setColorTheme on it before it stores Constant.theme.
     */
    Methods methods;
    /**
     * Theme color and theme id read from the default preferences at create time. 0 is what getInt
     * returns when a key is absent, and onCreate then falls back to Constant.theme.
     */
    int  appColor,appTheme;
    ImageView spinner_image, image_pro_id;
    CardView button_store_color,button_store_txt_color;
    Typeface textTypeface;
    /**
     * In-memory copies of the store card color and the store text color. They start at 0 and get
     * real values only from the load methods or the pickers, which is why every save must follow a
     * load.
     */
    private int  mcolor, mtxtcolor;
    /**
     * Holds a loaded interstitial until it is shown or fails to show. null means no ad is ready,
     * and themapp then navigates at once.
     */
    private InterstitialAd mInterstitialAd;
    TextView tt33;
    private static final String TAG2 = "--->NativeAd";
    /**
     * Native ad container. It is shown when an ad loads, hidden when loading fails, and its ad is
     * released in onDestroy.
     */
    private TemplateView template;
    /**
     * Asset path of the chosen font as stored under "font" in the default preferences, or
     * fonts/1.ttf when the key is absent.
     */
    String textFont;
    // font
    Typeface typeface1, typeface2, typeface3, typeface4, typeface5,
            typeface6, typeface7, typeface8, typeface9, typeface10,
            typeface11, typeface12, typeface13, typeface14, typeface15,
            typeface16, typeface17, typeface18, typeface19, typeface20;
    /**
     * These fourteen labels, with txt_font and tt33, are the set that loadFontData and each of the
     * twenty font handlers restyle. A label added here has to be added in all twenty-one places to
     * follow the chosen font.
     */
    TextView txtseting_1, txtseting_2, txtseting_3,
            txtseting_4, txtseting_5, txtseting_6,
            txtseting_7, txtseting_8, txtseting_9,
            txtseting_10, txtseting_11, txtseting_12,
            txtseting_13, txtseting_14;

    /**
     * Copy of appColor, used only to choose the theme in onCreate.
     */
    int themeColor;

    Constant constant;
    private TextView txt_font;

    /**
     * Increase and decrease buttons for textSize. Each disables itself at its limit and re-enables
     * the other.
     */
    private Button buttonPlus,botntextsizem;
    private TextView textViewsize;
    /**
     * Current text size. The buttons keep it between 10 and 50, and it is persisted only by
     * saveData under "cont_value" in "savecont".
     */
    private int textSize;
    /**
     * Restart target built in themapp. It is started either there, when no ad is ready, or by the
     * interstitial's dismiss callback once the ad closes.
     */
    private Intent intent;

    /**
     * The theme is read and applied before setContentView, because a theme set after the layout is
     * inflated does not restyle views that already exist.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color",0);
        appTheme = app_preferences.getInt("theme",0);
        textFont = app_preferences.getString("font","fonts/1.ttf");
        // Copies the stored color into the static Constant.color, shared state that themapp also
        // updates when a new color is picked.
        Constant.color=appColor;
        themeColor = appColor;

        // A stored theme id is used only when a nonzero color is stored as well. For example,
        // color 0 with any theme gives Constant.theme, a nonzero color with theme 0 also gives
        // Constant.theme, and only a nonzero color with a nonzero theme applies the stored theme.
        if (themeColor==0){
            setTheme(Constant.theme);
        }
        else if (appTheme==0){
            setTheme(Constant.theme);
        }
        else setTheme(appTheme);

        // Every findViewById below needs this layout to be inflated first.
        setContentView(R.layout.settings_activity);

        template = findViewById(R.id.my_template);

        txtseting_1 = findViewById(R.id.txtseting_1);
        txtseting_2 = findViewById(R.id.txtseting_2);
        txtseting_3 = findViewById(R.id.txtseting_3);
        txtseting_4 = findViewById(R.id.txtseting_4);
        txtseting_5 = findViewById(R.id.txtseting_5);
        txtseting_6 = findViewById(R.id.txtseting_6);
        txtseting_7 = findViewById(R.id.txtseting_7);
        txtseting_8 = findViewById(R.id.txtseting_8);
        txtseting_9 = findViewById(R.id.txtseting_9);
        txtseting_10 = findViewById(R.id.txtseting_10);
        txtseting_11 = findViewById(R.id.txtseting_11);
        txtseting_12 = findViewById(R.id.txtseting_12);
        txtseting_13 = findViewById(R.id.txtseting_13);
        txtseting_14 = findViewById(R.id.txtseting_14);
        tt33 = findViewById(R.id.tt33);

        //font
        typeface1 = Typeface.createFromAsset(getAssets(), "fonts/1.ttf");
        // All twenty faces are built once here. The font dialog can then preview each entry, and
        // its handlers can apply one without loading the asset again. Each createFromAsset call
        // throws if its asset is absent, so the fonts folder must hold 1.ttf through 20.ttf.
        typeface2 = Typeface.createFromAsset(getAssets(), "fonts/2.ttf");
        typeface3 = Typeface.createFromAsset(getAssets(), "fonts/3.ttf");
        typeface4 = Typeface.createFromAsset(getAssets(), "fonts/4.ttf");
        typeface5 = Typeface.createFromAsset(getAssets(), "fonts/5.ttf");
        typeface6 = Typeface.createFromAsset(getAssets(), "fonts/6.ttf");
        typeface7 = Typeface.createFromAsset(getAssets(), "fonts/7.ttf");
        typeface8 = Typeface.createFromAsset(getAssets(), "fonts/8.ttf");
        typeface9 = Typeface.createFromAsset(getAssets(), "fonts/9.ttf");
        typeface10 = Typeface.createFromAsset(getAssets(), "fonts/10.ttf");
        typeface11 = Typeface.createFromAsset(getAssets(), "fonts/11.ttf");
        typeface12 = Typeface.createFromAsset(getAssets(), "fonts/12.ttf");
        typeface13 = Typeface.createFromAsset(getAssets(), "fonts/13.ttf");
        typeface14 = Typeface.createFromAsset(getAssets(), "fonts/14.ttf");
        typeface15 = Typeface.createFromAsset(getAssets(), "fonts/15.ttf");
        typeface16 = Typeface.createFromAsset(getAssets(), "fonts/16.ttf");
        typeface17 = Typeface.createFromAsset(getAssets(), "fonts/17.ttf");
        typeface18 = Typeface.createFromAsset(getAssets(), "fonts/18.ttf");
        typeface19 = Typeface.createFromAsset(getAssets(), "fonts/19.ttf");
        typeface20 = Typeface.createFromAsset(getAssets(), "fonts/20.ttf");

        // textTypeface follows the "font" key read above, falling back to fonts/1.ttf.
        // loadFontData rebuilds it from the same key after a font is picked.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        button = findViewById(R.id.button_color);
        button_store_color= findViewById(R.id.button_store_color);
        button_store_txt_color= findViewById(R.id.button_store_txt_color);
        spinner_image = findViewById(R.id.spinner_image);


        image_pro_id = findViewById(R.id.image_pro_id);
        // botntextsize is the plus button and botntextsizem the minus button.
        buttonPlus=findViewById(R.id.botntextsize);
        botntextsizem=findViewById(R.id.botntextsizem);
        textViewsize = findViewById(R.id.txtsizi);
        txt_font = findViewById(R.id.txt_font);
        // textSize is still 0 here. loadData below replaces it with the stored size, or 18 when none is
        // stored.
        textViewsize.setText(String.valueOf(textSize));

        // The "purchase" flag in "MyPref" chooses between the paid layout with no ads and the free
        // layout that loads them. txtseting_11 and image_pro_id are set in both branches, so each
        // always shows one of the two states.
        if (getPurchaseValueFromPref()) {
            txtseting_11.setText("النسخة المدفوعة بدون الاعلانات");

            image_pro_id.setBackgroundResource(R.drawable.image_pro_pig);
            // Paid users also lose the txtseting_12 row. The free branch leaves it as the layout
            // defines it.
            txtseting_12.setVisibility(View.GONE);


        } else {
            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());

            // Ads are requested only inside the initialization callback, so neither request runs
            // before the SDK reports it is ready. Both loads are asynchronous, and their results
            // arrive through the listeners set up in createInterstitial and setNativeAd1.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                     requestInterstitialAd();
                     setNativeAd1();
                }
            });
            txtseting_11.setText("النسخة المجانية مع الاعلانات");
            image_pro_id.setBackgroundResource(R.drawable.image_not_pro);

        }


        // The order here matters. Each load runs before its save, so each save writes back the
        // value just read. If saveColorData or saveTextColorData ran first, they would store the
        // field's initial 0, a fully transparent color, over the saved choice.
        loadData();
        loadFontData();
        loadColorData();
        saveColorData();
        loadTextColorData();
        saveTextColorData();

        buttonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The value moves first and the limit is checked after, so the click that reaches
                // 50 is the one that disables the button.
                textSize++;



                // The upper limit is 50. It is checked by equality, so it holds only while textSize
                // moves one step at a time. Disabling the plus button is what stops it going past
                // 50.
                if (textSize==50){

                    buttonPlus.setEnabled(false);
                    botntextsizem.setEnabled(true);

                    Toast.makeText(Setting_Activity.this,"هذا اكبر حد",Toast.LENGTH_SHORT).show();


                }
                else {

                    // Any other value leaves both directions open. This also re-enables minus
                    // after it was disabled at 10.
                    botntextsizem.setEnabled(true);
                    buttonPlus.setEnabled(true);
                }

                // The new size is only shown here. It is stored later by saveData in onPause,
                // onResume or onBackPressed.
                textViewsize.setText(String.valueOf(textSize));
            }
        });
        // Mirror of the plus handler with a lower limit of 10, again found by equality. Disabling
        // minus at 10 is what keeps textSize from dropping further.
        botntextsizem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize--;


                if (textSize==10){
                    botntextsizem.setEnabled(false);
                    buttonPlus.setEnabled(true);

                    Toast.makeText(Setting_Activity.this,"هذا اصغر حد",Toast.LENGTH_SHORT).show();


                }
                else {
                    botntextsizem.setEnabled(true);
                    buttonPlus.setEnabled(true);
                }


                // As with plus, the value is only shown here, and saveData persists it later.
                textViewsize.setText(String.valueOf(textSize));

            }
        });
        // methods, sharedPreferences and editor are created only here, after loadData and the
        // other loads have run, so none of those loads may use them.
        methods=new Methods();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

       // mcolor and mtxtcolor already hold the loaded values here, so these repeat what
       // loadColorData and loadTextColorData applied.
       button_store_color.setCardBackgroundColor(mcolor);
       button_store_txt_color.setCardBackgroundColor(mtxtcolor);


    }

    /**
     * Opens a color picker for the app theme. On a pick it updates Constant.color, lets
     * methods.setColorTheme run, and commits the color and the current Constant.theme under
     * "color" and "theme", the keys onCreate reads. commit writes synchronously, so both values
     * are on disk before Start_Activity is started. This screen's own theme was fixed in onCreate,
     * so the pick does not restyle it.
     */
    public void themapp(View v)
    {
        final ColorChooserDialog dialog = new ColorChooserDialog(this);
        dialog.setTitle("اختر ثيم");
        dialog.setColorListener(new ColorListener() {
            @Override
            public void OnColorClick(View v, int color) {
                Constant.color=color;
                methods.setColorTheme();
                editor.putInt("color", color);
                editor.putInt("theme", Constant.theme);
                editor.commit();
                // If Start_Activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
                // activities above it, this one included, instead of stacking a new copy on top.
                intent= new Intent(Setting_Activity.this,Start_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With an ad ready, navigation waits for onAdDismissedFullScreenContent, which
                // starts intent after the ad closes. Without one, the screen navigates at once.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Setting_Activity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    startActivity(intent);
                }

            }
        });
        dialog.show();
    }

    /**
     * Picks the store card color, writes it straight to "color_value" in "savecolor", and shows it
     * on the card. mcolor is updated too, so the next saveColorData writes this same value back
     * rather than an older one.
     */
    public void storebackgruond(View v)
    {

        final ColorChooserDialog dialog = new ColorChooserDialog(this);
        dialog.setTitle("Select");
        dialog.setColorListener(new ColorListener() {
            @Override
            public void OnColorClick(View v, int color) {

                mcolor=color;
                // This local editor shadows the field, so the pick lands in "savecolor" and not in
                // the default preferences.
                SharedPreferences prefs = getSharedPreferences("savecolor", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
           editor.putInt("color_value", mcolor);
           // apply updates the in-memory preferences at once and writes to disk in the background.
           editor.apply();
            button_store_color.setCardBackgroundColor(mcolor);

            }
        });
        dialog.show();

    }

    /**
     * Same flow as storebackgruond, for the text color. It stores under "colortxt_value" in
     * "savetxtcolor", the key that loadTextColorData reads.
     */
    public void storetxtbackgruond(View v)
    {

        final ColorChooserDialog dialog = new ColorChooserDialog(this);
        dialog.setTitle("Select");
        dialog.setColorListener(new ColorListener() {
            @Override
            public void OnColorClick(View v, int color) {

                mtxtcolor=color;
                SharedPreferences prefs = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("colortxt_value", mtxtcolor);
                editor.apply();
                button_store_txt_color.setCardBackgroundColor(mtxtcolor);

            }
        });
        dialog.show();

    }


    /**
     * Entry point with the (View) signature that a layout's android:onClick attribute can call.
     * The whole font flow is in font_dialog.
     */
    public void set_font_d(View v)
    {

        font_dialog();

    }




    /**
     * Stores textSize under "cont_value" in "savecont". apply writes in the background, which is
     * enough because the value is also kept in the field.
     */
    public void saveData(){
        SharedPreferences prefs = getSharedPreferences("savecont", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cont_value", textSize);
        editor.apply();

    }

    /**
     * Restores textSize, its label and the plus and minus buttons. 18 is used when nothing has been
     * stored yet.
     */
    public void loadData(){

        SharedPreferences prefs = getSharedPreferences("savecont", MODE_PRIVATE);
        int value = prefs.getInt("cont_value", 18);
        textSize=value;
        textViewsize.setText(String.valueOf(value));
        // A stored limit disables its button, as reaching it by clicks does.
        buttonPlus.setEnabled(textSize < 50);
        botntextsizem.setEnabled(textSize > 10);



    }


    /**
     * Rebuilds textTypeface from the "font" key that the font dialog writes, and applies it to
     * the font label, the fourteen setting labels and tt33.
     */
    public void loadFontData(){
        // The key is read again rather than trusting the textFont field, so a value just written
        // by the font dialog is picked up.
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // A new Typeface is created from the asset on each call, and that includes each pause and
        // resume.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);

        txt_font .setTypeface(textTypeface);


        txtseting_1 .setTypeface(textTypeface);
        txtseting_2.setTypeface(textTypeface);
        txtseting_3.setTypeface(textTypeface);
        txtseting_4.setTypeface(textTypeface);
        txtseting_5.setTypeface(textTypeface);
        txtseting_6.setTypeface(textTypeface);
        txtseting_7.setTypeface(textTypeface);
        txtseting_8.setTypeface(textTypeface);
        txtseting_9.setTypeface(textTypeface);
        txtseting_10.setTypeface(textTypeface);
        txtseting_11.setTypeface(textTypeface);
        txtseting_12.setTypeface(textTypeface);
        txtseting_13.setTypeface(textTypeface);
        txtseting_14.setTypeface(textTypeface);
        tt33.setTypeface(textTypeface);

    }
    /**
     * Writes whatever mcolor holds, with no check. Every caller runs loadColorData first, so a
     * stored color is never replaced by the field's initial 0.
     */
    public void saveColorData(){
        SharedPreferences prefs = getSharedPreferences("savecolor", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("color_value", mcolor);
        editor.apply();

    }

    /**
     * Restores mcolor from "color_value" in "savecolor" and paints the card. The fallback comes
     * from Color.parseColor on a six-digit hex string, which gives full alpha, so an empty store
     * never produces a transparent card.
     */
    public void loadColorData(){

        SharedPreferences prefs = getSharedPreferences("savecolor", MODE_PRIVATE);
        int value = prefs.getInt("color_value",Color.parseColor("#FFFFFF"));
        mcolor=value;

        button_store_color.setCardBackgroundColor(value);



    }

    /**
     * Same rule as saveColorData: loadTextColorData must run first, or 0 is written over the stored
     * text color.
     */
    public void saveTextColorData(){
        SharedPreferences prefs = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("colortxt_value", mtxtcolor);
        editor.apply();

    }

    /**
     * Text color counterpart of loadColorData. It reads "colortxt_value" in "savetxtcolor" with
     * its own fully opaque fallback.
     */
    public void loadTextColorData(){

        SharedPreferences prefs = getSharedPreferences("savetxtcolor", MODE_PRIVATE);
        int value = prefs.getInt("colortxt_value",Color.parseColor("#615F60"));
        mtxtcolor=value;

        button_store_txt_color.setCardBackgroundColor(value);



    }

    /**
     * Opens this package's store listing with an ACTION_VIEW intent, so the system picks the app
     * that handles the web address.
     */
    public void open_playstore(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.garrilix.book_stores_pro")));
    }

    /**
     * Starts splash from the application context.
     */
    public void abute_app(View view) {
        startActivity(new Intent(getApplicationContext(), splash.class));
    }

    /**
     * Starts coffe from the application context.
     */
    public void cofee(View view) {
        startActivity(new Intent(getApplicationContext(), coffe.class));
    }

    /**
     * Opens the privacy policy page through an ACTION_VIEW intent, in whatever app handles the web
     * link.
     */
    public void polise(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.policy-site.example/p/privacy-policy.html")));


    }

    /**
     * Builds a title-less dialog from font_dialog with twenty entries and a cancel label. Each
     * entry previews its own face. Picking entry N stores "fonts/N.ttf" under "font" in the
     * default preferences, mirrors it in Constant.font, restyles this screen and closes the
     * dialog. Cancel closes it without writing anything.
     */
    public void font_dialog() {
        final Dialog dialog = new Dialog(Setting_Activity.this);
        // requestWindowFeature has to come before setContentView, or the dialog throws when the
        // feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog);
        TextView tt1,tt2,tt3,tt4,tt5
                ,tt6,tt7,tt8,tt9,tt10,
                tt11,tt12,tt13,tt14,tt15,
                tt16,tt17,tt18,tt19,tt20,tvcancel;

        // These views are looked up on the dialog and not the activity, because they live in the
        // dialog's own layout.
        tt1=dialog.findViewById(R.id.t1);
        tt2=dialog.findViewById(R.id.t2);
        tt3=dialog.findViewById(R.id.t3);
        tt4=dialog.findViewById(R.id.t4);
        tt5=dialog.findViewById(R.id.t5);

        tt6=dialog.findViewById(R.id.t6);
        tt7=dialog.findViewById(R.id.t7);
        tt8=dialog.findViewById(R.id.t8);
        tt9=dialog.findViewById(R.id.t9);
        tt10=dialog.findViewById(R.id.t10);

        tt11=dialog.findViewById(R.id.t11);
        tt12=dialog.findViewById(R.id.t12);
        tt13=dialog.findViewById(R.id.t13);
        tt14=dialog.findViewById(R.id.t14);
        tt15=dialog.findViewById(R.id.t15);

        tt16=dialog.findViewById(R.id.t16);
        tt17=dialog.findViewById(R.id.t17);
        tt18=dialog.findViewById(R.id.t18);
        tt19=dialog.findViewById(R.id.t19);
        tt20=dialog.findViewById(R.id.t20);

        tvcancel=dialog.findViewById(R.id.cansel);


        // Each preview uses the face with the same number as its entry, so the list shows what
        // each choice will look like.
        tt1.setTypeface(typeface1);
        tt2.setTypeface(typeface2);
        tt3.setTypeface(typeface3);
        tt4.setTypeface(typeface4);
        tt5.setTypeface(typeface5);
        tt6.setTypeface(typeface6);
        tt7.setTypeface(typeface7);
        tt8.setTypeface(typeface8);
        tt9.setTypeface(typeface9);
        tt10.setTypeface(typeface10);
        tt11.setTypeface(typeface11);
        tt12.setTypeface(typeface12);
        tt13.setTypeface(typeface13);
        tt14.setTypeface(typeface14);
        tt15.setTypeface(typeface15);
        tt16.setTypeface(typeface16);
        tt17.setTypeface(typeface17);
        tt18.setTypeface(typeface18);
        tt19.setTypeface(typeface19);
        tt20.setTypeface(typeface20);
        // Every handler follows the same order: set Constant.font, commit, reload, restyle,
        // dismiss. For example, tapping t1 commits "fonts/1.ttf", loadFontData reads that path
        // back and builds a face from it, and the lines below apply typeface1, which was preloaded
        // from the same asset.
        tt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Constant.font = "fonts/1.ttf";
                // editor writes to the default preferences, the file that app_preferences reads,
                // so onCreate and loadFontData see this font from now on.
                editor.putString("font", Constant.font);
                // commit writes before it returns, so the choice is on disk even if the process
                // ends right after.
                editor.commit();
                // loadFontData restyles every label from the "font" key just committed.
                loadFontData();
                txt_font .setTypeface(typeface1);
                txtseting_1.setTypeface(typeface1);
                txtseting_2.setTypeface(typeface1);
                txtseting_3.setTypeface(typeface1);
                txtseting_4.setTypeface(typeface1);
                txtseting_5.setTypeface(typeface1);
                txtseting_6.setTypeface(typeface1);
                txtseting_7.setTypeface(typeface1);
                txtseting_8.setTypeface(typeface1);
                txtseting_9.setTypeface(typeface1);
                txtseting_10.setTypeface(typeface1);
                txtseting_11.setTypeface(typeface1);
                txtseting_12.setTypeface(typeface1);
                txtseting_13.setTypeface(typeface1);
                txtseting_14.setTypeface(typeface1);
                tt33.setTypeface(typeface1);
                dialog.dismiss();
            }
        });


        // The asset path and the typeface number in each handler must match. If they differed,
        // this screen would show one font now and the stored one after the next loadFontData.
        tt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/2.ttf";


                editor.putString("font", Constant.font);
                editor.commit();

                loadFontData();
                txt_font .setTypeface(typeface2);
                txtseting_1.setTypeface(typeface2);
                txtseting_2.setTypeface(typeface2);
                txtseting_3.setTypeface(typeface2);
                txtseting_4.setTypeface(typeface2);
                txtseting_5.setTypeface(typeface2);
                txtseting_6.setTypeface(typeface2);
                txtseting_7.setTypeface(typeface2);
                txtseting_8.setTypeface(typeface2);
                txtseting_9.setTypeface(typeface2);
                txtseting_10.setTypeface(typeface2);
                txtseting_11.setTypeface(typeface2);
                txtseting_12.setTypeface(typeface2);
                txtseting_13.setTypeface(typeface2);
                txtseting_14.setTypeface(typeface2);
                tt33.setTypeface(typeface2);
                dialog.dismiss();
            }
        });


        tt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/3.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface3);
                txtseting_1.setTypeface(typeface3);
                txtseting_2.setTypeface(typeface3);
                txtseting_3.setTypeface(typeface3);
                txtseting_4.setTypeface(typeface3);
                txtseting_5.setTypeface(typeface3);
                txtseting_6.setTypeface(typeface3);
                txtseting_7.setTypeface(typeface3);
                txtseting_8.setTypeface(typeface3);
                txtseting_9.setTypeface(typeface3);
                txtseting_10.setTypeface(typeface3);
                txtseting_11.setTypeface(typeface3);
                txtseting_12.setTypeface(typeface3);
                txtseting_13.setTypeface(typeface3);
                txtseting_14.setTypeface(typeface3);
                tt33.setTypeface(typeface3);
                dialog.dismiss();
            }
        });


        tt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/4.ttf";

                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface4);
                txtseting_1.setTypeface(typeface4);
                txtseting_2.setTypeface(typeface4);
                txtseting_3.setTypeface(typeface4);
                txtseting_4.setTypeface(typeface4);
                txtseting_5.setTypeface(typeface4);
                txtseting_6.setTypeface(typeface4);
                txtseting_7.setTypeface(typeface4);
                txtseting_8.setTypeface(typeface4);
                txtseting_9.setTypeface(typeface4);
                txtseting_10.setTypeface(typeface4);
                txtseting_11.setTypeface(typeface4);
                txtseting_12.setTypeface(typeface4);
                txtseting_13.setTypeface(typeface4);
                txtseting_14.setTypeface(typeface4);
                tt33.setTypeface(typeface4);
                dialog.dismiss();
            }
        });


        tt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/5.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface5);
                txtseting_1.setTypeface(typeface5);
                txtseting_2.setTypeface(typeface5);
                txtseting_3.setTypeface(typeface5);
                txtseting_4.setTypeface(typeface5);
                txtseting_5.setTypeface(typeface5);
                txtseting_6.setTypeface(typeface5);
                txtseting_7.setTypeface(typeface5);
                txtseting_8.setTypeface(typeface5);
                txtseting_9.setTypeface(typeface5);
                txtseting_10.setTypeface(typeface5);
                txtseting_11.setTypeface(typeface5);
                txtseting_12.setTypeface(typeface5);
                txtseting_13.setTypeface(typeface5);
                txtseting_14.setTypeface(typeface5);
                tt33.setTypeface(typeface5);
                dialog.dismiss();
            }
        });


        tt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/6.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface6);
                txtseting_1.setTypeface(typeface6);
                txtseting_2.setTypeface(typeface6);
                txtseting_3.setTypeface(typeface6);
                txtseting_4.setTypeface(typeface6);
                txtseting_5.setTypeface(typeface6);
                txtseting_6.setTypeface(typeface6);
                txtseting_7.setTypeface(typeface6);
                txtseting_8.setTypeface(typeface6);
                txtseting_9.setTypeface(typeface6);
                txtseting_10.setTypeface(typeface6);
                txtseting_11.setTypeface(typeface6);
                txtseting_12.setTypeface(typeface6);
                txtseting_13.setTypeface(typeface6);
                txtseting_14.setTypeface(typeface6);
                tt33.setTypeface(typeface6);
                dialog.dismiss();
            }
        });


        tt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/7.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface7);
                txtseting_1.setTypeface(typeface7);
                txtseting_2.setTypeface(typeface7);
                txtseting_3.setTypeface(typeface7);
                txtseting_4.setTypeface(typeface7);
                txtseting_5.setTypeface(typeface7);
                txtseting_6.setTypeface(typeface7);
                txtseting_7.setTypeface(typeface7);
                txtseting_8.setTypeface(typeface7);
                txtseting_9.setTypeface(typeface7);
                txtseting_10.setTypeface(typeface7);
                txtseting_11.setTypeface(typeface7);
                txtseting_12.setTypeface(typeface7);
                txtseting_13.setTypeface(typeface7);
                txtseting_14.setTypeface(typeface7);
                tt33.setTypeface(typeface7);
                dialog.dismiss();
            }
        });

        tt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/8.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface8);
                txtseting_1.setTypeface(typeface8);
                txtseting_2.setTypeface(typeface8);
                txtseting_3.setTypeface(typeface8);
                txtseting_4.setTypeface(typeface8);
                txtseting_5.setTypeface(typeface8);
                txtseting_6.setTypeface(typeface8);
                txtseting_7.setTypeface(typeface8);
                txtseting_8.setTypeface(typeface8);
                txtseting_9.setTypeface(typeface8);
                txtseting_10.setTypeface(typeface8);
                txtseting_11.setTypeface(typeface8);
                txtseting_12.setTypeface(typeface8);
                txtseting_13.setTypeface(typeface8);
                txtseting_14.setTypeface(typeface8);
                tt33.setTypeface(typeface8);
                dialog.dismiss();
            }
        });

        tt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/9.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface9);
                txtseting_1.setTypeface(typeface9);
                txtseting_2.setTypeface(typeface9);
                txtseting_3.setTypeface(typeface9);
                txtseting_4.setTypeface(typeface9);
                txtseting_5.setTypeface(typeface9);
                txtseting_6.setTypeface(typeface9);
                txtseting_7.setTypeface(typeface9);
                txtseting_8.setTypeface(typeface9);
                txtseting_9.setTypeface(typeface9);
                txtseting_10.setTypeface(typeface9);
                txtseting_11.setTypeface(typeface9);
                txtseting_12.setTypeface(typeface9);
                txtseting_13.setTypeface(typeface9);
                txtseting_14.setTypeface(typeface9);
                tt33.setTypeface(typeface9);
                dialog.dismiss();
            }
        });
        // From here on the number has two digits, so the stored path is fonts/10.ttf, and so on up
        // to fonts/20.ttf.
        tt10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/10.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface10);
                txtseting_1.setTypeface(typeface10);
                txtseting_2.setTypeface(typeface10);
                txtseting_3.setTypeface(typeface10);
                txtseting_4.setTypeface(typeface10);
                txtseting_5.setTypeface(typeface10);
                txtseting_6.setTypeface(typeface10);
                txtseting_7.setTypeface(typeface10);
                txtseting_8.setTypeface(typeface10);
                txtseting_9.setTypeface(typeface10);
                txtseting_10.setTypeface(typeface10);
                txtseting_11.setTypeface(typeface10);
                txtseting_12.setTypeface(typeface10);
                txtseting_13.setTypeface(typeface10);
                txtseting_14.setTypeface(typeface10);
                tt33.setTypeface(typeface10);
                dialog.dismiss();
            }
        });



        tt11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/11.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface11);
                txtseting_1.setTypeface(typeface11);
                txtseting_2.setTypeface(typeface11);
                txtseting_3.setTypeface(typeface11);
                txtseting_4.setTypeface(typeface11);
                txtseting_5.setTypeface(typeface11);
                txtseting_6.setTypeface(typeface11);
                txtseting_7.setTypeface(typeface11);
                txtseting_8.setTypeface(typeface11);
                txtseting_9.setTypeface(typeface11);
                txtseting_10.setTypeface(typeface11);
                txtseting_11.setTypeface(typeface11);
                txtseting_12.setTypeface(typeface11);
                txtseting_13.setTypeface(typeface11);
                txtseting_14.setTypeface(typeface11);
                tt33.setTypeface(typeface11);
                dialog.dismiss();
            }
        });


        tt12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/12.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface12);
                txtseting_1.setTypeface(typeface12);
                txtseting_2.setTypeface(typeface12);
                txtseting_3.setTypeface(typeface12);
                txtseting_4.setTypeface(typeface12);
                txtseting_5.setTypeface(typeface12);
                txtseting_6.setTypeface(typeface12);
                txtseting_7.setTypeface(typeface12);
                txtseting_8.setTypeface(typeface12);
                txtseting_9.setTypeface(typeface12);
                txtseting_10.setTypeface(typeface12);
                txtseting_11.setTypeface(typeface12);
                txtseting_12.setTypeface(typeface12);
                txtseting_13.setTypeface(typeface12);
                txtseting_14.setTypeface(typeface12);
                tt33.setTypeface(typeface12);
                dialog.dismiss();
            }
        });

        tt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/13.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface13);
                txtseting_1.setTypeface(typeface13);
                txtseting_2.setTypeface(typeface13);
                txtseting_3.setTypeface(typeface13);
                txtseting_4.setTypeface(typeface13);
                txtseting_5.setTypeface(typeface13);
                txtseting_6.setTypeface(typeface13);
                txtseting_7.setTypeface(typeface13);
                txtseting_8.setTypeface(typeface13);
                txtseting_9.setTypeface(typeface13);
                txtseting_10.setTypeface(typeface13);
                txtseting_11.setTypeface(typeface13);
                txtseting_12.setTypeface(typeface13);
                txtseting_13.setTypeface(typeface13);
                txtseting_14.setTypeface(typeface13);
                tt33.setTypeface(typeface13);
                dialog.dismiss();
            }
        });

        tt14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/14.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface14);
                txtseting_1.setTypeface(typeface14);
                txtseting_2.setTypeface(typeface14);
                txtseting_3.setTypeface(typeface14);
                txtseting_4.setTypeface(typeface14);
                txtseting_5.setTypeface(typeface14);
                txtseting_6.setTypeface(typeface14);
                txtseting_7.setTypeface(typeface14);
                txtseting_8.setTypeface(typeface14);
                txtseting_9.setTypeface(typeface14);
                txtseting_10.setTypeface(typeface14);
                txtseting_11.setTypeface(typeface14);
                txtseting_12.setTypeface(typeface14);
                txtseting_13.setTypeface(typeface14);
                txtseting_14.setTypeface(typeface14);
                tt33.setTypeface(typeface14);
                dialog.dismiss();
            }
        });
        tt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/15.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface15);
                txtseting_1.setTypeface(typeface15);
                txtseting_2.setTypeface(typeface15);
                txtseting_3.setTypeface(typeface15);
                txtseting_4.setTypeface(typeface15);
                txtseting_5.setTypeface(typeface15);
                txtseting_6.setTypeface(typeface15);
                txtseting_7.setTypeface(typeface15);
                txtseting_8.setTypeface(typeface15);
                txtseting_9.setTypeface(typeface15);
                txtseting_10.setTypeface(typeface15);
                txtseting_11.setTypeface(typeface15);
                txtseting_12.setTypeface(typeface15);
                txtseting_13.setTypeface(typeface15);
                txtseting_14.setTypeface(typeface15);
                tt33.setTypeface(typeface15);
                dialog.dismiss();
            }
        });

        tt16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/16.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface16);
                txtseting_1.setTypeface(typeface16);
                txtseting_2.setTypeface(typeface16);
                txtseting_3.setTypeface(typeface16);
                txtseting_4.setTypeface(typeface16);
                txtseting_5.setTypeface(typeface16);
                txtseting_6.setTypeface(typeface16);
                txtseting_7.setTypeface(typeface16);
                txtseting_8.setTypeface(typeface16);
                txtseting_9.setTypeface(typeface16);
                txtseting_10.setTypeface(typeface16);
                txtseting_11.setTypeface(typeface16);
                txtseting_12.setTypeface(typeface16);
                txtseting_13.setTypeface(typeface16);
                txtseting_14.setTypeface(typeface16);
                tt33.setTypeface(typeface16);
                dialog.dismiss();
            }
        });

        tt17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/17.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface17);
                txtseting_1.setTypeface(typeface17);
                txtseting_2.setTypeface(typeface17);
                txtseting_3.setTypeface(typeface17);
                txtseting_4.setTypeface(typeface17);
                txtseting_5.setTypeface(typeface17);
                txtseting_6.setTypeface(typeface17);
                txtseting_7.setTypeface(typeface17);
                txtseting_8.setTypeface(typeface17);
                txtseting_9.setTypeface(typeface17);
                txtseting_10.setTypeface(typeface17);
                txtseting_11.setTypeface(typeface17);
                txtseting_12.setTypeface(typeface17);
                txtseting_13.setTypeface(typeface17);
                txtseting_14.setTypeface(typeface17);
                tt33.setTypeface(typeface17);
                dialog.dismiss();
            }
        });

        tt18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/18.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface18);
                txtseting_1.setTypeface(typeface18);
                txtseting_2.setTypeface(typeface18);
                txtseting_3.setTypeface(typeface18);
                txtseting_4.setTypeface(typeface18);
                txtseting_5.setTypeface(typeface18);
                txtseting_6.setTypeface(typeface18);
                txtseting_7.setTypeface(typeface18);
                txtseting_8.setTypeface(typeface18);
                txtseting_9.setTypeface(typeface18);
                txtseting_10.setTypeface(typeface18);
                txtseting_11.setTypeface(typeface18);
                txtseting_12.setTypeface(typeface18);
                txtseting_13.setTypeface(typeface18);
                txtseting_14.setTypeface(typeface18);
                tt33.setTypeface(typeface18);
                dialog.dismiss();
            }
        });
        tt19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/19.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface19);
                txtseting_1.setTypeface(typeface19);
                txtseting_2.setTypeface(typeface19);
                txtseting_3.setTypeface(typeface19);
                txtseting_4.setTypeface(typeface19);
                txtseting_5.setTypeface(typeface19);
                txtseting_6.setTypeface(typeface19);
                txtseting_7.setTypeface(typeface19);
                txtseting_8.setTypeface(typeface19);
                txtseting_9.setTypeface(typeface19);
                txtseting_10.setTypeface(typeface19);
                txtseting_11.setTypeface(typeface19);
                txtseting_12.setTypeface(typeface19);
                txtseting_13.setTypeface(typeface19);
                txtseting_14.setTypeface(typeface19);
                tt33.setTypeface(typeface19);
                dialog.dismiss();
            }
        });


        // Last entry. The dialog stores only paths from fonts/1.ttf to fonts/20.ttf, each of which
        // onCreate has already loaded as a face.
        tt20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.font = "fonts/20.ttf";
                editor.putString("font", Constant.font);
                editor.commit();
                loadFontData();
                txt_font .setTypeface(typeface20);
                txtseting_1.setTypeface(typeface20);
                txtseting_2.setTypeface(typeface20);
                txtseting_3.setTypeface(typeface20);
                txtseting_4.setTypeface(typeface20);
                txtseting_5.setTypeface(typeface20);
                txtseting_6.setTypeface(typeface20);
                txtseting_7.setTypeface(typeface20);
                txtseting_8.setTypeface(typeface20);
                txtseting_9.setTypeface(typeface20);
                txtseting_10.setTypeface(typeface20);
                txtseting_11.setTypeface(typeface20);
                txtseting_12.setTypeface(typeface20);
                txtseting_13.setTypeface(typeface20);
                txtseting_14.setTypeface(typeface20);
                tt33.setTypeface(typeface20);
                dialog.dismiss();
            }
        });

        // Cancel leaves "font", Constant.font and every label as they were.
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // show only displays the dialog. The handlers above run later, on taps.
        dialog.show();
    }

    /**
     * Requests one native ad for the ad unit id in R.string.nativad. On success it binds the ad to
     * template and shows it; on failure it hides template. It is called only from the
     * initialization callback in onCreate, and so only when the purchase flag is false.
     */
    private void  setNativeAd1(){
        // Native video ads start with sound, because start muted is turned off.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativad))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d(TAG2, "Native Ad Loaded");
                        // The ad can arrive after the activity is gone. It is then destroyed to
                        // release its resources instead of being bound to a view that no longer
                        // shows.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            Log.d(TAG2, "Native Ad Destroyed");
                            return;
                        }
                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            nativeAd.getMediaContent().getAspectRatio();
                            nativeAd.getMediaContent().getDuration();
                            // These video callbacks only log and do not change the screen.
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
                                public void onVideoMute(boolean mute) {
                                    super.onVideoMute(mute);
                                    Log.d(TAG2, "Video Mute : " + mute);
                                }
                            });
                        }
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        template.setStyles(styles);
                        // Visibility is set to VISIBLE here because the failure path sets it to
                        // GONE.
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);


                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        // The template is hidden, so no ad area is left on screen when no ad
                        // loaded.
                        template.setVisibility(View.GONE);

                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        // loadAd returns at once, and the listeners above run when the request finishes.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads one interstitial for the ad unit in R.string.intrest1 using the given request. A
     * successful load replaces mInterstitialAd and attaches the callbacks that drive navigation
     * after the ad. A failed load leaves it null, so themapp navigates without an ad.
     */
    private void createInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.intrest1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {


                mInterstitialAd = interstitialAd;
                // The callback is attached right after the field is set. themapp shows only a
                // non-null mInterstitialAd, so an ad is never shown without these callbacks.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        requestInterstitialAd();
                        // A new ad is requested first, so the next theme change can have one
                        // ready. intent is always set at this point, because the ad is shown only
                        // from themapp after it builds intent.
                        startActivity(intent);
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        // The ad could not show: drop it and do what closing it does.
                        mInterstitialAd = null;
                        // Reusing the dismiss path means the user still reaches Start_Activity and
                        // a fresh ad is requested.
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
                Log.i("admob", loadAdError.getMessage());
                // null keeps themapp on its no-ad path until a later request succeeds.
                mInterstitialAd = null;

            }
        });
    }
    /**
     * Builds the ad request and passes it to createInterstitial. When the consent library reports
     * non-personalized ads, it adds the "npa" extra set to "1" for the AdMob adapter. It runs
     * after SDK initialization and again after each dismissal or failed show.
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");

        // Any other consent result leaves the request without extras, so it goes out as a default
        // request.
        if  (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");

        }

        createInterstitial(builder.build());
    }

    /**
     * Mode 0 is MODE_PRIVATE, and the file is opened through the application context.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Returns false when the key is absent, so a device with no stored flag takes the free branch
     * with ads.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }


    /**
     * Pausing is where the text size is persisted. saveData runs before loadData so the count from
     * the plus and minus clicks is written first. In the reverse order, loadData would reset textSize
     * to the last stored value and the clicks would be lost.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveData();
        loadData();
        // Font and card color are then reloaded, and the card color is written back. Each save
        // follows its load, so the stored values are rewritten unchanged.
        loadFontData();
        loadColorData();

        saveColorData();

        loadTextColorData();
        saveTextColorData();
    }

    /**
     * onResume also runs right after onCreate, so the loads done there are repeated. saveData
     * again comes before loadData, so the current count is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saveData();
        loadData();
        loadFontData();
        // loadColorData followed by saveColorData leaves "color_value" as it was and repaints the
        // card from the stored value.
        loadColorData();
       saveColorData();

    }

    @Override
    protected void onDestroy() {
        // Releases the native ad held by template before the activity is torn down.
        template.destroyNativeAd();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back saves the size first, so clicks made since the last pause are kept, then reloads
        // before super.onBackPressed finishes the screen.
        saveData();
        loadData();
        loadFontData();
        loadColorData();
        super.onBackPressed();
    }
}
