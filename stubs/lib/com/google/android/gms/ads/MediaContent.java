/* Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever filled. */
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();

    float getAspectRatio();

    int getDuration();

    VideoController getVideoController();
}
