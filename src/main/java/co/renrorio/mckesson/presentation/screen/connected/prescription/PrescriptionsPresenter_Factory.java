/*
 * Builds a PrescriptionsPresenter from four providers that are stored when the factory is made and
 * read only when get() runs. Each get() reads the account, prescriptions use case and versioning
 * providers for the constructor. It then reads the event tracker and hands it to
 * BasePresenter_MembersInjector. create() is a static shortcut to the constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PrescriptionsPresenter, with the event tracker set after construction.
 */
public final class PrescriptionsPresenter_Factory implements Factory<PrescriptionsPresenter> {
  /**
   * The providers are stored rather than their values, so each get() asks them again; whether that
   * returns the same object or a new one is up to each provider.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider;

  private final Provider<VersioningControl> versioningControlProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionsPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.getPrescriptionsUseCaseProvider = getPrescriptionsUseCaseProvider;
    this.versioningControlProvider = versioningControlProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionsPresenter get() {
    // The values are read in the order the presenter constructor declares them: account,
    // prescriptions use case, then versioning control.
    PrescriptionsPresenter instance = new PrescriptionsPresenter(
        accountProviderProvider.get(),
        getPrescriptionsUseCaseProvider.get(),
        versioningControlProvider.get());
    // The tracker is set only after the constructor returns, so it is not yet in place while the
    // PrescriptionsPresenter constructor runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Takes the same four providers in the same order as the constructor and stores them without
   * reading or checking any of them.
   */
  public static PrescriptionsPresenter_Factory create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionsPresenter_Factory(
        accountProviderProvider,
        getPrescriptionsUseCaseProvider,
        versioningControlProvider,
        eventTrackerProvider);
  }
}
