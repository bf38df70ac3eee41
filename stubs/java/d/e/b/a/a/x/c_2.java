// Stand-in for the Google Mobile Ads SDK: told when initialisation is done.
package d.e.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
