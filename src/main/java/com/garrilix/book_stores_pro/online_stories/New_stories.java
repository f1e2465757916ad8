package com.garrilix.book_stores_pro.online_stories;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.New_Story_Adapter;
import com.garrilix.book_stores_pro.item.Item_New_Store;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixidev.gdpr.GDPRChecker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists stories of the type in Constant.STORY_TYPE, fetched as JSON, and lets the user filter them
 * by title prefix. The shown list and the parallel allArray* arrays must stay index-aligned: index
 * i in every array describes the same story.
 */
public class New_stories extends AppCompatActivity {

    LinearLayout linearlayoutholscren,lineareror;
    ImageView imgback;
    TextView tolbar_title;
    ProgressBar progressBar;
    ListView lsv;
    EditText edtsearch;
    private AdView mAdView;
    /**
     * Scratch reference to one story, reused both by the snapshot copy loop and by the row click
     * handler.
     */
    Item_New_Store objLatestBean;
    /**
     * Backs the adapter: it holds the full download first, then each filter result, so list
     * positions always match the rows on screen.
     */
    ArrayList<Item_New_Store> arrayListstorylist;
    New_Story_Adapter adapterstorylistry;

    /**
     * Growing lists of single fields, one per story attribute; after each append they are turned
     * into the matching allArray* field.
     */
    ArrayList<String> allListStorylisid;
    ArrayList<String> allListStorylisttitle;
    ArrayList<String> AllListStoryimage;
    ArrayList<String> AllListStoryCatID;
    ArrayList<String> AllListStoryCatName;
    ArrayList<String> allListStoryLike;
    ArrayList<String> allListStoryViews;
    ArrayList<String> allListStoryDate;

    /**
     * Start at length zero in onCreate and are replaced by toArray results while stories are
     * copied. They are the only source the search filter reads.
     */
    String[] allArrayStorylisid;
    String[] allArrayStorylisttitle;
    String[] allArrayStoryimage;
    String[] AllArrayStoryCatID;
    String[] allArrayStoryCatName;
    String[] allArrayStoryLike;
    String[] allArrayStoryViews;
    String[] allArrayStoryDate;

    Animation fab_open, fab_close;

    /***********************Filter value******************/
    int textlength = 0;
    Typeface textTypeface;

    SharedPreferences app_preferences;
    int appTheme;
    String textFont ;
    Constant constant;
    int appColor;
    SharedPreferences.Editor editor;
    int themeColor;

    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A color of 0 means no custom color was saved; the font defaults to the asset path
        // fonts/1.ttf.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // Stored in the static Constant so other screens read the same color.
        Constant.color = appColor;
        themeColor = appColor;

        // setTheme must run before setContentView to affect the inflated views. With color 0 the
        // default Constant.theme is used whatever theme is saved. With color 5 and theme 0 the
        // default is used too. Only when both are non-zero is the saved theme id applied.
        if (themeColor==0)
        {
            setTheme(Constant.theme);
        }else
        {
            if (appTheme==0)
            {
                setTheme(Constant.theme);
            }else
            {
                setTheme(appTheme);
            }

        }
        setContentView(R.layout.activity_new_stories);
        // The font loaded here is applied to the toolbar title and to both dialogs' texts.
        textTypeface=Typeface.createFromAsset(getAssets(),textFont);

