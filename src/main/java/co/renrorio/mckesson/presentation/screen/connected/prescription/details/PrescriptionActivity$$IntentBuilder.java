/*
 * Builds the Intent that opens PrescriptionActivity as a fixed chain: patient first, then
 * patientPharmacy, and only after both may the optional prescription be added and build be called.
 * Each step wraps its value with Parcels and puts it into one shared Bundler, under the name of
 * the activity field that receives it.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PrescriptionActivity$$IntentBuilder {
  private Intent intent;
    private Bundler bundler = Bundler.create();

  public PrescriptionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionActivity.class);
  }

    public AfterSettingPatient  patient(Patient patient) {
        bundler.put("patient", Parcels.wrap(patient));
        return new  AfterSettingPatient();
    }


    public class AfterSettingPatient {
        public AllSet  patientPharmacy(PatientPharmacy patientPharmacy) {
            bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
            return new  AllSet();
        }

    }

    public class AllSet {
        public AllSet  prescription(Prescription prescription) {
            bundler.put("prescription", Parcels.wrap(prescription));
            return this;
        }

        /**
         * Extras reach the intent only here, so a value set after build is not on the returned
         * Intent until build runs again.
         */
        public Intent  build() {
            intent.putExtras(bundler.get());
            return intent;
        }

    }
}
