/*
 * Extends Retrofit's RxJava support. For each service method, the factory wraps the standard
 * RxJava adapter in an RxCallAdapterWrapper that reads the method's annotations and return type
 * once. Each adapted call first checks the active session unless it is @Anonymous, and fails early
 * with RefreshTokenFailedException if that session has expired. It then runs the wrapped call and
 * rejects a null result when a body is expected. On success it resets the expiration notifier
 * unless the call is @SessionFree. Any error is passed through convertThrowable, which turns HTTP
 * error bodies into typed exceptions parsed with Gson.
 */
package co.renrorio.mckesson.data.exception;

import co.renrorio.mckesson.data.api.Anonymous;
import co.renrorio.mckesson.data.api.SessionFree;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

import timber.log.Timber;

/**
 * Call adapter that converts HTTP error responses into the exceptions returned
 * by the server.
 * <p/>
 * The class also enables Retrofit to use RxJava {@link Observable}s.
 * <p/>
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Compared with a service method's return type to mark calls that return no body.
     */
    private static final Type OBSERVABLE_VOID_TYPE = new TypeToken<Observable<Void>>() { }.getType();

    public static CallAdapter.Factory create(Gson gson, SessionRepository sessionRepository, SessionExpirationNotifier sessionExpirationNotifier) {
        return new RxCallAdapterFactory(gson, sessionRepository, sessionExpirationNotifier);
    }

    private final Gson gson;
    /**
     * Performs the actual conversion from Call to Observable; the wrapper only adds steps before
     * and after it.
     */
    private final RxJavaCallAdapterFactory original;
    private final SessionRepository sessionRepository;
    private final SessionExpirationNotifier sessionExpirationNotifier;

    private RxCallAdapterFactory(Gson gson, SessionRepository sessionRepository, SessionExpirationNotifier sessionExpirationNotifier) {
        this.gson = gson;
        this.sessionExpirationNotifier = sessionExpirationNotifier;
        original = RxJavaCallAdapterFactory.create();
        this.sessionRepository = sessionRepository;
    }

    @Override
    public CallAdapter<?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Annotations and the return type are read once here per service method, and the wrapper
        // keeps the derived flags for every call it adapts.
        return new RxCallAdapterWrapper(
                annotations,
                gson,
                sessionRepository,
                type,
                original.get(type, annotations, retrofit),
                sessionExpirationNotifier);
    }

    private static class RxCallAdapterWrapper implements CallAdapter<Observable<?>> {

        private final Gson gson;
        private final CallAdapter<?> wrapped;
        private final SessionRepository sessionRepository;
        private final boolean isSessionFree;
        private final boolean isAnonymous;
        /**
         * False for Void and Observable<Void>; for example, an Observable<Void> method may emit
         * null without raising ServerFailureMissingBodyException.
         */
        private final boolean isExpectingBody;
        private final SessionExpirationNotifier sessionExpirationNotifier;

        public RxCallAdapterWrapper(
                Annotation[] annotations,
                Gson gson,
                SessionRepository sessionRepository,
                Type type,
                CallAdapter<?> wrapped,
                SessionExpirationNotifier sessionExpirationNotifier) {

            this.gson = gson;
            this.sessionRepository = sessionRepository;
            this.wrapped = wrapped;
            isSessionFree = isSessionFree(annotations);
            isAnonymous = isAnonymous(annotations);
            isExpectingBody = isTypeExpectingBody(type);
            this.sessionExpirationNotifier = sessionExpirationNotifier;
        }

        private static boolean isAnonymous(Annotation[] annotations) {
            return hasAnnotation(Anonymous.class, annotations);
        }

        private static boolean isSessionFree(Annotation[] annotations) {
            return hasAnnotation(SessionFree.class, annotations);
        }

        private static boolean hasAnnotation(Class<?> annotation, Annotation[] annotations) {
            // Matches on the exact annotation type of each element and stops at the first match.
            return FluentIterable.from(annotations)
                    .firstMatch(input -> annotation.equals(input.annotationType()))
                    .isPresent();
        }

        private boolean isTypeExpectingBody(Type type) {
            return !Void.class.equals(type) && !OBSERVABLE_VOID_TYPE.equals(type);
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <R> Observable<R> adapt(final Call<R> call) {
            // maybeRefreshToken emits a single null item before the wrapped call is adapted; if it
            // errors instead, flatMap never reaches the wrapped call and no request is sent.
            return maybeRefreshToken()
                    .flatMap(ignored -> (Observable<R>) wrapped.adapt(call))
                    .flatMap(r -> {
                        // For example, a method returning Observable<User> that yields null fails
                        // with ServerFailureMissingBodyException.
                        boolean missingBody = isExpectingBody && r == null;
                        return missingBody ? Observable.error(new ServerFailureMissingBodyException()) : Observable.just(r);
                    })
                    .doOnNext(response -> {
                        // The notifier is optional and runs once for each emitted result.
                        if (!isSessionFree && sessionExpirationNotifier != null) {
                            sessionExpirationNotifier.reset();
                        }
                    })
                    .onErrorResumeNext(e -> Observable.error(convertThrowable(e)));
        }

        private Observable<Void> maybeRefreshToken() {
            if (isAnonymous) {
                Timber.v("API call is anonymous, no need to check if session is expired, continuing normally.");
                // Observable.just(null) emits one null item, which the next flatMap ignores before
                // it starts the wrapped call.
                return Observable.just(null);
            }

            // Without a repository the error is logged and the call goes ahead with no session
            // check.
            if (sessionRepository == null) {
                Timber.e("sessionRepository is null");
                return Observable.just(null);
            }

            Session active = sessionRepository.getActive();

            if (shouldRefreshToken(active)) {
                // The token is not refreshed here; the call fails instead.
                String message = "Session token is expired.";
                Timber.d(message);
                // This is not an HttpException, so convertThrowable passes it to the subscriber
                // unchanged.
                return Observable.error(new RefreshTokenFailedException(new Exception(message)));
            }

            Timber.v("Session is still fresh, continuing normally.");
            return Observable.just(null);
        }

        private boolean shouldRefreshToken(Session session) {
            Timber.v("About to check if session should be refreshed.");
            // With no active session the result is false, so the call proceeds and the server
            // decides.
            return session != null && session.isExpired();
        }

        private Throwable convertThrowable(Throwable t) {
            return t instanceof HttpException ? convertException((HttpException) t) : t;
        }

        private Throwable convertException(HttpException t) {
            Response<?> response = t.response();
            // Null if reading fails; both parse attempts below then return null and the original
            // exception is returned.
            String errorBody = getErrorBody(response);

            ApiResponseException apiException = getErrorBodyAs(ApiResponseException.class, errorBody);

            // The API error format is checked first; for example, a body whose code is 404.3
            // becomes PharmacyNotLinkedException.
            if (apiException != null && apiException.getCode() != null) {
                switch (apiException.getCode()) {
                    case "404.3":
                        return new PharmacyNotLinkedException(apiException);
                    case "404.10":
                        return new PharmacyLinkRequestException(apiException);
                    case "410":
                        return new OutdatedAppException(apiException);
                    default:
                        // Codes not listed above return the parsed ApiResponseException itself.
                        return apiException;
                }
            }

            // The same body string is tried as an OAuth error, which counts only if its error
            // field is present.
            OAuthException authException = getErrorBodyAs(OAuthException.class, errorBody);
            if (authException != null && authException.getError() != null) {
                return authException;
            }

            Timber.w("The error response was not conforming to neither API error response format nor OAuth error response format, returning exception as-is.");
            // The original HttpException is kept, so callers still have access to the raw
            // response.
            return t;
        }

        private String getErrorBody(Response<?> response) {
            try {
                // OkHttp's ResponseBody.string() consumes the body, so it is read once here and
                // the same string is reused for both parse attempts.
                return response.errorBody().string();
            } catch (IOException e) {
                return null;
            }
        }

        public <T> T getErrorBodyAs(Class<T> type, String json) {
            // A null or empty body gives null without calling Gson.
            if (Strings.isNullOrEmpty(json)) {
                return null;
            }

            try {
                // Gson can map JSON that lacks the expected keys to an object whose fields are
                // null, which is why callers also check getCode or getError.
                return gson.fromJson(json, type);
            } catch (JsonParseException e) {
                // Malformed JSON yields null instead of an exception, so convertException moves on
                // to its next format.
                return null;
            }
        }
    }
}
