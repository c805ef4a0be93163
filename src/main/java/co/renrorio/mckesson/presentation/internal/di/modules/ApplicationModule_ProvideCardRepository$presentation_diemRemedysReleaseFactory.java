/*
 * Dagger Factory that exposes the Realm-backed card store under the CardRepository interface.
 * get() resolves a RealmCardRepository through cardRepositoryProvider and passes it to the
 * ApplicationModule, which returns it as the interface type that callers depend on.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes RealmCardRepository as the CardRepository interface by way of the module method.
 */
public final class ApplicationModule_ProvideCardRepository$presentation_diemRemedysReleaseFactory implements Factory<CardRepository> {
  private final ApplicationModule module;

  /**
   * Asked for a fresh value on each get(), since the factory stores nothing of its own between
   * calls.
   */
  private final Provider<RealmCardRepository> cardRepositoryProvider;

  public ApplicationModule_ProvideCardRepository$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<RealmCardRepository> cardRepositoryProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CardRepository get() {
    // A null from the module stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideCardRepository$presentation_diemRemedysRelease(cardRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRepository> create(
      ApplicationModule module,
      Provider<RealmCardRepository> cardRepositoryProvider) {
    return new ApplicationModule_ProvideCardRepository$presentation_diemRemedysReleaseFactory(module, cardRepositoryProvider);
  }
}
