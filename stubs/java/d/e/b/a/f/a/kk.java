// Stand-in for the Google Mobile Ads SDK: an app-open load callback with its unit id.
package d.e.b.a.f.a;

import d.e.b.a.a.u.a;

public class kk {
    public final a.a_2 a;
    public final String b;

    public kk(a.a_2 cb, String unit) {
        a = cb;
        b = unit;
    }
}
