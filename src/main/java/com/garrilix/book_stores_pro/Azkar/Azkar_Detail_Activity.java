/*
 * Shows one azkar text fetched from the server, styled with the user's saved theme, font and size,
 * and lets the user copy or share it. onCreate sets the theme before inflating the layout, looks
 * up views and applies font and size through loadData. Unless a purchase flag is stored, it
 * initializes the Mobile Ads SDK and only then loads an interstitial and a native ad. With a
 * network, MyTask2 fetches the entry named by the POSITION extra, parses it into objBean, and
 * setResult puts the text on screen. When an interstitial is loaded, copying waits until that ad
 * is closed.
 */
package com.garrilix.book_stores_pro.Azkar;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.M_nativeAd.NativeTemplateStyle;
import com.garrilix.book_stores_pro.M_nativeAd.TemplateView;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.item.Item_Azkar;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.github.ybq.android.spinkit.style.DoubleBounce;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * objBean holds the entry being shown: MyTask2 writes it after parsing and setResult reads it, so
 * the text on screen comes from whatever the last parse left there.
 */
public class Azkar_Detail_Activity extends AppCompatActivity {

    TextView azkarText;
    Item_Azkar objBean;
    /**
     * Id of the entry to fetch, read from the POSITION extra and appended to the API URL as
     * short=<id>.
     */
    private int shortId = 0;
    ProgressBar progressBar;
    SharedPreferences app_preferences;
    int appColor;
    int appTheme;
    int themeColor;
    /**
     * Non-null only between a successful load and the moment the ad shows or fails to show;
     * shortecopy checks it to decide whether to show the ad first or copy at once.
     */
    private InterstitialAd mInterstitialAd;
    String textFont;
    private TemplateView template;
    ArrayList<Item_Azkar> arrayOfAzkar;
    ArrayList<String> allListAzkarId;
    ArrayList<String> allListAzkarTitle;
    String [] allArrayAzkarId;
    String [] allArrayAzkarTitle;
    LinearLayout lineareror,linearlayoutholscren;
    Constant constant;
    private static final String TAG2 ="--->NativeAd" ;
    Typeface textTypeface;
    /**
     * Text size in sp; 18 until loadData replaces it with the stored cont_value, which also
     * defaults to 18.
     */
    private int textSize =18;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // The stored color doubles as the flag for whether the user ever picked a theme, and it is
        // also published to the shared Constant.color.
        Constant.color = themeColor = appColor;

        // setTheme must run before setContentView so the inflated views pick up the theme. A zero
        // color or a zero theme both fall back to Constant.theme; for example color 5 with theme 0
        // still uses the default.
        if (themeColor == 0) { // no theme set
            setTheme(Constant.theme);
        } else {

            if (appTheme == 0) {
                setTheme(Constant.theme);

            } else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_azkar__detail);
        template = findViewById(R.id.my_template);

        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        objBean = new Item_Azkar();
        // Defaults to 0 when the caller passes no POSITION extra, which then requests short=0.
        shortId = getIntent().getIntExtra("POSITION", 0);

        azkarText = findViewById(R.id.webview5);

