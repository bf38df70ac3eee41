// Stand-in for the Google Mobile Ads SDK: native ad options (ignored).
package d.e.b.a.f.a;

public class mx {
    public mx(int a, boolean b, int c, boolean d, int e, ou video, boolean g, int h) {
    }
}
