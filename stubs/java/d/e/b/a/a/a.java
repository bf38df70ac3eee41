// Stand-in for the Google Mobile Ads SDK: an ad error.
package d.e.b.a.a;

public class a {
}
