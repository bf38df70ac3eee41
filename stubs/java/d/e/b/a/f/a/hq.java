// Stand-in for the Google Mobile Ads SDK: an app-open ad's orientation (ignored).
package d.e.b.a.f.a;

public class hq {
    public hq(int orientation) {
    }
}
