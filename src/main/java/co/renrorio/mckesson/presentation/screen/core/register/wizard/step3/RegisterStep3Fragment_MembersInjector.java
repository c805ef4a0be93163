/*
 * Sets the third step fragment's presenter, taking it as Object and casting it to
 * RegisterStep3Presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

public final class RegisterStep3Fragment_MembersInjector {
  private RegisterStep3Fragment_MembersInjector() {
  }

  public static void injectPresenter(RegisterStep3Fragment instance, Object presenter) {
    instance.presenter = (RegisterStep3Presenter) presenter;
  }
}
