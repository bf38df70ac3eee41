/*
 * Callback on an AppManager. a() drops the stored appOpenAd, clears the static isAdShowing flag
 * and calls loadAd, so a new one is requested. c() sets isAdShowing, and b() does nothing.
 */
package app.ui.listener;

import d.e.b.a.a.l;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.AppManager;

public class AppManagerCallback extends l {
    public final AppManager appManager;

    public AppManagerCallback(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // Clearing the reference before loadAd leaves appOpenAd null until the new load stores
        // one.
        appManager.appOpenAd = null;
        AppManager.isAdShowing = false;
        appManager.loadAd();
    }

    @Override
    public void b(d.e.b.a.a.a adError) { }

    @Override
    public void c() {
        AppManager.isAdShowing = true;
    }
}
