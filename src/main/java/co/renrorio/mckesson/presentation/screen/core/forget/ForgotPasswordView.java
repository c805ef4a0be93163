/*
 * Forgot password view: navigation to the confirmation with the e-mail, and an empty-e-mail error.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface ForgotPasswordView extends LoadDataView {
    void navigateToForgotPasswordConfirm(String email);

    void setEmptyEmailError();
}
