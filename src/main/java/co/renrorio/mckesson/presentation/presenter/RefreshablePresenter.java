package co.renrorio.mckesson.presentation.presenter;

/**
 * A presenter that reloads its data when its screen comes back from the stopped state.
 */
public interface RefreshablePresenter {
  void onRefresh();
}
