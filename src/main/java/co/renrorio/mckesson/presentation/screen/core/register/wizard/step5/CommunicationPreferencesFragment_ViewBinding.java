/*
 * Connects the two switches of the communication-preferences layout to handler methods on the
 * fragment, and removes those connections on unbind. The constructor finds each switch in the
 * source view, keeps it in a field and installs a checked-change listener on it. unbind detaches
 * the listeners and clears the fields before the base class does its own cleanup, and it may run
 * only once.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class CommunicationPreferencesFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Doubles as the "still bound" flag: unbind throws if it is already null and sets it to null
   * itself.
   */
  private CommunicationPreferencesFragment target;

  private View premiumProgramSwitch;

  private View promotionsSwitch;

  public CommunicationPreferencesFragment_ViewBinding(final CommunicationPreferencesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    ((CompoundButton) (premiumProgramSwitch = Utils.findRequiredView(source, R.id.premiumProgramSwitch, "method 'onPremiumProgramSwitchChange$presentation_diemRemedysRelease'"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPremiumProgramSwitchChange$presentation_diemRemedysRelease();
      }
    });
    ((CompoundButton) (promotionsSwitch = Utils.findRequiredView(source, R.id.promotionsSwitch, "method 'onPromotionsSwitchChange$presentation_diemRemedysRelease'"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPromotionsSwitchChange$presentation_diemRemedysRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) premiumProgramSwitch).setOnCheckedChangeListener(null);
    premiumProgramSwitch = null;
    ((CompoundButton) promotionsSwitch).setOnCheckedChangeListener(null);
    promotionsSwitch = null;

    super.unbind();
  }
}
