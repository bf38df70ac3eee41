// Stand-in for the realtime database's ValueEventListener.
package d.e.d.j;

public interface j {
    // The read failed.
    void a(c_2 error);

    // The data at the reference.
    void b(b_2 snapshot);
}
