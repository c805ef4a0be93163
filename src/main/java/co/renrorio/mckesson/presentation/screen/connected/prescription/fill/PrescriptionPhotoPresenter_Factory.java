/*
 * Builds a PrescriptionPhotoPresenter from the patient, pharmacy and context providers, plus one
 * for the event tracker. get() reads the first three for the constructor, then sets the tracker
 * through BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PrescriptionPhotoPresenter, with the event tracker set after construction.
 */
public final class PrescriptionPhotoPresenter_Factory implements Factory<PrescriptionPhotoPresenter> {
  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  /**
   * The presenter passes this context to PhotoProvider each time it creates a file for a new
   * photo.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionPhotoPresenter_Factory(
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionPhotoPresenter get() {
    // The order is patient, pharmacy, context, matching the PrescriptionPhotoPresenter
    // constructor.
    PrescriptionPhotoPresenter instance = new PrescriptionPhotoPresenter(
        patientProvider.get(),
        patientPharmacyProvider.get(),
        contextProvider.get());
    // The tracker is set after the presenter's patient, pharmacy and context fields are already
    // assigned.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same four providers in constructor order.
   */
  public static PrescriptionPhotoPresenter_Factory create(
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionPhotoPresenter_Factory(
        patientProvider,
        patientPharmacyProvider,
        contextProvider,
        eventTrackerProvider);
  }
}
