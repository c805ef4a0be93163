/*
 * Static helper that builds a CommunicationPreferencesPresenter from the account provider and the
 * opt-in update use case, in constructor order. It keeps no providers.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;

public final class CommunicationPreferencesPresenter_Factory {
  private CommunicationPreferencesPresenter_Factory() {
  }

  public static CommunicationPreferencesPresenter newCommunicationPreferencesPresenter(AccountProvider accountProvider, UpdateOptInUseCase updateOptInUseCase) {
    return new CommunicationPreferencesPresenter(accountProvider, updateOptInUseCase);
  }
}
