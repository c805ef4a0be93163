package co.renrorio.mckesson.presentation.screen.connected.account.history;


/**
 * Sets the presenter of a HistoryFragment after it is created.
 */
public final class HistoryFragment_MembersInjector {
  private HistoryFragment_MembersInjector() {
  }

  public static void injectPresenter(HistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
