/*
 * Builds the Intent that opens SearchPharmacyActivity. It has no setter, so build() attaches the
 * empty bundle and returns the same Intent each time.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SearchPharmacyActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public SearchPharmacyActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SearchPharmacyActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
