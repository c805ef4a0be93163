/*
 * Connects RegisterStep1Fragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id under the source view as the field's type; Butter
 * Knife's findRequiredViewAsType throws, naming the field in its message, when a view is missing.
 * unbind nulls every field and may be called only once; a second call throws.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class RegisterStep1Fragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Doubles as the bound flag: it is null once unbind has run.
     */
    private RegisterStep1Fragment target;

    public RegisterStep1Fragment_ViewBinding(RegisterStep1Fragment target, View source) {
        // The base binding runs first, so base-class fields are bound before this step's fields.
        super(target, source);

        this.target = target;

        target.firstName = Utils.findRequiredViewAsType(source, R.id.register_first_name, "field 'firstName'", Input.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.register_last_name, "field 'lastName'", Input.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'email'", Input.class);
        target.confirmEmail = Utils.findRequiredViewAsType(source, R.id.register_confirm_email, "field 'confirmEmail'", Input.class);
        target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", Input.class);
        target.registerConfirmPassword = Utils.findRequiredViewAsType(source, R.id.register_confirm_password, "field 'registerConfirmPassword'", Input.class);
        target.registerShowPassword = Utils.findRequiredViewAsType(source, R.id.register_show_password, "field 'registerShowPassword'", TextView.class);
        target.registerShowPasswordIcon = Utils.findRequiredViewAsType(source, R.id.register_show_password_icon, "field 'registerShowPasswordIcon'", ImageView.class);
        target.communicationsSwitch = Utils.findRequiredViewAsType(source, R.id.communicationsSwitch, "field 'communicationsSwitch'", Switch.class);
        target.termsSwitch = Utils.findRequiredViewAsType(source, R.id.termsSwitch, "field 'termsSwitch'", Switch.class);
        target.termsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'termsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterStep1Fragment target = this.target;
        // A second unbind fails here, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        // Nulling each field drops the fragment's references to views of a layout that is being
        // torn down.
        target.firstName = null;
        target.lastName = null;
        target.email = null;
        target.confirmEmail = null;
        target.registerPassword = null;
        target.registerConfirmPassword = null;
        target.registerShowPassword = null;
        target.registerShowPasswordIcon = null;
        target.communicationsSwitch = null;
        target.termsSwitch = null;
        target.termsTextView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
