package co.renrorio.mckesson.presentation.screen.core.register.wizard;

/**
 * Receives the submit of a wizard step; each step casts it to its own OnStepN listener.
 */
public interface OnStepSubmitListener {
}
