/*
 * Builds a FillPrescriptionPresenter from eleven providers. Four supply services: the account
 * provider, two use cases for filling the prescription and fetching the pharmacy, and the
 * application context. Six carry the choices made on the earlier steps: patient, pharmacy,
 * delivery option, delivery period, photo Uri and address text. The last supplies the event
 * tracker. get() reads ten of them for the constructor, then sets the tracker through
 * BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule.DeliveryOption;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new FillPrescriptionPresenter, with the event tracker set after construction.
 */
public final class FillPrescriptionPresenter_Factory implements Factory<FillPrescriptionPresenter> {
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  /**
   * DeliveryOption is the type nested in PrescriptionsDeliveryOptionsModule, the same one the
   * delivery choice view passes on.
   */
  private final Provider<DeliveryOption> deliveryOptionProvider;

  private final Provider<DateTimePeriod> deliveryTimeProvider;

  private final Provider<Uri> prescriptionPhotoProvider;

  /**
   * This class puts no qualifier on the String and Uri providers, so only their positions in the
   * constructor and in create() tie them to the address and the photo.
   */
  private final Provider<String> addressProvider;

  private final Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  /**
   * The context comes from its own provider, separate from the other inputs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the eleven providers in the order of create()'s parameters and reads none of them yet.
   */
  public FillPrescriptionPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<Uri> prescriptionPhotoProvider,
      Provider<String> addressProvider,
      Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<Context> applicationContextProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.deliveryOptionProvider = deliveryOptionProvider;
    this.deliveryTimeProvider = deliveryTimeProvider;
    this.prescriptionPhotoProvider = prescriptionPhotoProvider;
    this.addressProvider = addressProvider;
    this.fillPrescriptionUseCaseProvider = fillPrescriptionUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FillPrescriptionPresenter get() {
    // Here the screen inputs come first and the two use cases and the context come after them,
    // unlike the delivery option factory, where use cases come second and third.
    FillPrescriptionPresenter instance = new FillPrescriptionPresenter(
        accountProviderProvider.get(),
        patientProvider.get(),
        patientPharmacyProvider.get(),
        deliveryOptionProvider.get(),
        deliveryTimeProvider.get(),
        prescriptionPhotoProvider.get(),
        addressProvider.get(),
        fillPrescriptionUseCaseProvider.get(),
        getPharmacyUseCaseProvider.get(),
        applicationContextProvider.get());
    // The tracker is set only after the constructor returns.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same eleven providers in constructor order.
   */
  public static FillPrescriptionPresenter_Factory create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<Uri> prescriptionPhotoProvider,
      Provider<String> addressProvider,
      Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<Context> applicationContextProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FillPrescriptionPresenter_Factory(
        accountProviderProvider,
        patientProvider,
        patientPharmacyProvider,
        deliveryOptionProvider,
        deliveryTimeProvider,
        prescriptionPhotoProvider,
        addressProvider,
        fillPrescriptionUseCaseProvider,
        getPharmacyUseCaseProvider,
        applicationContextProvider,
        eventTrackerProvider);
  }
}
