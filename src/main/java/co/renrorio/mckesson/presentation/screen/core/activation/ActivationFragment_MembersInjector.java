/*
 * Gives an ActivationFragment its presenter by writing the field directly; the class has no
 * instances.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

public final class ActivationFragment_MembersInjector {
  private ActivationFragment_MembersInjector() {
  }

  public static void injectPresenter(ActivationFragment instance, ActivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
