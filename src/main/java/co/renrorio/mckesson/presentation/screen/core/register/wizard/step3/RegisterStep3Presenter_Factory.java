/*
 * Builds a RegisterStep3Presenter from the security questions use case but returns it typed as
 * Object, so callers must cast it.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;

public final class RegisterStep3Presenter_Factory {
  private RegisterStep3Presenter_Factory() {
  }

  public static Object newRegisterStep3Presenter(GetSecurityQuestionsUseCase getSecurityQuestionsUseCase) {
    return new RegisterStep3Presenter(getSecurityQuestionsUseCase);
  }
}
