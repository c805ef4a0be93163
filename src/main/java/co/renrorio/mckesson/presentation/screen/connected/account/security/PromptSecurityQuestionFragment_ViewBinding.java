/*
 * Wires the two fields of PromptSecurityQuestionFragment to views in its inflated layout, on top
 * of whatever the base binding sets up. It clears them again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class PromptSecurityQuestionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PromptSecurityQuestionFragment target;

  public PromptSecurityQuestionFragment_ViewBinding(PromptSecurityQuestionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The description string names the field in that error.
    target.securityQuestion = Utils.findRequiredViewAsType(source, R.id.security_question, "field 'securityQuestion'", TextView.class);
    target.securityAnswer = Utils.findRequiredViewAsType(source, R.id.security_answer, "field 'securityAnswer'", Input.class);
  }

  @Override
  public void unbind() {
    PromptSecurityQuestionFragment target = this.target;
    // Clearing `target` first makes a second unbind fail fast rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.securityQuestion = null;
    target.securityAnswer = null;

    super.unbind();
  }
}
