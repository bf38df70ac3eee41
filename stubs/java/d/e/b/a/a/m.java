// Stand-in for the Google Mobile Ads SDK: an ad load error.
package d.e.b.a.a;

public class m extends a {
}
