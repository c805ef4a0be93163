/*
 * Builds the intent that opens PrescriptionPhotoActivity with a step builder, so build is
 * reachable only after patient and then patientPharmacy are set. Both are wrapped with Parceler
 * and stored under keys that match the activity's @InjectExtra field names.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

/** Intent Builder */
public class PrescriptionPhotoActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionPhotoActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionPhotoActivity.class);
  }

  public class AfterSettingPatient {
    public AllSet patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AllSet();
    }
  }

  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  public class AllSet {
    /**
     * Copies the accumulated bundle into the single intent created in the constructor.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

}
