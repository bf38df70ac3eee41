// Stand-in for the Google Mobile Ads SDK: builds an app-open ad loader for a unit id.
package d.e.b.a.f.a;

import android.content.Context;

public class qq {
    final String unit;

    public qq(ar client, Context context, bq size, String unit, q50 adapters) {
        this.unit = unit;
    }

    public xr d(Context context, boolean remote) {
        return new xr(unit);
    }
}
