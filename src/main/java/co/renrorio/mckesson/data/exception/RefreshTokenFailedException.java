package co.renrorio.mckesson.data.exception;

/**
 * The session expired and could not be renewed: the user must sign in again.
 */
public class RefreshTokenFailedException extends RuntimeException {

    public RefreshTokenFailedException(Throwable cause) {
        super(cause);
    }
}
