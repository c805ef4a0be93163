package co.renrorio.mckesson.data.model.account;

/**
 * Anonymous (no account on the device), registered, or registered with a confirmed e-mail.
 */
public enum AccountStatus {
    ANONYMOUS,
    REGISTERED,
    CONFIRMED
}
