// Stand-in for the Google Mobile Ads SDK: a plain token passed to the loader builders.
package d.e.b.a.f.a;

public class ar {
}
