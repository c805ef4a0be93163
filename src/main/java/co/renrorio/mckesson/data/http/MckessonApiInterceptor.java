/*
 * Adds fixed request headers to every OkHttp call, plus a bearer token when an active, valid
 * session exists. Language, app tag, encoding, UTC offset and source markers are set with
 * header(), which replaces any header of the same name already on the request.
 */
package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class MckessonApiInterceptor implements Interceptor {

    private final SessionRepository sessionRepository;

    public MckessonApiInterceptor(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String acceptLanguage = "en";
        String language = Locale.getDefault().getLanguage();
        // Only French maps to fr; every other default language, such as de or es, falls back to
        // en.
        if (language.equals(new Locale("fr").getLanguage())) {
            acceptLanguage = "fr";
        }

        Request source = chain.request();
        Request.Builder builder = source.newBuilder()
                .header("Accept-Language", acceptLanguage)
                .header("X-App", String.format("Android/%s", "X.Y.Z"))
                .header("Accept-Encoding", "gzip")
                .header("X-Timezone", getCurrentTimezone())
                .header("X-Source", "D");
        builder.header("X-Banner", "R");

        // Without a repository or a valid active session, the request goes out with no
        // Authorization header.
        if (sessionRepository != null) {
            Session session = sessionRepository.getActive();
            if (session != null && session.isValid()) {
                builder.header("Authorization", String.format("Bearer %s", session.getAccessToken()));
            }
        }

        return chain.proceed(builder.build());
    }

    private String getCurrentTimezone() {
        ZoneOffset offset = ZonedDateTime.now().getOffset();
        String timezoneOffset = offset.toString();
        // ZoneOffset prints UTC as Z, while other offsets look like +02:00 or -05:00, so UTC is
        // rewritten as +00:00 to match that form.
        if (timezoneOffset.equals("Z")) {
            timezoneOffset = "+00:00";
        }

        return timezoneOffset;
    }
}
