// Stand-in for the Google Mobile Ads SDK: a plain token passed to the app-open loader builder.
package d.e.b.a.f.a;

public class bq {
    public static bq b() {
        return new bq();
    }
}