        /****************Animation***************************/
        fab_open = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom2);

        progressBar= findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());

        linearlayoutholscren= findViewById(R.id.linearlayoutholscren);
        tolbar_title= findViewById(R.id.titeltxtshort);

        mAdView = findViewById(R.id.adView);
        // The purchase flag from the MyPref file hides the banner; otherwise the ads SDK is
        // initialized and a banner request is built.
        if (getPurchaseValueFromPref()) {
            mAdView.setVisibility(View.GONE);
        }else {
            Log.d("برووm","حاله البروو" + getPurchaseValueFromPref());
            MobileAds.initialize(this,
                    new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
            AdRequest.Builder builder = new AdRequest.Builder();
            // When the GDPR check reports a non-personalized request, the npa=1 extra is attached
            // so AdMob serves non-personalized ads.
            if (GDPRChecker.getRequest()== GDPRChecker.Request.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(builder.build());
        }
        tolbar_title.setText(Constant.TOOLBAR_TITLE);
        tolbar_title .setTypeface(textTypeface);
        edtsearch = findViewById(R.id.edit_search);
        imgback = findViewById(R.id.img_backicon);
        lineareror= findViewById(R.id.lineareror);
        lsv = findViewById(R.id.listview_new);

        arrayListstorylist = new ArrayList<Item_New_Store>();
        allListStorylisid = new ArrayList<>();
        allListStorylisttitle= new ArrayList<>();
        AllListStoryimage= new ArrayList<>();
        AllListStoryCatName= new ArrayList<>();
        allListStoryLike=new ArrayList<>();
        allListStoryViews= new ArrayList<>();
        allListStoryDate= new ArrayList<>();
        AllListStoryCatID= new ArrayList<>();


        // Zero-length arrays so a filter before any download finds nothing, and typed seeds for
        // the later toArray calls.
        AllArrayStoryCatID = new String[AllListStoryCatID.size()];
        allArrayStorylisid = new String[allListStorylisid.size()];
        allArrayStorylisttitle = new String[allListStorylisttitle.size()];
        allArrayStoryimage = new String[AllListStoryimage.size()];
        allArrayStoryCatName = new String[AllListStoryCatName.size()];
        allArrayStoryLike = new String[allListStoryLike.size()];
        allArrayStoryViews = new String[allListStoryViews.size()];
        allArrayStoryDate = new String[allListStoryDate.size()];


        id=getIntent().getStringExtra("id");

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon toggles the search field. INVISIBLE keeps its layout space, so the list
                // does not shift when it appears.
                if (edtsearch.getVisibility() == View.INVISIBLE) {
                    edtsearch.setVisibility(View.VISIBLE);
                    edtsearch.requestFocus();
                    edtsearch.startAnimation(fab_open);
                } else {
                    edtsearch.startAnimation(fab_close);
                    edtsearch.setVisibility(View.INVISIBLE);
                }
            }
        });

