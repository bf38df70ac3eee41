/*
 * Launch screen whose class initializer loads the native library behind four static URL-returning
 * methods, two of which Fun_Dev_Exit calls. Online, it registers a two-method callback: one method
 * handles a failure and the other a result snapshot. It stores four ids from the snapshot in
 * static fields and starts SplashTimer on either path. The offline branch only shows the snackbar
 * and starts no timer here.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import d.e.b.a.a.f_2;
import d.e.d.j.b_2;
import d.e.d.j.c_2;
import d.e.d.j.j;

import app.ui.listener.LoadSplashAdTask;
import app.ui.listener.SplashAdListener;
import app.ui.listener.SplashTimer;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

import java.util.Objects;

/**
 * When offline, shows a snackbar on the splash layout. When online, reads four ad unit ids from
 * the realtime database and starts ad loading only if none is empty.
 */
public class Splash extends AppCompatActivity
{
    /**
     * Static, so the ids outlive this activity instance; they stay null until the snapshot
     * callback sets them.
     */
    public static String openAdId, nativeAdId, interstitialAdUnitId, bannerAdUnitId;
    public TextView toastText;
    public d.e.b.a.a.z.a interstitialAd;

    /**
     * Implemented in the library loaded by the static block.
     */
    public static native String fundevFrontscreen();
    public static native String fundevpolicy();
    public static native String fundevrecommended();
    public static native String fundevyoumaylike();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        toastText = findViewById(R.id.txt_toast);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() &&
                cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();

        if (!isConnected) {
            // Walk up to a CoordinatorLayout or the content frame to host the snackbar
            View view = toastText;
            ViewGroup parent = null;
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    parent = (ViewGroup) view;
                    break;
                }
                // The content frame ends the search. Any other FrameLayout is kept as a fallback
                // while climbing, so the highest one passed wins if no stop is found.
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parent = (ViewGroup) view;
                        break;
                    }
                    parent = (ViewGroup) view;
                }
                // Climbs one level; a parent that is not a View ends the walk.
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof View) {
                        view = (View) viewParent;
                    } else {
                        view = null;
                    }
                }
                if (view == null) {
                    break;
                }
            }
            // Reached only when the walk found neither a CoordinatorLayout nor any FrameLayout.
            if (parent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Snackbar.make(parent, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
        } else {
            // The anonymous j has two callbacks: a receives an error value whose field b is
            // logged, and b receives the snapshot.
            d.e.d.j.f_2.a().b().a(new j() {
                @Override
                public void a(c_2 databaseError) {
                    // On failure no ad id is set, so no ad loading starts; the timer still opens
                    // FirstActivity.
                    Log.d("Error", databaseError.b);
                    new SplashTimer(Splash.this, 5000L, 1000L).start();
                }

                @Override
                public void b(b_2 snapshot) {

                    // Objects.toString turns each child's value into its string form and turns
                    // null into the given default.
                    openAdId = Objects.toString(snapshot.a("emoji_contact_open").b(), "");
                    bannerAdUnitId = Objects.toString(snapshot.a("emoji_contact_banner").b(), "");
                    interstitialAdUnitId = Objects.toString(snapshot.a("emoji_contact_full_ad").b(), "");
                    nativeAdId = Objects.toString(snapshot.a("emoji_contact_native").b(), "");

                    // Ads load only when all four ids are non-empty (an unset id counts as empty);
                    // the timer runs either way and, with no ad loaded, opens FirstActivity.
                    if (!openAdId.contentEquals("") && !bannerAdUnitId.contentEquals("") && !interstitialAdUnitId.contentEquals("") && !nativeAdId.contentEquals("")) {
                        c.q.a.j(Splash.this, new SplashAdListener(Splash.this));

                        // The request is built from a fresh builder with no options set.
                        f_2.a builder = new f_2.a();
                        f_2 adRequest = new f_2(builder);

                        // runOnUiThread runs LoadSplashAdTask on the main thread, at once if this
                        // callback is already there.
                        Splash.this.runOnUiThread(new LoadSplashAdTask(Splash.this, adRequest));
                    }
                    new SplashTimer(Splash.this, 5000L, 1000L).start();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    static {
        // Runs when Splash is first initialized, before any of its native methods can be called,
        // including the calls from Fun_Dev_Exit.
        System.loadLibrary("native-lib");
    }
}
