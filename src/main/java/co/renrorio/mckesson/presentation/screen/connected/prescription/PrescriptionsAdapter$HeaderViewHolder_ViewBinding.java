/*
 * Finds each header view by id in the given source view and assigns it to the matching field of
 * PrescriptionsAdapter.HeaderViewHolder, then clears all of those fields on unbind. The
 * constructor has to run before the holder reads any of the fields. Unbind can run only once per
 * binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PrescriptionsAdapter.HeaderViewHolder target;

  @UiThread
  public PrescriptionsAdapter$HeaderViewHolder_ViewBinding(PrescriptionsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is not in source, and the description
    // string names the field in that error. The two dividers are used only as plain View, so they
    // get no type check. The other lookups also check the view's class.
    target.divider = Utils.findRequiredView(source, R.id.header_pharmacy_divider, "field 'divider'");
    target.bottomDivider = Utils.findRequiredView(source, R.id.header_prescription_divider_bottom, "field 'bottomDivider'");
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_logo_image_view, "field 'logoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_name_text_view, "field 'nameTextView'", TextView.class);
    target.ownerTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_owner_name_text_view, "field 'ownerTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_address_text_view, "field 'addressTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_arrow_image_view, "field 'arrowImageView'", ImageView.class);
    target.noPrescriptionsTextView = Utils.findRequiredViewAsType(source, R.id.header_no_prescriptions_text_view, "field 'noPrescriptionsTextView'", TextView.class);
    target.selectMultipleTextView = Utils.findRequiredViewAsType(source, R.id.header_select_multiple_text_view, "field 'selectMultipleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a repeated unbind throw instead of
    // clearing the fields a second time.
    this.target = null;

    target.divider = null;
    target.bottomDivider = null;
    target.logoImageView = null;
    target.nameTextView = null;
    target.ownerTextView = null;
    target.addressTextView = null;
    target.arrowImageView = null;
    target.noPrescriptionsTextView = null;
    target.selectMultipleTextView = null;
  }
}
