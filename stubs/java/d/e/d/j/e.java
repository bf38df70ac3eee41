// Stand-in for the realtime database's reference (DatabaseReference): the root of the tree,
// read from the JSON file named by the system property database.file.
package d.e.d.j;

import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

public class e {
    // Adds a value listener: it gets the tree (or the failure) on the main thread.
    public j a(j l) {
        Runnable r;
        String path = System.getProperty("database.file");
        try {
            if (path == null) throw new IllegalStateException("system property database.file is not set");
            JSONObject tree = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            r = () -> l.b(new b_2(tree));
        } catch (Exception ex) {
            String msg = "cannot read database " + path + ": " + ex;
            r = () -> l.a(new c_2(msg));
        }
        new Handler(Looper.getMainLooper()).post(r);
        return l;
    }
}
