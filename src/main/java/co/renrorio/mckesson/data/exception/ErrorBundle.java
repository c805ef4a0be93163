package co.renrorio.mckesson.data.exception;

/**
 * An error to show: its message and the exception behind it.
 */
public interface ErrorBundle {

    Exception getException();

    String getErrorMessage();
}
