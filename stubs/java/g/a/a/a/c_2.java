// Stand-in for the SuperNova emoji library's emoji-clicked listener: puts the emoji in place of
// the current edit text's selection.
package g.a.a.a;

import android.text.Editable;
import g.a.a.b.n;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class c_2 implements n.a {
    private final f_2 p;

    public c_2(f_2 actions) {
        p = actions;
    }

    @Override
    public void a(String emoji) {
        EmojiconEditText t = p.h;
        if (t == null) return;
        Editable ed = t.getText();
        int s = t.getSelectionStart(), e = t.getSelectionEnd();
        if (s < 0) s = e = ed.length();
        ed.replace(Math.min(s, e), Math.max(s, e), emoji);
        t.setSelection(Math.min(s, e) + emoji.length());
    }
}
