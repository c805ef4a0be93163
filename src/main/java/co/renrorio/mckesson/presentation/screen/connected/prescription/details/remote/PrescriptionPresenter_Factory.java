/*
 * Builds a PrescriptionPresenter from three providers of screen inputs, the patient, prescription
 * and pharmacy, plus one for the event tracker. No use case is passed in. get() reads the three
 * inputs for the constructor, then sets the tracker through BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PrescriptionPresenter, with the event tracker set after construction.
 */
public final class PrescriptionPresenter_Factory implements Factory<PrescriptionPresenter> {
  /**
   * Only the providers are kept, so each get() reads the patient, prescription and pharmacy again.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<Prescription> prescriptionProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionPresenter_Factory(
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.patientProvider = patientProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionPresenter get() {
    // The order is patient, prescription, pharmacy, the same as the fields.
    PrescriptionPresenter instance = new PrescriptionPresenter(
        patientProvider.get(),
        prescriptionProvider.get(),
        patientPharmacyProvider.get());
    // The tracker is not in place while the PrescriptionPresenter constructor runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same four providers in constructor order.
   */
  public static PrescriptionPresenter_Factory create(
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionPresenter_Factory(
        patientProvider,
        prescriptionProvider,
        patientPharmacyProvider,
        eventTrackerProvider);
  }
}
