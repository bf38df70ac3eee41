// Stand-in for the Google Mobile Ads SDK: its argument checks.
package d.e.b.a.c.m;

public class m {
    /** Throws with the message if the value is null. */
    public static void g(Object value, String msg) {
        if (value == null) throw new NullPointerException(msg);
    }
}
