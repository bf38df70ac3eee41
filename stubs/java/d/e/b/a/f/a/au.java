// Stand-in for the Google Mobile Ads SDK: a native ad loader; it hands loads to its back end.
package d.e.b.a.f.a;

import android.os.RemoteException;

public class au {
    final bu a;

    public au(bu backEnd) {
        a = backEnd;
    }

    public void b0(ot request) throws RemoteException {
        a.b0(request);
    }
}
