/*
 * Turns a Throwable into the text shown to the user. API and OAuth errors pass through the
 * server's own message text, while unreachable-host, timeout and HTTP or server failures map to
 * fixed string resources. Anything else gets a generic string. create tests the types in a fixed
 * order, so a throwable matching several checks gets the first match.
 */
package co.renrorio.mckesson.presentation.exception;

import android.content.Context;

import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.ApiResponseInnerException;
import co.renrorio.mckesson.data.exception.OAuthException;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.exception.ServerFailureMissingBodyException;
import co.renrorio.mckesson.data.helper.Lists2;

import com.remedysrxstore.android.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public final class ErrorMessageFactory {

    public static String create(Context context, Throwable throwable) {
        if (throwable instanceof ApiResponseException) {
            return format((ApiResponseException) throwable);
        }

        if (throwable instanceof OAuthException) {
            return format((OAuthException) throwable);
        }

        if (throwable instanceof UnknownHostException) {
            return context.getString(R.string.exception_message_unreachable_host);
        }

        if (throwable instanceof SocketTimeoutException) {
            return context.getString(R.string.exception_message_server_timeout);
        }

        if (throwable instanceof HttpException
                || throwable instanceof ServerFailureException) {
            return createForServerFailure(context, throwable);
        }

        return context.getString(R.string.exception_message_generic);
    }

    private static String createForServerFailure(Context context, Throwable throwable) {
        // Reached only when the throwable also passed the HttpException or ServerFailureException
        // check in create; it is tested before the general failure text.
        if (throwable instanceof ServerFailureMissingBodyException) {
            return context.getString(R.string.exception_message_request_missing_body);
        }

        return context.getString(R.string.exception_message_request_failed);
    }

    private static String format(ApiResponseException exception) {
        // Builds the outer message followed by one bullet line per inner message. For example,
        // outer "Invalid request" with inners "Name required" and "Bad date" gives "Invalid
        // request\n* Name required\n* Bad date".
        StringBuilder sb = new StringBuilder(formatException(exception));

        List<ApiResponseInnerException> messages = exception.getMessages();
        // A null or empty inner list leaves just the outer message.
        if (!Lists2.isNullOrEmpty(messages)) {
            for (ApiResponseInnerException inner : messages) {
                sb.append(formatException(inner));
            }
        }

        return sb.toString();
    }

    private static String formatException(ApiResponseException exception) {
        // getCode() must be non-null here, and getMessage() too when the code is "404", or a
        // NullPointerException is thrown.
        if (exception.getCode().equals("404") && exception.getMessage().toLowerCase().contains("tax receipt")) {
            return exception.getMessage();
        }

        return exception.getMessage();
    }

    private static String formatException(ApiResponseInnerException inner) {
        // Each inner message starts on a new line with a "* " prefix, and a null message prints as
        // "null".
        return String.format("\n* %s", inner.getMessage());
    }

    private static String format(OAuthException exception) {
        return exception.getMessage();
    }
}
