// Stand-in for the Google Mobile Ads SDK: wraps a native-ad-loaded listener.
package d.e.b.a.f.a;

import d.e.b.a.a.b0.b_2;

public class u80 {
    public final b_2.c_2 a;

    public u80(b_2.c_2 l) {
        a = l;
    }
}
