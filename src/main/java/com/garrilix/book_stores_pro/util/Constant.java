/*
 * Holds the app's shared settings as static fields: mutable UI state (colour, theme, font, toolbar
 * title, current folder, story type and category id) alongside final server URLs, query fragments,
 * JSON key names and Arabic toolbar titles. Methods.setSavedTheme writes color from preferences,
 * and Methods.setColorTheme reads color to set theme. The URL constants are built by appending a
 * path to SERVER.
 */
package com.garrilix.book_stores_pro.util;

import android.graphics.Color;

import com.garrilix.book_stores_pro.R;

import java.io.Serializable;

public class Constant implements Serializable {

    /**
     * color starts as Color.WHITE and theme as R.style.AppTheme, the same pair setColorTheme picks
     * in its WHITE case. setSavedTheme overwrites color with 0 when no colour is saved.
     */
    static public int color = Color.WHITE, theme = R.style.AppTheme;
    static public String font = "fonts/1.ttf";
    static public int click_num = 2;
    /**
     * TOOLBAR_TITLE, TXT_FOLDER, STORY_TYPE and CATEGORY_ID are null until assigned. Readers must
     * expect null before then.
     */
    static public String TOOLBAR_TITLE = null;
    /**
     * The story server's address, from the system property "story.server" where it is set.
     */
    static public final String SERVER = System.getProperty("story.server", "https://www.story-api.example");
    /**
     * SERVER comes from System.getProperty, so it is not a compile-time constant. It and every URL
     * built from it are fixed once, at class initialization, and setting the property afterwards
     * changes none of them. API_AZKAR ends with "?", so a fragment such as AZKAR is appended
     * directly: API_AZKAR + AZKAR gives "…/short.php?type=muslim".
     */
    static public final String API_AZKAR = SERVER + "/api_key_story/short.php?";
    static public final String API_SIMILAR = SERVER + "/api_key_story/similar_story1.php?";
    static public String TXT_FOLDER = null;
    static public String STORY_TYPE = null;
    static public String CATEGORY_ID = null;
    static public final String TOOLBAR_NEW = "القصص الجديدة";
    static public final String TOOLBAR_VIEW = "الاكثر مشاهدة";
    static public final String TOOLBAR_LIKE = "الاكثر اعجابا";
    static public final String TOOLBAR_CATEGORY = "الاقسام والروايات";
    static public final String TOOLBAR_NOKAT = "نكت مضحكة";
    static public final String TOOLBAR_AZKAR = "أذكار المسلم";
    static public final String TOOLBAR_HEKEM = "اقتباسات وحالات";
    static public final String TOOLBAR_YOU_LIKED = "القصص التي اعجبتك";
    //----------- استدعاء مكتبة القصص -----------
    static public final String NEW_STORIES = SERVER + "/api_key_story/api.php?stories=";
    /**
     * NEW_STORIES ends with "stories=", so one of these three values is appended to it, e.g.
     * NEW_STORIES + VIEW_STORIES gives "…/api.php?stories=viewed".
     */
    static public final String NEW_STORIES1 = "new";
    static public final String VIEW_STORIES = "viewed";
    static public final String LIKE_STORIES = "liked";
    //شكل البيانات المرسلة
    static public final String CATEGORY_NAME = "category_name";
    static public final String CATEGORY_IMAGE = "category_image";
    /**
     * CATEGORY_CID and STORY_CATEGORY_ID are separate constants with the same value "cid";
     * changing one leaves the other as it is.
     */
    static public final String CATEGORY_CID = "cid";
    static public final String CATEGORY_STATUS = "category_status";
    static public final String CATEGORY_ARRAY_NAME = "Online Story App";
    //  ----------- الأذكار والحقم والنكت ------
    static public final String AZKAR = "type=muslim";
    static public final String HEKEM = "type=wisdom";
    static public final String NOKAT = "type=joke";
    static public final String AZKAR_ID = "short_id";
    static public final String AZKAR_NAME = "short_content";
    static public final String AZKAR_CATEGORY_NAME = "category_title";
    static public final String AZKAR_CATEGORY_IMAGE = "category_img";
    /**
     * Its key is "category_id", not the "cid" used by CATEGORY_CID.
     */
    static public final String AZKAR_CATEGORY_CID = "category_id";
    //--------  أصناف النصوص مبكي وضحكة-----
    static public final String TXT_AJTEMAIA = "ajtemaia";
    static public final String TXT_MONAOOA = "monaooa";
    static public final String TXT_KIDS2 = "kids2";
    static public final String TXT_ARAB = "arab";
    static public final String TXT_OLD_ASATER = "old_asater";
    static public final String TXT_RELIGN = "relign";
    static public final String TXT_ASATER = "asater";
    static public final String TXT_STRENGEE = "strengee";
    static public final String TXT_HL_TALAM = "hl_talam";
    static public final String TXT_REALSTORE = "realstore";
    static public final String TXT_SACSESSTORE = "sacsesstore";
    static public final String TXT_ALMIA = "almia";
    static public final String TXT_ALF = "alf";
    static public final String TXT_LOVESTORE = "lovstore";
    static public final String TXT_AFLAM = "aflam";
    static public final String TXT_KEDESSTORE = "kedesstore";
    static public final String TXT_TOBASTORE = "tobastore";
    static public final String TXT_AMIRAT = "amirat";
    static public final String TXT_WARSTORE = "warstore";
    static public final String TXT_SHEATEN = "sheaten";
    static public final String TXT_FANSTORE = "fanstore";
    static public final String TXT_POLISSTORE = "polisstore";
    static public final String TXT_GERLESTORE = "gerlestore";
    static public final String TXT_FTNA_ZKAA = "ftna_zkaa";
    static public final String TXT_HERURSTORE = "herurstore";
    static public final String TXT_SHORTSTORE = "shortstore";
    static public final String TXT_HEKMA = "hekma";
    static public final String TXT_AMTHAL = "amthal";
    static public final String TXT_GHASTORE = "ghastore";
    static public final String TXT_SADSTORE = "sadstore";
    /**
     * Ends with "cat_id=", and STORY_ID_PARAM begins with "&": STORYLIST_URL + "5" + STORY_ID_PARAM + "12"
     * gives "...api.php?cat_id=5&story_id=12".
     */
    static public final String STORYLIST_URL = SERVER + "/api_key_story/api.php?cat_id=";
    static public final String STORYLIST_STORY_DES = "story_description";
    static public final String STORYLIST_STORY_ID = "story_id";
    static public final String STORYLIST_STORY_IMAGE = "story_image";
    static public final String STORYLIST_STORY_TITLE = "story_title";
    public static final String STORY_ID_PARAM = "&story_id=";

