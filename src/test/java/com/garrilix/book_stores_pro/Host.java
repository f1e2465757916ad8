package com.garrilix.book_stores_pro;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * What Android does for the app before its first screen and Robolectric leaves out: the
 * manifest's Picasso provider, which hands Picasso.get() its context.
 */
public class Host {

    public static void start() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garrilix.book_stores_pro.com.squareup.picasso");
    }
}
