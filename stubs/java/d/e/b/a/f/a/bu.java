// Stand-in for the Google Mobile Ads SDK: a native ad loader's back end; this one loads nothing.
package d.e.b.a.f.a;

import android.os.RemoteException;

public class bu {
    public void b0(ot request) throws RemoteException {
    }
}