    public static final String STORY_CATEGORY_ID = "cid";
    public static final String STORY_DATE = "story_date";
    public static final String STORY_LIKE = "story_likes";
    public static final String STORY_VIEW = "story_views";
    /**
     * STORYCATEGORY_URL has no query string, unlike STORYLIST_URL, which ends with "cat_id=".
     */
    public static final String STORYCATEGORY_URL = SERVER + "/api_key_story/api.php";
    public static final String NOTIFICATION_URL = SERVER + "/api_key_story/notification.php";
    /**
     * NOTIFICATION_URL_READ ends with "?id=", so an id is appended directly: NOTIFICATION_URL_READ
     * + "7" gives "…/notification.php?id=7".
     */
    public static final String NOTIFICATION_URL_READ = SERVER + "/api_key_story/notification.php?id=";

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_TITLE = "notification_title";
    public static final String NOTIFICATION_DIS = "notification_text";
    public static final String NOTIFICATION_IMAGE = "notification_image";
    public static final String USER_NAME = "full_name";
    public static final String USER_IMAGE = "avatar";
    /**
     * SERVER_IMAGE_UPFOLDER ends with "/", so a file name is appended directly, giving SERVER +
     * "/images/" + name.
     */
    public static final String SERVER_IMAGE_UPFOLDER = SERVER + "/images/";
}
