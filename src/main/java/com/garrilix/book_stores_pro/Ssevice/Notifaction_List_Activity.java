/*
 * Lists notifications fetched from Constant.NOTIFICATION_URL and opens the detail screen for the
 * one tapped. onCreate applies the saved theme and font, then starts MyTask, or shows
 * internetDialog when offline. MyTask downloads the JSON on a worker thread and builds one
 * item_notifaction per entry of the "Online Story App" array into arrayOfNotifications.
 * setAdapterToListview then hands that list to a Notifaction_Adapter. A tap parses the id of the
 * item at that position and starts Notifaction_Dis_Activity with the id in the "POSITION" extra. A
 * null, empty or malformed reply ends in a toast and serverDialog.
 */
package com.garrilix.book_stores_pro.Ssevice;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.adapter.Notifaction_Adapter;
import com.garrilix.book_stores_pro.item.item_notifaction;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.JsonUtils;
import com.github.ybq.android.spinkit.style.DoubleBounce;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Notifaction_List_Activity extends AppCompatActivity {

		ListView lsv;
		Notifaction_Adapter notificationAdapter;
		item_notifaction objLatestBean;
		/**
		 * Shared by the task, which appends to it, by the adapter, which displays it, and by the
		 * click listener, which reads it by position.
		 */
		ArrayList<item_notifaction> arrayOfNotifications;

		ArrayList<String> allListnotlisid, allListnotlisttitle, AllListnotnotDis, AllListnotimage;
		String[] allArraynotlisid, allArraynotlisttitle, allArraynotDis, allArraynotimage;

		SharedPreferences app_preferences;
		String textFont;
		int appColor, appTheme, themeColor;
		Typeface textTypeface;
		ProgressBar progressBar;
		LinearLayout linearlayoutholscren;
		Constant constant;
		public int savevalue;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
			appColor = app_preferences.getInt("color", 0);
			appTheme = app_preferences.getInt("theme", 0);
			textFont = app_preferences.getString("font", "fonts/1.ttf");
			// Constant.color is static, so other screens see this value too.
			Constant.color = themeColor = appColor;
			// The stored theme applies only when both the stored color and the stored theme are
			// nonzero; otherwise Constant.theme is used. setTheme comes before setContentView so
			// that the theme takes effect.
			if (themeColor == 0) {
				setTheme(Constant.theme);
			} else {
				if (appTheme == 0) {
					setTheme(Constant.theme);
				} else {
					setTheme(appTheme);
				}
			}
			setContentView(R.layout.activity_list_notifaction);
			// A missing font asset makes createFromAsset throw during onCreate.
			textTypeface = Typeface.createFromAsset(this.getAssets(), textFont);
			progressBar = findViewById(R.id.progress);
			progressBar.setIndeterminateDrawable(new DoubleBounce());
			linearlayoutholscren = findViewById(R.id.linearlayoutholscren);
			lsv = findViewById(R.id.listView1);
			arrayOfNotifications = new ArrayList<>();
			allListnotlisid = new ArrayList<>();
			allListnotlisttitle = new ArrayList<>();
			AllListnotimage = new ArrayList<>();
			AllListnotnotDis = new ArrayList<>();
			allArraynotDis = new String[AllListnotnotDis.size()];
			allArraynotlisid = new String[allListnotlisid.size()];
			allArraynotlisttitle = new String[allListnotlisttitle.size()];
			allArraynotimage = new String[AllListnotimage.size()];
			if (JsonUtils.isNetworkAvailable(Notifaction_List_Activity.this)) {
				new MyTask().execute(Constant.NOTIFICATION_URL);
			} else {
				internetDialog();
			}
			lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position indexes arrayOfNotifications directly, which works because the
					// adapter is built on that same list.
					objLatestBean = arrayOfNotifications.get(position);
					// The id string must be a decimal integer. A non-numeric id throws
					// NumberFormatException when the item is tapped.
					int notificationId = Integer.parseInt(objLatestBean.getNotifaction_Id());
					Log.e("رابط عنوان الاشعار", "" + notificationId);
					Intent intent = new Intent(Notifaction_List_Activity.this, Notifaction_Dis_Activity.class);
					// Carries the parsed server id, not the list position, under the "POSITION"
					// key that the detail screen reads and appends to its url.
					intent.putExtra("POSITION", notificationId);
					startActivity(intent);

				}
			});
		}

		/**
		 * onPreExecute and onPostExecute run on the main thread and the download runs on a worker
		 * thread, so the views are changed only from the main thread.
		 */
		private class MyTask extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgressDialog();
			}

			@Override
			protected String doInBackground(String... strings) {
				Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
				return JsonUtils.getJSONString(strings[0]);
			}

			@Override
			protected void onPostExecute(String json) {
				super.onPostExecute(json);
				// The download can finish after the activity is gone. Returning here keeps the
				// code from touching views or showing a dialog for a destroyed activity.
				if (isDestroyed()) {
					return;
				}

				// Hidden before either outcome, so the list or the error dialog appears without
				// the progress bar.
				dismissProgressDialog();
				if (json != null && json.length() != 0) {
					try {
						JSONObject mainJson = new JSONObject(json);
						JSONArray jsonArray = mainJson.getJSONArray("Online Story App");
						JSONObject objJson;
						// Each entry gets a fresh item, so list rows do not share state. An entry
						// missing any of the four keys aborts the parse and no adapter is set.
						for (int i = 0; i < jsonArray.length(); i++) {
							objJson = jsonArray.getJSONObject(i);
							item_notifaction objBean = new item_notifaction();
							objBean.setNotifaction_Id((objJson.getString("notification_id")));
							objBean.setNotifaction_Title((objJson.getString("notification_title")));
							objBean.setNotifaction_Image((objJson.getString("notification_image")));
							objBean.setNotifaction_Des((objJson.getString("notification_text")));
							arrayOfNotifications.add(objBean);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A reply that is not the expected JSON is a server error too.
						showToast(getString(R.string.loading));
						serverDialog();
						return;
					}
					// Copies the id, title and image of each parsed item into the parallel lists.
					// Each toArray call is given the array from the previous step.
					for (int t = 0; t < arrayOfNotifications.size(); t++) {
						objLatestBean = arrayOfNotifications.get(t);
						allListnotlisid.add(objLatestBean.getNotifaction_Id());
						allArraynotlisid = allListnotlisid.toArray(allArraynotlisid);
						allListnotlisttitle.add(objLatestBean.getNotifaction_Title());
						allArraynotlisttitle = allListnotlisttitle.toArray(allArraynotlisttitle);
						AllListnotimage.add(objLatestBean.getNotifaction_Image());
						allArraynotimage = AllListnotimage.toArray(allArraynotimage);
					}
					// An empty array is not an error here: the adapter is set on an empty list.
					setAdapterToListview();
				} else {
					showToast(getString(R.string.loading));
					serverDialog();
				}
			}
		}

		/**
		 * A new adapter is built over arrayOfNotifications. Any change to that list is reflected
		 * only after notifying this adapter.
		 */
		public void setAdapterToListview() {
			notificationAdapter = new Notifaction_Adapter(Notifaction_List_Activity.this, R.layout.notifaction_item, arrayOfNotifications);
			lsv.setAdapter(notificationAdapter);
		}

		public void showToast(String message) {
			Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		}

		/**
		 * Shown when no network is found at start. Cancel dismisses the dialog and also finishes
		 * the activity, since no fetch was made.
		 */
		public void internetDialog() {
			final Dialog dialog = new Dialog(Notifaction_List_Activity.this);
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
		 * Used after an empty or malformed response. The fail image distinguishes it from the no-network
		 * dialog.
		 */
		public void serverDialog() {
			final Dialog dialog = new Dialog(Notifaction_List_Activity.this);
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
		 * The progress bar and linearlayoutholscren are toggled as a pair, so only one of them is
		 * visible at a time.
		 */
		private void showProgressDialog() {
			progressBar.setVisibility(View.VISIBLE);
			linearlayoutholscren.setVisibility(View.INVISIBLE);
		}

		private void dismissProgressDialog() {
			progressBar.setVisibility(View.INVISIBLE);
			linearlayoutholscren.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onDestroy() {
			// Leaves the views in their loaded state as the activity is torn down.
			dismissProgressDialog();
			super.onDestroy();
		}
	}
