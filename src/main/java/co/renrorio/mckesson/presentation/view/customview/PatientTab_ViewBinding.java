/*
 * Fills a PatientTab's badge and name fields from views found in source and resets both to null on
 * unbind. The constructor throws if either view is absent or is not of the expected type.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.widgets.element.Badge;

import com.remedysrxstore.android.R;

public class PatientTab_ViewBinding implements Unbinder {
  private PatientTab target;

  public PatientTab_ViewBinding(PatientTab target, View source) {
    this.target = target;

    target.badge = Utils.findRequiredViewAsType(source, R.id.view_family_member_badge, "field 'badge'", Badge.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.view_family_member_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientTab target = this.target;
    // Target is nulled on the first unbind, so each binding can be released once; a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badge = null;
    target.name = null;
  }
}
