// Stand-in for the Google Mobile Ads SDK: holder of the client token.
package d.e.b.a.f.a;

public class cr {
    public static final cr f = new cr();
    public final ar b = new ar();
}
