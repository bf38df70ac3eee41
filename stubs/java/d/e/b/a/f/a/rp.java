// Stand-in for the Google Mobile Ads SDK: wraps an ad listener (ignored).
package d.e.b.a.f.a;

import d.e.b.a.a.c_2;

public class rp {
    public rp(c_2 l) {
    }
}
