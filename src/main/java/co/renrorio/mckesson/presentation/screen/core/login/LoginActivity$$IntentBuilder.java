/*
 * Builds the Intent that opens LoginActivity. No extras are put into the bundler, so the Intent
 * only names its target.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public LoginActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, LoginActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
