/*
 * Builds the Intent for PromptPasswordActivity, created in the constructor from the given Context;
 * the bundler stays empty, so build() adds no extras and returns that Intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PromptPasswordActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PromptPasswordActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PromptPasswordActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
