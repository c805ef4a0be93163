package co.renrorio.mckesson.data.exception;

/**
 * The server answered with no body to a call that expects one.
 */
public class ServerFailureMissingBodyException extends ServerFailureException {

    public ServerFailureMissingBodyException() {
        super("The response has no body.");
    }
}
