package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;

/**
 * The component builds a new ChangePharmacyPresenter for each screen through
 * newChangePharmacyPresenter and sets its tracker itself.
 */
public final class ChangePharmacyPresenter_Factory {
  private ChangePharmacyPresenter_Factory() {
  }

  public static ChangePharmacyPresenter newChangePharmacyPresenter(AccountProvider accountProvider,
      SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase) {
    return new ChangePharmacyPresenter(accountProvider, setPreferredPharmacyForPatientUseCase);
  }
}
