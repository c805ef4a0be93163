package co.renrorio.mckesson.presentation.screen.connected;

/**
 * Sets the presenter of the main screen.
 */
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
