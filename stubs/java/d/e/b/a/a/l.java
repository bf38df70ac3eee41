// Stand-in for the Google Mobile Ads SDK: a full-screen ad's content callback.
package d.e.b.a.a;

public abstract class l {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Shown. */
    public void c() {
    }
}
