/*
 * A WebView subclass whose every constructor first passes its Context through getFixedContext. The
 * view is therefore built on a context created from an empty Configuration, not on the context it
 * was given.
 */
package com.garrilix.book_stores_pro.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
	public LollipopFixedWebView(Context context) {
		super(getFixedContext(context));
	}
	public LollipopFixedWebView(Context context, AttributeSet attrs) {
		super(getFixedContext(context), attrs);
	}
	public LollipopFixedWebView(Context context, AttributeSet attrs,
			int defStyle) {
		super(getFixedContext(context), attrs, defStyle);
	}
	public LollipopFixedWebView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
	}
	public LollipopFixedWebView(Context context, AttributeSet attrs,
			int defStyleAttr, boolean privateBrowsing) {
		super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
	}
	public static Context getFixedContext(Context context) {
		// new Configuration() sets no fields, so the overlay overrides nothing. The result is
		// still a new context object, distinct from the Activity passed in.
		return context.createConfigurationContext(new Configuration());
	}
}
