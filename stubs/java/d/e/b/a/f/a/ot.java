// Stand-in for the Google Mobile Ads SDK: an ad request (its contents are ignored).
package d.e.b.a.f.a;

public class ot {
    public ot(nt builder) {
    }
}
