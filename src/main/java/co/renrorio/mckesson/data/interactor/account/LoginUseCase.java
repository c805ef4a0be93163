/*
 * Runs the login sequence as one Rx chain that ends by emitting the account. First it logs in and
 * registers the session, then stores the password encrypted if fingerprint hardware is present.
 * Next it fetches the account, sends terms-of-use acceptance once per email, and registers the
 * device for push notifications when enabled. prepare must be called first: it gives the
 * credentials to RefreshSessionObservable and keeps the password for the encryption step.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import com.google.common.base.Strings;

import rx.Observable;

public class LoginUseCase extends UseCase<Account> {

    private final AccountApi accountApi;
    private final FingerprintAuthentication fingerprintAuthentication;
    private final GetAccountUseCase getAccountUseCase;
    private final SubscribeDeviceUseCase subscribeDeviceUseCase;
    private final PushNotificationRepository pushNotificationRepository;
    private final RefreshSessionObservable refreshSessionObservable;
    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    /**
     * Kept from prepare for saveUserPassword, which runs only after the session request succeeds.
     */
    private String email;
    private String password;

    public LoginUseCase(AccountApi accountApi,
                        FingerprintAuthentication fingerprintAuthentication,
                        GetAccountUseCase getAccountUseCase,
                        PushNotificationRepository pushNotificationRepository,
                        PostExecutionThread postExecutionThread,
                        RefreshSessionObservable refreshSessionObservable,
                        SubscribeDeviceUseCase subscribeDeviceUseCase,
                        TermsOfUsePreferencesRepository termsOfUsePreferencesRepository,
                        ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
        this.fingerprintAuthentication = fingerprintAuthentication;
        this.getAccountUseCase = getAccountUseCase;
        this.pushNotificationRepository = pushNotificationRepository;
        this.refreshSessionObservable = refreshSessionObservable;
        this.subscribeDeviceUseCase = subscribeDeviceUseCase;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    /**
     * Must run before building; it also primes refreshSessionObservable, whose build rejects unset
     * credentials.
     */
    public LoginUseCase prepare(String email, String password) {
        refreshSessionObservable.prepare(email, password);
        this.email = email;
        this.password = password;
        return this;
    }

    @Override
    protected Observable<Account> buildUseCaseObservable() {
        // Each step starts only after the previous one emits, and any error ends the chain, so
        // later steps are skipped.
        return refreshSessionObservable
                .build()
                .flatMap(this::saveUserPassword)
                .flatMap(this::getAccount)
                .flatMap(this::acceptTermsOfUse)
                .flatMap(this::subscribeDevice);
    }

    private Observable<Account> subscribeDevice(final Account account) {
        // The device is registered only when notifications are enabled and a non-empty token
        // exists. In every branch the value emitted is the account itself.
        return Observable.fromCallable(pushNotificationRepository::areNotificationsEnabled)
                .flatMap(notificationsEnabled -> {
                    if (notificationsEnabled) {
                        return Observable.fromCallable(pushNotificationRepository::getToken)
                                .flatMap(token -> Strings.isNullOrEmpty(token) ?
                                        Observable.just(account) :
                                        subscribeDeviceUseCase.prepare(token).buildUseCaseObservable()
                                                .flatMap(registration -> Observable.just(account))
                                );
                    }

                    return Observable.just(account);
                });
    }

    private Observable<Session> saveUserPassword(Session session) {
        // An exception from savePassword surfaces as onError and fails the whole login.
        return Observable.fromCallable(() -> {
            // Devices below API 23 or without fingerprint hardware keep no stored password.
            if (fingerprintAuthentication.isFingerprintAuthenticationEnabled()) {
                fingerprintAuthentication.savePassword(password);
            }

            return session;
        });
    }

    private Observable<Account> acceptTermsOfUse(Account account) {
        // Acceptance is recorded per email, so the server call is skipped once an account's email
        // is marked.
        if (hasSavedToBackend(account.getEmail())) {
            return Observable.just(account);
        }

        return accountApi.acceptTermsOfUse()
                .doOnNext(saved -> termsOfUsePreferencesRepository.setSavedToBackend(account.getEmail()))
                .map(result -> account);
    }

    private boolean hasSavedToBackend(String email) {
        return termsOfUsePreferencesRepository.hasSavedToBackend(email);
    }

    private Observable<Account> getAccount(Session session) {
        // The session from the login step is handed to the account fetch.
        return getAccountUseCase.prepare(session).buildUseCaseObservable();
    }
}
