/*
 * Creates an AutoRefillDetailPresenter with its no-argument constructor and then fills three
 * fields: the tracker through BasePresenter_MembersInjector, and the prescription and
 * message-action use cases through BaseMessageDetailPresenter_MembersInjector. Every get() asks
 * each Provider anew, so whether presenters share these objects depends on the Providers. No field
 * is set until the constructor has finished, so the constructor itself can use none of them.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill;

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AutoRefillDetailPresenter: built with no arguments, then its tracker and use cases
 * are set.
 */
public final class AutoRefillDetailPresenter_Factory implements Factory<AutoRefillDetailPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  private final Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  /**
   * Only stores the Providers; nothing is fetched until get().
   */
  public AutoRefillDetailPresenter_Factory(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getPrescriptionUseCaseProvider = getPrescriptionUseCaseProvider;
    this.logMessageActionUseCaseProvider = logMessageActionUseCaseProvider;
  }

  @Override
  public AutoRefillDetailPresenter get() {
    // No constructor arguments: every dependency arrives as a field write in the lines below.
    AutoRefillDetailPresenter instance = new AutoRefillDetailPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // These two writes target fields common to all message detail presenters;
    // PrescriptionDetailPresenter_Factory makes the same two calls in the same order.
    BaseMessageDetailPresenter_MembersInjector.injectGetPrescriptionUseCase(instance, getPrescriptionUseCaseProvider.get());
    BaseMessageDetailPresenter_MembersInjector.injectLogMessageActionUseCase(instance, logMessageActionUseCaseProvider.get());
    // Returned only after all three fields are set.
    return instance;
  }

  /**
   * Same as the constructor, typed as the Factory interface.
   */
  public static Factory<AutoRefillDetailPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider) {
    return new AutoRefillDetailPresenter_Factory(
        eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider);
  }
}
