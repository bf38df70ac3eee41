// Stand-in for the Google Mobile Ads SDK: the request configuration.
package d.e.b.a.a;

public class p {
    public final int c;
    public final String b;

    p(int c, String b) {
        this.c = c;
        this.b = b;
    }

    /** A builder holding this configuration's values. */
    public a a() {
        a r = new a();
        r.c = c;
        r.b = b;
        return r;
    }

    public static class a {
        int c = -1;
        String b = "";

        /** Child-directed tag. */
        public void c(int v) {
            c = v;
        }

        /** Maximum content rating. */
        public void b(String v) {
            b = v;
        }

        public p a() {
            return new p(c, b);
        }
    }
}
