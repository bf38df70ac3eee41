// Stand-in for the Google Mobile Ads SDK: a native ad's video controller. No ad has video.
package d.e.b.a.a;

public class r {
    public void b(Object remote) {
    }

    /** Nothing plays, so the callbacks never run. */
    public void a(a callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class a {
        /** The video ended. */
        public abstract void a();
    }
}
