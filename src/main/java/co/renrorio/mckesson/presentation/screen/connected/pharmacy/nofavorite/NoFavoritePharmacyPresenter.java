package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;

/**
 * Sends the user without a preferred pharmacy to choose one for the account's own patient.
 */
public class NoFavoritePharmacyPresenter extends BasePresenter<NoFavoritePharmacyView> {

  private final AccountProvider accountProvider;

  public NoFavoritePharmacyPresenter(AccountProvider accountProvider) {
    this.accountProvider = accountProvider;
  }

  public void onSearchPharmacyClicked() {
    String patientKey = accountProvider.provide().getPatientKey();
    withView(view -> view.navigateToSearchPharmacy(patientKey));
  }
}
