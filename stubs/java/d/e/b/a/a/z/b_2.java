// Stand-in for the Google Mobile Ads SDK: an interstitial's load callback.
package d.e.b.a.a.z;

import d.e.b.a.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    /** Loaded: given a z.a. */
    public void b(Object ad) {
    }
}
