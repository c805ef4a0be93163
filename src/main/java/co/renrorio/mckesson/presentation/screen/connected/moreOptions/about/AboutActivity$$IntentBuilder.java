package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about;

import android.content.Context;
import android.content.Intent;

/**
 * AboutActivity takes no extras, so build() is reachable at once.
 */
public class AboutActivity$$IntentBuilder {
  private Intent intent;

  public AboutActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AboutActivity.class);
  }

  public Intent build() {
    return intent;
  }
}
