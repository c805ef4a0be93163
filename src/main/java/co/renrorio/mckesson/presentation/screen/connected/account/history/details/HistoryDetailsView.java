package co.renrorio.mckesson.presentation.screen.connected.account.history.details;

import co.renrorio.mckesson.data.model.account.HistoryAction;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.squareup.picasso.Downloader;

/**
 * One entry of the action history.
 */
public interface HistoryDetailsView extends LoadDataView {

  /**
   * @param downloader loads the prescription image with the app's HTTP client.
   */
  void setupView(HistoryAction historyAction, Downloader downloader, String imageUrl);

  void navigateToPrescriptionFullImage(String url);
}
