/*
 * Signals, without data, that the fourth step is done.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

public interface OnStep4SubmitListener extends OnStepSubmitListener {
    void onStep4Submit();
}
