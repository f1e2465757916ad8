/*
 * Shows a list of story titles, opens the chosen one in Ofline_store_Show and keeps a read mark
 * for each story, with ads unless a purchase flag is set. onCreate applies the saved theme and
 * font, fills items from arraylistgh with each index as its key, and load() pulls each mark from
 * the "ghastore" preferences under "check_ghastore" plus that index. MyCustomAdapter draws the
 * rows, and each row's click handlers copy that row into the shared fields positionvule,
 * loadcheckbox and intent, which save() and the interstitial callbacks then read. A title click
 * either starts the story at once or first shows an interstitial, and in that case the story
 * starts when the ad closes or fails to show.
 */
package com.garrilix.book_stores_pro.ofline_store;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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

public class gha  extends AppCompatActivity   {
	/**
	 * Title clicks since the last interstitial attempt; reset to 0 each time the threshold is
	 * passed.
	 */
	private int clickNumber = 0;
	/**
	 * Loaded interstitial, or null when none is ready; cleared once shown, on a failed show and on
	 * a failed load.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Intent for the story last clicked, kept in a field so the ad dismissal callback can start it
	 * after the ad closes.
	 */
	Intent intent;

	private AdView mAdView;

	Constant constant;
	TextView txttitle,titeltxtshort;
	CheckBox checkBox1;
	ListView lst1;
	String textFont;
	int themeColor, appTheme, appColor;
	SharedPreferences app_preferences;
	ImageView image_title;
	ArrayList<ListItem> items;
	Typeface textTypeface;

	/**
	 * Mark and index of the row being handled; the click handlers set these before save() reads
	 * them.
	 */
	boolean loadcheckbox = false;
	int positionvule = 0;

	arraylistgh listv = new arraylistgh();

	/**
	 * Titles by position; a row's position, its savevalue and the preference key suffix are the
	 * same index, so repeated titles still keep separate marks.
	 */
	String[] listarray = listv.listarraygh;


