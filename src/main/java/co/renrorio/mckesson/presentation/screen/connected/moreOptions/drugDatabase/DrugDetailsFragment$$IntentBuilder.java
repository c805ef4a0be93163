/*
 * Builder that creates an Intent aimed at DrugDetailsFragment and records a Parceler-wrapped
 * contentFormat into a Bundler. contentFormat returns an AfterSettingContentFormat step object,
 * which declares no further methods in this class.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class DrugDetailsFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public DrugDetailsFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, DrugDetailsFragment.class);
  }

  public DrugDetailsFragment$$IntentBuilder.AfterSettingContentFormat contentFormat(
      DrugContentFormat contentFormat) {
    // Parcels.wrap turns the model into a Parcelable so it can sit in a Bundle; the key matches
    // the one DrugDetailsFragment.newInstance uses.
    bundler.put("contentFormat", Parcels.wrap(contentFormat));
    return new DrugDetailsFragment$$IntentBuilder.AfterSettingContentFormat();
  }


  public class AfterSettingContentFormat {
  }
}
