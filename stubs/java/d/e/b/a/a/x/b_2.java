// Stand-in for the Google Mobile Ads SDK: an initialisation status.
package d.e.b.a.a.x;

public class b_2 {
}
