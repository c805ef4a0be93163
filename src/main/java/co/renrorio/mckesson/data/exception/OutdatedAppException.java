package co.renrorio.mckesson.data.exception;

/**
 * This version of the app is no longer supported (code 410).
 */
public class OutdatedAppException extends ApiResponseException {

    public OutdatedAppException(ApiResponseException cause) {
        super(cause.getCode(), cause.getMessage());
        initCause(cause);
    }

    @Override
    public java.util.List<ApiResponseInnerException> getMessages() {
        return ((ApiResponseException) getCause()).getMessages();
    }
}
