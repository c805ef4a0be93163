/*
 * Gives a SecurityQuestionsFragment its presenter through one static method that writes the field
 * directly.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

public final class SecurityQuestionsFragment_MembersInjector {
  private SecurityQuestionsFragment_MembersInjector() {
  }

  public static void injectPresenter(SecurityQuestionsFragment instance, SecurityQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
