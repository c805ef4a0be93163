/*
 * Gives a ForgotPasswordFragment its presenter through one static method that writes the field
 * directly.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

public final class ForgotPasswordFragment_MembersInjector {
  private ForgotPasswordFragment_MembersInjector() {
  }

  public static void injectPresenter(ForgotPasswordFragment instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
