package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * patientKey is required; isMainPatient and selectedPharmacyKey are optional and may be set in
 * any order before build().
 */
public class ChangePharmacyActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public ChangePharmacyActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ChangePharmacyActivity.class);
  }

  public AllSet patientKey(String patientKey) {
    // Keys match the ChangePharmacyActivity extras.
    bundler.put("patientKey", patientKey);
    return new AllSet();
  }

  public class AllSet {
    public AllSet isMainPatient(boolean isMainPatient) {
      bundler.put("isMainPatient", isMainPatient);
      return this;
    }

    public AllSet selectedPharmacyKey(String selectedPharmacyKey) {
      bundler.put("selectedPharmacyKey", selectedPharmacyKey);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
