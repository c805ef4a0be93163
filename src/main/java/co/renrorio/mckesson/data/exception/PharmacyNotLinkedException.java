package co.renrorio.mckesson.data.exception;

/**
 * The patient is not linked to this pharmacy (code 404.3).
 */
public class PharmacyNotLinkedException extends ApiResponseException {

    public PharmacyNotLinkedException(ApiResponseException cause) {
        super(cause.getCode(), cause.getMessage());
        initCause(cause);
    }

    @Override
    public java.util.List<ApiResponseInnerException> getMessages() {
        return ((ApiResponseException) getCause()).getMessages();
    }
}
