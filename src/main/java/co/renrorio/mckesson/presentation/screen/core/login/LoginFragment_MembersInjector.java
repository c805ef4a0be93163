/*
 * Gives a LoginFragment its presenter by a direct field write; the class has no instances.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

public final class LoginFragment_MembersInjector {
  private LoginFragment_MembersInjector() {
  }

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
