// Stand-in for the Google Mobile Ads SDK: a native ad loader builder, and the back end it builds.
package d.e.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class tr extends bu {
    final String unit;
    u80 listener;

    tr(String unit) {
        this.unit = unit;
    }

    public void T3(u80 l) throws RemoteException {
        listener = l;
    }

    public void Z0(mx options) throws RemoteException {
    }

    public void Y0(rp adListener) throws RemoteException {
    }

    public au b() throws RemoteException {
        return new au(this);
    }

    /** Hands a plain native ad to the listener on the main thread if the unit id is non-empty. */
    @Override
    public void b0(ot request) {
        if (unit == null || unit.isEmpty() || listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.a.a(new t80()));
    }
}
