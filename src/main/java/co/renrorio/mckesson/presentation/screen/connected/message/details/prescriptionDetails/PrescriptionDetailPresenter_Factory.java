/*
 * Creates a PrescriptionDetailPresenter through its no-argument constructor and then writes three
 * fields: the event tracker via BasePresenter_MembersInjector, then the prescription and
 * message-action use cases via BaseMessageDetailPresenter_MembersInjector. Each get() call asks
 * every Provider again, so sharing between presenters rests with the Providers. Since all three
 * arrive after construction, the constructor cannot use any of them.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails;

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PrescriptionDetailPresenter: built with no arguments, then its tracker and use cases
 * are set.
 */
public final class PrescriptionDetailPresenter_Factory implements Factory<PrescriptionDetailPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  private final Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  /**
   * Keeps the three Providers; none is called before get().
   */
  public PrescriptionDetailPresenter_Factory(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getPrescriptionUseCaseProvider = getPrescriptionUseCaseProvider;
    this.logMessageActionUseCaseProvider = logMessageActionUseCaseProvider;
  }

  @Override
  public PrescriptionDetailPresenter get() {
    // Built empty: every dependency is supplied by the field writes that follow.
    PrescriptionDetailPresenter instance = new PrescriptionDetailPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Same two base-class writes, in the same order, as AutoRefillDetailPresenter_Factory.
    BaseMessageDetailPresenter_MembersInjector.injectGetPrescriptionUseCase(instance, getPrescriptionUseCaseProvider.get());
    BaseMessageDetailPresenter_MembersInjector.injectLogMessageActionUseCase(instance, logMessageActionUseCaseProvider.get());
    // Handed back only once every field has been set.
    return instance;
  }

  /**
   * Does what the constructor does, typed as the Factory interface.
   */
  public static Factory<PrescriptionDetailPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider) {
    return new PrescriptionDetailPresenter_Factory(
        eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider);
  }
}
