/*
 * Builds the Intent that starts PrescriptionSelectionActivity and requires its three extras in a
 * fixed order: patient, then patientPharmacy, then selectedPrescriptions, then build. Each setter
 * returns an inner-class object whose only method is the next step, so leaving out an extra fails
 * to compile. Every step writes into one shared Bundler, using keys equal to the activity's field
 * names and values wrapped by Parcels. build then copies the whole bundle onto the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

public class PrescriptionSelectionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionSelectionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionSelectionActivity.class);
  }

  public PrescriptionSelectionActivity$$IntentBuilder.AfterSettingPatient patient(
      Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new PrescriptionSelectionActivity$$IntentBuilder.AfterSettingPatient();
  }

  public class AfterSettingPatient {
    AfterSettingPatient() {
    }

    public AfterSettingPatientPharmacy patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AfterSettingPatientPharmacy();
    }
  }

  public class AfterSettingPatientPharmacy {
    public AllSet selectedPrescriptions(List<Prescription> selectedPrescriptions) {
      bundler.put("selectedPrescriptions", Parcels.wrap(selectedPrescriptions));
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
