package com.garrilix.book_stores_pro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.book_stores_pro.util.Methods;

/**
 * The coffee page of the settings: a word of thanks to the readers.
 */
public class coffe extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Methods.setSavedTheme(this);
        setContentView(R.layout.activity_coffe);
    }
}
