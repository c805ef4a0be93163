/*
 * Finds the section title TextView in a header row, stores it in the holder, and releases it again
 * in unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionHistoryListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PrescriptionHistoryListAdapter.HeaderViewHolder target;

  @UiThread
  public PrescriptionHistoryListAdapter$HeaderViewHolder_ViewBinding(PrescriptionHistoryListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming titleView if the row layout lacks this TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.small_section_title_text, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionHistoryListAdapter.HeaderViewHolder target = this.target;
    // target is nulled before the field, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
