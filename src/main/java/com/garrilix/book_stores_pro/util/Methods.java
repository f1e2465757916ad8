/*
 * Chooses and applies the app theme. setSavedTheme loads the saved colour into Constant.color and
 * applies a theme. setColorTheme maps Constant.color to a style resource in Constant.theme;
 * setSavedTheme does not call it.
 */
package com.garrilix.book_stores_pro.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.R;

public class Methods {

    /**
     * Matches Constant.color exactly against each case. For example, Color.BLACK selects
     * AppTheme_black. Any colour not listed, including 0 (the value when none is saved), falls to
     * AppTheme.
     */
    public void setColorTheme() {
        switch (Constant.color) {
            case Color.WHITE:
                Constant.theme = R.style.AppTheme;
                break;
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;
            // ****** P *******
            case -6543440:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case -1499549:
                Constant.theme = R.style.AppTheme_pink;
                break;
            //****** Y **********
            case -5317:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            case -16121:
                Constant.theme = R.style.AppTheme_amber;
                break;
            //******  W *****
            case -10453621:
                Constant.theme = R.style.AppTheme_bluegray;
                break;
            case -12627531:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case -16728876:
                Constant.theme = R.style.AppTheme_laitbloo;
                break;
            case -14575885:
                Constant.theme = R.style.AppTheme_darkbloo;
                break;
            //****** R ******
            case -769226:
                Constant.theme = R.style.AppTheme_red;
                break;
            // Two different colour values map to the same AppTheme_deeporange style.
            case -26624:
                Constant.theme = R.style.AppTheme_deeporange;
                break;
            case -43230:
                Constant.theme = R.style.AppTheme_deeporange;
                break;
            //******* G ******
            case -7617718:
                Constant.theme = R.style.AppTheme_ligtgren;
                break;
            case -11751600:
                Constant.theme = R.style.AppTheme_green;
                break;
            case -6381922:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case -3285959:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case -16738680:
                Constant.theme = R.style.AppTheme_gren;
                break;
            case -8825528:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case -10011977:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case -16537100:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }
    }

    /**
     * Applies the saved theme as every screen does before setContentView: the stored one when a
     * colour and a theme are saved, Constant.theme otherwise.
     */
    public static SharedPreferences setSavedTheme(Activity activity) {
        // Reads the app's default preferences under the keys "color" and "theme", each defaulting
        // to 0 when absent.
        SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Constant.color = app_preferences.getInt("color", 0);
        int appTheme = app_preferences.getInt("theme", 0);
        // Example: with color saved as -1499549 but no theme saved, appTheme is 0, so
        // Constant.theme is applied. That is whatever it currently holds, because nothing here
        // recomputes it from the colour.
        activity.setTheme(Constant.color == 0 || appTheme == 0 ? Constant.theme : appTheme);
        // Returns the preferences so the caller can reuse them without looking them up again.
        return app_preferences;
    }
}
