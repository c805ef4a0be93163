/*
 * Builds the Intent for PrescriptionsDeliveryOptionActivity in fixed steps: patient, then
 * patientPharmacy, then prescriptionScenario. After these, the photo URI and prescription list are
 * optional and may be set in any order before build. Every value goes into one Bundler under the
 * name of the matching activity field. Model objects are wrapped with Parcels, while the scenario
 * and the Uri are put as they are.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

public class PrescriptionsDeliveryOptionActivity$$IntentBuilder {
  private Intent intent;
    private Bundler bundler = Bundler.create();

  public PrescriptionsDeliveryOptionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionsDeliveryOptionActivity.class);
  }

    public AfterSettingPatient  patient(Patient patient) {
        bundler.put("patient", Parcels.wrap(patient));
        return new  AfterSettingPatient();
    }


    public class AfterSettingPatient {
        public AfterSettingPatientPharmacy  patientPharmacy(PatientPharmacy patientPharmacy) {
            bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
            return new  AfterSettingPatientPharmacy();
        }

    }

    public class AfterSettingPatientPharmacy {
        public AllSet  prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario) {
            // Stored without Parcels wrapping, as is the Uri below.
            bundler.put("prescriptionScenario", prescriptionScenario);
            return new  AllSet();
        }

    }

    public class AllSet {
        public AllSet  prescriptionPhotoUri(Uri prescriptionPhotoUri) {
            bundler.put("prescriptionPhotoUri", prescriptionPhotoUri);
            return this;
        }

        /**
         * The whole list is wrapped as one Parcels value, which the activity reads back as its
         * List<Prescription> field.
         */
        public AllSet  prescriptions(List<Prescription> prescriptions) {
            bundler.put("prescriptions", Parcels.wrap(prescriptions));
            return this;
        }

        /**
         * AllSet is only reachable after the three required steps, so the required extras are
         * always in the bundle by this point.
         */
        public Intent  build() {
            intent.putExtras(bundler.get());
            return intent;
        }

    }
}
