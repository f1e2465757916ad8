/* Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever filled. */
package com.google.android.gms.ads;

import android.os.Bundle;

/** No ad is ever filled, so a request carries nothing that is read. */
public class AdRequest {

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
