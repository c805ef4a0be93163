package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens ChangePasswordActivity, which takes no extras.
 */
public class ChangePasswordActivity$$IntentBuilder {
  private Intent intent;

  public ChangePasswordActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ChangePasswordActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
