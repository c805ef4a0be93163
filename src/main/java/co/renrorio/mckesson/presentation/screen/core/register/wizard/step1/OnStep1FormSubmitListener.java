/*
 * Receives the first step's data once every check and the server's e-mail check have passed; the
 * two confirmation fields are not passed on.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

public interface OnStep1FormSubmitListener extends OnStepSubmitListener {
    void onStep1Submit(String firstName, String lastName, String email, String password,
                       boolean didOptInCommunications, boolean didOptInTerms);
}
