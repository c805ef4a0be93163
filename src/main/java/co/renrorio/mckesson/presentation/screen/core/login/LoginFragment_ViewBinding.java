/*
 * Wires LoginFragment's email and password fields to their Input views and routes the
 * show-password checkbox's changes to onShowPasswordCheckedChange. unbind undoes each step: it
 * clears the fields, detaches the listener and then lets the base class release its own bindings.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LoginFragment target;

    private View loginShowPasswordView;

    public LoginFragment_ViewBinding(final LoginFragment target, final View source) {
        super(target, source);

        this.target = target;

        target.email = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'email'", Input.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", Input.class);

        // The view is kept in a field so that unbind can remove the listener later. The cast
        // assumes login_show_password is a CompoundButton.
        loginShowPasswordView = Utils.findRequiredView(source, R.id.login_show_password, "method 'onShowPasswordCheckedChange'");
        ((CompoundButton) loginShowPasswordView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onShowPasswordCheckedChange(checked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;

        // Nulling target first means a repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;
        target.password = null;

        ((CompoundButton) loginShowPasswordView).setOnCheckedChangeListener(null);
        loginShowPasswordView = null;

        super.unbind();
    }
}
