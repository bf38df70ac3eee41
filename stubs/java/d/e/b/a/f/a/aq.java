// Stand-in for the Google Mobile Ads SDK: turns a request into what the loaders take.
package d.e.b.a.f.a;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    public ot a(Context context, ot request) {
        return request;
    }
}
