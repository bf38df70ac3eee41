// Stand-in for the Alphabets Index Fast Scroll RecyclerView library: a RecyclerView with a
// section index bar down its right edge, taken from its adapter's SectionIndexer.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a rounded index bar on the right edge on each draw, using the adapter's SectionIndexer
 * sections, and shows nothing when there are none. A touch that starts on the bar maps its height
 * to a clamped section index and scrolls the layout manager to that section, showing a large
 * preview while held. Hit testing uses the bar and sections from the last draw.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final float dp = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int textColor = Color.WHITE, barColor = Color.BLACK, highlightColor = Color.BLUE;
    private float width = 20 * dp, radius = 5;
    private boolean preview = true, indexing;
    private Object[] sections = new Object[0];
    private int current = -1;

    public IndexFastScrollRecyclerView(Context c, AttributeSet a) {
        super(c, a);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexBarTextColor(String color) { textColor = Color.parseColor(color); invalidate(); }

    public void setIndexBarColor(String color) { barColor = Color.parseColor(color); invalidate(); }

    // Takes a colour resource id.
    public void setIndexbarHighLightTextColor(int colorRes) { highlightColor = getContext().getColor(colorRes); invalidate(); }

    public void setPreviewVisibility(boolean shown) { preview = shown; }

    public void setIndexBarCornerRadius(int dps) { radius = dps; invalidate(); }

    // Width in pixels.
    public void setIndexbarWidth(float px) { width = px; invalidate(); }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        sections = getAdapter() instanceof SectionIndexer ? ((SectionIndexer) getAdapter()).getSections() : null;
        if (sections == null || sections.length == 0) return;
        float m = 5 * dp;
        bar.set(getWidth() - m - width, m, getWidth() - m, getHeight() - m);
        paint.setColor(barColor);
        c.drawRoundRect(bar, radius * dp, radius * dp, paint);
        float h = bar.height() / sections.length;
        paint.setTextSize(Math.min(12 * dp, h * 0.9f));
        for (int i = 0; i < sections.length; i++) {
            paint.setColor(i == current ? highlightColor : textColor);
            c.drawText(String.valueOf(sections[i]), bar.centerX(), bar.top + h * i + (h + paint.getTextSize()) / 2 - dp, paint);
        }
        if (preview && indexing && current >= 0) { // the touched section, large, in the middle
            float s = 50 * dp;
            paint.setColor(0x96000000);
            c.drawRoundRect(getWidth() / 2f - s, getHeight() / 2f - s, getWidth() / 2f + s, getHeight() / 2f + s, radius * dp, radius * dp, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(s);
            c.drawText(String.valueOf(sections[current]), getWidth() / 2f, getHeight() / 2f + s / 3, paint);
        }
    }

    private boolean onBar(MotionEvent e) {
        return sections != null && sections.length > 0 && bar.contains(e.getX(), e.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return e.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN && onBar(e)) indexing = true;
        if (!indexing) return super.onTouchEvent(e);
        if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            indexing = false; // the section stays highlighted
        } else {
            int s = (int) ((e.getY() - bar.top) * sections.length / bar.height());
            current = Math.max(0, Math.min(sections.length - 1, s));
            if (getAdapter() instanceof SectionIndexer && getLayoutManager() != null)
                getLayoutManager().scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(current));
        }
        invalidate();
        return true;
    }
}
