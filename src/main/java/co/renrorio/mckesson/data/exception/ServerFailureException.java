package co.renrorio.mckesson.data.exception;

/**
 * The server answered, but not with what the call needs.
 */
public class ServerFailureException extends RuntimeException {

    public ServerFailureException() {
    }

    public ServerFailureException(String message) {
        super(message);
    }
}
