/*
 * Gives a RegisterCompleteFragment its presenter through one static method that writes the field
 * directly.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

public final class RegisterCompleteFragment_MembersInjector {
  private RegisterCompleteFragment_MembersInjector() {
  }

  public static void injectPresenter(RegisterCompleteFragment instance, RegisterCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
