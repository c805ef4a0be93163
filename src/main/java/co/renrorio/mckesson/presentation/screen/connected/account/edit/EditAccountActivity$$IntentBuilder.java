package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens EditAccountActivity, which takes no extras.
 */
public class EditAccountActivity$$IntentBuilder {
  private Intent intent;

  public EditAccountActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, EditAccountActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
