package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

/**
 * Sends the wizard from the challenge to the choice of a preferred pharmacy.
 */
public interface OnStep4RedirectSubmitListener extends OnStepSubmitListener {
    void onStep4RedirectSubmit();
}
