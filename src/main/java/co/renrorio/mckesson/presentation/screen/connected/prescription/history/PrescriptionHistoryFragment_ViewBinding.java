/*
 * Binds the fragment's history RecyclerView by id, on top of the bindings its base class sets up,
 * and clears that reference again in unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class PrescriptionHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PrescriptionHistoryFragment target;

  @UiThread
  public PrescriptionHistoryFragment_ViewBinding(PrescriptionHistoryFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView; the quoted field
    // name goes into that error message.
    target.prescriptionHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.prescription_history_recycler_view, "field 'prescriptionHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrescriptionHistoryFragment target = this.target;
    // A second unbind is rejected, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionHistoryRecyclerView = null;

    super.unbind();
  }
}
