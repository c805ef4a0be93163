package co.renrorio.mckesson.presentation.screen.core.register.wizard;

/**
 * A wizard step's form: validates what was entered and, when valid, submits it to the listener.
 */
public interface RegistrationForm {
    void validateRegistrationForm(OnStepSubmitListener onStepSubmitListener);
}
