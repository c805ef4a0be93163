/*
 * Builds MainPresenter instances for Dagger from seven providers. Six of them feed the
 * constructor, and the seventh, the event tracker, is injected into the BasePresenter field after
 * construction. Each get() call asks every provider again, so whether dependencies are shared or
 * fresh depends on the providers passed in, not on this class. create() is a static shortcut to
 * the constructor and returns the result as a plain Factory.
 */
package co.renrorio.mckesson.presentation.screen.connected;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private final Provider<UpdateOptInUseCase> updateOptInUseCaseProvider;

  private final Provider<MessageRepository> messagesRepositoryProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  /**
   * Unlike the other six providers, this one is not a constructor argument; it is used only after
   * the presenter exists.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public MainPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider,
      Provider<UpdateOptInUseCase> updateOptInUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.loyaltyTermsPreferencesRepositoryProvider = loyaltyTermsPreferencesRepositoryProvider;
    this.updateOptInUseCaseProvider = updateOptInUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments follow MainPresenter's constructor order: account, messages, loyalty terms,
    // opt-in, message repository, then pharmacy. If either the constructor or this list is
    // reordered, both must change together.
    MainPresenter instance = new MainPresenter(
        accountProvider.get(),
        getMessagesUseCaseProvider.get(),
        loyaltyTermsPreferencesRepositoryProvider.get(),
        updateOptInUseCaseProvider.get(),
        messagesRepositoryProvider.get(),
        getPharmacyUseCaseProvider.get());
    // Member injection runs after the constructor returns, so the event tracker is not yet set
    // while MainPresenter's constructor runs, and code there must not rely on it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get()
   * is called.
   */
  public static Factory<MainPresenter> create(
      Provider<AccountProvider> accountProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider,
      Provider<UpdateOptInUseCase> updateOptInUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MainPresenter_Factory(
        accountProvider,
        getMessagesUseCaseProvider,
        loyaltyTermsPreferencesRepositoryProvider,
        updateOptInUseCaseProvider,
        messagesRepositoryProvider,
        getPharmacyUseCaseProvider,
        eventTrackerProvider);
  }
}
