/*
 * Validates the first registration step on the device, then asks the server whether the e-mail is
 * free before handing the data on. validateForm runs every local check, lets each failed check
 * report its own error through the view, and stops if any check fails. Only then does it execute
 * the e-mail use case with a ValidateEmailSubscriber. That subscriber calls the step's
 * OnStep1FormSubmitListener when the server answers true, and shows the taken-e-mail error
 * otherwise. isTermsOptedIn and showTerms serve the step's terms switch: the first reads the terms
 * preference and the second opens the terms screen.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

/**
 * Checks the personal data of the first step, then asks the server whether the e-mail is free
 * before the step is submitted.
 */
public class RegisterStep1Presenter extends LoadDataBasePresenter<RegisterStep1View> {

    private final ValidateEmailUseCase validateEmailUseCase;

    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    public RegisterStep1Presenter(ValidateEmailUseCase validateEmailUseCase,
                                  TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
        this.validateEmailUseCase = validateEmailUseCase;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    /**
     * Within each parenthesised group, && does short-circuit, so a later check runs only once the
     * earlier ones pass. With a blank confirmEmail only the empty-confirmation error shows, not
     * the mismatch one. The password rule is checked only when both passwords are present and
     * equal. confirmEmail and confirmPassword serve only these checks and never reach the
     * listener.
     */
    public void validateForm(OnStepSubmitListener submitListener, String firstName, String lastName,
                             String email, String confirmEmail, String password,
                             String confirmPassword, boolean didOptInCommunications,
                             boolean didOptInTerms) {
        // & does not short-circuit, so every field with an error shows it.
        boolean isFormValid = validator.required(firstName, RegisterStep1View::showEmptyFirstNameError)
                & validator.required(lastName, RegisterStep1View::showEmptyLastNameError)
                & (validator.required(email, RegisterStep1View::showEmptyEmailError)
                && validator.email(email, RegisterStep1View::showInvalidEmailError))
                & (validator.required(confirmEmail, RegisterStep1View::showEmptyEmailConfirmationError)
                && validator.equal(email, confirmEmail, RegisterStep1View::showDifferentEmailError))
                & validator.required(password, RegisterStep1View::showEmptyPasswordError)
                & (validator.required(confirmPassword, RegisterStep1View::showEmptyConfirmPasswordError)
                && validator.equal(password, confirmPassword, RegisterStep1View::showDifferentPasswordError)
                && validator.password(password, RegisterStep1View::showInvalidPasswordError))
                & isTermsAccepted(didOptInTerms);

        // Any failed check ends here, so an invalid form makes no server request.
        if (!isFormValid) {
            return;
        }

        // The listener is cast inside the callback, so it must implement
        // OnStep1FormSubmitListener. A listener of the wrong type fails only once the server
        // reports the e-mail as free.
        execute(validateEmailUseCase.prepare(email), new ValidateEmailSubscriber(() ->
                ((OnStep1FormSubmitListener) submitListener).onStep1Submit(firstName, lastName,
                        email, password, didOptInCommunications, didOptInTerms)));
    }

    /**
     * Shows the error when the terms were not accepted and returns the flag unchanged, so the
     * result can join the & chain in validateForm.
     */
    private boolean isTermsAccepted(boolean didOptInTerms) {
        if (!didOptInTerms) {
            withView(RegisterStep1View::showUnacceptedTermsError);
        }
        return didOptInTerms;
    }

    /**
     * True once the terms of use were accepted, on the terms screen or before.
     */
    public boolean isTermsOptedIn() {
        // mustShowTerms is true while the terms are not yet accepted, hence the negation.
        return !termsOfUsePreferencesRepository.mustShowTerms();
    }

    public void showTerms() {
        withView(RegisterStep1View::navigateToTermsActivity);
    }

    /**
     * Turns the server's answer into either the submit callback or the taken-e-mail error.
     */
    private class ValidateEmailSubscriber extends BaseSubscriber<Boolean> {
        private final Runnable onEmailAvailable;

        ValidateEmailSubscriber(Runnable onEmailAvailable) {
            this.onEmailAvailable = onEmailAvailable;
        }

        @Override
        public BasePresenter<?> getPresenter() {
            // Hands the base subscriber the enclosing presenter rather than this inner object.
            return RegisterStep1Presenter.this;
        }

        @Override
        public void onNext(Boolean isAvailable) {
            super.onNext(isAvailable);
            // A true answer submits the step. A null answer would fail on unboxing.
            if (isAvailable) {
                onEmailAvailable.run();
            } else {
                // The listener is not called, so the wizard stays on this step.
                withView(RegisterStep1View::displayEmailTakenError);
            }
        }
    }
}
