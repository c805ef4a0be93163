/*
 * Looks up the tab_container view in source and assigns it to the target's tabContainer field,
 * failing if that view is missing or not a LinearLayout; unbind clears the field again.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PatientTabLayout_ViewBinding implements Unbinder {
  private PatientTabLayout target;

  public PatientTabLayout_ViewBinding(PatientTabLayout target, View source) {
    this.target = target;

    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientTabLayout target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContainer = null;
  }
}
