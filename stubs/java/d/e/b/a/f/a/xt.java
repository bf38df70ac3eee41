// Stand-in for the Google Mobile Ads SDK: a native ad's media content, with no video.
package d.e.b.a.f.a;

import android.os.RemoteException;

import d.e.b.a.a.r;

public class xt {
    public final c_2 a = new c_2();
    public final r b = new r();

    public static class c_2 {
        /** The video's remote side: none. */
        public Object h() throws RemoteException {
            return null;
        }
    }
}
