/*
 * Sets the challenge fragment's presenter field directly; the class offers only this static
 * method.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

public final class ChallengeFragment_MembersInjector {
  private ChallengeFragment_MembersInjector() {
  }

  public static void injectPresenter(ChallengeFragment instance, ChallengePresenter presenter) {
    instance.presenter = presenter;
  }
}
