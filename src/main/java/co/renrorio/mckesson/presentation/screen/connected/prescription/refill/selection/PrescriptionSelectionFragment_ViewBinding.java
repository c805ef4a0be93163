/*
 * Connects PrescriptionSelectionFragment's list, empty-message and add-button fields to views in
 * the inflated layout, and clears them on unbind. The base binding handles the inherited fields
 * first. Each lookup throws if the id is absent or the view has a different type, so a layout
 * mismatch fails at bind time.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.remedysrxstore.android.R;

public class PrescriptionSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PrescriptionSelectionFragment target;

  public PrescriptionSelectionFragment_ViewBinding(PrescriptionSelectionFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.prescription_selection_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.prescription_selection_empty_view, "field 'emptyView'", TextView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.prescription_selection_add, "field 'addButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PrescriptionSelectionFragment target = this.target;
    // A second unbind throws, and the fragment's own fields are nulled before the base class
    // clears its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.addButton = null;

    super.unbind();
  }
}
