// Stand-in for the SuperNova emoji library's EmojiconEditText: an EditText for text with emoji.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {
    public boolean useSystemDefault;

    public EmojiconEditText(Context c, AttributeSet a) {
        super(c, a);
    }

    // Emoji are always drawn by the system font here; the flag is only kept.
    public void setUseSystemDefault(boolean use) {
        useSystemDefault = use;
    }
}
