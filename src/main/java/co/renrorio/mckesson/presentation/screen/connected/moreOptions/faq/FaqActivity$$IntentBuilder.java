package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.content.Context;
import android.content.Intent;

/**
 * FaqActivity takes no extras, so build() is reachable at once.
 */
public class FaqActivity$$IntentBuilder {
  private Intent intent;

  public FaqActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FaqActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
