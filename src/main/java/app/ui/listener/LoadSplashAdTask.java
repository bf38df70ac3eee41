/*
 * Runnable that loads an object for the Splash screen using Splash.interstitialAdUnitId and the
 * given request. On success it stores the object in splash.interstitialAd and registers a
 * SplashAdCallback on it; on failure it stores null.
 */
package app.ui.listener;

import d.e.b.a.a.f_2;
import d.e.b.a.a.m;
import d.e.b.a.a.z.b_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Splash;

public class LoadSplashAdTask implements Runnable {
    public final f_2 adRequest;
    public final Splash splash;


    public LoadSplashAdTask(Splash splash, f_2 adRequest) {
        this.splash = splash;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        d.e.b.a.a.z.a.a(splash, Splash.interstitialAdUnitId, adRequest, new b_2() {
            @Override
            public void a(m error) {
                splash.interstitialAd = null;
            }

            @Override
            public void b(Object object) {
                d.e.b.a.a.z.a ad = (d.e.b.a.a.z.a) object;
                // SplashTimer.onFinish reads this field to decide whether to call d on it or go
                // straight to FirstActivity.
                splash.interstitialAd = ad;
                ad.b(new SplashAdCallback(LoadSplashAdTask.this));
            }
        });
    }
}
