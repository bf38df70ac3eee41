// Stand-in for the SuperNova emoji library's popup dismiss listener: unmarks the emoji button.
package g.a.a.a;

import android.widget.PopupWindow;

public class a implements PopupWindow.OnDismissListener {
    private final f_2 p;

    public a(f_2 actions) {
        p = actions;
    }

    @Override
    public void onDismiss() {
        p.e.setSelected(false);
    }
}
