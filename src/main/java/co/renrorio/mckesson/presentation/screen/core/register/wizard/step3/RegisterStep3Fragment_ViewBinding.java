/*
 * Connects RegisterStep3Fragment's question, answer and info fields to views in its layout and
 * clears them again. Each view is required; a missing one throws, naming the field. unbind may run
 * only once; a second call throws.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

public class RegisterStep3Fragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Null once unbind has run; used as the guard below.
	 */
	private RegisterStep3Fragment target;

	public RegisterStep3Fragment_ViewBinding(RegisterStep3Fragment target, View source) {
		super(target, source);

		this.target = target;

		target.securityQuestion = Utils.findRequiredViewAsType(source, R.id.security_question, "field 'securityQuestion'", InputClickable.class);
		target.securityAnswer = Utils.findRequiredViewAsType(source, R.id.security_answer, "field 'securityAnswer'", Input.class);
		target.info = Utils.findRequiredViewAsType(source, R.id.register_security_question_info, "field 'info'", TextView.class);
	}

	@Override
	public void unbind() {
		RegisterStep3Fragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Cleared before the fields, so a repeated unbind fails at the guard.
		this.target = null;

		target.securityQuestion = null;
		target.securityAnswer = null;
		target.info = null;

		super.unbind();
	}
}
