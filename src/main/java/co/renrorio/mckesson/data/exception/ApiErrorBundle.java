package co.renrorio.mckesson.data.exception;

/**
 * An error from an API call, with the message already made for the user.
 */
public class ApiErrorBundle implements ErrorBundle {

    private final String errorMessage;
    private final Throwable throwable;

    public ApiErrorBundle(String errorMessage, Throwable throwable) {
        this.errorMessage = errorMessage;
        this.throwable = throwable;
    }

    @Override
    public Exception getException() {
        return throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
