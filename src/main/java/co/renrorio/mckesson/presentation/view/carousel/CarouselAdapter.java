/*
 * Supplies a ViewPager with one page per layout resource ID in the list. The pager calls
 * instantiateItem to inflate and attach a page and destroyItem to detach it, and isViewFromObject
 * matches views against the page view returned as the key.
 */
package co.renrorio.mckesson.presentation.view.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a carousel, one inflated layout each.
 */
public class CarouselAdapter extends PagerAdapter {

  private final Context context;
  private final List<Integer> layouts;

  public CarouselAdapter(Context context, List<Integer> layouts) {
    this.context = context;
    this.layouts = layouts;
  }

  @Override public int getCount() {
    return layouts.size();
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // With attachToRoot false, inflate returns the page itself rather than the container, so the
    // page can be added by hand and returned as its own key.
    View page = LayoutInflater.from(context).inflate(layouts.get(position), container, false);
    container.addView(page);
    return page;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
    container.removeView((View) page);
  }

  @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
    return view == page;
  }
}
