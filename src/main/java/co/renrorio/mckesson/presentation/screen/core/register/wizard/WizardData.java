/*
 * Holds the values collected across the registration wizard steps in public mutable fields, and
 * converts them into the request sent to register an account. toRegisterRequest wraps the chosen
 * question's key and the typed answer as the request's single security answer.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;

import com.google.common.collect.Lists;

public class WizardData {
    public boolean didOptInTerms;
    public boolean didOptInCommunications;

    public String firstName;
    public String lastName;
    public String email;

    public String password;
    public String securityAnswer;
    public SecurityQuestion securityQuestion;

    /**
     * Requires securityQuestion to be set, because its key is read directly; a null question
     * throws NullPointerException before the request is built. The answer text is passed through
     * as it stands.
     */
    public static RegisterAccountRequest toRegisterRequest(WizardData registrationData) {
        SecurityAnswer securityAnswer =
                new SecurityAnswer(
                        registrationData.securityQuestion.getQuestionKey(),
                        registrationData.securityAnswer
                );

        return new RegisterAccountRequest(
                registrationData.email,
                registrationData.firstName,
                registrationData.lastName,
                registrationData.password,
                registrationData.didOptInCommunications,
                Lists.newArrayList(securityAnswer)
        );
    }
}
