package co.renrorio.mckesson.presentation.screen.connected.account.history.details;

import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase;

import okhttp3.OkHttpClient;

/**
 * The component builds a new HistoryDetailsPresenter for each screen through newHistoryDetailsPresenter
 * and sets its tracker itself.
 */
public final class HistoryDetailsPresenter_Factory {
  private HistoryDetailsPresenter_Factory() {
  }

  public static HistoryDetailsPresenter newHistoryDetailsPresenter(
      GetHistoryDetailsUseCase getHistoryDetailsUseCase, OkHttpClient okHttpClient) {
    return new HistoryDetailsPresenter(getHistoryDetailsUseCase, okHttpClient);
  }
}
