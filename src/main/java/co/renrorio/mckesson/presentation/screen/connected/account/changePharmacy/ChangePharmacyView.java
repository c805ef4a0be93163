package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * The pharmacy change screen, a wizard whose first step picks the pharmacy.
 */
public interface ChangePharmacyView extends LoadDataView {

  /**
   * Returns the selected pharmacy to the caller and closes.
   */
  void finishChanges();

  void enableNextButton(boolean isEnable);

  /**
   * Asks the user to confirm replacing the current pharmacy.
   */
  void warnChangePharmacy();

  void submitStep2();

  void showRequirePharmacySelected();
}
