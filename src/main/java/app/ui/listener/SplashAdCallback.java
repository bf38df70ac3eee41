/*
 * Callback registered by LoadSplashAdTask that leaves Splash for FirstActivity. a() starts
 * FirstActivity and finishes Splash, and b() routes to a(), so both paths end on the same screen.
 */
package app.ui.listener;

import android.content.Intent;

import d.e.b.a.a.l;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;

public class SplashAdCallback extends l {
    public final LoadSplashAdTask task;

    public SplashAdCallback(LoadSplashAdTask task) {
        this.task = task;
    }

    @Override
    public void a() {
        Intent startActivity = new Intent(task.splash, FirstActivity.class);
        task.splash.startActivity(startActivity);
        // Finishing Splash keeps it out of the back stack.
        task.splash.finish();
    }

    @Override
    public void b(d.e.b.a.a.a adError) {
        // An ad that fails to show moves on all the same.
        a();
    }

    @Override
    public void c() {

    }
}
