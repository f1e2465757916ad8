/* Stand-in for the GDPR consent library (not served here): no consent is ever given. */
package com.ixidev.gdpr;

import android.content.Context;

public class GDPRChecker {

    public enum Request {
        NON_PERSONALIZED
    }

    /** No consent form is shown, so every ad request stays non-personalized. */
    public static Request getRequest() {
        return Request.NON_PERSONALIZED;
    }

    public GDPRChecker withContext(Context context) {
        return this;
    }

    public GDPRChecker withPrivacyUrl(String privacyUrl) {
        return this;
    }

    public GDPRChecker withPublisherIds(String... publisherIds) {
        return this;
    }

    public void check() {
    }
}
