/*
 * Sets the splash fragment's presenter field; no instance of this class is made.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

public final class SplashFragment_MembersInjector {
  private SplashFragment_MembersInjector() {
  }

  public static void injectPresenter(SplashFragment instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
