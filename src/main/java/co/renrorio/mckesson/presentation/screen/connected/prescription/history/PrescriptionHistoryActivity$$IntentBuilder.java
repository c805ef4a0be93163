/*
 * Builds the Intent that opens PrescriptionHistoryActivity, putting each model into one shared
 * Bundler under the key that the activity's injected extra of the same name reads. The calls form
 * a fixed chain: patient() comes first, then patientPharmacy(). Only the AllSet step offers the
 * optional prescription() and build(), so build() can only be reached after both required extras
 * are set.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PrescriptionHistoryActivity$$IntentBuilder {
  private Intent intent;

  /**
   * Collects extras across the whole chain; the inner step classes write into this same instance.
   */
  private Bundler bundler = Bundler.create();

  public PrescriptionHistoryActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionHistoryActivity.class);
  }

  public PrescriptionHistoryActivity$$IntentBuilder.AfterSettingPatient patient(Patient patient) {
    // Parcels.wrap turns the Parceler model into a Parcelable so it can travel inside the Intent.
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  public class AfterSettingPatient {
    public PrescriptionHistoryActivity$$IntentBuilder.AllSet patientPharmacy(PatientPharmacy pharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(pharmacy));
      return new AllSet();
    }
  }

  public class AllSet {
    public PrescriptionHistoryActivity$$IntentBuilder.AllSet prescription(Prescription prescription) {
      bundler.put("prescription", Parcels.wrap(prescription));
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
