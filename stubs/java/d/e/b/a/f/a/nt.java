// Stand-in for the Google Mobile Ads SDK: an ad request's builder.
package d.e.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

public class nt {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
