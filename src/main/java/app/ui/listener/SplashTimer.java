/*
 * Countdown that waits on the Splash screen and does its work only in onFinish. If
 * LoadSplashAdTask has stored an interstitialAd by then, it calls d on that object. Otherwise it
 * opens FirstActivity and finishes Splash itself.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.CountDownTimer;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Splash;

public class SplashTimer extends CountDownTimer {
    public final Splash splash;

    public SplashTimer(Splash splash, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splash = splash;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (splash.interstitialAd != null) {
            // Navigation is not done here, but is left to the SplashAdCallback that
            // LoadSplashAdTask registered on this object.
            splash.interstitialAd.d(splash);
        } else {
            Intent startActivity1 = new Intent(splash, FirstActivity.class);
            splash.startActivity(startActivity1);
            splash.finish();
        }
    }
}
