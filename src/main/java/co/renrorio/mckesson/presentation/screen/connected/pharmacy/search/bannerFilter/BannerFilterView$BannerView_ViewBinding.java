/*
 * Looks up the image and text views of a BannerView by id in the view it is bound to, assigns them
 * to its fields, and clears them again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.bannerFilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class BannerFilterView$BannerView_ViewBinding implements Unbinder {
  private BannerFilterView.BannerView target;

  public BannerFilterView$BannerView_ViewBinding(BannerFilterView.BannerView target, View source) {
    this.target = target;

    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_view_image_view, "field 'bannerImageView'", ImageView.class);
    target.bannerTextView = Utils.findRequiredViewAsType(source, R.id.banner_view_text_view, "field 'bannerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerFilterView.BannerView target = this.target;
    // A second unbind throws because the first one nulled target; the local copy lets the fields
    // still be cleared after this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImageView = null;
    target.bannerTextView = null;
  }
}
