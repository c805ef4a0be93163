package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register;

/**
 * Sets the presenter of the medsync registration screen.
 */
public final class MedsyncRegisterFragment_MembersInjector {
  private MedsyncRegisterFragment_MembersInjector() {
  }

  public static void injectPresenter(MedsyncRegisterFragment instance, MedsyncRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
