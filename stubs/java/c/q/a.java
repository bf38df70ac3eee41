// Stand-in for the Google Mobile Ads SDK: its entry point (initialisation, request configuration).
package c.q;

import android.content.Context;

import d.e.b.a.a.p;
import d.e.b.a.a.x.b_2;
import d.e.b.a.a.x.c_2;

public class a {
    static p c = new p.a().a();

    /** Initialises at once and tells the listener. */
    public static void j(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static p h() {
        return c;
    }

    public static void q(p config) {
        c = config;
    }
}
