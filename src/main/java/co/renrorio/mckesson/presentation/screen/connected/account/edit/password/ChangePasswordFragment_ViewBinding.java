/*
 * Wires the show-password checkbox of a change-password screen to its target's handler and removes
 * that wiring again on unbind. The constructor lets the base binding run first. It then looks up
 * the required view in source and installs a checked-change listener that forwards only the
 * checked flag. unbind clears the target, detaches the listener and finally delegates to the base
 * class.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public final class ChangePasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangePasswordFragment target;

  private View view7f090090;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_password_show_password, "method 'onShowPasswordCheckedChange$presentation_diemRemedysRelease'");
    view7f090090 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowPasswordCheckedChange$presentation_diemRemedysRelease(p1);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because the first call already set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) view7f090090).setOnCheckedChangeListener(null);
    view7f090090 = null;

    super.unbind();
  }
}
