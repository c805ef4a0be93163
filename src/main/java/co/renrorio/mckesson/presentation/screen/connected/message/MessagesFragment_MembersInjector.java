package co.renrorio.mckesson.presentation.screen.connected.message;

/**
 * Sets the presenter of the messages screen.
 */
public final class MessagesFragment_MembersInjector {
  private MessagesFragment_MembersInjector() {
  }

  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
