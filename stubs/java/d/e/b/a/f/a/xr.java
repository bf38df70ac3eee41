// Stand-in for the Google Mobile Ads SDK: an app-open ad loader.
package d.e.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.e.b.a.a.m;
import d.e.b.a.a.u.a;

public class xr {
    final String unit;
    kk cb;

    xr(String unit) {
        this.unit = unit;
    }

    public void i1(hq orientation) throws RemoteException {
    }

    public void K1(kk c) throws RemoteException {
        cb = c;
    }

    /** Loads on the main thread: a non-empty unit id succeeds, any other fails. */
    public void b0(ot request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unit == null || unit.isEmpty()) cb.a.a(new m());
            else cb.a.b(new a());
        });
    }
}
