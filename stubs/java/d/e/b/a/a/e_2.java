// Stand-in for the Google Mobile Ads SDK: a native ad loader.
package d.e.b.a.a;

import android.content.Context;

import d.e.b.a.f.a.aq;
import d.e.b.a.f.a.au;

public class e_2 {
    public final Context b;
    public final au c;
    public final aq a_3;

    public e_2(Context context, au loader, aq requests) {
        b = context;
        c = loader;
        a_3 = requests;
    }
}
