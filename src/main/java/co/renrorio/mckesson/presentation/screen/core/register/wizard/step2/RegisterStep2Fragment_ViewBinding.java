/*
 * Binding for the second registration step; it finds the register_password view under the source
 * view as an Input after the base binding runs.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import android.view.View;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class RegisterStep2Fragment_ViewBinding extends BaseFragment_ViewBinding {

    public RegisterStep2Fragment_ViewBinding(RegisterStep2Fragment target, View source) {
        super(target, source);

        Input passwordInput = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordInput'", Input.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
