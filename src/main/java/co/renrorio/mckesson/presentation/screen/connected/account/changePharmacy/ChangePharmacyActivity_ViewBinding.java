/*
 * Connects ChangePharmacyActivity's stepsView field to the register_wizard_step_view view after
 * the base bindings, and clears it again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import android.view.View;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.BaseActivity_ViewBinding;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;

import com.remedysrxstore.android.R;

public class ChangePharmacyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePharmacyActivity target;

  public ChangePharmacyActivity_ViewBinding(ChangePharmacyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an error naming field 'stepsView' if the layout lacks this view or it is not a
    // WizardStepsView.
    target.stepsView = Utils.findRequiredViewAsType(source, R.id.register_wizard_step_view, "field 'stepsView'", WizardStepsView.class);
  }

  @Override
  public void unbind() {
    ChangePharmacyActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepsView = null;

    super.unbind();
  }
}
