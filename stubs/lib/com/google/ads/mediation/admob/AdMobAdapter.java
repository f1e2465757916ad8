/* Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever filled. */
package com.google.ads.mediation.admob;

/** Names the AdMob network when extras (such as "npa") are added to a request. */
public class AdMobAdapter {
}
