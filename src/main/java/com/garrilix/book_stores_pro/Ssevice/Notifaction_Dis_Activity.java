/*
 * Shows one notification fetched from the server by the id passed in the "POSITION" extra.
 * onCreate applies the saved theme and font. If a network is available it starts MyTask5 on
 * Constant.NOTIFICATION_URL_READ plus that id; otherwise internetDialog offers only a cancel,
 * which finishes the activity. MyTask5 shows the progress bar, downloads the JSON on a worker
 * thread and copies the fields of the "Online Story App" array into objBean. setResult then fills
 * the title, image and description and decides whether the url button appears. A null, empty or
 * malformed reply leads to a toast and serverDialog instead.
 */
package com.garrilix.book_stores_pro.Ssevice;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.item.item_notifaction;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notifaction_Dis_Activity extends AppCompatActivity {

    TextView txt_notifaction_Title, txt_notifaction_Dis;
    ImageView notifaction_Image;
    /**
     * Single holder that MyTask5 fills and setResult reads. It is created in onCreate before the
     * task starts, so setResult never sees it null.
     */
    item_notifaction objBean;
    item_notifaction objLatestBean;
    ArrayList<item_notifaction> arrayOfNotifications;

    ArrayList<String> allListnotlisid, allListnotlisttitle, AllListnotnotDis, AllListnotimage;
    String[] allArraynotlisid, allArraynotlisttitle, allArraynotDis, allArraynotimage;

    SharedPreferences app_preferences;
    String textFont;
    int appColor, appTheme, themeColor;

    Typeface textTypeface;
    ProgressBar progressBar;
    LinearLayout linearLayout2;
    String notifaction_Title, notifaction_Image_url, notifaction_Dis;
    /**
     * Server id of the notification to show, read from the "POSITION" extra. It defaults to 0 when
     * the extra is absent.
     */
    private int notificationId = 0;
    Constant constant;
    /**
     * txturl is set only when the description contains '#', and it is the address the url button
     * opens.
     */
    String txt1, txt2, txturl;
    Button url_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A stored color of 0 means no custom color. That forces the default theme whatever theme
        // is stored.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont = app_preferences.getString("font", "fonts/1.ttf");
        // Constant.color is static, so this also changes the color that any other screen reads
        // from it.
        Constant.color = themeColor = appColor;
        // setTheme must run before setContentView, or the theme does not apply to the inflated
        // layout. With color 0 the result is Constant.theme. With a nonzero color and theme 0 it
        // is Constant.theme as well. Only a nonzero color and a nonzero theme apply the stored
        // theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(Constant.theme);
            } else {
                setTheme(appTheme);
            }
        }
        setContentView(R.layout.activity_dis_notifaction);
        url_button = findViewById(R.id.url_button);
        txt_notifaction_Dis = findViewById(R.id.txt_notifaction_dis_id);
        txt_notifaction_Title = findViewById(R.id.txt_notifaction_title_id);
        notifaction_Image = findViewById(R.id.txt_notifaction_image_id);
        linearLayout2 = findViewById(R.id.linearLayout2);
        // Loads the font asset named in preferences, or "fonts/1.ttf" when none is saved. If that
        // asset is missing, createFromAsset throws and onCreate fails.
        textTypeface = Typeface.createFromAsset(this.getAssets(), textFont);
        notificationId = getIntent().getIntExtra("POSITION", 0);
        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleBounce());
        txt_notifaction_Title.setTypeface(textTypeface);
        txt_notifaction_Dis.setTypeface(textTypeface);
        arrayOfNotifications = new ArrayList<>();
        allListnotlisid = new ArrayList<>();
        allListnotlisttitle = new ArrayList<>();
        AllListnotimage = new ArrayList<>();
        AllListnotnotDis = new ArrayList<>();
        objBean = new item_notifaction();
        allArraynotDis = new String[AllListnotnotDis.size()];
        allArraynotlisid = new String[allListnotlisid.size()];
        allArraynotlisttitle = new String[allListnotlisttitle.size()];
        allArraynotimage = new String[AllListnotimage.size()];
        // The id is appended directly to the read url, so id 7 requests NOTIFICATION_URL_READ
        // followed by "7".
        if (JsonUtils.isNetworkAvailable(Notifaction_Dis_Activity.this)) {
            new MyTask5().execute(Constant.NOTIFICATION_URL_READ + notificationId);
            Log.e("رابط عنوان الاشعار", "" + notificationId);
        } else {
            internetDialog();
        }
        // The click parses txturl. setResult makes the button visible only when it has extracted a
        // url.
        url_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(txturl)));
            }
        });
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker thread, so the views are touched only from the main thread.
     */
    private class MyTask5 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Raises the worker thread's priority before the blocking download.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            return JsonUtils.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            // The request can outlive the activity. Returning here keeps the code from touching
            // views or showing a dialog for an activity that has been destroyed.
            if (Notifaction_Dis_Activity.this.isDestroyed()) {
                return;
            }

            // The progress bar is hidden before either outcome, so the content and the error
            // dialog both appear without it.
            dismissProgressDialog();
            if (json != null && json.length() != 0) {
                try {
                    JSONObject mainJson = new JSONObject(json);
                    // A reply without the "Online Story App" array throws a JSONException and
                    // lands in the catch below.
                    JSONArray jsonArray = mainJson.getJSONArray("Online Story App");
                    // An id that the server holds no notification for is a server failure too.
                    if (jsonArray.length() == 0) {
                        throw new JSONException("No notification " + notificationId);
                    }
                    JSONObject objJson;
                    // Each entry overwrites the same objBean, so when there are several entries
                    // the last one's fields are shown. A missing key throws and ends in the server
                    // dialog.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        objBean.setNotifaction_Id((objJson.getString("notification_id")));
                        objBean.setNotifaction_Title((objJson.getString("notification_title")));
                        objBean.setNotifaction_Image((objJson.getString("notification_image")));
                        objBean.setNotifaction_Des((objJson.getString("notification_text")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not the expected JSON gets the same toast and dialog as an
                    // empty one.
                    showToast(getString(R.string.loading));
                    serverDialog();
                    return;
                }
                for (int t = 0; t < arrayOfNotifications.size(); t++) {
                    objLatestBean = arrayOfNotifications.get(t);
                    allListnotlisid.add(objLatestBean.getNotifaction_Id());
                    allArraynotlisid = allListnotlisid.toArray(allArraynotlisid);
                    allListnotlisttitle.add(objLatestBean.getNotifaction_Title());
                    allArraynotlisttitle = allListnotlisttitle.toArray(allArraynotlisttitle);
                    AllListnotimage.add(objLatestBean.getNotifaction_Image());
                    allArraynotimage = AllListnotimage.toArray(allArraynotimage);
                    AllListnotnotDis.add(objLatestBean.getNotifaction_Des());
                    allArraynotDis = AllListnotnotDis.toArray(allArraynotDis);
                }
                // Reached only after parsing succeeded with at least one entry, so objBean holds
                // server values.
                setResult();
            } else {
                showToast(getString(R.string.loading));
                serverDialog();
            }
        }
    }

    /**
     * Pushes objBean into the views. The image url is SERVER_IMAGE_UPFOLDER + "notification/" +
     * the image name. Picasso shows a color placeholder until the image arrives.
     */
    private void setResult() {
        txt_notifaction_Title.setText(objBean.getNotifaction_Title());
        txt_notifaction_Dis.setText(objBean.getNotifaction_Des());

        Picasso.get()
                .load(Constant.SERVER_IMAGE_UPFOLDER + "notification/" +
                        "" + objBean.getNotifaction_Image())
                .placeholder(R.color.backgraund33)
                .into(notifaction_Image);
        String txt = objBean.getNotifaction_Des();
        // A description of the form "text#url#text" shows the url behind the button; the text
        // after the url may be empty or left out with its '#'.
        if (txt.contains("#")) {
            String[] parts = txt.split("#", -1);
            // Every pass assigns the same values, so the result is the same as a single pass.
            for (int i = 0; i < parts.length; i++) {
                txt1 = parts[0];
                txturl = parts[1];
                txt2 = parts.length > 2 ? parts[2] : "";
                txt_notifaction_Dis.setText(txt1 + txt2);
            }
            url_button.setVisibility(View.VISIBLE);
        } else {
            txt_notifaction_Dis.setText(txt);
            // INVISIBLE hides the button but keeps its space in the layout.
            url_button.setVisibility(View.INVISIBLE);
        }

    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shown when no network is found at start. Cancel both dismisses the dialog and finishes the
     * activity, because no fetch was made and there is nothing to show.
     */
    public void internetDialog() {
        final Dialog dialog = new Dialog(Notifaction_Dis_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);
        txt_title.setText(getString(R.string.no_network_connection));
        txtdest.setText(getString(R.string.connect_to_internet));
        txt_title.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);
        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Shown after an empty, null or malformed response. Cancel dismisses it and also finishes the
     * activity.
     */
    public void serverDialog() {
        final Dialog dialog = new Dialog(Notifaction_Dis_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txtdest = dialog.findViewById(R.id.txtdest);
        txt_title.setText(getString(R.string.server_connection_error));
        txtdest.setText(getString(R.string.server_error_end));
        txt_title.setTypeface(textTypeface);
        txtdest.setTypeface(textTypeface);
        ImageView imaage_alart = dialog.findViewById(R.id.imaage_alart);
        imaage_alart.setBackgroundResource(R.drawable.fail);
        TextView cansel = dialog.findViewById(R.id.cansel);
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * The progress bar and linearLayout2 are toggled as a pair: one is visible while the other is
     * hidden.
     */
    private void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.INVISIBLE);
    }

    private void dismissProgressDialog() {
        progressBar.setVisibility(View.INVISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Leaves the views in their loaded state as the activity goes away.
        dismissProgressDialog();
        super.onDestroy();
    }
}
