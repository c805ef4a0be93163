/*
 * Holds a message-only error: getErrorMessage returns the text given at construction and
 * getException returns null.
 */
package co.renrorio.mckesson.data.exception;

/**
 * An error that is only a message.
 */
public class SimpleErrorBundle implements ErrorBundle {

    private final String errorMessage;

    public SimpleErrorBundle(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public Exception getException() {
        // Callers need to check for null here, since the message is the only part of this error.
        return null;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
