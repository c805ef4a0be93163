/*
 * Logs in with email and password and registers the returned session before emitting it. prepare
 * stores the credentials and must be called before build; build checks this. Registration tags the
 * session with the email, and a null session becomes a ServerFailureException error instead of a
 * value.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.common.base.Preconditions;

import rx.Observable;

public class RefreshSessionObservable {

    private final AccountApi accountApi;
    private final SessionRepository sessionRepository;

    private String email;
    private String password;

    public RefreshSessionObservable(AccountApi accountApi,
                                    SessionRepository sessionRepository) {
        this.accountApi = accountApi;
        this.sessionRepository = sessionRepository;
    }

    public RefreshSessionObservable prepare(String email, String password) {
        // Null credentials fail here with NullPointerException rather than later inside the login
        // request.
        this.email = Preconditions.checkNotNull(email, "Email must be set.");
        this.password = Preconditions.checkNotNull(password, "Password must be set.");
        return this;
    }

    public Observable<Session> build() {
        // Guards against build running before prepare, which would leave both fields null.
        Preconditions.checkState(email != null, "Email must be set, did you forget to call prepare?");
        Preconditions.checkState(password != null, "Password must be set, did you forget to call prepare?");

        return accountApi.login(email, password, "password")
                .flatMap(this::registerSession);
    }

    private Observable<Session> registerSession(Session session) {
        // A null session from the API becomes an error instead of being passed downstream.
        if (session == null) {
            return Observable.error(new ServerFailureException());
        }

        // The email is attached before registration so the stored session carries it.
        session.setEmail(email);
        sessionRepository.register(session);

        return Observable.just(session);
    }
}
