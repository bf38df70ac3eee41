// Stand-in for the Google Mobile Ads SDK: video options (ignored; no ad plays video).
package d.e.b.a.a;

public class s {
    public s(a builder) {
    }

    public static class a {
        /** Start muted. */
        public boolean a;
    }
}
