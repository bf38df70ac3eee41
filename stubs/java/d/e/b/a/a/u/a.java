// Stand-in for the Google Mobile Ads SDK: an app-open ad.
package d.e.b.a.a.u;

import android.app.Activity;

import d.e.b.a.a.l;
import d.e.b.a.a.m;

public class a {
    l callback;

    public void a(l c) {
        callback = c;
    }

    /** Shows: the callback hears shown, then dismissed. */
    public void b(Activity activity) {
        if (callback == null) return;
        callback.c();
        callback.a();
    }

    /** Load callback. */
    public abstract static class a_2 {
        public void b(Object ad) {
        }

        public void a(m error) {
        }
    }
}
