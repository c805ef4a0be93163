/*
 * Builds a PrescriptionsDeliveryOptionPresenter from eleven providers. Four supply services: the
 * account provider and three use cases, for preparation time, delivery schedule and account
 * update. Six supply the inputs of the screen: the patient, the pharmacy, the chosen
 * prescriptions, the scenario, the photo Uri and the special instructions. The last supplies the
 * event tracker. get() reads ten of them for the constructor and then sets the tracker through
 * BasePresenter_MembersInjector. Because providers rather than values are kept, each get() reads
 * the current inputs again.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;

import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Every get() builds a new PrescriptionsDeliveryOptionPresenter, with the event tracker set after construction.
 */
public final class PrescriptionsDeliveryOptionPresenter_Factory implements Factory<PrescriptionsDeliveryOptionPresenter> {
  private final Provider<AccountProvider> accountProviderProvider;

  /**
   * The field is named fetch… although its type is GetPharmacyPreparationTimeUseCase; it is the
   * second constructor argument.
   */
  private final Provider<GetPharmacyPreparationTimeUseCase> fetchPreparationTimeUseCaseProvider;

  private final Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider;

  /**
   * The patient, pharmacy, prescription list, scenario, photo Uri and instruction text are values
   * for one screen, not services; whatever these providers return is what the new presenter starts
   * with.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<List<Prescription>> prescriptionsProvider;

  /**
   * The scenario type is nested in PrescriptionsDeliveryOptionsModule, so this factory depends on
   * that module class.
   */
  private final Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionsScenarioProvider;

  private final Provider<Uri> prescriptionPhotoUriProvider;

  /**
   * This class puts no qualifier on Provider<String>, so which text reaches the presenter is fixed
   * only by its position among the arguments.
   */
  private final Provider<String> prescriptionSpecialInstructionsProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores all eleven providers in the order of create()'s parameters and reads none of them yet.
   */
  public PrescriptionsDeliveryOptionPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<GetPharmacyPreparationTimeUseCase> fetchPreparationTimeUseCaseProvider,
      Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<List<Prescription>> prescriptionsProvider,
      Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionsScenarioProvider,
      Provider<Uri> prescriptionPhotoUriProvider,
      Provider<String> prescriptionSpecialInstructionsProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.fetchPreparationTimeUseCaseProvider = fetchPreparationTimeUseCaseProvider;
    this.getPharmacyDeliveryScheduleUseCaseProvider = getPharmacyDeliveryScheduleUseCaseProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionsProvider = prescriptionsProvider;
    this.prescriptionsScenarioProvider = prescriptionsScenarioProvider;
    this.prescriptionPhotoUriProvider = prescriptionPhotoUriProvider;
    this.prescriptionSpecialInstructionsProvider = prescriptionSpecialInstructionsProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionsDeliveryOptionPresenter get() {
    // The values are read in the order of the presenter constructor. updateAccountUseCase comes
    // last, after the special instructions, rather than with the other two use cases.
    PrescriptionsDeliveryOptionPresenter instance = new PrescriptionsDeliveryOptionPresenter(
        accountProviderProvider.get(),
        fetchPreparationTimeUseCaseProvider.get(),
        getPharmacyDeliveryScheduleUseCaseProvider.get(),
        patientProvider.get(),
        patientPharmacyProvider.get(),
        prescriptionsProvider.get(),
        prescriptionsScenarioProvider.get(),
        prescriptionPhotoUriProvider.get(),
        prescriptionSpecialInstructionsProvider.get(),
        updateAccountUseCaseProvider.get());
    // The tracker is set after construction, so the presenter constructor runs before it has a
    // tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same eleven providers in the same order as the constructor.
   */
  public static PrescriptionsDeliveryOptionPresenter_Factory create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<GetPharmacyPreparationTimeUseCase> fetchPreparationTimeUseCaseProvider,
      Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<List<Prescription>> prescriptionsProvider,
      Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionsScenarioProvider,
      Provider<Uri> prescriptionPhotoUriProvider,
      Provider<String> prescriptionSpecialInstructionsProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionsDeliveryOptionPresenter_Factory(
        accountProviderProvider,
        fetchPreparationTimeUseCaseProvider,
        getPharmacyDeliveryScheduleUseCaseProvider,
        patientProvider,
        patientPharmacyProvider,
        prescriptionsProvider,
        prescriptionsScenarioProvider,
        prescriptionPhotoUriProvider,
        prescriptionSpecialInstructionsProvider,
        updateAccountUseCaseProvider,
        eventTrackerProvider);
  }
}
