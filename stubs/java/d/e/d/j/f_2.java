// Stand-in for the realtime database client (Firebase Realtime Database): the database.
package d.e.d.j;

public class f_2 {
    private static f_2 db;

    // The database instance.
    public static synchronized f_2 a() {
        if (db == null) db = new f_2();
        return db;
    }

    // The root reference.
    public e b() {
        return new e();
    }
}
