// Stand-in for the Google Mobile Ads SDK: a native ad.
package d.e.b.a.a.b0;

public abstract class b_2 {
    /** Its media content. */
    public abstract Object a();

    /** Its star rating, or null. */
    public abstract Double b();

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
