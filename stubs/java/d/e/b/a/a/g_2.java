// Stand-in for the Google Mobile Ads SDK: a banner size in dp.
package d.e.b.a.a;

public class g_2 {
    public static final g_2 i = new g_2(320, 50), q = new g_2(0, 0);
    public final int a, b;
    public boolean d_4;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}
