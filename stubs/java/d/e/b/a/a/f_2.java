// Stand-in for the Google Mobile Ads SDK: an ad request (it carries nothing).
package d.e.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
