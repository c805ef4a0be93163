/*
 * Builds the Intent that opens FaqActivity with no extras: the bundler stays empty, so build()
 * adds an empty bundle and returns the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class FaqActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public FaqActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FaqActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
