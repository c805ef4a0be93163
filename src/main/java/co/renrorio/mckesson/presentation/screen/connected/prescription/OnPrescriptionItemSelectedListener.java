package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

/**
 * Told of a tap on a prescription of the list, with the pharmacy and patient it belongs to.
 */
public interface OnPrescriptionItemSelectedListener {
  void onPrescriptionItemSelected(Prescription prescription, PatientPharmacy patientPharmacy,
      Patient patient);
}
