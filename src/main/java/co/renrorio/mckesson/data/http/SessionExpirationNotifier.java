package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.model.account.AccountStatus;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Tells when a signed-in user has been inactive (no successful API call) for too long, so the
 * password is asked again. It tells it once, until the new sign-in reports sessionRefreshFinished.
 */
public class SessionExpirationNotifier {

    static final long INACTIVITY_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(15);
    private static final long CHECK_PERIOD_SECONDS = 15;

    private final AccountProvider accountProvider;
    private final LocalSessionRepository localSessionRepository;

    public SessionExpirationNotifier(AccountProvider accountProvider, LocalSessionRepository localSessionRepository) {
        this.accountProvider = accountProvider;
        this.localSessionRepository = localSessionRepository;
    }

    /**
     * Emits, on the main thread, when the session has expired through inactivity.
     */
    public Observable<Long> observe() {
        return Observable.interval(CHECK_PERIOD_SECONDS, TimeUnit.SECONDS)
                .filter(tick -> hasExpired())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks an activity of the session: the inactivity time starts again.
     */
    public void reset() {
        localSessionRepository.saveLastOperationTime(System.currentTimeMillis());
    }

    /**
     * The user signed in again (or out): inactivity is watched anew.
     */
    public void sessionRefreshFinished() {
        localSessionRepository.setPendingLogin(false);
        reset();
    }

    synchronized boolean hasExpired() {
        if (localSessionRepository.isLoginPending()
                || System.currentTimeMillis() - localSessionRepository.getLastOperationTime() < INACTIVITY_TIMEOUT_MILLIS
                || accountProvider.provide().getStatus() == AccountStatus.ANONYMOUS) {
            return false;
        }
        localSessionRepository.setPendingLogin(true);
        return true;
    }
}
