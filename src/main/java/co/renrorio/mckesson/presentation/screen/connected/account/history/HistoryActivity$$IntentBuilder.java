package co.renrorio.mckesson.presentation.screen.connected.account.history;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens HistoryActivity, which takes no extras.
 */
public class HistoryActivity$$IntentBuilder {
  private Intent intent;

  public HistoryActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, HistoryActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
