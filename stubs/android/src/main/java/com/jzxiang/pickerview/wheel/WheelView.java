// Stand-in for the jzxiang TimePickerDialog's WheelView (com.jzxiang.pickerview): a wheel that shows its adapter's items, scrolls by dragging, snaps to an item and reports its current item to its listeners.
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.jzxiang.pickerview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /**
     * Fixed at five, and there is no cyclic mode, unlike the real wheel's setVisibleItems and
     * setCyclic.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final Paint linePaint = new Paint();
    private WheelViewAdapter adapter;
    private int currentItem;
    private int itemHeight;
    /** How far, in pixels, the wheel is dragged past the current item (positive: towards later items). */
    private float scrollOffset;
    private float lastY;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            itemHeight = 0;
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        dataObserver.onChanged();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** An index outside the adapter's items is ignored. */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        int height = getItemHeight();
        float centerTop = (getHeight() - height) / 2f;
        int count = adapter.getItemsCount();
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= count) {
                continue;
            }
            View item = itemView(index);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + k * height - scrollOffset);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            // Releasing snaps at once with no fling or animation, where the real wheel keeps
            // scrolling with the finger's speed and animates the snap.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest item.
                scrollBy(Math.abs(scrollOffset) * 2 >= getItemHeight() ? Math.signum(scrollOffset) * getItemHeight() - scrollOffset : 0);
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollBy(float dy) {
        int height = getItemHeight();
        scrollOffset += dy;
        while (scrollOffset >= height && currentItem < adapter.getItemsCount() - 1) {
            scrollOffset -= height;
            setCurrentItem(currentItem + 1);
        }
        while (scrollOffset <= -height && currentItem > 0) {
            scrollOffset += height;
            setCurrentItem(currentItem - 1);
        }
        // The wheel stops at its first and last items.
        if ((currentItem == 0 && scrollOffset < 0) || (currentItem >= adapter.getItemsCount() - 1 && scrollOffset > 0)) {
            scrollOffset = 0;
        }
        invalidate();
    }

    private View itemView(int index) {
        View view = adapter.getItem(index, itemViews.get(index), null);
        itemViews.put(index, view);
        int width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getItemHeight(), MeasureSpec.EXACTLY));
        view.layout(0, 0, width, getItemHeight());
        return view;
    }

    /** The first item's natural height, or 40 dp without items. */
    private int getItemHeight() {
        if (itemHeight == 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
            if (adapter != null && adapter.getItemsCount() > 0) {
                View first = adapter.getItem(0, null, null);
                first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = Math.max(1, first.getMeasuredHeight());
            }
        }
        return itemHeight;
    }
}
