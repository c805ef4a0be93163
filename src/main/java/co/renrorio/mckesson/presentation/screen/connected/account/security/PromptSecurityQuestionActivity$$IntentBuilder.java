package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens PromptSecurityQuestionActivity, which takes no extras.
 */
public class PromptSecurityQuestionActivity$$IntentBuilder {
  private Intent intent;

  public PromptSecurityQuestionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PromptSecurityQuestionActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
