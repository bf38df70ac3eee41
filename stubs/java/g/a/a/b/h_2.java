// Stand-in for the SuperNova emoji library's keyboard watcher: on each layout of the root view,
// tells the popup's keyboard listener when the soft keyboard opens or closes.
package g.a.a.b;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class h_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final n p;

    public h_2(n popup) {
        p = popup;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        p.k.getWindowVisibleDisplayFrame(r);
        int kb = p.k.getRootView().getHeight() - r.bottom;
        if (kb > 100 * p.k.getResources().getDisplayMetrics().density) {
            p.m = kb;
            if (!p.l) {
                p.l = true;
                if (p.j != null) p.j.a(kb);
            }
        } else if (p.l) {
            p.l = false;
            if (p.j != null) p.j.b();
        }
    }
}
