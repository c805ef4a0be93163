/*
 * Finds the banner container in a BannerFilterView's layout and stores it in bannersContainer;
 * unbind nulls that field and throws if called twice.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.bannerFilter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class BannerFilterView_ViewBinding implements Unbinder {
  private BannerFilterView target;

  public BannerFilterView_ViewBinding(BannerFilterView target, View source) {
    this.target = target;

    // The layout must hold a LinearLayout with this id; a missing or differently typed view makes
    // the lookup fail.
    target.bannersContainer = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_list_filter_container, "field 'bannersContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannersContainer = null;
  }
}
