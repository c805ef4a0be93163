package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens PromptPasswordActivity, which takes no extras.
 */
public class PromptPasswordActivity$$IntentBuilder {
  private Intent intent;

  public PromptPasswordActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PromptPasswordActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
