// Stand-in for the Google Mobile Ads SDK: its logger.
package d.e.b.a.b;

import android.util.Log;

public class a {
    public static void d3(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void X2(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void N2(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