	/**
	 * The theme is set before setContentView so the layout is inflated with it. When the purchase
	 * flag is true, the banner container is hidden and ad setup is skipped, so no interstitial is
	 * loaded and mInterstitialAd stays null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		appColor = app_preferences.getInt("color", 0);
		appTheme = app_preferences.getInt("theme", 0);
		textFont = app_preferences.getString("font", "fonts/1.ttf");
		// Also stores the saved color in the static Constant.color.
		Constant.color = themeColor = appColor;

		// The saved theme is used only when both color and theme are nonzero; for example, color 0
		// with any theme, or any color with theme 0, falls back to Constant.theme.
		if (themeColor == 0) {
			setTheme(com.garrilix.book_stores_pro.util.Constant.theme);
		} else if (appTheme == 0) {
			setTheme(com.garrilix.book_stores_pro.util.Constant.theme);
		} else {
			setTheme(appTheme);
		}
		setContentView(R.layout.activity_ofline_store_list);
		// Loads the font from assets using the saved path, default fonts/1.ttf; the heading and
		// every row use this typeface.
		textTypeface = Typeface.createFromAsset(getAssets(), textFont);
		LinearLayout testID = findViewById(R.id.addliniar);
		// Created even for purchased users, so onDestroy can call destroy on it in every case.
		mAdView = new AdView(this);

		if (getPurchaseValueFromPref()) {
			mAdView.setVisibility(View.GONE);
			testID.setVisibility(View.GONE);

		} else {
			Log.d("بروومm", "حاله البروو" + getPurchaseValueFromPref());

			// The first interstitial is requested only after the SDK finishes initializing.
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
					requestInterstitialAd();
				}
			});

			mAdView.setAdSize(AdSize.SMART_BANNER);
			mAdView.setAdUnitId(getString(R.string.paner1));

			testID.addView(mAdView);
			AdRequest.Builder builder = new AdRequest.Builder();
			// "npa" = "1" asks for non-personalized ads when the GDPR checker reports that choice.
			// requestInterstitialAd does the same.
			if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
			}
			mAdView.loadAd(builder.build());
		}
		titeltxtshort = findViewById(R.id.titeltxtshort);
		image_title = findViewById(R.id.image_title);



		titeltxtshort.setText(getString(R.string.ghatxt));
		image_title.setBackgroundResource(R.drawable.gha_photo);
		titeltxtshort.setTypeface(textTypeface);
		items = new ArrayList<ListItem>();
		// ListItem ignores its box argument, so every mark starts false until load() sets it.
		for (int i = 0; i <= listarray.length - 1; i++) {
			items.add(new ListItem(listarray[i], "", true));
			items.get(i).savevalue = i;
		}

		// Must run after items is filled, since load() reads items by the same indexes.
		load();
		MyCustomAdapter adapter = new MyCustomAdapter(items);
		lst1 = findViewById(R.id.shortelist);

		lst1.setAdapter(adapter);


	}
	// This to save and load detailes on  list view
	public void load() {

		for (int i = 0; i <= listarray.length - 1; i++) {
			// A missing key yields false, so stories never marked show as unread.
			SharedPreferences valuesharde = getSharedPreferences("ghastore", MODE_PRIVATE);
			if (valuesharde != null) {
				boolean cehckload = valuesharde.getBoolean("check_ghastore" + i, false);
				items.get(i).box = cehckload;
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
		lst1.invalidateViews();
	}

	/**
	 * Writes loadcheckbox under check_ghastore plus positionvule, so callers must set both fields
	 * first. The increment and decrement leave positionvule unchanged, and the toast text depends
	 * on the new mark.
	 */
	public void save() {
		SharedPreferences.Editor savemode = getSharedPreferences("ghastore", MODE_PRIVATE).edit();
		savemode.putBoolean("check_ghastore" + positionvule, loadcheckbox);
		savemode.apply();
		positionvule = positionvule + 1;
		if(loadcheckbox){
			Toast.makeText(gha.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();
		}else{Toast.makeText(gha.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();}
		positionvule = positionvule - 1;
	}

	/**
	 * One row: title, savevalue as its preference index, and box as its read mark; checksetring
	 * holds the constructor's second argument.
	 */
	public class ListItem {
		public String title;
		public int savevalue;
		public String checksetring;
		boolean box;
		ArrayList arrayList;

		ListItem(String title, String savesting, boolean box) {
			this.title = title;
			this.checksetring = savesting;

		}
	}

	//Custom Adapter
	class MyCustomAdapter extends BaseAdapter {
		ArrayList<ListItem> Items = new ArrayList<ListItem>();

		/**
		 * Keeps the activity's own items list, so marks changed by load() show once the views are
		 * redrawn.
		 */
		MyCustomAdapter(ArrayList<ListItem> items) {
			this.Items = items;
		}

		@Override
		public int getCount() {
			return Items.size();
		}

		@Override
		public Object getItem(int i) {
			return Items.get(i).title;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}


		/**
		 * Inflates a fresh row on every call without reusing view, and points the shared txttitle
		 * and checkBox1 fields at it; the listeners capture position, not those fields.
		 */
		@Override
		public View getView(final int position, View view, ViewGroup viewGroup) {
			View view1 = getLayoutInflater().inflate(R.layout.raw2, null);
			txttitle = view1.findViewById(R.id.textView);
			txttitle.setTypeface(textTypeface);
			txttitle.setSelected(true);

			checkBox1 = view1.findViewById(R.id.checkBox1);
			txttitle.setText(Items.get(position).title);
			txttitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Stores this row's index and mark in the shared fields, then builds the
					// intent with page, index, mark, title and the ghastore folder name.
					positionvule = Items.get(position).savevalue;
					loadcheckbox = Items.get(position).box;
					intent = new Intent(gha.this, Ofline_store_Show.class);

					intent.putExtra("page", position);
					intent.putExtra("vule", positionvule);
					intent.putExtra("savecheck", loadcheckbox);
					intent.putExtra("txttitle", listarray[position]);
					intent.putExtra("TXT_FOLDER", "ghastore");


					// Show an interstitial every click_num clicks before opening the story
					clickNumber++;
					// With click_num at 2, clicks 1 and 2 start the story directly, while click 3
					// resets the count to 0 and goes to the ad branch, so an ad is tried once
					// every click_num plus one clicks.
					if (clickNumber <= com.garrilix.book_stores_pro.util.Constant.click_num) {

						startActivity(intent);
					} else {
						clickNumber = 0;
						if (mInterstitialAd != null) {
							// The story is not started here; the dismissal callback starts intent
							// once the ad closes.
							mInterstitialAd.show(gha.this);
						} else {
							Log.d("TAG", "The interstitial ad wasn't ready yet.");

							// With no ad loaded, the story opens without one, and the count has
							// still been reset.
							startActivity(intent);
						}
					}
				}

			});


			// Shows the stored mark; setChecked runs before the listeners are attached, so it
			// triggers none of them.
			checkBox1.setChecked(Items.get(position).box);
			checkBox1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int getvalue = Items.get(position).savevalue;

					boolean savecheak = Items.get(position).box;
					// Flips the row's mark in memory, then copies the index and mark into the
					// fields that save() reads; this order matters because save() takes no
					// arguments.
					savecheak = !savecheak;
					Items.get(position).box = savecheak;
					positionvule = getvalue;
					loadcheckbox = savecheak;
					save();
				}
			});

			checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

				}
			});
			return view1;
		}

	}

	/**
	 * Static holder for the title array; each activity makes a new instance and reads its array
	 * once into listarray.
	 */
	public static class arraylistgh {
		String[]  listarraygh = { " قصة جحا والبيضة العجيبة  \n",
				"  قصة جحا كما تدين تدان  \n",
				" قصة جحا والفهم بالإشارة  \n",
				" بطيخ جحا  \n",
				" جحا وثوب المعرفة  \n",
				" جحا والسائل  \n",
				" قصة جحا حافض الأسرار  \n",
				" قصة جحا وعمر النساء  \n",
				" جحا وطول الأرض  \n",
				" جحا وشمع وأطفال  \n",
				" قصة جحا : ريح ورائحة  \n",
				" قصة جحا مع التخصص  \n",
				" قصة جحا الحق على الحمار  \n",
				" قصة جحا : مساء الخير  \n",
				" قصة جحا : تفضل عندنا  \n",
				" قصة جحا : منتهى الفرح  \n",
				" جحا والمنجم  \n",
				" قصة جحا الدينار الناقص  \n",
				" قصة جحا عجل سيئ الأدب  \n",
				" قصة جحا الجريمة  \n",
				" قصة جحا الطريقة الوحيدة  \n",
				" قصة جحا : حمير جحا  \n",
				" قصة جحا والهروب من الموت  \n",
				" قصة خاتم جحا  \n",
				" قصة جحا والجرة  \n",
				" قصة عمر جحا  \n",
				" قصة جار جحا  \n",
				" قصة جحا والبخيل  \n",
				" قصة جحا والإوزة المشوية  \n",
				" قصة جحا وأمير البلد  \n",
				" قصة برج جحا  \n",
				" جحا والأمانة  \n",
				" قصة جحا وسر توازن الأرض :  \n",
				" قصة القاضي جحا ولا شيء   \n",
				" قصة جحا  وحماره الميت  \n",
				" قصة جحا والدجاجة العجيبة  \n",
				" قصة جحا وحيلته الذكية  \n",
				" قصة جحا و سارق الدجاج  \n",
				" قصة جحا  : انتحار بالمقلوب  \n",
				" لماذا لا تطالب غيري بزيادة الإيجار؟!  \n",
				" قصة جحا و الشجاعة  \n",
				" قصة ضـيف جحـــا  \n",
				" جحا والطنجرة التي تلد  \n",
				" قصة جحا من يقرأ الخطاب ؟  \n",
				" قصة جحا و القاضي !  \n",
				" قصة جحا والنعش  \n",
				" قصة جحا والجريمة  \n",
				" قصة جحا والحساء  \n",
				" قصة حمار جحا الضائع  \n",
				" قصة زوجة جحا الحولة  \n",
				" قصة جحا والحكم بالإعدام  \n",
				" قصة جحا وحماره  \n",
				" جحا والغارق  \n",
				" قصة جحا والفلاح والسلطان  \n",
				" قصة جحا واللص  \n",
				" قصة جحا وخطبة الجمعة  \n",
				" قصة مسمار جحا  \n",
				" قصة جحا وحفل الرجل الثري  \n",
				" قصة جحا والحصان الغريب  \n",
				" قصة ابن جحا المخلص  \n",
				" قصة جحا والجنازة  \n",
				" قصة جحا وسرب البط  \n",
				" قصة جحا وكنز البهائم  \n",
				" جحا والاناء العجيب  \n",
				" قصة جحا الأطفال نعمة  \n",
				" قصة جحا اشتكي بلغة أخرة  \n",
				" قصة جحا يهشم ولايغمس  \n",
				" قصة جحا نلت مرادي  \n",
				" قصة جحا أحوج منا  \n",
				" قصة جحا ومرق الأرنب  \n",
				" قصة جحا القاضي وصوت الدراهم  \n",
				" قصة جحا المجنون  \n",
				" قصة جحا لماذا أثقل أصابعي ؟  \n",
				" قصة جحا لو لم يكن ابني  \n",
				" قصة جحا قطعت سعر الفوطة  \n",
				" قصة جحا أفتش على نومي  \n",
				" جحا والسائل  \n",
				" جحا والخروف  \n",
				" جحا والحمير  \n",
				" جحا مسافرا   \n",
				" جحا والفطائر  \n",
				" ضاع الحمار  \n",
				" جحا وخادمه  \n",
				" جحا والمجانين  \n",
				" جحا وسقوط الارض  \n",
				" جحا والتاجر الخائن  \n",
				" جحا وفعل الخير  \n",
				" جحا والقراءة بالحلبي  \n",
				" جحا المجروح  \n",
				" جحا والجار الثقيل  \n",
				" جحا والكنز  \n",
				" جحا والبخيل  \n", };
    }

	private void createInterstitial(AdRequest adRequest) {

		// Loads with the unit from R.string.intrest2; the result arrives in the callbacks, so
		// mInterstitialAd may still be null when a title is clicked.
		InterstitialAd.load(this, getString(R.string.intrest2), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {

						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Starts loading the next interstitial before opening the story
								// held in intent.
								requestInterstitialAd();
								startActivity(intent);
								// Called when fullscreen content is dismissed.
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
						// Handle the error
						Log.i("admob", loadAdError.getMessage());
						// After a failed load no ad is held, and a new request comes only after an
						// ad is dismissed or fails to show, so title clicks then open stories
						// directly.
						mInterstitialAd = null;
					}
				});







}
	/**
	 * Builds a request, adding npa set to 1 when the GDPR checker reports non-personalized, and
	 * passes it to createInterstitial; called after SDK initialization and after each dismissal.
	 */
	private void requestInterstitialAd() {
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
	/**
	 * Preferences file MyPref in private mode, separate from the ghastore marks and from the
	 * default preferences that hold theme and font.
	 */
	private SharedPreferences getPreferenceObject() {
		return getApplicationContext().getSharedPreferences("MyPref", 0);
	}

	/**
	 * True only when the purchase key was stored as true; when the key is absent, ads are shown.
	 */
	private boolean getPurchaseValueFromPref() {
		return getPreferenceObject().getBoolean("purchase", false);
	}

	@Override
	protected void onDestroy() {
		// The banner is released with the screen that shows it.
		mAdView.destroy();
		super.onDestroy();
	}
}
