/*
 * Draws a rounded handle whose top sits at proportion of the free height, fed from two sources.
 * While a finger is down, touches set proportion, scroll the attached RecyclerView to the matching
 * row and fetch its label to draw on the handle. Otherwise updateScrollPosition derives proportion
 * from the list's scroll offset. The dragging flag keeps the two from fighting, and without
 * setRecyclerView neither moves the list.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A handle beside a list: dragging it scrolls the list to the same proportion of its length and
 * shows the category of the row reached; it follows the list when the list scrolls.
 */
public class FastScrollerView extends View {

    /**
     * @return the category label of the row at the position.
     */
    public interface OnCategoryChangeListener {
        String onCategoryChange(int position);
    }

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleHeight;

    private RecyclerView recyclerView;
    private OnCategoryChangeListener onCategoryChangeListener;
    /** Handle position from 0 (top) to 1 (bottom). */
    private float proportion;
    private boolean dragging;
    private String category;

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleHeight = 40 * density;
        handlePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnCategoryChangeListener(OnCategoryChangeListener onCategoryChangeListener) {
        this.onCategoryChangeListener = onCategoryChangeListener;
    }

    /**
     * Moves the handle to where the list is scrolled (left alone while it is dragged).
     */
    public void updateScrollPosition() {
        if (recyclerView == null || dragging) return;
        // The scroll distance available is the total content height minus the visible part. For
        // example, a range of 3000, an extent of 1000 and an offset of 500 give 0.25. A list that
        // fits on screen gives 0, and the handle stays at the top instead of dividing by zero.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        proportion = range > 0 ? recyclerView.computeVerticalScrollOffset() / (float) range : 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float span = getHeight() - handleHeight;
                // The finger aims at the handle's centre, so half the handle height is taken off
                // before dividing by the track left for the handle's top, and the result is
                // clamped to 0..1. For example, with a 440 px view and a 40 px handle the span is
                // 400, and a touch at 220 gives (220 - 20) / 400 = 0.5.
                proportion = span > 0 ? Math.max(0, Math.min(1, (event.getY() - handleHeight / 2) / span)) : 0;
                scrollList();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Clearing the label on release hides it, and the handle follows the list again on
                // the next updateScrollPosition.
                category = null;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollList() {
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) return;
        // Maps 0..1 onto the first through last position, rounded to the nearest. With 101 rows,
        // 0.5 gives position 50.
        int position = Math.round(proportion * (count - 1));
        // An offset of 0 puts the row at the top edge, whereas scrollToPosition only scrolls far
        // enough to bring the row into view.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        category = onCategoryChangeListener != null ? onCategoryChangeListener.onCategoryChange(position) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = proportion * (getHeight() - handleHeight);
        float radius = getWidth() / 2f;
        canvas.drawRoundRect(0, top, getWidth(), top + handleHeight, radius, radius, handlePaint);
        if (dragging && category != null) {
            float baseline = top + handleHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(category, getWidth() / 2f, baseline, textPaint);
        }
    }
}
