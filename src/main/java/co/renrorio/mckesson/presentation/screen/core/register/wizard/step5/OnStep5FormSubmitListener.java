/*
 * Signals, without data, that the fifth step was submitted.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

public interface OnStep5FormSubmitListener extends OnStepSubmitListener {
    void onStep5Submit();
}
