/*
 * Builds one MessagesPresenter per get() call by asking each stored Provider for a value at that
 * moment, so whether presenters share a use case or the repository is decided by the Providers
 * handed in, not here. Ten values go to the constructor by position; the event tracker is not a
 * constructor argument and is set only after construction through BasePresenter_MembersInjector.
 * Neither the public constructor nor create calls any Provider, so no dependency is resolved until
 * get() runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.message;

import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase;
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase;
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesPresenter: the constructor's ten inputs, then the event tracker.
 */
public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  /**
   * Each field keeps a Provider, not a value; get() calls each one once for every presenter it
   * builds.
   */
  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

  private final Provider<DismissMessageUseCase> dismissMessageUseCaseProvider;

  private final Provider<ReadMessageUseCase> readMessageUseCaseProvider;

  private final Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  /**
   * Feeds the sixth constructor argument; the field order here mirrors the argument order used in
   * get().
   */
  private final Provider<MessageRepository> messagesRepositoryProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private final Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  /**
   * Read only after the presenter exists, so the tracker is not available inside
   * MessagesPresenter's constructor.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the eleven Providers without calling any of them; a Provider that would fail only fails
   * later, in get().
   */
  public MessagesPresenter_Factory(
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider,
      Provider<DismissMessageUseCase> dismissMessageUseCaseProvider,
      Provider<ReadMessageUseCase> readMessageUseCaseProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.getMessageDetailUseCaseProvider = getMessageDetailUseCaseProvider;
    this.dismissMessageUseCaseProvider = dismissMessageUseCaseProvider;
    this.readMessageUseCaseProvider = readMessageUseCaseProvider;
    this.getPrescriptionUseCaseProvider = getPrescriptionUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.accountProvider = accountProvider;
    this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    this.logMessageActionUseCaseProvider = logMessageActionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MessagesPresenter get() {
    // Arguments are positional and must follow MessagesPresenter's constructor parameter order;
    // reordering them here without changing the constructor passes a value into the wrong slot.
    MessagesPresenter instance = new MessagesPresenter(
        getMessagesUseCaseProvider.get(),
        getMessageDetailUseCaseProvider.get(),
        dismissMessageUseCaseProvider.get(),
        readMessageUseCaseProvider.get(),
        getPrescriptionUseCaseProvider.get(),
        messagesRepositoryProvider.get(),
        getPharmacyUseCaseProvider.get(),
        accountProvider.get(),
        getVoucherUseCaseProvider.get(),
        logMessageActionUseCaseProvider.get());
    // Runs after construction, so anything the presenter does with the tracker must happen after
    // get() has returned.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor but returns the Factory interface type; no Provider is called
   * here either.
   */
  public static Factory<MessagesPresenter> create(
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider,
      Provider<DismissMessageUseCase> dismissMessageUseCaseProvider,
      Provider<ReadMessageUseCase> readMessageUseCaseProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MessagesPresenter_Factory(
        getMessagesUseCaseProvider,
        getMessageDetailUseCaseProvider,
        dismissMessageUseCaseProvider,
        readMessageUseCaseProvider,
        getPrescriptionUseCaseProvider,
        messagesRepositoryProvider,
        getPharmacyUseCaseProvider,
        accountProvider,
        getVoucherUseCaseProvider,
        logMessageActionUseCaseProvider,
        eventTrackerProvider);
  }
}
