/*
 * An ErrorBundle whose message is taken from the wrapped exception.
 */
package co.renrorio.mckesson.data.exception;

/**
 * Wraps an exception; its message is the exception's.
 */
public class DefaultErrorBundle implements ErrorBundle {

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    /**
     * A null exception gives an empty message, while an exception built without a message gives
     * null.
     */
    @Override
    public String getErrorMessage() {
        return exception != null ? exception.getMessage() : "";
    }
}
