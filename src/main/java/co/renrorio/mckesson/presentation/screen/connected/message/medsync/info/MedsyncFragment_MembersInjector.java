package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info;

/**
 * Sets the presenter of the medsync information screen.
 */
public final class MedsyncFragment_MembersInjector {
  private MedsyncFragment_MembersInjector() {
  }

  public static void injectPresenter(MedsyncFragment instance, MedsyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
