/*
 * Wires a PharmacyLabel's five view fields to children of a source view by resource id, and clears
 * them again. The constructor fills every field at once. unbind nulls each field and drops the
 * target, so calling unbind a second time fails.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PharmacyLabel_ViewBinding implements Unbinder {
  private PharmacyLabel target;

  public PharmacyLabel_ViewBinding(PharmacyLabel target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.address = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_address, "field 'address'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_name, "field 'name'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_arrow, "field 'arrow'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.pharmacy_label_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    PharmacyLabel target = this.target;
    // The null target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.title = null;
    target.name = null;
    target.arrow = null;
    target.divider = null;
  }
}
