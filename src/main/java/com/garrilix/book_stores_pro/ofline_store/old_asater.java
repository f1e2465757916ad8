/*
 * Shows a themed, scrollable list of story titles, each with a read checkbox, and opens the
 * selected story in Ofline_store_Show, with banner and interstitial ads unless a purchase flag is
 * set. onCreate reads theme and font preferences before inflating the layout, then builds one
 * ListItem per entry of the nested title array, restores each checkbox state with load() and binds
 * MyCustomAdapter. Row handlers pass their row's data to save() and to the ad callbacks through
 * the shared fields positionvule, loadcheckbox and intent, so those fields must be written before
 * save() runs or an ad is shown. Marks live under keys "check_old_asater" plus the row index in
 * the "old_asater" preferences file.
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

public class old_asater extends AppCompatActivity {

    /**
     * Model list shared with the adapter by reference, so changes to an item's box are seen on the
     * next redraw.
     */
    ArrayList<ListItem> items;
    ListView lst1;
    TextView txttitle,titeltxtshort;
    CheckBox checkBox1;
    Intent intent;
    /**
     * Scratch values set by a row handler just before save() or before the Intent is built; save()
     * reads them instead of taking parameters.
     */
    boolean loadcheckbox = false ;
    int positionvule=0;
    /**
     * listv must be declared before listarray, because field initializers run in order and
     * listarray reads listv's array.
     */
    arraylistold_asater listv = new arraylistold_asater();
    String[] listarray = listv.listarrayold_asater;
    int themeColor, appTheme, appColor;
    String textFont;
    Typeface textTypeface;

    Constant constant;
    SharedPreferences app_preferences;
    ImageView image_title;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A color value of 0 (the default) sends theme selection to constant.theme whatever the
        // stored theme is.
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        textFont= app_preferences.getString("font", "fonts/1.ttf");


        // setTheme must run before setContentView or the chosen theme does not style the inflated
        // layout.
        constant.color = themeColor = appColor;
        if (themeColor == 0) // 0 ==> DarkMode_Null
            setTheme(constant.theme);
        else {
            if (appTheme == 0) // 0 ==> DarkMode_off
                setTheme(constant.theme); // ==> Light_DarkMode
            else
                setTheme(appTheme);   //  ==>> DarkMode_On
        }

        setContentView(R.layout.activity_ofline_store_list);
        // textFont is an asset path such as the default "fonts/1.ttf"; the same Typeface is reused
        // for the header and every row.
        textTypeface= Typeface.createFromAsset(getAssets(), textFont);

        // Set Banner
        final LinearLayout addliniar = findViewById(R.id.addliniar);
          // The AdView is created even when ads are hidden, so onDestroy can call destroy()
          // without a null check.
          mAdView = new AdView(this);

        // A true "purchase" flag hides the banner container and skips MobileAds initialization, so
        // no interstitial is ever requested and mInterstitialAd stays null.
        if (getPurchaseValueFromPref()){
            mAdView.setVisibility(View.GONE);
            addliniar.setVisibility(View.GONE);

        }
        else{
            Log.d("برووm","حاله البروو"+getPurchaseValueFromPref());

            // مكتبة الاعلان
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // The first interstitial is requested only after the SDK reports
                    // initialization complete; later ones are requested from the dismissal
                    // callback.
                    requestInterstitialAd();
                }
            });
            // تحديد حجم الاعلان
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // The banner takes its unit ID from R.string.paner2, while interstitials use
            // R.string.intrest2.
            mAdView.setAdUnitId(getString(R.string.paner2));
            // Add banner
            addliniar.addView(mAdView);
            // Request banner
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // When consent is for non-personalized ads, "npa"="1" is sent with the request. The
            // interstitial request in requestInterstitialAd() does the same.
            if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            mAdView.loadAd(adRequestBuilder.build());
        }

         titeltxtshort=findViewById(R.id.titeltxtshort);
         image_title=findViewById(R.id.image_title);

         titeltxtshort.setText(getString(R.string.astorea));
         image_title.setBackgroundResource(R.drawable.astorea_image);
         titeltxtshort.setTypeface(textTypeface);





        // Each ListItem gets savevalue equal to its index, so list position, savevalue and the
        // preference key suffix all match. For example, the third title is index 2 and is stored
        // under "check_old_asater2".
        items = new ArrayList<ListItem>();
        for(int i=0; i<=listarray.length-1; i++){
            // The third constructor argument is not stored, so box stays false until load() sets
            // it.
            items.add(new ListItem(listarray[i],"",true));
            items.get(i).savevalue = i;
        }

        // load() must run after items is filled, since it indexes items by the same positions.
        load();
        MyCustomAdapter adapter = new MyCustomAdapter(items);

        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);



    }

    /**
     * Sets every item's box from "check_old_asater"+i, defaulting to false for keys never saved,
     * and walks the full title array, so items must hold at least that many entries.
     */
    public void load(){

        for(int i=0; i<=listarray.length-1; i++){
            // The same private "old_asater" file that save() writes; the name is also passed to
            // the story page as TXT_FOLDER.
            SharedPreferences sharedPreferences = getSharedPreferences("old_asater", MODE_PRIVATE);
            if(sharedPreferences!=null){
                boolean check = sharedPreferences.getBoolean("check_old_asater"+i,false);
                items.get(i).box=check;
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
        // Forces visible rows to run getView again so their checkboxes reflect the reloaded box
        // values.
        lst1.invalidateViews();
    }


    /**
     * Writes loadcheckbox under the key for positionvule, then shows a read or unread toast. The
     * increment and decrement around the toast leave positionvule unchanged.
     */
    public void save(){

        SharedPreferences pref = getSharedPreferences("old_asater", MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();

        ed.putBoolean("check_old_asater"+positionvule,loadcheckbox);
        // apply() writes to disk asynchronously, but the in-memory preferences reflect the change
        // immediately, so an immediate load() sees it.
        ed.apply();
        positionvule++;
        if (loadcheckbox==true){
            Toast.makeText(old_asater.this, "تم اعتبارها مقروءة", Toast.LENGTH_SHORT).show();

        }else {
            Toast.makeText(old_asater.this, "تم اعتبارها غير مقروءة", Toast.LENGTH_SHORT).show();

        }
        positionvule--;
    }


    class MyCustomAdapter extends BaseAdapter{
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> li){
            // Keeps the activity's own items list rather than a copy, so load() and checkbox
            // clicks update what the adapter renders.
            Items = li;
        }
        public int getCount() {

            return Items.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns the title string, not the ListItem.
            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }


        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not used, so each row's
            // listeners are bound to exactly this position.
            final View v = getLayoutInflater().inflate(R.layout.raw2, null);
            txttitle = v.findViewById(R.id.textView);
            txttitle.setSelected(true);
            txttitle.setTypeface(textTypeface);


            checkBox1 = v.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies this row's index and read state into the shared fields that the
                    // Intent extras below read.
                    positionvule=Items.get(position).savevalue;

                    loadcheckbox=Items.get(position).box;





                    // The Intent is kept in a field because the interstitial dismissal callback
                    // starts it later, after the ad closes.
                    intent = new Intent(old_asater.this, Ofline_store_Show.class);
                    intent.putExtra("page",position);
                    intent.putExtra("vule",positionvule);
                    intent.putExtra("savecheck",loadcheckbox);
                    // Passes the raw array entry, including its leading space and trailing
                    // newline, as the title.
                    intent.putExtra("txttitle",listarray[position]);
                    intent.putExtra("TXT_FOLDER","old_asater");


                    // Show an interstitial every few clicks
                    clickNumber ++;
                    // Clicks up to Constant.click_num open directly; the next one resets the
                    // counter and tries an ad. For example, if click_num were 3, clicks 1 to 3
                    // open the story and click 4 shows an ad.
                    if (clickNumber <= Constant.click_num)
                    {

                        startActivity(intent);
                    }else
                    {
                        clickNumber = 0;



                        // When an ad is shown, the story opens only from
                        // onAdDismissedFullScreenContent, using the intent set above.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(old_asater.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            // Without a loaded ad, which is always the case for purchasers or
                            // after a failed load, the story opens at once.
                            startActivity(intent);
                        }


                    }


                }
            });

            // Shows the state held in the model, which load() filled from preferences.
            checkBox1.setChecked(Items.get(position).box);
            // The new state is the negation of the model's box, not the view's checked state, so
            // the model and the view stay in step on each click.
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int savevalue = Items.get(position).savevalue;
                    boolean b = !Items.get(position).box;
                    Items.get(position).box = b;
                    positionvule=savevalue;
                    loadcheckbox=b;
                    // save() reads positionvule and loadcheckbox, so both must be set on the line
                    // above before it is called.
                    save();
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });




            return v;
        }
    }
    /**
     * One list row: title is shown and passed on, savevalue is the preference key suffix, and box
     * is the read mark.
     */
    public class ListItem{
        public String title;
        public String checksetring;
        ArrayList arrayList;
        public int savevalue;
        boolean box;

        ListItem(String s,String sub,boolean b){
            title = s;
            checksetring=sub;
        }


    }

    /**
     * Holds the list of titles; its order fixes each title's index, so inserting or reordering
     * entries makes existing saved marks apply to different titles.
     */
    public static class arraylistold_asater {
        String[] listarrayold_asater = {" حضنة \n",
                " ليلة صافية غاية في الجمال \n",
                " أشهر 10 أساطير عربية قديمة \n",
                " جُزر أغلب سكانها من الحيوانات  \n",
                " طفل عمره سنة و نصف يرعب عائلة كاملة ...؟ \n",
                " اثنين عاشو قصة حب تقريبا سنتين \n",
                " قتلوها والسبب الجراده \n",
                " مصاص الدماء \n",
                " تقدم لخطبة ريم هي رفضت في البداية \n",
                " ظلت محبوسة في غرفتها 11 عاماً \n",
                " فتاة تستأذن امها فى ممارسة الجنس \n",
                " مكسيكية تنتزع لقب أقدم إنسان حي على الكوكب \n",
                " قصة غريبة لا تصدق \n",
                " ياما في السجن مظاليم! \n",
                " ريا وسكينة بالبرازيلى! \n",
                " كريستوفر كولومبس يسرق القمر \n",
                " ونستون تشرتشل وسائق التاكسي \n",
                " أبشع طلب من رجل لإبنه المتزوج \n",
                " قصة صبي يطلب أن تبقي والدته في السجن \n",
                " سرير بروكرست \n",
                " من قصص جرائم القتل \n",
                " نبيل فاروق المفتش أحمد بك برهان \n",
                " المدفون! \n",
                " تأكل العصفور صغارها! \n",
                " عاشت بعد موتها! \n",
                " ليالي في السجن! \n",
                " منزل بميزانية دولة! \n",
                " قصة أسطورة الجنية والظل \n",
                " أسطورة بيراموس وثيسبي أو بيرم وتسبين \n",
                " ما هي عقدة اوديب – الأسطورة اليونانية الشهيرة وتفسير فرويد \n",
                " اسطورة اورفيوس من أجمل اساطير يونانية عن الحب \n",
                "  أكونتيوس وسيديبي من أغرب اساطير يونانية عن الحب \n",
                " Alcyone و Ceyx من اساطير يونانية عن الحب \n",
                " أريادن من اساطير يونانية عن الحب والخيانة \n",
                " هيرو وليندر من اساطير يونانية عن الحب \n",
                " هايبرمنيسترا من اساطير يونانية عن الحب \n",
                " غالاتيا وأسيس من اساطير يونانية عن الحب \n",
                " فايدرا وهيبوليتوس من اساطير يونانية عن الحب \n",
                " الأساطير اليونانية \n",
                " أسطورة زيوس من اساطير يونانية عن الالهة \n",
                "  أسطورة هرقل من قصص الالهة اليونانية \n",
                " قصة عجيبة..غريبة..لا تصدق..لكنها واقعية \n",
                " الكراكن \n", " جريندل \n",
                " كابا \n", " غرفين \n", " نيان \n",
                " ناجا \n", " سيباكتلي \n",
                " ميني هون \n",
                " طائر البايسو \n",
                " عندما يطرق الموت باب بيتك \n",
                " وحش فلاتودز .. ما بين الحقيقة و الوهم \n",
                " من التراث الشعبي السوداني: السحاحير \n",
                " اسطورة وحش البازيليسق \n",
                " بيوولف: أسطورة من الأدب الإنجليزي \n",
                " الوردة الحمراء : من الاساطير الشعبية الجزائرية \n",
                " بابا ياجا : ساحرة الغابة المرعبة \n",
                " خرافات عجيبة من حول العالم \n",
                " بعض الخرافات الشعبية اليمنية \n",
                " الحطاب والشجرة - حكاية من حكايات جدتي \n",
                " فتاة اليقطين \n",
                " حكاية بابا زركوك - قصة شعبية قديمة \n",
                " الأساطير النوردية: الألهة والمخلوقات الأسطورية \n",
                " من التراث اليمني: أسطورة الحمل \n",
                " زرقاء اليمامة ما بين الحقيقة والخيال؟ \n",
                " بيضة الحنش - قصة من التراث الجزائري \n",
                " هل التنجيم والايمان بالأبراج ضد العلم؟ \n",
                " الأساطير النوردية: كيف تكون الكون؟ \n",
                " محاكمة الطماطم في مدينة (سايلم): \n",
                " عندما كان الناس يقتلون بعضهم البعض بسبب زهرة السحلبية: \n",
                " عندما كان ”الحنين“ يعتبر مرضاً: \n",
                " عندما كان الناس يشحنون أطفالهم عبر البريد: \n",
                " عندما استخدمت الرقصة الرباعية ”لمحاربة اليهود“: \n",
                " 21 من أغرب القصص الحقيقية حول العالم \n",
                " 9 قصص رعب حقيقية لأشخاص اختفوا ولم يتم العثور عليهم أبدًا \n",
                " حقائق مروعة عن محاربي الساموراي ربما لم تسمع بها من قبل \n",
                " قصة الفنان الياباني الذي قام بطهو عضوه وقدّمه كعشاءٍ مقابل 1500 دولار \n",
                " قصة الشاب الذي تمكن من إقناع 2.8 مليون شخص بأن يتبرع له كل واحد منهم ببنس واحد – أي (0.01) دولار \n",
                " من هم القوطيون؟ ما تاريخهم وما هي أصولهم؟ \n",
                " أخطر مكان على الأرض عبر العصور؟ \n",
                " الرجل الأقل حظاً في العالم! نصوص تاريخية تثبت لنا وفاة أحد الأشخاص بعدما ضربه نيزك! \n",
                " حقائق مروعة عن محاربي شعب الماوري، الشعب الأصلي لنيوزيلاندا \n",
                " المحتال الذي قام ببيع بلدٍ مزيف بأكمله! \n",
                " لماذا التقاط وعرض صور برج إيفل في النهار ”مسموح“، وفي الليل ”ممنوع“ ويعاقب عليه القانون الفرنسي؟ \n",
                " قصص مخترعين خلدهم التاريخ \n",
                " 1. غاليليو والتلسكوب الكاسر \n",
                " 2. روبرت فولتون والسفينة البخارية \n",
                " 3. غولييلمو ماركوني واختراع الراديو \n",
                " 4. إلياس هاو وماكينة الخياطة ذات الغرز المتشابكة \n",
                " 5. تشارلز فرانسيس جنكينز وجهاز العرض السينمائي \n",
                " 6. أنطوني ميوتشي والهاتف \n",
                " 7. ريتشارد بوكمينستر فولر والقبة الجيوديسية \n",
                " 8. ادعى (فولر) ابتكاره لبعض المصطلحات التي ابتكرها أشخاص آخرون \n",
                " 9. ميلتون هيرشي وألواح الشوكولا \n",
                " 10. هنري فورد والسيارة \n",
                " 11. ابتكر هنري فورد طرقًا للتجسس على موظفيه \n",
                " 12. لعبة المونوبولي، الإخوة (باركر)، و(تشارلز دارو)، و(إليزابيث ماجي) \n",
                " 13. توماس إديسون والمصباح الكهربائي \n",
                " 14. إديسون والفونوغراف \n",
                " 15. لويس لو برنس والصور المتحركة \n",
                " 16. هل توماس إديسون هو من ابتكر قرصنة الأفلام؟ \n",
                " 17. لم يخترع بنجامين فرانكلين مصابيح الشوارع لكنه ساهم في تطويرها \n",
                " 18. إيغور سيكورسكي واختراع المروحية \n",
                " 19. إدغار آلان بو وروايات الغموض \n",
                " 20. صمويل مورس والتلغراف الكهربائي \n",
                " 21. جوزيف غيوتين والمقصلة \n",
                " 22. جورج واشنطن كارفر وزبدة الفول السوداني \n",
                " 23. جورج واشنطن وآلة زرع البذور \n",
                " 24. توماس جيفرسون والكرسي الدوار \n",
                " 25. آبنر دابلداي ولعبة البيسبول \n",
                " نحرة - حكاية من التراث الشعبي الجزائري \n",
                " اسطورة عين الماء \n",
                " فلكلور وحشي \n",
                " حب هنار - قصة من التراث الكوردي \n",
                " أخوات ميدوسا: الغورغون \n",
                " من التراث الشعبي الفلسطيني : بائع الكلام \n",
                " من التراث الشعبي: حكاية السعلوة والبنت الصغرى \n",
                " SLENDER MAN سلندر مان  \n",
                " العراف الذي لا يعرف شيء \n",
                " حكاية سريسر ذهبو \n",
                " خرافات رواها الاجداد \n",
                " أسطورة جلجامش \n",
                " 10 قصص تاريخية تؤكد وراء كل جريمة كبرى  مختل عقليا \n",
                " صابون أوروبا \n",
                " صحة المرأة في العصور الوسطى \n",
                " الطب في العصور الوسطى \n",
                " من قبرص إلى لبنان : أسطورة أبدية \n",
                " أسطورة الأم المنتقمة و أسباب ظهورها \n",
                " منادية الليل .. من التراث الشعبي الأردني \n",
                " الكائن المنبوذ : غرانق البحر \n",
                " النساء ذوات وجه الخنزير \n",
                " أساطير .. من الفلكور الشعبي اليمني \n",
                " المعلمة الطيبة و شبح الغراب \n",
                " حكاية بوذية : خيط العنكبوت \n",
                "  بئر الس\u064e\u0651ح\u064eرة ( حكاية من التراث السوري ) \n",
                " من الفلكلور الكردي : البقرة الصفراء \n",
                " الجرادة و العصفور حكاية شعبية تونسية  \n",
                " من الفلكلور الكردي : العصفور \n",
                " من الفلكلور الكردي : پير عبوك \n",
                " أكثر الخرافات العالمية غرابة بل و غموضاً الجزء الاول \n",
                " أكثر الخرافات العالمية غرابة بل و غموضاً  الجزء الثاني \n",
                " أساطير عالمية مرعبة \n",
                " وحوش سحرية أسطورية من أرض اليابان ناروتو \n",
                " وحوش أسطورية يابانية متنوعة \n",
                " القط الأسود بين الخرافة و الموروث الشعبي \n",
                " خرافات عن الحيوان \n",
                " حوريات الغابة \n",
                " ديدان الأرض العملاقة \n",
                " القطط المجنّحة!! \n"};
    }

    private SharedPreferences getPreferenceObject() {
        // Separate "MyPref" file, opened in mode 0 (private), that holds only the purchase flag
        // read here.
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }


    private boolean getPurchaseValueFromPref() {
        // Defaults to false, so ads show unless "purchase" has been stored as true.
        return getPreferenceObject().getBoolean("purchase", false);
    }

    // Add Interstitial
    private int clickNumber = 0;
    private InterstitialAd mInterstitialAd;

    private void createInterstitial(AdRequest adRequest) {

        // Loads asynchronously; until onAdLoaded runs, clicks past the threshold open the story
        // without an ad.
        InterstitialAd.load(old_asater.this,getString(R.string.intrest2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The full-screen callbacks are attached to each newly loaded ad, so every
                        // loaded ad handles its own dismissal and failure.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Load the next interstitial, then open the selected item.

                                requestInterstitialAd();

                                // Opens the story whose click triggered the ad; this relies on the
                                // intent field not having been replaced in between.
                                startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // The ad could not show: drop it and do what closing it does.
                                mInterstitialAd = null;
                                // Reuses the dismissal path so a failed show still requests a new
                                // ad and opens the story.
                                onAdDismissedFullScreenContent();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // make sure to set your reference to null so you don't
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
                        // No retry is made here, so after a failed load no interstitial appears
                        // for the rest of this screen's life.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Builds an ad request, marked non-personalized when consent requires it, and starts loading
     * into mInterstitialAd.
     */
    private void requestInterstitialAd() {

        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        Log.d("اعلان","اعلان مخصص");
        if(GDPRChecker.getRequest()==GDPRChecker.Request.NON_PERSONALIZED){
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            Log.d("اعلان","اعلان غير  مخصص");
        }
        createInterstitial(adRequestBuilder.build());
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that shows it.
        mAdView.destroy();
        // The banner is destroyed before the superclass call so its resources go with the
        // activity.
        super.onDestroy();
    }
}
