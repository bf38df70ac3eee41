// Stand-in for the Google Mobile Ads SDK: an interstitial ad.
package d.e.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.a.a.f_2;
import d.e.b.a.a.l;
import d.e.b.a.a.m;

public class a {
    l callback;

    /** Loads on the main thread: a non-empty unit id succeeds, any other fails. */
    public static void a(Context context, String unit, f_2 request, b_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unit == null || unit.isEmpty()) cb.a(new m());
            else cb.b(new a());
        });
    }

    public void b(l c) {
        callback = c;
    }

    /** Shows: the callback hears shown, then dismissed. */
    public void d(Activity activity) {
        if (callback == null) return;
        callback.c();
        callback.a();
    }
}
