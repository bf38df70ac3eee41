// Stand-in for the SuperNova emoji library's emoji button listener: opens the popup, or closes it
// when it is open.
package g.a.a.a;

import android.view.View;

public class e_2 implements View.OnClickListener {
    private final f_2 p;

    public e_2(f_2 actions) {
        p = actions;
    }

    @Override
    public void onClick(View v) {
        if (p.b.isShowing()) {
            p.b.dismiss();
        } else {
            p.b.a();
            p.e.setSelected(true);
        }
    }
}
