/*
 * Creates a RewardsHistoryPresenter from a transaction history use case, an account provider and a
 * card repository, passed straight to its constructor in that order.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history;

import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

/**
 * Dagger factory for RewardsHistoryPresenter; the component sets its tracker afterwards.
 */
public final class RewardsHistoryPresenter_Factory {
  private RewardsHistoryPresenter_Factory() {
  }

  /**
   * Each call builds a new presenter, and nothing else is set on it here.
   */
  public static RewardsHistoryPresenter newRewardsHistoryPresenter(
      GetLoyaltyTransactionHistoryUseCase getLoyaltyTransactionHistoryUseCase,
      AccountProvider accountProvider,
      CardRepository repository) {
    return new RewardsHistoryPresenter(getLoyaltyTransactionHistoryUseCase, accountProvider, repository);
  }
}
