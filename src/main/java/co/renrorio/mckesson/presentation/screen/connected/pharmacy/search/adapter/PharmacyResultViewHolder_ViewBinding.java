/*
 * Connects a PharmacyResultViewHolder to the views of its row layout and later releases them. The
 * constructor looks up each field's view by id and type, failing with an exception if one is
 * missing, and routes clicks on the container to onResultClicked. unbind reverses this and may run
 * once per binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PharmacyResultViewHolder_ViewBinding implements Unbinder {

  private PharmacyResultViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the container view.
   */
  private View view2131296795;

  public PharmacyResultViewHolder_ViewBinding(final PharmacyResultViewHolder target, View source) {

    this.target = target;

    View view;
    target.pharmacyResultBanner = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_banner, "field 'pharmacyResultBanner'", ImageView.class);
    target.pharmacyResultDistance = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_distance, "field 'pharmacyResultDistance'", TextView.class);
    target.pharmacyResultName = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_name, "field 'pharmacyResultName'", TextView.class);
    target.pharmacyResultAddress = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_address, "field 'pharmacyResultAddress'", TextView.class);
    target.pharmacyResultImage = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_image, "field 'pharmacyResultImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pharmacy_result_container, "method 'onResultClicked'");
    view2131296795 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, until it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onResultClicked();
      }
    });
  }

  @Override
  public void unbind() {

    PharmacyResultViewHolder target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pharmacyResultBanner = null;
    target.pharmacyResultDistance = null;
    target.pharmacyResultName = null;
    target.pharmacyResultAddress = null;
    target.pharmacyResultImage = null;

    view2131296795.setOnClickListener(null);
    view2131296795 = null;
  }
}
