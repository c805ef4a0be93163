/*
 * Sets a CardActivity's card repository and account provider by direct field writes. The two
 * static setters are independent and may be called in either order.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.card;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

/**
 * Sets the stored card and the account provider of the full-screen card.
 */
public final class CardActivity_MembersInjector {
  private CardActivity_MembersInjector() {
  }

  public static void injectCardRepository(CardActivity instance, CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectAccountProvider(CardActivity instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
