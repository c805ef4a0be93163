/*
 * Builds the Intent that opens RegisterActivity. The bundler stays empty, so build() contributes
 * no extras of its own.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RegisterActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public RegisterActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RegisterActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
