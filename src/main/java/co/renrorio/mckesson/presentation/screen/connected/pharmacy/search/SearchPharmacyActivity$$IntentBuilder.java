package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens SearchPharmacyActivity, which takes no extras.
 */
public class SearchPharmacyActivity$$IntentBuilder {
  private Intent intent;

  public SearchPharmacyActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SearchPharmacyActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
