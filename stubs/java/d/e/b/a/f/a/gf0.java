// Stand-in for the Google Mobile Ads SDK: its main-thread handler.
package d.e.b.a.f.a;

import android.os.Handler;
import android.os.Looper;

public class gf0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
