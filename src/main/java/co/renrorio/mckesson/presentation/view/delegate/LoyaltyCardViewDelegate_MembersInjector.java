/*
 * Static setters assign the account provider and card repository straight to the delegate's
 * fields; the two calls are independent.
 */
package co.renrorio.mckesson.presentation.view.delegate;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

/**
 * Sets the account provider and card repository the loyalty card delegate reads.
 */
public final class LoyaltyCardViewDelegate_MembersInjector {
  private LoyaltyCardViewDelegate_MembersInjector() {
  }

  public static void injectAccountProvider(LoyaltyCardViewDelegate instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectCardRepository(LoyaltyCardViewDelegate instance, CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }
}
