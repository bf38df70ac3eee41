// Stand-in for the Google Mobile Ads SDK: a plain native ad with fixed test assets.
package d.e.b.a.f.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.e.b.a.a.b0.b_2;

public class t80 extends b_2 {
    public final Texts a_3 = new Texts();
    /** The icon: none. */
    public Image c;
    final xt media = new xt();

    @Override
    public Object a() {
        return media;
    }

    @Override
    public Double b() {
        return 4.0;
    }

    /** The text assets. */
    public static class Texts {
        public String b() throws RemoteException { return "Test ad"; }
        public String f() throws RemoteException { return "A plain test ad."; }
        public String k() throws RemoteException { return "Open"; }
        public String m() throws RemoteException { return null; }
        public String i() throws RemoteException { return "Google Play"; }
        public String h() throws RemoteException { return "Test advertiser"; }
    }

    /** An image asset. */
    public static class Image {
        public Drawable b;
    }
}
