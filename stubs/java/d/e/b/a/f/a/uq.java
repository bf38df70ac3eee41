// Stand-in for the Google Mobile Ads SDK: builds a native ad loader builder for a unit id.
package d.e.b.a.f.a;

import android.content.Context;

public class uq {
    final String unit;

    public uq(ar client, Context context, String unit, q50 adapters) {
        this.unit = unit;
    }

    public tr d(Context context, boolean remote) {
        return new tr(unit);
    }
}