/***************************Get Json**************************/
        if (JsonUtils.isNetworkAvailable(this)) {
           // Without a story type there is nothing to request, so the screen is left at once.
           // Otherwise the type string is appended directly to the base URL.
           if (Constant.STORY_TYPE==null) {
               onBackPressed();
           }else
           {
               new MyTask3().execute(Constant.NEW_STORIES + Constant.STORY_TYPE);
               Log.e("الرابط", Constant.NEW_STORIES + Constant.STORY_TYPE);
           }
        } else {
            // Offline: the dialog's button finishes the activity, and the error layout stays
            // visible behind it.
            internetDialog();
            lineareror.setVisibility(View.VISIBLE);
        }

        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the currently shown list, which may be a filter result, so it
                // maps to the tapped row.
                objLatestBean = arrayListstorylist.get(position);
                // The story id must be a decimal integer string, since it is parsed here and sent
                // as the int extra POSITION.
                int index=Integer.parseInt(objLatestBean.getStoryId());
                // The category goes through the shared static rather than the intent, so it must
                // be set before the detail screen starts.
                Constant.CATEGORY_ID=objLatestBean.getStoryCatID();
                Log.e("item", "" + Constant.CATEGORY_ID);
                Intent intent = new Intent(New_stories.this, StoryDetail_Activity.class);
                intent.putExtra("POSITION", index);
                startActivity(intent);
                Log.e("newstore", " رابط المقترحة ");
            }
        });

    }

    /**
     * Has the public void (View) signature Android needs for a layout onClick handler.
     */
    public void back3(View view)
    {
        onBackPressed();
    }

    /*********************prepar adapter to v*************/
    public void setAdapterToListview() {
        // Called once after the snapshot arrays are filled. It binds the full list and attaches
        // the search watcher, which depends on those arrays.
        adapterstorylistry = new New_Story_Adapter(New_stories.this, R.layout.new_store_list_item , arrayListstorylist);
        lsv.setAdapter(adapterstorylistry);

        edtsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rebuilds the result from scratch. Titles shorter than the typed text
                // are skipped, which keeps subSequence in range. For typed "th" (length 2), "The
                // Fox" gives "Th", which equalsIgnoreCase "th", so it is kept; "A" is skipped.
                // Empty text has length 0 and matches every title, restoring the full list.
                textlength = edtsearch.getText().length();
                arrayListstorylist.clear();
                for (int i = 0; i < allArrayStorylisttitle.length; i++) {
                    if (textlength <= allArrayStorylisttitle[i].length()) {
                        if (edtsearch
                                .getText()
                                .toString()
                                .equalsIgnoreCase(
                                        (String) allArrayStorylisttitle[i]
                                                .subSequence(0,
                                                        textlength))) {
                            // A fresh item is built from index i of every snapshot array, so the
                            // arrays must all be the same length.
                            Item_New_Store item = new Item_New_Store();

                            item.setStoryId(allArrayStorylisid[i]);
                            item.setStoryTitle(allArrayStorylisttitle[i]);
                            item.setStoryImage(allArrayStoryimage[i]);
                            item.setStoryCatID(AllArrayStoryCatID[i]);
                            item.setStoryCatName(allArrayStoryCatName[i]);
                            item.setStoryLike(allArrayStoryLike[i]);
                            item.setStoryViews(allArrayStoryViews[i]);
                            item.setStoryDate(allArrayStoryDate[i]);

                                    arrayListstorylist.add(item);
                                }

                            }

                        }
                // A new adapter is set on each change so the list shows the rebuilt
                // arrayListstorylist.
                adapterstorylistry = new New_Story_Adapter(New_stories.this, R.layout.new_store_list_item, arrayListstorylist);
                        lsv.setAdapter(adapterstorylistry);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
    public void showToast(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void internetDialog()
    {
        // Shown when the device has no network. Dismissing it also finishes the activity, so the
        // user cannot stay on an empty screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        final TextView titel_item= dialog.findViewById(R.id.txt_title);
        final TextView txtdest= dialog.findViewById(R.id.txtdest);
        titel_item.setText(getString(R.string.no_network_connection));
        titel_item.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);
        txtdest.setText(getString(R.string.connect_to_internet));
        TextView btn_cansel= dialog.findViewById(R.id.cansel);
        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                New_stories.this.finish();
            }
        });
        dialog.show();
    }

    public void serverDialog()
    {
        // Shown when the download returns nothing. Like the network dialog, its button both
        // dismisses it and closes the screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        final TextView titel_item= dialog.findViewById(R.id.txt_title);
        final TextView txtdest= dialog.findViewById(R.id.txtdest);
        titel_item.setText(getString(R.string.server_connection_error));
        titel_item.setTypeface(textTypeface);
        txtdest.setText(getString(R.string.server_error_end));
        txtdest.setTypeface(textTypeface);
        ImageView imageView= dialog.findViewById(R.id.imaage_alart);
        // The fail drawable distinguishes this server error from the plain network dialog.
        imageView.setBackgroundResource(R.drawable.fail);
        TextView btn_cansel= dialog.findViewById(R.id.cansel);
        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                New_stories.this.finish();
            }
        });
        dialog.show();
    }

    private void showProgressDialog() {
        // The spinner and the main content swap visibility, so only one of them is shown at a
        // time.
        progressBar.setVisibility(View.VISIBLE);
        linearlayoutholscren.setVisibility(View.INVISIBLE);
    }

    private void dismissProgressDialog() {
        progressBar.setVisibility(View.INVISIBLE);
        linearlayoutholscren.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Restores the content view's visibility and releases the banner before the activity goes
        // away.
        dismissProgressDialog();
        mAdView.destroy();

        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
    @Override
    protected void onRestart() {
        super.onRestart();

    }


    private SharedPreferences getPreferenceObject() {
        // Mode 0 is Context.MODE_PRIVATE; this file holds the purchase flag.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }
    private boolean getPurchaseValueFromPref() {
        return getPreferenceObject().getBoolean("purchase", false);
    }

    /*********************Json********************************/
    private class MyTask3 extends AsyncTask<String, Void, String> {

        /**
         * Runs on the UI thread before the download, hiding the content behind the spinner.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Raises the worker thread's priority for the download; the fetched string goes to
            // onPostExecute.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

            return JsonUtils.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The activity may be destroyed before the download ends; its views are then left
            // untouched.
            if (isDestroyed()) {
                return;
            }
            dismissProgressDialog();

            // A null or empty reply counts as a server failure: a toast plus the server dialog,
            // with no list.
            if (result != null && result.length() != 0) {
                try {
                    JSONObject mainjsonObject = new JSONObject(result);
                    // Expects a top-level object whose array is under the key "Online Story App".
                    // getString throws JSONException for any missing key, which stops parsing, but
                    // stories already added stay in the list.
                    JSONArray jsonArray = mainjsonObject.getJSONArray("Online Story App");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson_story = jsonArray.getJSONObject(i);
                        Item_New_Store objItem_story = new Item_New_Store();

                        objItem_story.setStoryId(objJson_story.getString("story_id"));
                        objItem_story.setStoryTitle(objJson_story.getString("story_title"));
                        objItem_story.setStoryImage(objJson_story.getString("story_image"));
                        objItem_story.setStoryViews(objJson_story.getString("story_views"));
                        objItem_story.setStoryLike(objJson_story.getString("story_likes"));
                        objItem_story.setStoryDate(objJson_story.getString("story_date"));
                        objItem_story.setStoryCatID(objJson_story.getString("cid"));
                        objItem_story.setStoryCatName(objJson_story.getString("category_name"));

                        arrayListstorylist.add(objItem_story);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // For each story, each field is appended to its list and that list is turned back
                // into its array. toArray allocates a new array whenever the given one is too
                // short, so after 3 stories every array has length 3 and matches
                // arrayListstorylist index for index.
                for (int i = 0; i < arrayListstorylist.size(); i++) {
                    objLatestBean = arrayListstorylist.get(i);

                    allListStorylisid.add(objLatestBean.getStoryId());
                    allArrayStorylisid = allListStorylisid.toArray(allArrayStorylisid);
                    allListStorylisttitle.add(objLatestBean.getStoryTitle());
                    allArrayStorylisttitle = allListStorylisttitle.toArray(allArrayStorylisttitle);
                    AllListStoryimage.add(objLatestBean.getStoryImage());
                    allArrayStoryimage = AllListStoryimage.toArray(allArrayStoryimage);
                    AllListStoryCatName.add(objLatestBean.getStoryCatName());
                    allArrayStoryCatName=AllListStoryCatName.toArray(allArrayStoryCatName);
                    AllListStoryCatID.add(objLatestBean.getStoryCatID());
                    AllArrayStoryCatID=AllListStoryCatID.toArray(AllArrayStoryCatID);
                    allListStoryLike.add(objLatestBean.getStoryLike());
                    allArrayStoryLike=allListStoryLike.toArray(allArrayStoryLike);
                    allListStoryViews.add(objLatestBean.getStoryViews());
                    allArrayStoryViews=allListStoryViews.toArray(allArrayStoryViews);
                    allListStoryDate.add(objLatestBean.getStoryDate());
                    allArrayStoryDate=allListStoryDate.toArray(allArrayStoryDate);


                }
                // Runs even when parsing stopped early, showing whatever stories were read.
                setAdapterToListview();
            } else {
                showToast(getString(R.string.loading));
                serverDialog();
            }
        }
    }

}
