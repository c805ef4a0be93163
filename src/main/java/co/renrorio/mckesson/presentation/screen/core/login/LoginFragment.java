/*
 * Renders the login form and turns user actions into presenter calls: continue passes the current
 * email and password, forgot-password goes to the presenter, and the show-password toggle acts
 * directly on the input. The presenter answers through the LoginView methods, which set inline
 * errors or navigate. When a security question must be answered, that screen is opened with
 * request code 1, and its result, delivered through LoginActivity, is mapped back into a
 * successful or a failed login.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.ui.InputFilters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

/**
 * The implementation of {@link LoginView} which renders a login form.
 */
public class LoginFragment extends LoadDataBaseFragment<CoreComponent, LoginPresenter> implements LoginView {
    public static final String TAG = "LoginFragment";

    @Inject
    LoginPresenter presenter;

    @BindView(R.id.login_email)
    Input email;

    @BindView(R.id.login_password)
    Input password;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onClick(R.id.forgot_password, presenter::onForgotPasswordClicked);
        // Continue reads both inputs when clicked, so the presenter always receives what is
        // currently typed.
        onClick(R.id.login_continue,  () -> presenter.onContinueClicked(email.getValue(), password.getValue()));

        presenter.onViewCreated(this);

        // Emails are lowercased as they are typed.
        email.setFilters(new InputFilter[] { InputFilters.lowercase() });
    }

    @OnCheckedChanged(R.id.login_show_password)
    void onShowPasswordCheckedChange(final boolean value) {
        // Both input types keep TYPE_CLASS_TEXT, and only the variation switches between visible
        // and masked text.
        password.setInputType(value ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void navigateToForgotPassword() {
        navigate(state -> state.gotoForgotPasswordActivity()
            .build());
    }

    @Override
    public void navigateToHome() {
        // NEW_TASK together with CLEAR_TASK empties the task before the main screen starts, so
        // back does not return to login.
        navigate(state -> state.gotoMainActivity()
            .build()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1, the code used by navigateToSecurityQuestion,
        // counts as success. A cancellation or any other code ends in onLoginFailed, which logs
        // the user out.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.onLoginSuccessful();
        } else {
            presenter.onLoginFailed();
        }
    }

    @Override
    public void navigateToSecurityQuestion() {
        navigateForResult(1, state -> state.gotoPromptSecurityQuestionActivity()
                .build());
    }

    @Override
    public void showEmptyEmailError() {
        email.setError(R.string.error_empty_email);
    }

    @Override
    public void showEmptyPasswordError() {
        password.setError(R.string.error_empty_password);
    }

    @Override
    public void showInvalidEmailError() {
        email.setError(R.string.error_invalid_email);
    }

    @Override
    protected void inject(final CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected LoginPresenter getPresenter() {
        return presenter;
    }
}
