/*
 * Builds EditAccountPresenter instances for Dagger from ten providers held in fields. get pulls
 * one value from each of the first eight providers for the constructor. It then sets the event
 * tracker through BasePresenter's member injector and the push notification helper through
 * EditAccountPresenter's own injector. create is a static shortcut to the constructor that takes
 * the same providers in the same order.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountPresenter_Factory implements Factory<EditAccountPresenter> {
  /**
   * Supplies an Account value; accountProviderProvider below supplies an AccountProvider, which is
   * a different type.
   */
  private final Provider<Account> accountProvider;
  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;
  private final Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider;
  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;
  private final Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
  private final Provider<CardRepository> cardRepositoryProvider;
  private final Provider<AccountProvider> accountProviderProvider;
  /**
   * This field and the next one feed member injection after construction, not the constructor.
   */
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<PushNotification> pushNotificationProvider;

  public EditAccountPresenter_Factory(
      Provider<Account> accountProvider, 
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider, 
      Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider, 
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider, 
      Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider, 
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider, 
      Provider<CardRepository> cardRepositoryProvider, 
      Provider<AccountProvider> accountProviderProvider, 
      Provider<EventTracker> eventTrackerProvider, 
      Provider<PushNotification> pushNotificationProvider) {  
    this.accountProvider = accountProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.removeLoyaltyCardUseCaseProvider = removeLoyaltyCardUseCaseProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.unsubscribeDeviceUseCaseProvider = unsubscribeDeviceUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  /**
   * Each call builds a new presenter and asks each provider for a value exactly once, so whether
   * values are shared between presenters depends on how each provider is scoped.
   */
  @Override
  public EditAccountPresenter get() {  
    // The arguments are positional and must match the constructor's parameter order;
    // eventTrackerProvider and pushNotificationProvider are not among them.
    EditAccountPresenter instance = new EditAccountPresenter(
        accountProvider.get(), 
        updateAccountUseCaseProvider.get(), 
        removeLoyaltyCardUseCaseProvider.get(), 
        subscribeDeviceUseCaseProvider.get(), 
        unsubscribeDeviceUseCaseProvider.get(), 
        pushNotificationRepositoryProvider.get(), 
        cardRepositoryProvider.get(), 
        accountProviderProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot use the
    // event tracker or the push notification helper. Both are set before get hands the instance
    // back.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    EditAccountPresenter_MembersInjector.injectPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  public static Factory<EditAccountPresenter> create(
      Provider<Account> accountProvider, 
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider, 
      Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider, 
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider, 
      Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider, 
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider, 
      Provider<CardRepository> cardRepositoryProvider, 
      Provider<AccountProvider> accountProviderProvider, 
      Provider<EventTracker> eventTrackerProvider, 
      Provider<PushNotification> pushNotificationProvider) {  
    // Parameters are forwarded unchanged in constructor order, so callers must pass the providers
    // in this same order.
    return new EditAccountPresenter_Factory(accountProvider, updateAccountUseCaseProvider, removeLoyaltyCardUseCaseProvider, subscribeDeviceUseCaseProvider, unsubscribeDeviceUseCaseProvider, pushNotificationRepositoryProvider, cardRepositoryProvider, accountProviderProvider, eventTrackerProvider, pushNotificationProvider);
  }
}
