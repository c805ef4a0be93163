/*
 * Receives the chosen security question and its answer once the third step is submitted.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

public interface OnStep3SubmitListener extends OnStepSubmitListener {
    void onStep3Submit(SecurityQuestion securityQuestion, String answer);
}
