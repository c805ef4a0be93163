/*
 * Connects prescriptionsContainer to the view with id prescriptions_list_container under source,
 * throwing if it is absent or not a LinearLayout, and clears the field on unbind.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionsListView_ViewBinding implements Unbinder {
  private PrescriptionsListView target;

  public PrescriptionsListView_ViewBinding(PrescriptionsListView target, View source) {
    this.target = target;

    target.prescriptionsContainer = Utils.findRequiredViewAsType(source, R.id.prescriptions_list_container, "field 'prescriptionsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrescriptionsListView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionsContainer = null;
  }
}
