/*
 * Finds the title as a TextView and the reminder icon as a plain View under source and stores them
 * in the target's fields. unbind clears both fields and drops the reference to the target.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionSmallView_ViewBinding implements Unbinder {
  private PrescriptionSmallView target;

  public PrescriptionSmallView_ViewBinding(PrescriptionSmallView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.view_prescription_small_title, "field 'title'", TextView.class);
    // No type check here, because the field is declared as View and any view with this id fits.
    target.reminderIcon = Utils.findRequiredView(source, R.id.view_prescription_small_reminder, "field 'reminderIcon'");
  }

  @Override
  public void unbind() {
    PrescriptionSmallView target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.reminderIcon = null;
  }
}
