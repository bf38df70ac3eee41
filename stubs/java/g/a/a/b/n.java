// Stand-in for the SuperNova emoji library's emoji popup (EmojiconsPopup): a grid of emoji and a
// backspace key, shown over the soft keyboard area at the bottom of the root view.
package g.a.a.b;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

public class n extends PopupWindow {
    // Emoji-clicked listener.
    public interface a { void a(String emoji); }

    // Backspace-clicked listener.
    public interface b { void a(View v); }

    // Keyboard listener: a(height) when the soft keyboard opens, b() when it closes.
    public interface c { void a(int height); void b(); }

    static final String[] EMOJI = {
        "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
        "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E",
        "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE0F",
        "\uD83D\uDC4D", "\uD83D\uDC4B", "\uD83D\uDE4F", "\uD83D\uDC4F", "\uD83D\uDC96", "\uD83D\uDC95",
        "\uD83D\uDC99", "\uD83D\uDC9A", "\uD83D\uDC9B", "\uD83D\uDC9C", "\u2B50", "\uD83C\uDF1F",
        "\uD83C\uDF39", "\uD83C\uDF89"};

    public a h;
    public b i;
    public c j;
    public View k;          // the root view
    public boolean l;       // soft keyboard open
    public int m;           // its height in px, 0 if unknown

    public n(View root, Context ctx) {
        super(ctx);
        k = root;
        LinearLayout col = new LinearLayout(ctx);
        col.setOrientation(LinearLayout.VERTICAL);
        col.setBackgroundColor(Color.rgb(236, 239, 241));
        TextView del = cell(ctx, "\u232B");
        del.setGravity(Gravity.END);
        del.setOnClickListener(v -> { if (i != null) i.a(v); });
        col.addView(del);
        LinearLayout row = null;
        for (int n = 0; n < EMOJI.length; n++) {
            if (n % 8 == 0) col.addView(row = new LinearLayout(ctx));
            String s = EMOJI[n];
            TextView t = cell(ctx, s);
            t.setOnClickListener(v -> { if (h != null) h.a(s); });
            row.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        ScrollView sv = new ScrollView(ctx);
        sv.addView(col);
        setContentView(sv);
    }

    private static TextView cell(Context ctx, String s) {
        TextView t = new TextView(ctx);
        t.setText(s);
        t.setTextSize(26);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 16, 0, 16);
        return t;
    }

    // Shows the popup at the bottom of the root view, as high as the keyboard (or 250dp).
    public void a() {
        setWidth(k.getWidth() > 0 ? k.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(m > 0 ? m : (int) (250 * k.getResources().getDisplayMetrics().density));
        showAtLocation(k, Gravity.BOTTOM, 0, 0);
    }
}
