package co.renrorio.mckesson.presentation.screen.connected.account.family;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

/**
 * Without a patient the screen adds a new family member; with one it edits that member.
 */
public class EditFamilyMemberActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public EditFamilyMemberActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, EditFamilyMemberActivity.class);
  }

  public EditFamilyMemberActivity$$IntentBuilder patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
