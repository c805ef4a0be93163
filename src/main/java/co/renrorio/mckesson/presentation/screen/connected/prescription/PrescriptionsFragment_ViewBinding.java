/*
 * Connects the fragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each view by id with a required, typed lookup; unbind clears the same
 * fields and then the base class bindings.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.remedysrxstore.android.R;

public class PrescriptionsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PrescriptionsFragment target;

  @UiThread
  public PrescriptionsFragment_ViewBinding(PrescriptionsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.prescriptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.prescriptions_recycler_view, "field 'prescriptionsRecyclerView'", RecyclerView.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_prescription_menu, "field 'fabMenu'", FloatingActionsMenu.class);
    target.fabNewPrescription = Utils.findRequiredViewAsType(source, R.id.fab_new_prescription, "field 'fabNewPrescription'", FloatingActionButton.class);
    target.fabFillPrescription = Utils.findRequiredViewAsType(source, R.id.fab_fill_prescription, "field 'fabFillPrescription'", FloatingActionButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    PrescriptionsFragment target = this.target;
    // A second unbind throws instead of silently repeating, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled the fragment's own null check in showNewPrescriptionButton is what
    // keeps late calls harmless.
    target.prescriptionsRecyclerView = null;
    target.fabMenu = null;
    target.fabNewPrescription = null;
    target.fabFillPrescription = null;
    target.nextButton = null;

    super.unbind();
  }
}
