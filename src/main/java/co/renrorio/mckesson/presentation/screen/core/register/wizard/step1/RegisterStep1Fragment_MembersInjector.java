/*
 * Sets the first step fragment's presenter field directly; the private constructor leaves only
 * static use.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

public final class RegisterStep1Fragment_MembersInjector {
  private RegisterStep1Fragment_MembersInjector() {
  }

  public static void injectPresenter(RegisterStep1Fragment instance, RegisterStep1Presenter presenter) {
    instance.presenter = presenter;
  }
}
