// Stand-in for the SuperNova emoji library's backspace listener: deletes the selection, or the
// code point (a whole emoji) before the cursor, in the current edit text.
package g.a.a.a;

import android.text.Editable;
import android.view.View;
import g.a.a.b.n;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class d_2 implements n.b {
    private final f_2 p;

    public d_2(f_2 actions) {
        p = actions;
    }

    @Override
    public void a(View v) {
        EmojiconEditText t = p.h;
        if (t == null) return;
        Editable ed = t.getText();
        int s = t.getSelectionStart(), e = t.getSelectionEnd();
        if (s < 0) s = e = ed.length();
        if (s != e) ed.delete(Math.min(s, e), Math.max(s, e));
        else if (s > 0) ed.delete(Character.offsetByCodePoints(ed, s, -1), s);
    }
}
