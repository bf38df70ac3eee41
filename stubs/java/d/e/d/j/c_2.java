// Stand-in for the realtime database's DatabaseError.
package d.e.d.j;

public class c_2 {
    public final String b; // the message

    public c_2(String message) {
        b = message;
    }
}
