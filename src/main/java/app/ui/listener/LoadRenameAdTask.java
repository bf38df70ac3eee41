/*
 * Runnable that starts a load for the rename screen. It passes the activity,
 * Splash.interstitialAdUnitId, the stored request and a b_2 callback to d.e.b.a.a.z.a.a. The
 * callback writes its outcome into the activity's interstitialAd field, which
 * RenameSuccessCallback later relies on through this task.
 */
package app.ui.listener;

import d.e.b.a.a.f_2;
import d.e.b.a.a.m;
import d.e.b.a.a.z.b_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Edit_Emoji_Rename;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Splash;

public class LoadRenameAdTask implements Runnable {
    public final f_2 adRequest;
    public final Edit_Emoji_Rename activity;

    public LoadRenameAdTask(Edit_Emoji_Rename activity, f_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        d.e.b.a.a.z.a.a(activity, Splash.interstitialAdUnitId, this.adRequest, new b_2() {
            @Override
            public void a(m error) {
                // On the a(m) path the field is set to null, so the activity holds no result from
                // an earlier load.
                activity.interstitialAd = null;
            }

            @Override
            public void b(Object obj) {
                d.e.b.a.a.z.a ad = (d.e.b.a.a.z.a) obj;
                activity.interstitialAd = ad;
                // The callback receives this task rather than the activity, and reads the activity
                // back through task.activity.
                ad.b(new RenameSuccessCallback(LoadRenameAdTask.this));
            }
        });
    }
}
