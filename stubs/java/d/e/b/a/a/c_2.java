// Stand-in for the Google Mobile Ads SDK: an ad listener; the stand-in never calls it.
package d.e.b.a.a;

public abstract class c_2 {
}
