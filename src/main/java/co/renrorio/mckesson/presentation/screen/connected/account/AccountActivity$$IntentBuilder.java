package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens AccountActivity, which takes no extras.
 */
public class AccountActivity$$IntentBuilder {
  private Intent intent;

  public AccountActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AccountActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
