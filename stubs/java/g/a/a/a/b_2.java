// Stand-in for the SuperNova emoji library's keyboard open/close listener: passes the events to
// the app's listener and closes the popup with the keyboard.
package g.a.a.a;

import g.a.a.b.n;

public class b_2 implements n.c {
    private final f_2 p;

    public b_2(f_2 actions) {
        p = actions;
    }

    @Override
    public void a(int height) {
        if (p.f != null) p.f.a();
    }

    @Override
    public void b() {
        if (p.f != null) p.f.b();
        if (p.b.isShowing()) p.b.dismiss();
    }
}
