package co.renrorio.mckesson.presentation.view;

/**
 * A view that loads data: it shows a loading indicator while work runs and asks for the password
 * again when the session can't be refreshed.
 */
public interface LoadDataView extends View {

  void showLoading();

  /**
   * Shows the loading indicator configured for the tag.
   */
  void showLoading(String tag);

  void hideLoading();

  void promptPassword();
}
