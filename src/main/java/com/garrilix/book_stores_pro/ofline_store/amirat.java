/*
 * Shows a list of story titles, lets the user tick each one as read, and opens the chosen story in
 * Ofline_store_Show. onCreate applies the saved theme and font. If a purchase flag is set it hides
 * the ad area; otherwise it loads a banner and starts loading an interstitial once MobileAds has
 * initialized. Each title becomes a ListItem whose savevalue is its index, and load and save move
 * the read marks to and from the "amirat" preferences file under keys "check_amirat" plus that
 * index. Title taps are counted, and past Constant.click_num an interstitial is shown whose
 * dismissal then starts the prepared intent.
 */
package com.garrilix.book_stores_pro.ofline_store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

public class amirat extends AppCompatActivity {
	/**
	 * Shared between the title click and the ad's dismiss callback, so the story opened after an
	 * ad closes is the one most recently tapped.
	 */
	Intent intent;
	TextView txttitle, titeltxtshort;
	ImageView image_title;
	ArrayList<ListItem> items;
	ListView lst1;
	Constant constant;
	boolean loadcheckbox = false;
	CheckBox checkBox1;
	int positionvule = 0;
	arraylistamerat listv = new arraylistamerat();
	/**
	 * Single source of titles; an index into this array is the list position, the preference key
	 * suffix and the "page" extra alike.
	 */
	String[] listarray = listv.listarrayamerat;
	Typeface textTypeface;
	int themeColor, appColor, appTheme;//save app theme
	String textFont;//save font app
	SharedPreferences app_preferences;
	/**
	 * Stays null until an ad loads, and is set back to null once that ad is shown or fails to load
	 * or show.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Counts title taps since the last ad attempt and drops back to zero when it passes
	 * Constant.click_num.
	 */
	private int clickNumber = 0;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

		//get theme
		appColor = app_preferences.getInt("color", 0);
		appTheme = app_preferences.getInt("theme", 0);

		//get font
		textFont = app_preferences.getString("font","fonts/1.ttf");

		// Apply theme
		themeColor = appColor;

		Constant.color = themeColor;

		// Constant.theme is used unless both the stored color and the stored theme are non-zero.
		// For example, color 5 with theme 0 still gives Constant.theme. This must run before
		// setContentView so the layout is inflated with the chosen theme.
		if (themeColor == 0) {
			setTheme(Constant.theme);
		} else {
			if (appTheme == 0) {
				setTheme(Constant.theme);
			} else {
				setTheme(appTheme);
			}
		}
		setContentView(R.layout.activity_ofline_store_list);

