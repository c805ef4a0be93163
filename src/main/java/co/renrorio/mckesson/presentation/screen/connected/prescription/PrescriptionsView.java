/*
 * Calls that drive the prescriptions screen. There is one tab per patient, and the view shows or
 * hides its action buttons. It has a selection mode for picking several prescriptions and
 * navigation calls that pass on the patient and pharmacy in context. Loading and error display
 * come from LoadDataView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The prescriptions screen: one tab per patient, each with its pharmacy and prescriptions.
 */
public interface PrescriptionsView extends LoadDataView {

  void setupView(List<Patient> patients);

  void showFabButton(boolean show);

  void showNewPrescriptionButton(boolean visible);

  void showRefillPrescriptionButton(boolean visible);

  void addPrescriptionList(PrescriptionList prescriptions);

  void selectPatient(Patient patient);

  /**
   * The implementation gets the current selection and the isLinked flag together, so it can draw
   * the mode from these two values alone.
   */
  void togglePrescriptionSelectionMode(List<Prescription> selectedPrescriptions, boolean isLinked);

  void setNextButtonEnabled(boolean enabled);

  void cancelPrescriptionSelectionMode();

  /**
   * The two boolean flags say whether the Rx drugs and refill reminder entries of the sheet are
   * available.
   */
  void showPrescriptionSettingsBottomSheet(Prescription prescription, Patient patient,
      PatientPharmacy patientPharmacy, boolean isRxDrugsAvailable,
      boolean isRefillReminderAvailable);

  /**
   * The navigation methods do not share one parameter order: details takes patient, prescription,
   * pharmacy, while history takes patient, pharmacy, prescription, so check each signature when
   * calling.
   */
  void navigateToPrescriptionDetails(Patient patient, Prescription prescription,
      PatientPharmacy patientPharmacy);

  void navigateToPrescriptionHistory(Patient patient, PatientPharmacy patientPharmacy,
      Prescription prescription);

  void navigateToNewPrescription(Patient patient, PatientPharmacy patientPharmacy);

  void navigateToPrescriptionPhoto(Patient patient, PatientPharmacy patientPharmacy);

  void navigateToDeliveryOptions(Patient patient, PatientPharmacy patientPharmacy,
      List<Prescription> prescriptions);

  /**
   * Takes only the patient key as a String, not a Patient, unlike the other navigation calls.
   */
  void navigateToFindPharmacy(String patientKey);

  /**
   * Here the prescription comes first, followed by the reminder list, the patient and the
   * pharmacy.
   */
  void navigateToRefillPreferences(Prescription prescription,
      ReminderPrescriptions prescriptionList, Patient patient, PatientPharmacy patientPharmacy);

  void navigateToPharmacyDetails(Pharmacy pharmacy);
}
