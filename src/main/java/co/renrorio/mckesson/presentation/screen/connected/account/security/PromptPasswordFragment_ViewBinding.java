/*
 * Connects the prompt fragment's layout to its fields and to its show-password handler. The base
 * binding runs first. Then the email input, the password input and the fingerprint button are
 * fetched by id into the fragment, and the show-password checkbox gets a listener that forwards
 * its checked state. unbind undoes this in layers: the fragment fields, then the listener, then
 * the base class.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class PromptPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PromptPasswordFragment target;

  private View view7f090278;

  public PromptPasswordFragment_ViewBinding(final PromptPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, so a layout without
    // these views fails here instead of at first use.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.prompt_password_email_input, "field 'emailInput'", Input.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.prompt_password_password_input, "field 'passwordInput'", Input.class);
    target.fingerprintButton = Utils.findRequiredViewAsType(source, R.id.prompt_password_fingerprint_button, "field 'fingerprintButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.prompt_password_show_password, "method 'onShowPasswordCheckedChange'");
    view7f090278 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowPasswordCheckedChange(p1);
      }
    });
  }

  @Override
  public void unbind() {
    PromptPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;
    target.passwordInput = null;
    target.fingerprintButton = null;

    ((CompoundButton) view7f090278).setOnCheckedChangeListener(null);
    view7f090278 = null;

    super.unbind();
  }
}