		textTypeface = Typeface.createFromAsset(getAssets(), textFont);
		LinearLayout addliniar = findViewById(R.id.addliniar);
		mAdView = new AdView(this);
			// The flag comes from "MyPref". When it is set, MobileAds is never initialized, so
			// mInterstitialAd stays null and every tap ends in a plain startActivity.
			if (getPurchaseValueFromPref())
			{
				mAdView.setVisibility(View.GONE);
				addliniar.setVisibility(View.GONE);
			}
			else
			{
				Log.d("برووm","حاله البروو" + getPurchaseValueFromPref());
				// The first interstitial is requested only after initialization completes, so
				// early taps find mInterstitialAd still null.
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
						requestInterstitialAd();
					}
				});
				mAdView.setAdSize(AdSize.SMART_BANNER);



				mAdView.setAdUnitId(getString(R.string.paner1));


				addliniar.addView(mAdView);
				//Add Ads

				AdRequest.Builder builder = new AdRequest.Builder();
				// When consent is non-personalized, the "npa" extra asks AdMob for
				// non-personalized ads.
				if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
					Bundle extra = new Bundle();
					extra.putString("npa", "1");
					builder.addNetworkExtrasBundle(AdMobAdapter.class, extra);
				}
				mAdView.loadAd(builder.build());
			}
		titeltxtshort = findViewById(R.id.titeltxtshort);

		image_title = findViewById(R.id.image_title);


		titeltxtshort.setText(getResources().getString(R.string.amirat));
		image_title.setBackgroundResource(R.drawable.amerat_image);
		titeltxtshort.setTypeface(textTypeface);
		items = new ArrayList<ListItem>();



		// Because savevalue is set to i, savevalue and list position are equal for every item
		// built here.
		for (int i = 0; i <= listarray.length - 1; i++) {
			items.add(new ListItem(listarray[i], "", true));
			items.get(i).savevalue = i;
		}
		// This has to run after the loop, since load indexes items by the same positions.
		load();



		MyCustomAdapter adapter = new MyCustomAdapter(items);

		lst1 = findViewById(R.id.shortelist);
		lst1.setAdapter(adapter);

	}

	/**
	 * box holds the read mark, filled by load or a checkbox click. The constructor keeps only the
	 * title and checksetring.
	 */
	public class ListItem {
		ListItem(String alkedma, String muclese, boolean check) {
			this.title = alkedma;
			this.checksetring = muclese;
		}

		ArrayList arrayList;
		public String title;
		public String checksetring;
		boolean box;
		public int savevalue;
	}

	//custom adapter
	class MyCustomAdapter extends BaseAdapter {
		ArrayList<ListItem> Items = new ArrayList<ListItem>();

		MyCustomAdapter(ArrayList<ListItem> list) {
			Items = list;
		}

		@Override
		public int getCount() {
			return Items.size();
		}

		@Override
		public Object getItem(int position) {
			return Items.get(position).title;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint({"ViewHolder", "InflateParams"})
		@Override
		public View getView(final int position, View v, ViewGroup parent) {
			// A fresh row is inflated on every call and v is not reused, so txttitle and checkBox1
			// end up pointing at the row built last.
			LayoutInflater inflater = getLayoutInflater();
			v = inflater.inflate(R.layout.raw2, null);
			txttitle = v.findViewById(R.id.textView);
			txttitle.setTypeface(textTypeface);
			txttitle.setSelected(true);
			checkBox1 = v.findViewById(R.id.checkBox1);
			txttitle.setText(Items.get(position).title);
			txttitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The read mark and index are copied into fields so the extras below carry
					// this row's state.
					positionvule = Items.get(position).savevalue;
					loadcheckbox = (Items.get(position)).box;
					String pos = listarray[position];
					intent = new Intent(amirat.this, Ofline_store_Show.class);//call Activity Show Story
					intent.putExtra("page", position);
					intent.putExtra("vule", positionvule);
					intent.putExtra("savecheck", loadcheckbox);
					intent.putExtra("txttitle", pos);
					intent.putExtra("TXT_FOLDER","amirat");
					Log.d("عنوان القصة",pos);
					//Add Ad Intersetial
					clickNumber++;
					// With Constant.click_num at 3, taps one to three open the story directly. The
					// fourth tap resets the counter and shows the ad if one is loaded, otherwise
					// it opens the story directly.
					if(clickNumber<=Constant.click_num) {
						startActivity(intent);
					} else {
						clickNumber=0;
						if (mInterstitialAd != null) {
							mInterstitialAd.show(amirat.this);
						} else {
							Log.d("TAG", "The interstitial ad wasn't ready yet.");
							startActivity(intent);
						}
					}
				}
			});
			// The row's box is restored before any listener is attached, so setting it here
			// triggers no handler.
			checkBox1.setChecked(Items.get(position).box);

			// The item's mark is flipped first, then the index and the new value are copied into
			// positionvule and loadcheckbox, which save reads.
			checkBox1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int savv = (Items.get(position)).savevalue;
					boolean boxtype = !Items.get(position).box;
					(Items.get(position)).box = boxtype;
					positionvule = savv;
					loadcheckbox = boxtype;
					save();
				}
			});
			checkBox1.setOnCheckedChangeListener(
					new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton compoundButton,
													 boolean b) {
						}
					});
			return v;
		}

	}

	/**
	 * Every title index is read, and a key never written yields false, so untouched stories show
	 * as unread.
	 */
	public void load() {
		for (int x = 0; x <= listarray.length - 1; x++) {
			SharedPreferences pref1 = getSharedPreferences("amirat",
					Context.MODE_PRIVATE);
			if (pref1 != null) {
				boolean savedBox = pref1.getBoolean("check_amirat" + x, false);
				items.get(x).box = savedBox;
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
		// invalidateViews makes the list call getView again, so rows pick up the marks load just
		// refreshed.
		lst1.invalidateViews();
	}

	/**
	 * Writes only the single key for positionvule, using apply, so the disk write happens
	 * asynchronously. The increment and decrement around the toast leave positionvule unchanged
	 * once save returns.
	 */
	public void save() {
		SharedPreferences pref = getSharedPreferences("amirat",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("check_amirat" + positionvule, loadcheckbox);
		editor.apply();
		positionvule++;
		if (loadcheckbox) {
			//text to true
			Toast.makeText(this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

		} else {
			Toast.makeText(this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();
		}
		positionvule--;

	}

	// Arraylist for ListView
	public static class arraylistamerat {
		String[] listarrayamerat = {
				"الاميرات باربي\n",
				"قصة الأميرة لليان الشاعرة \n",
				"قصة الأميرة والعصفور الذهبي \n",
				"قصة الامير الشجاع \n",
				"قصة الأميرات الثلاث \n",
				"قصة السوار السحري \n",
				"قصة الأميرة الخارقة \n",
				"قصة سحر الأميرة ليلي \n",
				"قصة الأخوات الثلاث \n",
				"قصة ملكة ألبرداين \n",
				"قصة الأميرة الضائعة \n",
				"قصة الأميرة وصندوقها السحري \n",
				"قصة ميلا والمرآه السحرية \n",
				"قصة أميرة الجنيات \n",
				"قصة سر الخادمة هيذر \n",
				"قصة الأميرة ذات الشعر الذهبي \n",
				"قصة مصباح الجنية \n",
				"قصة الاميرة الراقصة \n",
				"قصة حساء النقانق \n",
				"قصة الأميره الجنية \n",
				"قصة الغازلات الثلاث \n",
				"قصة مملكة ايفوري \n",
				"اميرات : قصة الغميضة \n",
				"قصة الأميرة ذات العشرين تنورة \n",
				"قصة الاميرة الطافية \n",
				"قصة الاميرة والتنينة \n",
				"قصة بياض الثلج وحمار الورد \n",
				"قصة الأميرة روزيت \n",
				"قصة أمير بلا عيب \n",
				"قصة الأميرة وحبة البازلاء \n",
				"قصة سنووايت والاقزام السبعة \n",
				"قصة عين وعينان و ثلاث عيون \n",
				"قصة أميرات الرقص الإثنا عشر \n",
				"قصة الاميرة والصياد \n",
				"قصة علاء الدين والاميرة ياسمين \n",
				"قصة الاميرة والضفضع \n",
				"قصة الاميرة النائمة \n",
				"قصه الاميره والعسل \n",
				"قصة الجميله والوحش \n",
				"قصة الاميرة ربانزل \n",
				"الملك والزعتر والشطة\n"
		};
	}

	private SharedPreferences getPreferenceObject() {
		return getApplicationContext().getSharedPreferences("MyPref", 0);
	}

	/**
	 * Preference mode 0 is MODE_PRIVATE, and a missing "purchase" key counts as not purchased.
	 */
	private boolean getPurchaseValueFromPref() {
		return getPreferenceObject().getBoolean("purchase", false);
	}


	private void createInterstitial(AdRequest adRequest) {
		InterstitialAd.load(this,getString(R.string.intrest1), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
							// A new ad is requested before the pending intent starts, so one may
							// be ready by the next threshold tap.
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								requestInterstitialAd();
								startActivity(intent);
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

							// Clearing the reference once the ad is on screen stops a later tap
							// from showing the same ad again; until a new one loads, taps open
							// stories directly.
							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								mInterstitialAd = null;
								Log.d("TAG", "The ad was shown.");
							}
						});
						Log.i("admob", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i("admob", loadAdError.getMessage());
						// No new load is requested from here, so taps keep opening stories
						// directly until a later dismissal calls requestInterstitialAd.
						mInterstitialAd = null;

					}
				});
	}


	/**
	 * Applies the same non-personalized consent rule as the banner request in onCreate.
	 */
	private void requestInterstitialAd()
	{
		AdRequest.Builder builder = new AdRequest.Builder();
		Log.d("اعلان","اعلان مخصص");
		if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
			Bundle extra = new Bundle();
			extra.putString("npa", "1");
			builder.addNetworkExtrasBundle(AdMobAdapter.class, extra);
			Log.d("اعلان","اعلان غير  مخصص");
		}
		createInterstitial(builder.build());
	}

	private void displayConsentForm() {
		GDPRChecker gdprChecker = new GDPRChecker();
		gdprChecker
				.withContext(this)
				.withPrivacyUrl(getString(R.string.privacy_policy_link))
				.withPublisherIds(getString(R.string.pub_id))
				.check();
	}

	@Override
	protected void onDestroy() {
		// The banner is released with the screen that shows it.
		mAdView.destroy();
		// mAdView is created in onCreate whether or not the purchase flag hides it, so it exists
		// to be destroyed here.
		super.onDestroy();
	}
}
