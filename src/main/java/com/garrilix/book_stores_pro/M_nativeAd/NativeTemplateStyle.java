package com.garrilix.book_stores_pro.M_nativeAd;

/**
 * Styling for a TemplateView. No style is set yet, so the template keeps its layout's look.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
