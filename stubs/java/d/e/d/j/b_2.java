// Stand-in for the realtime database's DataSnapshot.
package d.e.d.j;

import org.json.JSONObject;

public class b_2 {
    private final Object v;

    public b_2(Object value) {
        v = value == JSONObject.NULL ? null : value;
    }

    // The child snapshot; a missing child has a null value.
    public b_2 a(String key) {
        return new b_2(v instanceof JSONObject ? ((JSONObject) v).opt(key) : null);
    }

    // The value (a JSONObject for a subtree), or null.
    public Object b() {
        return v;
    }
}
