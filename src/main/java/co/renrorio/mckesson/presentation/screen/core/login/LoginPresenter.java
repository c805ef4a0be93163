/*
 * Drives the login flow for a LoginView. onContinueClicked validates the fields, shows loading,
 * records a loginAttempt event and runs the login use case. LoginSubscriber then stores the
 * returned account, records loginSuccess, and either asks the view for the security question or
 * completes at once. Completion through onLoginSuccessful writes the stored account to the
 * repository and goes home, while onLoginFailed runs the logout use case. The account field is
 * shared state, so onLoginSuccessful relies on onNext having set it first.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.AccountStatus;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import timber.log.Timber;

public class LoginPresenter extends LoadDataBasePresenter<LoginView> {
    private final LoginUseCase loginUseCase;

    private final LogoutUseCase logoutUseCase;

    private final PreferredInformationRepository preferredInformationRepository;

    private final SecurityQuestionRepository securityQuestionRepository;
    private AccountRepository accountRepository;

    /**
     * Set by LoginSubscriber.onNext and held while the security question is answered; it is null
     * until a login emits.
     */
    private Account account;

    public LoginPresenter(final LoginUseCase loginUseCase,
                          final LogoutUseCase logoutUseCase,
                          final PreferredInformationRepository preferredInformationRepository,
                          final SecurityQuestionRepository securityQuestionRepository,
                          final AccountRepository accountRepository,
                          final EventTracker tracker) {
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.preferredInformationRepository = preferredInformationRepository;
        this.securityQuestionRepository = securityQuestionRepository;
        this.accountRepository = accountRepository;
    }

    @Override
    public void onViewCreated(final LoginView view) {
        super.onViewCreated(view);
    }

    void onForgotPasswordClicked() {
        getView().navigateToForgotPassword();
    }

    void onContinueClicked(final String email, final String password) {
        // Invalid input stops here, with the errors reported through the validator callbacks, so
        // no loading state or event is produced.
        if (!validFields(email, password)) {
            return;
        }

        getView().showLoading();

        withEventTracker(tracker -> tracker.trackEvent("loginAttempt"));

        execute(loginUseCase.prepare(email, password), new LoginSubscriber());
    }

    private boolean validFields(final String email, final String password) {
        // The inner && checks the email format only when an email is present, while the outer
        // non-short-circuit & still checks the password. As a result, missing email and password
        // errors can appear together. Example: with email "" and password "", required(email) is
        // false, so the format check is skipped; the & still runs required(password), which is
        // also false, and both messages are set.
        return (validator.required(email, LoginView::showEmptyEmailError)
            && validator.email(email, LoginView::showInvalidEmailError))
            & validator.required(password, LoginView::showEmptyPasswordError);
    }

    void onLoginSuccessful() {
        accountRepository.update(account);
        getView().navigateToHome();
    }

    void onLoginFailed() {
        // Reached when the security question was not passed, so the session that the login opened
        // is closed again.
        execute(logoutUseCase, new LogoutSubscriber());
    }

    @Override
    public String getScreenName() {
        return "Login";
    }

    private class LoginSubscriber extends BaseSubscriber<Account> {
        @Override
        public BasePresenter<?> getPresenter() {
            return LoginPresenter.this;
        }

        @Override
        public void onNext(final Account account) {
            super.onNext(account);

            LoginPresenter.this.account = account;

            // Anonymous accounts are not logged.
            if (account.getStatus() != AccountStatus.ANONYMOUS) {
                Timber.d("Login successful for account [%s].", account.getKey());
            }

            withEventTracker(tracker -> {
                tracker.updateUserProperties();
                tracker.trackEvent("loginSuccess");
            });

            // The repository decides per email whether to ask, and the answer returns later
            // through the fragment's onActivityResult.
            if(securityQuestionRepository.getShowSecurityQuestion(account.getEmail())) {
                getView().navigateToSecurityQuestion();
            } else {
                onLoginSuccessful();
            }
        }
    }

    private class LogoutSubscriber extends BaseSubscriber<Void> {
        @Override
        public BasePresenter<?> getPresenter() {
            return LoginPresenter.this;
        }

        @Override
        public void onNext(final Void result) {
            super.onNext(result);

            withEventTracker(EventTracker::updateUserProperties);
        }

        // Logout failures after a failed login are reported.
        @Override
        public void onError(final Throwable e) {
            super.onError(e);
        }
    }
}
