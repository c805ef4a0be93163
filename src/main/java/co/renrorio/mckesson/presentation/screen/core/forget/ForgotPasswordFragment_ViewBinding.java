/*
 * Connects ForgotPasswordFragment's email field to the Input with id forgot_password_email in the
 * inflated view, and unbind releases that reference before the base bindings are released.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.view.View;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class ForgotPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ForgotPasswordFragment target;

    public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
        super(target, source);

        this.target = target;

        target.email = Utils.findRequiredViewAsType(source, R.id.forgot_password_email, "field 'email'", Input.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordFragment target = this.target;
        // Clearing target before the field means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;

        super.unbind();
    }
}
