package app.ui.listener;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

public class SecondaryNativeAdListener implements d.e.b.a.a.b0.b_2.c_2 {
    public final FirstActivity activity;

    public SecondaryNativeAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.e.b.a.a.b0.b_2 unifiedNativeAd) {
        // Same steps as NativeAdLoadedListener, but it fills the main ad card and placeholder
        // instead of the dialog's.
        activity.nativeAdCard.setVisibility(View.VISIBLE);

        NativeAdView v = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        FirstActivity.populateNativeAdView(activity, unifiedNativeAd, v);

        // Old views are removed first, so only the latest ad is shown.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(v);
    }
}
