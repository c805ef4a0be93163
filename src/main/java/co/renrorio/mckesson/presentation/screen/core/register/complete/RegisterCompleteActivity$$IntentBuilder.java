/*
 * Builds the Intent that opens RegisterCompleteActivity. The bundler is never filled, so build()
 * copies in no extras of its own and returns the same Intent on each call.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RegisterCompleteActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public RegisterCompleteActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RegisterCompleteActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
