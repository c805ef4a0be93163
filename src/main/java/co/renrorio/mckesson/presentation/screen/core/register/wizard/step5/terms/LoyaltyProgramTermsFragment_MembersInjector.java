/*
 * Hands the loyalty terms presenter to its fragment through setPresenter; the class cannot be
 * instantiated.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms;

public final class LoyaltyProgramTermsFragment_MembersInjector {
  private LoyaltyProgramTermsFragment_MembersInjector() {
  }

  public static void injectPresenter(LoyaltyProgramTermsFragment instance, LoyaltyProgramTermsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
