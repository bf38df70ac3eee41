/*
 * When a(...) delivers a b_2, this listener reveals dialog_exit_nativeAdCard, inflates
 * google_native_ad as a NativeAdView, fills it through FirstActivity.populateNativeAdView and puts
 * it into dialog_exit_adplaceholder.
 */
package app.ui.listener;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

public class NativeAdLoadedListener implements d.e.b.a.a.b0.b_2.c_2 {
    public final FirstActivity activity;

    public NativeAdLoadedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.e.b.a.a.b0.b_2 unifiedNativeAd) {
        activity.dialog_exit_nativeAdCard.setVisibility(View.VISIBLE);

        // The view is inflated with no parent, so it takes no layout params from a root until
        // addView places it.
        NativeAdView v = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        FirstActivity.populateNativeAdView(activity, unifiedNativeAd, v);

        // Old children are removed first, so a repeated call leaves only the newest view in the
        // placeholder.
        activity.dialog_exit_adplaceholder.removeAllViews();
        activity.dialog_exit_adplaceholder.addView(v);
    }
}
