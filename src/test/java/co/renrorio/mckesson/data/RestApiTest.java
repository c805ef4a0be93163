/*
 * Builds the app's Retrofit stack by hand against the stub server and checks what the screens
 * receive. Each test starts the server on a free port and points ApiUrls at it through a system
 * property, then builds the Retrofit client from that address. One Realm-backed SessionRepository
 * is shared by the call adapter, the network interceptor and RefreshSessionObservable, so a
 * session opened by logging in is the one later calls send. The tests cover a failed and a good
 * login, 401 answers, and error bodies mapped to typed exceptions.
 */
package co.renrorio.mckesson.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.renrorio.mckesson.data.api.ApiUrls;
import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.OAuthException;
import co.renrorio.mckesson.data.exception.PharmacyNotLinkedException;
import co.renrorio.mckesson.data.exception.RxCallAdapterFactory;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.http.MckessonApiInterceptor;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository;

import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

import stubserver.StubServer;

/**
 * The app's Retrofit and OkHttp setup (RxCallAdapterFactory, the interceptor's bearer token, the
 * base URL setting) against the stub server: the login's OAuth error, the 401 of a missing or expired
 * session, and error bodies that become the exceptions the screens check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiTest {

    /**
     * The stub server's seeded user: the tests log in with it and expect its patient key.
     */
    private static final String EMAIL = "jane.doe@example.com";

    /**
     * The same instance is given to the call adapter, the interceptor and the login, so all three
     * see one active session.
     */
    private final SessionRepository sessions = new RealmSessionRepository();
    private AccountApi accountApi;
    private PrescriptionApi prescriptionApi;

    @Before
    public void startServer() throws IOException {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        // Zone rules and the default Realm must both be ready before sessions are parsed and
        // stored.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // Port 0 lets the server choose a free port, so baseUrl is read only after start.
        StubServer.start(0);
        // The property must be set before ApiUrls.base() is read below, or Retrofit would get a
        // different address.
        System.setProperty(ApiUrls.PROPERTY, StubServer.baseUrl());
        // As ApplicationModule.provideHttpClient and provideRetrofit build them (that module is out of
        // the build until AndroidApplication compiles).
        Gson gson = Gsons.createDefault();
        // The third argument of the factory is null, as it is in RxCallAdapterFactoryTest.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxCallAdapterFactory.create(gson, sessions, null))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient.Builder().addNetworkInterceptor(new MckessonApiInterceptor(sessions)).build())
                .baseUrl(ApiUrls.base())
                .build();
        accountApi = retrofit.create(AccountApi.class);
        prescriptionApi = retrofit.create(PrescriptionApi.class);
    }

    @After
    public void stopServer() {
        StubServer.stop();
        // Clearing the property keeps the next test from picking up a port that has already
        // closed.
        System.clearProperty(ApiUrls.PROPERTY);
    }

    private static Throwable error(Observable<?> call) {
        Throwable[] error = new Throwable[1];
        // error[0] is read right after subscribe, so this works only when the call finishes on the
        // calling thread; null means the call completed without an error.
        call.subscribe(item -> { }, e -> error[0] = e);
        return error[0];
    }

    private void logIn() {
        // Blocks until the login emits exactly one item; single throws if it emits none or more
        // than one.
        new RefreshSessionObservable(accountApi, sessions).prepare(EMAIL, "Secret123").build().toBlocking().single();
    }

    @Test
    public void aWrongPasswordIsTheLoginsOAuthErrorAndTheRightOneOpensASession() {
        Throwable wrong = error(new RefreshSessionObservable(accountApi, sessions).prepare(EMAIL, "Wrong1234").build());
        // The wrong password comes back as an OAuthException carrying the server's description,
        // and no session is stored.
        assertTrue(wrong instanceof OAuthException);
        assertEquals("The user name or password is incorrect.", wrong.getMessage());
        assertNull(sessions.getActive());

        logIn();
        // The new session is not yet expired, and the account call is now authorized.
        assertFalse(sessions.getActive().isExpired());
        assertEquals("patient-jane", accountApi.getAccount().toBlocking().single().getBody().getPatient().getPatientKey());
    }

    @Test
    public void aMissingOrServerExpiredSessionAnswers401() {
        // Without a session the server answers 401, which reaches the caller as an
        // ApiResponseException with the code as text.
        assertEquals("401", ((ApiResponseException) error(accountApi.getAccount())).getCode());

        logIn();
        // The server drops its sessions while the client still holds an unexpired one, so the
        // request is sent and then rejected.
        StubServer.expireSessions();
        assertEquals("401", ((ApiResponseException) error(accountApi.getAccount())).getCode());
    }

    @Test
    public void errorBodiesBecomeTheExceptionsTheScreensCheck() {
        logIn();
        // This patient is not linked to that pharmacy, and the error body turns into
        // PharmacyNotLinkedException.
        assertTrue(error(prescriptionApi.getPrescriptions("patient-leo", "gd-toronto")) instanceof PharmacyNotLinkedException);

        ApiResponseException taken = (ApiResponseException) error(accountApi.register(new RegisterAccountRequest(
                EMAIL, "Jane", "Doe", "Secret123", false, List.of(new SecurityAnswer("q-pet", "Rex")))));
        // Registering an e-mail that is already taken gives a 409.
        assertEquals("409", taken.getCode());
        // The e-mail check: an answer when taken, a bare 404 when free.
        assertNull(error(accountApi.validateEmail(EMAIL)));
        // The free case is not mapped to an ApiResponseException; it stays Retrofit's
        // HttpException, so callers check code() instead of getCode().
        assertEquals(404, ((HttpException) error(accountApi.validateEmail("new.person@example.com"))).code());
    }
}
