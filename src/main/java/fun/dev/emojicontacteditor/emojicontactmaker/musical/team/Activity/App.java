/*
 * Application start-up that, if the device is online, registers a listener with f_2 and copies
 * four ad ids from the snapshot it gets into static fields. AppManager reads openAdId from here.
 * The fields stay null until the listener's b callback runs, and are never filled if the device
 * was offline at launch. After the ids are filled, an AppManager may be started as the inline
 * comment describes.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import d.e.d.j.b_2;
import d.e.d.j.c_2;
import d.e.d.j.f_2;
import d.e.d.j.j;

import java.util.Objects;

public class App extends Application {
    /**
     * Shared statics: null until the snapshot arrives, then never null because missing values
     * become "".
     */
    public static String openAdId ;
    public static String bannerAdId ;
    public static String fullAdId ;
    public static String nativeAdId ;
    public App() {

    }
    @Override
    public void onCreate() {
        super.onCreate();

        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        networkInfo = manager.getActiveNetworkInfo();
        boolean isConnected = false;
        // Same active-network test as in Activity_Policy; no listener is registered when offline.
        if (!(networkInfo != null && networkInfo.isConnectedOrConnecting() && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected())) {
            isConnected = false;
        } else {
            isConnected = true;
        }
        if(isConnected) {
            f_2.a().b().a(new j() {
                @Override
                public void a(c_2 databaseError) {
                    // Only logs the error's b field; the ids keep their previous values.
                    Log.d("Error", databaseError.b);
                }

                @Override
                public void b(b_2 snapshot) {
                    // Objects.toString with a default maps a null value to "", so for example a
                    // missing emoji_contact_open key leaves openAdId as "" and blocks the check
                    // below.
                    openAdId = Objects.toString(snapshot.a("emoji_contact_open").b(), "");
                    bannerAdId = Objects.toString(snapshot.a("emoji_contact_banner").b(), "");
                    fullAdId = Objects.toString(snapshot.a("emoji_contact_full_ad").b(), "");
                    nativeAdId = Objects.toString(snapshot.a("emoji_contact_native").b(), "");
                    // An AppManager is created only when all four ids are non-empty (an unset id
                    // counts as empty). Its constructor registers it, so the unused local is
                    // enough to hook it in.
                    if (!openAdId.contentEquals("") && !bannerAdId.contentEquals("") && !fullAdId.contentEquals("") && !nativeAdId.contentEquals("")) {
                        AppManager appOpenManager = new AppManager(App.this);
                    }
                }
            });
        }
    }
}
