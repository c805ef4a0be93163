/*
 * Builds a ChallengePresenter from five dependencies, passed straight through in constructor
 * order: the challenge confirmation use case, the patient pharmacy use case, the registration
 * store, the account provider and the plain pharmacy use case. Unlike the Factory implementations,
 * it holds no providers, so the caller supplies every instance and each call makes a new
 * presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;

public final class ChallengePresenter_Factory {
  private ChallengePresenter_Factory() {
  }

  public static ChallengePresenter newChallengePresenter(ConfirmChallengeUseCase confirmChallengeUseCase, SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase, RegistrationRepository registrationRepository, AccountProvider accountProvider, SetPreferredPharmacyUseCase setPreferredPharmacyUseCase) {
    return new ChallengePresenter(confirmChallengeUseCase, setPreferredPharmacyForPatientUseCase, registrationRepository, accountProvider, setPreferredPharmacyUseCase);
  }
}
