package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * First row of the pharmacy list: a see-through window onto the view behind the list (the map).
 * It is as tall as the list less BOTTOM_GAP_HEIGHT, so the rows below it show at the bottom until
 * the list is scrolled up, and it hands its touches to the view behind.
 */
public class ListWindowView extends View {

  /**
   * Height in pixels of the part of the list left visible under the window.
   */
  public static final int BOTTOM_GAP_HEIGHT = 150;

  private final View viewBehind;
  private final RecyclerView recyclerView;

  public ListWindowView(ViewGroup parent, View viewBehind, RecyclerView recyclerView) {
    super(parent.getContext());
    this.viewBehind = viewBehind;
    this.recyclerView = recyclerView;
    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
        Math.max(0, recyclerView.getHeight() - BOTTOM_GAP_HEIGHT));
  }

  /**
   * The touch is moved into the coordinates of the view behind, which lies under the list.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    MotionEvent behind = MotionEvent.obtain(event);
    behind.offsetLocation(getLeft() + recyclerView.getLeft() - viewBehind.getLeft(),
        getTop() + recyclerView.getTop() - viewBehind.getTop());
    boolean handled = viewBehind.dispatchTouchEvent(behind);
    behind.recycle();
    return handled;
  }
}
