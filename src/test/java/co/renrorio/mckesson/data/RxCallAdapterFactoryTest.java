/*
 * Checks how RxCallAdapterFactory turns HTTP answers into results or typed exceptions, without a
 * network. Each api(code, body) call builds a Retrofit whose OkHttp interceptor answers every
 * request with a canned response and counts it. A fake SessionRepository returns whatever
 * activeSession holds, so a test sets that field before making calls. The first test maps status
 * and body shapes to exceptions. The second shows that an expired session fails before any request
 * unless the endpoint is marked @Anonymous.
 */
package co.renrorio.mckesson.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.renrorio.mckesson.data.api.Anonymous;
import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.OAuthException;
import co.renrorio.mckesson.data.exception.OutdatedAppException;
import co.renrorio.mckesson.data.exception.PharmacyLinkRequestException;
import co.renrorio.mckesson.data.exception.PharmacyNotLinkedException;
import co.renrorio.mckesson.data.exception.RefreshTokenFailedException;
import co.renrorio.mckesson.data.exception.RxCallAdapterFactory;
import co.renrorio.mckesson.data.exception.ServerFailureMissingBodyException;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.gson.Gson;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import rx.Observable;

/**
 * How API answers become exceptions: the error body's code, the OAuth error, a missing body, and
 * an expired session that fails before any request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxCallAdapterFactoryTest {

    @Before
    public void initThreeTen() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
    }

    interface TestApi {
        @GET("thing")
        Observable<ApiResponse<String>> get();

        @Anonymous
        @GET("thing")
        Observable<ApiResponse<String>> getAnonymously();
    }

    private final Gson gson = Gsons.createDefault();
    /**
     * Counts the requests that reach the client; a count that stays at 0 shows the adapter failed
     * a call before sending it.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Read by the fake repository at each getActive, so setting it later still changes calls made
     * afterwards.
     */
    private Session activeSession;

    private TestApi api(int code, String body) {
        // The interceptor never calls chain.proceed, so the base URL is never contacted and every
        // request gets this code and body.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.incrementAndGet();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                    .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        }).build();
        // Only getActive matters here; register and unregister do nothing.
        SessionRepository sessions = new SessionRepository() {
            @Override public Session getActive() { return activeSession; }
            @Override public void register(Session session) { }
            @Override public void unregister() { }
        };
        return new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create(gson, sessions, null))
                .build().create(TestApi.class);
    }

    private Throwable error(Observable<?> call) {
        Throwable[] error = new Throwable[1];
        call.subscribe(item -> { }, e -> error[0] = e);
        // null means the call ended without an error; this works because the interceptor answers
        // on the subscribing thread.
        return error[0];
    }

    @Test
    public void errorBodyCodesMapToTheirExceptions() {
        // The dotted code in the body chooses the exception, not the HTTP status alone: 404.3
        // gives PharmacyNotLinkedException.
        Throwable notLinked = error(api(404, "{\"code\": \"404.3\", \"message\": \"Not linked\"}").get());
        assertTrue(notLinked instanceof PharmacyNotLinkedException);
        // The mapped exception is still an ApiResponseException and keeps the code from the body.
        assertEquals("404.3", ((ApiResponseException) notLinked).getCode());
        // The same 404 status with code 404.10 gives a different exception,
        // PharmacyLinkRequestException.
        assertTrue(error(api(404, "{\"code\": \"404.10\", \"message\": \"Pending\"}").get()) instanceof PharmacyLinkRequestException);
        assertTrue(error(api(410, "{\"code\": \"410\", \"message\": \"Update the app\"}").get()) instanceof OutdatedAppException);

        ApiResponseException other = (ApiResponseException) error(api(400,
                "{\"code\": \"400\", \"message\": \"Invalid request\", \"messages\": [{\"message\": \"Email invalid\"}]}").get());
        // A code with no mapping gives a plain ApiResponseException that carries the top message
        // and the list of messages.
        assertEquals("Invalid request", other.getMessage());
        assertEquals("Email invalid", other.getMessages().get(0).getMessage());

        // A 400 like the one above, but with OAuth's error and error_description fields, so the
        // shape of the body decides the type.
        Throwable oauth = error(api(400, "{\"error\": \"invalid_grant\", \"error_description\": \"Wrong password\"}").get());
        assertTrue(oauth instanceof OAuthException);
        assertEquals("Wrong password", oauth.getMessage());

        // An empty body cannot be read as an error, so Retrofit's HttpException passes through
        // unchanged.
        assertTrue(error(api(500, "").get()) instanceof HttpException);
        Throwable page = error(api(502, "<html>Bad gateway</html>").get());
        // An HTML page is not read as JSON either, and the HTTP status stays available through
        // code().
        assertEquals(502, ((HttpException) page).code());
        // A 200 whose body parses to null gives ServerFailureMissingBodyException instead of an
        // empty result.
        assertTrue(error(api(200, "null").get()) instanceof ServerFailureMissingBodyException);
    }

    @Test
    public void anExpiredSessionFailsWithoutARequestUnlessTheCallIsAnonymous() {
        // The expiry is in the past, so the session counts as expired.
        activeSession = gson.fromJson("{\"access_token\": \"t\", \".expires\": \"2000-01-01T00:00:00Z\"}", Session.class);
        assertTrue(error(api(200, "{\"success\": true, \"body\": \"x\"}").get()) instanceof RefreshTokenFailedException);
        // The request counter staying at 0 shows the adapter failed the call before sending
        // anything.
        assertEquals(0, requests.get());

        // An anonymous call ignores the expired session, goes out, and returns the body.
        assertEquals("x", api(200, "{\"success\": true, \"body\": \"x\"}").getAnonymously().toBlocking().single().getBody());
        // Exactly one request was made, and it came from the anonymous call.
        assertEquals(1, requests.get());
    }
}
