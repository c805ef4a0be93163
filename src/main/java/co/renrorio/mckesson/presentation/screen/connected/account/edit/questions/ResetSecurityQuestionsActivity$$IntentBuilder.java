package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens ResetSecurityQuestionsActivity, which takes no extras.
 */
public class ResetSecurityQuestionsActivity$$IntentBuilder {
  private Intent intent;

  public ResetSecurityQuestionsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ResetSecurityQuestionsActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
