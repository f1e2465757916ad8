/*
 * Hub screen for the online-story section: it applies the saved theme and font, then sends each
 * button tap to a category, story-list or favorites screen. Each navigation handler stores its
 * target Intent in the shared intentsub field and counts taps in clickNumber. Once the count
 * passes Constant.click_num, an interstitial is shown instead, and the stored Intent is started
 * when that ad closes. Ads are set up only when the purchase flag is false: after MobileAds
 * finishes initializing, an interstitial is requested and a native ad is loaded into the template
 * view, which onDestroy releases.
 */
package com.garrilix.book_stores_pro.online_stories;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.M_nativeAd.NativeTemplateStyle;
import com.garrilix.book_stores_pro.M_nativeAd.TemplateView;
import com.garrilix.book_stores_pro.R;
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

public class Online_story extends AppCompatActivity {
    /**
     * Taps counted across all five navigation handlers since the last ad attempt, reset to 0
     * whenever the ad branch runs. With click_num 3, taps one to three open their screen directly,
     * and the fourth tap takes the ad branch and resets the count.
     */
    private int clickNumber = 0;

    Constant constant;
    /**
     * Last Intent built by a navigation handler. The interstitial's dismissal callback starts it
     * later, so each handler must assign it before calling show.
     */
    Intent intentsub;
    SharedPreferences app_preferences;
    int themeColor;
    int appColor;
    int appTheme;
    String textFont;
    Typeface textTypeface;
    TextView titeltxtshort,txt_catecory,txt_newstory,txt_view,like_newstory,txt_fav,send_store_newstory;
    /**
     * Null until a load succeeds. It is set back to null when the ad is shown, fails to show or
     * fails to load, so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;

    private TemplateView template;
    private static final String TAG2 = "--->NativeAd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A value of 0 for color or theme means no choice has been saved.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // The chained assignment writes the saved color into both the static Constant.color and
        // themeColor.
        Constant.color = themeColor = appColor;

        // The theme is set before setContentView so the layout inflates with it. A saved color of
        // 0 or a saved theme of 0 both fall back to Constant.theme; the stored theme is applied
        // only when both are non-zero.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {

            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }



        setContentView(R.layout.activity_online_story);


        template = findViewById(R.id.my_template);

        //ads
        if (!getPurchaseValueFromPref()) {
            Log.d("بروومm","حاله البروو"+getPurchaseValueFromPref());
            // The ad requests run only after SDK initialization completes. When the purchase flag
            // is true none of this runs, so mInterstitialAd stays null and every handler starts
            // its screen directly.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                    setNativeAd1();
                }
            });

        }


        // The font is an asset-relative path taken from preferences, with fonts/1.ttf as the
        // default. The same Typeface is applied to all seven text views below.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        titeltxtshort = findViewById(R.id.titeltxtshort);
        txt_catecory = findViewById(R.id.txt_catecory);
        txt_newstory = findViewById(R.id.txt_newstory);
        txt_view = findViewById(R.id.txt_view);
        like_newstory = findViewById(R.id.like_newstory);
        txt_fav = findViewById(R.id.txt_fav);
        send_store_newstory = findViewById(R.id.send_store_newstory);


        titeltxtshort.setTypeface(textTypeface);
        txt_catecory.setTypeface(textTypeface);
        txt_newstory.setTypeface(textTypeface);
        txt_view.setTypeface(textTypeface);
        like_newstory.setTypeface(textTypeface);
        txt_fav.setTypeface(textTypeface);
        send_store_newstory.setTypeface(textTypeface);

    }

    public void category_activity(View view) {
        // The toolbar title is passed through the static Constant field rather than as an Intent
        // extra.
        Constant.TOOLBAR_TITLE="الاقسام والروايات";
        intentsub = new Intent(this, Category_Activity.class);
        clickNumber=clickNumber+1;
        // The screen opens directly while the count is at or below the threshold. The first tap
        // past it resets the count and tries the interstitial.
        if (clickNumber <= Constant.click_num) {
            startActivity(intentsub);
        } else {
            clickNumber = 0;
            if (mInterstitialAd != null){
                // When the ad shows, startActivity is not called here. The dismissal callback set
                // in createInterstitial starts intentsub once the ad closes.
                mInterstitialAd.show(Online_story.this);
            }
            else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                startActivity(intentsub);
            }

        }
    }

    public void new_story_activity(View view) {
        Constant.TOOLBAR_TITLE="القصص الجديدة";
        // The three handlers that open New_stories differ only in the title and in the STORY_TYPE
        // value written here: new, viewed or liked.
        Constant.STORY_TYPE = "new";
        Log.e("item", "" + Constant.CATEGORY_ID);
        intentsub = new Intent(getApplicationContext(),New_stories.class);
        clickNumber=clickNumber+1;
        if (clickNumber <= Constant.click_num) {
            startActivity(intentsub);
        } else {
            clickNumber = 0;
            if (mInterstitialAd != null){
                mInterstitialAd.show(Online_story.this);
            }
            else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                startActivity(intentsub);
            }

        }
    }

    public void most_view_activity(View view) {
        Constant.TOOLBAR_TITLE="الاكثر مشاهدة";
        Constant.STORY_TYPE = "viewed";
        Log.e("item", "" + Constant.CATEGORY_ID);
        intentsub = new Intent(getApplicationContext(),New_stories.class);
        clickNumber=clickNumber+1;
        if (clickNumber <= Constant.click_num) {
            startActivity(intentsub);
        } else {
            clickNumber = 0;
            if (mInterstitialAd != null){
                mInterstitialAd.show(Online_story.this);
            }
            else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                startActivity(intentsub);
            }

        }
    }

    public void most_like_activity(View view) {
        Constant.TOOLBAR_TITLE="الاكثر اعجابا";
        Constant.STORY_TYPE = "liked";
        intentsub = new Intent(getApplicationContext(),New_stories.class);
        clickNumber=clickNumber+1;
        if (clickNumber <= Constant.click_num) {
            startActivity(intentsub);
        } else {
            clickNumber = 0;
            if (mInterstitialAd != null){
                mInterstitialAd.show(Online_story.this);
            }
            else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                startActivity(intentsub);
            }

        }
    }

    /**
     * Unlike the story-list handlers, this one does not write Constant.STORY_TYPE, so that field
     * keeps whatever value an earlier handler set.
     */
    public void favoret_activiti(View view) {
        Constant.TOOLBAR_TITLE="القصص التي اعجبتك";
        intentsub = new Intent(getApplicationContext(),Favorite_Activity.class);
        clickNumber=clickNumber+1;
        if (clickNumber <= Constant.click_num) {
            startActivity(intentsub);
        } else {
            clickNumber = 0;
            if (mInterstitialAd != null){
                mInterstitialAd.show(Online_story.this);
            }
            else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                startActivity(intentsub);
            }

        }
    }

    public void writ_story(View view) {

        // This handler only shows a short toast. It opens nothing and does not count toward
        // clickNumber.
        Toast.makeText(this, "قريبا", Toast.LENGTH_SHORT).show();
    }
    //native ad, loaded into the template view once ads are initialized
    private void setNativeAd1() {
        // With setStartMuted(false), video native ads begin playing with sound.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // The ad unit id comes from the nativad2 string resource.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativad2))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        Log.d(TAG2,"Native Ad Loaded");

                        // If the activity was destroyed before the load finished, the ad is
                        // destroyed rather than attached. onDestroy has already run by then, so
                        // nothing else would release it.
                        if(isDestroyed()){
                            nativeAd.destroy();
                            Log.d(TAG2,"Native Ad Destroyed");
                            return;
                        }

                        // The video lifecycle callbacks below only log events, and they are
                        // registered only when the ad carries video.
                        if(nativeAd.getMediaContent().hasVideoContent()) {
                            float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
                            float duration = nativeAd.getMediaContent().getDuration();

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

                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            // The template becomes visible only when an ad arrives, and it is
                            // hidden when loading fails.
                            template.setStyles(styles);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(nativeAd);


                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d(TAG2,"Native Ad Failed To Load");
                        template.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();


        // A single plain request is sent. Unlike the interstitial path, it carries no GDPR extras.
        adLoader.loadAd(new AdRequest.Builder().build());

    }



    //cerat intrestial ad
    private void createInterstitial(AdRequest request){

        // The interstitial loads asynchronously with the intrest3 ad unit, and the result arrives
        // in one of the two callbacks below.
        InterstitialAd.load(Online_story.this,getString(R.string.intrest3), request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        // The content callback is attached right after the ad is stored, before
                        // any handler can call show.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // The next interstitial is requested before the pending screen
                                // starts, so a later tap past the threshold can find a fresh ad.
                                // The failed-to-show path also runs this method.
                                requestInterstitialAd();
                                startActivity(intentsub);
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
                                // The field is cleared as soon as the ad appears, so a tap during
                                // display cannot show it again. The replacement ad comes from the
                                // dismissal callback.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("admob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("admob", loadAdError.getMessage());
                        // Nothing in this class requests again after a load failure. Until
                        // onCreate runs again, every tap past the threshold opens its screen
                        // directly.
                        mInterstitialAd = null;
                    }
                });
    }

    //build the ad request, non-personalized when GDPR consent requires it
    private void requestInterstitialAd() {

        AdRequest.Builder adRequest = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        // When GDPRChecker reports NON_PERSONALIZED, an extras bundle with npa set to 1 is
        // attached for the AdMob adapter. This asks AdMob for non-personalized ads; otherwise the
        // request stays personalized.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");

        }
        createInterstitial(adRequest.build());
    }
    //-------------Shrad Pref Value From Purchas-----------
    private SharedPreferences getPreferenceObject() {
        // MyPref in private mode (0) is a separate store from the default preferences that hold
        // theme, color and font.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so a missing flag counts as not purchased and ads are loaded.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad held by the template before the activity is torn down. It also
        // runs when no ad was ever loaded.
        template.destroyNativeAd();
        super.onDestroy();
    }
}
