/*
 * Creates a RewardsPresenter from its five dependencies, passing them to the constructor in the
 * order they are received.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

/**
 * Dagger factory for RewardsPresenter; the component sets its tracker afterwards.
 */
public final class RewardsPresenter_Factory {
  private RewardsPresenter_Factory() {
  }

  /**
   * Static only. Unlike the Provider-based factories, it holds no providers, and each call builds
   * a fresh presenter from the values passed in.
   */
  public static RewardsPresenter newRewardsPresenter(
      AccountProvider accountProvider,
      GetLoyaltyProfileUseCase getLoyaltyProfileUseCase,
      AddLoyaltyCardUseCase addLoyaltyCardUseCase,
      UpdateOptInUseCase updateOptInUseCase,
      CardRepository cardRepository) {
    return new RewardsPresenter(
        accountProvider, getLoyaltyProfileUseCase, addLoyaltyCardUseCase, updateOptInUseCase, cardRepository);
  }
}
