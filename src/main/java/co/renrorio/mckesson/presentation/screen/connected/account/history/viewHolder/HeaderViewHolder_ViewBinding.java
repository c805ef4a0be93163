/*
 * Looks up six required views inside a pharmacy header row and stores them directly into the view
 * holder's fields, then sets those same fields back to null on unbind. Each lookup goes through
 * ButterKnife's Utils, which throws with the quoted field description if the id is absent or the
 * view has another type. A layout change therefore fails at bind time rather than on later use of
 * the field.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public final class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_logo_image_view, "field 'logoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_name_text_view, "field 'nameTextView'", TextView.class);
    target.pharmacyOwnerTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_owner_name_text_view, "field 'pharmacyOwnerTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_address_text_view, "field 'addressTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_arrow_image_view, "field 'arrowImageView'", ImageView.class);
    target.noPrescriptionsTextView = Utils.findRequiredViewAsType(source, R.id.header_no_prescriptions_text_view, "field 'noPrescriptionsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the member is cleared, so its view fields can still
    // be reset after this.target becomes null; a second call throws.
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.nameTextView = null;
    target.pharmacyOwnerTextView = null;
    target.addressTextView = null;
    target.arrowImageView = null;
    target.noPrescriptionsTextView = null;
  }
}
