/*
 * Lists what RegisterStep1Presenter can ask of the first step's screen: one error per failed field
 * check, the taken-e-mail error after the server answers, and opening the terms screen.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface RegisterStep1View extends LoadDataView {
    void showEmptyFirstNameError();

    void showEmptyLastNameError();

    void showEmptyEmailError();

    void showEmptyEmailConfirmationError();

    void showInvalidEmailError();

    void showDifferentEmailError();

    void displayEmailTakenError();

    void showEmptyPasswordError();

    void showEmptyConfirmPasswordError();

    void showDifferentPasswordError();

    void showInvalidPasswordError();

    void showUnacceptedTermsError();

    void navigateToTermsActivity();
}
