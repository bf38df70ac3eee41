// Stand-in for the Google Mobile Ads SDK: a banner view, loaded as a grey "Ad" placeholder.
package d.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class i_2 extends TextView {
    String unit;
    g_2 size;

    public i_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String id) {
        unit = id;
    }

    public void setAdSize(g_2 s) {
        size = s;
    }

    /** Loads: shows the placeholder if the unit id is non-empty. */
    public void a(f_2 request) {
        if (unit == null || unit.isEmpty()) return;
        setBackgroundColor(Color.LTGRAY);
        setText("Ad");
        if (size != null) setMinHeight((int) (size.b * getResources().getDisplayMetrics().density));
    }
}
