// Stand-in for the Google Mobile Ads SDK: wraps video options (ignored).
package d.e.b.a.f.a;

import d.e.b.a.a.s;

public class ou {
    public ou(s options) {
    }
}
