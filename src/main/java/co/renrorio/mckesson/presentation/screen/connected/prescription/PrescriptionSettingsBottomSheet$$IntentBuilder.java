/*
 * Builds an Intent aimed at PrescriptionSettingsBottomSheet in step order: the constructor sets
 * the target class, and isPharmacyPts records its flag in the shared Bundler and returns the next
 * step, AfterSettingIsPharmacyPts, which declares no members.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PrescriptionSettingsBottomSheet$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();
  public PrescriptionSettingsBottomSheet$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionSettingsBottomSheet.class);
  }
  public PrescriptionSettingsBottomSheet$$IntentBuilder.AfterSettingIsPharmacyPts isPharmacyPts(boolean isPharmacyPts) {
    this.bundler.put("isPharmacyPts", isPharmacyPts);
    return new PrescriptionSettingsBottomSheet$$IntentBuilder.AfterSettingIsPharmacyPts();
  }
  public class AfterSettingIsPharmacyPts {
  }
}
