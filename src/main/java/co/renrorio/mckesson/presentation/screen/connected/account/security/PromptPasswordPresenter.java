/*
 * Drives the inactivity password prompt. It re-authenticates the account's email with either a
 * typed password or a saved one unlocked by fingerprint, or it signs the user out. On view
 * creation it unregisters the session repository and then either shows the email and fingerprint
 * availability or, when the account has no email, logs out at once. Login and logout each run a
 * use case whose subscriber marks the session refresh finished, updates tracked user properties
 * and tells the view to finish. Navigation to the pharmacy tab follows only a logout.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.AccountStatus;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.remedysrxstore.android.R;

import timber.log.Timber;

public class PromptPasswordPresenter extends LoadDataBasePresenter<PromptPasswordView> {

    private static final String SCREEN_NAME = "InactivityOverlay";

    /**
     * Its email is used both for display and for re-login, and it is read again at each use.
     */
    private final Account account;
    private final LoginUseCase loginUseCase;
    private final LogoutUseCase logoutUseCase;
    private FingerprintAuthentication fingerprintAuthentication;
    private SessionExpirationNotifier sessionExpirationNotifier;
    private EventTracker eventTracker;
    private SessionRepository sessionRepository;

    public PromptPasswordPresenter(Account account,
                                   LoginUseCase loginUseCase, LogoutUseCase logoutUseCase,
                                   SessionExpirationNotifier sessionExpirationNotifier,
                                   FingerprintAuthentication fingerprintAuthentication,
                                   EventTracker eventTracker, SessionRepository sessionRepository) {
        this.account = account;
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.sessionExpirationNotifier = sessionExpirationNotifier;
        this.fingerprintAuthentication = fingerprintAuthentication;
        this.eventTracker = eventTracker;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void onViewCreated(PromptPasswordView view) {
        super.onViewCreated(view);

        // Runs before the email check, so it happens even when the prompt ends in an immediate
        // logout.
        sessionRepository.unregister();
        withView(promptPasswordView -> {
            String email = account.getEmail();
            // A null email and an empty email are treated alike: a logout runs, and its subscriber
            // finishes the view with navigation.
            if (email == null || email.isEmpty()) {
                execute(logoutUseCase, new LogoutSubscriber());
                // No email on the account, so the user is signed out
            } else {
                promptPasswordView.setEmail(account.getEmail());
                promptPasswordView.setupFingerprint(fingerprintAuthentication.isFingerprintAuthenticationEnabled());
            }
        });
    }

    /**
     * Called by the fragment's continue button with the typed password, and by the fingerprint
     * success callback with the saved password.
     */
    void login(String password) {
        // When the validator rejects the password, the error goes to showEmptyPasswordError and no
        // use case runs.
        if (!validField(password)) {
            return;
        }

        String email = account.getEmail();
        // Repeats the onViewCreated check, so a missing email leads to a logout instead of a login
        // attempt with no email.
        if (email == null || email.isEmpty()) {
            execute(logoutUseCase, new LogoutSubscriber());
            // No email on the account, so the user is signed out

        } else {
            // The loading state is shown first. prepare binds the email and password into the
            // login use case, which execute then runs.
            withView(view -> view.showLoading());
            execute(loginUseCase.prepare(account.getEmail(), password), new LoginSubscriber());
        }
    }

    private boolean validField(String password) {
        return validator.required(password, PromptPasswordView::showEmptyPasswordError);
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    /**
     * Logs out the user and finishes the prompt.
     */
    void onSignOutClicked() {
        execute(logoutUseCase, new LogoutSubscriber());
    }

    /**
     * Starts fingerprint login when fingerprints are enrolled and the keyguard is secure. On success the saved
     * password is used to log the user in.
     */
    void onFingerprintLoginClick() {

        // Order matters: enrolled fingerprints are checked before keyguard security, so a device
        // lacking both shows only the no-enrolled-fingerprints toast.
        if (!fingerprintAuthentication.hasEnrolledFingerprints()) {
            withView(promptPasswordView -> promptPasswordView.displayToast(R.string.prompt_password_fingerprint_no_enrolled_fingerprints));

        } else if (!fingerprintAuthentication.hasKeyguardSecure()) {
            withView(promptPasswordView -> promptPasswordView.displayToast(R.string.prompt_password_fingerprint_no_keyguard_secure));

        } else {
            // The dialog is shown before authenticate starts, so the listener's status updates
            // have a dialog to write to.
            withView(PromptPasswordView::displayFingerprintLoginDialog);
            fingerprintAuthentication.authenticate(new FingerPrintAuthenticationListener());
        }
    }

    /**
     * Maps each fingerprint callback to a view update; only a recognized fingerprint leads to a
     * login attempt.
     */
    private class FingerPrintAuthenticationListener extends FingerprintManagerCompat.AuthenticationCallback {

        /**
         * Called when an unrecoverable error has been encountered and the operation is complete.
         *
         * @param errMsgId  the error code
         * @param errString A human-readable error string that can be shown in UI
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            withView(promptPasswordView -> promptPasswordView.setFingerprintHelpText(errString));
        }

        /**
         * Called when a recoverable error has been encountered during authentication.
         *
         * @param helpMsgId  A help code
         * @param helpString A human-readable string that can be shown in UI
         */
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            withView(promptPasswordView -> promptPasswordView.setFingerprintHelpText(helpString));
        }

        /**
         * Called when a fingerprint is valid but not recognized.
         */
        @Override
        public void onAuthenticationFailed() {
            withView(PromptPasswordView::setFingerprintFailureText);
        }

        /**
         * Called when a fingerprint is recognized.
         *
         * @param result An object containing authentication-related data
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            try {
                // An exception from getSavedPassword or from starting the login is logged and
                // turned into a problem toast, and the success text is then skipped.
                login(fingerprintAuthentication.getSavedPassword());
                // The success text follows the start of the login, not its completion; the login
                // result arrives later on LoginSubscriber.
                withView(PromptPasswordView::setFingerprintSuccessText);

            } catch (Exception e) {
                Timber.e(e);
                withView(promptPasswordView -> promptPasswordView.displayToast(R.string.prompt_password_fingerprint_problem));
            }
        }
    }

    /**
     * Handles the login result for both typed and fingerprint logins.
     */
    private class LoginSubscriber extends BaseSubscriber<Account> {

        @Override
        public BasePresenter<?> getPresenter() {
            return PromptPasswordPresenter.this;
        }

        @Override
        public void onNext(Account account) {
            super.onNext(account);

            // The refresh is marked finished for any returned account; an anonymous status only
            // skips the debug log.
            sessionExpirationNotifier.sessionRefreshFinished();
            if (account.getStatus() != AccountStatus.ANONYMOUS) {
                Timber.d("Refresh session successful for account [%s].", account.getKey());
            }
            eventTracker.updateUserProperties();
            // false closes the prompt without navigating to another screen.
            withView(promptPasswordView -> promptPasswordView.finish(false));
        }
    }

    /**
     * Used for sign-out and for both missing-email paths. Success and error end in the same
     * finish, so the prompt closes even if the logout fails.
     */
    private class LogoutSubscriber extends BaseSubscriber<Void> {

        @Override
        public BasePresenter<?> getPresenter() {
            return PromptPasswordPresenter.this;
        }

        @Override
        public void onNext(Void aVoid) {
            finish();
        }

        @Override
        public void onError(Throwable throwable) {
            timber().e(throwable, "An error occurred while executing use case.");
            finish();
        }

        private void finish() {
            sessionExpirationNotifier.sessionRefreshFinished();
            eventTracker.updateUserProperties();
            // true opens the main screen on the pharmacy tab before the prompt activity closes.
            withView(promptPasswordView -> promptPasswordView.finish(true));
        }
    }
}
