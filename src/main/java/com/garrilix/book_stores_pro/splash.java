package com.garrilix.book_stores_pro;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.util.Constant;

/**
 * "About the app": the app's picture and name.
 */
public class splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Constant.color = app_preferences.getInt("color", 0);
        int appTheme = app_preferences.getInt("theme", 0);
        setTheme(Constant.color == 0 || appTheme == 0 ? Constant.theme : appTheme);
        setContentView(R.layout.activity_splash);
    }
}
