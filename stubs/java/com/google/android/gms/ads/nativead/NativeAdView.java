// Stand-in for the Google Mobile Ads SDK: a native ad's root view; it holds the asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.e.b.a.a.b0.b_2;

public class NativeAdView extends FrameLayout {
    View headline, body, action, icon, price, stars, store, advertiser;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { action = v; }
    public View getCallToActionView() { return action; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setPriceView(View v) { price = v; }
    public View getPriceView() { return price; }
    public void setStarRatingView(View v) { stars = v; }
    public View getStarRatingView() { return stars; }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }

    public void setMediaView(MediaView v) {
    }

    /**
     * Does nothing in this stub, while the SDK's view registers the ad with its asset views for
     * click and impression tracking.
     */
    public void setNativeAd(b_2 ad) {
    }
}
