/*
 * Builds a MedsyncRegisterPresenter from four constructor inputs: the medsync request use case, a
 * Patient, a Pharmacy and the account provider, each taken from its own Provider when get() runs.
 * The tracker is written afterwards through BasePresenter_MembersInjector, so it is not available
 * inside the constructor. The Patient and Pharmacy come from Providers like any other dependency,
 * so the Providers must be able to supply them at the moment get() is called.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register;

import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MedsyncRegisterPresenter: the constructor's four inputs, then the tracker.
 */
public final class MedsyncRegisterPresenter_Factory implements Factory<MedsyncRegisterPresenter> {
  private final Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider;

  /**
   * Supplies the Patient the presenter is built around; read once per get() call.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<Pharmacy> pharmacyProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the five Providers; failures in any Provider show up in get(), not here.
   */
  public MedsyncRegisterPresenter_Factory(
      Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Pharmacy> pharmacyProvider,
      Provider<AccountProvider> accountProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.requestMedsyncUseCaseProvider = requestMedsyncUseCaseProvider;
    this.patientProvider = patientProvider;
    this.pharmacyProvider = pharmacyProvider;
    this.accountProvider = accountProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MedsyncRegisterPresenter get() {
    // Arguments are positional: use case, patient, pharmacy, account provider, matching the
    // presenter's constructor order.
    MedsyncRegisterPresenter instance = new MedsyncRegisterPresenter(
        requestMedsyncUseCaseProvider.get(),
        patientProvider.get(),
        pharmacyProvider.get(),
        accountProvider.get());
    // Set after construction, so the presenter can use the tracker only once get() has returned
    // it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, returned as the Factory interface.
   */
  public static Factory<MedsyncRegisterPresenter> create(
      Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Pharmacy> pharmacyProvider,
      Provider<AccountProvider> accountProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MedsyncRegisterPresenter_Factory(
        requestMedsyncUseCaseProvider, patientProvider, pharmacyProvider, accountProvider, eventTrackerProvider);
  }
}
