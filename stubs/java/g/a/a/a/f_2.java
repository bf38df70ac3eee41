// Stand-in for the SuperNova emoji library's EmojIconActions: ties the emoji popup to the emoji
// button and the edit texts that take emoji.
package g.a.a.a;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import g.a.a.b.n;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    // Keyboard listener for the app: a() when the soft keyboard opens, b() when it closes.
    public interface a {
        default void a() { }
        default void b() { }
    }

    public final Context c;
    public final View d;                  // the root view
    public n b;                           // the popup
    public ImageView e;                   // the emoji button
    public a f;
    public List<EmojiconEditText> g = new ArrayList<>();
    public EmojiconEditText h;            // the one that takes emoji
    public boolean i;                     // use system emoji

    public f_2(Context ctx, View root, EmojiconEditText et, ImageView button) {
        c = ctx;
        d = root;
        e = button;
        g.add(et);
        b = new n(root, ctx);
    }

    // Wires an edit text: when it gains focus, it takes the emoji.
    public void a(EmojiconEditText et) {
        if (!g.contains(et)) g.add(et);
        et.setOnFocusChangeListener((v, has) -> { if (has) h = et; });
    }

    public void b(boolean useSystem) {
        i = useSystem;
        for (EmojiconEditText t : g) t.setUseSystemDefault(useSystem);
    }
}
