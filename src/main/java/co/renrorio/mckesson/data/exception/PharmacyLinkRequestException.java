package co.renrorio.mckesson.data.exception;

/**
 * The link to this pharmacy is still a request (code 404.10).
 */
public class PharmacyLinkRequestException extends ApiResponseException {

    public PharmacyLinkRequestException(ApiResponseException cause) {
        super(cause.getCode(), cause.getMessage());
        initCause(cause);
    }

    @Override
    public java.util.List<ApiResponseInnerException> getMessages() {
        return ((ApiResponseException) getCause()).getMessages();
    }
}
