package co.renrorio.mckesson.presentation.screen.connected.account.history.details;


/**
 * Sets the presenter of a HistoryDetailsFragment after it is created.
 */
public final class HistoryDetailsFragment_MembersInjector {
  private HistoryDetailsFragment_MembersInjector() {
  }

  public static void injectPresenter(HistoryDetailsFragment instance, HistoryDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
