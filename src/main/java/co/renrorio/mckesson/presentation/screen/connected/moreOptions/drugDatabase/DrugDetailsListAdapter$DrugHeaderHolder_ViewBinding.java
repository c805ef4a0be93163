/*
 * Looks up the drug header holder's five views by id in the given root view and stores them in the
 * holder's fields, and clears them again on unbind. The constructor does all the binding, and
 * unbind may run only once: it empties the stored target, so a second call throws.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class DrugDetailsListAdapter$DrugHeaderHolder_ViewBinding implements Unbinder {
  private DrugDetailsListAdapter.DrugHeaderHolder target;

  public DrugDetailsListAdapter$DrugHeaderHolder_ViewBinding(DrugDetailsListAdapter.DrugHeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type, and the quoted field name labels that error.
    target.doseTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_dose, "field 'doseTextView'", TextView.class);
    target.formatTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_format, "field 'formatTextView'", TextView.class);
    target.dinTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_din, "field 'dinTextView'", TextView.class);
    target.manufacturerTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_manufacturer, "field 'manufacturerTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.drug_details_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrugDetailsListAdapter.DrugHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the views is what makes any later unbind call hit the
    // check above.
    this.target = null;

    target.doseTextView = null;
    target.formatTextView = null;
    target.dinTextView = null;
    target.manufacturerTextView = null;
    target.imageView = null;
  }
}
