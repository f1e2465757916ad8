/*
 * Shows one story fetched from a server by id: its title, image, body text split across two text
 * views, like and view counts, author and date, plus a list of other stories from the same
 * category. onCreate applies the stored theme, font, size and colors, then starts MyTask2 for the
 * story and MyTask for the list. Both tasks download on a background thread and render in
 * onPostExecute on the UI thread, sharing one progress bar and one list. The like button writes
 * the story into the local favorites database and sends the story request again with a like flag,
 * and MyTask2 then redraws the screen. A floating menu, toggled by animateFab, offers settings,
 * share, copy and a send action; copy waits behind an interstitial ad when one is loaded, and ads
 * load only while the stored purchase flag is false.
 */
package com.garrilix.book_stores_pro.online_stories;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.M_nativeAd.NativeTemplateStyle;
import com.garrilix.book_stores_pro.M_nativeAd.TemplateView;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.adapter.New_Story_Adapter;
import com.garrilix.book_stores_pro.favorite.DatabaseHandler;
import com.garrilix.book_stores_pro.favorite.Pojo;
import com.garrilix.book_stores_pro.item.Item_New_Store;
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoryDetail_Activity extends Activity {

    /**
     * Rows of the similar-stories list. MyTask appends to it, setAdapterToListview binds it, and
     * the click handler indexes it by the tapped position, so its order must match the adapter's
     * rows.
     */
    ArrayList<Item_New_Store> arrayListstorylist;
    Item_New_Store objLatestBean;
    Item_New_Store objBean;
    New_Story_Adapter adapterstorylistry;

    /**
     * Parallel per-field lists, each mirrored from arrayListstorylist in the same order after a
     * response; index i in every list belongs to the same story.
     */
    ArrayList<String> allListStorylisid;
    ArrayList<String> allListStorylisttitle;
    ArrayList<String> AllListStoryimage;
    ArrayList<String> AllListStoryCatName;
    ArrayList<String> AllListStoryCatID;
    ArrayList<String> allListStoryLike;
    ArrayList<String> allListStoryViews;
    ArrayList<String> allListStoryDate;


    String Story_Id;
    String Story_Title;
    String Story_Des;
    String Story_Image;
    String textFont;


    /**
     * Array copies of the lists above. They start at length zero in onCreate, and each toArray
     * call after an append returns a new, larger array because the list has outgrown the one
     * passed in.
     */
    String[] allArrayStorylisid;
    String[] allArrayStorylisttitle;
    String[] allArrayStoryimage;
    String[] allArrayStoryCatName;
    String[] AllArrayStoryCatID;
    String[] allArrayStoryLike;
    String[] allArrayStoryViews;
    String[] allArrayStoryDate;

    LinearLayout lineareror, l2, l3, l4, l5;
    ImageView imgstory;
    ConstraintLayout hol_liniar;
    TextView storyText, storyText2, views, like, likebtn, txtDate, txtusername, txtdoyoulove, txttitl;
    ProgressBar progressBar;
    CircleImageView user_image;
    CardView cardlike;


    Animation fab_open, fab_close, rotat_forward, rotat_backward;
    LinearLayout plas;

    /**
     * True while the floating menu is expanded; animateFab reads it to pick the open or close
     * animation and then flips it.
     */
    boolean isopen = false;
    SharedPreferences app_preferences;

    Constant constant;

    LinearLayout linearlayoutholscren;
    Typeface textTypeface;
    public DatabaseHandler db;
    ListView list_m;

    /**
     * Story id read from the "POSITION" extra; it is used in both request URLs and, as a string,
     * as the favorites key.
     */
    private int currentPosition = 0;
    /**
     * Body text size. The default of 18 is replaced in onCreate by the saved value in loadData.
     */
    private int textSize = 18;
    /**
     * Background color of hol_liniar, reloaded by loadColorData.
     */
    private int mcolor;
    /**
     * Text color for the story, title, views, date and author views, reloaded by
     * loadTextColorData.
     */
    private int mtxtcolor;
    int themeColor;
    int appColor, appTheme;


    private static final String TAG2 = "--->NativeAd";
    private TemplateView template2;
    /**
     * Null until an interstitial loads, and set back to null once it is shown or fails to show or
     * load; shortecopy branches on this to decide whether to show the ad first or copy at once.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme values are read before setContentView because setTheme only affects views inflated
        // after it.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(StoryDetail_Activity.this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        // Publishes the stored color through a static field, so other code reading Constant.color
        // sees this screen's value.
        Constant.color = themeColor;
        textFont = app_preferences.getString("font", "fonts/1.ttf");

        // Falls back to Constant.theme when no color is stored (0) or no theme is stored. For
        // example, color 5 with theme 0 still uses Constant.theme; only a nonzero color together
        // with a nonzero theme applies the stored theme resource.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.storydetail_activity);

        arrayListstorylist = new ArrayList<Item_New_Store>();

        allListStorylisid = new ArrayList<String>();
        allListStorylisttitle = new ArrayList<String>();
        AllListStoryimage = new ArrayList<String>();
        AllListStoryCatName = new ArrayList<String>();
        allListStoryLike = new ArrayList<String>();
        allListStoryViews = new ArrayList<String>();
        allListStoryDate = new ArrayList<String>();
        AllListStoryCatID = new ArrayList<String>();


        // Every list is empty here, so each array starts with length zero.
        AllArrayStoryCatID = new String[AllListStoryCatID.size()];
        allArrayStorylisid = new String[allListStorylisid.size()];
        allArrayStorylisttitle = new String[allListStorylisttitle.size()];
        allArrayStoryimage = new String[AllListStoryimage.size()];
        allArrayStoryCatName = new String[AllListStoryCatName.size()];
        allArrayStoryLike = new String[allListStoryLike.size()];
        allArrayStoryViews = new String[allListStoryViews.size()];
        allArrayStoryDate = new String[allListStoryDate.size()];


        template2 = findViewById(R.id.my_template2);
        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());


        linearlayoutholscren = findViewById(R.id.linearlayoutholscren);
        // The font path comes from the "font" preference, defaulting to fonts/1.ttf under assets;
        // loadData repeats this later.
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);


        // Ads are requested only when no purchase is stored; both ad loads wait for the SDK
        // initialization callback.
        if (!getPurchaseValueFromPref()) {
            Log.d("برووm", "حاله البروو" + getPurchaseValueFromPref());

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(StoryDetail_Activity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    // Now that the Google Mobile Ads SDK is initialized, load the ads
                    requestInterstitialAd();
                    setNativeAd2();
                }
            });
        }




        db = new DatabaseHandler(this);

        list_m = findViewById(R.id.list_m);
        // Stops a scrolling parent from taking over the gesture so the nested list can scroll;
        // returning false still lets the list handle the touch itself.
        list_m.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Opens a fresh instance of this screen for the tapped story and finishes this one, so the
        // back stack does not grow with each tap. The story id is parsed with Integer.parseInt, so
        // a non-numeric id throws here. The MyTask started just before finish drops its result at
        // the isDestroyed check once this instance is destroyed.
        list_m.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                objLatestBean = arrayListstorylist.get(position);
                Intent i = new Intent(StoryDetail_Activity.this, StoryDetail_Activity.class);
                i.putExtra("POSITION", Integer.parseInt(objLatestBean.getStoryId()));
                startActivity(i);
                new MyTask().execute(Constant.API_SIMILAR + "in_same_category" + Constant.CATEGORY_ID);
                Log.e("all","هذا الرابط" + Constant.API_SIMILAR + Constant.CATEGORY_ID);

                finish();

            }
        });




        // Load the animations
        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotat_forward = AnimationUtils.loadAnimation(this, R.anim.rotat_forward);
        rotat_backward = AnimationUtils.loadAnimation(this, R.anim.rotat_backward);

        plas = findViewById(R.id.l0);
        l2 = findViewById(R.id.l2);
        l3 = findViewById(R.id.l3);
        l4 = findViewById(R.id.l4);
        l5 = findViewById(R.id.l5);





        lineareror = findViewById(R.id.lineareror);
        hol_liniar = findViewById(R.id.hol_liniar);

        storyText = findViewById(R.id.webView1);

        storyText2 = findViewById(R.id.webView2);
        user_image = findViewById(R.id.user_image);
        views = findViewById(R.id.views);
        like = findViewById(R.id.like);
        likebtn = findViewById(R.id.likebtn);
        txtDate = findViewById(R.id.date);
        txtusername = findViewById(R.id.user_name);
        txtdoyoulove = findViewById(R.id.txtdoyoulove);
        cardlike = findViewById(R.id.cardlike);

        txttitl = findViewById(R.id.text_storytitle);
        imgstory = findViewById(R.id.img_storytitle);

        // These calls need storyText, txttitl and the other views bound above, so they must stay
        // after the findViewById calls; loadData also sets textSize, which the following lines
        // apply.
        loadData();
        loadColorData();
        loadTextColorData();

        storyText.setTextSize(textSize);
        storyText2.setTextSize(textSize);
        txttitl.setTextSize(textSize + 4);



        // With no extra present, the id defaults to 0 and the requests below ask for story 0.
        Intent i = getIntent();
        currentPosition = i.getIntExtra("POSITION", 0);


        // objBean must exist before MyTask2 runs, because its onPostExecute fills this object and
        // setResult and AddtoFav read it.
        objBean = new Item_New_Store();
        // Without a network the story is not requested; the dialog's button closes the screen and
        // the error layout is made visible.
        if (JsonUtils.isNetworkAvailable(StoryDetail_Activity.this)) {
            new MyTask2().execute(Constant.STORYLIST_URL + Constant.CATEGORY_ID + Constant.STORY_ID_PARAM + currentPosition);
        } else {
            internetDialog();
            lineareror.setVisibility(View.VISIBLE);
        }





        if (JsonUtils.isNetworkAvailable(StoryDetail_Activity.this)) {
            // With no category id the screen is left at once, since the similar-stories URL needs
            // it.
            if (Constant.CATEGORY_ID == null) {
                onBackPressed();
            } else {
                String map = Constant.API_SIMILAR + "cat_id=" + Constant.CATEGORY_ID + "&story_id=" + currentPosition;
                /** start  AsyncTask */
                new MyTask().execute(map);
                Log.e("similar_story", "هذا الرابط" + map);
            }
        } else {
            internetDialog();
        }



        // A story with no favorites row is saved locally and the story is requested again with
        // like=1; that response goes through MyTask2 and setResult, which redraws the counts.
        // AddtoFav copies the description and image from objBean, so the saved row holds whatever
        // MyTask2 had filled in by the time of the tap.
        likebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Story_Id = String.valueOf(currentPosition);
                List<Pojo> rows = db.getFavRow(Story_Id);
            // اذا لم تكن القصة في المفضلة
                if (rows.size() == 0) {
                    AddtoFav(currentPosition);
                    new MyTask2().execute(Constant.STORYLIST_URL + Constant.CATEGORY_ID + Constant.STORY_ID_PARAM + currentPosition + "&like=1");

                    txtdoyoulove.setText("هذه القصة اعجبتك ستجدها في المفضلة");
                    cardlike.setVisibility(View.INVISIBLE);
                    like.setVisibility(View.VISIBLE);


                } else {
                    // Only the first matching row is compared against the current id.
                    if (rows.get(0).getSId().equals(Story_Id)) {
                        showToast("انت معجب بهذه القصة بالفعل");
                    }

                }
            }
        });



        // Sets the starting like-state of the screen from the favorites table: the like count
        // stays hidden until this story has a favorites row.
        Story_Id = String.valueOf(currentPosition);
        List<Pojo> rows = db.getFavRow(Story_Id);
        if (rows.size() == 0) {
            like.setVisibility(View.INVISIBLE);
            //لا يوجد أي بيانات تقابله في قائمة المفضلة
        } else {
            if (rows.get(0).getSId().equals(Story_Id)) {
                txtdoyoulove.setText("هذه القصة اعجبتك ستجدها في المفضلة");
                cardlike.setVisibility(View.INVISIBLE);
                like.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Takes a View so it can serve as a click handler; it behaves exactly like the back button.
     */
    public void back(View v) {

        onBackPressed();
    }

    /**
     * Copies the parsed story in objBean onto the screen; MyTask2.onPostExecute is its only
     * caller, so it runs after every successful story response.
     */
    private void setResult() {
        txttitl.setText(objBean.getStoryTitle());
        // Image URL is the server upload folder, then "stories/", then the file name from the
        // response.
        Picasso.get().load(Constant.SERVER_IMAGE_UPFOLDER + "stories/" + objBean.getStoryImage()).into(imgstory);
        String description = objBean.getStoryDes();
        try {
            // The description may hold two parts joined by "#!#"; part 0 goes to the first text
            // view and part 1 to the second. If the text ends with the separator, split drops the
            // trailing empty piece, so parts has length 1 and reading index 1 throws; the
            // catch below then shows the whole text in the first view.
            if (description.contains("#!#")) {
                final String[] parts = description.split("#!#");
                for (int i = 0; i < parts.length; i++) {
                    storyText.setText(parts[0]);
                    storyText2.setText(parts[1]);
                    storyText.setTextSize(textSize);
                    storyText2.setTextSize(textSize);
                    Log.e("خطا في طباعة النس", "هذا من الاف فانكشنا");
                }
            } else {
                storyText.setText(description);
                storyText.setTextSize(textSize);
                Log.e("خطا في طباعة النس", "هذا من الايلس فانكشن");
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            storyText.setText(description);
            storyText.setTextSize(textSize);
            Log.e("خطا في طباعة النس", "هذا الخطا" + exc);
        }

        // A missing like count leaves the like text blank, while views are shown either way. Both
        // counts must be decimal digits, because Long.parseLong rejects anything else.
        String storyLike= objBean.getStoryLike();
        if ( storyLike != null ) {
            // numberCalculation shortens the count, e.g. 1500 becomes "1.5 k" and 999 stays "999".
            like.setText(numberCalculation(Long.parseLong(objBean.getStoryLike())) + " اعجبتهم القصة ");

            views.setText(numberCalculation(Long.parseLong(objBean.getStoryViews())));
        }else
        {
            like.setText(" ");

            views.setText(numberCalculation(Long.parseLong(objBean.getStoryViews())));
        }

        txtusername.setText(objBean.getUserName());
        Picasso.get().load(Constant.SERVER_IMAGE_UPFOLDER + "author/" + objBean.getUserImage()).into(user_image);
        //story date change
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
         SimpleDateFormat outputPattern = new SimpleDateFormat("dd/MM/yyyy");
         String inputString = objBean.getStoryDate();
        try {
            Date date = dateFormat.parse(inputString);
            String outputString = outputPattern.format(date);
            txtDate.setText(outputString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds a new adapter over the shared arrayListstorylist on each call, so the list shows
     * every row currently in it.
     */
    public void setAdapterToListview() {
        adapterstorylistry = new New_Story_Adapter(StoryDetail_Activity.this, R.layout.new_store_list_item, arrayListstorylist);
        list_m.setAdapter(adapterstorylistry);
    }



    /**
     * The favorites key is currentPosition, not the argument. The title comes from the title view,
     * while the description and image come from objBean.
     */
    public void AddtoFav(int position) {
        Story_Id = String.valueOf(currentPosition);
        Story_Title =txttitl.getText().toString();
        Story_Des = objBean.getStoryDes();
        Story_Image = objBean.getStoryImage();

        db.AddtoFavorite(new Pojo(Story_Id,Story_Title,Story_Des,Story_Image));

        Log.e("pos", Story_Id + Story_Title + Story_Des + Story_Image);
        Toast.makeText(getApplicationContext(), "تم الاضافة الى المفضلة", Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens settings and collapses the menu; when the user returns, onResume reloads size, font
     * and colors so changes made there appear.
     */
    public void seting2(View view) {

        startActivity(new Intent(StoryDetail_Activity.this, Setting_Activity.class));
        animateFab();

    }




    /**
     * The shared text is the title, the first text view's contents and the app's share line,
     * separated by blank lines.
     */
    public void shorteshear(View view) {
         String text = txttitl.getText().toString() + "\n\n" + storyText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl) ;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "مشاركة القصة مع...");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "مشاركة القصة مع..."));
        animateFab();
    }


    /**
     * With a loaded ad, the copy is deferred to the ad's dismiss callback in createInterstitial;
     * without one, the text is copied right away.
     */
    public void shortecopy(View view) {
        if (this.mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");


            String text = txttitl.getText().toString() + "\n\n" + storyText.getText().toString() + "\n\n" +  getString(R.string.txtshareapptotl);


            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(StoryDetail_Activity.this, getString(R.string.copiad), Toast.LENGTH_SHORT).show();
            animateFab();

        }




    }


    /**
     * getPackageInfo throws NameNotFoundException when the target package is not installed, which
     * skips the send and shows a toast instead; the menu is collapsed in both cases.
     */
    public void sherewethwatsab(View view) {


        String title = txttitl.getText().toString();
        String text = storyText.getText().toString();
        PackageManager pm = getPackageManager();
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + "-" + text +getString(R.string.txtshareapptotl));
            startActivity(Intent.createChooser(sendIntent, getString(R.string.shere_with)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(StoryDetail_Activity.this, getString(R.string.whats), Toast.LENGTH_SHORT).show();
        }
        animateFab();

    }


    /**
     * Menu button handler that only toggles the menu.
     */
    public void btn_1(View view) {

        animateFab();


    }


    /**
     * Closing plays rotat_forward on the main button, sets fab_close on the four items and makes
     * them unclickable; opening does the reverse. Every path into this method flips isopen, so
     * each call alternates the state.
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
     * Offline notice in the chosen font; its only button dismisses the dialog and closes the
     * screen.
     */
    public void internetDialog() {

        final Dialog dialog2 = new Dialog(StoryDetail_Activity.this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.custom_dialog);
        TextView txt = dialog2.findViewById(R.id.txt_title);
        TextView txt2 = dialog2.findViewById(R.id.txtdest);
        txt.setText(getString(R.string.no_network_connection));
        txt.setTypeface(textTypeface);
        txt2.setText(getString(R.string.connect_to_internet));
        txt2.setTypeface(textTypeface);
        TextView dialogButton = dialog2.findViewById(R.id.cansel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                finish();
            }
        });
        dialog2.show();
    }


    /**
     * Same dialog layout as internetDialog but with the failure image and no custom font; its
     * button also closes the screen.
     */
    public void serverDialog() {



        final Dialog dialog2 = new Dialog(StoryDetail_Activity.this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.custom_dialog);
        TextView txt = dialog2.findViewById(R.id.txt_title);
        TextView txt2 = dialog2.findViewById(R.id.txtdest);
        txt.setText(getString(R.string.server_connection_error));
        txt2.setText(getString(R.string.server_error_end));
        ImageView imgg = dialog2.findViewById(R.id.imaage_alart);
        imgg.setBackgroundResource(R.drawable.fail);
        TextView dialogButton = dialog2.findViewById(R.id.cansel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                finish();
            }
        });
        dialog2.show();

    }



    public void showToast(String cs) {
        Toast.makeText(this, cs, Toast.LENGTH_LONG).show();
    }


    /**
     * Loads the similar-stories list. Its URL is built in onCreate, or in the click handler for
     * the instance being closed.
     */
    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            // Raises the priority of the background worker thread that runs this download.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Views may already be gone when the response arrives, so nothing is touched after the
            // screen is destroyed.
            if (isDestroyed()) {
                return;
            }
            dismissProgressDialog();


            // A null or empty body counts as a server failure; the dialog shown then closes the
            // screen.
            if (result != null && result.length() != 0) {
                try {

                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson.getJSONArray("Online Story App");

                    // Each element becomes one row with an empty category name; its category id is
                    // not set here. A JSONException partway through keeps the rows added before
                    // it, and they are still shown.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        Item_New_Store objItem = new Item_New_Store();

                        objItem.setStoryCatName("");



                          objItem.setStoryId(objJson.getString("story_id"));
                          objItem.setStoryTitle(objJson.getString("story_title"));
                          objItem.setStoryImage(objJson.getString("story_image"));


        
                        objItem.setStoryLike(objJson.getString("story_likes"));
                        objItem.setStoryViews(objJson.getString("story_views"));
                        objItem.setStoryDate(objJson.getString("story_date"));


                        arrayListstorylist.add(objItem);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // arrayListstorylist is not cleared, so a second run in the same instance appends
                // after the first run's rows, and this loop mirrors every row into the parallel
                // lists again.
                for (int i = 0; i < arrayListstorylist.size(); i++) {

                    objLatestBean = arrayListstorylist.get(i);

                    allListStorylisid.add(objLatestBean.getStoryId());
                    allArrayStorylisid = allListStorylisid.toArray(allArrayStorylisid);

                    allListStorylisttitle.add(objLatestBean.getStoryTitle());
                    allArrayStorylisttitle = allListStorylisttitle.toArray(allArrayStorylisttitle);

                    AllListStoryimage.add(objLatestBean.getStoryImage());
                    allArrayStoryimage = AllListStoryimage.toArray(allArrayStoryimage);

                    AllListStoryCatName.add(objLatestBean.getStoryCatName());
                    allArrayStoryCatName = AllListStoryCatName.toArray(allArrayStoryCatName);



                    AllListStoryCatID.add(objLatestBean.getStoryCatID());
                    AllArrayStoryCatID = AllListStoryCatID.toArray(AllArrayStoryCatID);




                    allListStoryLike.add(objLatestBean.getStoryLike());
                    allArrayStoryLike = allListStoryLike.toArray(allArrayStoryLike);

                    allListStoryViews.add(objLatestBean.getStoryViews());
                    allArrayStoryViews = allListStoryViews.toArray(allArrayStoryViews);

                    allListStoryDate.add(objLatestBean.getStoryDate());
                    allArrayStoryDate = allListStoryDate.toArray(allArrayStoryDate);



                }

                // Rebinds the list after all rows are parsed and mirrored.
                setAdapterToListview();



            } else {

                showToast(getString(R.string.loading));
                serverDialog();
            }
        }

    }

    /**
     * Loads the single story being shown. It is used for the first load and for each like request,
     * which adds like=1 to the same URL.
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
            if (isDestroyed()) {
                return;
            }
            dismissProgressDialog();

            if (result != null && result.length() != 0) {


                try {

                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson.getJSONArray("Online Story App");
                    // A story that the server no longer holds is a server failure too.
                    if (jsonArray.length() == 0) {
                        throw new JSONException("No story " + currentPosition);
                    }

                    // Fields are written onto the shared objBean. If the array holds several
                    // objects, the last one wins; the story id is not set from the response.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);

                        objBean.setStoryTitle(objJson.getString("story_title"));
                        objBean.setStoryImage(objJson.getString( "story_image"));
                        objBean.setStoryDes(objJson.getString("story_description"));
                        objBean.setStoryLike(objJson.getString("story_likes"));
                        objBean.setStoryViews(objJson.getString("story_views"));
                        objBean.setStoryDate(objJson.getString("story_date"));
                        objBean.setUserImage(objJson.getString("avatar"));
                        objBean.setUserName(objJson.getString("full_name"));


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not the expected JSON gets the same toast and dialog as an
                    // empty one.
                    showToast(getString(R.string.loading));
                    serverDialog();
                    return;
                }


                // Mirrors the current similar-story rows' ids, titles and images into their lists
                // once more, appending after any earlier entries.
                for (int i = 0; i < arrayListstorylist.size(); i++) {

                     objLatestBean = arrayListstorylist.get(i);

                    allListStorylisid.add(objLatestBean.getStoryId());
                    allArrayStorylisid = allListStorylisid.toArray(allArrayStorylisid);

                    allListStorylisttitle.add(objLatestBean.getStoryTitle());
                    allArrayStorylisttitle = allListStorylisttitle.toArray(allArrayStorylisttitle);

                    AllListStoryimage.add(objLatestBean.getStoryImage());
                    allArrayStoryimage = AllListStoryimage.toArray(allArrayStoryimage);

                }

                // Rebinds the list so it shows the rows present at this point.
                setAdapterToListview();
                // setResult runs after every parsed response, including after a like request, so
                // the screen always reflects the latest response.
                setResult();

            } else {

                showToast(getString(R.string.loading));
                serverDialog();

            }
        }

    }

    /**
     * Text size comes from the "savecont" file under "cont_value", defaulting to 18, and the title
     * is drawn 4 larger. For example, a saved 20 gives body text 20 and title 24. The font
     * preference is read again so a change made in settings applies when the screen returns.
     */
    public void loadData() {

        SharedPreferences prefs = getSharedPreferences("savecont", MODE_PRIVATE);//استدعاء دالة الاسترجاع
        textSize = prefs.getInt("cont_value", 18); //استرجاع البيانات
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        textTypeface = Typeface.createFromAsset(getAssets(), textFont);
        storyText.setTypeface(textTypeface);
        storyText2.setTypeface(textTypeface);
        txttitl.setTypeface(textTypeface);
        txtdoyoulove.setTypeface(textTypeface);
        txtusername.setTypeface(textTypeface);
        likebtn.setTypeface(textTypeface);
        like.setTypeface(textTypeface);
        storyText.setTextSize(textSize);
        storyText2.setTextSize(textSize);
        txttitl.setTextSize(textSize + 4);

    }

    /**
     * Background color comes from "savecolor" under "color_value", defaulting to white.
     */
    public void loadColorData() {

        int default_value = Color.parseColor("#FFFFFF");

        SharedPreferences sharedPref = getSharedPreferences("savecolor", MODE_PRIVATE);//استدعاء دالة الاسترجاع

        mcolor = sharedPref.getInt("color_value", default_value); //استرجاع البيانات
        hol_liniar.setBackgroundColor(mcolor);

    }

    /**
     * Text color comes from "savetxtcolor" under "colortxt_value", with the hex default below when
     * nothing is saved; it is applied to the story, title, views, date and author views.
     */
    public void loadTextColorData() {

        int default_value = Color.parseColor("#615F60");

        SharedPreferences sharedPref3 = getSharedPreferences("savetxtcolor", MODE_PRIVATE);//استدعاء دالة الاسترجاع

        mtxtcolor = sharedPref3.getInt("colortxt_value", default_value); //استرجاع البيانات
        storyText.setTextColor(mtxtcolor);
        storyText2.setTextColor(mtxtcolor);
        txttitl.setTextColor(mtxtcolor);
        views.setTextColor(mtxtcolor);
        txtDate.setTextColor(mtxtcolor);
        txtusername.setTextColor(mtxtcolor);

    }


    /**
     * Reapplies the saved size, font and colors on each pause.
     */
    @Override
    protected void onPause() {
        loadData();
        loadColorData();
        loadTextColorData();
        super.onPause();
    }

    /**
     * Reapplies saved size, font and colors when the screen returns to the front, e.g. after
     * Setting_Activity.
     */
    @Override
    protected void onResume() {
        loadData();
        loadColorData();
        loadTextColorData();
        super.onResume();
    }

    /**
     * Hides the spinner and releases the native ad held by the template view before the activity
     * goes away.
     */
    @Override
    public void onDestroy() {
        loadData();
        dismissProgressDialog();
        loadColorData();
        loadTextColorData();
        template2.destroyNativeAd();
        super.onDestroy();
    }

    /**
     * Numbers under 1000, negatives included, are returned unchanged. Otherwise exp is the whole
     * number of thousands digits groups, floor(log base 1000), and picks the suffix at exp - 1.
     * For example, 2,500,000 gives exp 2, 2500000 / 1000^2 = 2.5, and "2.5 M". The largest long is
     * below 1000^7, so exp stays within the six suffixes. String.format uses the default locale,
     * so the decimal mark may differ.
     */
    private String numberCalculation(long input_value) {
        String suffixes = "kMGTPE";
        double value;
        if (input_value < 1000) {
            return "" + input_value;
        } else {

            value = input_value;
            int exp = (int) (Math.log(value) / Math.log(1000));
            return String.format("%.1f %c", value / Math.pow(1000, exp), suffixes.charAt(exp - 1));
        }
    }




    /**
     * Hides the content while loading. Both tasks share this pair, so whichever task finishes
     * first reveals the content even if the other is still running.
     */
    private void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
        linearlayoutholscren.setVisibility(View.INVISIBLE);
    }



    /**
     * Shows the content again and hides the spinner.
     */
    private void dismissProgressDialog() {
        progressBar.setVisibility(View.INVISIBLE);
        linearlayoutholscren.setVisibility(View.VISIBLE);
    }



    /**
     * Loads one interstitial with the given request. The callbacks clear the reference once the ad
     * is shown and reload after it is dismissed, so shortecopy finds at most one ready ad at a
     * time.
     */
    private void createInterstitial(AdRequest adRequest) {

        InterstitialAd.load(this, getString(R.string.intrest3), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

                // Dismissing the ad does the copy that shortecopy deferred, so the copy happens
                // only after the ad closes.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        requestInterstitialAd();
                        // We can show copy

                        String text = txttitl.getText().toString() + "\n\n" + storyText.getText().toString() + "\n\n" + getString(R.string.txtshareapptotl) ;
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));

                        Toast.makeText(StoryDetail_Activity.this, getString(R.string.copiad), Toast.LENGTH_SHORT).show();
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
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a failed load the reference stays null, so the next copy tap copies at once.
                Log.i("admob", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

    }

    //   الاعلان الشخصي

    private void requestInterstitialAd() {

        // The "npa" extra set to "1" asks the ads SDK for non-personalized ads when the consent
        // check returns NON_PERSONALIZED; otherwise a plain request is sent.
        AdRequest.Builder builder = new AdRequest.Builder();

        Log.d("اعلان", "اعلان مخصص");
        if (GDPRChecker
                .getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان", "اعلان غير  مخصص");
        }
        createInterstitial(builder.build());
    }

    // تحديد مكان الاعلان


    private void setNativeAd2() {
        // Video in the native ad starts with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativad2))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        //Show loaded native ad
                        Log.d(TAG2, "Native Ad Loaded");
                        // The ad can arrive after the screen is destroyed; it is released then
                        // instead of being attached to a view that no longer exists.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            Log.d(TAG2, "Native Ad Destroyed");
                            return;
                        }

                        //Check If Native Ad Content Has Video Content
                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            //Retrieve Duration And AspectRatio
                            float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
                            long duration = nativeAd.getMediaContent().getDuration();

                            //Set Video Lifecycle Event Callback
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

                        // Applies the default template style and shows the template, which starts
                        // out unseen until an ad loads.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        template2.setStyles(styles);
                        template2.setVisibility(View.VISIBLE);
                        template2.setNativeAd(nativeAd);

                    }
                }).withAdListener(new AdListener() {

                    // A failed load removes the template from the layout.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG2, "Native Ad Failed To Load");
                        template2.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }




    /**
     * App-private preferences file "MyPref"; mode 0 is MODE_PRIVATE.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    // get the stored value
    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads are shown whenever no purchase value has been saved.
        return getPreferenceObject().getBoolean("purchase", false);
    }





}
