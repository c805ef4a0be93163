/*
 * Builds the Intent that opens RefillPrescriptionActivity as a chain of stages. patient must come
 * first, then patientPharmacy, and only the AllSet stage offers the optional extras and build.
 * Every setter writes into one shared Bundler under the key named for the activity's matching
 * extra. Model objects are wrapped with Parcels, while the address, option and time go in as they
 * are.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

public class RefillPrescriptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public RefillPrescriptionActivity$$IntentBuilder(Context context) {
    intent =new Intent(context, RefillPrescriptionActivity.class);
    bundler = Bundler.create();
  }

  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient",Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  /**
   * Returning this stage rather than the outer builder means build cannot be reached until
   * patientPharmacy has been given.
   */
  public class AfterSettingPatient {
    public AllSet patientPharmacy(PatientPharmacy val) {
      bundler.put("patientPharmacy",Parcels.wrap(val));
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // Copies every extra put so far into the single intent made in the constructor, so calling
      // build twice returns that same intent.
      intent.putExtras(bundler.get());
      return intent;
    }

    public AllSet prescriptions(List<Prescription> val) {
      bundler.put("prescriptions",Parcels.wrap(val));
      return this;
    }

    public AllSet deliveryAddress(String val) {
      bundler.put("deliveryAddress",val);
      return this;
    }

    public AllSet deliveryOption(PrescriptionsDeliveryOptionsModule.DeliveryOption val) {
      bundler.put("deliveryOption",val);
      return this;
    }

    public AllSet deliveryTime(DateTimePeriod val) {
      bundler.put("deliveryTime",val);
      return this;
    }
  }
}
