/*
 * Attaches the holder's title, description and check fields to their views in a row and clears
 * them on unbind. Each lookup throws when the id is missing or the view has another type.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class SelectablePrescriptionViewHolder_ViewBinding implements Unbinder {
  private SelectablePrescriptionViewHolder target;

  public SelectablePrescriptionViewHolder_ViewBinding(SelectablePrescriptionViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.selectable_prescription_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.selectable_prescription_description, "field 'description'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.selectable_prescription_check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectablePrescriptionViewHolder target = this.target;
    // Unbinding twice throws. The target reference is dropped first, and then each view field is
    // nulled so the holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.check = null;
  }
}