        azkarText.setTextSize(textSize);
        azkarText.setTypeface(textTypeface);

        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());

        linearlayoutholscren = findViewById(R.id.linearlayoutholscren);
        lineareror = findViewById(R.id.lineareror);

        // This has to come after the view lookups above, because loadData writes to azkarText.
        loadData();

        // The purchase flag lives in the MyPref file; when it is true, neither ad type is
        // requested. The ad loads start inside the init callback, so they run only after the SDK
        // reports it is ready.
        if (!getPurchaseValueFromPref()) {
            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    requestInterstitialAd();
                    setNativeAd1();
                }
            });
        }
        arrayOfAzkar = new ArrayList<Item_Azkar>();
        allListAzkarId = new ArrayList<>();
        allListAzkarTitle = new ArrayList<>();

        // The lists start empty, so both arrays have length 0 here; toArray returns a new, larger
        // array whenever a list outgrows the one passed in.
        allArrayAzkarId = new String[allListAzkarId.size()];
        allArrayAzkarTitle = new String[allListAzkarTitle.size()];

        // Without a network the fetch is skipped and both the no-network dialog and the error
        // layout are shown; closing the dialog finishes the activity.
        if (JsonUtils.isNetworkAvailable(Azkar_Detail_Activity.this)) {
            new MyTask2().execute(Constant.API_AZKAR + "short=" + shortId);
            Log.e("LINKE","هنا خطا" + Constant.API_AZKAR + "short=" + shortId);
        }else {internetDialog();
            lineareror.setVisibility(View.VISIBLE);}
    }
    /**
     * Delegates to the normal back navigation, so it behaves exactly like the system back button.
     */
    public void back(View v) {
        onBackPressed();
    }

    /**
     * Puts the fetched content on screen and reapplies size and typeface, so the latest values
     * from loadData still hold after the text changes.
     */
    private void setResult() {
        azkarText.setText(objBean.getAzkar_Name());
        azkarText.setTextSize(textSize);
        azkarText.setTypeface(textTypeface);
    }

    // Show Dialog
    private void showProgressDialog() {
        // No real dialog is used: the progress bar and the content container swap visibility, and
        // INVISIBLE keeps the content's space in the layout so nothing jumps when it reappears.
        progressBar.setVisibility(View.VISIBLE);
        linearlayoutholscren.setVisibility(View.INVISIBLE);
    }
    // Dismiss Dialog
    private void dismissProgressDialog() {
        progressBar.setVisibility(View.INVISIBLE);
        linearlayoutholscren.setVisibility(View.VISIBLE);

    }

    /**
     * Builds a title-less dialog from custom_dialog with the no-network texts in the user's
     * typeface. Its cancel view dismisses it and finishes the activity, because this screen has
     * nothing to show offline.
     */
    public void internetDialog() {
        final Dialog dialog = new Dialog(this);
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);

        txt_title.setText(getString(R.string.no_network_connection));
        txt_title.setTypeface(textTypeface);
        txtdest.setText(getString(R.string.connect_to_internet));
        txtdest.setTypeface(textTypeface);

        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Uses the same layout as internetDialog but with the server error texts and the fail image,
     * and it leaves the layout's own typeface. Its cancel view also closes the activity.
     */
    public void serverDialog() {
        final Dialog dialog = new Dialog(this);
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);

        txt_title.setText(getString(R.string.server_connection_error));
        txtdest.setText(getString(R.string.server_error_end));

        ImageView imaage_alart = dialog.findViewById(R.id.imaage_alart);
        imaage_alart.setBackgroundResource(R.drawable.fail);

        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

    /**
     * When an interstitial is loaded, it is shown instead, and the copy runs later from
     * onAdDismissedFullScreenContent, which the failure path also calls. Otherwise the text,
     * wrapped in newlines and followed by the app's share line, goes straight to the clipboard.
     */
    public void shortecopy(View view) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else  {
            String shareBody = "\n" + azkarText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl);
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, shareBody);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(Azkar_Detail_Activity.this, "تم النسخ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the text to one fixed package. getPackageInfo throws NameNotFoundException when that
     * package is not installed, which skips the send and shows the R.string.whats toast instead.
     */
    public void sherewethwatsab(View view) {
        String shareBody = "\n" + azkarText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl);
        PackageManager pm = getPackageManager();

        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");

            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            whatsappIntent.setPackage("com.whatsapp");

            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(whatsappIntent, getString(R.string.shere_with)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, getString(R.string.whats), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the text to the clipboard first, since the target may ignore EXTRA_TEXT. It then
     * looks through the activities that accept a plain-text SEND for one whose class name contains
     * a fixed substring and launches the first match; if none matches, only the copy happens.
     */
    public void shere_wthe_fascebook(View view) {

        String shareBody = "\n" + azkarText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl);
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, shareBody);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "تم النسخ قم بلصقه في المنشور", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_TEXT, azkarText.getText().toString());

        List<ResolveInfo> resInfo = view.getContext().getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {

            if (resolveInfo.activityInfo.name.contains("facebook")) {
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);

                // The explicit component set below sends the intent straight to the matched
                // activity, with no chooser.
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(name);
                view.getContext().startActivity(intent);

                break;
            }
        }
    }

    public void seting(View view) {
        startActivity(new Intent(Azkar_Detail_Activity.this, Setting_Activity.class));
    }

    /**
     * Generic share through the system chooser; unlike the other handlers, this body starts with
     * two newlines.
     */
    public void shorteshear(View view) {
        String shareBody = "\n\n" + azkarText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl);

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "مشاركة مع...");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "مشاركة  مع..."));
    }

    /**
     * Fetches the JSON for one entry in the background. onPreExecute and onPostExecute run on the
     * main thread and toggle the progress views around the request.
     */
    private class MyTask2 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The activity may be gone by the time the request returns, so no view or dialog is
            // touched in that case.
            if (isDestroyed()) {
                return;
            }
            dismissProgressDialog();
            // A null or empty body is treated as a server failure: a toast plus the server dialog,
            // whose button finishes the activity.
            if(result == null || result.length() == 0) {
                showToast(getString(R.string.loading));
                serverDialog();

            } else {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    // Items sit under the key "Online Story App". Each element overwrites the same
                    // objBean, so with three elements the third one's short_id and short_content
                    // are shown; an empty array leaves objBean as it was.
                    JSONArray jsonArray = mainJson.getJSONArray("Online Story App");
                    JSONObject objJson;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        objBean.setAzkar_Id(objJson.getString("short_id"));
                        objBean.setAzkar_Name(objJson.getString("short_content"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not the expected JSON is a server failure too.
                    showToast(getString(R.string.loading));
                    serverDialog();
                    return;
                }

                for (int i = 0; i < arrayOfAzkar.size(); i++) {
                    objBean = arrayOfAzkar.get(i);

                    allListAzkarId.add(objBean.getAzkar_Id());
                    allArrayAzkarId = allListAzkarId.toArray(allArrayAzkarId);

                    allListAzkarTitle.add(objBean.getAzkar_Name());
                    allArrayAzkarTitle = allListAzkarTitle.toArray(allArrayAzkarTitle);
                }
                // Reached only when parsing succeeded, because the catch block returns early.
                setResult();
            }
        }
    }

    /**
     * Create AdMob Interstitial Ad
     */
    private void createInterstitial(AdRequest adRequest) {
        // Loads one interstitial with the given request. On success it stores the ad and installs
        // callbacks that clear the field once the ad shows, and that copy the text and request a
        // new ad when it is dismissed.
        InterstitialAd.load(this,getString(R.string.intrest3), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {


                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // A fresh ad is requested right away, so the next press on copy
                                // may again show an ad first.
                                requestInterstitialAd();

                                String shareBody = "\n" + azkarText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl);
                                ClipboardManager clipboard = (ClipboardManager)
                                        getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText(null, shareBody);
                                clipboard.setPrimaryClip(clip);

                                Toast.makeText(Azkar_Detail_Activity.this, "تم النسخ", Toast.LENGTH_SHORT).show();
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
                        Log.i("admob", loadAdError.getMessage());
                        // A failed load leaves the field null, so shortecopy falls back to copying
                        // directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Create Intertstitial
     */
    private void requestInterstitialAd()
    {
        // Adds the npa=1 network extra when the consent checker says ads must be non-personalized;
        // otherwise the request goes out with no extras.
        AdRequest.Builder adRequest = new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");
        }
        createInterstitial(adRequest.build());
    }
    @Override
    protected void onPause() {
        // loadData runs again on pause, resume and destroy, so font and size changes saved
        // elsewhere, such as on the settings screen, apply when the user comes back.
        loadData();
        super.onPause();
    }
    @Override
    protected void onResume() {
        loadData();
        super.onResume();
    }
    @Override
    public void onDestroy() {
        loadData();
        dismissProgressDialog();
        // Releases the native ad held by the template view.
        template.destroyNativeAd();
        super.onDestroy();
    }
    /**
     * Reads the size from the savecont file and the font path from the default preferences, where
     * the path names an asset. azkarText and app_preferences must already be set before this is
     * called.
     */
    public void loadData(){
        textSize = getSharedPreferences("savecont", MODE_PRIVATE).getInt("cont_value", 18);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        azkarText.setTypeface(textTypeface);
        azkarText.setTextSize(textSize);
    }
    /**
     * Loads one native ad with sound on from the start and hands it to the template view. The
     * template becomes visible only when an ad arrives and is hidden when loading fails.
     */
    private void setNativeAd1() {
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        AdLoader adLoader = new AdLoader.Builder(Azkar_Detail_Activity.this, getString(R.string.nativad))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d(TAG2, "Native Ad Loaded");
                        // If the activity was destroyed while loading, the ad is destroyed instead
                        // of shown, because template.destroyNativeAd has already run in onDestroy.
                        if(isDestroyed()){
                            nativeAd.destroy();
                            Log.d(TAG2, "Native Ad Destroyed");
                            return;
                        }
                        // For video ads, only logging callbacks are attached to the video
                        // controller.
                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            nativeAd.getMediaContent().getAspectRatio();
                            nativeAd.getMediaContent().getDuration();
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
                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        template.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Purchase state lives in its own MyPref file (mode 0, private), separate from the default
     * preferences used for theme and font.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    /**
     * Defaults to false, so a device with no stored flag gets ads.
     */
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);

    }
}
