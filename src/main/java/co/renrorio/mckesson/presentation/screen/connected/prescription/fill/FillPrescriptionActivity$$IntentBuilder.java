/*
 * Builds the Intent that opens FillPrescriptionActivity, with one nested step class per extra so
 * that each call returns the single next step allowed. The fixed order is deliveryAddress,
 * deliveryOption, deliveryTime, patient, patientPharmacy, prescriptionPhoto, then build. Only
 * AllSet has build, so no extra can be skipped. All steps write into one shared Bundler, and build
 * copies it into the Intent as extras under keys matching the activity's field names.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class FillPrescriptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public FillPrescriptionActivity$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, FillPrescriptionActivity.class);
  }

  public class AllSet {
    public Intent build() {
      // Calling build again adds the same extras to the same Intent and returns that Intent.
      intent.putExtras(bundler.get());
      return intent;
    }

  }

  public class AfterSettingDeliveryOption {
    public AfterSettingDeliveryTime deliveryTime(DateTimePeriod deliveryTime) {
      bundler.put("deliveryTime", deliveryTime);
      return new AfterSettingDeliveryTime();
    }

  }

  public class AfterSettingDeliveryAddress {
    public AfterSettingDeliveryOption deliveryOption(PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption) {
      bundler.put("deliveryOption", deliveryOption);
      return new AfterSettingDeliveryOption();
    }

  }

  public class AfterSettingPatientPharmacy {
    public AllSet prescriptionPhoto(Uri prescriptionPhoto) {
      bundler.put("prescriptionPhoto", prescriptionPhoto);
      return new AllSet();
    }

  }

  public class AfterSettingDeliveryTime {
    public AfterSettingPatient patient(Patient patient) {
      // Patient and PatientPharmacy go in wrapped with Parceler, while the other values are put in
      // as they are.
      bundler.put("patient", Parcels.wrap(patient));
      return new AfterSettingPatient();
    }

  }

  public class AfterSettingPatient {
    public AfterSettingPatientPharmacy patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AfterSettingPatientPharmacy();
    }

  }

  public AfterSettingDeliveryAddress deliveryAddress(String deliveryAddress) {
    bundler.put("deliveryAddress", deliveryAddress);
    return new AfterSettingDeliveryAddress();
  }

}
