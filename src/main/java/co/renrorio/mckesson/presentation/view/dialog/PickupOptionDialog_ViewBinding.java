/*
 * Copies four required views from the dialog's layout into the PickupOptionDialog fields, then
 * clears them on unbind. Each lookup throws if its id is missing or holds a view of another type,
 * and the quoted field name is used in that error message.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PickupOptionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws rather than clearing the
   * fields twice.
   */
  private PickupOptionDialog target;

  public PickupOptionDialog_ViewBinding(PickupOptionDialog target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.pickup_time_ok, "field 'okButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.pickup_time_cancel, "field 'cancelButton'", Button.class);
    target.pickupDateSpinner = Utils.findRequiredViewAsType(source, R.id.pickup_date_spinner, "field 'pickupDateSpinner'", Spinner.class);
    target.pickupTimeSpinner = Utils.findRequiredViewAsType(source, R.id.pickup_time_spinner, "field 'pickupTimeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    PickupOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.cancelButton = null;
    target.pickupDateSpinner = null;
    target.pickupTimeSpinner = null;
  }
}
