/*
 * Shows one favorite story passed in through the launching Intent, styled with the user's saved
 * theme, font, text size and colors. The screen offers a button that removes the story from
 * favorites and an expandable menu for settings, sharing, copying and sending through a messaging
 * app. onCreate sets the theme before inflating the layout, looks up the views, applies the stored
 * styling, then fills the title, image and text from the Intent extras. Unless a purchase flag is
 * stored, it initializes the Mobile Ads SDK and, once that completes, requests one interstitial
 * and two native ads. A loaded interstitial is shown before copying, and the copy then happens
 * when the ad closes.
 */
package com.garrilix.book_stores_pro.online_stories;

import android.content.ClipboardManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.M_nativeAd.NativeTemplateStyle;
import com.garrilix.book_stores_pro.M_nativeAd.TemplateView;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.favorite.DatabaseHandler;
import com.garrilix.book_stores_pro.favorite.Pojo;
import com.garrilix.book_stores_pro.util.Constant;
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
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteDetail_Activity extends AppCompatActivity {
    /**
     * storyText and storyText2 hold the two halves of a story split on "#!#". likebtn is the
     * remove-from-favorites button, and cardlikbtn and txttxt are hidden once the removal
     * succeeds.
     */
    TextView storyText, likebtn;
    CardView cardlikbtn;
    TextView storyText2, txttitl, txttxt;
    /**
     * Values copied from the Intent extras. savedDes keeps the full story text, including any
     * "#!#" separator, and is what share and copy send.
     */
    String savedId, savedTitle, savedDes, savedImage;
    ImageView imgstory;
    /**
     * fab_open and fab_close animate the menu items, and rotat_forward and rotat_backward turn the
     * toggle button when the menu closes or opens.
     */
    Animation fab_open, fab_close, rotat_forward, rotat_backward;
    Typeface textTypeface;
    String textFont;
    /**
     * plas is the menu toggle, and l2 to l5 are the menu entries, which animateFab makes clickable
     * only while the menu is open.
     */
    LinearLayout plas, l2, l3, l4, l5;
    /**
     * Menu state. animateFab reads it to choose between opening and closing, then flips it.
     */
    boolean isopen = false;
    int themeColor;
    /**
     * Read from the default preferences under "color" and "theme". Zero for either makes onCreate
     * fall back to Constant.theme.
     */
    int appTheme, appColor;
    Constant constant;
    ConstraintLayout contstret, hol_liniar;
    /**
     * Favorite key, the decimal text of currentPosition, for example position 7 gives "7". Both
     * the like handler and RemoveFav rebuild it before using it.
     */
    String Story_Id;
    public DatabaseHandler db;
    /**
     * Taken from the "POSITION" extra, defaulting to 0. It serves as the favorites database id,
     * while savedId is not used for lookups.
     */
    private int currentPosition = 0;
    /**
     * Story text size in sp, 18 until loadData reads the stored value. The title is always set 4
     * larger, so 18 gives a 22 sp title.
     */
    private int textSize = 18;
    /**
     * mtxtcolor is the stored story text color and mcolor the stored background color, both filled
     * by the load methods.
     */
    private int mtxtcolor, mcolor;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    private TemplateView template, template2;
    /**
     * Null until createInterstitial's load succeeds, and set back to null once the ad shows, fails
     * to show or fails to load. shortecopy relies on this to choose between showing the ad and
     * copying at once.
     */
    private InterstitialAd mInterstitialAd;
    private static final String TAG2 = "--->NativeAd";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        themeColor = appColor;
        Constant.color = themeColor;
        // setTheme has to run before setContentView, or the layout inflates with the default
        // theme. For example, color 5 with theme 0 uses Constant.theme, and color 5 with a nonzero
        // theme uses that stored theme resource.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }
        setContentView(R.layout.activity_favorite_detail_);

        // create font
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        //-----------------------
        // create database
        db = new DatabaseHandler(this);
        //---------------------------------------------
        // تعريف الاعلان الاصلي المخصص
        template = findViewById(R.id.my_template);
        template2 = findViewById(R.id.my_template2);

        // تعريف متغير يحتوي على حالة الشراء والسماح بالاعلانات في حال لم يتم
        if (!getPurchaseValueFromPref()) {
            Log.d("\u0628\u0631\u0648\u0648m", "حاله البروو" + getPurchaseValueFromPref());
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    // رفع اعلان انترستيتال
                    requestInterstitialAd();
                    // طلب تحضير اعلانيين المخصصين
                    setNativeAd1();
                    setNativeAd2();
                }
            });


        }
        //----------------------
        //Animation
        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotat_forward = AnimationUtils.loadAnimation(this, R.anim.rotat_forward);
        rotat_backward = AnimationUtils.loadAnimation(this, R.anim.rotat_backward);
        //--------------------
        //find ID
        plas = findViewById(R.id.l0);
        l2 = findViewById(R.id.l2);
        l3 = findViewById(R.id.l3);
        l4 = findViewById(R.id.l4);
        l5 = findViewById(R.id.l5);

        storyText2 = findViewById(R.id.webView2);
        txttitl = findViewById(R.id.text_storytitle);
        imgstory = findViewById(R.id.img_storytitle);
        storyText = findViewById(R.id.webView1);
        likebtn = findViewById(R.id.likebtn);
        txttxt = findViewById(R.id.txttxt);
        cardlikbtn = findViewById(R.id.cardlikbtn);
        contstret = findViewById(R.id.contstret);
        hol_liniar = findViewById(R.id.hol_liniar2);
        // -----------------
        // استخدام الدالة لجلب البيانات
        loadData();
        loadColorData();
        loadTextColorData();
        //-------------------------------------
        Intent intent = getIntent();
        // Missing extras give position 0 and null strings. A null savedDes would make the contains
        // check below throw.
        currentPosition = intent.getIntExtra("POSITION", 0);
        savedId = intent.getStringExtra("StoryId");
        savedTitle = intent.getStringExtra("StoryTitle");
        savedDes = intent.getStringExtra("StoryDes");
        savedImage = intent.getStringExtra("StoryImage");
        txttitl.setText(savedTitle);
        //-----------------------------
        Picasso.get().load(Constant.SERVER_IMAGE_UPFOLDER + savedImage).into(imgstory);
        // Verify words in a string
        if (savedDes.contains("#!#")) {
            // String.split takes a regex, but "#!#" has no metacharacters, so it matches
            // literally. "Part one#!#Part two" puts "Part one" in webView1 and "Part two" in
            // webView2, and any further parts are not shown; "Part one#!#" leaves webView2 empty.
            // Every pass of the loop makes the same assignments.
            String[] words = savedDes.split("#!#", -1);
            for (int i = 0; i < words.length; i++) {
                storyText.setText(words[0]);
                storyText2.setText(words[1]);
                storyText.setTextSize(textSize);
                storyText2.setTextSize(textSize);
                txttitl.setTextSize(textSize + 4);

            }
        } else {
            // Without a separator the whole text goes into the first view, and storyText2 keeps
            // whatever the layout gave it.
            storyText.setText(savedDes);
            txttitl.setTextSize(textSize + 4);
        }

        // This button only removes a story. It looks up the favorite rows for the current key and,
        // if the first row's SId matches, deletes the story and hides the button and its label.
        // Otherwise it shows a long error toast.
        likebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Story_Id = String.valueOf(currentPosition);
                List<Pojo> rows = db.getFavRow(Story_Id);
                if (rows.get(0).getSId().equals(Story_Id)) {
                    RemoveFav(currentPosition);
                    cardlikbtn.setVisibility(View.INVISIBLE);
                    txttxt.setVisibility(View.INVISIBLE);
                } else {
                    showToast("حدث خطأ");
                }
            }
        });

    }

    /**
     * Builds the key from the currentPosition field and deletes through a Pojo that carries only
     * that id, then confirms with a short toast.
     */
    public void RemoveFav(final int position) {
        Story_Id = String.valueOf(currentPosition);
        db.RemoveFav(new Pojo(Story_Id));
        Toast.makeText(getApplicationContext(), "تم الحذف من المفضلة", Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes a View argument so it can be bound as a layout onClick handler. Returning from
     * settings triggers onResume, which reloads the styling so any changes made there appear here.
     */
    public void seting2(View view) {
        startActivity(new Intent(FavoriteDetail_Activity.this, Setting_Activity.class));
        animateFab();
    }

    /**
     * The shared text is the story, a "-", the title and then the app's share suffix string. This
     * is the reverse of the title-first order used for copy.
     */
    public void shorteshear(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, savedDes + "-" + txttitl.getText().toString() + getString(R.string.txtshareapptotl));
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
        animateFab();
    }

    /**
     * With a loaded interstitial, this method only shows the ad, and copying and closing the menu
     * happen in onAdDismissedFullScreenContent. Without one, it copies at once.
     */
    public void shortecopy(View view) {

        if (mInterstitialAd != null) {
            // the text is copied once the ad is dismissed
            mInterstitialAd.show(FavoriteDetail_Activity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            myClipboard.setText(txttitl.getText().toString() + "-" + savedDes + getString(R.string.txtshareapptotl));
            Toast.makeText(FavoriteDetail_Activity.this, getString(R.string.copiad), Toast.LENGTH_SHORT).show();
            animateFab();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, so a missing
     * app jumps straight to the toast. animateFab runs in both outcomes.
     */
    public void sherewethwatsab(View view) {
        final PackageManager packageManager = getPackageManager();
        Intent i = new Intent(Intent.ACTION_SEND);
        try {
            i.setType("text/plain");
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            i.setPackage("com.whatsapp");
            i.putExtra(Intent.EXTRA_TEXT, txttitl.getText().toString() + "-" + savedDes + getString(R.string.txtshareapptotl));
            startActivity(Intent.createChooser(i, getString(R.string.shere_with)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(FavoriteDetail_Activity.this, getString(R.string.whats), Toast.LENGTH_SHORT).show();
        }
        animateFab();
    }

    /**
     * Only toggles the menu open or closed.
     */
    public void btn_1(View view) {

        animateFab();
    }


    /**
     * Closing turns the toggle forward, plays fab_close on the four entries and makes them
     * unclickable. Opening does the reverse with rotat_backward and fab_open. Each call flips
     * isopen, so the calls must alternate with the visible menu state.
     */
    private void animateFab() {
        if (isopen) {
            plas.startAnimation(rotat_forward);
            l2.setAnimation(fab_close);
            l3.setAnimation(fab_close);
            l4.setAnimation(fab_close);
            l5.setAnimation(fab_close);
            l2.setClickable(false);
            l3.setClickable(false);
            l4.setClickable(false);
            l5.setClickable(false);
            isopen = false;
        } else {
            plas.startAnimation(rotat_backward);
            l2.setAnimation(fab_open);
            l3.setAnimation(fab_open);
            l4.setAnimation(fab_open);
            l5.setAnimation(fab_open);
            l2.setClickable(true);
            l3.setClickable(true);
            l4.setClickable(true);
            l5.setClickable(true);
            isopen = true;
        }
    }

    /**
     * Long-duration toast, used for the error case of the like handler.
     */
    public void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Text size comes from the private "savecont" file, key "cont_value", default 18. The font
     * path is reread from the default preferences on every call, so a font chosen in settings
     * takes effect when this screen resumes.
     */
    public void loadData() {

        SharedPreferences preferences = getSharedPreferences("savecont", android.content.Context.MODE_PRIVATE);
        textSize = preferences.getInt("cont_value", 18);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        storyText.setTypeface(textTypeface);
        storyText2.setTypeface(textTypeface);
        txttitl.setTypeface(textTypeface);
        likebtn.setTypeface(textTypeface);
        txttxt.setTypeface(textTypeface);
        storyText.setTextSize(textSize);
        storyText2.setTextSize(textSize);
        txttitl.setTextSize(textSize + 4);

    }

    /**
     * Background color from "savecolor", key "color_value", defaulting to white, and applied to
     * the hol_liniar2 container.
     */
    public void loadColorData() {
        SharedPreferences preferences = getSharedPreferences("savecolor", android.content.Context.MODE_PRIVATE);
        mcolor = preferences.getInt("color_value", Color.parseColor("#ffffff"));
        hol_liniar.setBackgroundColor(mcolor);
    }

    /**
     * Text color from "savetxtcolor", key "colortxt_value", defaulting to a gray. It is applied to
     * the title and both story views, but not to the button labels.
     */
    public void loadTextColorData() {
        SharedPreferences preferences = getSharedPreferences("savetxtcolor", android.content.Context.MODE_PRIVATE);
        mtxtcolor = preferences.getInt("colortxt_value", Color.parseColor("#615F60"));
        storyText.setTextColor(mtxtcolor);
        storyText2.setTextColor(mtxtcolor);
        txttitl.setTextColor(mtxtcolor);
    }

    //--------------------------------
    @Override
    protected void onPause() {
        // Reapplies all stored styling before pausing.
        loadData();
        loadColorData();
        loadTextColorData();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reapplying here is what picks up changes made in Setting_Activity after returning from
        // it.
        loadData();
        loadColorData();
        loadTextColorData();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        loadData();
        loadColorData();
        loadTextColorData();
        // Releases the native ads held by both templates before the activity is torn down.
        template.destroyNativeAd();
        template2.destroyNativeAd();
        super.onDestroy();
    }

    //-----------------------------
//-----------------------------
    // طريقة عرض اعلان اصلي مخصص
    private void setNativeAd1() {
        // Native ads load with video unmuted. The same options object shape is rebuilt in
        // setNativeAd2.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false) // تعيين تشغيل الفيديو بدون كتم الصوت
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions) // تعيين خيارات الفيديو
                .build();

        // Loads from the ad unit in R.string.nativad. The load callback shows the ad in template,
        // and the failure callback hides template.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativad))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d(TAG2, "Native Ad Loaded");

                        // The load callback can arrive after the activity is gone. Releasing the
                        // ad and returning here keeps it from being attached to a destroyed view.
                        if (isDestroyed()) {
                            // كود لمعالجة الإعلان الأصلي وتدميره
                            nativeAd.destroy();
                            Log.d(TAG2, "Native Ad Destroyed");
                            return;
                        }

                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            float ratio = nativeAd.getMediaContent().getAspectRatio();
                            int duration = nativeAd.getMediaContent().getDuration();

                            VideoController vidControl = nativeAd.getMediaContent().getVideoController();
                            // These lifecycle callbacks only write log lines.
                            vidControl.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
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
                                public void onVideoMute(boolean b) {
                                    super.onVideoMute(b);
                                    Log.d(TAG2, "Video Mute : " + b);
                                }
                            });
                        }

                        // The default style is applied, the template is made visible, and then the
                        // ad is bound to it.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        // GONE rather than INVISIBLE, so a failed ad leaves no empty space in the
                        // layout.
                        template.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        // Sends one plain request, without the non-personalized extras used for the interstitial.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    //-----------------------------
    // طريقة عرض اعلان اصلي مخصص2
    private void setNativeAd2() {
        // Same video and ad options as setNativeAd1, but loaded with the second ad unit into
        // template2.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false) // تعيين تشغيل الفيديو بدون كتم الصوت
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions) // تعيين خيارات الفيديو
                .build();

        // Uses the ad unit in R.string.nativad2.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativad2))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d(TAG2, "Native Ad Loaded");

                        // Same guard as in setNativeAd1: an ad arriving after destroy is released
                        // without touching template2.
                        if (isDestroyed()) {
                            // كود لمعالجة الإعلان الأصلي وتدميره
                            nativeAd.destroy();
                            Log.d(TAG2, "Native Ad Destroyed");
                            return;
                        }

                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            float ratio = nativeAd.getMediaContent().getAspectRatio();
                            int duration = nativeAd.getMediaContent().getDuration();

                            VideoController vidControl = nativeAd.getMediaContent().getVideoController();
                            vidControl.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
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
                                public void onVideoMute(boolean b) {
                                    super.onVideoMute(b);
                                    Log.d(TAG2, "Video Mute : " + b);
                                }
                            });
                        }

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        template2.setStyles(styles);
                        template2.setVisibility(View.VISIBLE);
                        template2.setNativeAd(nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        // As in setNativeAd1, a failed load removes template2 from the layout.
                        template2.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
//-----------------------------

    //-----------------------------
    // طريقة انشاء اعلان انترستيتال
    private void createInterstitial(AdRequest adRequest) {
        // Loads the interstitial from the ad unit in R.string.intrest3 with the request built by
        // requestInterstitialAd. On success it stores the ad and attaches the callbacks that drive
        // the copy flow.
        InterstitialAd.load(this, getString(R.string.intrest3), adRequest,
                new InterstitialAdLoadCallback() {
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

                                // Copies in title-first order, as the no-ad path of shortecopy
                                // does, and closes the menu.
                                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                myClipboard.setText(txttitl.getText().toString() + "-" + savedDes + getString(R.string.txtshareapptotl));
                                Toast.makeText(FavoriteDetail_Activity.this, getString(R.string.copiad), Toast.LENGTH_SHORT).show();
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
                        // With no ad loaded, the next copy goes straight to the clipboard.
                        mInterstitialAd = null;
                    }
                });
    }

    //-----------------------------
    // طريقة لتحديد استخدام اعلان مخصص
    private void requestInterstitialAd() {

        // When GDPRChecker reports a non-personalized consent state, the AdMob adapter receives
        // "npa" = "1". Otherwise the request is sent without extras.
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

    //-----------------------------
    // استرجاع القيمة المخزنة في التفضيلات
    private SharedPreferences getPreferenceObject() {
        // Mode 0 is Context.MODE_PRIVATE, and "MyPref" is a separate file from the default and
        // styling preferences.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    //----------------------------------------------------
    // إرجاع قيمة الشراء من التفضيلات
    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads load unless "purchase" has been stored as true.
        return (getPreferenceObject().getBoolean("purchase", false));
    }
}
