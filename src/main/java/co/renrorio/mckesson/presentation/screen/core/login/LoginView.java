package co.renrorio.mckesson.presentation.screen.core.login;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * Defines what a login view needs to support when rendering a form asking a user for their email and password.
 */
public interface LoginView extends LoadDataView {
    /**
     * Implemented by LoginFragment. LoginPresenter calls these during validation and the login
     * flow.
     */
    void navigateToForgotPassword();
    void navigateToHome();
    void navigateToSecurityQuestion();
    void showEmptyEmailError();
    void showEmptyPasswordError();
    void showInvalidEmailError();
}
