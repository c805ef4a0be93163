/*
 * Binds every child-view field of a PrescriptionView from source. Fields declared with a widget
 * type are checked against that type, and the divider and reminder icon are taken as plain Views.
 * unbind nulls every field and drops the target, after which the view's child fields are null.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionView_ViewBinding implements Unbinder {
  private PrescriptionView target;

  public PrescriptionView_ViewBinding(PrescriptionView target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.view_prescription_layout, "field 'layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_prescription_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.view_prescription_description, "field 'description'", TextView.class);
    // Divider and reminder icon are only shown or hidden, so they need no type check.
    target.divider = Utils.findRequiredView(source, R.id.view_prescription_divider, "field 'divider'");
    target.reminderIcon = Utils.findRequiredView(source, R.id.view_prescription_reminder_icon, "field 'reminderIcon'");
    target.multipleSelectionIndicator = Utils.findRequiredViewAsType(source, R.id.view_prescription_multiple_selection_indicator, "field 'multipleSelectionIndicator'", CheckBox.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.view_prescription_arrow, "field 'arrowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionView target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.title = null;
    target.description = null;
    target.divider = null;
    target.reminderIcon = null;
    target.multipleSelectionIndicator = null;
    target.arrowIcon = null;
  }
}
