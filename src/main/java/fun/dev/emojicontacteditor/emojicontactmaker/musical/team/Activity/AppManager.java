/*
 * Shows an app-open ad whenever the process returns to the foreground. The constructor registers
 * for per-activity callbacks, which keep currentActivity set to the last started or resumed
 * activity, and for process lifecycle events, whose ON_START reaches onStart through
 * AppManager_LifecycleAdapter. onStart shows appOpenAd on currentActivity if an ad is loaded and
 * isAdShowing is false; otherwise it calls loadAd, which requests an ad for App.openAdId and
 * stores it when the load callback fires. This class only reads isAdShowing.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ui.listener.AppManagerCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d.e.b.a.a.m;
import d.e.b.a.a.u.a;
import d.e.b.a.f.a.aq;
import d.e.b.a.f.a.ar;
import d.e.b.a.f.a.bq;
import d.e.b.a.f.a.cr;
import d.e.b.a.f.a.hq;
import d.e.b.a.f.a.kk;
import d.e.b.a.f.a.nt;
import d.e.b.a.f.a.ot;
import d.e.b.a.f.a.q50;
import d.e.b.a.f.a.qq;
import d.e.b.a.f.a.xr;

public class AppManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so it is shared by every AppManager instance.
     */
    public static boolean isAdShowing = false;
    public Activity currentActivity;
    public final Application application;

    /**
     * Null means no ad is held; loadAd returns early while it is non-null.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;

    public AppManager(Application application){
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        // Each load replaces the previous callback; on failure the error is ignored and appOpenAd
        // stays null, so the next onStart tries loading again.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object ad) {
                        appOpenAd = (a) ad;
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };
        nt u = new nt();
        // One fixed id string is added to u.d before the request is built.
        u.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot request = new ot(u);
        Application application2 = this.application;
        String str = App.openAdId;
        a.a_2 aVar = this.loadCallback;
        // Both arguments are checked with these messages before any loading starts.
        d.e.b.a.c.m.m.g(application2, "Context cannot be null.");
        d.e.b.a.c.m.m.g(str, "adUnitId cannot be null.");
        q50 q50Var = new q50();
        aq aqVar = aq.a;
        try {
            bq b = bq.b();
            ar arVar = cr.f.b;
            xr xrVar = (xr) new qq(arVar, application2, b, str, q50Var).d(application2, false);
            hq hqVar = new hq(1);
            // If d returns null, no load is started and loadCallback never fires.
            if (xrVar != null) {
                xrVar.i1(hqVar);
                xrVar.K1(new kk(aVar, str));
                xrVar.b0(aqVar.a(application2, request));
            }
        } catch (RemoteException e) {
            d.e.b.a.b.a.d3("#007 Could not call remote method.", e);
        }
    }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isAdShowing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            AppManagerCallback fullScreenContentCallback =
                    new AppManagerCallback(AppManager.this);

            appOpenAd.a(fullScreenContentCallback);
            // The ad is shown on whichever activity was last started or resumed.
            appOpenAd.b(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared when any activity is destroyed, whichever one was stored.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }



}
