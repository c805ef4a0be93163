/*
 * Looks up the four views of a BadgedPharmacyLabel by id in the inflated layout and assigns them
 * to its fields, then nulls those fields on unbind.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class BadgedPharmacyLabel_ViewBinding implements Unbinder {
  private BadgedPharmacyLabel target;

  public BadgedPharmacyLabel_ViewBinding(BadgedPharmacyLabel target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the requested type, so all four
    // fields are non-null once this constructor returns.
    target.address = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_name, "field 'name'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_arrow, "field 'arrow'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.pharmacy_banner, "field 'banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    BadgedPharmacyLabel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.name = null;
    target.arrow = null;
    target.banner = null;
  }
}
