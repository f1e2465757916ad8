/*
 * Shows the app's about page after applying the saved setting through Methods.setSavedTheme.
 */
package com.garrilix.book_stores_pro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.book_stores_pro.util.Methods;

/**
 * "About the app": the app's picture and name.
 */
public class splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it changes on the activity is in place before
        // the layout is inflated.
        Methods.setSavedTheme(this);
        setContentView(R.layout.activity_splash);
    }
}
